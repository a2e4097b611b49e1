/*
 * Injects an ApisDetailsFragment with the Android injector required by its Dagger base fragment
 * and with an EJUserService. injectMembers reads both providers on each call, base member first.
 * The static injectUserService writes the fragment's userService field directly, so it can also be
 * called alone to set just that one dependency.
 */
package com.ixrerex.droid.easyjet.ui.passenger.apis.view;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApisDetailsFragment_MembersInjector implements MembersInjector<ApisDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EJUserService> userServiceProvider;

  public ApisDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<ApisDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider) {
    return new ApisDetailsFragment_MembersInjector(androidInjectorProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(ApisDetailsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the base injector is set, keeping superclass-before-subclass order.
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectUserService(ApisDetailsFragment instance,
      EJUserService userService) {
    // This is a plain field assignment; a null from the provider would be stored unchanged.
    instance.userService = userService;
  }
}
