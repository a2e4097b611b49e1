/*
 * Declares an injector and factory for SeatClashDialogFragment and an abstract method that returns
 * that factory as AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.view.SeatClashDialogFragment;

import dagger.android.AndroidInjector;

public abstract class DialogModuleBinder_SeatClashDialogFragment$easyjet_productionRelease {
  private DialogModuleBinder_SeatClashDialogFragment$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SeatClashDialogFragmentSubcomponent.Factory builder);

  /**
   * Adds no members beyond AndroidInjector<SeatClashDialogFragment>, whose inject method fills the
   * fragment's dependencies.
   */
  public interface SeatClashDialogFragmentSubcomponent extends AndroidInjector<SeatClashDialogFragment> {
    interface Factory extends AndroidInjector.Factory<SeatClashDialogFragment> {}
  }
}
