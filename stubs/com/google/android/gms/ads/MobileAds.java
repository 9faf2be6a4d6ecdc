// Stand-in for Google Mobile Ads' MobileAds: initialisation completes at once; there is no ad network to configure.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public interface InitializationStatus {
    }

    public interface OnInitializationCompleteListener {
        void onInitializationComplete(InitializationStatus status);
    }

    private MobileAds() {}

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) listener.onInitializationComplete(new InitializationStatus() {});
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
