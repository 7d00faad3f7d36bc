/*
 * One-method callback receiving a CallbackResult; it can be implemented by a lambda.
 */
package unnamed;

public interface ResultCallback3 {
  public void onResult(CallbackResult result);
}
