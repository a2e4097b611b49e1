/*
 * Fills the five injected fields of a SearchFragment. injectMembers calls get() on each of its
 * providers in a fixed order (view-model factory, languages, analytics helper, flow type,
 * environment) and assigns each result through a matching static setter. Those static setters can
 * also be called on their own without building this injector, which is how DaggerSearchComponent
 * injects the fragment.
 */
package garnofen.core.ui.modules.search;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.utils.Languages;

import javax.inject.Named;
import javax.inject.Provider;

import dagger.MembersInjector;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * Each provider is stored as it was passed to the constructor and is only read in injectMembers,
   * so every injection asks the provider for its value again.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  /**
   * Feeds the fragment's flowType field, but the value is bound under the "EngineType" qualifier
   * rather than a flow-type name.
   */
  private final Provider<String> flowTypeProvider;

  private final Provider<String> environmentProvider;

  public SearchFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Languages> languagesProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider,
      Provider<String> flowTypeProvider,
      Provider<String> environmentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagesProvider = languagesProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
    this.flowTypeProvider = flowTypeProvider;
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Languages> languagesProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider,
      Provider<String> flowTypeProvider, Provider<String> environmentProvider) {
    return new SearchFragment_MembersInjector(viewModelFactoryProvider, languagesProvider, analyticsScreenViewHelperProvider, flowTypeProvider, environmentProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The calls run in this order and each one writes a separate field, so changing the order
    // changes only which provider is asked first.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLanguages(instance, languagesProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
    injectFlowType(instance, flowTypeProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  public static void injectViewModelFactory(SearchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLanguages(SearchFragment instance, Languages languages) {
    instance.languages = languages;
  }

  public static void injectAnalyticsScreenViewHelper(SearchFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }

  /**
   * The qualifier differs from the method and field names, so a String registered as "EngineType"
   * ends up in flowType.
   */
  @Named("EngineType")
  public static void injectFlowType(SearchFragment instance, String flowType) {
    instance.flowType = flowType;
  }

  /**
   * Without the "Environment" qualifier this String could not be told apart from the "EngineType"
   * String.
   */
  @Named("Environment")
  public static void injectEnvironment(SearchFragment instance, String environment) {
    instance.environment = environment;
  }
}
