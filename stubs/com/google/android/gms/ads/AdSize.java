// Stand-in for the Google Mobile Ads (AdMob) SDK, which can't be had here.
package com.google.android.gms.ads;

public enum AdSize {
    BANNER
}
