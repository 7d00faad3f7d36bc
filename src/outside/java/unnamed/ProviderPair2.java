/*
 * Each call to b fetches a fresh uj8 from dataProvider and wraps it, together with the shared
 * wp6.a executor, in a new vq7. The executor is passed to t4b.b first.
 */
package unnamed;

public final class ProviderPair2 implements l4b
{
    public final b5b dataProvider;
    public final b5b schedulerProvider;
    
    public ProviderPair2(final b5b dataProvider, final b5b schedulerProvider) {
        this.dataProvider = dataProvider;
        this.schedulerProvider = schedulerProvider;
    }
    
    @Override
    public final Object b() {
        final uj8 data = (uj8)dataProvider.b();
        final p8a executor = wp6.a;
        t4b.b(executor);
        return new vq7(data, executor);
    }
}
