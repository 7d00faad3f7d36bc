package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Live data of a state a screen mirrors (for example whether a purchase is running). It may start
 * with a value, which observers get as soon as they subscribe.
 */
public class StateLiveData<T> extends MutableLiveData<T> {
    public StateLiveData() {
        super();
    }

    public StateLiveData(T initialValue) {
        super(initialValue);
    }
}
