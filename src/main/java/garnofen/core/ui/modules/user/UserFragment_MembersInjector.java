/*
 * Fills the two injected fields of a UserFragment: its view model factory and its analytics
 * screen-view helper. injectMembers() reads one value from each stored provider and writes it
 * through the matching static injector, which assigns the fragment's field directly. The component
 * shown below calls the static injectors on their own, bypassing the providers.
 */
package garnofen.core.ui.modules.user;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  public UserFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
  }

  public static MembersInjector<UserFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    return new UserFragment_MembersInjector(viewModelFactoryProvider, analyticsScreenViewHelperProvider);
  }

  /**
   * A plain field write with no null check. The fragment field has to be non-private for this
   * same-package assignment to compile.
   */
  public static void injectAnalyticsScreenViewHelper(UserFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }

  public static void injectViewModelFactory(UserFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(UserFragment instance) {
    // The factory is set before the helper, and each injection asks both providers again rather
    // than reusing earlier values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
  }
}
