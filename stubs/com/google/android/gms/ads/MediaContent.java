// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the media (image or video) of a
// native ad.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    float getAspectRatio();

    Drawable getMainImage();
}
