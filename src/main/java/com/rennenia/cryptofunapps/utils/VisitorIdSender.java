/*
 * Sends a visitor id to a remote service through Retrofit without waiting for or reporting the
 * outcome. The constructor builds the client once. It uses the cryptofun.visitor.url system
 * property as the base URL when it is set, and the built-in default otherwise, with Gson for
 * conversion.
 */
package com.rennenia.cryptofunapps.utils;

import com.rennenia.cryptofunapps.network.VisitorApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class VisitorIdSender {
    private static final String SERVER_URL = "https://203.0.113.10/";

    private final VisitorApi visitorApi;

    public VisitorIdSender() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("cryptofun.visitor.url", SERVER_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        visitorApi = retrofit.create(VisitorApi.class);
    }

    /**
     * Returns before the request completes, because enqueue runs the call asynchronously and no
     * error reaches the caller.
     */
    public void sendVisitorId(String visitorId) {
        Call<Void> call = visitorApi.sendVisitorId(visitorId);
        // the result is ignored either way
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
            }
        });
    }
}
