/*
 * Turns the sticker detail layout into a typed binding with seven views: a container, the sticker
 * list, a loading bar, the no-network and no-data texts, and the download row with its button.
 * inflate builds the tree from fragment_sticker_detail and bind resolves the seven views by id,
 * throwing on the first one that is absent. Unlike the shop bindings, the root field and the
 * constructor are public. A binding can therefore also be built from views the caller already
 * holds, with no lookup at all.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.customview.TextWithIconView;

/** View binding of res/layout/fragment_sticker_detail.xml. */
public final class FragmentStickerDetailBinding implements ViewBinding {
    /**
     * The same object that getRoot returns, readable directly as a field.
     */
    public final FrameLayout rootView;
    public final View container;
    public final RecyclerView recyclerTattoo;
    public final ContentLoadingProgressBar progressBar;
    public final AppCompatTextView tvNetwork;
    public final AppCompatTextView tvNoData;
    public final LinearLayout llDownload;
    public final TextWithIconView tvDownload;

    /**
     * Stores the views as given, with no null or type checks; only bind guarantees that each one
     * is present.
     */
    public FragmentStickerDetailBinding(FrameLayout rootView, View container, RecyclerView recyclerTattoo, ContentLoadingProgressBar progressBar, AppCompatTextView tvNetwork, AppCompatTextView tvNoData, LinearLayout llDownload, TextWithIconView tvDownload) {
        this.rootView = rootView;
        this.container = container;
        this.recyclerTattoo = recyclerTattoo;
        this.progressBar = progressBar;
        this.tvNetwork = tvNetwork;
        this.tvNoData = tvNoData;
        this.llDownload = llDownload;
        this.tvDownload = tvDownload;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentStickerDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentStickerDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root rather than parent.
        // Attaching, when asked for, is left to addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sticker_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStickerDetailBinding bind(View rootView) {
        // id is reassigned before each lookup so the message names the exact view that failed. For
        // example, if tvNoData is absent the first four lookups pass and the message ends with its
        // resource name.
        int id;
        id = R.id.container;
        View container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerTattoo;
        RecyclerView recyclerTattoo = ViewBindings.findChildViewById(rootView, id);
        if (recyclerTattoo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.progressBar;
        ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvNetwork;
        AppCompatTextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
        if (tvNetwork == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvNoData;
        AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
        if (tvNoData == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.llDownload;
        LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
        if (llDownload == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvDownload;
        TextWithIconView tvDownload = ViewBindings.findChildViewById(rootView, id);
        if (tvDownload == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // All seven views were found to get here. The cast still throws ClassCastException if the
        // layout's root is not a FrameLayout.
        return new FragmentStickerDetailBinding((FrameLayout) rootView, container, recyclerTattoo, progressBar, tvNetwork, tvNoData, llDownload, tvDownload);
    }
}
