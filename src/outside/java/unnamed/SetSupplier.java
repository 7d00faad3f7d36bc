/*
 * Builds a Set on each get() from the object supplied by primaryProvider and the shared executor
 * in SchedulerHolder.executor. The executor is validated before the set is created, and the
 * finished set is validated before it is returned.
 */
package unnamed;

import java.util.Set;

public final class SetSupplier implements ValueFactory {
  public SetSupplier(
      SetModule repository,
      Provider2 primitiveWrapperProvider,
      Provider2 keysetHandleFactoryProvider) {
    this.repository = repository;
    this.primaryProvider = primitiveWrapperProvider;
    this.secondaryProvider = keysetHandleFactoryProvider;
  }

  public final SetModule repository;

  public final Provider2 primaryProvider;

  public final Provider2 secondaryProvider;

  @Override
  public Object get() {
    SetSource primitiveWrapper = (SetSource) primaryProvider.get();
    TaskExecutor taskExecutor = SchedulerHolder.executor;
    KeyTemplateValidator.validate(taskExecutor);
    Set returnValue = SetModule.createSet(primitiveWrapper, taskExecutor);
    KeyTemplateValidator.validate(returnValue);
    return returnValue;
  }
}
