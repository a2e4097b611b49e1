package com.ixrerex.droid.easyjet.app.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixrerex.android.engage.Engage;
import com.ixrerex.android.engage.EngageClientRx;
import com.ixrerex.droid.common.store.CacheStorage;
import com.ixrerex.droid.easyjet.app.MainApplication;
import com.ixrerex.droid.easyjet.app.MainApplication_MembersInjector;
import com.ixrerex.droid.easyjet.app.ApplicationLifeCycleListener;
import com.ixrerex.droid.easyjet.app.MessageCentreDeepLinkHandler;
import com.ixrerex.droid.easyjet.data.remote.profile.AuthenticationService;
import com.ixrerex.droid.easyjet.data.remote.profile.UserCache;
import com.ixrerex.droid.easyjet.util.Logger;
import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory;
import com.ixrerex.android.identity.auth.client.impl.Rx2IdentityAuthClient;
import com.ixrerex.android.identity.auth.client.impl.SharedPreferencesCredentialsProvider;
import com.ixrerex.android.identity.auth.client.impl.SharedPreferencesAuthenticationProvider;
import com.ixrerex.droid.easyjet.data.remote.profile.SignInService;
import onboarding.OnboardingHelper;
import xj.RevokeTripsManager;
import com.ixrerex.android.messagecentre.client.AndroidMessageCentreOperations;
import com.evrevex.android.messagecentre.ui.builder.DefaultMessageCentreInjector;
import com.evrevex.android.messagecentre.ui.config.MessageCentreConfig;
import com.google.gson.Gson;
import com.ixrerex.droid.easyjet.data.remote.benefits.BenefitsApi;
import com.ixrerex.droid.easyjet.data.remote.benefits.BenefitsRepositoryImpl;
import com.ixrerex.droid.easyjet.domain.repository.HolidaysRepositoryImpl;
import com.ixrerex.droid.easyjet.data.remote.booking.BookingApi;
import com.ixrerex.droid.easyjet.data.remote.tours.ToursRepository;
import com.ixrerex.droid.easyjet.data.remote.tours.ToursProviderRemote;
import com.ixrerex.droid.easyjet.data.local.cache.BookingCache;
import com.ixrerex.droid.easyjet.util.exception.DefaultExceptionHandler;
import com.squareup.picasso.OkHttp3Downloader;
import analytics.EjAnalyticsManager;
import analytics.LocalAnalyticSession;
import com.ixrerex.droid.easyjet.app.Rx2Schedulers;
import com.ixrerex.droid.easyjet.data.local.manager.BoardingPassCacheManager;
import com.ixrerex.droid.easyjet.data.local.manager.BookingCacheManager;
import com.ixrerex.droid.easyjet.data.local.manager.MyFlightManager;
import com.ixrerex.droid.easyjet.data.remote.airport.AirportLoungeRepository;
import com.ixrerex.droid.easyjet.data.remote.gyg.GetYourGuideRepository;
import com.ixrerex.droid.easyjet.data.remote.mediator.MediatorRestManager;
import com.ixrerex.droid.easyjet.data.remote.payment.PaymentApi;
import com.ixrerex.droid.easyjet.data.remote.payment.checkout.PaymentRepository;
import com.ixrerex.droid.easyjet.data.remote.profile.CredentialsHolder;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.ApisRepository;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository;
import com.ixrerex.droid.easyjet.domain.repository.FlightTrackerRepository;
import com.ixrerex.droid.easyjet.domain.repository.LooknBookRepository;
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository;
import com.ixrerex.droid.easyjet.domain.repository.VoucherRepository;
import com.ixrerex.droid.easyjet.ui.BoardingPassInfoActivity;
import com.ixrerex.droid.easyjet.ui.ControlFlowActivity;
import com.ixrerex.droid.easyjet.ui.ControlFlowActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.CustomPreferencesActivity;
import com.ixrerex.droid.easyjet.ui.CustomPreferencesActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.ancillaries.AncillariesActivity;
import com.ixrerex.droid.easyjet.ui.ancillaries.AncillariesActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.ancillaries.bagallowances.BagAllowancesActivity;
import com.ixrerex.droid.easyjet.ui.ancillaries.bagallowances.BagAllowancesActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.ancillaries.confirmation.ancillaryconfirmation.AncillaryPaymentConfirmationActivity;
import com.ixrerex.droid.easyjet.ui.ancillaries.confirmation.ancillaryconfirmation.AncillaryPaymentConfirmationActivity_MembersInjector;
import viewmodel.ConfirmationViewModel;
import com.ixrerex.droid.easyjet.ui.ancillaries.external.ExternalAncillariesFragment;
import com.ixrerex.droid.easyjet.ui.ancillaries.external.ExternalAncillariesFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.ancillaries.external.NewExternalAncillariesFragment;
import com.ixrerex.droid.easyjet.ui.ancillaries.external.NewExternalAncillariesFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.ancillaries.extras.AncillariesUpSellFragment;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.SeatSelectionModel;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.SeatMapActivity;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.SeatMapActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection.SeatSelectionActivity;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection.SeatSelectionActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.ancillaries.sports.screen.views.SportsEquipmentFragment;
import com.ixrerex.droid.easyjet.ui.base.BaseActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.base.BaseFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.base.BaseMultiFragmentActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.airports.AirportSelectorActivity;
import com.ixrerex.droid.easyjet.ui.booking.airports.AirportSelectorActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.carhire.GarnoFenManager;
import com.ixrerex.droid.easyjet.ui.booking.itinerary.ItineraryActivity;
import com.ixrerex.droid.easyjet.ui.booking.itinerary.ItineraryActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.looknbook.LooknBookResultsActivity;
import com.ixrerex.droid.easyjet.ui.booking.looknbook.LooknBookResultsActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.looknbook.exactmatch.ExactMatchFragment;
import com.ixrerex.droid.easyjet.ui.booking.looknbook.loading.LoadingActivity;
import com.ixrerex.droid.easyjet.ui.booking.looknbook.loading.LoadingActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.looknbook.matchnoairport.MatchNoAirportFragment;
import com.ixrerex.droid.easyjet.ui.booking.looknbook.matchnoairport.MatchNoAirportFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.looknbook.nomatch.NoMatchFragment;
import com.ixrerex.droid.easyjet.ui.booking.looknbook.nomatch.NoMatchFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.options.sports.SportsEquipmentActivity;
import com.ixrerex.droid.easyjet.ui.booking.options.summary.BookingSummaryActivity;
import com.ixrerex.droid.easyjet.ui.booking.options.summary.BookingSummaryActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.passenger.PassengerDetailsActivity;
import com.ixrerex.droid.easyjet.ui.booking.passenger.PassengerDetailsPresenter;
import com.ixrerex.droid.easyjet.ui.booking.passenger.PassengerDetailsActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.add.VoucherActivity;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.add.VoucherActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.add.VoucherPresenter;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.di.VoucherModule;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.di.VoucherModule_ProvideCmsInstanceFactory;
import com.ixrerex.droid.easyjet.ui.booking.payment.pricebreakdown.PriceBreakdownActivity;
import com.ixrerex.droid.easyjet.ui.booking.payment.pricebreakdown.PriceBreakdownFragment;
import com.ixrerex.droid.easyjet.ui.booking.payment.pricebreakdown.PriceBreakdownFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.payment.threedsone.ThreeDSOneActivity;
import com.ixrerex.droid.easyjet.ui.booking.payment.threedsone.ThreeDSOneActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.search.ChangeFlightActivity;
import com.ixrerex.droid.easyjet.ui.booking.search.NewFlightSearchFragment;
import com.ixrerex.droid.easyjet.ui.booking.search.NewFlightSearchFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.CalendarAvailableDates;
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.CalendarFragment;
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.CalendarFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.CalendarPresenter;
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.NewCalendarActivity;
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.di.CalendarFragmentModule;
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.di.CalendarFragmentModule_ProvideCalendarAvailableDatesFactory;
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.di.CalendarFragmentModule_ProvideCalendarFragmentPresenterFactory;
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.di.CalendarFragmentModule_ProvideCalendarModeFactory;
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.di.CalendarFragmentModule_ProvideSelectedDatesFactory;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultActivity;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultInteractor;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.di.FlightSearchResultModule;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.di.FlightSearchResultModule_ProvideFlightSearchResultHelperFactory;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens.FlightSearchNoResultFragment;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens.FlightSearchResultListFragment;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens.FlightSearchResultListFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens.FlightSearchResultListPresenter;
import com.ixrerex.droid.easyjet.ui.booking.ssr.SpecialAssistanceActivity;
import com.ixrerex.droid.easyjet.ui.booking.ssr.SpecialAssistanceActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.ssr.SpecialAssistancePresenter;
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
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.summary.SummarySsrAddedPresenter;
import com.ixrerex.droid.easyjet.ui.booking.view.DisruptionInfoActivity;
import com.ixrerex.droid.easyjet.ui.booking.view.DisruptionInfoActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.view.IndividualContactDetailsActivity;
import com.ixrerex.droid.easyjet.ui.booking.view.IndividualContactDetailsActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.view.SeatClashChangeFlowNoAncillariesDialogFragment;
import com.ixrerex.droid.easyjet.ui.booking.view.SeatClashChangeFlowNoAncillariesDialogFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.view.SeatClashChangeFlowWithAncillariesDialogFragment;
import com.ixrerex.droid.easyjet.ui.booking.view.SeatClashChangeFlowWithAncillariesDialogFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.view.SeatClashDialogFragment;
import com.ixrerex.droid.easyjet.ui.booking.view.SeatClashDialogFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.view.ShareActivity;
import com.ixrerex.droid.easyjet.ui.booking.shareflight.ShareActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.flight.ImportBookingActivity;
import com.ixrerex.droid.easyjet.ui.flight.ImportBookingActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.flight.radar.CysaTixActivity;
import com.ixrerex.droid.easyjet.ui.flight.tracker.FlightTrackerResultActivity;
import com.ixrerex.droid.easyjet.ui.flight.tracker.FlightTrackerResultActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.flight.tracker.FlightTrackerSearchFragment;
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.FlightTrackerDetailsActivity;
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.FlightTrackerDetailsActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.repository.FlightsTrackerRepository;
import com.ixrerex.droid.easyjet.ui.home.views.HomePageContentFragment;
import com.ixrerex.droid.easyjet.ui.home.views.HomeScreenFragment;
import com.ixrerex.droid.easyjet.ui.home.views.HomeScreenFragment_MembersInjector;
import mi.HomeScreenViewModel;
import com.ixrerex.droid.easyjet.ui.home.CheckInFlowActivity;
import com.ixrerex.droid.easyjet.ui.home.CheckInFlowActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.home.MainActivity;
import com.ixrerex.droid.easyjet.ui.home.MainActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.home.SplashActivity;
import com.ixrerex.droid.easyjet.ui.home.di.MainActivityModule;
import com.ixrerex.droid.easyjet.ui.home.di.MainActivityModule_ProvideBoardingPassCacheManagerFactory;
import com.ixrerex.droid.easyjet.ui.home.di.MainActivityModule_ProvideBookingCacheManagerFactory;
import com.ixrerex.droid.easyjet.ui.home.di.MainActivityModule_ProvideFightsTrackerRepositoryFactory;
import com.ixrerex.droid.easyjet.ui.home.di.MainActivityModule_ProvideGarnoFenManagerFactory;
import com.ixrerex.droid.easyjet.ui.home.di.MainActivityModule_ProvideMyFlightManagerFactory;
import com.ixrerex.droid.easyjet.ui.home.di.MainActivityModule_ProvideStartPageFactory;
import com.ixrerex.droid.easyjet.ui.home.di.MainActivityModule_ProvideTooltipViewFactory;
import com.ixrerex.droid.easyjet.ui.home.presenter.MainActivityPresenterImpl;
import com.ixrerex.droid.easyjet.ui.offers.onboardoffers.OnboardOffersActivity;
import com.ixrerex.droid.easyjet.ui.offers.onboardoffers.OnboardOffersFragment;
import com.ixrerex.droid.easyjet.ui.offers.onboardoffers.OnboardOffersFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.passenger.apis.view.ApisActivity;
import com.ixrerex.droid.easyjet.ui.passenger.apis.view.ApisActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.passenger.apis.view.ApisSavedDetailsFragment;
import com.ixrerex.droid.easyjet.ui.passenger.apis.view.ApisSavedDetailsFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.BoardingPassActivity;
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.BoardingPassActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.BoardingPassFragment;
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.BoardingPassFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.checkinall.complete.CheckInAllCompleteActivity;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.checkinall.complete.CheckInAllCompleteFragment;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.checkinall.complete.CheckInAllCompleteFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.dangers.DangersActivity;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.dangers.DangersActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.passenger.contactdetails.ContactActivity;
import com.ixrerex.droid.easyjet.ui.passenger.contactdetails.ContactFragment;
import com.ixrerex.droid.easyjet.ui.passenger.contactdetails.ContactFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.passenger.list.PassengerListFragment;
import com.ixrerex.droid.easyjet.ui.passenger.list.PassengerListFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.passenger.list.PassengersActivity;
import com.ixrerex.droid.easyjet.ui.passenger.list.PassengersActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.passenger.reauthentication.ApisReathenticationFragment;
import com.ixrerex.droid.easyjet.ui.passenger.reauthentication.ApisReathenticationFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.user.ejplus.EJPlusActivity;
import com.ixrerex.droid.easyjet.ui.flight.trips.common.bookings.holidays.MyTripsHolidaysFragment;
import com.ixrerex.droid.easyjet.ui.flight.trips.common.bookings.holidays.MyTripsHolidaysFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.flight.trips.common.bookings.bookings.MyTripsBookingFragment;
import com.ixrerex.droid.easyjet.ui.flight.trips.common.bookings.bookings.MyTripsBookingFragment_MembersInjector;
import holidaytrips.CommonTripsFragment;
import base.BaseBindingFragment_MembersInjector;
import viewmodels.MyTripsBookingViewModel;
import ci.MyTripsHolidaysViewModel;
import com.ixrerex.droid.easyjet.data.local.cache.ContactDetailsCache;
import com.ixrerex.droid.easyjet.ui.passenger.apis.view.ApisDetailsFragment;
import com.ixrerex.droid.easyjet.ui.passenger.apis.view.ApisDetailsFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.boardingpasslist.BoardingPassListFragment;
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.boardingpasslist.BoardingPassListFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.boardingpasslist.BoardingPassListViewModel;
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.boardingpasslist.BoardingPassListViewModel_Factory;
import com.squareup.picasso.Picasso;
import com.ixrerex.droid.easyjet.ui.booking.payment.bookingconfirmationv2.BookingConfirmationActivityV2;
import com.ixrerex.droid.easyjet.ui.booking.payment.bookingconfirmationv2.BookingConfirmationActivityV2_MembersInjector;
import confirmation.BookingViewModel;
import ug.ShareViewModel;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.CheckoutActivity;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.CheckoutActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.payment.PaymentContract;
import com.ixrerex.droid.easyjet.ui.ancillaries.cabinbag.CabinBagActivity;
import com.ixrerex.droid.easyjet.ui.ancillaries.cabinbag.CabinBagActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.ancillaries.cabinbag.CabinBagFragment;
import com.ixrerex.droid.easyjet.ui.ancillaries.cabinbag.CabinBagFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.ancillaries.sports.options.SportsEquipOptionsFragment;
import com.ixrerex.droid.easyjet.ui.booking.itinerary.hotel.HotelActivity;
import com.ixrerex.droid.easyjet.ui.booking.itinerary.hotel.HotelActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.arbagsizer.ArBagSizerActivity;
import com.ixrerex.droid.easyjet.ui.arbagsizer.ArBagSizerActivity_MembersInjector;
import viewmodel.ArBagSizerViewModel;
import com.ixrerex.droid.easyjet.ui.user.signinregisteraddbooking.addbooking.AddBookingFragment;
import com.ixrerex.droid.easyjet.ui.user.signinregisteraddbooking.addbooking.AddBookingFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.base.fragmentspager.FragmentsPager;
import com.ixrerex.droid.easyjet.ui.user.signinregisteraddbooking.addbooking.NoBookingsFragment;
import com.ixrerex.droid.easyjet.ui.user.signinregisteraddbooking.addbooking.NoBookingsFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.flight.trips.TripsFragment;
import com.ixrerex.droid.easyjet.ui.flight.trips.TripsFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.flight.trips.tripscontainer.TripsContainerFragment;
import com.ixrerex.droid.easyjet.ui.flight.trips.tripscontainer.TripsContainerFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.v2.CheckInActivity;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.v2.CheckInActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.v2.CheckInViewModel;
import com.ixrerex.droid.easyjet.ui.bistroandbotiquebrochure.BistroAndBoutiqueBrochureActivity;
import com.ixrerex.droid.easyjet.ui.bistroandbotiquebrochure.BistroAndBoutiqueBrochureActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.bistroandbotiquebrochure.repository.BistroAndBoutiqueBrochureApi;
import be.BrochureViewModel;
import com.ixrerex.droid.easyjet.ui.user.ejplus.EJPlusActivity_MembersInjector;
import ejplus.EjPlusViewModel;
import com.ixrerex.droid.easyjet.ui.user.password.ResetPasswordActivity;
import com.ixrerex.droid.easyjet.ui.user.password.ResetPasswordActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.user.signinregister.SignInOrRegisterActivity;
import com.ixrerex.droid.easyjet.ui.user.signinregister.register.RegisterActivity;
import com.ixrerex.droid.easyjet.ui.user.signinregister.register.RegisterFragment;
import com.ixrerex.droid.easyjet.ui.user.signinregister.register.RegisterFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.user.signinregister.registervalidation.RegisterValidationFragment;
import com.ixrerex.droid.easyjet.ui.user.signinregister.registervalidation.RegisterValidationFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.user.signinregister.signin.SignInActivity;
import com.ixrerex.droid.easyjet.ui.user.signinregister.signin.SignInFragment;
import com.ixrerex.droid.easyjet.ui.user.signinregister.signin.SignInFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.squareup.timessquare.CalendarPickerView;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;




import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import javax.inject.Provider;
import androidx.lifecycle.ViewModel;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import results.FlightSearchResultViewModel;

import component.ComponentHolder;
import journeywidget.JourneyWidgetInjector;

import com.google.common.collect.ImmutableMap;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;


import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Application-wide component. The constructor is private, so instances come only from builder()
 * and Builder.build(). Each field holds one Provider per binding, and screens and other classes
 * draw their dependencies from these.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {

  private final MainApplicationModule mainApplicationModule;

  /**
   * Supplies the MainApplication handed to Builder.seedInstance, the only external object this
   * graph is seeded with.
   */
  private Provider<MainApplication> seedInstanceProvider;

  private Provider<JourneyWidgetInjector> provideJourneyWidgetInjectorProvider;

  /**
   * The Context binding and the SharedPreferences binding below are separate keys. Code that asks
   * for one does not receive the other.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Engage> provideEngageProvider;

  /**
   * Bound as the Converter.Factory interface, so injection points must request that interface
   * type, not a concrete factory class.
   */
  private Provider<Converter.Factory> getGsonFactoryProvider;

  private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  /**
   * A built OkHttpClient, kept apart from the OkHttpClient.Builder provider above. Injecting the
   * builder type gives a builder, not this client.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<EjAnalyticsManager> ejAnalyticsManagerProvider;

  private Provider<LocalAnalyticSession> localAnalyticSessionProvider;

  private Provider<CredentialsHolder> providesCredentialHolderProvider;

  /**
   * One of two Retrofit providers in this class; the other is provideLookNBookRetrofitProvider. A
   * component cannot bind the same key twice, so the two must stay under different keys.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<PaymentApi> providePaymentApiProvider;

  private Provider<PaymentRepository> providePaymentRepositoryProvider;

  private Provider<ApisRepository> provideApisRepositoryProvider;

  private Provider<VoucherRepository> provideVoucherRepositoryProvider;

  private Provider<EngageClientRx> provideEngageRxClientProvider;

  private Provider<UserProfileRepository> provideUserRepositoryProvider;

  private Provider<SharedPreferences> provideSharePrefsProvider;

  private Provider<IdentityAuthClient> provideIdentityAuthClientProvider;

  private Provider<EJUserService> provideUserServiceProvider;

  private Provider<Rx2Schedulers> provideRx2SchedulersProvider;

  private Provider<CacheStorage> providesCacheStorageProvider;

  private Provider<FlightTrackerRepository> provideFlightTrackerRepositoryProvider;

  /**
   * Bound as a plain String type. Any other String binding added to this graph needs a key that
   * differs from this one.
   */
  private Provider<String> provideLanguageSettingsProvider;

  /**
   * The second Retrofit binding. It must keep a key distinct from provideRetrofitProvider's, or
   * the component could not hold both.
   */
  private Provider<Retrofit> provideLookNBookRetrofitProvider;

  private Provider<LooknBookRepository> provideLooknBookRepositoryProvider;

  private Provider<AirportLoungeRepository> provideAirportLoungeRepositoryProvider;

  private Provider<MediatorRestManager> provideMediatorRestManagerProvider;

  private Provider<GetYourGuideRepository> provideGetYourGuideRepositoryProvider;

  private Provider<BookingRepository> provideBookingRepositoryProvider;

  private Provider<ChangeBookingRepository> provideChangeBookingRepositoryProvider;

  private Provider<BookingModel> provideBookingModuleProvider;

  private Provider<SeatSelectionModel> provideSeatSelectionModelProvider;

  private Provider<SsrSelectionModel> provideSsrSelectionModelProvider;

  private Provider<CheckInRepository> provideCheckInRepositoryProvider;

  private Provider<Picasso> boardingPassPicassoProvider;

  /**
   * From here on, each provider hands out a factory for one activity's subcomponent. Each activity
   * instance can then get its own child graph on top of this application graph. Adding a screen of
   * this kind needs a matching provider of its own.
   */
  private Provider<ActivityModuleBinder_MainActivity$easyjet_productionRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_SplashActivity$easyjet_productionRelease.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_GenericWebviewActivity$easyjet_productionRelease.GenericWebviewActivitySubcomponent.Factory> genericWebviewActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_u441ontrolFlowActivity$easyjet_productionRelease.ControlFlowActivitySubcomponent.Factory> controlFlowActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_u441ustomPreferencesActivity$easyjet_productionRelease.CustomPreferencesActivitySubcomponent.Factory> customPreferencesActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_NewCalendarActivity$easyjet_productionRelease.NewCalendarActivitySubcomponent.Factory> newCalendarActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_ShareActivity$easyjet_productionRelease.ShareActivitySubcomponent.Factory> shareActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_PassengersActivity$easyjet_productionRelease.PassengersActivitySubcomponent.Factory> passengersActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_ImportBookingActivity$easyjet_productionRelease.ImportBookingActivitySubcomponent.Factory> importBookingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_BookingSummaryActivity$easyjet_productionRelease.BookingSummaryActivitySubcomponent.Factory> bookingSummaryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_PriceBreakdownActivity$easyjet_productionRelease.PriceBreakdownActivitySubcomponent.Factory> priceBreakdownActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_LooknBookResultsActivity$easyjet_productionRelease.LooknBookResultsActivitySubcomponent.Factory> looknBookResultsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_SignInActivity$easyjet_productionRelease.SignInActivitySubcomponent.Factory> signInActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_RegisterActivity$easyjet_productionRelease.RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_ResetPasswordActivity$easyjet_productionRelease.ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_PassengerDetailsActivity$easyjet_productionRelease.PassengerDetailsActivitySubcomponent.Factory> passengerDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_ContactActivity$easyjet_productionRelease.ContactActivitySubcomponent.Factory> contactActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_SpecialAssistanceActivity$easyjet_productionRelease.SpecialAssistanceActivitySubcomponent.Factory> specialAssistanceActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_BagAllowancesActivity$easyjet_productionRelease.BagAllowancesActivitySubcomponent.Factory> bagAllowancesActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_AncillariesActivity$easyjet_productionRelease.AncillariesActivitySubcomponent.Factory> ancillariesActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_SportsEquipmentActivity$easyjet_productionRelease.SportsEquipmentActivitySubcomponent.Factory> sportsEquipmentActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_ItineraryActivity$easyjet_productionRelease.ItineraryActivitySubcomponent.Factory> itineraryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_DisruptionInfoActivity$easyjet_productionRelease.DisruptionInfoActivitySubcomponent.Factory> disruptionInfoActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_FlightSearchResultActivity$easyjet_productionRelease.FlightSearchResultActivitySubcomponent.Factory> flightSearchResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_FlightTrackerResultActivity$easyjet_productionRelease.FlightTrackerResultActivitySubcomponent.Factory> flightTrackerResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_ChangeFlightActivity$easyjet_productionRelease.ChangeFlightActivitySubcomponent.Factory> changeFlightActivitySubcomponentFactoryProvider;


  private Provider<ActivityModuleBinder_ApisActivity$easyjet_productionRelease.ApisActivitySubcomponent.Factory> apisActivitySubcomponentFactoryProvider;


  private Provider<ActivityModuleBinder_SeatSelectionActivity$easyjet_productionRelease.SeatSelectionActivitySubcomponent.Factory> seatSelectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_CheckInAllCompleteActivity$easyjet_productionRelease.CheckInAllCompleteActivitySubcomponent.Factory> checkInAllCompleteActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_FlightTrackerDetailsActivity$easyjet_productionRelease.FlightTrackerDetailsActivitySubcomponent.Factory> flightTrackerDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_BoardingPassActivity$easyjet_productionRelease.BoardingPassActivitySubcomponent.Factory> boardingPassActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_ThreeDSOneActivity$easyjet_productionRelease.ThreeDSOneActivitySubcomponent.Factory> threeDSOneActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_AncillaryPaymentConfirmationActivity$easyjet_productionRelease.AncillaryPaymentConfirmationActivitySubcomponent.Factory> ancillaryPaymentConfirmationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_IndividualContactDetailsActivity$easyjet_productionRelease.IndividualContactDetailsActivitySubcomponent.Factory> individualContactDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_SignInOrRegisterActivity$easyjet_productionRelease.SignInOrRegisterActivitySubcomponent.Factory> signInOrRegisterActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_BoardingPassInfoActivity$easyjet_productionRelease.BoardingPassInfoActivitySubcomponent.Factory> boardingPassInfoActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_OnboardOffersActivity$easyjet_productionRelease.OnboardOffersActivitySubcomponent.Factory> onboardOffersActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_CysaTixActivity$easyjet_productionRelease.CysaTixActivitySubcomponent.Factory> cysaTixActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_AirportSelectorActivity$easyjet_productionRelease.AirportSelectorActivitySubcomponent.Factory> airportSelectorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_EJPlusActivity$easyjet_productionRelease.EJPlusActivitySubcomponent.Factory> eJPlusActivitySubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_MyTripsHolidaysFragment$easyjet_productionRelease.MyTripsHolidaysFragmentSubcomponent.Factory> myTripsHolidaysFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_MyTripsBookingFragment$easyjet_productionRelease.MyTripsBookingFragmentSubcomponent.Factory> myTripsBookingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_CommonTripsFragment$easyjet_productionRelease.CommonTripsFragmentSubcomponent.Factory> commonTripsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_ApisDetailsFragment$easyjet_productionRelease.ApisDetailsFragmentSubcomponent.Factory> apisDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_BoardingPassListFragment$easyjet_productionRelease.BoardingPassListFragmentSubcomponent.Factory> boardingPassListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_ShareFlightActivity$easyjet_productionRelease.ShareFlightActivitySubcomponent.Factory> shareFlightActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_BookingConfirmationActivityV2$easyjet_productionRelease.BookingConfirmationActivityV2Subcomponent.Factory> bookingConfirmationActivityV2SubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_HotelActivity$easyjet_productionRelease.HotelActivitySubcomponent.Factory> hotelActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_u441heckoutActivity$easyjet_productionRelease.CheckoutActivitySubcomponent.Factory> checkoutActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_CabinBagActivity$easyjet_productionRelease.CabinBagActivitySubcomponent.Factory> cabinBagActivitySubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_CabinBagFragment$easyjet_productionRelease.CabinBagFragmentSubcomponent.Factory> cabinBagFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_SportsEquipOptionsFragment$easyjet_productionRelease.SportsEquipOptionsFragmentSubcomponent.Factory> sportsEquipOptionsFragmentSubcomponentFactoryProvider;

  private Provider<PaymentContract.Interactor> providePaymentInteractorProvider;

  private Provider<ActivityModuleBinder_ArBagSizerActivity$easyjet_productionRelease.ArBagSizerActivitySubcomponent.Factory> arBagSizerActivitySubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_AddBookingFragment$easyjet_productionRelease.AddBookingFragmentSubcomponent.Factory> addBookingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_FragmentsPager$easyjet_productionRelease.FragmentsPagerSubcomponent.Factory> fragmentsPagerSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_NoBookingsFragment$easyjet_productionRelease.NoBookingsFragmentSubcomponent.Factory> noBookingsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_TripsFragment$easyjet_productionRelease.TripsFragmentSubcomponent.Factory> tripsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_HomeScreenFragment$easyjet_productionRelease.HomeScreenFragmentSubcomponent.Factory> homeScreenFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_HomePageContentFragment$easyjet_productionRelease.HomePageContentFragmentSubcomponent.Factory> homePageContentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_TripsContainerFragment$easyjet_productionRelease.TripsContainerFragmentSubcomponent.Factory> tripsContainerFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_CheckInActivity$easyjet_productionRelease.CheckInActivitySubcomponent.Factory> checkInActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_BistroAndBoutiqueBrochureActivity$easyjet_productionRelease.BistroAndBoutiqueBrochureActivitySubcomponent.Factory> bistroAndBoutiqueBrochureActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_VoucherActivity$easyjet_productionRelease.VoucherActivitySubcomponent.Factory> voucherActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_DangersActivity$easyjet_productionRelease.DangersActivitySubcomponent.Factory> dangersActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_SeatMapActivity$easyjet_productionRelease.SeatMapActivitySubcomponent.Factory> seatMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_u441heckInFlowActivity$easyjet_productionRelease.CheckInFlowActivitySubcomponent.Factory> checkInFlowActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_LoadingActivity$easyjet_productionRelease.LoadingActivitySubcomponent.Factory> loadingActivitySubcomponentFactoryProvider;

  /**
   * Fragment subcomponent factories start here, one per fragment type. Like the activity ones,
   * each builds a child graph on top of this component.
   */
  private Provider<FragmentModuleBinder_AncillariesUpSellFragment$easyjet_productionRelease.AncillariesUpSellFragmentSubcomponent.Factory> ancillariesUpSellFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_ApisReathenticationFragment$easyjet_productionRelease.ApisReathenticationFragmentSubcomponent.Factory> apisReathenticationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_ApisSavedDetailsFragment$easyjet_productionRelease.ApisSavedDetailsFragmentSubcomponent.Factory> apisSavedDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_BoardingPassFragment$easyjet_productionRelease.BoardingPassFragmentSubcomponent.Factory> boardingPassFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_CalendarFragment$easyjet_productionRelease.CalendarFragmentSubcomponent.Factory> calendarFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_CheckInAllCompleteFragment$easyjet_productionRelease.CheckInAllCompleteFragmentSubcomponent.Factory> checkInAllCompleteFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_ContactFragment$easyjet_productionRelease.ContactFragmentSubcomponent.Factory> contactFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_ExactMatchFragment$easyjet_productionRelease.ExactMatchFragmentSubcomponent.Factory> exactMatchFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_ExternalAncillariesFragment$easyjet_productionRelease.ExternalAncillariesFragmentSubcomponent.Factory> externalAncillariesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_FlightSearchNoResultFragment$easyjet_productionRelease.FlightSearchNoResultFragmentSubcomponent.Factory> flightSearchNoResultFragmentSubcomponentFactoryProvider;

  /**
   * The field name follows the subcomponent type, FlightSearchResultListFragment, not the binder
   * class name it is nested in.
   */
  private Provider<FragmentModuleBinder_FlightSearchResultFragment$easyjet_productionRelease.FlightSearchResultListFragmentSubcomponent.Factory> flightSearchResultListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_FlightTrackerSearchFragment$easyjet_productionRelease.FlightTrackerSearchFragmentSubcomponent.Factory> flightTrackerSearchFragmentSubcomponentFactoryProvider;

  /**
   * A dialog subcomponent factory placed among the fragment ones. It follows the same pattern, one
   * factory per dialog type.
   */

  private Provider<FragmentModuleBinder_MatchNoAirportFragment$easyjet_productionRelease.MatchNoAirportFragmentSubcomponent.Factory> matchNoAirportFragmentSubcomponentFactoryProvider;



  private Provider<FragmentModuleBinder_NewExternalAncillariesFragment$easyjet_productionRelease.NewExternalAncillariesFragmentSubcomponent.Factory> newExternalAncillariesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_NewFlightSearchFragment$easyjet_productionRelease.NewFlightSearchFragmentSubcomponent.Factory> newFlightSearchFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_NoMatchFragment$easyjet_productionRelease.NoMatchFragmentSubcomponent.Factory> noMatchFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_OnboardOffersFragment$easyjet_productionRelease.OnboardOffersFragmentSubcomponent.Factory> onboardOffersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_PassengerListFragment$easyjet_productionRelease.PassengerListFragmentSubcomponent.Factory> passengerListFragmentSubcomponentFactoryProvider;

  /**
   * The field name follows the PassengerSsrListFragment subcomponent, not the
   * PassengersListFragment binder that contains it.
   */
  private Provider<FragmentModuleBinder_PassengersListFragment$easyjet_productionRelease.PassengerSsrListFragmentSubcomponent.Factory> passengerSsrListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_PriceBreakdownFragment$easyjet_productionRelease.PriceBreakdownFragmentSubcomponent.Factory> priceBreakdownFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_RegisterFragment$easyjet_productionRelease.RegisterFragmentSubcomponent.Factory> registerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_RegisterValidationFragment$easyjet_productionRelease.RegisterValidationFragmentSubcomponent.Factory> registerValidationFragmentSubcomponentFactoryProvider;

  private Provider<DialogModuleBinder_SeatClashChangeFlowNoAncillariesDialogFragment$easyjet_productionRelease.SeatClashChangeFlowNoAncillariesDialogFragmentSubcomponent.Factory> seatClashChangeFlowNoAncillariesDialogFragmentSubcomponentFactoryProvider;

  private Provider<DialogModuleBinder_SeatClashChangeFlowWithAncillariesDialogFragment$easyjet_productionRelease.SeatClashChangeFlowWithAncillariesDialogFragmentSubcomponent.Factory> seatClashChangeFlowWithAncillariesDialogFragmentSubcomponentFactoryProvider;

  private Provider<DialogModuleBinder_SeatClashDialogFragment$easyjet_productionRelease.SeatClashDialogFragmentSubcomponent.Factory> seatClashDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_SignInFragment$easyjet_productionRelease.SignInFragmentSubcomponent.Factory> signInFragmentSubcomponentFactoryProvider;

  /**
   * The field name follows the SpecialAssistanceListFragment subcomponent, not the
   * SpecialAssistanceSsrListFragment binder name.
   */
  private Provider<FragmentModuleBinder_SpecialAssistanceSsrListFragment$easyjet_productionRelease.SpecialAssistanceListFragmentSubcomponent.Factory> specialAssistanceListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_SportsEquipmentFragment$easyjet_productionRelease.SportsEquipmentFragmentSubcomponent.Factory> sportsEquipmentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_SummarySsrAddedFragment$easyjet_productionRelease.SummarySsrAddedFragmentSubcomponent.Factory> summarySsrAddedFragmentSubcomponentFactoryProvider;

  /**
   * Only Builder.build() calls this, and it always passes non-null modules and an application that
   * has already been checked for null.
   */
  private DaggerMainApplicationComponent(
      MainApplicationModule mainApplicationModuleParam,
      NetworkModule networkModuleParam,
      JourneyWidgetModule journeyWidgetModuleParam,
      EngageModule engageModuleParam,
      LookNBookModule lookNBookModuleParam,
      EJModule ejModuleParam,
      RepositoryModule repositoryModuleParam,
      MainApplication applicationParam) {
    // This is assigned before either initializer runs, so the field is already set while they
    // execute. It is the only module this class keeps a reference to, in a final field.
    this.mainApplicationModule = mainApplicationModuleParam;
    // Every module object except mainApplicationModule is only passed through to the initializers.
    // The constructor keeps no field for them after it returns.
    initialize(mainApplicationModuleParam, networkModuleParam, journeyWidgetModuleParam, engageModuleParam, lookNBookModuleParam, ejModuleParam, repositoryModuleParam, applicationParam);
    // The two initializers always run in this order and receive the same module objects and
    // application. Swapping the calls is only safe if initialize2 uses nothing that initialize
    // sets up.
    initialize2(mainApplicationModuleParam, networkModuleParam, journeyWidgetModuleParam, engageModuleParam, lookNBookModuleParam, ejModuleParam, repositoryModuleParam, applicationParam);

  }

  /**
   * Each call returns a new, independent Builder, so a seed set on one builder never leaks into
   * another.
   */
  public static MainApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new map; nothing is cached. The expected size of 82 equals the number of
   * put() calls, 49 activities plus 33 fragments and dialog fragments. Keep the two in step when a
   * screen is added or removed.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The raw (Provider) casts are needed because Java generics are invariant. A Provider of a
    // specific subcomponent Factory is not a Provider<AndroidInjector.Factory<?>>, even though the
    // factory it returns is one. The cast is unchecked, so each key must be paired with the
    // factory for that same class; a mismatch will not show until that screen is injected. A class
    // left out of this map has no injector factory here, so injecting it through the dispatcher
    // fails for that class only.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(96).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(SpecialAssistanceActivity.class, (Provider) specialAssistanceActivitySubcomponentFactoryProvider).put(AncillaryPaymentConfirmationActivity.class, (Provider) ancillaryPaymentConfirmationActivitySubcomponentFactoryProvider).put(BoardingPassActivity.class, (Provider) boardingPassActivitySubcomponentFactoryProvider).put(BoardingPassInfoActivity.class, (Provider) boardingPassInfoActivitySubcomponentFactoryProvider).put(CheckInFlowActivity.class, (Provider) checkInFlowActivitySubcomponentFactoryProvider).put(ControlFlowActivity.class, (Provider) controlFlowActivitySubcomponentFactoryProvider).put(DisruptionInfoActivity.class, (Provider) disruptionInfoActivitySubcomponentFactoryProvider).put(EJPlusActivity.class, (Provider) eJPlusActivitySubcomponentFactoryProvider).put(MyTripsHolidaysFragment.class, (Provider) myTripsHolidaysFragmentSubcomponentFactoryProvider).put(MyTripsBookingFragment.class, (Provider) myTripsBookingFragmentSubcomponentFactoryProvider).put(CommonTripsFragment.class, (Provider) commonTripsFragmentSubcomponentFactoryProvider).put(ApisDetailsFragment.class, (Provider) apisDetailsFragmentSubcomponentFactoryProvider).put(BoardingPassListFragment.class, (Provider) boardingPassListFragmentSubcomponentFactoryProvider).put(com.ixrerex.droid.easyjet.ui.booking.shareflight.ShareActivity.class, (Provider) shareFlightActivitySubcomponentFactoryProvider).put(BookingConfirmationActivityV2.class, (Provider) bookingConfirmationActivityV2SubcomponentFactoryProvider).put(HotelActivity.class, (Provider) hotelActivitySubcomponentFactoryProvider).put(ArBagSizerActivity.class, (Provider) arBagSizerActivitySubcomponentFactoryProvider).put(AddBookingFragment.class, (Provider) addBookingFragmentSubcomponentFactoryProvider).put(FragmentsPager.class, (Provider) fragmentsPagerSubcomponentFactoryProvider).put(NoBookingsFragment.class, (Provider) noBookingsFragmentSubcomponentFactoryProvider).put(TripsFragment.class, (Provider) tripsFragmentSubcomponentFactoryProvider).put(HomeScreenFragment.class, (Provider) homeScreenFragmentSubcomponentFactoryProvider).put(HomePageContentFragment.class, (Provider) homePageContentFragmentSubcomponentFactoryProvider).put(TripsContainerFragment.class, (Provider) tripsContainerFragmentSubcomponentFactoryProvider).put(CheckInActivity.class, (Provider) checkInActivitySubcomponentFactoryProvider).put(BistroAndBoutiqueBrochureActivity.class, (Provider) bistroAndBoutiqueBrochureActivitySubcomponentFactoryProvider).put(CysaTixActivity.class, (Provider) cysaTixActivitySubcomponentFactoryProvider).put(FlightTrackerResultActivity.class, (Provider) flightTrackerResultActivitySubcomponentFactoryProvider).put(GenericWebviewActivity.class, (Provider) genericWebviewActivitySubcomponentFactoryProvider).put(ImportBookingActivity.class, (Provider) importBookingActivitySubcomponentFactoryProvider).put(IndividualContactDetailsActivity.class, (Provider) individualContactDetailsActivitySubcomponentFactoryProvider).put(ShareActivity.class, (Provider) shareActivitySubcomponentFactoryProvider).put(SportsEquipmentActivity.class, (Provider) sportsEquipmentActivitySubcomponentFactoryProvider).put(ItineraryActivity.class, (Provider) itineraryActivitySubcomponentFactoryProvider).put(AirportSelectorActivity.class, (Provider) airportSelectorActivitySubcomponentFactoryProvider).put(LoadingActivity.class, (Provider) loadingActivitySubcomponentFactoryProvider).put(NewCalendarActivity.class, (Provider) newCalendarActivitySubcomponentFactoryProvider).put(BookingSummaryActivity.class, (Provider) bookingSummaryActivitySubcomponentFactoryProvider).put(PriceBreakdownActivity.class, (Provider) priceBreakdownActivitySubcomponentFactoryProvider).put(PassengerDetailsActivity.class, (Provider) passengerDetailsActivitySubcomponentFactoryProvider).put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider).put(SeatSelectionActivity.class, (Provider) seatSelectionActivitySubcomponentFactoryProvider).put(SeatMapActivity.class, (Provider) seatMapActivitySubcomponentFactoryProvider).put(ContactActivity.class, (Provider) contactActivitySubcomponentFactoryProvider).put(PassengersActivity.class, (Provider) passengersActivitySubcomponentFactoryProvider).put(CustomPreferencesActivity.class, (Provider) customPreferencesActivitySubcomponentFactoryProvider).put(DangersActivity.class, (Provider) dangersActivitySubcomponentFactoryProvider).put(ApisActivity.class, (Provider) apisActivitySubcomponentFactoryProvider).put(CheckInAllCompleteActivity.class, (Provider) checkInAllCompleteActivitySubcomponentFactoryProvider).put(AncillariesActivity.class, (Provider) ancillariesActivitySubcomponentFactoryProvider).put(LooknBookResultsActivity.class, (Provider) looknBookResultsActivitySubcomponentFactoryProvider).put(OnboardOffersActivity.class, (Provider) onboardOffersActivitySubcomponentFactoryProvider).put(SignInOrRegisterActivity.class, (Provider) signInOrRegisterActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(FlightSearchResultActivity.class, (Provider) flightSearchResultActivitySubcomponentFactoryProvider).put(FlightTrackerDetailsActivity.class, (Provider) flightTrackerDetailsActivitySubcomponentFactoryProvider).put(ThreeDSOneActivity.class, (Provider) threeDSOneActivitySubcomponentFactoryProvider).put(ChangeFlightActivity.class, (Provider) changeFlightActivitySubcomponentFactoryProvider).put(BagAllowancesActivity.class, (Provider) bagAllowancesActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentFactoryProvider).put(VoucherActivity.class, (Provider) voucherActivitySubcomponentFactoryProvider).put(AncillariesUpSellFragment.class, (Provider) ancillariesUpSellFragmentSubcomponentFactoryProvider).put(ExternalAncillariesFragment.class, (Provider) externalAncillariesFragmentSubcomponentFactoryProvider).put(NewExternalAncillariesFragment.class, (Provider) newExternalAncillariesFragmentSubcomponentFactoryProvider).put(ApisReathenticationFragment.class, (Provider) apisReathenticationFragmentSubcomponentFactoryProvider).put(ApisSavedDetailsFragment.class, (Provider) apisSavedDetailsFragmentSubcomponentFactoryProvider).put(SportsEquipmentFragment.class, (Provider) sportsEquipmentFragmentSubcomponentFactoryProvider).put(MatchNoAirportFragment.class, (Provider) matchNoAirportFragmentSubcomponentFactoryProvider).put(NoMatchFragment.class, (Provider) noMatchFragmentSubcomponentFactoryProvider).put(PriceBreakdownFragment.class, (Provider) priceBreakdownFragmentSubcomponentFactoryProvider).put(NewFlightSearchFragment.class, (Provider) newFlightSearchFragmentSubcomponentFactoryProvider).put(CalendarFragment.class, (Provider) calendarFragmentSubcomponentFactoryProvider).put(FlightTrackerSearchFragment.class, (Provider) flightTrackerSearchFragmentSubcomponentFactoryProvider).put(OnboardOffersFragment.class, (Provider) onboardOffersFragmentSubcomponentFactoryProvider).put(BoardingPassFragment.class, (Provider) boardingPassFragmentSubcomponentFactoryProvider).put(CheckInAllCompleteFragment.class, (Provider) checkInAllCompleteFragmentSubcomponentFactoryProvider).put(ContactFragment.class, (Provider) contactFragmentSubcomponentFactoryProvider).put(PassengerListFragment.class, (Provider) passengerListFragmentSubcomponentFactoryProvider).put(RegisterFragment.class, (Provider) registerFragmentSubcomponentFactoryProvider).put(RegisterValidationFragment.class, (Provider) registerValidationFragmentSubcomponentFactoryProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentFactoryProvider).put(ExactMatchFragment.class, (Provider) exactMatchFragmentSubcomponentFactoryProvider).put(PassengerSsrListFragment.class, (Provider) passengerSsrListFragmentSubcomponentFactoryProvider).put(SpecialAssistanceListFragment.class, (Provider) specialAssistanceListFragmentSubcomponentFactoryProvider).put(SummarySsrAddedFragment.class, (Provider) summarySsrAddedFragmentSubcomponentFactoryProvider).put(FlightSearchResultListFragment.class, (Provider) flightSearchResultListFragmentSubcomponentFactoryProvider).put(FlightSearchNoResultFragment.class, (Provider) flightSearchNoResultFragmentSubcomponentFactoryProvider).put(SeatClashChangeFlowNoAncillariesDialogFragment.class, (Provider) seatClashChangeFlowNoAncillariesDialogFragmentSubcomponentFactoryProvider).put(SeatClashChangeFlowWithAncillariesDialogFragment.class, (Provider) seatClashChangeFlowWithAncillariesDialogFragmentSubcomponentFactoryProvider).put(SeatClashDialogFragment.class, (Provider) seatClashDialogFragmentSubcomponentFactoryProvider).put(CheckoutActivity.class, (Provider) checkoutActivitySubcomponentFactoryProvider).put(CabinBagActivity.class, (Provider) cabinBagActivitySubcomponentFactoryProvider).put(CabinBagFragment.class, (Provider) cabinBagFragmentSubcomponentFactoryProvider).put(SportsEquipOptionsFragment.class, (Provider) sportsEquipOptionsFragmentSubcomponentFactoryProvider).build();
  }

  /**
   * Each call builds a new dispatcher over a new map. Callers that keep the result hold a fixed
   * snapshot of the bindings.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second map, keyed by class name strings, is always empty. Every lookup therefore goes
    // through the Class-keyed map above.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Language settings are derived from the Context on every call. Callers see the value as it is
   * when they call, not as it was when the component was built.
   */
  private String getLanguageSettingsQualifierString() {
    return MainApplicationModule_ProvideLanguageSettingsFactory.provideLanguageSettings(mainApplicationModule, provideContextProvider.get());
  }

  /**
   * The language string is resolved first and passed in as an argument. Each FeatureManager is
   * therefore built against the language in effect at the moment of this call. Nothing here caches
   * the manager, so each call goes back to the module.
   */
  private FeatureManager getFeatureManager() {
    return MainApplicationModule_ProvideFeatureManagerFactory.provideFeatureManager(mainApplicationModule, provideContextProvider.get(), getLanguageSettingsQualifierString());
  }

  /**
   * Built from the Context each time it is asked for. This class does not cache or share the
   * result between calls.
   */
  private EJAccessibilityUtils getEJAccessibilityUtils() {
    return MainApplicationModule_ProvideAccessibilityUtilsFactory.provideAccessibilityUtils(mainApplicationModule, provideContextProvider.get());
  }

  /**
   * Same pattern as the other getters: every call asks the module again with a fresh get() on the
   * Context provider.
   */
  private ErrorHandler getErrorHandler() {
    return MainApplicationModule_ProvideErrorHandlerFactory.provideErrorHandler(mainApplicationModule, provideContextProvider.get());
  }

  /**
   * Wires every provider of the graph; it must run once before any provider is read. Building a
   * wrapper here does not run the binding: DoubleCheck only calls through on the first get(). The
   * order of the binding assignments after the subcomponent factories matters. Each create(...)
   * receives the current value of the provider fields it depends on, so a dependency assigned
   * later in this method would be passed as null and stay null inside the dependent factory. When
   * adding a binding, place it below everything it consumes.
   */
  private void initialize(final MainApplicationModule mainApplicationModuleParam,
      final NetworkModule networkModuleParam,
      final JourneyWidgetModule journeyWidgetModuleParam,
      final EngageModule engageModuleParam,
      final LookNBookModule lookNBookModuleParam,
      final EJModule ejModuleParam,
      final RepositoryModule repositoryModuleParam,
      final MainApplication applicationParam) {
    // Both are @Singleton: one analytics manager and one analytics session for the app and its screens.
    this.ejAnalyticsManagerProvider = DoubleCheck.provider((Provider<EjAnalyticsManager>) EjAnalyticsManager::new);
    this.localAnalyticSessionProvider = DoubleCheck.provider((Provider<LocalAnalyticSession>) LocalAnalyticSession::new);
    // Subcomponent factory providers depend on no other field and no parameter, so they can be
    // reordered freely among themselves and relative to the binding chain below. They are not
    // wrapped in DoubleCheck: each get() constructs a new factory object. For example, two calls
    // to get() on this provider give two distinct SplashActivitySubcomponentFactory instances, so
    // no state should be expected to carry over between them.
    this.splashActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_SplashActivity$easyjet_productionRelease.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_SplashActivity$easyjet_productionRelease.SplashActivitySubcomponent.Factory get() {
        // A new factory is created on every call; callers that need the same factory twice must
        // keep the returned reference themselves.
        return new SplashActivitySubcomponentFactory();
      }};
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_MainActivity$easyjet_productionRelease.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_MainActivity$easyjet_productionRelease.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }};
    this.specialAssistanceActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_SpecialAssistanceActivity$easyjet_productionRelease.SpecialAssistanceActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_SpecialAssistanceActivity$easyjet_productionRelease.SpecialAssistanceActivitySubcomponent.Factory get() {
        return new SpecialAssistanceActivitySubcomponentFactory();
      }};
    this.ancillaryPaymentConfirmationActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_AncillaryPaymentConfirmationActivity$easyjet_productionRelease.AncillaryPaymentConfirmationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_AncillaryPaymentConfirmationActivity$easyjet_productionRelease.AncillaryPaymentConfirmationActivitySubcomponent.Factory get() {
        return new AncillaryPaymentConfirmationActivitySubcomponentFactory();
      }};
    this.boardingPassActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_BoardingPassActivity$easyjet_productionRelease.BoardingPassActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_BoardingPassActivity$easyjet_productionRelease.BoardingPassActivitySubcomponent.Factory get() {
        return new BoardingPassActivitySubcomponentFactory();
      }};
    this.boardingPassInfoActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_BoardingPassInfoActivity$easyjet_productionRelease.BoardingPassInfoActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_BoardingPassInfoActivity$easyjet_productionRelease.BoardingPassInfoActivitySubcomponent.Factory get() {
        return new BoardingPassInfoActivitySubcomponentFactory();
      }};
    this.checkInFlowActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_u441heckInFlowActivity$easyjet_productionRelease.CheckInFlowActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_u441heckInFlowActivity$easyjet_productionRelease.CheckInFlowActivitySubcomponent.Factory get() {
        return new CheckInFlowActivitySubcomponentFactory();
      }};
    this.controlFlowActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_u441ontrolFlowActivity$easyjet_productionRelease.ControlFlowActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_u441ontrolFlowActivity$easyjet_productionRelease.ControlFlowActivitySubcomponent.Factory get() {
        return new ControlFlowActivitySubcomponentFactory();
      }};
    this.disruptionInfoActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_DisruptionInfoActivity$easyjet_productionRelease.DisruptionInfoActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_DisruptionInfoActivity$easyjet_productionRelease.DisruptionInfoActivitySubcomponent.Factory get() {
        return new DisruptionInfoActivitySubcomponentFactory();
      }};
    this.eJPlusActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_EJPlusActivity$easyjet_productionRelease.EJPlusActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_EJPlusActivity$easyjet_productionRelease.EJPlusActivitySubcomponent.Factory get() {
        return new EJPlusActivitySubcomponentFactory();
      }};
    this.myTripsHolidaysFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_MyTripsHolidaysFragment$easyjet_productionRelease.MyTripsHolidaysFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_MyTripsHolidaysFragment$easyjet_productionRelease.MyTripsHolidaysFragmentSubcomponent.Factory get() {
        return new MyTripsHolidaysFragmentSubcomponentFactory();
      }};
    this.myTripsBookingFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_MyTripsBookingFragment$easyjet_productionRelease.MyTripsBookingFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_MyTripsBookingFragment$easyjet_productionRelease.MyTripsBookingFragmentSubcomponent.Factory get() {
        return new MyTripsBookingFragmentSubcomponentFactory();
      }};
    this.commonTripsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_CommonTripsFragment$easyjet_productionRelease.CommonTripsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_CommonTripsFragment$easyjet_productionRelease.CommonTripsFragmentSubcomponent.Factory get() {
        return new CommonTripsFragmentSubcomponentFactory();
      }};
    this.apisDetailsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_ApisDetailsFragment$easyjet_productionRelease.ApisDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_ApisDetailsFragment$easyjet_productionRelease.ApisDetailsFragmentSubcomponent.Factory get() {
        return new ApisDetailsFragmentSubcomponentFactory();
      }};
    this.boardingPassListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_BoardingPassListFragment$easyjet_productionRelease.BoardingPassListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_BoardingPassListFragment$easyjet_productionRelease.BoardingPassListFragmentSubcomponent.Factory get() {
        return new BoardingPassListFragmentSubcomponentFactory();
      }};
    this.shareFlightActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_ShareFlightActivity$easyjet_productionRelease.ShareFlightActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_ShareFlightActivity$easyjet_productionRelease.ShareFlightActivitySubcomponent.Factory get() {
        return new ShareFlightActivitySubcomponentFactory();
      }};
    this.bookingConfirmationActivityV2SubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_BookingConfirmationActivityV2$easyjet_productionRelease.BookingConfirmationActivityV2Subcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_BookingConfirmationActivityV2$easyjet_productionRelease.BookingConfirmationActivityV2Subcomponent.Factory get() {
        return new BookingConfirmationActivityV2SubcomponentFactory();
      }};
    this.hotelActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_HotelActivity$easyjet_productionRelease.HotelActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_HotelActivity$easyjet_productionRelease.HotelActivitySubcomponent.Factory get() {
        return new HotelActivitySubcomponentFactory();
      }};
    this.checkoutActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_u441heckoutActivity$easyjet_productionRelease.CheckoutActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_u441heckoutActivity$easyjet_productionRelease.CheckoutActivitySubcomponent.Factory get() {
        return new CheckoutActivitySubcomponentFactory();
      }};
    this.cabinBagActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_CabinBagActivity$easyjet_productionRelease.CabinBagActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_CabinBagActivity$easyjet_productionRelease.CabinBagActivitySubcomponent.Factory get() {
        return new CabinBagActivitySubcomponentFactory();
      }};
    this.cabinBagFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_CabinBagFragment$easyjet_productionRelease.CabinBagFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_CabinBagFragment$easyjet_productionRelease.CabinBagFragmentSubcomponent.Factory get() {
        return new CabinBagFragmentSubcomponentFactory();
      }};
    this.sportsEquipOptionsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_SportsEquipOptionsFragment$easyjet_productionRelease.SportsEquipOptionsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_SportsEquipOptionsFragment$easyjet_productionRelease.SportsEquipOptionsFragmentSubcomponent.Factory get() {
        return new SportsEquipOptionsFragmentSubcomponentFactory();
      }};
    this.arBagSizerActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_ArBagSizerActivity$easyjet_productionRelease.ArBagSizerActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_ArBagSizerActivity$easyjet_productionRelease.ArBagSizerActivitySubcomponent.Factory get() {
        return new ArBagSizerActivitySubcomponentFactory();
      }};
    this.addBookingFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_AddBookingFragment$easyjet_productionRelease.AddBookingFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_AddBookingFragment$easyjet_productionRelease.AddBookingFragmentSubcomponent.Factory get() {
        return new AddBookingFragmentSubcomponentFactory();
      }};
    this.fragmentsPagerSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_FragmentsPager$easyjet_productionRelease.FragmentsPagerSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_FragmentsPager$easyjet_productionRelease.FragmentsPagerSubcomponent.Factory get() {
        return new FragmentsPagerSubcomponentFactory();
      }};
    this.noBookingsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_NoBookingsFragment$easyjet_productionRelease.NoBookingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_NoBookingsFragment$easyjet_productionRelease.NoBookingsFragmentSubcomponent.Factory get() {
        return new NoBookingsFragmentSubcomponentFactory();
      }};
    this.tripsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_TripsFragment$easyjet_productionRelease.TripsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_TripsFragment$easyjet_productionRelease.TripsFragmentSubcomponent.Factory get() {
        return new TripsFragmentSubcomponentFactory();
      }};
    this.homeScreenFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_HomeScreenFragment$easyjet_productionRelease.HomeScreenFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_HomeScreenFragment$easyjet_productionRelease.HomeScreenFragmentSubcomponent.Factory get() {
        return new HomeScreenFragmentSubcomponentFactory();
      }};
    this.homePageContentFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_HomePageContentFragment$easyjet_productionRelease.HomePageContentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_HomePageContentFragment$easyjet_productionRelease.HomePageContentFragmentSubcomponent.Factory get() {
        return new HomePageContentFragmentSubcomponentFactory();
      }};
    this.tripsContainerFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_TripsContainerFragment$easyjet_productionRelease.TripsContainerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_TripsContainerFragment$easyjet_productionRelease.TripsContainerFragmentSubcomponent.Factory get() {
        return new TripsContainerFragmentSubcomponentFactory();
      }};
    this.checkInActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_CheckInActivity$easyjet_productionRelease.CheckInActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_CheckInActivity$easyjet_productionRelease.CheckInActivitySubcomponent.Factory get() {
        return new CheckInActivitySubcomponentFactory();
      }};
    this.bistroAndBoutiqueBrochureActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_BistroAndBoutiqueBrochureActivity$easyjet_productionRelease.BistroAndBoutiqueBrochureActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_BistroAndBoutiqueBrochureActivity$easyjet_productionRelease.BistroAndBoutiqueBrochureActivitySubcomponent.Factory get() {
        return new BistroAndBoutiqueBrochureActivitySubcomponentFactory();
      }};
    this.cysaTixActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_CysaTixActivity$easyjet_productionRelease.CysaTixActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_CysaTixActivity$easyjet_productionRelease.CysaTixActivitySubcomponent.Factory get() {
        return new CysaTixActivitySubcomponentFactory();
      }};
    this.flightTrackerResultActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_FlightTrackerResultActivity$easyjet_productionRelease.FlightTrackerResultActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_FlightTrackerResultActivity$easyjet_productionRelease.FlightTrackerResultActivitySubcomponent.Factory get() {
        return new FlightTrackerResultActivitySubcomponentFactory();
      }};
    this.genericWebviewActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_GenericWebviewActivity$easyjet_productionRelease.GenericWebviewActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_GenericWebviewActivity$easyjet_productionRelease.GenericWebviewActivitySubcomponent.Factory get() {
        return new GenericWebviewActivitySubcomponentFactory();
      }};
    this.importBookingActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_ImportBookingActivity$easyjet_productionRelease.ImportBookingActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_ImportBookingActivity$easyjet_productionRelease.ImportBookingActivitySubcomponent.Factory get() {
        return new ImportBookingActivitySubcomponentFactory();
      }};
    this.individualContactDetailsActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_IndividualContactDetailsActivity$easyjet_productionRelease.IndividualContactDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_IndividualContactDetailsActivity$easyjet_productionRelease.IndividualContactDetailsActivitySubcomponent.Factory get() {
        return new IndividualContactDetailsActivitySubcomponentFactory();
      }};
    this.shareActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_ShareActivity$easyjet_productionRelease.ShareActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_ShareActivity$easyjet_productionRelease.ShareActivitySubcomponent.Factory get() {
        return new ShareActivitySubcomponentFactory();
      }};
    this.sportsEquipmentActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_SportsEquipmentActivity$easyjet_productionRelease.SportsEquipmentActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_SportsEquipmentActivity$easyjet_productionRelease.SportsEquipmentActivitySubcomponent.Factory get() {
        return new SportsEquipmentActivitySubcomponentFactory();
      }};
    this.itineraryActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_ItineraryActivity$easyjet_productionRelease.ItineraryActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_ItineraryActivity$easyjet_productionRelease.ItineraryActivitySubcomponent.Factory get() {
        return new ItineraryActivitySubcomponentFactory();
      }};
    this.airportSelectorActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_AirportSelectorActivity$easyjet_productionRelease.AirportSelectorActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_AirportSelectorActivity$easyjet_productionRelease.AirportSelectorActivitySubcomponent.Factory get() {
        return new AirportSelectorActivitySubcomponentFactory();
      }};
    this.loadingActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_LoadingActivity$easyjet_productionRelease.LoadingActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_LoadingActivity$easyjet_productionRelease.LoadingActivitySubcomponent.Factory get() {
        return new LoadingActivitySubcomponentFactory();
      }};
    this.newCalendarActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_NewCalendarActivity$easyjet_productionRelease.NewCalendarActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_NewCalendarActivity$easyjet_productionRelease.NewCalendarActivitySubcomponent.Factory get() {
        return new NewCalendarActivitySubcomponentFactory();
      }};
    this.bookingSummaryActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_BookingSummaryActivity$easyjet_productionRelease.BookingSummaryActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_BookingSummaryActivity$easyjet_productionRelease.BookingSummaryActivitySubcomponent.Factory get() {
        return new BookingSummaryActivitySubcomponentFactory();
      }};
    this.priceBreakdownActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_PriceBreakdownActivity$easyjet_productionRelease.PriceBreakdownActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_PriceBreakdownActivity$easyjet_productionRelease.PriceBreakdownActivitySubcomponent.Factory get() {
        return new PriceBreakdownActivitySubcomponentFactory();
      }};
    this.passengerDetailsActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_PassengerDetailsActivity$easyjet_productionRelease.PassengerDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_PassengerDetailsActivity$easyjet_productionRelease.PassengerDetailsActivitySubcomponent.Factory get() {
        return new PassengerDetailsActivitySubcomponentFactory();
      }};
    this.signInActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_SignInActivity$easyjet_productionRelease.SignInActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_SignInActivity$easyjet_productionRelease.SignInActivitySubcomponent.Factory get() {
        return new SignInActivitySubcomponentFactory();
      }};
    this.seatSelectionActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_SeatSelectionActivity$easyjet_productionRelease.SeatSelectionActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_SeatSelectionActivity$easyjet_productionRelease.SeatSelectionActivitySubcomponent.Factory get() {
        return new SeatSelectionActivitySubcomponentFactory();
      }};
    this.seatMapActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_SeatMapActivity$easyjet_productionRelease.SeatMapActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_SeatMapActivity$easyjet_productionRelease.SeatMapActivitySubcomponent.Factory get() {
        return new SeatMapActivitySubcomponentFactory();
      }};
    this.contactActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_ContactActivity$easyjet_productionRelease.ContactActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_ContactActivity$easyjet_productionRelease.ContactActivitySubcomponent.Factory get() {
        return new ContactActivitySubcomponentFactory();
      }};
    this.passengersActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_PassengersActivity$easyjet_productionRelease.PassengersActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_PassengersActivity$easyjet_productionRelease.PassengersActivitySubcomponent.Factory get() {
        return new PassengersActivitySubcomponentFactory();
      }};
    this.customPreferencesActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_u441ustomPreferencesActivity$easyjet_productionRelease.CustomPreferencesActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_u441ustomPreferencesActivity$easyjet_productionRelease.CustomPreferencesActivitySubcomponent.Factory get() {
        return new CustomPreferencesActivitySubcomponentFactory();
      }};
    this.dangersActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_DangersActivity$easyjet_productionRelease.DangersActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_DangersActivity$easyjet_productionRelease.DangersActivitySubcomponent.Factory get() {
        return new DangersActivitySubcomponentFactory();
      }};
    this.apisActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_ApisActivity$easyjet_productionRelease.ApisActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_ApisActivity$easyjet_productionRelease.ApisActivitySubcomponent.Factory get() {
        return new ApisActivitySubcomponentFactory();
      }};
    this.checkInAllCompleteActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_CheckInAllCompleteActivity$easyjet_productionRelease.CheckInAllCompleteActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_CheckInAllCompleteActivity$easyjet_productionRelease.CheckInAllCompleteActivitySubcomponent.Factory get() {
        return new CheckInAllCompleteActivitySubcomponentFactory();
      }};
    this.ancillariesActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_AncillariesActivity$easyjet_productionRelease.AncillariesActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_AncillariesActivity$easyjet_productionRelease.AncillariesActivitySubcomponent.Factory get() {
        return new AncillariesActivitySubcomponentFactory();
      }};
    this.looknBookResultsActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_LooknBookResultsActivity$easyjet_productionRelease.LooknBookResultsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_LooknBookResultsActivity$easyjet_productionRelease.LooknBookResultsActivitySubcomponent.Factory get() {
        return new LooknBookResultsActivitySubcomponentFactory();
      }};
    this.onboardOffersActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_OnboardOffersActivity$easyjet_productionRelease.OnboardOffersActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_OnboardOffersActivity$easyjet_productionRelease.OnboardOffersActivitySubcomponent.Factory get() {
        return new OnboardOffersActivitySubcomponentFactory();
      }};
    this.signInOrRegisterActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_SignInOrRegisterActivity$easyjet_productionRelease.SignInOrRegisterActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_SignInOrRegisterActivity$easyjet_productionRelease.SignInOrRegisterActivitySubcomponent.Factory get() {
        return new SignInOrRegisterActivitySubcomponentFactory();
      }};
    this.registerActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_RegisterActivity$easyjet_productionRelease.RegisterActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_RegisterActivity$easyjet_productionRelease.RegisterActivitySubcomponent.Factory get() {
        return new RegisterActivitySubcomponentFactory();
      }};
    this.flightSearchResultActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_FlightSearchResultActivity$easyjet_productionRelease.FlightSearchResultActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_FlightSearchResultActivity$easyjet_productionRelease.FlightSearchResultActivitySubcomponent.Factory get() {
        return new FlightSearchResultActivitySubcomponentFactory();
      }};
    this.flightTrackerDetailsActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_FlightTrackerDetailsActivity$easyjet_productionRelease.FlightTrackerDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_FlightTrackerDetailsActivity$easyjet_productionRelease.FlightTrackerDetailsActivitySubcomponent.Factory get() {
        return new FlightTrackerDetailsActivitySubcomponentFactory();
      }};
    this.threeDSOneActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_ThreeDSOneActivity$easyjet_productionRelease.ThreeDSOneActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_ThreeDSOneActivity$easyjet_productionRelease.ThreeDSOneActivitySubcomponent.Factory get() {
        return new ThreeDSOneActivitySubcomponentFactory();
      }};
    this.changeFlightActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_ChangeFlightActivity$easyjet_productionRelease.ChangeFlightActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_ChangeFlightActivity$easyjet_productionRelease.ChangeFlightActivitySubcomponent.Factory get() {
        return new ChangeFlightActivitySubcomponentFactory();
      }};
    this.bagAllowancesActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_BagAllowancesActivity$easyjet_productionRelease.BagAllowancesActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_BagAllowancesActivity$easyjet_productionRelease.BagAllowancesActivitySubcomponent.Factory get() {
        return new BagAllowancesActivitySubcomponentFactory();
      }};
    this.resetPasswordActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_ResetPasswordActivity$easyjet_productionRelease.ResetPasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_ResetPasswordActivity$easyjet_productionRelease.ResetPasswordActivitySubcomponent.Factory get() {
        return new ResetPasswordActivitySubcomponentFactory();
      }};
    this.voucherActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_VoucherActivity$easyjet_productionRelease.VoucherActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_VoucherActivity$easyjet_productionRelease.VoucherActivitySubcomponent.Factory get() {
        return new VoucherActivitySubcomponentFactory();
      }};
    // From here on the providers supply fragment subcomponent factories. They follow the activity
    // pattern: no dependencies, no caching, and a fresh factory on every get().
    this.ancillariesUpSellFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_AncillariesUpSellFragment$easyjet_productionRelease.AncillariesUpSellFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_AncillariesUpSellFragment$easyjet_productionRelease.AncillariesUpSellFragmentSubcomponent.Factory get() {
        return new AncillariesUpSellFragmentSubcomponentFactory();
      }};
    this.externalAncillariesFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_ExternalAncillariesFragment$easyjet_productionRelease.ExternalAncillariesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_ExternalAncillariesFragment$easyjet_productionRelease.ExternalAncillariesFragmentSubcomponent.Factory get() {
        return new ExternalAncillariesFragmentSubcomponentFactory();
      }};
    this.newExternalAncillariesFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_NewExternalAncillariesFragment$easyjet_productionRelease.NewExternalAncillariesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_NewExternalAncillariesFragment$easyjet_productionRelease.NewExternalAncillariesFragmentSubcomponent.Factory get() {
        return new NewExternalAncillariesFragmentSubcomponentFactory();
      }};
    this.apisReathenticationFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_ApisReathenticationFragment$easyjet_productionRelease.ApisReathenticationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_ApisReathenticationFragment$easyjet_productionRelease.ApisReathenticationFragmentSubcomponent.Factory get() {
        return new ApisReathenticationFragmentSubcomponentFactory();
      }};
    this.apisSavedDetailsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_ApisSavedDetailsFragment$easyjet_productionRelease.ApisSavedDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_ApisSavedDetailsFragment$easyjet_productionRelease.ApisSavedDetailsFragmentSubcomponent.Factory get() {
        return new ApisSavedDetailsFragmentSubcomponentFactory();
      }};
    this.sportsEquipmentFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_SportsEquipmentFragment$easyjet_productionRelease.SportsEquipmentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_SportsEquipmentFragment$easyjet_productionRelease.SportsEquipmentFragmentSubcomponent.Factory get() {
        return new SportsEquipmentFragmentSubcomponentFactory();
      }};
    this.matchNoAirportFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_MatchNoAirportFragment$easyjet_productionRelease.MatchNoAirportFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_MatchNoAirportFragment$easyjet_productionRelease.MatchNoAirportFragmentSubcomponent.Factory get() {
        return new MatchNoAirportFragmentSubcomponentFactory();
      }};
    this.noMatchFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_NoMatchFragment$easyjet_productionRelease.NoMatchFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_NoMatchFragment$easyjet_productionRelease.NoMatchFragmentSubcomponent.Factory get() {
        return new NoMatchFragmentSubcomponentFactory();
      }};
    this.priceBreakdownFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_PriceBreakdownFragment$easyjet_productionRelease.PriceBreakdownFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_PriceBreakdownFragment$easyjet_productionRelease.PriceBreakdownFragmentSubcomponent.Factory get() {
        return new PriceBreakdownFragmentSubcomponentFactory();
      }};
    this.newFlightSearchFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_NewFlightSearchFragment$easyjet_productionRelease.NewFlightSearchFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_NewFlightSearchFragment$easyjet_productionRelease.NewFlightSearchFragmentSubcomponent.Factory get() {
        return new NewFlightSearchFragmentSubcomponentFactory();
      }};
    this.calendarFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_CalendarFragment$easyjet_productionRelease.CalendarFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_CalendarFragment$easyjet_productionRelease.CalendarFragmentSubcomponent.Factory get() {
        return new CalendarFragmentSubcomponentFactory();
      }};
    this.flightTrackerSearchFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_FlightTrackerSearchFragment$easyjet_productionRelease.FlightTrackerSearchFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_FlightTrackerSearchFragment$easyjet_productionRelease.FlightTrackerSearchFragmentSubcomponent.Factory get() {
        return new FlightTrackerSearchFragmentSubcomponentFactory();
      }};
    this.onboardOffersFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_OnboardOffersFragment$easyjet_productionRelease.OnboardOffersFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_OnboardOffersFragment$easyjet_productionRelease.OnboardOffersFragmentSubcomponent.Factory get() {
        return new OnboardOffersFragmentSubcomponentFactory();
      }};
    this.boardingPassFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_BoardingPassFragment$easyjet_productionRelease.BoardingPassFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_BoardingPassFragment$easyjet_productionRelease.BoardingPassFragmentSubcomponent.Factory get() {
        return new BoardingPassFragmentSubcomponentFactory();
      }};
    this.checkInAllCompleteFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_CheckInAllCompleteFragment$easyjet_productionRelease.CheckInAllCompleteFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_CheckInAllCompleteFragment$easyjet_productionRelease.CheckInAllCompleteFragmentSubcomponent.Factory get() {
        return new CheckInAllCompleteFragmentSubcomponentFactory();
      }};
    this.contactFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_ContactFragment$easyjet_productionRelease.ContactFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_ContactFragment$easyjet_productionRelease.ContactFragmentSubcomponent.Factory get() {
        return new ContactFragmentSubcomponentFactory();
      }};
    this.passengerListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_PassengerListFragment$easyjet_productionRelease.PassengerListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_PassengerListFragment$easyjet_productionRelease.PassengerListFragmentSubcomponent.Factory get() {
        return new PassengerListFragmentSubcomponentFactory();
      }};
    this.registerFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_RegisterFragment$easyjet_productionRelease.RegisterFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_RegisterFragment$easyjet_productionRelease.RegisterFragmentSubcomponent.Factory get() {
        return new RegisterFragmentSubcomponentFactory();
      }};
    this.registerValidationFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_RegisterValidationFragment$easyjet_productionRelease.RegisterValidationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_RegisterValidationFragment$easyjet_productionRelease.RegisterValidationFragmentSubcomponent.Factory get() {
        return new RegisterValidationFragmentSubcomponentFactory();
      }};
    this.signInFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_SignInFragment$easyjet_productionRelease.SignInFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_SignInFragment$easyjet_productionRelease.SignInFragmentSubcomponent.Factory get() {
        return new SignInFragmentSubcomponentFactory();
      }};
    this.exactMatchFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_ExactMatchFragment$easyjet_productionRelease.ExactMatchFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_ExactMatchFragment$easyjet_productionRelease.ExactMatchFragmentSubcomponent.Factory get() {
        return new ExactMatchFragmentSubcomponentFactory();
      }};
    this.passengerSsrListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_PassengersListFragment$easyjet_productionRelease.PassengerSsrListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_PassengersListFragment$easyjet_productionRelease.PassengerSsrListFragmentSubcomponent.Factory get() {
        return new PassengerSsrListFragmentSubcomponentFactory();
      }};
    this.specialAssistanceListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_SpecialAssistanceSsrListFragment$easyjet_productionRelease.SpecialAssistanceListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_SpecialAssistanceSsrListFragment$easyjet_productionRelease.SpecialAssistanceListFragmentSubcomponent.Factory get() {
        return new SpecialAssistanceListFragmentSubcomponentFactory();
      }};
    this.summarySsrAddedFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_SummarySsrAddedFragment$easyjet_productionRelease.SummarySsrAddedFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_SummarySsrAddedFragment$easyjet_productionRelease.SummarySsrAddedFragmentSubcomponent.Factory get() {
        return new SummarySsrAddedFragmentSubcomponentFactory();
      }};
    this.flightSearchResultListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_FlightSearchResultFragment$easyjet_productionRelease.FlightSearchResultListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_FlightSearchResultFragment$easyjet_productionRelease.FlightSearchResultListFragmentSubcomponent.Factory get() {
        return new FlightSearchResultListFragmentSubcomponentFactory();
      }};
    this.flightSearchNoResultFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_FlightSearchNoResultFragment$easyjet_productionRelease.FlightSearchNoResultFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_FlightSearchNoResultFragment$easyjet_productionRelease.FlightSearchNoResultFragmentSubcomponent.Factory get() {
        return new FlightSearchNoResultFragmentSubcomponentFactory();
      }};
    // Dialog subcomponent factories follow the same pattern. Each get() returns a new factory and
    // nothing here depends on any other field.
    this.seatClashChangeFlowNoAncillariesDialogFragmentSubcomponentFactoryProvider =
        new Provider<DialogModuleBinder_SeatClashChangeFlowNoAncillariesDialogFragment$easyjet_productionRelease.SeatClashChangeFlowNoAncillariesDialogFragmentSubcomponent.Factory>() {
      @Override
      public DialogModuleBinder_SeatClashChangeFlowNoAncillariesDialogFragment$easyjet_productionRelease.SeatClashChangeFlowNoAncillariesDialogFragmentSubcomponent.Factory get() {
        return new SeatClashChangeFlowNoAncillariesDialogFragmentSubcomponentFactory();
      }};
    this.seatClashChangeFlowWithAncillariesDialogFragmentSubcomponentFactoryProvider =
        new Provider<DialogModuleBinder_SeatClashChangeFlowWithAncillariesDialogFragment$easyjet_productionRelease.SeatClashChangeFlowWithAncillariesDialogFragmentSubcomponent.Factory>() {
      @Override
      public DialogModuleBinder_SeatClashChangeFlowWithAncillariesDialogFragment$easyjet_productionRelease.SeatClashChangeFlowWithAncillariesDialogFragmentSubcomponent.Factory get() {
        return new SeatClashChangeFlowWithAncillariesDialogFragmentSubcomponentFactory();
      }};
    this.seatClashDialogFragmentSubcomponentFactoryProvider =
        new Provider<DialogModuleBinder_SeatClashDialogFragment$easyjet_productionRelease.SeatClashDialogFragmentSubcomponent.Factory>() {
      @Override
      public DialogModuleBinder_SeatClashDialogFragment$easyjet_productionRelease.SeatClashDialogFragmentSubcomponent.Factory get() {
        return new SeatClashDialogFragmentSubcomponentFactory();
      }};
    // First node of the network chain. It must be assigned before the Retrofit builder binding,
    // which is handed this field's value directly. DoubleCheck makes the Gson converter factory a
    // single shared instance.
    this.getGsonFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_GetGsonFactoryFactory.create(networkModuleParam));
    // Depends on the Gson factory assigned just above. As a DoubleCheck provider, one builder
    // instance reaches both the OkHttp builder binding and the mediator rest manager binding. Two
    // consumers therefore see the same builder object, not separate copies.
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitBuilderFactory.create(
                networkModuleParam, getGsonFactoryProvider));
    // Wraps the MainApplication passed into the component so it can feed other factories.
    // InstanceFactory returns that same object on every get(), which is why it needs no
    // DoubleCheck wrapper. It must precede the context binding that consumes it.
    this.seedInstanceProvider = InstanceFactory.create(applicationParam);
    // Context derived from the application instance and memoized. Language settings, shared prefs,
    // the OkHttp builder, the journey widget injector, the identity auth client, Engage and the
    // mediator rest manager all read it. All of them must therefore be assigned after this line.
    this.provideContextProvider =
        DoubleCheck.provider(
            MainApplicationModule_ProvideContextFactory.create(
                mainApplicationModuleParam, seedInstanceProvider));
    // Logging interceptor with no dependencies besides the network module. Because it is memoized,
    // the OkHttp builder always receives the same interceptor instance. It only has to stay above
    // the OkHttp builder binding.
    this.httpLoggingInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_HttpLoggingInterceptorFactory.create(networkModuleParam));
    // Unlike its neighbours, this binding is not wrapped in DoubleCheck. Every get() runs the
    // module's factory method again. For example, if both the OkHttp builder and the journey
    // widget injector resolve it once, the module method runs twice and the two consumers may hold
    // different objects. Wrapping it would change that to one shared instance.
    this.provideLanguageSettingsProvider =
        MainApplicationModule_ProvideLanguageSettingsFactory.create(
            mainApplicationModuleParam, provideContextProvider);
    // Booking module binding that needs only the application module, so its position is
    // constrained only by the user service binding that consumes it.
    this.provideBookingModuleProvider =
        DoubleCheck.provider(
            MainApplicationModule_ProvideBookingModuleFactory.create(
                mainApplicationModuleParam));
    // Shared preferences built from the memoized context. It heads the storage chain context,
    // prefs, cache storage, credential holder, and each link must stay below the one before it.
    this.provideSharePrefsProvider =
        DoubleCheck.provider(
            MainApplicationModule_ProvideSharePrefsFactory.create(
                mainApplicationModuleParam, provideContextProvider));
    // Cache storage built on the single shared preferences instance. Because it is memoized, the
    // credential holder and the user service receive the same cache storage object.
    this.providesCacheStorageProvider =
        DoubleCheck.provider(
            MainApplicationModule_ProvidesCacheStorageFactory.create(
                mainApplicationModuleParam, provideSharePrefsProvider));
    // Credential holder built on the shared cache storage. It must be assigned before the user
    // service, which takes it as its third input.
    this.providesCredentialHolderProvider =
        DoubleCheck.provider(
            MainApplicationModule_ProvidesCredentialHolderFactory.create(
                mainApplicationModuleParam, providesCacheStorageProvider));
    // The user service takes the booking module, cache storage and credential holder, all of which
    // are assigned above. One user service exists per component. The OkHttp builder receives it,
    // so session state held there is visible to the HTTP stack.
    this.provideUserServiceProvider =
        DoubleCheck.provider(
            MainApplicationModule_ProvideUserServiceFactory.create(
                mainApplicationModuleParam,
                provideBookingModuleProvider,
                providesCacheStorageProvider,
                providesCredentialHolderProvider));
    // Gathers six inputs: context, logging interceptor, language settings, Retrofit builder and
    // user service. The user service is the last of them to be assigned, so this line cannot move
    // above it. Only the language settings input here is unmemoized, so it is the one value that
    // can differ between calls.
    this.provideOkHttpBuilderProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpBuilderFactory.create(
                networkModuleParam,
                provideContextProvider,
                httpLoggingInterceptorProvider,
                provideLanguageSettingsProvider,
                provideRetrofitBuilderProvider,
                provideUserServiceProvider));
    // Single OkHttp client per component, built from the memoized builder. The journey widget
    // injector, Engage and the mediator rest manager all receive this same client. Any
    // configuration applied through the builder therefore affects all three.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                networkModuleParam, provideOkHttpBuilderProvider));
    // Journey widget injector wired with the shared context, the single OkHttp client and the
    // unmemoized language settings. It must stay below the OkHttp client binding.
    this.provideJourneyWidgetInjectorProvider =
        DoubleCheck.provider(
            JourneyWidgetModule_ProvideJourneyWidgetInjectorFactory.create(
                journeyWidgetModuleParam,
                provideContextProvider,
                provideOkHttpClientProvider,
                provideLanguageSettingsProvider));
    // Identity auth client built from context only. It must be assigned before Engage, which
    // consumes it.
    this.provideIdentityAuthClientProvider =
        DoubleCheck.provider(
            MainApplicationModule_ProvideIdentityAuthClientFactory.create(
                mainApplicationModuleParam, provideContextProvider));
    // Engage needs context, the identity auth client and the shared OkHttp client, so it sits
    // after all three. Memoization gives one Engage instance per component.
    this.provideEngageProvider =
        DoubleCheck.provider(
            EngageModule_ProvideEngageFactory.create(
                engageModuleParam,
                provideContextProvider,
                provideIdentityAuthClientProvider,
                provideOkHttpClientProvider));
    // Rx client wrapping the single Engage instance. Since the Engage provider is memoized,
    // repeated resolution here never creates a second Engage.
    this.provideEngageRxClientProvider =
        DoubleCheck.provider(
            EngageModule_ProvideEngageRxClientFactory.create(
                engageModuleParam, provideEngageProvider));
    // The mediator rest manager comes last because it reads the shared Retrofit builder and the
    // shared OkHttp client. Its requests therefore go through the same client and builder as the
    // rest of the graph.
    this.provideMediatorRestManagerProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideMediatorRestManagerFactory.create(
                networkModuleParam,
                provideContextProvider,
                provideRetrofitBuilderProvider,
                provideOkHttpClientProvider));
  }

  /**
   * Builds the scoped providers in dependency order. Each provider field must be assigned before
   * any later line passes it on, because create() keeps the reference it is given and does not
   * read the field again.
   */
  private void initialize2(
      final MainApplicationModule mainApplicationModuleParam,
      final NetworkModule networkModuleParam,
      final JourneyWidgetModule journeyWidgetModuleParam,
      final EngageModule engageModuleParam,
      final LookNBookModule lookNBookModuleParam,
      final EJModule ejModuleParam,
      final RepositoryModule repositoryModuleParam,
      final MainApplication application) {
    // Wrapping a factory in DoubleCheck.provider makes it create its object once, on the first
    // get(), and return that same object afterwards. The context, Retrofit builder and OkHttp
    // client provider fields are read at this point, so they must already be assigned. If one is
    // still null here, the failure only shows up later, at the first get().
    this.provideRetrofitProvider = DoubleCheck.provider(EJModule_ProvideRetrofitFactory.create(ejModuleParam, provideContextProvider, provideRetrofitBuilderProvider, provideOkHttpClientProvider));
    // Every repository from here down gets the provideRetrofitProvider assigned on the line above.
    // Moving any of these lines above that assignment would pass in a null provider.
    this.provideFlightTrackerRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFlightTrackerRepositoryFactory.create(repositoryModuleParam, provideRetrofitProvider));
    this.provideBookingRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideBookingRepositoryFactory.create(repositoryModuleParam, providesCacheStorageProvider, provideRetrofitProvider));
    this.provideChangeBookingRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideChangeBookingRepositoryFactory.create(repositoryModuleParam, provideRetrofitProvider));
    this.provideSsrSelectionModelProvider = DoubleCheck.provider(MainApplicationModule_ProvideSsrSelectionModelFactory.create(mainApplicationModuleParam));
    this.provideGetYourGuideRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideGetYourGuideRepositoryFactory.create(repositoryModuleParam, provideRetrofitProvider));
    this.provideCheckInRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCheckInRepositoryFactory.create(repositoryModuleParam, provideRetrofitProvider));
    this.provideUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserRepositoryFactory.create(repositoryModuleParam, provideRetrofitProvider, provideUserServiceProvider));
    // The LookNBook Retrofit is a separate instance from provideRetrofitProvider. It shares the
    // Retrofit builder and OkHttp client but takes no context. It must be assigned before the
    // LookNBook repository on the next line reads it.
    this.provideLookNBookRetrofitProvider = DoubleCheck.provider(LookNBookModule_ProvideLookNBookRetrofitFactory.create(lookNBookModuleParam, provideRetrofitBuilderProvider, provideOkHttpClientProvider));
    this.provideLooknBookRepositoryProvider = DoubleCheck.provider(LookNBookModule_ProvideLooknBookRepositoryFactory.create(lookNBookModuleParam, provideLookNBookRetrofitProvider));
    this.provideRx2SchedulersProvider = DoubleCheck.provider(MainApplicationModule_ProvideRx2SchedulersFactory.create(mainApplicationModuleParam));
    // provideBookingModuleProvider is not assigned in this method, so it must be set before this
    // runs. Otherwise the seat selection model is wired to a null provider.
    this.provideSeatSelectionModelProvider = DoubleCheck.provider(MainApplicationModule_ProvideSeatSelectionModelFactory.create(mainApplicationModuleParam, provideBookingModuleProvider));
    this.providePaymentApiProvider = DoubleCheck.provider(RepositoryModule_ProvidePaymentApiFactory.create(repositoryModuleParam, provideRetrofitProvider));
    // The payment repository receives the scoped PaymentApi, so providePaymentApiProvider has to
    // stay above it.
    this.providePaymentRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePaymentRepositoryFactory.create(repositoryModuleParam, providePaymentApiProvider));
    this.providePaymentInteractorProvider = RepositoryModule_ProvidePaymentInteractorFactory.create(repositoryModuleParam, providePaymentApiProvider);
    this.provideApisRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideApisRepositoryFactory.create(repositoryModuleParam, provideRetrofitProvider));
    this.provideVoucherRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideVoucherRepositoryFactory.create(repositoryModuleParam, provideRetrofitProvider));
    this.provideAirportLoungeRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAirportLoungeRepositoryFactory.create(repositoryModuleParam, provideRetrofitProvider));
    this.boardingPassPicassoProvider = DoubleCheck.provider((Provider<Picasso>) () -> new Picasso.Builder(provideContextProvider.get()).downloader(new OkHttp3Downloader(provideOkHttpClientProvider.get())).build());
  }

  /**
   * Entry point for the application object; all work happens in injectMainApplication.
   */
  @Override
  public void inject(MainApplication application) {
    injectMainApplication(application);
  }

  /**
   * Fills the application's injected members from the component's providers. The scoped providers
   * hand every caller the same Retrofit builder, OkHttp client, user service, widget injector,
   * Engage and preferences objects. The lifecycle listener and the message centre injector are built
   * here from those providers. The method returns the instance it was given.
   */
  private MainApplication injectMainApplication(MainApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    MainApplication_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    MainApplication_MembersInjector.injectRetrofitBuilder(instance, provideRetrofitBuilderProvider.get());
    MainApplication_MembersInjector.injectOkHttpClient(instance, provideOkHttpClientProvider.get());
    MainApplication_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    MainApplication_MembersInjector.injectJourneyWidgetInjector(instance, provideJourneyWidgetInjectorProvider.get());
    MainApplication_MembersInjector.injectEngage(instance, provideEngageProvider.get());
    MainApplication_MembersInjector.injectComponentBuilder(instance, new ComponentHolder.Builder());
    MainApplication_MembersInjector.injectPrefs(instance, provideSharePrefsProvider.get());
    MainApplication_MembersInjector.injectLifecycleListener(instance, new ApplicationLifeCycleListener(provideSharePrefsProvider.get(), localAnalyticSessionProvider.get(),
        new AuthenticationService(provideUserServiceProvider.get(), new Rx2IdentityAuthClient(provideIdentityAuthClientProvider.get()), new SharedPreferencesCredentialsProvider(instance), instance, new UserCache(provideSharePrefsProvider.get(), new Gson())),
        provideEngageRxClientProvider.get()));
    MainApplication_MembersInjector.injectMessageCentreInjector(instance, new DefaultMessageCentreInjector(instance,
        new AndroidMessageCentreOperations(EndpointFactory.getMcsEndpoint(instance), () -> EndpointFactory.getTenantId(instance), provideOkHttpClientProvider.get(), new Gson(), provideIdentityAuthClientProvider.get()),
        event -> Logger.log(String.valueOf(event)), new MessageCentreConfig(), new MessageCentreDeepLinkHandler(instance)));
    return instance;
  }

  /**
   * Builder.build() requires exactly one input, the application instance. All module objects are
   * created inside build(), so callers cannot pass in their own module instances; replacing a
   * module means changing build() itself.
   */
  private static final class Builder extends MainApplicationComponent.Builder {
    private MainApplication seedInstance;

    @Override
    public void seedInstance(MainApplication application) {
      // A null application fails here with a NullPointerException, at the point of the call rather
      // than later inside the graph. If seedInstance is called more than once, the last value is
      // the one build() uses.
      this.seedInstance = Preconditions.checkNotNull(application);
    }

    @Override
    public MainApplicationComponent build() {
      // If seedInstance was never called, this throws an IllegalStateException naming
      // MainApplication. The component is therefore never built without an application to seed the
      // graph.
      Preconditions.checkBuilderRequirement(seedInstance, MainApplication.class);
      // Every call to build() creates fresh module objects and a new component. Two components
      // built this way share no providers and no state, even when they are built from the same
      // application.
      return new DaggerMainApplicationComponent(new MainApplicationModule(), new NetworkModule(), new JourneyWidgetModule(), new EngageModule(), new LookNBookModule(), new EJModule(), new RepositoryModule(), seedInstance);
    }
  }

  /**
   * Creates one subcomponent per SeatClashDialogFragment instance.
   */
  private final class SeatClashDialogFragmentSubcomponentFactory implements DialogModuleBinder_SeatClashDialogFragment$easyjet_productionRelease.SeatClashDialogFragmentSubcomponent.Factory {
    @Override
    public DialogModuleBinder_SeatClashDialogFragment$easyjet_productionRelease.SeatClashDialogFragmentSubcomponent create(SeatClashDialogFragment fragment) {
      // Rejects a null fragment with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new SeatClashDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Keeps no state of its own; the fragment passed to the constructor is not stored. Booking model
   * and repository come from the enclosing component's scoped providers, so every seat clash
   * dialog shares them with the rest of the application.
   */
  private final class SeatClashDialogFragmentSubcomponentImpl implements DialogModuleBinder_SeatClashDialogFragment$easyjet_productionRelease.SeatClashDialogFragmentSubcomponent {
    private SeatClashDialogFragmentSubcomponentImpl(SeatClashDialogFragment fragment) {

    }

    @Override
    public void inject(SeatClashDialogFragment seatClashDialogFragment) {
      injectSeatClashDialogFragment(seatClashDialogFragment);
    }

    private SeatClashDialogFragment injectSeatClashDialogFragment(SeatClashDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SeatClashDialogFragment_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      SeatClashDialogFragment_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per with-ancillaries seat clash dialog; a null fragment is rejected.
   */
  private final class SeatClashChangeFlowWithAncillariesDialogFragmentSubcomponentFactory implements DialogModuleBinder_SeatClashChangeFlowWithAncillariesDialogFragment$easyjet_productionRelease.SeatClashChangeFlowWithAncillariesDialogFragmentSubcomponent.Factory {
    @Override
    public DialogModuleBinder_SeatClashChangeFlowWithAncillariesDialogFragment$easyjet_productionRelease.SeatClashChangeFlowWithAncillariesDialogFragmentSubcomponent create(SeatClashChangeFlowWithAncillariesDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SeatClashChangeFlowWithAncillariesDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Holds no state; booking model and repository are the component-wide scoped instances.
   */
  private final class SeatClashChangeFlowWithAncillariesDialogFragmentSubcomponentImpl implements DialogModuleBinder_SeatClashChangeFlowWithAncillariesDialogFragment$easyjet_productionRelease.SeatClashChangeFlowWithAncillariesDialogFragmentSubcomponent {
    private SeatClashChangeFlowWithAncillariesDialogFragmentSubcomponentImpl(SeatClashChangeFlowWithAncillariesDialogFragment fragment) {

    }

    @Override
    public void inject(SeatClashChangeFlowWithAncillariesDialogFragment seatClashSwapFlowDialogFragment) {
      injectSeatClashChangeFlowWithAncillariesDialogFragment(seatClashSwapFlowDialogFragment);
    }

    private SeatClashChangeFlowWithAncillariesDialogFragment injectSeatClashChangeFlowWithAncillariesDialogFragment(SeatClashChangeFlowWithAncillariesDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SeatClashChangeFlowWithAncillariesDialogFragment_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      SeatClashChangeFlowWithAncillariesDialogFragment_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per no-ancillaries seat clash dialog; a null fragment is rejected.
   */
  private final class SeatClashChangeFlowNoAncillariesDialogFragmentSubcomponentFactory implements DialogModuleBinder_SeatClashChangeFlowNoAncillariesDialogFragment$easyjet_productionRelease.SeatClashChangeFlowNoAncillariesDialogFragmentSubcomponent.Factory {
    @Override
    public DialogModuleBinder_SeatClashChangeFlowNoAncillariesDialogFragment$easyjet_productionRelease.SeatClashChangeFlowNoAncillariesDialogFragmentSubcomponent create(SeatClashChangeFlowNoAncillariesDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SeatClashChangeFlowNoAncillariesDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SeatClashChangeFlowNoAncillariesDialogFragmentSubcomponentImpl implements DialogModuleBinder_SeatClashChangeFlowNoAncillariesDialogFragment$easyjet_productionRelease.SeatClashChangeFlowNoAncillariesDialogFragmentSubcomponent {
    private SeatClashChangeFlowNoAncillariesDialogFragmentSubcomponentImpl(SeatClashChangeFlowNoAncillariesDialogFragment fragment) {

    }

    @Override
    public void inject(SeatClashChangeFlowNoAncillariesDialogFragment seatClashSwapFlowDialogFragment) {
      injectSeatClashChangeFlowNoAncillariesDialogFragment(seatClashSwapFlowDialogFragment);
    }

    private SeatClashChangeFlowNoAncillariesDialogFragment injectSeatClashChangeFlowNoAncillariesDialogFragment(SeatClashChangeFlowNoAncillariesDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The SeatClashDialogFragment injectors run first, then this fragment's own. Both booking
      // repository injections receive the same scoped instance.
      SeatClashDialogFragment_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      SeatClashDialogFragment_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
      SeatClashChangeFlowNoAncillariesDialogFragment_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per no-result fragment; a null fragment is rejected.
   */
  private final class FlightSearchNoResultFragmentSubcomponentFactory implements FragmentModuleBinder_FlightSearchNoResultFragment$easyjet_productionRelease.FlightSearchNoResultFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_FlightSearchNoResultFragment$easyjet_productionRelease.FlightSearchNoResultFragmentSubcomponent create(FlightSearchNoResultFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FlightSearchNoResultFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FlightSearchNoResultFragmentSubcomponentImpl implements FragmentModuleBinder_FlightSearchNoResultFragment$easyjet_productionRelease.FlightSearchNoResultFragmentSubcomponent {
    private FlightSearchNoResultFragmentSubcomponentImpl(FlightSearchNoResultFragment fragment) {

    }

    @Override
    public void inject(FlightSearchNoResultFragment fragment) {
      injectFlightSearchNoResultFragment(fragment);
    }

    /**
     * Only the shared injector step runs; the fragment has no other injected members.
     */
    private FlightSearchNoResultFragment injectFlightSearchNoResultFragment(FlightSearchNoResultFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
      return instance;
    }
  }

  private final class FlightSearchResultListFragmentSubcomponentFactory implements FragmentModuleBinder_FlightSearchResultFragment$easyjet_productionRelease.FlightSearchResultListFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_FlightSearchResultFragment$easyjet_productionRelease.FlightSearchResultListFragmentSubcomponent create(FlightSearchResultListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new FlightSearchResultModule is created for each fragment. Anything that module hands
      // out therefore belongs to this one subcomponent, not to the whole application.
      return new FlightSearchResultListFragmentSubcomponentImpl(new FlightSearchResultModule(), fragment);
    }
  }

  /**
   * Holds the fragment and its own FlightSearchResultModule for the lifetime of this subcomponent.
   */
  private final class FlightSearchResultListFragmentSubcomponentImpl implements FragmentModuleBinder_FlightSearchResultFragment$easyjet_productionRelease.FlightSearchResultListFragmentSubcomponent {
    private final FlightSearchResultModule flightSearchResultModule;

    private final FlightSearchResultListFragment fragment;

    private FlightSearchResultListFragmentSubcomponentImpl(FlightSearchResultModule flightSearchResultModuleParam, FlightSearchResultListFragment fragmentParam) {
      this.fragment = fragmentParam;
      this.flightSearchResultModule = flightSearchResultModuleParam;
    }

    /**
     * Not scoped: every call builds a new presenter. It is bound to the fragment captured when the
     * subcomponent was created, together with the shared booking repositories and booking model.
     */
    private FlightSearchResultListPresenter getFlightSearchResultListPresenter() {
      return new FlightSearchResultListPresenter(fragment, provideBookingRepositoryProvider.get(), provideChangeBookingRepositoryProvider.get(), provideBookingModuleProvider.get());
    }

    @Override
    public void inject(FlightSearchResultListFragment fragment) {
      injectFlightSearchResultListFragment(fragment);
    }

    private FlightSearchResultListFragment injectFlightSearchResultListFragment(FlightSearchResultListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
      FlightSearchResultListFragment_MembersInjector.injectPresenter(instance, getFlightSearchResultListPresenter());
      // Comes straight from the per-fragment module on each injection. No provider caches it here.
      FlightSearchResultListFragment_MembersInjector.injectFlightResultHelper(instance, FlightSearchResultModule_ProvideFlightSearchResultHelperFactory.provideFlightSearchResultHelper(flightSearchResultModule));
      return instance;
    }
  }

/**
   * Holds one SpecialAssistanceModule and fragment per subcomponent, so the SSR helper and
   * broadcast helper come from this fragment's module.
   */
  private final class SummarySsrAddedFragmentSubcomponentImpl implements FragmentModuleBinder_SummarySsrAddedFragment$easyjet_productionRelease.SummarySsrAddedFragmentSubcomponent {
    private final SpecialAssistanceModule specialAssistanceModule;

    private final SummarySsrAddedFragment fragment;

    /**
     * Keeps the module and the fragment so the helpers and presenter built below use the same
     * per-fragment module.
     */
    private SummarySsrAddedFragmentSubcomponentImpl(SpecialAssistanceModule specialAssistanceModuleParam, SummarySsrAddedFragment fragmentParam) {
      this.fragment = fragmentParam;
      this.specialAssistanceModule = specialAssistanceModuleParam;
    }

    /**
     * Built from the application-wide context provider on each call. Nothing here caches the
     * helper.
     */
    private SpecialAssistanceBroadcastHelper getSpecialAssistanceBroadcastHelper() {
      return SpecialAssistanceModule_ProvideSpecialAssistanceBroadcastHelperFactory.provideSpecialAssistanceBroadcastHelper(specialAssistanceModule, provideContextProvider.get());
    }

    /**
     * Each call makes a new presenter, but the SsrSelectionModel is scoped. Selections therefore
     * outlive this fragment and are seen by every other user of that model.
     */
    private SummarySsrAddedPresenter getSummarySsrAddedPresenter() {
      return new SummarySsrAddedPresenter(fragment, provideSsrSelectionModelProvider.get(), SpecialAssistanceModule_ProvideSsrHelperFactory.provideSsrHelper(specialAssistanceModule), getSpecialAssistanceBroadcastHelper());
    }

    @Override
    public void inject(SummarySsrAddedFragment fragment) {
      injectSummarySsrAddedFragment(fragment);
    }

    /**
     * The androidInjector step comes first, before any field of this fragment is set; the same
     * order is kept in every subcomponent below. The instance passed in is returned unchanged,
     * and inject() discards it.
     */
    private SummarySsrAddedFragment injectSummarySsrAddedFragment(SummarySsrAddedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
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
            // The fragment passes the null check before any subcomponent exists; every factory in
            // this class follows the same step.
            Preconditions.checkNotNull(instance);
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
         * Runs the androidInjector step first, then sets the presenter, so the presenter is the last
         * field written.
         */
        private SpecialAssistanceListFragment injectSpecialAssistanceListFragment(SpecialAssistanceListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
            SpecialAssistanceListFragment_MembersInjector.injectPresenter(instance, getSpecialAssistanceListPresenter());
            return instance;
        }
    }

    /**
     * Same pattern as the other factories: null check on the fragment, then a new module and a new
     * subcomponent.
     */
    private final class SpecialAssistanceListFragmentSubcomponentFactory
            implements FragmentModuleBinder_SpecialAssistanceSsrListFragment$easyjet_productionRelease.SpecialAssistanceListFragmentSubcomponent.Factory {
        @Override
        public FragmentModuleBinder_SpecialAssistanceSsrListFragment$easyjet_productionRelease.SpecialAssistanceListFragmentSubcomponent create(SpecialAssistanceListFragment instance) {
            Preconditions.checkNotNull(instance);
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
         * The presenter is set after the androidInjector step, as in every other subcomponent here.
         */
        private PassengerSsrListFragment injectPassengerSsrListFragment(PassengerSsrListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
            PassengerSsrListFragment_MembersInjector.injectPresenter(instance, getPassengerSsrListPresenter());
            return instance;
        }
    }

    private final class PassengerSsrListFragmentSubcomponentFactory
            implements FragmentModuleBinder_PassengersListFragment$easyjet_productionRelease.PassengerSsrListFragmentSubcomponent.Factory {
        @Override
        public FragmentModuleBinder_PassengersListFragment$easyjet_productionRelease.PassengerSsrListFragmentSubcomponent create(PassengerSsrListFragment instance) {
            Preconditions.checkNotNull(instance);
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
         * Only the androidInjector step is applied; this fragment receives no other fields from this
         * component.
         */
        private ExactMatchFragment injectExactMatchFragment(ExactMatchFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
            return instance;
        }
    }

    private final class ExactMatchFragmentSubcomponentFactory
            implements FragmentModuleBinder_ExactMatchFragment$easyjet_productionRelease.ExactMatchFragmentSubcomponent.Factory {
        @Override
        public FragmentModuleBinder_ExactMatchFragment$easyjet_productionRelease.ExactMatchFragmentSubcomponent create(ExactMatchFragment instance) {
            Preconditions.checkNotNull(instance);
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
         * Six fields are set, each from its own provider call, after the androidInjector step. The
         * order among them is fixed by the code but none of these calls reads another's result.
         */
        private SignInFragment injectSignInFragment(SignInFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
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
            Preconditions.checkNotNull(instance);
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
         * after the androidInjector step.
         */
        private RegisterValidationFragment injectRegisterValidationFragment(RegisterValidationFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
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
            Preconditions.checkNotNull(instance);
            return new RegisterValidationFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * This subcomponent injects the most fields of any here, nine after the androidInjector step,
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
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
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
            Preconditions.checkNotNull(instance);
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
         * Order after the androidInjector step: user service, booking model, change-booking
         * repository, APIs repository.
         */
        private PassengerListFragment injectPassengerListFragment(PassengerListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
            PassengerListFragment_MembersInjector.injectUserService(instance, (EJUserService) DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
            PassengerListFragment_MembersInjector.injectBookingModel(instance, (BookingModel) DaggerMainApplicationComponent.this.provideBookingModuleProvider.get());
            PassengerListFragment_MembersInjector.injectChangeBookingRepository(instance, (ChangeBookingRepository) DaggerMainApplicationComponent.this.provideChangeBookingRepositoryProvider.get());
            PassengerListFragment_MembersInjector.injectApisRepository(instance, (ApisRepository) DaggerMainApplicationComponent.this.provideApisRepositoryProvider.get());
            PassengerListFragment_MembersInjector.injectIdentityAuthClient(instance, DaggerMainApplicationComponent.this.provideIdentityAuthClientProvider.get());
            PassengerListFragment_MembersInjector.injectUserCache(instance, new UserCache(DaggerMainApplicationComponent.this.provideSharePrefsProvider.get(), new Gson()));
            PassengerListFragment_MembersInjector.injectExceptionHandler(instance, new DefaultExceptionHandler(DaggerMainApplicationComponent.this.provideContextProvider.get()));
            PassengerListFragment_MembersInjector.injectErrorHandler(instance, DaggerMainApplicationComponent.this.getErrorHandler());
            PassengerListFragment_MembersInjector.injectFeatureManager(instance, DaggerMainApplicationComponent.this.getFeatureManager());
            PassengerListFragment_MembersInjector.injectBenefitsRepository(instance, new BenefitsRepositoryImpl(DaggerMainApplicationComponent.this.provideRetrofitProvider.get().create(BenefitsApi.class), DaggerMainApplicationComponent.this.getErrorHandler()));
            return instance;
        }
    }

    private final class PassengerListFragmentSubcomponentFactory
            implements FragmentModuleBinder_PassengerListFragment$easyjet_productionRelease.PassengerListFragmentSubcomponent.Factory {
        @Override
        public FragmentModuleBinder_PassengerListFragment$easyjet_productionRelease.PassengerListFragmentSubcomponent create(PassengerListFragment instance) {
            Preconditions.checkNotNull(instance);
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
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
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
            Preconditions.checkNotNull(instance);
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
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
            CheckInAllCompleteFragment_MembersInjector.injectAccessibility(instance, DaggerMainApplicationComponent.this.getEJAccessibilityUtils());
            CheckInAllCompleteFragment_MembersInjector.injectFeatureManager(instance, DaggerMainApplicationComponent.this.getFeatureManager());
            return instance;
        }
    }

    private final class CheckInAllCompleteFragmentSubcomponentFactory
            implements FragmentModuleBinder_CheckInAllCompleteFragment$easyjet_productionRelease.CheckInAllCompleteFragmentSubcomponent.Factory {
        @Override
        public FragmentModuleBinder_CheckInAllCompleteFragment$easyjet_productionRelease.CheckInAllCompleteFragmentSubcomponent create(CheckInAllCompleteFragment instance) {
            Preconditions.checkNotNull(instance);
            return new CheckInAllCompleteFragmentSubcomponentImpl(instance);
        }
    }



  /**
   * Unlike the other Impls, this one also receives accessibility helpers and the feature manager.
   * They come from outer-component methods evaluated at inject time, not from provider fields.
   */
  private final class BoardingPassFragmentSubcomponentImpl
      implements FragmentModuleBinder_BoardingPassFragment$easyjet_productionRelease.BoardingPassFragmentSubcomponent {
    private BoardingPassFragmentSubcomponentImpl(BoardingPassFragment fragment) {
    }

    private BoardingPassFragment injectBoardingPassFragment(BoardingPassFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
      BoardingPassFragment_MembersInjector.injectFeatureManager(instance, getFeatureManager());
      BoardingPassFragment_MembersInjector.injectOkHttp3Downloader(instance, new OkHttp3Downloader(provideOkHttpClientProvider.get()));
      BoardingPassFragment_MembersInjector.injectAccessibility(instance, getEJAccessibilityUtils());
      return instance;
    }

    @Override
    public void inject(BoardingPassFragment fragment) {
      injectBoardingPassFragment(fragment);
    }
  }

  private final class BoardingPassFragmentSubcomponentFactory
      implements FragmentModuleBinder_BoardingPassFragment$easyjet_productionRelease.BoardingPassFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_BoardingPassFragment$easyjet_productionRelease.BoardingPassFragmentSubcomponent create(BoardingPassFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BoardingPassFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The language string is taken once per inject, alongside the OkHttpClient instance.
   */
  private final class OnboardOffersFragmentSubcomponentImpl
      implements FragmentModuleBinder_OnboardOffersFragment$easyjet_productionRelease.OnboardOffersFragmentSubcomponent {
    private OnboardOffersFragmentSubcomponentImpl(OnboardOffersFragment fragment) {
    }

    private OnboardOffersFragment injectOnboardOffersFragment(OnboardOffersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
      OnboardOffersFragment_MembersInjector.injectOkHttpClient(instance, provideOkHttpClientProvider.get());
      OnboardOffersFragment_MembersInjector.injectLanguage(instance, getLanguageSettingsQualifierString());
      return instance;
    }

    @Override
    public void inject(OnboardOffersFragment fragment) {
      injectOnboardOffersFragment(fragment);
    }
  }

  private final class OnboardOffersFragmentSubcomponentFactory
      implements FragmentModuleBinder_OnboardOffersFragment$easyjet_productionRelease.OnboardOffersFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_OnboardOffersFragment$easyjet_productionRelease.OnboardOffersFragmentSubcomponent create(OnboardOffersFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnboardOffersFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Only the Android injector is set here. Adding a dependency to FlightTrackerSearchFragment
   * means adding a line to this method.
   */
  private final class FlightTrackerSearchFragmentSubcomponentImpl
      implements FragmentModuleBinder_FlightTrackerSearchFragment$easyjet_productionRelease.FlightTrackerSearchFragmentSubcomponent {
    private FlightTrackerSearchFragmentSubcomponentImpl(FlightTrackerSearchFragment fragment) {
    }

    private FlightTrackerSearchFragment injectFlightTrackerSearchFragment(
        FlightTrackerSearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
      return instance;
    }

    @Override
    public void inject(FlightTrackerSearchFragment fragment) {
      injectFlightTrackerSearchFragment(fragment);
    }
  }

  private final class FlightTrackerSearchFragmentSubcomponentFactory
      implements FragmentModuleBinder_FlightTrackerSearchFragment$easyjet_productionRelease.FlightTrackerSearchFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_FlightTrackerSearchFragment$easyjet_productionRelease.FlightTrackerSearchFragmentSubcomponent create(FlightTrackerSearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FlightTrackerSearchFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The only Impl that keeps state: the fragment given to create and the CalendarFragmentModule it
   * was built with. Both stay fixed for the life of this instance.
   */
  private final class CalendarFragmentSubcomponentImpl
      implements FragmentModuleBinder_CalendarFragment$easyjet_productionRelease.CalendarFragmentSubcomponent {
    private final CalendarFragment calendarFragment;

    private final CalendarFragmentModule calendarFragmentModule;

    /**
     * The module is built fresh in the Factory's create for each subcomponent, so module state is
     * never shared between two calendar fragments.
     */
    private CalendarFragmentSubcomponentImpl(CalendarFragmentModule calendarFragmentModuleParam, CalendarFragment calendarFragmentParam) {
      this.calendarFragment = calendarFragmentParam;
      this.calendarFragmentModule = calendarFragmentModuleParam;
    }

    /**
     * Recomputed on every call from the stored fragment; nothing here is cached.
     */
    private CalendarPickerView.SelectionMode getSelectionMode() {
      return CalendarFragmentModule_ProvideCalendarModeFactory.provideCalendarMode(calendarFragmentModule, calendarFragment);
    }

    private ArrayList<Date> getArrayListOfDate() {
      return CalendarFragmentModule_ProvideSelectedDatesFactory.provideSelectedDates(calendarFragmentModule, calendarFragment);
    }

    private CalendarAvailableDates getCalendarAvailableDates() {
      return CalendarFragmentModule_ProvideCalendarAvailableDatesFactory.provideCalendarAvailableDates(calendarFragmentModule, calendarFragment);
    }

    /**
     * Builds a new presenter on each call. The mode, selected dates and available dates are each
     * derived from the stored calendarFragment when this runs, so whatever they depend on in the
     * fragment must already be set when inject is called.
     */
    private CalendarPresenter getCalendarPresenter() {
      // The presenter receives the stored calendarFragment, not the one passed to inject. Callers
      // should inject the same fragment they passed to create, or the presenter will point at a
      // different instance.
      return CalendarFragmentModule_ProvideCalendarFragmentPresenterFactory.provideCalendarFragmentPresenter(calendarFragmentModule, getFeatureManager(), getEJAccessibilityUtils(), getSelectionMode(), getArrayListOfDate(), getCalendarAvailableDates(), calendarFragment);
    }

    /**
     * The presenter is fully built before it is assigned. An exception from any of the module's
     * provide methods leaves the fragment with the Android injector set but no presenter.
     */
    private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
      CalendarFragment_MembersInjector.injectPresenter(instance, getCalendarPresenter());
      return instance;
    }

    @Override
    public void inject(CalendarFragment fragment) {
      injectCalendarFragment(fragment);
    }
  }

  private final class CalendarFragmentSubcomponentFactory
      implements FragmentModuleBinder_CalendarFragment$easyjet_productionRelease.CalendarFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_CalendarFragment$easyjet_productionRelease.CalendarFragmentSubcomponent create(CalendarFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new CalendarFragmentModule per create. This is the only Factory that supplies a module,
      // because only the calendar subcomponent needs one.
      return new CalendarFragmentSubcomponentImpl(new CalendarFragmentModule(), fragment);
    }
  }

  /**
   * Carries the widest set of dependencies here: booking model and both booking repositories, the
   * error handler, the feature manager and the language string.
   */
  private final class NewFlightSearchFragmentSubcomponentImpl
      implements FragmentModuleBinder_NewFlightSearchFragment$easyjet_productionRelease.NewFlightSearchFragmentSubcomponent {
    private NewFlightSearchFragmentSubcomponentImpl(NewFlightSearchFragment fragment) {
    }

    private NewFlightSearchFragment injectNewFlightSearchFragment(NewFlightSearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
      NewFlightSearchFragment_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      NewFlightSearchFragment_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
      NewFlightSearchFragment_MembersInjector.injectChangeBookingRepository(instance, provideChangeBookingRepositoryProvider.get());
      // getErrorHandler and getFeatureManager are outer-component methods called per inject, so a
      // new fragment instance triggers fresh calls.
      NewFlightSearchFragment_MembersInjector.injectErrorHandler(instance, getErrorHandler());
      NewFlightSearchFragment_MembersInjector.injectFeatureManager(instance, getFeatureManager());
      // The language value is read when inject runs. A language change after injection does not
      // reach this fragment until it is injected again.
      NewFlightSearchFragment_MembersInjector.injectLanguage(instance, getLanguageSettingsQualifierString());
      return instance;
    }

    @Override
    public void inject(NewFlightSearchFragment fragment) {
      injectNewFlightSearchFragment(fragment);
    }
  }

  private final class NewFlightSearchFragmentSubcomponentFactory
      implements FragmentModuleBinder_NewFlightSearchFragment$easyjet_productionRelease.NewFlightSearchFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_NewFlightSearchFragment$easyjet_productionRelease.NewFlightSearchFragmentSubcomponent create(NewFlightSearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NewFlightSearchFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Shares the booking model and booking repository providers with MyFlights and NewFlightSearch.
   */
  private final class PriceBreakdownFragmentSubcomponentImpl
      implements FragmentModuleBinder_PriceBreakdownFragment$easyjet_productionRelease.PriceBreakdownFragmentSubcomponent {
    private PriceBreakdownFragmentSubcomponentImpl(PriceBreakdownFragment fragment) {
    }

    private PriceBreakdownFragment injectPriceBreakdownFragment(PriceBreakdownFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
      PriceBreakdownFragment_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      PriceBreakdownFragment_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PriceBreakdownFragment fragment) {
      injectPriceBreakdownFragment(fragment);
    }
  }

  private final class PriceBreakdownFragmentSubcomponentFactory
      implements FragmentModuleBinder_PriceBreakdownFragment$easyjet_productionRelease.PriceBreakdownFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_PriceBreakdownFragment$easyjet_productionRelease.PriceBreakdownFragmentSubcomponent create(PriceBreakdownFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PriceBreakdownFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * NoMatch and MatchNoAirport are wired the same way: Android injector plus the OkHttpClient
   * provider. Keep them in step if either gains a dependency.
   */
  private final class NoMatchFragmentSubcomponentImpl
      implements FragmentModuleBinder_NoMatchFragment$easyjet_productionRelease.NoMatchFragmentSubcomponent {
    private NoMatchFragmentSubcomponentImpl(NoMatchFragment fragment) {
    }

    private NoMatchFragment injectNoMatchFragment(NoMatchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
      NoMatchFragment_MembersInjector.injectOkHttpClient(instance, provideOkHttpClientProvider.get());
      return instance;
    }

    @Override
    public void inject(NoMatchFragment fragment) {
      injectNoMatchFragment(fragment);
    }
  }

  private final class NoMatchFragmentSubcomponentFactory
      implements FragmentModuleBinder_NoMatchFragment$easyjet_productionRelease.NoMatchFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_NoMatchFragment$easyjet_productionRelease.NoMatchFragmentSubcomponent create(NoMatchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NoMatchFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MatchNoAirportFragmentSubcomponentImpl
      implements FragmentModuleBinder_MatchNoAirportFragment$easyjet_productionRelease.MatchNoAirportFragmentSubcomponent {
    private MatchNoAirportFragmentSubcomponentImpl(MatchNoAirportFragment fragment) {
    }

    private MatchNoAirportFragment injectMatchNoAirportFragment(MatchNoAirportFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
      MatchNoAirportFragment_MembersInjector.injectOkHttpClient(instance, provideOkHttpClientProvider.get());
      return instance;
    }

    @Override
    public void inject(MatchNoAirportFragment fragment) {
      injectMatchNoAirportFragment(fragment);
    }
  }

  private final class MatchNoAirportFragmentSubcomponentFactory
      implements FragmentModuleBinder_MatchNoAirportFragment$easyjet_productionRelease.MatchNoAirportFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_MatchNoAirportFragment$easyjet_productionRelease.MatchNoAirportFragmentSubcomponent create(MatchNoAirportFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MatchNoAirportFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Like FlightTrackerSearch, this sets only the Android injector.
   */
  private final class SportsEquipmentFragmentSubcomponentImpl
      implements FragmentModuleBinder_SportsEquipmentFragment$easyjet_productionRelease.SportsEquipmentFragmentSubcomponent {
    private SportsEquipmentFragmentSubcomponentImpl(SportsEquipmentFragment fragment) {
    }

    private SportsEquipmentFragment injectSportsEquipmentFragment(SportsEquipmentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
      return instance;
    }

    @Override
    public void inject(SportsEquipmentFragment fragment) {
      injectSportsEquipmentFragment(fragment);
    }
  }

  private final class SportsEquipmentFragmentSubcomponentFactory
      implements FragmentModuleBinder_SportsEquipmentFragment$easyjet_productionRelease.SportsEquipmentFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_SportsEquipmentFragment$easyjet_productionRelease.SportsEquipmentFragmentSubcomponent create(SportsEquipmentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SportsEquipmentFragmentSubcomponentImpl(fragment);
    }
  }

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


            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());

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


            Preconditions.checkNotNull(arg0);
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


            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());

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


            Preconditions.checkNotNull(arg0);
            return new ApisReathenticationFragmentSubcomponentImpl(arg0);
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


            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());

            NewExternalAncillariesFragment_MembersInjector.injectAirportLoungeRepository(instance, provideAirportLoungeRepositoryProvider.get());
            return instance;
        }
    }

    private final class NewExternalAncillariesFragmentSubcomponentFactory implements FragmentModuleBinder_NewExternalAncillariesFragment$easyjet_productionRelease.NewExternalAncillariesFragmentSubcomponent.Factory {
        @Override
        public FragmentModuleBinder_NewExternalAncillariesFragment$easyjet_productionRelease.NewExternalAncillariesFragmentSubcomponent create(
                NewExternalAncillariesFragment arg0) {


            Preconditions.checkNotNull(arg0);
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
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
            ExternalAncillariesFragment_MembersInjector.injectAirportLoungeRepository(instance, provideAirportLoungeRepositoryProvider.get());
            return instance;
        }
    }

    private final class ExternalAncillariesFragmentSubcomponentFactory implements FragmentModuleBinder_ExternalAncillariesFragment$easyjet_productionRelease.ExternalAncillariesFragmentSubcomponent.Factory {
        @Override
        public FragmentModuleBinder_ExternalAncillariesFragment$easyjet_productionRelease.ExternalAncillariesFragmentSubcomponent create(
                ExternalAncillariesFragment arg0) {
            Preconditions.checkNotNull(arg0);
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
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
            return instance;
        }
    }

    private final class AncillariesUpSellFragmentSubcomponentFactory implements FragmentModuleBinder_AncillariesUpSellFragment$easyjet_productionRelease.AncillariesUpSellFragmentSubcomponent.Factory {
        @Override
        public FragmentModuleBinder_AncillariesUpSellFragment$easyjet_productionRelease.AncillariesUpSellFragmentSubcomponent create(
                AncillariesUpSellFragment arg0) {
            Preconditions.checkNotNull(arg0);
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
            // Activity subcomponents run DaggerAppCompatActivity_MembersInjector at this step, where fragment subcomponents run DaggerFragment_MembersInjector.
            // Both take the component's dispatching injector before any other field is set.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());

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


            Preconditions.checkNotNull(arg0);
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


            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());

            ResetPasswordActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
            ResetPasswordActivity_MembersInjector.injectUserProfileRepository(instance, provideUserRepositoryProvider.get());
            return instance;
        }
    }

    private final class ResetPasswordActivitySubcomponentFactory implements ActivityModuleBinder_ResetPasswordActivity$easyjet_productionRelease.ResetPasswordActivitySubcomponent.Factory {
        @Override
        public ActivityModuleBinder_ResetPasswordActivity$easyjet_productionRelease.ResetPasswordActivitySubcomponent create(
                ResetPasswordActivity arg0) {


            Preconditions.checkNotNull(arg0);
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


            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());

            BagAllowancesActivity_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
            BagAllowancesActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
            BagAllowancesActivity_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
            BagAllowancesActivity_MembersInjector.injectChangeBookingRepository(instance, provideChangeBookingRepositoryProvider.get());
            BagAllowancesActivity_MembersInjector.injectFeatureManager(instance, getFeatureManager());
            BagAllowancesActivity_MembersInjector.injectHolidaysRepository(instance, new HolidaysRepositoryImpl(provideRetrofitProvider.get().create(BookingApi.class), getErrorHandler()));
            BagAllowancesActivity_MembersInjector.injectUserCache(instance, new UserCache(provideSharePrefsProvider.get(), new Gson()));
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


            Preconditions.checkNotNull(arg0);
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
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
            return instance;
        }
    }

    private final class ChangeFlightActivitySubcomponentFactory implements ActivityModuleBinder_ChangeFlightActivity$easyjet_productionRelease.ChangeFlightActivitySubcomponent.Factory {
        @Override
        public ActivityModuleBinder_ChangeFlightActivity$easyjet_productionRelease.ChangeFlightActivitySubcomponent create(
                ChangeFlightActivity arg0) {


            Preconditions.checkNotNull(arg0);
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
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());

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


            Preconditions.checkNotNull(arg0);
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


            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());

            FlightTrackerDetailsActivity_MembersInjector.injectFlightTrackerRepository(instance, provideFlightTrackerRepositoryProvider.get());
            FlightTrackerDetailsActivity_MembersInjector.injectAccessibilityUtils(instance, DaggerMainApplicationComponent.this.getEJAccessibilityUtils());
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


            Preconditions.checkNotNull(arg0);
            return new FlightTrackerDetailsActivitySubcomponentImpl(arg0);
        }
    }

  private final class ApisActivitySubcomponentFactory
      implements ActivityModuleBinder_ApisActivity$easyjet_productionRelease.ApisActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_ApisActivity$easyjet_productionRelease.ApisActivitySubcomponent create(
        ApisActivity activity) {
      // Called on the incoming activity before the subcomponent exists, so it runs even if the
      // later inject call fails. Every factory in this class follows the same order.
      Preconditions.checkNotNull(activity);
      return new ApisActivitySubcomponentImpl(activity);
    }
  }

  private final class ApisActivitySubcomponentImpl
      implements
          ActivityModuleBinder_ApisActivity$easyjet_productionRelease.ApisActivitySubcomponent {
    /**
     * The activity argument is not stored. inject() works only on the instance passed to it, so
     * building and injecting with different activities is harmless here.
     */
    private ApisActivitySubcomponentImpl(ApisActivity activity) {}

    @Override
    public void inject(ApisActivity activity) {
      // The returned instance is discarded. Injection works by setting fields on the activity in
      // place.
      injectApisActivity(activity);
    }

    private ApisActivity injectApisActivity(ApisActivity instance) {
      // injectAndroidInjector runs before the activity's own members are set. This order is kept in every injector
      // here except the custom preferences one.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      ApisActivity_MembersInjector.injectApisRepository(instance,
          DaggerMainApplicationComponent.this.provideApisRepositoryProvider.get());
      ApisActivity_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
      return instance;
    }
  }

  private final class DangersActivitySubcomponentFactory
      implements ActivityModuleBinder_DangersActivity$easyjet_productionRelease.DangersActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_DangersActivity$easyjet_productionRelease.DangersActivitySubcomponent create(
        DangersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DangersActivitySubcomponentImpl(activity);
    }
  }

  private final class DangersActivitySubcomponentImpl
      implements
          ActivityModuleBinder_DangersActivity$easyjet_productionRelease.DangersActivitySubcomponent {
    private DangersActivitySubcomponentImpl(DangersActivity activity) {}

    @Override
    public void inject(DangersActivity activity) {
      injectDangersActivity(activity);
    }

    /**
     * Every inject call fetches all three values anew. A recreated activity therefore asks the
     * providers again rather than reusing the previous activity's values.
     */
    private DangersActivity injectDangersActivity(DangersActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      DangersActivity_MembersInjector.injectBookingModel(instance,
          DaggerMainApplicationComponent.this.provideBookingModuleProvider.get());
      DangersActivity_MembersInjector.injectUserService(instance,
          DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      DangersActivity_MembersInjector.injectCheckInRepository(instance,
          DaggerMainApplicationComponent.this.provideCheckInRepositoryProvider.get());
      DangersActivity_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
      DangersActivity_MembersInjector.injectFlags(instance, DaggerMainApplicationComponent.this.getFeatureManager());
      return instance;
    }
  }

  private final class PassengersActivitySubcomponentFactory
      implements ActivityModuleBinder_PassengersActivity$easyjet_productionRelease.PassengersActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_PassengersActivity$easyjet_productionRelease.PassengersActivitySubcomponent create(
        PassengersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PassengersActivitySubcomponentImpl(activity);
    }
  }

  private final class PassengersActivitySubcomponentImpl
      implements
          ActivityModuleBinder_PassengersActivity$easyjet_productionRelease.PassengersActivitySubcomponent {
    private PassengersActivitySubcomponentImpl(PassengersActivity activity) {}

    @Override
    public void inject(PassengersActivity activity) {
      injectPassengersActivity(activity);
    }

    private PassengersActivity injectPassengersActivity(PassengersActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      PassengersActivity_MembersInjector.injectBookingModel(instance,
          DaggerMainApplicationComponent.this.provideBookingModuleProvider.get());
      return instance;
    }
  }

  private final class CheckInAllCompleteActivitySubcomponentFactory
      implements ActivityModuleBinder_CheckInAllCompleteActivity$easyjet_productionRelease.CheckInAllCompleteActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_CheckInAllCompleteActivity$easyjet_productionRelease.CheckInAllCompleteActivitySubcomponent create(
        CheckInAllCompleteActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CheckInAllCompleteActivitySubcomponentImpl(activity);
    }
  }

  private final class CheckInAllCompleteActivitySubcomponentImpl
      implements
          ActivityModuleBinder_CheckInAllCompleteActivity$easyjet_productionRelease.CheckInAllCompleteActivitySubcomponent {
    private CheckInAllCompleteActivitySubcomponentImpl(CheckInAllCompleteActivity activity) {}

    @Override
    public void inject(CheckInAllCompleteActivity activity) {
      injectCheckInAllCompleteActivity(activity);
    }

    /**
     * This activity declares no members of its own, so injectAndroidInjector is the whole injection. The onboard
     * offers, sign-in and register injectors have the same shape.
     */
    private CheckInAllCompleteActivity injectCheckInAllCompleteActivity(
        CheckInAllCompleteActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      return instance;
    }
  }

  private final class AncillariesActivitySubcomponentFactory
      implements ActivityModuleBinder_AncillariesActivity$easyjet_productionRelease.AncillariesActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_AncillariesActivity$easyjet_productionRelease.AncillariesActivitySubcomponent create(
        AncillariesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AncillariesActivitySubcomponentImpl(activity);
    }
  }

  private final class AncillariesActivitySubcomponentImpl
      implements
          ActivityModuleBinder_AncillariesActivity$easyjet_productionRelease.AncillariesActivitySubcomponent {
    private AncillariesActivitySubcomponentImpl(AncillariesActivity activity) {}

    @Override
    public void inject(AncillariesActivity activity) {
      injectAncillariesActivity(activity);
    }

    private AncillariesActivity injectAncillariesActivity(AncillariesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      AncillariesActivity_MembersInjector.injectBookingModel(instance,
          DaggerMainApplicationComponent.this.provideBookingModuleProvider.get());
      AncillariesActivity_MembersInjector.injectChangeBookingRepository(instance,
          DaggerMainApplicationComponent.this.provideChangeBookingRepositoryProvider.get());
      return instance;
    }
  }

  private final class LooknBookResultsActivitySubcomponentFactory
      implements ActivityModuleBinder_LooknBookResultsActivity$easyjet_productionRelease.LooknBookResultsActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_LooknBookResultsActivity$easyjet_productionRelease.LooknBookResultsActivitySubcomponent create(
        LooknBookResultsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LooknBookResultsActivitySubcomponentImpl(activity);
    }
  }

  private final class LooknBookResultsActivitySubcomponentImpl
      implements
          ActivityModuleBinder_LooknBookResultsActivity$easyjet_productionRelease.LooknBookResultsActivitySubcomponent {
    private LooknBookResultsActivitySubcomponentImpl(LooknBookResultsActivity activity) {}

    @Override
    public void inject(LooknBookResultsActivity activity) {
      injectLooknBookResultsActivity(activity);
    }

    private LooknBookResultsActivity injectLooknBookResultsActivity(
        LooknBookResultsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      LooknBookResultsActivity_MembersInjector.injectBookingRepository(instance,
          DaggerMainApplicationComponent.this.provideBookingRepositoryProvider.get());
      return instance;
    }
  }

  private final class OnboardOffersActivitySubcomponentFactory
      implements ActivityModuleBinder_OnboardOffersActivity$easyjet_productionRelease.OnboardOffersActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_OnboardOffersActivity$easyjet_productionRelease.OnboardOffersActivitySubcomponent create(
        OnboardOffersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OnboardOffersActivitySubcomponentImpl(activity);
    }
  }

  private final class OnboardOffersActivitySubcomponentImpl
      implements
          ActivityModuleBinder_OnboardOffersActivity$easyjet_productionRelease.OnboardOffersActivitySubcomponent {
    private OnboardOffersActivitySubcomponentImpl(OnboardOffersActivity activity) {}

    @Override
    public void inject(OnboardOffersActivity activity) {
      injectOnboardOffersActivity(activity);
    }

    private OnboardOffersActivity injectOnboardOffersActivity(OnboardOffersActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      return instance;
    }
  }

  private final class SignInOrRegisterActivitySubcomponentFactory
      implements ActivityModuleBinder_SignInOrRegisterActivity$easyjet_productionRelease.SignInOrRegisterActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_SignInOrRegisterActivity$easyjet_productionRelease.SignInOrRegisterActivitySubcomponent create(
        SignInOrRegisterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SignInOrRegisterActivitySubcomponentImpl(activity);
    }
  }

  private final class SignInOrRegisterActivitySubcomponentImpl
      implements
          ActivityModuleBinder_SignInOrRegisterActivity$easyjet_productionRelease.SignInOrRegisterActivitySubcomponent {
    private SignInOrRegisterActivitySubcomponentImpl(SignInOrRegisterActivity activity) {}

    @Override
    public void inject(SignInOrRegisterActivity activity) {
      injectSignInOrRegisterActivity(activity);
    }

    private SignInOrRegisterActivity injectSignInOrRegisterActivity(SignInOrRegisterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      return instance;
    }
  }

  private final class RegisterActivitySubcomponentFactory
      implements ActivityModuleBinder_RegisterActivity$easyjet_productionRelease.RegisterActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_RegisterActivity$easyjet_productionRelease.RegisterActivitySubcomponent create(
        RegisterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RegisterActivitySubcomponentImpl(activity);
    }
  }

  private final class RegisterActivitySubcomponentImpl
      implements
          ActivityModuleBinder_RegisterActivity$easyjet_productionRelease.RegisterActivitySubcomponent {
    private RegisterActivitySubcomponentImpl(RegisterActivity activity) {}

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      return instance;
    }
  }

  private final class CustomPreferencesActivitySubcomponentFactory
      implements ActivityModuleBinder_u441ustomPreferencesActivity$easyjet_productionRelease.CustomPreferencesActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_u441ustomPreferencesActivity$easyjet_productionRelease.CustomPreferencesActivitySubcomponent create(
        CustomPreferencesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CustomPreferencesActivitySubcomponentImpl(activity);
    }
  }

  private final class CustomPreferencesActivitySubcomponentImpl
      implements
          ActivityModuleBinder_u441ustomPreferencesActivity$easyjet_productionRelease.CustomPreferencesActivitySubcomponent {
    private CustomPreferencesActivitySubcomponentImpl(CustomPreferencesActivity activity) {}

    @Override
    public void inject(CustomPreferencesActivity activity) {
      injectCustomPreferencesActivity(activity);
    }

    /**
     * Unlike the other injectors, this one has no injectAndroidInjector step; only the eight members below are
     * set. Seven come from the shared provider fields. The feature manager comes from
     * getFeatureManager() on each call.
     */
    private CustomPreferencesActivity injectCustomPreferencesActivity(
        CustomPreferencesActivity instance) {
      CustomPreferencesActivity_MembersInjector.injectUserService(instance,
          DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      CustomPreferencesActivity_MembersInjector.injectEngageClientRx(instance,
          DaggerMainApplicationComponent.this.provideEngageRxClientProvider.get());
      CustomPreferencesActivity_MembersInjector.injectMediatorRestManager(instance,
          DaggerMainApplicationComponent.this.provideMediatorRestManagerProvider.get());
      CustomPreferencesActivity_MembersInjector.injectBookingRepository(instance,
          DaggerMainApplicationComponent.this.provideBookingRepositoryProvider.get());
      CustomPreferencesActivity_MembersInjector.injectChangeBookingRepository(instance,
          DaggerMainApplicationComponent.this.provideChangeBookingRepositoryProvider.get());
      CustomPreferencesActivity_MembersInjector.injectUserProfileRepository(instance,
          DaggerMainApplicationComponent.this.provideUserRepositoryProvider.get());
      CustomPreferencesActivity_MembersInjector.injectSharedPreferences(instance,
          DaggerMainApplicationComponent.this.provideSharePrefsProvider.get());
      CustomPreferencesActivity_MembersInjector.injectFeatureManager(instance,
          getFeatureManager());
      return instance;
    }
  }

  private final class FlightSearchResultActivitySubcomponentFactory
      implements ActivityModuleBinder_FlightSearchResultActivity$easyjet_productionRelease.FlightSearchResultActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_FlightSearchResultActivity$easyjet_productionRelease.FlightSearchResultActivitySubcomponent create(
        FlightSearchResultActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new FlightSearchResultModule is made on every create() call. Each activity's
      // subcomponent therefore has its own module, and the helper the module provides is not
      // shared between activities.
      return new FlightSearchResultActivitySubcomponentImpl(new FlightSearchResultModule(), activity);
    }
  }

  private final class FlightSearchResultActivitySubcomponentImpl
      implements
          ActivityModuleBinder_FlightSearchResultActivity$easyjet_productionRelease.FlightSearchResultActivitySubcomponent {
    /**
     * The activity given to create(), not the one later passed to inject().
     */
    private final FlightSearchResultActivity arg0;

    private final FlightSearchResultModule flightSearchResultModule;

    private FlightSearchResultActivitySubcomponentImpl(
        FlightSearchResultModule flightSearchResultModuleParam,
        FlightSearchResultActivity activity) {
      this.arg0 = activity;
      this.flightSearchResultModule = flightSearchResultModuleParam;
    }

    /**
     * Built anew on every call with no caching, so every view model gets its own interactor.
     */
    private FlightSearchResultInteractor getFlightSearchResultInteractor() {
      return new FlightSearchResultInteractor(
          DaggerMainApplicationComponent.this.provideBookingRepositoryProvider.get(),
          DaggerMainApplicationComponent.this.provideChangeBookingRepositoryProvider.get(),
          DaggerMainApplicationComponent.this.provideBookingModuleProvider.get(),
          DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
    }

    @Override
    public void inject(FlightSearchResultActivity activity) {
      injectFlightSearchResultActivity(activity);
    }

    private FlightSearchResultActivity injectFlightSearchResultActivity(
        FlightSearchResultActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      // A fresh view model factory is built for every injection; its view model takes the booking
      // model, a new interactor and the module's helper.
      FlightSearchResultActivity_MembersInjector.injectViewModelFactory(instance,
          new DaggerViewModelFactory(ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
              FlightSearchResultViewModel.class,
              () -> new FlightSearchResultViewModel(
                  DaggerMainApplicationComponent.this.provideBookingModuleProvider.get(),
                  getFlightSearchResultInteractor(),
                  FlightSearchResultModule_ProvideFlightSearchResultHelperFactory.provideFlightSearchResultHelper(flightSearchResultModule)))));
      FlightSearchResultActivity_MembersInjector.injectFeatureManager(instance, DaggerMainApplicationComponent.this.getFeatureManager());
      return instance;
    }
  }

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
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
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
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      BookingSummaryActivity_MembersInjector.injectRxSchedulers(instance, provideRx2SchedulersProvider.get());
      BookingSummaryActivity_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      BookingSummaryActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      BookingSummaryActivity_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
      BookingSummaryActivity_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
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
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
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
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      ItineraryActivity_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
      ItineraryActivity_MembersInjector.injectChangeBookingRepository(instance, provideChangeBookingRepositoryProvider.get());
      ItineraryActivity_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      ItineraryActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      // Taken from a method call, not a provider field, so it does not depend on a provider field
      // having been assigned.
      ItineraryActivity_MembersInjector.injectFeatureManager(instance, getFeatureManager());
      ItineraryActivity_MembersInjector.injectAccessibilityUtils(instance, getEJAccessibilityUtils());
      ItineraryActivity_MembersInjector.injectErrorHandler(instance, getErrorHandler());
      ItineraryActivity_MembersInjector.injectPreferences(instance, provideSharePrefsProvider.get());
      // The screen's other fields have no module binding; they are built here from the graph's
      // Retrofit, OkHttp client, preferences and Context, as the repository module builds its own.
      ItineraryActivity_MembersInjector.injectBenefitsRepository(instance, new BenefitsRepositoryImpl(provideRetrofitProvider.get().create(BenefitsApi.class), getErrorHandler()));
      ItineraryActivity_MembersInjector.injectHolidaysRepository(instance, new HolidaysRepositoryImpl(provideRetrofitProvider.get().create(BookingApi.class), getErrorHandler()));
      ItineraryActivity_MembersInjector.injectToursRepository(instance, new ToursRepository(new ToursProviderRemote(provideRetrofitProvider.get())));
      ItineraryActivity_MembersInjector.injectOkHttp3Downloader(instance, new OkHttp3Downloader(provideOkHttpClientProvider.get()));
      ItineraryActivity_MembersInjector.injectBookingCache(instance, new BookingCache(provideContextProvider.get()));
      ItineraryActivity_MembersInjector.injectUserCache(instance, new UserCache(provideSharePrefsProvider.get(), new Gson()));
      ItineraryActivity_MembersInjector.injectDefaultExceptionHandler(instance, new DefaultExceptionHandler(provideContextProvider.get()));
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
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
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
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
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
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      PassengerDetailsActivity_MembersInjector.injectRxSchedulers(instance, provideRx2SchedulersProvider.get());
      PassengerDetailsActivity_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      PassengerDetailsActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      PassengerDetailsActivity_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
      PassengerDetailsActivity_MembersInjector.injectPresenter(instance, new PassengerDetailsPresenter(provideBookingRepositoryProvider.get(), new ErrorHandler(DaggerMainApplicationComponent.this.provideContextProvider.get()), provideRx2SchedulersProvider.get(), provideUserServiceProvider.get()));
      PassengerDetailsActivity_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
      PassengerDetailsActivity_MembersInjector.injectAccessibilityUtils(instance, DaggerMainApplicationComponent.this.getEJAccessibilityUtils());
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
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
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
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      SeatMapActivity_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      SeatMapActivity_MembersInjector.injectSeatSelectionModel(instance, provideSeatSelectionModelProvider.get());
      // The accessibility helper is obtained by method call each time this activity is injected.
      SeatMapActivity_MembersInjector.injectAccessibility(instance, getEJAccessibilityUtils());
      SeatMapActivity_MembersInjector.injectLocalAnalyticSession(instance, localAnalyticSessionProvider.get());
      SeatMapActivity_MembersInjector.injectFeatureManager(instance, getFeatureManager());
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
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      SeatSelectionActivity_MembersInjector.injectSeatSelectionModel(instance, provideSeatSelectionModelProvider.get());
      SeatSelectionActivity_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      SeatSelectionActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      SeatSelectionActivity_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
      // The change booking repository goes to this activity and the itinerary activity only.
      SeatSelectionActivity_MembersInjector.injectChangeBookingRepository(instance, provideChangeBookingRepositoryProvider.get());
      SeatSelectionActivity_MembersInjector.injectLocalAnalyticSession(instance, localAnalyticSessionProvider.get());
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
      EasyjetBaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      EasyjetBaseActivity_MembersInjector.injectFeatureManager(instance, DaggerMainApplicationComponent.this.getFeatureManager());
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
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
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
      EasyjetBaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      EasyjetBaseActivity_MembersInjector.injectFeatureManager(instance, DaggerMainApplicationComponent.this.getFeatureManager());
      BookingActivity_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      BookingActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      return instance;
    }
  }

  /**
   * The factories and subcomponents are inner classes, not static ones. They can only exist inside
   * a component instance, and they always use that instance's providers.
   */
  private final class GenericWebviewActivitySubcomponentFactory implements ActivityModuleBinder_GenericWebviewActivity$easyjet_productionRelease.GenericWebviewActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_GenericWebviewActivity$easyjet_productionRelease.GenericWebviewActivitySubcomponent create(GenericWebviewActivity activity) {
      // This call runs on the activity before the subcomponent is constructed. The same step is
      // repeated in every factory in this class, so keep them in step when changing one.
      Preconditions.checkNotNull(activity);
      // Every create call returns a new subcomponent and nothing is cached. No state is kept
      // between calls, so building one per activity is cheap.
      return new GenericWebviewActivitySubcomponentImpl(activity);
    }
  }

  private final class EJPlusActivitySubcomponentFactory implements ActivityModuleBinder_EJPlusActivity$easyjet_productionRelease.EJPlusActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_EJPlusActivity$easyjet_productionRelease.EJPlusActivitySubcomponent create(EJPlusActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EJPlusActivitySubcomponentImpl(activity);
    }
  }

  private final class DisruptionInfoActivitySubcomponentFactory implements ActivityModuleBinder_DisruptionInfoActivity$easyjet_productionRelease.DisruptionInfoActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_DisruptionInfoActivity$easyjet_productionRelease.DisruptionInfoActivitySubcomponent create(DisruptionInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DisruptionInfoActivitySubcomponentImpl(activity);
    }
  }

  private final class ControlFlowActivitySubcomponentFactory implements ActivityModuleBinder_u441ontrolFlowActivity$easyjet_productionRelease.ControlFlowActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_u441ontrolFlowActivity$easyjet_productionRelease.ControlFlowActivitySubcomponent create(ControlFlowActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ControlFlowActivitySubcomponentImpl(activity);
    }
  }


  private final class CheckInFlowActivitySubcomponentFactory implements ActivityModuleBinder_u441heckInFlowActivity$easyjet_productionRelease.CheckInFlowActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_u441heckInFlowActivity$easyjet_productionRelease.CheckInFlowActivitySubcomponent create(CheckInFlowActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CheckInFlowActivitySubcomponentImpl(activity);
    }
  }

  private final class FlightTrackerResultActivitySubcomponentFactory implements ActivityModuleBinder_FlightTrackerResultActivity$easyjet_productionRelease.FlightTrackerResultActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_FlightTrackerResultActivity$easyjet_productionRelease.FlightTrackerResultActivitySubcomponent create(FlightTrackerResultActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FlightTrackerResultActivitySubcomponentImpl(activity);
    }
  }

  private final class CysaTixActivitySubcomponentFactory implements ActivityModuleBinder_CysaTixActivity$easyjet_productionRelease.CysaTixActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_CysaTixActivity$easyjet_productionRelease.CysaTixActivitySubcomponent create(CysaTixActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CysaTixActivitySubcomponentImpl(activity);
    }
  }

  private final class ImportBookingActivitySubcomponentFactory implements ActivityModuleBinder_ImportBookingActivity$easyjet_productionRelease.ImportBookingActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_ImportBookingActivity$easyjet_productionRelease.ImportBookingActivitySubcomponent create(ImportBookingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ImportBookingActivitySubcomponentImpl(activity);
    }
  }

  private final class IndividualContactDetailsActivitySubcomponentFactory implements ActivityModuleBinder_IndividualContactDetailsActivity$easyjet_productionRelease.IndividualContactDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_IndividualContactDetailsActivity$easyjet_productionRelease.IndividualContactDetailsActivitySubcomponent create(IndividualContactDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new IndividualContactDetailsActivitySubcomponentImpl(activity);
    }
  }

  private final class ShareActivitySubcomponentFactory implements ActivityModuleBinder_ShareActivity$easyjet_productionRelease.ShareActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_ShareActivity$easyjet_productionRelease.ShareActivitySubcomponent create(ShareActivity activity) {
      Preconditions.checkNotNull(activity);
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      EasyjetBaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      EasyjetBaseActivity_MembersInjector.injectFeatureManager(instance, DaggerMainApplicationComponent.this.getFeatureManager());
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
     * A fresh view model factory for every injection; the screen's view model works through the
     * profile and booking repositories.
     */
    private EJPlusActivity injectEJPlusActivity(EJPlusActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      EJPlusActivity_MembersInjector.injectBookingModel(instance, DaggerMainApplicationComponent.this.provideBookingModuleProvider.get());
      EJPlusActivity_MembersInjector.injectViewModelFactory(instance, new DaggerViewModelFactory(ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
          EjPlusViewModel.class, () -> new EjPlusViewModel(DaggerMainApplicationComponent.this.provideBookingModuleProvider.get(),
              DaggerMainApplicationComponent.this.provideUserRepositoryProvider.get(), DaggerMainApplicationComponent.this.provideBookingRepositoryProvider.get(),
              DaggerMainApplicationComponent.this.getErrorHandler()))));
      return instance;
    }
  }

  private final class BistroAndBoutiqueBrochureActivitySubcomponentFactory implements ActivityModuleBinder_BistroAndBoutiqueBrochureActivity$easyjet_productionRelease.BistroAndBoutiqueBrochureActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_BistroAndBoutiqueBrochureActivity$easyjet_productionRelease.BistroAndBoutiqueBrochureActivitySubcomponent create(BistroAndBoutiqueBrochureActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BistroAndBoutiqueBrochureActivitySubcomponentImpl(activity);
    }
  }

  private final class BistroAndBoutiqueBrochureActivitySubcomponentImpl implements ActivityModuleBinder_BistroAndBoutiqueBrochureActivity$easyjet_productionRelease.BistroAndBoutiqueBrochureActivitySubcomponent {
    private BistroAndBoutiqueBrochureActivitySubcomponentImpl(BistroAndBoutiqueBrochureActivity activity) {
    }

    @Override
    public void inject(BistroAndBoutiqueBrochureActivity activity) {
      injectBistroAndBoutiqueBrochureActivity(activity);
    }

    /**
     * A fresh view model factory for every injection; the brochure's view model calls the brochure
     * API through the graph's Retrofit.
     */
    private BistroAndBoutiqueBrochureActivity injectBistroAndBoutiqueBrochureActivity(BistroAndBoutiqueBrochureActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      BistroAndBoutiqueBrochureActivity_MembersInjector.injectViewModelFactory(instance,
          new DaggerViewModelFactory(ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
              BrochureViewModel.class,
              () -> new BrochureViewModel(
                  DaggerMainApplicationComponent.this.provideRetrofitProvider.get().create(BistroAndBoutiqueBrochureApi.class),
                  DaggerMainApplicationComponent.this.provideContextProvider.get(),
                  DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get()))));
      BistroAndBoutiqueBrochureActivity_MembersInjector.injectLanguage(instance, DaggerMainApplicationComponent.this.getLanguageSettingsQualifierString());
      return instance;
    }
  }

  private final class CheckInActivitySubcomponentFactory implements ActivityModuleBinder_CheckInActivity$easyjet_productionRelease.CheckInActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_CheckInActivity$easyjet_productionRelease.CheckInActivitySubcomponent create(CheckInActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CheckInActivitySubcomponentImpl(activity);
    }
  }

  private final class CheckInActivitySubcomponentImpl implements ActivityModuleBinder_CheckInActivity$easyjet_productionRelease.CheckInActivitySubcomponent {
    private CheckInActivitySubcomponentImpl(CheckInActivity activity) {
    }

    @Override
    public void inject(CheckInActivity activity) {
      injectCheckInActivity(activity);
    }

    private CheckInActivity injectCheckInActivity(CheckInActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      CheckInActivity_MembersInjector.injectViewModelFactory(instance, new DaggerViewModelFactory(ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
      CheckInViewModel.class, () -> new CheckInViewModel(DaggerMainApplicationComponent.this.provideContextProvider.get(), DaggerMainApplicationComponent.this.provideCheckInRepositoryProvider.get(), DaggerMainApplicationComponent.this.provideBookingModuleProvider.get()))));
      CheckInActivity_MembersInjector.injectFeatureManager(instance, DaggerMainApplicationComponent.this.getFeatureManager());
      return instance;
    }
  }

  private final class TripsContainerFragmentSubcomponentFactory implements FragmentModuleBinder_TripsContainerFragment$easyjet_productionRelease.TripsContainerFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_TripsContainerFragment$easyjet_productionRelease.TripsContainerFragmentSubcomponent create(TripsContainerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TripsContainerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TripsContainerFragmentSubcomponentImpl implements FragmentModuleBinder_TripsContainerFragment$easyjet_productionRelease.TripsContainerFragmentSubcomponent {
    private TripsContainerFragmentSubcomponentImpl(TripsContainerFragment fragment) {
    }

    @Override
    public void inject(TripsContainerFragment fragment) {
      injectTripsContainerFragment(fragment);
    }

    private TripsContainerFragment injectTripsContainerFragment(TripsContainerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
      TripsContainerFragment_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      TripsContainerFragment_MembersInjector.injectMyFlightManager(instance, new MyFlightManager(DaggerMainApplicationComponent.this.provideContextProvider.get(), DaggerMainApplicationComponent.this.provideUserServiceProvider.get(), DaggerMainApplicationComponent.this.provideBookingRepositoryProvider.get(), new HolidaysRepositoryImpl(DaggerMainApplicationComponent.this.provideRetrofitProvider.get().create(BookingApi.class), DaggerMainApplicationComponent.this.getErrorHandler())));
      TripsContainerFragment_MembersInjector.injectFeatureManager(instance, DaggerMainApplicationComponent.this.getFeatureManager());
      return instance;
    }
  }

  private final class HomeScreenFragmentSubcomponentFactory implements FragmentModuleBinder_HomeScreenFragment$easyjet_productionRelease.HomeScreenFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_HomeScreenFragment$easyjet_productionRelease.HomeScreenFragmentSubcomponent create(HomeScreenFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomeScreenFragmentSubcomponentImpl(fragment);
    }
  }

  private final class HomeScreenFragmentSubcomponentImpl implements FragmentModuleBinder_HomeScreenFragment$easyjet_productionRelease.HomeScreenFragmentSubcomponent {
    private HomeScreenFragmentSubcomponentImpl(HomeScreenFragment fragment) {
    }

    @Override
    public void inject(HomeScreenFragment fragment) {
      injectHomeScreenFragment(fragment);
    }

    private HomeScreenFragment injectHomeScreenFragment(HomeScreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
      HomeScreenFragment_MembersInjector.injectViewModelFactory(instance, new DaggerViewModelFactory(ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
          HomeScreenViewModel.class, () -> new HomeScreenViewModel(DaggerMainApplicationComponent.this.provideUserServiceProvider.get(),
              new BoardingPassCacheManager(DaggerMainApplicationComponent.this.provideContextProvider.get()),
              new MyFlightManager(DaggerMainApplicationComponent.this.provideContextProvider.get(), DaggerMainApplicationComponent.this.provideUserServiceProvider.get(), DaggerMainApplicationComponent.this.provideBookingRepositoryProvider.get(), new HolidaysRepositoryImpl(DaggerMainApplicationComponent.this.provideRetrofitProvider.get().create(BookingApi.class), DaggerMainApplicationComponent.this.getErrorHandler()))))));
      HomeScreenFragment_MembersInjector.injectSharedPreferences(instance, DaggerMainApplicationComponent.this.provideSharePrefsProvider.get());
      HomeScreenFragment_MembersInjector.injectFlightsTrackerRepository(instance, new FlightsTrackerRepository(DaggerMainApplicationComponent.this.provideFlightTrackerRepositoryProvider.get()));
      return instance;
    }
  }

  private final class HomePageContentFragmentSubcomponentFactory implements FragmentModuleBinder_HomePageContentFragment$easyjet_productionRelease.HomePageContentFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_HomePageContentFragment$easyjet_productionRelease.HomePageContentFragmentSubcomponent create(HomePageContentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomePageContentFragmentSubcomponentImpl(fragment);
    }
  }

  private final class HomePageContentFragmentSubcomponentImpl implements FragmentModuleBinder_HomePageContentFragment$easyjet_productionRelease.HomePageContentFragmentSubcomponent {
    private HomePageContentFragmentSubcomponentImpl(HomePageContentFragment fragment) {
    }

    @Override
    public void inject(HomePageContentFragment fragment) {
      injectHomePageContentFragment(fragment);
    }

    private HomePageContentFragment injectHomePageContentFragment(HomePageContentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
      return instance;
    }
  }

  private final class TripsFragmentSubcomponentFactory implements FragmentModuleBinder_TripsFragment$easyjet_productionRelease.TripsFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_TripsFragment$easyjet_productionRelease.TripsFragmentSubcomponent create(TripsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TripsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TripsFragmentSubcomponentImpl implements FragmentModuleBinder_TripsFragment$easyjet_productionRelease.TripsFragmentSubcomponent {
    private TripsFragmentSubcomponentImpl(TripsFragment fragment) {
    }

    @Override
    public void inject(TripsFragment fragment) {
      injectTripsFragment(fragment);
    }

    private TripsFragment injectTripsFragment(TripsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
      TripsFragment_MembersInjector.injectFlightManager(instance, new MyFlightManager(DaggerMainApplicationComponent.this.provideContextProvider.get(), DaggerMainApplicationComponent.this.provideUserServiceProvider.get(), DaggerMainApplicationComponent.this.provideBookingRepositoryProvider.get(), new HolidaysRepositoryImpl(DaggerMainApplicationComponent.this.provideRetrofitProvider.get().create(BookingApi.class), DaggerMainApplicationComponent.this.getErrorHandler())));
      TripsFragment_MembersInjector.injectChangeBookingRepository(instance, DaggerMainApplicationComponent.this.provideChangeBookingRepositoryProvider.get());
      TripsFragment_MembersInjector.injectBookingModel(instance, DaggerMainApplicationComponent.this.provideBookingModuleProvider.get());
      TripsFragment_MembersInjector.injectBenefitsRepository(instance, new BenefitsRepositoryImpl(DaggerMainApplicationComponent.this.provideRetrofitProvider.get().create(BenefitsApi.class), DaggerMainApplicationComponent.this.getErrorHandler()));
      TripsFragment_MembersInjector.injectFeatureManager(instance, DaggerMainApplicationComponent.this.getFeatureManager());
      TripsFragment_MembersInjector.injectErrorHandler(instance, DaggerMainApplicationComponent.this.getErrorHandler());
      TripsFragment_MembersInjector.injectOkHttp3Downloader(instance, new OkHttp3Downloader(DaggerMainApplicationComponent.this.provideOkHttpClientProvider.get()));
      TripsFragment_MembersInjector.injectUserCache(instance, new UserCache(DaggerMainApplicationComponent.this.provideSharePrefsProvider.get(), new Gson()));
      TripsFragment_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      return instance;
    }
  }

  private final class NoBookingsFragmentSubcomponentFactory implements FragmentModuleBinder_NoBookingsFragment$easyjet_productionRelease.NoBookingsFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_NoBookingsFragment$easyjet_productionRelease.NoBookingsFragmentSubcomponent create(NoBookingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NoBookingsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class NoBookingsFragmentSubcomponentImpl implements FragmentModuleBinder_NoBookingsFragment$easyjet_productionRelease.NoBookingsFragmentSubcomponent {
    private NoBookingsFragmentSubcomponentImpl(NoBookingsFragment fragment) {
    }

    @Override
    public void inject(NoBookingsFragment fragment) {
      injectNoBookingsFragment(fragment);
    }

    private NoBookingsFragment injectNoBookingsFragment(NoBookingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
      NoBookingsFragment_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      return instance;
    }
  }

  private final class FragmentsPagerSubcomponentFactory implements FragmentModuleBinder_FragmentsPager$easyjet_productionRelease.FragmentsPagerSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_FragmentsPager$easyjet_productionRelease.FragmentsPagerSubcomponent create(FragmentsPager fragment) {
      Preconditions.checkNotNull(fragment);
      return new FragmentsPagerSubcomponentImpl(fragment);
    }
  }

  private final class FragmentsPagerSubcomponentImpl implements FragmentModuleBinder_FragmentsPager$easyjet_productionRelease.FragmentsPagerSubcomponent {
    private FragmentsPagerSubcomponentImpl(FragmentsPager fragment) {
    }

    @Override
    public void inject(FragmentsPager fragment) {
      injectFragmentsPager(fragment);
    }

    private FragmentsPager injectFragmentsPager(FragmentsPager instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
      return instance;
    }
  }

  private final class AddBookingFragmentSubcomponentFactory implements FragmentModuleBinder_AddBookingFragment$easyjet_productionRelease.AddBookingFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_AddBookingFragment$easyjet_productionRelease.AddBookingFragmentSubcomponent create(AddBookingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddBookingFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddBookingFragmentSubcomponentImpl implements FragmentModuleBinder_AddBookingFragment$easyjet_productionRelease.AddBookingFragmentSubcomponent {
    private AddBookingFragmentSubcomponentImpl(AddBookingFragment fragment) {
    }

    @Override
    public void inject(AddBookingFragment fragment) {
      injectAddBookingFragment(fragment);
    }

    private AddBookingFragment injectAddBookingFragment(AddBookingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
      AddBookingFragment_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      AddBookingFragment_MembersInjector.injectCheckInRepository(instance, DaggerMainApplicationComponent.this.provideCheckInRepositoryProvider.get());
      return instance;
    }
  }

  private final class ArBagSizerActivitySubcomponentFactory implements ActivityModuleBinder_ArBagSizerActivity$easyjet_productionRelease.ArBagSizerActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_ArBagSizerActivity$easyjet_productionRelease.ArBagSizerActivitySubcomponent create(ArBagSizerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ArBagSizerActivitySubcomponentImpl(activity);
    }
  }

  private final class ArBagSizerActivitySubcomponentImpl implements ActivityModuleBinder_ArBagSizerActivity$easyjet_productionRelease.ArBagSizerActivitySubcomponent {
    private ArBagSizerActivitySubcomponentImpl(ArBagSizerActivity activity) {
    }

    @Override
    public void inject(ArBagSizerActivity activity) {
      injectArBagSizerActivity(activity);
    }

    private ArBagSizerActivity injectArBagSizerActivity(ArBagSizerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      ArBagSizerActivity_MembersInjector.injectViewModelFactory(instance, new DaggerViewModelFactory(ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
      ArBagSizerViewModel.class, () -> new ArBagSizerViewModel())));
      ArBagSizerActivity_MembersInjector.injectAccessibilityUtils(instance, DaggerMainApplicationComponent.this.getEJAccessibilityUtils());
      ArBagSizerActivity_MembersInjector.injectBookingModel(instance, DaggerMainApplicationComponent.this.provideBookingModuleProvider.get());
      return instance;
    }
  }

  private final class CheckoutActivitySubcomponentFactory implements ActivityModuleBinder_u441heckoutActivity$easyjet_productionRelease.CheckoutActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_u441heckoutActivity$easyjet_productionRelease.CheckoutActivitySubcomponent create(CheckoutActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CheckoutActivitySubcomponentImpl(activity);
    }
  }

  private final class CheckoutActivitySubcomponentImpl implements ActivityModuleBinder_u441heckoutActivity$easyjet_productionRelease.CheckoutActivitySubcomponent {
    private CheckoutActivitySubcomponentImpl(CheckoutActivity activity) {
    }

    @Override
    public void inject(CheckoutActivity activity) {
      injectCheckoutActivity(activity);
    }

    private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      CheckoutActivity_MembersInjector.injectBookingModel(instance, DaggerMainApplicationComponent.this.provideBookingModuleProvider.get());
      CheckoutActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      CheckoutActivity_MembersInjector.injectPaymentInteractor(instance, DaggerMainApplicationComponent.this.providePaymentInteractorProvider.get());
      CheckoutActivity_MembersInjector.injectPaymentRepository(instance, DaggerMainApplicationComponent.this.providePaymentRepositoryProvider.get());
      CheckoutActivity_MembersInjector.injectFeatureManager(instance, DaggerMainApplicationComponent.this.getFeatureManager());
      return instance;
    }
  }

  private final class CabinBagActivitySubcomponentFactory implements ActivityModuleBinder_CabinBagActivity$easyjet_productionRelease.CabinBagActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_CabinBagActivity$easyjet_productionRelease.CabinBagActivitySubcomponent create(CabinBagActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CabinBagActivitySubcomponentImpl(activity);
    }
  }

  private final class CabinBagActivitySubcomponentImpl implements ActivityModuleBinder_CabinBagActivity$easyjet_productionRelease.CabinBagActivitySubcomponent {
    private CabinBagActivitySubcomponentImpl(CabinBagActivity activity) {
    }

    @Override
    public void inject(CabinBagActivity activity) {
      injectCabinBagActivity(activity);
    }

    private CabinBagActivity injectCabinBagActivity(CabinBagActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      CabinBagActivity_MembersInjector.injectViewModelFactory(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
      CabinBagActivity_MembersInjector.injectNavigator(instance, DaggerMainApplicationComponent.this.getFeatureManager());
      return instance;
    }
  }

  private final class CabinBagFragmentSubcomponentFactory implements FragmentModuleBinder_CabinBagFragment$easyjet_productionRelease.CabinBagFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_CabinBagFragment$easyjet_productionRelease.CabinBagFragmentSubcomponent create(CabinBagFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CabinBagFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CabinBagFragmentSubcomponentImpl implements FragmentModuleBinder_CabinBagFragment$easyjet_productionRelease.CabinBagFragmentSubcomponent {
    private CabinBagFragmentSubcomponentImpl(CabinBagFragment fragment) {
    }

    @Override
    public void inject(CabinBagFragment fragment) {
      injectCabinBagFragment(fragment);
    }

    private CabinBagFragment injectCabinBagFragment(CabinBagFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
      CabinBagFragment_MembersInjector.injectBookingModel(instance, DaggerMainApplicationComponent.this.provideBookingModuleProvider.get());
      CabinBagFragment_MembersInjector.injectBenefitsRepository(instance, new BenefitsRepositoryImpl(DaggerMainApplicationComponent.this.provideRetrofitProvider.get().create(BenefitsApi.class), DaggerMainApplicationComponent.this.getErrorHandler()));
      return instance;
    }
  }

  private final class SportsEquipOptionsFragmentSubcomponentFactory implements FragmentModuleBinder_SportsEquipOptionsFragment$easyjet_productionRelease.SportsEquipOptionsFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_SportsEquipOptionsFragment$easyjet_productionRelease.SportsEquipOptionsFragmentSubcomponent create(SportsEquipOptionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SportsEquipOptionsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SportsEquipOptionsFragmentSubcomponentImpl implements FragmentModuleBinder_SportsEquipOptionsFragment$easyjet_productionRelease.SportsEquipOptionsFragmentSubcomponent {
    private SportsEquipOptionsFragmentSubcomponentImpl(SportsEquipOptionsFragment fragment) {
    }

    @Override
    public void inject(SportsEquipOptionsFragment fragment) {
      injectSportsEquipOptionsFragment(fragment);
    }

    private SportsEquipOptionsFragment injectSportsEquipOptionsFragment(SportsEquipOptionsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
      return instance;
    }
  }

  private final class HotelActivitySubcomponentFactory implements ActivityModuleBinder_HotelActivity$easyjet_productionRelease.HotelActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_HotelActivity$easyjet_productionRelease.HotelActivitySubcomponent create(HotelActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HotelActivitySubcomponentImpl(activity);
    }
  }

  private final class HotelActivitySubcomponentImpl implements ActivityModuleBinder_HotelActivity$easyjet_productionRelease.HotelActivitySubcomponent {
    private HotelActivitySubcomponentImpl(HotelActivity activity) {
    }

    @Override
    public void inject(HotelActivity activity) {
      injectHotelActivity(activity);
    }

    private HotelActivity injectHotelActivity(HotelActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      HotelActivity_MembersInjector.injectBookingModel(instance, DaggerMainApplicationComponent.this.provideBookingModuleProvider.get());
      return instance;
    }
  }

  private final class BookingConfirmationActivityV2SubcomponentFactory implements ActivityModuleBinder_BookingConfirmationActivityV2$easyjet_productionRelease.BookingConfirmationActivityV2Subcomponent.Factory {
    @Override
    public ActivityModuleBinder_BookingConfirmationActivityV2$easyjet_productionRelease.BookingConfirmationActivityV2Subcomponent create(BookingConfirmationActivityV2 activity) {
      Preconditions.checkNotNull(activity);
      return new BookingConfirmationActivityV2SubcomponentImpl(activity);
    }
  }

  private final class BookingConfirmationActivityV2SubcomponentImpl implements ActivityModuleBinder_BookingConfirmationActivityV2$easyjet_productionRelease.BookingConfirmationActivityV2Subcomponent {
    private BookingConfirmationActivityV2SubcomponentImpl(BookingConfirmationActivityV2 activity) {
    }

    @Override
    public void inject(BookingConfirmationActivityV2 activity) {
      injectBookingConfirmationActivityV2(activity);
    }

    private BookingConfirmationActivityV2 injectBookingConfirmationActivityV2(BookingConfirmationActivityV2 instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      BookingConfirmationActivityV2_MembersInjector.injectViewModelFactory(instance, new DaggerViewModelFactory(ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
      BookingViewModel.class, () -> new BookingViewModel(DaggerMainApplicationComponent.this.provideBookingRepositoryProvider.get(), new ToursRepository(new ToursProviderRemote(DaggerMainApplicationComponent.this.provideRetrofitProvider.get())), DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get()))));
      BookingConfirmationActivityV2_MembersInjector.injectBookingModel(instance, DaggerMainApplicationComponent.this.provideBookingModuleProvider.get());
      BookingConfirmationActivityV2_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      BookingConfirmationActivityV2_MembersInjector.injectTourRepository(instance, new ToursRepository(new ToursProviderRemote(DaggerMainApplicationComponent.this.provideRetrofitProvider.get())));
      BookingConfirmationActivityV2_MembersInjector.injectBookingRepository(instance, DaggerMainApplicationComponent.this.provideBookingRepositoryProvider.get());
      BookingConfirmationActivityV2_MembersInjector.injectFeatureManager(instance, DaggerMainApplicationComponent.this.getFeatureManager());
      BookingConfirmationActivityV2_MembersInjector.injectOkHttp3Downloader(instance, new OkHttp3Downloader(DaggerMainApplicationComponent.this.provideOkHttpClientProvider.get()));
      BookingConfirmationActivityV2_MembersInjector.injectAccessibility(instance, DaggerMainApplicationComponent.this.getEJAccessibilityUtils());
      BookingConfirmationActivityV2_MembersInjector.injectSharedPreferences(instance, DaggerMainApplicationComponent.this.provideSharePrefsProvider.get());
      return instance;
    }
  }

  private final class ShareFlightActivitySubcomponentFactory implements ActivityModuleBinder_ShareFlightActivity$easyjet_productionRelease.ShareFlightActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_ShareFlightActivity$easyjet_productionRelease.ShareFlightActivitySubcomponent create(com.ixrerex.droid.easyjet.ui.booking.shareflight.ShareActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ShareFlightActivitySubcomponentImpl(activity);
    }
  }

  private final class ShareFlightActivitySubcomponentImpl implements ActivityModuleBinder_ShareFlightActivity$easyjet_productionRelease.ShareFlightActivitySubcomponent {
    private ShareFlightActivitySubcomponentImpl(com.ixrerex.droid.easyjet.ui.booking.shareflight.ShareActivity activity) {
    }

    @Override
    public void inject(com.ixrerex.droid.easyjet.ui.booking.shareflight.ShareActivity activity) {
      injectShareFlightActivity(activity);
    }

    private com.ixrerex.droid.easyjet.ui.booking.shareflight.ShareActivity injectShareFlightActivity(com.ixrerex.droid.easyjet.ui.booking.shareflight.ShareActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      ShareActivity_MembersInjector.injectViewModelFactory(instance, new DaggerViewModelFactory(ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
      ShareViewModel.class, () -> new ShareViewModel(DaggerMainApplicationComponent.this.provideContextProvider.get(), DaggerMainApplicationComponent.this.provideBookingModuleProvider.get()))));
      return instance;
    }
  }

  private final class BoardingPassListFragmentSubcomponentFactory implements FragmentModuleBinder_BoardingPassListFragment$easyjet_productionRelease.BoardingPassListFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_BoardingPassListFragment$easyjet_productionRelease.BoardingPassListFragmentSubcomponent create(BoardingPassListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BoardingPassListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BoardingPassListFragmentSubcomponentImpl implements FragmentModuleBinder_BoardingPassListFragment$easyjet_productionRelease.BoardingPassListFragmentSubcomponent {
    private BoardingPassListFragmentSubcomponentImpl(BoardingPassListFragment fragment) {
    }

    @Override
    public void inject(BoardingPassListFragment fragment) {
      injectBoardingPassListFragment(fragment);
    }

    private BoardingPassListFragment injectBoardingPassListFragment(BoardingPassListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
      BoardingPassListFragment_MembersInjector.injectViewModelFactory(instance, new DaggerViewModelFactory(ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
      BoardingPassListViewModel.class, () -> BoardingPassListViewModel_Factory.newInstance(DaggerMainApplicationComponent.this.provideUserServiceProvider.get(), new BookingCache(DaggerMainApplicationComponent.this.provideContextProvider.get()),
      new BoardingPassCacheManager(DaggerMainApplicationComponent.this.provideContextProvider.get()), DaggerMainApplicationComponent.this.boardingPassPicassoProvider.get()))));
      return instance;
    }
  }

  private final class ApisDetailsFragmentSubcomponentFactory implements FragmentModuleBinder_ApisDetailsFragment$easyjet_productionRelease.ApisDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_ApisDetailsFragment$easyjet_productionRelease.ApisDetailsFragmentSubcomponent create(ApisDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ApisDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ApisDetailsFragmentSubcomponentImpl implements FragmentModuleBinder_ApisDetailsFragment$easyjet_productionRelease.ApisDetailsFragmentSubcomponent {
    private ApisDetailsFragmentSubcomponentImpl(ApisDetailsFragment fragment) {
    }

    @Override
    public void inject(ApisDetailsFragment fragment) {
      injectApisDetailsFragment(fragment);
    }

    private ApisDetailsFragment injectApisDetailsFragment(ApisDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      ApisDetailsFragment_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      return instance;
    }
  }

  private final class CommonTripsFragmentSubcomponentFactory implements FragmentModuleBinder_CommonTripsFragment$easyjet_productionRelease.CommonTripsFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_CommonTripsFragment$easyjet_productionRelease.CommonTripsFragmentSubcomponent create(CommonTripsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CommonTripsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CommonTripsFragmentSubcomponentImpl implements FragmentModuleBinder_CommonTripsFragment$easyjet_productionRelease.CommonTripsFragmentSubcomponent {
    private CommonTripsFragmentSubcomponentImpl(CommonTripsFragment fragment) {
    }

    @Override
    public void inject(CommonTripsFragment fragment) {
      injectCommonTripsFragment(fragment);
    }

    private CommonTripsFragment injectCommonTripsFragment(CommonTripsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
      return instance;
    }
  }

  private final class MyTripsBookingFragmentSubcomponentFactory implements FragmentModuleBinder_MyTripsBookingFragment$easyjet_productionRelease.MyTripsBookingFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_MyTripsBookingFragment$easyjet_productionRelease.MyTripsBookingFragmentSubcomponent create(MyTripsBookingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyTripsBookingFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MyTripsBookingFragmentSubcomponentImpl implements FragmentModuleBinder_MyTripsBookingFragment$easyjet_productionRelease.MyTripsBookingFragmentSubcomponent {
    private MyTripsBookingFragmentSubcomponentImpl(MyTripsBookingFragment fragment) {
    }

    @Override
    public void inject(MyTripsBookingFragment fragment) {
      injectMyTripsBookingFragment(fragment);
    }

    private MyTripsBookingFragment injectMyTripsBookingFragment(MyTripsBookingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
      BaseBindingFragment_MembersInjector.injectViewModelFactory(instance, new DaggerViewModelFactory(ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
      MyTripsBookingViewModel.class, () -> new MyTripsBookingViewModel(new MyFlightManager(DaggerMainApplicationComponent.this.provideContextProvider.get(), DaggerMainApplicationComponent.this.provideUserServiceProvider.get(), DaggerMainApplicationComponent.this.provideBookingRepositoryProvider.get(), new HolidaysRepositoryImpl(DaggerMainApplicationComponent.this.provideRetrofitProvider.get().create(BookingApi.class), DaggerMainApplicationComponent.this.getErrorHandler())), DaggerMainApplicationComponent.this.provideBookingModuleProvider.get(), new ContactDetailsCache(DaggerMainApplicationComponent.this.provideContextProvider.get()), new DefaultExceptionHandler(DaggerMainApplicationComponent.this.provideContextProvider.get())),
      MyTripsHolidaysViewModel.class, () -> new MyTripsHolidaysViewModel(new MyFlightManager(DaggerMainApplicationComponent.this.provideContextProvider.get(), DaggerMainApplicationComponent.this.provideUserServiceProvider.get(), DaggerMainApplicationComponent.this.provideBookingRepositoryProvider.get(), new HolidaysRepositoryImpl(DaggerMainApplicationComponent.this.provideRetrofitProvider.get().create(BookingApi.class), DaggerMainApplicationComponent.this.getErrorHandler())), DaggerMainApplicationComponent.this.provideBookingModuleProvider.get(), new ContactDetailsCache(DaggerMainApplicationComponent.this.provideContextProvider.get()), new DefaultExceptionHandler(DaggerMainApplicationComponent.this.provideContextProvider.get())))));
      BaseBindingFragment_MembersInjector.injectOkHttp3Downloader(instance, new OkHttp3Downloader(DaggerMainApplicationComponent.this.provideOkHttpClientProvider.get()));
      BaseBindingFragment_MembersInjector.injectUserCache(instance, new UserCache(DaggerMainApplicationComponent.this.provideSharePrefsProvider.get(), new Gson()));
      BaseBindingFragment_MembersInjector.injectBookingModel(instance, DaggerMainApplicationComponent.this.provideBookingModuleProvider.get());
      BaseBindingFragment_MembersInjector.injectChangeBookingRepository(instance, DaggerMainApplicationComponent.this.provideChangeBookingRepositoryProvider.get());
      BaseBindingFragment_MembersInjector.injectBenefitsRepository(instance, new BenefitsRepositoryImpl(DaggerMainApplicationComponent.this.provideRetrofitProvider.get().create(BenefitsApi.class), DaggerMainApplicationComponent.this.getErrorHandler()));
      BaseBindingFragment_MembersInjector.injectFlightManager(instance, new MyFlightManager(DaggerMainApplicationComponent.this.provideContextProvider.get(), DaggerMainApplicationComponent.this.provideUserServiceProvider.get(), DaggerMainApplicationComponent.this.provideBookingRepositoryProvider.get(), new HolidaysRepositoryImpl(DaggerMainApplicationComponent.this.provideRetrofitProvider.get().create(BookingApi.class), DaggerMainApplicationComponent.this.getErrorHandler())));
      BaseBindingFragment_MembersInjector.injectErrorHandler(instance, DaggerMainApplicationComponent.this.getErrorHandler());
      BaseBindingFragment_MembersInjector.injectDefaultExceptionHandler(instance, new DefaultExceptionHandler(DaggerMainApplicationComponent.this.provideContextProvider.get()));
      BaseBindingFragment_MembersInjector.injectBaseFeatureManager(instance, DaggerMainApplicationComponent.this.getFeatureManager());
      MyTripsBookingFragment_MembersInjector.injectFeatureManager(instance, DaggerMainApplicationComponent.this.getFeatureManager());
      return instance;
    }
  }

  private final class MyTripsHolidaysFragmentSubcomponentFactory implements FragmentModuleBinder_MyTripsHolidaysFragment$easyjet_productionRelease.MyTripsHolidaysFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_MyTripsHolidaysFragment$easyjet_productionRelease.MyTripsHolidaysFragmentSubcomponent create(MyTripsHolidaysFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyTripsHolidaysFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MyTripsHolidaysFragmentSubcomponentImpl implements FragmentModuleBinder_MyTripsHolidaysFragment$easyjet_productionRelease.MyTripsHolidaysFragmentSubcomponent {
    private MyTripsHolidaysFragmentSubcomponentImpl(MyTripsHolidaysFragment fragment) {
    }

    @Override
    public void inject(MyTripsHolidaysFragment fragment) {
      injectMyTripsHolidaysFragment(fragment);
    }

    private MyTripsHolidaysFragment injectMyTripsHolidaysFragment(MyTripsHolidaysFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, DaggerMainApplicationComponent.this.localAnalyticSessionProvider.get());
      BaseBindingFragment_MembersInjector.injectViewModelFactory(instance, new DaggerViewModelFactory(ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
      MyTripsBookingViewModel.class, () -> new MyTripsBookingViewModel(new MyFlightManager(DaggerMainApplicationComponent.this.provideContextProvider.get(), DaggerMainApplicationComponent.this.provideUserServiceProvider.get(), DaggerMainApplicationComponent.this.provideBookingRepositoryProvider.get(), new HolidaysRepositoryImpl(DaggerMainApplicationComponent.this.provideRetrofitProvider.get().create(BookingApi.class), DaggerMainApplicationComponent.this.getErrorHandler())), DaggerMainApplicationComponent.this.provideBookingModuleProvider.get(), new ContactDetailsCache(DaggerMainApplicationComponent.this.provideContextProvider.get()), new DefaultExceptionHandler(DaggerMainApplicationComponent.this.provideContextProvider.get())),
      MyTripsHolidaysViewModel.class, () -> new MyTripsHolidaysViewModel(new MyFlightManager(DaggerMainApplicationComponent.this.provideContextProvider.get(), DaggerMainApplicationComponent.this.provideUserServiceProvider.get(), DaggerMainApplicationComponent.this.provideBookingRepositoryProvider.get(), new HolidaysRepositoryImpl(DaggerMainApplicationComponent.this.provideRetrofitProvider.get().create(BookingApi.class), DaggerMainApplicationComponent.this.getErrorHandler())), DaggerMainApplicationComponent.this.provideBookingModuleProvider.get(), new ContactDetailsCache(DaggerMainApplicationComponent.this.provideContextProvider.get()), new DefaultExceptionHandler(DaggerMainApplicationComponent.this.provideContextProvider.get())))));
      BaseBindingFragment_MembersInjector.injectOkHttp3Downloader(instance, new OkHttp3Downloader(DaggerMainApplicationComponent.this.provideOkHttpClientProvider.get()));
      BaseBindingFragment_MembersInjector.injectUserCache(instance, new UserCache(DaggerMainApplicationComponent.this.provideSharePrefsProvider.get(), new Gson()));
      BaseBindingFragment_MembersInjector.injectBookingModel(instance, DaggerMainApplicationComponent.this.provideBookingModuleProvider.get());
      BaseBindingFragment_MembersInjector.injectChangeBookingRepository(instance, DaggerMainApplicationComponent.this.provideChangeBookingRepositoryProvider.get());
      BaseBindingFragment_MembersInjector.injectBenefitsRepository(instance, new BenefitsRepositoryImpl(DaggerMainApplicationComponent.this.provideRetrofitProvider.get().create(BenefitsApi.class), DaggerMainApplicationComponent.this.getErrorHandler()));
      BaseBindingFragment_MembersInjector.injectFlightManager(instance, new MyFlightManager(DaggerMainApplicationComponent.this.provideContextProvider.get(), DaggerMainApplicationComponent.this.provideUserServiceProvider.get(), DaggerMainApplicationComponent.this.provideBookingRepositoryProvider.get(), new HolidaysRepositoryImpl(DaggerMainApplicationComponent.this.provideRetrofitProvider.get().create(BookingApi.class), DaggerMainApplicationComponent.this.getErrorHandler())));
      BaseBindingFragment_MembersInjector.injectErrorHandler(instance, DaggerMainApplicationComponent.this.getErrorHandler());
      BaseBindingFragment_MembersInjector.injectDefaultExceptionHandler(instance, new DefaultExceptionHandler(DaggerMainApplicationComponent.this.provideContextProvider.get()));
      BaseBindingFragment_MembersInjector.injectBaseFeatureManager(instance, DaggerMainApplicationComponent.this.getFeatureManager());
      MyTripsHolidaysFragment_MembersInjector.injectFeatureManager(instance, DaggerMainApplicationComponent.this.getFeatureManager());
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      EasyjetBaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      EasyjetBaseActivity_MembersInjector.injectFeatureManager(instance, DaggerMainApplicationComponent.this.getFeatureManager());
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      EasyjetBaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      EasyjetBaseActivity_MembersInjector.injectFeatureManager(instance, DaggerMainApplicationComponent.this.getFeatureManager());
      ControlFlowActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      ControlFlowActivity_MembersInjector.injectBookingRepository(instance, DaggerMainApplicationComponent.this.provideBookingRepositoryProvider.get());
      ControlFlowActivity_MembersInjector.injectChangeBookingRepository(instance, DaggerMainApplicationComponent.this.provideChangeBookingRepositoryProvider.get());
      ControlFlowActivity_MembersInjector.injectHolidaysRepository(instance, new HolidaysRepositoryImpl(DaggerMainApplicationComponent.this.provideRetrofitProvider.get().create(BookingApi.class), DaggerMainApplicationComponent.this.getErrorHandler()));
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      EasyjetBaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      EasyjetBaseActivity_MembersInjector.injectFeatureManager(instance, DaggerMainApplicationComponent.this.getFeatureManager());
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      EasyjetBaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      EasyjetBaseActivity_MembersInjector.injectFeatureManager(instance, DaggerMainApplicationComponent.this.getFeatureManager());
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      EasyjetBaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      EasyjetBaseActivity_MembersInjector.injectFeatureManager(instance, DaggerMainApplicationComponent.this.getFeatureManager());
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      EasyjetBaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      EasyjetBaseActivity_MembersInjector.injectFeatureManager(instance, DaggerMainApplicationComponent.this.getFeatureManager());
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMainApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      EasyjetBaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      EasyjetBaseActivity_MembersInjector.injectFeatureManager(instance, DaggerMainApplicationComponent.this.getFeatureManager());
      BookingActivity_MembersInjector.injectBookingModel(instance, DaggerMainApplicationComponent.this.provideBookingModuleProvider.get());
      BookingActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      IndividualContactDetailsActivity_MembersInjector.injectUserService(instance, DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      return instance;
    }
  }

  private final class MainActivitySubcomponentFactory implements ActivityModuleBinder_MainActivity$easyjet_productionRelease.MainActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_MainActivity$easyjet_productionRelease.MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new MainActivityModule is made on every create call, so no module state is shared
      // between two MainActivity subcomponents.
      return new MainActivitySubcomponentImpl(new MainActivityModule(), activity);
    }
  }

  /**
   * Keeps the activity captured at creation. The module getters below pass that stored instance,
   * not the target handed to inject, so both should be the same object.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModuleBinder_MainActivity$easyjet_productionRelease.MainActivitySubcomponent {
    private final MainActivity activity;

    private final MainActivityModule mainActivityModule;

    private MainActivitySubcomponentImpl(MainActivityModule mainActivityModuleParam,
        MainActivity activityParam) {
      this.activity = activityParam;
      this.mainActivityModule = mainActivityModuleParam;

    }

    @Override
    public void inject(MainActivity target) {
      injectMainActivity(target);
    }

    private BoardingPassCacheManager getBoardingPassCacheManager() {
      return MainActivityModule_ProvideBoardingPassCacheManagerFactory.provideBoardingPassCacheManager(mainActivityModule, activity);
    }

    /**
     * Wraps the FlightTrackerRepository from the outer provider into the FlightsTrackerRepository
     * type the presenter takes.
     */
    private FlightsTrackerRepository getFlightsTrackerRepository() {
      return MainActivityModule_ProvideFightsTrackerRepositoryFactory.provideFightsTrackerRepository(mainActivityModule, provideFlightTrackerRepositoryProvider.get());
    }

    /**
     * The user service, booking and change-booking providers are each queried separately here. The
     * change-booking provider is queried again in getBookingCacheManager. Whether these calls
     * return one shared instance depends on how the providers are bound.
     */
    private MyFlightManager getMyFlightManager() {
      return MainActivityModule_ProvideMyFlightManagerFactory.provideMyFlightManager(mainActivityModule, activity, provideUserServiceProvider.get(), provideBookingRepositoryProvider.get(), provideChangeBookingRepositoryProvider.get());
    }

    private BookingCacheManager getBookingCacheManager() {
      return MainActivityModule_ProvideBookingCacheManagerFactory.provideBookingCacheManager(mainActivityModule, activity, provideChangeBookingRepositoryProvider.get());
    }

    /**
     * Builds a new presenter on every call, together with new calls to the four cache, tracker and
     * flight getters. injectMainActivity calls it once per injection. Arguments must follow the
     * order of MainActivityPresenterImpl's constructor.
     */
    private MainActivityPresenterImpl getMainActivityPresenterImpl() {
      return new MainActivityPresenterImpl(getFeatureManager(), provideEngageRxClientProvider.get(), getEJAccessibilityUtils(), provideUserServiceProvider.get(), getBoardingPassCacheManager(), getFlightsTrackerRepository(), getMyFlightManager(), getBookingCacheManager(), provideMediatorRestManagerProvider.get());
    }

    private GarnoFenManager getGarnoFenManager() {
      return MainActivityModule_ProvideGarnoFenManagerFactory.provideGarnoFenManager(mainActivityModule, activity, provideUserServiceProvider.get());
    }

    /**
     * The start page string is obtained from the module using the stored activity.
     */
    private String getStartScreenQualifierString() {
      return MainActivityModule_ProvideStartPageFactory.provideStartPage(mainActivityModule, activity);
    }

    /**
     * Sets members in the order shown. The base-class user service comes before the MainActivity
     * fields. The presenter, with its managers, is built before the car hire manager, preferences,
     * tooltip view and start page are set. Returns the same instance it was given.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      EasyjetBaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      EasyjetBaseActivity_MembersInjector.injectFeatureManager(instance, DaggerMainApplicationComponent.this.getFeatureManager());
      MainActivity_MembersInjector.injectSignInService(instance, new SignInService(provideUserRepositoryProvider.get(), new RevokeTripsManager(provideMediatorRestManagerProvider.get()),
          new Rx2IdentityAuthClient(provideIdentityAuthClientProvider.get()), provideUserServiceProvider.get(), provideEngageRxClientProvider.get(),
          new SharedPreferencesAuthenticationProvider(DaggerMainApplicationComponent.this.provideContextProvider.get()), provideSharePrefsProvider.get(),
          new UserCache(provideSharePrefsProvider.get(), new Gson()), new SharedPreferencesCredentialsProvider(DaggerMainApplicationComponent.this.provideContextProvider.get()),
          DaggerMainApplicationComponent.this.provideContextProvider.get(), getBoardingPassCacheManager(), getMyFlightManager()));
      MainActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      MainActivity_MembersInjector.injectEngageClientRx(instance, provideEngageRxClientProvider.get());
      MainActivity_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      MainActivity_MembersInjector.injectMainActivityPresenter(instance, getMainActivityPresenterImpl());
      MainActivity_MembersInjector.injectGarnoFenManager(instance, getGarnoFenManager());
      MainActivity_MembersInjector.injectOnboardingHelper(instance, new OnboardingHelper(provideUserServiceProvider.get(), provideSharePrefsProvider.get()));
      MainActivity_MembersInjector.injectCredentialsHolder(instance, DaggerMainApplicationComponent.this.providesCredentialHolderProvider.get());
      MainActivity_MembersInjector.injectPreferences(instance, provideSharePrefsProvider.get());
      MainActivity_MembersInjector.injectBookingCache(instance, new BookingCache(DaggerMainApplicationComponent.this.provideContextProvider.get()));
      // The tooltip view is the only member here that the module provides without the activity or
      // any outer provider.
      MainActivity_MembersInjector.injectTooltipView(instance, MainActivityModule_ProvideTooltipViewFactory.provideTooltipView(mainActivityModule));
      MainActivity_MembersInjector.injectStartPage(instance, getStartScreenQualifierString());
      return instance;
    }
  }

  private final class SplashActivitySubcomponentFactory implements ActivityModuleBinder_SplashActivity$easyjet_productionRelease.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_SplashActivity$easyjet_productionRelease.SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The constructor ignores its activity. inject works only on the target passed to it, and only
   * two members are set.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityModuleBinder_SplashActivity$easyjet_productionRelease.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity activity) {
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      EasyjetBaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      EasyjetBaseActivity_MembersInjector.injectFeatureManager(instance, DaggerMainApplicationComponent.this.getFeatureManager());
      return instance;
    }
  }



  private final class BoardingPassInfoActivitySubcomponentFactory implements ActivityModuleBinder_BoardingPassInfoActivity$easyjet_productionRelease.BoardingPassInfoActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_BoardingPassInfoActivity$easyjet_productionRelease.BoardingPassInfoActivitySubcomponent create(BoardingPassInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BoardingPassInfoActivitySubcomponentImpl(activity);
    }
  }

  private final class SpecialAssistanceActivitySubcomponentFactory implements ActivityModuleBinder_SpecialAssistanceActivity$easyjet_productionRelease.SpecialAssistanceActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_SpecialAssistanceActivity$easyjet_productionRelease.SpecialAssistanceActivitySubcomponent create(
        SpecialAssistanceActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SpecialAssistanceActivitySubcomponentImpl(new SpecialAssistanceModule(), activity);
    }
  }

  /**
   * Keeps both the module and the activity captured at creation. The presenter receives that
   * captured activity, not the inject target.
   */
  private final class SpecialAssistanceActivitySubcomponentImpl implements ActivityModuleBinder_SpecialAssistanceActivity$easyjet_productionRelease.SpecialAssistanceActivitySubcomponent {
    private final SpecialAssistanceActivity activity;

    private final SpecialAssistanceModule specialAssistanceModule;

    private SpecialAssistanceActivitySubcomponentImpl(
        SpecialAssistanceModule specialAssistanceModuleParam, SpecialAssistanceActivity activityParam) {
      this.activity = activityParam;
      this.specialAssistanceModule = specialAssistanceModuleParam;

    }

    @Override
    public void inject(SpecialAssistanceActivity target) {
      injectSpecialAssistanceActivity(target);
    }

    /**
     * Creates a new presenter on every call. The SSR helper comes from this subcomponent's own
     * module, which is made fresh in the factory.
     */
    private SpecialAssistancePresenter getSpecialAssistancePresenter() {
      return new SpecialAssistancePresenter(activity, provideBookingModuleProvider.get(), provideSsrSelectionModelProvider.get(), SpecialAssistanceModule_ProvideSsrHelperFactory.provideSsrHelper(specialAssistanceModule));
    }

    private SpecialAssistanceActivity injectSpecialAssistanceActivity(SpecialAssistanceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      // The accessibility member belongs to the multi-fragment base level and is set before the
      // presenter.
      BaseMultiFragmentActivity_MembersInjector.injectAccessibility(instance, getEJAccessibilityUtils());
      SpecialAssistanceActivity_MembersInjector.injectPresenter(instance, getSpecialAssistancePresenter());
      return instance;
    }
  }

  private final class BoardingPassActivitySubcomponentFactory implements ActivityModuleBinder_BoardingPassActivity$easyjet_productionRelease.BoardingPassActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_BoardingPassActivity$easyjet_productionRelease.BoardingPassActivitySubcomponent create(
        BoardingPassActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BoardingPassActivitySubcomponentImpl(activity);
    }
  }

  private final class BoardingPassActivitySubcomponentImpl implements ActivityModuleBinder_BoardingPassActivity$easyjet_productionRelease.BoardingPassActivitySubcomponent {
    private BoardingPassActivitySubcomponentImpl(BoardingPassActivity activity) {
    }

    @Override
    public void inject(BoardingPassActivity activity) {
      injectBoardingPassActivity(activity);
    }

    /**
     * The user service is supplied at three class levels: base, booking and boarding pass. Each
     * level gets its own provider call. Base-level members are set first, then booking-level ones,
     * then the boarding pass repositories.
     */
    private BoardingPassActivity injectBoardingPassActivity(BoardingPassActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      EasyjetBaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      EasyjetBaseActivity_MembersInjector.injectFeatureManager(instance, DaggerMainApplicationComponent.this.getFeatureManager());
      BookingActivity_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      BookingActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      BoardingPassActivity_MembersInjector.injectCheckinRepository(instance, provideCheckInRepositoryProvider.get());
      BoardingPassActivity_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
      BoardingPassActivity_MembersInjector.injectChangeBookingRepository(instance, provideChangeBookingRepositoryProvider.get());
      BoardingPassActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      return instance;
    }
  }

  private final class AncillaryPaymentConfirmationActivitySubcomponentFactory implements ActivityModuleBinder_AncillaryPaymentConfirmationActivity$easyjet_productionRelease.AncillaryPaymentConfirmationActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_AncillaryPaymentConfirmationActivity$easyjet_productionRelease.AncillaryPaymentConfirmationActivitySubcomponent create(
        AncillaryPaymentConfirmationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AncillaryPaymentConfirmationActivitySubcomponentImpl(activity);
    }
  }

  private final class AncillaryPaymentConfirmationActivitySubcomponentImpl implements ActivityModuleBinder_AncillaryPaymentConfirmationActivity$easyjet_productionRelease.AncillaryPaymentConfirmationActivitySubcomponent {
    private AncillaryPaymentConfirmationActivitySubcomponentImpl(
        AncillaryPaymentConfirmationActivity activity) {
    }

    @Override
    public void inject(AncillaryPaymentConfirmationActivity activity) {
      injectAncillaryPaymentConfirmationActivity(activity);
    }

    /**
     * Base-level and booking-level members, followed by the booking repository for this
     * activity.
     */
    private AncillaryPaymentConfirmationActivity injectAncillaryPaymentConfirmationActivity(
        AncillaryPaymentConfirmationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, DaggerMainApplicationComponent.this.ejAnalyticsManagerProvider.get());
      AncillaryPaymentConfirmationActivity_MembersInjector.injectViewModelFactory(instance, new DaggerViewModelFactory(ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
          ConfirmationViewModel.class, () -> new ConfirmationViewModel(provideBookingRepositoryProvider.get()))));
      AncillaryPaymentConfirmationActivity_MembersInjector.injectRepository(instance, provideBookingRepositoryProvider.get());
      return instance;
    }
  }
}
