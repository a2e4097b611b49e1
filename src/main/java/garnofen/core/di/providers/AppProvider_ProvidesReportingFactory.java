/*
 * Links a GarnofenActivity provider to AppProvider.providesReporting. Each get pulls an activity,
 * passes it to the module and returns the result after the checkNotNull call, and create wraps the
 * constructor.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.utils.Reporting;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

/**
 * Builds Reporting from the module using the current GarnofenActivity.
 */
public final class AppProvider_ProvidesReportingFactory implements Factory<Reporting> {
  private final AppProvider module;

  /**
   * The activity is read at get time, not at construction, so each get call asks this provider
   * once.
   */
  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public AppProvider_ProvidesReportingFactory(
      AppProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public Reporting get() {
    // The activity provider is called before providesReporting runs, so if it throws, the module
    // is never reached.
    return Preconditions.checkNotNull(
        module.providesReporting(garnofenActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Reporting> create(
      AppProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    return new AppProvider_ProvidesReportingFactory(module, garnofenActivityProvider);
  }
}
