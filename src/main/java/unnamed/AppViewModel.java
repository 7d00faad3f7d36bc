/*
 * A view model tied to the Application, adding only a non-null check on it after the base
 * constructor runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

public final class AppViewModel extends BaseViewModel {

    public AppViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
