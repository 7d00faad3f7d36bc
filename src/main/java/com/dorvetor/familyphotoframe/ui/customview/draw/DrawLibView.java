/*
 * Builds the draw panel in code: swatches from COLORS, a size bar and four action buttons, all
 * feeding one attached BaseTemplateView. The panel keeps the chosen colour, size and eraser state
 * itself and pushes them to the canvas on attach and on each change. Before attach, every control
 * only updates that stored state.
 */
package com.dorvetor.familyphotoframe.ui.customview.draw;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.dorvetor.familyphotoframe.ui.activities.base.template.BaseTemplateView;

/**
 * The draw panel of the editors: a row of colours, the brush size, an eraser and undo/redo. It
 * drives the brush layer of the canvas it is attached to (BaseTemplateView's BrushDrawingView).
 */
public final class DrawLibView extends LinearLayout {
    /**
     * Hex strings parsed by Color.parseColor; the first one is the starting colour.
     */
    public static final String[] COLORS = {"#000000", "#FFFFFF", "#F44336", "#FF9800", "#FFEB3B", "#4CAF50", "#2196F3", "#9C27B0"};
    /**
     * Upper end of the size bar; the bar starts at a third of it, 20.
     */
    public static final int MAX_SIZE = 60;

    private BaseTemplateView templateView;
    private final SeekBar sizeBar;
    private boolean eraser;
    private String color = COLORS[0];

    public DrawLibView(Context context) {
        this(context, null);
    }

    public DrawLibView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setClickable(true);
        LinearLayout colorRow = new LinearLayout(context);
        colorRow.setGravity(Gravity.CENTER);
        // The enhanced-for variable is fresh on each turn, so each swatch's lambda keeps its own
        // colour.
        for (String hex : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(Color.parseColor(hex));
            swatch.setOnClickListener(v -> selectColor(hex));
            // 32 dp in pixels, e.g. 64 at density 2, which gives 8 px margins on each side.
            int size = (int) (32 * getResources().getDisplayMetrics().density);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            colorRow.addView(swatch, params);
        }
        addView(colorRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        sizeBar = new SeekBar(context);
        sizeBar.setMax(MAX_SIZE);
        // Set before the listener is added, so no size is pushed here; attach pushes it later.
        sizeBar.setProgress(MAX_SIZE / 3);
        sizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Fires on every change, so dragging resizes the brush or the eraser live.
                applySize();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        addView(sizeBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout actions = new LinearLayout(context);
        actions.setGravity(Gravity.CENTER);
        actions.addView(button(context, "✎", v -> setEraser(false)));
        actions.addView(button(context, "⌫", v -> setEraser(true)));
        actions.addView(button(context, "↶", v -> undo()));
        actions.addView(button(context, "↷", v -> redo()));
        addView(actions, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static Button button(Context context, String label, OnClickListener listener) {
        Button button = new Button(context);
        button.setText(label);
        button.setOnClickListener(listener);
        return button;
    }

    /** Draws on this canvas from now on, with the panel's colour and size. */
    public void attach(BaseTemplateView templateView) {
        this.templateView = templateView;
        templateView.showBrushDrawView();
        // Pushes the stored colour and the bar's size to the newly attached canvas.
        selectColor(color);
    }

    public void selectColor(String hex) {
        color = hex;
        // Choosing a colour always leaves eraser mode.
        eraser = false;
        if (templateView != null) {
            templateView.setBrushColor(hex);
        }
        applySize();
    }

    public void setEraser(boolean eraser) {
        this.eraser = eraser;
        // Leaving the eraser re-applies the colour and the brush size; entering it only sets the
        // eraser size from the bar.
        if (!eraser) {
            selectColor(color);
        } else {
            applySize();
        }
    }

    private void applySize() {
        if (templateView == null) {
            return;
        }
        // Progress 0 would give a zero-width stroke, so it becomes 1.
        int size = Math.max(1, sizeBar.getProgress());
        if (eraser) {
            templateView.setBrushEraserSize(size);
        } else {
            templateView.setBrushSize(size);
        }
    }

    public void undo() {
        if (templateView != null) {
            templateView.canUndo();
        }
    }

    public void redo() {
        if (templateView != null) {
            templateView.hasBrushData();
        }
    }
}
