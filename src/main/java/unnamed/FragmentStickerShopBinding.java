/*
 * Turns the shop sticker page into a typed binding. inflate reads fragment_sticker_shop and hands
 * its root to bind. bind resolves the sticker category list and then the no-network text, throwing
 * NullPointerException with the resource name of the first one absent. The returned binding keeps
 * the FrameLayout root for getRoot.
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

/** View binding for fragment_sticker_shop: the shop's sticker page: the category list and the no-network text. */
public final class FragmentStickerShopBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RecyclerView recyclerShopSticker;
    public final AppCompatTextView tvNetworkShopSticker;

    private FragmentStickerShopBinding(FrameLayout rootView, RecyclerView recyclerShopSticker, AppCompatTextView tvNetworkShopSticker) {
        this.rootView = rootView;
        this.recyclerShopSticker = recyclerShopSticker;
        this.tvNetworkShopSticker = tvNetworkShopSticker;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * No container: the root gets no parent layout parameters and stays detached.
     */
    public static FragmentStickerShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentStickerShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached means bind receives this layout's root and never parent. When
        // attachToParent is true, addView attaches it and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_sticker_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of lookups fixes which id the message names when both views are missing; here it
     * names recyclerShopSticker.
     */
    public static FragmentStickerShopBinding bind(View rootView) {
        RecyclerView recyclerShopSticker = ViewBindings.findChildViewById(rootView, R.id.recyclerShopSticker);
        if (recyclerShopSticker == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.recyclerShopSticker)));
        }
        AppCompatTextView tvNetworkShopSticker = ViewBindings.findChildViewById(rootView, R.id.tvNetworkShopSticker);
        if (tvNetworkShopSticker == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvNetworkShopSticker)));
        }
        return new FragmentStickerShopBinding((FrameLayout) rootView, recyclerShopSticker, tvNetworkShopSticker);
    }
}
