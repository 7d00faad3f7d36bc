/*
 * Drives a text-sticker editing panel that switches between an edit layout (input field, back and
 * save arrows) and a preview layout (control row, style pager). One TextStickerModel is held in
 * textSticker. Control taps, the typed text and eighteen LiveData observers on the shared text
 * view model change that model, and updateTextSticker or refreshSticker push it back either as a
 * new sticker or as an update, depending on isEditing. The view model's TextState tells the
 * fragment when to open the editor and which sticker to adopt. A static instance managed by the
 * Companion lets callers reuse one fragment: open either adds it under TAG or reshows it, and hide
 * removes it by tag.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.api.model.preset.TextPreset;
import com.dorvetor.familyphotoframe.ui.activities.edit.collage.CollageActivity;
import com.dorvetor.familyphotoframe.ui.activities.edit.editor.EditorActivity;
import com.dorvetor.familyphotoframe.ui.activities.edit.frame.FrameActivity;
import com.dorvetor.familyphotoframe.ui.activities.edit.freestyle.FreeActivityStyle;
import com.xiaopo.flying.sticker.model.ColorGradient;
import com.xiaopo.flying.sticker.model.PresetModel;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TextEditFragment extends BaseTextFragment<TextEditViewModel, TextFragmentBinding> {
    /**
     * The shared fragment. Companion.open sets it, Companion.clearInstance resets it, and
     * getInstance reads it. open and show use it to decide between reshowing an existing fragment
     * and creating one.
     */
    public static TextEditFragment instance;
    public static final TextEditFragment.Companion Companion = new TextEditFragment.Companion(null);
    /**
     * Used both as the fragment tag and as the back-stack entry name in Companion.open, so hide
     * and isShowing look up the fragment that open added.
     */
    public static final String TAG = TextEditFragment.class.getSimpleName();
    /**
     * Filled with five controls in initViews. The style control sits at list index 2, which is the
     * position that saveText and closeTextEditor select on the adapter.
     */
    public List textControls = new ArrayList();
    public TextControlAdapter textAdapter;
    public TextPagerAdapter pagerAdapter;
    /**
     * Resolves the control RecyclerView from the binding on first use and caches it, so the
     * binding has to exist by the time getRecyclerView is first called.
     */
    public final Lazy recyclerViewLazy;
    /**
     * The sticker under edit. The TextState observer can swap in a different model, while the
     * style observers change this one in place before refreshSticker sends it to the view model.
     */
    public TextStickerModel textSticker = new TextStickerModel();
    public ContentLoadingProgressBar progressBar;
    /**
     * Mirrors TextState.isEditing and is set true by updateTextSticker. While it is false,
     * saveText adds the sticker as new and refreshSticker does nothing. While it is true, both
     * update the existing sticker.
     */
    public boolean isEditing;

    /**
     * Only the lazy RecyclerView lookup is prepared here. The binding is not touched until
     * getRecyclerView is first called.
     */
    public TextEditFragment() {
        final class RecyclerControlInitializer extends Lambda implements Function0 {
            public RecyclerControlInitializer() {
                super(0);
            }

            @Override
            public final RecyclerView invoke() {
                // Runs once, on the first getValue of recyclerViewLazy; later calls return this
                // same RecyclerView.
                RecyclerView recyclerControl = ((TextFragmentBinding) TextEditFragment.this.getBinding()).recyclerControl;
                Intrinsics.checkNotNullExpressionValue(recyclerControl, "bindingView.recyclerControl");
                return recyclerControl;
            }
        }
        recyclerViewLazy = LazyKt.lazy(new RecyclerControlInitializer());
    }

    /**
     * Static accessors through which the local listener and observer classes and
     * PresetLoadCallback read or replace this fragment's fields and call its layout helpers.
     */
    public static final TextStickerModel access$getTextSticker$p(TextEditFragment textEditFragment) {
        return textEditFragment.textSticker;
    }

    public static final void access$hideTextPager(TextEditFragment textEditFragment) {
        textEditFragment.hideTextPager();
    }

    public static final boolean access$isEditing$p(TextEditFragment textEditFragment) {
        return textEditFragment.isEditing;
    }

    public static final void access$showEditLayout(TextEditFragment textEditFragment) {
        textEditFragment.showEditLayout();
    }

    public static final void access$showPreviewLayout(TextEditFragment textEditFragment) {
        textEditFragment.showPreviewLayout();
    }

    public static final void access$setEditing$p(TextEditFragment textEditFragment, boolean editing) {
        textEditFragment.isEditing = editing;
    }

    public static final void access$setInstance$cp(TextEditFragment textEditFragment) {
        instance = textEditFragment;
    }

    public static final void access$setTextSticker$p(TextEditFragment textEditFragment, TextStickerModel textStickerModel) {
        textEditFragment.textSticker = textStickerModel;
    }

    public static final void access$applyPreset(TextEditFragment textEditFragment, Bitmap bitmap, TextPreset textPreset) {
        textEditFragment.applyPreset(bitmap, textPreset);
    }

    /**
     * Click targets bound in setupListeners. The back arrow and the close button both leave
     * through closeTextEditor, discarding typed text, while the save arrow commits through
     * saveText.
     */
    public static final void onBackTextClicked(TextEditFragment textEditFragment, View view) {
        Intrinsics.checkNotNullParameter(textEditFragment, "this$0");
        textEditFragment.closeTextEditor();
    }

    public static final void onSaveTextClicked(TextEditFragment textEditFragment, View view) {
        Intrinsics.checkNotNullParameter(textEditFragment, "this$0");
        textEditFragment.saveText();
    }

    public static final void onCloseClicked(TextEditFragment textEditFragment, View view) {
        Intrinsics.checkNotNullParameter(textEditFragment, "this$0");
        textEditFragment.closeTextEditor();
    }

    /**
     * Empty handlers for clContent and flContent. Registering them makes those views clickable, so
     * taps land on them instead of reaching views underneath. flContent is then disabled, so its
     * handler does not fire.
     */
    public static final void onContentClicked(View view) {
    }

    public static final void onContentFrameClicked(View view) {
    }

    /**
     * Default-argument bridge: bit 1 of mask marks isNew as omitted, which turns it into false.
     * For example, mask 1 with isNew true still calls updateTextSticker(false).
     */
    public static void updateTextSticker$default(TextEditFragment textEditFragment, boolean isNew, int mask, Object marker) {
        textEditFragment.updateTextSticker((mask & 1) != 0 ? false : isNew);
    }

    /**
     * Gives the input field focus and moves the cursor after the last character. For example, with
     * the text "Hello" the selection is set to 5. showEditLayout posts it, so it runs after the
     * current UI work rather than inside it.
     */
    public static final void focusEditText(TextEditFragment textEditFragment) {
        Intrinsics.checkNotNullParameter(textEditFragment, "this$0");
        ((TextFragmentBinding) textEditFragment.getBinding()).edtContent.requestFocus();
        CharSequence text = ((TextFragmentBinding) textEditFragment.getBinding()).edtContent.getText();
        if (text != null) {
            int length = text.length();
            ((TextFragmentBinding) textEditFragment.getBinding()).edtContent.setSelection(length);
        }
    }

    public static final void access$onKeyboardDone(TextEditFragment textEditFragment) {
        textEditFragment.onKeyboardDone();
    }

    public static final String access$getTAG$cp() {
        return TAG;
    }

    /**
     * Null before Companion.open has created a fragment, and again after clearInstance.
     */
    public static final TextEditFragment getInstance() {
        return instance;
    }

    /**
     * Shared by the keyboard back callback and the keyboardDone observer. An empty field closes
     * the editor without saving; any other text is saved.
     */
    public final void onKeyboardDone() {
        if (TextUtils.isEmpty(((TextFragmentBinding) getBinding()).edtContent.getText())) {
            closeTextEditor();
        } else {
            saveText();
        }
    }

    /**
     * Leaves the editor without copying the typed text into the sticker. It hides the editor and
     * the color picker in the view model, clears the selected preset id, selects the style control
     * and returns to the preview layout.
     */
    public final void closeTextEditor() {
        TextViewModel textViewModel = getTextViewModel();
        if (textViewModel != null) {
            // Mask 1 leaves hideTextEditor's first argument at its default, so the passed false is
            // not used.
            TextViewModel.hideTextEditor$default(textViewModel, false, 1, null);
        }
        TextViewModel textViewModel2 = getTextViewModel();
        if (textViewModel2 != null) {
            // Mask 2 defaults the second argument, so only the visibility value false is applied.
            TextViewModel.setColorPickerVisible$default(textViewModel2, false, 0, 2, null);
        }
        TextViewModel textViewModel3 = getTextViewModel();
        if (textViewModel3 != null) {
            textViewModel3.setSelectedPresetId(null);
        }
        TextControlAdapter textControlAdapter = this.textAdapter;
        if (textControlAdapter != null) {
            textControlAdapter.setSelectedPosition(2);
        }
        // Switching layouts last also hides the pager and reopens it on page 1 through
        // showPreviewLayout.
        showPreviewLayout();
    }

    @Override
    public TextFragmentBinding inflateBinding() {
        TextFragmentBinding inflate = TextFragmentBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    /**
     * Hides the style pager and closes the color picker. The font and preset handlers and
     * showPreviewLayout call it before selecting a page and showing the pager again, while
     * showEditLayout leaves the pager hidden.
     */
    public final void hideTextPager() {
        ViewPager2 viewPagerText = ((TextFragmentBinding) getBinding()).viewPagerText;
        Intrinsics.checkNotNullExpressionValue(viewPagerText, "bindingView.viewPagerText");
        ViewAnimations.hide$default(viewPagerText, false, 0L, 0, null, 15, null);
        TextViewModel textViewModel = getTextViewModel();
        if (textViewModel != null) {
            TextViewModel.setColorPickerVisible$default(textViewModel, false, 0, 2, null);
        }
    }

    /**
     * Makes sure the sticker has something to draw before it is pushed. An empty text is replaced
     * in textNormal by the preset's default text, or by the tap-to-edit placeholder when there is
     * no preset or its default text is empty. isNew tells the view model whether to add a sticker
     * or update the current one. Afterwards isEditing is true, so later style changes refresh this
     * sticker.
     */
    public final void updateTextSticker(boolean isNew) {
        // Only the display text textNormal is filled in; text itself stays empty.
        if (TextUtils.isEmpty(this.textSticker.getText())) {
            PresetModel presetModel = this.textSticker.getPresetModel();
            if (TextUtils.isEmpty(presetModel != null ? presetModel.getTextDefault() : null)) {
                TextStickerModel textStickerModel = this.textSticker;
                String string = getString(R.string.text_tap_to_edit);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.text_tap_to_edit)");
                textStickerModel.setTextNormal(string);
            } else {
                TextStickerModel textStickerModel = this.textSticker;
                PresetModel presetModel2 = textStickerModel.getPresetModel();
                String hint;
                // Repeats the preset lookup, falling back to the placeholder when the preset or
                // its default text is null.
                if (presetModel2 == null || (hint = presetModel2.getTextDefault()) == null) {
                    hint = getString(R.string.text_tap_to_edit);
                    Intrinsics.checkNotNullExpressionValue(hint, "getString(R.string.text_tap_to_edit)");
                }
                textStickerModel.setTextNormal(hint);
            }
        }
        TextViewModel textViewModel = getTextViewModel();
        if (textViewModel != null) {
            textViewModel.addTextSticker(this.textSticker, isNew);
        }
        // From here on, refreshSticker and saveText treat the sticker as already added to the view
        // model.
        this.isEditing = true;
    }

    /**
     * Commits the typed text. It selects the style control, switches to the preview layout, copies
     * the field into both text and textNormal, then pushes the sticker with isNew equal to
     * !isEditing. For example, isEditing false gives updateTextSticker(true), which adds the
     * sticker, while true gives an update.
     */
    public final void saveText() {
        TextControlAdapter textControlAdapter = this.textAdapter;
        if (textControlAdapter != null) {
            textControlAdapter.setSelectedPosition(2);
        }
        showPreviewLayout();
        TextStickerModel textStickerModel = this.textSticker;
        AppCompatEditText edtContent = ((TextFragmentBinding) getBinding()).edtContent;
        Intrinsics.checkNotNullExpressionValue(edtContent, "bindingView.edtContent");
        textStickerModel.setText(String.valueOf(edtContent.getText()));
        this.textSticker.setTextNormal(String.valueOf(((TextFragmentBinding) getBinding()).edtContent.getText()));
        // The text must be copied before this call, because updateTextSticker checks it for
        // emptiness and substitutes a placeholder.
        updateTextSticker(!this.isEditing);
    }

    /**
     * Switches to typing. It shows the back arrow, the input field and its container, slides the
     * save arrow in only when the field already holds text, hides the control row and makes
     * flContent invisible. It then refreshes the backdrop, hides the pager and posts the focus
     * request.
     */
    public final void showEditLayout() {
        AppCompatImageView imageBackText = ((TextFragmentBinding) getBinding()).imageBackText;
        Intrinsics.checkNotNullExpressionValue(imageBackText, "bindingView.imageBackText");
        ViewAnimations.show$default(imageBackText, null, false, 3, null);
        AppCompatImageView imageSaveText = ((TextFragmentBinding) getBinding()).imageSaveText;
        Intrinsics.checkNotNullExpressionValue(imageSaveText, "bindingView.imageSaveText");
        // true ^ isEmpty is a negation: the save arrow is shown only when the field is non-empty.
        ViewAnimations.toggleSlide(imageSaveText, true ^ TextUtils.isEmpty(((TextFragmentBinding) getBinding()).edtContent.getText()));
        AppCompatEditText edtContent = ((TextFragmentBinding) getBinding()).edtContent;
        Intrinsics.checkNotNullExpressionValue(edtContent, "bindingView.edtContent");
        ViewAnimations.show$default(edtContent, null, false, 3, null);
        ConstraintLayout clContent = ((TextFragmentBinding) getBinding()).clContent;
        Intrinsics.checkNotNullExpressionValue(clContent, "bindingView.clContent");
        ViewAnimations.show$default(clContent, null, false, 3, null);
        LinearLayout llControl = ((TextFragmentBinding) getBinding()).llControl;
        Intrinsics.checkNotNullExpressionValue(llControl, "bindingView.llControl");
        ViewAnimations.hide$default(llControl, false, 0L, 0, null, 15, null);
        LinearLayout flContent = ((TextFragmentBinding) getBinding()).flContent;
        Intrinsics.checkNotNullExpressionValue(flContent, "bindingView.flContent");
        ViewAnimations.setInvisible(flContent);
        // updateBackground chooses the backdrop from llControl's visibility at the moment it runs,
        // so it comes after the llControl change.
        updateBackground();
        hideTextPager();
        TextEditFragment textEditFragment = this;
        ((TextFragmentBinding) getBinding()).edtContent.post(() -> focusEditText(textEditFragment));
    }

    /**
     * Switches to the control row and the style pager. It hides both arrows, the input field and
     * its container, shows the control row and flContent, refreshes the backdrop, then reopens the
     * pager on page 1. Page 1 is what the style control shows, because that control's handler
     * calls this method.
     */
    public final void showPreviewLayout() {
        AppCompatImageView imageBackText = ((TextFragmentBinding) getBinding()).imageBackText;
        Intrinsics.checkNotNullExpressionValue(imageBackText, "bindingView.imageBackText");
        ViewAnimations.hide$default(imageBackText, false, 0L, 0, null, 15, null);
        AppCompatImageView imageSaveText = ((TextFragmentBinding) getBinding()).imageSaveText;
        Intrinsics.checkNotNullExpressionValue(imageSaveText, "bindingView.imageSaveText");
        ViewAnimations.hide$default(imageSaveText, false, 0L, 0, null, 15, null);
        AppCompatEditText edtContent = ((TextFragmentBinding) getBinding()).edtContent;
        Intrinsics.checkNotNullExpressionValue(edtContent, "bindingView.edtContent");
        ViewAnimations.hide$default(edtContent, false, 0L, 0, null, 15, null);
        ConstraintLayout clContent = ((TextFragmentBinding) getBinding()).clContent;
        Intrinsics.checkNotNullExpressionValue(clContent, "bindingView.clContent");
        ViewAnimations.hide$default(clContent, false, 0L, 0, null, 15, null);
        LinearLayout llControl = ((TextFragmentBinding) getBinding()).llControl;
        Intrinsics.checkNotNullExpressionValue(llControl, "bindingView.llControl");
        ViewAnimations.show$default(llControl, null, false, 3, null);
        LinearLayout flContent = ((TextFragmentBinding) getBinding()).flContent;
        Intrinsics.checkNotNullExpressionValue(flContent, "bindingView.flContent");
        ViewAnimations.show$default(flContent, null, false, 3, null);
        updateBackground();
        // After hideTextPager, setCurrentItem with smoothScroll false jumps straight to page 1
        // while the pager is hidden, and only then is the pager shown again.
        hideTextPager();
        ((TextFragmentBinding) getBinding()).viewPagerText.setCurrentItem(1, false);
        ViewPager2 viewPagerText = ((TextFragmentBinding) getBinding()).viewPagerText;
        Intrinsics.checkNotNullExpressionValue(viewPagerText, "bindingView.viewPagerText");
        ViewAnimations.show$default(viewPagerText, null, false, 3, null);
    }

    /**
     * Visibility 0 is View.VISIBLE. With the control row showing, the root is transparent;
     * otherwise it gets the half-transparent black "#80000000". The parse helper's mask 2 leaves
     * its second argument at the default.
     */
    public final void updateBackground() {
        LinearLayout llControl = ((TextFragmentBinding) getBinding()).llControl;
        Intrinsics.checkNotNullExpressionValue(llControl, "bindingView.llControl");
        if (llControl.getVisibility() == 0) {
            ((TextFragmentBinding) getBinding()).layoutRoot.setBackgroundColor(0);
        } else {
            ((TextFragmentBinding) getBinding()).layoutRoot.setBackgroundColor(ColorUtils.parseColor$default(ColorUtils.INSTANCE, "#80000000", 0, 2, null));
        }
    }

    /**
     * Pushes style changes as an update, but only after the sticker has been added (isEditing
     * true). Before that, a change stays on the model and goes out with the next
     * updateTextSticker.
     */
    public final void refreshSticker() {
        if (this.isEditing) {
            TextViewModel textViewModel = getTextViewModel();
            if (textViewModel != null) {
                textViewModel.addTextSticker(this.textSticker, false);
            }
        }
    }

    /**
     * Copies a loaded preset into textSticker. The background bitmap and the preset's numeric
     * drawing data become a PresetModel, the editor font is switched to the preset font, and the
     * text, stroke and neon colors, the format, the alignment and the font path are set.
     * PresetLoadCallback calls it once a non-null bitmap arrives, then refreshes the sticker.
     */
    public final void applyPreset(Bitmap bitmap, TextPreset textPreset) {
        float[] fArr;
        float[] fArr2;
        // Comma-separated floats become an array only when the split gives at least two pieces.
        // For example, "0,0.5,1" gives {0.0, 0.5, 1.0}, while "0.7" or "" gives a single piece and
        // therefore null. A piece that is not a number, such as the empty piece in "0,,1", makes
        // parseFloat throw NumberFormatException.
        List list = StringsKt.split(textPreset.getTextPresetData().getFloatArray(), new String[]{","}, false, 0);
        if (list.size() > 1) {
            fArr = new float[list.size()];
            Iterator it = list.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // Guard on the running index. It can only trigger if the index wraps negative,
                // which takes more than Integer.MAX_VALUE pieces.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                fArr[index] = Float.parseFloat((String) next);
                index = nextIndex;
            }
        } else {
            fArr = null;
        }
        // The same parsing and null rule apply to the stroke float array.
        List list2 = StringsKt.split(textPreset.getTextPresetData().getFloatStrokeArray(), new String[]{","}, false, 0);
        if (list2.size() > 1) {
            fArr2 = new float[list2.size()];
            Iterator it2 = list2.iterator();
            int index2 = 0;
            while (it2.hasNext()) {
                Object next2 = it2.next();
                int nextIndex2 = index2 + 1;
                if (index2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                fArr2[index2] = Float.parseFloat((String) next2);
                index2 = nextIndex2;
            }
        } else {
            fArr2 = null;
        }
        // Display metrics are fetched twice, once for each converted size, and are null whenever
        // the fragment has no context.
        Context context = getContext();
        Resources resources;
        DisplayMetrics displayMetrics;
        if (context != null && (resources = context.getResources()) != null) {
            displayMetrics = resources.getDisplayMetrics();
        } else {
            displayMetrics = null;
        }
        Context context2 = getContext();
        Resources resources2;
        DisplayMetrics displayMetrics2;
        if (context2 != null && (resources2 = context2.getResources()) != null) {
            displayMetrics2 = resources2.getDisplayMetrics();
        } else {
            displayMetrics2 = null;
        }
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the maximum and minimum text sizes are
        // converted from sp to pixels. For example, 20 sp at a scaled density of 3 becomes 60 px.
        // The updateEditor call that follows passes only the preset's font path and leaves every
        // other argument null.
        this.textSticker.setPresetModel(new PresetModel(textPreset.getId(), textPreset.getPresetCategoryId(), bitmap, fArr, fArr2, textPreset.getTextPresetData().getStrokeWidth(), textPreset.getTextPresetData().getNeonType(), textPreset.getTextPresetData().getNeonWidth(), textPreset.getTextPresetData().getPercentWidthDraw(), textPreset.getTextPresetData().getPercentHeightDraw(), textPreset.getTextPresetData().getPercentDx(), textPreset.getTextPresetData().getPercentDy(), textPreset.getTextPresetData().getTextDefault(), TypedValue.applyDimension(2, textPreset.getTextPresetData().getMaxTextSize(), displayMetrics), TypedValue.applyDimension(2, textPreset.getTextPresetData().getMinTextSize(), displayMetrics2), textPreset.getTextPresetData().getLineSpacing(), textPreset.getTextPresetData().getLetterSpacing(), textPreset.getTextPresetData().getTextAboveBackground(), textPreset.getTextPresetData().isVerticalGradient(), textPreset.getTextPresetData().isVerticalStrokeGradient(), textPreset.getTextPresetData().isVerticalNeonGradient()));
        ((EditorViewModel) getViewModel()).updateEditor(null, null, null, null, null, null, null, null, textPreset.getTextFontPath());
        // Text color rules. With no end color, the start color is used as a solid color, or white
        // when the start is empty too. An end color without a start also gives white. With both,
        // the gradient is the start color followed by each comma piece of the end. For example,
        // start "#ff0000" and end "#00ff00, #0000ff" give [#ff0000, #00ff00, #0000ff].
        if (TextUtils.isEmpty(textPreset.getTextPresetData().getColorEnd())) {
            if (TextUtils.isEmpty(textPreset.getTextPresetData().getColorStart())) {
                this.textSticker.setTextColor(new ColorGradient("#ffffff"));
            } else {
                this.textSticker.setTextColor(new ColorGradient(textPreset.getTextPresetData().getColorStart()));
            }
        } else if (TextUtils.isEmpty(textPreset.getTextPresetData().getColorStart())) {
            this.textSticker.setTextColor(new ColorGradient("#ffffff"));
        } else {
            ArrayList arrayList = new ArrayList();
            arrayList.add(textPreset.getTextPresetData().getColorStart());
            Iterator it3 = StringsKt.split(textPreset.getTextPresetData().getColorEnd(), new String[]{","}, false, 0).iterator();
            while (it3.hasNext()) {
                // Each piece is stripped of commas and surrounding whitespace before it is
                // appended, so " #0000ff" is added as "#0000ff".
                arrayList.add(StringsKt.trim(StringsKt.replace((String) it3.next(), ",", "", false)).toString());
            }
            this.textSticker.setTextColor(new ColorGradient((List<String>) arrayList));
        }
        // Applying a preset removes any label color set earlier.
        this.textSticker.setLabelColor(null);
        // The stroke color follows the text color rules, except that the missing-color cases give
        // null instead of white.
        if (TextUtils.isEmpty(textPreset.getTextPresetData().getColorStrokeEnd())) {
            if (TextUtils.isEmpty(textPreset.getTextPresetData().getColorStrokeStart())) {
                this.textSticker.setStrokeColor(null);
            } else {
                this.textSticker.setStrokeColor(new ColorGradient(textPreset.getTextPresetData().getColorStrokeStart()));
            }
        } else if (TextUtils.isEmpty(textPreset.getTextPresetData().getColorStrokeStart())) {
            this.textSticker.setStrokeColor(null);
        } else {
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add(textPreset.getTextPresetData().getColorStrokeStart());
            Iterator it4 = StringsKt.split(textPreset.getTextPresetData().getColorStrokeEnd(), new String[]{","}, false, 0).iterator();
            while (it4.hasNext()) {
                arrayList2.add(StringsKt.trim(StringsKt.replace((String) it4.next(), ",", "", false)).toString());
            }
            this.textSticker.setStrokeColor(new ColorGradient((List<String>) arrayList2));
        }
        // The neon color uses the same rules as the stroke, also falling back to null.
        if (TextUtils.isEmpty(textPreset.getTextPresetData().getColorNeonEnd())) {
            if (TextUtils.isEmpty(textPreset.getTextPresetData().getColorNeonStart())) {
                this.textSticker.setNeonColor(null);
            } else {
                this.textSticker.setNeonColor(new ColorGradient(textPreset.getTextPresetData().getColorNeonStart()));
            }
        } else if (TextUtils.isEmpty(textPreset.getTextPresetData().getColorNeonStart())) {
            this.textSticker.setNeonColor(null);
        } else {
            ArrayList arrayList3 = new ArrayList();
            arrayList3.add(textPreset.getTextPresetData().getColorNeonStart());
            Iterator it5 = StringsKt.split(textPreset.getTextPresetData().getColorNeonEnd(), new String[]{","}, false, 0).iterator();
            while (it5.hasNext()) {
                arrayList3.add(StringsKt.trim(StringsKt.replace((String) it5.next(), ",", "", false)).toString());
            }
            this.textSticker.setNeonColor(new ColorGradient((List<String>) arrayList3));
        }
        // valueOf needs the preset strings to match the enum constant names exactly; any other
        // value throws IllegalArgumentException.
        this.textSticker.setTextFormat(TextFormat.valueOf(textPreset.getTextPresetData().getTextFormat()));
        this.textSticker.setTextAlignment(TextAlignment.valueOf(textPreset.getTextPresetData().getTextAlignment()));
        this.textSticker.setTextFontPath(textPreset.getTextFontPath());
    }

    @Override
    public Class getViewModelClass() {
        return TextEditViewModel.class;
    }

    @Override
    public void setupListeners() {
        // Wires up the arrows, the close button, the input watcher and the keyboard back hook. The
        // watcher keeps the save arrow in step with the text only while the input container is
        // visible.
        TextEditFragment textEditFragment = this;
        ((TextFragmentBinding) getBinding()).imageBackText.setOnClickListener(view -> onBackTextClicked(textEditFragment, view));
        ((TextFragmentBinding) getBinding()).imageSaveText.setOnClickListener(view -> onSaveTextClicked(textEditFragment, view));
        ((TextFragmentBinding) getBinding()).btnClose.setOnClickListener(view -> onCloseClicked(textEditFragment, view));
        TextView edtContent = ((TextFragmentBinding) getBinding()).edtContent;
        Intrinsics.checkNotNullExpressionValue(edtContent, "bindingView.edtContent");
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                View clContent = ((TextFragmentBinding) TextEditFragment.this.getBinding()).clContent;
                Intrinsics.checkNotNullExpressionValue(clContent, "bindingView.clContent");
                // Visibility 0 is View.VISIBLE. In the edit layout, the save arrow slides in once
                // the text is non-empty and out when it is cleared; for example, typing "a" shows
                // it and deleting it hides it. Otherwise the arrow is hidden.
                if (clContent.getVisibility() == 0) {
                    AppCompatImageView imageSaveText = ((TextFragmentBinding) TextEditFragment.this.getBinding()).imageSaveText;
                    Intrinsics.checkNotNullExpressionValue(imageSaveText, "bindingView.imageSaveText");
                    ViewAnimations.toggleSlide(imageSaveText, !TextUtils.isEmpty(text));
                } else {
                    AppCompatImageView imageSaveText = ((TextFragmentBinding) TextEditFragment.this.getBinding()).imageSaveText;
                    Intrinsics.checkNotNullExpressionValue(imageSaveText, "bindingView.imageSaveText");
                    ViewAnimations.hide$default(imageSaveText, false, 0L, 0, null, 15, null);
                }
            }
        });
        // Lets the root layout's back-keyboard hook go through onKeyboardDone, so an empty field
        // closes the editor and a filled one is saved.
        final class BackKeyboardCallback extends Lambda implements Function0 {
            public BackKeyboardCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                handleBack();
                return Unit.INSTANCE;
            }

            public final void handleBack() {
                TextEditFragment.access$onKeyboardDone(TextEditFragment.this);
            }
        }
        ((TextFragmentBinding) getBinding()).layoutRoot.setOnBackKeyboardCallback(new BackKeyboardCallback());
        ((TextFragmentBinding) getBinding()).clContent.setOnClickListener(view -> onContentClicked(view));
        ((TextFragmentBinding) getBinding()).flContent.setOnClickListener(view -> onContentFrameClicked(view));
        ((TextFragmentBinding) getBinding()).flContent.setEnabled(false);
    }

    /**
     * Builds the screen once the binding exists. It records the edit mode from the host activity,
     * creates the controls, the control row adapter and the style pager, and seeds the view model
     * with a blank sticker. It then registers one LiveData observer per editing event. The
     * observers are tied to getViewLifecycleOwner, so they are removed when this fragment's view
     * is destroyed.
     */
    @Override
    public void initViews() {
        // Without an activity, no edit mode is set.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Edit mode codes: 0 collage, 1 frame, 2 free style, 3 editor, -1 other
            ((TextEditViewModel) getViewModel())
                    .setEditMode(activity instanceof CollageActivity ? 0
                    : activity instanceof FrameActivity ? 1
                    : activity instanceof FreeActivityStyle ? 2 : activity instanceof EditorActivity ? 3 : -1);
        }
        // Five controls, with types 0 to 4 carrying the keyboard, font, style, preset and add
        // labels. ControlClickListener switches on these types.
        List list = this.textControls;
        // Only the keyboard entry passes its fourth argument explicitly, as true. Mask 24 leaves
        // the fourth and fifth arguments of the next three entries at their defaults, and mask 8
        // leaves only the fourth argument of the add entry at its default.
        list.add(new TextControl(0, R.drawable.selector_ic_text_keyboard, R.string.txt_keyboard, true, false));
        list.add(new TextControl(1, R.drawable.selector_ic_text_font, R.string.txt_font, false, false, 24, null));
        list.add(new TextControl(2, R.drawable.selector_ic_text_style, R.string.txt_style, false, false, 24, null));
        list.add(new TextControl(3, R.drawable.selector_ic_text_preset, R.string.txt_preset, false, false, 24, null));
        list.add(new TextControl(4, R.drawable.selector_ic_text_add, R.string.txt_add, false, false, 8, null));
        Context context = getContext();
        // Without a context, the controls list is still filled, but no adapter, layout manager or
        // pager adapter is attached.
        if (context != null) {
            // Each control cell is a quarter of the full screen width taken from the system
            // display metrics. For example, a 1080 px screen gives 270 px cells, so the five cells
            // need 1350 px and the row has to scroll.
            int itemWidth = (int) (Resources.getSystem().getDisplayMetrics().widthPixels / 4.0F);
            List controls = this.textControls;
            final class ControlClickListener extends Lambda implements Function1 {
                public ControlClickListener() {
                    super(1);
                }

                /**
                 * Handles a tapped control by type. Type 0 opens the edit layout and republishes
                 * the sticker. Types 1 and 3 hide the pager and the input container, then show
                 * pager pages 0 and 2. Type 2 returns to the preview layout, which shows page 1.
                 * Type 4 adds the current model as a new sticker with a random offset. Any other
                 * type does nothing.
                 */
                public final void handle(TextControl textControl) {
                    Intrinsics.checkNotNullParameter(textControl, "textControl");
                    int type = textControl.getType();
                    int negativeY = 0;
                    if (type != 0) {
                        if (type != 1) {
                            if (type != 2) {
                                if (type != 3) {
                                    if (type == 4) {
                                        ConstraintLayout clContent = ((TextFragmentBinding) TextEditFragment.this.getBinding()).clContent;
                                        Intrinsics.checkNotNullExpressionValue(clContent, "bindingView.clContent");
                                        ViewAnimations.hide$default(clContent, false, 0L, 0, null, 15, null);
                                        // New text is offset by a random 5..15 in a random direction on each axis
                                        Random.Default random = Random.Default;
                                        // Each axis picks its sign with a fair coin. For example,
                                        // a negative X with nextFloat 0.3 gives deltaX = -5 - 3 =
                                        // -8.
                                        int negativeX = random.nextInt(2) == 0 ? 1 : 0;
                                        if (random.nextInt(2) == 0) {
                                            negativeY = 1;
                                        }
                                        if (negativeX != 0) {
                                            TextEditFragment.access$getTextSticker$p(TextEditFragment.this).setDeltaX(-5.0F - random.nextFloat() * 10.0F);
                                        } else {
                                            TextEditFragment.access$getTextSticker$p(TextEditFragment.this).setDeltaX(random.nextFloat() * 10.0F + 5.0F);
                                        }
                                        if (negativeY != 0) {
                                            TextEditFragment.access$getTextSticker$p(TextEditFragment.this).setDeltaY(-5.0F - random.nextFloat() * 10.0F);
                                        } else {
                                            TextEditFragment.access$getTextSticker$p(TextEditFragment.this).setDeltaY(random.nextFloat() * 10.0F + 5.0F);
                                        }
                                        // isNew true asks the view model to add a sticker rather
                                        // than update one, even when isEditing is already true.
                                        TextEditFragment.this.updateTextSticker(true);
                                    }
                                } else {
                                    TextEditFragment.access$hideTextPager(TextEditFragment.this);
                                    ConstraintLayout clContent = ((TextFragmentBinding) TextEditFragment.this.getBinding()).clContent;
                                    Intrinsics.checkNotNullExpressionValue(clContent, "bindingView.clContent");
                                    ViewAnimations.hide$default(clContent, false, 0L, 0, null, 15, null);
                                    ((TextFragmentBinding) TextEditFragment.this.getBinding()).viewPagerText.setCurrentItem(2, false);
                                    ViewPager2 viewPagerText = ((TextFragmentBinding) TextEditFragment.this.getBinding()).viewPagerText;
                                    Intrinsics.checkNotNullExpressionValue(viewPagerText, "bindingView.viewPagerText");
                                    ViewAnimations.show$default(viewPagerText, null, false, 3, null);
                                }
                            } else {
                                TextEditFragment.access$showPreviewLayout(TextEditFragment.this);
                            }
                        } else {
                            TextEditFragment.access$hideTextPager(TextEditFragment.this);
                            ConstraintLayout clContent = ((TextFragmentBinding) TextEditFragment.this.getBinding()).clContent;
                            Intrinsics.checkNotNullExpressionValue(clContent, "bindingView.clContent");
                            ViewAnimations.hide$default(clContent, false, 0L, 0, null, 15, null);
                            ((TextFragmentBinding) TextEditFragment.this.getBinding()).viewPagerText.setCurrentItem(0, false);
                            ViewPager2 viewPagerText = ((TextFragmentBinding) TextEditFragment.this.getBinding()).viewPagerText;
                            Intrinsics.checkNotNullExpressionValue(viewPagerText, "bindingView.viewPagerText");
                            ViewAnimations.show$default(viewPagerText, null, false, 3, null);
                        }
                    } else {
                        TextEditFragment.access$showEditLayout(TextEditFragment.this);
                        // Passes the current isEditing flag along with the sticker, between the
                        // fixed true and false arguments.
                        TextViewModel textViewModel = TextEditFragment.this.getTextViewModel();
                        if (textViewModel != null) {
                            textViewModel.setTextSticker(TextEditFragment.access$getTextSticker$p(TextEditFragment.this), true, TextEditFragment.access$isEditing$p(TextEditFragment.this), false);
                        }
                    }
                }

                @Override
                public Object invoke(Object obj) {
                    handle((TextControl) obj);
                    return Unit.INSTANCE;
                }
            }
            ControlClickListener listener = new ControlClickListener();
            // The adapter gets the controls, the cell width and the click listener defined above.
            this.textAdapter = new TextControlAdapter(context, controls, itemWidth, listener);
            getRecyclerView().setAdapter(this.textAdapter);
            // Orientation 0 is horizontal, and the layout is not reversed.
            getRecyclerView().setLayoutManager(new LinearLayoutManager(context, 0, false));
            RecyclerViewUtils.configure(getRecyclerView());
            // The pager is built only from the controls whose isCanSelected is true, kept in list
            // order. toList gives the pager adapter its own read-only list.
            Iterable iterable = (Iterable) this.textControls;
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                if (((TextControl) obj).isCanSelected()) {
                    arrayList.add(obj);
                }
            }
            List pageControls = CollectionsKt.toList(arrayList);
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            Lifecycle lifecycle = getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
            this.pagerAdapter = new TextPagerAdapter(pageControls, childFragmentManager, lifecycle);
            ((TextFragmentBinding) getBinding()).viewPagerText.setAdapter(this.pagerAdapter);
            ((TextFragmentBinding) getBinding()).viewPagerText.setUserInputEnabled(false);
        }
        // Seeds the view model with a blank sticker. Mask 4 leaves the third argument at its
        // default, so the passed false is not used.
        TextViewModel textViewModel = getTextViewModel();
        if (textViewModel != null) {
            TextViewModel.setTextSticker$default(textViewModel, new TextStickerModel(), true, false, false, 4, null);
        }
        TextViewModel textViewModel2 = getTextViewModel();
        if (textViewModel2 != null) {
            // Each block below follows one pattern: fetch a LiveData from the view model, skip it
            // when the view model or the LiveData is null, and observe it with a local Function1
            // wrapped in FunctionWrapper.
            androidx.lifecycle.LiveData textStateLive = textViewModel2.getTextState();
            if (textStateLive != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                final class TextStateObserver extends Lambda implements Function1 {
                    public TextStateObserver() {
                        super(1);
                    }

                    /**
                     * The same focus-and-cursor-at-end helper as the fragment's focusEditText,
                     * posted from handle after the edit layout is shown.
                     */
                    public static final void focusEditText(TextEditFragment textEditFragment) {
                        Intrinsics.checkNotNullParameter(textEditFragment, "this$0");
                        ((TextFragmentBinding) textEditFragment.getBinding()).edtContent.requestFocus();
                        CharSequence text = ((TextFragmentBinding) textEditFragment.getBinding()).edtContent.getText();
                        if (text != null) {
                            int length = text.length();
                            ((TextFragmentBinding) textEditFragment.getBinding()).edtContent.setSelection(length);
                        }
                    }

                    /**
                     * Handles each TextState. When the editor should show, it switches to the edit
                     * layout and then either adopts the state's sticker and puts its text in the
                     * field, or starts a fresh sticker with the current font path, clears the
                     * field and publishes the new sticker. In both cases focus is posted
                     * afterwards. An editing state with a sticker also adopts that sticker.
                     * Finally, isEditing is copied from the state.
                     */
                    public final void handle(TextViewModel.TextState state) {
                        if (state.isShowEditor()) {
                            TextEditFragment.access$showEditLayout(TextEditFragment.this);
                            if (state.getTextSticker() != null) {
                                TextEditFragment textEditFragment = TextEditFragment.this;
                                TextEditFragment.access$setTextSticker$p(textEditFragment, state.getTextSticker());
                                ((TextFragmentBinding) textEditFragment.getBinding()).edtContent.setText(state.getTextSticker().getText());
                            } else {
                                TextEditFragment textEditFragment = TextEditFragment.this;
                                TextEditFragment.access$setTextSticker$p(textEditFragment, new TextStickerModel());
                                TextStickerModel textStickerModel = TextEditFragment.access$getTextSticker$p(textEditFragment);
                                TextViewModel textViewModel3 = textEditFragment.getTextViewModel();
                                String fontPath;
                                // An empty path is used when there is no view model or no current
                                // font. Clearing the field right after this fires the text
                                // watcher, which updates the save arrow.
                                if (textViewModel3 == null || (fontPath = textViewModel3.getCurrentFontPath()) == null) {
                                    fontPath = "";
                                }
                                textStickerModel.setTextFontPath(fontPath);
                                ((TextFragmentBinding) textEditFragment.getBinding()).edtContent.setText("");
                                TextViewModel textViewModel4 = textEditFragment.getTextViewModel();
                                if (textViewModel4 != null) {
                                    // The fresh sticker goes to the view model at once. Mask 4
                                    // again defaults the third argument.
                                    TextViewModel.setTextSticker$default(textViewModel4, TextEditFragment.access$getTextSticker$p(textEditFragment), true, false, false, 4, null);
                                }
                            }
                            View edtContent = ((TextFragmentBinding) TextEditFragment.this.getBinding()).edtContent;
                            TextEditFragment textEditFragment = TextEditFragment.this;
                            edtContent.post(() -> focusEditText(textEditFragment));
                        }
                        // This check also runs after the editor branch, so a state that is both
                        // showing and editing adopts the same sticker a second time.
                        if (state.isEditing()) {
                            TextStickerModel textStickerModel = state.getTextSticker();
                            if (textStickerModel != null) {
                                TextEditFragment textEditFragment = TextEditFragment.this;
                                TextEditFragment.access$setTextSticker$p(textEditFragment, textStickerModel);
                                ((TextFragmentBinding) textEditFragment.getBinding()).edtContent.setText(textStickerModel.getText());
                            }
                        }
                        // This flag later decides saveText's isNew and whether refreshSticker
                        // pushes anything.
                        TextEditFragment.access$setEditing$p(TextEditFragment.this, state.isEditing());
                    }

                    @Override
                    public Object invoke(Object obj) {
                        handle((TextViewModel.TextState) obj);
                        return Unit.INSTANCE;
                    }
                }
                TextStateObserver textStateObserver = new TextStateObserver();
                textStateLive.observe(viewLifecycleOwner, new FunctionWrapper(textStateObserver));
            }
        }
        TextViewModel textViewModel3 = getTextViewModel();
        if (textViewModel3 != null) {
            SingleEventLiveData textColorLive = textViewModel3.getTextColor();
            if (textColorLive != null) {
                LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
                final class TextColorObserver extends Lambda implements Function1 {
                    public TextColorObserver() {
                        super(1);
                    }

                    /**
                     * Type 1 only opens the color picker for target 0 and leaves the sticker
                     * unchanged. Any other type closes the picker when the event asks for it,
                     * writes the color into the existing text gradient and refreshes. The picker
                     * targets used by these observers are 0 for text, 1 for label, 2 for stroke
                     * and 3 for neon.
                     */
                    public final void handle(TextStyleColor textStyleColor) {
                        Intrinsics.checkNotNullParameter(textStyleColor, "textStyleColor");
                        if (textStyleColor.getType() == 1) {
                            TextViewModel textViewModel4 = TextEditFragment.this.getTextViewModel();
                            if (textViewModel4 != null) {
                                textViewModel4.setColorPickerVisible(true, 0);
                            }
                        } else {
                            if (textStyleColor.shouldHidePicker()) {
                                TextViewModel textViewModel4 = TextEditFragment.this.getTextViewModel();
                                if (textViewModel4 != null) {
                                    TextViewModel.setColorPickerVisible$default(textViewModel4, false, 0, 2, null);
                                }
                            }
                            // Changes the current text ColorGradient instead of replacing it, so
                            // the sticker must already have a text color.
                            TextEditFragment.access$getTextSticker$p(TextEditFragment.this).getTextColor().setColor(textStyleColor.getColor());
                            TextEditFragment.this.refreshSticker();
                        }
                    }

                    @Override
                    public Object invoke(Object obj) {
                        handle((TextStyleColor) obj);
                        return Unit.INSTANCE;
                    }
                }
                TextColorObserver textColorObserver = new TextColorObserver();
                textColorLive.observe(viewLifecycleOwner2, new FunctionWrapper(textColorObserver));
            }
        }
        TextViewModel textViewModel4 = getTextViewModel();
        if (textViewModel4 != null) {
            SingleEventLiveData textOpacityLive = textViewModel4.getTextOpacity();
            if (textOpacityLive != null) {
                LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
                final class TextOpacityObserver extends Lambda implements Function1 {
                    public TextOpacityObserver() {
                        super(1);
                    }

                    /**
                     * Slider values are percentages. For example, 75 becomes an opacity of 0.75.
                     * The color picker is closed first.
                     */
                    public final void handle(int value) {
                        TextViewModel textViewModel5 = TextEditFragment.this.getTextViewModel();
                        if (textViewModel5 != null) {
                            TextViewModel.setColorPickerVisible$default(textViewModel5, false, 0, 2, null);
                        }
                        TextEditFragment.access$getTextSticker$p(TextEditFragment.this).setTextOpacity(value / 100.0f);
                        TextEditFragment.this.refreshSticker();
                    }

                    @Override
                    public Object invoke(Object obj) {
                        handle(((Number) obj).intValue());
                        return Unit.INSTANCE;
                    }
                }
                TextOpacityObserver textOpacityObserver = new TextOpacityObserver();
                textOpacityLive.observe(viewLifecycleOwner3, new FunctionWrapper(textOpacityObserver));
            }
        }
        TextViewModel textViewModel5 = getTextViewModel();
        if (textViewModel5 != null) {
            SingleEventLiveData labelColorLive = textViewModel5.getLabelColor();
            if (labelColorLive != null) {
                LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "viewLifecycleOwner");
                final class LabelColorObserver extends Lambda implements Function1 {
                    public LabelColorObserver() {
                        super(1);
                    }

                    /**
                     * Type 0 removes the label color. Type 1 only opens the picker for target 1
                     * and returns. Any other type sets a solid label color from the event. For
                     * every type except 1, the picker is closed when the event asks for it and the
                     * sticker is refreshed.
                     */
                    public final void handle(TextStyleColor textStyleColor) {
                        ColorGradient labelColor;
                        Intrinsics.checkNotNullParameter(textStyleColor, "textStyleColor");
                        int type = textStyleColor.getType();
                        if (type != 0) {
                            if (type != 1) {
                                if (textStyleColor.shouldHidePicker()) {
                                    TextViewModel textViewModel6 = TextEditFragment.this.getTextViewModel();
                                    if (textViewModel6 != null) {
                                        TextViewModel.setColorPickerVisible$default(textViewModel6, false, 0, 2, null);
                                    }
                                }
                                // A fresh single-color gradient replaces any earlier label
                                // gradient.
                                labelColor = new ColorGradient(textStyleColor.getColor());
                            } else {
                                TextViewModel textViewModel7 = TextEditFragment.this.getTextViewModel();
                                if (textViewModel7 != null) {
                                    textViewModel7.setColorPickerVisible(true, 1);
                                    // Returns without touching the sticker, whether or not a view
                                    // model exists.
                                    return;
                                }
                                return;
                            }
                        } else {
                            if (textStyleColor.shouldHidePicker()) {
                                TextViewModel textViewModel8 = TextEditFragment.this.getTextViewModel();
                                if (textViewModel8 != null) {
                                    TextViewModel.setColorPickerVisible$default(textViewModel8, false, 0, 2, null);
                                }
                            }
                            labelColor = null;
                        }
                        // Reached for every type except 1, with labelColor null for type 0.
                        TextEditFragment.access$getTextSticker$p(TextEditFragment.this).setLabelColor(labelColor);
                        TextEditFragment.this.refreshSticker();
                    }

                    @Override
                    public Object invoke(Object obj) {
                        handle((TextStyleColor) obj);
                        return Unit.INSTANCE;
                    }
                }
                LabelColorObserver labelColorObserver = new LabelColorObserver();
                labelColorLive.observe(viewLifecycleOwner4, new FunctionWrapper(labelColorObserver));
            }
        }
        TextViewModel textViewModel6 = getTextViewModel();
        if (textViewModel6 != null) {
            SingleEventLiveData labelOpacityLive = textViewModel6.getLabelOpacity();
            if (labelOpacityLive != null) {
                LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner5, "viewLifecycleOwner");
                final class LabelOpacityObserver extends Lambda implements Function1 {
                    public LabelOpacityObserver() {
                        super(1);
                    }

                    /**
                     * For example, 40 becomes a label opacity of 0.4. The color picker is closed
                     * first.
                     */
                    public final void handle(int value) {
                        TextViewModel textViewModel7 = TextEditFragment.this.getTextViewModel();
                        if (textViewModel7 != null) {
                            TextViewModel.setColorPickerVisible$default(textViewModel7, false, 0, 2, null);
                        }
                        TextEditFragment.access$getTextSticker$p(TextEditFragment.this).setLabelOpacity(value / 100.0f);
                        TextEditFragment.this.refreshSticker();
                    }

                    @Override
                    public Object invoke(Object obj) {
                        handle(((Number) obj).intValue());
                        return Unit.INSTANCE;
                    }
                }
                LabelOpacityObserver labelOpacityObserver = new LabelOpacityObserver();
                labelOpacityLive.observe(viewLifecycleOwner5, new FunctionWrapper(labelOpacityObserver));
            }
        }
        TextViewModel textViewModel7 = getTextViewModel();
        if (textViewModel7 != null) {
            SingleEventLiveData strokeColorLive = textViewModel7.getStrokeColor();
            if (strokeColorLive != null) {
                LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner6, "viewLifecycleOwner");
                final class StrokeColorObserver extends Lambda implements Function1 {
                    public StrokeColorObserver() {
                        super(1);
                    }

                    /**
                     * Same three-way rule as the label color, with picker target 2. Type 0 sets a
                     * null stroke color.
                     */
                    public final void handle(TextStyleColor textStyleColor) {
                        ColorGradient strokeColor;
                        Intrinsics.checkNotNullParameter(textStyleColor, "textStyleColor");
                        int type = textStyleColor.getType();
                        if (type != 0) {
                            if (type != 1) {
                                if (textStyleColor.shouldHidePicker()) {
                                    TextViewModel textViewModel8 = TextEditFragment.this.getTextViewModel();
                                    if (textViewModel8 != null) {
                                        TextViewModel.setColorPickerVisible$default(textViewModel8, false, 0, 2, null);
                                    }
                                }
                                strokeColor = new ColorGradient(textStyleColor.getColor());
                            } else {
                                TextViewModel textViewModel9 = TextEditFragment.this.getTextViewModel();
                                if (textViewModel9 != null) {
                                    textViewModel9.setColorPickerVisible(true, 2);
                                    return;
                                }
                                return;
                            }
                        } else {
                            if (textStyleColor.shouldHidePicker()) {
                                TextViewModel textViewModel10 = TextEditFragment.this.getTextViewModel();
                                if (textViewModel10 != null) {
                                    TextViewModel.setColorPickerVisible$default(textViewModel10, false, 0, 2, null);
                                }
                            }
                            strokeColor = null;
                        }
                        TextEditFragment.access$getTextSticker$p(TextEditFragment.this).setStrokeColor(strokeColor);
                        TextEditFragment.this.refreshSticker();
                    }

                    @Override
                    public Object invoke(Object obj) {
                        handle((TextStyleColor) obj);
                        return Unit.INSTANCE;
                    }
                }
                StrokeColorObserver strokeColorObserver = new StrokeColorObserver();
                strokeColorLive.observe(viewLifecycleOwner6, new FunctionWrapper(strokeColorObserver));
            }
        }
        TextViewModel textViewModel8 = getTextViewModel();
        if (textViewModel8 != null) {
            SingleEventLiveData strokeWidthLive = textViewModel8.getStrokeWidth();
            if (strokeWidthLive != null) {
                LifecycleOwner viewLifecycleOwner7 = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner7, "viewLifecycleOwner");
                final class StrokeWidthObserver extends Lambda implements Function1 {
                    public StrokeWidthObserver() {
                        super(1);
                    }

                    /**
                     * Stored as a fraction of 100. For example, 15 gives a stroke size percent of
                     * 0.15.
                     */
                    public final void handle(int value) {
                        TextViewModel textViewModel9 = TextEditFragment.this.getTextViewModel();
                        if (textViewModel9 != null) {
                            TextViewModel.setColorPickerVisible$default(textViewModel9, false, 0, 2, null);
                        }
                        TextEditFragment.access$getTextSticker$p(TextEditFragment.this).setStrokeSizePercent(value / 100.0f);
                        TextEditFragment.this.refreshSticker();
                    }

                    @Override
                    public Object invoke(Object obj) {
                        handle(((Number) obj).intValue());
                        return Unit.INSTANCE;
                    }
                }
                StrokeWidthObserver strokeWidthObserver = new StrokeWidthObserver();
                strokeWidthLive.observe(viewLifecycleOwner7, new FunctionWrapper(strokeWidthObserver));
            }
        }
        TextViewModel textViewModel9 = getTextViewModel();
        if (textViewModel9 != null) {
            SingleEventLiveData neonColorLive = textViewModel9.getNeonColor();
            if (neonColorLive != null) {
                LifecycleOwner viewLifecycleOwner8 = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner8, "viewLifecycleOwner");
                final class NeonColorObserver extends Lambda implements Function1 {
                    public NeonColorObserver() {
                        super(1);
                    }

                    /**
                     * Same three-way rule again, with picker target 3. Type 0 sets a null neon
                     * color.
                     */
                    public final void handle(TextStyleColor textStyleColor) {
                        ColorGradient neonColor;
                        Intrinsics.checkNotNullParameter(textStyleColor, "textStyleColor");
                        int type = textStyleColor.getType();
                        if (type != 0) {
                            if (type != 1) {
                                if (textStyleColor.shouldHidePicker()) {
                                    TextViewModel textViewModel10 = TextEditFragment.this.getTextViewModel();
                                    if (textViewModel10 != null) {
                                        TextViewModel.setColorPickerVisible$default(textViewModel10, false, 0, 2, null);
                                    }
                                }
                                neonColor = new ColorGradient(textStyleColor.getColor());
                            } else {
                                TextViewModel textViewModel11 = TextEditFragment.this.getTextViewModel();
                                if (textViewModel11 != null) {
                                    textViewModel11.setColorPickerVisible(true, 3);
                                    return;
                                }
                                return;
                            }
                        } else {
                            if (textStyleColor.shouldHidePicker()) {
                                TextViewModel textViewModel12 = TextEditFragment.this.getTextViewModel();
                                if (textViewModel12 != null) {
                                    TextViewModel.setColorPickerVisible$default(textViewModel12, false, 0, 2, null);
                                }
                            }
                            neonColor = null;
                        }
                        TextEditFragment.access$getTextSticker$p(TextEditFragment.this).setNeonColor(neonColor);
                        TextEditFragment.this.refreshSticker();
                    }

                    @Override
                    public Object invoke(Object obj) {
                        handle((TextStyleColor) obj);
                        return Unit.INSTANCE;
                    }
                }
                NeonColorObserver neonColorObserver = new NeonColorObserver();
                neonColorLive.observe(viewLifecycleOwner8, new FunctionWrapper(neonColorObserver));
            }
        }
        TextViewModel textViewModel10 = getTextViewModel();
        if (textViewModel10 != null) {
            SingleEventLiveData neonSizeLive = textViewModel10.getNeonSize();
            if (neonSizeLive != null) {
                LifecycleOwner viewLifecycleOwner9 = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner9, "viewLifecycleOwner");
                final class NeonSizeObserver extends Lambda implements Function1 {
                    public NeonSizeObserver() {
                        super(1);
                    }

                    /**
                     * For example, 50 gives a neon width of 0.5. The color picker is closed first.
                     */
                    public final void handle(int value) {
                        TextViewModel textViewModel11 = TextEditFragment.this.getTextViewModel();
                        if (textViewModel11 != null) {
                            TextViewModel.setColorPickerVisible$default(textViewModel11, false, 0, 2, null);
                        }
                        TextEditFragment.access$getTextSticker$p(TextEditFragment.this).setNeonWidth(value / 100.0f);
                        TextEditFragment.this.refreshSticker();
                    }

                    @Override
                    public Object invoke(Object obj) {
                        handle(((Number) obj).intValue());
                        return Unit.INSTANCE;
                    }
                }
                NeonSizeObserver neonSizeObserver = new NeonSizeObserver();
                neonSizeLive.observe(viewLifecycleOwner9, new FunctionWrapper(neonSizeObserver));
            }
        }
        TextViewModel textViewModel11 = getTextViewModel();
        if (textViewModel11 != null) {
            SingleEventLiveData neonOpacityLive = textViewModel11.getNeonOpacity();
            if (neonOpacityLive != null) {
                LifecycleOwner viewLifecycleOwner10 = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner10, "viewLifecycleOwner");
                final class NeonOpacityObserver extends Lambda implements Function1 {
                    public NeonOpacityObserver() {
                        super(1);
                    }

                    /**
                     * For example, 80 gives a neon opacity of 0.8.
                     */
                    public final void handle(int value) {
                        TextViewModel textViewModel12 = TextEditFragment.this.getTextViewModel();
                        if (textViewModel12 != null) {
                            TextViewModel.setColorPickerVisible$default(textViewModel12, false, 0, 2, null);
                        }
                        TextEditFragment.access$getTextSticker$p(TextEditFragment.this).setNeonOpacity(value / 100.0f);
                        TextEditFragment.this.refreshSticker();
                    }

                    @Override
                    public Object invoke(Object obj) {
                        handle(((Number) obj).intValue());
                        return Unit.INSTANCE;
                    }
                }
                NeonOpacityObserver neonOpacityObserver = new NeonOpacityObserver();
                neonOpacityLive.observe(viewLifecycleOwner10, new FunctionWrapper(neonOpacityObserver));
            }
        }
        TextViewModel textViewModel12 = getTextViewModel();
        if (textViewModel12 != null) {
            SingleEventLiveData textFormatLive = textViewModel12.getTextFormat();
            if (textFormatLive != null) {
                LifecycleOwner viewLifecycleOwner11 = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner11, "viewLifecycleOwner");
                final class TextFormatObserver extends Lambda implements Function1 {
                    public TextFormatObserver() {
                        super(1);
                    }

                    /**
                     * Unlike the color, opacity, stroke and neon observers, the format, alignment,
                     * spacing, scale and font observers leave the color picker as it is.
                     */
                    public final void handle(TextFormat textFormat) {
                        Intrinsics.checkNotNullParameter(textFormat, "textFormat");
                        TextEditFragment.access$getTextSticker$p(TextEditFragment.this).setTextFormat(textFormat);
                        TextEditFragment.this.refreshSticker();
                    }

                    @Override
                    public Object invoke(Object obj) {
                        handle((TextFormat) obj);
                        return Unit.INSTANCE;
                    }
                }
                TextFormatObserver textFormatObserver = new TextFormatObserver();
                textFormatLive.observe(viewLifecycleOwner11, new FunctionWrapper(textFormatObserver));
            }
        }
        TextViewModel textViewModel13 = getTextViewModel();
        if (textViewModel13 != null) {
            SingleEventLiveData textAlignmentLive = textViewModel13.getTextAlignment();
            if (textAlignmentLive != null) {
                LifecycleOwner viewLifecycleOwner12 = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner12, "viewLifecycleOwner");
                final class TextAlignmentObserver extends Lambda implements Function1 {
                    public TextAlignmentObserver() {
                        super(1);
                    }

                    public final void handle(TextAlignment textAlignment) {
                        Intrinsics.checkNotNullParameter(textAlignment, "textAlignment");
                        TextEditFragment.access$getTextSticker$p(TextEditFragment.this).setTextAlignment(textAlignment);
                        TextEditFragment.this.refreshSticker();
                    }

                    @Override
                    public Object invoke(Object obj) {
                        handle((TextAlignment) obj);
                        return Unit.INSTANCE;
                    }
                }
                TextAlignmentObserver textAlignmentObserver = new TextAlignmentObserver();
                textAlignmentLive.observe(viewLifecycleOwner12, new FunctionWrapper(textAlignmentObserver));
            }
        }
        TextViewModel textViewModel14 = getTextViewModel();
        if (textViewModel14 != null) {
            SingleEventLiveData letterSpacingLive = textViewModel14.getLetterSpacing();
            if (letterSpacingLive != null) {
                LifecycleOwner viewLifecycleOwner13 = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner13, "viewLifecycleOwner");
                final class LetterSpacingObserver extends Lambda implements Function1 {
                    public LetterSpacingObserver() {
                        super(1);
                    }

                    /**
                     * For example, 120 gives a letter spacing percent of 1.2.
                     */
                    public final void handle(int value) {
                        TextEditFragment.access$getTextSticker$p(TextEditFragment.this).setLetterSpacingPercent(value / 100.0f);
                        TextEditFragment.this.refreshSticker();
                    }

                    @Override
                    public Object invoke(Object obj) {
                        handle(((Number) obj).intValue());
                        return Unit.INSTANCE;
                    }
                }
                LetterSpacingObserver letterSpacingObserver = new LetterSpacingObserver();
                letterSpacingLive.observe(viewLifecycleOwner13, new FunctionWrapper(letterSpacingObserver));
            }
        }
        TextViewModel textViewModel15 = getTextViewModel();
        if (textViewModel15 != null) {
            SingleEventLiveData lineSpacingLive = textViewModel15.getLineSpacing();
            if (lineSpacingLive != null) {
                LifecycleOwner viewLifecycleOwner14 = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner14, "viewLifecycleOwner");
                final class LineSpacingObserver extends Lambda implements Function1 {
                    public LineSpacingObserver() {
                        super(1);
                    }

                    /**
                     * For example, 100 gives a line spacing percent of 1.0.
                     */
                    public final void handle(int value) {
                        TextEditFragment.access$getTextSticker$p(TextEditFragment.this).setLineSpacingPercent(value / 100.0f);
                        TextEditFragment.this.refreshSticker();
                    }

                    @Override
                    public Object invoke(Object obj) {
                        handle(((Number) obj).intValue());
                        return Unit.INSTANCE;
                    }
                }
                LineSpacingObserver lineSpacingObserver = new LineSpacingObserver();
                lineSpacingLive.observe(viewLifecycleOwner14, new FunctionWrapper(lineSpacingObserver));
            }
        }
        TextViewModel textViewModel16 = getTextViewModel();
        if (textViewModel16 != null) {
            SingleEventLiveData textScaleLive = textViewModel16.getTextScale();
            if (textScaleLive != null) {
                LifecycleOwner viewLifecycleOwner15 = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner15, "viewLifecycleOwner");
                final class TextScaleObserver extends Lambda implements Function1 {
                    public TextScaleObserver() {
                        super(1);
                    }

                    /**
                     * For example, 150 gives a text size percent of 1.5.
                     */
                    public final void handle(int value) {
                        TextEditFragment.access$getTextSticker$p(TextEditFragment.this).setTextSizePercent(value / 100.0f);
                        TextEditFragment.this.refreshSticker();
                    }

                    @Override
                    public Object invoke(Object obj) {
                        handle(((Number) obj).intValue());
                        return Unit.INSTANCE;
                    }
                }
                TextScaleObserver textScaleObserver = new TextScaleObserver();
                textScaleLive.observe(viewLifecycleOwner15, new FunctionWrapper(textScaleObserver));
            }
        }
        TextViewModel textViewModel17 = getTextViewModel();
        if (textViewModel17 != null) {
            SingleEventLiveData fontPathLive = textViewModel17.getFontPath();
            if (fontPathLive != null) {
                LifecycleOwner viewLifecycleOwner16 = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner16, "viewLifecycleOwner");
                final class FontPathObserver extends Lambda implements Function1 {
                    public FontPathObserver() {
                        super(1);
                    }

                    /**
                     * The path goes straight onto the sticker. A null value would fail the
                     * parameter check before anything is set.
                     */
                    public final void handle(String fontPath) {
                        Intrinsics.checkNotNullParameter(fontPath, "fontPath");
                        TextEditFragment.access$getTextSticker$p(TextEditFragment.this).setTextFontPath(fontPath);
                        TextEditFragment.this.refreshSticker();
                    }

                    @Override
                    public Object invoke(Object obj) {
                        handle((String) obj);
                        return Unit.INSTANCE;
                    }
                }
                FontPathObserver fontPathObserver = new FontPathObserver();
                fontPathLive.observe(viewLifecycleOwner16, new FunctionWrapper(fontPathObserver));
            }
        }
        TextViewModel textViewModel18 = getTextViewModel();
        if (textViewModel18 != null) {
            SingleEventLiveData presetLive = textViewModel18.getPreset();
            if (presetLive != null) {
                LifecycleOwner viewLifecycleOwner17 = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner17, "viewLifecycleOwner");
                final class PresetObserver extends Lambda implements Function1 {
                    public PresetObserver() {
                        super(1);
                    }

                    /**
                     * A non-null preset starts loading its image, and the result arrives in
                     * PresetLoadCallback. A null preset clears the preset model, resets the label,
                     * stroke and neon styles with type 0 events and clears the selected preset id.
                     * Nothing happens while the fragment has no activity.
                     */
                    public final void handle(TextPreset preset) {
                        FragmentActivity fragmentActivity = TextEditFragment.this.getActivity();
                        if (fragmentActivity != null) {
                            TextEditFragment textEditFragment = TextEditFragment.this;
                            if (preset != null) {
                                String path = preset.isAsset() ? "file:///android_asset/" + preset.getPath() : preset.getPath();
                                // The callback keeps this fragment, the preset and the activity
                                // for when the load ends.
                                BitmapLoader.Companion.loadBitmap(fragmentActivity, path, -1, new PresetLoadCallback(textEditFragment, preset, fragmentActivity));
                            } else {
                                TextEditFragment.access$getTextSticker$p(textEditFragment).setPresetModel(null);
                                TextViewModel labelViewModel = textEditFragment.getTextViewModel();
                                if (labelViewModel != null) {
                                    // Mask 6 defaults the last two constructor arguments. Type 0
                                    // is the value that the label, stroke and neon observers treat
                                    // as no color.
                                    labelViewModel.setLabelColorStyle(new TextStyleColor(0, null, false, 6, null));
                                }
                                TextViewModel strokeViewModel = textEditFragment.getTextViewModel();
                                if (strokeViewModel != null) {
                                    strokeViewModel.setStrokeColorStyle(new TextStyleColor(0, null, false, 6, null));
                                }
                                TextViewModel neonViewModel = textEditFragment.getTextViewModel();
                                if (neonViewModel != null) {
                                    neonViewModel.setNeonColorStyle(new TextStyleColor(0, null, false, 6, null));
                                }
                                TextViewModel presetViewModel = textEditFragment.getTextViewModel();
                                if (presetViewModel != null) {
                                    presetViewModel.setSelectedPresetId(null);
                                }
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object obj) {
                        handle((TextPreset) obj);
                        return Unit.INSTANCE;
                    }
                }
                PresetObserver presetObserver = new PresetObserver();
                presetLive.observe(viewLifecycleOwner17, new FunctionWrapper(presetObserver));
            }
        }
        TextViewModel textViewModel19 = getTextViewModel();
        if (textViewModel19 != null) {
            SingleEventLiveData keyboardDoneLive = textViewModel19.getKeyboardDone();
            if (keyboardDoneLive != null) {
                LifecycleOwner viewLifecycleOwner18 = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner18, "viewLifecycleOwner");
                final class KeyboardDoneObserver extends Lambda implements Function1 {
                    public KeyboardDoneObserver() {
                        super(1);
                    }

                    /**
                     * Only a true value acts; false events are ignored.
                     */
                    public final void handle(boolean done) {
                        if (done) {
                            TextEditFragment.access$onKeyboardDone(TextEditFragment.this);
                        }
                    }

                    @Override
                    public Object invoke(Object obj) {
                        handle((Boolean) obj);
                        return Unit.INSTANCE;
                    }
                }
                KeyboardDoneObserver keyboardDoneObserver = new KeyboardDoneObserver();
                keyboardDoneLive.observe(viewLifecycleOwner18, new FunctionWrapper(keyboardDoneObserver));
            }
        }
    }

    @Override
    public ContentLoadingProgressBar getProgressBar() {
        return this.progressBar;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return (RecyclerView) this.recyclerViewLazy.getValue();
    }

    /**
     * Static entry points that manage the shared instance and its fragment transactions. The
     * fragment is found either by TAG or through instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Default-argument bridge: mask bit 4 marks callbackFailed as omitted, so null is passed.
         */
        public static void show$default(TextEditFragment.Companion companion, FragmentManager manager, Function0 callbackSuccess, Function0 callbackFailed, int mask, Object marker) {
            companion.show(manager, callbackSuccess, (mask & 4) != 0 ? null : callbackFailed);
        }

        /**
         * Removes the fragment tagged TAG with a plain commit and returns whether one was found.
         * It does not touch the static instance, which only clearInstance resets.
         */
        public final boolean hide(FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Fragment fragment = fragmentManager.findFragmentByTag(TextEditFragment.access$getTAG$cp());
            boolean handled;
            if (fragment != null) {
                fragmentManager.beginTransaction().remove(fragment).commit();
                handled = true;
            } else {
                handled = false;
            }
            return handled;
        }

        /**
         * True only when a fragment tagged TAG exists and is currently visible.
         */
        public final boolean isShowing(FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Fragment fragment = fragmentManager.findFragmentByTag(TextEditFragment.access$getTAG$cp());
            return fragment != null && fragment.isVisible();
        }

        public final void clearInstance() {
            TextEditFragment.access$setInstance$cp(null);
        }

        /**
         * Reuses an existing instance by showing it. Otherwise it creates a new fragment, stores
         * it as instance, adds it to containerId under TAG with a back-stack entry, and calls
         * callbackSuccess. Both paths invoke callbackSuccess, because show calls it whenever an
         * instance exists.
         */
        public final void open(FragmentManager fragmentManager, int containerId, Function0 callbackSuccess) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(callbackSuccess, "callbackSuccess");
            Unit result;
            // result is null only when no instance existed, which selects the create path below.
            if (TextEditFragment.getInstance() != null) {
                show$default(TextEditFragment.Companion, fragmentManager, callbackSuccess, null, 4, null);
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            if (result == null) {
                TextEditFragment.access$setInstance$cp(new TextEditFragment());
                TextEditFragment fragment = TextEditFragment.getInstance();
                if (fragment != null) {
                    // The back-stack entry is named TAG, so popping that entry reverses this add.
                    fragmentManager.beginTransaction().add(containerId, fragment, TextEditFragment.access$getTAG$cp()).addToBackStack(TextEditFragment.access$getTAG$cp()).commit();
                }
                callbackSuccess.invoke();
            }
        }

        /**
         * Unhides the stored instance with commitAllowingStateLoss, which does not throw after the
         * host has saved its state, and then calls callbackSuccess. With no instance, only
         * callbackFailed runs, and only if it was given.
         */
        public final void show(FragmentManager fragmentManager, Function0 callbackSuccess, Function0 callbackFailed) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(callbackSuccess, "callbackSuccess");
            TextEditFragment fragment = TextEditFragment.getInstance();
            if (fragment != null) {
                fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
                callbackSuccess.invoke();
            } else if (callbackFailed != null) {
                callbackFailed.invoke();
            }
        }

        public Companion() {
        }
    }
}
