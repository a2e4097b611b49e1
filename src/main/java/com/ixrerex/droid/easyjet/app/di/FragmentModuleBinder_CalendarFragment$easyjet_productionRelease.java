/*
 * Declares the injector interface and nested factory for CalendarFragment, and an abstract method
 * that takes that factory and returns AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.search.calendar.CalendarFragment;
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.di.CalendarFragmentScope;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_CalendarFragment$easyjet_productionRelease {
  private FragmentModuleBinder_CalendarFragment$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CalendarFragmentSubcomponent.Factory builder);

  /**
   * The interface is annotated with CalendarFragmentScope, which the imported calendar di package
   * defines; this annotation is not used anywhere else in this document.
   */
  @CalendarFragmentScope
  public interface CalendarFragmentSubcomponent extends AndroidInjector<CalendarFragment> {
    interface Factory extends AndroidInjector.Factory<CalendarFragment> {}
  }
}
