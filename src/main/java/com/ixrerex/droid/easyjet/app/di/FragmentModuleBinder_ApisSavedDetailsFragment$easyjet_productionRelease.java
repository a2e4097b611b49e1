/*
 * Declares the injector interface for ApisSavedDetailsFragment with its nested Factory, and an
 * abstract method that takes the specific Factory and returns it as AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.passenger.apis.view.ApisSavedDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_ApisSavedDetailsFragment$easyjet_productionRelease {
  private FragmentModuleBinder_ApisSavedDetailsFragment$easyjet_productionRelease() {}

  /**
   * Both the parameter and the return are factory types, with no body, so nothing is built here.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ApisSavedDetailsFragmentSubcomponent.Factory builder);

  public interface ApisSavedDetailsFragmentSubcomponent extends AndroidInjector<ApisSavedDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<ApisSavedDetailsFragment> {}
  }
}
