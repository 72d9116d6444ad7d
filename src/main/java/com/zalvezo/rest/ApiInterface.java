/*
 * Retrofit service with three POST calls, each sending a string map as a JSON body and returning a
 * Call that the caller must execute or enqueue; the relative paths resolve against the Retrofit
 * base URL.
 */
package com.zalvezo.rest;

import com.zalvezo.models.GeneralRespVo;
import com.zalvezo.models.LoginVo;
import com.zalvezo.models.QuestionVo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiInterface {

    @Headers("Content-Type: application/json")
    @POST("login")
    Call<LoginVo> Login(@Body Map<String, String> options);

    @Headers("Content-Type: application/json")
    @POST("question")
    Call<QuestionVo> GetQuestion(@Body Map<String, String> options);

    @Headers("Content-Type: application/json")
    @POST("doctor_question")
    Call<GeneralRespVo> SubmitQuestionDetails(@Body Map<String, String> options);

}
