/*
 * Shows the terms and conditions screen by filling three text views with HTML built from string
 * resources and the EXTRA_MONEY intent extra. The base activity inflates the binding through
 * inflateBinding and later calls initViews. The toolbar is looked up lazily from that binding the
 * first time the base class asks for it.
 */
package com.dorvetor.familyphotoframe.ui.activities.settings.terms;

import android.text.Html;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.activities.base.activity.BaseActivity;
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbar;

import unnamed.AppViewModel;
import unnamed.ApiLevels;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.TermsConditionsBinding;

public final class TermsConditionsActivity
        extends BaseActivity<AppViewModel, TermsConditionsBinding> {

    /**
     * The toolbar is read from the binding on the first getValue call and then cached, so
     * getToolbar must not run before the binding view exists.
     */
    public final Lazy toolbar = LazyKt.lazy(new Function0() {
        @Override
        public CustomToolbar invoke() {
            final CustomToolbar customToolbar = ((TermsConditionsBinding) TermsConditionsActivity.this.getBindingView()).toolbar;
            Intrinsics.checkNotNullExpressionValue(customToolbar, "bindingView.toolbar");
            return customToolbar;
        }
    });

    /**
     * The null check throws at once, naming the inflate expression, if inflation ever yields null,
     * rather than failing later on first use of the binding.
     */
    @Override public TermsConditionsBinding inflateBinding() {
        final TermsConditionsBinding inflate = TermsConditionsBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override public CustomToolbar getToolbar() {
        return (CustomToolbar) this.toolbar.getValue();
    }

    /**
     * Tells the base class which view model type to create for this screen; nothing in this class
     * reads from it.
     */
    @Override public Class getViewModelClass() {
        return AppViewModel.class;
    }

    /**
     * EXTRA_MONEY may be missing. It is then rendered as an empty string inside the bold tag.
     */
    @Override public void initViews() {
        super.initViews();
        // A missing extra becomes an empty string, so the bold tag in the third text is still well
        // formed.
        String stringExtra = getIntent().getStringExtra("EXTRA_MONEY");
        if (stringExtra == null) {
            stringExtra = "";
        }
        // Both branches build the same three HTML strings. API 24 and later use the overload that
        // takes flags, and earlier levels fall back to the one-argument fromHtml. For example,
        // with EXTRA_MONEY set to "5", the third view shows "- ", the pro name in bold, the
        // terms_2 text, a bold "5", a period and then the terms_2_1 text.
        if (ApiLevels.isApi24OrLater()) {
            // 63 is Html.FROM_HTML_MODE_COMPACT
            ((TermsConditionsBinding) getBindingView()).tvSubscription.setText(
                    Html.fromHtml("<b>" + getString(R.string.text_name_pro) + "</b> " + getString(
                            R.string.text_terms_subscription), 63));
            ((TermsConditionsBinding) getBindingView()).tvTerms1.setText(Html.fromHtml(

                    getString(R.string.text_terms_1) + "<b> " + getString(
                            R.string.text_name_pro) + "</b> " + getString(
                            R.string.text_terms_1_1), 63));
            ((TermsConditionsBinding) getBindingView()).tvTerms2.setText(Html.fromHtml(
                    "- <b>" + getString(R.string.text_name_pro) + "</b> " + getString(
                            R.string.text_terms_2) + " <b>" + stringExtra + "</b>. " + getString(
                            R.string.text_terms_2_1), 63));
        } else {
            ((TermsConditionsBinding) getBindingView()).tvSubscription.setText(
                    Html.fromHtml("<b>" + getString(R.string.text_name_pro) + "</b> " + getString(
                            R.string.text_terms_subscription)));
            ((TermsConditionsBinding) getBindingView()).tvTerms1
                    .setText(Html.fromHtml(getString(R.string.text_terms_1) + "<b> " + getString(
                            R.string.text_name_pro) + "</b> " + getString(R.string.text_terms_1_1)));
            ((TermsConditionsBinding) getBindingView()).tvTerms2
                    .setText(Html.fromHtml("- <b>" + getString(R.string.text_name_pro) + "</b> " + getString(
                            R.string.text_terms_2) + " <b>" + stringExtra + "</b>. " + getString(
                            R.string.text_terms_2_1)));
        }
    }
}
