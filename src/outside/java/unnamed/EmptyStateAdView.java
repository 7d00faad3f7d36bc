/*
 * An ad view presenter that always reports an empty set of signals.
 */
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.Set;

public final class EmptyStateAdView extends AdViewPresenter {

    public EmptyStateAdView(Synchronizer adLoader,
                     View adContainer,
                     ResultValue adWebView,
                     AdInfo adInfo,
                     AdPolicy policy) {
        // adLoader and adWebView are not passed on or stored, and the superclass receives null in
        // the web view position.
        super(adContainer, null, adInfo, policy);
    }

    @Override
    public final SignalBundle createSignalBundle(Set signals) {
        // The requested signals are ignored, so the bundle is empty whatever is passed in.
        return new SignalBundle(Collections.emptySet());
    }
}
