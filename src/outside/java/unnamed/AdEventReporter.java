/*
 * Registers reporting callbacks on a pending result future. Each report method first reads
 * ReportingFlags.reportingEnabled and returns at once when it is false. Otherwise it adapts the
 * future with FutureWrapper.from and attaches a callback that runs on Globals.backgroundExecutor.
 * reportFailed and reportCompleted differ only in the failed flag passed to ReportCallback.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public abstract class AdEventReporter {

  public static void reportEventInternal(
      ResultFuture requestsFuture, ReportContext requestValidator,
      ReportListener listener,
      boolean failed) {
    if (!((Boolean) ReportingFlags.reportingEnabled.value()).booleanValue()) {
      return;
    }
    FutureHelper.addCallback(
        FutureWrapper.from(requestsFuture),
        new ReportCallback(requestValidator, listener, failed),
        Globals.backgroundExecutor);
  }

  public static void reportFailed(ResultFuture requestsFuture,
      ReportContext requestValidator,
      ReportListener listener) {
    reportEventInternal(requestsFuture, requestValidator, listener, true);
  }

  public static void reportCompleted(
      ResultFuture requestsFuture,
      ReportContext requestValidator, ReportListener listener) {
    reportEventInternal(requestsFuture, requestValidator, listener, false);
  }

  public static void reportWithListener(
      ResultFuture requestsFuture, ReportListener listener) {
    if (!((Boolean) ReportingFlags.reportingEnabled.value()).booleanValue()) {
      return;
    }
    FutureHelper.addCallback(
        FutureWrapper.from(requestsFuture),
        new ListenerReportCallback(listener),
        Globals.backgroundExecutor);
  }

  public static void reportWithCallback(
      ResultFuture adRequests,
      ReportContext eventReporterCallback, ReportListener listener) {
    if (!((Boolean) ReportingFlags.reportingEnabled.value()).booleanValue()) {
      return;
    }
    FutureHelper.addCallback(
        FutureWrapper.from(adRequests),
        new ValidatedReportCallback(eventReporterCallback, listener),
        Globals.backgroundExecutor);
  }

  /**
   * Null or empty names are rejected; otherwise the whole name must match the regex held under
   * validPatternFlag, because Pattern.matches accepts no partial match.
   */
  public static boolean isValidPattern(String adapterClass) {
    if (TextUtils.isEmpty(adapterClass)) {
      return false;
    }

    return Pattern.matches((String) MobileAdsSingleton.flags().get(FeatureFlags.validPatternFlag),
        adapterClass);
  }

  public static int mapErrorCode(ConfigHolder2 config) {
    // A resolve result of 1 or 2 maps to 7 and any other result to 23; e.g. a result of 3 gives
    // switch value 2 and so 23.
    switch (AdFormatResolver.resolve(config) - 1) {
      case 0:
      case 1:
        return 7;
    }
    return 23;
  }
}
