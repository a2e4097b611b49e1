package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.boardingpasslist.BoardingPassListFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_BoardingPassListFragment$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private FragmentModuleBinder_BoardingPassListFragment$easyjet_productionRelease() {}

  /**
   * Widens the BoardingPassListFragment subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BoardingPassListFragmentSubcomponent.Factory builder);

  public interface BoardingPassListFragmentSubcomponent extends AndroidInjector<BoardingPassListFragment> {
    interface Factory extends AndroidInjector.Factory<BoardingPassListFragment> {}
  }
}
