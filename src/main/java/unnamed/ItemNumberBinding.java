/*
 * Wraps item_number, whose root is itself the text view, so no child lookup happens: bind casts
 * the root and stores it twice.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.dorvetor.familyphotoframe.R;

/** View binding of res/layout/item_number.xml: the row is the count's text itself. */
public final class ItemNumberBinding implements ViewBinding {
    public final AppCompatTextView rootView;
    /**
     * Same object as rootView; both names refer to the one text view.
     */
    public final AppCompatTextView tvNumber;

    public ItemNumberBinding(AppCompatTextView rootView, AppCompatTextView tvNumber) {
        this.rootView = rootView;
        this.tvNumber = tvNumber;
    }

    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }

    public static ItemNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNumberBinding bind(View rootView) {
        // Rejects a null root up front; otherwise the cast below would let null through and build
        // a binding whose fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        AppCompatTextView tvNumber = (AppCompatTextView) rootView;
        return new ItemNumberBinding(tvNumber, tvNumber);
    }
}
