/*
 * Returns a ConfigFileEmbedded on each get(), built from whatever Context the stored provider
 * returns at that moment. newInstance lets callers that already hold a Context skip the provider.
 */
package garnofen.core.ui.modules.config;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfigFileEmbedded_Factory implements Factory<ConfigFileEmbedded> {
  private final Provider<Context> contextProvider;

  public ConfigFileEmbedded_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigFileEmbedded get() {
    return newInstance(contextProvider.get());
  }

  public static ConfigFileEmbedded_Factory create(Provider<Context> contextProvider) {
    return new ConfigFileEmbedded_Factory(contextProvider);
  }

  public static ConfigFileEmbedded newInstance(Context context) {
    return new ConfigFileEmbedded(context);
  }
}
