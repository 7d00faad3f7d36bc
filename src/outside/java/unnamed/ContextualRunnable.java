package unnamed;

import android.content.Context;

/**
 * A {@link Runnable} that gives a shared {@link Context} to a target {@link ContextTarget}.
 */
public final class ContextualRunnable implements Runnable {

  public final ContextTarget target;
  public final Context context;

  public ContextualRunnable(ContextTarget target, Context context, String name) {
    this.target = target;
    this.context = context;
  }

  @Override
  public final void run() {
    // Runs with the context stored at construction. The second argument is always null.
    target.execute(context, null);
  }
}
