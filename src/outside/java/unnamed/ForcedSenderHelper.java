package unnamed;

/**
 * Only a TransportListener carries a context. Any other listener is logged, and the update is not
 * uploaded.
 */
public abstract class ForcedSenderHelper {

  /** Hands the update to the uploader if listener is a {@link TransportListener}. */
  public static void sendForced(ItemListener listener, SendOptions update) {
    if (listener instanceof TransportListener) {
      TransportListener transportImpl = (TransportListener) listener;
      TransportContext context = transportImpl.getContext().withOptions(update);
      SenderRuntime.getInstance().getUploader().upload(context, 1);
    } else {
      LogUtil.warn("ForcedSender", "Expected instance of `TransportImpl`, got `%s`.", listener);
    }
  }
}
