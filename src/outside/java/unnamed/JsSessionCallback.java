/*
 * Listener that, when a session is ready, logs a message and hands the session's JS engine to the
 * manager it holds.
 */
package unnamed;

public final class JsSessionCallback implements SessionListener {
    public final JsEngineManager jsEngine;

    public JsSessionCallback(JsEngineLoader loader, JsEngineManager jsEngine) {
        this.jsEngine = jsEngine;
    }

    @Override
    public final void onSessionReady(Object session) {
        // Throws ClassCastException if it is given anything other than a JsSession.
        JsSession engineSession = (JsSession) session;
        Logger.log("Getting a new session for JS Engine.");
        JsEngine myJsEngine = engineSession.getEngine();
        this.jsEngine.attach(myJsEngine);
    }
}
