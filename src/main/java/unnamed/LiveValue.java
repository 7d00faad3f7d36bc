package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * One value of a screen's shared state (selected paths, mode, progress...), set on the main thread
 * or posted from any thread.
 */
public class LiveValue<T> extends MutableLiveData<T> {
    public LiveValue() {
        super();
    }
}
