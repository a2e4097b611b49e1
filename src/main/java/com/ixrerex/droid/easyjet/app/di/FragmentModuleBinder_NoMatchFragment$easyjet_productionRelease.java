package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.looknbook.nomatch.NoMatchFragment;

import dagger.android.b_2;

/**
 * Declarations only; the private constructor means no instance of this class is ever created by
 * outside code.
 */
public abstract class FragmentModuleBinder_NoMatchFragment$easyjet_productionRelease {
  private FragmentModuleBinder_NoMatchFragment$easyjet_productionRelease() {}

  abstract b_2.b_3<?> bindAndroidInjectorFactory(
      NoMatchFragmentSubcomponent.Factory builder);

  public interface NoMatchFragmentSubcomponent extends b_2<NoMatchFragment> {
    interface Factory extends b_2.b_3<NoMatchFragment> {}
  }
}
