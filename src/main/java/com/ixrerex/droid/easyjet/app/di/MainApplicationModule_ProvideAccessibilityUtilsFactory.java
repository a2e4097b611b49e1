/*
 * Supplies the accessibility utilities object by resolving the context provider on each get and
 * passing the context to the module. The static method makes the same call for callers that
 * already hold a context, and throws if the module returns null.
 */
package com.ixrerex.droid.easyjet.app.di;

import android.content.Context;

import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_ProvideAccessibilityUtilsFactory implements Factory<EJAccessibilityUtils> {
  private final MainApplicationModule module;

  private final Provider<Context> contextProvider;

  public MainApplicationModule_ProvideAccessibilityUtilsFactory(MainApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    // Kept as a provider so the context is looked up only when get runs, not when the graph is
    // wired.
    this.contextProvider = contextProvider;
  }

  @Override
  public EJAccessibilityUtils get() {
    return provideAccessibilityUtils(module, contextProvider.get());
  }

  public static MainApplicationModule_ProvideAccessibilityUtilsFactory create(
      MainApplicationModule module, Provider<Context> contextProvider) {
    return new MainApplicationModule_ProvideAccessibilityUtilsFactory(module, contextProvider);
  }

  public static EJAccessibilityUtils provideAccessibilityUtils(MainApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideAccessibilityUtils(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
