package com.ixrerex.droid.easyjet.ui.offers.onboardoffers;

import dagger.android.d_2;
import dagger.android.support.b_2;

import fd.MembersInjector;

import javax.inject.Provider;

/**
 * Members injector for OnboardOffersActivity. It keeps only the provider given to create and asks
 * it for a fresh value on every injectMembers call.
 */
public final class OnboardOffersActivity_MembersInjector implements MembersInjector<OnboardOffersActivity> {
  private final Provider<d_2<Object>> androidInjectorProvider;

  public OnboardOffersActivity_MembersInjector(
      Provider<d_2<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<OnboardOffersActivity> create(
      Provider<d_2<Object>> androidInjectorProvider) {
    return new OnboardOffersActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(OnboardOffersActivity instance) {
    b_2.a(instance, androidInjectorProvider.get());
  }
}
