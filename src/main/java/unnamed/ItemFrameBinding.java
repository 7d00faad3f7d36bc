/*
 * Maps the item_frame cell, a ConstraintLayout with the frame image, an error overlay with its
 * icon, a VIP badge, a download label and a download progress view, into public fields. bind
 * checks the six children one by one in a fixed order and throws a NullPointerException naming the
 * first absent id; only when all exist does it cast the root and call the constructor, which
 * stores that root in both clItemFrame and root.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dorvetor.familyphotoframe.ui.customview.TextWithIconView;
import com.tuananh.progressview.view.ProgressView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/**
 * View binding of res/layout/item_frame.xml.
 */
public final class ItemFrameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clItemFrame;

    /** The item's root view (the same as clItemFrame). */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView ivFrame;

    @NonNull
    public final FrameLayout flError;

    @NonNull
    public final AppCompatImageView imageError;

    @NonNull
    public final AppCompatImageView imageVip;

    @NonNull
    public final TextWithIconView tvDownload;

    @NonNull
    public final ProgressView progressDownload;

    /**
     * Public, so callers can also build a binding from views they already hold; the first argument
     * becomes both root fields.
     */
    public ItemFrameBinding(@NonNull ConstraintLayout clItemFrame, @NonNull AppCompatImageView ivFrame, @NonNull FrameLayout flError, @NonNull AppCompatImageView imageError, @NonNull AppCompatImageView imageVip, @NonNull TextWithIconView tvDownload, @NonNull ProgressView progressDownload) {
        this.clItemFrame = clItemFrame;
        this.root = clItemFrame;
        this.ivFrame = ivFrame;
        this.flError = flError;
        this.imageError = imageError;
        this.imageVip = imageVip;
        this.tvDownload = tvDownload;
        this.progressDownload = progressDownload;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return clItemFrame;
    }

    @NonNull
    public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that inflates with no parent and leaves attaching to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the cell's own root rather than the parent,
        // which bind needs to cast to ConstraintLayout; the optional attach follows.
        View root = inflater.inflate(R.layout.item_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFrameBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.ivFrame;
        AppCompatImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
        if (ivFrame == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.flError;
        FrameLayout flError = ViewBindings.findChildViewById(rootView, id);
        if (flError == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.imageError;
        AppCompatImageView imageError = ViewBindings.findChildViewById(rootView, id);
        if (imageError == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.imageVip;
        // Fourth in the chain: if imageVip is absent, ivFrame, flError and imageError have already
        // been found, the exception names R.id.imageVip, and tvDownload and progressDownload are
        // never looked up.
        AppCompatImageView imageVip = ViewBindings.findChildViewById(rootView, id);
        if (imageVip == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvDownload;
        TextWithIconView tvDownload = ViewBindings.findChildViewById(rootView, id);
        if (tvDownload == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.progressDownload;
        // The generic lookup casts to ProgressView on assignment, so another view class under this
        // id throws ClassCastException.
        ProgressView progressDownload = ViewBindings.findChildViewById(rootView, id);
        if (progressDownload == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new ItemFrameBinding((ConstraintLayout) rootView, ivFrame, flError, imageError, imageVip, tvDownload, progressDownload);
    }
}
