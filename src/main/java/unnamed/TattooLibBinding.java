/*
 * Binds the tattoo_lib layout. The inflate overloads inflate it and hand the root to bind, which
 * looks up the add, manage and close images, the tab layout and the sticker pager by id and keeps
 * them in public fields. Any missing view stops binding with a NullPointerException that names the
 * missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.customview.tablayout.CustomTabLayoutView;

/** View binding of res/layout/tattoo_lib.xml. */
public final class TattooLibBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView imageAdd;
    public final AppCompatImageView imageManage;
    public final AppCompatImageView imageClose;
    public final CustomTabLayoutView tabLayout;
    public final ViewPager2 viewPagerSticker;

    public TattooLibBinding(LinearLayout rootView, AppCompatImageView imageAdd, AppCompatImageView imageManage, AppCompatImageView imageClose, CustomTabLayoutView tabLayout, ViewPager2 viewPagerSticker) {
        this.rootView = rootView;
        this.imageAdd = imageAdd;
        this.imageManage = imageManage;
        this.imageClose = imageClose;
        this.tabLayout = tabLayout;
        this.viewPagerSticker = viewPagerSticker;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TattooLibBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToParent false, the view is neither attached nor given layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    public static TattooLibBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets its layout params, and the view is added by
        // hand below. attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.tattoo_lib, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TattooLibBinding bind(View rootView) {
        // id is reused for each lookup, so the error message names the resource that was just
        // searched for.
        int id;
        id = R.id.imageAdd;
        // findChildViewById searches only below rootView, so the root's own id never matches.
        AppCompatImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
        if (imageAdd == null) {
            // getResourceName turns the int id into its full resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageManage;
        AppCompatImageView imageManage = ViewBindings.findChildViewById(rootView, id);
        if (imageManage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageClose;
        AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
        if (imageClose == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tabLayout;
        CustomTabLayoutView tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.viewPagerSticker;
        ViewPager2 viewPagerSticker = ViewBindings.findChildViewById(rootView, id);
        if (viewPagerSticker == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast to LinearLayout, so a layout with another root type throws
        // ClassCastException.
        return new TattooLibBinding((LinearLayout) rootView, imageAdd, imageManage, imageClose, tabLayout, viewPagerSticker);
    }
}
