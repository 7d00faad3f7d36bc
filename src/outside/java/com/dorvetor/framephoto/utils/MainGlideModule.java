/*
 * Glide configuration hook: when the library calls b with a builder, this module passes the value
 * 6 to that builder's b method.
 */
package com.dorvetor.framephoto.utils;

import android.content.Context;

public final class MainGlideModule extends com.bumptech.glide.p.a {
    @Override
    public void b(Context context, com.bumptech.glide.d_2 builder) {
        g.a0.d.j_2.e(context, "context");
        g.a0.d.j_2.e(builder, "builder");
        builder.b(6);
    }
}
