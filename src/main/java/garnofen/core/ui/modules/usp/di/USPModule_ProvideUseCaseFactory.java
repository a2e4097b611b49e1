package garnofen.core.ui.modules.usp.di;

import garnofen.core.ui.modules.usp.usecase.USPUseCase;

import fe.d_2;
import fe.h_2;

public final class USPModule_ProvideUseCaseFactory implements d_2<USPUseCase> {
  private final USPModule module;

  public USPModule_ProvideUseCaseFactory(USPModule module) {
    this.module = module;
  }

  @Override
  public USPUseCase get() {
    // Calls the module on every get(). No use case is kept here.
    return provideUseCase(module);
  }

  public static USPModule_ProvideUseCaseFactory create(USPModule module) {
    return new USPModule_ProvideUseCaseFactory(module);
  }

  public static USPUseCase provideUseCase(USPModule instance) {
    // The result goes through h_2.a with the non-null @Provides message.
    return h_2.a(instance.provideUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
