/*
 * Fragment that shows text-preset categories as a horizontal tab list (TextPresetAdapter2) above
 * presetPager, whose pages come from TextPresetPagerAdapter. initView connects the tab adapter,
 * observes the view model's category list, rebuilds both adapters on each emission, and starts
 * loadCategories with the progress bar shown. Picking a tab moves the pager to the page one
 * position lower. The reset tab clears the shared editor's text preset. A reload event from the
 * shared StickerEditorViewModel starts a new load only while the pager holds no page other than
 * its leading placeholder.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.familyphotoframe.api.model.preset.TextPresetCategory;

import java.util.ArrayList;
import java.util.List;

public final class TextPresetFragment extends BasePresetFragment<TextPresetViewModel, FragmentPresetBinding> {
    /**
     * Static holder whose create returns a new fragment with no arguments.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Null until the first category list arrives, and replaced on each later emission.
     */
    public TextPresetPagerAdapter categoryAdapter;
    /**
     * Assigned in initView before the category observer is registered.
     */
    public TextPresetAdapter2 presetAdapter;
    /**
     * On first access each delegate reads its view from getBindingView, so neither may be read
     * before the binding exists; later accesses return the same view instance.
     */
    public final Lazy recyclerViewDelegate;
    public final Lazy progressBarDelegate;

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Factory() {
        }

        public final TextPresetFragment create() {
            return new TextPresetFragment();
        }
    }

    /**
     * Only creates the two lazy delegates here; no view is read until getRecyclerView or
     * getProgressBar is first called.
     */
    public TextPresetFragment() {
        final class RecyclerViewProvider extends Lambda implements Function0 {
            RecyclerViewProvider() {
                super(0);
            }

            @Override
            public final RecyclerView invoke() {
                RecyclerView recyclerView = ((FragmentPresetBinding) TextPresetFragment.this.getBindingView()).recyclerTextPreset;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "bindingView.recyclerTextPreset");
                return recyclerView;
            }
        }

        this.recyclerViewDelegate = LazyKt.lazy(new RecyclerViewProvider());
        final class ProgressBarProvider extends Lambda implements Function0 {
            ProgressBarProvider() {
                super(0);
            }

            @Override
            public final ContentLoadingProgressBar invoke() {
                ContentLoadingProgressBar contentLoadingProgressBar = ((FragmentPresetBinding) TextPresetFragment.this.getBindingView()).progressBarPreset;
                Intrinsics.checkNotNullExpressionValue(contentLoadingProgressBar, "bindingView.progressBarPreset");
                return contentLoadingProgressBar;
            }
        }

        this.progressBarDelegate = LazyKt.lazy(new ProgressBarProvider());
    }

    /**
     * These static accessors are how the local callback classes in initView read and replace the
     * two adapter fields.
     */
    public static final TextPresetAdapter2 getPresetAdapter(TextPresetFragment fragment) {
        return fragment.presetAdapter;
    }

    public static final TextPresetPagerAdapter getCategoryAdapter(TextPresetFragment fragment) {
        return fragment.categoryAdapter;
    }

    public static final void setCategoryAdapter(TextPresetFragment fragment, TextPresetPagerAdapter adapter) {
        fragment.categoryAdapter = adapter;
    }

    @Override
    public Class getViewModelClass() {
        return TextPresetViewModel.class;
    }

    @Override
    public ContentLoadingProgressBar getProgressBar() {
        return (ContentLoadingProgressBar) this.progressBarDelegate.getValue();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return (RecyclerView) this.recyclerViewDelegate.getValue();
    }

    @Override
    public FragmentPresetBinding inflateBinding() {
        FragmentPresetBinding binding = FragmentPresetBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    /**
     * Returns early when the fragment has no context; then no adapter is created, no observer is
     * registered and no load starts.
     */
    @Override
    public void initView() {
        StickerEditorViewModel sharedViewModel;
        androidx.lifecycle.LiveData reloadEvent;
        final Context context = getContext();
        if (context == null) {
            return;
        }
        // Given to the tab adapter as its no-argument callback. It clears the shared editor's text
        // preset and does nothing when there is no shared view model.
        final class ResetCallback extends Lambda implements Function0 {
            ResetCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                resetPreset();
                return Unit.INSTANCE;
            }

            public final void resetPreset() {
                StickerEditorViewModel viewModel = TextPresetFragment.this.getSharedViewModel();
                if (viewModel != null) {
                    viewModel.setTextPreset(null);
                }
            }
        }

        // Three-argument callback from the tab adapter that receives the category, the tab
        // position and a flag.
        final class PresetSelectCallback extends Lambda implements StyleCallback {
            PresetSelectCallback() {
                super(3);
            }

            /**
             * The tab list has one more leading entry than the pager, so tab i maps to page i - 1,
             * switched without animation. For example, tab 1 (the "-1" bubble entry) opens page 0
             * (the "-1" page). When the flag is true, the tab list also scrolls smoothly to tab i.
             */
            public final void onCategorySelected(TextPresetCategory category, int i, boolean z) {
                Intrinsics.checkNotNullParameter(category, "<anonymous parameter 0>");
                ((FragmentPresetBinding) TextPresetFragment.this.getBindingView()).presetPager.setCurrentItem(i - 1, false);
                if (z) {
                    TextPresetFragment.this.getRecyclerView().smoothScrollToPosition(i);
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                // The third argument is unboxed into z, so the adapter must pass a non-null flag.
                onCategorySelected((TextPresetCategory) obj, ((Number) obj2).intValue(), (Boolean) obj3);
                return Unit.INSTANCE;
            }
        }

        this.presetAdapter = new TextPresetAdapter2(context, new ResetCallback(), new PresetSelectCallback());
        getRecyclerView().setAdapter(this.presetAdapter);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed.
        getRecyclerView().setLayoutManager(new LinearLayoutManager(context, 0, false));
        RecyclerViewUtils.configure(getRecyclerView());
        androidx.lifecycle.LiveData categories = ((TextPresetViewModel) getViewModel()).getCategories();
        LifecycleOwner owner = getViewLifecycleOwner();
        final class CategoryListCallback extends Lambda implements Function1 {
            CategoryListCallback() {
                super(1);
            }

            /**
             * Builds two parallel lists from the loaded categories and hides the progress bar. The
             * pager pages are a leading "-1" followed by each category id, so n categories give n
             * + 1 pages. The tabs are an entry using selector_ic_no_frame_collage, then the "-1"
             * bubble entry, then the n categories, so n categories give n + 2 tabs. This offset of
             * one is what the tab callback undoes with i - 1.
             */
            public final void onCategoriesLoaded(List<TextPresetCategory> list) {
                TextPresetFragment.this.showLoading(false);
                ArrayList arrayList = new ArrayList();
                arrayList.add("-1");
                Intrinsics.checkNotNullExpressionValue(list, "list");
                // collectionSizeOrDefault returns the list's own size for a List, so the id list
                // is sized exactly.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (TextPresetCategory textPresetCategory : list) {
                    arrayList2.add(textPresetCategory.getId());
                }
                arrayList.addAll(arrayList2);
                TextPresetFragment textPresetFragment = TextPresetFragment.this;
                FragmentManager manager = textPresetFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
                androidx.lifecycle.Lifecycle lifecycle = TextPresetFragment.this.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                // A new pager adapter is built on each emission, replacing the previous pages; it
                // is given the child fragment manager and this fragment's lifecycle.
                TextPresetFragment.setCategoryAdapter(textPresetFragment, new TextPresetPagerAdapter(arrayList, manager, lifecycle));
                ((FragmentPresetBinding) TextPresetFragment.this.getBindingView()).presetPager.setAdapter(TextPresetFragment.getCategoryAdapter(TextPresetFragment.this));
                ((FragmentPresetBinding) TextPresetFragment.this.getBindingView()).presetPager.setUserInputEnabled(false);
                ArrayList arrayList3 = new ArrayList();
                arrayList3.add(new TextPresetCategory(null, null,
                        com.dorvetor.familyphotoframe.R.drawable.selector_ic_no_frame_collage, 0, null, 0, null,
                        null, 0, false, 1019, null));
                arrayList3.add(new TextPresetCategory("-1", null, 0,
                        com.dorvetor.familyphotoframe.R.string.text_preset_bubble, null, 0, null, null, 0, true,
                        502, null));
                arrayList3.addAll(list);
                TextPresetAdapter2 textPresetAdapter = TextPresetFragment.getPresetAdapter(TextPresetFragment.this);
                // If there is no tab adapter, only the pager is updated.
                if (textPresetAdapter == null) {
                    return;
                }
                textPresetAdapter.setCategories(arrayList3);
            }

            @Override
            public Object invoke(Object obj) {
                onCategoriesLoaded((List) obj);
                return Unit.INSTANCE;
            }
        }
        // Observed with the view lifecycle owner, so delivery follows the fragment's view rather
        // than the fragment itself.
        categories.observe(owner, new FunctionObserver(new CategoryListCallback()));
        // The reload observer is registered only when a shared view model exists and its reload
        // event is non-null.
        if ((sharedViewModel = getSharedViewModel()) != null && (reloadEvent = sharedViewModel.getReloadEvent()) != null) {
            LifecycleOwner owner2 = getViewLifecycleOwner();
            final class DismissCallback extends Lambda implements Function1 {
                DismissCallback() {
                    super(1);
                }

                /**
                 * A null pager adapter, meaning nothing has loaded yet, also allows a reload. An
                 * adapter with one item means an empty list was loaded, since only the "-1" page
                 * exists. The Boolean value itself is ignored.
                 */
                public final void onReload(Boolean bool) {
                    // Reload only while no categories beyond the placeholder page are shown
                    if (TextPresetFragment.getCategoryAdapter(TextPresetFragment.this) != null) {
                        TextPresetPagerAdapter categoryAdapter = TextPresetFragment.getCategoryAdapter(TextPresetFragment.this);
                        if (categoryAdapter == null || categoryAdapter.getItemCount() != 1) {
                            return;
                        }
                    }
                    TextPresetFragment.this.showLoading(true);
                    ((TextPresetViewModel) TextPresetFragment.this.getViewModel()).loadCategories();
                }

                @Override
                public Object invoke(Object obj) {
                    onReload((Boolean) obj);
                    return Unit.INSTANCE;
                }
            }
            reloadEvent.observe(owner2, new FunctionObserver(new DismissCallback()));
        }
        // Shows the progress bar before requesting; onCategoriesLoaded hides it again when a list
        // arrives.
        showLoading(true);
        ((TextPresetViewModel) getViewModel()).loadCategories();
    }
}
