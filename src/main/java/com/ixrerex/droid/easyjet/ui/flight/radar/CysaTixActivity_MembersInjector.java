package com.ixrerex.droid.easyjet.ui.flight.radar;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity_MembersInjector;

import dagger.android.d_2;
import dagger.android.support.b_2;

import fd.a_2;

import javax.inject.Provider;

/**
 * Injects the fields of CysaTixActivity. It keeps providers rather than values, so each
 * injection takes current values from the graph.
 */
public final class CysaTixActivity_MembersInjector implements a_2<CysaTixActivity> {
  private final Provider<d_2<Object>> androidInjectorProvider;

  private final Provider<EJUserService> userServiceProvider;

  public CysaTixActivity_MembersInjector(Provider<d_2<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static a_2<CysaTixActivity> create(
      Provider<d_2<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider) {
    return new CysaTixActivity_MembersInjector(androidInjectorProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(CysaTixActivity instance) {
    // Runs the b_2.a step first, then the user service injection shared with
    // EasyjetBaseActivity_MembersInjector.
    b_2.a(instance, androidInjectorProvider.get());
    EasyjetBaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
  }
}
