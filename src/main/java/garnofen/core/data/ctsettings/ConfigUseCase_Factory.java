/*
 * Builds a ConfigUseCase from a ConfigRepository, an implementation ID, an environment string and
 * an AnalyticsTracker. get reads the four providers in constructor order and hands the values to
 * newInstance, which only calls the constructor.
 */
package garnofen.core.data.ctsettings;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics.AnalyticsTracker;

public final class ConfigUseCase_Factory implements Factory {
  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * The implementation ID and the environment are both Strings, so only position separates them
   * here, in create and in newInstance.
   */
  private final Provider<String> implementationIDProvider;

  private final Provider<String> environmentProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  @Override
  public ConfigUseCase get() {
    // Every call pulls fresh values from all four providers; this factory caches nothing.
    return newInstance(configRepositoryProvider.get(), implementationIDProvider.get(), environmentProvider.get(), analyticsTrackerProvider.get());
  }

  public ConfigUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<String> implementationIDProvider, Provider<String> environmentProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.implementationIDProvider = implementationIDProvider;
    this.environmentProvider = environmentProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static ConfigUseCase_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<String> implementationIDProvider, Provider<String> environmentProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ConfigUseCase_Factory(configRepositoryProvider, implementationIDProvider, environmentProvider, analyticsTrackerProvider);
  }

  /**
   * Passes its arguments straight to the constructor, nulls included.
   */
  public static ConfigUseCase newInstance(ConfigRepository configRepository,
      String implementationID, String environment, AnalyticsTracker analyticsTracker) {
    return new ConfigUseCase(configRepository, implementationID, environment, analyticsTracker);
  }
}
