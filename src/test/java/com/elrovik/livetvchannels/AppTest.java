/*
 * Robolectric tests drive the screens and the three ad networks. Each network loads only when its
 * test switch is on: AdSettings test mode for Facebook, the emulator test device id for AdMob, and
 * StartApp test ads. Otherwise its load fails. Every answer is posted to the main looper 300 ms
 * later, so tests run the looper to deliver it. ANAMInterstitial's static RequestFlag and
 * RequestStatus carry over between tests, which is why runChainsOut drains them. Launcher's
 * launch, tap and settle are reused to follow the screens that get started.
 */
package com.elrovik.livetvchannels;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import com.elrovik.livetvchannels.AdClass.ANAMInterstitial;
import com.elrovik.livetvchannels.AdClass.CommonUtilities;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** The ad helper's flags and the test switches are static: every test ends with them at rest. */
    @After
    public void runChainsOut() {
        // With all three switches off, every load that follows fails.
        AdSettings.setTestMode(false);
        StartAppSDK.setTestAdsEnabled(false);
        CommonUtilities.TestDeviceID = "";
        // Shows a loaded ad without navigating, or lets a pending chain fail out.
        ANAMInterstitial.loadANAMInterstitialAd(RuntimeEnvironment.getApplication(), null, null, "Fail");
        // runUntilEmpty also runs delayed tasks, moving the clock past each 300 ms answer until no
        // chain has work left.
        shadowOf(getMainLooper()).runUntilEmpty();
    }

    private static Activity open(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static String started(Activity source) {
        // getNextStartedActivity removes the intent it returns, so a later call sees only newer
        // starts. With no start, it returns null and getComponent would throw.
        return shadowOf(source).getNextStartedActivity().getComponent().getClassName();
    }

    private static View ad(Activity screen, int layout) {
        // Child 0 is the current ad view, because the banner fallback removes the Facebook view
        // before adding the AdMob one.
        return ((ViewGroup) screen.findViewById(layout)).getChildAt(0);
    }

    @Test
    public void launcherOpensStartScreenWhoseButtonOpensCategoryMenu() throws Exception {
        Activity start = Launcher.launch();
        assertTrue(start instanceof StartActivity);
        assertTrue(Launcher.tap(start, "start") instanceof MainActivity);
        assertTrue(start.isFinishing());
    }

    @Test
    public void backLeadsFromTvToLanguagesToCategoriesToStart() throws Exception {
        Activity languages = Launcher.tap(open(TVActivity.class), "back");
        assertTrue(languages instanceof LuangageActivity);
        Activity menu = Launcher.tap(languages, "back");
        assertTrue(menu instanceof MainActivity);
        assertTrue(Launcher.tap(menu, "back") instanceof StartActivity);
    }

    @Test
    public void categoryClickOpensLanguagesOnceEveryNetworkFailed() throws Exception {
        Activity menu = Launcher.settle(open(MainActivity.class));
        // The preload failed on every network and, for "Fail", opened nothing.
        assertEquals("Fail", ANAMInterstitial.RequestStatus);
        assertFalse(menu.isFinishing());
        menu.findViewById(R.id.movies).performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
        // settle runs the looper until the click's load has failed on every network. Only then
        // does the languages screen start.
        assertTrue(Launcher.settle(menu) instanceof LuangageActivity);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void languageClickOpensTvOnceEveryNetworkFailed() throws Exception {
        Activity languages = Launcher.settle(open(LuangageActivity.class));
        assertTrue(Launcher.tap(languages, "urdu") instanceof TVActivity);
        assertTrue(languages.isFinishing());
    }

    @Test
    public void clickWhileLoadIsPendingNavigatesAtOnce() {
        // The looper is not run, so the preload's answer is still 300 ms away when the click
        // comes.
        Activity menu = open(MainActivity.class);
        menu.findViewById(R.id.news).performClick();
        assertEquals(LuangageActivity.class.getName(), started(menu));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void offlineScreensStartNoPreload() {
        // With no active network, ConnectionDetector's null check makes it report offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        open(MainActivity.class);
        open(LuangageActivity.class);
        assertFalse(ANAMInterstitial.RequestFlag);
    }

    @Test
    public void adLoadedFromFacebookThenAdMobThenStartAppIsShownAndItsCloseOpensTargetAndReloads() {
        // The index turns on one network at a time. For example, network 1 leaves Facebook test
        // mode off, sets the emulator id and leaves StartApp off, so Facebook fails and AdMob
        // loads.
        for (int network = 0; network < 3; network++) {
            AdSettings.setTestMode(network == 0);
            CommonUtilities.TestDeviceID = network == 1 ? AdRequest.DEVICE_ID_EMULATOR : "";
            StartAppSDK.setTestAdsEnabled(network == 2);
            Activity languages = open(LuangageActivity.class);
            shadowOf(getMainLooper()).runUntilEmpty();
            assertEquals("Loaded", ANAMInterstitial.RequestStatus);
            languages.findViewById(R.id.hindi).performClick();
            // idle() runs only tasks already due: the ad's displayed and closed callbacks, posted
            // with no delay. The reload's 300 ms answer stays pending, which the checks below
            // depend on.
            shadowOf(getMainLooper()).idle();
            assertEquals(TVActivity.class.getName(), started(languages));
            assertTrue(languages.isFinishing());
            // Re-armed on close: the next load has started.
            assertTrue(ANAMInterstitial.RequestFlag);
            assertEquals("Close", ANAMInterstitial.RequestStatus);
            // Called inside the loop so that the next network starts with every switch off and the
            // reload drained. @After runs only once, after the loop.
            runChainsOut();
        }
    }

    @Test
    public void aDestroyedScreenIsNavigatedFromNoMore() {
        // A closed ad's reload fails on every network after its screen is gone.
        AdSettings.setTestMode(true);
        // The controller is kept so that the screen can be destroyed later.
        ActivityController<LuangageActivity> languages = Robolectric.buildActivity(LuangageActivity.class).setup();
        shadowOf(getMainLooper()).runUntilEmpty();
        languages.get().findViewById(R.id.tamil).performClick();
        shadowOf(getMainLooper()).idle();
        // Consumes the TV start, so the check at the end of this half sees only later starts.
        assertEquals(TVActivity.class.getName(), started(languages.get()));
        // Turned off before the reload's answer arrives, so that reload fails.
        AdSettings.setTestMode(false);
        languages.pause().stop().destroy();
        shadowOf(getMainLooper()).runUntilEmpty();
        assertNull(shadowOf(languages.get()).getNextStartedActivity());
        // A click's load fails on every network after back left its screen.
        languages = Robolectric.buildActivity(LuangageActivity.class).setup();
        shadowOf(getMainLooper()).runUntilEmpty();
        languages.get().findViewById(R.id.tamil).performClick();
        // Back starts the menu before the click's load has answered, and that start is consumed on
        // the next line.
        languages.get().onBackPressed();
        assertEquals(MainActivity.class.getName(), started(languages.get()));
        languages.pause().stop().destroy();
        shadowOf(getMainLooper()).runUntilEmpty();
        assertNull(shadowOf(languages.get()).getNextStartedActivity());
    }

    @Test
    public void facebookBannerAndNativeAdFillTheirLayouts() {
        // Test mode makes both Facebook loads succeed, so neither fallback runs.
        AdSettings.setTestMode(true);
        Activity tv = open(TVActivity.class);
        shadowOf(getMainLooper()).runUntilEmpty();
        assertTrue(ad(tv, R.id.banner) instanceof com.facebook.ads.AdView);
        assertTrue(ad(tv, R.id.BannerContainer) instanceof NativeAdView);
    }

    @Test
    public void adMobBannerAndNativeAdTakeOverWhenFacebookFails() {
        // Facebook fails and the emulator id makes the AdMob native ad load. The AdMob banner is
        // added before its load whatever the outcome.
        CommonUtilities.TestDeviceID = AdRequest.DEVICE_ID_EMULATOR;
        Activity tv = open(TVActivity.class);
        shadowOf(getMainLooper()).runUntilEmpty();
        assertTrue(ad(tv, R.id.banner) instanceof com.google.android.gms.ads.AdView);
        assertTrue(ad(tv, R.id.BannerContainer) instanceof UnifiedNativeAdView);
    }
}
