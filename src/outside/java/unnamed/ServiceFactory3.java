/*
 * Assembles a ServiceImpl from seven providers on each get call, reading them in a fixed order:
 * context, settings, request spec, config, executor, schema and string. Four are read through
 * Provider2.get and cast to the needed type. The context, service-config and config providers are
 * instead cast to ContextSource, ServiceConfigSource and ConfigSource and read through their own
 * accessors.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory3 implements InstanceFactory {
    public final Provider2 contextProvider;
    public final Provider2 settingsProvider;
    public final Provider2 serviceConfigProvider;
    public final Provider2 configProvider;
    public final Provider2 executorProvider;
    public final Provider2 schemaProvider;
    public final Provider2 stringProvider;

    public ServiceFactory3(Provider2 contextProvider, Provider2 settingsProvider, Provider2 serviceConfigProvider,
                           Provider2 configProvider, Provider2 executorProvider, Provider2 schemaProvider,
                           Provider2 stringProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.serviceConfigProvider = serviceConfigProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.schemaProvider = schemaProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public final Object get() {
        // contextProvider must implement ContextSource; any other Provider2 throws
        // ClassCastException before the remaining providers are read.
        Context context = ((ContextSource) contextProvider).context();
        SettingsHolder settings = (SettingsHolder) settingsProvider.get();
        // The two config providers follow the same rule and must implement ServiceConfigSource and
        // ConfigSource.
        RequestSpec requestSpec = ((ServiceConfigSource) serviceConfigProvider).requestSpec();
        ConfigHolder configHolder = ((ConfigSource) configProvider).config();
        ExecutorHolder executor = (ExecutorHolder) executorProvider.get();
        SchemaRegistry schema = (SchemaRegistry) schemaProvider.get();
        // A non-String value throws ClassCastException; null passes through to the constructor.
        String stringValue = (String) stringProvider.get();
        // Nothing is cached: every call reads every provider again and builds a new ServiceImpl.
        return new ServiceImpl(context, settings, requestSpec, configHolder, executor, schema, stringValue);
    }
}
