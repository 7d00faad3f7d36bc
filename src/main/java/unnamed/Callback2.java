/*
 * Callback contract with one no-argument, no-result method, onCallback.
 */
package unnamed;

public abstract interface Callback2 {
    public abstract void onCallback();
}
