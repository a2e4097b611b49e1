/*
 * Fills a VoucherActivity's injectable fields from four Dagger providers. injectMembers resolves
 * each provider once per call. It sets the base activity's Android injector first, then the
 * presenter, user service and accessibility helper through static setters that write the
 * activity's package-visible fields directly.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.add;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class VoucherActivity_MembersInjector implements MembersInjector<VoucherActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<VoucherContract.Presenter> presenterProvider;

  /**
   * The provider's name differs from the target field: its value lands in instance.userService.
   */
  private final Provider<EJUserService> ejUserServiceProvider;

  private final Provider<EJAccessibilityUtils> accessibilityProvider;

  public VoucherActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VoucherContract.Presenter> presenterProvider,
      Provider<EJUserService> ejUserServiceProvider,
      Provider<EJAccessibilityUtils> accessibilityProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.ejUserServiceProvider = ejUserServiceProvider;
    this.accessibilityProvider = accessibilityProvider;
  }

  public static MembersInjector<VoucherActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VoucherContract.Presenter> presenterProvider,
      Provider<EJUserService> ejUserServiceProvider,
      Provider<EJAccessibilityUtils> accessibilityProvider) {
    return new VoucherActivity_MembersInjector(androidInjectorProvider, presenterProvider, ejUserServiceProvider, accessibilityProvider);
  }

  /**
   * Providers are queried on every call, so object reuse depends on each binding's scope. Values
   * are stored without null checks.
   */
  @Override
  public void injectMembers(VoucherActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectEjUserService(instance, ejUserServiceProvider.get());
    injectAccessibility(instance, accessibilityProvider.get());
  }

  /**
   * Like the other two setters, this can be called on its own, outside injectMembers.
   */
  public static void injectPresenter(VoucherActivity instance, VoucherContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Maps the ejUserService argument onto the activity field named userService.
   */
  public static void injectEjUserService(VoucherActivity instance,
      EJUserService ejUserService) {
    instance.userService = ejUserService;
  }

  public static void injectAccessibility(VoucherActivity instance,
      EJAccessibilityUtils accessibility) {
    instance.accessibility = accessibility;
  }
}
