/*
 * Holds one process-wide visitor id in a static field; null until setVisitorId runs.
 */
package com.rennenia.cryptofunapps.utils;

public class VisitorIdManager {
    private static String visitorId;

    public static String getVisitorId() {
        return visitorId;
    }

    public static void setVisitorId(String visitorId) {
        VisitorIdManager.visitorId = visitorId;
    }
}
