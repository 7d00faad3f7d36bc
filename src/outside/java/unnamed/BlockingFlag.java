/*
 * Boolean gate guarded by the object's monitor: threads block in await until open sets the flag
 * and wakes all of them, and getAndReset closes the gate again.
 */
package unnamed;

/**
 * A flag that threads can wait on until it is opened.
 */
public final class BlockingFlag {

  public final TimeSource clock;
  public boolean signaled;

  public BlockingFlag(TimeSource clock) {
    this.clock = clock;
  }

  public final synchronized void await() throws InterruptedException {
    while (!signaled) {
      wait();
    }
  }

  /**
   * An interrupt during the wait is remembered, and the thread's interrupt status is restored once
   * the flag is seen, so the wait itself does not end early.
   */
  public final synchronized void awaitUninterruptibly() {
    boolean wasInterrupted = false;
    while (!signaled) {
      try {
        wait();
      } catch (InterruptedException e) {
        wasInterrupted = true;
      }
    }
    if (wasInterrupted) {
      Thread.currentThread().interrupt();
    }
  }

  public final synchronized boolean getAndReset() {
    boolean previousSignaled;
    previousSignaled = signaled;
    signaled = false;

    return previousSignaled;
  }

  public final synchronized boolean isSet() {
    return signaled;
  }

  /**
   * Returns true only for the call that changes the flag from closed to open; later calls return
   * false and wake no one.
   */
  public final synchronized boolean open() {
    if (signaled) {
      return false;
    }
    signaled = true;
    notifyAll();
    return true;
  }

}
