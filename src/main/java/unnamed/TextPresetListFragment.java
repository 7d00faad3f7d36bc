/*
 * Shows text presets in a four-column grid and keeps the grid in step with the sticker editor.
 * onViewCreated reads the preset id from the arguments and builds the adapter. It then subscribes
 * to its own view model's preset list, reload event and download progress, and to four editor
 * streams: reset, selected sticker, sticker update and network state. The grid's selection follows
 * the preset model of whichever text sticker the editor reports, and taps go through the view
 * models to apply a preset or start its download. The status messages and spinner are always
 * recomputed from the adapter's item count in updateStatusViews.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.api.model.preset.TextPreset;
import com.xiaopo.flying.sticker.model.PresetModel;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TextPresetListFragment extends BaseListFragment<TextPresetViewModel, PresetListBinding> {
    public static final Companion Companion = new Companion(null);

    /**
     * Both lazies read from the binding on first use, so getRecyclerView and getProgressBar must
     * not be called before the binding exists.
     */
    public final Lazy recyclerPresetLazy;

    public final Lazy progressBarLazy;
    /**
     * Set from the "ID_PRESET" argument. With the value "-1", onViewCreated loads at once behind
     * the spinner and NetworkStateObserver ignores network changes.
     */
    public String presetId;

    /**
     * Stays null until onViewCreated finds a context, which is why every handler checks it before
     * use.
     */
    public TextPresetAdapter presetAdapter;

    public TextPresetListFragment() {
        this.recyclerPresetLazy = LazyKt.lazy(new RecyclerPresetInitializer());
        this.progressBarLazy = LazyKt.lazy(new ProgressBarInitializer());
    }

    /**
     * These static accessors give the inner callback classes access to the fragment's state.
     */
    public static final String getPresetId(TextPresetListFragment fragment) {
        return fragment.presetId;
    }

    public static final TextPresetAdapter getPresetAdapter(TextPresetListFragment fragment) {
        return fragment.presetAdapter;
    }

    public static final void reloadPresets(TextPresetListFragment fragment) {
        fragment.loadPresetsIfEmpty();
    }

    public static final void setNetworkError(TextPresetListFragment fragment, boolean z) {
        fragment.updateStatusViews(z);
    }

    /**
     * Loads only when the list is empty. With no adapter it does nothing, and with items it just
     * hides the status messages. With an empty list it hands runWithNetworkCheck two callbacks:
     * one with no argument that clears the error state, and one taking a DownloadError that shows
     * it.
     */
    private final void loadPresetsIfEmpty() {
        RecyclerView.Adapter adapter = this.presetAdapter;
        if (adapter == null) {
            return;
        }
        if (adapter.getItemCount() > 0) {
            this.updateStatusViews(false);
            return;
        }
        SetNetworkErrorFalse setNetworkErrorFalse = new SetNetworkErrorFalse();
        SetNetworkErrorTrue setNetworkErrorTrue = new SetNetworkErrorTrue();
        this.runWithNetworkCheck(setNetworkErrorFalse, setNetworkErrorTrue, false);
    }

    /**
     * Always hides the spinner first. With no adapter or a non-empty list, both messages slide
     * out. With an empty list, z decides which message slides in: true shows the network message,
     * false the no-data message. For example, zero presets with z false shows tvNoData and hides
     * tvNetwork.
     */
    private final void updateStatusViews(boolean z) {
        showLoading(false);

        RecyclerView.Adapter adapter = this.presetAdapter;

        if (adapter == null || adapter.getItemCount() != 0) {
            AppCompatTextView appCompatTextView = this.getBinding().tvNetwork;
            ViewAnimations.slideOut$default(appCompatTextView, false, 0L, 0, null, 15, null);
            AppCompatTextView appCompatTextView2 = this.getBinding().tvNoData;
            ViewAnimations.slideOut$default(appCompatTextView2, false, 0L, 0, null, 15, null);
        } else if (z) {
            AppCompatTextView tvNetwork = this.getBinding().tvNetwork;
            ViewAnimations.slideIn$default(tvNetwork, null, false, 3, null);
            AppCompatTextView tvNoData = this.getBinding().tvNoData;
            ViewAnimations.slideOut$default(tvNoData, false, 0L, 0, null, 15, null);
        } else {
            AppCompatTextView tvNetwork = this.getBinding().tvNetwork;
            ViewAnimations.slideOut$default(tvNetwork, false, 0L, 0, null, 15, null);
            AppCompatTextView tvNoData = this.getBinding().tvNoData;
            ViewAnimations.slideIn$default(tvNoData, null, false, 3, null);
        }
    }

    @Override
    public Class getViewModelClass() {
        return TextPresetViewModel.class;
    }

    @Override
    public PresetListBinding inflateBinding() {
        PresetListBinding inflate = PresetListBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public ContentLoadingProgressBar getProgressBar() {
        return (ContentLoadingProgressBar) this.progressBarLazy.getValue();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return (RecyclerView) this.recyclerPresetLazy.getValue();
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("ID_PRESET");
            this.presetId = string;
            if (string != null) {
                getViewModel().setPresetId(string);
                // Only the "-1" id loads right away. Other ids wait for the observers below or for
                // the offline check at the end of this method.
                if (TextUtils.equals(this.presetId, "-1")) {
                    showLoading(true);
                    getViewModel().loadPresets();
                }
            }
        }

        Context context = getContext();
        if (context == null) {
            return;
        }
        PresetSelectHandler presetSelectHandler = new PresetSelectHandler();
        PresetApplyHandler presetApplyHandler = new PresetApplyHandler();
        // The select handler applies a preset to the editor, and the apply handler starts that
        // preset's download.
        presetAdapter = new TextPresetAdapter(context, presetSelectHandler, presetApplyHandler);
        getRecyclerView().setAdapter(presetAdapter);
        getRecyclerView().setLayoutManager(new GridLayoutManager(context, 4));
        getRecyclerView().setHasFixedSize(true);
        RecyclerViewUtils.initialize(getRecyclerView());

        androidx.lifecycle.LiveData presets = getViewModel().getPresets();
        if (presets != null) {
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            PresetListObserver presetListObserver = new PresetListObserver();
            presets.observe(lifecycleOwner, new LiveDataObserver(presetListObserver));
        }

        // Each editor stream is fetched and null-checked separately, so a missing view model or
        // stream just goes unobserved.
        StickerEditorViewModel clearSource = getEditorViewModel();
        if (clearSource != null) {
            androidx.lifecycle.LiveData resetEvent = clearSource.getPresetResetEvent();

            if (resetEvent != null) {
                LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                SelectionClearObserver selectionClearObserver = new SelectionClearObserver();
                resetEvent.observe(lifecycleOwner, new LiveDataObserver(selectionClearObserver));
            }
        }

        StickerEditorViewModel selectionSource = getEditorViewModel();
        if (selectionSource != null) {
            androidx.lifecycle.LiveData selectedSticker = selectionSource.getSelectedSticker();

            if (selectedSticker != null) {
                LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                SelectedPresetObserver selectedPresetObserver = new SelectedPresetObserver();
                selectedSticker.observe(lifecycleOwner, new LiveDataObserver(selectedPresetObserver));
            }
        }

        StickerEditorViewModel stateSource = getEditorViewModel();
        if (stateSource != null) {
            androidx.lifecycle.LiveData stickerUpdate = stateSource.getStickerUpdate();

            if (stickerUpdate != null) {
                LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                SelectedPresetResultObserver selectedPresetResultObserver = new SelectedPresetResultObserver();
                stickerUpdate.observe(lifecycleOwner, new LiveDataObserver(selectedPresetResultObserver));
            }
        }

        StickerEditorViewModel networkSource = getEditorViewModel();
        if (networkSource != null) {
            androidx.lifecycle.LiveData networkAvailable = networkSource.getNetworkAvailable();

            if (networkAvailable != null) {
                LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                NetworkStateObserver networkStateObserver = new NetworkStateObserver();
                networkAvailable.observe(lifecycleOwner, new LiveDataObserver(networkStateObserver));
            }
        }

        // Any reload event reruns loadPresetsIfEmpty, which only hides the messages once the list
        // has items.
        getViewModel().getReloadEvent().observe(getViewLifecycleOwner(), new LiveDataObserver(new RetryObserver()));

        androidx.lifecycle.LiveData downloadProgress = getViewModel().getDownloadProgress();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        downloadProgress.observe(viewLifecycleOwner, new LiveDataObserver(new DownloadProgressObserver()));
        // When the network is available, the method returns here and loading is left to the
        // observers. Only when offline does an id other than "-1" go through loadPresetsIfEmpty
        // and its network check.
        if (new DownloadResult.NetworkChecker().isNetworkAvailable(context)) {
            return;
        }

        if (!TextUtils.equals(this.presetId, "-1")) {
            loadPresetsIfEmpty();
        }
    }

    /**
     * Wraps the no-argument callback as a Kotlin function type and returns Unit, as Kotlin callers
     * expect.
     */
    class SetNetworkErrorFalse extends Lambda implements Function0 {
        public SetNetworkErrorFalse() {
            super(0);
        }

        @Override
        public Object invoke() {
            invokeBody();
            return kotlin.Unit.INSTANCE;
        }

        public final void invokeBody() {
            setNetworkError(TextPresetListFragment.this, false);
        }
    }

    class NetworkStateObserver extends Lambda implements Function1 {
        public NetworkStateObserver() {
            super(1);
        }

        public void handle(Boolean bool) {
            // Network changes never reload the "-1" list.
            if (TextUtils.equals(TextPresetListFragment.this.presetId, "-1")) {
                return;
            }

            RecyclerView.Adapter adapter = TextPresetListFragment.this.presetAdapter;

            // Continues only if the adapter exists and either is empty or reports getHasAvailable.
            // In every other case it returns without loading.
            if (adapter == null || adapter.getItemCount() != 0) {
                TextPresetAdapter textPresetAdapter = TextPresetListFragment.this.presetAdapter;
                if (textPresetAdapter == null || !textPresetAdapter.getHasAvailable()) {
                    return;
                }
            }
            // Hides both messages so neither stays on screen over the spinner while loading.
            TextPresetListFragment.this.showLoading(true);
            AppCompatTextView appCompatTextView = TextPresetListFragment.this.getBinding().tvNetwork;
            ViewAnimations.slideOut$default(appCompatTextView, false, 0L, 0, null, 15, null);
            AppCompatTextView appCompatTextView2 = TextPresetListFragment.this.getBinding().tvNoData;
            ViewAnimations.slideOut$default(appCompatTextView2, false, 0L, 0, null, 15, null);
            TextPresetListFragment.this.getViewModel().loadPresets();
        }

        @Override
        public Object invoke(Object value) {
            handle((Boolean) value);
            return kotlin.Unit.INSTANCE;
        }
    }

    class SelectionClearObserver extends Lambda implements Function1 {
        public SelectionClearObserver() {
            super(1);
        }

        /**
         * Any value on the reset stream clears the grid's selection; the string itself is not
         * read.
         */
        public void handle(String str) {
            TextPresetAdapter textPresetAdapter = TextPresetListFragment.this.presetAdapter;
            if (textPresetAdapter != null) {
                textPresetAdapter.clearSelection();
            }
        }

        @Override
        public Object invoke(Object value) {
            handle((String) value);
            return kotlin.Unit.INSTANCE;
        }
    }

    class SelectedPresetResultObserver extends Lambda implements Function1 {
        public SelectedPresetResultObserver() {
            super(1);
        }

        /**
         * A sticker with a preset model selects that preset by id and category. A null sticker or
         * one without a preset model clears the selection instead.
         */
        public void handle(StickerEditorViewModel.StickerUpdate update) {
            TextStickerModel stickerModel = update.getSticker();

            if (stickerModel != null) {
                PresetModel preset = stickerModel.getPresetModel();
                if (preset != null) {
                    TextPresetAdapter textPresetAdapter = TextPresetListFragment.this.presetAdapter;
                    if (textPresetAdapter != null) {
                        textPresetAdapter.selectPreset(preset.getId(), preset.getPresetCategoryId());
                        return;
                    }
                }
            }
            TextPresetAdapter textPresetAdapter2 = TextPresetListFragment.this.presetAdapter;
            if (textPresetAdapter2 != null) {
                textPresetAdapter2.clearSelection();
            }
        }

        @Override
        public Object invoke(Object value) {
            handle((StickerEditorViewModel.StickerUpdate) value);
            return kotlin.Unit.INSTANCE;
        }
    }

    class PresetApplyHandler extends Lambda implements Function1 {
        public PresetApplyHandler() {
            super(1);
        }

        /**
         * Only starts the download; progress and failures come back through
         * DownloadProgressObserver.
         */
        public void handle(TextPreset textPreset) {
            TextPresetListFragment.this.getViewModel().downloadPreset(textPreset);
        }

        @Override
        public Object invoke(Object value) {
            handle((TextPreset) value);
            return kotlin.Unit.INSTANCE;
        }
    }

    class SetNetworkErrorTrue extends Lambda implements Function1 {
        public SetNetworkErrorTrue() {
            super(1);
        }

        /**
         * The error kind is ignored. Any failure leads to updateStatusViews(true), which shows the
         * network message only when the list is empty.
         */
        public void handle(DownloadResult.DownloadError status) {
            setNetworkError(TextPresetListFragment.this, true);
        }

        @Override
        public Object invoke(Object value) {
            handle((DownloadResult.DownloadError) value);
            return kotlin.Unit.INSTANCE;
        }
    }

    class RecyclerPresetInitializer extends Lambda implements Function0 {
        public RecyclerPresetInitializer() {
            super(0);
        }

        /**
         * Reads the binding, so this runs only on first use after the view is inflated.
         */
        @Override
        public final RecyclerView invoke() {
            RecyclerView recyclerView = TextPresetListFragment.this.getBinding().recyclerPreset;
            return recyclerView;
        }
    }

    class DownloadProgressObserver extends Lambda implements Function1 {
        public DownloadProgressObserver() {
            super(1);
        }

        /**
         * Walks every download entry but acts only on those of type 5. For those, while isLoading
         * is true, a toast is shown whose text depends on the error kind. Then the adapter gets
         * the entry's progress, id, paused and finished flags.
         */
        public void handle(HashMap hashMap) {
            Iterator it = hashMap.entrySet().iterator();
            while (it.hasNext()) {
                BaseViewModel.DownloadProgress downloadProgress = (BaseViewModel.DownloadProgress) ((Map.Entry) it.next()).getValue();
                if (downloadProgress.getType() == 5) {
                    if (downloadProgress.isLoading()) {
                        Context context = TextPresetListFragment.this.getContext();
                        if (context != null) {
                            DownloadResult.DownloadError status = downloadProgress.getNetworkError();
                            switch (status) {
                                case SSL_HANDSHAKE:
                                    ToastUtils.show(context, R.string.text_please_check_time, 5);
                                    break;
                                case SUCCESS:
                                    ToastUtils.show(context, R.string.text_download_font_failed, 5);
                                    break;
                                default:
                                    ToastUtils.show(context, R.string.check_network_connection, 5);
                                    break;
                            }
                        }
                    }
                    TextPresetAdapter textPresetAdapter = TextPresetListFragment.this.presetAdapter;
                    if (textPresetAdapter != null) {
                        // The remover is given both this entry and the iterator that is still
                        // walking the map.
                        ItemRemover itemRemover = new ItemRemover(downloadProgress, it);
                        textPresetAdapter.update(downloadProgress.getProgress(), downloadProgress.getId(), downloadProgress.isPaused(), downloadProgress.isFinished(), itemRemover);
                    }
                }
            }
        }

        @Override
        public Object invoke(Object value) {
            handle((HashMap) value);
            return kotlin.Unit.INSTANCE;
        }
    }

    class PresetSelectHandler extends Lambda implements BitmapLoader {
        public PresetSelectHandler() {
            super(2);
        }

        /**
         * The int argument is not read. The preset is applied only when an editor view model
         * exists.
         */
        public void handle(TextPreset textPreset, int n) {
            StickerEditorViewModel viewModel = TextPresetListFragment.this.getEditorViewModel();
            if (viewModel != null) {
                viewModel.applyTextPreset(textPreset);
            }
        }

        @Override
        public Object invoke(Object first, Object second) {
            // The position arrives boxed, so it is read as a Number before conversion.
            handle((TextPreset) first, ((Number) second).intValue());
            return kotlin.Unit.INSTANCE;
        }
    }

    class ProgressBarInitializer extends Lambda implements Function0 {
        public ProgressBarInitializer() {
            super(0);
        }

        @Override
        public final ContentLoadingProgressBar invoke() {
            // Read from the binding on first use, like the recycler view lazy.
            ContentLoadingProgressBar contentLoadingProgressBar = TextPresetListFragment.this.getBinding().progressBarPreset;
            return contentLoadingProgressBar;
        }
    }

    class SelectedPresetObserver extends Lambda implements Function1 {
        public SelectedPresetObserver() {
            super(1);
        }

        /**
         * getFirst holds the selected text sticker. A null sticker or one without a preset model
         * clears the selection, and with no adapter both paths do nothing.
         */
        public void handle(AddressPartition selection) {
            TextStickerModel stickerModel = (TextStickerModel) selection.getFirst();

            if (stickerModel != null) {
                PresetModel preset = stickerModel.getPresetModel();
                if (preset != null) {
                    TextPresetAdapter textPresetAdapter = TextPresetListFragment.this.presetAdapter;
                    if (textPresetAdapter != null) {
                        textPresetAdapter.selectPreset(preset.getId(), preset.getPresetCategoryId());
                        return;
                    }
                }
            }
            TextPresetAdapter textPresetAdapter2 = TextPresetListFragment.this.presetAdapter;
            if (textPresetAdapter2 != null) {
                textPresetAdapter2.clearSelection();
            }
        }

        @Override
        public Object invoke(Object value) {
            handle((AddressPartition) value);
            return kotlin.Unit.INSTANCE;
        }
    }

    class RetryObserver extends Lambda implements Function1 {
        public RetryObserver() {
            super(1);
        }

        /**
         * The value is not read; every event reruns loadPresetsIfEmpty.
         */
        public void handle(Boolean bool) {
            TextPresetListFragment.this.loadPresetsIfEmpty();
        }

        @Override
        public Object invoke(Object value) {
            handle((Boolean) value);
            return kotlin.Unit.INSTANCE;
        }
    }

    class PresetListObserver extends Lambda implements Function1 {
        public PresetListObserver() {
            super(1);
        }

        /**
         * An empty list is ignored, so the status views stay as they were. A non-empty one is
         * copied into a new ArrayList before it is submitted, and then loadPresetsIfEmpty rechecks
         * the adapter's count.
         */
        public void handle(List<TextPreset> list) {
            if (!list.isEmpty()) {
                TextPresetAdapter textPresetAdapter = TextPresetListFragment.this.presetAdapter;
                if (textPresetAdapter != null) {
                    textPresetAdapter.submitPresets(new ArrayList(list));
                }
                TextPresetListFragment.this.loadPresetsIfEmpty();
            }
        }

        @Override
        public Object invoke(Object value) {
            handle((List) value);
            return kotlin.Unit.INSTANCE;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Stores the id under "ID_PRESET", the key onViewCreated reads. Passing "-1" makes the new
         * fragment load immediately.
         */
        public final TextPresetListFragment newInstance(String idPreset) {
            TextPresetListFragment fragment = new TextPresetListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ID_PRESET", idPreset);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
