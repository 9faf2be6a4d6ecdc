package com.rennenia.cryptofunapps.network;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Beacon that reports an ad's paid value in USD for a visitor to the statistics server.
 */
public interface SalaryAPI {
    @GET("salary")
    Call<Void> sendSalary(@Query("salary") String salary, @Query("visitorId") String visitorId);
}
