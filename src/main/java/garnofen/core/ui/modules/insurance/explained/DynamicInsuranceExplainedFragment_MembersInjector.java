/*
 * Sets the uiBuilder field of a DynamicInsuranceExplainedFragment from a provider. injectMembers
 * reads the provider once per fragment and passes the value to the static injectUiBuilder. A
 * component can also call injectUiBuilder directly with a value it builds itself. The direct field
 * write needs that field to be visible from this package.
 */
package garnofen.core.ui.modules.insurance.explained;

import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedUiBuilder;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DynamicInsuranceExplainedFragment_MembersInjector implements MembersInjector<DynamicInsuranceExplainedFragment> {
  private final Provider<InsuranceExplainedUiBuilder> uiBuilderProvider;

  public DynamicInsuranceExplainedFragment_MembersInjector(
      Provider<InsuranceExplainedUiBuilder> uiBuilderProvider) {
    this.uiBuilderProvider = uiBuilderProvider;
  }

  public static MembersInjector<DynamicInsuranceExplainedFragment> create(
      Provider<InsuranceExplainedUiBuilder> uiBuilderProvider) {
    return new DynamicInsuranceExplainedFragment_MembersInjector(uiBuilderProvider);
  }

  @Override
  public void injectMembers(DynamicInsuranceExplainedFragment instance) {
    injectUiBuilder(instance, uiBuilderProvider.get());
  }

  public static void injectUiBuilder(DynamicInsuranceExplainedFragment instance,
      InsuranceExplainedUiBuilder uiBuilder) {
    instance.uiBuilder = uiBuilder;
  }
}
