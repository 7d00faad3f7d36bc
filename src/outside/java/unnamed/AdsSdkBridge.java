/*
 * Holds one process-wide bridge to an optional lite ads SDK component that is loaded by
 * reflection, and uses that component, when feature flags allow, to supply version info and an
 * adapter creator. getInstance builds the bridge once from the application context and loads the
 * component only when the version flag is in its allowed range. createVersionInfo and
 * getLiteSdkVersionString read the component's version, and setAdapterCreator stores the first
 * creator it is given. Each remote call falls back to null or to the caller's value on
 * RemoteException.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzen;
import com.google.android.gms.internal.ads.zzcbt;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class AdsSdkBridge {

    public static AdsSdkBridge instance;
    public final AtomicReference adapterCreatorRef = new AtomicReference();
    public final Context context;

    public final LiteSdkInfo liteSdkInfo;

    public AdsSdkBridge(Context context, LiteSdkInfo liteSdkInfo) {
        this.context = context;
        this.liteSdkInfo = liteSdkInfo;
    }

    /**
     * Loads the class by name through the app class loader, constructs it with the context and
     * wraps the result as a binder interface. Any reflection or cast failure is logged and yields
     * null, and the bridge then works without the component.
     */
    public static LiteSdkInfo loadLiteSdkInfo(Context context) {
        try {
            return LiteSdkInfoStub.asInterface((IBinder) context.getClassLoader().loadClass("com.google.android.gms.ads.internal.client.LiteSdkInfo").getConstructor(Context.class).newInstance(context));
        } catch (ClassCastException | ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            Logger2.error("Failed to retrieve lite SDK info.", e);
            return null;
        }
    }

    public static AdsSdkBridge getInstance(Context context) {
        AdsSdkBridge adsSdkBridge;
        synchronized (AdsSdkBridge.class) {
            if (instance == null) {
                Context applicationContext = context.getApplicationContext();
                long versionFlag = ((Long) FeatureFlags.liteSdkVersionFlag.get()).longValue();
                // The component is loaded only for a positive flag value no larger than the fixed
                // limit; zero, negative or larger values leave liteSdkInfo null.
                instance = new AdsSdkBridge(applicationContext, (versionFlag > 0L && versionFlag <= 234310600L) ? loadLiteSdkInfo(applicationContext) : null);
            }
            adsSdkBridge = instance;
        }
        return adsSdkBridge;
    }

    /**
     * Starts from info built with the caller's clientVersion. When versionInfoFlag is on and the
     * component answers, the component's version replaces it, keeping the same permission result.
     */
    public final zzcbt createVersionInfo(int requestedVersion, boolean enabled, int clientVersion) {
        ServiceLocator.get();
        boolean granted = PermissionUtils.check(this.context);
        zzcbt versionInfo = new zzcbt(234310000, clientVersion, true, granted);
        if (((Boolean) FeatureFlags.versionInfoFlag.get()).booleanValue()) {
            zzen liteSdkVersion = getLiteSdkVersion();
            if (liteSdkVersion != null) {
                return new zzcbt(234310000, liteSdkVersion.i1(), true, granted);
            }
        }
        return versionInfo;
    }

    public final AdapterCreator getAdapterCreator() {
        return (AdapterCreator) this.adapterCreatorRef.get();
    }

    public final String getLiteSdkVersionString() {
        zzen liteSdkVersion = getLiteSdkVersion();
        if (liteSdkVersion != null) {
            return liteSdkVersion.j1();
        }
        return null;
    }

    /**
     * Set-if-absent keeps the first stored creator, so later calls change nothing. With the flag
     * on, the component's creator wins over the argument when it can be fetched.
     */
    public final void setAdapterCreator(AdapterCreator adapterCreator) {
        AdapterCreator liteAdapterCreator;
        if (!((Boolean) FeatureFlags.adapterCreatorFlag.get()).booleanValue()) {
            AtomicHelper.setIfAbsent(this.adapterCreatorRef, null, adapterCreator);
            return;
        }
        LiteSdkInfo liteSdkInfo = this.liteSdkInfo;
        if (liteSdkInfo != null) {
            try {
                liteAdapterCreator = liteSdkInfo.getAdapterCreator();
            } catch (RemoteException unused) {
                liteAdapterCreator = null;
            }
        } else {
            liteAdapterCreator = null;
        }
        AtomicHelper.setIfAbsent(this.adapterCreatorRef, null, liteAdapterCreator != null ? liteAdapterCreator : adapterCreator);
    }

    public final zzen getLiteSdkVersion() {
        LiteSdkInfo liteSdkInfo = this.liteSdkInfo;
        if (liteSdkInfo == null) {
            return null;
        }
        try {
            return liteSdkInfo.getLiteSdkVersion();
        } catch (RemoteException unused) {
            return null;
        }
    }
}
