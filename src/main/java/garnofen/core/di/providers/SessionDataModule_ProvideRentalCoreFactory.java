/*
 * Supplies the CoreInterface binding by passing one CTPromotionCodeType, taken from its provider,
 * to SessionDataModule.provideRentalCore.
 */
package garnofen.core.di.providers;

import garnofen.core.data.scope.CoreInterface;
import garnofen.external.type.CTPromotionCodeType;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionDataModule_ProvideRentalCoreFactory implements Factory<CoreInterface> {
  private final SessionDataModule module;

  private final Provider<CTPromotionCodeType> promotionCodeProvider;

  public SessionDataModule_ProvideRentalCoreFactory(SessionDataModule module,
      Provider<CTPromotionCodeType> promotionCodeProvider) {
    this.module = module;
    this.promotionCodeProvider = promotionCodeProvider;
  }

  @Override
  public CoreInterface get() {
    // The promotion code is fetched afresh on every get, so the result reflects whatever that
    // provider yields at the time of the call.
    return provideRentalCore(module, promotionCodeProvider.get());
  }

  public static SessionDataModule_ProvideRentalCoreFactory create(SessionDataModule module,
      Provider<CTPromotionCodeType> promotionCodeProvider) {
    return new SessionDataModule_ProvideRentalCoreFactory(module, promotionCodeProvider);
  }

  public static CoreInterface provideRentalCore(SessionDataModule instance,
      CTPromotionCodeType promotionCode) {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // code that injected CoreInterface.
    return Preconditions.checkNotNullFromProvides(instance.provideRentalCore(promotionCode));
  }
}
