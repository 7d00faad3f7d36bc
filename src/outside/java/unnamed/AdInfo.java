/*
 * Mutable holder of ad request and response fields; extras and eventTrackingUrls start as
 * immutable empty collections, so they must be replaced, not added to.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AdInfo {
    public String adUnitId;
    public qu6 adFormat;
    public String requestId;
    public Boolean isAutoRequest;
    public String gwsQueryId;
    public Map extras = Collections.emptyMap();
    public fx6 responseInfo;
    public my6 mediationInfo;
    public es6 loadError;
    public List eventTrackingUrls = Collections.emptyList();
}
