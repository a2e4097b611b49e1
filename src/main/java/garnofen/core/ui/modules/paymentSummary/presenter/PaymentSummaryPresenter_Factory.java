/*
 * Builds a PaymentSummaryPresenter from three injected providers: an interactor, a Languages
 * object and the view. The get method reads each provider when it runs and passes the three values
 * to newInstance, which calls the presenter constructor; create and newInstance offer the same
 * steps as static entry points.
 */
package garnofen.core.ui.modules.paymentSummary.presenter;

import garnofen.core.ui.modules.paymentSummary.interactor.PaymentSummaryInteractor;
import garnofen.core.ui.modules.paymentSummary.view.PaymentSummaryView;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import q8.d;

public final class PaymentSummaryPresenter_Factory implements d<PaymentSummaryPresenter> {
    private final Provider<PaymentSummaryInteractor> interactorProvider;
    private final Provider<Languages> languagesProvider;
    private final Provider<PaymentSummaryView> viewProvider;

    public PaymentSummaryPresenter_Factory(Provider<PaymentSummaryInteractor> provider, Provider<Languages> provider2, Provider<PaymentSummaryView> provider3) {
        this.interactorProvider = provider;
        this.languagesProvider = provider2;
        this.viewProvider = provider3;
    }

    public static PaymentSummaryPresenter_Factory create(Provider<PaymentSummaryInteractor> provider, Provider<Languages> provider2, Provider<PaymentSummaryView> provider3) {
        return new PaymentSummaryPresenter_Factory(provider, provider2, provider3);
    }

    public static PaymentSummaryPresenter newInstance(PaymentSummaryInteractor paymentSummaryInteractor, Languages languages, PaymentSummaryView paymentSummaryView) {
        return new PaymentSummaryPresenter(paymentSummaryInteractor, languages, paymentSummaryView);
    }

    @Override
    public PaymentSummaryPresenter get() {
        // Every call reads all three providers again, in the order interactor, languages, view,
        // and newInstance always calls the constructor, so each get yields a new presenter rather
        // than a cached one.
        return newInstance(this.interactorProvider.get(), this.languagesProvider.get(), this.viewProvider.get());
    }
}
