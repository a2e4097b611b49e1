/*
 * Supplies SharedPreferences by calling sharedPreferences on the held AppModule on every get and
 * returning the result after i.f. The static method follows the same path without needing a
 * factory instance.
 */
package garnofen.core.di.providers;

import android.content.SharedPreferences;

import k8.d;
import k8.i;

public final class AppModule_SharedPreferencesFactory implements d<SharedPreferences> {
  private final AppModule module;

  public AppModule_SharedPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return sharedPreferences(module);
  }

  public static AppModule_SharedPreferencesFactory create(AppModule module) {
    return new AppModule_SharedPreferencesFactory(module);
  }

  public static SharedPreferences sharedPreferences(AppModule instance) {
    return i.f(instance.sharedPreferences());
  }
}
