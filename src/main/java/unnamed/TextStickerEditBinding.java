/*
 * Gives typed access to the controls of the text_sticker_edit layout: three alignment buttons,
 * four letter-case buttons, and three seek bars, each paired with a text view for its value.
 * inflate creates the layout and passes it to bind, which looks up each control by id and calls
 * the private constructor only when all of them are found. A missing control ends bind with a
 * NullPointerException naming its id, so an instance always carries a complete set of views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.familyphotoframe.R;

/**
 * Binding of res/layout/text_sticker_edit.xml.
 */
public final class TextStickerEditBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the given root to LinearLayout, so it must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Alignment choices (left, center and right) held as text views.
   */
  @NonNull
  public final AppCompatTextView btnAlignLeft;

  @NonNull
  public final AppCompatTextView btnAlignCenter;

  @NonNull
  public final AppCompatTextView btnAlignRight;

  /**
   * Letter-case choices: none, upper, lower and capital first.
   */
  @NonNull
  public final AppCompatTextView btnCaseNone;

  @NonNull
  public final AppCompatTextView btnCaseUpper;

  @NonNull
  public final AppCompatTextView btnCaseLower;

  @NonNull
  public final AppCompatTextView btnCaseCapitalFirst;

  /**
   * Each SeekBar from here is followed by the TextView that shows its value: size, letter spacing,
   * then line spacing.
   */
  @NonNull
  public final SeekBar seekBarSize;

  @NonNull
  public final TextView tvSizeValue;

  @NonNull
  public final SeekBar seekBarLetterSpacing;

  @NonNull
  public final TextView tvLetterSpacingValue;

  @NonNull
  public final SeekBar seekBarLineSpacing;

  @NonNull
  public final TextView tvLineSpacingValue;

  /**
   * Private, so instances only come from bind, where every argument has already passed its null
   * check.
   */
  private TextStickerEditBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnAlignLeft, @NonNull AppCompatTextView btnAlignCenter, @NonNull AppCompatTextView btnAlignRight, @NonNull AppCompatTextView btnCaseNone, @NonNull AppCompatTextView btnCaseUpper, @NonNull AppCompatTextView btnCaseLower, @NonNull AppCompatTextView btnCaseCapitalFirst, @NonNull SeekBar seekBarSize, @NonNull TextView tvSizeValue, @NonNull SeekBar seekBarLetterSpacing, @NonNull TextView tvLetterSpacingValue, @NonNull SeekBar seekBarLineSpacing, @NonNull TextView tvLineSpacingValue) {
    this.rootView = rootView;
    this.btnAlignLeft = btnAlignLeft;
    this.btnAlignCenter = btnAlignCenter;
    this.btnAlignRight = btnAlignRight;
    this.btnCaseNone = btnCaseNone;
    this.btnCaseUpper = btnCaseUpper;
    this.btnCaseLower = btnCaseLower;
    this.btnCaseCapitalFirst = btnCaseCapitalFirst;
    this.seekBarSize = seekBarSize;
    this.tvSizeValue = tvSizeValue;
    this.seekBarLetterSpacing = seekBarLetterSpacing;
    this.tvLetterSpacingValue = tvLetterSpacingValue;
    this.seekBarLineSpacing = seekBarLineSpacing;
    this.tvLineSpacingValue = tvLineSpacingValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static TextStickerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextStickerEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; passing parent still
    // lets the inflater derive layout params from it.
    View root = inflater.inflate(R.layout.text_sticker_edit, parent, false);
    // parent must be non-null when attachToParent is true, since it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextStickerEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value, the id whose lookup failed, can
    // still be read after a break.
    int id;
    // Any null lookup breaks out of this block to the throw below; only a full set of views
    // reaches the return inside it.
    missingId: {
      id = R.id.btnAlignLeft;
      AppCompatTextView btnAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnAlignLeft == null) {
        break missingId;
      }
      id = R.id.btnAlignCenter;
      AppCompatTextView btnAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnAlignCenter == null) {
        break missingId;
      }
      id = R.id.btnAlignRight;
      AppCompatTextView btnAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (btnAlignRight == null) {
        break missingId;
      }
      id = R.id.btnCaseNone;
      AppCompatTextView btnCaseNone = ViewBindings.findChildViewById(rootView, id);
      if (btnCaseNone == null) {
        break missingId;
      }
      id = R.id.btnCaseUpper;
      AppCompatTextView btnCaseUpper = ViewBindings.findChildViewById(rootView, id);
      if (btnCaseUpper == null) {
        break missingId;
      }
      id = R.id.btnCaseLower;
      AppCompatTextView btnCaseLower = ViewBindings.findChildViewById(rootView, id);
      if (btnCaseLower == null) {
        break missingId;
      }
      id = R.id.btnCaseCapitalFirst;
      AppCompatTextView btnCaseCapitalFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnCaseCapitalFirst == null) {
        break missingId;
      }
      // The seek bars and their value views are checked in pairs, in the same order as the fields.
      id = R.id.seekBarSize;
      SeekBar seekBarSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSize == null) {
        break missingId;
      }
      id = R.id.tvSizeValue;
      TextView tvSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeValue == null) {
        break missingId;
      }
      id = R.id.seekBarLetterSpacing;
      SeekBar seekBarLetterSpacing = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLetterSpacing == null) {
        break missingId;
      }
      id = R.id.tvLetterSpacingValue;
      TextView tvLetterSpacingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterSpacingValue == null) {
        break missingId;
      }
      id = R.id.seekBarLineSpacing;
      SeekBar seekBarLineSpacing = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLineSpacing == null) {
        break missingId;
      }
      id = R.id.tvLineSpacingValue;
      TextView tvLineSpacingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLineSpacingValue == null) {
        break missingId;
      }
      // Reached only when all thirteen lookups returned views.
      return new TextStickerEditBinding((LinearLayout) rootView, btnAlignLeft, btnAlignCenter, btnAlignRight, btnCaseNone, btnCaseUpper, btnCaseLower, btnCaseCapitalFirst, seekBarSize, tvSizeValue, seekBarLetterSpacing, tvLetterSpacingValue, seekBarLineSpacing, tvLineSpacingValue);
    }
    // For example, if seekBarSize is missing, id still equals R.id.seekBarSize at this point, and
    // the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type and message prefix are used for every missing control, so only the
    // resource name tells the failures apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
