package unnamed;

import android.os.Looper;

/**
 * Live data a view model fills from the main thread or from a worker: m sets the value at once on
 * the main thread and posts it from any other thread.
 */
public class MutableListLiveData<T> extends EventLiveData<T> {
    public MutableListLiveData() {
        super();
    }

    public final void m(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
