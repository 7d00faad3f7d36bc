package com.dorvetor.familyphotoframe.api.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Mutable holder for one show flag; setShow may change it after construction, so readers see the
 * latest value.
 */
public final class ErrorModel {
    private boolean show;

    public ErrorModel(boolean show) {
        this.show = show;
    }

    public final boolean getShow() {
        return this.show;
    }

    public final void setShow(boolean show) {
        this.show = show;
    }

    // Kotlin default-argument constructor: bit 0 of mask selects the default for show.
    public ErrorModel(boolean show, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : show);
    }
}
