/*
 * Builds a new EventLogger on every b() call from nine providers, read in a fixed order and cast
 * to the types EventLogger expects. Three providers are cast to concrete provider classes and read
 * through their own methods, so a provider of another class throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

public final class QueryInfoSupplier implements l4b {
    public final Provider2 adDataSupplier;
    public final Provider2 adFormatSupplier;
    public final Provider2 adUnitIdSupplier;
    public final Provider2 configSupplier;
    public final Provider2 contextSupplier;
    public final Provider2 executorSupplier;
    public final Provider2 loggerSupplier;
    public final Provider2 requestSupplier;
    public final Provider2 timeSupplier;

    /**
     * Arguments map by position, first to configSupplier through ninth to executorSupplier, which
     * is also the order of EventLogger's parameters.
     */
    public QueryInfoSupplier(Provider2 supplier, Provider2 supplier2, Provider2 supplier3, Provider2 supplier4,
                             Provider2 supplier5, Provider2 supplier6, Provider2 supplier7, Provider2 supplier8,
                             Provider2 supplier9) {
        this.configSupplier = supplier;
        this.requestSupplier = supplier2;
        this.adUnitIdSupplier = supplier3;
        this.adFormatSupplier = supplier4;
        this.contextSupplier = supplier5;
        this.adDataSupplier = supplier6;
        this.timeSupplier = supplier7;
        this.loggerSupplier = supplier8;
        this.executorSupplier = supplier9;
    }

    @Override
    public final Object b() {
        // Nothing is cached: each call reads every provider again and returns a fresh object.
        Object pipeline = this.configSupplier.b();
        zzcbt info = ((ConfigSupplier) this.requestSupplier).provide();
        String adUnitId = (String) ((AdUnitIdProvider) this.adUnitIdSupplier).b();
        String adFormat = (String) this.adFormatSupplier.b();
        Context context = (Context) this.contextSupplier.b();
        Object adData = ((ServiceProvider2) this.adDataSupplier).provide();
        Object time = this.timeSupplier.b();
        Object logger = this.loggerSupplier.b();
        Object executor = this.executorSupplier.b();
        return new EventLogger((InterceptorPipeline) pipeline, info, adUnitId, adFormat, context, (AdDataSource) adData, (TimeProvider) time, (vx) logger, (BackgroundExecutor) executor);
    }
}
