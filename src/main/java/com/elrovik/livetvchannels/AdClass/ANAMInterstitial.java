/*
 * Runs a waterfall of interstitial ads whose state is shared across screens through static fields.
 * A load tries Facebook first, moves to AdMob on error, and then to StartApp. A show picks the
 * first of those three that reports ready. The screen that asked, the screen to open next and a
 * finish tag are stored in static fields, and each close callback, plus a final StartApp load
 * failure, reads them to open the next screen. Screens read RequestFlag to decide whether to show
 * an ad or navigate at once, and after any ad closes a fresh Facebook load starts.
 */
package com.elrovik.livetvchannels.AdClass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class ANAMInterstitial {


    /**
     * True from the start of a load chain until an ad is shown or StartApp fails to load, so a
     * second chain is not started while one is running or an ad is waiting.
     */
    private static boolean LoadedFlag = false;
    /**
     * Read by the screens: true from a load request until a network reports an ad loaded or
     * StartApp fails. While it is true, the screens skip the ad and navigate directly.
     */
    public static boolean RequestFlag = false;
    /**
     * Holds "Req", "Loaded", "Close" or "Fail" for the latest step of the chain.
     */
    public static String RequestStatus = "";

    private static Activity SourceActivity;
    private static Class DestinationActivity;
    private static com.facebook.ads.InterstitialAd ANInterstitialAd;
    private static InterstitialAd AMInterstitial;
    private static StartAppAd startAppAd;
    /**
     * "Fail" makes the close and failure callbacks open nothing. "True" makes them finish
     * SourceActivity after opening DestinationActivity. Any other value opens the destination
     * without finishing.
     */
    private static String FinishTag = "";
    private static Context mContext;

    /**
     * Starts a chain only when none is running. A call while LoadedFlag is true changes nothing,
     * not even the stored targets. For example, MainActivity passes "Fail" here, so if all three
     * networks fail the chain ends without opening a screen.
     */
    public static void loadANAMInterstitialAdLoaded(Context context, Activity SourceAct, Class ToActivity, String finishTag) {
        // Ads are built from the application context, so the ad objects do not hold the screen
        // passed in.
        mContext = context.getApplicationContext();
        if (!LoadedFlag) {
            SourceActivity = SourceAct;
            DestinationActivity = ToActivity;
            FinishTag = finishTag;
            LoadedFlag = true;
            RequestFlag = true;
            RequestStatus = "Req";
            loadFBInterstitialAd(); // call facebook Ad
        }
    }

    /**
     * Shows a loaded ad, checking the networks in chain order, or starts a chain if none is
     * running. Example: a tap in MainActivity with a Facebook ad loaded shows it; on dismiss,
     * LuangageActivity opens and MainActivity finishes because the tag is "True".
     */
    public static void loadANAMInterstitialAd(Context context, Activity SourceAct, Class DestinationAct, String finishTag) {
        mContext = context.getApplicationContext();
        if (LoadedFlag) { // true
            try {
                if (ANInterstitialAd.isAdLoaded()) {
                    SourceActivity = SourceAct;
                    DestinationActivity = DestinationAct;
                    FinishTag = finishTag;
                    ANInterstitialAd.show();
                    LoadedFlag = false;
                } else if (AMInterstitial.isLoaded()) {
                    SourceActivity = SourceAct;
                    DestinationActivity = DestinationAct;
                    FinishTag = finishTag;
                    AMInterstitial.show();
                    LoadedFlag = false;
                } else if (startAppAd.isReady()) {
                    SourceActivity = SourceAct;
                    DestinationActivity = DestinationAct;
                    FinishTag = finishTag;
                    LoadedFlag = false;
                    StartAppShowAds();
                } else {
                    // With nothing ready, the targets are still stored, so a later StartApp
                    // failure callback opens this destination.
                    SourceActivity = SourceAct;
                    DestinationActivity = DestinationAct;
                    FinishTag = finishTag;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            // No chain is running, so the targets are stored and a chain starts. The screen stays
            // where it is until a callback navigates.
            SourceActivity = SourceAct;
            DestinationActivity = DestinationAct;
            FinishTag = finishTag;
            LoadedFlag = true;
            RequestFlag = true;
            RequestStatus = "Req";
            loadFBInterstitialAd(); // call facebook Ad
        }
    }

    /**
     * A destroyed screen is let go. A chain that it started then navigates nowhere, as for "Fail".
     */
    public static void release(Activity activity) {
        // Compared by identity, so a call from a screen that is not the stored source leaves the
        // targets alone.
        if (SourceActivity == activity) {
            SourceActivity = null;
            FinishTag = "Fail";
        }
    }

    private static void loadFBInterstitialAd() {
        // A new Facebook ad object replaces the old one on every load, so the isAdLoaded check
        // always sees the latest load.
        ANInterstitialAd = new com.facebook.ads.InterstitialAd(mContext, CommonUtilities.BG_Intertitial_KEY);
        ANInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The flags are reset and a new Facebook load starts before the next screen opens,
                // so the following tap can find an ad ready.
                if (!FinishTag.equals("Fail")) {
                    LoadedFlag = true;
                    RequestFlag = true;
                    RequestStatus = "Close";
                    loadFBInterstitialAd();// call facebook Ad

                    // Opened from the stored source screen, not from the context passed in.
                    Intent intent = new Intent(SourceActivity, DestinationActivity);
                    SourceActivity.startActivity(intent);
                    if (FinishTag.equals("True")) {
                        SourceActivity.finish();
                    }
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "Add Error");
                // Falls through to AdMob. RequestFlag stays true, so the screens keep navigating
                // directly during the fallback.
                loadAdMobInterstitialAd();

            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("FB", "Add Loaded");
                // Clearing RequestFlag is what lets the next tap try to show this ad.
                RequestFlag = false;
                RequestStatus = "Loaded";
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        ANInterstitialAd.loadAd();
    }

    //--Ad Mob
    private static void loadAdMobInterstitialAd() {
        try {
            AMInterstitial = new InterstitialAd(mContext);
            AMInterstitial.setAdUnitId(CommonUtilities.AM_INTERTITIAL);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdRequest adRequest = new AdRequest.Builder().addTestDevice(CommonUtilities.TestDeviceID).build();
        try {
            AMInterstitial.loadAd(adRequest);
            AMInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Same close handling as Facebook: restart the chain from Facebook, then
                    // navigate.
                    if (!FinishTag.equals("Fail")) {
                        LoadedFlag = true;// loading start
                        RequestFlag = true;// called method start
                        RequestStatus = "Close";
                        loadFBInterstitialAd();
                        Intent intent = new Intent(SourceActivity, DestinationActivity);
                        SourceActivity.startActivity(intent);
                        if (FinishTag.equals("True")) {
                            SourceActivity.finish();
                        }
                    }
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    Log.e("AM", "Add Error");
                    // Moves to StartApp, the third and last step.
                    StartAppLoadAds();
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("AM", "Add Loaded");
                    RequestFlag = false;// called method stop
                    RequestStatus = "Loaded";
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Last step of the chain. Its failure callback navigates directly instead of falling through
     * to another network.
     */
    private static void StartAppLoadAds() {
        startAppAd = new StartAppAd(mContext);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                RequestFlag = false;// called method stop
                RequestStatus = "Loaded";
                Log.e("Start", "onReceiveAd");
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "onFailedToReceiveAd");
                // Both flags are cleared, so the next tap calls loadANAMInterstitialAd, finds
                // LoadedFlag false, and starts a new chain from Facebook.
                LoadedFlag = false;// loading stop
                RequestFlag = false; // called method stop
                RequestStatus = "Fail";
                // With "Fail" the chain ends quietly. Otherwise the stored destination opens at
                // once, since no ad will be shown.
                if (FinishTag.equals("Fail")) {
                    Log.e("Start", "onFailedToReceiveAd" + FinishTag);
                } else {
                    Log.e("Start", "onFailedToReceiveAd" + FinishTag);
                    Intent intent = new Intent(SourceActivity, DestinationActivity);
                    SourceActivity.startActivity(intent);
                    if (FinishTag.equals("True")) {
                        SourceActivity.finish();
                    }
                }
            }
        });
    }

    /**
     * Called after isReady confirmed a StartApp ad. adHidden navigates like the other close
     * callbacks.
     */
    private static void StartAppShowAds() {
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adHidden");
                if (!FinishTag.equals("Fail")) {
                    LoadedFlag = true;// loading start
                    RequestFlag = true;// called method start
                    RequestStatus = "Close";
                    loadFBInterstitialAd();
                    Intent intent = new Intent(SourceActivity, DestinationActivity);
                    SourceActivity.startActivity(intent);
                    if (FinishTag.equals("True")) {
                        SourceActivity.finish();
                    }
                }
            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adDisplayed");

            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adClicked");

            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adNotDisplayed");
            }
        });
    }
}
