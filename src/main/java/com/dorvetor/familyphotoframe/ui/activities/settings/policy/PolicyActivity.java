/*
 * Displays a fixed web page in the activity's WebView, with the toolbar taken from the view
 * binding.
 */
package com.dorvetor.familyphotoframe.ui.activities.settings.policy;

import com.dorvetor.familyphotoframe.ui.activities.base.activity.BaseActivity;
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbar;

import unnamed.ActivityPolicyBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.PolicyViewModel;

public final class PolicyActivity extends BaseActivity<PolicyViewModel, ActivityPolicyBinding> {
    /**
     * Looked up from the binding on first access and then reused for every getToolbar call.
     */
    public final Lazy toolbarLazy = LazyKt.lazy(new Function0<CustomToolbar>() {
        @Override
        public final CustomToolbar invoke() {
            CustomToolbar toolbar = ((ActivityPolicyBinding) getBindingView()).toolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, "bindingView.toolbar");
            return toolbar;
        }
    });

    @Override
    public CustomToolbar getToolbar() {
        return (CustomToolbar) this.toolbarLazy.getValue();
    }

    @Override
    public ActivityPolicyBinding createBinding() {
        ActivityPolicyBinding inflate = ActivityPolicyBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    /**
     * The base activity uses this class to obtain the matching view model.
     */
    @Override
    public Class<PolicyViewModel> getViewModelClass() {
        return PolicyViewModel.class;
    }

    /**
     * loadUrl is called first and JavaScript is enabled afterwards, so the setting is applied
     * after the load has been requested.
     */
    @Override
    public void initView() {
        ((ActivityPolicyBinding) getBindingView()).webView.loadUrl("https://privacy-policy.example/");
        ((ActivityPolicyBinding) getBindingView()).webView.getSettings().setJavaScriptEnabled(true);
    }
}
