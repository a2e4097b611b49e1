/*
 * Declares the injector interface and nested Factory for ExternalAncillariesFragment, and an
 * abstract method that takes that Factory and returns the wildcard AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.ancillaries.external.ExternalAncillariesFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_ExternalAncillariesFragment$easyjet_productionRelease {
  private FragmentModuleBinder_ExternalAncillariesFragment$easyjet_productionRelease() {}

  /**
   * This method is abstract and has no body; only the factory-to-factory signature is declared.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExternalAncillariesFragmentSubcomponent.Factory builder);

  public interface ExternalAncillariesFragmentSubcomponent extends AndroidInjector<ExternalAncillariesFragment> {
    interface Factory extends AndroidInjector.Factory<ExternalAncillariesFragment> {}
  }
}
