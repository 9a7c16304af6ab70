// Stand-in for the Google Mobile Ads (AdMob) SDK, which can't be had here.
// No ad server can be reached, so every load fails unless the request names the emulator as a
// test device; either way the answer comes later on the main looper, as a network's would.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";

    private final boolean test;

    private AdRequest(boolean test) {
        this.test = test;
    }

    void answer(Runnable loaded, Runnable failed) {
        new Handler(Looper.getMainLooper()).postDelayed(test ? loaded : failed, 300);
    }

    public static class Builder {
        private boolean test;

        public Builder addTestDevice(String deviceId) {
            test |= DEVICE_ID_EMULATOR.equals(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(test);
        }
    }
}
