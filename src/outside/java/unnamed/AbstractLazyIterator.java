/*
 * Iterator that computes each element on demand through computeNext and caches at most one element
 * ahead. hasNext computes only when nothing is cached, and next hands over the cached value. A
 * subclass ends the iteration by returning markDone() from computeNext.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class AbstractLazyIterator implements Iterator {
    public Object nextValue;
    // 1 = value ready, 2 = not yet computed, 3 = done, 4 = computing
    public int state = 2;

    public abstract Object computeNext();

    public final Object markDone() {
        this.state = 3;
        return null;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // Passing state != 4 to the check catches a re-entrant hasNext made while computeNext is
        // still running.
        Preconditions3.checkArgument(this.state != 4);
        int i = this.state - 1;
        if (this.state == 0) {
            throw new NullPointerException();
        }
        if (i == 0) {
            return true;
        }
        if (i != 2) {
            this.state = 4;
            this.nextValue = computeNext();
            // If computeNext called markDone, the state stays 3 and the returned null is never
            // exposed as an element.
            if (this.state != 3) {
                this.state = 1;
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Resetting to 2 forces the next hasNext to compute again. Clearing nextValue drops the
        // iterator's reference to the element it handed out.
        this.state = 2;
        Object obj = this.nextValue;
        this.nextValue = null;
        return obj;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
