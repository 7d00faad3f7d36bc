package unnamed;

import android.content.Context;

/**
 * Hands the stored context to each received {@link ContextListener}.
 */
public final class ContextConsumer implements Consumer {

  public final Context context;

  public ContextConsumer(Context context) {
    this.context = context;
  }

  /**
   * Any input that is not a ContextListener throws ClassCastException.
   */
  @Override
  public final void accept(Object input) {
    ((ContextListener) input).onContext(context);
  }
}
