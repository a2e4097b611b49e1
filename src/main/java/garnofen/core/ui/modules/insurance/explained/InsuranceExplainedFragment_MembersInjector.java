/*
 * Sets the presenter and view fields of an existing InsuranceExplainedFragment. injectMembers
 * pulls one value from each provider and assigns them through the static injectPresenter and
 * injectView, presenter first and then view. Each helper writes a single field directly, so either
 * one can also be called on its own.
 */
package garnofen.core.ui.modules.insurance.explained;

import garnofen.core.ui.modules.insurance.explained.views.InsuranceExplainedView;

import javax.inject.Provider;

import p8.MembersInjector;

public final class InsuranceExplainedFragment_MembersInjector implements MembersInjector<InsuranceExplainedFragment> {
  private final Provider<InsuranceExplainedPresenterInterface> presenterProvider;

  private final Provider<InsuranceExplainedView> viewProvider;

  public InsuranceExplainedFragment_MembersInjector(
      Provider<InsuranceExplainedPresenterInterface> presenterProvider,
      Provider<InsuranceExplainedView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<InsuranceExplainedFragment> create(
      Provider<InsuranceExplainedPresenterInterface> presenterProvider,
      Provider<InsuranceExplainedView> viewProvider) {
    return new InsuranceExplainedFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(InsuranceExplainedFragment instance) {
    // Each call to injectMembers fetches fresh values from both providers and overwrites whatever
    // the fields held before.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  public static void injectPresenter(InsuranceExplainedFragment instance,
      InsuranceExplainedPresenterInterface presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(InsuranceExplainedFragment instance,
      InsuranceExplainedView view) {
    instance.view = view;
  }
}
