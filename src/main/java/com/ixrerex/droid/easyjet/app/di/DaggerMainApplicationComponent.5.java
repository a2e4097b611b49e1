package com.ixrerex.droid.easyjet.app.di;

import android.content.Context;
import com.ixrerex.android.engage.EngageClientRx;
import com.ixrerex.droid.easyjet.data.remote.mediator.MediatorRestManager;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.ApisRepository;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.looknbook.exactmatch.ExactMatchFragment;
import com.ixrerex.droid.easyjet.ui.booking.ssr.di.SpecialAssistanceModule;
import com.ixrerex.droid.easyjet.ui.booking.ssr.di.SpecialAssistanceModule_ProvideSpecialAssistanceBroadcastHelperFactory;
import com.ixrerex.droid.easyjet.ui.booking.ssr.di.SpecialAssistanceModule_ProvideSsrHelperFactory;
import com.ixrerex.droid.easyjet.ui.booking.ssr.list.SpecialAssistanceListFragment;
import com.ixrerex.droid.easyjet.ui.booking.ssr.list.SpecialAssistanceListFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.ssr.list.SpecialAssistanceListPresenter;
import com.ixrerex.droid.easyjet.ui.booking.ssr.model.SsrSelectionModel;
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.SpecialAssistanceBroadcastHelper;
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.list.PassengerSsrListFragment;
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.list.PassengerSsrListFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.list.PassengerSsrListPresenter;
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.summary.SummarySsrAddedFragment;
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.summary.SummarySsrAddedFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.checkinall.complete.CheckInAllCompleteFragment;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.checkinall.complete.CheckInAllCompleteFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.passenger.contactdetails.ContactFragment;
import com.ixrerex.droid.easyjet.ui.passenger.contactdetails.ContactFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.passenger.list.PassengerListFragment;
import com.ixrerex.droid.easyjet.ui.passenger.list.PassengerListFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.user.signinregister.register.RegisterFragment;
import com.ixrerex.droid.easyjet.ui.user.signinregister.register.RegisterFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.user.signinregister.registervalidation.RegisterValidationFragment;
import com.ixrerex.droid.easyjet.ui.user.signinregister.registervalidation.RegisterValidationFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.user.signinregister.signin.SignInFragment;
import com.ixrerex.droid.easyjet.ui.user.signinregister.signin.SignInFragment_MembersInjector;
import dagger.android.support.g_2;
import fe.h_2;

import javax.inject.Provider;

/**
 * Generated component class. Among other things it wires the fragment
 * subcomponents: each subcomponent implementation and its factory, which
 * inject dependencies into a single fragment type.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
    /**
     * Each injection calls get() on these providers, so all of them must be set before any
     * fragment subcomponent injects; a null field here throws NullPointerException during
     * injection. Whether get() returns a shared or a new object depends on the provider, not on
     * the code below.
     */
    private Provider<ApisRepository> provideApisRepositoryProvider;
    private Provider<BookingModel> provideBookingModuleProvider;
    private Provider<BookingRepository> provideBookingRepositoryProvider;
    private Provider<ChangeBookingRepository> provideChangeBookingRepositoryProvider;
    private Provider<Context> provideContextProvider;
    private Provider<EngageClientRx> provideEngageRxClientProvider;
    private Provider<MediatorRestManager> provideMediatorRestManagerProvider;
    private Provider<SsrSelectionModel> provideSsrSelectionModelProvider;
    private Provider<UserProfileRepository> provideUserRepositoryProvider;
    private Provider<EJUserService> provideUserServiceProvider;

    /**
     * Inner (non-static) class, so every subcomponent keeps a reference to the enclosing component
     * and reaches its providers through DaggerMainApplicationComponent.this.
     */
    private final class SummarySsrAddedFragmentSubcomponentImpl
            implements FragmentModuleBinder_SummarySsrAddedFragment$easyjet_productionRelease.SummarySsrAddedFragmentSubcomponent {
        /**
         * Neither argument is stored, so the fragment passed to create() plays no part in what
         * inject() supplies.
         */
        private SummarySsrAddedFragmentSubcomponentImpl(SpecialAssistanceModule specialAssistanceModule, SummarySsrAddedFragment fragment) {

        }

        @Override
        public void inject(SummarySsrAddedFragment instance) {
            injectSummarySsrAddedFragment(instance);
        }

        /**
         * The step through g_2 comes first, before any field of this fragment is set; the same
         * order is kept in every subcomponent below. The instance passed in is returned unchanged,
         * and inject() discards it.
         */
        private SummarySsrAddedFragment injectSummarySsrAddedFragment(SummarySsrAddedFragment instance) {
            g_2.a(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            // A new presenter is built on every call, so injecting the same fragment twice
            // replaces its presenter with a fresh one.
            SummarySsrAddedFragment_MembersInjector.injectPresenter(instance, getSummarySsrAddedPresenter());
            return instance;
        }
    }

    /**
     * Each create() call produces an independent subcomponent; nothing is cached between
     * fragments.
     */
    private final class SummarySsrAddedFragmentSubcomponentFactory
            implements FragmentModuleBinder_SummarySsrAddedFragment$easyjet_productionRelease.SummarySsrAddedFragmentSubcomponent.Factory {
        @Override
        public FragmentModuleBinder_SummarySsrAddedFragment$easyjet_productionRelease.SummarySsrAddedFragmentSubcomponent create(SummarySsrAddedFragment instance) {
            // The fragment passes through h_2 before any subcomponent exists; every factory in
            // this class follows the same step.
            h_2.a(instance);
            // A fresh SpecialAssistanceModule per create() call means no module state is shared
            // between two fragments of this type.
            return new SummarySsrAddedFragmentSubcomponentImpl(new SpecialAssistanceModule(), instance);
        }
    }

    /**
     * Unlike the subcomponents with empty constructors, this one keeps both the module and the
     * fragment, because the presenter is built from them.
     */
    private final class SpecialAssistanceListFragmentSubcomponentImpl
            implements FragmentModuleBinder_SpecialAssistanceSsrListFragment$easyjet_productionRelease.SpecialAssistanceListFragmentSubcomponent {
        /**
         * The presenter gets this fragment, the one given to create(), not the instance given to
         * inject(). inject() must therefore be called with the same fragment that was passed to
         * create(); otherwise the presenter is bound to a different fragment than the one it is
         * injected into.
         */
        private final SpecialAssistanceListFragment fragment;
        private final SpecialAssistanceModule specialAssistanceModule;

        private SpecialAssistanceListFragmentSubcomponentImpl(SpecialAssistanceModule specialAssistanceModule, SpecialAssistanceListFragment fragment) {
            this.fragment = fragment;
            this.specialAssistanceModule = specialAssistanceModule;
        }

        /**
         * Builds a new broadcast helper from the module and the application Context on every call;
         * no helper is kept between calls.
         */
        private SpecialAssistanceBroadcastHelper getSpecialAssistanceBroadcastHelper() {
            return SpecialAssistanceModule_ProvideSpecialAssistanceBroadcastHelperFactory.provideSpecialAssistanceBroadcastHelper(specialAssistanceModule, (Context) DaggerMainApplicationComponent.this.provideContextProvider.get());
        }

        /**
         * Each call makes a new presenter holding the create-time fragment, the shared
         * SsrSelectionModel provider's result, an SSR helper from this subcomponent's module, a
         * new broadcast helper and the accessibility utilities. Argument order must match the
         * presenter's constructor.
         */
        private SpecialAssistanceListPresenter getSpecialAssistanceListPresenter() {
            return new SpecialAssistanceListPresenter(fragment, (SsrSelectionModel) DaggerMainApplicationComponent.this.provideSsrSelectionModelProvider.get(), SpecialAssistanceModule_ProvideSsrHelperFactory.provideSsrHelper(specialAssistanceModule), getSpecialAssistanceBroadcastHelper(), DaggerMainApplicationComponent.this.getEJAccessibilityUtils());
        }

        @Override
        public void inject(SpecialAssistanceListFragment instance) {
            injectSpecialAssistanceListFragment(instance);
        }

        /**
         * Runs the step through g_2 first, then sets the presenter, so the presenter is the last
         * field written.
         */
        private SpecialAssistanceListFragment injectSpecialAssistanceListFragment(SpecialAssistanceListFragment instance) {
            g_2.a(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            SpecialAssistanceListFragment_MembersInjector.injectPresenter(instance, getSpecialAssistanceListPresenter());
            return instance;
        }
    }

    /**
     * Same pattern as the other factories: h_2 step on the fragment, then a new module and a new
     * subcomponent.
     */
    private final class SpecialAssistanceListFragmentSubcomponentFactory
            implements FragmentModuleBinder_SpecialAssistanceSsrListFragment$easyjet_productionRelease.SpecialAssistanceListFragmentSubcomponent.Factory {
        @Override
        public FragmentModuleBinder_SpecialAssistanceSsrListFragment$easyjet_productionRelease.SpecialAssistanceListFragmentSubcomponent create(SpecialAssistanceListFragment instance) {
            h_2.a(instance);
            return new SpecialAssistanceListFragmentSubcomponentImpl(new SpecialAssistanceModule(), instance);
        }
    }

    /**
     * Keeps the module and the create-time fragment for building the presenter; the same rule
     * applies as for the special assistance list: inject() must get the fragment that create()
     * got.
     */
    private final class PassengerSsrListFragmentSubcomponentImpl
            implements FragmentModuleBinder_PassengersListFragment$easyjet_productionRelease.PassengerSsrListFragmentSubcomponent {
        private final PassengerSsrListFragment fragment;
        private final SpecialAssistanceModule specialAssistanceModule;

        private PassengerSsrListFragmentSubcomponentImpl(SpecialAssistanceModule specialAssistanceModule, PassengerSsrListFragment fragment) {
            this.fragment = fragment;
            this.specialAssistanceModule = specialAssistanceModule;
        }

        /**
         * Duplicates the list subcomponent's helper logic but uses this subcomponent's own module
         * instance, so the two fragment types never share a module.
         */
        private SpecialAssistanceBroadcastHelper getSpecialAssistanceBroadcastHelper() {
            return SpecialAssistanceModule_ProvideSpecialAssistanceBroadcastHelperFactory.provideSpecialAssistanceBroadcastHelper(specialAssistanceModule, (Context) DaggerMainApplicationComponent.this.provideContextProvider.get());
        }

        /**
         * Needs no SSR helper or accessibility utilities, only the fragment, the SsrSelectionModel
         * and a new broadcast helper; one new presenter per call.
         */
        private PassengerSsrListPresenter getPassengerSsrListPresenter() {
            return new PassengerSsrListPresenter(fragment, (SsrSelectionModel) DaggerMainApplicationComponent.this.provideSsrSelectionModelProvider.get(), getSpecialAssistanceBroadcastHelper());
        }

        @Override
        public void inject(PassengerSsrListFragment instance) {
            injectPassengerSsrListFragment(instance);
        }

        /**
         * The presenter is set after the step through g_2, as in every other subcomponent here.
         */
        private PassengerSsrListFragment injectPassengerSsrListFragment(PassengerSsrListFragment instance) {
            g_2.a(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            PassengerSsrListFragment_MembersInjector.injectPresenter(instance, getPassengerSsrListPresenter());
            return instance;
        }
    }

    private final class PassengerSsrListFragmentSubcomponentFactory
            implements FragmentModuleBinder_PassengersListFragment$easyjet_productionRelease.PassengerSsrListFragmentSubcomponent.Factory {
        @Override
        public FragmentModuleBinder_PassengersListFragment$easyjet_productionRelease.PassengerSsrListFragmentSubcomponent create(PassengerSsrListFragment instance) {
            h_2.a(instance);
            return new PassengerSsrListFragmentSubcomponentImpl(new SpecialAssistanceModule(), instance);
        }
    }

    /**
     * Takes no module, and its constructor ignores the fragment, because nothing is built from
     * them.
     */
    private final class ExactMatchFragmentSubcomponentImpl
            implements FragmentModuleBinder_ExactMatchFragment$easyjet_productionRelease.ExactMatchFragmentSubcomponent {
        private ExactMatchFragmentSubcomponentImpl(ExactMatchFragment fragment) {

        }

        @Override
        public void inject(ExactMatchFragment instance) {
            injectExactMatchFragment(instance);
        }

        /**
         * Only the step through g_2 is applied; this fragment receives no other fields from this
         * component.
         */
        private ExactMatchFragment injectExactMatchFragment(ExactMatchFragment instance) {
            g_2.a(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    private final class ExactMatchFragmentSubcomponentFactory
            implements FragmentModuleBinder_ExactMatchFragment$easyjet_productionRelease.ExactMatchFragmentSubcomponent.Factory {
        @Override
        public FragmentModuleBinder_ExactMatchFragment$easyjet_productionRelease.ExactMatchFragmentSubcomponent create(ExactMatchFragment instance) {
            h_2.a(instance);
            return new ExactMatchFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * The constructor ignores the fragment; every field is taken directly from the component's
     * providers.
     */
    private final class SignInFragmentSubcomponentImpl
            implements FragmentModuleBinder_SignInFragment$easyjet_productionRelease.SignInFragmentSubcomponent {
        private SignInFragmentSubcomponentImpl(SignInFragment fragment) {

        }

        @Override
        public void inject(SignInFragment instance) {
            injectSignInFragment(instance);
        }

        /**
         * Six fields are set, each from its own provider call, after the step through g_2. The
         * order among them is fixed by the code but none of these calls reads another's result.
         */
        private SignInFragment injectSignInFragment(SignInFragment instance) {
            g_2.a(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            SignInFragment_MembersInjector.injectMediatorRestManager(instance, (MediatorRestManager) DaggerMainApplicationComponent.this.provideMediatorRestManagerProvider.get());
            SignInFragment_MembersInjector.injectBookingRepository(instance, (BookingRepository) DaggerMainApplicationComponent.this.provideBookingRepositoryProvider.get());
            SignInFragment_MembersInjector.injectChangeBookingRepository(instance, (ChangeBookingRepository) DaggerMainApplicationComponent.this.provideChangeBookingRepositoryProvider.get());
            SignInFragment_MembersInjector.injectEngageClientRx(instance, (EngageClientRx) DaggerMainApplicationComponent.this.provideEngageRxClientProvider.get());
            SignInFragment_MembersInjector.injectUserService(instance, (EJUserService) DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
            SignInFragment_MembersInjector.injectUserProfileRepository(instance, (UserProfileRepository) DaggerMainApplicationComponent.this.provideUserRepositoryProvider.get());
            return instance;
        }
    }

    private final class SignInFragmentSubcomponentFactory
            implements FragmentModuleBinder_SignInFragment$easyjet_productionRelease.SignInFragmentSubcomponent.Factory {
        @Override
        public FragmentModuleBinder_SignInFragment$easyjet_productionRelease.SignInFragmentSubcomponent create(SignInFragment instance) {
            h_2.a(instance);
            return new SignInFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Same shape as sign-in but with only three fields: user profile repository, booking
     * repository and user service.
     */
    private final class RegisterValidationFragmentSubcomponentImpl
            implements FragmentModuleBinder_RegisterValidationFragment$easyjet_productionRelease.RegisterValidationFragmentSubcomponent {
        private RegisterValidationFragmentSubcomponentImpl(RegisterValidationFragment fragment) {

        }

        @Override
        public void inject(RegisterValidationFragment instance) {
            injectRegisterValidationFragment(instance);
        }

        /**
         * Fields are set in the order profile repository, booking repository, user service, all
         * after the step through g_2.
         */
        private RegisterValidationFragment injectRegisterValidationFragment(RegisterValidationFragment instance) {
            g_2.a(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            RegisterValidationFragment_MembersInjector.injectUserProfileRepository(instance, (UserProfileRepository) DaggerMainApplicationComponent.this.provideUserRepositoryProvider.get());
            RegisterValidationFragment_MembersInjector.injectBookingRepository(instance, (BookingRepository) DaggerMainApplicationComponent.this.provideBookingRepositoryProvider.get());
            RegisterValidationFragment_MembersInjector.injectUserService(instance, (EJUserService) DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
            return instance;
        }
    }

    private final class RegisterValidationFragmentSubcomponentFactory
            implements FragmentModuleBinder_RegisterValidationFragment$easyjet_productionRelease.RegisterValidationFragmentSubcomponent.Factory {
        @Override
        public FragmentModuleBinder_RegisterValidationFragment$easyjet_productionRelease.RegisterValidationFragmentSubcomponent create(RegisterValidationFragment instance) {
            h_2.a(instance);
            return new RegisterValidationFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * This subcomponent injects the most fields of any here, nine after the step through g_2,
     * including the language string and the application Context.
     */
    private final class RegisterFragmentSubcomponentImpl
            implements FragmentModuleBinder_RegisterFragment$easyjet_productionRelease.RegisterFragmentSubcomponent {
        private RegisterFragmentSubcomponentImpl(RegisterFragment fragment) {

        }

        @Override
        public void inject(RegisterFragment instance) {
            injectRegisterFragment(instance);
        }

        private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
            g_2.a(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            RegisterFragment_MembersInjector.injectUserService(instance, (EJUserService) DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
            RegisterFragment_MembersInjector.injectEngageClientRx(instance, (EngageClientRx) DaggerMainApplicationComponent.this.provideEngageRxClientProvider.get());
            RegisterFragment_MembersInjector.injectMediatorRestManager(instance, (MediatorRestManager) DaggerMainApplicationComponent.this.provideMediatorRestManagerProvider.get());
            RegisterFragment_MembersInjector.injectBookingRepository(instance, (BookingRepository) DaggerMainApplicationComponent.this.provideBookingRepositoryProvider.get());
            RegisterFragment_MembersInjector.injectChangeBookingRepository(instance, (ChangeBookingRepository) DaggerMainApplicationComponent.this.provideChangeBookingRepositoryProvider.get());
            RegisterFragment_MembersInjector.injectBookingModel(instance, (BookingModel) DaggerMainApplicationComponent.this.provideBookingModuleProvider.get());
            RegisterFragment_MembersInjector.injectUserProfileRepository(instance, (UserProfileRepository) DaggerMainApplicationComponent.this.provideUserRepositoryProvider.get());
            // The language value comes from the component's qualified-string method, not from a
            // provider field, so it is fetched again on each injection.
            RegisterFragment_MembersInjector.injectLanguage(instance, DaggerMainApplicationComponent.this.getLanguageSettingsQualifierString());
            // The application Context comes from the same provider that the special assistance
            // broadcast helpers use.
            RegisterFragment_MembersInjector.injectApplicationContext(instance, (Context) DaggerMainApplicationComponent.this.provideContextProvider.get());
            return instance;
        }
    }

    private final class RegisterFragmentSubcomponentFactory
            implements FragmentModuleBinder_RegisterFragment$easyjet_productionRelease.RegisterFragmentSubcomponent.Factory {
        @Override
        public FragmentModuleBinder_RegisterFragment$easyjet_productionRelease.RegisterFragmentSubcomponent create(RegisterFragment instance) {
            h_2.a(instance);
            return new RegisterFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * The constructor ignores the fragment; four fields come from the component's providers.
     */
    private final class PassengerListFragmentSubcomponentImpl
            implements FragmentModuleBinder_PassengerListFragment$easyjet_productionRelease.PassengerListFragmentSubcomponent {
        private PassengerListFragmentSubcomponentImpl(PassengerListFragment fragment) {

        }

        @Override
        public void inject(PassengerListFragment instance) {
            injectPassengerListFragment(instance);
        }

        /**
         * Order after the step through g_2: user service, booking model, change-booking
         * repository, APIs repository.
         */
        private PassengerListFragment injectPassengerListFragment(PassengerListFragment instance) {
            g_2.a(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            PassengerListFragment_MembersInjector.injectUserService(instance, (EJUserService) DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
            PassengerListFragment_MembersInjector.injectBookingModel(instance, (BookingModel) DaggerMainApplicationComponent.this.provideBookingModuleProvider.get());
            PassengerListFragment_MembersInjector.injectChangeBookingRepository(instance, (ChangeBookingRepository) DaggerMainApplicationComponent.this.provideChangeBookingRepositoryProvider.get());
            PassengerListFragment_MembersInjector.injectApisRepository(instance, (ApisRepository) DaggerMainApplicationComponent.this.provideApisRepositoryProvider.get());
            return instance;
        }
    }

    private final class PassengerListFragmentSubcomponentFactory
            implements FragmentModuleBinder_PassengerListFragment$easyjet_productionRelease.PassengerListFragmentSubcomponent.Factory {
        @Override
        public FragmentModuleBinder_PassengerListFragment$easyjet_productionRelease.PassengerListFragmentSubcomponent create(PassengerListFragment instance) {
            h_2.a(instance);
            return new PassengerListFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * The constructor ignores the fragment; it gets the booking model, the user profile repository
     * and the language string.
     */
    private final class ContactFragmentSubcomponentImpl
            implements FragmentModuleBinder_ContactFragment$easyjet_productionRelease.ContactFragmentSubcomponent {
        private ContactFragmentSubcomponentImpl(ContactFragment fragment) {

        }

        @Override
        public void inject(ContactFragment instance) {
            injectContactFragment(instance);
        }

        /**
         * The language string is read through the same component method the register fragment
         * uses, so both fragments receive it by the same route.
         */
        private ContactFragment injectContactFragment(ContactFragment instance) {
            g_2.a(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            ContactFragment_MembersInjector.injectBookingModel(instance, (BookingModel) DaggerMainApplicationComponent.this.provideBookingModuleProvider.get());
            ContactFragment_MembersInjector.injectUserProfileRepository(instance, (UserProfileRepository) DaggerMainApplicationComponent.this.provideUserRepositoryProvider.get());
            ContactFragment_MembersInjector.injectLanguage(instance, DaggerMainApplicationComponent.this.getLanguageSettingsQualifierString());
            return instance;
        }
    }

    private final class ContactFragmentSubcomponentFactory
            implements FragmentModuleBinder_ContactFragment$easyjet_productionRelease.ContactFragmentSubcomponent.Factory {
        @Override
        public FragmentModuleBinder_ContactFragment$easyjet_productionRelease.ContactFragmentSubcomponent create(ContactFragment instance) {
            h_2.a(instance);
            return new ContactFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * The constructor ignores the fragment; its two fields come from component methods, not from
     * provider fields.
     */
    private final class CheckInAllCompleteFragmentSubcomponentImpl
            implements FragmentModuleBinder_CheckInAllCompleteFragment$easyjet_productionRelease.CheckInAllCompleteFragmentSubcomponent {
        private CheckInAllCompleteFragmentSubcomponentImpl(CheckInAllCompleteFragment fragment) {

        }

        @Override
        public void inject(CheckInAllCompleteFragment instance) {
            injectCheckInAllCompleteFragment(instance);
        }

        /**
         * Accessibility utilities are set before the feature manager, and both are obtained on
         * each injection through the component's methods.
         */
        private CheckInAllCompleteFragment injectCheckInAllCompleteFragment(CheckInAllCompleteFragment instance) {
            g_2.a(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            CheckInAllCompleteFragment_MembersInjector.injectAccessibility(instance, DaggerMainApplicationComponent.this.getEJAccessibilityUtils());
            CheckInAllCompleteFragment_MembersInjector.injectFeatureManager(instance, DaggerMainApplicationComponent.this.getFeatureManager());
            return instance;
        }
    }

    private final class CheckInAllCompleteFragmentSubcomponentFactory
            implements FragmentModuleBinder_CheckInAllCompleteFragment$easyjet_productionRelease.CheckInAllCompleteFragmentSubcomponent.Factory {
        @Override
        public FragmentModuleBinder_CheckInAllCompleteFragment$easyjet_productionRelease.CheckInAllCompleteFragmentSubcomponent create(CheckInAllCompleteFragment instance) {
            h_2.a(instance);
            return new CheckInAllCompleteFragmentSubcomponentImpl(instance);
        }
    }
}
