/*
 * Builds LandingLoyaltyUseCase objects from a Loyalty provider and a GetLoyaltyUseCase provider,
 * the latter from the vehicle list module. get resolves the Loyalty value first, then the use
 * case, and passes both to newInstance, which calls the LandingLoyaltyUseCase constructor.
 */
package garnofen.core.ui.modules.landing.usecase;

import garnofen.api.ota.common.loyalty.Loyalty;
import garnofen.core.ui.modules.vehicle.list.usecases.GetLoyaltyUseCase;

import javax.inject.Provider;

import q8.d;

public final class LandingLoyaltyUseCase_Factory implements d<LandingLoyaltyUseCase> {
  private final Provider<Loyalty> loyaltyProvider;

  private final Provider<GetLoyaltyUseCase> loyaltyUseCaseProvider;

  public LandingLoyaltyUseCase_Factory(Provider<Loyalty> loyaltyProvider,
      Provider<GetLoyaltyUseCase> loyaltyUseCaseProvider) {
    this.loyaltyProvider = loyaltyProvider;
    this.loyaltyUseCaseProvider = loyaltyUseCaseProvider;
  }

  public static LandingLoyaltyUseCase_Factory create(Provider<Loyalty> loyaltyProvider,
      Provider<GetLoyaltyUseCase> loyaltyUseCaseProvider) {
    return new LandingLoyaltyUseCase_Factory(loyaltyProvider, loyaltyUseCaseProvider);
  }

  /**
   * The arguments are positional: the Loyalty value comes first and the GetLoyaltyUseCase second,
   * matching the constructor call below.
   */
  public static LandingLoyaltyUseCase newInstance(Loyalty loyalty,
      GetLoyaltyUseCase loyaltyUseCase) {
    return new LandingLoyaltyUseCase(loyalty, loyaltyUseCase);
  }

  @Override
  public LandingLoyaltyUseCase get() {
    return newInstance(loyaltyProvider.get(), loyaltyUseCaseProvider.get());
  }
}
