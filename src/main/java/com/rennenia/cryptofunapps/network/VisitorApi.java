package com.rennenia.cryptofunapps.network;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Beacon that reports the visitor id (or install referrer) to the statistics server. Retrofit
 * leaves a null id out of the query.
 */
public interface VisitorApi {
    @GET("visitor")
    Call<Void> sendVisitorId(@Query("visitorId") String visitorId);
}
