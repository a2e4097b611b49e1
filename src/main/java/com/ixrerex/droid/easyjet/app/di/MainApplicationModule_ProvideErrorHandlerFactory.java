/*
 * Supplies the error handler: each get resolves a Context and hands it to the module, and the
 * static method rejects a null result with a NullPointerException. Construction only stores the
 * module and provider.
 */
package com.ixrerex.droid.easyjet.app.di;

import android.content.Context;

import com.ixrerex.droid.easyjet.util.exception.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
  private final MainApplicationModule module;

  private final Provider<Context> contextProvider;

  public MainApplicationModule_ProvideErrorHandlerFactory(MainApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorHandler get() {
    // The module is asked again on every call, so a handler is shared only if the module itself
    // reuses one.
    return provideErrorHandler(module, contextProvider.get());
  }

  /**
   * Entry point used to wire the factory; equivalent to the constructor.
   */
  public static MainApplicationModule_ProvideErrorHandlerFactory create(MainApplicationModule module,
      Provider<Context> contextProvider) {
    return new MainApplicationModule_ProvideErrorHandlerFactory(module, contextProvider);
  }

  public static ErrorHandler provideErrorHandler(MainApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideErrorHandler(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
