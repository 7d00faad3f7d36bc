/*
 * Supplier that assembles a ServiceBundle from thirteen providers. Each get call reads every
 * provider once, in constructor order, and passes the results to a new ServiceBundle, so this
 * class caches nothing. Four providers are read through typed accessors after a cast rather than
 * through get. Those four must implement ContextSource, ConfigSupplier, Ey5Source and UhSource
 * respectively, or get fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

public final class ServiceFactory4 implements Supplier {
    /**
     * The fields are kept in the same order as the ServiceBundle constructor parameters they feed.
     */
    public final Provider2 contextProvider;
    public final Provider2 configProvider;
    public final Provider2 w48Provider;
    public final Provider2 qm8Provider;
    public final Provider2 du8Provider;
    public final Provider2 v98Provider;
    public final Provider2 am6Provider;
    public final Provider2 b58Provider;
    public final Provider2 va8Provider;
    public final Provider2 ey5Provider;
    public final Provider2 eo9Provider;
    public final Provider2 uh9Provider;
    public final Provider2 bv5Provider;

    public ServiceFactory4(Provider2 contextProvider, Provider2 configProvider, Provider2 w48Provider, Provider2 qm8Provider, Provider2 du8Provider, Provider2 v98Provider, Provider2 am6Provider, Provider2 b58Provider, Provider2 va8Provider, Provider2 ey5Provider, Provider2 eo9Provider, Provider2 uh9Provider, Provider2 bv5Provider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.w48Provider = w48Provider;
        this.qm8Provider = qm8Provider;
        this.du8Provider = du8Provider;
        this.v98Provider = v98Provider;
        this.am6Provider = am6Provider;
        this.b58Provider = b58Provider;
        this.va8Provider = va8Provider;
        this.ey5Provider = ey5Provider;
        this.eo9Provider = eo9Provider;
        this.uh9Provider = uh9Provider;
        this.bv5Provider = bv5Provider;
    }

    @Override
    public final Object get() {
        // Context and config come from accessor methods on the provider itself rather than from
        // get.
        Context context = ((ContextSource) contextProvider).getContext();
        zzcbt config = ((ConfigSupplier) configProvider).getConfig();
        // The remaining providers are read through get and cast to the expected service type; a
        // provider that returns another type makes this method throw ClassCastException.
        W48Service w48 = (W48Service) w48Provider.get();
        Qm8Service qm8 = (Qm8Service) qm8Provider.get();
        Du8Service du8 = (Du8Service) du8Provider.get();
        V98Service v98 = (V98Service) v98Provider.get();
        Am6Service am6 = (Am6Service) am6Provider.get();
        B58Service b58 = (B58Service) b58Provider.get();
        Va8Service va8 = (Va8Service) va8Provider.get();
        Ey5Service ey5 = ((Ey5Source) ey5Provider).getService();
        Eo9Service eo9 = (Eo9Service) eo9Provider.get();
        AdsSdkBridge adsSdkBridge = ((UhSource) uh9Provider).get();
        Bv5Service bv5 = (Bv5Service) bv5Provider.get();
        // A fresh bundle is built on every call, although the services inside may be shared if
        // their providers return the same objects.
        return new ServiceBundle(context, config, w48, qm8, du8, v98, am6, b58, va8, ey5, eo9, adsSdkBridge, bv5);
    }
}
