/*
 * Builds a six-button bottom tab bar for the collage editor and stretches the button row to at
 * least the screen width. Each constructor calls setupViews, which inflates the layout into this
 * view, keeps the buttons in fields and makes this view their click handler. A click changes the
 * buttons' selected flags and then reports the matching Tab to the one registered
 * ItemClickListener, if any. The listener can be set at any time; clicks before that only change
 * selection state.
 */
package com.dorvetor.framephoto.ui.screen.collage.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.framephoto.ui.customview.ItemBottomCustom;
import com.dorvetor.framephoto.utils.ScreenUtils;

public class ViewTemplateBottomBar extends LinearLayout implements View.OnClickListener {

    /**
     * The tab count matters through values().length in setupViews, so each extra tab adds 55 dp to
     * the row's minimum width.
     */
    public static enum Tab {
        Layout,
        Filter,
        Sticker,
        Text,
        Draw,
        Image;
    }

    private ItemBottomCustom layoutButton;

    private ItemBottomCustom imageButton;
    private ItemBottomCustom textButton;
    private ItemBottomCustom filterButton;
    private ItemBottomCustom stickerButton;
    private ItemBottomCustom drawButton;

    /**
     * Null until setOnTemplateBottomBarItemClickListener is called, which is why every onClick
     * branch checks it before the callback.
     */
    private ItemClickListener itemClickListener;

    public ViewTemplateBottomBar(Context context) {
        super(context);
        setupViews();
    }

    public ViewTemplateBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }

    /**
     * Runs from both constructors before the view can receive clicks, so the button fields are set
     * before onClick or clearSelection use them.
     */
    protected void setupViews() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated children become children of this LinearLayout and
        // the findViewById calls below can reach them.
        layoutInflater.inflate(R.layout.collage_view_template_bottom_bar, this, true);

        layoutButton = (ItemBottomCustom) findViewById(R.id.txt_layout);
        filterButton = (ItemBottomCustom) findViewById(R.id.txt_filter);
        imageButton = (ItemBottomCustom) findViewById(R.id.txt_image);
        textButton = (ItemBottomCustom) findViewById(R.id.txt_text);
        stickerButton = (ItemBottomCustom) findViewById(R.id.txt_sticker);
        drawButton = (ItemBottomCustom) findViewById(R.id.txt_draw);

        // All six buttons share this single handler; onClick tells them apart by view id.
        layoutButton.setOnClickListener(this);
        imageButton.setOnClickListener(this);
        textButton.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        stickerButton.setOnClickListener(this);
        drawButton.setOnClickListener(this);


        LinearLayout bottomButtonFl = (LinearLayout) findViewById(R.id.bottom_button_fl);

        // With six tabs this is (6 - 1) * 55 = 275 dp.
        int minWidth = (Tab.values().length - 1) * 55;
        ScreenUtils.Companion screenUtils = ScreenUtils.Companion;
        // Example: if the helper reports a 360 dp screen width, 360 > 275 and the row gets the
        // full screen width in pixels; at 260 dp it is forced to 275 dp converted to pixels, wider
        // than the screen.
        if (screenUtils.getScreenWidthDp(getContext()) > minWidth) {
            bottomButtonFl.setMinimumWidth(screenUtils.getScreenWidthPx(getContext()));
        } else {
            bottomButtonFl.setMinimumWidth(screenUtils.dpToPx(getContext(), minWidth));
        }
    }

    /**
     * Turns off the selected state of all six buttons without calling the listener, for callers
     * that want no tab highlighted.
     */
    public void clearSelection() {
        filterButton.setSelected(false);
        layoutButton.setSelected(false);
        imageButton.setSelected(false);
        textButton.setSelected(false);
        drawButton.setSelected(false);
        stickerButton.setSelected(false);
    }

    @Override
    public void onClick(View v) {
        // A view id not listed here falls through with no effect. Each listed branch updates
        // selected flags before calling the listener, so the callback sees the bar's new state.
        switch (v.getId()) {
            case R.id.txt_layout:
                imageButton.setSelected(false);
                textButton.setSelected(false);
                filterButton.setSelected(false);
                drawButton.setSelected(false);
                stickerButton.setSelected(false);

                if (itemClickListener != null) {
                    itemClickListener.onTabSelected(Tab.Layout);
                }
                break;
            case R.id.txt_image:
                layoutButton.setSelected(false);
                imageButton.setSelected(true);
                textButton.setSelected(false);
                filterButton.setSelected(false);
                stickerButton.setSelected(false);
                drawButton.setSelected(false);

                if (this.itemClickListener != null) {
                    this.itemClickListener.onTabSelected(Tab.Image);
                }
                break;
            case R.id.txt_text:
                layoutButton.setSelected(false);
                imageButton.setSelected(false);
                textButton.setSelected(true);
                filterButton.setSelected(false);
                stickerButton.setSelected(false);
                drawButton.setSelected(false);

                if (itemClickListener != null) {
                    itemClickListener.onTabSelected(Tab.Text);
                }
                textButton.setSelected(false);
                break;
            case R.id.txt_filter:
                layoutButton.setSelected(false);
                imageButton.setSelected(false);
                textButton.setSelected(false);
                filterButton.setSelected(true);
                stickerButton.setSelected(false);
                drawButton.setSelected(false);

                if (itemClickListener != null) {
                    itemClickListener.onTabSelected(Tab.Filter);
                }
                break;

            case R.id.txt_draw:
                layoutButton.setSelected(false);
                imageButton.setSelected(false);
                textButton.setSelected(false);
                filterButton.setSelected(false);
                stickerButton.setSelected(false);

                if (itemClickListener != null) {
                    itemClickListener.onTabSelected(Tab.Draw);
                }
                break;
            case R.id.txt_sticker:
                layoutButton.setSelected(false);
                imageButton.setSelected(false);
                textButton.setSelected(false);
                filterButton.setSelected(false);
                stickerButton.setSelected(false);
                drawButton.setSelected(false);

                if (itemClickListener != null) {
                    itemClickListener.onTabSelected(Tab.Sticker);
                }
                break;
        }
    }

    /**
     * Replaces any earlier listener; passing null stops callbacks, while clicks still change
     * selection flags.
     */
    public void setOnTemplateBottomBarItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Single callback that receives the Tab constant mapped from the clicked button's id.
     */
    public interface ItemClickListener {
        public void onTabSelected(Tab tab);
    }
}
