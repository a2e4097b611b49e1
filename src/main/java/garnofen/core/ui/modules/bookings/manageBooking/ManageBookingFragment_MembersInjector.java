/*
 * Fills the two injectable fields of ManageBookingFragment, viewModelFactoryModule and languages,
 * by writing them straight onto the instance. injectMembers reads one value from each held
 * provider and delegates to the static inject methods. A component can also call those methods on
 * their own, as DaggerManageBookingComponent does with its own view model factory.
 */
package garnofen.core.ui.modules.bookings.manageBooking;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ManageBookingFragment_MembersInjector implements MembersInjector<ManageBookingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

  private final Provider<Languages> languagesProvider;

  public ManageBookingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider,
      Provider<Languages> languagesProvider) {
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
    this.languagesProvider = languagesProvider;
  }

  public static MembersInjector<ManageBookingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider,
      Provider<Languages> languagesProvider) {
    return new ManageBookingFragment_MembersInjector(viewModelFactoryModuleProvider, languagesProvider);
  }

  @Override
  public void injectMembers(ManageBookingFragment instance) {
    injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
    injectLanguages(instance, languagesProvider.get());
  }

  public static void injectViewModelFactoryModule(ManageBookingFragment instance,
      ViewModelProvider.Factory viewModelFactoryModule) {
    // Writes the field directly, so it must stay reachable from this package. Nothing is checked
    // here, and a null factory is stored as is.
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }

  public static void injectLanguages(ManageBookingFragment instance, Languages languages) {
    instance.languages = languages;
  }
}
