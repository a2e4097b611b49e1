package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.BoardingPassInfoActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_BoardingPassInfoActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_BoardingPassInfoActivity$easyjet_productionRelease() {}

  /**
   * Widens the BoardingPassInfoActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BoardingPassInfoActivitySubcomponent.Factory builder);

  public interface BoardingPassInfoActivitySubcomponent extends AndroidInjector<BoardingPassInfoActivity> {
    interface Factory extends AndroidInjector.Factory<BoardingPassInfoActivity> {}
  }
}
