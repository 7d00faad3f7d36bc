/*
 * Each get builds a fresh RepositoryHolder from a Store and an Executor fetched at that moment;
 * the constructor takes the store provider first, the executor provider second.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBoundFactory implements InstanceFactory {
   public final Provider2 executorProvider;
   public final Provider2 storeProvider;

   public ExecutorBoundFactory(Provider2 storeProvider, Provider2 executorProvider) {
      this.storeProvider = storeProvider;
      this.executorProvider = executorProvider;
   }

   @Override
   public final Object get() {
      return new RepositoryHolder((Store)this.storeProvider.get(), (Executor)this.executorProvider.get());
   }
}
