/*
 * Supplies the payment presenter by resolving eleven dependencies from their providers and
 * forwarding them, together with the module, to PaymentModule.providePresenter, whose result goes
 * through i.f. The static create and providePresenter methods let callers either build the factory
 * or run the provision directly with values already in hand. get ties the two together by
 * resolving every provider at call time. The factory holds only final references set once in the
 * constructor, so nothing is cached between calls.
 */
package garnofen.core.ui.modules.payment.di;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.payment.interactor.PaymentInteractorInterface;
import garnofen.core.ui.modules.payment.presenter.PaymentPresenterInterface;
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;

import com.garnofen.pay.h;

import e0.b;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class PaymentModule_ProvidePresenterFactory implements d<PaymentPresenterInterface> {
    /**
     * The module whose providePresenter method does the actual construction; every get call uses
     * this same instance.
     */
    private final PaymentModule module;
    private final Provider<PaymentInteractorInterface> interactorProvider;
    private final Provider<PaymentRouterInterface> routerProvider;
    private final Provider<Languages> languagesProvider;
    private final Provider<Reporting> reportingProvider;
    private final Provider<SessionData> sessionDataProvider;
    private final Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider;
    private final Provider<h> creditCardPresenterProvider;
    private final Provider<CTSettings> ctSettingsProvider;
    /**
     * Boxed flag provider; get unboxes it with booleanValue, so a null Boolean from this provider
     * throws NullPointerException before providePresenter runs.
     */
    private final Provider<Boolean> isCustomCashTreatmentProvider;
    private final Provider<b> analyticsTrackerProvider;
    private final Provider<Engine> engineProvider;

    /**
     * Stores references only and resolves none of the providers, so dependencies are fetched
     * lazily inside get, and a null provider only fails there.
     */
    public PaymentModule_ProvidePresenterFactory(PaymentModule module, Provider<PaymentInteractorInterface> interactorProvider, Provider<PaymentRouterInterface> routerProvider, Provider<Languages> languagesProvider, Provider<Reporting> reportingProvider, Provider<SessionData> sessionDataProvider, Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider, Provider<h> creditCardPresenterProvider, Provider<CTSettings> ctSettingsProvider, Provider<Boolean> isCustomCashTreatmentProvider, Provider<b> analyticsTrackerProvider, Provider<Engine> engineProvider) {
        this.module = module;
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

    public static PaymentModule_ProvidePresenterFactory create(PaymentModule module, Provider<PaymentInteractorInterface> interactorProvider, Provider<PaymentRouterInterface> routerProvider, Provider<Languages> languagesProvider, Provider<Reporting> reportingProvider, Provider<SessionData> sessionDataProvider, Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider, Provider<h> creditCardPresenterProvider, Provider<CTSettings> ctSettingsProvider, Provider<Boolean> isCustomCashTreatmentProvider, Provider<b> analyticsTrackerProvider, Provider<Engine> engineProvider) {
        return new PaymentModule_ProvidePresenterFactory(module, interactorProvider, routerProvider, languagesProvider, reportingProvider, sessionDataProvider, cancellationPolicyUseCaseProvider, creditCardPresenterProvider, ctSettingsProvider, isCustomCashTreatmentProvider, analyticsTrackerProvider, engineProvider);
    }

    /**
     * Takes already-resolved values, with the flag as a primitive boolean, and forwards them in
     * the same order to the module's providePresenter. Its return value then goes through i.f, and
     * whatever that yields is returned.
     */
    public static PaymentPresenterInterface providePresenter(PaymentModule module, PaymentInteractorInterface interactor, PaymentRouterInterface router, Languages languages, Reporting reporting, SessionData sessionData, CancellationPolicyUseCase cancellationPolicyUseCase, h creditCardPresenter, CTSettings ctSettings, boolean isCustomCashTreatment, b analyticsTracker, Engine engine) {
        return i.f(module.providePresenter(interactor, router, languages, reporting, sessionData, cancellationPolicyUseCase, creditCardPresenter, ctSettings, isCustomCashTreatment, analyticsTracker, engine));
    }

    @Override
    public PaymentPresenterInterface get() {
        // Queries each of the eleven providers once per call, in the order listed, so any side
        // effects of those providers happen in that order. The Boolean is unboxed inline before
        // the static method is invoked.
        return providePresenter(this.module, this.interactorProvider.get(), this.routerProvider.get(), this.languagesProvider.get(), this.reportingProvider.get(), this.sessionDataProvider.get(), this.cancellationPolicyUseCaseProvider.get(), this.creditCardPresenterProvider.get(), this.ctSettingsProvider.get(), this.isCustomCashTreatmentProvider.get().booleanValue(), this.analyticsTrackerProvider.get(), this.engineProvider.get());
    }
}
