/*
 * Everything happens in the constructor, and nothing is kept. The Facebook banner holds the
 * layout's slot while it loads. Only its onError puts in an AdMob banner, which gets no listener,
 * so no third network is tried.
 */
package com.elrovik.livetvchannels.AdClass;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Banner of a screen. A Facebook banner goes into the layout first; when it fails, an AdMob
 * banner takes its place.
 */
public class CommonBanner {

    public CommonBanner(final Context context, final LinearLayout bannerLayout) {
        final com.facebook.ads.AdView ANAdView = new com.facebook.ads.AdView(context, CommonUtilities.BG_BANNER_ON_HOME, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        bannerLayout.addView(ANAdView);
        // The listener is set before loadAd so that the load's answer, success or error, reaches
        // it.
        ANAdView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "Banner Error");
                // Removed first so that the AdMob banner takes the slot the Facebook banner held
                // instead of sitting after it.
                bannerLayout.removeView(ANAdView);
                AdView AMAdView = new AdView(context);
                AMAdView.setAdSize(AdSize.BANNER);
                AMAdView.setAdUnitId(CommonUtilities.AM_BANNER_ON_HOME);
                bannerLayout.addView(AMAdView);
                AMAdView.loadAd(new AdRequest.Builder().addTestDevice(CommonUtilities.TestDeviceID).build());
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // Loading starts last, once the view is in the layout and the listener is set.
        ANAdView.loadAd();
    }
}
