/*
 * Shows a horizontal list of text colors and an opacity seek bar, and keeps them in step with a
 * shared text-sticker view model. initData builds the adapter, starts loading colors and
 * subscribes four observers on the view lifecycle. One observer fills the adapter, two copy a
 * sticker's color and opacity into the list query and the seek bar, and one applies a picked hex
 * color. User actions flow back out through sharedViewModel: a list click sets the text color, and
 * a seek bar drag sets the text alpha.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.util.Arrays;
import java.util.List;

public final class TextColorFragment extends BaseBindingFragment<TextColorViewModel, FragmentTextColorBinding> {

    public static final Companion companion = new Companion(null);
    /**
     * Kotlin lazy delegate: the binding's recycler view is looked up on the first getRecyclerView
     * call and reused afterwards.
     */
    public final Lazy recyclerView$delegate = LazyKt.lazy(new RecyclerViewProvider());
    /**
     * Null until initData runs with a context, which is why each observer checks it before use.
     */
    public TextStyleColorAdapter adapter;
    /**
     * Not assigned within this class; getProgressBar returns whatever it holds.
     */
    public ContentLoadingProgressBar progressBar;

    public final class RecyclerViewProvider extends Lambda implements Function0 {
        public RecyclerViewProvider() {
            super(0);
        }

        @Override
        public final RecyclerView invoke() {
            RecyclerView recyclerText = ((FragmentTextColorBinding) bindingView()).recyclerTextColor;
            Intrinsics.checkNotNullExpressionValue(recyclerText, "bindingView.recyclerTextColor");
            return recyclerText;
        }
    }
    /**
     * Arity-two callback handed to the adapter; invoke unpacks the color and its position and
     * forwards both to onColorClick.
     */
    public final class ColorClickListener extends Lambda implements BitmapLoader {
        public ColorClickListener() {
            super(2);
        }

        /**
         * Pushes the clicked color to the shared view model when one is available; if none is, the
         * click changes nothing.
         */
        public final void onColorClick(TextStyleColor textStyleColor, int i) {
            Intrinsics.checkNotNullParameter(textStyleColor, "textStyleColor");
            TextStickerViewModel sharedViewModel = sharedViewModel();

            if (sharedViewModel != null) {
                sharedViewModel.setTextColor(textStyleColor);
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            onColorClick((TextStyleColor) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }
    public final class ColorListObserver extends Lambda implements Function1 {
        public ColorListObserver() {
            super(1);
        }

        /**
         * Hands each emitted color list to the adapter's setItems, replacing what it showed
         * before.
         */
        public final void onColors(List list) {
            Intrinsics.checkNotNullParameter(list, "list");
            TextStyleColorAdapter textStyleColorAdapter = adapter;

            if (textStyleColorAdapter != null) {
                textStyleColorAdapter.setItems(list);
            }
        }

        @Override
        public Object invoke(Object obj) {
            onColors((List) obj);
            return Unit.INSTANCE;
        }
    }
    public final class SelectedStickerObserver extends Lambda implements Function1 {
        public SelectedStickerObserver() {
            super(1);
        }

        /**
         * Reacts only when the pair's first element is a TextStickerModel that has a preset model;
         * otherwise the list and seek bar are left alone.
         */
        public final void onSelectedSticker(AddressPartition data) {
            TextStickerModel textStickerModel = (TextStickerModel) data.getFirst();

            // Opacity becomes seek bar progress by multiplying by 100 and truncating, e.g. 0.5
            // becomes 50 and 0.999 becomes 99. That setProgress call reaches the seek bar listener
            // with fromUser false, so it is not written back as a new alpha.
            if (textStickerModel != null && textStickerModel.getPresetModel() != null) {
                TextStyleColorAdapter textStyleColorAdapter = adapter;

                if (textStyleColorAdapter != null) {
                    textStyleColorAdapter.setQuery(textStickerModel.getTextColor().getColor());
                }
                ((FragmentTextColorBinding) bindingView()).seekBarAlphaColor.setProgress((int) (textStickerModel.getTextOpacity() * 100));
            }
        }

        @Override
        public Object invoke(Object obj) {
            onSelectedSticker((AddressPartition) obj);
            return Unit.INSTANCE;
        }
    }
    public final class StickerUpdateObserver extends Lambda implements Function1 {
        public StickerUpdateObserver() {
            super(1);
        }

        /**
         * Skips events already marked handled and events without a model. This observer does not
         * mark the event handled itself, and unlike the selected-sticker path it does not require
         * a preset model.
         */
        public final void onStickerUpdate(TextStickerViewModel.StickerUpdate event) {
            if (event.isHandled()) {
                return;
            }

            TextStickerModel content = event.getModel();

            if (content != null) {

                TextStyleColorAdapter textStyleColorAdapter = adapter;

                if (textStyleColorAdapter != null) {
                    textStyleColorAdapter.setQuery(content.getTextColor().getColor());
                }
                ((FragmentTextColorBinding) bindingView()).seekBarAlphaColor.setProgress((int) (content.getTextOpacity() * 100));
            }
        }

        @Override
        public Object invoke(Object obj) {
            onStickerUpdate((TextStickerViewModel.StickerUpdate) obj);
            return Unit.INSTANCE;
        }
    }
    public final class PickedColorObserver extends Lambda implements Function1 {
        public PickedColorObserver() {
            super(1);
        }

        /**
         * Applies a picked color only when the pair's second element is 0; any other value is
         * ignored here. The first element is the hex string, given both to the adapter as the
         * selected entry and to the shared view model as a new TextStyleColor.
         */
        public final void onPickedColor(AddressPartition data) {
            if (((Number) data.getSecond()).intValue() != 0) {
                return;
            }

            TextStyleColorAdapter textStyleColorAdapter = adapter;

            if (textStyleColorAdapter != null) {
                textStyleColorAdapter.setSelectedHex((String) data.getFirst());
            }
            TextStickerViewModel sharedViewModel = sharedViewModel();

            if (sharedViewModel != null) {
                sharedViewModel.setTextColor(new TextStyleColor(0, (String) data.getFirst(), false, 5, null));
            }
        }

        @Override
        public Object invoke(Object obj) {
            onPickedColor((AddressPartition) obj);
            return Unit.INSTANCE;
        }
    }

    @Override
    public Class getViewModelClass() {
        return TextColorViewModel.class;
    }

    @Override
    public void initListeners() {
        SeekBar alphaSeekBar = ((FragmentTextColorBinding) bindingView()).seekBarAlphaColor;

        Intrinsics.checkNotNullExpressionValue(alphaSeekBar, "bindingView.seekBarAlphaColor");

        // Keeps the numeric label in sync on every change but forwards alpha only for user drags.
        // Progress set by the observers arrives with fromUser false, so it never loops back into
        // the shared view model.
        alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                TextView alphaText = ((FragmentTextColorBinding) bindingView()).textAlphaValue;
                kotlin.jvm.internal.StringCompanionObject strings = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
                // Formats the raw progress as a plain integer, e.g. 42 becomes "42".
                String text = String.format("%d", Arrays.copyOf(new Object[]{Integer.valueOf(progress)}, 1));
                Intrinsics.checkNotNullExpressionValue(text, "format(...)");
                alphaText.setText(text);
                if (!fromUser) {
                    return;
                }
                TextStickerViewModel sharedViewModel = sharedViewModel();

                if (sharedViewModel != null) {
                    sharedViewModel.setTextAlpha(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void initData() {


        // Without a context nothing is built or observed, so the list stays empty and the adapter
        // stays null.
        Context context = getContext();

        if (context == null) {
            return;
        }

        adapter = new TextStyleColorAdapter(context, new ColorClickListener());

        getRecyclerView().setAdapter(adapter);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and the list is not reversed, so colors
        // scroll sideways.
        getRecyclerView().setLayoutManager(new LinearLayoutManager(context, 0, false));

        RecyclerViewUtils.setup(getRecyclerView());


        ((TextColorViewModel) viewModel()).loadColors();

        // Loading starts before observing. LiveData delivers its latest value to a newly active
        // observer, so colors published in between are not lost.
        LiveData colorsData = ((TextColorViewModel) viewModel()).getColors();

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");


        // Observers are bound to the view lifecycle owner. They stop receiving updates and are
        // removed when the fragment's view is destroyed, even while the fragment object lives on.
        colorsData.observe(viewLifecycleOwner, new FunctionObserver(new ColorListObserver()));


        // Each shared stream is subscribed only if both the shared view model and that LiveData
        // are non-null; a missing one is skipped silently.
        TextStickerViewModel sharedViewModel = sharedViewModel();

        if (sharedViewModel != null) {
            androidx.lifecycle.LiveData selectedStickerData = sharedViewModel.getSelectedSticker();

            if (selectedStickerData != null) {
                LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();

                selectedStickerData.observe(viewLifecycleOwner2, new FunctionObserver(new SelectedStickerObserver()));
            }
        }
        TextStickerViewModel sharedViewModel2 = sharedViewModel();

        if (sharedViewModel2 != null) {
            androidx.lifecycle.LiveData stickerUpdatesData = sharedViewModel2.getStickerUpdates();

            if (stickerUpdatesData != null) {
                LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();

                stickerUpdatesData.observe(viewLifecycleOwner3, new FunctionObserver(new StickerUpdateObserver()));
            }
        }
        TextStickerViewModel sharedViewModel3 = sharedViewModel();

        if (sharedViewModel3 != null) {
            androidx.lifecycle.LiveData pickedColorData = sharedViewModel3.getPickedColor();

            if (pickedColorData != null) {
                LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();

                pickedColorData.observe(viewLifecycleOwner4, new FunctionObserver(new PickedColorObserver()));
            }
        }
    }

    @Override
    public ContentLoadingProgressBar getProgressBar() {
        return this.progressBar;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The first call resolves the lazy delegate; later calls return the same RecyclerView
        // instance.
        return (RecyclerView) this.recyclerView$delegate.getValue();
    }

    @Override
    public FragmentTextColorBinding inflateBinding() {
        // Inflated with the fragment's layout inflater; the null check throws rather than
        // returning a missing binding.
        FragmentTextColorBinding inflate = FragmentTextColorBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Each call returns a new fragment with no arguments set.
         */
        public final TextColorFragment create() {
            return new TextColorFragment();
        }
    }
}
