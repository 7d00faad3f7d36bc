/*
 * Maps any throwable to the stored URL, logging the error first only when the attestation flag is
 * on.
 */
package unnamed;

public final class ClickUrlErrorFallback implements jy9 {
    public final String url;

    public ClickUrlErrorFallback(String url) {
        this.url = url;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        EventHandler eventHandler = LogConfig.eventHandler;
        if ((Boolean) FeatureFlags.attestation.get()) {
            ServiceLocator.getFileManager().logError(throwable, "prepareClickUrl.attestation2");
        }
        return this.url;
    }
}
