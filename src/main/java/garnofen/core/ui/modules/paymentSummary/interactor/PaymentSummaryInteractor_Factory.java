/*
 * Builds PaymentSummaryInteractor from four providers: session data, tagging, an engine-type
 * string and settings. get() resolves all four and passes them to newInstance, which calls the
 * interactor constructor. DaggerPaymentSummaryComponent constructs the interactor itself from
 * AppComponent values and does not use this factory.
 */
package garnofen.core.ui.modules.paymentSummary.interactor;

import garnofen.core.data.session.SessionData;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.tagging.Tagging;

import javax.inject.Provider;

import q8.d;

/**
 * Holds only providers, so every get() call yields a separate interactor.
 */
public final class PaymentSummaryInteractor_Factory implements d<PaymentSummaryInteractor> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Tagging> taggingProvider;

  private final Provider<String> engineTypeProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  public PaymentSummaryInteractor_Factory(Provider<SessionData> sessionDataProvider,
      Provider<Tagging> taggingProvider, Provider<String> engineTypeProvider,
      Provider<CTSettings> ctSettingsProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.taggingProvider = taggingProvider;
    this.engineTypeProvider = engineTypeProvider;
    this.ctSettingsProvider = ctSettingsProvider;
  }

  @Override
  public PaymentSummaryInteractor get() {
    // The argument order must match the newInstance parameters. engineTypeProvider is the only
    // String provider here, so a misplaced String is caught at compile time.
    return newInstance(sessionDataProvider.get(), taggingProvider.get(), engineTypeProvider.get(), ctSettingsProvider.get());
  }

  public static PaymentSummaryInteractor_Factory create(
      Provider<SessionData> sessionDataProvider, Provider<Tagging> taggingProvider,
      Provider<String> engineTypeProvider, Provider<CTSettings> ctSettingsProvider) {
    return new PaymentSummaryInteractor_Factory(sessionDataProvider, taggingProvider, engineTypeProvider, ctSettingsProvider);
  }

  /**
   * Takes resolved values, not providers, so any caller holding the four objects can build an
   * interactor without wiring providers.
   */
  public static PaymentSummaryInteractor newInstance(SessionData sessionData, Tagging tagging,
      String engineType, CTSettings ctSettings) {
    return new PaymentSummaryInteractor(sessionData, tagging, engineType, ctSettings);
  }
}
