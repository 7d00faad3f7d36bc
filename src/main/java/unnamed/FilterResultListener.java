/*
 * Callback with one method, onResult, through which a FilterResult is delivered.
 */
package unnamed;

public interface FilterResultListener {
   void onResult(FilterResult result);
}
