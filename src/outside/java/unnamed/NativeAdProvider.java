/*
 * Each call to b assembles a new xj5 from the ad request, extras JSON and format string the three
 * providers give, with a fresh random UUID as its id. The sixth argument is true only when the
 * format equals "native", and the fifth is always false. adRequestProvider must be a yy6, because
 * it is cast and read through a() instead of b().
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcbt;

import java.util.UUID;

import org.json.JSONObject;

public final class NativeAdProvider implements l4b {
    public final Provider2 adRequestProvider;
    public final Provider2 extrasProvider;
    public final Provider2 formatProvider;

    public NativeAdProvider(Provider2 adRequestProvider, Provider2 extrasProvider, Provider2 formatProvider) {
        this.adRequestProvider = adRequestProvider;
        this.extrasProvider = extrasProvider;
        this.formatProvider = formatProvider;
    }

    @Override // unnamed.l4b
    public final Object b() {
        zzcbt adInfo = ((yy6) this.adRequestProvider).a();
        JSONObject extras = (JSONObject) this.extrasProvider.b();
        String format = (String) this.formatProvider.b();
        boolean isNative = "native".equals(format);
        j8c.r();
        String id = UUID.randomUUID().toString();
        return new xj5(id, adInfo, format, extras, false, isNative);
    }
}
