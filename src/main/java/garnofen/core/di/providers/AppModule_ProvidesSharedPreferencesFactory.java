/*
 * Obtains SharedPreferences from AppModule using a Context: get resolves the Context from
 * contextProvider and hands it to providesSharedPreferences, which returns whatever the module
 * builds.
 */
package garnofen.core.di.providers;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSharedPreferencesFactory implements Factory {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesSharedPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is looked up on every call, so nothing is cached here; sharing one preferences
    // object depends entirely on the module.
    return providesSharedPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvidesSharedPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null preferences.
   */
  public static SharedPreferences providesSharedPreferences(AppModule instance, Context context) {
    return (SharedPreferences) Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences(context));
  }
}
