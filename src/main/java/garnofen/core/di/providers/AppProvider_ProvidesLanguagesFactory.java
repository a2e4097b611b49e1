/*
 * Links a GarnofenActivity provider to AppProvider.providesLanguages. Each get pulls an activity,
 * passes it to the module and returns the result after the checkNotNull call, and create wraps the
 * constructor.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.utils.Languages;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

/**
 * Builds Languages from the module using the current GarnofenActivity.
 */
public final class AppProvider_ProvidesLanguagesFactory implements Factory<Languages> {
  private final AppProvider module;

  /**
   * The activity is read at get time, not at construction, so each get call asks this provider
   * once.
   */
  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public AppProvider_ProvidesLanguagesFactory(
      AppProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public Languages get() {
    // The activity provider is called before providesLanguages runs, so if it throws, the module
    // is never reached.
    return Preconditions.checkNotNull(
        module.providesLanguages(garnofenActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Languages> create(
      AppProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    return new AppProvider_ProvidesLanguagesFactory(module, garnofenActivityProvider);
  }
}
