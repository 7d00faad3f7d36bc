/*
 * Settings screen that builds its view binding, fills each row from the preset store, the language
 * manager and membership state, and routes row taps to static handlers wired in setupListeners.
 * The toolbar, root layout and in-app frame are resolved lazily from the binding, so none of them
 * is touched before the binding exists. Membership changes reach the screen through onCheckInApp
 * and through two LiveData observers added in initView. One observer hides the in-app panel on
 * purchase-state events; the other reports restore results. At most one resolution dialog is kept
 * in currentDialog.
 */
package com.dorvetor.familyphotoframe.ui.activities.settings;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.activities.album.AlbumActivity;
import com.dorvetor.familyphotoframe.ui.activities.base.activity.BaseActivity;
import com.dorvetor.familyphotoframe.ui.activities.base.activity.BaseInAppActivity;
import com.dorvetor.familyphotoframe.ui.activities.settings.language.LanguageActivity;
import com.dorvetor.familyphotoframe.ui.activities.settings.policy.PolicyActivity;
import com.dorvetor.familyphotoframe.ui.activities.settings.qa.QAActivity;
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbar;
import com.dorvetor.familyphotoframe.ui.customview.TextWithIconView2;

import java.util.Locale;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.ActivitySettingsBinding;
import unnamed.AddressPartition;
import unnamed.BillingViewModel;
import unnamed.DialogExtensions;
import unnamed.DialogFactory;
import unnamed.EventLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.InAppHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.LanguageManager;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.PresetManager;
import unnamed.SettingsViewModel;
import unnamed.ShareUtils;
import unnamed.ToastUtils;
import kotlin.Unit;
import unnamed.ViewAnimations;

public final class SettingsActivity extends BaseInAppActivity<SettingsViewModel, ActivitySettingsBinding> {
    /**
     * Id reported by getInAppFrameId; the constructor sets it once to the flInAppPurchase view id.
     */
    public final int inAppPurchaseViewId;
    /**
     * Holds the resolution dialog last created, or null. showResolutionDialog dismisses it before
     * making a new one, and onDestroy dismisses and clears it.
     */
    public AlertDialog currentDialog;
    public FrameLayout inAppContainer;
    public int inAppSecondaryId;
    /**
     * Starts LanguageActivity for a result so that onLanguageResult runs when that screen returns.
     */
    public ActivityResultLauncher<Intent> languageLauncher;
    /**
     * Each of these three Lazy fields reads its view from the binding on the first getValue, which
     * must come after the binding has been created.
     */
    public final Lazy inAppContainerLazy;
    public final Lazy rootLayoutLazy;
    public final Lazy toolbarLazy;

    public SettingsActivity() {
        final class ToolbarInitializer extends Lambda implements Function0 {
            public ToolbarInitializer() {
                super(0);
            }

            @Override
            public final CustomToolbar invoke() {
                CustomToolbar customToolbar = ((ActivitySettingsBinding) SettingsActivity.this.getBindingView()).toolbar;
                Intrinsics.checkNotNullExpressionValue(customToolbar, "bindingView.toolbar");
                return customToolbar;
            }
        }
        // LazyKt.lazy only stores the initializer here; getBindingView is not called until
        // getToolbar first asks for the value.
        this.toolbarLazy = LazyKt.lazy(new ToolbarInitializer());
        final class RootLayoutInitializer extends Lambda implements Function0 {
            public RootLayoutInitializer() {
                super(0);
            }

            @Override
            public final ConstraintLayout invoke() {
                ConstraintLayout constraintLayout = ((ActivitySettingsBinding) SettingsActivity.this.getBindingView()).rootContainer;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "bindingView.clRoot");
                return constraintLayout;
            }
        }
        this.rootLayoutLazy = LazyKt.lazy(new RootLayoutInitializer());
        final class InAppContainerInitializer extends Lambda implements Function0 {
            public InAppContainerInitializer() {
                super(0);
            }

            @Override
            public final FrameLayout invoke() {
                FrameLayout frameLayout = ((ActivitySettingsBinding) SettingsActivity.this.getBindingView()).inAppPurchaseFrame;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "bindingView.flInAppPurchase");
                return frameLayout;
            }
        }
        this.inAppContainerLazy = LazyKt.lazy(new InAppContainerInitializer());
        this.inAppPurchaseViewId = R.id.flInAppPurchase;
        // Registered in the constructor because AndroidX requires result launchers to be
        // registered before the activity is started.
        ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onLanguageResult(this, (ActivityResult) result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul… finish()\n        }\n    }");
        this.languageLauncher = launcher;
    }

    /**
     * Static bridge called by ResolutionCallback; it only relabels the row, and nothing in this
     * class stores the choice.
     */
    public static final void onResolutionChosen(SettingsActivity activity, boolean isHighResolution) {
        activity.setHighResolution(isHighResolution);
    }

    /**
     * Looks only at the preset store's language-changed flag and ignores the result code. When the
     * flag is set, it starts a new SettingsActivity and finishes this one, so the screen is built
     * again from the start; otherwise nothing happens.
     */
    public static final void onLanguageResult(SettingsActivity this$0, ActivityResult result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        if (PresetManager.INSTANCE.getPresetStore(this$0).isLanguageChanged()) {
            this$0.startActivity(new Intent(this$0, SettingsActivity.class));
            this$0.finish();
        }
    }

    /**
     * Handles three cases. A lifetime member gets a congratulation toast and no panel. A
     * subscriber sees the in-app panel in upgrade mode. Anyone else sees the panel with upgrade
     * mode off. If getInAppHelper returns null, the panel is still shown but the mode is left
     * unset.
     */
    private final void showMembershipStatus() {
        PresetManager presetManager = PresetManager.INSTANCE;
        if (presetManager.getPresetStore(this).isLifetimeMember()) {
            ToastUtils.showToast(this, this.getString(R.string.text_congratulation_vip_member), 2);
        } else if (presetManager.getPresetStore(this).isSubscribed()) {
            this.showInApp(true);
            InAppHelper helper = this.getInAppHelper();
            if (helper != null) {
                helper.setUpgradeMode(true);
            }
        } else {
            this.showInApp(true);
            InAppHelper helper = this.getInAppHelper();
            if (helper != null) {
                helper.setUpgradeMode(false);
            }
        }
    }

    /**
     * Reached by tapping vipLinear, which is wired in setupListeners; what happens depends on
     * membership at the moment of the tap.
     */
    public static final void onMembershipRowClick(SettingsActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showMembershipStatus();
    }

    /**
     * Bound to freeTrialText; shows the in-app panel unconditionally, skipping the membership
     * checks in showMembershipStatus.
     */
    public static final void onInAppRowClick(SettingsActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showInApp(true);
    }

    public static final void onPathRowClick(SettingsActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // AlbumOpener opens the album screen only if the permission check reports true.
        this$0.checkPermission(1, true, new AlbumOpener(this$0));
    }

    public static final void showResolutionDialog(SettingsActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Dismissing the previous dialog first keeps at most one resolution dialog on screen when
        // the row is tapped repeatedly.
        AlertDialog previousDialog = this$0.currentDialog;
        if (previousDialog != null) {
            previousDialog.dismiss();
        }

        // createResolutionDialog may return null; in that case nothing is shown and currentDialog
        // becomes null.
        AlertDialog dialog = DialogFactory.INSTANCE.createResolutionDialog(this$0, new ResolutionCallback(this$0));
        this$0.currentDialog = dialog;
        if (dialog != null) {
            dialog.show();
        }

        // Runs even when currentDialog is null, so setupWindow receives whatever the factory
        // returned.
        DialogExtensions.setupWindow(this$0, this$0.currentDialog, 0.0F, 2, null);
    }

    /**
     * Marks the intent with FROM_SETTINGS set to true. Launching through languageLauncher rather
     * than startActivity is what routes the return to onLanguageResult.
     */
    public static final void onLanguageRowClick(SettingsActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent intent = new Intent(this$0, LanguageActivity.class);
        intent.putExtra("FROM_SETTINGS", true);
        intent.addFlags(603979776);
        this$0.languageLauncher.launch(intent);
    }

    /**
     * Bound to restoreText in setupListeners; asks the view model to query purchases with true.
     */
    public static final void onFeedbackRowClick(SettingsActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((BillingViewModel) this$0.getViewModel()).queryPurchases(true);
    }

    /**
     * Starts the QA screen with the same flags as the other screens opened here; no result comes
     * back.
     */
    public static final void onQARowClick(SettingsActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent intent = new Intent(this$0, QAActivity.class);
        intent.addFlags(603979776);
        this$0.startActivity(intent);
    }

    public static final void onPolicyRowClick(SettingsActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent intent = new Intent(this$0, PolicyActivity.class);
        intent.addFlags(603979776);
        this$0.startActivity(intent);
    }

    /**
     * Bound to shareText; calls ShareUtils.shareApp.
     */
    public static final void onRateRowClick(SettingsActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ShareUtils.INSTANCE.shareApp(this$0);
    }

    /**
     * Chooses between the high and regular resolution strings for the row's label. initView calls
     * it with the stored value, and the dialog callback calls it with the new choice.
     */
    public final void setHighResolution(boolean isHighResolution) {
        if (isHighResolution) {
            TextWithIconView2 resolutionText = ((ActivitySettingsBinding) this.getBindingView()).resolutionText;
            String text = this.getString(R.string.text_settings_high_resolution);
            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.text_settings_high_resolution)");
            resolutionText.setTextContent(text);
        } else {
            TextWithIconView2 resolutionText = ((ActivitySettingsBinding) this.getBindingView()).resolutionText;
            String text = this.getString(R.string.text_settings_regular_resolution);
            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.text_…tings_regular_resolution)");
            resolutionText.setTextContent(text);
        }

    }

    @Override
    public FrameLayout getInAppFrame() {
        // The first call resolves the frame from the binding through inAppContainerLazy; later
        // calls return the same view.
        return (FrameLayout) this.inAppContainerLazy.getValue();
    }

    @Override
    public int getInAppFrameId() {
        return this.inAppPurchaseViewId;
    }

    @Override
    public FrameLayout getExtraInAppFrame() {
        return this.inAppContainer;
    }

    @Override
    public int getExtraInAppFrameId() {
        return this.inAppSecondaryId;
    }

    @Override
    public void onCheckInApp(AddressPartition checkInApp) {
        Intrinsics.checkNotNullParameter(checkInApp, "checkInApp");
        PresetManager presetManager = PresetManager.INSTANCE;
        // Shows the panel only when the preset store allows it, the first value of checkInApp is
        // false, and the frame's visibility is not 0 (View.VISIBLE), so a panel that is already
        // visible is not shown again.
        if (presetManager.getPresetStore(this).shouldShowInApp() && !((Boolean) checkInApp.getFirst()) && this.getInAppFrame().getVisibility() != 0) {
            this.showInApp(true);
        }

        // The purchased flag is written only when it differs from the first value, so repeated
        // identical updates leave it untouched.
        if (this.isInAppPurchased() != ((Boolean) checkInApp.getFirst()).booleanValue()) {
            this.setInAppPurchased((Boolean) checkInApp.getFirst());
        }

        // The two VIP views receive opposite flags derived from isVip; initView applies the same
        // pair at startup.
        ConstraintLayout clVip = ((ActivitySettingsBinding) this.getBindingView()).vipLayout;
        Intrinsics.checkNotNullExpressionValue(clVip, "bindingView.clVip");
        ViewAnimations.toggleSlide(clVip, !presetManager.getPresetStore(this).isVip());
        LinearLayout llVip = ((ActivitySettingsBinding) this.getBindingView()).vipLinear;
        Intrinsics.checkNotNullExpressionValue(llVip, "bindingView.llVip");
        ViewAnimations.toggleSlide(llVip, presetManager.getPresetStore(this).isVip());
        // Lifetime members see the permanent-membership label; every other case, including
        // non-members, gets the annual label.
        if (presetManager.getPresetStore(this).isLifetimeMember()) {
            TextWithIconView2 vipText = ((ActivitySettingsBinding) this.getBindingView()).vipText;
            String text = this.getString(R.string.text_settings_permanent_membership);
            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.text_…ngs_permanent_membership)");
            vipText.setTextContent(text);
        } else {
            TextWithIconView2 vipText = ((ActivitySettingsBinding) this.getBindingView()).vipText;
            String text = this.getString(R.string.text_settings_annual_membership);
            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.text_…ttings_annual_membership)");
            vipText.setTextContent(text);
        }
    }

    @Override
    public ActivitySettingsBinding createBinding() {
        ActivitySettingsBinding binding = ActivitySettingsBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    @Override
    public CustomToolbar getToolbar() {
        return (CustomToolbar) this.toolbarLazy.getValue();
    }

    @Override
    public Class<SettingsViewModel> getViewModelClass() {
        return SettingsViewModel.class;
    }

    @Override
    public void initView() {
        super.initView();
        // The helper and its purchase state can both be null; in that case no purchase observer is
        // added.
        InAppHelper helper = this.getInAppHelper();
        if (helper != null) {
            EventLiveData purchaseState = helper.getPurchaseState();
            if (purchaseState != null) {
                final class PurchaseStateHandler extends Lambda implements Function1 {
                    public PurchaseStateHandler() {
                        super(1);
                    }

                    /**
                     * Hides the in-app panel for every emitted value; the Boolean itself is not
                     * inspected.
                     */
                    public final void onPurchaseStateChanged(boolean state) {
                        SettingsActivity.this.showInApp(false);
                    }

                    @Override
                    public Object invoke(Object o) {
                        onPurchaseStateChanged((Boolean) o);
                        return Unit.INSTANCE;
                    }
                }
                purchaseState.observe(this, new FunctionObserver(new PurchaseStateHandler()));
            }
        }

        // The album row always shows the fixed current-path string, not an actual path.
        TextWithIconView2 albumText = ((ActivitySettingsBinding) this.getBindingView()).albumText;
        String pathText = this.getString(R.string.txt_current_path);
        Intrinsics.checkNotNullExpressionValue(pathText, "getString(R.string.txt_current_path)");
        albumText.setTextContent(pathText);
        PresetManager presetManager = PresetManager.INSTANCE;
        this.setHighResolution(presetManager.getPresetStore(this).isHighResolution());
        LanguageManager.Companion languageManager = LanguageManager.Companion;
        // Read before the auto check because the non-auto branch names the language in its own
        // locale.
        Locale locale = languageManager.getInstance().getCurrentLocale();
        if (languageManager.getInstance().isAutoLanguage()) {
            TextWithIconView2 languageText = ((ActivitySettingsBinding) this.getBindingView()).languageText;
            String autoText = this.getString(R.string.text_settings_language_auto);
            Intrinsics.checkNotNullExpressionValue(autoText, "getString(R.string.text_settings_language_auto)");
            languageText.setTextContent(autoText);
        } else {
            TextWithIconView2 languageText = ((ActivitySettingsBinding) this.getBindingView()).languageText;
            String displayLanguage = locale.getDisplayLanguage(locale);
            Intrinsics.checkNotNullExpressionValue(displayLanguage, "currentLocale.getDisplayLanguage(currentLocale)");
            // Capitalises only the first character; for example, a display language of "español"
            // becomes "Español". The length check avoids calling charAt on an empty name.
            if (displayLanguage.length() > 0) {
                String firstLetter = String.valueOf(Character.toTitleCase(displayLanguage.charAt(0)));
                String rest = displayLanguage.substring(1);
                Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                displayLanguage = firstLetter + rest;
            }
            languageText.setTextContent(displayLanguage);
        }

        ((ActivitySettingsBinding) this.getBindingView()).versionText.setText((CharSequence) (this.getString(R.string.text_settings_version) + " " + "3.4.0"));
        // Same VIP toggle as in onCheckInApp, so the sections reflect the stored state before any
        // membership update arrives.
        ConstraintLayout clVip = ((ActivitySettingsBinding) this.getBindingView()).vipLayout;
        Intrinsics.checkNotNullExpressionValue(clVip, "bindingView.clVip");
        ViewAnimations.toggleSlide(clVip, !presetManager.getPresetStore(this).isVip());
        LinearLayout llVip = ((ActivitySettingsBinding) this.getBindingView()).vipLinear;
        Intrinsics.checkNotNullExpressionValue(llVip, "bindingView.llVip");
        ViewAnimations.toggleSlide(llVip, presetManager.getPresetStore(this).isVip());
        LiveData restoreResult = ((SettingsViewModel) this.getViewModel()).getRestoreResult();
        final class RestoreHandler extends Lambda implements Function1 {
            public RestoreHandler() {
                super(1);
            }

            public final void onRestoreResult(AddressPartition checkInApp) {
                // The second value decides whether a toast appears at all, and the first picks the
                // success or failure message. Whatever the toast outcome, the pair is then passed
                // to the helper's updateCheckInApp when a helper exists.
                if ((Boolean) checkInApp.getSecond()) {
                    if ((Boolean) checkInApp.getFirst()) {
                        ToastUtils.showToast(SettingsActivity.this, R.string.text_restore_member, 2);
                    } else {
                        ToastUtils.showToast(SettingsActivity.this, R.string.text_restore_member_failed, 2);
                    }
                }

                InAppHelper inAppHelper = SettingsActivity.this.getInAppHelper();
                if (inAppHelper != null) {
                    inAppHelper.updateCheckInApp(checkInApp);
                }

            }

            @Override
            public Object invoke(Object o) {
                onRestoreResult((AddressPartition) o);
                return Unit.INSTANCE;
            }
        }
        restoreResult.observe(this, new FunctionObserver(new RestoreHandler()));
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive its activity; clearing
        // the field drops the last reference held here.
        AlertDialog dialog = this.currentDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        this.currentDialog = null;
        super.onDestroy();
    }

    @Override
    public void onBackAction() {
        // Back starts the album screen instead of relying on the default behaviour, and this
        // method does not call finish itself.
        Intent intent = new Intent(this, AlbumActivity.class);
        intent.addFlags(603979776);
        this.startActivity(intent);
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        // Every listener below captures this reference. Row names differ from handler names: for
        // example, restoreText calls onFeedbackRowClick and shareText calls onRateRowClick.
        SettingsActivity activity = this;
        ((ActivitySettingsBinding) this.getBindingView()).freeTrialText.setOnClickListener(view -> onInAppRowClick(activity, view));
        ((ActivitySettingsBinding) this.getBindingView()).albumText.setOnClickListener(view -> onPathRowClick(activity, view));
        ((ActivitySettingsBinding) this.getBindingView()).resolutionText.setOnClickListener(view -> showResolutionDialog(activity, view));
        ((ActivitySettingsBinding) this.getBindingView()).languageText.setOnClickListener(view -> onLanguageRowClick(activity, view));
        ((ActivitySettingsBinding) this.getBindingView()).restoreText.setOnClickListener(view -> onFeedbackRowClick(activity, view));
        ((ActivitySettingsBinding) this.getBindingView()).qaText.setOnClickListener(view -> onQARowClick(activity, view));
        ((ActivitySettingsBinding) this.getBindingView()).privacyPolicyText.setOnClickListener(view -> onPolicyRowClick(activity, view));
        ((ActivitySettingsBinding) this.getBindingView()).shareText.setOnClickListener(view -> onRateRowClick(activity, view));
        ((ActivitySettingsBinding) this.getBindingView()).vipLinear.setOnClickListener(view -> onMembershipRowClick(activity, view));
    }
}
