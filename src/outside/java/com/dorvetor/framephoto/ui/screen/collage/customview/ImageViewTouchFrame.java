/*
 * Subclass of b that carries a map from CollageItemKey to FilterCacheEntry, exposed through a
 * getter and a setter.
 */
package com.dorvetor.framephoto.ui.screen.collage.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.dorvetor.framephoto.data.model.FilterCacheEntry;
import com.dorvetor.framephoto.ui.screen.collage.adapter.model.CollageItemKey;
import com.xinlan.imageeditlibrary.editimage.view.a.b;

import java.util.HashMap;

public class ImageViewTouchFrame extends b {

    public HashMap<CollageItemKey, FilterCacheEntry> adjustMap;

    public ImageViewTouchFrame(Context context) {
        super(context);

    }

    @Override
    protected void n() {
        super.n();
        adjustMap = new HashMap<>();
    }

    public HashMap<CollageItemKey, FilterCacheEntry> getmAdjustMap() {
        return adjustMap;
    }

    public void setmAdjustMap(HashMap<CollageItemKey, FilterCacheEntry> aMap) {
        this.adjustMap = aMap;
    }

    public ImageViewTouchFrame(Context context, AttributeSet attrs) {
        super(context, attrs);

    }
}
