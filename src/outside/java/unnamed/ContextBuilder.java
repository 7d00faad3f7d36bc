/*
 * Fluent holder that records a context and a zzcbt target for later reading through its static
 * getters.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

import java.lang.ref.WeakReference;

public final class ContextBuilder {
    public zzcbt target;
    public Context context;
    public WeakReference contextRef;

    public static Context getContext(ContextBuilder contextBuilder) {
        return contextBuilder.context;
    }

    public static zzcbt getTarget(ContextBuilder contextBuilder) {
        return contextBuilder.target;
    }

    public static WeakReference getContextRef(ContextBuilder contextBuilder) {
        return contextBuilder.contextRef;
    }

    /**
     * Keeps only a weak reference to the exact context given. The strong field holds that
     * context's application context when it has one, and the context itself otherwise. A null
     * context fails at getApplicationContext.
     */
    public final ContextBuilder setContext(Context context) {
        this.contextRef = new WeakReference(context);
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return this;
    }

    public final ContextBuilder setTarget(zzcbt target) {
        this.target = target;
        return this;
    }
}
