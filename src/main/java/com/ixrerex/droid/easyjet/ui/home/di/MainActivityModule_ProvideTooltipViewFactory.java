/*
 * Supplies a TooltipView directly from MainActivityModule with no other dependency, and raises a
 * NullPointerException if the module returns null.
 */
package com.ixrerex.droid.easyjet.ui.home.di;

import com.ixrerex.droid.easyjet.util.TooltipView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideTooltipViewFactory implements Factory<TooltipView> {
  private final MainActivityModule module;

  /**
   * Only the module is stored; no provider is needed because provideTooltipView takes no
   * arguments.
   */
  public MainActivityModule_ProvideTooltipViewFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public TooltipView get() {
    return provideTooltipView(module);
  }

  public static MainActivityModule_ProvideTooltipViewFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideTooltipViewFactory(module);
  }

  public static TooltipView provideTooltipView(MainActivityModule module) {
    return Preconditions.checkNotNull(
        module.provideTooltipView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
