package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.passenger.apis.view.ApisSavedDetailsFragment;

import dagger.android.b_2;

public abstract class FragmentModuleBinder_ApisSavedDetailsFragment$easyjet_productionRelease {
  private FragmentModuleBinder_ApisSavedDetailsFragment$easyjet_productionRelease() {}

  abstract b_2.b_3<?> bindAndroidInjectorFactory(
      ApisSavedDetailsFragmentSubcomponent.Factory builder);

  /**
   * Separate subcomponent from ApisDetailsFragment's, though both fragments share a package; each
   * has its own Factory type.
   */
  public interface ApisSavedDetailsFragmentSubcomponent extends b_2<ApisSavedDetailsFragment> {
    interface Factory extends b_2.b_3<ApisSavedDetailsFragment> {}
  }
}
