package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.BoardingPassActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_BoardingPassActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_BoardingPassActivity$easyjet_productionRelease() {}

  /**
   * Widens the BoardingPassActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BoardingPassActivitySubcomponent.Factory builder);

  public interface BoardingPassActivitySubcomponent extends AndroidInjector<BoardingPassActivity> {
    interface Factory extends AndroidInjector.Factory<BoardingPassActivity> {}
  }
}
