package com.zalvezo.models;

import com.google.gson.annotations.SerializedName;

/**
 * One question: its id, text, image name and the code that answers it.
 */
public class QuestionDataVo {
    private String id;
    private String question;
    @SerializedName("que_img")
    private String queImg;
    @SerializedName("question_code")
    private String questionCode;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getQueImg() {
        return queImg;
    }

    public String getQuestionCode() {
        return questionCode;
    }
}
