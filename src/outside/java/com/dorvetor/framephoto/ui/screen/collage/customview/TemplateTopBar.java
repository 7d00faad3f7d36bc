/*
 * Inflates the collage top-bar layout into this container and turns taps on its back and save
 * icons into TopBarAction values for a single listener. The listener is held in one field, so
 * setting a new one replaces the old one, and taps made before any listener is set are dropped.
 * setTitleText writes straight into the inflated title view.
 */
package com.dorvetor.framephoto.ui.screen.collage.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvetor.familyphotoframe.R;

public class TemplateTopBar extends LinearLayout implements View.OnClickListener {

    private OnTemplateTopBarListener listener;

    public interface OnTemplateTopBarListener {
        void onAction(TopBarAction action);
    }

    public enum TopBarAction {
        TOP_BACK,
        TOP_SHARE,
    }

    public TemplateTopBar(Context context) {
        super(context);

        initViews();
    }

    public TemplateTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.collage_view_template_top_bar, this, true);

        findViewById(R.id.image_back_top).setOnClickListener(this);
        findViewById(R.id.image_save_top).setOnClickListener(this);
    }

    /**
     * The save icon reports TOP_SHARE, not a save action. Any other clicked id falls through the
     * switch without effect, and each case checks the listener first so a tap with no listener set
     * does nothing.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.image_back_top:
                if (listener != null) {
                    listener.onAction(TopBarAction.TOP_BACK);
                }
                break;

            case R.id.image_save_top:
                if (listener != null) {
                    listener.onAction(TopBarAction.TOP_SHARE);
                }
                break;
        }
    }

    public void setOnTemplateTopBarListener(OnTemplateTopBarListener onTemplateTopBarListener) {
        this.listener = onTemplateTopBarListener;
    }

    /**
     * Looks the title view up on every call, so it only works after initViews has inflated the
     * layout, which both constructors do.
     */
    public void setTitleText(String title) {
        TextView viewById = findViewById(R.id.title_sub);
        viewById.setText(title);
    }
}
