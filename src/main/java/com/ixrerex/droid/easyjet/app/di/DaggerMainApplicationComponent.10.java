package com.ixrerex.droid.easyjet.app.di;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository;
import com.ixrerex.droid.easyjet.domain.repository.FlightTrackerRepository;
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository;
import com.ixrerex.droid.easyjet.ui.BoardingPassInfoActivity;
import com.ixrerex.droid.easyjet.ui.ControlFlowActivity;
import com.ixrerex.droid.easyjet.ui.ControlFlowActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.view.DisruptionInfoActivity;
import com.ixrerex.droid.easyjet.ui.booking.view.DisruptionInfoActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.view.IndividualContactDetailsActivity;
import com.ixrerex.droid.easyjet.ui.booking.view.IndividualContactDetailsActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.view.ShareActivity;
import com.ixrerex.droid.easyjet.ui.flight.ImportBookingActivity;
import com.ixrerex.droid.easyjet.ui.flight.ImportBookingActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.flight.radar.CysaTixActivity;
import com.ixrerex.droid.easyjet.ui.flight.tracker.FlightTrackerResultActivity;
import com.ixrerex.droid.easyjet.ui.flight.tracker.FlightTrackerResultActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.home.CheckInFlowActivity;
import com.ixrerex.droid.easyjet.ui.home.CheckInFlowActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.CheckInSelectionActivity;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.CheckInSelectionActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.user.ejplus.EJPlusActivity;
import com.ixrerex.droid.easyjet.ui.user.ejplus.EJPlusActivity_MembersInjector;

import fe.h_2;

import javax.inject.Provider;

/**
 * Component behind MainApplicationComponent. Each activity type has a factory that builds a small
 * subcomponent, and that subcomponent fills the activity's fields. All of them read the shared
 * provider fields below through DaggerMainApplicationComponent.this, so every provider must be
 * assigned before any inject call runs. Otherwise the get() calls fail with a
 * NullPointerException.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * Shared bindings are read with get() at each injection, not when a subcomponent is built. Each
   * get() is a separate request, so an activity that receives the same type in two fields makes
   * two requests.
   */
  private Provider<BookingRepository> provideBookingRepositoryProvider;

  private Provider<EJUserService> provideUserServiceProvider;

  private Provider<FlightTrackerRepository> provideFlightTrackerRepositoryProvider;

  private Provider<BookingModel> provideBookingModuleProvider;

  private Provider<UserProfileRepository> provideUserRepositoryProvider;

  private Provider<CheckInRepository> provideCheckInRepositoryProvider;

  private Provider<ChangeBookingRepository> provideChangeBookingRepositoryProvider;

  /**
   * The factories and subcomponents are inner classes, not static ones. They can only exist inside
   * a component instance, and they always use that instance's providers.
   */
  private final class GenericWebviewActivitySubcomponentFactory implements ActivityModuleBinder_GenericWebviewActivity$easyjet_productionRelease.GenericWebviewActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_GenericWebviewActivity$easyjet_productionRelease.GenericWebviewActivitySubcomponent create(GenericWebviewActivity activity) {
      // This call runs on the activity before the subcomponent is constructed. The same step is
      // repeated in every factory in this class, so keep them in step when changing one.
      h_2.a(activity);
      // Every create call returns a new subcomponent and nothing is cached. No state is kept
      // between calls, so building one per activity is cheap.
      return new GenericWebviewActivitySubcomponentImpl(activity);
    }
  }

  private final class EJPlusActivitySubcomponentFactory implements ActivityModuleBinder_EJPlusActivity$easyjet_productionRelease.EJPlusActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_EJPlusActivity$easyjet_productionRelease.EJPlusActivitySubcomponent create(EJPlusActivity activity) {
      h_2.a(activity);
      return new EJPlusActivitySubcomponentImpl(activity);
    }
  }

  private final class DisruptionInfoActivitySubcomponentFactory implements ActivityModuleBinder_DisruptionInfoActivity$easyjet_productionRelease.DisruptionInfoActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_DisruptionInfoActivity$easyjet_productionRelease.DisruptionInfoActivitySubcomponent create(DisruptionInfoActivity activity) {
      h_2.a(activity);
      return new DisruptionInfoActivitySubcomponentImpl(activity);
    }
  }

  private final class ControlFlowActivitySubcomponentFactory implements ActivityModuleBinder_u441ontrolFlowActivity$easyjet_productionRelease.ControlFlowActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_u441ontrolFlowActivity$easyjet_productionRelease.ControlFlowActivitySubcomponent create(ControlFlowActivity activity) {
      h_2.a(activity);
      return new ControlFlowActivitySubcomponentImpl(activity);
    }
  }

  private final class CheckInSelectionActivitySubcomponentFactory implements ActivityModuleBinder_u441heckInSelectionActivity$easyjet_productionRelease.CheckInSelectionActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_u441heckInSelectionActivity$easyjet_productionRelease.CheckInSelectionActivitySubcomponent create(CheckInSelectionActivity activity) {
      h_2.a(activity);
      return new CheckInSelectionActivitySubcomponentImpl(activity);
    }
  }

  private final class CheckInFlowActivitySubcomponentFactory implements ActivityModuleBinder_u441heckInFlowActivity$easyjet_productionRelease.CheckInFlowActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_u441heckInFlowActivity$easyjet_productionRelease.CheckInFlowActivitySubcomponent create(CheckInFlowActivity activity) {
      h_2.a(activity);
      return new CheckInFlowActivitySubcomponentImpl(activity);
    }
  }

  private final class FlightTrackerResultActivitySubcomponentFactory implements ActivityModuleBinder_FlightTrackerResultActivity$easyjet_productionRelease.FlightTrackerResultActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_FlightTrackerResultActivity$easyjet_productionRelease.FlightTrackerResultActivitySubcomponent create(FlightTrackerResultActivity activity) {
      h_2.a(activity);
      return new FlightTrackerResultActivitySubcomponentImpl(activity);
    }
  }

  private final class CysaTixActivitySubcomponentFactory implements ActivityModuleBinder_CysaTixActivity$easyjet_productionRelease.CysaTixActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_CysaTixActivity$easyjet_productionRelease.CysaTixActivitySubcomponent create(CysaTixActivity activity) {
      h_2.a(activity);
      return new CysaTixActivitySubcomponentImpl(activity);
    }
  }

  private final class ImportBookingActivitySubcomponentFactory implements ActivityModuleBinder_ImportBookingActivity$easyjet_productionRelease.ImportBookingActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_ImportBookingActivity$easyjet_productionRelease.ImportBookingActivitySubcomponent create(ImportBookingActivity activity) {
      h_2.a(activity);
      return new ImportBookingActivitySubcomponentImpl(activity);
    }
  }

  private final class IndividualContactDetailsActivitySubcomponentFactory implements ActivityModuleBinder_IndividualContactDetailsActivity$easyjet_productionRelease.IndividualContactDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_IndividualContactDetailsActivity$easyjet_productionRelease.IndividualContactDetailsActivitySubcomponent create(IndividualContactDetailsActivity activity) {
      h_2.a(activity);
      return new IndividualContactDetailsActivitySubcomponentImpl(activity);
    }
  }

  private final class ShareActivitySubcomponentFactory implements ActivityModuleBinder_ShareActivity$easyjet_productionRelease.ShareActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_ShareActivity$easyjet_productionRelease.ShareActivitySubcomponent create(ShareActivity activity) {
      h_2.a(activity);
      return new ShareActivitySubcomponentImpl(activity);
    }
  }

  private final class GenericWebviewActivitySubcomponentImpl implements ActivityModuleBinder_GenericWebviewActivity$easyjet_productionRelease.GenericWebviewActivitySubcomponent {
    /**
     * The activity given here is not stored. The instance to fill arrives again through inject,
     * and only that argument is written to.
     */
    private GenericWebviewActivitySubcomponentImpl(GenericWebviewActivity activity) {
    }

    @Override
    public void inject(GenericWebviewActivity activity) {
      // The instance returned by the helper is dropped; the caller's object is filled in place.
      injectGenericWebviewActivity(activity);
    }

    /**
     * Injection order follows the class chain, superclass first: the dispatching injector, then
     * the base-activity user service. Subclass fields are set after that. Moving a subclass call
     * above the base calls changes which values are already present when it runs.
     */
    private GenericWebviewActivity injectGenericWebviewActivity(GenericWebviewActivity instance) {
      // The component's dispatching injector goes in before any user service, for every activity
      // type in this class.
      dagger.android.support.b_2.a(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      return instance;
    }
  }

  private final class EJPlusActivitySubcomponentImpl implements ActivityModuleBinder_EJPlusActivity$easyjet_productionRelease.EJPlusActivitySubcomponent {
    private EJPlusActivitySubcomponentImpl(EJPlusActivity activity) {
    }

    @Override
    public void inject(EJPlusActivity activity) {
      injectEJPlusActivity(activity);
    }

    /**
     * The user service is written twice here: once for the base-activity field and once for this
     * activity's own field, each from its own get() call. Both writes must stay, because the
     * injectors target different declared fields.
     */
    private EJPlusActivity injectEJPlusActivity(EJPlusActivity instance) {
      dagger.android.support.b_2.a(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      EJPlusActivity_MembersInjector.injectBookingModel(instance, DaggerMainApplicationComponent.this.provideBookingModuleProvider.get());
      EJPlusActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      EJPlusActivity_MembersInjector.injectBookingRepository(instance, DaggerMainApplicationComponent.this.provideBookingRepositoryProvider.get());
      EJPlusActivity_MembersInjector.injectUserProfileRepository(instance, DaggerMainApplicationComponent.this.provideUserRepositoryProvider.get());
      return instance;
    }
  }

  private final class DisruptionInfoActivitySubcomponentImpl implements ActivityModuleBinder_DisruptionInfoActivity$easyjet_productionRelease.DisruptionInfoActivitySubcomponent {
    private DisruptionInfoActivitySubcomponentImpl(DisruptionInfoActivity activity) {
    }

    @Override
    public void inject(DisruptionInfoActivity activity) {
      injectDisruptionInfoActivity(activity);
    }

    /**
     * Three levels are filled in order: the base activity, then the booking-activity layer
     * (booking model and its own user service), then this activity's check-in repository.
     * Boarding-pass info, check-in selection and individual contact details follow the same first
     * two levels.
     */
    private DisruptionInfoActivity injectDisruptionInfoActivity(DisruptionInfoActivity instance) {
      dagger.android.support.b_2.a(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      BookingActivity_MembersInjector.injectBookingModel(instance, DaggerMainApplicationComponent.this.provideBookingModuleProvider.get());
      BookingActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      DisruptionInfoActivity_MembersInjector.injectCheckinRepository(instance, DaggerMainApplicationComponent.this.provideCheckInRepositoryProvider.get());
      return instance;
    }
  }

  private final class ControlFlowActivitySubcomponentImpl implements ActivityModuleBinder_u441ontrolFlowActivity$easyjet_productionRelease.ControlFlowActivitySubcomponent {
    private ControlFlowActivitySubcomponentImpl(ControlFlowActivity activity) {
    }

    @Override
    public void inject(ControlFlowActivity activity) {
      injectControlFlowActivity(activity);
    }

    /**
     * Control flow and check-in flow receive the same set: their own user service, the booking
     * repository and the change-booking repository. They do not go through the booking-activity
     * layer.
     */
    private ControlFlowActivity injectControlFlowActivity(ControlFlowActivity instance) {
      dagger.android.support.b_2.a(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      ControlFlowActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      ControlFlowActivity_MembersInjector.injectBookingRepository(instance, DaggerMainApplicationComponent.this.provideBookingRepositoryProvider.get());
      ControlFlowActivity_MembersInjector.injectChangeBookingRepository(instance, DaggerMainApplicationComponent.this.provideChangeBookingRepositoryProvider.get());
      return instance;
    }
  }

  private final class CheckInSelectionActivitySubcomponentImpl implements ActivityModuleBinder_u441heckInSelectionActivity$easyjet_productionRelease.CheckInSelectionActivitySubcomponent {
    private CheckInSelectionActivitySubcomponentImpl(CheckInSelectionActivity activity) {
    }

    @Override
    public void inject(CheckInSelectionActivity activity) {
      injectCheckInSelectionActivity(activity);
    }

    /**
     * This is the widest injection in the component. The feature manager comes from a component
     * method, not a stored provider. That method is therefore called once per injection, at the
     * point shown.
     */
    private CheckInSelectionActivity injectCheckInSelectionActivity(CheckInSelectionActivity instance) {
      dagger.android.support.b_2.a(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      BookingActivity_MembersInjector.injectBookingModel(instance, DaggerMainApplicationComponent.this.provideBookingModuleProvider.get());
      BookingActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      CheckInSelectionActivity_MembersInjector.injectCheckinRepository(instance, DaggerMainApplicationComponent.this.provideCheckInRepositoryProvider.get());
      CheckInSelectionActivity_MembersInjector.injectChangeBookingRepository(instance, DaggerMainApplicationComponent.this.provideChangeBookingRepositoryProvider.get());
      // This is the only use of getFeatureManager here, so changes to how the feature manager is
      // obtained affect only this activity.
      CheckInSelectionActivity_MembersInjector.injectFeatureManager(instance, DaggerMainApplicationComponent.this.getFeatureManager());
      return instance;
    }
  }

  private final class CheckInFlowActivitySubcomponentImpl implements ActivityModuleBinder_u441heckInFlowActivity$easyjet_productionRelease.CheckInFlowActivitySubcomponent {
    private CheckInFlowActivitySubcomponentImpl(CheckInFlowActivity activity) {
    }

    @Override
    public void inject(CheckInFlowActivity activity) {
      injectCheckInFlowActivity(activity);
    }

    private CheckInFlowActivity injectCheckInFlowActivity(CheckInFlowActivity instance) {
      dagger.android.support.b_2.a(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      CheckInFlowActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      CheckInFlowActivity_MembersInjector.injectBookingRepository(instance, DaggerMainApplicationComponent.this.provideBookingRepositoryProvider.get());
      CheckInFlowActivity_MembersInjector.injectChangeBookingRepository(instance, DaggerMainApplicationComponent.this.provideChangeBookingRepositoryProvider.get());
      return instance;
    }
  }

  private final class BoardingPassInfoActivitySubcomponentImpl implements ActivityModuleBinder_BoardingPassInfoActivity$easyjet_productionRelease.BoardingPassInfoActivitySubcomponent {
    private BoardingPassInfoActivitySubcomponentImpl(BoardingPassInfoActivity activity) {
    }

    @Override
    public void inject(BoardingPassInfoActivity activity) {
      injectBoardingPassInfoActivity(activity);
    }

    /**
     * Only the base and booking-activity layers apply. No repository is injected for this
     * activity.
     */
    private BoardingPassInfoActivity injectBoardingPassInfoActivity(BoardingPassInfoActivity instance) {
      dagger.android.support.b_2.a(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      BookingActivity_MembersInjector.injectBookingModel(instance, DaggerMainApplicationComponent.this.provideBookingModuleProvider.get());
      BookingActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      return instance;
    }
  }

  private final class FlightTrackerResultActivitySubcomponentImpl implements ActivityModuleBinder_FlightTrackerResultActivity$easyjet_productionRelease.FlightTrackerResultActivitySubcomponent {
    private FlightTrackerResultActivitySubcomponentImpl(FlightTrackerResultActivity activity) {
    }

    @Override
    public void inject(FlightTrackerResultActivity activity) {
      injectFlightTrackerResultActivity(activity);
    }

    /**
     * Flight tracker results skip the booking-activity layer. Apart from the base fields, the only
     * field is the flight-tracker repository, and nothing else in this class reads that provider.
     */
    private FlightTrackerResultActivity injectFlightTrackerResultActivity(FlightTrackerResultActivity instance) {
      dagger.android.support.b_2.a(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      FlightTrackerResultActivity_MembersInjector.injectFlightTrackerRepository(instance, DaggerMainApplicationComponent.this.provideFlightTrackerRepositoryProvider.get());
      return instance;
    }
  }

  private final class CysaTixActivitySubcomponentImpl implements ActivityModuleBinder_CysaTixActivity$easyjet_productionRelease.CysaTixActivitySubcomponent {
    private CysaTixActivitySubcomponentImpl(CysaTixActivity activity) {
    }

    @Override
    public void inject(CysaTixActivity activity) {
      injectCysaTixActivity(activity);
    }

    /**
     * Only the base-activity fields are set. Anything else this activity needs is not injected
     * here.
     */
    private CysaTixActivity injectCysaTixActivity(CysaTixActivity instance) {
      dagger.android.support.b_2.a(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      return instance;
    }
  }

  private final class ImportBookingActivitySubcomponentImpl implements ActivityModuleBinder_ImportBookingActivity$easyjet_productionRelease.ImportBookingActivitySubcomponent {
    private ImportBookingActivitySubcomponentImpl(ImportBookingActivity activity) {
    }

    @Override
    public void inject(ImportBookingActivity activity) {
      injectImportBookingActivity(activity);
    }

    /**
     * Import booking receives both the booking and check-in repositories. Accessibility utilities
     * come from a component method called once per injection, not from a provider field.
     */
    private ImportBookingActivity injectImportBookingActivity(ImportBookingActivity instance) {
      dagger.android.support.b_2.a(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      ImportBookingActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      ImportBookingActivity_MembersInjector.injectBookingRepository(instance, DaggerMainApplicationComponent.this.provideBookingRepositoryProvider.get());
      ImportBookingActivity_MembersInjector.injectCheckinRepository(instance, DaggerMainApplicationComponent.this.provideCheckInRepositoryProvider.get());
      ImportBookingActivity_MembersInjector.injectAccessibilityUtils(instance, DaggerMainApplicationComponent.this.getEJAccessibilityUtils());
      return instance;
    }
  }

  private final class IndividualContactDetailsActivitySubcomponentImpl implements ActivityModuleBinder_IndividualContactDetailsActivity$easyjet_productionRelease.IndividualContactDetailsActivitySubcomponent {
    private IndividualContactDetailsActivitySubcomponentImpl(IndividualContactDetailsActivity activity) {
    }

    @Override
    public void inject(IndividualContactDetailsActivity activity) {
      injectIndividualContactDetailsActivity(activity);
    }

    /**
     * The user service is requested three times, once for each layer that declares its own field:
     * base activity, booking activity and this activity. Each layer keeps whatever its own get()
     * returned.
     */
    private IndividualContactDetailsActivity injectIndividualContactDetailsActivity(IndividualContactDetailsActivity instance) {
      dagger.android.support.b_2.a(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      BookingActivity_MembersInjector.injectBookingModel(instance, DaggerMainApplicationComponent.this.provideBookingModuleProvider.get());
      BookingActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      IndividualContactDetailsActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      return instance;
    }
  }
}
