/*
 * Builds the app's AlertDialogs from view-binding layouts, one factory method per dialog, and
 * returns each one created but not yet shown. Each method inflates its binding without a parent
 * and sets it as the builder's view. It then creates the dialog, makes the window background
 * transparent when a window exists, and attaches click listeners that dismiss the dialog and
 * report the choice through the Kotlin function passed in. The resolution dialog is the only one
 * that reads and writes the preset store from PresetManager.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.api.model.frame.FrameCategory;

import java.util.Arrays;
import java.util.List;

public final class DialogFactory {
    /**
     * Shared instance used by callers; the class has no other fields, so each factory method
     * depends only on its arguments and, for resolution, the preset store.
     */
    public static final DialogFactory INSTANCE = new DialogFactory();

    /**
     * Shows high and regular resolution as two checkboxes that act as a single choice. They start
     * checked as opposites of the stored flag, and tapping either one saves that choice, passes it
     * to the callback as a Boolean and dismisses the dialog.
     */
    public final AlertDialog createResolutionDialog(Context context, final Function1 callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        DialogResolutionBinding binding = DialogResolutionBinding.inflate(LayoutInflater.from(context), null, false);
        builder.setView(binding.getRoot());
        // Html.fromHtml with a flags argument exists only from API 24; older releases get the
        // single-argument form. Both branches build the same markup: a bold title, two line
        // breaks, then the description.
        if (ApiLevels.isApi24OrLater()) {
            int flags = 0x3F; // Html.FROM_HTML_MODE_COMPACT
            binding.checkboxHighResolution.setText(Html.fromHtml("<b>" + context.getString(R.string.text_settings_high_resolution) + "</b><br/><br/>" + context.getString(R.string.msg_settings_high_resoultion), flags));
            binding.checkboxRegularResolution.setText(Html.fromHtml("<b>" + context.getString(R.string.text_settings_regular_resolution) + "</b><br/><br/>" + context.getString(R.string.msg_settings_regular_resolution), flags));
        } else {
            binding.checkboxHighResolution.setText(Html.fromHtml("<b>" + context.getString(R.string.text_settings_high_resolution) + "</b><br/><br/>" + context.getString(R.string.msg_settings_high_resoultion)));
            binding.checkboxRegularResolution.setText(Html.fromHtml("<b>" + context.getString(R.string.text_settings_regular_resolution) + "</b><br/><br/>" + context.getString(R.string.msg_settings_regular_resolution)));
        }
        // The store is read once per checkbox, and the second gets the negation, so when
        // isHighResolution is true the high box is checked and the regular one cleared.
        binding.checkboxHighResolution.setChecked(PresetManager.INSTANCE.getPresetStore(context).isHighResolution());
        binding.checkboxRegularResolution.setChecked(!PresetManager.INSTANCE.getPresetStore(context).isHighResolution());
        final AlertDialog dialog = builder.create();
        // Cancelling with Back closes the dialog without saving or calling the callback.
        dialog.setCancelable(true);
        android.view.Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        // The preset is saved before the callback runs, so a callback that reads the store already
        // sees the new value.
        binding.checkboxHighResolution.setOnClickListener(view -> {
            PresetManager.INSTANCE.getPresetStore(context).setHighResolution(true);
            callback.invoke(true);
            dialog.dismiss();
        });
        binding.checkboxRegularResolution.setOnClickListener(view -> {
            PresetManager.INSTANCE.getPresetStore(context).setHighResolution(false);
            callback.invoke(false);
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * Shows a message built from three string resources and a close button; with no callback, the
     * only outcome is dismissal.
     */
    public final AlertDialog createVipMemberDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        VipMemberDialogBinding binding = VipMemberDialogBinding.inflate(LayoutInflater.from(context), null, false);
        TextView textView = binding.tvMessage;
        kotlin.jvm.internal.StringCompanionObject strings2 = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
        // The three strings fill "%s %s! %s", so parts A, B and C read "A B! C"; copying the
        // three-element array to length three leaves it unchanged.
        String message = String.format("%s %s! %s", Arrays.copyOf(new Object[]{context.getString(R.string.text_congrats_to_join), context.getString(R.string.text_name_pro), context.getString(R.string.text_enjoy_full_experience_now)}, 3));
        textView.setText(message);
        builder.setView(binding.getRoot());
        final AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        binding.btnClose.setOnClickListener(view -> dialog.dismiss());
        android.view.Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        return dialog;
    }

    /**
     * Cancel reports false and Confirm reports true, each after the dialog is dismissed.
     * setCancelable is not called, so the AlertDialog default applies, and a Back dismissal
     * reaches neither listener and calls no callback.
     */
    public final AlertDialog createWriteStorageDialog(Context context, final Function1<? super Boolean, kotlin.Unit> callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        WriteStorageDialogBinding binding = WriteStorageDialogBinding.inflate(LayoutInflater.from(context), null, false);
        builder.setView(binding.getRoot());
        final AlertDialog dialog = builder.create();
        android.view.Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        binding.btnCancel.setOnClickListener(view -> {
            dialog.dismiss();
            callback.invoke(false);
        });
        binding.btnConfirm.setOnClickListener(view -> {
            dialog.dismiss();
            callback.invoke(true);
        });
        return dialog;
    }

    /**
     * Same structure as the write-storage dialog with its own layout: Cancel gives false, Confirm
     * true, and closing any other way calls nothing.
     */
    public final AlertDialog createPermissionsDialog(Context context, final Function1<? super Boolean, kotlin.Unit> callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        PermissionsDialogBinding binding = PermissionsDialogBinding.inflate(LayoutInflater.from(context), null, false);
        builder.setView(binding.getRoot());
        final AlertDialog dialog = builder.create();
        android.view.Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        binding.btnCancel.setOnClickListener(view -> {
            dialog.dismiss();
            callback.invoke(false);
        });
        binding.btnConfirm.setOnClickListener(view -> {
            dialog.dismiss();
            callback.invoke(true);
        });
        return dialog;
    }

    /**
     * Adds each category's name as a tag and marks categoryId as the checked value. Any tag event,
     * checked or not, closes the dialog.
     */
    public final AlertDialog createCategoryDialog(Context context, int categoryId, java.util.List categoryList, final Function1 callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        CategoryDialogBinding binding = CategoryDialogBinding.inflate(LayoutInflater.from(context), null, false);
        TextView textView = binding.tvTitle;
        kotlin.jvm.internal.StringCompanionObject strings2 = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
        // The title ends with the list size, so four categories give the category text followed by
        // " (4)"; an empty list gives " (0)" and no tags.
        String title = String.format("%s (%d)", Arrays.copyOf(new Object[]{context.getString(R.string.text_category), categoryList.size()}, 2));
        textView.setText(title);
        // The raw list is cast to List<FrameCategory>; an element of another type throws
        // ClassCastException when the loop reads it.
        for (FrameCategory item : (List<FrameCategory>) categoryList) {
            binding.tagLayout.addTag(item.getName());
        }
        binding.tagLayout.setCheckTag(new int[]{categoryId});
        builder.setView(binding.getRoot());
        final AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        android.view.Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        binding.btnClose.setOnClickListener(view -> dialog.dismiss());
        // The callback gets the id reported by the tag layout, not the FrameCategory, and only
        // when a tag becomes checked.
        binding.tagLayout.setTagCheckListener((id, category, isChecked) -> {
            if (isChecked) {
                callback.invoke(id);
            }
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * Cancel reports false and Accept reports true, each after dismissal; cancelable is left at
     * its default, so Back closes it without calling either.
     */
    public final AlertDialog createGdprDialog(Context context, final Function1<? super Boolean, kotlin.Unit> callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        GdprDialogBinding binding = GdprDialogBinding.inflate(LayoutInflater.from(context), null, false);
        builder.setView(binding.getRoot());
        final AlertDialog dialog = builder.create();
        android.view.Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        binding.btnCancel.setOnClickListener(view -> {
            dialog.dismiss();
            callback.invoke(false);
        });
        binding.btnAccept.setOnClickListener(view -> {
            dialog.dismiss();
            callback.invoke(true);
        });
        return dialog;
    }

    /**
     * Not cancelable, so Back closes it only through the key listener below. callbackLater
     * receives true from the Later button and false from Back, which lets the caller tell the two
     * apart; callbackRate takes no argument.
     */
    public final AlertDialog createRateDialog(Context context, final Function1 callbackLater, final Function0 callbackRate) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        RateDialogBinding binding = RateDialogBinding.inflate(LayoutInflater.from(context), null, false);
        builder.setView(binding.getRoot());
        final AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        android.view.Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        binding.btnLater.setOnClickListener(view -> {
            dialog.dismiss();
            callbackLater.invoke(true);
        });
        binding.btnRate.setOnClickListener(view -> {
            dialog.dismiss();
            callbackRate.invoke();
        });
        // Only Back is consumed; other keys pass through so focus can move between buttons. Back
        // only dismisses while the dialog is showing.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    callbackLater.invoke(false);
                    return true;
                }
            }
            return false;
        });
        return dialog;
    }
}
