package com.xiaopo.flying.puzzle.view.collage;

import android.graphics.PointF;

import unnamed.CropTransform;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Receives the piece's mid point and offsets the piece relative to the
 * initial touch point of the view, then saves its matrix.
 */
public final class MidPointCallback extends Lambda implements
        Function1 {
    public final CropTransform piece;
    public final PuzzleView view;

    public final void moveToMidPoint(PointF midPoint) {
        // Moves the piece so its mid point lands under the press point. The matrix is saved so
        // that a swap release can restore it.
        piece.setOffset(view.downPoint.x - midPoint.x, view.downPoint.y - midPoint.y);
        piece.saveMatrix();
    }

    @Override
    public Object invoke(Object midPoint) {
        this.moveToMidPoint((PointF) midPoint);
        return Unit.INSTANCE;
    }

    public MidPointCallback(CropTransform piece, PuzzleView view) {
        super(1);
        this.piece = piece;
        this.view = view;
    }
}
