/*
 * Loads immediately: load() returns a result that is already complete with InitResult.INSTANCE,
 * and the priority is a fixed 0.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Supplies a result holding {@link InitResult#INSTANCE}.
 */
public final class DefaultConfigProvider implements AsyncInitTask {

  public static final DefaultConfigProvider INSTANCE = new DefaultConfigProvider();

  @Override
  @NonNull
  public PendingResult load() {
    return FutureUtil.completed(InitResult.INSTANCE);
  }

  @Override
  public int getPriority() {
    return 0;
  }
}
