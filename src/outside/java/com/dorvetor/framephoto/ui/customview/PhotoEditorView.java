/*
 * A RelativeLayout that, from every constructor, adds a hidden BrushDrawingView as a child and
 * exposes it through a public field and a getter. The child fills the parent's width, is centered,
 * and has its vertical edges tied to the sibling with id 1. The attrs argument passed to
 * setupBrushView is not read.
 */
package com.dorvetor.framephoto.ui.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class PhotoEditorView extends RelativeLayout {


    public BrushDrawingView brushDrawingView;

    public PhotoEditorView(Context context) {
        super(context);
        setupBrushView(null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupBrushView(attrs);
    }

    public PhotoEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupBrushView(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PhotoEditorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupBrushView(attrs);
    }

    @SuppressLint("Recycle")
    private void setupBrushView(@Nullable AttributeSet attrs) {
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The value -1 is RelativeLayout.TRUE, which switches a verb-only rule such as
        // CENTER_IN_PARENT on.
        params.addRule(CENTER_IN_PARENT, -1);

        brushDrawingView = new BrushDrawingView(getContext());
        // Starts as GONE, so it takes no space and draws nothing until someone makes it visible.
        brushDrawingView.setVisibility(View.GONE);
        // Given id 2 so other children can refer to it in their own relative rules.
        brushDrawingView.setId(2);
        RelativeLayout.LayoutParams brushParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        brushParams.addRule(CENTER_IN_PARENT, -1);
        // ALIGN_TOP and ALIGN_BOTTOM anchored to id 1 give the brush the same vertical span as the
        // sibling with that id.
        brushParams.addRule(ALIGN_TOP, 1);
        brushParams.addRule(ALIGN_BOTTOM, 1);
        addView(brushDrawingView, brushParams);
    }

    public BrushDrawingView getBrushDrawingView() {
        return brushDrawingView;
    }
}
