package com.zalvezo.rest;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the server named by the system property "zalvezo.server"; by
 * default the stand-in in stubs/ on this machine. Question images are served under IMAGE_URL.
 */
public class ApiClient {

    public static final String DEFAULT_SERVER = "http://127.0.0.1:8080/";
    public static String IMAGE_URL = DEFAULT_SERVER + "images/";

    public static Retrofit getClient(Context context) {
        String baseUrl = System.getProperty("zalvezo.server", DEFAULT_SERVER);
        IMAGE_URL = baseUrl + "images/";
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks touch views, so they are delivered on the main thread.
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                })
                .build();
    }
}
