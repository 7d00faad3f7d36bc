/*
 * Shows a list of shop fonts with native ad rows, downloads fonts that are not yet usable, and
 * opens the collage editor with a chosen font's path. setupViews builds the adapter over the
 * shared fontList and binds up to four LiveData sources to the view lifecycle: the shop's font
 * list, the view model's download progress map, its selected-font data and the shop's native ad.
 * Each source is wrapped in a FunctionObserver around a small Function1 class, and those classes
 * reach the fragment's state through the static accessors. Font taps go through
 * FontSelectListener, which either asks for storage access or starts a download.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.api.model.font.Font;
import com.dorvetor.familyphotoframe.ui.activities.selected.MultiSelectedActivity;
import com.dorvetor.familyphotoframe.ui.activities.selected.model.CollageData;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FontShopFragment extends BaseFragment2<FontShopViewModel, FragmentShopFontBinding> {

    public ContentLoadingProgressBar progressBar;

    /**
     * Backing list shared with the adapter by reference; it mixes shop items with AdItem rows, and
     * FontListObserver rewrites it in place so the adapter sees each change after
     * notifyDataSetChanged.
     */
    public List<Object> fontList = new ArrayList<>();

    /**
     * Null until setupViews runs with a context; each user in this class checks for null before
     * touching it.
     */
    public FontListAdapter fontAdapter;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final Lazy recyclerView$delegate = LazyKt.lazy(new RecyclerViewProvider());

    @Override
    public Class getViewModelClass() {
        return FontShopViewModel.class;
    }

    @Override
    public FragmentShopFontBinding createBinding() {
        FragmentShopFontBinding binding = FragmentShopFontBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    /**
     * Needs a selected font id and path in the view model, which FontCheckCallback sets. With an
     * empty path it only asks the view model to load the font by id and sends no intent;
     * FontSelectedObserver launches the same editor when getSelectedFontData emits a usable font.
     * With a path it launches the editor directly. Nothing happens when the fragment is detached
     * and getContext returns null.
     */
    public void openCollageEditor() {
        Context context = getContext();
        if (context != null) {
            if (TextUtils.isEmpty(((FontShopViewModel) getViewModel()).getSelectedFontPath())) {
                ((FontShopViewModel) getViewModel()).loadFontById(((FontShopViewModel) getViewModel()).getSelectedFontId());
            } else {
                Intent intent = new Intent(context, (Class<?>) MultiSelectedActivity.class);
                Bundle bundle = new Bundle();
                // The collage data carries the selected font path; FontSelectedObserver builds the
                // same object, so the two launches must stay in step.
                bundle.putParcelable("KEY_COLLAGE_DATA", new CollageData(2, null, null, 0, null, false, ((FontShopViewModel) getViewModel()).getSelectedFontPath(), 62, null));
                Unit unit = Unit.INSTANCE;
                // The data is nested: the parcelable sits under KEY_COLLAGE_DATA inside a bundle
                // that travels as the BUNDLE_COLLAGE_DATA extra.
                intent.putExtra("BUNDLE_COLLAGE_DATA", bundle);
                intent.addFlags(603979776);
                getActivityLauncher().launch(intent);
            }
        }
    }

    /**
     * Shows a toast only when the progress reports a failure, picking the message from the network
     * error kind. The row update below runs for every status.
     */
    private void handleDownloadStatus(ResourceDownloader.DownloadProgress downloadProgress) {
        if (downloadProgress.isFailed()) {
            Context context = getContext();
            if (context != null) {
                switch (downloadProgress.getNetworkError()) {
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
        // With no adapter yet, because setupViews had no context, the update is dropped and not
        // queued.
        FontListAdapter fontListAdapter = this.fontAdapter;
        if (fontListAdapter != null) {
            fontListAdapter.updateFont(downloadProgress.getProgress(), downloadProgress.getId(), downloadProgress.isPaused(), downloadProgress.isFinished());
        }
    }

    @Override
    public void setupViews() {
        LiveData nativeAdData;
        super.setupViews();
        Context context = getContext();
        if (context != null) {
            // The adapter wraps fontList itself, so later in-place edits of that list appear after
            // notifyDataSetChanged; it is also given FontSelectListener, which takes a Font.
            this.fontAdapter = new FontListAdapter(context, this.fontList, new FontSelectListener());
            getRecyclerView().setAdapter(this.fontAdapter);
            getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
            getRecyclerView().setHasFixedSize(true);
            RecyclerViewUtils.configure(getRecyclerView());
        }
        // The font list and the native ad both come from the host's shop listener; when
        // getShopListener returns null, those two observers are never registered and the list
        // stays empty.
        ShopListener shopListener = getShopListener();
        if (shopListener != null) {
            LiveData fontListData = shopListener.getFontListData();
            if (fontListData != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                // Observing with the view lifecycle owner means callbacks arrive only while the
                // view is at least started, and the observer is removed when the view is
                // destroyed.
                fontListData.observe(viewLifecycleOwner, new FunctionObserver(new FontListObserver()));
            }
        }
        LiveData progressData = ((FontShopViewModel) getViewModel()).getDownloadProgress();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        // Progress arrives as a whole map per emission; DownloadProgressObserver feeds each entry
        // to handleDownloadStatus.
        progressData.observe(viewLifecycleOwner2, new FunctionObserver(new DownloadProgressObserver()));
        LiveData selectedFontData = ((FontShopViewModel) getViewModel()).getSelectedFontData();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
        selectedFontData.observe(viewLifecycleOwner3, new FunctionObserver(new FontSelectedObserver()));
        ShopListener shopListener2 = getShopListener();
        // A missing listener or missing ad data ends setup here; the ad observer is registered
        // last, so this early return skips nothing else.
        if (shopListener2 == null || (nativeAdData = shopListener2.getNativeAdData()) == null) {
            return;
        }
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        nativeAdData.observe(viewLifecycleOwner4, new FunctionObserver(new NativeAdObserver()));
    }

    @Override
    public ContentLoadingProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Builds a fresh provider on each call, so the view always comes from the current binding.
        return new RecyclerViewProvider().invoke();
    }

    /**
     * Static accessors let the inner function classes reach the list, the adapter and the private
     * handleDownloadStatus.
     */
    public static final List getFontList(FontShopFragment fontShopFragment) {
        return fontShopFragment.fontList;
    }

    public static final void handleDownloadProgress(FontShopFragment fontShopFragment, ResourceDownloader.DownloadProgress downloadProgress) {
        fontShopFragment.handleDownloadStatus(downloadProgress);
    }

    public static final FontListAdapter getFontAdapter(FontShopFragment fontShopFragment) {
        return fontShopFragment.fontAdapter;
    }

    /**
     * Resolves the list view from the current binding on each use, so getRecyclerView must not be
     * called before the binding exists.
     */
    private final class RecyclerViewProvider extends Lambda implements Function0 {
        public RecyclerViewProvider() {
            super(0);
        }

        @Override
        public final RecyclerView invoke() {
            RecyclerView recyclerView = ((FragmentShopFontBinding) FontShopFragment.this.getBindingView()).recyclerShopFont;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "bindingView.recyclerShopFont");
            return recyclerView;
        }
    }

    /**
     * Receives the boolean result of requestUseStorageManager. It records this font's id and path
     * in the view model even when access is denied, so a later openCollageEditor uses this font;
     * only a grant opens the editor now.
     */
    private final class FontCheckCallback extends Lambda implements Function1 {
        private final FontShopFragment fragment;
        private final Font font;

        public FontCheckCallback(FontShopFragment fragment, Font font) {
            super(1);
            this.fragment = fragment;
            this.font = font;
        }

        @Override
        public Object invoke(Object obj) {
            handleResult(((Boolean) obj).booleanValue());
            return Unit.INSTANCE;
        }

        public void handleResult(boolean hasPermission) {
            ((FontShopViewModel) this.fragment.getViewModel()).setSelectedFontId(this.font.getId());
            ((FontShopViewModel) this.fragment.getViewModel()).setSelectedFontPath(this.font.getFontPath());
            if (hasPermission) {
                this.fragment.openCollageEditor();
            }
        }
    }

    /**
     * Passed to checkNetwork; when invoked it asks the view model, used here as the
     * ResourceDownloader, to download this font with its font URL and image URL.
     */
    private final class FontDownloadAction extends Lambda implements Function0 {
        private final FontShopFragment fragment;
        private final Font font;

        public FontDownloadAction(FontShopFragment fragment, Font font) {
            super(0);
            this.fragment = fragment;
            this.font = font;
        }

        @Override
        public Object invoke() {
            startDownload();
            return Unit.INSTANCE;
        }

        public void startDownload() {
            ResourceDownloader downloader = (FontShopViewModel) this.fragment.getViewModel();
            downloader.downloadFont(new DownloadRequest(this.font.getId(), this.font.getFontUrl(), this.font.getImageUrl(), 0, null, null, 56, null));
        }
    }

    /**
     * Turns a network error from checkNetwork into a progress object for this font that carries
     * the error, and sends it through handleDownloadStatus, where, if the object reports failure,
     * the error kind picks the toast and the row is updated.
     */
    private final class FontDownloadErrorCallback extends Lambda implements Function1 {
        private final FontShopFragment fragment;
        private final Font font;

        public FontDownloadErrorCallback(FontShopFragment fragment, Font font) {
            super(1);
            this.fragment = fragment;
            this.font = font;
        }

        @Override
        public Object invoke(Object obj) {
            onNetworkError((DownloadResult.DownloadError) obj);
            return Unit.INSTANCE;
        }

        public void onNetworkError(DownloadResult.DownloadError downloadError) {
            Intrinsics.checkNotNullParameter(downloadError, "networkError");
            FontShopFragment.handleDownloadProgress(this.fragment, new ResourceDownloader.DownloadProgress(0, this.font.getId(), 1, false, false, true, 0, downloadError));
        }
    }

    private final class FontSelectListener extends Lambda implements Function1 {
        public FontSelectListener() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onFontSelected((Font) obj);
            return Unit.INSTANCE;
        }

        /**
         * A usable font needs storage access before the editor opens, and FontCheckCallback
         * handles the answer. Any other font first gets a zero-progress row update through
         * handleDownloadStatus, then checkNetwork runs with the download action and the error
         * callback for this same font.
         */
        public void onFontSelected(Font font) {
            Intrinsics.checkNotNullParameter(font, "font");
            if (font.isUsable()) {
                BaseFragment.requestUseStorageManager$default(FontShopFragment.this, 0, false, new FontCheckCallback(FontShopFragment.this, font), 3, null);
            } else {
                FontShopFragment.handleDownloadProgress(FontShopFragment.this, new ResourceDownloader.DownloadProgress(0, font.getId(), 1, true, false, false, 0, null));
                BaseFragment.checkNetwork$default(FontShopFragment.this, new FontDownloadAction(FontShopFragment.this, font), new FontDownloadErrorCallback(FontShopFragment.this, font), false, 4, null);
            }
        }
    }

    private final class FontListObserver extends Lambda implements Function1 {
        public FontListObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onFontListChanged((List) obj);
            return Unit.INSTANCE;
        }

        /**
         * Replaces the shared list's contents in place rather than swapping the reference, because
         * the adapter holds this list. Clearing first also drops the old ad row, so ad rows never
         * pile up across emissions.
         */
        public void onFontListChanged(List<? extends Object> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            FontShopFragment.getFontList(FontShopFragment.this).clear();
            FontShopFragment.getFontList(FontShopFragment.this).addAll(list);
            // Place an ad item after the first four fonts
            if (FontShopFragment.getFontList(FontShopFragment.this).size() > 4) {
                // Example: ten fonts give eleven rows with the ad at index 4, between the fourth
                // and fifth font; exactly four fonts get the ad appended at the end; three or
                // fewer get no ad.
                FontShopFragment.getFontList(FontShopFragment.this).add(4, new AdItem(null, 1, null));
            } else if (FontShopFragment.getFontList(FontShopFragment.this).size() == 4) {
                FontShopFragment.getFontList(FontShopFragment.this).add(new AdItem(null, 1, null));
            }

            // A native ad that arrived before this list is attached to the new ad rows here,
            // because NativeAdObserver only patches the rows present when the ad came.
            NativeAd nativeAd = FontShopFragment.this.getNativeAd();
            if (nativeAd != null) {
                List<Object> adItems = new ArrayList<>();
                for (Object item : FontShopFragment.getFontList(FontShopFragment.this)) {
                    if (item instanceof AdItem) {
                        adItems.add(item);
                    }
                }
                Iterator iterator = adItems.iterator();
                while (iterator.hasNext()) {
                    ((AdItem) iterator.next()).setNativeAd(nativeAd);
                }
            }
            RecyclerView.Adapter adapter = FontShopFragment.getFontAdapter(FontShopFragment.this);
            if (adapter != null) {
                // A full refresh is used because rows were cleared, refilled and shifted by the ad
                // insert.
                adapter.notifyDataSetChanged();
            }
            // A non-empty list shows the recycler and hides tvNetworkShopFont; an empty list does
            // the reverse.
            if (!FontShopFragment.getFontList(FontShopFragment.this).isEmpty()) {
                AppCompatTextView appCompatTextView = ((FragmentShopFontBinding) FontShopFragment.this.getBindingView()).tvNetworkShopFont;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "bindingView.tvNetworkShopFont");
                ViewAnimations.hide(appCompatTextView, false, 0L, 0, null, 15, null);
                RecyclerView recyclerView = ((FragmentShopFontBinding) FontShopFragment.this.getBindingView()).recyclerShopFont;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "bindingView.recyclerShopFont");
                ViewAnimations.show(recyclerView, null, false, 3, null);
            } else {
                AppCompatTextView appCompatTextView2 = ((FragmentShopFontBinding) FontShopFragment.this.getBindingView()).tvNetworkShopFont;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "bindingView.tvNetworkShopFont");
                ViewAnimations.show(appCompatTextView2, null, false, 3, null);
                RecyclerView recyclerView2 = ((FragmentShopFontBinding) FontShopFragment.this.getBindingView()).recyclerShopFont;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "bindingView.recyclerShopFont");
                ViewAnimations.hide(recyclerView2, false, 0L, 0, null, 15, null);
            }
        }
    }

    private final class DownloadProgressObserver extends Lambda implements Function1 {
        public DownloadProgressObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onProgressMap((HashMap) obj);
            return Unit.INSTANCE;
        }

        /**
         * Forwards every entry to handleDownloadStatus, then deletes failed or finished entries
         * from the emitted map itself through the iterator, which avoids a
         * ConcurrentModificationException. A later emission of that same map carries only entries
         * that were neither failed nor finished.
         */
        public void onProgressMap(HashMap<String, ResourceDownloader.DownloadProgress> hashMap) {
            Intrinsics.checkNotNullParameter(hashMap, "hashMapItemProgress");
            Iterator<Map.Entry<String, ResourceDownloader.DownloadProgress>> it = hashMap.entrySet().iterator();
            while (it.hasNext()) {
                ResourceDownloader.DownloadProgress value = it.next().getValue();
                FontShopFragment.handleDownloadProgress(FontShopFragment.this, value);
                if (value.isFailed() || value.isFinished()) {
                    it.remove();
                }
            }
        }
    }

    private final class FontSelectedObserver extends Lambda implements Function1 {
        public FontSelectedObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onSelectedFont((Font) obj);
            return Unit.INSTANCE;
        }

        /**
         * Pairs with the empty-path branch of openCollageEditor: a usable font opens the editor
         * with its own path, and a font that is not usable is ignored. A detached fragment with no
         * context launches nothing.
         */
        public void onSelectedFont(Font font) {
            Intrinsics.checkNotNullParameter(font, "font");
            if (font.isUsable()) {
                Context context = FontShopFragment.this.getContext();
                if (context != null) {
                    Intent intent = new Intent(context, (Class<?>) MultiSelectedActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("KEY_COLLAGE_DATA", new CollageData(2, null, null, 0, null, false, font.getFontPath(), 62, null));
                    Unit unit = Unit.INSTANCE;
                    intent.putExtra("BUNDLE_COLLAGE_DATA", bundle);
                    intent.addFlags(603979776);
                    FontShopFragment.this.getActivityLauncher().launch(intent);
                }
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Creates the fragment with an empty arguments bundle; nothing in this class reads the
         * arguments.
         */
        public final FontShopFragment newInstance() {
            FontShopFragment fontShopFragment = new FontShopFragment();
            Bundle bundle = new Bundle();
            fontShopFragment.setArguments(bundle);
            return fontShopFragment;
        }

    }

    private final class NativeAdObserver extends Lambda implements Function1 {
        public NativeAdObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onNativeAd((NativeAd) obj);
            return Unit.INSTANCE;
        }

        /**
         * Stores the ad on the fragment, then attaches the stored ad to every ad row already in
         * fontList and refreshes the adapter. When getNativeAd returns null, nothing is patched or
         * refreshed. Rows added later get the ad in FontListObserver, so the order in which the
         * list and the ad arrive does not matter.
         */
        public void onNativeAd(NativeAd nativeAd) {
            FontShopFragment.this.setNativeAd(nativeAd);
            NativeAd currentNativeAd = FontShopFragment.this.getNativeAd();
            if (currentNativeAd != null) {
                FontShopFragment fragment = FontShopFragment.this;
                List<Object> adItems = new ArrayList<>();
                for (Object item : FontShopFragment.getFontList(fragment)) {
                    if (item instanceof AdItem) {
                        adItems.add(item);
                    }
                }
                Iterator iterator = adItems.iterator();
                while (iterator.hasNext()) {
                    ((AdItem) iterator.next()).setNativeAd(currentNativeAd);
                }
                RecyclerView.Adapter adapter = FontShopFragment.getFontAdapter(fragment);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Adapts a Kotlin Function1 into a LiveData Observer by passing each value to the function.
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * instance count as one observer, for example when calling removeObserver.
     */
    public static final class FunctionObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        public FunctionObserver(Function1 function) {
            Intrinsics.checkNotNullParameter(function, "function");
            this.function = function;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return function;
        }

        @Override
        public final void onChanged(Object value) {
            function.invoke(value);
        }

        @Override
        public final boolean equals(Object other) {
            return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }
    }
}
