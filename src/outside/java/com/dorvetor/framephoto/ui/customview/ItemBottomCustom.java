/*
 * A bottom-bar item that inflates the item_bottom_type layout into itself, takes an icon and a
 * title from XML attributes, and recolors its label when its selection changes. setSelected and
 * the attribute handling both find the img_bottom and txt_bottom_type children by id, so the
 * inflate call in the constructor has to come first.
 */
package com.dorvetor.framephoto.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.framephoto.Rotate3dAttrs;
import com.dorvetor.framephoto.ViewIds;

public final class ItemBottomCustom extends LinearLayout {


    /**
     * Kept from the constructor so setSelected can resolve colors.
     */
    private final android.content.Context mContext;

    public final Context getMContext() {
        return mContext;
    }

    /**
     * Selection is passed only to the icon, and the label switches between tint_selected and
     * grey_600. super.setSelected is not called, so this container's own selected state is left as
     * it was.
     */
    @Override
    public void setSelected(boolean selected) {
        ImageView imgBottom = findViewById(ViewIds.img_bottom);
        imgBottom.setSelected(selected);
        TextViewCustom txtBottomType = findViewById(ViewIds.txt_bottom_type);
        if (selected) {
            txtBottomType.setTextColor(ContextCompat.getColor(mContext, R.color.tint_selected));
        } else {
            txtBottomType.setTextColor(ContextCompat.getColor(mContext, R.color.grey_600));
        }
    }

    public ItemBottomCustom(android.content.Context mContext,
                            @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);

        this.mContext = mContext;

        // Attaches the inflated children to this layout, which is what makes the findViewById
        // lookups below and in setSelected succeed.
        inflate(getContext(), R.layout.item_bottom_type, this);
        // When the view is built from code with no attributes, the icon and text keep whatever the
        // inflated layout defines.
        if (attrs != null) {
            TypedArray typeArray = getContext().obtainStyledAttributes(
                    attrs,
                    Rotate3dAttrs.ITEM_BOTTOM);

            // Attribute index 1 holds the title and index 0 the icon; the array is recycled only
            // after both are read.
            String title = typeArray.getString(1);
            Drawable icon = typeArray.getDrawable(0);
            ((ImageView) findViewById(ViewIds.img_bottom)).setImageDrawable(icon);
            ((TextViewCustom) findViewById(ViewIds.txt_bottom_type)).setText(title);
            typeArray.recycle();
        }
    }

    public ItemBottomCustom(android.content.Context context) {
        this(context, null, 0);
    }

    public ItemBottomCustom(android.content.Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
