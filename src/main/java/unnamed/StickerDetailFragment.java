/*
 * Shows one sticker category as a grid and drives its download or use button. setupViews reads the
 * category id, URLs and optional background colour from the arguments that Factory.newInstance
 * writes. It then builds the adapter and grid, and observes the view model's sticker list and
 * check-in flag. Each emission goes through bindStickers, which sets the button's label and icon,
 * replaces the shared stickers list, and then picks which empty or network message to show.
 * Download taps and sticker taps are sent to the activity-scoped StickerSharedViewModel, and
 * refreshEmptyState starts a category load only for an empty grid with a real id.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.api.model.sticker.ItemSticker;
import com.dorvetor.familyphotoframe.ui.customview.TextWithIconView;

import java.util.ArrayList;
import java.util.List;

public final class StickerDetailFragment extends
        BaseFragment2<StickerViewModel, FragmentStickerDetailBinding> {

    /**
     * Shared factory that builds instances with their arguments bundle.
     */
    public static final Factory Companion = new Factory(null);

    /**
     * Passed to the StickerAdapter constructor, then cleared and refilled in place rather than
     * reassigned. Its emptiness decides whether refreshEmptyState starts a load.
     */
    public List stickers = new ArrayList<>();

    /**
     * Set in setupViews from the activity. It stays null if there was no activity then, and in
     * that case downloads and sticker selection do nothing.
     */
    public StickerSharedViewModel viewModel;
    public String zipFileUrl;
    /**
     * "-1" is the placeholder id. With it the grid uses 7 columns and refreshEmptyState never
     * starts a load.
     */
    public String stickerCategoryId = "-1";
    public String homeThumbnailUrl;
    public String thumbnailUrl;
    /**
     * Null until setupViews runs with a context. Until then showRetryPanel does nothing and
     * updateNetworkState hides both messages.
     */
    public StickerAdapter stickerAdapter;

    @Override
    public FragmentStickerDetailBinding createBinding() {
        FragmentStickerDetailBinding binding = FragmentStickerDetailBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    /**
     * Clears the messages when the grid has items, and asks checkNetwork to choose a message when
     * the grid is empty. It does nothing before the adapter exists.
     */
    private void showRetryPanel() {
        StickerAdapter adapter = stickerAdapter;
        if (adapter != null) {
            if (adapter.getItemCount() > 0) {
                updateNetworkState(false);
            } else {
                // NetworkFalseCallback ends in updateNetworkState(false), which shows the no-data
                // text. RetryCallback, given a download error, ends in updateNetworkState(true),
                // which shows the network text.
                checkNetwork(new NetworkFalseCallback(),
                        new RetryCallback(),
                        false
                );
                LinearLayout linearLayout = ((FragmentStickerDetailBinding) getBindingView()).llDownload;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "bindingView.llDownload");
                // This runs after bindStickers has set the bar's visibility, so for an empty grid
                // it overrides that and hides the download bar.
                ViewUtils.gone$default(linearLayout, false, 0L, 0, null, 15, null);
            }
        }
    }

    /**
     * Always stops the loading indicator. With an empty grid it shows exactly one message: the
     * network text when networkError is true, otherwise the no-data text. With items in the grid,
     * or with a null adapter, both messages are hidden.
     */
    private void updateNetworkState(boolean networkError) {
        showLoading(false);

        StickerAdapter adapter = stickerAdapter;

        if (adapter != null && adapter.getItemCount() == 0) {
            if (networkError) {
                AppCompatTextView appCompatTextView = ((FragmentStickerDetailBinding) getBindingView()).tvNetwork;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "bindingView.tvNetwork");
                ViewUtils.visible$default(appCompatTextView, null, false, 3, null);
                AppCompatTextView appCompatTextView2 = ((FragmentStickerDetailBinding) getBindingView()).tvNoData;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "bindingView.tvNoData");
                ViewUtils.gone$default(appCompatTextView2, false, 0L, 0, null, 15, null);
            } else {
                AppCompatTextView appCompatTextView3 = ((FragmentStickerDetailBinding) getBindingView()).tvNetwork;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "bindingView.tvNetwork");
                ViewUtils.gone$default(appCompatTextView3, false, 0L, 0, null, 15, null);
                AppCompatTextView appCompatTextView4 = ((FragmentStickerDetailBinding) getBindingView()).tvNoData;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "bindingView.tvNoData");
                ViewUtils.visible$default(appCompatTextView4, null, false, 3, null);
            }
        } else {
            AppCompatTextView appCompatTextView5 = ((FragmentStickerDetailBinding) getBindingView()).tvNetwork;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView5, "bindingView.tvNetwork");
            ViewUtils.gone$default(appCompatTextView5, false, 0L, 0, null, 15, null);
            AppCompatTextView appCompatTextView6 = ((FragmentStickerDetailBinding) getBindingView()).tvNoData;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView6, "bindingView.tvNoData");
            ViewUtils.gone$default(appCompatTextView6, false, 0L, 0, null, 15, null);
        }
    }

    /**
     * Default-argument bridge: when bit 2 is set in the mask, isCheckInApp is reset to false. The
     * list observer passes a mask of 2, so 2 & 2 is nonzero and the call always binds as a normal
     * list update.
     */
    public static void refreshStickers$default(StickerDetailFragment stickerDetailFragment, List list,
                                               boolean isCheckInApp, int i, Object obj) {
        if ((i & 2) != 0) {
            isCheckInApp = false;
        }
        stickerDetailFragment.bindStickers(list, isCheckInApp);
    }

    /**
     * Builds the download request from the fields set from the arguments. In the empty state the
     * count is sent as 0; otherwise the view model's current sticker count is sent. Nothing is
     * requested if the shared view model was never obtained.
     */
    private void startDownload() {
        if (((StickerViewModel) getViewModel()).isShowEmpty()) {
            StickerSharedViewModel sharedViewModel = viewModel;
            if (sharedViewModel != null) {
                sharedViewModel.requestDownload(new DownloadRequest(
                        stickerCategoryId, zipFileUrl, null, 0, homeThumbnailUrl,
                        thumbnailUrl,
                        4, null
                ));
            }
        } else {
            StickerSharedViewModel sharedViewModel2 = viewModel;
            if (sharedViewModel2 != null) {
                sharedViewModel2.requestDownload(new DownloadRequest(
                        stickerCategoryId, zipFileUrl, null,
                        ((StickerViewModel) getViewModel()).getStickerCount(),
                        homeThumbnailUrl, thumbnailUrl, 4, null
                ));
            }
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return (RecyclerView) recyclerView.getValue();
    }

    @Override
    public ContentLoadingProgressBar getProgressBar() {
        return (ContentLoadingProgressBar) progressBar.getValue();
    }

    /**
     * The first getValue runs the supplier against the binding, and later calls reuse that result,
     * so these must not be read before the binding exists.
     */
    public final Lazy recyclerView = LazyKt.lazy(new RecyclerViewSupplier());

    public final Lazy progressBar = LazyKt.lazy(new ProgressBarSupplier());

    /**
     * The arguments are read before the adapter is built because getSpanCount depends on
     * stickerCategoryId. The observers are registered last so that any emission finds the adapter
     * and views already in place.
     */
    @Override
    public void setupViews() {
        super.setupViews();
        StickerDetailFragment stickerDetailFragment = this;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Each missing argument falls back to the field's current value; for example, a
            // missing category_id keeps "-1".
            String string = bundle.getString("zip_file_url");
            if (string == null) {
                string = zipFileUrl;
            }
            zipFileUrl = string;
            String string2 = bundle.getString("category_id");
            if (string2 != null) {
                Intrinsics.checkNotNullExpressionValue(string2, "it.getString(STICKER_CAT\u2026_ID) ?: stickerCategoryId");
            } else {
                string2 = stickerCategoryId;
            }
            stickerCategoryId = string2;
            String string3 = bundle.getString("home_thumbnail_url");
            if (string3 == null) {
                string3 = homeThumbnailUrl;
            }
            homeThumbnailUrl = string3;
            String string4 = bundle.getString("thumbnail");
            if (string4 == null) {
                string4 = thumbnailUrl;
            }
            thumbnailUrl = string4;

            String string5 = bundle.getString("background_color");
            // With a background colour, ColorParser sets the container colour and both messages
            // turn white (-1 is 0xFFFFFFFF). Without it, the container is white and the messages
            // are black (-16777216 is 0xFF000000).
            if (string5 != null) {
                FragmentStickerDetailBinding fragmentStickerDetailBinding = (FragmentStickerDetailBinding) getBindingView();
                fragmentStickerDetailBinding.container.setBackgroundColor(
                        ColorParser.parseColor$default(ColorParser.INSTANCE,
                                string5, 0, 2,
                                null
                        ));
                FragmentStickerDetailBinding fragmentStickerDetailBinding2 = (FragmentStickerDetailBinding) getBindingView();
                fragmentStickerDetailBinding2.tvNetwork.setTextColor(
                        -1);
                FragmentStickerDetailBinding
                        fragmentStickerDetailBinding3 =
                        (FragmentStickerDetailBinding) getBindingView();
                fragmentStickerDetailBinding3.tvNoData.setTextColor(
                        -1);
            } else {
                FragmentStickerDetailBinding fragmentStickerDetailBinding4 = (FragmentStickerDetailBinding) getBindingView();
                fragmentStickerDetailBinding4.container.setBackgroundColor(
                        -1);
                FragmentStickerDetailBinding fragmentStickerDetailBinding5 = (FragmentStickerDetailBinding) getBindingView();
                fragmentStickerDetailBinding5.tvNetwork.setTextColor(
                        -16777216);
                FragmentStickerDetailBinding fragmentStickerDetailBinding6 = (FragmentStickerDetailBinding) getBindingView();
                fragmentStickerDetailBinding6.tvNoData.setTextColor(
                        -16777216);
            }

            ((StickerViewModel) getViewModel()).selectCategory(stickerCategoryId);
        }

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Scoped to the activity, so other fragments in the same activity get the same
            // instance. If getActivity() returned null, viewModel stays null.
            viewModel = (StickerSharedViewModel) new androidx.lifecycle.ViewModelProvider(activity)
                    .get(StickerSharedViewModel.class);
        }

        Context context = stickerDetailFragment.getContext();

        if (context != null) {
            // Sticker taps go to StickerClickCallback, which refuses to select a sticker while the
            // download bar is visible.
            stickerAdapter = new StickerAdapter(
                    context, stickers, new StickerClickCallback(context)
            );
            getRecyclerView().setAdapter(stickerAdapter);
            // Uses 7 columns for the "-1" placeholder and 4 for real categories.
            getRecyclerView().setLayoutManager(new GridLayoutManager(context, getSpanCount()));
            RecyclerViewUtils.configure(getRecyclerView());
        }

        TextWithIconView textWithIconView = ((FragmentStickerDetailBinding) getBindingView()).tvDownload;
        Intrinsics.checkNotNullExpressionValue(textWithIconView, "bindingView.tvDownload");
        // Tapping either the label or the bar around it starts the same download.
        ViewUtils.setOnSingleClickListener(textWithIconView, view -> {
            onTextDownloadClick(stickerDetailFragment, view);
        });
        LinearLayout linearLayout = ((FragmentStickerDetailBinding) getBindingView()).llDownload;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "bindingView.llDownload");
        ViewUtils.setOnSingleClickListener(linearLayout, view -> {
            onLayoutDownloadClick(stickerDetailFragment, view);
        });

        MutableListLiveData stickerList = ((StickerViewModel) getViewModel()).getStickerListLiveData();
        LifecycleOwner owner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        // Empty lists are ignored, so an empty emission never clears stickers that are already
        // shown.
        stickerList.observe(owner,
                new FunctionObserver(
                        (Function1)
                                (list) -> {
                                    Intrinsics.checkNotNullParameter(list, "list");
                                    if (((List) list).isEmpty()) {
                                        return Unit.INSTANCE;
                                    }
                                    refreshStickers$default(this, (List) list, false, 2, null);
                                    return Unit.INSTANCE;
                                }
                )
        );

        androidx.lifecycle.LiveData checkInLiveData = ((StickerViewModel) getViewModel()).getCheckInAppLiveData();
        LifecycleOwner owner1 = getViewLifecycleOwner();
        // Any check-in change rebinds with an empty list and isCheckInApp set to true. This
        // refreshes the button state and messages but leaves the stickers list untouched.
        checkInLiveData.observe(owner1,
                new FunctionObserver(
                        (Function1)
                                (bool) -> {
                                    updateStickerList(
                                            this, new ArrayList<>(), true
                                    );
                                    return Unit.INSTANCE;
                                }
                        )
        );
    }

    /**
     * Updates the button first, then swaps the list unless isCheckInApp is true, then re-evaluates
     * the messages. showRetryPanel must run last because it may hide the bar shown here.
     */
    public final void bindStickers(List list, boolean isCheckInApp) {
        LinearLayout linearLayout = ((FragmentStickerDetailBinding) getBindingView()).llDownload;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "bindingView.llDownload");
        // The bar shows when the category is not enabled or is in the empty state. An enabled,
        // non-empty category hides it, and only then can sticker taps select a sticker.
        ViewUtils.visibleIf(linearLayout,
                !((StickerViewModel) getViewModel()).isCategoryEnabled() || ((StickerViewModel) getViewModel()).isShowEmpty()
        );

        // An enabled category gets the v2 background and reads "update" with an update icon in the
        // empty state, or "use" with no icon otherwise.
        if (((StickerViewModel) getViewModel()).isCategoryEnabled()) {
            ((FragmentStickerDetailBinding) getBindingView()).llDownload
                    .setBackgroundResource(
                            R.drawable.selector_background_download_v2);

            if (((StickerViewModel) getViewModel()).isShowEmpty()) {
                ((FragmentStickerDetailBinding) getBindingView()).tvDownload
                        .setResIcon(R.drawable.ic_update);
                ((FragmentStickerDetailBinding) getBindingView()).tvDownload
                        .setTextTitle(getString(R.string.text_update));
            } else {
                ((FragmentStickerDetailBinding) getBindingView()).tvDownload
                        .setResIcon(0);
                ((FragmentStickerDetailBinding) getBindingView()).tvDownload
                        .setTextTitle(getString(R.string.text_use));
            }
        } else {
            Context context = getContext();
            PhotoFramePrefs prefs;
            // Premium users only get the download icon, and the title keeps whatever it was
            // before.
            if (context != null && (prefs = PresetManager.getPresetStore(context)) != null && prefs.isPremium()) {
                ((FragmentStickerDetailBinding) getBindingView()).tvDownload
                        .setResIcon(R.drawable.selector_ic_download);
            } else {
                // The sticker count picks the label: 1 gives "download" with the video icon, 2
                // gives "free trial" with the VIP icon, and any other value gives "download" with
                // the download icon.
                int stickerCount =
                        ((StickerViewModel) getViewModel()).getStickerCount();
                if (stickerCount != 1) {
                    if (stickerCount != 2) {
                        ((FragmentStickerDetailBinding) getBindingView()).tvDownload
                                .setTextTitle(
                                        getString(R.string.text_download)
                                );
                        ((FragmentStickerDetailBinding) getBindingView()).tvDownload
                                .setResIcon(
                                        R.drawable.selector_ic_download
                                );
                    } else {
                        ((FragmentStickerDetailBinding) getBindingView()).tvDownload
                                .setTextTitle(
                                        getString(R.string.text_free_trial)
                                );
                        ((FragmentStickerDetailBinding) getBindingView()).tvDownload
                                .setResIcon(R.drawable.ic_vip);
                    }
                } else {
                    ((FragmentStickerDetailBinding) getBindingView()).tvDownload
                            .setTextTitle(getString(R.string.text_download));
                    ((FragmentStickerDetailBinding) getBindingView()).tvDownload
                            .setResIcon(
                                    R.drawable.selector_ic_video
                            );
                }
            }
        }

        // On a check-in rebind the empty list passed in is ignored. A normal bind replaces the
        // contents in place and redraws the whole grid.
        if (!isCheckInApp) {
            stickers.clear();
            stickers.addAll(list);
            if (stickerAdapter != null) {
                stickerAdapter.notifyDataSetChanged();
            }
        }

        showRetryPanel();
    }

    /**
     * Hides both messages first. For a real category it starts a load with the spinner only when
     * no stickers are shown yet; otherwise it just stops the spinner. The placeholder id never
     * triggers a load.
     */
    public final void refreshEmptyState() {
        AppCompatTextView appCompatTextView = ((FragmentStickerDetailBinding) getBindingView()).tvNetwork;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "bindingView.tvNetwork");
        ViewUtils.gone$default(appCompatTextView, false, 0L, 0, null, 15, null);
        AppCompatTextView appCompatTextView2 = ((FragmentStickerDetailBinding) getBindingView()).tvNoData;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "bindingView.tvNoData");
        ViewUtils.gone$default(appCompatTextView2, false, 0L, 0, null, 15, null);
        if (TextUtils.equals(stickerCategoryId, "-1")) {
            showLoading(false);
        } else {
            if (stickers.isEmpty()) {
                showLoading(true);
                ((StickerViewModel) getViewModel())
                        .loadCategoryDetails();
            } else {
                showLoading(false);
            }
        }
    }

    /**
     * Called by the sticker panel when this page becomes the one shown: loads the category's
     * stickers if the grid is still empty.
     */
    public final void onPageSelected() {
        refreshEmptyState();
    }

    /** Called by the sticker panel after the category's pack changed: reloads it. */
    public final void refreshData() {
        reloadStickers();
    }

    /**
     * Zeroes the sticker count and empties the grid, so refreshEmptyState sees an empty list and
     * loads the category again. With the "-1" id it only clears.
     */
    public final void reloadStickers() {
        ((StickerViewModel) getViewModel()).setStickerCount(0);
        // The pack's own files replace the listed items.
        stickers.clear();
        if (stickerAdapter != null) {
            stickerAdapter.notifyDataSetChanged();
        }
        refreshEmptyState();
    }

    private final int getSpanCount() {
        return TextUtils.equals(stickerCategoryId, "-1") ? 7 : 4;
    }

    @Override
    public Class getViewModelClass() {
        return StickerViewModel.class;
    }

    public static final void onTextDownloadClick(StickerDetailFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.startDownload();
    }

    public static final void onLayoutDownloadClick(StickerDetailFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.startDownload();
    }

    /**
     * Acts only when checkInApp.getFirst() differs from the stored flag, so repeated notifications
     * with the same value do nothing. A change stores the new value and re-runs refreshEmptyState.
     */
    @Override
    public void onCheckInChanged(AddressPartition checkInApp) {
        Intrinsics.checkNotNullParameter(checkInApp, "checkInApp");
        if (isCheckIn() != ((Boolean) checkInApp.getFirst()).booleanValue()) {
            setCheckIn((Boolean) checkInApp.getFirst());
            refreshEmptyState();
        }
    }

    /**
     * Accessor used by StickerClickCallback. It returns null if setupViews found no activity.
     */
    public static final StickerSharedViewModel getViewModel(StickerDetailFragment fragment) {
        return fragment.viewModel;
    }

    public static final void access$updateNetworkState(StickerDetailFragment fragment, boolean networkError) {
        fragment.updateNetworkState(networkError);
    }

    public static final void updateStickerList(StickerDetailFragment fragment, List list, boolean isCheckInApp) {
        fragment.bindStickers(list, isCheckInApp);
    }

    private final class StickerClickCallback implements Function1 {
        private final Context context;

        StickerClickCallback(Context context) {
            this.context = context;
        }

        public void onStickerClick(ItemSticker sticker) {
            Intrinsics.checkNotNullParameter(sticker, "sticker");
            LinearLayout llDownload = ((FragmentStickerDetailBinding) getBindingView()).llDownload;
            Intrinsics.checkNotNullExpressionValue(llDownload, "bindingView.llDownload");
            // 0 is View.VISIBLE. While the download bar shows, a tap only shows a toast asking the
            // user to download; the sticker is selected only after the bar is hidden.
            if (llDownload.getVisibility() == 0) {
                ToastUtils.showToast(context, getString(R.string.text_download_sticker), 2);
            } else {
                StickerSharedViewModel viewModel = StickerDetailFragment.getViewModel(StickerDetailFragment.this);
                if (viewModel != null) {
                    viewModel.selectSticker(sticker);
                }
            }
        }

        @Override
        public Object invoke(Object obj) {
            onStickerClick((ItemSticker) obj);
            return Unit.INSTANCE;
        }
    }

    private final class RecyclerViewSupplier implements Function0 {
        @Override
        public Object invoke() {
            // recyclerTattoo is the grid that this fragment uses as its RecyclerView.
            RecyclerView recyclerView2 = ((FragmentStickerDetailBinding) getBindingView()).recyclerTattoo;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "bindingView.recyclerTattoo");
            return recyclerView2;
        }
    }

    private final class ProgressBarSupplier implements Function0 {
        @Override
        public Object invoke() {
            ContentLoadingProgressBar contentLoadingProgressBar = ((FragmentStickerDetailBinding) getBindingView()).progressBar;
            Intrinsics.checkNotNullExpressionValue(contentLoadingProgressBar, "bindingView.progressBar");
            return contentLoadingProgressBar;
        }
    }

    /**
     * Called by checkNetwork on its no-error path; for an empty grid this shows the no-data text.
     */
    private final class NetworkFalseCallback implements Function0 {
        @Override
        public Object invoke() {
            onResult();
            return Unit.INSTANCE;
        }

        public void onResult() {
            access$updateNetworkState(StickerDetailFragment.this, false);
        }
    }

    /**
     * Called by checkNetwork with a download error; for an empty grid this shows the network text.
     */
    private final class RetryCallback implements Function1 {
        public void onError(DownloadResult.DownloadError error) {
            Intrinsics.checkNotNullParameter(error, "it");
            access$updateNetworkState(StickerDetailFragment.this, true);
        }

        @Override
        public Object invoke(Object obj) {
            onError((DownloadResult.DownloadError) obj);
            return Unit.INSTANCE;
        }
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public Factory() {
        }

        /**
         * Only stickerCategoryId is checked for null. Other null values leave the matching fields
         * at their defaults in setupViews, and these keys must match the ones read there.
         */
        public final StickerDetailFragment newInstance(String zipFileUrl, String stickerCategoryId, String homeThumbnailUrl, String backgroundColor, String thumbnailUrl) {
            Intrinsics.checkNotNullParameter(stickerCategoryId, "stickerCategoryId");
            StickerDetailFragment stickerDetailFragment = new StickerDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("zip_file_url", zipFileUrl);
            bundle.putString("category_id", stickerCategoryId);
            bundle.putString("home_thumbnail_url", homeThumbnailUrl);
            bundle.putString("background_color", backgroundColor);
            bundle.putString("thumbnail", thumbnailUrl);
            stickerDetailFragment.setArguments(bundle);
            return stickerDetailFragment;
        }
    }
}
