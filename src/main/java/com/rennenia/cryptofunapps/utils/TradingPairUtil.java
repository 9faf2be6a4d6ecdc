/*
 * Contract for loading currency data into a screen, given its hosting Activity.
 */
package com.rennenia.cryptofunapps.utils;

import android.app.Activity;

public interface TradingPairUtil {
    void initData(Activity activity);
}
