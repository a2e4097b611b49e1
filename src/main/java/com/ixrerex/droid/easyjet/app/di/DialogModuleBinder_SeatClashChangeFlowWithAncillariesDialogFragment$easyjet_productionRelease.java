/*
 * Declares an injector and factory for SeatClashChangeFlowWithAncillariesDialogFragment; the
 * abstract method accepts that factory and returns it typed as AndroidInjector.Factory<?>,
 * dropping the fragment type.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.view.SeatClashChangeFlowWithAncillariesDialogFragment;

import dagger.android.AndroidInjector;

public abstract class DialogModuleBinder_SeatClashChangeFlowWithAncillariesDialogFragment$easyjet_productionRelease {
  private DialogModuleBinder_SeatClashChangeFlowWithAncillariesDialogFragment$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SeatClashChangeFlowWithAncillariesDialogFragmentSubcomponent.Factory builder);

  /**
   * The factory's create and the injector's inject are inherited unchanged, and both take a
   * SeatClashChangeFlowWithAncillariesDialogFragment.
   */
  public interface SeatClashChangeFlowWithAncillariesDialogFragmentSubcomponent extends AndroidInjector<SeatClashChangeFlowWithAncillariesDialogFragment> {
    interface Factory extends AndroidInjector.Factory<SeatClashChangeFlowWithAncillariesDialogFragment> {}
  }
}
