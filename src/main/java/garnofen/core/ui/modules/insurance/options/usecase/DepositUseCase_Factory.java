/*
 * Supplies DepositUseCase, which takes no dependencies, so one shared factory object serves every
 * caller.
 */
package garnofen.core.ui.modules.insurance.options.usecase;

import dagger.internal.Factory;

public final class DepositUseCase_Factory implements Factory<DepositUseCase> {
  @Override
  public DepositUseCase get() {
    return newInstance();
  }

  public static DepositUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DepositUseCase newInstance() {
    return new DepositUseCase();
  }

  /**
   * The holder class delays creating the single factory until create first reads INSTANCE, and it
   * relies on class initialisation for thread safety.
   */
  private static final class InstanceHolder {
    private static final DepositUseCase_Factory INSTANCE = new DepositUseCase_Factory();
  }
}
