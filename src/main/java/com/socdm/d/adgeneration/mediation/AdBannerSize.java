/*
 * Lists banner sizes as fixed width and height pairs. SMART_BANNER holds -1 and -2 instead of real
 * dimensions, so code that does arithmetic on sizes must handle it separately.
 */
package com.socdm.d.adgeneration.mediation;

public enum AdBannerSize {
    SMART_BANNER(-1, -2),
    BANNER(320, 50),
    LARGE_BANNER(320, 100),
    IAB_MRECT(300, 250),
    IAB_BANNER(468, 60),
    IAB_LEADERBOARD(728, 90);

    public final int width;
    public final int height;

    AdBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * These static accessors are equivalent to reading the fields directly; a null size throws
     * NullPointerException.
     */
    public static int getWidth(AdBannerSize size) {
        return size.width;
    }

    public static int getHeight(AdBannerSize size) {
        return size.height;
    }
}
