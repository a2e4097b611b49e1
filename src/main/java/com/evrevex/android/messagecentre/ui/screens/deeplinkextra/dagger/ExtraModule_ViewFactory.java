/*
 * Builds an ExtraView through ExtraModule.view, using a Context fetched from contextProvider.
 */
package com.evrevex.android.messagecentre.ui.screens.deeplinkextra.dagger;

import android.content.Context;

import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core.ExtraView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExtraModule_ViewFactory implements Factory<ExtraView> {
  private final ExtraModule module;

  private final Provider<Context> contextProvider;

  public ExtraModule_ViewFactory(ExtraModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExtraView get() {
    // The Context is fetched on each get; under DaggerExtraComponent that happens once, since this
    // factory is wrapped in a caching provider.
    return Preconditions.checkNotNull(module.view(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExtraView> create(ExtraModule module,
      Provider<Context> contextProvider) {
    return new ExtraModule_ViewFactory(module, contextProvider);
  }
}
