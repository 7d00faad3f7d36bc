/*
 * Hosts a two-page editor, a LUT filter page and an adjust page, in a tab-bound ViewPager2 with a
 * done button, and keeps the current filter input and a preview bitmap for them. A single static
 * instance is managed by the nested Launcher: show creates it, stores input and callbacks and adds
 * it to the back stack, while later calls reuse it through attachExisting or updateExisting. Input
 * may arrive before the view exists, while the pages are still null. So onViewCreated builds the
 * pages and then calls updateInput again to push the stored input into them. Page events flow back
 * out through onFilterChanged, and the done button through onDone.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvetor.familyphotoframe.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.vn.ralralor.entities.Filter;
import com.vn.ralralor.entities.FilterInputSource;

import java.util.ArrayList;

public final class FilterFragment extends Fragment {

    /**
     * Shared launcher, built through the marker constructor, which only delegates to the
     * no-argument one.
     */
    public static final Launcher launcher = new Launcher(null);
    /** The launcher as Kotlin callers name it (the companion object). */
    public static final Launcher Companion = launcher;
    /**
     * The single fragment that Launcher shows and updates; it stays set after the fragment is
     * removed, until clearInstance is called, so a later show reuses it.
     */
    public static FilterFragment instance;
    /**
     * Set once in the static block below from the class's simple name; used as both the fragment
     * tag and the back-stack name.
     */
    public static String TAG;
    /**
     * Pager pages in tab order, each pairing a tab title (read back with getFirst) with its
     * fragment; rebuilt in onViewCreated.
     */
    public ArrayList<AddressPartition> pages = new ArrayList<>();
    public LutFilterFragment filterPage;
    public AdjustFragment adjustPage;
    /**
     * Receives the selected filter and image filter from the filter page; replaced wholesale by
     * updateInput.
     */
    public FilterInputSource inputSource = new FilterInputSource();
    /**
     * Bitmap given to the filter page when showOriginal is false: a centre square crop of the
     * input bitmap, or the thumbnail when the input has no bitmap.
     */
    public Bitmap previewBitmap;
    public Function1 onFilterChanged;
    public Function0 onDone;
    public ViewPager2 pager;
    /**
     * When true, updateInput leaves previewBitmap alone and the filter page gets the thumbnail;
     * this flag is also the value onFilterChanged receives.
     */
    public boolean showOriginal;
    /**
     * Decoded from a drawable resource in onViewCreated, so it is null before the view is created.
     */
    public Bitmap thumbnailBitmap;

    public static final FilterFragment getInstance() {
        return instance;
    }

    /**
     * Static accessors like this one let the anonymous listeners and the Launcher read and change
     * the fragment's state.
     */
    public static final FilterInputSource getInputSource(FilterFragment fragment) {
        return fragment.inputSource;
    }

    public static final Function1 getOnFilterChanged(FilterFragment fragment) {
        return fragment.onFilterChanged;
    }

    public static final String getFragmentTag() {
        return TAG;
    }

    public static final boolean isShowOriginal(FilterFragment fragment) {
        return fragment.showOriginal;
    }

    public static final void setInstance(FilterFragment fragment) {
        instance = fragment;
    }

    public static final void applyInput(FilterFragment fragment, FilterInputSource input, boolean showOriginal) {
        fragment.updateInput(input, showOriginal);
    }

    public static final void applyCallbacks(FilterFragment fragment, Function1 onChanged, Function0 onDone) {
        fragment.setCallbacks(onChanged, onDone);
    }

    static {
        String simpleName = FilterFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "FilterFragment::class.java.simpleName");
        TAG = simpleName;
    }

    /**
     * Called by TabLayoutMediator for each position, so pages must already hold an entry for every
     * position before the mediator attaches.
     */
    public static final void configureTab(FilterFragment this$0, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setCustomView(this$0.createTabView((String) this$0.pages.get(position).getFirst()));
    }

    public final View createTabView(String title) {
        // Inflates the tab layout with the fragment's context; the title goes into tabTitle and
        // the root TextView becomes the tab's custom view.
        TabTitleBinding binding = TabTitleBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
        binding.tabTitle.setText(title);
        TextView root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates through LayoutInflater.from(getContext()) rather than the passed inflater;
        // attachToRoot is false because the fragment manager adds the view to the container.
        return LayoutInflater.from(getContext()).inflate(LayoutIds.fragment_filter_category, group, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Without a context nothing below runs, so pages, pager and the done button stay unbound.
        if (getContext() != null) {
            thumbnailBitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.thumb_filter);
            // The default preview is a mutable ARGB_8888 copy of the thumbnail, or null when
            // decoding the resource fails.
            previewBitmap = thumbnailBitmap != null ? thumbnailBitmap.copy(Bitmap.Config.ARGB_8888, true) : null;

            LutFilterFragment lutFilterFragment = new LutFilterFragment();
            // When the filter page reports a choice, the filter and its image filter are written
            // into the shared input source before onFilterChanged is told, so the callback can
            // read the new selection there.
            lutFilterFragment.setOnFilterChanged(new BitmapLoader() {
                public void applyFilter(ImageFilter lut3dFilter, Filter filter) {
                    Intrinsics.checkNotNullParameter(lut3dFilter, "lut3dFilter");
                    FilterFragment.getInputSource(FilterFragment.this).setSelectedFilter(filter);
                    FilterFragment.getInputSource(FilterFragment.this).setImageFilter(lut3dFilter);

                    final Function1 callback = FilterFragment.getOnFilterChanged(FilterFragment.this);
                    if (callback != null) {

                        // The callback receives only the showOriginal flag, not the filter; the
                        // new state is read from inputSource.
                        callback.invoke(isShowOriginal(FilterFragment.this));
                    }
                }

                @Override
                public Object invoke(Object lut3dFilter, Object filter) {
                    applyFilter((ImageFilter) lut3dFilter, (Filter) filter);
                    return Unit.INSTANCE;
                }
            });
            filterPage = lutFilterFragment;
            AdjustFragment adjustFragment = new AdjustFragment();
            // Adjustments do not touch inputSource here; this callback only re-notifies
            // onFilterChanged with the current showOriginal flag.
            adjustFragment.setOnAdjustedCallback(new Function0() {
                @Override
                public Object invoke() {
                    notifyChanged();
                    return Unit.INSTANCE;
                }

                private void notifyChanged() {
                    final Function1 callback = FilterFragment.getOnFilterChanged(FilterFragment.this);
                    if (callback != null) {

                        callback.invoke(isShowOriginal(FilterFragment.this));
                    }
                }
            });
            adjustPage = adjustFragment;
            // The pages now exist, so this second pass pushes the input already stored by
            // Launcher.show into them and recomputes the preview, now with a context for the dp
            // conversion.
            updateInput(inputSource, showOriginal);

            // Cleared first because onViewCreated runs again whenever the view is recreated;
            // without it, pages and tabs would be duplicated.
            this.pages.clear();
            LutFilterFragment lutPage = filterPage;
            if (lutPage != null) {
                ArrayList<AddressPartition> pages = this.pages;
                String title = getString(StringIds.pager_filter);
                pages.add(new AddressPartition(title, lutPage));
            }

            AdjustFragment adjustPage = this.adjustPage;
            if (adjustPage != null) {
                ArrayList<AddressPartition> pages = this.pages;
                String title = getString(StringIds.pager_adjust);
                pages.add(new AddressPartition(title, adjustPage));
            }


            // The done button forwards to onDoneClicked, which only invokes onDone; removing or
            // hiding the fragment is left to that callback.
            FilterFragment instance = this;
            ((ImageView) view.findViewById(R.id.btnDone)).setOnClickListener((view1) -> onDoneClicked(instance, view1));
            TabLayout tabLayout = view.findViewById(R.id.tabLayout);
            ViewPager2 tabNormal = view.findViewById(R.id.viewPager);
            pager = tabNormal;
            // Bind the tab layout to the pager; each page is a (title, fragment) pair.
            if (pager != null) {
                ArrayList<AddressPartition> pages = this.pages;
                FragmentManager manager = getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
                Lifecycle lifecycle = getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                // The adapter gets the pages built above, along with the child fragment manager
                // and this fragment's lifecycle.
                pager.setAdapter(new PagesAdapter(pages, manager, lifecycle));
                TabLayoutMediator.TabConfigurationStrategy strategy = (tab, position) -> configureTab(instance, tab, position);
                // Attaching the mediator creates one tab per page, titled through configureTab,
                // and keeps tab and page selection in step.
                new TabLayoutMediator(tabLayout, pager, strategy).attach();
                // Swiping is off, so pages change only through the tabs or setCurrentItem.
                pager.setUserInputEnabled(false);
            }
        }
    }

    /**
     * Stores the input and flag, rebuilds previewBitmap, then pushes state into whichever pages
     * and pager exist; all of them are still null when this runs before onViewCreated.
     */
    public final void updateInput(FilterInputSource input, boolean showOriginal) {
        this.inputSource = input;
        this.showOriginal = showOriginal;
        if (!showOriginal) {
            Bitmap preview = input.getBitmap();
            if (preview != null) {
                // Example: a 1080x1920 input with dpToPx giving 600 for 200dp yields minSide 1080
                // and cropSize 600, and the square is taken at x 240, y 660, which is the centre.
                int minSide = RangesKt.coerceAtMost(preview.getWidth(), preview.getHeight());
                Context context = getContext();
                int thumbSize = context != null
                        ? DisplayUtils.dpToPx(context, 200)
                        : 200;
                // An input smaller than the target keeps its full short side, so the crop never
                // exceeds the bitmap.
                int cropSize = RangesKt.coerceAtMost(minSide, thumbSize);
                Bitmap crop = Bitmap.createBitmap(
                        preview,
                        (preview.getWidth() - cropSize) / 2,
                        (preview.getHeight() - cropSize) / 2,
                        cropSize,
                        cropSize
                );
                previewBitmap = crop != null ? crop : thumbnailBitmap;
            } else {
                previewBitmap = thumbnailBitmap;
            }
        }

        LutFilterFragment lutFilterFragment = filterPage;
        if (lutFilterFragment != null) {
            lutFilterFragment.setInput(
                    inputSource,
                    this.showOriginal ? thumbnailBitmap : previewBitmap,
                    this.showOriginal
            );
        }

        AdjustFragment adjustFragment = adjustPage;
        if (adjustFragment != null) {
            adjustFragment.onInputSourceChanged(inputSource);
        }

        ViewPager2 viewPager = pager;
        if (viewPager != null) {
            // Every input change returns the pager to the first page, the filter page, without
            // animation.
            viewPager.setCurrentItem(0, false);
        }
    }

    /**
     * Replaces both callbacks; a null value turns the matching event into a no-op.
     */
    public final void setCallbacks(Function1 onChanged, Function0 onDone) {
        this.onFilterChanged = onChanged;
        this.onDone = onDone;
    }

    public static final void onDoneClicked(FilterFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function0 onDoneLambda = this$0.onDone;
        if (onDoneLambda != null) {
            onDoneLambda.invoke();
        }

    }

    /**
     * Creates, finds, updates and removes the single fragment through a FragmentManager, always
     * keyed by TAG.
     */
    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public Launcher() {}

        public final String getTag() {
            return FilterFragment.getFragmentTag();
        }

        /**
         * Returns true only when a fragment with TAG was found and its removal committed; instance
         * itself is left unchanged.
         */
        public final boolean removeFragment(FragmentManager fm) {
            Intrinsics.checkNotNullParameter(fm, "fragmentManager");
            Fragment fragment = fm.findFragmentByTag(getTag());
            if (fragment != null) {
                fm.beginTransaction().remove(fragment).commit();
                return true;
            }
            return false;
        }

        public final boolean isShowing(FragmentManager fm) {
            Intrinsics.checkNotNullParameter(fm, "fragmentManager");
            Fragment fragment = fm.findFragmentByTag(getTag());
            // A tagged fragment that is hidden or not yet visible counts as not showing.
            return fragment != null && fragment.isVisible();
        }

        public final void clearInstance() {
            instance = null;
        }

        /**
         * Updates the live instance in place without any fragment transaction; with no instance it
         * invokes onFailure instead.
         */
        public final void updateExisting(boolean showOriginal, FilterInputSource input, Function0 onFailure) {
            Intrinsics.checkNotNullParameter(input, "filterInputParam");
            Intrinsics.checkNotNullParameter(onFailure, "callbackError");
            final FilterFragment it = FilterFragment.getInstance();
            if (it != null) {
                FilterFragment.applyInput(it, input, showOriginal);
            } else {
                onFailure.invoke();
            }

        }

        /**
         * Updates the live instance and shows it again, allowing state loss so this can run after
         * state is saved; with no instance it calls callbackError if one was given, and otherwise
         * does nothing.
         */
        public final void attachExisting(FragmentManager fm, boolean showOriginal, FilterInputSource input, Function0 callbackError) {
            Intrinsics.checkNotNullParameter(fm, "fragmentManager");
            Intrinsics.checkNotNullParameter(input, "filterInputParam");
            FilterFragment it = FilterFragment.getInstance();
            if (it != null) {
                FilterFragment.applyInput(it, input, showOriginal);
                fm.beginTransaction().show(it).commitAllowingStateLoss();
            } else {
                if (callbackError != null) {
                    callbackError.invoke();
                }
            }
        }

        public final void show(FragmentManager fragmentManager, int idFrag, boolean showOriginal, FilterInputSource input, final Function1 onFilterChanged, final Function0 onDone) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(input, "filterInputParam");
            Intrinsics.checkNotNullParameter(onFilterChanged, "onFilterChanged");
            Intrinsics.checkNotNullParameter(onDone, "onDone");
            // An existing instance is reused through attachExisting with no error callback, and
            // the onFilterChanged and onDone passed here are not applied to it.
            if (FilterFragment.getInstance() != null) {
                applyDefaults(FilterFragment.launcher, fragmentManager, showOriginal, input, null, 8, null);
                return;
            }
            // A new fragment gets its input and callbacks before it is added, so they are in place
            // when its view is created.
            FilterFragment.setInstance(new FilterFragment());
            FilterFragment insatnce = FilterFragment.getInstance();
            if (insatnce != null) {
                FilterFragment.applyInput(insatnce, input, showOriginal);
            }
            FilterFragment instance1 = FilterFragment.getInstance();
            if (instance1 != null) {
                FilterFragment.applyCallbacks(instance1, onFilterChanged, onDone);
            }
            FilterFragment instance2 = FilterFragment.getInstance();
            if (instance2 != null) {
                // Added under TAG and pushed onto the back stack under the same name, so popping
                // that entry removes the fragment.
                fragmentManager.beginTransaction().add(idFrag, instance2, getTag()).addToBackStack(getTag()).commit();
            }

        }

        /* Applies the default arguments selected by the mask bits, then calls attachExisting. */
        public static void applyDefaults(FilterFragment.Launcher launcher, FragmentManager fm, boolean showOriginal, FilterInputSource input, Function0 callbackError, int numFlag, Object nullObj) {
            // Bit 8 drops the error callback and bit 2 forces showOriginal to false; show passes
            // 8, so it keeps its flag and supplies no error callback.
            if ((numFlag & 8) != 0) {
                callbackError = null;
            }
            if ((numFlag & 2) != 0) {
                showOriginal = false;
            }
            launcher.attachExisting(fm, showOriginal, input, callbackError);
        }


    }

}
