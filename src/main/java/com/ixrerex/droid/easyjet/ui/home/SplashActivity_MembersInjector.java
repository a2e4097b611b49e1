package com.ixrerex.droid.easyjet.ui.home;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import fd.MembersInjector;

import javax.inject.Provider;

/**
 * SplashActivity gets no fields of its own here, only the AndroidInjector step and the base
 * activity's user service.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EJUserService> userServiceProvider;

  public SplashActivity_MembersInjector(
      Provider<AndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<AndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider) {
    return new SplashActivity_MembersInjector(androidInjectorProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    AndroidSupportInjection.inject(instance, androidInjectorProvider.get());
    // Goes through the base activity's injector because the userService field being set is the one
    // declared there.
    EasyjetBaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
  }
}
