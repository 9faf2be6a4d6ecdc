// Stand-in for what Google Mobile Ads' interstitial and rewarded ads share: a single-use ad that, shown, is paid AdValue.PAID_MICROS for the impression and dismissed at once.
package com.google.android.gms.ads;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    /** Reports the ad shown and paid, runs the content (e.g. the reward), then reports it dismissed; a second show fails. */
    protected void present(Runnable content) {
        FullScreenContentCallback cb = callback != null ? callback : new FullScreenContentCallback() {};
        if (shown) {
            cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
            return;
        }
        shown = true;
        cb.onAdShowedFullScreenContent();
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue(AdValue.PAID_MICROS));
        content.run();
        cb.onAdDismissedFullScreenContent();
    }
}
