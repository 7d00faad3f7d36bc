/*
 * Receives the result of loading a text preset's background image and hands it back to the editing
 * fragment. A decoded bitmap is applied to the fragment's sticker, and the sticker is then pushed
 * again as an existing sticker. A failed load, or a success call with a null bitmap, instead marks
 * this preset's id as selected in the text view model and shows a short problem toast through the
 * stored activity.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.api.model.preset.TextPreset;

public final class PresetLoadCallback implements BitmapLoader.Callback {
    public final TextEditFragment fragment;
    public final TextPreset preset;
    public final FragmentActivity activity;

    public PresetLoadCallback(TextEditFragment fragment, TextPreset preset, FragmentActivity activity) {
        this.fragment = fragment;
        this.preset = preset;
        this.activity = activity;
    }

    @Override
    public void onFailed(String pathFailed) {
        Intrinsics.checkNotNullParameter(pathFailed, "pathFailed");
        TextViewModel textViewModel = fragment.getTextViewModel();
        if (textViewModel != null) {
            textViewModel.setSelectedPresetId(preset.getId());
        }
        ToastUtils.showToast(activity, R.string.msg_photo_has_problem, 2);
    }

    @Override
    public void onSuccess(Bitmap bitmap, String pathSuccess) {
        Intrinsics.checkNotNullParameter(pathSuccess, "pathSuccess");
        // result stays null unless a bitmap was applied, so a success call carrying a null bitmap
        // falls into the same recovery branch as onFailed.
        Unit result = null;
        if (bitmap != null) {
            TextEditFragment textEditFragment = fragment;
            TextEditFragment.access$applyPreset(textEditFragment, bitmap, preset);
            // The default bridge with mask 1 treats isNew as omitted and passes false, so the
            // sticker is updated in place rather than added again.
            TextEditFragment.updateTextSticker$default(textEditFragment, false, 1, null);
            result = Unit.INSTANCE;
        }
        if (result == null) {
            BaseTextFragment baseFragment = fragment;
            TextPreset textPreset = preset;
            FragmentActivity fragmentActivity = activity;
            TextViewModel textViewModel = baseFragment.getTextViewModel();
            if (textViewModel != null) {
                textViewModel.setSelectedPresetId(textPreset.getId());
            }
            ToastUtils.showToast(fragmentActivity, R.string.msg_photo_has_problem, 2);
        }
    }

    @Override
    public void onLoaded(Bitmap bitmap, String path, int index) {
        BitmapLoader.Callback.DefaultImpls.onLoaded(this, bitmap, path, index);
    }
}
