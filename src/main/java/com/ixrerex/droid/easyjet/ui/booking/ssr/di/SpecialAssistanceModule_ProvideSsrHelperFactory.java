/*
 * Supplies an SsrHelper for Dagger by delegating to the provideSsrHelper method of the held
 * SpecialAssistanceModule. It needs no other inputs, so the factory holds only the module.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr.di;

import com.ixrerex.droid.easyjet.ui.booking.ssr.SsrHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialAssistanceModule_ProvideSsrHelperFactory implements Factory<SsrHelper> {
  private final SpecialAssistanceModule module;

  public SpecialAssistanceModule_ProvideSsrHelperFactory(SpecialAssistanceModule module) {
    this.module = module;
  }

  @Override
  public SsrHelper get() {
    // Every call asks the module again, and any reuse of one SsrHelper across calls is up to the
    // module.
    return provideSsrHelper(module);
  }

  public static SpecialAssistanceModule_ProvideSsrHelperFactory create(SpecialAssistanceModule module) {
    return new SpecialAssistanceModule_ProvideSsrHelperFactory(module);
  }

  /** Calls {@link SpecialAssistanceModule#provideSsrHelper()} and rejects a null result. */
  public static SsrHelper provideSsrHelper(SpecialAssistanceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSsrHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
