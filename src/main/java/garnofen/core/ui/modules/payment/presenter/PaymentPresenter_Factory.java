/*
 * Creates PaymentPresenter instances straight through its constructor, drawing each of the eleven
 * constructor arguments from a matching provider. create and the constructor only store the
 * providers. get resolves every provider and hands the values to newInstance, which calls the
 * constructor. Unlike PaymentModule_ProvidePresenterFactory, no module method or wrapping call
 * sits between the resolved values and the constructor, and the result has the concrete
 * PaymentPresenter type.
 */
package garnofen.core.ui.modules.payment.presenter;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.payment.interactor.PaymentInteractorInterface;
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;

import com.garnofen.pay.h;

import e0.b;

import javax.inject.Provider;

import q8.d;

public final class PaymentPresenter_Factory implements d<PaymentPresenter> {
    /**
     * Each provider field is resolved only inside get, once per call, never at construction.
     */
    private final Provider<PaymentInteractorInterface> interactorProvider;
    private final Provider<PaymentRouterInterface> routerProvider;
    private final Provider<Languages> languagesProvider;
    private final Provider<Reporting> reportingProvider;
    private final Provider<SessionData> sessionDataProvider;
    private final Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider;
    private final Provider<h> creditCardPresenterProvider;
    private final Provider<CTSettings> ctSettingsProvider;
    /**
     * Supplies a boxed Boolean that get unboxes, so a null value from it throws
     * NullPointerException before the presenter is built.
     */
    private final Provider<Boolean> isCustomCashTreatmentProvider;
    private final Provider<b> analyticsTrackerProvider;
    private final Provider<Engine> engineProvider;

    /**
     * Only assigns fields and validates nothing, so a null provider surfaces later as a
     * NullPointerException inside get.
     */
    public PaymentPresenter_Factory(Provider<PaymentInteractorInterface> interactorProvider, Provider<PaymentRouterInterface> routerProvider, Provider<Languages> languagesProvider, Provider<Reporting> reportingProvider, Provider<SessionData> sessionDataProvider, Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider, Provider<h> creditCardPresenterProvider, Provider<CTSettings> ctSettingsProvider, Provider<Boolean> isCustomCashTreatmentProvider, Provider<b> analyticsTrackerProvider, Provider<Engine> engineProvider) {
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.languagesProvider = languagesProvider;
        this.reportingProvider = reportingProvider;
        this.sessionDataProvider = sessionDataProvider;
        this.cancellationPolicyUseCaseProvider = cancellationPolicyUseCaseProvider;
        this.creditCardPresenterProvider = creditCardPresenterProvider;
        this.ctSettingsProvider = ctSettingsProvider;
        this.isCustomCashTreatmentProvider = isCustomCashTreatmentProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.engineProvider = engineProvider;
    }

    /**
     * Equivalent to calling the constructor with the same providers in the same order.
     */
    public static PaymentPresenter_Factory create(Provider<PaymentInteractorInterface> interactorProvider, Provider<PaymentRouterInterface> routerProvider, Provider<Languages> languagesProvider, Provider<Reporting> reportingProvider, Provider<SessionData> sessionDataProvider, Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider, Provider<h> creditCardPresenterProvider, Provider<CTSettings> ctSettingsProvider, Provider<Boolean> isCustomCashTreatmentProvider, Provider<b> analyticsTrackerProvider, Provider<Engine> engineProvider) {
        return new PaymentPresenter_Factory(interactorProvider, routerProvider, languagesProvider, reportingProvider, sessionDataProvider, cancellationPolicyUseCaseProvider, creditCardPresenterProvider, ctSettingsProvider, isCustomCashTreatmentProvider, analyticsTrackerProvider, engineProvider);
    }

    /**
     * Builds a fresh PaymentPresenter from already-resolved values and is usable without a factory
     * when the arguments are at hand. The parameter order has to stay in step with the
     * PaymentPresenter constructor it calls.
     */
    public static PaymentPresenter newInstance(PaymentInteractorInterface interactor, PaymentRouterInterface router, Languages languages, Reporting reporting, SessionData sessionData, CancellationPolicyUseCase cancellationPolicyUseCase, h creditCardPresenter, CTSettings ctSettings, boolean isCustomCashTreatment, b analyticsTracker, Engine engine) {
        return new PaymentPresenter(interactor, router, languages, reporting, sessionData, cancellationPolicyUseCase, creditCardPresenter, ctSettings, isCustomCashTreatment, analyticsTracker, engine);
    }

    @Override
    public PaymentPresenter get() {
        // Calls every provider once, in field order, then delegates to newInstance, so each get
        // returns a new presenter instance.
        return newInstance(this.interactorProvider.get(), this.routerProvider.get(), this.languagesProvider.get(), this.reportingProvider.get(), this.sessionDataProvider.get(), this.cancellationPolicyUseCaseProvider.get(), this.creditCardPresenterProvider.get(), this.ctSettingsProvider.get(), this.isCustomCashTreatmentProvider.get().booleanValue(), this.analyticsTrackerProvider.get(), this.engineProvider.get());
    }
}
