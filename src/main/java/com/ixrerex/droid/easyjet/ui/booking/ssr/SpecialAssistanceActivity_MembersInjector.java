package com.ixrerex.droid.easyjet.ui.booking.ssr;

import com.ixrerex.droid.easyjet.ui.base.BaseMultiFragmentActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;

import dagger.android.d_2;
import dagger.android.support.b_2;

import fd.a_2;

import javax.inject.Provider;

/**
 * Sets the dependencies of a SpecialAssistanceActivity from the providers it holds. Each
 * injectMembers call asks every provider once, so whether instances are shared depends on the
 * providers passed in.
 */
public final class SpecialAssistanceActivity_MembersInjector implements a_2<SpecialAssistanceActivity> {
  private final Provider<d_2<Object>> androidInjectorProvider;

  private final Provider<EJAccessibilityUtils> accessibilityProvider;

  private final Provider<SpecialAssistanceContract.Presenter> presenterProvider;

  public SpecialAssistanceActivity_MembersInjector(
      Provider<d_2<Object>> androidInjectorProvider,
      Provider<EJAccessibilityUtils> accessibilityProvider,
      Provider<SpecialAssistanceContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.accessibilityProvider = accessibilityProvider;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<SpecialAssistanceActivity> create(
      Provider<d_2<Object>> androidInjectorProvider,
      Provider<EJAccessibilityUtils> accessibilityProvider,
      Provider<SpecialAssistanceContract.Presenter> presenterProvider) {
    return new SpecialAssistanceActivity_MembersInjector(androidInjectorProvider, accessibilityProvider, presenterProvider);}

  @Override
  public void injectMembers(SpecialAssistanceActivity instance) {
    // Fields are set in a fixed order: first the instance passed to b_2.a, then the accessibility
    // helper through the base activity's injector, and last the presenter.
    b_2.a(instance, androidInjectorProvider.get());
    BaseMultiFragmentActivity_MembersInjector.injectAccessibility(instance, accessibilityProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This writes the field directly, so presenter must not be private in SpecialAssistanceActivity.
   * A null argument is stored as is.
   */
  public static void injectPresenter(SpecialAssistanceActivity instance, SpecialAssistanceContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
