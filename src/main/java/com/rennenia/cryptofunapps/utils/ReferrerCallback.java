package com.rennenia.cryptofunapps.utils;

public interface ReferrerCallback {
    void onReferrerHandled(String referrer); // Метод, который передаёт значение click_id
}
