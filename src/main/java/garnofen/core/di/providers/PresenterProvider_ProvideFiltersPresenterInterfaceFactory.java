/*
 * Produces a FiltersPresenterInterface whenever asked, by reading the GarnofenActivity provider
 * and forwarding that activity to PresenterProvider.provideFiltersPresenterInterface. The factory
 * stores only the module and the provider, never a presenter.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.filters.FiltersPresenterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class PresenterProvider_ProvideFiltersPresenterInterfaceFactory implements Factory<FiltersPresenterInterface> {
  private final PresenterProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public PresenterProvider_ProvideFiltersPresenterInterfaceFactory(PresenterProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public FiltersPresenterInterface get() {
    // The activity provider and the module method both run on each call. The module's result is
    // checked with Preconditions.checkNotNull, using the non-@Nullable @Provides message, before
    // it is returned.
    return Preconditions.checkNotNull(module.provideFiltersPresenterInterface(garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FiltersPresenterInterface> create(PresenterProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    return new PresenterProvider_ProvideFiltersPresenterInterfaceFactory(module, garnofenActivityProvider);
  }
}
