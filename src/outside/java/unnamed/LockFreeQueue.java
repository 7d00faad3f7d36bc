/*
 * Concurrent queue that delegates storage to a chain of LockFreeQueueNode objects and keeps only
 * the current one in _cur. Each operation reads the current node and tries it. On certain results
 * it swings _cur to next() with a compare-and-set, then retries. A failed compare-and-set needs no
 * handling, because the loop simply rereads _cur.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue {
    public static final AtomicReferenceFieldUpdater<LockFreeQueue, Object> stateUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
    private volatile Object _cur;

    public LockFreeQueue(boolean singleConsumer) {
        this._cur = new LockFreeQueueNode(8, singleConsumer);
    }

    public final boolean addLast(Object element) {
        while (true) {
            LockFreeQueueNode lockFreeQueueNode = (LockFreeQueueNode) stateUpdater.get(this);
            // A node result of 0 means added; 1 means advance to the next node and retry; 2 means
            // the element is refused and false is returned. Any other value retries.
            switch (lockFreeQueueNode.addLast(element)) {
                case 0:
                    return true;
                case 1:
                    stateUpdater.compareAndSet(this, lockFreeQueueNode, lockFreeQueueNode.next());
                    break;
                case 2:
                    return false;
            }
        }
    }

    public final int size() {
        return ((LockFreeQueueNode) stateUpdater.get(this)).size();
    }

    public final void close() {
        LockFreeQueueNode lockFreeQueueNode;
        while (true) {
            lockFreeQueueNode = (LockFreeQueueNode) stateUpdater.get(this);
            // Keeps advancing until the current node reports closed, so close returns only once
            // closure is visible.
            if (lockFreeQueueNode.isClosed()) {
                return;
            }
            stateUpdater.compareAndSet(this, lockFreeQueueNode, lockFreeQueueNode.next());
        }
    }

    public final Object removeFirstOrNull() {
        LockFreeQueueNode lockFreeQueueNode;
        while (true) {
            lockFreeQueueNode = (LockFreeQueueNode) stateUpdater.get(this);
            Object removeFirstOrNull = lockFreeQueueNode.removeFirstOrNull();
            // REMOVED means advance and retry; any other value, null included, is returned to the
            // caller.
            if (removeFirstOrNull != LockFreeQueueNode.REMOVED) {
                return removeFirstOrNull;
            }
            stateUpdater.compareAndSet(this, lockFreeQueueNode, lockFreeQueueNode.next());
        }
    }
}
