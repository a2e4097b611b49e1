/*
 * Static setters, one for each of BaseBindingFragment's ten injected fields, each assigning its
 * argument to that field of the given instance. The private constructor leaves the class with no
 * instances, so callers use the methods directly. Each setter writes straight to the field without
 * a check. A null argument therefore leaves null in a Kotlin lateinit field, and that shows up
 * only when the field is read, as UninitializedPropertyAccessException.
 */
package base;

import com.ixrerex.droid.easyjet.data.local.manager.MyFlightManager;
import com.ixrerex.droid.easyjet.data.remote.profile.UserCache;
import com.ixrerex.droid.easyjet.domain.repository.BenefitsRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.util.exception.DefaultExceptionHandler;
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;
import com.squareup.picasso.OkHttp3Downloader;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;

public final class BaseBindingFragment_MembersInjector {
  /**
   * Private, so the class is used only through its static methods.
   */
  private BaseBindingFragment_MembersInjector() {
  }

  /**
   * Each setter touches one field only, so the order of the calls doesn't matter.
   */
  public static void injectViewModelFactory(BaseBindingFragment instance, DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectOkHttp3Downloader(BaseBindingFragment instance, OkHttp3Downloader okHttp3Downloader) {
    instance.okHttp3Downloader = okHttp3Downloader;
  }

  public static void injectUserCache(BaseBindingFragment instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  public static void injectBookingModel(BaseBindingFragment instance, BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }

  public static void injectChangeBookingRepository(BaseBindingFragment instance, ChangeBookingRepository changeBookingRepository) {
    instance.changeBookingRepository = changeBookingRepository;
  }

  public static void injectBenefitsRepository(BaseBindingFragment instance, BenefitsRepository benefitsRepository) {
    instance.benefitsRepository = benefitsRepository;
  }

  public static void injectFlightManager(BaseBindingFragment instance, MyFlightManager flightManager) {
    instance.flightManager = flightManager;
  }

  public static void injectErrorHandler(BaseBindingFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectDefaultExceptionHandler(BaseBindingFragment instance, DefaultExceptionHandler defaultExceptionHandler) {
    instance.defaultExceptionHandler = defaultExceptionHandler;
  }

  /**
   * Has to run before ancillaryUpSellRouter is first read, since building the router reads this
   * field.
   */
  public static void injectBaseFeatureManager(BaseBindingFragment instance, FeatureManager baseFeatureManager) {
    instance.baseFeatureManager = baseFeatureManager;
  }
}
