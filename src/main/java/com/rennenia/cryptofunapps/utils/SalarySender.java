/*
 * Posts a salary value, together with the current visitor id, to a Retrofit endpoint whose base
 * URL comes from a system property when one is set. The SalaryAPI client is built once in the
 * constructor, and each sendSalary call enqueues one asynchronous request. Success or failure is
 * only logged.
 */
package com.rennenia.cryptofunapps.utils;

import android.content.Context;
import android.util.Log;

import com.rennenia.cryptofunapps.network.SalaryAPI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SalarySender {
    private static final String TAG = "SalarySender";
    private final SalaryAPI salaryAPI;
    private Context context;

    public SalarySender(Context context) {
        this.context = context;
        // The system property overrides the built-in base URL. Retrofit requires the base URL to
        // end with "/" for relative endpoint paths to resolve under it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("cryptofun.salary.url", "https://203.0.113.44/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        salaryAPI = retrofit.create(SalaryAPI.class);
    }

    public void sendSalary(String salary) {
        String visitorId = VisitorIdManager.getVisitorId();
        // No request is made while VisitorIdManager has no id; the salary is not kept for a later
        // attempt.
        if (visitorId != null) {
            Call<Void> request = salaryAPI.sendSalary(salary, visitorId);
            request.enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                        Log.d(TAG, "Salary send: " + salary);
                    } else {
                        // A non-2xx reply reaches onResponse, not onFailure, so server errors are
                        // logged here; onFailure covers network and conversion errors.
                        Log.e(TAG, "Error salary sending: " + response.message());
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    Log.e(TAG, "Network error while sending salary: ", t);
                }
            });
        }
    }

}
