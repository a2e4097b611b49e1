/*
 * Fills three fields of an existing InsuranceOptionsFragment. injectMembers fetches one value from
 * each stored provider and hands it to the matching static setter, which assigns the field
 * directly. The static setters can also be called on their own, as DaggerInsuranceOptionsComponent
 * does when it supplies values without these providers.
 */
package garnofen.core.ui.modules.insurance.options;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;

import javax.inject.Named;
import javax.inject.Provider;

import dagger.MembersInjector;

public final class InsuranceOptionsFragment_MembersInjector implements
    MembersInjector<InsuranceOptionsFragment> {
  private final Provider<String> flowTypeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  public InsuranceOptionsFragment_MembersInjector(Provider<String> flowTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    this.flowTypeProvider = flowTypeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
  }

  public static MembersInjector<InsuranceOptionsFragment> create(
      Provider<String> flowTypeProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    return new InsuranceOptionsFragment_MembersInjector(flowTypeProvider, viewModelFactoryProvider, analyticsScreenViewHelperProvider);
  }

  @Override
  public void injectMembers(InsuranceOptionsFragment instance) {
    // Each provider is asked once per injectMembers call, in this order: flow type, view-model
    // factory, analytics helper. All three fields are set before the method returns.
    injectFlowType(instance, flowTypeProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
  }

  /**
   * The EngineType qualifier marks the string written to flowType as the engine-type value.
   */
  @Named("EngineType")
  public static void injectFlowType(InsuranceOptionsFragment instance, String flowType) {
    // Direct field writes require these fields to be visible from this class, which shares the
    // fragment's package.
    instance.flowType = flowType;
  }

  public static void injectViewModelFactory(InsuranceOptionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsScreenViewHelper(InsuranceOptionsFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }
}
