package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.search.calendar.CalendarFragment;
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.di.CalendarFragmentScope;

import dagger.android.b_2;

public abstract class FragmentModuleBinder_CalendarFragment$easyjet_productionRelease {
  private FragmentModuleBinder_CalendarFragment$easyjet_productionRelease() {}

  abstract b_2.b_3<?> bindAndroidInjectorFactory(
      CalendarFragmentSubcomponent.Factory builder);

  /**
   * Annotated with CalendarFragmentScope, unlike the unannotated subcomponents beside it; no other
   * binder here uses that annotation.
   */
  @CalendarFragmentScope
  public interface CalendarFragmentSubcomponent extends b_2<CalendarFragment> {
    interface Factory extends b_2.b_3<CalendarFragment> {}
  }
}
