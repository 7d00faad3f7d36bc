/*
 * Function1 handed to the ImageRequestListener that StickerAdapter builds when a remote sticker
 * has an empty thumbnail URL and getThumb() is loaded. invoke casts its argument to Boolean, calls
 * onResult, which reveals the error image, and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class StickerUrlLoadCallback extends Lambda implements Function1 {

    public final StickerAdapter.ViewHolder holder;

    public StickerUrlLoadCallback(StickerAdapter.ViewHolder viewHolder) {
        super(1);
        this.holder = viewHolder;
    }

    public final void onResult(boolean z) {
        ViewAnimations.show$default(this.holder.getImageError(), false, 0L, 0, null, 15, null);
    }

    @Override // Function1
    public Object invoke(Object o) {
        onResult((Boolean) o);
        return Unit.INSTANCE;
    }
}
