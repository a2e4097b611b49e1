/*
 * Declares the injector interface for ExactMatchFragment with a nested Factory, and an abstract
 * method that widens the Factory to AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.looknbook.exactmatch.ExactMatchFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_ExactMatchFragment$easyjet_productionRelease {
  private FragmentModuleBinder_ExactMatchFragment$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExactMatchFragmentSubcomponent.Factory builder);

  /**
   * The nested Factory adds no members of its own, so it offers only what
   * AndroidInjector.Factory<ExactMatchFragment> declares.
   */
  public interface ExactMatchFragmentSubcomponent extends AndroidInjector<ExactMatchFragment> {
    interface Factory extends AndroidInjector.Factory<ExactMatchFragment> {}
  }
}
