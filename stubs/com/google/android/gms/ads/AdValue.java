// Stand-in for Google Mobile Ads' AdValue: the amount an impression earned, in micros. Every stand-in impression earns PAID_MICROS, 2,500 micros (0.0025 USD).
package com.google.android.gms.ads;

public final class AdValue {
    static final long PAID_MICROS = 2_500;

    private final long valueMicros;

    public AdValue(long valueMicros) {
        this.valueMicros = valueMicros;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
