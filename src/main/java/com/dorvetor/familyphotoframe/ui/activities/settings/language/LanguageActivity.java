/*
 * Shows a list of app languages, starting with an automatic option, and applies the chosen one
 * when the toolbar action is pressed. initView builds the shared `languages` list, fills in
 * display names, marks the entry that matches LanguageManager's current locale as selected, and
 * hands the list to a LanguageAdapter. The adapter's callback stores the tapped entry in
 * `selectedLanguage`. The toolbar action reads that field, resets or sets the language, flags the
 * change in the preset store, and then leaves through goBack. goBack returns normally when the
 * screen was opened from settings and otherwise brings up MainActivity.
 */
package com.dorvetor.familyphotoframe.ui.activities.settings.language;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.activities.base.activity.BaseActivity;
import com.dorvetor.familyphotoframe.ui.activities.home.MainActivity;
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbar;
import com.unity3d.services.banners.BannerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityLanguageBinding;
import unnamed.AdItem;
import unnamed.BannerAds;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.LanguageAdapter;
import unnamed.LanguageManager;
import unnamed.LanguageModel;
import unnamed.LanguageViewModel;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.LocaleProvider;
import unnamed.PresetManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RecyclerViewUtils;
import kotlin.Unit;

public final class LanguageActivity extends BaseActivity<LanguageViewModel, ActivityLanguageBinding> {
    // Holds LanguageModel entries and an AdItem placeholder
    public final List<Object> languages = new ArrayList();
    public LanguageAdapter adapter;
    /**
     * Read from the "FROM_SETTINGS" intent extra; it decides both whether the back button is shown
     * and where goBack leads.
     */
    public boolean fromSettings;
    /**
     * Set only by the adapter callback in initView; while it is null, onAction skips the language
     * change and just calls goBack.
     */
    public LanguageModel selectedLanguage;
    /**
     * Resolved from the binding on first use and cached after that, so every getToolbar call
     * returns the same view.
     */
    public final Lazy toolbarLazy = LazyKt.lazy(new Function0<CustomToolbar>() {
        @Override
        public final CustomToolbar invoke() {
            CustomToolbar toolbar = ((ActivityLanguageBinding) getBindingView()).toolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, "bindingView.toolbar");
            return toolbar;
        }
    });

    @Override
    public void goBack() {
        // From settings, use the base back behaviour; otherwise open MainActivity, clearing any
        // activities above an existing instance, and finish this screen so back does not return
        // here.
        if (this.fromSettings) {
            super.goBack();
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.addFlags(603979776);
        startActivity(intent);
        finish();
    }

    @Override
    public CustomToolbar getToolbar() {
        return (CustomToolbar) this.toolbarLazy.getValue();
    }

    @Override
    public ActivityLanguageBinding createBinding() {
        ActivityLanguageBinding inflate = ActivityLanguageBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public Class<LanguageViewModel> getViewModelClass() {
        return LanguageViewModel.class;
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        // onBack and onAction both end in goBack; the other two callbacks only defer to the
        // interface defaults.
        getToolbar().setOnToolbarListener(new CustomToolbar.OnToolbarListener() {
            @Override
            public void onBack() {
                LanguageActivity.this.goBack();
            }

            @Override
            public void onTvAction() {
                CustomToolbar.OnToolbarListener.ToolbarListenerDefaults.onTvAction(this);
            }

            @Override
            public void onAction(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                LanguageModel languageModel = LanguageActivity.this.selectedLanguage;
                if (languageModel != null) {
                    LanguageActivity languageActivity = LanguageActivity.this;
                    // The automatic entry resets to the system language rather than fixing a
                    // locale; other entries pass language and country codes, e.g. Locale.ENGLISH
                    // gives "en" with an empty country.
                    if (languageModel.isAuto()) {
                        LanguageManager.Companion.getInstance().resetLanguage(languageActivity);
                    } else {
                        LanguageManager companion = LanguageManager.Companion.getInstance();
                        String language = languageModel.getLocale().getLanguage();
                        Intrinsics.checkNotNullExpressionValue(language, "language.locale.language");
                        String country = languageModel.getLocale().getCountry();
                        Intrinsics.checkNotNullExpressionValue(country, "language.locale.country");
                        LanguageManager.setLanguage$default(companion, languageActivity, language, country, null, 8, null);
                    }
                    // Recorded only when an entry was actually chosen, never on a plain back
                    // press.
                    PresetManager.INSTANCE.getPresetStore(languageActivity).setIsChangeLanguage(true);
                }
                // Runs whether or not a language was chosen, so the action button always leaves
                // the screen.
                LanguageActivity.this.goBack();
            }

            @Override
            public void onUpDown(boolean z) {
                CustomToolbar.OnToolbarListener.ToolbarListenerDefaults.onUpDown(this, z);
            }
        });
    }

    @Override
    public void initView() {
        // The default is the field's current value, which is false on a fresh instance, so a
        // missing extra means "not from settings".
        this.fromSettings = getIntent().getBooleanExtra("FROM_SETTINGS", this.fromSettings);
        ((ActivityLanguageBinding) getBindingView()).toolbar.setShowBack(this.fromSettings);
        ((ActivityLanguageBinding) getBindingView()).toolbar.setInvisibleBack(true);
        // Pro status is passed to the loader; whichever banner type comes back, an AdMob AdView or
        // a Unity BannerView, is handed to the matching base-class show method.
        BannerAds.loadBanner$default(BannerAds.INSTANCE, this, ((ActivityLanguageBinding) getBindingView()).flBannerAds, PresetManager.INSTANCE.getPresetStore(this).isAnyPro(), true, true, null, new Function1<AdView, Unit>() {
            @Override
            public Unit invoke(AdView adView) {
                show(adView);
                return Unit.INSTANCE;
            }

            public final void show(AdView adView) {
                Intrinsics.checkNotNullParameter(adView, "adView");
                LanguageActivity.this.showAdView(adView);
            }
        }, new Function1<BannerView, Unit>() {
            @Override
            public Unit invoke(BannerView bannerView) {
                show(bannerView);
                return Unit.INSTANCE;
            }

            public final void show(BannerView bannerView) {
                Intrinsics.checkNotNullParameter(bannerView, "bannerView");
                LanguageActivity.this.showBannerView(bannerView);
            }
        }, 32, null);
        // Cleared as soon as the screen opens, before the user picks anything.
        PresetManager.INSTANCE.getPresetStore(this).setFirstLanguageSettings(false);
        // The automatic entry must stay at index 0: the selection code below reads position 0
        // directly when auto mode is on.
        this.languages.add(new LanguageModel(getString(R.string.text_settings_language_auto), R.drawable.ic_language_default, Locale.getDefault(), true, false, 16, null));
        List<Object> list = this.languages;
        Locale locale = Locale.ENGLISH;
        Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
        // Fixed entries pass a null name; it is filled in from the locale in the naming loop
        // below.
        list.add(new LanguageModel(null, R.drawable.ic_language_english, locale, false, false, 25, null));
        List<Object> list2 = this.languages;
        Locale hindi = LocaleProvider.INSTANCE.getHindi();
        list2.add(new LanguageModel(null, R.drawable.ic_language_hindi, hindi, false, false, 25, null));
        List<Object> list3 = this.languages;
        Locale indonesian = LocaleProvider.INSTANCE.getIndonesian();
        list3.add(new LanguageModel(null, R.drawable.ic_language_indonesia, indonesian, false, false, 25, null));
        List<Object> list4 = this.languages;
        Locale portuguese = LocaleProvider.INSTANCE.getPortuguese();
        list4.add(new LanguageModel(null, R.drawable.ic_language_portuguese, portuguese, false, false, 25, null));
        List<Object> list5 = this.languages;
        Locale spanish = LocaleProvider.INSTANCE.getSpanish();
        list5.add(new LanguageModel(null, R.drawable.ic_language_spanish, spanish, false, false, 25, null));
        List<Object> list6 = this.languages;
        Locale locale2 = Locale.FRENCH;
        Intrinsics.checkNotNullExpressionValue(locale2, "FRENCH");
        list6.add(new LanguageModel(null, R.drawable.ic_language_french, locale2, false, false, 25, null));
        List<Object> list7 = this.languages;
        Locale locale3 = Locale.GERMAN;
        Intrinsics.checkNotNullExpressionValue(locale3, "GERMAN");
        list7.add(new LanguageModel(null, R.drawable.ic_language_german, locale3, false, false, 25, null));
        // The ad placeholder sits after German; the naming and matching loops skip it because it
        // is not a LanguageModel.
        this.languages.add(new AdItem(null, 1, null));
        List<Object> list8 = this.languages;
        Locale locale4 = Locale.ITALIAN;
        Intrinsics.checkNotNullExpressionValue(locale4, "ITALIAN");
        list8.add(new LanguageModel(null, R.drawable.ic_language_italian, locale4, false, false, 25, null));
        List<Object> list9 = this.languages;
        Locale locale5 = Locale.JAPANESE;
        Intrinsics.checkNotNullExpressionValue(locale5, "JAPANESE");
        list9.add(new LanguageModel(null, R.drawable.ic_language_japannese, locale5, false, false, 25, null));
        List<Object> list10 = this.languages;
        Locale locale6 = Locale.KOREAN;
        Intrinsics.checkNotNullExpressionValue(locale6, "KOREAN");
        list10.add(new LanguageModel(null, R.drawable.ic_language_korean, locale6, false, false, 25, null));
        List<Object> list11 = this.languages;
        Locale locale7 = Locale.CHINESE;
        Intrinsics.checkNotNullExpressionValue(locale7, "CHINESE");
        list11.add(new LanguageModel(null, R.drawable.ic_language_chinese, locale7, false, false, 25, null));
        List<Object> list12 = this.languages;
        Locale vietnamese = LocaleProvider.INSTANCE.getVietnamese();
        list12.add(new LanguageModel(null, R.drawable.ic_language_vietnamese, vietnamese, false, false, 25, null));
        // Only LanguageModel entries are collected, so the AdItem is never cast.
        ArrayList<LanguageModel> arrayList = new ArrayList();
        for (Object obj : this.languages) {
            if (obj instanceof LanguageModel) {
                arrayList.add((LanguageModel) obj);
            }
        }
        // Show each language name in its own locale, capitalised
        for (LanguageModel languageModel : arrayList) {
            // The automatic entry keeps its string-resource label.
            if (!languageModel.isAuto()) {
                // Each name is in its own language, e.g. Locale.FRENCH gives "français", which the
                // title-casing below turns into "Français".
                String displayLanguage = languageModel.getLocale().getDisplayLanguage(languageModel.getLocale());
                Intrinsics.checkNotNullExpressionValue(displayLanguage, "languageModel.locale.get\u2026age(languageModel.locale)");
                // An empty name skips capitalisation, which also avoids charAt(0) failing on an
                // empty string.
                if ((displayLanguage.length() > 0) != false) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(String.valueOf(Character.toTitleCase(displayLanguage.charAt(0))));
                    String substring = displayLanguage.substring(1);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    sb.append(substring);
                    displayLanguage = sb.toString();
                }
                languageModel.setLanguage(displayLanguage);
            }
        }
        // i serves both as the index of the preselected row and as the scroll target; if nothing
        // matches, it stays 0, the automatic entry.
        int i = 0;
        String language = LanguageManager.Companion.getInstance().getCurrentLocale().getLanguage();
        if (LanguageManager.Companion.getInstance().isAutoLanguage()) {
            Object first = this.languages.get(0);
            LanguageModel languageModel2 = first instanceof LanguageModel ? (LanguageModel) first : null;
            if (languageModel2 != null) {
                languageModel2.setSelected(true);
            }
        } else {
            int i2 = 0;
            // Only language codes are compared, not countries, and since i is overwritten on every
            // match, the last matching entry wins.
            for (Object obj2 : this.languages) {
                int i3 = i2 + 1;
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                if (obj2 instanceof LanguageModel) {
                    LanguageModel languageModel3 = (LanguageModel) obj2;
                    if (!languageModel3.isAuto() && TextUtils.equals(languageModel3.getLocale().getLanguage(), language)) {
                        i = i2;
                    }
                }
                i2 = i3;
            }
            // With no match, i is still 0, so the automatic entry gets marked even though auto
            // mode is off.
            Object current = this.languages.get(i);
            LanguageModel languageModel4 = current instanceof LanguageModel ? (LanguageModel) current : null;
            if (languageModel4 != null) {
                languageModel4.setSelected(true);
            }
        }
        List<Object> list13 = this.languages;
        // Tapping a row only records the choice; nothing is applied until the toolbar action runs
        // onAction.
        Function1<LanguageModel, Unit> onLanguageSelected = new Function1<LanguageModel, Unit>() {
            @Override
            public Unit invoke(LanguageModel languageModel5) {
                select(languageModel5);
                return Unit.INSTANCE;
            }

            public final void select(LanguageModel language2) {
                Intrinsics.checkNotNullParameter(language2, "language");
                LanguageActivity.this.selectedLanguage = language2;
            }
        };
        this.adapter = new LanguageAdapter(this, list13, onLanguageSelected);
        ((ActivityLanguageBinding) getBindingView()).recyclerLanguage.setAdapter(this.adapter);
        ((ActivityLanguageBinding) getBindingView()).recyclerLanguage.setLayoutManager(new LinearLayoutManager(this));
        // After setup, the list scrolls so the preselected row at index i is visible.
        RecyclerView recyclerView = ((ActivityLanguageBinding) getBindingView()).recyclerLanguage;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "bindingView.recyclerLanguage");
        RecyclerViewUtils.applyDefaults(recyclerView);
        ((ActivityLanguageBinding) getBindingView()).recyclerLanguage.scrollToPosition(i);
    }
}
