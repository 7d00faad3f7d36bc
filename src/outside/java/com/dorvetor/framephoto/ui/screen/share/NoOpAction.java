/*
 * Supplies a shared zero-argument Kotlin function that does nothing and returns Unit;
 * ShareActivity passes it as the cancel action of its delete dialog.
 */
package com.dorvetor.framephoto.ui.screen.share;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    NoOpAction() {
        super(0);
    }
}
