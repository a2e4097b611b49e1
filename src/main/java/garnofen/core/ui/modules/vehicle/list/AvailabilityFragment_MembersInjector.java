/*
 * Fills the fields of an AvailabilityFragment that already exists rather than constructing one.
 * injectMembers takes one value from each of seven providers and writes it into the matching
 * fragment field through a static helper per field. The fragment's fields hold these values only
 * after injectMembers has run. Each static helper can also be called on its own to set a single
 * field.
 */
package garnofen.core.ui.modules.vehicle.list;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.vehicle.CarBlockUseCase;
import garnofen.core.utils.Languages;

import javax.inject.Named;
import javax.inject.Provider;

import dagger.MembersInjector;

public final class AvailabilityFragment_MembersInjector implements MembersInjector<AvailabilityFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  /**
   * One of two String providers; the types alone cannot tell it apart from environmentProvider, so
   * swapping the two in the constructor or in create still compiles but writes each string into
   * the other field.
   */
  private final Provider<String> flowTypeProvider;

  private final Provider<String> environmentProvider;

  private final Provider<Boolean> isCustomCashTreatmentProvider;

  private final Provider<CarBlockUseCase> carBlockUseCaseProvider;

  public AvailabilityFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Languages> languagesProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider,
      Provider<String> flowTypeProvider, Provider<String> environmentProvider,
      Provider<Boolean> isCustomCashTreatmentProvider,
      Provider<CarBlockUseCase> carBlockUseCaseProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagesProvider = languagesProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
    this.flowTypeProvider = flowTypeProvider;
    this.environmentProvider = environmentProvider;
    this.isCustomCashTreatmentProvider = isCustomCashTreatmentProvider;
    this.carBlockUseCaseProvider = carBlockUseCaseProvider;
  }

  public static MembersInjector<AvailabilityFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Languages> languagesProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider,
      Provider<String> flowTypeProvider, Provider<String> environmentProvider,
      Provider<Boolean> isCustomCashTreatmentProvider,
      Provider<CarBlockUseCase> carBlockUseCaseProvider) {
    return new AvailabilityFragment_MembersInjector(viewModelFactoryProvider, languagesProvider, analyticsScreenViewHelperProvider, flowTypeProvider, environmentProvider, isCustomCashTreatmentProvider, carBlockUseCaseProvider);
  }

  @Override
  public void injectMembers(AvailabilityFragment instance) {
    // Fields are written one at a time in this order; if a provider throws partway through, the
    // fields already written keep their new values and the remaining ones are left untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLanguages(instance, languagesProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
    injectFlowType(instance, flowTypeProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectIsCustomCashTreatment(instance, isCustomCashTreatmentProvider.get());
    injectCarBlockUseCase(instance, carBlockUseCaseProvider.get());
  }

  public static void injectViewModelFactory(AvailabilityFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the fragment field directly, which requires that field to be visible from this
    // package rather than private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLanguages(AvailabilityFragment instance, Languages languages) {
    instance.languages = languages;
  }

  public static void injectAnalyticsScreenViewHelper(AvailabilityFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }

  /**
   * The EngineType qualifier marks which String binding feeds the flowType field; the qualifier
   * and the field name differ, so trace the value by the qualifier.
   */
  @Named("EngineType")
  public static void injectFlowType(AvailabilityFragment instance, String flowType) {
    instance.flowType = flowType;
  }

  /**
   * The Environment qualifier separates this String from the one written into flowType.
   */
  @Named("Environment")
  public static void injectEnvironment(AvailabilityFragment instance, String environment) {
    instance.environment = environment;
  }

  /**
   * injectMembers unboxes the Boolean from isCustomCashTreatmentProvider before calling this, so a
   * null from that provider would throw NullPointerException before the field is written.
   */
  @Named("SdkCustomCash")
  public static void injectIsCustomCashTreatment(AvailabilityFragment instance,
      boolean isCustomCashTreatment) {
    instance.isCustomCashTreatment = isCustomCashTreatment;
  }

  public static void injectCarBlockUseCase(AvailabilityFragment instance,
      CarBlockUseCase carBlockUseCase) {
    instance.carBlockUseCase = carBlockUseCase;
  }
}
