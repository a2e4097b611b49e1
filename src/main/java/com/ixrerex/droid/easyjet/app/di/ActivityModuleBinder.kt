/*
 * Registers each activity that takes dagger.android member injection, with one abstract method per
 * activity class. For every @ContributesAndroidInjector method, Dagger generates a subcomponent
 * and an AndroidInjector.Factory for the returned type. It adds that factory to a multibound map
 * keyed by the activity class. When an activity calls AndroidInjection.inject(this), a
 * DispatchingAndroidInjector looks up its class in that map and runs the factory. The methods are
 * never called at runtime; only the return type and the annotations matter, never the method name.
 * Methods that also carry a scope annotation give that scope to their generated subcomponent.
 */
package com.ixrerex.droid.easyjet.app.di

import com.ixrerex.droid.easyjet.ui.BoardingPassInfoActivity
import com.ixrerex.droid.easyjet.ui.ControlFlowActivity
import com.ixrerex.droid.easyjet.ui.CustomPreferencesActivity
import com.ixrerex.droid.easyjet.ui.ancillaries.AncillariesActivity
import com.ixrerex.droid.easyjet.ui.ancillaries.bagallowances.BagAllowancesActivity
import com.ixrerex.droid.easyjet.ui.ancillaries.confirmation.ancillaryconfirmation.AncillaryPaymentConfirmationActivity
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.SeatMapActivity
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection.SeatSelectionActivity
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import com.ixrerex.droid.easyjet.ui.bistroandbotiquebrochure.BistroAndBoutiqueBrochureActivity
import com.ixrerex.droid.easyjet.ui.booking.airports.AirportSelectorActivity
import com.ixrerex.droid.easyjet.ui.booking.itinerary.ItineraryActivity
import com.ixrerex.droid.easyjet.ui.booking.looknbook.LooknBookResultsActivity
import com.ixrerex.droid.easyjet.ui.booking.looknbook.loading.LoadingActivity
import com.ixrerex.droid.easyjet.ui.booking.options.sports.SportsEquipmentActivity
import com.ixrerex.droid.easyjet.ui.booking.options.summary.BookingSummaryActivity
import com.ixrerex.droid.easyjet.ui.booking.passenger.PassengerDetailsActivity
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.CheckoutActivity
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.add.VoucherActivity
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.di.VoucherScope
import com.ixrerex.droid.easyjet.ui.booking.payment.pricebreakdown.PriceBreakdownActivity
import com.ixrerex.droid.easyjet.ui.booking.payment.threedsone.ThreeDSOneActivity
import com.ixrerex.droid.easyjet.ui.booking.search.ChangeFlightActivity
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.NewCalendarActivity
import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultActivity
import com.ixrerex.droid.easyjet.ui.booking.searchresult.di.FlightSearchResultScope
import com.ixrerex.droid.easyjet.ui.booking.ssr.SpecialAssistanceActivity
import com.ixrerex.droid.easyjet.ui.booking.ssr.di.SpecialAssistanceScope
import com.ixrerex.droid.easyjet.ui.booking.view.DisruptionInfoActivity
import com.ixrerex.droid.easyjet.ui.booking.view.IndividualContactDetailsActivity
import com.ixrerex.droid.easyjet.ui.booking.view.ShareActivity
import com.ixrerex.droid.easyjet.ui.flight.ImportBookingActivity
import com.ixrerex.droid.easyjet.ui.flight.radar.CysaTixActivity
import com.ixrerex.droid.easyjet.ui.flight.tracker.FlightTrackerResultActivity
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.FlightTrackerDetailsActivity
import com.ixrerex.droid.easyjet.ui.home.CheckInFlowActivity
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.ui.home.SplashActivity
import com.ixrerex.droid.easyjet.ui.home.di.MainActivityScope
import com.ixrerex.droid.easyjet.ui.offers.onboardoffers.OnboardOffersActivity
import com.ixrerex.droid.easyjet.ui.passenger.apis.view.ApisActivity
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.BoardingPassActivity
import com.ixrerex.droid.easyjet.ui.passenger.checkin.checkinall.complete.CheckInAllCompleteActivity
import com.ixrerex.droid.easyjet.ui.passenger.checkin.dangers.DangersActivity
import com.ixrerex.droid.easyjet.ui.passenger.contactdetails.ContactActivity
import com.ixrerex.droid.easyjet.ui.passenger.list.PassengersActivity
import com.ixrerex.droid.easyjet.ui.user.ejplus.EJPlusActivity
import com.ixrerex.droid.easyjet.ui.user.password.ResetPasswordActivity
import com.ixrerex.droid.easyjet.ui.user.signinregister.SignInOrRegisterActivity
import com.ixrerex.droid.easyjet.ui.user.signinregister.register.RegisterActivity
import com.ixrerex.droid.easyjet.ui.user.signinregister.signin.SignInActivity
import com.ixrerex.droid.easyjet.ui.passenger.checkin.v2.CheckInActivity
import com.ixrerex.droid.easyjet.ui.arbagsizer.ArBagSizerActivity
import com.ixrerex.droid.easyjet.ui.booking.itinerary.hotel.HotelActivity
import com.ixrerex.droid.easyjet.ui.ancillaries.cabinbag.CabinBagActivity
import com.ixrerex.droid.easyjet.ui.booking.payment.bookingconfirmationv2.BookingConfirmationActivityV2

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract because Dagger only reads the declarations, so the class is never instantiated. It
 * takes effect only when a component lists it among its modules. An activity that calls
 * AndroidInjection.inject but has no entry here fails at runtime with an IllegalArgumentException
 * from the dispatching injector, not at compile time.
 */
@Module
abstract class ActivityModuleBinder {

    @ContributesAndroidInjector
    internal abstract fun splashActivity(): SplashActivity

    @ContributesAndroidInjector
    internal abstract fun boardingPassActivity(): BoardingPassActivity

    @ContributesAndroidInjector
    internal abstract fun onboardOffersActivity(): OnboardOffersActivity

    @ContributesAndroidInjector
    internal abstract fun boardingPassInfoActivity(): BoardingPassInfoActivity

    @ContributesAndroidInjector
    internal abstract fun passengersActivity(): PassengersActivity

    @ContributesAndroidInjector
    internal abstract fun contactActivity(): ContactActivity

    @ContributesAndroidInjector
    internal abstract fun airportSelectorActivity(): AirportSelectorActivity

    @ContributesAndroidInjector
    internal abstract fun changeFlightActivity(): ChangeFlightActivity

    @ContributesAndroidInjector
    internal abstract fun newCalendarActivity(): NewCalendarActivity

    /**
     * FlightSearchResultScope becomes the scope of this generated subcomponent. Any class
     * annotated with it is created once per injected FlightSearchResultActivity instance and
     * shared among that activity's fields. Removing the annotation fails the build if anything the
     * activity reaches carries this scope. FragmentModuleBinder puts the same scope on its own
     * sibling subcomponents, so their scoped objects are different instances from the activity's.
     */
    @FlightSearchResultScope
    @ContributesAndroidInjector
    internal abstract fun flightSearchResultActivity(): FlightSearchResultActivity

    @ContributesAndroidInjector
    internal abstract fun genericWebviewActivity(): GenericWebviewActivity

    @ContributesAndroidInjector
    internal abstract fun passengerDetailsActivity(): PassengerDetailsActivity

    @ContributesAndroidInjector
    internal abstract fun bagAllowancesActivity(): BagAllowancesActivity

    @ContributesAndroidInjector
    internal abstract fun seatSelectionActivity(): SeatSelectionActivity

    @ContributesAndroidInjector
    internal abstract fun resetPasswordActivity(): ResetPasswordActivity

    @ContributesAndroidInjector
    internal abstract fun seatMapActivity(): SeatMapActivity

    @ContributesAndroidInjector
    internal abstract fun itineraryActivity(): ItineraryActivity

    @ContributesAndroidInjector
    internal abstract fun loadingActivity(): LoadingActivity

    @ContributesAndroidInjector
    internal abstract fun disruptionInfoActivity(): DisruptionInfoActivity

    @ContributesAndroidInjector
    internal abstract fun bookingSummaryActivity(): BookingSummaryActivity

    @ContributesAndroidInjector
    internal abstract fun priceBreakdownActivity(): PriceBreakdownActivity

    @ContributesAndroidInjector
    internal abstract fun individualContactDetailsActivity(): IndividualContactDetailsActivity

    @ContributesAndroidInjector
    internal abstract fun importBookingActivity(): ImportBookingActivity

    @ContributesAndroidInjector
    internal abstract fun shareActivity(): ShareActivity

    @ContributesAndroidInjector
    internal abstract fun threeDSOneActivity(): ThreeDSOneActivity

    @ContributesAndroidInjector
    internal abstract fun sportsEquipmentActivity(): SportsEquipmentActivity

    @ContributesAndroidInjector
    internal abstract fun dangersActivity(): DangersActivity

    @ContributesAndroidInjector
    internal abstract fun looknBookResultsActivity(): LooknBookResultsActivity

    @ContributesAndroidInjector
    internal abstract fun signInOrRegisterActivity(): SignInOrRegisterActivity

    @ContributesAndroidInjector
    internal abstract fun signInActivity(): SignInActivity

    /**
     * MainActivityScope objects live as long as the subcomponent built for one MainActivity
     * instance; a recreated MainActivity is injected again and gets new ones.
     */
    @MainActivityScope
    @ContributesAndroidInjector
    internal abstract fun mainActivity(): MainActivity

    @ContributesAndroidInjector
    internal abstract fun registerActivity(): RegisterActivity

    @ContributesAndroidInjector
    internal abstract fun checkInAllCompleteActivity(): CheckInAllCompleteActivity

    @ContributesAndroidInjector
    internal abstract fun ancillariesActivity(): AncillariesActivity

    @ContributesAndroidInjector
    internal abstract fun ancillaryPaymentConfirmationActivity(): AncillaryPaymentConfirmationActivity

    @ContributesAndroidInjector
    internal abstract fun flightTrackerDetailsActivity(): FlightTrackerDetailsActivity

    @ContributesAndroidInjector
    internal abstract fun flightTrackerResultActivity(): FlightTrackerResultActivity

    @ContributesAndroidInjector
    internal abstract fun cysaTixActivity(): CysaTixActivity

    @ContributesAndroidInjector
    internal abstract fun eJPlusActivity(): EJPlusActivity

    @ContributesAndroidInjector
    internal abstract fun bistroAndBoutiqueBrochureActivity(): BistroAndBoutiqueBrochureActivity

    /**
     * The lookup key is the ControlFlowActivity class, so the method name has no effect on which
     * injector is used.
     */
    @ContributesAndroidInjector
    internal abstract fun сontrolFlowActivity(): ControlFlowActivity

    @ContributesAndroidInjector
    internal abstract fun сheckoutActivity(): CheckoutActivity

    @ContributesAndroidInjector
    internal abstract fun сheckInFlowActivity(): CheckInFlowActivity

    /**
     * Classes scoped with VoucherScope are created once per injected VoucherActivity and dropped
     * with its subcomponent.
     */
    @VoucherScope
    @ContributesAndroidInjector
    internal abstract fun voucherActivity(): VoucherActivity

    /**
     * FragmentModuleBinder reuses SpecialAssistanceScope on three fragment bindings, but each
     * binding is a separate subcomponent, so the activity and those fragments do not share
     * SpecialAssistanceScope instances.
     */
    @SpecialAssistanceScope
    @ContributesAndroidInjector
    internal abstract fun specialAssistanceActivity(): SpecialAssistanceActivity

    @ContributesAndroidInjector
    internal abstract fun apisActivity(): ApisActivity

    @ContributesAndroidInjector
    internal abstract fun сustomPreferencesActivity(): CustomPreferencesActivity

    @ContributesAndroidInjector
    internal abstract fun checkInActivity(): CheckInActivity

    @ContributesAndroidInjector
    internal abstract fun arBagSizerActivity(): ArBagSizerActivity

    @ContributesAndroidInjector
    internal abstract fun hotelActivity(): HotelActivity

    @ContributesAndroidInjector
    internal abstract fun bookingConfirmationActivityV2(): BookingConfirmationActivityV2

    /**
     * Fully qualified because the simple name ShareActivity is already imported from
     * ui.booking.view for shareActivity. The two classes are distinct map keys, so both can be
     * injected.
     */
    @ContributesAndroidInjector
    internal abstract fun shareFlightActivity(): com.ixrerex.droid.easyjet.ui.booking.shareflight.ShareActivity

    /**
     * An activity class may appear only once across the modules of one component; a second binding
     * for CabinBagActivity would be a duplicate map key and fail the build.
     */
    @ContributesAndroidInjector
    internal abstract fun cabinBagActivity(): CabinBagActivity
}
