/*
 * Creates the DetailsView by passing a Context from the given provider to the module's
 * provideView, and rejects a null view. The context is fetched lazily on each get(), so the
 * factory itself holds no context. In the details component this runs only once, because the view
 * provider is memoized.
 */
package com.evrevex.android.messagecentre.ui.screens.details.dagger;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.evrevex.android.messagecentre.ui.screens.details.core.DetailsView;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DetailsModule_ProvideViewFactory implements Factory<DetailsView> {
  private final DetailsModule module;

  private final Provider<Context> contextProvider;

  public DetailsModule_ProvideViewFactory(
      DetailsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DetailsView get() {
    return checkNotNull(
        module.provideView(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailsView> create(
      DetailsModule module, Provider<Context> contextProvider) {
    return new DetailsModule_ProvideViewFactory(module, contextProvider);
  }
}
