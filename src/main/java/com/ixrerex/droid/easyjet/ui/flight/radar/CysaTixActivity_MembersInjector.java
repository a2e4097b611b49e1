package com.ixrerex.droid.easyjet.ui.flight.radar;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the fields of CysaTixActivity. It keeps providers rather than values, so each
 * injection takes current values from the graph.
 */
public final class CysaTixActivity_MembersInjector implements MembersInjector<CysaTixActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EJUserService> userServiceProvider;

  public CysaTixActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<CysaTixActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider) {
    return new CysaTixActivity_MembersInjector(androidInjectorProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(CysaTixActivity instance) {
    // Runs the DaggerAppCompatActivity_MembersInjector step first, then the user service injection shared with
    // EasyjetBaseActivity_MembersInjector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    EasyjetBaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
  }
}
