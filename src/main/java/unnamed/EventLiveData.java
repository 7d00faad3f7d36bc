package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * The live data a view model sends its screen's events and states through (loading, visibility,
 * purchase state, unlock requests). Every observer gets the latest value, also after it is
 * recreated.
 */
public class EventLiveData<T> extends MutableLiveData<T> {
    public EventLiveData() {
        super();
    }
}
