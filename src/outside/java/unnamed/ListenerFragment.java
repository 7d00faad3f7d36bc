package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

/**
 * Base class for fragments that support dynamically adding callback listeners.
 */
public abstract class ListenerFragment extends Fragment {
    /**
     * Callbacks added to the fragment.
     */
    public final LinkedHashSet<LifecycleCallback> listeners = new LinkedHashSet<>();

    /**
     * Adds a new callback listener to the fragment.
     *
     * @param listener The callback to add
     */
    public boolean addListener(LifecycleCallback listener) {
        // LinkedHashSet keeps insertion order and ignores duplicates; returns false if the
        // listener is already present.
        return listeners.add(listener);
    }

    /**
     * Removes all existing listeners added by this class.
     */
    public void clearListeners() {
        listeners.clear();
    }
}
