/*
 * Holds the closed polygon outline of a frame slot: its point list, a Path drawn through those
 * points, a Region used for hit testing, and an anchor point. setDataFrame replaces the points and
 * anchor from a FrameLayoutInfo and then calls updatePath to rebuild the path and region. contains
 * tests against that region, so it reflects the points only as of the last updatePath. The points
 * list is raw and its elements are cast to PointF where they are read.
 */
package com.xiaopo.flying.puzzle.view.frame;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public class FrameOutline {
    public final Path path = new Path();
    public final List points = new ArrayList();
    public Region region = new Region();
    public PointF anchor = new PointF();

    public final boolean contains(final float x, final float y) {
        // Region works in whole pixels, so the coordinates are rounded. For example, (10.6, 3.4)
        // is tested as (11, 3). The initial empty Region contains nothing, so this returns false
        // until a region is built.
        return this.region.contains(MathKt.roundToInt(x), MathKt.roundToInt(y));
    }

    // Horizontal extent of the outline; zero when it has fewer than three points.
    public float getWidth() {
        float width;
        if (this.points.size() < 3) {
            width = 0.0F;
        }
        else {
            // The starting values make the first point set both bounds. For example, x values 10,
            // 40 and 25 give a width of 40 - 10 = 30.
            float min = Float.MAX_VALUE;
            float max = -Float.MAX_VALUE;
            int index = 0;
            for (final Object point : this.points) {
                final int next = index + 1;
                // The index is only counted; this throws if the counter wraps past
                // Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                final float x = ((PointF)point).x;
                if (min > x) {
                    min = x;
                }
                if (max < x) {
                    max = x;
                }
                index = next;
            }
            width = max - min;
        }
        return width;
    }

    public final PointF getAnchor() {
        return this.anchor;
    }

    // Vertical extent of the outline; zero when it has fewer than three points.
    public float getHeight() {
        float height;
        if (this.points.size() < 3) {
            height = 0.0F;
        }
        else {
            // This works the same way as getWidth, but over y values.
            float min = Float.MAX_VALUE;
            float max = -Float.MAX_VALUE;
            int index = 0;
            for (final Object point : this.points) {
                final int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                final float y = ((PointF)point).y;
                if (min > y) {
                    min = y;
                }
                if (max < y) {
                    max = y;
                }
                index = next;
            }
            height = max - min;
        }
        return height;
    }

    public final Path getPath() {
        return this.path;
    }

    public PointF getLastPoint() {
        // CollectionsKt.last throws NoSuchElementException when the list is empty.
        return (PointF)CollectionsKt.last(this.points);
    }

    public void setDataFrame(final PuzzleFrameView.FrameLayoutInfo frameLayoutInfo) {
        Intrinsics.checkNotNullParameter(frameLayoutInfo, "dataFrame");
        this.points.clear();
        this.points.addAll((Collection)frameLayoutInfo.getPointFList());
        // The anchor is replaced before updatePath runs, but the path and region are built from
        // the points alone.
        this.anchor = frameLayoutInfo.getCenterPoint();
        this.updatePath();
    }

    public void updatePath() {
        this.path.reset();
        // With fewer than two points the path stays empty after reset and the region is not
        // rebuilt.
        if (this.points.size() > 1) {
            this.path.moveTo(((PointF)this.points.get(0)).x, ((PointF)this.points.get(0)).y);
            for (int size = this.points.size(), i = 1; i < size; ++i) {
                final Path path = this.path;
                final float x = ((PointF)this.points.get(i)).x;
                final float y = ((PointF)this.points.get(i)).y;
                path.lineTo(x, y);
            }
            // close adds the edge from the last point back to the first, so the region covers a
            // filled polygon.
            this.path.close();
            final RectF rectF = new RectF();
            this.path.computeBounds(rectF, true);
            this.region = new Region();
            // The clip rectangle takes the path bounds cast to int, which truncates toward zero.
            // For example, a right edge of 99.6 clips at 99, so a fractional edge strip falls
            // outside the region.
            this.region.setPath(this.path, new Region((int)rectF.left, (int)rectF.top, (int)rectF.right, (int)rectF.bottom));
        }
    }
}
