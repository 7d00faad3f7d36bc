/*
 * Base checked exception. The constructors that take a message pass it to Exception, then check
 * that it is not empty; the no-argument constructor leaves the message null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public abstract class DetailMessageException extends Exception{
    public DetailMessageException() {
        super();
    }

    public DetailMessageException(String str) {
        super(str);
        Intrinsics.checkNotEmpty(str, "Detail message must not be empty");
    }

    public DetailMessageException(String str, Throwable th) {
        super(str, th);
        Intrinsics.checkNotEmpty(str, "Detail message must not be empty");
    }
}
