/*
 * Builds a new AppInfo on each get, from the shared executor and three providers.
 */
package unnamed;

import android.content.pm.PackageInfo;

public final class PackageInfoSupplier implements Supplier {

  public final Provider2 serviceProvider;

  public final Provider2 clientProvider;

  public final Provider2 packageInfoProvider;

  public final Provider2 configProvider;

  public PackageInfoSupplier(Provider2 serviceProvider, Provider2 clientProvider, Provider2 packageInfoProvider, Provider2 configProvider) {
    this.serviceProvider = serviceProvider;
    this.clientProvider = clientProvider;
    this.packageInfoProvider = packageInfoProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // The shared executor is used here; serviceProvider is not consulted.
    TaskExecutor executor = SharedExecutors.executor;
    // Checks that the shared executor is non-null before any provider is called.
    ProvisionChecks.checkNotNull(executor);
    // clientProvider and configProvider must be a ClientInfoFactory and an Environment2, because
    // they are cast and called directly instead of through get; any other Provider2 type throws
    // ClassCastException.
    ClientInfo clientInfo = ((ClientInfoFactory) clientProvider).create();
    PackageInfo packageInfo = (PackageInfo) packageInfoProvider.get();
    EnvironmentInfo environmentInfo = ((Environment2) configProvider).get();
    return new AppInfo(executor, clientInfo, packageInfo, environmentInfo);
  }
}
