/*
 * Wraps ThemedContextModule.provideThemedContext as a Factory of Context for the component graph.
 */
package com.evrevex.android.messagecentre.ui.screens.base.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThemedContextModule_ProvideThemedContextFactory implements Factory<Context> {
  private final ThemedContextModule module;

  public ThemedContextModule_ProvideThemedContextFactory(ThemedContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Each get calls the module again with no caching here; a null result becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideThemedContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ThemedContextModule module) {
    return new ThemedContextModule_ProvideThemedContextFactory(module);
  }
}
