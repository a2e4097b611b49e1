/*
 * Fills the injectable fields of an existing BookingConfirmationFragment; the fragment is built
 * elsewhere and gets its dependencies by field assignment rather than through a constructor.
 * injectMembers resolves each of the five providers and hands the value to a matching static
 * setter that writes straight into the fragment's field. Because of this, those fields must be
 * accessible from this package. The static setters can also be called on their own to set one
 * field.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.bookings.bookingConfirmation.view.BookingConfirmationView;
import garnofen.core.utils.Languages;

import javax.inject.Named;
import javax.inject.Provider;

import dagger.MembersInjector;

public final class BookingConfirmationFragment_MembersInjector implements MembersInjector<BookingConfirmationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  /**
   * The provider yields a boxed Boolean, but the setter takes a primitive boolean, so the value is
   * unboxed at the call in injectMembers; a null there throws NullPointerException.
   */
  private final Provider<Boolean> isCustomCashTreatmentProvider;

  private final Provider<BookingConfirmationView> viewProvider;

  @Override
  public void injectMembers(BookingConfirmationFragment instance) {
    // Assigns fields in a fixed order: view-model factory, languages, screen-view helper, cash
    // flag, view. Each provider is asked once per call, so running injectMembers again on the same
    // fragment overwrites all five fields with newly resolved values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLanguages(instance, languagesProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
    injectIsCustomCashTreatment(instance, isCustomCashTreatmentProvider.get());
    injectView(instance, viewProvider.get());
  }

  public BookingConfirmationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Languages> languagesProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider,
      Provider<Boolean> isCustomCashTreatmentProvider,
      Provider<BookingConfirmationView> viewProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagesProvider = languagesProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
    this.isCustomCashTreatmentProvider = isCustomCashTreatmentProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<BookingConfirmationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Languages> languagesProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider,
      Provider<Boolean> isCustomCashTreatmentProvider,
      Provider<BookingConfirmationView> viewProvider) {
    return new BookingConfirmationFragment_MembersInjector(viewModelFactoryProvider, languagesProvider, analyticsScreenViewHelperProvider, isCustomCashTreatmentProvider, viewProvider);
  }

  public static void injectAnalyticsScreenViewHelper(BookingConfirmationFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }

  @Named("SdkCustomCash")
  public static void injectIsCustomCashTreatment(BookingConfirmationFragment instance,
      boolean isCustomCashTreatment) {
    instance.isCustomCashTreatment = isCustomCashTreatment;
  }

  public static void injectLanguages(BookingConfirmationFragment instance, Languages languages) {
    instance.languages = languages;
  }

  public static void injectView(BookingConfirmationFragment instance, BookingConfirmationView view) {
    instance.view = view;
  }

  public static void injectViewModelFactory(BookingConfirmationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
