package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Live data of a running job's progress (download progress per item). A recreated view gets the
 * latest progress at once.
 */
public class LiveEvent<T> extends MutableLiveData<T> {
    public LiveEvent() {
        super();
    }
}
