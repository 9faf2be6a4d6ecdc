// Stand-in for Google Mobile Ads' banner AdView: an inflatable empty View; each load is an impression paid AdValue.PAID_MICROS, reported to the OnPaidEventListener once the load has run (after the caller's code on the main thread, as a real load answers later).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private OnPaidEventListener onPaidEventListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue(AdValue.PAID_MICROS));
        });
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }
}
