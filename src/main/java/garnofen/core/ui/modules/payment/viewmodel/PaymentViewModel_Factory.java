/*
 * Builds a PaymentViewModel from fifteen dependencies, each held behind its own Provider. The
 * constructor and create only store the providers and call none of them. get() pulls one value
 * from each provider, in parameter order, and passes them to newInstance, which calls the
 * PaymentViewModel constructor with the same ordering. Callers that already hold the values can
 * call newInstance directly and skip the providers.
 */
package garnofen.core.ui.modules.payment.viewmodel;

import garnofen.core.data.repositories.AlternativePaymentRepository;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.basketSummary.model.PaymentSummaryInteractor;
import garnofen.core.ui.modules.payment.interactor.PaymentInteractorInterface;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;

import com.garnofen.pay.CreditCardPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics.AnalyticsTracker;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
    private final Provider<SessionData> sessionDataProvider;

    private final Provider<PaymentSummaryInteractor> paymentSummaryInteractorProvider;

    private final Provider<CreditCardPresenter> creditCardPresenterProvider;

    private final Provider<PaymentInteractorInterface> interactorProvider;

    private final Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider;

    private final Provider<Languages> languagesProvider;

    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    private final Provider<Reporting> reportingProvider;

    /**
     * Supplies a boxed Boolean that get() unboxes with booleanValue(); a null from this provider
     * would throw NullPointerException there.
     */
    private final Provider<Boolean> isCustomCashTreatmentProvider;

    private final Provider<AlternativePaymentRepository> alternativePaymentRepositoryProvider;

    /**
     * Environment, client id and language are all Provider<String>, so only their position tells
     * them apart; swapping two of them in a create call still compiles but feeds the wrong string
     * into the view model.
     */
    private final Provider<String> environmentProvider;

    private final Provider<String> clientIdProvider;

    private final Provider<String> languageProvider;

    private final Provider<Engine> engineProvider;

    private final Provider<CTSettings> ctSettingsProvider;

    /**
     * Only stores references; no dependency is built until get() runs, so a provider whose value
     * is not yet available does no harm at this point.
     */
    public PaymentViewModel_Factory(Provider<SessionData> sessionDataProvider,
            Provider<PaymentSummaryInteractor> paymentSummaryInteractorProvider,
            Provider<CreditCardPresenter> creditCardPresenterProvider, Provider<PaymentInteractorInterface> interactorProvider,
            Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider,
            Provider<Languages> languagesProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<Reporting> reportingProvider, Provider<Boolean> isCustomCashTreatmentProvider,
            Provider<AlternativePaymentRepository> alternativePaymentRepositoryProvider, Provider<String> environmentProvider,
            Provider<String> clientIdProvider, Provider<String> languageProvider, Provider<Engine> engineProvider,
            Provider<CTSettings> ctSettingsProvider) {
        this.sessionDataProvider = sessionDataProvider;
        this.paymentSummaryInteractorProvider = paymentSummaryInteractorProvider;
        this.creditCardPresenterProvider = creditCardPresenterProvider;
        this.interactorProvider = interactorProvider;
        this.cancellationPolicyUseCaseProvider = cancellationPolicyUseCaseProvider;
        this.languagesProvider = languagesProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.reportingProvider = reportingProvider;
        this.isCustomCashTreatmentProvider = isCustomCashTreatmentProvider;
        this.alternativePaymentRepositoryProvider = alternativePaymentRepositoryProvider;
        this.environmentProvider = environmentProvider;
        this.clientIdProvider = clientIdProvider;
        this.languageProvider = languageProvider;
        this.engineProvider = engineProvider;
        this.ctSettingsProvider = ctSettingsProvider;
    }

    /**
     * Takes the same arguments, in the same order, as the constructor it forwards to.
     */
    public static PaymentViewModel_Factory create(Provider<SessionData> sessionDataProvider,
            Provider<PaymentSummaryInteractor> paymentSummaryInteractorProvider,
            Provider<CreditCardPresenter> creditCardPresenterProvider, Provider<PaymentInteractorInterface> interactorProvider,
            Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider,
            Provider<Languages> languagesProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<Reporting> reportingProvider, Provider<Boolean> isCustomCashTreatmentProvider,
            Provider<AlternativePaymentRepository> alternativePaymentRepositoryProvider, Provider<String> environmentProvider,
            Provider<String> clientIdProvider, Provider<String> languageProvider, Provider<Engine> engineProvider,
            Provider<CTSettings> ctSettingsProvider) {
        return new PaymentViewModel_Factory(sessionDataProvider, paymentSummaryInteractorProvider,
            creditCardPresenterProvider, interactorProvider, cancellationPolicyUseCaseProvider, languagesProvider,
            analyticsTrackerProvider, reportingProvider, isCustomCashTreatmentProvider, alternativePaymentRepositoryProvider,
            environmentProvider, clientIdProvider, languageProvider, engineProvider, ctSettingsProvider);
    }

    /**
     * Parameter order mirrors the PaymentViewModel constructor exactly. For example, environment,
     * clientId and language land in the eleventh, twelfth and thirteenth positions, and reordering
     * them here would mix them up without a type error.
     */
    public static PaymentViewModel newInstance(SessionData sessionData, PaymentSummaryInteractor paymentSummaryInteractor,
            CreditCardPresenter creditCardPresenter, PaymentInteractorInterface interactor,
            CancellationPolicyUseCase cancellationPolicyUseCase, Languages languages, AnalyticsTracker analyticsTracker,
            Reporting reporting, boolean isCustomCashTreatment, AlternativePaymentRepository alternativePaymentRepository,
            String environment, String clientId, String language, Engine engine, CTSettings ctSettings) {
        return new PaymentViewModel(sessionData, paymentSummaryInteractor, creditCardPresenter, interactor,
            cancellationPolicyUseCase, languages, analyticsTracker, reporting, isCustomCashTreatment,
            alternativePaymentRepository, environment, clientId, language, engine, ctSettings);
    }

    /**
     * Each call builds a new PaymentViewModel and asks every provider again. Whether the
     * dependencies are shared between view models depends on how each provider caches, which is
     * decided outside this class.
     */
    @Override
    public PaymentViewModel get() {
        // Providers are queried left to right in constructor order; an exception from any provider
        // stops construction before the view model exists.
        return newInstance(sessionDataProvider.get(), paymentSummaryInteractorProvider.get(),
            creditCardPresenterProvider.get(), interactorProvider.get(), cancellationPolicyUseCaseProvider.get(),
            languagesProvider.get(), analyticsTrackerProvider.get(), reportingProvider.get(), isCustomCashTreatmentProvider.get().booleanValue(),
            alternativePaymentRepositoryProvider.get(), environmentProvider.get(), clientIdProvider.get(),
            languageProvider.get(), engineProvider.get(), ctSettingsProvider.get());
    }
}
