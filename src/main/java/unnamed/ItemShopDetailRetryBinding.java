/*
 * Binds an item_shop_detail_retry row. inflate creates the layout and passes its root to bind,
 * which requires the single retry label and wraps root and label in a holder that only bind can
 * create.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/** View binding for item_shop_detail_retry: the row under the head of a shop category's detail: a retry while its items could not be loaded. */
public final class ItemShopDetailRetryBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final AppCompatTextView tvRetry;

    private ItemShopDetailRetryBinding(FrameLayout rootView, AppCompatTextView tvRetry) {
        this.rootView = rootView;
        this.tvRetry = tvRetry;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent: the row gets no layout params from a container and is not attached.
     */
    public static ItemShopDetailRetryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemShopDetailRetryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return the row itself; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_shop_detail_retry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemShopDetailRetryBinding bind(View rootView) {
        AppCompatTextView tvRetry = ViewBindings.findChildViewById(rootView, R.id.tvRetry);
        if (tvRetry == null) {
            // The message ends with tvRetry's full resource name, in package:id/tvRetry form.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvRetry)));
        }
        // The cast requires the layout root to be a FrameLayout.
        return new ItemShopDetailRetryBinding((FrameLayout) rootView, tvRetry);
    }
}
