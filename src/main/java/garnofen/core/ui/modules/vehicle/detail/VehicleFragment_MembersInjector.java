/*
 * Fills the five injectable fields of a VehicleFragment. injectMembers pulls one value from each
 * provider and passes it to a matching static setter, which writes straight to the fragment's
 * field. Code that already holds the values can call those setters on their own, as
 * DaggerVehicleDetailsComponent below does. Fields are set in a fixed order: presenter, lang,
 * analytics helper, tagging, then flow type.
 */
package garnofen.core.ui.modules.vehicle.detail;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.vehicle.detail.presenter.VehiclePresenter;
import garnofen.core.utils.Languages;
import garnofen.core.utils.tagging.Tagging;

import javax.inject.Named;
import javax.inject.Provider;

import dagger.MembersInjector;

public final class VehicleFragment_MembersInjector implements MembersInjector<VehicleFragment> {
  private final Provider<VehiclePresenter> presenterProvider;

  private final Provider<Languages> langProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  private final Provider<Tagging> taggingProvider;

  private final Provider<String> flowTypeProvider;

  public VehicleFragment_MembersInjector(Provider<VehiclePresenter> presenterProvider,
      Provider<Languages> langProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider,
      Provider<Tagging> taggingProvider, Provider<String> flowTypeProvider) {
    this.presenterProvider = presenterProvider;
    this.langProvider = langProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
    this.taggingProvider = taggingProvider;
    this.flowTypeProvider = flowTypeProvider;
  }

  /**
   * Providers are resolved at call time, so calling this twice on the same fragment overwrites all
   * five fields with whatever the providers return on the second call.
   */
  @Override
  public void injectMembers(VehicleFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectLang(instance, langProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
    injectTagging(instance, taggingProvider.get());
    injectFlowType(instance, flowTypeProvider.get());
  }

  public static MembersInjector<VehicleFragment> create(
      Provider<VehiclePresenter> presenterProvider, Provider<Languages> langProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider,
      Provider<Tagging> taggingProvider, Provider<String> flowTypeProvider) {
    return new VehicleFragment_MembersInjector(presenterProvider, langProvider, analyticsScreenViewHelperProvider, taggingProvider, flowTypeProvider);
  }

  /**
   * Each static setter assigns the field directly and does no null check of its own. The component
   * below rejects nulls before calling it.
   */
  public static void injectAnalyticsScreenViewHelper(VehicleFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }

  /**
   * The flow type is a plain String, so the "EngineType" qualifier picks which String binding
   * feeds it. The component below passes appComponent.engineType() here.
   */
  @Named(value = "EngineType")
  public static void injectFlowType(VehicleFragment instance, String flowType) {
    instance.flowType = flowType;
  }

  public static void injectLang(VehicleFragment instance, Languages lang) {
    instance.lang = lang;
  }

  public static void injectPresenter(VehicleFragment instance, VehiclePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTagging(VehicleFragment instance, Tagging tagging) {
    instance.tagging = tagging;
  }
}
