package unnamed;

import android.graphics.Bitmap;

import com.xiaopo.flying.sticker.data.StickerView;

import kotlin.jvm.functions.Function2;

/**
 * Places pictures on a sticker layer.
 */
public final class StickerHelper {
    private StickerHelper() {
    }

    /**
     * Adds the picture at path as a sticker on the layer; the callback gets the sticker and its
     * path.
     */
    public static void addLabelSticker(StickerView stickerView, Bitmap bitmap, String path, Function2 callback) {
        BitmapSticker sticker = new BitmapSticker(bitmap);
        sticker.setImagePath(path);
        stickerView.addStickerOnLayout(sticker);
        callback.invoke(sticker, path);
    }
}
