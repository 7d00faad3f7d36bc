/*
 * Binds item_vip, a LinearLayout root holding a shaped logo image and a name text view. inflate
 * builds the tree and passes it to bind, which finds imageLogo and then tvName. bind throws a
 * NullPointerException naming the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.imageview.ShapeableImageView;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/**
 * One thing VIP gives: picture and text.
 */
public final class ItemVipBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Both children are found by id under the root and are never null in a built binding.
     */
    public final ShapeableImageView imageLogo;
    public final AppCompatTextView tvName;

    public ItemVipBinding(LinearLayout rootView, ShapeableImageView imageLogo, AppCompatTextView tvName) {
        this.rootView = rootView;
        this.imageLogo = imageLogo;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemVipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemVipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attaching when asked needs a non-null parent.
        View view = inflater.inflate(R.layout.item_vip, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemVipBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first missing one.
        int id;
        id = R.id.imageLogo;
        ShapeableImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
        if (imageLogo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only after imageLogo was found, so a failure here names tvName.
        id = R.id.tvName;
        AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Requires the layout root to be a LinearLayout, otherwise ClassCastException.
        return new ItemVipBinding((LinearLayout) rootView, imageLogo, tvName);
    }
}
