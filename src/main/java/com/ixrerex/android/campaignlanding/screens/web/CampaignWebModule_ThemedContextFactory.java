/*
 * Dagger factory that produces the web screen's Context by passing the theme from themeProvider to
 * module.themedContext.
 */
package com.ixrerex.android.campaignlanding.screens.web;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignWebModule_ThemedContextFactory implements Factory<Context> {
  private final CampaignWebModule module;

  private final Provider<Integer> themeProvider;

  public CampaignWebModule_ThemedContextFactory(
      CampaignWebModule module,
      Provider<Integer> themeProvider) {
    assert module != null;
    this.module = module;
    assert themeProvider != null;
    this.themeProvider = themeProvider;
  }

  @Override
  public Context get() {
    // The theme is read on each get. In the component, both this factory and the theme provider
    // are cached, so the Context is built once with a single theme value.
    return Preconditions.checkNotNull(
        module.themedContext(
            themeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(
      CampaignWebModule module,
      Provider<Integer> themeProvider) {
    return new CampaignWebModule_ThemedContextFactory(module, themeProvider);
  }
}
