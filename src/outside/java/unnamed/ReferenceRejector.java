/*
 * When run, it logs that the JS engine reference is being rejected and then calls reject on the
 * engine given at construction.
 */
package unnamed;

public final class ReferenceRejector implements VoidCallback {
  public final JsEngine engine;

  public ReferenceRejector(ConsentDiagnostics consentDiagnostics, JsEngine engine) {
    this.engine = engine;
  }

  @Override
  public void run() {
    LogUtil.log("Rejecting reference for JS Engine.");
    this.engine.reject();
  }
}
