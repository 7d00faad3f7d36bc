/*
 * Declares, as an Android IInterface so it can be used across a Binder, the callbacks through
 * which ad lifecycle events, progress, view lookups and configuration are passed.
 */
package unnamed;

import android.os.IInterface;

public interface AdServiceCallback extends IInterface {
    void onPause(ObjectWrapper2 path);

    ObjectWrapper2 getView(String id);

    void onEvent(String event, ObjectWrapper2 data);

    void onClose();

    void onShow(ObjectWrapper2 ad);

    void onLoad(ObjectWrapper2 ad);

    void onProgress(ObjectWrapper2 ad, int progress);

    void onRelease(ObjectWrapper2 ad);

    void onConfig(ViewEventData config);
}
