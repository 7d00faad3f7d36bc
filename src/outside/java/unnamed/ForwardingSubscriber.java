/*
 * Subscriber that completes its settable future with the value passed to onValue.
 */
package unnamed;

public final class ForwardingSubscriber extends SettableFutureWrapper implements Subscriber {
   public ForwardingSubscriber(SubscriptionSource source) {
   }

   @Override
   public final void onValue(Object result) {
      super.set(result);
   }
}
