/*
 * Builds a vertical list of CheckBoxes that acts as a single-choice group which can also be
 * cleared. A click that checks a tag unchecks the rest, and a click that unchecks it leaves none
 * checked.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of checkable tags. Checking one unchecks the others and tells the listener the tag's
 * position, its text and the new state.
 */
public class TagLayout extends LinearLayout {
    public interface OnTagCheckListener {
        void onTagCheck(int id, String text, boolean isChecked);
    }

    private final List<CheckBox> tags = new ArrayList<>();
    private OnTagCheckListener listener;

    public TagLayout(Context context) {
        this(context, null);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addTag(String text) {
        CheckBox tag = new CheckBox(getContext());
        tag.setText(text);
        // The id is the tag's index at insertion, so the third tag added gets 2.
        final int id = tags.size();
        tag.setOnClickListener(view -> {
            // A CheckBox toggles before its click listener runs, so this is already the new state.
            boolean checked = tag.isChecked();
            if (checked) {
                setCheckTag(new int[]{id});
            }
            if (listener != null) {
                listener.onTagCheck(id, text, checked);
            }
        });
        tags.add(tag);
        addView(tag);
    }

    public void setCheckTag(int[] ids) {
        // Exactly the listed ids end up checked, and ids out of range are ignored. An empty array
        // unchecks every tag, and the listener is not called.
        for (int i = 0; i < tags.size(); i++) {
            boolean checked = false;
            for (int id : ids) {
                if (id == i) checked = true;
            }
            tags.get(i).setChecked(checked);
        }
    }

    public void setTagCheckListener(OnTagCheckListener listener) {
        this.listener = listener;
    }
}
