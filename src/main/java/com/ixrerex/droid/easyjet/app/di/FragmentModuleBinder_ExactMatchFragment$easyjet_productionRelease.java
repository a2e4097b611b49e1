package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.looknbook.exactmatch.ExactMatchFragment;

import dagger.android.b_2;

public abstract class FragmentModuleBinder_ExactMatchFragment$easyjet_productionRelease {
  private FragmentModuleBinder_ExactMatchFragment$easyjet_productionRelease() {}

  abstract b_2.b_3<?> bindAndroidInjectorFactory(
      ExactMatchFragmentSubcomponent.Factory builder);

  /**
   * One of three looknbook fragments bound here, alongside MatchNoAirportFragment and
   * NoMatchFragment, each with its own subcomponent.
   */
  public interface ExactMatchFragmentSubcomponent extends b_2<ExactMatchFragment> {
    interface Factory extends b_2.b_3<ExactMatchFragment> {}
  }
}
