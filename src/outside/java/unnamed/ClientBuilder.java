/*
 * Fluent builder for HttpClient: each setter stores one option and returns this for chaining, and
 * build creates a client from the current values.
 */
package unnamed;

public final class ClientBuilder implements ClientFactory {
    public String userAgent;
    public int connectTimeout;
    public int readTimeout;
    public boolean flagEnabled;
    public Interceptor interceptor;
    public final ConnectionPool connectionPool;

    /**
     * The pool is created once here, so every client made by repeated build calls shares it. Both
     * timeouts start at 8000, and the remaining options start as null or false.
     */
    public ClientBuilder() {
        ConnectionPool connection = new ConnectionPool();
        this.connectionPool = connection;
        this.connectTimeout = 8000;
        this.readTimeout = 8000;
    }

    public final ClientBuilder setFlagEnabled(boolean flagEnabled) {
        this.flagEnabled = flagEnabled;
        return this;
    }

    public final ClientBuilder setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public final ClientBuilder setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public final ClientBuilder setInterceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public final ClientBuilder setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    @Override
    public final HttpClient build() {
        HttpClient client = new HttpClient(userAgent, connectTimeout, readTimeout, flagEnabled, connectionPool,
                null, false, null);
        // The interceptor is optional: without one the client gets none, and with one the same
        // instance is added to every client built.
        Interceptor interceptor = this.interceptor;
        if (interceptor != null) {
            client.addInterceptor(interceptor);
        }
        return client;
    }
}
