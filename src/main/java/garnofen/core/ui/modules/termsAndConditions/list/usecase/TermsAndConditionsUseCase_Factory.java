/*
 * Supplies TermsAndConditionsUseCase objects to Dagger; the use case needs no dependencies, so one
 * shared factory serves every caller.
 */
package garnofen.core.ui.modules.termsAndConditions.list.usecase;

import dagger.internal.Factory;

public final class TermsAndConditionsUseCase_Factory implements Factory<TermsAndConditionsUseCase> {
  @Override
  public TermsAndConditionsUseCase get() {
    // Each call builds a new use case through newInstance().
    return newInstance();
  }

  public static TermsAndConditionsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TermsAndConditionsUseCase newInstance() {
    return new TermsAndConditionsUseCase();
  }

  /**
   * The holder class delays creating the single factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final TermsAndConditionsUseCase_Factory INSTANCE = new TermsAndConditionsUseCase_Factory();
  }
}
