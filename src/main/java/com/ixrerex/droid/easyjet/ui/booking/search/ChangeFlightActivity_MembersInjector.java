/*
 * Injects a ChangeFlightActivity, whose only injected member is the DispatchingAndroidInjector
 * inherited from its Dagger activity base; injectMembers gets it from the stored provider and
 * passes it to the base class helper.
 */
package com.ixrerex.droid.easyjet.ui.booking.search;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeFlightActivity_MembersInjector implements MembersInjector<ChangeFlightActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ChangeFlightActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ChangeFlightActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ChangeFlightActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ChangeFlightActivity instance) {
    // Nothing here checks for null, and the provider is called again on every injection.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
