/*
 * Fills in three Q&A items whose answers are built by joining string resources with literal text.
 */
package com.dorvetor.familyphotoframe.ui.activities.settings.qa;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.activities.base.activity.BaseActivity;
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbar;

import unnamed.ActivityQaBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.QAViewModel;

/**
 * The remaining items appear to get their text from the layout; only three are changed here.
 */
public final class QAActivity extends BaseActivity<QAViewModel, ActivityQaBinding> {
    /**
     * Resolved from the binding on first use and cached afterwards.
     */
    public final Lazy toolbarLazy = LazyKt.lazy(new Function0<CustomToolbar>() {
        @Override
        public final CustomToolbar invoke() {
            CustomToolbar toolbar = ((ActivityQaBinding) getBindingView()).toolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, "bindingView.toolbar");
            return toolbar;
        }
    });

    @Override
    public CustomToolbar getToolbar() {
        return (CustomToolbar) this.toolbarLazy.getValue();
    }

    @Override
    public ActivityQaBinding createBinding() {
        ActivityQaBinding inflate = ActivityQaBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public Class<QAViewModel> getViewModelClass() {
        return QAViewModel.class;
    }

    /**
     * Item 1 puts a list of image file extensions between its two strings, item 5 adds its second
     * string on a new line in parentheses, and item 7 places a quoted contact address between its
     * two strings.
     */
    @Override
    public void initView() {
        ((ActivityQaBinding) getBindingView()).qaItem1.setTextExtend1(getString(R.string.text_qa_extend_1) + " .png, .jpg, .jpeg " + getString(R.string.text_qa_extend_1_1));
        ((ActivityQaBinding) getBindingView()).qaItem5.setTextExtend1(getString(R.string.text_qa_extend_5) + " \n (" + getString(R.string.text_qa_extend_5_1) + ')');
        ((ActivityQaBinding) getBindingView()).qaItem7.setTextExtend1(getString(R.string.text_qa_extend_7_1) + " \"support@photoapp.example\"" + getString(R.string.text_qa_extend_7_2));
    }
}
