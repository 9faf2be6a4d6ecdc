/*
 * Reads the install referrer once per fetchInstallReferrer call, pulls a click id out of its
 * query-style parameters and saves it to SharedPreferences. The id is then passed to the callback.
 * Work runs inside the InstallReferrerClient listener: a successful setup leads to parseReferrer,
 * then handleReferrer, then storeClickId. The client connection is closed once the setup result
 * has been handled.
 */
package com.rennenia.cryptofunapps.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class ReferrerHandler {

    private static final String TAG = "ReferrerHandler";
    private final Context context;
    private ReferrerCallback callback; // Используем коллбэк для передачи click_id

    public ReferrerHandler(Context context, ReferrerCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Returns at once; the referrer is read later, when the client reports that setup has
     * finished.
     */
    public void fetchInstallReferrer() {
        InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                // Response codes without a case here are ignored without a log entry, and the
                // connection is still closed below.
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        try {
                            ReferrerDetails response = referrerClient.getInstallReferrer();
                            String referrerUrl = response.getInstallReferrer();
                            Log.d(TAG, "Referrer URL: " + referrerUrl);
                            handleReferrer(referrerUrl);
                        } catch (RemoteException e) {
                            Log.e(TAG, "Ошибка получения реферера: " + e.getMessage());
                        }
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        Log.w(TAG, "API Install Referrer не поддерживается на этом устройстве.");
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        Log.w(TAG, "Сервис Install Referrer недоступен.");
                        break;
                }
                // Closing after any setup result means each call reads the referrer at most once;
                // reading again needs a new fetchInstallReferrer call.
                referrerClient.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                Log.w(TAG, "Соединение с сервисом Install Referrer разорвано.");
            }
        });
    }

    /**
     * The first non-empty source wins: utm_source unless it equals "google-play", then referrer,
     * then clickid. For "utm_source=google-play&clickid=abc" the result is "abc". When none
     * matches, nothing is stored and the callback is not called.
     */
    private void handleReferrer(String referrerUrl) {
        Map<String, String> params = parseReferrer(referrerUrl);

        // Проверяем параметры в порядке приоритета
        String clickId = null;
        if (params.containsKey("utm_source") && !params.get("utm_source").isEmpty() && !params.get("utm_source").equals("google-play")) {
            clickId = params.get("utm_source");
            Log.d(TAG, "Получен click_id из utm_source: " + clickId);
        } else if (params.containsKey("referrer") && !params.get("referrer").isEmpty()) {
            clickId = params.get("referrer");
            Log.d(TAG, "Получен click_id из referrer: " + clickId);
        } else if (params.containsKey("clickid") && !params.get("clickid").isEmpty()) {
            clickId = params.get("clickid");
            Log.d(TAG, "Получен click_id из clickid: " + clickId);
        }

        if (clickId != null) {
            storeClickId(clickId);
        } else {
            Log.w(TAG, "Параметр click_id отсутствует в clickid и referrer.");
        }
    }


    /**
     * Splits on "&", then on "=". A pair is kept only when it splits into exactly two parts, so
     * "a=" (trailing empty part dropped), "flag" and "a=b=c" are all skipped. Keys and values are
     * URL-decoded as UTF-8, and a repeated key keeps its last value.
     */
    private Map<String, String> parseReferrer(String referrerUrl) {
        Map<String, String> params = new HashMap<>();
        try {
            String[] pairs = referrerUrl.split("&");
            for (String pair : pairs) {
                String[] keyValue = pair.split("=");
                if (keyValue.length == 2) {
                    params.put(URLDecoder.decode(keyValue[0], "UTF-8"), URLDecoder.decode(keyValue[1], "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "Ошибка декодирования реферера: " + e.getMessage());
        }
        return params;
    }

    private void storeClickId(String clickId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("AppDataBase", Context.MODE_PRIVATE);
        // apply() writes to disk asynchronously, so the value can be read back from the same
        // preferences at once, but the write may not be on disk yet when the callback runs.
        sharedPreferences.edit().putString("click_id", clickId).apply();

        if (callback != null) {
            callback.onReferrerHandled(clickId); // Передаём clickId через коллбэк
        }
    }
}
