/*
 * Declares an injector and factory for SeatClashChangeFlowNoAncillariesDialogFragment; the
 * abstract method accepts that factory and returns it typed as AndroidInjector.Factory<?>,
 * dropping the fragment type.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.view.SeatClashChangeFlowNoAncillariesDialogFragment;

import dagger.android.AndroidInjector;

public abstract class DialogModuleBinder_SeatClashChangeFlowNoAncillariesDialogFragment$easyjet_productionRelease {
  private DialogModuleBinder_SeatClashChangeFlowNoAncillariesDialogFragment$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SeatClashChangeFlowNoAncillariesDialogFragmentSubcomponent.Factory builder);

  /**
   * The factory's create and the injector's inject are inherited unchanged, and both take a
   * SeatClashChangeFlowNoAncillariesDialogFragment.
   */
  public interface SeatClashChangeFlowNoAncillariesDialogFragmentSubcomponent extends AndroidInjector<SeatClashChangeFlowNoAncillariesDialogFragment> {
    interface Factory extends AndroidInjector.Factory<SeatClashChangeFlowNoAncillariesDialogFragment> {}
  }
}
