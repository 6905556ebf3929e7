// Stand-in for Google Mobile Ads: no ad network is reached.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Carries no width or height, unlike the SDK's 320 by 50 banner.
     */
    public static final AdSize BANNER = new AdSize();
}
