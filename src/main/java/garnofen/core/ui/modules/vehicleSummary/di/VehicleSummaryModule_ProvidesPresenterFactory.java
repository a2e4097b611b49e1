/*
 * Supplies the vehicle summary presenter by calling VehicleSummaryModule.providesPresenter with a
 * Languages object, a PaymentSummaryInteractor and the VehicleSummaryView. Dependencies arrive as
 * providers and are resolved only when get runs, so each get hands the module whatever the
 * providers return at that moment. The static providesPresenter routes the module's result through
 * i.f and casts it to VehicleSummaryPresenterInterface.
 */
package garnofen.core.ui.modules.vehicleSummary.di;

import garnofen.core.ui.modules.paymentSummary.interactor.PaymentSummaryInteractor;
import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryPresenterInterface;
import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryView;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class VehicleSummaryModule_ProvidesPresenterFactory implements d<VehicleSummaryPresenterInterface> {
    private final Provider<PaymentSummaryInteractor> interactorProvider;
    private final Provider<Languages> languagesProvider;
    private final VehicleSummaryModule module;
    private final Provider<VehicleSummaryView> viewProvider;

    public VehicleSummaryModule_ProvidesPresenterFactory(VehicleSummaryModule module, Provider<Languages> languagesProvider, Provider<PaymentSummaryInteractor> interactorProvider, Provider<VehicleSummaryView> viewProvider) {
        this.module = module;
        this.languagesProvider = languagesProvider;
        this.interactorProvider = interactorProvider;
        this.viewProvider = viewProvider;
    }

    public static VehicleSummaryModule_ProvidesPresenterFactory create(VehicleSummaryModule module, Provider<Languages> languagesProvider, Provider<PaymentSummaryInteractor> interactorProvider, Provider<VehicleSummaryView> viewProvider) {
        return new VehicleSummaryModule_ProvidesPresenterFactory(module, languagesProvider, interactorProvider, viewProvider);
    }

    public static VehicleSummaryPresenterInterface providesPresenter(VehicleSummaryModule instance, Languages languages, PaymentSummaryInteractor interactor, VehicleSummaryView view) {
        return (VehicleSummaryPresenterInterface) i.f(instance.providesPresenter(languages, interactor, view));
    }

    @Override // javax.inject.Provider
    public VehicleSummaryPresenterInterface get() {
        // The three providers are queried in argument order: languages, then interactor, then
        // view.
        return providesPresenter(this.module, this.languagesProvider.get(), this.interactorProvider.get(), this.viewProvider.get());
    }
}
