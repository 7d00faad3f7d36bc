/*
 * Single-method callback that receives a zcc event.
 */
package unnamed;

public interface ResultListener2 {
    void onResult(zcc event);
}
