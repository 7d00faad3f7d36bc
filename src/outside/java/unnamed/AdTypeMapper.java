/*
 * Reads an ad type string from a mediation config once, then exposes it in lowercase, as a
 * one-element set, or mapped to an AdInitiator value.
 */
package unnamed;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class AdTypeMapper {
    public final String adType;

    public AdTypeMapper(MediationConfig mediationConfig, AdSessionParameters adSessionParameters) {
        this.adType = MediationConfig.getAdType(mediationConfig);
    }

    public final String getLowerCaseAdType() {
        // Locale.ROOT keeps the lowercasing independent of the device locale.
        String lowerCase = this.adType.toLowerCase(Locale.ROOT);
        return lowerCase;
    }

    public final Set getLowerCaseAdTypes() {
        // A new HashSet is built on each call, so changes by a caller do not affect later results.
        HashSet hashSet = new HashSet();
        String lowerCase = this.adType.toLowerCase(Locale.ROOT);
        hashSet.add(lowerCase);
        return hashSet;
    }

    public final AdInitiator getAdFormat() {
        AdInitiator bannerInitiator = AdInitiator.BANNER;
        // Matching is exact and case-sensitive: only the four uppercase names map, so "banner"
        // gives AD_INITIATER_UNSPECIFIED, and a null adType throws NullPointerException.
        switch (this.adType) {
            case "BANNER":
                return bannerInitiator;
            case "NATIVE":
                return AdInitiator.AD_LOADER;
            case "REWARDED":
                return AdInitiator.REWARD_BASED_VIDEO_AD;
            case "INTERSTITIAL":
                return AdInitiator.INTERSTITIAL;
            default:
                return AdInitiator.AD_INITIATER_UNSPECIFIED;
        }
    }
}
