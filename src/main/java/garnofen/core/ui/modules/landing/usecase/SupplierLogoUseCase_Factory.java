/*
 * Wraps a single String provider so that each get() builds a new SupplierLogoUseCase from the
 * value the provider returns at that moment; newInstance() does the same construction when the
 * string is already at hand.
 */
package garnofen.core.ui.modules.landing.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SupplierLogoUseCase_Factory implements Factory<SupplierLogoUseCase> {
  private final Provider<String> implementationIDProvider;

  public SupplierLogoUseCase_Factory(Provider<String> implementationIDProvider) {
    this.implementationIDProvider = implementationIDProvider;
  }

  @Override
  public SupplierLogoUseCase get() {
    return newInstance(implementationIDProvider.get());
  }

  public static SupplierLogoUseCase_Factory create(Provider<String> implementationIDProvider) {
    return new SupplierLogoUseCase_Factory(implementationIDProvider);
  }

  public static SupplierLogoUseCase newInstance(String implementationID) {
    return new SupplierLogoUseCase(implementationID);
  }
}
