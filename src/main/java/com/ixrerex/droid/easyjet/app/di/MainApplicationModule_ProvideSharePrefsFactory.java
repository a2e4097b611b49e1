/*
 * Supplies SharedPreferences that the module obtains from a Context; get resolves the context
 * provider and passes it on, and the static method throws a NullPointerException if the module
 * returns null.
 */
package com.ixrerex.droid.easyjet.app.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_ProvideSharePrefsFactory implements Factory<SharedPreferences> {
  private final MainApplicationModule module;

  private final Provider<Context> contextProvider;

  public MainApplicationModule_ProvideSharePrefsFactory(MainApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context is resolved before the module is called, so a failing context provider fails
    // this request too.
    return provideSharePrefs(module, contextProvider.get());
  }

  public static MainApplicationModule_ProvideSharePrefsFactory create(MainApplicationModule module,
      Provider<Context> contextProvider) {
    // Wires the factory without touching the context.
    return new MainApplicationModule_ProvideSharePrefsFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharePrefs(MainApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideSharePrefs(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
