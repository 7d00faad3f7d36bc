package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

/** A factory that creates threads named "Google consent worker". */
public final class ConsentThreadFactory implements ThreadFactory {

  public final ThreadCreator factory;
  public final String threadName;

  /** The given {@code threadName} is ignored; the consent worker name is always used. */
  public ConsentThreadFactory(ThreadCreator factory, String threadName) {
    this.factory = factory;
    this.threadName = "Google consent worker";
  }

  /** Creates a thread with the provided {@code runnable} and {@code threadName}. */
  @Override
  public Thread newThread(@NonNull Runnable runnable) {
    // Every thread from this factory gets the same name, so threads cannot be told apart by name.
    return factory.newThread(threadName, runnable);
  }
}
