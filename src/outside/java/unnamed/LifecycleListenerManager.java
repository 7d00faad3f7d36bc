/*
 * Keeps a set of Glide Targets and relays the cu1 callbacks a, i and onDestroy to every Target in
 * it, calling the method of the same name on each.
 */
package unnamed;

import com.bumptech.glide.request.target.Target;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleListenerManager implements cu1 {
    /**
     * Backed by a WeakHashMap, so a Target held nowhere else may drop out without removeListener
     * being called; the set is not synchronized.
     */
    public final Set<Target> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    public void clear() {
        this.listeners.clear();
    }

    public List getListeners() {
        return za4.k(this.listeners);
    }

    public void addListener(Target target) {
        this.listeners.add(target);
    }

    public void removeListener(Target target) {
        this.listeners.remove(target);
    }

    @Override // unnamed.cu1
    public void a() {
        for (Target target : (List<Target>) za4.k(this.listeners)) {
            target.a();
        }
    }

    @Override // unnamed.cu1
    public void i() {
        for (Target target : (List<Target>) za4.k(this.listeners)) {
            target.i();
        }
    }

    @Override // unnamed.cu1
    public void onDestroy() {
        for (Target target : (List<Target>) za4.k(this.listeners)) {
            target.onDestroy();
        }
    }
}
