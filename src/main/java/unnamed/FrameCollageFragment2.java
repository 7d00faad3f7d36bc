/*
 * Shows one collage category's frames in a four-column grid and links taps, downloads and
 * selection to a shared view model. observeViewModel does all the wiring: it passes the argument's
 * category id to the fragment's own view model and builds the adapter. It then observes the shared
 * model's selected-category, download-progress, clear and selected-frame streams, and the own
 * model's list and load-finished streams. A tap on a downloaded frame selects it at once; any
 * other tap starts a download, and the progress observer selects that frame when it finishes.
 * refreshData and updateViewsVisibility choose among the progress bar, the network message and the
 * no-data message.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.api.model.framecollage.FrameCollage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The type parameters tie the base fragment to FrameCollageViewModel, which getViewModelClass also
 * returns, and to the binding that inflateBinding supplies.
 */
public final class FrameCollageFragment2 extends FrameBaseFragment<FrameCollageViewModel, FragmentFrameCollageBinding2> {
    public static final Companion Companion = new Companion(null);
    /**
     * Looked up from the binding on first access and then cached, so it must not be read before
     * the base class has a binding; progressBar works the same way.
     */
    public final kotlin.Lazy recyclerView;

    public final kotlin.Lazy progressBar;

    /**
     * Overwritten by the selected-category observer with every announced id; it starts as an empty
     * string, not the "-1" used when the arguments lack an id.
     */
    public String categoryId;

    @Override
    public Class getViewModelClass() {
        return FrameCollageViewModel.class;
    }

    /**
     * Stays null until observeViewModel runs with a non-null context; every later use checks for
     * null, so adapter work is skipped rather than failing.
     */
    public FrameCollageAdapter adapter;
    /** The frame tapped while it was not downloaded yet. */
    public FrameCollage pendingFrame;

    public static final class Companion {
        public Companion() {

        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the id under "frameCollageCategoryId", the key observeViewModel reads back; if
         * the two keys differ, every instance falls back to "-1".
         */
        public final FrameCollageFragment2 newInstance(String frameCollageCategoryId) {
            Intrinsics.checkNotNullParameter(frameCollageCategoryId, "frameCollageCategoryId");
            FrameCollageFragment2 frameCollageFragment2 = new FrameCollageFragment2();
            Bundle bundle = new Bundle();
            bundle.putString("frameCollageCategoryId", frameCollageCategoryId);
            frameCollageFragment2.setArguments(bundle);
            return frameCollageFragment2;
        }
    }


    /**
     * Only registers the lazy lookups; nothing touches the binding until getRecyclerView or
     * getProgressBar is first called.
     */
    public FrameCollageFragment2() {
        this.recyclerView = LazyKt.lazy(() -> {
            RecyclerView recyclerView2 = ((FragmentFrameCollageBinding2) this.getBinding()).recyclerFrameCollage;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "bindingView.recyclerFrameCollage");
            return recyclerView2;
        });
        this.progressBar = LazyKt.lazy(() -> {
            ContentLoadingProgressBar contentLoadingProgressBar = ((FragmentFrameCollageBinding2) this.getBinding()).progressBar;
            Intrinsics.checkNotNullExpressionValue(contentLoadingProgressBar, "bindingView.progressBar");
            return contentLoadingProgressBar;
        });
        this.categoryId = "";
    }

    /**
     * Needs the binding, because it configures the recycler view, and needs the fragment's view,
     * because every observer is bound to getViewLifecycleOwner and is dropped when that view is
     * destroyed.
     */
    @Override
    public void observeViewModel() {
        super.observeViewModel();
        androidx.lifecycle.LiveData frameCollageSelectedLiveData;
        androidx.lifecycle.LiveData frameCollageDownloadProgressData;
        androidx.lifecycle.LiveData frameCollectionPreviewLiveData;
        androidx.lifecycle.LiveData frameCollectionDeleteFramesData;
        Bundle arguments = getArguments();
        if (arguments != null) {
            FrameCollageViewModel frameCollageViewModel = (FrameCollageViewModel) getViewModel();
            String string = arguments.getString("frameCollageCategoryId");
            // A missing id becomes "-1", so the view model never gets null; with no arguments
            // bundle at all, setCategoryId is not called.
            if (string == null) {
                string = "-1";
            }
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(FRAME_COLLA…stant.CATEGORY_ID_DEFAULT");
            frameCollageViewModel.setCategoryId(string);
        }
        Context context = getContext();
        if (context != null) {
            // With a null shared view model the tap neither selects nor downloads, although an
            // undownloaded frame is still recorded in pendingFrame.
            this.adapter = new FrameCollageAdapter(context, (Object item) -> {
                FrameCollage frameCollage = (FrameCollage) item;
                Intrinsics.checkNotNullParameter(frameCollage, "frameCollage");
                if (frameCollage.isDownloaded()) {
                    FrameSharedViewModel sharedViewModel = this.getSharedViewModel();
                    if (sharedViewModel != null) {
                        sharedViewModel.selectFrame(new FrameSharedViewModel.SelectedFrame(frameCollage.getCategoryId(), frameCollage.getId(), frameCollage.getLocalPath(), frameCollage.getName(), frameCollage.getThumbnail(), null, 32, null));
                    }
                } else {
                    // Only one pending frame is kept: tapping a second undownloaded frame before
                    // the first finishes replaces it, so only the latest tap is auto-selected.
                    pendingFrame = frameCollage;
                    FrameSharedViewModel sharedViewModel = this.getSharedViewModel();
                    if (sharedViewModel != null) {
                        sharedViewModel.downloadFrame(frameCollage.getUrl(), frameCollage.getId(), frameCollage.getFileName());
                    }
                }
                return Unit.INSTANCE;
            });
            getRecyclerView().setAdapter(this.adapter);
            RecyclerView recyclerView = getRecyclerView();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
            recyclerView.setLayoutManager(gridLayoutManager);
            getRecyclerView().setHasFixedSize(true);
            RecyclerViewUtils.configure(getRecyclerView());
        }
        FrameSharedViewModel frameSharedViewModel2 = getSharedViewModel();
        // Frames load only when the shared selection names this fragment's own category and the
        // adapter is still empty, so returning to a category that already has rows does not fetch
        // again.
        if (frameSharedViewModel2 != null && (frameCollageSelectedLiveData = frameSharedViewModel2.getSelectedCategoryIdLiveData()) != null) {
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            frameCollageSelectedLiveData.observe(lifecycleOwner, new ObserverWrapper(it -> {
                String frameCollageSelectedCategoryId = (String) it;
                FrameCollageFragment2 frameCollageFragment2 = FrameCollageFragment2.this;
                Intrinsics.checkNotNullExpressionValue(frameCollageSelectedCategoryId, "frameCollageSelectedCategoryId");
                // Recorded for every announced id, including ids of other categories.
                frameCollageFragment2.categoryId = frameCollageSelectedCategoryId;
                if (TextUtils.equals(frameCollageSelectedCategoryId, ((FrameCollageViewModel) FrameCollageFragment2.this
                        .getViewModel()).getCategoryId())) {
                    FrameCollageAdapter adapter2 = frameCollageFragment2.adapter;
                    // A null adapter (no context during setup) means nothing is loaded.
                    if (adapter2 != null && adapter2.isEmpty()) {
                        // Shows the spinner and hides both messages before loading, so an earlier
                        // network or no-data message does not stay under the spinner.
                        FrameCollageFragment2.this.setProgressVisible(true);
                        AppCompatTextView tvNetwork = ((FragmentFrameCollageBinding2) FrameCollageFragment2.this.getBinding()).tvNetwork;
                        Intrinsics.checkNotNullExpressionValue(tvNetwork, "bindingView.tvNetwork");
                        ViewUtils.hide(tvNetwork, false, 0L, 0, null, 15, null);
                        AppCompatTextView tvNoData = ((FragmentFrameCollageBinding2) FrameCollageFragment2.this.getBinding()).tvNoData;
                        Intrinsics.checkNotNullExpressionValue(tvNoData, "bindingView.tvNoData");
                        ViewUtils.hide(tvNoData, false, 0L, 0, null, 15, null);
                        ((FrameCollageViewModel) FrameCollageFragment2.this.getViewModel()).loadFrameCollages();
                    }
                }
                return Unit.INSTANCE;
            }));
        }
        FrameSharedViewModel sharedViewModel3 = getSharedViewModel();
        if (sharedViewModel3 != null && (frameCollageDownloadProgressData = sharedViewModel3.getDownloadProgressLiveData()) != null) {
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            // Only entries of type 4 are handled; entries of other types stay in the map
            // untouched. Entries that failed also raise a toast chosen by their network error.
            frameCollageDownloadProgressData.observe(lifecycleOwner, new ObserverWrapper(it -> {
                HashMap progressMap = (HashMap) it;
                // The iterator is kept in a variable because the per-entry callback below removes
                // entries through it.
                Iterator iterator = progressMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    ResourceDownloader.DownloadProgress value = (ResourceDownloader.DownloadProgress) ((Map.Entry) iterator.next()).getValue();
                    if (value.getType() == 4) {
                        // the frame tapped to download is picked once it is here
                        if (value.isFinished() && pendingFrame != null && TextUtils.equals(pendingFrame.getId(), value.getId())) {
                            getSharedViewModel().selectFrame(new FrameSharedViewModel.SelectedFrame(pendingFrame.getCategoryId(), pendingFrame.getId(), pendingFrame.getLocalPath(), pendingFrame.getName(), pendingFrame.getThumbnail(), null, 32, null));
                            pendingFrame = null;
                        }
                        // Checked separately from the finish check above, so a failed entry still
                        // reaches the adapter update below.
                        if (value.isFailed()) {
                            Context currentContext = getContext();
                            // Without a context the toast is skipped, but the adapter is still
                            // updated.
                            if (currentContext != null) {
                                DownloadResult.DownloadError downloadError = value.getNetworkError();
                                // getNetworkError must not return null here, because a Java switch
                                // on a null enum throws NullPointerException.
                                switch (downloadError) {
                                    case SSL_HANDSHAKE:
                                        ToastUtils.showToast(currentContext, R.string.text_please_check_time, 5);
                                        break;
                                    case SUCCESS:
                                        ToastUtils.showToast(currentContext, R.string.text_download_frame_failed, 5);
                                        break;
                                    default:
                                        ToastUtils.showToast(currentContext, R.string.check_network_connection, 5);
                                        break;
                                }
                            }
                        }
                        FrameCollageAdapter frameCollageAdapter = this.adapter;
                        if (frameCollageAdapter != null) {
                            // The entry is removed only when the adapter runs this callback and
                            // the download has failed or finished, so such entries are not handled
                            // again on later emissions of the same map; paused or running entries
                            // stay.
                            frameCollageAdapter.updateDownloadProgress(value.getProgress(), value.getId(), value.isPaused(), value.isFinished(), () -> {
                                if (value.isFailed() || value.isFinished()) {
                                    iterator.remove();
                                }
                                return Unit.INSTANCE;
                            });
                        }
                    }
                }
                return Unit.INSTANCE;
            }));
        }
        FrameSharedViewModel sharedViewModel4 = getSharedViewModel();
        if (sharedViewModel4 != null && (frameCollectionDeleteFramesData = sharedViewModel4.getClearFramesLiveData()) != null) {
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            // Only true clears the adapter; false is ignored.
            frameCollectionDeleteFramesData.observe(lifecycleOwner, new ObserverWrapper(it -> {
                Boolean clear = (Boolean) it;
                Intrinsics.checkNotNullExpressionValue(clear, "clear");
                if (clear.booleanValue()) {
                    FrameCollageAdapter frameCollageAdapter = FrameCollageFragment2.this.adapter;
                    if (frameCollageAdapter != null) {
                        frameCollageAdapter.clear();
                    }
                }
                return Unit.INSTANCE;
            }));
        }
        FrameSharedViewModel sharedViewModel6 = getSharedViewModel();
        if (sharedViewModel6 != null && (frameCollectionPreviewLiveData = sharedViewModel6.getSelectedFrameLiveData()) != null) {
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            // A null selection is ignored and the adapter keeps its previous selection.
            frameCollectionPreviewLiveData.observe(lifecycleOwner, new ObserverWrapper(it -> {
                FrameSharedViewModel.SelectedFrame selectedFrame = (FrameSharedViewModel.SelectedFrame) it;
                if (selectedFrame != null) {
                    FrameCollageAdapter frameCollageAdapter = FrameCollageFragment2.this.adapter;
                    if (frameCollageAdapter != null) {
                        frameCollageAdapter.updateSelectedFrame(selectedFrame.getFrameId(), selectedFrame.getCategoryId());
                    }
                }
                return Unit.INSTANCE;
            }));
        }
        androidx.lifecycle.LiveData frameCollagesLiveData = ((FrameCollageViewModel) getViewModel()).getFrameCollagesLiveData();
        if (frameCollagesLiveData != null) {
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            frameCollagesLiveData.observe(lifecycleOwner, new ObserverWrapper(it -> {
                List list = (List) it;
                // An empty list returns before setData and refreshData, so the adapter keeps
                // whatever rows it had; in that case only the load-finished observer refreshes the
                // views.
                if (list.isEmpty()) {
                    return Unit.INSTANCE;
                }
                FrameCollageAdapter frameCollageAdapter = this.adapter;
                if (frameCollageAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue(list, "list");
                    frameCollageAdapter.setData(list);
                }
                refreshOnChange(this);
                return Unit.INSTANCE;
            }));
        }
        // The emitted value is ignored: every emission reruns refreshData, which can end the
        // spinner even when no list was delivered.
        androidx.lifecycle.LiveData loadFinishedLiveData = ((FrameCollageViewModel) getViewModel()).getLoadFinishedLiveData();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        loadFinishedLiveData.observe(lifecycleOwner, new ObserverWrapper(it -> {
            refreshOnChange(this);
            return Unit.INSTANCE;
        }));
    }

    public static final FrameCollageAdapter getAdapter(FrameCollageFragment2 frameCollageFragment2) {
        return frameCollageFragment2.adapter;
    }

    public static final void setSelectedCategoryId(FrameCollageFragment2 frameCollageFragment2, String categoryId) {
        frameCollageFragment2.categoryId = categoryId;
    }

    /**
     * Called from the list and load-finished observers; it only forwards to refreshData.
     */
    public static final void refreshOnChange(FrameCollageFragment2 frameCollageFragment2) {
        frameCollageFragment2.refreshData();
    }

    /**
     * Forwards the network-error flag to updateViewsVisibility: refreshData's executeAction
     * callbacks pass false on success and true on error.
     */
    public static final void updateNetworkState(FrameCollageFragment2 frameCollageFragment2, boolean z) {
        frameCollageFragment2.updateViewsVisibility(z);
    }

    /**
     * With rows present it hides both messages directly. With no rows it defers to the base
     * class's executeAction: the first callback leads to the no-data message and the error
     * callback to the network message. A null adapter does nothing.
     */
    private final void refreshData() {
        FrameCollageAdapter frameCollageAdapter = this.adapter;
        if (frameCollageAdapter != null) {
            if (frameCollageAdapter.getDataCount() > 0) {
                updateViewsVisibility(false);
            } else {
                executeAction(() -> {
                    updateNetworkState(this, false);
                    return Unit.INSTANCE;
                }, error -> {
                    Intrinsics.checkNotNullParameter(error, "it");
                    updateNetworkState(FrameCollageFragment2.this, true);
                    return Unit.INSTANCE;
                }, false);
            }
        }
    }

    /**
     * Always hides the progress bar first, then picks the messages. Example: an adapter that is
     * null or holds 3 rows hides both messages whatever z is; 0 rows with z true shows only the
     * network message; 0 rows with z false shows only the no-data message.
     */
    private final void updateViewsVisibility(boolean z) {
        setProgressVisible(false);
        FrameCollageAdapter frameCollageAdapter = this.adapter;
        if (frameCollageAdapter == null || frameCollageAdapter.getDataCount() != 0) {
            AppCompatTextView tvNetwork = ((FragmentFrameCollageBinding2) getBinding()).tvNetwork;
            Intrinsics.checkNotNullExpressionValue(tvNetwork, "bindingView.tvNetwork");
            ViewUtils.hide(tvNetwork, false, 0L, 0, null, 15, null);
            AppCompatTextView tvNoData = ((FragmentFrameCollageBinding2) getBinding()).tvNoData;
            Intrinsics.checkNotNullExpressionValue(tvNoData, "bindingView.tvNoData");
            ViewUtils.hide(tvNoData, false, 0L, 0, null, 15, null);
        } else if (z) {
            AppCompatTextView tvNetwork = ((FragmentFrameCollageBinding2) getBinding()).tvNetwork;
            Intrinsics.checkNotNullExpressionValue(tvNetwork, "bindingView.tvNetwork");
            ViewUtils.show(tvNetwork, null, false, 3, null);
            AppCompatTextView tvNoData = ((FragmentFrameCollageBinding2) getBinding()).tvNoData;
            Intrinsics.checkNotNullExpressionValue(tvNoData, "bindingView.tvNoData");
            ViewUtils.hide(tvNoData, false, 0L, 0, null, 15, null);
        } else {
            AppCompatTextView tvNetwork = ((FragmentFrameCollageBinding2) getBinding()).tvNetwork;
            Intrinsics.checkNotNullExpressionValue(tvNetwork, "bindingView.tvNetwork");
            ViewUtils.hide(tvNetwork, false, 0L, 0, null, 15, null);
            AppCompatTextView tvNoData = ((FragmentFrameCollageBinding2) getBinding()).tvNoData;
            Intrinsics.checkNotNullExpressionValue(tvNoData, "bindingView.tvNoData");
            ViewUtils.show(tvNoData, null, false, 3, null);
        }
    }

    /**
     * Both view accessors return the cached lazy values, so repeated calls read the binding only
     * once.
     */
    @Override
    public ContentLoadingProgressBar getProgressBar() {
        Object value = this.progressBar.getValue();
        return (ContentLoadingProgressBar) value;
    }

    @Override
    public RecyclerView getRecyclerView() {
        Object value = this.recyclerView.getValue();
        return (RecyclerView) value;
    }

    @Override
    public FragmentFrameCollageBinding2 inflateBinding() {
        FragmentFrameCollageBinding2 inflate = FragmentFrameCollageBinding2.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }
}
