/*
 * Declares a scoped injector and its factory for SpecialAssistanceActivity, with an abstract
 * method that returns the factory as AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.ssr.SpecialAssistanceActivity;
import com.ixrerex.droid.easyjet.ui.booking.ssr.di.SpecialAssistanceScope;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_SpecialAssistanceActivity$easyjet_productionRelease {
  private ActivityModuleBinder_SpecialAssistanceActivity$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SpecialAssistanceActivitySubcomponent.Factory builder);

  /**
   * Under Dagger's scoping rules, SpecialAssistanceScope on the injector means bindings with the
   * same scope are shared within one injector instance rather than recreated.
   */
  @SpecialAssistanceScope
  public interface SpecialAssistanceActivitySubcomponent extends AndroidInjector<SpecialAssistanceActivity> {
    interface Factory extends AndroidInjector.Factory<SpecialAssistanceActivity> {}
  }
}
