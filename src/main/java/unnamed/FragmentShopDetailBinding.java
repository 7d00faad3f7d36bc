/*
 * Turns the shop detail layout into a typed binding with six views: the item list, the back
 * button, the download row with its button and progress view, and the loading bar. inflate reads
 * fragment_shop_detail and gives the root to bind. bind resolves each id in field order and throws
 * on the first one it does not find, so a returned binding never holds a null view. getRoot gives
 * the FrameLayout that the fragment shows.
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
import com.tuananh.progressview.view.ProgressView;

/** View binding for fragment_shop_detail: one shop category's detail: its items, back, and the download bar. */
public final class FragmentShopDetailBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RecyclerView recyclerDetail;
    public final AppCompatTextView btnBack;
    public final LinearLayout llDetailDownload;
    public final TextWithIconView btnDownload;
    public final ProgressView progressViewDownload;
    public final ContentLoadingProgressBar progressBar;

    private FragmentShopDetailBinding(FrameLayout rootView, RecyclerView recyclerDetail, AppCompatTextView btnBack, LinearLayout llDetailDownload, TextWithIconView btnDownload, ProgressView progressViewDownload, ContentLoadingProgressBar progressBar) {
        this.rootView = rootView;
        this.recyclerDetail = recyclerDetail;
        this.btnBack = btnBack;
        this.llDetailDownload = llDetailDownload;
        this.btnDownload = btnDownload;
        this.progressViewDownload = progressViewDownload;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * For callers with no container: the root gets no layout parameters from a parent and is not
     * attached anywhere.
     */
    public static FragmentShopDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentShopDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot true would return parent rather than the layout's root.
        // Keeping it false makes parent only a source of layout parameters, and addView below does
        // the attaching. For that step parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_shop_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search the root's descendants in field order. With several ids absent the message
     * names the earliest one: if btnBack and progressBar were both missing, it names btnBack.
     */
    public static FragmentShopDetailBinding bind(View rootView) {
        RecyclerView recyclerDetail = ViewBindings.findChildViewById(rootView, R.id.recyclerDetail);
        if (recyclerDetail == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.recyclerDetail)));
        }
        AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, R.id.btnBack);
        if (btnBack == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.btnBack)));
        }
        LinearLayout llDetailDownload = ViewBindings.findChildViewById(rootView, R.id.llDetailDownload);
        if (llDetailDownload == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.llDetailDownload)));
        }
        TextWithIconView btnDownload = ViewBindings.findChildViewById(rootView, R.id.btnDownload);
        if (btnDownload == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.btnDownload)));
        }
        ProgressView progressViewDownload = ViewBindings.findChildViewById(rootView, R.id.progressViewDownload);
        if (progressViewDownload == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.progressViewDownload)));
        }
        ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.progressBar)));
        }
        // Reached only when all six lookups succeeded. The cast requires the layout's root to be a
        // FrameLayout, else it throws ClassCastException.
        return new FragmentShopDetailBinding((FrameLayout) rootView, recyclerDetail, btnBack, llDetailDownload, btnDownload, progressViewDownload, progressBar);
    }
}
