/*
 * Creates ZeroExcessDialogHelper instances from a GarnofenActivity provider and a CTSettings
 * provider. get resolves both providers, the activity first, and passes them to newInstance, which
 * calls the helper constructor. create and the public constructor only store the two providers.
 */
package garnofen.core.ui.modules.insurance.zeroexcess;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.utils.CTSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The factory holds a Provider rather than a GarnofenActivity. Only the helpers it creates keep
 * an activity reference.
 */
public final class ZeroExcessDialogHelper_Factory implements Factory<ZeroExcessDialogHelper> {
  private final Provider<GarnofenActivity> garnofenActivityProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  public ZeroExcessDialogHelper_Factory(Provider<GarnofenActivity> garnofenActivityProvider,
      Provider<CTSettings> ctSettingsProvider) {
    this.garnofenActivityProvider = garnofenActivityProvider;
    this.ctSettingsProvider = ctSettingsProvider;
  }

  public static ZeroExcessDialogHelper_Factory create(
      Provider<GarnofenActivity> garnofenActivityProvider,
      Provider<CTSettings> ctSettingsProvider) {
    return new ZeroExcessDialogHelper_Factory(garnofenActivityProvider, ctSettingsProvider);
  }

  /**
   * Usable without any providers when an activity and a CTSettings are already at hand.
   */
  public static ZeroExcessDialogHelper newInstance(GarnofenActivity garnofenActivity,
      CTSettings ctSettings) {
    return new ZeroExcessDialogHelper(garnofenActivity, ctSettings);
  }

  @Override
  public ZeroExcessDialogHelper get() {
    // The activity provider is queried again on each call, so the activity a helper receives is
    // whatever that provider yields at that moment.
    return newInstance(garnofenActivityProvider.get(), ctSettingsProvider.get());
  }
}
