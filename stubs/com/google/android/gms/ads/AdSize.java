// Stand-in for the Google Mobile Ads SDK (not served here): a banner's size in dp.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
    final int width = 320;
    final int height = 50;
}
