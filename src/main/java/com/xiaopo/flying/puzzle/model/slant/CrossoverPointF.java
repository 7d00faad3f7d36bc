/*
 * A PointF that can also carry two Handle references, start and end, which only the second
 * constructor sets.
 */
package com.xiaopo.flying.puzzle.model.slant;

import android.graphics.PointF;

import unnamed.Handle;

public class CrossoverPointF extends PointF {
    public Handle start;
    public Handle end;

    public CrossoverPointF() {
        super();
    }

    /**
     * This constructor leaves x and y at their default of 0.
     */
    public CrossoverPointF(final Handle start, final Handle end) {
        this.start = start;
        this.end = end;
    }

    public CrossoverPointF(final float x, final float y) {
        super();
        this.x = x;
        this.y = y;
    }
}
