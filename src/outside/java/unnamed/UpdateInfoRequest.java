/*
 * Service task that asks the bound update service for update info about packageName. execute gets
 * the service interface from the connection and sends the client package name, a request bundle
 * and an UpdateInfoCallback carrying taskSource. On a RemoteException it logs the error and fails
 * taskSource with a RuntimeException wrapping it, so callers waiting on taskSource see the
 * failure.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public final class UpdateInfoRequest extends ServiceTask {
    public final AppUpdateService service;
    public final String packageName;
    public final TaskSource taskSource;

    public UpdateInfoRequest(AppUpdateService service, TaskSource parentSource, String packageName, TaskSource taskSource) {
        super(parentSource);
        this.service = service;
        this.packageName = packageName;
        this.taskSource = taskSource;
    }

    @Override
    public final void execute() {
        try {
            IInterface serviceInterface = this.service.connection.getService();
            AppUpdateService service = this.service;
            ((IAppUpdateService) serviceInterface).requestUpdateInfo(AppUpdateService.clientPackageName(service),
                    AppUpdateService.createRequestBundle(service, this.packageName),
                    new UpdateInfoCallback(this.service, this.taskSource, this.packageName));
        } catch (RemoteException e) {
            AppUpdateService.logger().error(e, "requestUpdateInfo(%s)", this.packageName);
            this.taskSource.trySetException(new RuntimeException(e));
        }
    }
}
