/*
 * Dagger injector for ExactMatchFragment whose only dependency is the DispatchingAndroidInjector.
 * injectMembers fetches it from the stored provider and hands it to the DaggerFragment helper, and
 * this class fills no ExactMatchFragment field of its own.
 */
package com.ixrerex.droid.easyjet.ui.booking.looknbook.exactmatch;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExactMatchFragment_MembersInjector implements MembersInjector<ExactMatchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ExactMatchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Wraps the single provider; no get() happens until injectMembers.
   */
  public static MembersInjector<ExactMatchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ExactMatchFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ExactMatchFragment instance) {
    // Goes through DaggerFragment_MembersInjector, not the DaggerAppCompatActivity_MembersInjector used for activities.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
