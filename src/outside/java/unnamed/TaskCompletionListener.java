/*
 * Reports a pj9 task's outcome to its qj9 owner. Both outcomes pass null to qj9.c; success also
 * puts the task at the front of qj9.b's deque and calls qj9.d when qj9.g returns 1.
 */
package unnamed;

public final class TaskCompletionListener implements x7a
{
    public final qj9 owner;
    public final pj9 task;
    
    public TaskCompletionListener(final qj9 owner, final pj9 task) {
        this.owner = owner;
        this.task = task;
    }
    
    @Override
    public final void a(final Throwable throwable) {
        // Locking the owner keeps these updates exclusive with any other code that synchronizes on
        // the same qj9.
        synchronized (this.owner) {
            qj9.c(this.owner, null);
        }
    }
    
    @Override
    public final void c(final Object o) {
        final Void result = (Void)o;
        synchronized (this.owner) {
            qj9.c(this.owner, null);
            qj9.b(this.owner).addFirst(this.task);
            final qj9 owner = this.owner;
            if (qj9.g(owner) == 1) {
                qj9.d(owner);
            }
        }
    }
}
