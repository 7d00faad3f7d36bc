/*
 * Lets the user change the case, alignment, size, letter spacing and line spacing of a text
 * sticker, and keeps those controls in step with the sticker being edited. Input goes out one way:
 * each button clears its group, marks itself selected and sends its value to the
 * StickerEditorViewModel from getEditorViewModel. Each seek bar shows its number and sends it on
 * only when the user moved it. Sticker state comes back the other way through a LiveData observer
 * that sets the bars and the selected buttons from the model, and the fromUser check keeps those
 * observer-driven changes from being sent back as new edits.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.util.Arrays;

/**
 * editing text sticker properties
 */
public final class TextStickerEditFragment extends BaseTextFragment<TextStickerEditViewModel, TextStickerEditBinding> {

    /**
     * Static holder for the factory method; the static companion field below holds an instance of
     * it.
     */
    @SuppressWarnings("unused")
    public static final class Companion {
        /**
         * Takes the marker only so the field initializer can call it with null; it just runs the
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a new fragment on every call, with no arguments set.
         */
        public final TextStickerEditFragment newInstance() {
            return new TextStickerEditFragment();
        }

        public Companion() {
        }
    }

    /**
     * Created once when the class loads; newInstance is reached through this field.
     */
    public static final TextStickerEditFragment.Companion companion = new TextStickerEditFragment.Companion(null);
    public RecyclerView recyclerView;
    public androidx.core.widget.ContentLoadingProgressBar progressBar;

    /**
     * Inflates with the fragment's own layout inflater; the not-null check throws if inflate
     * returns null, so a null binding is never returned.
     */
    @Override
    public TextStickerEditBinding inflateBinding() {
        TextStickerEditBinding binding = TextStickerEditBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    /**
     * Deselects all four case buttons so the caller can then select exactly one; the click
     * handlers and the observer both call it before marking a case.
     */
    public final void clearCaseSelection() {
        ((TextStickerEditBinding)getBindingView()).btnCaseNone.setSelected(false);
        ((TextStickerEditBinding)getBindingView()).btnCaseUpper.setSelected(false);
        ((TextStickerEditBinding)getBindingView()).btnCaseCapitalFirst.setSelected(false);
        ((TextStickerEditBinding)getBindingView()).btnCaseLower.setSelected(false);
    }

    /**
     * Deselects all three alignment buttons, for the same single-choice use as clearCaseSelection.
     */
    public final void clearAlignSelection() {
        ((TextStickerEditBinding)getBindingView()).btnAlignLeft.setSelected(false);
        ((TextStickerEditBinding)getBindingView()).btnAlignCenter.setSelected(false);
        ((TextStickerEditBinding)getBindingView()).btnAlignRight.setSelected(false);
    }

    /**
     * Gives the base class the type of this fragment's own view model; the edits themselves go to
     * the view model returned by getEditorViewModel.
     */
    @Override
    public Class getViewModelClass() {
        return TextStickerEditViewModel.class;

    }

    /**
     * Wires seven buttons and three seek bars; it needs the binding to exist already, since every
     * step reads getBindingView.
     */
    @Override
    public void initListeners() {
        // Despite its name this is the fragment, captured by the lambdas below to reach the
        // binding and the editor view model.
        final TextStickerEditFragment binding = this;
        ((TextStickerEditBinding)binding.getBindingView()).btnCaseNone.setOnClickListener((v) -> {
            // Clearing first makes the four case buttons act as a single-choice group: after this
            // handler only btnCaseNone is selected.
            binding.clearCaseSelection();
            ((TextStickerEditBinding)binding.getBindingView()).btnCaseNone.setSelected(true);
            StickerEditorViewModel viewModel = binding.getEditorViewModel();
            // With no editor view model the button still shows as selected but nothing is sent, so
            // the display can differ from the sticker until the observer next sets it.
            if (viewModel != null) {
                viewModel.setTextCase(TextFormat.NONE);
            }

        });
        ((TextStickerEditBinding)binding.getBindingView()).btnCaseUpper.setOnClickListener((v) -> {
            binding.clearCaseSelection();
            ((TextStickerEditBinding)binding.getBindingView()).btnCaseUpper.setSelected(true);
            StickerEditorViewModel viewModel = binding.getEditorViewModel();
            if (viewModel != null) {
                viewModel.setTextCase(TextFormat.UPPER_CASE);
            }

        });
        ((TextStickerEditBinding)binding.getBindingView()).btnCaseCapitalFirst.setOnClickListener((v) -> {
            binding.clearCaseSelection();
            ((TextStickerEditBinding)binding.getBindingView()).btnCaseCapitalFirst.setSelected(true);
            StickerEditorViewModel viewModel = binding.getEditorViewModel();
            if (viewModel != null) {
                viewModel.setTextCase(TextFormat.CAPITAL_FIRST_LETTER);
            }

        });
        ((TextStickerEditBinding)binding.getBindingView()).btnCaseLower.setOnClickListener((v) -> {
            binding.clearCaseSelection();
            ((TextStickerEditBinding)binding.getBindingView()).btnCaseLower.setSelected(true);
            StickerEditorViewModel viewModel = binding.getEditorViewModel();
            if (viewModel != null) {
                viewModel.setTextCase(TextFormat.LOWER_CASE);
            }

        });
        ((TextStickerEditBinding)binding.getBindingView()).btnAlignLeft.setOnClickListener((v) -> {
            // The alignment buttons follow the same clear, select, send pattern as the case group,
            // with three choices sending the left, center or right TextAlignment value.
            binding.clearAlignSelection();
            ((TextStickerEditBinding)binding.getBindingView()).btnAlignLeft.setSelected(true);
            StickerEditorViewModel viewModel = binding.getEditorViewModel();
            if (viewModel != null) {
                viewModel.setTextAlignment(TextAlignment.ALIGN_LEFT_CENTER);
            }

        });
        ((TextStickerEditBinding)binding.getBindingView()).btnAlignCenter.setOnClickListener((v) -> {
            binding.clearAlignSelection();
            ((TextStickerEditBinding)binding.getBindingView()).btnAlignCenter.setSelected(true);
            StickerEditorViewModel viewModel = binding.getEditorViewModel();
            if (viewModel != null) {
                viewModel.setTextAlignment(TextAlignment.ALIGN_CENTER_CENTER);
            }

        });
        ((TextStickerEditBinding)binding.getBindingView()).btnAlignRight.setOnClickListener((v) -> {
            binding.clearAlignSelection();
            ((TextStickerEditBinding)binding.getBindingView()).btnAlignRight.setSelected(true);
            StickerEditorViewModel viewModel = binding.getEditorViewModel();
            if (viewModel != null) {
                viewModel.setTextAlignment(TextAlignment.ALIGN_RIGHT_CENTER);
            }

        });
        // This local is reused for all three seek bars; each bar gets its own anonymous listener.
        SeekBar seekBarView = ((TextStickerEditBinding)binding.getBindingView()).seekBarSize;
        Intrinsics.checkNotNullExpressionValue(seekBarView, "bindingView.seekBarSize");
        SeekBar target = seekBarView;
        target.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for user drags and for setProgress calls from the observer alike, so the
                // label always follows the bar.
                TextView valueView = ((TextStickerEditBinding)TextStickerEditFragment.this.getBindingView()).tvSizeValue;
                kotlin.jvm.internal.StringCompanionObject strings = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
                String format = "%d";
                Object[] args = new Object[]{progress};
                // %d formats with the default locale, so a progress of 35 shows as 35 in the
                // digits of that locale.
                String text = String.format(format, Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(text, "format(...)");
                valueView.setText((CharSequence)text);
                // Only user drags reach the view model; without this check, setting the bar from
                // the sticker model would send the same value straight back as a new edit.
                if (fromUser) {
                    StickerEditorViewModel viewModel = TextStickerEditFragment.this.getEditorViewModel();
                    if (viewModel != null) {
                        // The raw progress integer is sent, while the observer fills the bar with
                        // the model's percent times 100, so a stored 0.5 shows as 50.
                        viewModel.setTextSize(progress);
                    }

                }

            }

            // Nothing happens at the start or end of a drag; edits are sent on every progress
            // change instead.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Letter spacing uses the same label-then-send pattern as the size bar.
        seekBarView = ((TextStickerEditBinding)binding.getBindingView()).seekBarLetterSpacing;
        Intrinsics.checkNotNullExpressionValue(seekBarView, "bindingView.seekBarLetterSpacing");
        target = seekBarView;
        target.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                TextView valueView = ((TextStickerEditBinding)TextStickerEditFragment.this.getBindingView()).tvLetterSpacingValue;
                kotlin.jvm.internal.StringCompanionObject strings = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
                String format = "%d";
                Object[] args = new Object[]{progress};
                String text = String.format(format, Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(text, "format(...)");
                valueView.setText((CharSequence)text);
                if (fromUser) {
                    StickerEditorViewModel viewModel = TextStickerEditFragment.this.getEditorViewModel();
                    if (viewModel != null) {
                        viewModel.setLetterSpacing(progress);
                    }

                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Line spacing uses the same label-then-send pattern again.
        seekBarView = ((TextStickerEditBinding)binding.getBindingView()).seekBarLineSpacing;
        Intrinsics.checkNotNullExpressionValue(seekBarView, "bindingView.seekBarLineSpacing");
        target = seekBarView;
        target.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                TextView valueView = ((TextStickerEditBinding)TextStickerEditFragment.this.getBindingView()).tvLineSpacingValue;
                kotlin.jvm.internal.StringCompanionObject strings = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
                String format = "%d";
                Object[] args = new Object[]{progress};
                String text = String.format(format, Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(text, "format(...)");
                valueView.setText((CharSequence)text);
                if (fromUser) {
                    StickerEditorViewModel viewModel = TextStickerEditFragment.this.getEditorViewModel();
                    if (viewModel != null) {
                        viewModel.setLineSpacing(progress);
                    }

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

    /**
     * Needs an attached fragment and an editor view model with a state LiveData; if any of these
     * is null, no observer is registered and the controls are never filled from the model.
     */
    @Override
    public void observeViewModel() {
        if (this.getContext() != null) {
            StickerEditorViewModel viewModel = this.getEditorViewModel();
            if (viewModel != null) {
                androidx.lifecycle.LiveData stateData = viewModel.getTextStickerState();
                if (stateData != null) {
                    // Observing with the view's lifecycle owner means updates arrive only while
                    // the view is at least started, and the observer is dropped when the view is
                    // destroyed.
                    LifecycleOwner owner = this.getViewLifecycleOwner();

                    // Copies the selected sticker's size, spacing, alignment and case into the controls.
                    final class ModelUpdater extends kotlin.jvm.internal.Lambda implements Function1 {
                        /**
                         * super(1) tells Kotlin's Lambda base class that this function takes one
                         * parameter.
                         */
                        public ModelUpdater() {
                            super(1);
                        }

                        /**
                         * A skipped state, or a state without a model, leaves every control as it
                         * was.
                         */
                        public final void update(StickerEditorViewModel.TextStickerState state) {
                            if (state.isSkipped()) {
                                return;
                            }
                            TextStickerModel model = state.getModel();
                            if (model != null) {
                                TextStickerEditFragment fragment = TextStickerEditFragment.this;
                                ProgressBar sizeBar = ((TextStickerEditBinding) fragment.getBindingView()).seekBarSize;
                                // Each percent is multiplied by 100 and truncated to an int
                                // progress, so 0.5 becomes 50 and 0.257 becomes 25.
                                float scale = 100;
                                sizeBar.setProgress((int) (model.getTextSizePercent() * scale));
                                ((TextStickerEditBinding) fragment.getBindingView()).seekBarLetterSpacing.setProgress((int) (model.getLetterSpacingPercent() * scale));
                                ((TextStickerEditBinding) fragment.getBindingView()).seekBarLineSpacing.setProgress((int) (scale * model.getLineSpacingPercent()));
                                // SeekBar.setProgress does not call the listener when the value is
                                // unchanged, so a zero that leaves the bar at zero would not
                                // refresh its label; zeros are therefore written to the labels
                                // directly.
                                if (model.getTextSizePercent() == 0.0F) {
                                    TextView valueView = ((TextStickerEditBinding) fragment.getBindingView()).tvSizeValue;
                                    kotlin.jvm.internal.StringCompanionObject strings = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
                                    String text = String.format("%d", Arrays.copyOf(new Object[]{Integer.valueOf(0)}, 1));
                                    Intrinsics.checkNotNullExpressionValue(text, "format(...)");
                                    valueView.setText(text);
                                }
                                if (model.getLetterSpacingPercent() == 0.0F) {
                                    TextView valueView = ((TextStickerEditBinding) fragment.getBindingView()).tvLetterSpacingValue;
                                    kotlin.jvm.internal.StringCompanionObject strings = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
                                    String text = String.format("%d", Arrays.copyOf(new Object[]{Integer.valueOf(0)}, 1));
                                    Intrinsics.checkNotNullExpressionValue(text, "format(...)");
                                    valueView.setText(text);
                                }
                                if (model.getLineSpacingPercent() == 0.0F) {
                                    TextView valueView = ((TextStickerEditBinding) fragment.getBindingView()).tvLineSpacingValue;
                                    kotlin.jvm.internal.StringCompanionObject strings = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
                                    String text = String.format("%d", Arrays.copyOf(new Object[]{Integer.valueOf(0)}, 1));
                                    Intrinsics.checkNotNullExpressionValue(text, "format(...)");
                                    valueView.setText(text);
                                }
                                // Cleared before choosing, so exactly one alignment button ends up
                                // selected.
                                fragment.clearAlignSelection();
                                TextAlignment alignment = model.getTextAlignment();
                                switch (alignment) {
                                    case ALIGN_LEFT_CENTER:
                                        ((TextStickerEditBinding) fragment.getBindingView()).btnAlignLeft.setSelected(true);
                                        break;
                                    case ALIGN_CENTER_CENTER:
                                        ((TextStickerEditBinding) fragment.getBindingView()).btnAlignCenter.setSelected(true);
                                        break;
                                    // Any alignment other than left-center and center-center
                                    // selects the right button.
                                    default:
                                        ((TextStickerEditBinding) fragment.getBindingView()).btnAlignRight.setSelected(true);
                                        break;
                                }
                                // Likewise exactly one case button ends up selected; NONE and any
                                // format not listed fall through to btnCaseNone.
                                fragment.clearCaseSelection();
                                TextFormat textCase = model.getTextFormat();
                                switch (textCase) {
                                    case UPPER_CASE:
                                        ((TextStickerEditBinding) fragment.getBindingView()).btnCaseUpper.setSelected(true);
                                        break;
                                    case CAPITAL_FIRST_LETTER:
                                        ((TextStickerEditBinding) fragment.getBindingView()).btnCaseCapitalFirst.setSelected(true);
                                        break;
                                    case LOWER_CASE:
                                        ((TextStickerEditBinding) fragment.getBindingView()).btnCaseLower.setSelected(true);
                                        break;
                                    default:
                                        ((TextStickerEditBinding) fragment.getBindingView()).btnCaseNone.setSelected(true);
                                        break;
                                }
                            }
                        }

                        /**
                         * LiveData reaches update through this method via FunctionObserver; the
                         * cast expects every emitted value to be a TextStickerState, and Unit is
                         * returned because Function1 must return a value.
                         */
                        @Override
                        public Object invoke(Object value) {
                            update((StickerEditorViewModel.TextStickerState) value);
                            return kotlin.Unit.INSTANCE;
                        }
                    }

                    // A fresh updater and observer are made on each call of observeViewModel.
                    final ModelUpdater modelUpdater = new ModelUpdater();
                    stateData.observe(owner, new FunctionObserver(modelUpdater));
                }

            }
        }
    }

    /**
     * Returns the public progressBar field as stored; this class does not assign it.
     */
    @Override
    public ContentLoadingProgressBar getProgressBar() {
        return progressBar;
    }

    /**
     * Returns the public recyclerView field as stored; this class does not assign it either.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
