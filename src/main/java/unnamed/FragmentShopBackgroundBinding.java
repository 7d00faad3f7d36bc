/*
 * Turns the shop background layout into a typed binding. inflate builds the view tree from
 * fragment_shop_background and passes its root to bind. bind finds the category list and the
 * no-network text by id and stops at the first one that is absent. The private constructor is
 * reached only through bind, so a binding from the factories holds both views and a FrameLayout
 * root.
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

/** View binding for fragment_shop_background: the shop's background page: the category list and the no-network text. */
public final class FragmentShopBackgroundBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RecyclerView recyclerShopBackground;
    public final AppCompatTextView tvNetworkShopBackground;

    private FragmentShopBackgroundBinding(FrameLayout rootView, RecyclerView recyclerShopBackground, AppCompatTextView tvNetworkShopBackground) {
        this.rootView = rootView;
        this.recyclerShopBackground = recyclerShopBackground;
        this.tvNetworkShopBackground = tvNetworkShopBackground;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root is created without a parent, so no container supplies its layout parameters and it
     * stays detached.
     */
    public static FragmentShopBackgroundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentShopBackgroundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind always gets the layout's own root and never
        // parent. Attaching is done by addView instead, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_shop_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches below the root by id, list first, and throws NullPointerException naming the first
     * missing id. A root that is not a FrameLayout makes the final cast throw ClassCastException.
     */
    public static FragmentShopBackgroundBinding bind(View rootView) {
        RecyclerView recyclerShopBackground = ViewBindings.findChildViewById(rootView, R.id.recyclerShopBackground);
        if (recyclerShopBackground == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.recyclerShopBackground)));
        }
        AppCompatTextView tvNetworkShopBackground = ViewBindings.findChildViewById(rootView, R.id.tvNetworkShopBackground);
        if (tvNetworkShopBackground == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvNetworkShopBackground)));
        }
        return new FragmentShopBackgroundBinding((FrameLayout) rootView, recyclerShopBackground, tvNetworkShopBackground);
    }
}
