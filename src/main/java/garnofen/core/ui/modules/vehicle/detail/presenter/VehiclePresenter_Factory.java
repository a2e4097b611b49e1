/*
 * Builds VehiclePresenter objects from eight providers, one of which supplies the
 * VehicleInteractor that VehicleInteractor_Factory produces. get reads every provider once per
 * call and forwards the values to newInstance, which calls the presenter's constructor with them
 * in the same positions. create only wraps the providers in a new factory and calls none of them.
 */
package garnofen.core.ui.modules.vehicle.detail.presenter;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;
import garnofen.core.ui.modules.vehicle.CarBlockUseCase;
import garnofen.core.ui.modules.vehicle.detail.interactor.VehicleInteractor;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.tagging.Tagging;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics.AnalyticsTracker;

public final class VehiclePresenter_Factory implements Factory<VehiclePresenter> {
  private final Provider<VehicleInteractor> interactorProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Tagging> taggingProvider;

  private final Provider<InpathPayloadUseCase> payloadUseCaseProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  /**
   * Holds a boxed flag; get unboxes its value into the primitive boolean parameter of newInstance,
   * so a null from this provider would throw NullPointerException at that point and no presenter
   * would be built.
   */
  private final Provider<Boolean> isCustomCashTreatmentProvider;

  private final Provider<CarBlockUseCase> carBlockUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public VehiclePresenter_Factory(Provider<VehicleInteractor> interactorProvider,
      Provider<SessionData> sessionDataProvider, Provider<Tagging> taggingProvider,
      Provider<InpathPayloadUseCase> payloadUseCaseProvider,
      Provider<CTSettings> ctSettingsProvider,
      Provider<Boolean> isCustomCashTreatmentProvider,
      Provider<CarBlockUseCase> carBlockUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.interactorProvider = interactorProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.taggingProvider = taggingProvider;
    this.payloadUseCaseProvider = payloadUseCaseProvider;
    this.ctSettingsProvider = ctSettingsProvider;
    this.isCustomCashTreatmentProvider = isCustomCashTreatmentProvider;
    this.carBlockUseCaseProvider = carBlockUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public VehiclePresenter get() {
    // Calls each provider once, in parameter order, on every request, and newInstance uses new, so
    // each call returns a separate presenter; the interactor it receives is whatever
    // interactorProvider yields for that call.
    return newInstance(interactorProvider.get(), sessionDataProvider.get(), taggingProvider.get(), payloadUseCaseProvider.get(), ctSettingsProvider.get(), isCustomCashTreatmentProvider.get(), carBlockUseCaseProvider.get(), analyticsTrackerProvider.get());
  }

  public static VehiclePresenter_Factory create(Provider<VehicleInteractor> interactorProvider,
      Provider<SessionData> sessionDataProvider, Provider<Tagging> taggingProvider,
      Provider<InpathPayloadUseCase> payloadUseCaseProvider,
      Provider<CTSettings> ctSettingsProvider,
      Provider<Boolean> isCustomCashTreatmentProvider,
      Provider<CarBlockUseCase> carBlockUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new VehiclePresenter_Factory(interactorProvider, sessionDataProvider, taggingProvider, payloadUseCaseProvider, ctSettingsProvider, isCustomCashTreatmentProvider, carBlockUseCaseProvider, analyticsTrackerProvider);
  }

  /**
   * Unlike get, this path takes an already unboxed flag and already resolved values and touches no
   * provider, so it can build a presenter from values that are already at hand.
   */
  public static VehiclePresenter newInstance(VehicleInteractor interactor,
      SessionData sessionData, Tagging tagging, InpathPayloadUseCase inpathPayloadUseCase,
      CTSettings ctSettings, boolean isCustomCashTreatment, CarBlockUseCase carBlockUseCase,
      AnalyticsTracker analyticsTracker) {
    return new VehiclePresenter(interactor, sessionData, tagging, inpathPayloadUseCase, ctSettings, isCustomCashTreatment, carBlockUseCase, analyticsTracker);
  }
}
