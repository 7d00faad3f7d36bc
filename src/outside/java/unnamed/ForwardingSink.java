/*
 * Passes writes, flushes, closes and timeout queries straight to a wrapped sink; subclasses can
 * override any of these to add behavior around the delegate.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

/** Sink that forwards calls to a delegate. */
public abstract class ForwardingSink implements Sink {
    public final Sink delegate;

    public ForwardingSink(Sink delegate) {
        // A null delegate fails here at construction rather than on the first forwarded call.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public void write(Buffer source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.delegate.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public String toString() {
        // Yields the subclass's simple name followed by the delegate's string form in parentheses.
        return getClass().getSimpleName() + "(" + this.delegate + ')';
    }
}
