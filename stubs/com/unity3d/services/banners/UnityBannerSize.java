// Stand-in for Unity Ads banners (com.unity3d.services.banners): a banner size in dp.
package com.unity3d.services.banners;

public final class UnityBannerSize {
    private final int width;
    private final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
