/*
 * Wraps a Context provider so Dagger can build ProvincesLocalisationUseCase objects on demand; get
 * asks the provider for a Context and passes it to newInstance.
 */
package garnofen.core.ui.modules.insurance.provinces.usecase;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProvincesLocalisationUseCase_Factory implements Factory<ProvincesLocalisationUseCase> {
  private final Provider<Context> contextProvider;

  public ProvincesLocalisationUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProvincesLocalisationUseCase get() {
    // Nothing is cached here, so each call to get builds a new use case object.
    return newInstance(contextProvider.get());
  }

  public static ProvincesLocalisationUseCase_Factory create(Provider<Context> contextProvider) {
    return new ProvincesLocalisationUseCase_Factory(contextProvider);
  }

  public static ProvincesLocalisationUseCase newInstance(Context context) {
    return new ProvincesLocalisationUseCase(context);
  }
}
