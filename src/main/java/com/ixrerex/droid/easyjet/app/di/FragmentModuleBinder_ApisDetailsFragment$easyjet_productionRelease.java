package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.passenger.apis.view.ApisDetailsFragment;

import dagger.android.b_2;

public abstract class FragmentModuleBinder_ApisDetailsFragment$easyjet_productionRelease {
  /**
   * Private constructor and abstract members only: this class is never instantiated, and its
   * declarations are all it carries.
   */
  private FragmentModuleBinder_ApisDetailsFragment$easyjet_productionRelease() {}

  abstract b_2.b_3<?> bindAndroidInjectorFactory(ApisDetailsFragmentSubcomponent.Factory builder);

  public interface ApisDetailsFragmentSubcomponent extends b_2<ApisDetailsFragment> {
    interface Factory extends b_2.b_3<ApisDetailsFragment> {}
  }
}
