/*
 * Runs an owner's work on whatever thread executes it, first recording that thread with the owner
 * and then calling execute.
 */
package unnamed;

public final class OwnerRunnable implements Runnable {
   public final ThreadOwner2 owner;

   public OwnerRunnable(ThreadOwner2 owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      ThreadOwner2.attachThread(this.owner, Thread.currentThread());
      this.owner.execute();
   }
}
