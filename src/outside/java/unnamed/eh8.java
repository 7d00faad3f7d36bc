/*
 * Creates a new dh8 on each b() call, using the Context from the first provider (read through
 * fy6.a()) and the ScheduledExecutorService from the second provider.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class eh8 implements l4b {

    public final b5b a;
    public final b5b b;

    public eh8(
            b5b contextProvider, b5b executorProvider) {
        this.a = contextProvider;
        this.b = executorProvider;
    }

    @Override
    public final dh8 b() {
        // The first provider has to be an fy6, or this cast throws a ClassCastException.
        Context context = ((fy6) this.a).a();
        ScheduledExecutorService executorService = (ScheduledExecutorService) this.b.b();
        return new dh8(context, executorService);
    }
}
