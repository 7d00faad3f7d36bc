/*
 * Supplier whose get takes a new value from repositoryProvider and runs
 * KeyTemplateValidator.validate on the global shared resource. It then wraps both values in a new
 * RepositoryHolder.
 */
package unnamed;

public final class ProviderPair implements Supplier {
   public final Provider2 repositoryProvider;
   public final Provider2 otherProvider;

   public ProviderPair(Provider2 repositoryProvider, Provider2 otherProvider) {
      this.repositoryProvider = repositoryProvider;
      this.otherProvider = otherProvider;
   }

   @Override
   public final Object get() {
      Repository repository = (Repository)this.repositoryProvider.get();
      SharedResource resource = Globals.sharedResource;
      KeyTemplateValidator.validate(resource);
      return new RepositoryHolder(repository, resource);
   }
}
