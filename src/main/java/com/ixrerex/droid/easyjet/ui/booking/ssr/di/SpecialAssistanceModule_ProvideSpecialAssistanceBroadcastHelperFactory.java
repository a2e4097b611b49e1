/*
 * Supplies a SpecialAssistanceBroadcastHelper for Dagger. It calls the
 * provideSpecialAssistanceBroadcastHelper method of a held SpecialAssistanceModule with a Context
 * taken from a provider. get reads a fresh Context on each call and forwards both objects to the
 * static helper, where the null check happens.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr.di;

import android.content.Context;

import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.SpecialAssistanceBroadcastHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialAssistanceModule_ProvideSpecialAssistanceBroadcastHelperFactory implements Factory<SpecialAssistanceBroadcastHelper> {
  private final SpecialAssistanceModule module;

  private final Provider<Context> contextProvider;

  public SpecialAssistanceModule_ProvideSpecialAssistanceBroadcastHelperFactory(SpecialAssistanceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpecialAssistanceBroadcastHelper get() {
    return provideSpecialAssistanceBroadcastHelper(module, contextProvider.get());
  }

  public static SpecialAssistanceModule_ProvideSpecialAssistanceBroadcastHelperFactory create(SpecialAssistanceModule module, Provider<Context> contextProvider) {
    return new SpecialAssistanceModule_ProvideSpecialAssistanceBroadcastHelperFactory(module, contextProvider);
  }

  /** Calls {@link SpecialAssistanceModule#provideSpecialAssistanceBroadcastHelper(Context)} and rejects a null result. */
  public static SpecialAssistanceBroadcastHelper provideSpecialAssistanceBroadcastHelper(SpecialAssistanceModule instance, Context context) {
    // A null from the module makes Preconditions.checkNotNull throw a NullPointerException
    // carrying the message below. A broken module therefore fails here, at injection time, rather
    // than later in the caller.
    return Preconditions.checkNotNull(
        instance.provideSpecialAssistanceBroadcastHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
