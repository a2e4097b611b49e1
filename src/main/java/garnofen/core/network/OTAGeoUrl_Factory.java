/*
 * Creates OTAGeoUrl objects for Dagger from an environment string obtained from its one provider.
 */
package garnofen.core.network;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OTAGeoUrl_Factory implements Factory {
  private final Provider<String> environmentProvider;

  public OTAGeoUrl_Factory(Provider<String> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public OTAGeoUrl get() {
    // The provider is queried each time, so every call makes a new OTAGeoUrl.
    return newInstance(environmentProvider.get());
  }

  public static OTAGeoUrl_Factory create(Provider<String> environmentProvider) {
    return new OTAGeoUrl_Factory(environmentProvider);
  }

  public static OTAGeoUrl newInstance(String environment) {
    return new OTAGeoUrl(environment);
  }
}
