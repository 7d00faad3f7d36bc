/*
 * Assembles a new ServiceImpl on every create() call from six providers, passing their values in
 * constructor order. Three providers are read through get(). The context, request spec and config
 * come from typed getters after the provider is cast to ContextSource, ServiceConfigSource or
 * ConfigSource.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import android.content.Context;

public final class ServiceFactory implements Supplier {
    public final Provider2 contextProvider;
    public final Provider2 qhProvider;
    public final Provider2 jProvider;
    public final Provider2 ngProvider;
    public final Provider2 ufProvider;
    public final Provider2 dlProvider;

    public ServiceFactory(Provider2 contextProvider,
						  Provider2 qhProvider,
						  Provider2 jProvider,
						  Provider2 ngProvider,
						  Provider2 ufProvider,
						  Provider2 dlProvider) {
        this.contextProvider = contextProvider;
        this.qhProvider = qhProvider;
        this.jProvider = jProvider;
        this.ngProvider = ngProvider;
        this.ufProvider = ufProvider;
        this.dlProvider = dlProvider;
    }

    @Override
    public final Object create() {
        // These casts throw ClassCastException if a provider is not of the expected source type.
        Context context = ((ContextSource) contextProvider).getContext();
        SettingsHolder settings = (SettingsHolder) qhProvider.get();
        DataSource dataSource = (DataSource) jProvider.get();
        RequestSpec request = ((ServiceConfigSource) ngProvider).getRequestSpec();
        ConfigHolder config = ((ConfigSource) ufProvider).getConfig();
        ExecutorHolder executor = (ExecutorHolder) dlProvider.get();
        return new ServiceImpl(context, settings, dataSource, request, config, executor);
    }
}
