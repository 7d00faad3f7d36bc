/*
 * Task that invokes a remote callback only while the owner has a remote object. A RemoteException
 * is logged instead of propagated.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallInvoker implements Task {
   public final Owner owner;
   public final RemoteCallback callback;

   public RemoteCallInvoker(Owner owner, RemoteCallback callback) {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void run() {
      // When there is no remote object, the callback is skipped without any log.
      if (Owner.getRemote(this.owner) != null) {
         try {
            // keeps the catch clause reachable for the compiler
            if (false) {
               throw (RemoteException) null;
            }
            this.callback.invoke();
         } catch (RemoteException e) {
            Logger2.error("#007 Could not call remote method.", e);
         }
      }

   }
}
