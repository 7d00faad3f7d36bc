/*
 * A Glide app module that, in a single chained call on the registry, hands over a transcoder
 * object from Svg to PictureDrawable, a decoder from InputStream to Svg, and loader factories that
 * turn UrlModel and PhotoItem models into InputStream.
 */
package com.dorvetor.familyphotoframe.utils.glide;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.a;

import org.jetbrains.annotations.NotNull;

import java.io.InputStream;

import com.bumptech.glide.module.AppGlideModule;
import unnamed.PhotoItem;
import unnamed.PhotoItemLoader;
import unnamed.Svg;
import unnamed.SvgDecoder;
import unnamed.SvgDrawableTranscoder;
import unnamed.UrlLoader;
import unnamed.UrlModel;
import com.bumptech.glide.Registry;

public class SvgModule extends AppGlideModule {

    @Override
    public void a(@NotNull Context context, @NotNull a glide,
                  @NotNull Registry registry) {
        // Both loader factories are built with the context passed in here, while the transcoder
        // and decoder are created without arguments.
        registry.q(Svg.class,
                PictureDrawable.class,
                new SvgDrawableTranscoder())
                .d(InputStream.class,
                        Svg.class,
                        new SvgDecoder())
                .c(UrlModel.class,
                        InputStream.class,
                        new UrlLoader.Factory(context))
                .c(PhotoItem.class,
                        InputStream.class,
                        new PhotoItemLoader.Factory(context));
    }
}
