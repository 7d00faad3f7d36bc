package com.dorvetor.familyphotoframe.ui.customview.rotate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The rotate panel of the editors: a slider from -180 to 180 degrees with the angle shown above
 * it. Moving the slider reports the angle; dismiss hides the panel, cancel also puts the angle
 * back to 0 and reports that.
 */
public final class RotateLibView extends LinearLayout {
    public static final int MAX_DEGREE = 180;

    private final TextView degreeView;
    private final SeekBar seekBar;
    private float angle;
    private Function1<Float, Unit> onAngleChanged;

    public RotateLibView(Context context) {
        this(context, null);
    }

    public RotateLibView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        degreeView = new TextView(context);
        degreeView.setGravity(Gravity.CENTER);
        addView(degreeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        seekBar = new SeekBar(context);
        seekBar.setMax(2 * MAX_DEGREE);
        seekBar.setProgress(MAX_DEGREE);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    angle = progress - MAX_DEGREE;
                    updateDegree(angle);
                    if (onAngleChanged != null) {
                        onAngleChanged.invoke(angle);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        setClickable(true);
        updateDegree(0f);
    }

    public void setOnAngleChangedListener(Function1<Float, Unit> listener) {
        this.onAngleChanged = listener;
    }

    public float getAngle() {
        return angle;
    }

    /** Puts the slider on the angle of the picture being rotated. */
    public void setAngle(float degree) {
        angle = Math.max(-MAX_DEGREE, Math.min(MAX_DEGREE, degree));
        seekBar.setProgress(Math.round(angle) + MAX_DEGREE);
        updateDegree(angle);
    }

    /** Shows the angle (the canvas may rotate by gesture as well). */
    public void updateDegree(float degree) {
        degreeView.setText(Math.round(degree) + "°");
    }

    public void dismiss() {
        setVisibility(View.GONE);
    }

    /** Drops the rotation: the angle goes back to 0 and the panel closes. */
    public void cancel() {
        setAngle(0f);
        if (onAngleChanged != null) {
            onAngleChanged.invoke(0f);
        }
        dismiss();
    }
}
