/*
 * Abstract dispatch hook whose implementation is held in the static instance field; dispatch may
 * throw IOException.
 */
package unnamed;

import java.io.IOException;

public abstract class Dispatcher2 {
    public static Dispatcher2 instance;

    public abstract void dispatch(DispatchRequest request) throws IOException;
}
