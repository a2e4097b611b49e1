/*
 * Supplies the SsrSelectionModel directly from the module, which needs no other bindings; get
 * delegates to the static method, which throws if the module returns null.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.ssr.model.SsrSelectionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainApplicationModule_ProvideSsrSelectionModelFactory implements Factory<SsrSelectionModel> {
  private final MainApplicationModule module;

  public MainApplicationModule_ProvideSsrSelectionModelFactory(MainApplicationModule module) {
    this.module = module;
  }

  @Override
  public SsrSelectionModel get() {
    return provideSsrSelectionModel(module);
  }

  public static MainApplicationModule_ProvideSsrSelectionModelFactory create(
      MainApplicationModule module) {
    return new MainApplicationModule_ProvideSsrSelectionModelFactory(module);
  }

  public static SsrSelectionModel provideSsrSelectionModel(MainApplicationModule instance) {
    // This message text is what surfaces in the NullPointerException when the module breaks the
    // non-null contract.
    return Preconditions.checkNotNull(instance.provideSsrSelectionModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
