/*
 * Fills the injectable fields of a LandingFragment that already exists, instead of supplying them
 * through a constructor. The injector holds eight providers, and injectMembers reads one value
 * from each and hands it to a matching static setter that writes it straight into the fragment's
 * field. The static setters can also be called one at a time, for example to set a single
 * dependency. Two of the values are plain Strings that are told apart only by their Named
 * qualifiers.
 */
package garnofen.core.ui.modules.landing;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.utils.Languages;
import garnofen.core.utils.tagging.Tagging;
import garnofen.external.type.CTUSPDisplayType;

import javax.inject.Named;
import javax.inject.Provider;

import dagger.MembersInjector;

public final class LandingFragment_MembersInjector implements MembersInjector<LandingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<CTUSPDisplayType> uspDisplayTypeProvider;

  private final Provider<Tagging> taggingProvider;

  /**
   * The currency and environment providers share the String type, so their order in the
   * constructor and in create matters: currency comes before environment, and swapping those two
   * arguments would silently put each value in the other's field.
   */
  private final Provider<String> currencyProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<String> environmentProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  public LandingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider,
      Provider<Languages> languagesProvider,
      Provider<CTUSPDisplayType> uspDisplayTypeProvider,
      Provider<Tagging> taggingProvider,
      Provider<String> currencyProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<String> environmentProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
    this.languagesProvider = languagesProvider;
    this.uspDisplayTypeProvider = uspDisplayTypeProvider;
    this.taggingProvider = taggingProvider;
    this.currencyProvider = currencyProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.environmentProvider = environmentProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
  }

  /**
   * Returns the injector under the MembersInjector interface, so callers depend only on
   * injectMembers and not on this class.
   */
  public static MembersInjector<LandingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider,
      Provider<Languages> languagesProvider,
      Provider<CTUSPDisplayType> uspDisplayTypeProvider,
      Provider<Tagging> taggingProvider,
      Provider<String> currencyProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<String> environmentProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    return new LandingFragment_MembersInjector(viewModelFactoryModuleProvider, languagesProvider, uspDisplayTypeProvider, taggingProvider, currencyProvider, sessionDataProvider, environmentProvider, analyticsScreenViewHelperProvider);
  }

  /**
   * Calls each provider's get exactly once per injection, in the order shown, and writes the
   * results into the fragment; running it again on the same fragment overwrites every field with
   * fresh provider values.
   */
  @Override
  public void injectMembers(LandingFragment instance) {
    injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
    injectLanguages(instance, languagesProvider.get());
    injectUspDisplayType(instance, uspDisplayTypeProvider.get());
    injectTagging(instance, taggingProvider.get());
    injectCurrency(instance, currencyProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
  }

  public static void injectAnalyticsScreenViewHelper(LandingFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    // Assigns the field directly, which only compiles because the fragment's fields are reachable
    // from this package; making one of them private would break its setter.
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }

  /**
   * The Named qualifier marks which String binding this value must come from, keeping currency
   * separate from the environment string.
   */
  @Named("Currency")
  public static void injectCurrency(LandingFragment instance, String currency) {
    instance.currency = currency;
  }

  @Named("Environment")
  public static void injectEnvironment(LandingFragment instance, String environment) {
    instance.environment = environment;
  }

  public static void injectLanguages(LandingFragment instance, Languages languages) {
    instance.languages = languages;
  }

  public static void injectSessionData(LandingFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectTagging(LandingFragment instance, Tagging tagging) {
    instance.tagging = tagging;
  }

  public static void injectUspDisplayType(LandingFragment instance,
      CTUSPDisplayType uspDisplayType) {
    instance.uspDisplayType = uspDisplayType;
  }

  public static void injectViewModelFactoryModule(LandingFragment instance,
      ViewModelProvider.Factory viewModelFactoryModule) {
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }
}
