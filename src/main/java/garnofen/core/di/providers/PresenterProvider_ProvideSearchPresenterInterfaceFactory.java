/*
 * Produces a SearchPresenterInterface by reading the GarnofenActivity provider and forwarding that
 * activity to PresenterProvider.provideSearchPresenterInterface. Each get() runs the lookup and
 * the module call again, with nothing cached.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.search.presenter.SearchPresenterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class PresenterProvider_ProvideSearchPresenterInterfaceFactory implements Factory<SearchPresenterInterface> {
  private final PresenterProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public PresenterProvider_ProvideSearchPresenterInterfaceFactory(PresenterProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public SearchPresenterInterface get() {
    // Other factories that ask a SearchPresenterInterface provider may reach this method. Its
    // result is checked with Preconditions.checkNotNull, using the non-@Nullable @Provides
    // message.
    return Preconditions.checkNotNull(module.provideSearchPresenterInterface(garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchPresenterInterface> create(PresenterProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    return new PresenterProvider_ProvideSearchPresenterInterfaceFactory(module, garnofenActivityProvider);
  }
}
