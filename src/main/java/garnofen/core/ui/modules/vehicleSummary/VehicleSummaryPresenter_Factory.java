/*
 * Creates VehicleSummaryPresenter objects from four providers. get() resolves the languages, the
 * payment summary interactor, the view and the analytics tracker in that order. It passes them to
 * newInstance, which forwards them unchanged to the presenter constructor. create() only stores
 * the providers, so no dependency is built until get() is called.
 */
package garnofen.core.ui.modules.vehicleSummary;

import garnofen.core.ui.modules.paymentSummary.interactor.PaymentSummaryInteractor;
import garnofen.core.utils.Languages;

import e0.b;

import javax.inject.Provider;

import q8.d;

public final class VehicleSummaryPresenter_Factory implements d<VehicleSummaryPresenter> {
  private final Provider<Languages> languagesProvider;

  private final Provider<PaymentSummaryInteractor> interactorProvider;

  private final Provider<VehicleSummaryView> viewProvider;

  private final Provider<b> analyticsTrackerProvider;

  public VehicleSummaryPresenter_Factory(Provider<Languages> languagesProvider,
      Provider<PaymentSummaryInteractor> interactorProvider,
      Provider<VehicleSummaryView> viewProvider, Provider<b> analyticsTrackerProvider) {
    this.languagesProvider = languagesProvider;
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public VehicleSummaryPresenter get() {
    // The providers are queried on every call, so two get() calls yield two separate presenters.
    // Those presenters share dependencies only if the providers hand back the same objects.
    return newInstance(languagesProvider.get(), interactorProvider.get(), viewProvider.get(), analyticsTrackerProvider.get());
  }

  public static VehicleSummaryPresenter_Factory create(Provider<Languages> languagesProvider,
      Provider<PaymentSummaryInteractor> interactorProvider,
      Provider<VehicleSummaryView> viewProvider, Provider<b> analyticsTrackerProvider) {
    return new VehicleSummaryPresenter_Factory(languagesProvider, interactorProvider, viewProvider, analyticsTrackerProvider);
  }

  public static VehicleSummaryPresenter newInstance(Languages languages,
      PaymentSummaryInteractor interactor, VehicleSummaryView view, b analyticsTracker) {
    // The argument order must match the presenter constructor exactly: languages, interactor,
    // view, then the analytics tracker.
    return new VehicleSummaryPresenter(languages, interactor, view, analyticsTracker);
  }
}
