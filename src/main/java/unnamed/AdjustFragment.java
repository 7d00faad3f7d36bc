/*
 * Drives a photo-adjustment panel where eight buttons choose which Adjustment from the shared
 * FilterInputSource the single intensity SeekBar edits, and the SeekBar writes its progress
 * straight into that object. currentAdjustment is the shared state that links the button handlers,
 * the SeekBar listener, the reset button and onInputSourceChanged. Views are found lazily from the
 * inflated layout on first use, so listeners are wired in onViewCreated, which ends by clicking
 * brightness to select a starting adjustment. onAdjustedCallback announces changes only when a
 * drag ends or reset is pressed, not on each progress step.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorvetor.familyphotoframe.R;
import com.vn.ralralor.entities.FilterInputSource;

public final class AdjustFragment extends Fragment {

    /**
     * Each view field is a Kotlin Lazy whose supplier calls requireView, so the lookup runs on the
     * first getValue and is cached afterward. Reading one before a view exists, or after the view
     * is destroyed and before a new one exists, makes requireView throw IllegalStateException.
     */
    public Lazy resetButton = LazyKt.lazy(new ResetButtonSupplier());

    public Lazy intensityValueView = LazyKt.lazy(new IntensityValueSupplier());

    /**
     * Holds the Adjustment objects the buttons select. Handlers read this field at click time, so
     * after onInputSourceChanged swaps it, later clicks edit the new instance's values.
     */
    public FilterInputSource filterInput = new FilterInputSource();
    public Lazy intensitySeekBar = LazyKt.lazy(new IntensitySeekBarSupplier());

    public Lazy brightnessButton = LazyKt.lazy(new BrightnessButtonSupplier());

    public Lazy contrastButton = LazyKt.lazy(new ContrastButtonSupplier());

    public Lazy saturationButton = LazyKt.lazy(new SaturationButtonSupplier());

    public Lazy sharpnessButton = LazyKt.lazy(new SharpnessButtonSupplier());

    public Lazy vignetteButton = LazyKt.lazy(new VignetteButtonSupplier());

    public Lazy hueButton = LazyKt.lazy(new HueButtonSupplier());

    public Lazy exposureButton = LazyKt.lazy(new ExposureButtonSupplier());

    public Lazy whiteBalanceButton = LazyKt.lazy(new WhiteBalanceButtonSupplier());
    // current adjustment being displayed
    public Adjustment currentAdjustment;

    /**
     * Null until setOnAdjustedCallback is called. Every call site checks for null, so with no
     * listener set, changes are simply not announced.
     */
    public Function0 onAdjustedCallback;

    /**
     * Zero-argument Kotlin lambda used as the Lazy supplier for the reset button; super(0) passes
     * the arity. It casts the found view to ImageView, so the layout's btnReset must be an
     * ImageView. The other suppliers follow the same shape for their own ids.
     */
    final class ResetButtonSupplier extends Lambda implements Function0 {
        ResetButtonSupplier() {
            super(0);
        }

        @Override
        public final ImageView invoke() {
            return (ImageView) AdjustFragment.this.requireView().findViewById(R.id.btnReset);
        }
    }

    final class IntensityValueSupplier extends Lambda implements Function0 {
        IntensityValueSupplier() {
            super(0);
        }

        @Override
        public final TextView invoke() {
            return (TextView) AdjustFragment.this.requireView().findViewById(R.id.tvIntensityValue);
        }
    }

    final class IntensitySeekBarSupplier extends Lambda implements Function0 {
        IntensitySeekBarSupplier() {
            super(0);
        }

        @Override
        public final SeekBar invoke() {
            return (SeekBar) AdjustFragment.this.requireView().findViewById(R.id.intensity);
        }
    }

    final class BrightnessButtonSupplier extends Lambda implements Function0 {
        BrightnessButtonSupplier() {
            super(0);
        }

        @Override
        public final View invoke() {
            return AdjustFragment.this.requireView().findViewById(R.id.btnBrightness);
        }
    }

    final class ContrastButtonSupplier extends Lambda implements Function0 {
        ContrastButtonSupplier() {
            super(0);
        }

        @Override
        public final View invoke() {
            return AdjustFragment.this.requireView().findViewById(R.id.btnContrast);
        }
    }

    final class SaturationButtonSupplier extends Lambda implements Function0 {
        SaturationButtonSupplier() {
            super(0);
        }

        @Override
        public final View invoke() {
            return AdjustFragment.this.requireView().findViewById(R.id.btnSaturation);
        }
    }

    final class SharpnessButtonSupplier extends Lambda implements Function0 {
        SharpnessButtonSupplier() {
            super(0);
        }

        @Override
        public final View invoke() {
            return AdjustFragment.this.requireView().findViewById(R.id.btnSharpness);
        }
    }

    final class VignetteButtonSupplier extends Lambda implements Function0 {
        VignetteButtonSupplier() {
            super(0);
        }

        @Override
        public final View invoke() {
            return AdjustFragment.this.requireView().findViewById(R.id.btnVignette);
        }
    }

    final class HueButtonSupplier extends Lambda implements Function0 {
        HueButtonSupplier() {
            super(0);
        }

        @Override
        public final View invoke() {
            return AdjustFragment.this.requireView().findViewById(R.id.btnHue);
        }
    }

    final class ExposureButtonSupplier extends Lambda implements Function0 {
        ExposureButtonSupplier() {
            super(0);
        }

        @Override
        public final View invoke() {
            return AdjustFragment.this.requireView().findViewById(R.id.btnExposure);
        }
    }

    final class WhiteBalanceButtonSupplier extends Lambda implements Function0 {
        WhiteBalanceButtonSupplier() {
            super(0);
        }

        @Override
        public final View invoke() {
            return AdjustFragment.this.requireView().findViewById(R.id.btnWhiteBalance);
        }
    }

    /**
     * These static accessors let the anonymous SeekBar listener read the fragment's fields. They
     * return the live values at call time, not values captured when the listener was made.
     */
    public static final ImageView getResetButton(AdjustFragment fragment) {
        return fragment.getResetButton();
    }

    public static final Adjustment getCurrentAdjustment(AdjustFragment fragment) {
        return fragment.currentAdjustment;
    }

    public static final Function0 getOnAdjustedCallback(AdjustFragment fragment) {
        return fragment.onAdjustedCallback;
    }

    public static final TextView getIntensityValueView(AdjustFragment fragment) {
        return fragment.getIntensityValueView();
    }

    /**
     * Does nothing when no adjustment is selected. Otherwise it restores the adjustment's default,
     * pushes the new progress and display value back into the SeekBar and label, and then
     * announces the change.
     */
    public static final void onResetClicked(AdjustFragment this$0, View it) {
        Adjustment adjustment = this$0.currentAdjustment;
        if (adjustment != null) {
            adjustment.reset();

            // Đồng bộ lại UI
            this$0.applyAdjustment(adjustment);
            // Hiding uses INVISIBLE rather than GONE, so the button keeps its space in the layout.
            ImageView reset = this$0.getResetButton();
            Adjustment current = this$0.currentAdjustment;
            boolean isDefault = current != null && current.isDefault();
            reset.setVisibility(isDefault ? View.INVISIBLE : View.VISIBLE);

            // Gọi callback để phần khác biết đã thay đổi
            Function0 callback = this$0.onAdjustedCallback;
            // The setProgress inside applyAdjustment reaches onProgressChanged but never
            // onStopTrackingTouch, so the callback has to be fired here by hand.
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    /**
     * Each of the eight button handlers dims the others, lights the clicked view, and then loads
     * the matching Adjustment from filterInput into the SeekBar. The object itself is edited, so a
     * value set earlier reappears when its button is chosen again.
     */
    public static final void onBrightnessClicked(AdjustFragment this$0, View it) {
        this$0.highlightSelected(it);
        this$0.applyAdjustment(this$0.filterInput.getBrightness());
    }

    public static final void onContrastClicked(AdjustFragment this$0, View it) {
        this$0.highlightSelected(it);
        this$0.applyAdjustment(this$0.filterInput.getContrast());
    }

    public static final void onSaturationClicked(AdjustFragment this$0, View it) {
        this$0.highlightSelected(it);
        this$0.applyAdjustment(this$0.filterInput.getSaturation());
    }

    public static final void onSharpnessClicked(AdjustFragment this$0, View it) {
        this$0.highlightSelected(it);
        this$0.applyAdjustment(this$0.filterInput.getSharpness());
    }

    public static final void onVignetteClicked(AdjustFragment this$0, View it) {
        this$0.highlightSelected(it);
        this$0.applyAdjustment(this$0.filterInput.getVignette());
    }

    public static final void onHueClicked(AdjustFragment this$0, View it) {
        this$0.highlightSelected(it);
        this$0.applyAdjustment(this$0.filterInput.getHue());
    }

    public static final void onExposureClicked(AdjustFragment this$0, View it) {
        this$0.highlightSelected(it);
        this$0.applyAdjustment(this$0.filterInput.getExposure());
    }

    public static final void onWhiteBalanceClicked(AdjustFragment this$0, View it) {
        this$0.highlightSelected(it);
        this$0.applyAdjustment(this$0.filterInput.getWhiteBalance());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Progress changes write into the current adjustment and refresh the label on every step.
        // This includes steps caused by setProgress in code, because fromUser is ignored. Reset
        // visibility and the callback wait until the user lifts their finger.
        getIntensitySeekBar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: dragging to 70 calls setProgress(70) on the selected adjustment, and
                // the label then shows whatever getDisplayValue derives from it. With nothing
                // selected, both steps are skipped and the bar moves without effect.
                Adjustment adjustment = AdjustFragment.getCurrentAdjustment(AdjustFragment.this);
                if (adjustment != null) {
                    adjustment.setProgress(progress);
                }
                Adjustment current = AdjustFragment.getCurrentAdjustment(AdjustFragment.this);
                if (current != null) {
                    AdjustFragment.this.getIntensityValueView().setText(String.valueOf(current.getDisplayValue()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Cập nhật visibility của nút reset
                ImageView reset = AdjustFragment.getResetButton(AdjustFragment.this);
                Adjustment adjustment = AdjustFragment.getCurrentAdjustment(AdjustFragment.this);
                // A null adjustment counts as non-default, so the reset button is shown.
                boolean isDefault = adjustment != null && adjustment.isDefault();
                reset.setVisibility(isDefault ? View.INVISIBLE : View.VISIBLE);

                Function0 callback = AdjustFragment.getOnAdjustedCallback(AdjustFragment.this);
                if (callback != null) {
                    callback.invoke();
                }
            }
        });
        // Alias captured by the lambdas below. Each lambda forwards the clicked view to a static
        // handler.
        AdjustFragment adjustFragment = this;
        getResetButton().setOnClickListener((view2) -> {
            AdjustFragment.onResetClicked(adjustFragment, view2);
        });

        // These listeners must be in place before the brightness performClick at the end, because
        // performClick runs the handler synchronously to select the first adjustment.
        getBrightnessButton().setOnClickListener((view2) -> {
            AdjustFragment.onBrightnessClicked(adjustFragment, view2);
        });
        getContrastButton().setOnClickListener((view2) -> {
            AdjustFragment.onContrastClicked(adjustFragment, view2);
        });
        getSaturationButton().setOnClickListener((view2) -> {
            AdjustFragment.onSaturationClicked(adjustFragment, view2);
        });
        getSharpnessButton().setOnClickListener((view2) -> {
            AdjustFragment.onSharpnessClicked(adjustFragment, view2);
        });
        getVignetteButton().setOnClickListener((view2) -> {
            AdjustFragment.onVignetteClicked(adjustFragment, view2);
        });
        getHueButton().setOnClickListener((view2) -> {
            AdjustFragment.onHueClicked(adjustFragment, view2);
        });
        getExposureButton().setOnClickListener((view2) -> {
            AdjustFragment.onExposureClicked(adjustFragment, view2);
        });
        getWhiteBalanceButton().setOnClickListener((view2) -> {
            AdjustFragment.onWhiteBalanceClicked(adjustFragment, view2);
        });

        // Chọn adjustment đầu tiên
        getBrightnessButton().performClick();
    }

    /**
     * Makes adjustment the one the SeekBar edits and syncs the UI to it. adjustment must be
     * non-null because its progress is read immediately.
     */
    public final void applyAdjustment(Adjustment adjustment) {
        // Assigned before setProgress on purpose. setProgress fires onProgressChanged, which
        // writes the progress into currentAdjustment, so assigning afterward would copy the new
        // value into the previously selected adjustment.
        this.currentAdjustment = adjustment;
        // Reset thanh kéo về giá trị của adjustment mới
        getIntensitySeekBar().setProgress(adjustment.getProgress());
        // The label is set explicitly because onProgressChanged fires only when the progress
        // actually changes. Switching between two adjustments with equal progress would otherwise
        // leave the old adjustment's label.
        getIntensityValueView().setText(String.valueOf(adjustment.getDisplayValue()));
        // Cập nhật visibility của nút reset
        ImageView reset = getResetButton();
        Adjustment current = this.currentAdjustment;
        boolean isDefault = current != null && current.isDefault();
        reset.setVisibility(isDefault ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Each getter returns its Lazy's cached view, running the supplier on first access.
     */
    public final View getBrightnessButton() {
        return (View) this.brightnessButton.getValue();
    }

    public final View getContrastButton() {
        return (View) this.contrastButton.getValue();
    }

    public final View getExposureButton() {
        return (View) this.exposureButton.getValue();
    }

    public final View getHueButton() {
        return (View) this.hueButton.getValue();
    }

    public final ImageView getResetButton() {
        return (ImageView) this.resetButton.getValue();
    }

    public final View getSaturationButton() {
        return (View) this.saturationButton.getValue();
    }

    public final View getSharpnessButton() {
        return (View) this.sharpnessButton.getValue();
    }

    public final View getVignetteButton() {
        return (View) this.vignetteButton.getValue();
    }

    public final View getWhiteBalanceButton() {
        return (View) this.whiteBalanceButton.getValue();
    }

    public final SeekBar getIntensitySeekBar() {
        return (SeekBar) this.intensitySeekBar.getValue();
    }

    public final TextView getIntensityValueView() {
        return (TextView) this.intensityValueView.getValue();
    }

    /**
     * Selection is shown only through alpha. All eight buttons drop to 0.3 and the chosen view
     * returns to 1.0, so exactly one button stays bright when selectedView is one of the eight.
     */
    public final void highlightSelected(View selectedView) {
        // Làm mờ tất cả các nút
        getBrightnessButton().setAlpha(0.3f);
        getContrastButton().setAlpha(0.3f);
        getSaturationButton().setAlpha(0.3f);
        getSharpnessButton().setAlpha(0.3f);
        getVignetteButton().setAlpha(0.3f);
        getHueButton().setAlpha(0.3f);
        getExposureButton().setAlpha(0.3f);
        getWhiteBalanceButton().setAlpha(0.3f);
        // Sáng view được chọn
        selectedView.setAlpha(1.0f);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false; the fragment framework adds the returned view to the
        // container itself.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_adjust, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every view Lazy is replaced so the next view is looked up afresh instead of reusing
        // views from the destroyed hierarchy. currentAdjustment and filterInput are left as they
        // are and survive view recreation.
        resetButton = LazyKt.lazy(new ResetButtonSupplier());
        intensityValueView = LazyKt.lazy(new IntensityValueSupplier());
        intensitySeekBar = LazyKt.lazy(new IntensitySeekBarSupplier());
        brightnessButton = LazyKt.lazy(new BrightnessButtonSupplier());
        contrastButton = LazyKt.lazy(new ContrastButtonSupplier());
        saturationButton = LazyKt.lazy(new SaturationButtonSupplier());
        sharpnessButton = LazyKt.lazy(new SharpnessButtonSupplier());
        vignetteButton = LazyKt.lazy(new VignetteButtonSupplier());
        hueButton = LazyKt.lazy(new HueButtonSupplier());
        exposureButton = LazyKt.lazy(new ExposureButtonSupplier());
        whiteBalanceButton = LazyKt.lazy(new WhiteBalanceButtonSupplier());
    }

    public final void setOnAdjustedCallback(Function0 callback) {
        this.onAdjustedCallback = callback;
    }

    /**
     * Swaps in a new source and, if an adjustment is selected, reloads the same kind from it so
     * the slider shows that source's stored value. The instanceof chain picks the kind by class.
     * With nothing selected, no branch matches and currentAdjustment keeps pointing into the old
     * source. onAdjustedCallback is not fired here.
     */
    public final void onInputSourceChanged(FilterInputSource input) {
        this.filterInput = input;

        // Nếu đang chỉnh adjustment nào thì load adjustment tương ứng đã lưu trong input
        Adjustment adjustment = this.currentAdjustment;
        if (adjustment instanceof BrightnessAdjustment) {
            applyAdjustment(input.getBrightness());
        } else if (adjustment instanceof ContrastAdjustment) {
            applyAdjustment(input.getContrast());
        } else if (adjustment instanceof ExposureAdjustment) {
            applyAdjustment(input.getExposure());
        } else if (adjustment instanceof SaturationAdjustment) {
            applyAdjustment(input.getSaturation());
        } else if (adjustment instanceof SharpnessAdjustment) {
            applyAdjustment(input.getSharpness());
        } else if (adjustment instanceof VignetteAdjustment) {
            applyAdjustment(input.getVignette());
        } else if (adjustment instanceof WhiteBalanceAdjustment) {
            applyAdjustment(input.getWhiteBalance());
        } else if (adjustment instanceof HueAdjustment) {
            applyAdjustment(input.getHue());
        }
    }
}
