/*
 * Performs member injection for ApisSavedDetailsFragment: first the Android injector for its
 * Dagger base fragment, then an EJUserService. The providers are kept from construction and
 * queried again on every injectMembers call.
 */
package com.ixrerex.droid.easyjet.ui.passenger.apis.view;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApisSavedDetailsFragment_MembersInjector implements MembersInjector<ApisSavedDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Source of the EJUserService written to the fragment's userService field; get() is called once
   * per injection.
   */
  private final Provider<EJUserService> userServiceProvider;

  public ApisSavedDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<ApisSavedDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider) {
    return new ApisSavedDetailsFragment_MembersInjector(androidInjectorProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(ApisSavedDetailsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Ordered after the base fragment member, so inherited state is injected first.
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectUserService(ApisSavedDetailsFragment instance,
      EJUserService userService) {
    // Writes the fragment's field directly, so the field must not be private and this setter must
    // stay in the fragment's package.
    instance.userService = userService;
  }
}
