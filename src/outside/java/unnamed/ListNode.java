package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node of a lock-free doubly linked list.
 */
public abstract class ListNode {

    /**
     * These updaters give CAS and lazy-set access to the volatile link fields. The field names
     * must match the declared fields exactly, or class initialization fails.
     */
    public static final AtomicReferenceFieldUpdater<ListNode, Object> nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "_next");

    public static final AtomicReferenceFieldUpdater<ListNode, Object> prevUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "_prev");

    /**
     * Returns `true` if this node was removed from the list.
     */
    public abstract boolean isRemoved();


    private volatile Object _next;         // next node, or the closed marker

    private volatile Object _prev;

    public ListNode(ListNode prev) {
        _prev = prev;
    }

    public static final Object getNextValue(ListNode classNext){
        return classNext.getRawNext();
    }

    public final void clearPrev() {
        // This is an ordered write without a full fence, so other threads may briefly still see
        // the old prev.
        prevUpdater.lazySet(this, null);
    }

    /**
     * Returns the nearest predecessor that is not removed, or null when there is none.
     */
    public final ListNode findPrevAlive() {
        ListNode prev = getPrev();

        // prev can point to logically removed nodes, we need to walk past them
        ListNode p = prev;
        while (p != null && p.isRemoved()) {
            p = (ListNode) prevUpdater.get(p);
        }
        return p;
    }

    /**
     * The next link must be non-null here. The walk skips removed nodes but stops at the last node
     * even if that node is removed.
     */
    public final ListNode findNextAlive() {
        ListNode nodeCheck = getNext();
        Intrinsics.checkNotNull(nodeCheck);
        ListNode p = nodeCheck;
        while (p.isRemoved()) {
            ListNode pCheck = p.getNext();
            if (pCheck == null) return p;
            p = pCheck;
        }
        return p;
    }

    public final ListNode getNext() {
        Object _nextCurrent = getNextValue(this);

        // The closed marker reads as "no next node", so a node closed by markAsRemoved also
        // reports isTail.
        if (_nextCurrent == ListMarkers.closed()) return null; // tail
        return (ListNode) _nextCurrent;
    }

    public final Object getRawNext() { return nextUpdater.get(this); }

    public final ListNode getPrev() {
        return (ListNode) prevUpdater.get(this);
    }

    /**
     * Returns `true` when this node has no next node.
     */
    public final boolean isTail() {
        return getNext() == null;
    }

    /**
     * This succeeds only while next is still null. Once closed, later initNext calls on this node
     * fail.
     */
    public final boolean markAsRemoved() {
        return nextUpdater.compareAndSet(this, null, ListMarkers.closed());
    }


    /**
     * Unlinks this node by connecting its nearest alive neighbours.
     */
    public final void remove() {

        if (isTail()) return; // the tail node is never removed
        while (true) {
            ListNode prev = findPrevAlive(); // move to the left until first non-removed node
            ListNode next = findNextAlive(); // move to the right until first non-removed node
            // point next back to prev, leaving a null prev link as null
            Object oldPrev;
            // Spin until next's prev is swapped. A null prev stays null, so a first node never
            // gains a predecessor.
            while (!prevUpdater.compareAndSet(next, oldPrev = prevUpdater.get(next), oldPrev == null ? null : prev)) {
            }
            if (prev != null) nextUpdater.set(prev, next);

            // retry while a neighbour got removed in the meantime
            if ((!next.isRemoved() || next.isTail()) && (prev == null || ! prev.isRemoved())) return;
        }
    }

    /**
     * A successor can be linked only once. This fails if a node or the closed marker is already
     * set.
     */
    public final boolean initNext(ListNode next) {
        return nextUpdater.compareAndSet(this, null, next);
    }


}
