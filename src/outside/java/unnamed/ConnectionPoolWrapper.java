package unnamed;

import java.util.concurrent.TimeUnit;

public final class ConnectionPoolWrapper {
    public final jy2 delegate;

    public ConnectionPoolWrapper(jy2 delegate) {
        this.delegate = delegate;
    }

    public final i40 getConnectionListener() {
        return delegate.d();
    }

    public final jy2 getDelegate() {
        return delegate;
    }

    public ConnectionPoolWrapper(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit, xu3 taskRunner, i40 connectionListener) {
        // Argument order differs here: jy2 takes taskRunner first, then the limits, then the
        // listener.
        this(new jy2(taskRunner, maxIdleConnections, keepAliveDuration, timeUnit, connectionListener));
    }

    public ConnectionPoolWrapper(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        // Supplies xu3.m as the task runner and i40.a.a() as the listener.
        this(maxIdleConnections, keepAliveDuration, timeUnit, xu3.m, i40.a.a());
    }

    public ConnectionPoolWrapper() {
        // Defaults to 5 idle connections, each kept alive for 5 minutes.
        this(5, 5L, TimeUnit.MINUTES);
    }
}
