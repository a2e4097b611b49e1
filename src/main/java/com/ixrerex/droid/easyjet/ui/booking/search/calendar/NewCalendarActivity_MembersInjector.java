package com.ixrerex.droid.easyjet.ui.booking.search.calendar;

import dagger.android.d_2;
import dagger.android.support.b_2;

import fd.a_2;

import javax.inject.Provider;

/**
 * Fills the members of a NewCalendarActivity. It keeps only a provider and asks it for a value
 * again on every injection.
 */
public final class NewCalendarActivity_MembersInjector implements a_2<NewCalendarActivity> {
  private final Provider<d_2<Object>> androidInjectorProvider;

  public NewCalendarActivity_MembersInjector(Provider<d_2<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static a_2<NewCalendarActivity> create(
      Provider<d_2<Object>> androidInjectorProvider) {
    return new NewCalendarActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(NewCalendarActivity instance) {
    // A null provider fails here when get() is called, not in the constructor.
    b_2.a(instance, androidInjectorProvider.get());
  }
}
