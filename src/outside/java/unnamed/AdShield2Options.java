/*
 * Immutable value object holding a client version and two flags. It exposes them through the
 * FeatureConfig getters, with getLabel, isEditable and isEnabled mapping to the version, the
 * advertising-ID flag and the Play Services flag. Equality and hashing are defined over those
 * three values, so instances compare equal to any FeatureConfig that reports the same ones.
 */
package unnamed;

public final class AdShield2Options extends FeatureConfig {
    public final String clientVersion;
    public final boolean shouldGetAdvertisingId;
    public final boolean isGooglePlayServicesAvailable;

    /**
     * The marker argument is accepted but not stored.
     */
    public AdShield2Options(String clientVersion, boolean shouldGetAdvertisingId, boolean isGooglePlayServicesAvailable, AccessMarker marker) {
        this.clientVersion = clientVersion;
        this.shouldGetAdvertisingId = shouldGetAdvertisingId;
        this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
    }

    @Override
    public final String getLabel() {
        return this.clientVersion;
    }

    @Override
    public final boolean isEnabled() {
        return this.isGooglePlayServicesAvailable;
    }

    @Override
    public final boolean isEditable() {
        return this.shouldGetAdvertisingId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality uses the other object's getters, not its fields, so a different FeatureConfig
        // subclass with matching values compares equal.
        if (!(obj instanceof FeatureConfig)) {
            return false;
        }
        FeatureConfig other = (FeatureConfig) obj;
        // clientVersion must be non-null, or both this comparison and hashCode throw.
        return this.clientVersion.equals(other.getLabel()) && this.shouldGetAdvertisingId == other.isEditable() && this.isGooglePlayServicesAvailable == other.isEnabled();
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Each component
        // is folded in by XOR, then multiplied by 1000003 before the next one.
        return ((((this.clientVersion.hashCode() ^ 1000003) * 1000003) ^ (true != this.shouldGetAdvertisingId ? 1237 : 1231)) * 1000003) ^ (true != this.isGooglePlayServicesAvailable ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String version = this.clientVersion;
        boolean getAdvertisingId = this.shouldGetAdvertisingId;
        boolean servicesAvailable = this.isGooglePlayServicesAvailable;
        return "AdShield2Options{clientVersion=" + version + ", shouldGetAdvertisingId=" + getAdvertisingId + ", isGooglePlayServicesAvailable=" + servicesAvailable + "}";
    }
}
