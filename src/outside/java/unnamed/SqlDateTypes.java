package unnamed;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Date types and adapter factories for the `java.sql` date/time types, set only when those types
 * are available.
 */
public abstract class SqlDateTypes {

  /**
   * True if this runtime supports java.sql.Date.
   */
  public static final boolean HAS_SQL_DATE = hasSqlDateSupport();

  /**
   * The java.sql.Date type.
   */
  public static DateTypeSpec sqlDateType;

  /**
   * The java.sql.Timestamp type.
   */
  public static DateTypeSpec sqlTimestampType;

  /**
   * The Date adapter factory.
   */
  public static AdapterFactory sqlDateAdapter;

  /**
   * The Timestamp adapter factory.
   */
  public static AdapterFactory sqlTimestampAdapter;

  /**
   * The Time adapter factory.
   */
  public static AdapterFactory sqlTimeAdapter;

  static {
    // HAS_SQL_DATE is declared above this block, so it is initialized first; moving the block
    // above it would read false.
    if (HAS_SQL_DATE) {
      sqlDateType = new DateTypeSpec(Date.class) {};
      sqlTimestampType = new DateTypeSpec(Timestamp.class) {};
      sqlDateAdapter = SqlDateAdapter.FACTORY;
      sqlTimeAdapter = SqlTimeAdapter.FACTORY;
      sqlTimestampAdapter = SqlTimestampAdapter.FACTORY;
    } else {
      // Without java.sql every field is null, so callers must check before use.
      sqlDateType = null;
      sqlTimestampType = null;
      sqlDateAdapter = null;
      sqlTimeAdapter = null;
      sqlTimestampAdapter = null;
    }
  }

  /**
   * Checks whether java.sql.Date can be loaded.
   *
   * @return true if this runtime supports java.sql.Date.
   */
  private static boolean hasSqlDateSupport() {
    try {
      // Loading by name means a runtime without java.sql yields false instead of failing at class
      // load.
      Class.forName("java.sql.Date");
      return true;
    } catch (ClassNotFoundException ignored) {
    }
    return false;
  }
}
