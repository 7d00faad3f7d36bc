/*
 * Shows a two-column grid of fonts for text stickers and applies a tapped font to both the editor
 * and text view models, with offline fonts listed ahead of online ones. initViews does all the
 * wiring. It tags the view model with an editor type taken from the hosting activity, builds the
 * adapter with select, download and scroll callbacks, then registers LiveData observers through
 * ObserverWrapper. Two list observers rebuild the merged list whenever either list changes, and
 * the text-sticker observers keep the adapter's highlighted font in step with the current sticker.
 * A progress observer feeds download state into the adapter and reports failures by toast, while
 * the recycler view and progress bar are taken from the binding lazily on first use.
 */
package com.dorvetor.familyphotoframe.ui.fragment.text.font;

import android.content.Context;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.api.model.font.Font;
import com.dorvetor.familyphotoframe.api.model.font.FontOffline;
import com.dorvetor.familyphotoframe.ui.activities.edit.collage.CollageActivity;
import com.dorvetor.familyphotoframe.ui.activities.edit.editor.EditorActivity;
import com.dorvetor.familyphotoframe.ui.activities.edit.frame.FrameActivity;
import com.dorvetor.familyphotoframe.ui.activities.edit.freestyle.FreeActivityStyle;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.AddressPartition;
import unnamed.BaseTextFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DownloadRequest;
import unnamed.EditorViewModel;
import unnamed.FontAdapter;
import unnamed.FontViewModel;
import unnamed.FragmentFontBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import unnamed.RecyclerViewUtils;
import unnamed.BaseViewModel;
import unnamed.DownloadResult;
import unnamed.ResourceDownloader;
import unnamed.TextViewModel;
import unnamed.ToastUtils;
import kotlin.Unit;

/**
 * The type arguments tie the fragment to FontViewModel and the generated FragmentFontBinding;
 * getViewModelClass, inflateBinding, getRecyclerView and getProgressBar override the base class.
 */
public final class FontFragment extends BaseTextFragment<FontViewModel, FragmentFontBinding> {

    /**
     * Static holder for the getInstance factory.
     */
    public static final FontFragment.Companion Companion = new FontFragment.Companion((DefaultConstructorMarker) null);
    /**
     * Created in initViews only when a Context is available and stays null otherwise, which is why
     * every callback null-checks it through getFontAdapter.
     */
    public FontAdapter fontAdapter;
    /**
     * Resolved from the binding on the first getRecyclerView call and cached after that, so it
     * must not be read before the binding exists.
     */
    public final Lazy recyclerView$delegate;
    /**
     * Resolved from the binding on the first getProgressBar call and cached after that.
     */
    public final Lazy progressBar$delegate;

    public static final class Companion {
        /**
         * Kotlin's synthetic marker constructor; the marker is ignored and construction delegates
         * to the no-argument form.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a new fragment with no arguments bundle on each call.
         */
        public final FontFragment getInstance() {
            return new FontFragment();
        }

        public Companion() {
        }
    }

    public FontFragment() {
        // Function0 that reads recyclerFont from the binding; the not-null check throws if the
        // binding holds null there.
        final class RecyclerViewGetter extends Lambda implements Function0 {
            @Override
            public final RecyclerView invoke() {
                RecyclerView recyclerView = ((FragmentFontBinding) FontFragment.this.getBindingView()).recyclerFont;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "bindingView.recyclerFont");
                return recyclerView;
            }

            public RecyclerViewGetter() {
                super(0);
            }
        }
        // LazyKt.lazy defaults to synchronized initialization, so the lookup runs once even if
        // several threads read it.
        this.recyclerView$delegate = LazyKt.lazy(new RecyclerViewGetter());
        final class ProgressBarGetter extends Lambda implements Function0 {
            @Override
            public final ContentLoadingProgressBar invoke() {
                ContentLoadingProgressBar progressBarView = ((FragmentFontBinding) FontFragment.this.getBindingView()).progressBarFont;
                Intrinsics.checkNotNullExpressionValue(progressBarView, "bindingView.progressBarFont");
                return progressBarView;
            }

            public ProgressBarGetter() {
                super(0);
            }
        }
        this.progressBar$delegate = LazyKt.lazy(new ProgressBarGetter());
    }

    /**
     * Static accessor used by the nested listener classes; it returns null until initViews has
     * built the adapter.
     */
    public static final FontAdapter getFontAdapter(FontFragment fragment) {
        return fragment.fontAdapter;
    }

    @Override
    public Class getViewModelClass() {
        return FontViewModel.class;
    }

    @Override
    public void initViews() {
        // getActivity is null when the fragment is detached, and in that case the editor type is
        // left unset.
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // Maps the host activity to an editor type: collage 0, frame 1, freestyle 2, editor 3,
            // and any other activity -1.
            int collectionType;
            if (activity instanceof CollageActivity) {
                collectionType = 0;
            } else if (activity instanceof FrameActivity) {
                collectionType = 1;
            } else if (activity instanceof FreeActivityStyle) {
                collectionType = 2;
            } else if (activity instanceof EditorActivity) {
                collectionType = 3;
            } else {
                collectionType = -1;
            }
            ((FontViewModel) this.getViewModel())
                    .setEditorType(collectionType);
        }
        // All adapter, list and observer setup depends on a non-null Context; without one the list
        // stays empty and nothing is observed.
        Context context = this.getContext();
        if (context != null) {
            // Adapter callback for a tapped font; online Font and FontOffline entries apply their
            // font path the same way, and any other object is ignored.
            final class FontSelectListener extends Lambda implements Function1 {
                public final void onFontSelected(Object font) {
                    Intrinsics.checkNotNullParameter(font, "font");
                    if (font instanceof Font) {
                        ((EditorViewModel) FontFragment.this.getViewModel()).updateEditor(null, null, null, null, null, null, null, null, ((Font) font).getFontPath());
                        // The text view model is optional; when present it also receives the font
                        // path.
                        TextViewModel viewModel = FontFragment.this.getTextViewModel();
                        if (viewModel != null) {
                            viewModel.setTextFont(((Font) font).getFontPath());
                        }
                    } else if (font instanceof FontOffline) {
                        ((EditorViewModel) FontFragment.this.getViewModel()).updateEditor(null, null, null, null, null, null, null, null, ((FontOffline) font).getFontPath());
                        TextViewModel viewModel2 = FontFragment.this.getTextViewModel();
                        if (viewModel2 != null) {
                            viewModel2.setTextFont(((FontOffline) font).getFontPath());
                        }
                    }
                }

                public FontSelectListener() {
                    super(1);
                }

                @Override
                public Object invoke(Object object) {
                    this.onFontSelected(object);
                    return Unit.INSTANCE;
                }
            }

            // Adapter callback for a font not yet on the device; it builds a DownloadRequest from
            // the font's id, file URL and preview URL and hands it to the view model.
            final class FontDownloadListener extends Lambda implements Function1 {
                public final void onDownloadFont(Font font) {
                    Intrinsics.checkNotNullParameter(font, "font");
                    // FontViewModel is assignable to ResourceDownloader, so download() is called
                    // through that type.
                    ResourceDownloader downloader = (FontViewModel) FontFragment.this.getViewModel();
                    String fontUrl = font.getFontUrl();
                    String id = font.getId();
                    String imageUrl = font.getImageUrl();
                    downloader.download(new DownloadRequest(id, fontUrl, imageUrl, 0, null, null, 56, null));
                }

                public FontDownloadListener() {
                    super(1);
                }

                @Override
                public Object invoke(Object object) {
                    this.onDownloadFont((Font) object);
                    return Unit.INSTANCE;
                }
            }

            // Adapter callback that asks for a position to be brought into view; it smooth-scrolls
            // the list to that index.
            final class ItemIndexListener extends Lambda implements Function1 {
                public final void onScrollToItem(int indexItemWantDownload) {
                    FontFragment.this.getRecyclerView().smoothScrollToPosition(indexItemWantDownload);
                }

                public ItemIndexListener() {
                    super(1);
                }

                @Override
                public Object invoke(Object object) {
                    this.onScrollToItem(((Number) object).intValue());
                    return Unit.INSTANCE;
                }
            }

            // The adapter must exist before the observers below run, since they push lists into
            // it.
            this.fontAdapter = new FontAdapter(context, new FontSelectListener(), new FontDownloadListener(), new ItemIndexListener());
            this.getRecyclerView().setAdapter(this.fontAdapter);
            // Two fonts per row, with predictive item animations turned off for this grid.
            this.getRecyclerView().setLayoutManager(new GridLayoutManager(context, 2) {
                @Override
                public boolean supportsPredictiveItemAnimations() {
                    return false;
                }
            });
            // Declares that adapter changes don't change the RecyclerView's own size, so updates
            // don't force a relayout of its parent.
            this.getRecyclerView().setHasFixedSize(true);
            RecyclerViewUtils.configure(this.getRecyclerView());
            ((FontViewModel) this.getViewModel()).loadOfflineFonts();
            androidx.lifecycle.LiveData fontListData = ((FontViewModel) this.getViewModel()).getFontList();
            LifecycleOwner fontListOwner = this.getViewLifecycleOwner();
            // Runs on each online-list emission: it hides the loading indicator, then submits the
            // offline fonts followed by the new online fonts.
            final class FontListObserver extends Lambda implements Function1 {
                public final void onFontListChanged(List fontList) {
                    // The indicator is hidden even for a null list, which ends the loading shown
                    // by the empty-list observer.
                    FontFragment.this.showLoading(false);
                    ArrayList listFontSticker = new ArrayList();
                    List temp = (List) ((FontViewModel) FontFragment.this.getViewModel()).getFontOfflineList().getValue();
                    List lst;
                    Object offlineFonts;
                    // toCollection copies the current offline list into a new ArrayList; a null
                    // value becomes an empty list, so the merge still works.
                    if (temp != null && (lst = (List) CollectionsKt.toCollection((Iterable) temp, new ArrayList())) != null) {
                        offlineFonts = lst;
                    } else {
                        offlineFonts = (List) (new ArrayList());
                    }

                    listFontSticker.addAll((Collection) offlineFonts);
                    // The adapter is updated whenever a non-null online list arrives, even when the
                    // offline list is empty. With 3 offline and 10 online fonts the
                    // adapter gets 13 items, offline at 0 to 2.
                    if (fontList != null) {
                        Intrinsics.checkNotNullExpressionValue(fontList, "fontList");
                        listFontSticker.addAll((Collection) fontList);
                        FontAdapter adapter = FontFragment.getFontAdapter(FontFragment.this);
                        if (adapter != null) {
                            adapter.submitFonts(listFontSticker);
                        }
                    }

                }

                public FontListObserver() {
                    super(1);
                }

                @Override
                public Object invoke(Object object) {
                    this.onFontListChanged((List) object);
                    return Unit.INSTANCE;
                }
            }

            fontListData.observe(fontListOwner, new ObserverWrapper(new FontListObserver()));
            // Uses the same view lifecycle owner as the online list, so both list observers stop
            // when the fragment's view is destroyed.
            androidx.lifecycle.LiveData offlineFontListData = ((FontViewModel) getViewModel()).getFontOfflineList();
            LifecycleOwner offlineFontListOwner = getViewLifecycleOwner();
            // Runs on each offline-list emission; unlike the online observer, it leaves the
            // loading indicator alone.
            final class OfflineFontListObserver extends Lambda implements Function1 {
                public final void onOfflineFontListChanged(List fontOfflineList) {
                    ArrayList listFontSticker = new ArrayList();
                    List temp = (List) ((FontViewModel) FontFragment.this.getViewModel()).getFontList().getValue();
                    List lst;
                    Object listItem;
                    // The current online list is copied first, or replaced by an empty list when
                    // it is unset.
                    if (temp != null && (lst = (List) CollectionsKt.toCollection((Iterable) temp, new ArrayList())) != null) {
                        listItem = lst;
                    } else {
                        listItem = (List) (new ArrayList());
                    }

                    listFontSticker.addAll((Collection) listItem);
                    // Mirror of the online observer: the adapter is updated whenever a non-null
                    // offline list arrives. Inserting at index 0 keeps offline fonts before online
                    // ones, so both observers produce the same order.
                    if (fontOfflineList != null) {
                        Intrinsics.checkNotNullExpressionValue(fontOfflineList, "fontOfflineList");
                        listFontSticker.addAll(0, (Collection) fontOfflineList);
                        FontAdapter adapter = FontFragment.getFontAdapter(FontFragment.this);
                        if (adapter != null) {
                            adapter.submitFonts(listFontSticker);
                        }
                    }

                }

                public OfflineFontListObserver() {
                    super(1);
                }

                @Override
                public Object invoke(Object object) {
                    this.onOfflineFontListChanged((List) object);
                    return Unit.INSTANCE;
                }
            }

            offlineFontListData.observe(offlineFontListOwner, new ObserverWrapper(new OfflineFontListObserver()));
            // The text view model may be null; each of the three sticker-related observers below
            // is registered only when both it and its LiveData exist.
            TextViewModel viewModel = this.getTextViewModel();
            if (viewModel != null) {
                androidx.lifecycle.LiveData stickerStateData = viewModel.getTextState();
                if (stickerStateData != null) {
                    LifecycleOwner stickerStateOwner = this.getViewLifecycleOwner();
                    // Highlights the font of the sticker carried in the latest text state.
                    final class StickerTextObserver extends Lambda implements Function1 {
                        public final void onStateChanged(TextViewModel.TextState state) {
                            // States flagged to be ignored leave the current highlight unchanged.
                            if (state.shouldIgnore()) {
                                return;
                            }
                            FontAdapter adapter = FontFragment.getFontAdapter(FontFragment.this);
                            if (adapter != null) {
                                TextStickerModel sticker = state.getTextSticker();
                                String fontName;
                                if (sticker != null) {
                                    fontName = sticker.getTextFontPath();
                                } else {
                                    // Without a sticker, null is passed to setSelectedFont.
                                    fontName = null;
                                }

                                adapter.setSelectedFont(fontName);
                            }
                        }

                        public StickerTextObserver() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object object) {
                            this.onStateChanged((TextViewModel.TextState) object);
                            return Unit.INSTANCE;
                        }
                    }

                    stickerStateData.observe(stickerStateOwner, new ObserverWrapper(new StickerTextObserver()));
                }
            }
            TextViewModel viewModel1 = this.getTextViewModel();
            if (viewModel1 != null) {
                androidx.lifecycle.LiveData selectedStickerData = viewModel1.getSelectedSticker();
                if (selectedStickerData != null) {
                    LifecycleOwner selectedStickerOwner = this.getViewLifecycleOwner();
                    // Highlights the font of the newly selected sticker, read from the pair's
                    // first element; a null first element passes null.
                    final class StickerModelObserver extends Lambda implements Function1 {
                        public final void onStickerChanged(AddressPartition pair) {
                            FontAdapter adapter = FontFragment.getFontAdapter(FontFragment.this);
                            if (adapter != null) {
                                TextStickerModel sticker = (TextStickerModel) pair.getFirst();
                                adapter.setSelectedFont(sticker != null ? sticker.getTextFontPath() : null);
                            }
                        }

                        public StickerModelObserver() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object object) {
                            this.onStickerChanged((AddressPartition) object);
                            return Unit.INSTANCE;
                        }
                    }

                    selectedStickerData.observe(selectedStickerOwner, new ObserverWrapper(new StickerModelObserver()));
                }
            }
            TextViewModel viewModel2 = this.getTextViewModel();
            if (viewModel2 != null) {
                androidx.lifecycle.LiveData emptyListData = viewModel2.getStickerListEmpty();
                if (emptyListData != null) {
                    LifecycleOwner emptyListOwner = this.getViewLifecycleOwner();
                    // Fires on every emission of the sticker-list-empty flag; the Boolean value
                    // itself is not read, and only the state of the online font list decides what
                    // happens.
                    final class EmptyListObserver extends Lambda implements Function1 {
                        public final void onEmptyListChanged(Boolean isEmptyStickerList) {
                            // Online fonts are loaded only once, while their list is still unset or empty
                            if (((FontViewModel) FontFragment.this.getViewModel()).getFontList().getValue() != null) {
                                List fonts = (List) ((FontViewModel) FontFragment.this.getViewModel()).getFontList().getValue();
                                if (fonts == null || !fonts.isEmpty()) {
                                    return;
                                }
                            }

                            // Shows the loading indicator before requesting online fonts; the
                            // online-list observer hides it on its next emission.
                            FontFragment.this.showLoading(true);
                            ((FontViewModel) FontFragment.this
                                    .getViewModel()).loadFonts();
                        }

                        public EmptyListObserver() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object object) {
                            this.onEmptyListChanged((Boolean) object);
                            return Unit.INSTANCE;
                        }
                    }

                    emptyListData.observe(emptyListOwner, new ObserverWrapper(new EmptyListObserver()));
                }
            }
            androidx.lifecycle.LiveData progressData = ((FontViewModel) this.getViewModel()).getDownloadProgress();
            LifecycleOwner progressOwner = this.getViewLifecycleOwner();
            // Throws early if the view lifecycle owner is null.
            Intrinsics.checkNotNullExpressionValue(progressOwner, "viewLifecycleOwner");
            // Walks every tracked download on each emission and forwards the entries of type 1 to
            // the adapter.
            final class ItemProgressObserver extends Lambda implements Function1 {
                public final void onProgressChanged(HashMap hashMapItemProgress) {
                    Intrinsics.checkNotNullParameter(hashMapItemProgress, "hashMapItemProgress");
                    Iterator iterator = hashMapItemProgress.entrySet().iterator();
                    while (iterator.hasNext()) {
                        BaseViewModel.DownloadProgress progress = (BaseViewModel.DownloadProgress) ((Map.Entry) iterator.next()).getValue();
                        // Entries of any other type are skipped and stay in the map.
                        if (progress.getType() == 1) {
                            if (progress.isFailed()) {
                                Context context = FontFragment.this.getContext();
                                if (context != null) {
                                    // A failure with no network error is treated as SERVER_ERROR
                                    // and falls to the default connection message; SSL_HANDSHAKE
                                    // shows the check-time message and SUCCESS the font-failed
                                    // message.
                                    switch (progress.getNetworkError() != null ? progress.getNetworkError() : DownloadResult.DownloadError.SERVER_ERROR) {
                                        case SSL_HANDSHAKE:
                                            ToastUtils.showToast(context, R.string.text_please_check_time, 5);
                                            break;
                                        case SUCCESS:
                                            ToastUtils.showToast(context, R.string.text_download_font_failed, 5);
                                            break;
                                        default:
                                            ToastUtils.showToast(context, R.string.check_network_connection, 5);
                                            break;
                                    }
                                }
                            }

                            FontAdapter adapter = FontFragment.getFontAdapter(FontFragment.this);
                            if (adapter != null) {
                                // Runs for every type-1 entry, failed or not, so the adapter can
                                // show progress, loading and finished state for that id.
                                adapter.updateFontState(progress.getProgress(), progress.getId(), progress.isLoading(), progress.isFinished());
                            }
                            // Finished downloads, failed or not, are no longer tracked
                            if (!progress.isFailed() && !progress.isFinished()) {
                                continue;
                            }

                            // Removing through the iterator avoids
                            // ConcurrentModificationException, and later emissions of this same
                            // map no longer carry the entry.
                            iterator.remove();
                        }
                    }
                }

                public ItemProgressObserver() {
                    super(1);
                }

                @Override
                public Object invoke(Object object) {
                    this.onProgressChanged((HashMap) object);
                    return Unit.INSTANCE;
                }
            }

            progressData.observe(progressOwner, new ObserverWrapper(new ItemProgressObserver()));
        }
    }

    @Override
    public ContentLoadingProgressBar getProgressBar() {
        // The first call pulls the progress bar from the binding; later calls return the cached
        // view.
        return (ContentLoadingProgressBar) this.progressBar$delegate.getValue();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return (RecyclerView) this.recyclerView$delegate.getValue();
    }

    @Override
    public FragmentFontBinding inflateBinding() {
        // Inflates with the fragment's own LayoutInflater and no parent; the not-null check throws
        // if inflation returns null.
        FragmentFontBinding binding = FragmentFontBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }
}
