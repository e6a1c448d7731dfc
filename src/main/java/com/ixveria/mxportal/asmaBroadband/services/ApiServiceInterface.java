/*
 * Declares the one portal call: a GET whose full address and headers the caller passes in, with
 * the body returned raw.
 */
package com.ixveria.mxportal.asmaBroadband.services;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

public interface ApiServiceInterface {

    @GET
    Call<ResponseBody> verifyDevice(@HeaderMap Map<String, String> headers, @Url String url);
}
