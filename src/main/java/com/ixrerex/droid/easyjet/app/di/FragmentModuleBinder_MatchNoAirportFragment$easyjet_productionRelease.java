package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.looknbook.matchnoairport.MatchNoAirportFragment;

import dagger.android.b_2;

public abstract class FragmentModuleBinder_MatchNoAirportFragment$easyjet_productionRelease {
  private FragmentModuleBinder_MatchNoAirportFragment$easyjet_productionRelease() {}

  /**
   * Takes only MatchNoAirportFragmentSubcomponent.Factory, keeping this binding apart from the
   * other looknbook fragments' factories.
   */
  abstract b_2.b_3<?> bindAndroidInjectorFactory(
      MatchNoAirportFragmentSubcomponent.Factory builder);

  public interface MatchNoAirportFragmentSubcomponent extends b_2<MatchNoAirportFragment> {
    interface Factory extends b_2.b_3<MatchNoAirportFragment> {}
  }
}
