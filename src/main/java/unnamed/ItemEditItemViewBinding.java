/*
 * Gives typed access to the item_edit_item_view row, a LinearLayout with an icon and a name label;
 * bind looks up imageIcon and tvName in that order, throws on the first absent one, and wraps the
 * cast root.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/**
 * View binding of res/layout/item_edit_item_view.xml.
 */
public final class ItemEditItemViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final AppCompatImageView imageIcon;

    @NonNull
    public final TextView tvName;

    public ItemEditItemViewBinding(@NonNull LinearLayout llItem, @NonNull AppCompatImageView imageIcon, @NonNull TextView tvName) {
        this.llItem = llItem;
        this.imageIcon = imageIcon;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return llItem;
    }

    @NonNull
    public static ItemEditItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with a null parent and no attaching, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_edit_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditItemViewBinding bind(@NonNull View rootView) {
        int id;
        // R.id constants are shared across layouts, so this is the same imageIcon id that the
        // item_edit_small_view binding looks up; each binding searches only its own root.
        id = R.id.imageIcon;
        AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
        if (imageIcon == null) {
            // getResourceName converts the numeric id into its full resource name, which is
            // appended to the fixed prefix.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvName;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new ItemEditItemViewBinding((LinearLayout) rootView, imageIcon, tvName);
    }
}
