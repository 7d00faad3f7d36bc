/*
 * Typed settings lookups by key, each taking a primitive or string default and returning a boxed
 * value.
 */
package unnamed;

public interface SettingsReader {
    Boolean getBoolean(String key, boolean defaultValue);
    Double getDouble(String key, double defaultValue);
    Long getLong(String key, long defaultValue);
    String getString(String key, String defaultValue);
}
