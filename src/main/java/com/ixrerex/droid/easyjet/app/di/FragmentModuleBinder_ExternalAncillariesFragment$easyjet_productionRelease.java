package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.ancillaries.external.ExternalAncillariesFragment;

import dagger.android.b_2;

public abstract class FragmentModuleBinder_ExternalAncillariesFragment$easyjet_productionRelease {
  private FragmentModuleBinder_ExternalAncillariesFragment$easyjet_productionRelease() {}

  abstract b_2.b_3<?> bindAndroidInjectorFactory(
      ExternalAncillariesFragmentSubcomponent.Factory builder);

  /**
   * Kept separate from NewExternalAncillariesFragment's subcomponent; the two fragments are
   * distinct classes and need distinct Factory types.
   */
  public interface ExternalAncillariesFragmentSubcomponent extends b_2<ExternalAncillariesFragment> {
    interface Factory extends b_2.b_3<ExternalAncillariesFragment> {}
  }
}
