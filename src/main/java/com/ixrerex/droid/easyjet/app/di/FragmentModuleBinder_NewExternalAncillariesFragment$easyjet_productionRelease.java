package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.ancillaries.external.NewExternalAncillariesFragment;

import dagger.android.b_2;

public abstract class FragmentModuleBinder_NewExternalAncillariesFragment$easyjet_productionRelease {
  private FragmentModuleBinder_NewExternalAncillariesFragment$easyjet_productionRelease() {}

  abstract b_2.b_3<?> bindAndroidInjectorFactory(
      NewExternalAncillariesFragmentSubcomponent.Factory builder);

  /**
   * Exists alongside ExternalAncillariesFragment's subcomponent; neither replaces the other, since
   * each is typed on a different fragment class.
   */
  public interface NewExternalAncillariesFragmentSubcomponent extends b_2<NewExternalAncillariesFragment> {
    interface Factory extends b_2.b_3<NewExternalAncillariesFragment> {}
  }
}
