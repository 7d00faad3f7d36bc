/*
 * A custom view that draws a list of MirrorPiece objects, all fed from the one image held in
 * filterInput. setupMirrorLayout rebuilds the pieces from a MirrorLayout sized to the view, and
 * setOriginalBitmap, setPieceBitmaps and replaceSource change what the pieces show and then
 * redraw. A single-finger drag moves every piece together unless touchLocked is set. The export
 * and query methods build their lists and call the callback on the caller's thread before
 * returning.
 */
package com.xiaopo.flying.puzzle.view.mirror;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vn.ralralor.entities.FilterInputSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayerItem;
import unnamed.MirrorLayout;
import unnamed.MirrorPiece;
import kotlin.jvm.functions.Function1;
import unnamed.PieceInfo;
import kotlin.Unit;

public class MirrorView extends View
{
    /**
     * This source is shared: the query methods below put this same instance into their lists once
     * per piece.
     */
    public FilterInputSource filterInput;
    public final List<MirrorPiece> pieces;
    /**
     * Holds the position from the last down or move event; drag deltas are measured from it.
     */
    public final PointF lastTouch;
    /**
     * When true, onTouchEvent hands every event to View's default handling and no piece moves.
     */
    public boolean touchLocked;

    public MirrorView(final Context context) {
        // Bits 2 and 4 of mask 6 make the attribute set null and the style 0.
        this(context, null, 0, 6, null);
    }

    public MirrorView(final Context context, final AttributeSet set) {
        // Bit 4 of mask 4 defaults only the style, to 0.
        this(context, set, 0, 4, null);
    }
    
    public MirrorView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.pieces = (List<MirrorPiece>)new ArrayList();
        this.lastTouch = new PointF();
        this.filterInput = new FilterInputSource();
    }
    
    public MirrorView(final Context context, final AttributeSet set, final int n, final int mask, final DefaultConstructorMarker marker) {
        this(context, (mask & 0x2) != 0x0 ? null : set, (mask & 0x4) != 0x0 ? 0 : n);
    }
    
    public final FilterInputSource getFilterInputSource() {
        return this.filterInput;
    }
    
    public final int getPieceCount() {
        return this.pieces.size();
    }
    
    public final void setFilterInputSource(final FilterInputSource filterInputSource) {
        Intrinsics.checkNotNullParameter(filterInputSource, "<set-?>");
        this.filterInput = filterInputSource;
    }
    
    public final void exportPieces(final Function1<? super List<LayerItem>, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        final ArrayList<LayerItem> list = new ArrayList<LayerItem>();
        for (final MirrorPiece mirrorPiece : this.pieces) {
            // Each layer's bounds start at the origin and span the piece's own width and height.
            final RectF rectF = new RectF(0.0f, 0.0f, mirrorPiece.getWidth(), mirrorPiece.getHeight());
            final String path = this.filterInput.getPath();
            final FilterInputSource filterInputSource = new FilterInputSource();
            // Each layer gets a new FilterInputSource filled from filterInput, not the shared
            // instance itself. The Matrix and Path copy constructors likewise give each layer its
            // own matrix and outline.
            FilterInputSource.copyFrom$default(filterInputSource, this.filterInput, false, 2, (Object)null);
            final Unit unit = Unit.INSTANCE;
            list.add(new LayerItem(path, filterInputSource, new Matrix(mirrorPiece.getMatrix()), rectF, new Path(mirrorPiece.getArea().getPath())));
        }
        callback.invoke(list);
    }
    
    public final void getPieceSourcePaths(final boolean flag, final Function1<? super List<String>, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callbackSuccess");
        final ArrayList<String> list = new ArrayList<String>();
        final int size = this.pieces.size();
        for (int i = 0; i < size; ++i) {
            // The list holds the same source path once per piece, so three pieces give three
            // identical strings.
            list.add(this.filterInput.getPath());
        }
        callback.invoke(list);
    }
    
    public final void getPieceSources(final Function1<? super List<FilterInputSource>, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callbackSuccess");
        final ArrayList<FilterInputSource> list = new ArrayList<FilterInputSource>();
        for (int size = this.pieces.size(), i = 0; i < size; ++i) {
            // The same filterInput object is added once per piece, so changing any element changes
            // them all and the view's source.
            list.add(this.filterInput);
        }
        callback.invoke(list);
    }
    
    @Override
    public void onDraw(final Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Pieces are drawn in list order, so later pieces paint over earlier ones where they
        // overlap.
        final Iterator<MirrorPiece> iterator = this.pieces.iterator();
        while (iterator.hasNext()) {
            iterator.next().draw(canvas);
        }
    }
    
    public final void replaceSource(final FilterInputSource filterInputSource, final Function1<? super List<FilterInputSource>, Unit> callback) {
        final ArrayList<FilterInputSource> list = new ArrayList<FilterInputSource>();
        // A null source leaves filterInput untouched, and the callback then receives an empty
        // list; the view is redrawn either way.
        if (filterInputSource != null) {
            FilterInputSource.copyFrom$default(this.filterInput, filterInputSource, false, 2, (Object)null);
            for (int size = this.pieces.size(), i = 0; i < size; ++i) {
                list.add(this.filterInput);
            }
        }
        if (callback != null) {
            callback.invoke(list);
        }
        this.invalidate();
    }
    
    public final void setOriginalBitmap(final String path, final Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // filterInput is cleared before the new bitmap and path are set. Every piece then gets
        // that same bitmap with false as the second argument, where setPieceBitmaps passes true.
        this.filterInput.clear();
        this.filterInput.setBitmap(bitmap);
        this.filterInput.setPath(path);
        final Iterator<MirrorPiece> iterator = this.pieces.iterator();
        while (iterator.hasNext()) {
            iterator.next().setBitmap(bitmap, false);
        }
        this.invalidate();
    }
    
    public final void setPieceBitmaps(final List<Bitmap> list) {
        Intrinsics.checkNotNullParameter(list, "bitmapFilterList");
        int index = 0;
        for (final MirrorPiece mirrorPiece : this.pieces) {
            final int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // getOrNull returns null past the end of the list, so extra pieces keep their current
            // bitmap. For example, with 3 pieces and 2 bitmaps, the third is unchanged.
            final Bitmap bitmap = (Bitmap)CollectionsKt.getOrNull((List)list, index);
            if (bitmap != null) {
                mirrorPiece.setBitmap(bitmap, true);
            }
            index = next;
        }
        this.invalidate();
    }
    
    public final void setupMirrorLayout(final MirrorLayout mirrorLayout) {
        Intrinsics.checkNotNullParameter(mirrorLayout, "layout");
        // The bitmap is taken from the first old piece before the list is cleared, falling back to
        // filterInput's bitmap. This way the new pieces show the same image; if both are null, the
        // pieces are created without one.
        final MirrorPiece mirrorPiece = (MirrorPiece)CollectionsKt.getOrNull((List)this.pieces, 0);
        Bitmap bitmap;
        if (mirrorPiece == null || (bitmap = mirrorPiece.getBitmap()) == null) {
            bitmap = this.filterInput.getBitmap();
        }
        this.pieces.clear();
        // The layout is sized to the view before its pieces are read. Before the view has been
        // laid out, both sizes are 0.
        mirrorLayout.updateSize(this.getWidth(), this.getHeight());
        int index = 0;
        for (final Object item : mirrorLayout.getPieces()) {
            final int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            final PieceInfo pieceInfo = (PieceInfo)item;
            final Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            final float x = pieceInfo.getX();
            final float y = pieceInfo.getY();
            final MirrorPiece piece = new MirrorPiece(context, pieceInfo, x, y);
            if (bitmap != null) {
                piece.setBitmap(bitmap, false);
            }
            this.pieces.add(piece);
            index = next;
        }
        this.invalidate();
    }
    
    @Override
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        if (this.touchLocked) {
            return super.onTouchEvent(motionEvent);
        }
        Integer value;
        if (motionEvent != null) {
            // Masking with 0xFF gives the action code without the pointer index: 0 is ACTION_DOWN,
            // 2 is ACTION_MOVE, 3 is ACTION_CANCEL and 5 is ACTION_POINTER_DOWN.
            value = (motionEvent.getAction() & 0xFF);
        }
        else {
            value = null;
        }
        if (value != null && value == 0) {
            this.lastTouch.set(motionEvent.getX(), motionEvent.getY());
        }
        else if (value == null || value != 5) {
            if (value != null && value == 2) {
                // The delta is taken from the previous event. For example, going from (100, 100)
                // to (110, 95) moves every piece by (10, -5), and lastTouch is then updated so the
                // next move is relative again.
                final float dx = motionEvent.getX() - this.lastTouch.x;
                final float dy = motionEvent.getY() - this.lastTouch.y;
                this.lastTouch.set(motionEvent.getX(), motionEvent.getY());
                final Iterator<MirrorPiece> iterator = this.pieces.iterator();
                while (iterator.hasNext()) {
                    iterator.next().translate(dx, dy);
                }
                this.invalidate();
            }
            else if ((value == null || value != 3) && value != null) {}
        }
        this.invalidate();
        // Returning true for every event keeps this view receiving the rest of the gesture.
        return true;
    }
}
