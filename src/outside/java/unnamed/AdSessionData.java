/*
 * The session data an ad component exposes: config, signals, slot, message channel and response
 * details.
 */
package unnamed;

public abstract class AdSessionData extends AdComponent {

    @Override
    public abstract OnceDispatcher getConfig();

    public abstract Theme getSignals();

    public abstract AdSlot getAdSlot();

    public abstract MessageChannel getMessages();

    public abstract ResponseDetails getResponseInfo();

}
