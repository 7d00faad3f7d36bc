/*
 * Ties the slideshow layout to its views: a toolbar, a ViewPager2 for paging, and two image views
 * for share and delete. inflate creates the tree and passes the root to bind, which fetches the
 * four children in the declared order. It throws NullPointerException with the resource name of
 * the first one missing. The returned object only keeps references to these views and adds no
 * listeners or state of its own.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbar;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/**
 * The slideshow: toolbar, the saved photos one per page, share and delete.
 */
public final class ActivitySlideShowBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final CustomToolbar toolbar;
    public final ViewPager2 viewPager;
    public final AppCompatImageView imageShare;
    public final AppCompatImageView imageDelete;

    public ActivitySlideShowBinding(LinearLayout rootView, CustomToolbar toolbar, ViewPager2 viewPager, AppCompatImageView imageShare, AppCompatImageView imageDelete) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.imageShare = imageShare;
        this.imageDelete = imageDelete;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySlideShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySlideShowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent only for layout params; attaching happens afterwards by hand, so
        // attachToParent true with a null parent throws.
        View view = inflater.inflate(R.layout.activity_slide_show, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivitySlideShowBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first missing one.
        int id;
        id = R.id.toolbar;
        CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.viewPager;
        // The generic lookup casts to ViewPager2 on assignment; a view of another type under this
        // id throws ClassCastException instead of reaching the null check.
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageShare;
        AppCompatImageView imageShare = ViewBindings.findChildViewById(rootView, id);
        if (imageShare == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageDelete;
        AppCompatImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
        if (imageDelete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only when all four lookups succeeded; the root itself must be a LinearLayout.
        return new ActivitySlideShowBinding((LinearLayout) rootView, toolbar, viewPager, imageShare, imageDelete);
    }
}
