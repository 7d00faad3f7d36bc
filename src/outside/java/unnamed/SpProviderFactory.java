/*
 * Factory that assembles an SpProvider from injected providers; each get call builds a new
 * instance.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;

import java.util.concurrent.Executor;

public final class SpProviderFactory implements Factory {
    public final Provider applicationProvider;
    public final Provider displayMeasurementProvider;
    public final Provider handlerProvider;
    public final Provider executorProvider;
    public final Provider schedulerProvider;
    public final Provider configurationProvider;
    public final Provider apiAvailabilityProvider;
    public final Provider devicePropertiesProvider;

    /**
     * Arguments are stored by position: mainHandler goes into handlerProvider, bgExecutor into
     * executorProvider, uiHandler into schedulerProvider and uiExecutor into
     * configurationProvider.
     */
    public SpProviderFactory(Provider application, Provider displayMeasurement, Provider mainHandler, Provider bgExecutor, Provider uiHandler, Provider uiExecutor, Provider googleApiAvailabilityLight, Provider deviceProperties) {
        this.applicationProvider = application;
        this.displayMeasurementProvider = displayMeasurement;
        this.handlerProvider = mainHandler;
        this.executorProvider = bgExecutor;
        this.schedulerProvider = uiHandler;
        this.configurationProvider = uiExecutor;
        this.apiAvailabilityProvider = googleApiAvailabilityLight;
        this.devicePropertiesProvider = deviceProperties;
    }

    @Override
    public final SpProvider get() {
        Application application = (Application) applicationProvider.get();
        DisplayMeasurement displayMeasurement = (DisplayMeasurement) displayMeasurementProvider.get();
        // The handler and executor come from the static fields of AdThreads, not from
        // handlerProvider or executorProvider. Each is checked non-null before use.
        Handler mHandler = AdThreads.handler;
        ProvidesChecks.checkNonNull(mHandler);
        Executor mExecutor = AdThreads.executor;
        ProvidesChecks.checkNonNull(mExecutor);
        // configurationProvider is cast to AdConfigurationProvider, and its own get supplies that
        // argument. The remaining providers are unwrapped with casts in constructor order.
        return new SpProvider(application, displayMeasurement, mHandler, mExecutor, (AdScheduler) schedulerProvider.get(), ((AdConfigurationProvider) configurationProvider).get(), (ApiAvailabilityChecker) apiAvailabilityProvider.get(), (DeviceProperties) devicePropertiesProvider.get());
    }
}
