/*
 * Message handler that starts an attribution report with the host's context and endpoint, and
 * sends errors to the file manager under a fixed label.
 */
package unnamed;

public final class AttributionGmsgHandler implements GmsgHandler {
    public final ResultValue host;

    public AttributionGmsgHandler(ResultValue host) {
        this.host = host;
    }

    @Override
    public final void onError(Throwable th) {
        ServiceLocator.getFileManager().reportException(th, "DefaultGmsgHandlers.attributionReportingManager");
    }

    @Override
    public final void onMessage(Object obj) {
        ResultValue resultValue = this.host;
        // The message must be a String; any other type fails this cast with ClassCastException
        // before a reporter is created.
        new AttributionReporter(resultValue.getContext(), resultValue.getOptions().endpoint, (String) obj).report();
    }
}
