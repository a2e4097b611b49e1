/*
 * Supplies a Cms object by asking the wrapped VoucherModule on every get() call, and rejects a
 * null result.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.di;

import com.ixrerex.cmsandroid.Cms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoucherModule_ProvideCmsInstanceFactory implements Factory<Cms> {
  private final VoucherModule module;

  public VoucherModule_ProvideCmsInstanceFactory(VoucherModule module) {
    this.module = module;
  }

  @Override
  public Cms get() {
    return provideCmsInstance(module);
  }

  public static VoucherModule_ProvideCmsInstanceFactory create(VoucherModule module) {
    return new VoucherModule_ProvideCmsInstanceFactory(module);
  }

  public static Cms provideCmsInstance(VoucherModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null onward.
    return Preconditions.checkNotNull(instance.provideCmsInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
