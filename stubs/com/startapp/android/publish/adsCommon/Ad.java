// Stand-in for the StartApp SDK, which can't be had here.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
