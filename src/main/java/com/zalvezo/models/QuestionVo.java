package com.zalvezo.models;

import java.util.List;

/**
 * Answer to the question call: status and the list of questions.
 */
public class QuestionVo {
    private boolean status;
    private List<QuestionDataVo> data;

    public boolean getStatus() {
        return status;
    }

    public List<QuestionDataVo> getData() {
        return data;
    }
}
