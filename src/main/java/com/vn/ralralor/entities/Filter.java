package com.vn.ralralor.entities;

import android.graphics.Bitmap;

/**
 * One colour filter of a {@link FilterCategory}. config describes the look: "first;second" (two
 * colour ints) for a duo-tone filter, otherwise the lookup table the filter loads. bitmap holds the
 * filter's preview once it has been made; it is not part of the filter's identity.
 */
public final class Filter {
    private String id;
    private String name;
    private String config;
    private boolean isPro;
    private transient Bitmap bitmap;

    public Filter(String id, String name, String config, boolean isPro) {
        this.id = id;
        this.name = name;
        this.config = config;
        this.isPro = isPro;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getConfig() {
        return this.config;
    }

    public final boolean isPro() {
        return this.isPro;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Filter)) {
            return false;
        }
        Filter filter = (Filter) o;
        return java.util.Objects.equals(this.id, filter.id) && java.util.Objects.equals(this.name, filter.name)
                && java.util.Objects.equals(this.config, filter.config) && this.isPro == filter.isPro;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.id, this.name, this.config, this.isPro);
    }

    @Override
    public String toString() {
        return "Filter(id=" + this.id + ", name=" + this.name + ", config=" + this.config + ", isPro=" + this.isPro + ')';
    }
}
