/*
 * Holds process-wide state that App fills at startup, and places ads on demand. It can append a
 * banner to a caller's layout, or show an interstitial in the calling activity once the
 * interstitial loads.
 */
package com.ixvito;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.LinearLayout;

import com.google.android.gms.ads.*;
import com.google.android.gms.ads.interstitial.*;
import com.ixvito.videos.VideoItem;

public class Utils
{
    public static final String IMAGEPath = "file:///android_asset/images/";
    public static VideoItem videoItem;
    public static Typeface fontSegoeui;

    private static final String TEST_UNITS = "ca-app-pub-3940256099942544/";
    /**
     * Three entries, so ShowAds accepts index 0 to 2; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] BANNER_UNITS = {TEST_UNITS + "6300978111", TEST_UNITS + "6300978111", TEST_UNITS + "6300978111"};
    /**
     * Two entries, so ShowFullScreenAds accepts index 0 or 1.
     */
    private static final String[] FULL_SCREEN_UNITS = {TEST_UNITS + "1033173712", TEST_UNITS + "1033173712"};

    public static void ShowAds(LinearLayout layout, Activity activity, int index) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(BANNER_UNITS[index]);
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void ShowFullScreenAds(Activity activity, int index) {
        InterstitialAd.load(activity, FULL_SCREEN_UNITS[index], new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The ad is shown as soon as loading succeeds; with no failure callback
                // overridden, a failed load shows nothing.
                interstitialAd.show(activity);
            }
        });
    }
}
