/*
 * Unlike the banner, no view goes into the layout until an ad has loaded, so the layout stays
 * empty while loading and when both networks fail. The constructor keeps no reference; the
 * listeners capture the context, the layout and the Facebook ad, which render reads once it has
 * loaded.
 */
package com.elrovik.livetvchannels.AdClass;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Native ad of a screen, shown in the layout once loaded. Facebook is tried first; when it fails,
 * the large AdMob native ad.
 */
public class CommonNative {

    public CommonNative(final Context context, final LinearLayout nativeLayout) {
        final NativeAd ANNativeAd = new NativeAd(context, CommonUtilities.BG_Native_KEY);
        ANNativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "Native Error");
                // The AdMob request registers only a loaded listener, so a failed AdMob load adds
                // nothing and ends the attempts.
                new AdLoader.Builder(context, CommonUtilities.AM_NATIVE_BIG_HOME).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // The AdMob view is built only once its ad has arrived, and it gets the ad
                        // before it joins the layout.
                        UnifiedNativeAdView AMAdView = new UnifiedNativeAdView(context);
                        AMAdView.setNativeAd(unifiedNativeAd);
                        nativeLayout.addView(AMAdView);
                    }
                }).build().loadAd(new AdRequest.Builder().addTestDevice(CommonUtilities.TestDeviceID).build());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // render builds the view from the same ad object that just loaded, captured in
                // ANNativeAd.
                nativeLayout.addView(NativeAdView.render(context, ANNativeAd));
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        ANNativeAd.loadAd();
    }
}
