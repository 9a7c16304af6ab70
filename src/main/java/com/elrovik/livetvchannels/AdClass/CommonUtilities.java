package com.elrovik.livetvchannels.AdClass;

/**
 * Holds the ad placement IDs, ad unit IDs and test device IDs as public static strings that the ad
 * classes read.
 */
public final class CommonUtilities {
    //---------------------------------START APP KEY
    public static String startAppKey = "YOUR_STARTAPP_APP_ID";

    //---------------------------------BG FB KEY
    public static String BG_BANNER_ON_HOME = "YOUR_FB_BANNER_PLACEMENT_ID";
    /**
     * Read by ANAMInterstitial for each new Facebook interstitial.
     */
    public static String BG_Intertitial_KEY = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static String BG_Native_KEY = "YOUR_FB_NATIVE_PLACEMENT_ID";
    public static String BG_Native_Banner="";

    //--------------------------------AM Ad Id

    //    -----------home --- large native admob
    public static String AM_NATIVE_BIG_HOME = "YOUR_ADMOB_NATIVE_AD_UNIT_ID";

    public static String AM_BANNER_ON_HOME = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
    /**
     * Read by ANAMInterstitial when it builds the AdMob interstitial.
     */
    public static String AM_INTERTITIAL = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";

    //---------------------------------TEST DEVICE ID ADMOB
    public static String TestDeviceID = "";
    public static String TestDeviceFB = "";

}
