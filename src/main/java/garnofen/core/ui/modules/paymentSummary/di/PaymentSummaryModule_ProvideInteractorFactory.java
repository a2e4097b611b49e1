/*
 * Supplies a PaymentSummaryInteractor that a PaymentSummaryModule builds from session data, an
 * engine type string and a Tagging instance. get() reads all three providers and passes their
 * values to the static provideInteractor, which delegates to the module and runs the result
 * through i.f. create() and the constructor only store the module and providers; no dependency is
 * resolved until get() runs.
 */
package garnofen.core.ui.modules.paymentSummary.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.paymentSummary.interactor.PaymentSummaryInteractor;
import garnofen.core.utils.tagging.Tagging;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class PaymentSummaryModule_ProvideInteractorFactory implements d<PaymentSummaryInteractor> {
  private final PaymentSummaryModule module;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * The engine type comes from a plain Provider<String>, so it is whatever string the graph binds.
   * This class neither checks nor changes it.
   */
  private final Provider<String> engineTypeProvider;

  private final Provider<Tagging> taggingProvider;

  public PaymentSummaryModule_ProvideInteractorFactory(PaymentSummaryModule module,
      Provider<SessionData> sessionDataProvider, Provider<String> engineTypeProvider,
      Provider<Tagging> taggingProvider) {
    this.module = module;
    this.sessionDataProvider = sessionDataProvider;
    this.engineTypeProvider = engineTypeProvider;
    this.taggingProvider = taggingProvider;
  }

  @Override
  public PaymentSummaryInteractor get() {
    // The arguments are evaluated left to right, so the session data provider runs first, then the
    // engine type provider, then tagging. A provider that throws stops get() before the module is
    // asked for anything.
    return provideInteractor(module, sessionDataProvider.get(), engineTypeProvider.get(), taggingProvider.get());
  }

  public static PaymentSummaryModule_ProvideInteractorFactory create(PaymentSummaryModule module,
      Provider<SessionData> sessionDataProvider, Provider<String> engineTypeProvider,
      Provider<Tagging> taggingProvider) {
    return new PaymentSummaryModule_ProvideInteractorFactory(module, sessionDataProvider, engineTypeProvider, taggingProvider);
  }

  public static PaymentSummaryInteractor provideInteractor(PaymentSummaryModule instance,
      SessionData sessionData, String engineType, Tagging tagging) {
    // The module's argument order must match this call: session data, engine type, tagging.
    // Swapping the two non-String arguments would not compile, but the String has no other String
    // to be confused with.
    PaymentSummaryInteractor interactor = instance.provideInteractor(sessionData, engineType, tagging);
    i.f(interactor);
    return interactor;
  }
}
