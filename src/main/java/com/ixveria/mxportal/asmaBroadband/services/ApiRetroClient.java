package com.ixveria.mxportal.asmaBroadband.services;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;

public class ApiRetroClient {

    /**
     * A Retrofit on baseUrl whose callbacks run on the main thread.
     */
    public static Retrofit getClient(String baseUrl) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callbackExecutor(mainHandler::post)
                .build();
    }
}
