/*
 * Assigns four fields of a BookingConfirmationFragment: a ViewModelProvider.Factory, Languages,
 * the custom cash flag and the BookingConfirmationView. injectMembers pulls each value from its
 * provider and hands it to the matching static inject method, which writes the fragment field
 * directly. DaggerBookingConfirmationComponent also calls those static methods one by one,
 * supplying values from its own graph instead of these providers. Because of the direct writes,
 * the fragment's fields must be visible from this package for the class to compile.
 */
package garnofen.core.ui.modules.bookingConfirmation;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.modules.bookingConfirmation.view.BookingConfirmationView;
import garnofen.core.utils.Languages;

import javax.inject.Named;
import javax.inject.Provider;

import dagger.MembersInjector;

public final class BookingConfirmationFragment_MembersInjector implements MembersInjector<BookingConfirmationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<Boolean> isCustomCashTreatmentProvider;

  private final Provider<BookingConfirmationView> viewProvider;

  public BookingConfirmationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Languages> languagesProvider,
      Provider<Boolean> isCustomCashTreatmentProvider,
      Provider<BookingConfirmationView> viewProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagesProvider = languagesProvider;
    this.isCustomCashTreatmentProvider = isCustomCashTreatmentProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<BookingConfirmationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Languages> languagesProvider,
      Provider<Boolean> isCustomCashTreatmentProvider,
      Provider<BookingConfirmationView> viewProvider) {
    return new BookingConfirmationFragment_MembersInjector(viewModelFactoryProvider, languagesProvider, isCustomCashTreatmentProvider, viewProvider);
  }

  /**
   * Fields are set in this order. If MembersInjector provider's get() throws, the fields after it stay
   * unassigned.
   */
  @Override
  public void injectMembers(BookingConfirmationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLanguages(instance, languagesProvider.get());
    // The provider yields MembersInjector Boolean that is unboxed into MembersInjector boolean parameter, so MembersInjector null value
    // throws NullPointerException here.
    injectIsCustomCashTreatment(instance, isCustomCashTreatmentProvider.get());
    injectView(instance, viewProvider.get());
  }

  public static void injectViewModelFactory(BookingConfirmationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The component builds a new DaggerViewModelFactory for each injection, though every one wraps
    // the same view-model provider.
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * There is no null check here. DaggerBookingConfirmationComponent checks languages with
   * Preconditions.checkNotNullFromComponent before calling this.
   */
  public static void injectLanguages(BookingConfirmationFragment instance, Languages languages) {
    instance.languages = languages;
  }

  @Named("SdkCustomCash")
  public static void injectIsCustomCashTreatment(BookingConfirmationFragment instance,
      boolean isCustomCashTreatment) {
    instance.isCustomCashTreatment = isCustomCashTreatment;
  }

  /**
   * The component passes the value from a DoubleCheck-wrapped provider, so repeated injections
   * through one component receive the same BookingConfirmationView instance.
   */
  public static void injectView(BookingConfirmationFragment instance, BookingConfirmationView view) {
    instance.view = view;
  }
}
