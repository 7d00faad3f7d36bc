/*
 * Four boolean state checks that an implementing object answers on request.
 */
package unnamed;

public interface StateQuery {

  boolean isReady();

  boolean isClosed();

  boolean isEnabled();

  boolean isValid();
}
