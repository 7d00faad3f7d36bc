/*
 * Gives typed access to the shop font page. inflate builds fragment_shop_font and bind resolves
 * the font list and the no-network text below the root, throwing if either is absent. Both fields
 * are final and set once by the private constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/** View binding for fragment_shop_font: the shop's font page: the font list and the no-network text. */
public final class FragmentShopFontBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RecyclerView recyclerShopFont;
    public final AppCompatTextView tvNetworkShopFont;

    private FragmentShopFontBinding(FrameLayout rootView, RecyclerView recyclerShopFont, AppCompatTextView tvNetworkShopFont) {
        this.rootView = rootView;
        this.recyclerShopFont = recyclerShopFont;
        this.tvNetworkShopFont = tvNetworkShopFont;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * No container is given, so the root carries no parent layout parameters and is returned
     * detached.
     */
    public static FragmentShopFontBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentShopFontBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps bind working on this layout's root. The optional addView needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_shop_font, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The list is checked before the text, so if both are missing the message names
     * recyclerShopFont. A root other than a FrameLayout fails the final cast.
     */
    public static FragmentShopFontBinding bind(View rootView) {
        RecyclerView recyclerShopFont = ViewBindings.findChildViewById(rootView, R.id.recyclerShopFont);
        if (recyclerShopFont == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.recyclerShopFont)));
        }
        AppCompatTextView tvNetworkShopFont = ViewBindings.findChildViewById(rootView, R.id.tvNetworkShopFont);
        if (tvNetworkShopFont == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvNetworkShopFont)));
        }
        return new FragmentShopFontBinding((FrameLayout) rootView, recyclerShopFont, tvNetworkShopFont);
    }
}
