package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.data.remote.airport.AirportLoungeRepository;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.FlightTrackerRepository;
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository;
import com.ixrerex.droid.easyjet.domain.repository.VoucherRepository;
import com.ixrerex.droid.easyjet.ui.ancillaries.bagallowances.BagAllowancesActivity;
import com.ixrerex.droid.easyjet.ui.ancillaries.bagallowances.BagAllowancesActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.ancillaries.external.ExternalAncillariesFragment;
import com.ixrerex.droid.easyjet.ui.ancillaries.external.ExternalAncillariesFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.ancillaries.external.NewExternalAncillariesFragment;
import com.ixrerex.droid.easyjet.ui.ancillaries.external.NewExternalAncillariesFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.ancillaries.extras.AncillariesUpSellFragment;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.add.VoucherActivity;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.add.VoucherActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.add.VoucherPresenter;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.di.VoucherModule;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.di.VoucherModule_ProvideCmsInstanceFactory;
import com.ixrerex.droid.easyjet.ui.booking.payment.threedsone.ThreeDSOneActivity;
import com.ixrerex.droid.easyjet.ui.booking.payment.threedsone.ThreeDSOneActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.search.ChangeFlightActivity;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultActivity;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.di.FlightSearchResultModule;
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.FlightTrackerDetailsActivity;
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.FlightTrackerDetailsActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.passenger.apis.view.ApisDetailsFragment;
import com.ixrerex.droid.easyjet.ui.passenger.apis.view.ApisDetailsFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.passenger.apis.view.ApisSavedDetailsFragment;
import com.ixrerex.droid.easyjet.ui.passenger.apis.view.ApisSavedDetailsFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.passenger.reauthentication.ApisReathenticationFragment;
import com.ixrerex.droid.easyjet.ui.passenger.reauthentication.ApisReathenticationFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.user.password.ResetPasswordActivity;
import com.ixrerex.droid.easyjet.ui.user.password.ResetPasswordActivity_MembersInjector;
import dagger.android.support.g_2;

import fe.h_2;

import javax.inject.Provider;

// Nested subcomponent implementations and factories for fragments and activities, which
// inject their members using dependencies supplied by the main component.
public final class DaggerMainApplicationComponent implements MainApplicationComponent {

    /**
     * Every subcomponent below reads these providers at the moment it injects, not when it is
     * created. They must be assigned before any activity or fragment is injected, or the get()
     * calls throw NullPointerException.
     */
    private Provider<BookingRepository> provideBookingRepositoryProvider;

    private Provider<ChangeBookingRepository> provideChangeBookingRepositoryProvider;

    private Provider<BookingModel> provideBookingModuleProvider;

    private Provider<VoucherRepository> provideVoucherRepositoryProvider;

    private Provider<UserProfileRepository> provideUserRepositoryProvider;

    private Provider<EJUserService> provideUserServiceProvider;

    private Provider<FlightTrackerRepository> provideFlightTrackerRepositoryProvider;

    private Provider<AirportLoungeRepository> provideAirportLoungeRepositoryProvider;

    /**
     * Subcomponent for one ApisSavedDetailsFragment. Its factory makes a new one per create call.
     * Injecting it sets only the user service.
     */
    private final class ApisSavedDetailsFragmentSubcomponentImpl implements FragmentModuleBinder_ApisSavedDetailsFragment$easyjet_productionRelease.ApisSavedDetailsFragmentSubcomponent {
        private ApisSavedDetailsFragmentSubcomponentImpl(
                ApisSavedDetailsFragment arg0) {


        }

        @Override
        public void inject(ApisSavedDetailsFragment arg0) {
            injectApisSavedDetailsFragment(arg0);
        }

        /**
         * The shared first step gets the component's dispatching injector before any field of this
         * fragment is set. The user service comes from the shared provider at injection time.
         */
        private ApisSavedDetailsFragment injectApisSavedDetailsFragment(
                ApisSavedDetailsFragment instance) {


            g_2.a(instance, getDispatchingAndroidInjectorOfObject());

            ApisSavedDetailsFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
            return instance;
        }
    }

    /**
     * Each create call returns a new subcomponent. Nothing is reused between fragments.
     */
    private final class ApisSavedDetailsFragmentSubcomponentFactory implements FragmentModuleBinder_ApisSavedDetailsFragment$easyjet_productionRelease.ApisSavedDetailsFragmentSubcomponent.Factory {
        @Override
        public FragmentModuleBinder_ApisSavedDetailsFragment$easyjet_productionRelease.ApisSavedDetailsFragmentSubcomponent create(
                ApisSavedDetailsFragment arg0) {


            h_2.a(arg0);
            return new ApisSavedDetailsFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Subcomponent for ApisReathenticationFragment. Unlike the other APIS fragments, it needs both
     * the user service and the user profile repository.
     */
    private final class ApisReathenticationFragmentSubcomponentImpl implements FragmentModuleBinder_ApisReathenticationFragment$easyjet_productionRelease.ApisReathenticationFragmentSubcomponent {
        private ApisReathenticationFragmentSubcomponentImpl(
                ApisReathenticationFragment arg0) {


        }

        @Override
        public void inject(ApisReathenticationFragment arg0) {
            injectApisReathenticationFragment(arg0);
        }

        /**
         * The dispatching-injector step comes first. The user service is set before the profile
         * repository, and both are read from their providers on each inject.
         */
        private ApisReathenticationFragment injectApisReathenticationFragment(
                ApisReathenticationFragment instance) {


            g_2.a(instance, getDispatchingAndroidInjectorOfObject());

            ApisReathenticationFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
            ApisReathenticationFragment_MembersInjector.injectUserProfileRepository(instance, provideUserRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Each create call returns a new subcomponent for the fragment it is given.
     */
    private final class ApisReathenticationFragmentSubcomponentFactory implements FragmentModuleBinder_ApisReathenticationFragment$easyjet_productionRelease.ApisReathenticationFragmentSubcomponent.Factory {
        @Override
        public FragmentModuleBinder_ApisReathenticationFragment$easyjet_productionRelease.ApisReathenticationFragmentSubcomponent create(
                ApisReathenticationFragment arg0) {


            h_2.a(arg0);
            return new ApisReathenticationFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Subcomponent for ApisDetailsFragment. It takes the same user service binding as the
     * saved-details fragment.
     */
    private final class ApisDetailsFragmentSubcomponentImpl implements FragmentModuleBinder_ApisDetailsFragment$easyjet_productionRelease.ApisDetailsFragmentSubcomponent {
        private ApisDetailsFragmentSubcomponentImpl(
                ApisDetailsFragment arg0) {


        }

        @Override
        public void inject(ApisDetailsFragment arg0) {
            injectApisDetailsFragment(arg0);
        }

        /**
         * The dispatching-injector step runs before the fragment's own user service field is set.
         */
        private ApisDetailsFragment injectApisDetailsFragment(ApisDetailsFragment instance) {
            g_2.a(instance, getDispatchingAndroidInjectorOfObject());

            ApisDetailsFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());

            return instance;
        }
    }

    private final class ApisDetailsFragmentSubcomponentFactory implements FragmentModuleBinder_ApisDetailsFragment$easyjet_productionRelease.ApisDetailsFragmentSubcomponent.Factory {
        @Override
        public FragmentModuleBinder_ApisDetailsFragment$easyjet_productionRelease.ApisDetailsFragmentSubcomponent create(
                ApisDetailsFragment arg0) {


            h_2.a(arg0);
            return new ApisDetailsFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Subcomponent for NewExternalAncillariesFragment. It receives the lounge repository from the
     * same provider as ExternalAncillariesFragment, so both fragments get whatever that provider
     * returns.
     */
    private final class NewExternalAncillariesFragmentSubcomponentImpl implements FragmentModuleBinder_NewExternalAncillariesFragment$easyjet_productionRelease.NewExternalAncillariesFragmentSubcomponent {
        private NewExternalAncillariesFragmentSubcomponentImpl(
                NewExternalAncillariesFragment arg0) {
        }

        @Override
        public void inject(NewExternalAncillariesFragment arg0) {
            injectNewExternalAncillariesFragment(arg0);
        }

        /**
         * The dispatching-injector step first, then the lounge repository read from its provider
         * at injection time.
         */
        private NewExternalAncillariesFragment injectNewExternalAncillariesFragment(
                NewExternalAncillariesFragment instance) {


            g_2.a(instance, getDispatchingAndroidInjectorOfObject());

            NewExternalAncillariesFragment_MembersInjector.injectAirportLoungeRepository(instance, provideAirportLoungeRepositoryProvider.get());
            return instance;
        }
    }

    private final class NewExternalAncillariesFragmentSubcomponentFactory implements FragmentModuleBinder_NewExternalAncillariesFragment$easyjet_productionRelease.NewExternalAncillariesFragmentSubcomponent.Factory {
        @Override
        public FragmentModuleBinder_NewExternalAncillariesFragment$easyjet_productionRelease.NewExternalAncillariesFragmentSubcomponent create(
                NewExternalAncillariesFragment arg0) {


            h_2.a(arg0);
            return new NewExternalAncillariesFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Subcomponent for ExternalAncillariesFragment. Its only own dependency is the airport lounge
     * repository.
     */
    private final class ExternalAncillariesFragmentSubcomponentImpl implements FragmentModuleBinder_ExternalAncillariesFragment$easyjet_productionRelease.ExternalAncillariesFragmentSubcomponent {
        private ExternalAncillariesFragmentSubcomponentImpl(
                ExternalAncillariesFragment arg0) {
        }

        @Override
        public void inject(ExternalAncillariesFragment arg0) {
            injectExternalAncillariesFragment(arg0);
        }

        private ExternalAncillariesFragment injectExternalAncillariesFragment(
                ExternalAncillariesFragment instance) {
            g_2.a(instance, getDispatchingAndroidInjectorOfObject());
            ExternalAncillariesFragment_MembersInjector.injectAirportLoungeRepository(instance, provideAirportLoungeRepositoryProvider.get());
            return instance;
        }
    }

    private final class ExternalAncillariesFragmentSubcomponentFactory implements FragmentModuleBinder_ExternalAncillariesFragment$easyjet_productionRelease.ExternalAncillariesFragmentSubcomponent.Factory {
        @Override
        public FragmentModuleBinder_ExternalAncillariesFragment$easyjet_productionRelease.ExternalAncillariesFragmentSubcomponent create(
                ExternalAncillariesFragment arg0) {
            h_2.a(arg0);
            return new ExternalAncillariesFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Subcomponent for AncillariesUpSellFragment. It sets no fields of its own, so injection is
     * only the shared dispatching-injector step.
     */
    private final class AncillariesUpSellFragmentSubcomponentImpl implements FragmentModuleBinder_AncillariesUpSellFragment$easyjet_productionRelease.AncillariesUpSellFragmentSubcomponent {
        private AncillariesUpSellFragmentSubcomponentImpl(
                AncillariesUpSellFragment arg0) {

        }

        @Override
        public void inject(AncillariesUpSellFragment arg0) {
            injectAncillariesUpSellFragment(arg0);
        }

        private AncillariesUpSellFragment injectAncillariesUpSellFragment(
                AncillariesUpSellFragment instance) {
            g_2.a(instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    private final class AncillariesUpSellFragmentSubcomponentFactory implements FragmentModuleBinder_AncillariesUpSellFragment$easyjet_productionRelease.AncillariesUpSellFragmentSubcomponent.Factory {
        @Override
        public FragmentModuleBinder_AncillariesUpSellFragment$easyjet_productionRelease.AncillariesUpSellFragmentSubcomponent create(
                AncillariesUpSellFragment arg0) {
            h_2.a(arg0);
            return new AncillariesUpSellFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Subcomponent for VoucherActivity. It keeps the activity and module passed at creation so it
     * can build presenters later.
     */
    private final class VoucherActivitySubcomponentImpl implements ActivityModuleBinder_VoucherActivity$easyjet_productionRelease.VoucherActivitySubcomponent {
        private final VoucherActivity activity;
        private final VoucherModule voucherModule;
        private VoucherActivitySubcomponentImpl(
                VoucherModule voucherModule,
                VoucherActivity arg0) {

            this.activity = arg0;
            this.voucherModule = voucherModule;
        }

        /**
         * Builds a new presenter on every call, so each inject gives the activity its own
         * presenter. The presenter holds the activity captured by the constructor, the CMS
         * instance from this subcomponent's module, the voucher repository from its provider and
         * the error handler.
         */
        private VoucherPresenter getVoucherPresenter() {
            return new VoucherPresenter(activity, VoucherModule_ProvideCmsInstanceFactory.provideCmsInstance(voucherModule), provideVoucherRepositoryProvider.get(), getErrorHandler());
        }

        @Override
        public void inject(VoucherActivity arg0) {
            injectVoucherActivity(arg0);
        }

        /**
         * The presenter is built from the activity given to the factory, not from the instance
         * passed here. The injector is expected to pass the same activity to create and inject, so
         * the presenter refers to the activity it is injected into.
         */
        private VoucherActivity injectVoucherActivity(VoucherActivity instance) {
            // Activity subcomponents run b_2 at this step, where fragment subcomponents run g_2.
            // Both take the component's dispatching injector before any other field is set.
            dagger.android.support.b_2.a(instance, getDispatchingAndroidInjectorOfObject());

            // The presenter is injected first, then the user service and the accessibility helper.
            VoucherActivity_MembersInjector.injectPresenter(instance, getVoucherPresenter());
            VoucherActivity_MembersInjector.injectEjUserService(instance, provideUserServiceProvider.get());
            VoucherActivity_MembersInjector.injectAccessibility(instance, getEJAccessibilityUtils());
            return instance;
        }
    }

    /**
     * Each create call pairs the activity with a new VoucherModule, so no module state is shared
     * between voucher screens.
     */
    private final class VoucherActivitySubcomponentFactory implements ActivityModuleBinder_VoucherActivity$easyjet_productionRelease.VoucherActivitySubcomponent.Factory {
        @Override
        public ActivityModuleBinder_VoucherActivity$easyjet_productionRelease.VoucherActivitySubcomponent create(
                VoucherActivity arg0) {


            h_2.a(arg0);
            return new VoucherActivitySubcomponentImpl(new VoucherModule(), arg0);
        }
    }

    /**
     * Subcomponent for ResetPasswordActivity. It needs the same two user dependencies as the
     * reauthentication fragment.
     */
    private final class ResetPasswordActivitySubcomponentImpl implements ActivityModuleBinder_ResetPasswordActivity$easyjet_productionRelease.ResetPasswordActivitySubcomponent {

        private ResetPasswordActivitySubcomponentImpl(
                ResetPasswordActivity arg0) {


        }

        @Override
        public void inject(ResetPasswordActivity arg0) {
            injectResetPasswordActivity(arg0);
        }

        /**
         * The dispatching-injector step first, then the user service, then the profile repository.
         */
        private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {


            dagger.android.support.b_2.a(instance, getDispatchingAndroidInjectorOfObject());

            ResetPasswordActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
            ResetPasswordActivity_MembersInjector.injectUserProfileRepository(instance, provideUserRepositoryProvider.get());
            return instance;
        }
    }

    private final class ResetPasswordActivitySubcomponentFactory implements ActivityModuleBinder_ResetPasswordActivity$easyjet_productionRelease.ResetPasswordActivitySubcomponent.Factory {
        @Override
        public ActivityModuleBinder_ResetPasswordActivity$easyjet_productionRelease.ResetPasswordActivitySubcomponent create(
                ResetPasswordActivity arg0) {


            h_2.a(arg0);
            return new ResetPasswordActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * Subcomponent for BagAllowancesActivity. It has the widest set of dependencies here: the
     * booking model, the user service, both booking repositories and the feature manager.
     */
    private final class BagAllowancesActivitySubcomponentImpl implements ActivityModuleBinder_BagAllowancesActivity$easyjet_productionRelease.BagAllowancesActivitySubcomponent {

        private BagAllowancesActivitySubcomponentImpl(
                BagAllowancesActivity arg0) {


        }

        @Override
        public void inject(BagAllowancesActivity arg0) {
            injectBagAllowancesActivity(arg0);
        }

        /**
         * All five fields are filled on every inject, after the dispatching-injector step. The
         * feature manager comes from the component method rather than a provider field.
         */
        private BagAllowancesActivity injectBagAllowancesActivity(
                BagAllowancesActivity instance) {


            dagger.android.support.b_2.a(instance, getDispatchingAndroidInjectorOfObject());

            BagAllowancesActivity_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
            BagAllowancesActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
            BagAllowancesActivity_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
            BagAllowancesActivity_MembersInjector.injectChangeBookingRepository(instance, provideChangeBookingRepositoryProvider.get());
            BagAllowancesActivity_MembersInjector.injectFeatureManager(instance, getFeatureManager());
            return instance;
        }
    }

    /**
     * Each create call returns a new subcomponent for the given activity.
     */
    private final class BagAllowancesActivitySubcomponentFactory implements ActivityModuleBinder_BagAllowancesActivity$easyjet_productionRelease.BagAllowancesActivitySubcomponent.Factory {
        @Override
        public ActivityModuleBinder_BagAllowancesActivity$easyjet_productionRelease.BagAllowancesActivitySubcomponent create(
                BagAllowancesActivity arg0) {


            h_2.a(arg0);
            return new BagAllowancesActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * Subcomponent for ChangeFlightActivity. It has no fields of its own, so injection is only the
     * shared dispatching-injector step.
     */
    private final class ChangeFlightActivitySubcomponentImpl implements ActivityModuleBinder_ChangeFlightActivity$easyjet_productionRelease.ChangeFlightActivitySubcomponent {
        private ChangeFlightActivitySubcomponentImpl(
                ChangeFlightActivity arg0) {


        }

        @Override
        public void inject(ChangeFlightActivity arg0) {
            injectChangeFlightActivity(arg0);
        }

        private ChangeFlightActivity injectChangeFlightActivity(ChangeFlightActivity instance) {
            dagger.android.support.b_2.a(instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    private final class ChangeFlightActivitySubcomponentFactory implements ActivityModuleBinder_ChangeFlightActivity$easyjet_productionRelease.ChangeFlightActivitySubcomponent.Factory {
        @Override
        public ActivityModuleBinder_ChangeFlightActivity$easyjet_productionRelease.ChangeFlightActivitySubcomponent create(
                ChangeFlightActivity arg0) {


            h_2.a(arg0);
            return new ChangeFlightActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * Subcomponent for ThreeDSOneActivity. It reads the booking model and booking repository from
     * the same providers as BagAllowancesActivity, so both screens receive whatever those
     * providers return.
     */
    private final class ThreeDSOneActivitySubcomponentImpl implements ActivityModuleBinder_ThreeDSOneActivity$easyjet_productionRelease.ThreeDSOneActivitySubcomponent {
        private ThreeDSOneActivitySubcomponentImpl(
                ThreeDSOneActivity arg0) {
        }

        @Override
        public void inject(ThreeDSOneActivity arg0) {
            injectThreeDSOneActivity(arg0);
        }

        /**
         * The booking model is set before the booking repository, after the dispatching-injector
         * step.
         */
        private ThreeDSOneActivity injectThreeDSOneActivity(ThreeDSOneActivity instance) {
            dagger.android.support.b_2.a(instance, getDispatchingAndroidInjectorOfObject());

            ThreeDSOneActivity_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
            ThreeDSOneActivity_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Each create call returns a new subcomponent for the given activity.
     */
    private final class ThreeDSOneActivitySubcomponentFactory implements ActivityModuleBinder_ThreeDSOneActivity$easyjet_productionRelease.ThreeDSOneActivitySubcomponent.Factory {
        @Override
        public ActivityModuleBinder_ThreeDSOneActivity$easyjet_productionRelease.ThreeDSOneActivitySubcomponent create(
                ThreeDSOneActivity arg0) {


            h_2.a(arg0);
            return new ThreeDSOneActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * Subcomponent for FlightTrackerDetailsActivity. Its only own dependency is the flight tracker
     * repository.
     */
    private final class FlightTrackerDetailsActivitySubcomponentImpl implements ActivityModuleBinder_FlightTrackerDetailsActivity$easyjet_productionRelease.FlightTrackerDetailsActivitySubcomponent {

        private FlightTrackerDetailsActivitySubcomponentImpl(
                FlightTrackerDetailsActivity arg0) {


        }

        @Override
        public void inject(FlightTrackerDetailsActivity arg0) {
            injectFlightTrackerDetailsActivity(arg0);
        }

        /**
         * The dispatching-injector step first, then the tracker repository read from its provider
         * at injection time.
         */
        private FlightTrackerDetailsActivity injectFlightTrackerDetailsActivity(
                FlightTrackerDetailsActivity instance) {


            dagger.android.support.b_2.a(instance, getDispatchingAndroidInjectorOfObject());

            FlightTrackerDetailsActivity_MembersInjector.injectFlightTrackerRepository(instance, provideFlightTrackerRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Each create call returns a new subcomponent for the given activity.
     */
    private final class FlightTrackerDetailsActivitySubcomponentFactory implements ActivityModuleBinder_FlightTrackerDetailsActivity$easyjet_productionRelease.FlightTrackerDetailsActivitySubcomponent.Factory {
        @Override
        public ActivityModuleBinder_FlightTrackerDetailsActivity$easyjet_productionRelease.FlightTrackerDetailsActivitySubcomponent create(
                FlightTrackerDetailsActivity arg0) {


            h_2.a(arg0);
            return new FlightTrackerDetailsActivitySubcomponentImpl(arg0);
        }
    }

    private final class FlightSearchResultActivitySubcomponentImpl implements ActivityModuleBinder_FlightSearchResultActivity$easyjet_productionRelease.FlightSearchResultActivitySubcomponent {
        private final FlightSearchResultActivity arg0;
        private final FlightSearchResultModule flightSearchResultModule;
    }

}
