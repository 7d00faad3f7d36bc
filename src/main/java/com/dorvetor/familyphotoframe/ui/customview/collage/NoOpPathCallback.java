/*
 * Shared callback that ignores the selected item; removeBlurPath passes it when the selection
 * moves to another entry with the same path, so no listener fires.
 */
package com.dorvetor.familyphotoframe.ui.customview.collage;

import unnamed.BlurItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpPathCallback extends Lambda implements Function1 {
    public static final NoOpPathCallback instance = new NoOpPathCallback();

    public final void onItemSelected(BlurItem blurItem) {
    }

    @Override
    public Object invoke(Object obj) {
        onItemSelected((BlurItem) obj);
        return Unit.INSTANCE;
    }

    public NoOpPathCallback() {
        super(1);
    }
}
