/*
 * Builds the text-style panel of a sticker editor: a horizontal RecyclerView of five style tabs
 * above a pager whose pages come from the same list. Tapping a tab moves the pager to that
 * position without animation, hides the editor's color picker and can scroll the tab into view.
 * Two LiveData streams from the editor view model, the selected sticker and sticker updates, apply
 * one shared rule: a sticker with a preset model disables the tabs and sends the pager back from
 * its later pages to the first tab. All of this wiring happens in initViews, and only when a
 * Context is available.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.util.ArrayList;
import java.util.List;

public final class TextStyleFragment extends BaseBindingFragment<TextStyleViewModel, FragmentTextStyleBinding> {

    public static final Companion Companion = new Companion(null);

    /**
     * Created in initViews only when a Context is present, so it can be null; the observers check
     * it for null before each use.
     */
    public TextStyleAdapter textStyleAdapter;

    /**
     * Built in initViews from the items list, the child fragment manager and this fragment's
     * lifecycle.
     */
    public TextStylePagerAdapter pagerAdapter;

    public ContentLoadingProgressBar progressBar;

    /**
     * Resolves the binding's recyclerTextStyle on first access and keeps that value;
     * getRecyclerView reads the binding directly instead of going through this delegate.
     */
    public final kotlin.Lazy recyclerView$delegate;

    /**
     * Filled in initViews and handed by reference to both adapters. initViews clears it and then
     * appends to it.
     */
    public List items = new ArrayList<>();

    public TextStyleFragment() {
        // Resolves the style list lazily from the binding
        final class RecyclerViewGetter extends Lambda implements Function0 {
            public RecyclerViewGetter() {
                super(0);
            }

            @Override
            public final RecyclerView invoke() {
                // The binding is read only when the lazy value is first requested, not when the
                // fragment is constructed.
                RecyclerView recyclerTextStyle = ((FragmentTextStyleBinding) TextStyleFragment.this.getBindingView()).recyclerTextStyle;
                Intrinsics.checkNotNullExpressionValue(recyclerTextStyle, "bindingView.recyclerTextStyle");
                return recyclerTextStyle;
            }
        }
        recyclerView$delegate = LazyKt.lazy(new RecyclerViewGetter());
    }

    /**
     * Static accessor the nested listener classes use to read textStyleAdapter; it returns the
     * field as it is, possibly null.
     */
    public static final TextStyleAdapter getTextStyleAdapter(TextStyleFragment fragment) {
        return fragment.textStyleAdapter;
    }

    public static final class Companion {
        /**
         * Ignores its marker argument and delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a new fragment on each call, with no arguments set.
         */
        public final TextStyleFragment create() {
            return new TextStyleFragment();
        }

        public Companion() {}
    }

    @Override
    public ContentLoadingProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Reads recyclerTextStyle from the binding on every call.
        return ((FragmentTextStyleBinding) getBindingView()).recyclerTextStyle;
    }

    @Override
    public FragmentTextStyleBinding inflateBinding() {
        // Inflates with the fragment's own layout inflater; the check throws with the
        // "inflate(layoutInflater)" label if inflation returns null.
        FragmentTextStyleBinding binding = FragmentTextStyleBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    @Override
    public Class getViewModelClass() {
        return TextStyleViewModel.class;
    }

    @Override
    public void initViews() {
        // Clearing first stops a repeated initViews from appending a second set of five entries to
        // the shared list.
        items.clear();
        // Order matters: positions 0 to 4 are the text, text_background, text_border, txt_shadow
        // and text_align entries, and pager pages use the same indices, so the observers' test for
        // a current page above 1 picks out border, shadow and align.
        items.add(new TextStyle(com.dorvetor.familyphotoframe.R.string.text, true, false, 4, null));
        items.add(new TextStyle(com.dorvetor.familyphotoframe.R.string.text_background, false, false, 6, null));
        items.add(new TextStyle(com.dorvetor.familyphotoframe.R.string.text_border, false, true, 2, null));
        items.add(new TextStyle(com.dorvetor.familyphotoframe.R.string.txt_shadow, false, true, 2, null));
        items.add(new TextStyle(com.dorvetor.familyphotoframe.R.string.text_align, false, true, 2, null));
        Context context = getContext();
        // Without a Context nothing below runs: neither adapter is created and no observer is
        // registered.
        if (context != null) {
            List items = this.items;
            final class StyleClickListener extends Lambda implements kotlin.jvm.functions.Function3 {
                public StyleClickListener() {
                    super(3);
                }

                /**
                 * Moves the pager to the tapped position with no smooth scroll, hides the color
                 * picker through the editor view model, and scrolls the tab strip only when scroll
                 * is true.
                 */
                public final void onStyleSelected(TextStyle textStyle, int position, boolean scroll) {
                    Intrinsics.checkNotNullParameter(textStyle, "<anonymous parameter 0>");
                    ((FragmentTextStyleBinding) TextStyleFragment.this.getBindingView()).viewPager.setCurrentItem(position, false);
                    StickerEditorViewModel viewModel = TextStyleFragment.this.getEditorViewModel();
                    if (viewModel != null) {
                        // Uses the Kotlin default-argument form: false is the visibility, the mask
                        // 2 marks the second parameter as defaulted, so the 0 placeholder is
                        // replaced by that parameter's default.
                        TextViewModel.setColorPickerVisible$default(viewModel, false, 0, 2, null);
                    }
                    if (scroll) {
                        ((FragmentTextStyleBinding) TextStyleFragment.this.getBindingView()).recyclerTextStyle.smoothScrollToPosition(position);
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    // Unboxes the Integer position and Boolean flag from the three-argument call
                    // and returns Unit, as a Kotlin function type requires.
                    onStyleSelected((TextStyle) o1, ((Number) o2).intValue(), (Boolean) o3);
                    return Unit.INSTANCE;
                }
            }
            StyleClickListener styleClickListener = new StyleClickListener();
            // The listener built just above goes to the adapter together with the shared list.
            this.textStyleAdapter = new TextStyleAdapter(context, items, styleClickListener);
            getRecyclerView().setAdapter(this.textStyleAdapter);
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the items in normal
            // rather than reversed order.
            getRecyclerView().setLayoutManager(new LinearLayoutManager(context, 0, false));
            RecyclerViewUtils.setUp(getRecyclerView());
            List itemList = this.items;
            FragmentManager fragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
            Lifecycle lifecycle = getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
            // Built from the same list as the tabs, so tab position and page index match; the
            // pager then has user swiping turned off, so the tabs are the only way to change page,
            // and it keeps items.size() pages (five) alive off screen.
            this.pagerAdapter = new TextStylePagerAdapter(itemList, fragmentManager, lifecycle);
            ((FragmentTextStyleBinding) getBindingView()).viewPager.setAdapter(this.pagerAdapter);
            ((FragmentTextStyleBinding) getBindingView()).viewPager.setUserInputEnabled(false);
            ((FragmentTextStyleBinding) getBindingView()).viewPager.setOffscreenPageLimit(items.size());
            // Nothing is observed when the editor view model or its LiveData is null.
            StickerEditorViewModel viewModel = getEditorViewModel();
            if (viewModel != null) {
                androidx.lifecycle.LiveData liveData = viewModel.getSelectedSticker();
                if (liveData != null) {
                    // Observers are tied to the view's lifecycle owner, so they stop when the view
                    // is destroyed rather than when the fragment is.
                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                    final class StickerObserver extends Lambda implements Function1 {
                        public StickerObserver() {
                            super(1);
                        }

                        public final void onSticker(Pair pair) {
                            TextStickerModel textStickerModel = (TextStickerModel) pair.getFirst();
                            // The Pair's first element is the sticker; a null sticker and a
                            // sticker without a preset model both count as editable and turn the
                            // tabs back on.
                            if ((textStickerModel != null ? textStickerModel.getPresetModel() : null) == null) {
                                TextStyleAdapter adapter = TextStyleFragment.getTextStyleAdapter(TextStyleFragment.this);
                                if (adapter != null) {
                                    adapter.setEnabled(true);
                                }
                            } else {
                                TextStyleAdapter adapter = TextStyleFragment.getTextStyleAdapter(TextStyleFragment.this);
                                if (adapter != null) {
                                    adapter.setEnabled(false);
                                }
                                // With a preset sticker, pages above index 1 fall back to tab 0:
                                // on page 3 (shadow) the adapter is asked to select style 0, while
                                // pages 0 and 1 stay where they are.
                                if (((FragmentTextStyleBinding) TextStyleFragment.this.getBindingView()).viewPager.getCurrentItem() > 1) {
                                    TextStyleAdapter adapter1 = TextStyleFragment.getTextStyleAdapter(TextStyleFragment.this);
                                    if (adapter1 != null) {
                                        adapter1.selectStyle(0);
                                    }
                                }
                            }
                        }

                        @Override
                        public Object invoke(Object o1) {
                            onSticker((Pair) o1);
                            return Unit.INSTANCE;
                        }
                    }
                    StickerObserver stickerObserver = new StickerObserver();
                    liveData.observe(viewLifecycleOwner, new FunctionObserver(stickerObserver));
                }
            }

            StickerEditorViewModel editorViewModel = getEditorViewModel();
            if (editorViewModel != null) {
                // Second stream with the same rule as the selected-sticker observer, except that
                // the sticker comes from StickerUpdate.getSticker instead of a Pair.
                androidx.lifecycle.LiveData liveData = editorViewModel.getStickerUpdates();
                if (liveData != null) {
                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                    final class StickerStateObserver extends Lambda implements Function1 {
                        public StickerStateObserver() {
                            super(1);
                        }

                        public final void onState(TextStickerViewModel.StickerUpdate state) {
                            TextStickerModel textStickerModel = state.getSticker();
                            if ((textStickerModel != null ? textStickerModel.getPresetModel() : null) == null) {
                                TextStyleAdapter adapter = TextStyleFragment.getTextStyleAdapter(TextStyleFragment.this);
                                if (adapter != null) {
                                    adapter.setEnabled(true);
                                }
                            } else {
                                TextStyleAdapter adapter = TextStyleFragment.getTextStyleAdapter(TextStyleFragment.this);
                                if (adapter != null) {
                                    adapter.setEnabled(false);
                                }
                                // Same fallback as above: on pages 2 to 4 a preset sticker sends
                                // the tabs back to position 0.
                                if (((FragmentTextStyleBinding) TextStyleFragment.this.getBindingView()).viewPager.getCurrentItem() > 1) {
                                    TextStyleAdapter adapter1 = TextStyleFragment.getTextStyleAdapter(TextStyleFragment.this);
                                    if (adapter1 != null) {
                                        adapter1.selectStyle(0);
                                    }
                                }
                            }
                        }

                        @Override
                        public Object invoke(Object o1) {
                            onState((TextStickerViewModel.StickerUpdate) o1);
                            return Unit.INSTANCE;
                        }
                    }
                    StickerStateObserver stickerStateObserver = new StickerStateObserver();
                    liveData.observe(viewLifecycleOwner, new FunctionObserver(stickerStateObserver));
                }
            }

        }
    }


}
