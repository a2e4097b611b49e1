/*
 * Produces a ConfigFile by calling the held AppModule's providesConfig with a Context taken from
 * the context provider on each get call. The result is passed through i.f before it is returned.
 */
package garnofen.core.di.providers;

import android.content.Context;

import garnofen.core.data.pojo.ConfigFile;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class AppModule_ProvidesConfigFactory implements d<ConfigFile> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesConfigFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigFile get() {
    return providesConfig(module, contextProvider.get());
  }

  public static AppModule_ProvidesConfigFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesConfigFactory(module, contextProvider);
  }

  /**
   * get delegates to this method, so a caller that already holds a module and a Context builds the
   * ConfigFile the same way without a factory instance.
   */
  public static ConfigFile providesConfig(AppModule instance, Context context) {
    return i.f(instance.providesConfig(context));
  }
}
