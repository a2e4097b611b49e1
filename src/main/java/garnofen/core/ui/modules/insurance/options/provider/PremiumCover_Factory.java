/*
 * Produces PremiumCover objects for Dagger from four dependencies: session data, a
 * PremiumTypeResolver, a DepositUseCase and CTSettings. The providers are stored at construction,
 * and get queries each one once, in the order the PremiumCover constructor takes them. newInstance
 * performs the same construction from values that are already resolved.
 */
package garnofen.core.ui.modules.insurance.options.provider;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase;
import garnofen.core.utils.CTSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PremiumCover_Factory implements Factory<PremiumCover> {
  private final Provider<SessionData> sessionDataProvider;

  /**
   * Yields the resolver, which its own factory builds from SessionData. A PremiumCover therefore
   * receives session data both directly and through the resolver.
   */
  private final Provider<PremiumTypeResolver> premiumTypeResolverProvider;

  private final Provider<DepositUseCase> depositUseCaseProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  public PremiumCover_Factory(Provider<SessionData> sessionDataProvider,
      Provider<PremiumTypeResolver> premiumTypeResolverProvider,
      Provider<DepositUseCase> depositUseCaseProvider, Provider<CTSettings> ctSettingsProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.premiumTypeResolverProvider = premiumTypeResolverProvider;
    this.depositUseCaseProvider = depositUseCaseProvider;
    this.ctSettingsProvider = ctSettingsProvider;
  }

  @Override
  public PremiumCover get() {
    // No result is cached here, so a second get builds a second PremiumCover and asks all four
    // providers again.
    return newInstance(sessionDataProvider.get(), premiumTypeResolverProvider.get(), depositUseCaseProvider.get(), ctSettingsProvider.get());
  }

  public static PremiumCover_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<PremiumTypeResolver> premiumTypeResolverProvider,
      Provider<DepositUseCase> depositUseCaseProvider, Provider<CTSettings> ctSettingsProvider) {
    return new PremiumCover_Factory(sessionDataProvider, premiumTypeResolverProvider, depositUseCaseProvider, ctSettingsProvider);
  }

  /**
   * Parameter order must stay aligned with the PremiumCover constructor: session data, resolver,
   * deposit use case, then settings.
   */
  public static PremiumCover newInstance(SessionData sessionData,
      PremiumTypeResolver premiumTypeResolver, DepositUseCase depositUseCase,
      CTSettings ctSettings) {
    return new PremiumCover(sessionData, premiumTypeResolver, depositUseCase, ctSettings);
  }
}
