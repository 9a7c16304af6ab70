// Stand-in for the Facebook Audience Network SDK, which can't be had here.
// No ad server can be reached, so every load fails unless a test turns on test mode; either way
// the answer comes later on the main looper, as a network's would.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdSettings {
    private static boolean testMode;

    public static void setTestMode(boolean testMode) {
        AdSettings.testMode = testMode;
    }

    static void answer(final Ad ad, final AdListener listener, final Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (testMode) {
                onLoaded.run();
                listener.onAdLoaded(ad);
            } else {
                listener.onError(ad, new AdError());
            }
        }, 300);
    }
}
