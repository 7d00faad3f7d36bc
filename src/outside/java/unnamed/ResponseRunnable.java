package unnamed;

/**
 * A Runnable used to deliver network responses.
 */
@SuppressWarnings("rawtypes")
public final class ResponseRunnable implements Runnable {
  public final NetworkRequest handler;

  public final NetworkResponse response;

  public final Runnable onComplete;

  public ResponseRunnable(NetworkRequest handler, NetworkResponse response, Runnable onComplete) {
    this.handler = handler;
    this.response = response;
    this.onComplete = onComplete;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void run() {
    // The request is marked delivered before any callback runs, so listeners already see it
    // flagged.
    handler.markDelivered();

    // Deliver a normal response or error, depending.
    if (response.isSuccess()) {
      handler.deliverResponse(response.result);
    } else {
      handler.deliverError(response.error);
    }


    // An intermediate response leaves the request open for a later delivery. Only a final one
    // finishes it.
    if (response.intermediate) {
      handler.addMarker("intermediate-response");
    } else {
      handler.finish("done");
    }

    // If we have been provided a post-delivery runnable, run it.
    if (onComplete != null) {
      onComplete.run();
    }
  }
}
