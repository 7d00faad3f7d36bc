/*
 * Wraps a jy2 and offers constructors that fill in its settings. The full form builds jy2 from the
 * given task runner, idle limit, keep-alive and listener. Shorter forms supply xu3.m and
 * Callback.a.a(). The no-argument form keeps 5 idle connections alive for 5 minutes.
 */
package unnamed;

import retrofit2.Callback;
import java.util.concurrent.TimeUnit;

public final class ConnectionPoolWrapper {
    public final jy2 delegate;

    public ConnectionPoolWrapper(jy2 delegate) {
        this.delegate = delegate;
    }

    public final Callback getConnectionListener() {
        return delegate.d();
    }

    public final jy2 getDelegate() {
        return delegate;
    }

    public ConnectionPoolWrapper(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit, xu3 taskRunner, Callback connectionListener) {
        this(new jy2(taskRunner, maxIdleConnections, keepAliveDuration, timeUnit, connectionListener));
    }

    public ConnectionPoolWrapper(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        // Supplies xu3.m as the task runner and Callback.a.a() as the listener.
        this(maxIdleConnections, keepAliveDuration, timeUnit, xu3.m, Callback.a.a());
    }

    public ConnectionPoolWrapper() {
        this(5, 5L, TimeUnit.MINUTES);
    }
}
