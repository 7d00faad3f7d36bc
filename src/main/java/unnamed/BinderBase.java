package unnamed;

import android.os.Binder;
import android.os.IInterface;

/**
 * Abstract Binder that is also an IInterface, so concrete subclasses must supply asBinder.
 */
public abstract class BinderBase extends Binder implements IInterface {
}
