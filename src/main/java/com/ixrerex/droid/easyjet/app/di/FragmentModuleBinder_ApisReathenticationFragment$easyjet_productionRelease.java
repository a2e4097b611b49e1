package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.passenger.reauthentication.ApisReathenticationFragment;

import dagger.android.b_2;

public abstract class FragmentModuleBinder_ApisReathenticationFragment$easyjet_productionRelease {
  private FragmentModuleBinder_ApisReathenticationFragment$easyjet_productionRelease() {}

  /**
   * The Factory parameter fixes the bound type to ApisReathenticationFragment; a different Factory
   * here would bind a different fragment.
   */
  abstract b_2.b_3<?> bindAndroidInjectorFactory(
      ApisReathenticationFragmentSubcomponent.Factory builder);

  public interface ApisReathenticationFragmentSubcomponent extends b_2<ApisReathenticationFragment> {
    interface Factory extends b_2.b_3<ApisReathenticationFragment> {}
  }
}
