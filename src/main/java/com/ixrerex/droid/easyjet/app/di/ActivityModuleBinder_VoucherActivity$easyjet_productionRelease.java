/*
 * Declares a scoped injector and factory for VoucherActivity, with an abstract method that widens
 * the factory to AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.add.VoucherActivity;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.di.VoucherScope;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_VoucherActivity$easyjet_productionRelease {
  private ActivityModuleBinder_VoucherActivity$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VoucherActivitySubcomponent.Factory builder);

  /**
   * Under Dagger's scoping rules, VoucherScope on the injector lets bindings carrying the same
   * scope live as one instance per injector.
   */
  @VoucherScope
  public interface VoucherActivitySubcomponent extends AndroidInjector<VoucherActivity> {
    interface Factory extends AndroidInjector.Factory<VoucherActivity> {}
  }
}
