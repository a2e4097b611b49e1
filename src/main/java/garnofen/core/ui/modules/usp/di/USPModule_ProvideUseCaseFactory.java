/*
 * Wraps a USPModule as a Factory<USPUseCase>; get() calls the module's provideUseCase() on every
 * call, and DaggerUSPComponent wraps it in DoubleCheck.provider so its view model gets one shared
 * use case.
 */
package garnofen.core.ui.modules.usp.di;

import garnofen.core.ui.modules.usp.usecase.USPUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class USPModule_ProvideUseCaseFactory implements Factory<USPUseCase> {
  private final USPModule module;

  public USPModule_ProvideUseCaseFactory(USPModule module) {
    this.module = module;
  }

  @Override
  public USPUseCase get() {
    return provideUseCase(module);
  }

  /**
   * Only stores the module; no use case is built until get().
   */
  public static USPModule_ProvideUseCaseFactory create(USPModule module) {
    return new USPModule_ProvideUseCaseFactory(module);
  }

  public static USPUseCase provideUseCase(USPModule instance) {
    // The result goes through Preconditions.checkNotNull with the non-null @Provides message.
    return Preconditions.checkNotNull(instance.provideUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
