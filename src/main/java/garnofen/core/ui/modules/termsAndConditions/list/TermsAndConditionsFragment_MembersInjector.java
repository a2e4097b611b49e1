/*
 * Fills the two injectable fields of a TermsAndConditionsFragment: its ViewModel factory and its
 * screen-view analytics helper. The instance path pulls a value from each held Provider on every
 * injectMembers call. The static inject methods let a component pass values it already has, as
 * DaggerTermsAndConditionsComponent does.
 */
package garnofen.core.ui.modules.termsAndConditions.list;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TermsAndConditionsFragment_MembersInjector implements MembersInjector<TermsAndConditionsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  public TermsAndConditionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
  }

  public static MembersInjector<TermsAndConditionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    return new TermsAndConditionsFragment_MembersInjector(viewModelFactoryProvider, analyticsScreenViewHelperProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsFragment instance) {
    // Both providers are asked again on every call, so whether fragments share these objects
    // depends only on what the providers return.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
  }

  public static void injectAnalyticsScreenViewHelper(TermsAndConditionsFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    // The fields are written directly, so they must stay reachable from this package; making them
    // private would stop this class from compiling.
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }

  public static void injectViewModelFactory(TermsAndConditionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
