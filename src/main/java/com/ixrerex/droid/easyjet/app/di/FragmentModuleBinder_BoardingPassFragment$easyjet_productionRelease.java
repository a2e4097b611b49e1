/*
 * Defines an AndroidInjector subinterface for BoardingPassFragment with a nested Factory, and an
 * abstract method that maps that Factory to the wildcard AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.BoardingPassFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_BoardingPassFragment$easyjet_productionRelease {
  /**
   * The private constructor blocks creating instances from outside the class.
   */
  private FragmentModuleBinder_BoardingPassFragment$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BoardingPassFragmentSubcomponent.Factory builder);

  public interface BoardingPassFragmentSubcomponent extends AndroidInjector<BoardingPassFragment> {
    interface Factory extends AndroidInjector.Factory<BoardingPassFragment> {}
  }
}
