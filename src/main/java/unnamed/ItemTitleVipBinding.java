/*
 * Binds item_title_vip, a LinearLayout root with one required text view, tvTitle. inflate builds
 * the tree and passes it to bind, which returns the binding or throws a NullPointerException
 * naming the missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/**
 * The VIP list's title row.
 */
public final class ItemTitleVipBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Found by id under the root, not the root itself.
     */
    public final AppCompatTextView tvTitle;

    public ItemTitleVipBinding(LinearLayout rootView, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemTitleVipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTitleVipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind sees the layout's own root; attaching afterwards
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.item_title_vip, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemTitleVipBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first missing one.
        int id;
        id = R.id.tvTitle;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Requires the layout root to be a LinearLayout, otherwise ClassCastException.
        return new ItemTitleVipBinding((LinearLayout) rootView, tvTitle);
    }
}
