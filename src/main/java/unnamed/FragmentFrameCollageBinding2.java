/*
 * Binds res/layout/fragment_frame_collage_2.xml into a frame-collage list, a progress bar and two
 * text views, tvNetwork and tvNoData. inflate builds the view tree and passes it to bind. bind
 * looks up the four children by id in order and throws on the first one missing, so a built
 * binding has every field set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.familyphotoframe.R;

/** View binding of res/layout/fragment_frame_collage_2.xml. */
public final class FragmentFrameCollageBinding2 implements ViewBinding {
    /**
     * The layout's root, cast from the inflated view, so the layout must have a FrameLayout at its
     * top.
     */
    public final FrameLayout rootView;
    public final RecyclerView recyclerFrameCollage;
    public final ContentLoadingProgressBar progressBar;
    public final AppCompatTextView tvNetwork;
    public final AppCompatTextView tvNoData;

    public FragmentFrameCollageBinding2(FrameLayout rootView, RecyclerView recyclerFrameCollage, ContentLoadingProgressBar progressBar, AppCompatTextView tvNetwork, AppCompatTextView tvNoData) {
        this.rootView = rootView;
        this.recyclerFrameCollage = recyclerFrameCollage;
        this.progressBar = progressBar;
        this.tvNetwork = tvNetwork;
        this.tvNoData = tvNoData;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentFrameCollageBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFrameCollageBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the new root rather than parent, while parent
        // still supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_frame_collage_2, parent, false);
        // Adding the view here needs a non-null parent; the one-argument inflate passes null
        // together with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFrameCollageBinding2 bind(View rootView) {
        // id tracks the lookup in progress so each exception message can name that view's
        // resource.
        int id;
        id = R.id.recyclerFrameCollage;
        RecyclerView recyclerFrameCollage = ViewBindings.findChildViewById(rootView, id);
        if (recyclerFrameCollage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Checked after recyclerFrameCollage, so a layout missing both views reports only
        // recyclerFrameCollage.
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
        // All four views were found; the root cast throws ClassCastException if the layout root is
        // not a FrameLayout.
        return new FragmentFrameCollageBinding2((FrameLayout) rootView, recyclerFrameCollage, progressBar, tvNetwork, tvNoData);
    }
}
