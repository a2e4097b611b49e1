package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.app.Rx2Schedulers;
import com.ixrerex.droid.easyjet.data.remote.gyg.GetYourGuideRepository;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.LooknBookRepository;
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.SeatSelectionModel;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.SeatMapActivity;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.SeatMapActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection.SeatSelectionActivity;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection.SeatSelectionActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.airports.AirportSelectorActivity;
import com.ixrerex.droid.easyjet.ui.booking.airports.AirportSelectorActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.itinerary.ItineraryActivity;
import com.ixrerex.droid.easyjet.ui.booking.itinerary.ItineraryActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.looknbook.loading.LoadingActivity;
import com.ixrerex.droid.easyjet.ui.booking.looknbook.loading.LoadingActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.options.sports.SportsEquipmentActivity;
import com.ixrerex.droid.easyjet.ui.booking.options.summary.BookingSummaryActivity;
import com.ixrerex.droid.easyjet.ui.booking.options.summary.BookingSummaryActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.passenger.PassengerDetailsActivity;
import com.ixrerex.droid.easyjet.ui.booking.passenger.PassengerDetailsActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.payment.pricebreakdown.PriceBreakdownActivity;
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.NewCalendarActivity;
import com.ixrerex.droid.easyjet.ui.booking.view.ShareActivity;
import com.ixrerex.droid.easyjet.ui.passenger.contactdetails.ContactActivity;
import com.ixrerex.droid.easyjet.ui.user.signinregister.signin.SignInActivity;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Main application component. Holds, among others, the activity subcomponent
 * implementations and factories, which inject members into each activity.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * Each provider field is read through get() inside the inject methods below, so it must be
   * assigned before any activity is injected; a field still null at that point makes the injection
   * throw a NullPointerException.
   */
  private Provider<EJUserService> provideUserServiceProvider;

  private Provider<UserProfileRepository> provideUserRepositoryProvider;

  private Provider<BookingModel> provideBookingModuleProvider;

  private Provider<SeatSelectionModel> provideSeatSelectionModelProvider;

  private Provider<LooknBookRepository> provideLooknBookRepositoryProvider;

  private Provider<BookingRepository> provideBookingRepositoryProvider;

  private Provider<ChangeBookingRepository> provideChangeBookingRepositoryProvider;

  private Provider<GetYourGuideRepository> provideGetYourGuideRepositoryProvider;

  private Provider<Rx2Schedulers> provideRx2SchedulersProvider;

  /**
   * Every factory below follows one pattern. create rejects a null activity and returns a fresh
   * subcomponent. The activity it receives is not stored, because the instance to fill is passed
   * again to inject.
   */
  private final class AirportSelectorActivitySubcomponentFactory implements ActivityModuleBinder_AirportSelectorActivity$easyjet_productionRelease.AirportSelectorActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_AirportSelectorActivity$easyjet_productionRelease.AirportSelectorActivitySubcomponent create(AirportSelectorActivity activity) {
      // Preconditions.checkNotNull throws a NullPointerException here, so a null activity fails
      // when the subcomponent is created rather than later during injection.
      Preconditions.checkNotNull(activity);
      return new AirportSelectorActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Inner, non-static class: it reads the enclosing component's provider fields, so it keeps a
   * reference to that component for as long as it lives.
   */
  private final class AirportSelectorActivitySubcomponentImpl implements ActivityModuleBinder_AirportSelectorActivity$easyjet_productionRelease.AirportSelectorActivitySubcomponent {
    /**
     * The activity argument is ignored, and the subcomponent holds no per-activity state.
     */
    private AirportSelectorActivitySubcomponentImpl(AirportSelectorActivity activity) {
    }

    @Override
    public void inject(AirportSelectorActivity activity) {
      injectAirportSelectorActivity(activity);
    }

    /**
     * The android injector is always set first in every inject method here. The order of the
     * remaining calls only decides the order in which the providers are asked for their objects.
     */
    private AirportSelectorActivity injectAirportSelectorActivity(AirportSelectorActivity instance) {
      // Lets fragments and other objects hosted by this activity be injected through the same
      // component.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      AirportSelectorActivity_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
      return instance;
    }
  }

  private final class BookingSummaryActivitySubcomponentFactory implements ActivityModuleBinder_BookingSummaryActivity$easyjet_productionRelease.BookingSummaryActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_BookingSummaryActivity$easyjet_productionRelease.BookingSummaryActivitySubcomponent create(
        BookingSummaryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BookingSummaryActivitySubcomponentImpl(activity);
    }
  }

  private final class BookingSummaryActivitySubcomponentImpl implements ActivityModuleBinder_BookingSummaryActivity$easyjet_productionRelease.BookingSummaryActivitySubcomponent {
    private BookingSummaryActivitySubcomponentImpl(BookingSummaryActivity activity) {
    }

    @Override
    public void inject(BookingSummaryActivity activity) {
      injectBookingSummaryActivity(activity);
    }

    /**
     * Each get() runs on every injection, so a recreated activity gets whatever its providers
     * return at that moment.
     */
    private BookingSummaryActivity injectBookingSummaryActivity(BookingSummaryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BookingSummaryActivity_MembersInjector.injectRxSchedulers(instance, provideRx2SchedulersProvider.get());
      BookingSummaryActivity_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      BookingSummaryActivity_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
      return instance;
    }
  }

  private final class ContactActivitySubcomponentFactory implements ActivityModuleBinder_ContactActivity$easyjet_productionRelease.ContactActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_ContactActivity$easyjet_productionRelease.ContactActivitySubcomponent create(ContactActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ContactActivitySubcomponentImpl(activity);
    }
  }

  private final class ContactActivitySubcomponentImpl implements ActivityModuleBinder_ContactActivity$easyjet_productionRelease.ContactActivitySubcomponent {
    private ContactActivitySubcomponentImpl(ContactActivity activity) {
    }

    @Override
    public void inject(ContactActivity activity) {
      injectContactActivity(activity);
    }

    /**
     * Only the android injector is set. Any field added to this activity needs a matching
     * members-injector call here, or it stays unset.
     */
    private ContactActivity injectContactActivity(ContactActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class ItineraryActivitySubcomponentFactory implements ActivityModuleBinder_ItineraryActivity$easyjet_productionRelease.ItineraryActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_ItineraryActivity$easyjet_productionRelease.ItineraryActivitySubcomponent create(
        ItineraryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ItineraryActivitySubcomponentImpl(activity);
    }
  }

  private final class ItineraryActivitySubcomponentImpl implements ActivityModuleBinder_ItineraryActivity$easyjet_productionRelease.ItineraryActivitySubcomponent {
    private ItineraryActivitySubcomponentImpl(ItineraryActivity activity) {
    }

    @Override
    public void inject(ItineraryActivity activity) {
      injectItineraryActivity(activity);
    }

    /**
     * This activity receives the most dependencies of any shown here. The feature manager and
     * accessibility helpers come from component methods rather than from provider fields.
     */
    private ItineraryActivity injectItineraryActivity(ItineraryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ItineraryActivity_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
      ItineraryActivity_MembersInjector.injectChangeBookingRepository(instance, provideChangeBookingRepositoryProvider.get());
      ItineraryActivity_MembersInjector.injectGetYourGuideRepository(instance, provideGetYourGuideRepositoryProvider.get());
      ItineraryActivity_MembersInjector.injectUserProfileRepository(instance, provideUserRepositoryProvider.get());
      ItineraryActivity_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      ItineraryActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      // Taken from a method call, not a provider field, so it does not depend on a provider field
      // having been assigned.
      ItineraryActivity_MembersInjector.injectFeatureManager(instance, getFeatureManager());
      return instance;
    }
  }

  private final class LoadingActivitySubcomponentFactory implements ActivityModuleBinder_LoadingActivity$easyjet_productionRelease.LoadingActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_LoadingActivity$easyjet_productionRelease.LoadingActivitySubcomponent create(LoadingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoadingActivitySubcomponentImpl(activity);
    }
  }

  private final class LoadingActivitySubcomponentImpl implements ActivityModuleBinder_LoadingActivity$easyjet_productionRelease.LoadingActivitySubcomponent {
    private LoadingActivitySubcomponentImpl(LoadingActivity activity) {
    }

    @Override
    public void inject(LoadingActivity activity) {
      injectLoadingActivity(activity);
    }

    /**
     * The look-and-book repository is injected only into this activity among those shown.
     */
    private LoadingActivity injectLoadingActivity(LoadingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      LoadingActivity_MembersInjector.injectLooknBookRepository(instance, provideLooknBookRepositoryProvider.get());
      return instance;
    }
  }

  private final class NewCalendarActivitySubcomponentFactory implements ActivityModuleBinder_NewCalendarActivity$easyjet_productionRelease.NewCalendarActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_NewCalendarActivity$easyjet_productionRelease.NewCalendarActivitySubcomponent create(NewCalendarActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewCalendarActivitySubcomponentImpl(activity);
    }
  }

  private final class NewCalendarActivitySubcomponentImpl implements ActivityModuleBinder_NewCalendarActivity$easyjet_productionRelease.NewCalendarActivitySubcomponent {
    private NewCalendarActivitySubcomponentImpl(NewCalendarActivity activity) {
    }

    @Override
    public void inject(NewCalendarActivity activity) {
      injectNewCalendarActivity(activity);
    }

    /**
     * Only the android injector is set, as for the contact, price breakdown and sign-in
     * activities.
     */
    private NewCalendarActivity injectNewCalendarActivity(NewCalendarActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class PassengerDetailsActivitySubcomponentFactory implements ActivityModuleBinder_PassengerDetailsActivity$easyjet_productionRelease.PassengerDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_PassengerDetailsActivity$easyjet_productionRelease.PassengerDetailsActivitySubcomponent create(
        PassengerDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PassengerDetailsActivitySubcomponentImpl(activity);
    }
  }

  private final class PassengerDetailsActivitySubcomponentImpl implements ActivityModuleBinder_PassengerDetailsActivity$easyjet_productionRelease.PassengerDetailsActivitySubcomponent {
    private PassengerDetailsActivitySubcomponentImpl(PassengerDetailsActivity activity) {
    }

    @Override
    public void inject(PassengerDetailsActivity activity) {
      injectPassengerDetailsActivity(activity);
    }

    /**
     * Scheduler, booking model, user service and repository are requested in this order. Each is
     * fetched once per injection.
     */
    private PassengerDetailsActivity injectPassengerDetailsActivity(PassengerDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      PassengerDetailsActivity_MembersInjector.injectRxSchedulers(instance, provideRx2SchedulersProvider.get());
      PassengerDetailsActivity_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      PassengerDetailsActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      PassengerDetailsActivity_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
      return instance;
    }
  }

  private final class PriceBreakdownActivitySubcomponentFactory implements ActivityModuleBinder_PriceBreakdownActivity$easyjet_productionRelease.PriceBreakdownActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_PriceBreakdownActivity$easyjet_productionRelease.PriceBreakdownActivitySubcomponent create(
        PriceBreakdownActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PriceBreakdownActivitySubcomponentImpl(activity);
    }
  }

  private final class PriceBreakdownActivitySubcomponentImpl implements ActivityModuleBinder_PriceBreakdownActivity$easyjet_productionRelease.PriceBreakdownActivitySubcomponent {
    private PriceBreakdownActivitySubcomponentImpl(PriceBreakdownActivity activity) {
    }

    @Override
    public void inject(PriceBreakdownActivity activity) {
      injectPriceBreakdownActivity(activity);
    }

    /**
     * Only the android injector is set.
     */
    private PriceBreakdownActivity injectPriceBreakdownActivity(PriceBreakdownActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class SeatMapActivitySubcomponentFactory implements ActivityModuleBinder_SeatMapActivity$easyjet_productionRelease.SeatMapActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_SeatMapActivity$easyjet_productionRelease.SeatMapActivitySubcomponent create(SeatMapActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SeatMapActivitySubcomponentImpl(activity);
    }
  }

  private final class SeatMapActivitySubcomponentImpl implements ActivityModuleBinder_SeatMapActivity$easyjet_productionRelease.SeatMapActivitySubcomponent {
    private SeatMapActivitySubcomponentImpl(SeatMapActivity activity) {
    }

    @Override
    public void inject(SeatMapActivity activity) {
      injectSeatMapActivity(activity);
    }

    /**
     * The booking model and seat selection model come from separate providers. The screen sees the
     * same selection state as the seat selection activity only if that provider returns a shared
     * object.
     */
    private SeatMapActivity injectSeatMapActivity(SeatMapActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SeatMapActivity_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      SeatMapActivity_MembersInjector.injectSeatSelectionModel(instance, provideSeatSelectionModelProvider.get());
      // The accessibility helper is obtained by method call each time this activity is injected.
      SeatMapActivity_MembersInjector.injectAccessibility(instance, getEJAccessibilityUtils());
      return instance;
    }
  }

  private final class SeatSelectionActivitySubcomponentFactory implements ActivityModuleBinder_SeatSelectionActivity$easyjet_productionRelease.SeatSelectionActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_SeatSelectionActivity$easyjet_productionRelease.SeatSelectionActivitySubcomponent create(
        SeatSelectionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SeatSelectionActivitySubcomponentImpl(activity);
    }
  }

  private final class SeatSelectionActivitySubcomponentImpl implements ActivityModuleBinder_SeatSelectionActivity$easyjet_productionRelease.SeatSelectionActivitySubcomponent {
    private SeatSelectionActivitySubcomponentImpl(SeatSelectionActivity activity) {
    }

    @Override
    public void inject(SeatSelectionActivity activity) {
      injectSeatSelectionActivity(activity);
    }

    /**
     * The seat selection model is set before the booking model. The two are independent fields, so
     * this order does not matter to the activity unless a provider's get() has side effects.
     */
    private SeatSelectionActivity injectSeatSelectionActivity(SeatSelectionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SeatSelectionActivity_MembersInjector.injectSeatSelectionModel(instance, provideSeatSelectionModelProvider.get());
      SeatSelectionActivity_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      SeatSelectionActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      SeatSelectionActivity_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
      // The change booking repository goes to this activity and the itinerary activity only.
      SeatSelectionActivity_MembersInjector.injectChangeBookingRepository(instance, provideChangeBookingRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Only the subcomponent is shown for the share activity. It injects through the members
   * injectors of two superclasses rather than one of its own.
   */
  private final class ShareActivitySubcomponentImpl implements ActivityModuleBinder_ShareActivity$easyjet_productionRelease.ShareActivitySubcomponent {
    private ShareActivitySubcomponentImpl(ShareActivity activity) {
    }

    @Override
    public void inject(ShareActivity activity) {
      injectShareActivity(activity);
    }

    private ShareActivity injectShareActivity(ShareActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Superclass members are set first: the base activity's user service, then the booking
      // activity's fields. get() is called once for each, so the two user service fields hold the
      // same object only if the provider returns the same one on both calls.
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      BookingActivity_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      BookingActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      return instance;
    }
  }

  private final class SignInActivitySubcomponentFactory implements ActivityModuleBinder_SignInActivity$easyjet_productionRelease.SignInActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_SignInActivity$easyjet_productionRelease.SignInActivitySubcomponent create(SignInActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SignInActivitySubcomponentImpl(activity);
    }
  }

  private final class SignInActivitySubcomponentImpl implements ActivityModuleBinder_SignInActivity$easyjet_productionRelease.SignInActivitySubcomponent {
    private SignInActivitySubcomponentImpl(SignInActivity activity) {
    }

    @Override
    public void inject(SignInActivity activity) {
      injectSignInActivity(activity);
    }

    /**
     * Only the android injector is set.
     */
    private SignInActivity injectSignInActivity(SignInActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class SportsEquipmentActivitySubcomponentFactory implements ActivityModuleBinder_SportsEquipmentActivity$easyjet_productionRelease.SportsEquipmentActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_SportsEquipmentActivity$easyjet_productionRelease.SportsEquipmentActivitySubcomponent create(
        SportsEquipmentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SportsEquipmentActivitySubcomponentImpl(activity);
    }
  }

  private final class SportsEquipmentActivitySubcomponentImpl implements ActivityModuleBinder_SportsEquipmentActivity$easyjet_productionRelease.SportsEquipmentActivitySubcomponent {
    private SportsEquipmentActivitySubcomponentImpl(SportsEquipmentActivity activity) {
    }

    @Override
    public void inject(SportsEquipmentActivity activity) {
      injectSportsEquipmentActivity(activity);
    }

    /**
     * As with the share activity, injection goes through the base activity and booking activity
     * members injectors.
     */
    private SportsEquipmentActivity injectSportsEquipmentActivity(SportsEquipmentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Same three steps as the share activity: base activity user service first, then the booking
      // activity's model and user service. Both user service fields come from separate get() calls
      // on one provider.
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      BookingActivity_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      BookingActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      return instance;
    }
  }
}
