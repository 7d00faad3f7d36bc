/*
 * Builds a wc9 of the AppOpen kind from the context, requester and factory providers. A full xb9
 * pipeline is returned only when the av5 flags allow it; otherwise a bare lc9 is returned. Each
 * call to b() reads the providers and flag values afresh.
 */
package unnamed;

import android.content.Context;

public final class AppOpenManagerProvider implements l4b {
    public final b5b contextProvider;
    public final b5b adRequesterProvider;
    public final b5b executorProvider;

    public AppOpenManagerProvider(b5b contextProvider, b5b adRequesterProvider, b5b executorProvider) {
        this.contextProvider = contextProvider;
        this.adRequesterProvider = adRequesterProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final wc9 b() {
        Context context = (Context) this.contextProvider.b();
        ji9 requester = (ji9) this.adRequesterProvider.b();
        ij9 factory = (ij9) this.executorProvider.b();
        ju5 flag = av5.q6;
        // Flag q6 chooses which of two settings objects is read. enabled is true only for a
        // non-null settings object whose h() returns true.
        co6 settings;
        if ((Boolean) ar5.c().a(flag)) {
            settings = j8c.q().i().i();
        } else {
            settings = j8c.q().i().g();
        }

        boolean enabled;
        if (settings != null && settings.h()) {
            enabled = true;
        } else {
            enabled = false;
        }

        flag = av5.G6;
        // Building goes ahead only when G6 is positive and either p6 is off or enabled is true.
        // For example, G6 = 0 always yields lc9, whatever the other two flags are.
        if ((Integer) ar5.c().a(flag) > 0) {
            flag = av5.p6;
            if (!(Boolean) ar5.c().a(flag) || enabled) {
                // A new sb9 is created for each build and passed to the factory wrapped in vb9.
                sb9 state = new sb9();
                hj9 components = factory.a(zi9.AppOpen, context, requester, new vb9(state));
                lc9 fallback = new lc9();
                mc9 wrapped = new mc9(fallback);
                vi9 source = components.a;
                p8a executor = wp6.a;
                dc9 loader = new dc9(source, executor);
                qj9 tracker = components.b;
                String key = components.a.a().A;
                return new xb9(wrapped, loader, tracker, key, executor);
            }
        }

        // Result when the flag gate is not passed.
        return new lc9();
    }
}
