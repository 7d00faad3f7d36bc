/*
 * Lazily creates the ShareActivity view model: ShareActivity wraps an instance in a Kotlin Lazy,
 * and the first getValue runs invoke, which passes the owner, the ShareActivityViewModel class,
 * the qualifier and the parameters to i.a.b.a.d.a.a.b and returns its result.
 */
package com.dorvetor.framephoto.ui.screen.share;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelInitializer extends Lambda implements Function0 {

    final Function0 parameters;
    final i.a.c.k.a qualifier;
    final LifecycleOwner owner;

    @Override
    public final ViewModel invoke() {
        return i.a.b.a.d.a.a.b(this.owner, Reflection.getOrCreateKotlinClass(ShareActivityViewModel.class), this.qualifier, this.parameters);
    }

    public ViewModelInitializer(LifecycleOwner owner, i.a.c.k.a qualifier, Function0 parameters) {
        super(0);
        this.parameters = parameters;
        this.qualifier = qualifier;
        this.owner = owner;
    }
}
