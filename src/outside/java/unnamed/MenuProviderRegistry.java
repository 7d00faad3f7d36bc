/*
 * Keeps the ordered set of menu providers, fans each menu callback out to them, and runs
 * invalidator after each change to the list. A provider may be tied to a LifecycleOwner through a
 * LifecycleBinding, at most one per provider, so lifecycle events add or remove it. providers is a
 * CopyOnWriteArrayList, so a provider added or removed during a menu callback does not disturb the
 * loop in progress, which walks a snapshot.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MenuProviderRegistry {
    public final CopyOnWriteArrayList<t62> providers = new CopyOnWriteArrayList<>();
    public final Map<t62, LifecycleBinding> lifecycleBindings = new HashMap<>();
    public final Runnable invalidator;

    public static class LifecycleBinding {
        public final Lifecycle lifecycle;
        /**
         * Set to null by unbind once it has been passed to lifecycle.d.
         */
        public LifecycleEventObserver observer;

        public LifecycleBinding(Lifecycle lifecycle,
                                LifecycleEventObserver observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
            lifecycle.a(observer);
        }

        public void unbind() {
            this.lifecycle.d(this.observer);
            this.observer = null;
        }
    }

    public MenuProviderRegistry(Runnable invalidator) {
        this.invalidator = invalidator;
    }

    public void addProvider(t62 provider) {
        providers.add(provider);
        invalidator.run();
    }

    public void addProviderWithOwner(t62 provider, LifecycleOwner owner) {
        addProvider(provider);
        final Lifecycle lifecycle = owner.getLifecycle();
        // An earlier binding for the same provider is unbound first, so the map holds one binding
        // per provider.
        LifecycleBinding binding = lifecycleBindings.remove(provider);
        if (binding != null) {
            binding.unbind();
        }
        lifecycleBindings.put(provider, new LifecycleBinding(lifecycle, (owner1, event) -> onLifecycleDestroy(provider, owner1, event)));
    }

    /**
     * Unlike addProviderWithOwner, this does not add the provider yet; it joins only when the
     * lifecycle emits Lifecycle.Event.l(state).
     */
    public void addProviderWithState(t62 provider, LifecycleOwner owner,
                                     final Lifecycle.State state) {
        final Lifecycle lifecycle = owner.getLifecycle();
        LifecycleBinding binding = lifecycleBindings.remove(provider);
        if (binding != null) {
            binding.unbind();
        }
        lifecycleBindings.put(provider,
                new LifecycleBinding(lifecycle, (owner1, event) -> onLifecycleStateChanged(state, provider, owner1, event)));
    }

    public final void onLifecycleDestroy(t62 provider, LifecycleOwner lifecycleOwner,
                                         Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            removeProvider(provider);
        }
    }

    public final void onLifecycleStateChanged(final Lifecycle.State state,
                                              t62 provider, LifecycleOwner lifecycleOwner, final Lifecycle.Event event) {
        // Checked in order: l(state) adds the provider, ON_DESTROY removes it together with its
        // binding, and j(state) only takes it out of the list.
        if (event == Lifecycle.Event.l(state)) {
            addProvider(provider);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            removeProvider(provider);
        } else if (event == Lifecycle.Event.j(state)) {
            // The binding is kept here, so a later l(state) event can add the provider back.
            providers.remove(provider);
            invalidator.run();
        }
    }

    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        for (t62 provider : providers) {
            provider.c(menu, menuInflater);
        }
    }

    public void onPrepareMenu(Menu menu) {
        for (t62 provider : providers) {
            provider.b(menu);
        }
    }

    public boolean onMenuItemSelected(MenuItem menuItem) {
        for (t62 provider : providers) {
            // The first provider that returns true ends the loop; later providers never see the
            // item.
            if (provider.a(menuItem)) {
                return true;
            }
        }
        return false;
    }

    public void onMenuClosed(Menu menu) {
        for (t62 provider : providers) {
            provider.d(menu);
        }
    }

    /**
     * Works for providers with or without a binding; invalidator runs even if the provider was not
     * in the list.
     */
    public void removeProvider(t62 provider) {
        providers.remove(provider);
        final LifecycleBinding binding = lifecycleBindings.remove(provider);
        if (binding != null) {
            binding.unbind();
        }
        invalidator.run();
    }
}
