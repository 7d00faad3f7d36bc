/*
 * Binds the native ad layout whose root is a NativeAdView, pulling five child views by id and
 * exposing them as public final fields. inflate builds the tree and passes it to bind, which
 * checks each id in order and throws through missing on the first absent view. The constructor is
 * private, so bind is the only way to get an instance, and every field is non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Binding of layout native_ad_default.xml: the native ad of NativeAdMediumView made for the default layout. */
public final class DefaultBinding implements ViewBinding {
    /**
     * rootView and nativeAdView hold the same object, both set from one constructor argument.
     */
    public final NativeAdView rootView;
    public final NativeAdView nativeAdView;
    public final AppCompatTextView titleView;
    public final RatingBar ratingBar;
    public final AppCompatImageView iconView;
    public final AppCompatTextView callActionButton;
    public final MediaView mediaView;

    private DefaultBinding(NativeAdView rootView, AppCompatTextView titleView, RatingBar ratingBar, AppCompatImageView iconView, AppCompatTextView callActionButton, MediaView mediaView) {
        this.rootView = rootView;
        this.nativeAdView = rootView;
        this.titleView = titleView;
        this.ratingBar = ratingBar;
        this.iconView = iconView;
        this.callActionButton = callActionButton;
        this.mediaView = mediaView;
    }

    @Override
    public NativeAdView getRoot() {
        return rootView;
    }

    /**
     * The only inflate form here: a caller must choose a parent and whether to attach, and parent
     * must be non-null when attaching.
     */
    public static DefaultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.native_ad_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DefaultBinding bind(View rootView) {
        // The root is the NativeAdView itself. id holds the view being looked up, for the error
        // message.
        int id = R.id.titleView;
        AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
            throw missing(rootView, id);
        }
        id = R.id.ratingBar;
        RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
        if (ratingBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.iconView;
        AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView == null) {
            throw missing(rootView, id);
        }
        id = R.id.callActionButton;
        AppCompatTextView callActionButton = ViewBindings.findChildViewById(rootView, id);
        if (callActionButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.mediaView;
        MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
        if (mediaView == null) {
            throw missing(rootView, id);
        }
        // The root is cast, not looked up; a layout whose root is not a NativeAdView throws
        // ClassCastException after the child checks.
        return new DefaultBinding((NativeAdView) rootView, titleView, ratingBar, iconView, callActionButton, mediaView);
    }

    /**
     * Builds the exception rather than throwing it, so each call site writes throw and the
     * compiler sees that branch end.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
