/*
 * Async result callback. A successful String result goes to AttributionReporter.report together
 * with the reporting manager, params and key captured at construction. A failure goes to the file
 * manager's exception reporter.
 */
package unnamed;

import java.util.Map;

public final class AttributionCallback implements ResultCallback {
    public final AttributionReporter host;
    public final String key;
    public final Map params;
    public final ReportingManager reportingManager;

    public AttributionCallback(AttributionReporter host, ReportingManager reportingManager, Map params, String key) {
        this.host = host;
        this.reportingManager = reportingManager;
        this.params = params;
        this.key = key;
    }

    @Override
    public final void onFailure(Throwable t) {
        // The fixed label marks where the exception came from in the report.
        ServiceLocator.getFileManager().reportException(t, "OpenGmsgHandler.attributionReportingManager");
    }

    @Override
    public final void onSuccess(Object result) {
        // The result must be a String, otherwise the cast throws ClassCastException.
        String json = (String) result;
        ReportingManager reportingManager = this.reportingManager;
        Map params = this.params;
        String key = this.key;
        AttributionReporter.report(host, json, reportingManager, params, key);
    }
}
