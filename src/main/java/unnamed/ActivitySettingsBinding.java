/*
 * Binds the settings screen layout to typed view fields. Either inflate overload inflates
 * R.layout.activity_settings and hands the result to bind. bind looks up every required child by
 * ID and then calls the constructor with all of them; a caller that already has the view can call
 * bind directly. If any lookup returns null, bind throws before an instance exists, so every field
 * of a built instance is non-null. getRoot returns the root layout, which is the same object
 * stored in rootContainer.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbar;
import com.dorvetor.familyphotoframe.ui.customview.TextWithIconView2;

/**
 * Each view field is public and final, assigned once by the constructor and never reassigned
 * afterwards.
 */
public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    public final TextWithIconView2 albumText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatTextView freeTrialText;
    @NonNull
    public final FrameLayout inAppPurchaseFrame;
    @NonNull
    public final AppCompatTextView joinFullText;
    @NonNull
    public final TextWithIconView2 languageText;
    @NonNull
    public final AppCompatImageView nameImage;
    @NonNull
    public final TextWithIconView2 privacyPolicyText;
    @NonNull
    public final TextWithIconView2 qaText;
    @NonNull
    public final TextWithIconView2 resolutionText;
    @NonNull
    public final TextWithIconView2 restoreText;
    /**
     * root and rootContainer hold the same ConstraintLayout, because bind passes the one cast root
     * view for both constructor parameters.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final TextWithIconView2 shareText;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final ConstraintLayout vipLayout;
    @NonNull
    public final LinearLayout vipLinear;
    @NonNull
    public final TextWithIconView2 vipText;
    @NonNull
    public final AppCompatTextView versionText;

    /**
     * Inflates without attaching and then adds the view by hand, so bind receives the layout's own
     * root rather than the parent. When attachToParent is false, parent only supplies layout
     * parameters to the inflated root; when it is true, parent must be non-null because addView is
     * called on it.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Looks up the required views in a fixed order, nesting each lookup inside the success of the
     * previous one. Precondition: rootView must be a ConstraintLayout, or the cast on the next
     * line throws ClassCastException before any lookup runs.
     */
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        ConstraintLayout rootContainer = (ConstraintLayout) rootView;
        // id always holds the ID of the lookup being attempted, so when one fails and control
        // falls out of the nest, id names the first missing view. For example, if clVip is found
        // but flInAppPurchase is not, id still equals R.id.flInAppPurchase and the exception
        // reports that resource name.
        int id = R.id.clVip;
        // ViewBindings.findChildViewById searches the views below rootView. A view found under
        // this ID but of another type makes the cast throw ClassCastException, which is not caught
        // here.
        ConstraintLayout vipLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (vipLayout != null) {
            id = R.id.flInAppPurchase;
            FrameLayout inAppPurchaseFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (inAppPurchaseFrame != null) {
                id = R.id.imageName;
                AppCompatImageView nameImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (nameImage != null) {
                    id = R.id.llContent;
                    LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (contentLayout != null) {
                        id = R.id.llVip;
                        LinearLayout vipLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (vipLinear != null) {
                            id = R.id.toolbar;
                            CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                id = R.id.tvAlbum;
                                TextWithIconView2 albumText = (TextWithIconView2) ViewBindings.findChildViewById(rootView, id);
                                if (albumText != null) {
                                    id = R.id.tvFreeTrial;
                                    AppCompatTextView freeTrialText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (freeTrialText != null) {
                                        id = R.id.tvJoinFullExperience;
                                        AppCompatTextView joinFullText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (joinFullText != null) {
                                            id = R.id.tvLanguage;
                                            TextWithIconView2 languageText = (TextWithIconView2) ViewBindings.findChildViewById(rootView, id);
                                            if (languageText != null) {
                                                id = R.id.tvPrivacyPolicy;
                                                TextWithIconView2 privacyPolicyText = (TextWithIconView2) ViewBindings.findChildViewById(rootView, id);
                                                if (privacyPolicyText != null) {
                                                    id = R.id.tvQA;
                                                    TextWithIconView2 qaText = (TextWithIconView2) ViewBindings.findChildViewById(rootView, id);
                                                    if (qaText != null) {
                                                        id = R.id.tvResolution;
                                                        TextWithIconView2 resolutionText = (TextWithIconView2) ViewBindings.findChildViewById(rootView, id);
                                                        if (resolutionText != null) {
                                                            id = R.id.tvRestore;
                                                            TextWithIconView2 restoreText = (TextWithIconView2) ViewBindings.findChildViewById(rootView, id);
                                                            if (restoreText != null) {
                                                                id = R.id.tvShare;
                                                                TextWithIconView2 shareText = (TextWithIconView2) ViewBindings.findChildViewById(rootView, id);
                                                                if (shareText != null) {
                                                                    id = R.id.tvVersion;
                                                                    AppCompatTextView versionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (versionText != null) {
                                                                        id = R.id.tvVip;
                                                                        TextWithIconView2 vipText = (TextWithIconView2) ViewBindings.findChildViewById(rootView, id);
                                                                        if (vipText != null) {
                                                                            // Reached only when all seventeen lookups succeeded.
                                                                            // The constructor's parameter order differs from the
                                                                            // order in which the fields are declared, so
                                                                            // arguments must be matched against the constructor
                                                                            // signature, not the field list.
                                                                            return new ActivitySettingsBinding(rootContainer, rootContainer, vipLayout, inAppPurchaseFrame, nameImage, contentLayout, vipLinear, toolbar, albumText, freeTrialText, joinFullText, languageText, privacyPolicyText, qaText, resolutionText, restoreText, shareText, versionText, vipText);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed numeric ID into its full resource name for the message;
        // this runs only after a lookup returned null.
        String name = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public ActivitySettingsBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootContainer, @NonNull ConstraintLayout vipLayout, @NonNull FrameLayout inAppPurchaseFrame, @NonNull AppCompatImageView nameImage, @NonNull LinearLayout contentLayout, @NonNull LinearLayout vipLinear, @NonNull CustomToolbar toolbar, @NonNull TextWithIconView2 albumText, @NonNull AppCompatTextView freeTrialText, @NonNull AppCompatTextView joinFullText, @NonNull TextWithIconView2 languageText, @NonNull TextWithIconView2 privacyPolicyText, @NonNull TextWithIconView2 qaText, @NonNull TextWithIconView2 resolutionText, @NonNull TextWithIconView2 restoreText, @NonNull TextWithIconView2 shareText, @NonNull AppCompatTextView versionText, @NonNull TextWithIconView2 vipText) {
        this.root = root;
        this.rootContainer = rootContainer;
        this.vipLayout = vipLayout;
        this.inAppPurchaseFrame = inAppPurchaseFrame;
        this.nameImage = nameImage;
        this.contentLayout = contentLayout;
        this.vipLinear = vipLinear;
        this.toolbar = toolbar;
        this.albumText = albumText;
        this.freeTrialText = freeTrialText;
        this.joinFullText = joinFullText;
        this.languageText = languageText;
        this.privacyPolicyText = privacyPolicyText;
        this.qaText = qaText;
        this.resolutionText = resolutionText;
        this.restoreText = restoreText;
        this.shareText = shareText;
        this.versionText = versionText;
        this.vipText = vipText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root ConstraintLayout that bind received, which is also available as
        // rootContainer.
        return root;
    }
}
