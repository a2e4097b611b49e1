/*
 * Declares an injector and factory for ShareActivity, plus an abstract method that widens the
 * factory to AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.view.ShareActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_ShareActivity$easyjet_productionRelease {
  private ActivityModuleBinder_ShareActivity$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShareActivitySubcomponent.Factory builder);

  /**
   * Adds no members of its own beyond AndroidInjector<ShareActivity>.
   */
  public interface ShareActivitySubcomponent extends AndroidInjector<ShareActivity> {
    interface Factory extends AndroidInjector.Factory<ShareActivity> {}
  }
}
