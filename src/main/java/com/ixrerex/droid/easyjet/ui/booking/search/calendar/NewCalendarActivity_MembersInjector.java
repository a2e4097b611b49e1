/*
 * Injects a NewCalendarActivity, setting only the DispatchingAndroidInjector its Dagger activity
 * base class needs; the activity has no fields of its own to fill. The constructor and create do
 * nothing but keep the provider.
 */
package com.ixrerex.droid.easyjet.ui.booking.search.calendar;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCalendarActivity_MembersInjector implements MembersInjector<NewCalendarActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public NewCalendarActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<NewCalendarActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new NewCalendarActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(NewCalendarActivity instance) {
    // This makes a fresh get() on each call, and the value goes to the base helper unchecked.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
