/*
 * Supplies the Rx2Schedulers object straight from the module with no inputs; get and the static
 * method both end in a null check that throws if the module returns null.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.app.Rx2Schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainApplicationModule_ProvideRx2SchedulersFactory implements Factory<Rx2Schedulers> {
  private final MainApplicationModule module;

  public MainApplicationModule_ProvideRx2SchedulersFactory(MainApplicationModule module) {
    this.module = module;
  }

  @Override
  public Rx2Schedulers get() {
    return provideRx2Schedulers(module);
  }

  public static MainApplicationModule_ProvideRx2SchedulersFactory create(
      MainApplicationModule module) {
    // There are no providers to store, so wiring this factory costs only the module reference.
    return new MainApplicationModule_ProvideRx2SchedulersFactory(module);
  }

  public static Rx2Schedulers provideRx2Schedulers(MainApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideRx2Schedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
