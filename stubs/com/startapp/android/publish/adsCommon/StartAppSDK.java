// Stand-in for the StartApp SDK, which can't be had here.
// No ad server can be reached, so every load fails unless a test enables test ads.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    static boolean testAds;

    /**
     * Does nothing here, while the SDK's init sets the SDK up with the app ID for later ads.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }

    public static void setTestAdsEnabled(boolean enabled) {
        testAds = enabled;
    }
}
