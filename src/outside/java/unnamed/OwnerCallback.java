/*
 * Callback that records results on its owner while holding the owner's monitor.
 */
package unnamed;

public final class OwnerCallback implements Callback {

  public final CallbackOwner owner;

  public OwnerCallback(CallbackOwner owner) {
    this.owner = owner;
  }

  @Override
  final public void onClosed() {
    synchronized (this.owner) {
      // A close records a null result and sends no signal.
      CallbackOwner.setResult(this.owner, null);
    }
  }

  @Override
  final public void onValue(Object value) {
    // Any value that is not a CallbackResult throws ClassCastException here, before the lock is
    // taken.
    value = (CallbackResult) value;
    synchronized (this.owner) {
      // The result is set and the notifier is signalled inside the same synchronized block on the
      // owner.
      CallbackOwner.setResult(this.owner, (CallbackResult) value);
      CallbackOwner.getNotifier(this.owner).signal();
    }
  }
}
