/*
 * Declares the injector interface and nested Factory for NewExternalAncillariesFragment, and an
 * abstract method that widens that Factory to AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.ancillaries.external.NewExternalAncillariesFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_NewExternalAncillariesFragment$easyjet_productionRelease {
  private FragmentModuleBinder_NewExternalAncillariesFragment$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewExternalAncillariesFragmentSubcomponent.Factory builder);

  /**
   * The interface targets NewExternalAncillariesFragment, which is a different type from the
   * ExternalAncillariesFragment bound separately in the same package.
   */
  public interface NewExternalAncillariesFragmentSubcomponent extends AndroidInjector<NewExternalAncillariesFragment> {
    interface Factory extends AndroidInjector.Factory<NewExternalAncillariesFragment> {}
  }
}
