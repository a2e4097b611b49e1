/*
 * Fills the injectable fields of a SpecialAssistanceActivity from three Dagger providers. The
 * providers are stored when the injector is built through the constructor or create, and each call
 * to injectMembers pulls one value from every provider and hands it to the target. Two values go
 * through the static helpers of DaggerAppCompatActivity_MembersInjector and
 * BaseMultiFragmentActivity_MembersInjector, and only the presenter is written here.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr;

import com.ixrerex.droid.easyjet.ui.base.BaseMultiFragmentActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialAssistanceActivity_MembersInjector implements MembersInjector<SpecialAssistanceActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EJAccessibilityUtils> accessibilityProvider;

  private final Provider<SpecialAssistanceContract.Presenter> presenterProvider;

  public SpecialAssistanceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJAccessibilityUtils> accessibilityProvider,
      Provider<SpecialAssistanceContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.accessibilityProvider = accessibilityProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpecialAssistanceActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJAccessibilityUtils> accessibilityProvider,
      Provider<SpecialAssistanceContract.Presenter> presenterProvider) {
    // create only wraps the constructor and returns the result as the MembersInjector interface,
    // so callers keep just the interface type.
    return new SpecialAssistanceActivity_MembersInjector(androidInjectorProvider, accessibilityProvider, presenterProvider);}

  @Override
  public void injectMembers(SpecialAssistanceActivity instance) {
    // Fields are set in a fixed order: first the instance passed to DaggerAppCompatActivity_MembersInjector, then the accessibility
    // helper through the base activity's injector, and last the presenter.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseMultiFragmentActivity_MembersInjector.injectAccessibility(instance, accessibilityProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SpecialAssistanceActivity instance, SpecialAssistanceContract.Presenter presenter) {
    // This is a direct field write, so presenter must stay visible to this package; making it
    // private would stop this line from compiling.
    instance.presenter = presenter;
  }
}
