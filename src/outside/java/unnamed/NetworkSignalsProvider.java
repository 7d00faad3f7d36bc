/*
 * Collects network and telephony details on the given TaskExecutor and returns them as a future
 * NetworkSignal. The callable reads the operator and phone type from TelephonyManager. Only if
 * ACCESS_NETWORK_STATE is held does it also read the active network's type, detailed state and
 * metered flag from ConnectivityManager. It then adds the device info's country code.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.concurrent.Callable;

public final class NetworkSignalsProvider implements SignalProvider {
    public final TaskExecutor scheduler;
    public final Context context;

    public NetworkSignalsProvider(TaskExecutor scheduler, Context context) {
        this.scheduler = scheduler;
        this.context = context;
    }

    @Override // unnamed.SignalProvider
    public final int getType() {
        return 39;
    }

    @Override // unnamed.SignalProvider
    public final FutureResult collect() {
        // Nothing is read until the scheduler runs this callable, so the values reflect that
        // moment, not the collect() call.
        Callable callable = () -> {
            TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService("phone");
            String networkOperator = telephonyManager.getNetworkOperator();
            int phoneType = telephonyManager.getPhoneType();
            ServiceLocator.getPreferences();
            boolean hasPermission = PermissionUtils.hasPermission(this.context, "android.permission.ACCESS_NETWORK_STATE");
            // Sentinels: networkType -1 means there is no active network, and -2 means the
            // permission is missing. detailedState stays -1 in both cases; otherwise it is the
            // DetailedState ordinal.
            int detailedState = -1;
            int networkType;
            boolean isMetered;
            if (hasPermission) {
                ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService("connectivity");
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    networkType = activeNetworkInfo.getType();
                    detailedState = activeNetworkInfo.getDetailedState().ordinal();
                } else {
                    networkType = -1;
                }
                isMetered = connectivityManager.isActiveNetworkMetered();
            } else {
                // Without the permission, the connection is reported as not metered.
                networkType = -2;
                isMetered = false;
            }
            return new NetworkSignal(networkOperator, networkType, ServiceLocator.getDeviceInfo().getCountryCode(this.context), phoneType, isMetered, detailedState);
        };
        return this.scheduler.submit(callable);
    }
}
