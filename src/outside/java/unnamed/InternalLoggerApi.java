/*
 * Registers a log entry and two child objects, silent and unmonitored, each with its own log
 * entry. The three v9c entries take the flag pairs (false, true), (true, true) and (false, false).
 * Calling the object itself returns wc5.l, and getLogger exposes the stored gbc.
 */
package unnamed;

import java.util.List;

/**
 * Local logger, exposed as the internal.logger object.
 */
public final class InternalLoggerApi extends i65 {

  public final gbc logger;

  public InternalLoggerApi(final gbc logger) {
    super("internal.logger");
    this.logger = logger;
    u.put("log", new v9c(this, false, true));
    u.put("silent", new b2c(this, "silent"));
    ((i65) u.get("silent")).D("log", new v9c(this, true, true));
    u.put("unmonitored", new i8c(this, "unmonitored"));
    ((i65) u.get("unmonitored")).D("log", new v9c(this, false, false));
  }

  public static gbc getLogger(InternalLoggerApi loggerApi) {
    return loggerApi.logger;
  }

  @Override
  public final wc5 b(final tza executionContext, final List arguments) {
    return wc5.l;
  }

}
