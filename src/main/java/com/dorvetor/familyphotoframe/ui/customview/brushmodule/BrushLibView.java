/*
 * A floating brush toolbar that lets the user choose a pen (glitter, normal, dash, neon or
 * eraser), a color and a size, and reports each change to an OnBrushListener through changeStyle.
 * The view is its own LifecycleOwner: the lifecycle goes to RESUMED on attach and DESTROYED on
 * detach, so the view model's glitter and color LiveData reach the two adapters only while the
 * view is in a window. Color lists fill three per-pen lists, each with its own preselected color.
 * setPenType swaps the color adapter's items and the seek bar progress to the stored per-pen
 * values. Undo, redo, clear and close only forward to the listener, and attachTo shows the view
 * and selects the glitter pen.
 */
package com.dorvetor.familyphotoframe.ui.customview.brushmodule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.familyphotoframe.application.MyApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.BrushViewModel;
import unnamed.ColorProvider;
import unnamed.CustomViewBrushModuleBinding;
import unnamed.GlitterAdapter;
import unnamed.GlitterStyle;
import unnamed.PenType;
import unnamed.RecyclerViewUtils;
import unnamed.TextColorAdapter;
import unnamed.TextStyleColor;
import unnamed.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import kotlin.Unit;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.LazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

public final class BrushLibView extends LinearLayout implements LifecycleOwner {
    public static final Companion companion = new Companion(null);
    /**
     * Static, so one value is shared by every instance; toBrushSize multiplies the seek bar
     * progress by it.
     */
    public static float scale = 1.0f;
    public OnBrushListener brushListener;
    /**
     * Sizes are stored as zero-based seek bar progress, and the label shows progress + 1, so 49 is
     * displayed as 50. Normal, dash and neon all share normalSize. resetDefaults restores these
     * same three values.
     */
    public int glitterSize = 49;
    public int normalSize = 19;
    public int eraserSize = 29;
    /**
     * normalItems and dashItems are filled from the same emitted color list, while neonItems comes
     * from ColorProvider instead. setPenType hands one of the three lists to colorAdapter.
     */
    public final List<TextStyleColor> normalItems = new ArrayList<>();
    public final List<TextStyleColor> dashItems = new ArrayList<>();
    public final List<TextStyleColor> neonItems = new ArrayList<>();
    /**
     * Each stays empty until a type-2 item is found in its list or setColor stores a pick while
     * that pen is active.
     */
    public String normalColor = "";
    public String dashColor = "";
    public String neonColor = "";
    /**
     * Starts as NORMAL rather than GLITTER so that the first setPenType(GLITTER), from attachTo,
     * is not skipped by its same-pen early return.
     */
    public PenType penType = PenType.NORMAL;
    /**
     * A new registry starts in INITIALIZED, so LiveData observers registered in the constructor
     * stay inactive until onAttachedToWindow.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final Lazy viewModel$delegate;
    public final CustomViewBrushModuleBinding binding;
    public GlitterAdapter glitterAdapter;
    public TextColorAdapter colorAdapter;

    public BrushLibView(Context context) {
        this(context, null, 0, 6, null);
    }

    public BrushLibView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /* Kotlin default-argument constructor: bits of the mask select the defaults. */
    public BrushLibView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public BrushLibView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The lazy resolves on the first getViewModel call, which is loadData further down in this
        // constructor.
        this.viewModel$delegate = LazyKt.lazy(() -> createViewModel(this));
        // Passing this with attachToParent true adds the inflated layout as children of this
        // LinearLayout.
        this.binding = CustomViewBrushModuleBinding.inflate(LayoutInflater.from(context), this, true);
        // A glitter click ignores the clicked item and only re-reports the style;
        // notifyStyleChanged reads the selection back from the adapter.
        GlitterAdapter glitterAdapter = this.glitterAdapter = new GlitterAdapter(context,
                glitter -> onGlitterClicked(this, (GlitterStyle) glitter));
        this.binding.recyclerGlitter.setAdapter(glitterAdapter);
        RecyclerView recyclerGlitter = this.binding.recyclerGlitter;
        Intrinsics.checkNotNullExpressionValue(recyclerGlitter, "recyclerGlitter");
        RecyclerViewUtils.configure(recyclerGlitter);
        // The second callback scrolls the color list to a requested position; see onColorScrolled.
        TextColorAdapter colorAdapter = this.colorAdapter = new TextColorAdapter(context,
                (color, position) -> onColorClicked(this, (TextStyleColor) color, (Integer) position),
                position -> onColorScrolled(this, (Integer) position));
        this.binding.recyclerColor.setAdapter(colorAdapter);
        RecyclerView recyclerColor = this.binding.recyclerColor;
        Intrinsics.checkNotNullExpressionValue(recyclerColor, "recyclerColor");
        RecyclerViewUtils.configure(recyclerColor);
        // Loading before observing loses nothing, because LiveData hands its latest value to an
        // observer once that observer becomes active.
        getViewModel().loadData();
        LiveData glitters = getViewModel().getGlitters();
        Function1 onGlitters = list -> onGlitterListLoaded(this, (List) list);
        // Observing with this view as owner means values are delivered only while the registry is
        // at least STARTED, which here means attached.
        glitters.observe(this, new FunctionObserver(onGlitters));
        LiveData colors = getViewModel().getColors();
        Function1 onColors = list -> onColorListLoaded(this, (List) list);
        colors.observe(this, new FunctionObserver(onColors));
        this.binding.buttonClose.setOnClickListener(view -> onCloseClick(this, view));
        this.binding.buttonUndo.setOnClickListener(view -> onUndoClick(this, view));
        this.binding.buttonRedo.setOnClickListener(view -> onRedoClick(this, view));
        this.binding.buttonClear.setOnClickListener(view -> onClearClick(this, view));
        this.binding.imageGlitter.setOnClickListener(view -> onGlitterClick(this, view));
        this.binding.imageNormal.setOnClickListener(view -> onNormalClick(this, view));
        this.binding.imageDash.setOnClickListener(view -> onDashClick(this, view));
        this.binding.imageNeon.setOnClickListener(view -> onNeonClick(this, view));
        this.binding.imageEraser.setOnClickListener(view -> onEraserClick(this, view));
        // The seek bar drives the size of whichever pen is active; setPenType also moves it
        // programmatically, which can reach the same callback.
        SeekBar seekBar = this.binding.seekBarSize;
        Intrinsics.checkNotNullExpressionValue(seekBar, "seekBarSize");
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                TextView textSize = binding.textSize;
                // The label is one-based: progress 0 shows "1" and progress 19 shows "20".
                String text = String.format(Locale.getDefault(), "%d", progress + 1);
                Intrinsics.checkNotNullExpressionValue(text, "format(...)");
                textSize.setText(text);
                // penType must already hold the new pen when setPenType calls setProgress;
                // otherwise the old pen's size would be overwritten here.
                switch (penType) {
                    case GLITTER:
                        glitterSize = progress;
                        break;
                    case NORMAL:
                    case DASH:
                    case NEON:
                        normalSize = progress;
                        break;
                    case ERASER:
                        eraserSize = progress;
                        break;
                    default:
                        break;
                }
                // Every progress change re-reports the full style, so dragging sends a changeStyle
                // call per step.
                notifyStyleChanged();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        setOnClickListener(view -> onRootClick(view));
        // Undo and redo start disabled; the host enables them through setupUndoRedo as its history
        // changes.
        setupUndoRedo(false, false);
        setElevation(12.0f);
    }

    /**
     * Uses the BrushViewModel from the nearest ViewModelStoreOwner in the view tree, so it is
     * shared with that owner's other users. With no owner, it builds a standalone instance on the
     * application object, which that owner does not retain.
     */
    public static final BrushViewModel createViewModel(BrushLibView this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ViewModelStoreOwner owner = ViewTreeViewModelStoreOwner.get(this$0);
        BrushViewModel viewModel;
        if (owner != null) {
            viewModel = (BrushViewModel) new ViewModelProvider(owner).get(BrushViewModel.class);
            if (viewModel != null) {
                return viewModel;
            }
        }
        viewModel = new BrushViewModel(MyApplication.Companion.getInstance());
        return viewModel;
    }

    private final BrushViewModel getViewModel() {
        return (BrushViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * The clicked glitter is not used here; the adapter is expected to have updated its own
     * selection before this callback.
     */
    public static final Unit onGlitterClicked(BrushLibView this$0, GlitterStyle glitter) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(glitter, "it");
        this$0.notifyStyleChanged();
        return Unit.INSTANCE;
    }

    /**
     * setColor stores the color for the current pen and updates the highlight. The listener then
     * learns whether the item's type is 1, passed as isCustomColor.
     */
    public static final Unit onColorClicked(BrushLibView this$0, TextStyleColor textStyleColor, int position) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(textStyleColor, "textStyleColor");
        this$0.setColor(textStyleColor.getColor());
        OnBrushListener onBrushListener = this$0.brushListener;
        if (onBrushListener != null) {
            onBrushListener.onColorSelected(textStyleColor.getType() == 1);
        }
        return Unit.INSTANCE;
    }

    public static final Unit onColorScrolled(BrushLibView this$0, int position) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Positions 0 to 2 snap to the start of the list; for example, 2 scrolls to 0 and 5
        // scrolls to 5.
        int target = position < 3 ? 0 : position;
        this$0.binding.recyclerColor.scrollToPosition(target);
        return Unit.INSTANCE;
    }

    public static final Unit onGlitterListLoaded(BrushLibView this$0, List list) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(list, "list");
        GlitterAdapter adapter = this$0.glitterAdapter;
        if (adapter != null) {
            adapter.submitItems(list);
        }
        return Unit.INSTANCE;
    }

    public static final Unit onColorListLoaded(BrushLibView this$0, List list) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(list, "list");
        // Items are appended to whatever the three lists already hold, not replaced, on every
        // emission.
        Collection<TextStyleColor> colors = (Collection<TextStyleColor>) list;
        this$0.normalItems.addAll(colors);
        this$0.dashItems.addAll(colors);
        // The neon list ignores the emitted list and takes ColorProvider's colors for the flag
        // value true.
        this$0.neonItems.addAll((Collection<TextStyleColor>) ColorProvider.INSTANCE.getColors(true));
        // An item of type 2 is the preselected color of each list.
        TextStyleColor normalDefault = null;
        // The first type-2 item wins. If the list has none, the stored color keeps its previous
        // value, which is initially the empty string.
        for (TextStyleColor item : this$0.normalItems) {
            if (item.getType() == 2) {
                normalDefault = item;
                break;
            }
        }
        if (normalDefault != null) {
            this$0.normalColor = normalDefault.getColor();
        }
        TextStyleColor dashDefault = null;
        for (TextStyleColor item : this$0.dashItems) {
            if (item.getType() == 2) {
                dashDefault = item;
                break;
            }
        }
        if (dashDefault != null) {
            this$0.dashColor = dashDefault.getColor();
        }
        TextStyleColor neonDefault = null;
        for (TextStyleColor item : this$0.neonItems) {
            if (item.getType() == 2) {
                neonDefault = item;
                break;
            }
        }
        if (neonDefault != null) {
            this$0.neonColor = neonDefault.getColor();
        }
        return Unit.INSTANCE;
    }

    /**
     * Close goes through requestClose, so the host decides what closing means.
     */
    public static final void onCloseClick(BrushLibView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.requestClose();
    }

    /**
     * Undo, redo and clear do nothing when no listener is set; the view keeps no drawing history
     * of its own.
     */
    public static final void onUndoClick(BrushLibView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        OnBrushListener onBrushListener = this$0.brushListener;
        if (onBrushListener != null) {
            onBrushListener.doUndo();
        }
    }

    public static final void onRedoClick(BrushLibView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        OnBrushListener onBrushListener = this$0.brushListener;
        if (onBrushListener != null) {
            onBrushListener.doRedo();
        }
    }

    public static final void onClearClick(BrushLibView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        OnBrushListener onBrushListener = this$0.brushListener;
        if (onBrushListener != null) {
            onBrushListener.clearCanvas();
        }
    }

    /**
     * The five pen buttons all route through setPenType, so tapping the pen that is already active
     * does nothing.
     */
    public static final void onGlitterClick(BrushLibView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.setPenType(PenType.GLITTER);
    }

    public static final void onNormalClick(BrushLibView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.setPenType(PenType.NORMAL);
    }

    public static final void onDashClick(BrushLibView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.setPenType(PenType.DASH);
    }

    public static final void onNeonClick(BrushLibView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.setPenType(PenType.NEON);
    }

    public static final void onEraserClick(BrushLibView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.setPenType(PenType.ERASER);
    }

    /* Consumes clicks so they do not reach the views below. */
    public static final void onRootClick(View view) {
    }

    /**
     * Each branch shows either the glitter or the color list (the eraser shows neither),
     * highlights one icon, loads that pen's colors and size, then reports the style.
     */
    private final void setPenType(PenType penType) {
        if (this.penType == penType) {
            return;
        }
        // Assigned before setProgress so the seek bar callback files the progress under the new
        // pen.
        this.penType = penType;
        switch (penType) {
            case GLITTER: {
                RecyclerView recyclerGlitter = this.binding.recyclerGlitter;
                Intrinsics.checkNotNullExpressionValue(recyclerGlitter, "recyclerGlitter");
                ViewExtensions.show$default(recyclerGlitter, null, false, 3, null);
                RecyclerView recyclerColor = this.binding.recyclerColor;
                Intrinsics.checkNotNullExpressionValue(recyclerColor, "recyclerColor");
                ViewExtensions.hide$default(recyclerColor, false, 0L, 0, null, 15, null);
                AppCompatImageView imageGlitter = this.binding.imageGlitter;
                Intrinsics.checkNotNullExpressionValue(imageGlitter, "imageGlitter");
                setSelected(imageGlitter);
                GlitterAdapter adapter = this.glitterAdapter;
                if (adapter != null) {
                    adapter.setSelectedId("");
                }
                this.binding.seekBarSize.setProgress(this.glitterSize);
                // Called explicitly so the listener hears of the switch even when the seek bar
                // raises no change of its own.
                notifyStyleChanged();
                break;
            }
            case NORMAL: {
                RecyclerView recyclerGlitter = this.binding.recyclerGlitter;
                Intrinsics.checkNotNullExpressionValue(recyclerGlitter, "recyclerGlitter");
                ViewExtensions.hide$default(recyclerGlitter, false, 0L, 0, null, 15, null);
                RecyclerView recyclerColor = this.binding.recyclerColor;
                Intrinsics.checkNotNullExpressionValue(recyclerColor, "recyclerColor");
                ViewExtensions.show$default(recyclerColor, null, false, 3, null);
                AppCompatImageView imageNormal = this.binding.imageNormal;
                Intrinsics.checkNotNullExpressionValue(imageNormal, "imageNormal");
                setSelected(imageNormal);
                TextColorAdapter adapter = this.colorAdapter;
                if (adapter != null) {
                    // Items are set before the selected color so the highlight is applied to the
                    // new pen's list.
                    adapter.setItems(this.normalItems);
                    adapter.setSelectedColor(this.normalColor);
                }
                this.binding.seekBarSize.setProgress(this.normalSize);
                notifyStyleChanged();
                break;
            }
            case DASH: {
                RecyclerView recyclerGlitter = this.binding.recyclerGlitter;
                Intrinsics.checkNotNullExpressionValue(recyclerGlitter, "recyclerGlitter");
                ViewExtensions.hide$default(recyclerGlitter, false, 0L, 0, null, 15, null);
                RecyclerView recyclerColor = this.binding.recyclerColor;
                Intrinsics.checkNotNullExpressionValue(recyclerColor, "recyclerColor");
                ViewExtensions.show$default(recyclerColor, null, false, 3, null);
                AppCompatImageView imageDash = this.binding.imageDash;
                Intrinsics.checkNotNullExpressionValue(imageDash, "imageDash");
                setSelected(imageDash);
                TextColorAdapter adapter = this.colorAdapter;
                if (adapter != null) {
                    adapter.setItems(this.dashItems);
                    adapter.setSelectedColor(this.dashColor);
                }
                // Dash and neon reuse normalSize, so a size chosen on any of the three line pens
                // carries over to the other two.
                this.binding.seekBarSize.setProgress(this.normalSize);
                notifyStyleChanged();
                break;
            }
            case NEON: {
                RecyclerView recyclerGlitter = this.binding.recyclerGlitter;
                Intrinsics.checkNotNullExpressionValue(recyclerGlitter, "recyclerGlitter");
                ViewExtensions.hide$default(recyclerGlitter, false, 0L, 0, null, 15, null);
                RecyclerView recyclerColor = this.binding.recyclerColor;
                Intrinsics.checkNotNullExpressionValue(recyclerColor, "recyclerColor");
                ViewExtensions.show$default(recyclerColor, null, false, 3, null);
                AppCompatImageView imageNeon = this.binding.imageNeon;
                Intrinsics.checkNotNullExpressionValue(imageNeon, "imageNeon");
                setSelected(imageNeon);
                TextColorAdapter adapter = this.colorAdapter;
                if (adapter != null) {
                    adapter.setItems(this.neonItems);
                    adapter.setSelectedColor(this.neonColor);
                }
                this.binding.seekBarSize.setProgress(this.normalSize);
                notifyStyleChanged();
                break;
            }
            // The eraser has no color, so both lists are hidden, and notifyStyleChanged sends a
            // null color.
            case ERASER: {
                RecyclerView recyclerGlitter = this.binding.recyclerGlitter;
                Intrinsics.checkNotNullExpressionValue(recyclerGlitter, "recyclerGlitter");
                ViewExtensions.hide$default(recyclerGlitter, false, 0L, 0, null, 15, null);
                RecyclerView recyclerColor = this.binding.recyclerColor;
                Intrinsics.checkNotNullExpressionValue(recyclerColor, "recyclerColor");
                ViewExtensions.hide$default(recyclerColor, false, 0L, 0, null, 15, null);
                AppCompatImageView imageEraser = this.binding.imageEraser;
                Intrinsics.checkNotNullExpressionValue(imageEraser, "imageEraser");
                setSelected(imageEraser);
                this.binding.seekBarSize.setProgress(this.eraserSize);
                notifyStyleChanged();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Clears all five pen icons before marking one, so exactly one icon is selected afterwards.
     */
    private final void setSelected(View view) {
        this.binding.imageGlitter.setSelected(false);
        this.binding.imageNormal.setSelected(false);
        this.binding.imageDash.setSelected(false);
        this.binding.imageNeon.setSelected(false);
        this.binding.imageEraser.setSelected(false);
        view.setSelected(true);
    }

    public final void requestClose() {
        OnBrushListener onBrushListener = this.brushListener;
        if (onBrushListener != null) {
            onBrushListener.close();
        }
    }

    /**
     * Adds a fixed 5 to the scaled progress; for example, scale 1 with progress 19 gives 24.0, and
     * progress 0 gives 5.0.
     */
    public final float toBrushSize(int size) {
        return size * scale + 5.0f;
    }

    /**
     * Nothing is sent if the glitter adapter is null, its selected list is null, or no listener is
     * set. The glitter selection is passed even for non-glitter pens.
     */
    public final void notifyStyleChanged() {
        GlitterAdapter adapter = this.glitterAdapter;
        if (adapter != null) {
            List glitters = adapter.getSelectedGlitters();
            if (glitters != null) {
                String color;
                switch (this.penType) {
                    case NORMAL:
                        color = this.normalColor;
                        break;
                    case DASH:
                        color = this.dashColor;
                        break;
                    case NEON:
                        color = this.neonColor;
                        break;
                    // Glitter and eraser carry no color, so the listener receives null for both.
                    default:
                        color = null;
                        break;
                }
                OnBrushListener onBrushListener = this.brushListener;
                if (onBrushListener != null) {
                    PenType currentType = this.penType;
                    float size = toBrushSize(this.binding.seekBarSize.getProgress());
                    GlitterAdapter currentAdapter = this.glitterAdapter;
                    // Mask 1 defaults only force, to false; all other arguments are passed as
                    // given.
                    OnBrushListener.DefaultImpls.changeStyle$default(onBrushListener, false, currentType, color, size,
                            glitters, currentAdapter != null ? currentAdapter.getSelectedId() : null, 1, null);
                }
            }
        }
    }

    /* Kotlin default-argument bridge for attachTo. */
    public static void attachTo$default(BrushLibView brushLibView, ViewGroup parent, int mask, Object marker) {
        brushLibView.attachTo((mask & 1) != 0 ? null : parent);
    }

    /**
     * Shows the view in parent and selects glitter. Because setPenType skips the pen already
     * active, a later attachTo while glitter is active changes nothing; resetDefaults works around
     * this.
     */
    public final void attachTo(ViewGroup parent) {
        ViewExtensions.show$default(this, parent, false, 2, null);
        setPenType(PenType.GLITTER);
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    public final OnBrushListener getOnBrushListener() {
        return this.brushListener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // RESUMED activates the LiveData observers registered in the constructor.
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // DESTROYED makes LiveData remove the observers owned by this view.
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    /**
     * Only the three line pens store a color and report the style. For glitter, the eraser or a
     * null color, only the adapter's highlight is updated, and a null color is still passed to it.
     */
    public final void setColor(String color) {
        if (color != null) {
            switch (this.penType) {
                case NORMAL:
                    this.normalColor = color;
                    notifyStyleChanged();
                    break;
                case DASH:
                    this.dashColor = color;
                    notifyStyleChanged();
                    break;
                case NEON:
                    this.neonColor = color;
                    notifyStyleChanged();
                    break;
                default:
                    break;
            }
        }
        TextColorAdapter adapter = this.colorAdapter;
        if (adapter != null) {
            adapter.selectColor(color);
        }
    }

    /**
     * Back to the default sizes and the glitter pen, reported to the listener (the brush screen
     * calls it once its listener is set).
     */
    public final void resetDefaults() {
        // Setting penType to NORMAL first keeps setPenType(GLITTER) from returning early, so the
        // restored sizes are applied and reported.
        glitterSize = 49;
        normalSize = 19;
        eraserSize = 29;
        penType = PenType.NORMAL;
        setPenType(PenType.GLITTER);
    }

    public final void setOnBrushListener(OnBrushListener onBrushListener) {
        this.brushListener = onBrushListener;
    }

    /**
     * Just toggles the enabled state; clicks on a disabled button never reach onUndoClick or
     * onRedoClick.
     */
    public final void setupUndoRedo(boolean isUndoEnable, boolean isRedoEnable) {
        this.binding.buttonUndo.setEnabled(isUndoEnable);
        this.binding.buttonRedo.setEnabled(isRedoEnable);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    public interface OnBrushListener {
        /**
         * force, color, glitters and glitterId can be omitted through DefaultImpls; this view
         * always sends force as false.
         */
        void changeStyle(boolean force, PenType penType, String color, float size, List glitters, String glitterId);

        void clearCanvas();

        void doRedo();

        void close();

        void doUndo();

        void onColorSelected(boolean isCustomColor);

        abstract class DefaultImpls {
            /* Kotlin default-argument bridge for changeStyle. */
            public static void changeStyle$default(OnBrushListener onBrushListener, boolean force, PenType penType,
                    String color, float size, List glitters, String glitterId, int mask, Object marker) {
                if (marker != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: changeStyle");
                }
                // Mask bits default force (1), color (4), glitters (0x10) and glitterId (0x20).
                // penType and size are always passed, so mask 1 changes only force.
                onBrushListener.changeStyle((mask & 1) != 0 ? false : force, penType, (mask & 4) != 0 ? null : color, size,
                        (mask & 0x10) != 0 ? null : glitters, (mask & 0x20) != 0 ? null : glitterId);
            }
        }
    }
}
