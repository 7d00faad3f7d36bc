/*
 * Exposes fields of a zzbwa request parcel through named getters, plus the type integer given at
 * construction. Each getter reads the parcel on every call and keeps no copy. getMsValue and
 * isGbid look up keys in the parcel's t field through getString and getBoolean, and getMsValue
 * passes the ms string through nz9.c.
 */
package unnamed;

import android.content.pm.PackageInfo;

import com.google.android.gms.internal.ads.zzbwa;

import java.util.List;

public final class AdResponseWrapper {
    public final int type;
    public final zzbwa requestParcel;

    public AdResponseWrapper(zzbwa requestParcel, int type) {
        this.requestParcel = requestParcel;
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    public final PackageInfo getPackageInfo() {
        return this.requestParcel.y;
    }

    public final String getSessionId() {
        return this.requestParcel.w;
    }

    public final String getMsValue() {
        return nz9.c(this.requestParcel.t.getString("ms"));
    }

    public final String getDisplayName() {
        return this.requestParcel.A;
    }

    public final List getItems() {
        return this.requestParcel.x;
    }

    public final boolean isExpired() {
        return this.requestParcel.E;
    }

    public final boolean isGbid() {
        return this.requestParcel.t.getBoolean("is_gbid");
    }

    public final boolean isTestMode() {
        return this.requestParcel.D;
    }
}
