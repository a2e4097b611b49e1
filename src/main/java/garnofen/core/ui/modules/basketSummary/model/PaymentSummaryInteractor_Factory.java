/*
 * Creates PaymentSummaryInteractor from session data, an engine-type string and CTSettings, in the
 * same two ways as the basket view-model factory. get() resolves the three providers on each call,
 * and newInstance accepts values that are already resolved.
 */
package garnofen.core.ui.modules.basketSummary.model;

import garnofen.core.data.session.SessionData;
import garnofen.core.utils.CTSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentSummaryInteractor_Factory implements Factory<PaymentSummaryInteractor> {
  private final Provider<SessionData> sessionDataProvider;

  /**
   * This class puts no qualifier on the Provider<String>, so the binding supplies the string, not
   * this factory.
   */
  private final Provider<String> engineTypeProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  @Override
  public PaymentSummaryInteractor get() {
    // Resolves the providers afresh on each call, in the order session data, engine type,
    // settings, matching the constructor's parameter order.
    return newInstance(sessionDataProvider.get(), engineTypeProvider.get(), ctSettingsProvider.get());
  }

  public PaymentSummaryInteractor_Factory(Provider<SessionData> sessionDataProvider,
      Provider<String> engineTypeProvider, Provider<CTSettings> ctSettingsProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.engineTypeProvider = engineTypeProvider;
    this.ctSettingsProvider = ctSettingsProvider;
  }

  public static PaymentSummaryInteractor_Factory create(
      Provider<SessionData> sessionDataProvider, Provider<String> engineTypeProvider,
      Provider<CTSettings> ctSettingsProvider) {
    return new PaymentSummaryInteractor_Factory(sessionDataProvider, engineTypeProvider, ctSettingsProvider);
  }

  public static PaymentSummaryInteractor newInstance(SessionData sessionData, String engineType,
      CTSettings ctSettings) {
    return new PaymentSummaryInteractor(sessionData, engineType, ctSettings);
  }
}
