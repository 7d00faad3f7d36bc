/*
 * Keeps typed references to the share panel's views so callers can reach them without their own
 * lookups. All three inflate overloads end in bind. bind looks up ten views by id below the root,
 * throws a NullPointerException naming the first one that is missing, and passes them, with the
 * root itself as llShareRoot, to the constructor. The two-argument inflate attaches the new view
 * to the parent. The one-argument inflate leaves it unattached.
 */
package unnamed;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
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
 * View binding of res/layout/share_lib.xml.
 */
public final class ShareLibBinding implements ViewBinding {
    /**
     * The root view itself, which bind never looks up by id; getRoot returns this same object.
     */
    @NonNull
    public final LinearLayout llShareRoot;

    /**
     * The three button fields are typed as plain View, so the layout may use any widget class at
     * these ids without a cast failing in bind.
     */
    @NonNull
    public final View closeButton;

    @NonNull
    public final View primaryButton;

    @NonNull
    public final View secondaryButton;

    @NonNull
    public final AppCompatImageView imageDetail;

    @NonNull
    public final ContentLoadingProgressBar progressBarSave;

    @NonNull
    public final AppCompatTextView tvSaved;

    @NonNull
    public final RecyclerView recyclerShare;

    @NonNull
    public final FrameLayout flNativeAds;

    @NonNull
    public final FrameLayout flDetailFull;

    @NonNull
    public final AppCompatImageView fullImage;

    public ShareLibBinding(@NonNull LinearLayout llShareRoot, @NonNull View closeButton, @NonNull View primaryButton, @NonNull View secondaryButton, @NonNull AppCompatImageView imageDetail, @NonNull ContentLoadingProgressBar progressBarSave, @NonNull AppCompatTextView tvSaved, @NonNull RecyclerView recyclerShare, @NonNull FrameLayout flNativeAds, @NonNull FrameLayout flDetailFull, @NonNull AppCompatImageView fullImage) {
        this.llShareRoot = llShareRoot;
        this.closeButton = closeButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageDetail = imageDetail;
        this.progressBarSave = progressBarSave;
        this.tvSaved = tvSaved;
        this.recyclerShare = recyclerShare;
        this.flNativeAds = flNativeAds;
        this.flDetailFull = flDetailFull;
        this.fullImage = fullImage;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the inflated root, suitable for adding to a parent or for setContentView.
        return llShareRoot;
    }

    /** Inflates into the given parent and attaches it (ShareLibView's own content). */
    @NonNull
    public static ShareLibBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent must be non-null here, because the three-argument overload calls addView on
        // it.
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static ShareLibBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater builds no layout params for the root, so the root's own
        // layout_ attributes have no effect until the caller adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed while attach is false, so the inflater still builds layout params
        // from the parent's type. addView below then reuses those params.
        View root = inflater.inflate(R.layout.share_lib, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareLibBinding bind(@NonNull View rootView) {
        // One variable is reused, so each message resolves the name of exactly the id that failed,
        // in the form package:id/name.
        int id;
        id = R.id.closeButton;
        View closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.primaryButton;
        View primaryButton = ViewBindings.findChildViewById(rootView, id);
        if (primaryButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.secondaryButton;
        View secondaryButton = ViewBindings.findChildViewById(rootView, id);
        if (secondaryButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.imageDetail;
        // The typed lookup casts to the declared class at this assignment; a different widget at
        // this id fails with ClassCastException rather than the missing-view error.
        AppCompatImageView imageDetail = ViewBindings.findChildViewById(rootView, id);
        if (imageDetail == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.progressBarSave;
        ContentLoadingProgressBar progressBarSave = ViewBindings.findChildViewById(rootView, id);
        if (progressBarSave == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvSaved;
        AppCompatTextView tvSaved = ViewBindings.findChildViewById(rootView, id);
        if (tvSaved == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.recyclerShare;
        RecyclerView recyclerShare = ViewBindings.findChildViewById(rootView, id);
        if (recyclerShare == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.flNativeAds;
        FrameLayout flNativeAds = ViewBindings.findChildViewById(rootView, id);
        if (flNativeAds == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.flDetailFull;
        FrameLayout flDetailFull = ViewBindings.findChildViewById(rootView, id);
        if (flDetailFull == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.fullImage;
        AppCompatImageView fullImage = ViewBindings.findChildViewById(rootView, id);
        if (fullImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Throws ClassCastException if the given root is not a LinearLayout, even when all ten
        // children were found.
        return new ShareLibBinding((LinearLayout) rootView, closeButton, primaryButton, secondaryButton, imageDetail, progressBarSave, tvSaved, recyclerShare, flNativeAds, flDetailFull, fullImage);
    }
}
