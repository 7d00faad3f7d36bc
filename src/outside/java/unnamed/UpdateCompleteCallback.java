/*
 * Completes an update task when an update finishes. After the superclass handles the bundle, the
 * error code read from it decides the outcome. A non-zero code fails the task source with an
 * UpdateException carrying that code. A code of 0 sets a null result.
 */
package unnamed;

import android.os.Bundle;

public final class UpdateCompleteCallback extends UpdateCallbackStub {

    public UpdateCompleteCallback(AppUpdateService updateService, ResultSource resultSource) {
        // Log messages are tagged "OnCompleteUpdateCallback"; taskSource, used below, comes from
        // the superclass.
        super(updateService, new TaggedLogger("OnCompleteUpdateCallback"), resultSource);
    }

    @Override // unnamed.UpdateCallbackStub
    public final void onCompleteUpdate(Bundle bundle) {
        super.onCompleteUpdate(bundle);
        int errorCode = AppUpdateService.errorCodeOf(bundle);
        if (errorCode != 0) {
            this.taskSource.setException(new UpdateException(errorCode));
        } else {
            this.taskSource.setResult(null);
        }
    }
}
