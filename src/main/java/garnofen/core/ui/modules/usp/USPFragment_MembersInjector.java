/*
 * Fills a USPFragment's view and viewModelFactory fields: injectMembers() pulls one value from
 * each stored provider, and the two static inject methods assign them, view first.
 */
package garnofen.core.ui.modules.usp;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.modules.usp.view.USPView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class USPFragment_MembersInjector implements MembersInjector<USPFragment> {
  private final Provider<USPView> viewProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public USPFragment_MembersInjector(Provider<USPView> viewProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewProvider = viewProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<USPFragment> create(Provider<USPView> viewProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new USPFragment_MembersInjector(viewProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(USPFragment instance) {
    // Both providers are queried on every injection, so repeated injection may assign new objects,
    // depending on those providers.
    injectView(instance, viewProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static setters let a component inject values it built itself, as DaggerUSPComponent does,
   * without going through the providers here.
   */
  public static void injectView(USPFragment instance, USPView view) {
    instance.view = view;
  }

  /**
   * No null check; whatever factory is passed becomes the fragment's viewModelFactory.
   */
  public static void injectViewModelFactory(USPFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
