/*
 * A lock-based version of the AtomicStateHelper operations on a FutureState. Each exchange and
 * compare-and-set runs inside synchronized(future), so these operations are atomic with respect to
 * one another on the same future. Every comparison is by reference, not by equals. The two node
 * setters write their field directly and take no lock.
 */
package unnamed;

public final class SynchronizedHelper extends AtomicStateHelper {
    public SynchronizedHelper(HelperSelector selector) {
        super(null);
    }

    @Override
    public final WaiterNode exchangeWaiter(FutureState future, WaiterNode waiter) {
        WaiterNode previous;
        synchronized (future) {
            previous = FutureState.getWaiter(future);
            // The write is skipped when the node is already in place, and the old value is
            // returned in either case. For example, exchanging in B over A stores B and returns A.
            if (previous != waiter) {
                FutureState.setWaiter(future, waiter);
            }
        }
        return previous;
    }

    @Override
    public final ThreadOwner exchangeListeners(FutureState future, ThreadOwner threadOwner) {
        ThreadOwner previous;
        synchronized (future) {
            previous = FutureState.getListeners(future);
            if (previous != threadOwner) {
                FutureState.setListeners(future, threadOwner);
            }
        }
        return previous;
    }

    @Override
    public final void setListenerNext(ThreadOwner threadOwner, ThreadOwner threadOwner2) {
        // A plain field write with no lock held.
        threadOwner.next = threadOwner2;
    }

    @Override
    public final void setListenerThread(ThreadOwner threadOwner, Thread thread) {
        threadOwner.thread = thread;
    }

    @Override
    public final boolean casWaiter(FutureState future, WaiterNode expected, WaiterNode update) {
        synchronized (future) {
            // Compares by identity. For example, if the current waiter is A and expected is A,
            // update is stored and true is returned; if the current waiter is B, nothing changes
            // and false is returned.
            if (FutureState.getWaiter(future) != expected) {
                return false;
            }
            FutureState.setWaiter(future, update);
            return true;
        }
    }

    @Override
    public final boolean casValue(FutureState future, Object obj, Object obj2) {
        synchronized (future) {
            // The same identity test for the result slot, so two equal but distinct objects do not
            // count as a match.
            if (FutureState.getValue(future) != obj) {
                return false;
            }
            FutureState.setValue(future, obj2);
            return true;
        }
    }

    @Override
    public final boolean casListeners(FutureState future, ThreadOwner threadOwner, ThreadOwner threadOwner2) {
        synchronized (future) {
            if (FutureState.getListeners(future) != threadOwner) {
                return false;
            }
            FutureState.setListeners(future, threadOwner2);
            return true;
        }
    }
}
