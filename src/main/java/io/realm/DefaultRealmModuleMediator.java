/*
 * Implements the RealmProxyMediator operations for 35 model types by handing each request to the
 * proxy class that belongs to the model involved. Each dispatching method first settles on a model
 * class: a proxy instance is mapped to its superclass, and a passed Class or name is used as
 * given. It then walks the same 35-way if/else chain and calls that proxy's static method or
 * constructor. The class-to-name and name-to-class lookups must stay exact mirror images of each
 * other. An unrecognised class or name ends in the base class's missing-proxy exception everywhere
 * except hasPrimaryKeyImpl, which returns false instead.
 */
package io.realm;

import android.util.JsonReader;

import com.ixrerex.droid.easyjet.data.local.cache.airport.AirportDb;
import com.ixrerex.droid.easyjet.data.local.cache.airport.AirportListDataDb;
import com.ixrerex.droid.easyjet.data.local.cache.airport.CityDb;
import com.ixrerex.droid.easyjet.data.local.cache.airport.Connections;
import com.ixrerex.droid.easyjet.data.local.cache.airport.CountryDb;
import com.ixrerex.droid.easyjet.data.local.cache.airport.ReversedConnections;
import com.ixrerex.droid.easyjet.data.model.Date;
import com.ixrerex.droid.easyjet.data.model.DateTime;
import com.ixrerex.droid.easyjet.data.model.Time;
import com.ixrerex.droid.easyjet.data.model.booking.AdditionalInfoLine;
import com.ixrerex.droid.easyjet.data.model.booking.Booking;
import com.ixrerex.droid.easyjet.data.model.booking.Component;
import com.ixrerex.droid.easyjet.data.model.booking.RecentSearch;
import com.ixrerex.droid.easyjet.data.model.holiday.Bed;
import com.ixrerex.droid.easyjet.data.model.holiday.Holiday;
import com.ixrerex.droid.easyjet.data.model.holiday.HolidayLocation;
import com.ixrerex.droid.easyjet.data.model.holiday.HolidayPerson;
import com.ixrerex.droid.easyjet.data.model.holiday.Hotel;
import com.ixrerex.droid.easyjet.data.model.holiday.HotelImage;
import com.ixrerex.droid.easyjet.data.model.holiday.Room;
import com.ixrerex.droid.easyjet.data.model.holiday.SellingPoint;
import com.ixrerex.droid.easyjet.data.model.holiday.Transfer;
import com.ixrerex.droid.easyjet.data.model.holiday.TransferSeat;
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass;
import com.ixrerex.droid.easyjet.data.model.user.CapturedContactDetails;
import com.ixrerex.droid.easyjet.domain.model.Country;
import com.ixrerex.droid.easyjet.domain.model.flight.Flight;
import com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus;
import com.ixrerex.droid.easyjet.domain.model.flight.Route;
import com.ixrerex.droid.easyjet.domain.model.passenger.Passenger;
import com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails;
import com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection;
import com.ixrerex.droid.easyjet.domain.model.payment.Pricing;
import com.ixrerex.droid.easyjet.domain.model.payment.PricingTable;
import com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks this mediator as a Realm module. Its coverage is whatever the methods below recognise,
 * which is the 35 classes in MODEL_CLASSES, each tested by exact class equality in a long if/else
 * chain. Adding or removing a model therefore means changing several places together: the set,
 * every chain, both name lookups and the schema map.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Read-only set of the 35 model classes this mediator handles. It is filled once during class
     * initialisation, and getModelClasses hands out this same instance. Because it is wrapped with
     * Collections.unmodifiableSet, a caller that tries to add or remove a class gets an
     * UnsupportedOperationException rather than changing what the mediator reports as supported.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 35 equals the number of adds that follow. HashSet rounds it up
        // to a table of 64 buckets, with a resize threshold of 48 at the default load factor of
        // 0.75, so all 35 entries fit without a rehash during initialisation.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(35);
        // A HashSet keeps no insertion order, so the order of these adds has no meaning. The
        // chains below test the classes in this same sequence. Each test there is an exact
        // equality between distinct classes, so the order does not change which branch is taken. A
        // class added here but left out of a chain would be reported as supported yet fail with
        // the missing-proxy exception when dispatched.
        modelClasses.add(com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow.class);
        modelClasses.add(com.ixrerex.droid.easyjet.domain.model.payment.PricingTable.class);
        modelClasses.add(com.ixrerex.droid.easyjet.domain.model.payment.Pricing.class);
        modelClasses.add(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection.class);
        modelClasses.add(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails.class);
        modelClasses.add(com.ixrerex.droid.easyjet.domain.model.passenger.Passenger.class);
        modelClasses.add(com.ixrerex.droid.easyjet.domain.model.flight.Route.class);
        modelClasses.add(com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus.class);
        modelClasses.add(com.ixrerex.droid.easyjet.domain.model.flight.Flight.class);
        modelClasses.add(com.ixrerex.droid.easyjet.domain.model.Country.class);
        // From here on the classes are written by simple name through the imports, while the ten
        // above are spelled with full package names. Both forms denote the same Class objects, so
        // the contents of the set do not depend on the spelling.
        modelClasses.add(CapturedContactDetails.class);
        modelClasses.add(BoardingPass.class);
        modelClasses.add(TransferSeat.class);
        modelClasses.add(Transfer.class);
        modelClasses.add(SellingPoint.class);
        modelClasses.add(Room.class);
        modelClasses.add(HotelImage.class);
        modelClasses.add(Hotel.class);
        modelClasses.add(HolidayPerson.class);
        modelClasses.add(HolidayLocation.class);
        modelClasses.add(Holiday.class);
        modelClasses.add(Bed.class);
        modelClasses.add(RecentSearch.class);
        modelClasses.add(Component.class);
        modelClasses.add(Booking.class);
        modelClasses.add(AdditionalInfoLine.class);
        // Time, DateTime and Date are the model types imported from the data model package, not
        // java.util.Date. The java.util imports in this file supply only collection types, so
        // these three names here and in every chain resolve to the model classes.
        modelClasses.add(Time.class);
        modelClasses.add(DateTime.class);
        modelClasses.add(Date.class);
        // ReversedConnections, CountryDb, Connections, CityDb, AirportListDataDb and AirportDb
        // come from the airport cache package. CountryDb is a separate model from the Country
        // class added above, with its own proxy, name string and schema entry.
        modelClasses.add(ReversedConnections.class);
        modelClasses.add(CountryDb.class);
        modelClasses.add(Connections.class);
        modelClasses.add(CityDb.class);
        modelClasses.add(AirportListDataDb.class);
        modelClasses.add(AirportDb.class);
        // Only the read-only view is stored. The modifiable local set goes out of scope at the end
        // of the static block, so nothing can reach it afterwards and MODEL_CLASSES stays fixed
        // for the life of the class.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Writes one object through the proxy for its model class and returns the proxy's long result
     * unchanged. The cache map belongs to the caller and is passed straight through. A caller that
     * reuses one map across several calls therefore lets each proxy see objects handled in earlier
     * calls. A null object fails with a NullPointerException at the getClass step, before any
     * proxy is reached.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Resolves the model class. An object read from a Realm is an instance of a proxy
        // subclass, so its superclass is the model: for a managed Booking, getClass gives the
        // Booking proxy class and getSuperclass gives Booking.class. An unmanaged object created
        // with new is already of the model class, so getClass is used directly.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // The tests use exact equals comparisons, not instanceof, so a subclass of a model that is
        // not a proxy matches no branch. Since the 35 classes are distinct, at most one branch can
        // match. The order only decides how many comparisons run: 25 for Booking, and all 35
        // before an unknown class is rejected.
        if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow.class)) {
            return com_ixrerex_droid_easyjet_domain_model_payment_PricingTableRowRealmProxy.insert(realm, (com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow) object, cache);
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTable.class)) {
            // PricingTable, PricingTableRow and Pricing are three separate classes. A
            // PricingTableRow is caught by the first test and never reaches this branch, even
            // though the names share a prefix.
            return com_ixrerex_droid_easyjet_domain_model_payment_PricingTableRealmProxy.insert(realm, (com.ixrerex.droid.easyjet.domain.model.payment.PricingTable) object, cache);
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.Pricing.class)) {
            return com_ixrerex_droid_easyjet_domain_model_payment_PricingRealmProxy.insert(realm, (com.ixrerex.droid.easyjet.domain.model.payment.Pricing) object, cache);
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection.class)) {
            return com_ixrerex_droid_easyjet_domain_model_passenger_PassengerSelectionRealmProxy.insert(realm, (com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection) object, cache);
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails.class)) {
            return com_ixrerex_droid_easyjet_domain_model_passenger_PassengerDetailsRealmProxy.insert(realm, (com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails) object, cache);
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.Passenger.class)) {
            return com_ixrerex_droid_easyjet_domain_model_passenger_PassengerRealmProxy.insert(realm, (com.ixrerex.droid.easyjet.domain.model.passenger.Passenger) object, cache);
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Route.class)) {
            return com_ixrerex_droid_easyjet_domain_model_flight_RouteRealmProxy.insert(realm, (com.ixrerex.droid.easyjet.domain.model.flight.Route) object, cache);
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus.class)) {
            return com_ixrerex_droid_easyjet_domain_model_flight_FlightStatusRealmProxy.insert(realm, (com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus) object, cache);
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Flight.class)) {
            return com_ixrerex_droid_easyjet_domain_model_flight_FlightRealmProxy.insert(realm, (com.ixrerex.droid.easyjet.domain.model.flight.Flight) object, cache);
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.Country.class)) {
            // This is the domain Country, tenth in the chain. CountryDb from the airport cache is
            // matched much later, as the 31st test, by its own branch and proxy.
            return com_ixrerex_droid_easyjet_domain_model_CountryRealmProxy.insert(realm, (com.ixrerex.droid.easyjet.domain.model.Country) object, cache);
        } else if (clazz.equals(CapturedContactDetails.class)) {
            return com_ixrerex_droid_easyjet_data_model_user_CapturedContactDetailsRealmProxy.insert(realm, (CapturedContactDetails) object, cache);
        } else if (clazz.equals(BoardingPass.class)) {
            return com_ixrerex_droid_easyjet_data_model_user_BoardingPassRealmProxy.insert(realm, (BoardingPass) object, cache);
        } else if (clazz.equals(TransferSeat.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_TransferSeatRealmProxy.insert(realm, (TransferSeat) object, cache);
        } else if (clazz.equals(Transfer.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_TransferRealmProxy.insert(realm, (Transfer) object, cache);
        } else if (clazz.equals(SellingPoint.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_SellingPointRealmProxy.insert(realm, (SellingPoint) object, cache);
        } else if (clazz.equals(Room.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_RoomRealmProxy.insert(realm, (Room) object, cache);
        } else if (clazz.equals(HotelImage.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_HotelImageRealmProxy.insert(realm, (HotelImage) object, cache);
        } else if (clazz.equals(Hotel.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_HotelRealmProxy.insert(realm, (Hotel) object, cache);
        } else if (clazz.equals(HolidayPerson.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_HolidayPersonRealmProxy.insert(realm, (HolidayPerson) object, cache);
        } else if (clazz.equals(HolidayLocation.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_HolidayLocationRealmProxy.insert(realm, (HolidayLocation) object, cache);
        } else if (clazz.equals(Holiday.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_HolidayRealmProxy.insert(realm, (Holiday) object, cache);
        } else if (clazz.equals(Bed.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_BedRealmProxy.insert(realm, (Bed) object, cache);
        } else if (clazz.equals(RecentSearch.class)) {
            return com_ixrerex_droid_easyjet_data_model_booking_RecentSearchRealmProxy.insert(realm, (RecentSearch) object, cache);
        } else if (clazz.equals(Component.class)) {
            return com_ixrerex_droid_easyjet_data_model_booking_ComponentRealmProxy.insert(realm, (Component) object, cache);
        } else if (clazz.equals(Booking.class)) {
            return com_ixrerex_droid_easyjet_data_model_booking_BookingRealmProxy.insert(realm, (Booking) object, cache);
        } else if (clazz.equals(AdditionalInfoLine.class)) {
            return com_ixrerex_droid_easyjet_data_model_booking_AdditionalInfoLineRealmProxy.insert(realm, (AdditionalInfoLine) object, cache);
        } else if (clazz.equals(Time.class)) {
            return com_ixrerex_droid_easyjet_data_model_TimeRealmProxy.insert(realm, (Time) object, cache);
        } else if (clazz.equals(DateTime.class)) {
            return com_ixrerex_droid_easyjet_data_model_DateTimeRealmProxy.insert(realm, (DateTime) object, cache);
        } else if (clazz.equals(Date.class)) {
            return com_ixrerex_droid_easyjet_data_model_DateRealmProxy.insert(realm, (Date) object, cache);
        } else if (clazz.equals(ReversedConnections.class)) {
            return com_ixrerex_droid_easyjet_data_local_cache_airport_ReversedConnectionsRealmProxy.insert(realm, (ReversedConnections) object, cache);
        } else if (clazz.equals(CountryDb.class)) {
            return com_ixrerex_droid_easyjet_data_local_cache_airport_CountryDbRealmProxy.insert(realm, (CountryDb) object, cache);
        } else if (clazz.equals(Connections.class)) {
            return com_ixrerex_droid_easyjet_data_local_cache_airport_ConnectionsRealmProxy.insert(realm, (Connections) object, cache);
        } else if (clazz.equals(CityDb.class)) {
            return com_ixrerex_droid_easyjet_data_local_cache_airport_CityDbRealmProxy.insert(realm, (CityDb) object, cache);
        } else if (clazz.equals(AirportListDataDb.class)) {
            return com_ixrerex_droid_easyjet_data_local_cache_airport_AirportListDataDbRealmProxy.insert(realm, (AirportListDataDb) object, cache);
        } else if (clazz.equals(AirportDb.class)) {
            // AirportDb is the last of the 35 tests. Dispatching an AirportDb costs 35
            // comparisons, the same number an unknown class goes through before the exception.
            return com_ixrerex_droid_easyjet_data_local_cache_airport_AirportDbRealmProxy.insert(realm, (AirportDb) object, cache);
        } else {
            // No branch matched. The base-class helper builds the exception and this method throws
            // it, so an unsupported class never reaches a proxy and nothing is written.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same dispatch as the single-object insert, but it calls each proxy's insertOrUpdate. In this
     * mediator, hasPrimaryKeyImpl reports a primary key for only five classes:
     * CapturedContactDetails, BoardingPass, RecentSearch, Booking and AirportListDataDb. This
     * method still routes all 35 classes and leaves it to each proxy how it treats a class without
     * a key.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Same class resolution as in insert: a proxy instance is mapped to its model superclass,
        // and anything else is used as it is. A null object throws a NullPointerException here.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow.class)) {
            return com_ixrerex_droid_easyjet_domain_model_payment_PricingTableRowRealmProxy.insertOrUpdate(realm, (com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow) object, cache);
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTable.class)) {
            return com_ixrerex_droid_easyjet_domain_model_payment_PricingTableRealmProxy.insertOrUpdate(realm, (com.ixrerex.droid.easyjet.domain.model.payment.PricingTable) object, cache);
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.Pricing.class)) {
            return com_ixrerex_droid_easyjet_domain_model_payment_PricingRealmProxy.insertOrUpdate(realm, (com.ixrerex.droid.easyjet.domain.model.payment.Pricing) object, cache);
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection.class)) {
            return com_ixrerex_droid_easyjet_domain_model_passenger_PassengerSelectionRealmProxy.insertOrUpdate(realm, (com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection) object, cache);
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails.class)) {
            return com_ixrerex_droid_easyjet_domain_model_passenger_PassengerDetailsRealmProxy.insertOrUpdate(realm, (com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails) object, cache);
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.Passenger.class)) {
            return com_ixrerex_droid_easyjet_domain_model_passenger_PassengerRealmProxy.insertOrUpdate(realm, (com.ixrerex.droid.easyjet.domain.model.passenger.Passenger) object, cache);
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Route.class)) {
            return com_ixrerex_droid_easyjet_domain_model_flight_RouteRealmProxy.insertOrUpdate(realm, (com.ixrerex.droid.easyjet.domain.model.flight.Route) object, cache);
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus.class)) {
            return com_ixrerex_droid_easyjet_domain_model_flight_FlightStatusRealmProxy.insertOrUpdate(realm, (com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus) object, cache);
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Flight.class)) {
            return com_ixrerex_droid_easyjet_domain_model_flight_FlightRealmProxy.insertOrUpdate(realm, (com.ixrerex.droid.easyjet.domain.model.flight.Flight) object, cache);
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.Country.class)) {
            return com_ixrerex_droid_easyjet_domain_model_CountryRealmProxy.insertOrUpdate(realm, (com.ixrerex.droid.easyjet.domain.model.Country) object, cache);
        } else if (clazz.equals(CapturedContactDetails.class)) {
            // CapturedContactDetails is the first class in the chain for which hasPrimaryKeyImpl
            // returns true. Its proxy receives the object and the caller's cache exactly as every
            // other branch does.
            return com_ixrerex_droid_easyjet_data_model_user_CapturedContactDetailsRealmProxy.insertOrUpdate(realm, (CapturedContactDetails) object, cache);
        } else if (clazz.equals(BoardingPass.class)) {
            // BoardingPass is the second primary-key class in the chain, twelfth overall, so an
            // update of a BoardingPass costs twelve comparisons.
            return com_ixrerex_droid_easyjet_data_model_user_BoardingPassRealmProxy.insertOrUpdate(realm, (BoardingPass) object, cache);
        } else if (clazz.equals(TransferSeat.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_TransferSeatRealmProxy.insertOrUpdate(realm, (TransferSeat) object, cache);
        } else if (clazz.equals(Transfer.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_TransferRealmProxy.insertOrUpdate(realm, (Transfer) object, cache);
        } else if (clazz.equals(SellingPoint.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_SellingPointRealmProxy.insertOrUpdate(realm, (SellingPoint) object, cache);
        } else if (clazz.equals(Room.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_RoomRealmProxy.insertOrUpdate(realm, (Room) object, cache);
        } else if (clazz.equals(HotelImage.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_HotelImageRealmProxy.insertOrUpdate(realm, (HotelImage) object, cache);
        } else if (clazz.equals(Hotel.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_HotelRealmProxy.insertOrUpdate(realm, (Hotel) object, cache);
        } else if (clazz.equals(HolidayPerson.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_HolidayPersonRealmProxy.insertOrUpdate(realm, (HolidayPerson) object, cache);
        } else if (clazz.equals(HolidayLocation.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_HolidayLocationRealmProxy.insertOrUpdate(realm, (HolidayLocation) object, cache);
        } else if (clazz.equals(Holiday.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_HolidayRealmProxy.insertOrUpdate(realm, (Holiday) object, cache);
        } else if (clazz.equals(Bed.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_BedRealmProxy.insertOrUpdate(realm, (Bed) object, cache);
        } else if (clazz.equals(RecentSearch.class)) {
            // RecentSearch is the third primary-key class that hasPrimaryKeyImpl reports, 23rd in
            // the chain.
            return com_ixrerex_droid_easyjet_data_model_booking_RecentSearchRealmProxy.insertOrUpdate(realm, (RecentSearch) object, cache);
        } else if (clazz.equals(Component.class)) {
            return com_ixrerex_droid_easyjet_data_model_booking_ComponentRealmProxy.insertOrUpdate(realm, (Component) object, cache);
        } else if (clazz.equals(Booking.class)) {
            // Booking is 25th in the chain, so updating a Booking costs 25 class comparisons
            // before its proxy is called. It is also one of the five primary-key classes.
            return com_ixrerex_droid_easyjet_data_model_booking_BookingRealmProxy.insertOrUpdate(realm, (Booking) object, cache);
        } else if (clazz.equals(AdditionalInfoLine.class)) {
            return com_ixrerex_droid_easyjet_data_model_booking_AdditionalInfoLineRealmProxy.insertOrUpdate(realm, (AdditionalInfoLine) object, cache);
        } else if (clazz.equals(Time.class)) {
            return com_ixrerex_droid_easyjet_data_model_TimeRealmProxy.insertOrUpdate(realm, (Time) object, cache);
        } else if (clazz.equals(DateTime.class)) {
            return com_ixrerex_droid_easyjet_data_model_DateTimeRealmProxy.insertOrUpdate(realm, (DateTime) object, cache);
        } else if (clazz.equals(Date.class)) {
            return com_ixrerex_droid_easyjet_data_model_DateRealmProxy.insertOrUpdate(realm, (Date) object, cache);
        } else if (clazz.equals(ReversedConnections.class)) {
            return com_ixrerex_droid_easyjet_data_local_cache_airport_ReversedConnectionsRealmProxy.insertOrUpdate(realm, (ReversedConnections) object, cache);
        } else if (clazz.equals(CountryDb.class)) {
            return com_ixrerex_droid_easyjet_data_local_cache_airport_CountryDbRealmProxy.insertOrUpdate(realm, (CountryDb) object, cache);
        } else if (clazz.equals(Connections.class)) {
            return com_ixrerex_droid_easyjet_data_local_cache_airport_ConnectionsRealmProxy.insertOrUpdate(realm, (Connections) object, cache);
        } else if (clazz.equals(CityDb.class)) {
            return com_ixrerex_droid_easyjet_data_local_cache_airport_CityDbRealmProxy.insertOrUpdate(realm, (CityDb) object, cache);
        } else if (clazz.equals(AirportListDataDb.class)) {
            // AirportListDataDb is the last of the five primary-key classes and sits 34th in the
            // chain.
            return com_ixrerex_droid_easyjet_data_local_cache_airport_AirportListDataDbRealmProxy.insertOrUpdate(realm, (AirportListDataDb) object, cache);
        } else if (clazz.equals(AirportDb.class)) {
            return com_ixrerex_droid_easyjet_data_local_cache_airport_AirportDbRealmProxy.insertOrUpdate(realm, (AirportDb) object, cache);
        } else {
            // Unknown class: the same missing-proxy exception as in insert, thrown before any
            // write.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes a whole collection of objects of one model class. The first element alone decides
     * which proxy is used. It is written with the single-object overload, and then the same
     * iterator, now past that element, is handed to the proxy's iterator overload for the rest.
     * Both calls share one cache map created here. Callers must pass a collection whose elements
     * all share the first element's class.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is created and kept for the whole method. The second phase depends on it
        // having already consumed the first element.
        Iterator<? extends RealmModel> it = objects.iterator();
        Class<?> clazz;
        // An empty collection skips everything. No class is resolved, no cache map is allocated,
        // no proxy is called and no exception is thrown.
        if (it.hasNext()) {
            // Taking the first element advances the iterator. That is how the later iterator call
            // starts at the second element instead of writing the first one twice.
            RealmModel first = it.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            //noinspection unchecked
            clazz = (first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass();
            // The cache is sized to the collection, one slot per element. It is local to this
            // call: it starts empty and is dropped when the method returns. For example, for three
            // Bookings it is created with capacity 3 and shared by the call for the first Booking
            // and the call for the other two.
            Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
            // The first element goes through the same single-object proxy method that
            // insert(Realm, RealmModel, Map) uses. Its long result is discarded because this
            // overload returns nothing.
            if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow.class)) {
                // Example: for a list of PricingTableRow objects, the first row is written here on
                // the first test, and the rest follow through the iterator call below.
                com_ixrerex_droid_easyjet_domain_model_payment_PricingTableRowRealmProxy.insert(realm, (com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow) first, cache);
            } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTable.class)) {
                com_ixrerex_droid_easyjet_domain_model_payment_PricingTableRealmProxy.insert(realm, (com.ixrerex.droid.easyjet.domain.model.payment.PricingTable) first, cache);
            } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.Pricing.class)) {
                com_ixrerex_droid_easyjet_domain_model_payment_PricingRealmProxy.insert(realm, (com.ixrerex.droid.easyjet.domain.model.payment.Pricing) first, cache);
            } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection.class)) {
                com_ixrerex_droid_easyjet_domain_model_passenger_PassengerSelectionRealmProxy.insert(realm, (com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection) first, cache);
            } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails.class)) {
                com_ixrerex_droid_easyjet_domain_model_passenger_PassengerDetailsRealmProxy.insert(realm, (com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails) first, cache);
            } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.Passenger.class)) {
                com_ixrerex_droid_easyjet_domain_model_passenger_PassengerRealmProxy.insert(realm, (com.ixrerex.droid.easyjet.domain.model.passenger.Passenger) first, cache);
            } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Route.class)) {
                com_ixrerex_droid_easyjet_domain_model_flight_RouteRealmProxy.insert(realm, (com.ixrerex.droid.easyjet.domain.model.flight.Route) first, cache);
            } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus.class)) {
                com_ixrerex_droid_easyjet_domain_model_flight_FlightStatusRealmProxy.insert(realm, (com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus) first, cache);
            } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Flight.class)) {
                com_ixrerex_droid_easyjet_domain_model_flight_FlightRealmProxy.insert(realm, (com.ixrerex.droid.easyjet.domain.model.flight.Flight) first, cache);
            } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.Country.class)) {
                com_ixrerex_droid_easyjet_domain_model_CountryRealmProxy.insert(realm, (com.ixrerex.droid.easyjet.domain.model.Country) first, cache);
            } else if (clazz.equals(CapturedContactDetails.class)) {
                com_ixrerex_droid_easyjet_data_model_user_CapturedContactDetailsRealmProxy.insert(realm, (CapturedContactDetails) first, cache);
            } else if (clazz.equals(BoardingPass.class)) {
                com_ixrerex_droid_easyjet_data_model_user_BoardingPassRealmProxy.insert(realm, (BoardingPass) first, cache);
            } else if (clazz.equals(TransferSeat.class)) {
                com_ixrerex_droid_easyjet_data_model_holiday_TransferSeatRealmProxy.insert(realm, (TransferSeat) first, cache);
            } else if (clazz.equals(Transfer.class)) {
                com_ixrerex_droid_easyjet_data_model_holiday_TransferRealmProxy.insert(realm, (Transfer) first, cache);
            } else if (clazz.equals(SellingPoint.class)) {
                com_ixrerex_droid_easyjet_data_model_holiday_SellingPointRealmProxy.insert(realm, (SellingPoint) first, cache);
            } else if (clazz.equals(Room.class)) {
                com_ixrerex_droid_easyjet_data_model_holiday_RoomRealmProxy.insert(realm, (Room) first, cache);
            } else if (clazz.equals(HotelImage.class)) {
                com_ixrerex_droid_easyjet_data_model_holiday_HotelImageRealmProxy.insert(realm, (HotelImage) first, cache);
            } else if (clazz.equals(Hotel.class)) {
                com_ixrerex_droid_easyjet_data_model_holiday_HotelRealmProxy.insert(realm, (Hotel) first, cache);
            } else if (clazz.equals(HolidayPerson.class)) {
                com_ixrerex_droid_easyjet_data_model_holiday_HolidayPersonRealmProxy.insert(realm, (HolidayPerson) first, cache);
            } else if (clazz.equals(HolidayLocation.class)) {
                com_ixrerex_droid_easyjet_data_model_holiday_HolidayLocationRealmProxy.insert(realm, (HolidayLocation) first, cache);
            } else if (clazz.equals(Holiday.class)) {
                com_ixrerex_droid_easyjet_data_model_holiday_HolidayRealmProxy.insert(realm, (Holiday) first, cache);
            } else if (clazz.equals(Bed.class)) {
                com_ixrerex_droid_easyjet_data_model_holiday_BedRealmProxy.insert(realm, (Bed) first, cache);
            } else if (clazz.equals(RecentSearch.class)) {
                com_ixrerex_droid_easyjet_data_model_booking_RecentSearchRealmProxy.insert(realm, (RecentSearch) first, cache);
            } else if (clazz.equals(Component.class)) {
                com_ixrerex_droid_easyjet_data_model_booking_ComponentRealmProxy.insert(realm, (Component) first, cache);
            } else if (clazz.equals(Booking.class)) {
                com_ixrerex_droid_easyjet_data_model_booking_BookingRealmProxy.insert(realm, (Booking) first, cache);
            } else if (clazz.equals(AdditionalInfoLine.class)) {
                com_ixrerex_droid_easyjet_data_model_booking_AdditionalInfoLineRealmProxy.insert(realm, (AdditionalInfoLine) first, cache);
            } else if (clazz.equals(Time.class)) {
                com_ixrerex_droid_easyjet_data_model_TimeRealmProxy.insert(realm, (Time) first, cache);
            } else if (clazz.equals(DateTime.class)) {
                com_ixrerex_droid_easyjet_data_model_DateTimeRealmProxy.insert(realm, (DateTime) first, cache);
            } else if (clazz.equals(Date.class)) {
                com_ixrerex_droid_easyjet_data_model_DateRealmProxy.insert(realm, (Date) first, cache);
            } else if (clazz.equals(ReversedConnections.class)) {
                com_ixrerex_droid_easyjet_data_local_cache_airport_ReversedConnectionsRealmProxy.insert(realm, (ReversedConnections) first, cache);
            } else if (clazz.equals(CountryDb.class)) {
                com_ixrerex_droid_easyjet_data_local_cache_airport_CountryDbRealmProxy.insert(realm, (CountryDb) first, cache);
            } else if (clazz.equals(Connections.class)) {
                com_ixrerex_droid_easyjet_data_local_cache_airport_ConnectionsRealmProxy.insert(realm, (Connections) first, cache);
            } else if (clazz.equals(CityDb.class)) {
                com_ixrerex_droid_easyjet_data_local_cache_airport_CityDbRealmProxy.insert(realm, (CityDb) first, cache);
            } else if (clazz.equals(AirportListDataDb.class)) {
                com_ixrerex_droid_easyjet_data_local_cache_airport_AirportListDataDbRealmProxy.insert(realm, (AirportListDataDb) first, cache);
            } else if (clazz.equals(AirportDb.class)) {
                com_ixrerex_droid_easyjet_data_local_cache_airport_AirportDbRealmProxy.insert(realm, (AirportDb) first, cache);
            } else {
                // If the first element's class is unknown, the exception is thrown before any
                // proxy runs, so no element of the collection has been written.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here. Otherwise the iterator sits on the second
            // element. For [b1, b2, b3], b1 was written above, and the proxy's iterator overload
            // now receives b2 and b3 with the same cache.
            if (it.hasNext()) {
                // The chain is repeated with the clazz found from the first element. The remaining
                // elements are not inspected here, so each of them goes to the proxy chosen for
                // the first element.
                if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow.class)) {
                    // The iterator and the shared cache are passed on. The proxy reads the
                    // remaining elements from the iterator itself, so this method never looks at
                    // them.
                    com_ixrerex_droid_easyjet_domain_model_payment_PricingTableRowRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTable.class)) {
                    com_ixrerex_droid_easyjet_domain_model_payment_PricingTableRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.Pricing.class)) {
                    com_ixrerex_droid_easyjet_domain_model_payment_PricingRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection.class)) {
                    com_ixrerex_droid_easyjet_domain_model_passenger_PassengerSelectionRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails.class)) {
                    com_ixrerex_droid_easyjet_domain_model_passenger_PassengerDetailsRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.Passenger.class)) {
                    com_ixrerex_droid_easyjet_domain_model_passenger_PassengerRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Route.class)) {
                    com_ixrerex_droid_easyjet_domain_model_flight_RouteRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus.class)) {
                    com_ixrerex_droid_easyjet_domain_model_flight_FlightStatusRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Flight.class)) {
                    com_ixrerex_droid_easyjet_domain_model_flight_FlightRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.Country.class)) {
                    com_ixrerex_droid_easyjet_domain_model_CountryRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CapturedContactDetails.class)) {
                    com_ixrerex_droid_easyjet_data_model_user_CapturedContactDetailsRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(BoardingPass.class)) {
                    com_ixrerex_droid_easyjet_data_model_user_BoardingPassRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(TransferSeat.class)) {
                    com_ixrerex_droid_easyjet_data_model_holiday_TransferSeatRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(Transfer.class)) {
                    com_ixrerex_droid_easyjet_data_model_holiday_TransferRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(SellingPoint.class)) {
                    com_ixrerex_droid_easyjet_data_model_holiday_SellingPointRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(Room.class)) {
                    com_ixrerex_droid_easyjet_data_model_holiday_RoomRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(HotelImage.class)) {
                    com_ixrerex_droid_easyjet_data_model_holiday_HotelImageRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(Hotel.class)) {
                    com_ixrerex_droid_easyjet_data_model_holiday_HotelRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(HolidayPerson.class)) {
                    com_ixrerex_droid_easyjet_data_model_holiday_HolidayPersonRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(HolidayLocation.class)) {
                    com_ixrerex_droid_easyjet_data_model_holiday_HolidayLocationRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(Holiday.class)) {
                    com_ixrerex_droid_easyjet_data_model_holiday_HolidayRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(Bed.class)) {
                    com_ixrerex_droid_easyjet_data_model_holiday_BedRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(RecentSearch.class)) {
                    com_ixrerex_droid_easyjet_data_model_booking_RecentSearchRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(Component.class)) {
                    com_ixrerex_droid_easyjet_data_model_booking_ComponentRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(Booking.class)) {
                    com_ixrerex_droid_easyjet_data_model_booking_BookingRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(AdditionalInfoLine.class)) {
                    com_ixrerex_droid_easyjet_data_model_booking_AdditionalInfoLineRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(Time.class)) {
                    com_ixrerex_droid_easyjet_data_model_TimeRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(DateTime.class)) {
                    com_ixrerex_droid_easyjet_data_model_DateTimeRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(Date.class)) {
                    com_ixrerex_droid_easyjet_data_model_DateRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ReversedConnections.class)) {
                    com_ixrerex_droid_easyjet_data_local_cache_airport_ReversedConnectionsRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CountryDb.class)) {
                    com_ixrerex_droid_easyjet_data_local_cache_airport_CountryDbRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(Connections.class)) {
                    com_ixrerex_droid_easyjet_data_local_cache_airport_ConnectionsRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CityDb.class)) {
                    com_ixrerex_droid_easyjet_data_local_cache_airport_CityDbRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(AirportListDataDb.class)) {
                    com_ixrerex_droid_easyjet_data_local_cache_airport_AirportListDataDbRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(AirportDb.class)) {
                    com_ixrerex_droid_easyjet_data_local_cache_airport_AirportDbRealmProxy.insert(realm, it, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Collection form of insertOrUpdate, with the same two-phase shape as the collection insert.
     * The first element picks the proxy and is handled alone. The rest of the iterator then goes
     * to that proxy's iterator overload, all sharing one cache map. An empty collection returns
     * without doing anything.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The single iterator carries the position from the first phase into the second. A fresh
        // iterator in the second phase would hand the first element to the proxy again.
        Iterator<? extends RealmModel> it = objects.iterator();
        Class<?> clazz;
        if (it.hasNext()) {
            RealmModel first = it.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            //noinspection unchecked
            clazz = (first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass();
            // Same per-call cache as in the insert overload: sized to the collection, starting
            // empty, and shared by both phases.
            Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
            // The first element is dispatched to its proxy's single-object insertOrUpdate, and the
            // long result is not used.
            if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow.class)) {
                com_ixrerex_droid_easyjet_domain_model_payment_PricingTableRowRealmProxy.insertOrUpdate(realm, (com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow) first, cache);
            } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTable.class)) {
                com_ixrerex_droid_easyjet_domain_model_payment_PricingTableRealmProxy.insertOrUpdate(realm, (com.ixrerex.droid.easyjet.domain.model.payment.PricingTable) first, cache);
            } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.Pricing.class)) {
                com_ixrerex_droid_easyjet_domain_model_payment_PricingRealmProxy.insertOrUpdate(realm, (com.ixrerex.droid.easyjet.domain.model.payment.Pricing) first, cache);
            } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection.class)) {
                com_ixrerex_droid_easyjet_domain_model_passenger_PassengerSelectionRealmProxy.insertOrUpdate(realm, (com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection) first, cache);
            } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails.class)) {
                com_ixrerex_droid_easyjet_domain_model_passenger_PassengerDetailsRealmProxy.insertOrUpdate(realm, (com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails) first, cache);
            } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.Passenger.class)) {
                com_ixrerex_droid_easyjet_domain_model_passenger_PassengerRealmProxy.insertOrUpdate(realm, (com.ixrerex.droid.easyjet.domain.model.passenger.Passenger) first, cache);
            } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Route.class)) {
                com_ixrerex_droid_easyjet_domain_model_flight_RouteRealmProxy.insertOrUpdate(realm, (com.ixrerex.droid.easyjet.domain.model.flight.Route) first, cache);
            } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus.class)) {
                com_ixrerex_droid_easyjet_domain_model_flight_FlightStatusRealmProxy.insertOrUpdate(realm, (com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus) first, cache);
            } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Flight.class)) {
                com_ixrerex_droid_easyjet_domain_model_flight_FlightRealmProxy.insertOrUpdate(realm, (com.ixrerex.droid.easyjet.domain.model.flight.Flight) first, cache);
            } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.Country.class)) {
                com_ixrerex_droid_easyjet_domain_model_CountryRealmProxy.insertOrUpdate(realm, (com.ixrerex.droid.easyjet.domain.model.Country) first, cache);
            } else if (clazz.equals(CapturedContactDetails.class)) {
                com_ixrerex_droid_easyjet_data_model_user_CapturedContactDetailsRealmProxy.insertOrUpdate(realm, (CapturedContactDetails) first, cache);
            } else if (clazz.equals(BoardingPass.class)) {
                com_ixrerex_droid_easyjet_data_model_user_BoardingPassRealmProxy.insertOrUpdate(realm, (BoardingPass) first, cache);
            } else if (clazz.equals(TransferSeat.class)) {
                com_ixrerex_droid_easyjet_data_model_holiday_TransferSeatRealmProxy.insertOrUpdate(realm, (TransferSeat) first, cache);
            } else if (clazz.equals(Transfer.class)) {
                com_ixrerex_droid_easyjet_data_model_holiday_TransferRealmProxy.insertOrUpdate(realm, (Transfer) first, cache);
            } else if (clazz.equals(SellingPoint.class)) {
                com_ixrerex_droid_easyjet_data_model_holiday_SellingPointRealmProxy.insertOrUpdate(realm, (SellingPoint) first, cache);
            } else if (clazz.equals(Room.class)) {
                com_ixrerex_droid_easyjet_data_model_holiday_RoomRealmProxy.insertOrUpdate(realm, (Room) first, cache);
            } else if (clazz.equals(HotelImage.class)) {
                com_ixrerex_droid_easyjet_data_model_holiday_HotelImageRealmProxy.insertOrUpdate(realm, (HotelImage) first, cache);
            } else if (clazz.equals(Hotel.class)) {
                com_ixrerex_droid_easyjet_data_model_holiday_HotelRealmProxy.insertOrUpdate(realm, (Hotel) first, cache);
            } else if (clazz.equals(HolidayPerson.class)) {
                com_ixrerex_droid_easyjet_data_model_holiday_HolidayPersonRealmProxy.insertOrUpdate(realm, (HolidayPerson) first, cache);
            } else if (clazz.equals(HolidayLocation.class)) {
                com_ixrerex_droid_easyjet_data_model_holiday_HolidayLocationRealmProxy.insertOrUpdate(realm, (HolidayLocation) first, cache);
            } else if (clazz.equals(Holiday.class)) {
                com_ixrerex_droid_easyjet_data_model_holiday_HolidayRealmProxy.insertOrUpdate(realm, (Holiday) first, cache);
            } else if (clazz.equals(Bed.class)) {
                com_ixrerex_droid_easyjet_data_model_holiday_BedRealmProxy.insertOrUpdate(realm, (Bed) first, cache);
            } else if (clazz.equals(RecentSearch.class)) {
                com_ixrerex_droid_easyjet_data_model_booking_RecentSearchRealmProxy.insertOrUpdate(realm, (RecentSearch) first, cache);
            } else if (clazz.equals(Component.class)) {
                com_ixrerex_droid_easyjet_data_model_booking_ComponentRealmProxy.insertOrUpdate(realm, (Component) first, cache);
            } else if (clazz.equals(Booking.class)) {
                com_ixrerex_droid_easyjet_data_model_booking_BookingRealmProxy.insertOrUpdate(realm, (Booking) first, cache);
            } else if (clazz.equals(AdditionalInfoLine.class)) {
                com_ixrerex_droid_easyjet_data_model_booking_AdditionalInfoLineRealmProxy.insertOrUpdate(realm, (AdditionalInfoLine) first, cache);
            } else if (clazz.equals(Time.class)) {
                com_ixrerex_droid_easyjet_data_model_TimeRealmProxy.insertOrUpdate(realm, (Time) first, cache);
            } else if (clazz.equals(DateTime.class)) {
                com_ixrerex_droid_easyjet_data_model_DateTimeRealmProxy.insertOrUpdate(realm, (DateTime) first, cache);
            } else if (clazz.equals(Date.class)) {
                com_ixrerex_droid_easyjet_data_model_DateRealmProxy.insertOrUpdate(realm, (Date) first, cache);
            } else if (clazz.equals(ReversedConnections.class)) {
                com_ixrerex_droid_easyjet_data_local_cache_airport_ReversedConnectionsRealmProxy.insertOrUpdate(realm, (ReversedConnections) first, cache);
            } else if (clazz.equals(CountryDb.class)) {
                com_ixrerex_droid_easyjet_data_local_cache_airport_CountryDbRealmProxy.insertOrUpdate(realm, (CountryDb) first, cache);
            } else if (clazz.equals(Connections.class)) {
                com_ixrerex_droid_easyjet_data_local_cache_airport_ConnectionsRealmProxy.insertOrUpdate(realm, (Connections) first, cache);
            } else if (clazz.equals(CityDb.class)) {
                com_ixrerex_droid_easyjet_data_local_cache_airport_CityDbRealmProxy.insertOrUpdate(realm, (CityDb) first, cache);
            } else if (clazz.equals(AirportListDataDb.class)) {
                com_ixrerex_droid_easyjet_data_local_cache_airport_AirportListDataDbRealmProxy.insertOrUpdate(realm, (AirportListDataDb) first, cache);
            } else if (clazz.equals(AirportDb.class)) {
                com_ixrerex_droid_easyjet_data_local_cache_airport_AirportDbRealmProxy.insertOrUpdate(realm, (AirportDb) first, cache);
            } else {
                // Unknown class of the first element: the exception is thrown before any element
                // is written.
                throw getMissingProxyClassException(clazz);
            }
            // Only reached when at least two elements were supplied; with one element the work is
            // already done.
            if (it.hasNext()) {
                // The remaining elements are dispatched by the first element's class, as in the
                // insert overload. The iterator and cache go to the proxy together.
                if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow.class)) {
                    com_ixrerex_droid_easyjet_domain_model_payment_PricingTableRowRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTable.class)) {
                    com_ixrerex_droid_easyjet_domain_model_payment_PricingTableRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.Pricing.class)) {
                    com_ixrerex_droid_easyjet_domain_model_payment_PricingRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection.class)) {
                    com_ixrerex_droid_easyjet_domain_model_passenger_PassengerSelectionRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails.class)) {
                    com_ixrerex_droid_easyjet_domain_model_passenger_PassengerDetailsRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.Passenger.class)) {
                    com_ixrerex_droid_easyjet_domain_model_passenger_PassengerRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Route.class)) {
                    com_ixrerex_droid_easyjet_domain_model_flight_RouteRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus.class)) {
                    com_ixrerex_droid_easyjet_domain_model_flight_FlightStatusRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Flight.class)) {
                    com_ixrerex_droid_easyjet_domain_model_flight_FlightRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.Country.class)) {
                    com_ixrerex_droid_easyjet_domain_model_CountryRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(CapturedContactDetails.class)) {
                    com_ixrerex_droid_easyjet_data_model_user_CapturedContactDetailsRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(BoardingPass.class)) {
                    com_ixrerex_droid_easyjet_data_model_user_BoardingPassRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(TransferSeat.class)) {
                    com_ixrerex_droid_easyjet_data_model_holiday_TransferSeatRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(Transfer.class)) {
                    com_ixrerex_droid_easyjet_data_model_holiday_TransferRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(SellingPoint.class)) {
                    com_ixrerex_droid_easyjet_data_model_holiday_SellingPointRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(Room.class)) {
                    com_ixrerex_droid_easyjet_data_model_holiday_RoomRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(HotelImage.class)) {
                    com_ixrerex_droid_easyjet_data_model_holiday_HotelImageRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(Hotel.class)) {
                    com_ixrerex_droid_easyjet_data_model_holiday_HotelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(HolidayPerson.class)) {
                    com_ixrerex_droid_easyjet_data_model_holiday_HolidayPersonRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(HolidayLocation.class)) {
                    com_ixrerex_droid_easyjet_data_model_holiday_HolidayLocationRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(Holiday.class)) {
                    com_ixrerex_droid_easyjet_data_model_holiday_HolidayRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(Bed.class)) {
                    com_ixrerex_droid_easyjet_data_model_holiday_BedRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(RecentSearch.class)) {
                    com_ixrerex_droid_easyjet_data_model_booking_RecentSearchRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(Component.class)) {
                    com_ixrerex_droid_easyjet_data_model_booking_ComponentRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(Booking.class)) {
                    com_ixrerex_droid_easyjet_data_model_booking_BookingRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(AdditionalInfoLine.class)) {
                    com_ixrerex_droid_easyjet_data_model_booking_AdditionalInfoLineRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(Time.class)) {
                    com_ixrerex_droid_easyjet_data_model_TimeRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(DateTime.class)) {
                    com_ixrerex_droid_easyjet_data_model_DateTimeRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(Date.class)) {
                    com_ixrerex_droid_easyjet_data_model_DateRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ReversedConnections.class)) {
                    com_ixrerex_droid_easyjet_data_local_cache_airport_ReversedConnectionsRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(CountryDb.class)) {
                    com_ixrerex_droid_easyjet_data_local_cache_airport_CountryDbRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(Connections.class)) {
                    com_ixrerex_droid_easyjet_data_local_cache_airport_ConnectionsRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(CityDb.class)) {
                    com_ixrerex_droid_easyjet_data_local_cache_airport_CityDbRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(AirportListDataDb.class)) {
                    com_ixrerex_droid_easyjet_data_local_cache_airport_AirportListDataDbRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(AirportDb.class)) {
                    com_ixrerex_droid_easyjet_data_local_cache_airport_AirportDbRealmProxy.insertOrUpdate(realm, it, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Copies obj into the Realm or updates it, as the update flag directs, and returns the object
     * the proxy produces, cast to the caller's type E. Unlike the insert methods, it also passes
     * the class's column info, read from the Realm's schema, together with the update flag, cache
     * map and import flags. This cache maps models to proxies rather than to long values, matching
     * the proxy copyOrUpdate signatures.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
                                                 Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // The tests here are exact equality again. An unmanaged Booking and a managed Booking
        // proxy both arrive here as Booking.class after the resolution step above.
        if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow.class)) {
            // The column info comes from realm.getSchema() for the model class and is cast to the
            // proxy's own column-info type before the call. The proxy's result is then passed
            // through clazz.cast, which throws ClassCastException if it is not an instance of the
            // requested class.
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_payment_PricingTableRowRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_domain_model_payment_PricingTableRowRealmProxy.PricingTableRowColumnInfo) realm.getSchema().getColumnInfo(com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow.class), (com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow) obj, update, cache, flags));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTable.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_payment_PricingTableRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_domain_model_payment_PricingTableRealmProxy.PricingTableColumnInfo) realm.getSchema().getColumnInfo(com.ixrerex.droid.easyjet.domain.model.payment.PricingTable.class), (com.ixrerex.droid.easyjet.domain.model.payment.PricingTable) obj, update, cache, flags));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.Pricing.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_payment_PricingRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_domain_model_payment_PricingRealmProxy.PricingColumnInfo) realm.getSchema().getColumnInfo(com.ixrerex.droid.easyjet.domain.model.payment.Pricing.class), (com.ixrerex.droid.easyjet.domain.model.payment.Pricing) obj, update, cache, flags));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_passenger_PassengerSelectionRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_domain_model_passenger_PassengerSelectionRealmProxy.PassengerSelectionColumnInfo) realm.getSchema().getColumnInfo(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection.class), (com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection) obj, update, cache, flags));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_passenger_PassengerDetailsRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_domain_model_passenger_PassengerDetailsRealmProxy.PassengerDetailsColumnInfo) realm.getSchema().getColumnInfo(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails.class), (com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails) obj, update, cache, flags));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.Passenger.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_passenger_PassengerRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_domain_model_passenger_PassengerRealmProxy.PassengerColumnInfo) realm.getSchema().getColumnInfo(com.ixrerex.droid.easyjet.domain.model.passenger.Passenger.class), (com.ixrerex.droid.easyjet.domain.model.passenger.Passenger) obj, update, cache, flags));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Route.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_flight_RouteRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_domain_model_flight_RouteRealmProxy.RouteColumnInfo) realm.getSchema().getColumnInfo(com.ixrerex.droid.easyjet.domain.model.flight.Route.class), (com.ixrerex.droid.easyjet.domain.model.flight.Route) obj, update, cache, flags));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_flight_FlightStatusRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_domain_model_flight_FlightStatusRealmProxy.FlightStatusColumnInfo) realm.getSchema().getColumnInfo(com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus.class), (com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus) obj, update, cache, flags));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Flight.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_flight_FlightRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_domain_model_flight_FlightRealmProxy.FlightColumnInfo) realm.getSchema().getColumnInfo(com.ixrerex.droid.easyjet.domain.model.flight.Flight.class), (com.ixrerex.droid.easyjet.domain.model.flight.Flight) obj, update, cache, flags));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.Country.class)) {
            // Country uses CountryColumnInfo from its own proxy. CountryDb further down casts to
            // CountryDbColumnInfo instead, since the two models have separate schemas.
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_CountryRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_domain_model_CountryRealmProxy.CountryColumnInfo) realm.getSchema().getColumnInfo(com.ixrerex.droid.easyjet.domain.model.Country.class), (com.ixrerex.droid.easyjet.domain.model.Country) obj, update, cache, flags));
        } else if (clazz.equals(CapturedContactDetails.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_user_CapturedContactDetailsRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_data_model_user_CapturedContactDetailsRealmProxy.CapturedContactDetailsColumnInfo) realm.getSchema().getColumnInfo(CapturedContactDetails.class), (CapturedContactDetails) obj, update, cache, flags));
        } else if (clazz.equals(BoardingPass.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_user_BoardingPassRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_data_model_user_BoardingPassRealmProxy.BoardingPassColumnInfo) realm.getSchema().getColumnInfo(BoardingPass.class), (BoardingPass) obj, update, cache, flags));
        } else if (clazz.equals(TransferSeat.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_TransferSeatRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_data_model_holiday_TransferSeatRealmProxy.TransferSeatColumnInfo) realm.getSchema().getColumnInfo(TransferSeat.class), (TransferSeat) obj, update, cache, flags));
        } else if (clazz.equals(Transfer.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_TransferRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_data_model_holiday_TransferRealmProxy.TransferColumnInfo) realm.getSchema().getColumnInfo(Transfer.class), (Transfer) obj, update, cache, flags));
        } else if (clazz.equals(SellingPoint.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_SellingPointRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_data_model_holiday_SellingPointRealmProxy.SellingPointColumnInfo) realm.getSchema().getColumnInfo(SellingPoint.class), (SellingPoint) obj, update, cache, flags));
        } else if (clazz.equals(Room.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_RoomRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_data_model_holiday_RoomRealmProxy.RoomColumnInfo) realm.getSchema().getColumnInfo(Room.class), (Room) obj, update, cache, flags));
        } else if (clazz.equals(HotelImage.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_HotelImageRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_data_model_holiday_HotelImageRealmProxy.HotelImageColumnInfo) realm.getSchema().getColumnInfo(HotelImage.class), (HotelImage) obj, update, cache, flags));
        } else if (clazz.equals(Hotel.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_HotelRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_data_model_holiday_HotelRealmProxy.HotelColumnInfo) realm.getSchema().getColumnInfo(Hotel.class), (Hotel) obj, update, cache, flags));
        } else if (clazz.equals(HolidayPerson.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_HolidayPersonRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_data_model_holiday_HolidayPersonRealmProxy.HolidayPersonColumnInfo) realm.getSchema().getColumnInfo(HolidayPerson.class), (HolidayPerson) obj, update, cache, flags));
        } else if (clazz.equals(HolidayLocation.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_HolidayLocationRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_data_model_holiday_HolidayLocationRealmProxy.HolidayLocationColumnInfo) realm.getSchema().getColumnInfo(HolidayLocation.class), (HolidayLocation) obj, update, cache, flags));
        } else if (clazz.equals(Holiday.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_HolidayRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_data_model_holiday_HolidayRealmProxy.HolidayColumnInfo) realm.getSchema().getColumnInfo(Holiday.class), (Holiday) obj, update, cache, flags));
        } else if (clazz.equals(Bed.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_BedRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_data_model_holiday_BedRealmProxy.BedColumnInfo) realm.getSchema().getColumnInfo(Bed.class), (Bed) obj, update, cache, flags));
        } else if (clazz.equals(RecentSearch.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_booking_RecentSearchRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_data_model_booking_RecentSearchRealmProxy.RecentSearchColumnInfo) realm.getSchema().getColumnInfo(RecentSearch.class), (RecentSearch) obj, update, cache, flags));
        } else if (clazz.equals(Component.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_booking_ComponentRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_data_model_booking_ComponentRealmProxy.ComponentColumnInfo) realm.getSchema().getColumnInfo(Component.class), (Component) obj, update, cache, flags));
        } else if (clazz.equals(Booking.class)) {
            // Booking follows the same pattern: its schema column info is cast to
            // BookingColumnInfo and passed along with obj, update, cache and flags.
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_booking_BookingRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_data_model_booking_BookingRealmProxy.BookingColumnInfo) realm.getSchema().getColumnInfo(Booking.class), (Booking) obj, update, cache, flags));
        } else if (clazz.equals(AdditionalInfoLine.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_booking_AdditionalInfoLineRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_data_model_booking_AdditionalInfoLineRealmProxy.AdditionalInfoLineColumnInfo) realm.getSchema().getColumnInfo(AdditionalInfoLine.class), (AdditionalInfoLine) obj, update, cache, flags));
        } else if (clazz.equals(Time.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_TimeRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_data_model_TimeRealmProxy.TimeColumnInfo) realm.getSchema().getColumnInfo(Time.class), (Time) obj, update, cache, flags));
        } else if (clazz.equals(DateTime.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_DateTimeRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_data_model_DateTimeRealmProxy.DateTimeColumnInfo) realm.getSchema().getColumnInfo(DateTime.class), (DateTime) obj, update, cache, flags));
        } else if (clazz.equals(Date.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_DateRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_data_model_DateRealmProxy.DateColumnInfo) realm.getSchema().getColumnInfo(Date.class), (Date) obj, update, cache, flags));
        } else if (clazz.equals(ReversedConnections.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_local_cache_airport_ReversedConnectionsRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_data_local_cache_airport_ReversedConnectionsRealmProxy.ReversedConnectionsColumnInfo) realm.getSchema().getColumnInfo(ReversedConnections.class), (ReversedConnections) obj, update, cache, flags));
        } else if (clazz.equals(CountryDb.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_local_cache_airport_CountryDbRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_data_local_cache_airport_CountryDbRealmProxy.CountryDbColumnInfo) realm.getSchema().getColumnInfo(CountryDb.class), (CountryDb) obj, update, cache, flags));
        } else if (clazz.equals(Connections.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_local_cache_airport_ConnectionsRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_data_local_cache_airport_ConnectionsRealmProxy.ConnectionsColumnInfo) realm.getSchema().getColumnInfo(Connections.class), (Connections) obj, update, cache, flags));
        } else if (clazz.equals(CityDb.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_local_cache_airport_CityDbRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_data_local_cache_airport_CityDbRealmProxy.CityDbColumnInfo) realm.getSchema().getColumnInfo(CityDb.class), (CityDb) obj, update, cache, flags));
        } else if (clazz.equals(AirportListDataDb.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_local_cache_airport_AirportListDataDbRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_data_local_cache_airport_AirportListDataDbRealmProxy.AirportListDataDbColumnInfo) realm.getSchema().getColumnInfo(AirportListDataDb.class), (AirportListDataDb) obj, update, cache, flags));
        } else if (clazz.equals(AirportDb.class)) {
            // The last branch fetches AirportDb's column info, so an AirportDb copy performs 35
            // comparisons before the schema is consulted.
            return clazz.cast(com_ixrerex_droid_easyjet_data_local_cache_airport_AirportDbRealmProxy.copyOrUpdate(realm, (com_ixrerex_droid_easyjet_data_local_cache_airport_AirportDbRealmProxy.AirportDbColumnInfo) realm.getSchema().getColumnInfo(AirportDb.class), (AirportDb) obj, update, cache, flags));
        } else {
            // Unknown class: the exception is thrown before the schema is consulted, so
            // getColumnInfo is never called for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column information for one model class from the given native schema info by
     * calling that class's proxy. The caller passes the class directly, so no proxy-to-model
     * resolution happens, and the caller must supply the model class itself.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass, a base-class helper, runs first. A class that gets past it but is not among
        // the 35 still hits the missing-proxy exception at the end of the chain.
        checkClass(clazz);

        if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow.class)) {
            // schemaInfo is passed unchanged, and the proxy decides which columns the returned
            // ColumnInfo describes.
            return com_ixrerex_droid_easyjet_domain_model_payment_PricingTableRowRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTable.class)) {
            return com_ixrerex_droid_easyjet_domain_model_payment_PricingTableRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.Pricing.class)) {
            return com_ixrerex_droid_easyjet_domain_model_payment_PricingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection.class)) {
            return com_ixrerex_droid_easyjet_domain_model_passenger_PassengerSelectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails.class)) {
            return com_ixrerex_droid_easyjet_domain_model_passenger_PassengerDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.Passenger.class)) {
            return com_ixrerex_droid_easyjet_domain_model_passenger_PassengerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Route.class)) {
            return com_ixrerex_droid_easyjet_domain_model_flight_RouteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus.class)) {
            return com_ixrerex_droid_easyjet_domain_model_flight_FlightStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Flight.class)) {
            return com_ixrerex_droid_easyjet_domain_model_flight_FlightRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.Country.class)) {
            return com_ixrerex_droid_easyjet_domain_model_CountryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CapturedContactDetails.class)) {
            return com_ixrerex_droid_easyjet_data_model_user_CapturedContactDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BoardingPass.class)) {
            return com_ixrerex_droid_easyjet_data_model_user_BoardingPassRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TransferSeat.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_TransferSeatRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Transfer.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_TransferRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SellingPoint.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_SellingPointRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Room.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_RoomRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HotelImage.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_HotelImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Hotel.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_HotelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HolidayPerson.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_HolidayPersonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HolidayLocation.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_HolidayLocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Holiday.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_HolidayRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Bed.class)) {
            return com_ixrerex_droid_easyjet_data_model_holiday_BedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecentSearch.class)) {
            return com_ixrerex_droid_easyjet_data_model_booking_RecentSearchRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Component.class)) {
            return com_ixrerex_droid_easyjet_data_model_booking_ComponentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Booking.class)) {
            return com_ixrerex_droid_easyjet_data_model_booking_BookingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AdditionalInfoLine.class)) {
            return com_ixrerex_droid_easyjet_data_model_booking_AdditionalInfoLineRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Time.class)) {
            return com_ixrerex_droid_easyjet_data_model_TimeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DateTime.class)) {
            return com_ixrerex_droid_easyjet_data_model_DateTimeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Date.class)) {
            return com_ixrerex_droid_easyjet_data_model_DateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReversedConnections.class)) {
            return com_ixrerex_droid_easyjet_data_local_cache_airport_ReversedConnectionsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CountryDb.class)) {
            return com_ixrerex_droid_easyjet_data_local_cache_airport_CountryDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Connections.class)) {
            return com_ixrerex_droid_easyjet_data_local_cache_airport_ConnectionsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CityDb.class)) {
            return com_ixrerex_droid_easyjet_data_local_cache_airport_CityDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AirportListDataDb.class)) {
            return com_ixrerex_droid_easyjet_data_local_cache_airport_AirportListDataDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AirportDb.class)) {
            return com_ixrerex_droid_easyjet_data_local_cache_airport_AirportDbRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only for a class outside the 35 handled here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates or updates one object of clazz from an org.json JSONObject by delegating to that
     * class's proxy, with the update flag passed through. A JSONException from the proxy
     * propagates to the caller. The result goes through clazz.cast before it is returned.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The class is validated before any JSON is read. An unsupported class is rejected, at the
        // latest by the final else, without json being looked at.
        checkClass(clazz);

        // Same 35-way chain. For a Booking, the proxy's createOrUpdateUsingJsonObject is reached
        // after 25 comparisons.
        if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_payment_PricingTableRowRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTable.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_payment_PricingTableRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.Pricing.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_payment_PricingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_passenger_PassengerSelectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_passenger_PassengerDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.Passenger.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_passenger_PassengerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Route.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_flight_RouteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_flight_FlightStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Flight.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_flight_FlightRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.Country.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_CountryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CapturedContactDetails.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_user_CapturedContactDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BoardingPass.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_user_BoardingPassRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TransferSeat.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_TransferSeatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Transfer.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_TransferRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SellingPoint.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_SellingPointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Room.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_RoomRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HotelImage.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_HotelImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Hotel.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_HotelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HolidayPerson.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_HolidayPersonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HolidayLocation.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_HolidayLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Holiday.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_HolidayRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Bed.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_BedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecentSearch.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_booking_RecentSearchRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Component.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_booking_ComponentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Booking.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_booking_BookingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AdditionalInfoLine.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_booking_AdditionalInfoLineRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Time.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_TimeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DateTime.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_DateTimeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Date.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_DateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ReversedConnections.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_local_cache_airport_ReversedConnectionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CountryDb.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_local_cache_airport_CountryDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Connections.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_local_cache_airport_ConnectionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CityDb.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_local_cache_airport_CityDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AirportListDataDb.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_local_cache_airport_AirportListDataDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AirportDb.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_local_cache_airport_AirportDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Unknown class: the exception is thrown and the json object is left unread.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates one object of clazz by reading it from an Android JsonReader stream through that
     * class's proxy. There is no update flag here, and an IOException from reading propagates. The
     * reader is shared with the caller: after the call it sits wherever the proxy stopped reading,
     * on success or failure.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
            throws IOException {
        // checkClass runs before the reader is touched. An unknown class therefore fails without
        // moving the stream position.
        checkClass(clazz);

        // The reader is handed over as is. The proxy, not this method, consumes the JSON tokens
        // for the object.
        if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_payment_PricingTableRowRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTable.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_payment_PricingTableRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.Pricing.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_payment_PricingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_passenger_PassengerSelectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_passenger_PassengerDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.Passenger.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_passenger_PassengerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Route.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_flight_RouteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_flight_FlightStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Flight.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_flight_FlightRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.Country.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_CountryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CapturedContactDetails.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_user_CapturedContactDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BoardingPass.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_user_BoardingPassRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TransferSeat.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_TransferSeatRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Transfer.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_TransferRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SellingPoint.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_SellingPointRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Room.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_RoomRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HotelImage.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_HotelImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Hotel.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_HotelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HolidayPerson.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_HolidayPersonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HolidayLocation.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_HolidayLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Holiday.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_HolidayRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Bed.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_BedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecentSearch.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_booking_RecentSearchRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Component.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_booking_ComponentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Booking.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_booking_BookingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AdditionalInfoLine.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_booking_AdditionalInfoLineRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Time.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_TimeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DateTime.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_DateTimeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Date.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_DateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReversedConnections.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_local_cache_airport_ReversedConnectionsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CountryDb.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_local_cache_airport_CountryDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Connections.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_local_cache_airport_ConnectionsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CityDb.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_local_cache_airport_CityDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AirportListDataDb.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_local_cache_airport_AirportListDataDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AirportDb.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_local_cache_airport_AirportDbRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Unknown class: thrown before any token is read from the reader.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to a fixed name string, the unqualified class name: Booking.class gives
     * "Booking". getClazzImpl below performs the reverse mapping, so the two chains must stay
     * mirror images. A name changed in one but not the other would make a round trip fail with the
     * missing-proxy exception.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Validation runs before the chain. A proxy class is not equal to its model class, so
        // callers must pass the model class itself, not the class of a managed object.
        checkClass(clazz);

        if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow.class)) {
            // Each name is a literal rather than a call to getSimpleName. Each literal equals the
            // unqualified name of the class in its branch.
            return "PricingTableRow";
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTable.class)) {
            return "PricingTable";
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.Pricing.class)) {
            return "Pricing";
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection.class)) {
            return "PassengerSelection";
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails.class)) {
            return "PassengerDetails";
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.Passenger.class)) {
            return "Passenger";
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Route.class)) {
            return "Route";
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus.class)) {
            return "FlightStatus";
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Flight.class)) {
            return "Flight";
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.Country.class)) {
            // Country and the later CountryDb are separate models with separate names, so they do
            // not collide in the name-to-class lookup.
            return "Country";
        } else if (clazz.equals(CapturedContactDetails.class)) {
            return "CapturedContactDetails";
        } else if (clazz.equals(BoardingPass.class)) {
            return "BoardingPass";
        } else if (clazz.equals(TransferSeat.class)) {
            return "TransferSeat";
        } else if (clazz.equals(Transfer.class)) {
            return "Transfer";
        } else if (clazz.equals(SellingPoint.class)) {
            return "SellingPoint";
        } else if (clazz.equals(Room.class)) {
            return "Room";
        } else if (clazz.equals(HotelImage.class)) {
            return "HotelImage";
        } else if (clazz.equals(Hotel.class)) {
            return "Hotel";
        } else if (clazz.equals(HolidayPerson.class)) {
            return "HolidayPerson";
        } else if (clazz.equals(HolidayLocation.class)) {
            return "HolidayLocation";
        } else if (clazz.equals(Holiday.class)) {
            return "Holiday";
        } else if (clazz.equals(Bed.class)) {
            return "Bed";
        } else if (clazz.equals(RecentSearch.class)) {
            return "RecentSearch";
        } else if (clazz.equals(Component.class)) {
            return "Component";
        } else if (clazz.equals(Booking.class)) {
            return "Booking";
        } else if (clazz.equals(AdditionalInfoLine.class)) {
            return "AdditionalInfoLine";
        } else if (clazz.equals(Time.class)) {
            return "Time";
        } else if (clazz.equals(DateTime.class)) {
            return "DateTime";
        } else if (clazz.equals(Date.class)) {
            // "Date" names the model Date imported at the top. It is distinct from "DateTime", and
            // the exact equals comparison in getClazzImpl keeps the two apart.
            return "Date";
        } else if (clazz.equals(ReversedConnections.class)) {
            return "ReversedConnections";
        } else if (clazz.equals(CountryDb.class)) {
            return "CountryDb";
        } else if (clazz.equals(Connections.class)) {
            return "Connections";
        } else if (clazz.equals(CityDb.class)) {
            return "CityDb";
        } else if (clazz.equals(AirportListDataDb.class)) {
            return "AirportListDataDb";
        } else if (clazz.equals(AirportDb.class)) {
            return "AirportDb";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reverse of getSimpleClassNameImpl: turns a name string into the model class. The comparison
     * is exact, case-sensitive String.equals, so "booking" or "Booking " matches nothing and
     * throws. Since all 35 names are distinct, "Pricing" matches only Pricing and never
     * PricingTable or PricingTableRow.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName runs first. A name it lets through that is not among the 35 strings falls
        // to the String overload of the missing-proxy exception.
        checkClassName(className);

        // Example: "Booking" fails 24 comparisons and returns Booking.class on the 25th. An
        // unknown name is compared against all 35 strings before the throw.
        if (className.equals("PricingTableRow")) {
            return com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow.class;
        } else if (className.equals("PricingTable")) {
            return com.ixrerex.droid.easyjet.domain.model.payment.PricingTable.class;
        } else if (className.equals("Pricing")) {
            return com.ixrerex.droid.easyjet.domain.model.payment.Pricing.class;
        } else if (className.equals("PassengerSelection")) {
            return com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection.class;
        } else if (className.equals("PassengerDetails")) {
            return com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails.class;
        } else if (className.equals("Passenger")) {
            return com.ixrerex.droid.easyjet.domain.model.passenger.Passenger.class;
        } else if (className.equals("Route")) {
            return com.ixrerex.droid.easyjet.domain.model.flight.Route.class;
        } else if (className.equals("FlightStatus")) {
            return com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus.class;
        } else if (className.equals("Flight")) {
            return com.ixrerex.droid.easyjet.domain.model.flight.Flight.class;
        } else if (className.equals("Country")) {
            // "Country" returns the domain Country class. The airport cache model answers only to
            // "CountryDb".
            return com.ixrerex.droid.easyjet.domain.model.Country.class;
        } else if (className.equals("CapturedContactDetails")) {
            return CapturedContactDetails.class;
        } else if (className.equals("BoardingPass")) {
            return BoardingPass.class;
        } else if (className.equals("TransferSeat")) {
            return TransferSeat.class;
        } else if (className.equals("Transfer")) {
            return Transfer.class;
        } else if (className.equals("SellingPoint")) {
            return SellingPoint.class;
        } else if (className.equals("Room")) {
            return Room.class;
        } else if (className.equals("HotelImage")) {
            return HotelImage.class;
        } else if (className.equals("Hotel")) {
            return Hotel.class;
        } else if (className.equals("HolidayPerson")) {
            return HolidayPerson.class;
        } else if (className.equals("HolidayLocation")) {
            return HolidayLocation.class;
        } else if (className.equals("Holiday")) {
            return Holiday.class;
        } else if (className.equals("Bed")) {
            return Bed.class;
        } else if (className.equals("RecentSearch")) {
            return RecentSearch.class;
        } else if (className.equals("Component")) {
            return Component.class;
        } else if (className.equals("Booking")) {
            return Booking.class;
        } else if (className.equals("AdditionalInfoLine")) {
            return AdditionalInfoLine.class;
        } else if (className.equals("Time")) {
            return Time.class;
        } else if (className.equals("DateTime")) {
            return DateTime.class;
        } else if (className.equals("Date")) {
            return Date.class;
        } else if (className.equals("ReversedConnections")) {
            return ReversedConnections.class;
        } else if (className.equals("CountryDb")) {
            return CountryDb.class;
        } else if (className.equals("Connections")) {
            return Connections.class;
        } else if (className.equals("CityDb")) {
            return CityDb.class;
        } else if (className.equals("AirportListDataDb")) {
            return AirportListDataDb.class;
        } else if (className.equals("AirportDb")) {
            return AirportDb.class;
        } else {
            // Unknown name: the String overload of the base helper builds the exception, which is
            // then thrown.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Builds a fresh map on every call, from each of the 35 model classes to the object schema its
     * proxy expects. Nothing is cached: each call asks all 35 proxies again. The caller receives a
     * new mutable HashMap that it may change without affecting later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 35 for 35 entries. As with the model-class set, it rounds up to 64 buckets with
        // a threshold of 48, so the puts never trigger a resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(35);
        // The keys are the same model classes as in MODEL_CLASSES. A class added to the set
        // without a put here would be missing from the expected schema.
        infoMap.put(com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow.class, com_ixrerex_droid_easyjet_domain_model_payment_PricingTableRowRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ixrerex.droid.easyjet.domain.model.payment.PricingTable.class, com_ixrerex_droid_easyjet_domain_model_payment_PricingTableRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ixrerex.droid.easyjet.domain.model.payment.Pricing.class, com_ixrerex_droid_easyjet_domain_model_payment_PricingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection.class, com_ixrerex_droid_easyjet_domain_model_passenger_PassengerSelectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails.class, com_ixrerex_droid_easyjet_domain_model_passenger_PassengerDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ixrerex.droid.easyjet.domain.model.passenger.Passenger.class, com_ixrerex_droid_easyjet_domain_model_passenger_PassengerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ixrerex.droid.easyjet.domain.model.flight.Route.class, com_ixrerex_droid_easyjet_domain_model_flight_RouteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus.class, com_ixrerex_droid_easyjet_domain_model_flight_FlightStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ixrerex.droid.easyjet.domain.model.flight.Flight.class, com_ixrerex_droid_easyjet_domain_model_flight_FlightRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ixrerex.droid.easyjet.domain.model.Country.class, com_ixrerex_droid_easyjet_domain_model_CountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CapturedContactDetails.class, com_ixrerex_droid_easyjet_data_model_user_CapturedContactDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BoardingPass.class, com_ixrerex_droid_easyjet_data_model_user_BoardingPassRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TransferSeat.class, com_ixrerex_droid_easyjet_data_model_holiday_TransferSeatRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Transfer.class, com_ixrerex_droid_easyjet_data_model_holiday_TransferRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SellingPoint.class, com_ixrerex_droid_easyjet_data_model_holiday_SellingPointRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Room.class, com_ixrerex_droid_easyjet_data_model_holiday_RoomRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HotelImage.class, com_ixrerex_droid_easyjet_data_model_holiday_HotelImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Hotel.class, com_ixrerex_droid_easyjet_data_model_holiday_HotelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HolidayPerson.class, com_ixrerex_droid_easyjet_data_model_holiday_HolidayPersonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HolidayLocation.class, com_ixrerex_droid_easyjet_data_model_holiday_HolidayLocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Holiday.class, com_ixrerex_droid_easyjet_data_model_holiday_HolidayRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Bed.class, com_ixrerex_droid_easyjet_data_model_holiday_BedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecentSearch.class, com_ixrerex_droid_easyjet_data_model_booking_RecentSearchRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Component.class, com_ixrerex_droid_easyjet_data_model_booking_ComponentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Booking.class, com_ixrerex_droid_easyjet_data_model_booking_BookingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AdditionalInfoLine.class, com_ixrerex_droid_easyjet_data_model_booking_AdditionalInfoLineRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Time.class, com_ixrerex_droid_easyjet_data_model_TimeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DateTime.class, com_ixrerex_droid_easyjet_data_model_DateTimeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Date.class, com_ixrerex_droid_easyjet_data_model_DateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ReversedConnections.class, com_ixrerex_droid_easyjet_data_local_cache_airport_ReversedConnectionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CountryDb.class, com_ixrerex_droid_easyjet_data_local_cache_airport_CountryDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Connections.class, com_ixrerex_droid_easyjet_data_local_cache_airport_ConnectionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CityDb.class, com_ixrerex_droid_easyjet_data_local_cache_airport_CityDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AirportListDataDb.class, com_ixrerex_droid_easyjet_data_local_cache_airport_AirportListDataDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AirportDb.class, com_ixrerex_droid_easyjet_data_local_cache_airport_AirportDbRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned directly rather than wrapped, so the caller owns it.
        return infoMap;
    }

    /**
     * Reports whether a class has a primary key. It returns true for five classes only:
     * CapturedContactDetails, BoardingPass, RecentSearch, Booking and AirportListDataDb. Unlike
     * the other lookups, it uses isAssignableFrom instead of equals and has no error branch.
     * Subclasses of these five, such as their proxy classes, therefore also give true, and any
     * other class, including one this mediator does not handle, gives false without an exception.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Example: Booking.class, or the Booking proxy class, returns true at the fourth test,
        // while Flight.class fails all five tests and returns false. A null clazz makes
        // isAssignableFrom throw NullPointerException. A new model with a primary key needs its
        // own clause here.
        return CapturedContactDetails.class.isAssignableFrom(clazz)
                || BoardingPass.class.isAssignableFrom(clazz)
                || RecentSearch.class.isAssignableFrom(clazz)
                || Booking.class.isAssignableFrom(clazz)
                || AirportListDataDb.class.isAssignableFrom(clazz);
    }

    /**
     * Reports whether a class is stored as an embedded object. Each of the 35 classes answers
     * false, so none is embedded. Unlike hasPrimaryKeyImpl, a class outside the 35 throws the
     * missing-proxy exception rather than returning false. Because equals is exact, that includes
     * a proxy class.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // The answers are fixed per class. Making one true here would also require a working
        // branch for it in updateEmbeddedObject, which throws for every class.
        if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow.class)) {
            // PricingTableRow, first in the chain, is answered after a single comparison.
            return false;
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTable.class)) {
            return false;
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.Pricing.class)) {
            return false;
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection.class)) {
            return false;
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails.class)) {
            return false;
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.Passenger.class)) {
            return false;
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Route.class)) {
            return false;
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus.class)) {
            return false;
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Flight.class)) {
            return false;
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.Country.class)) {
            return false;
        } else if (clazz.equals(CapturedContactDetails.class)) {
            return false;
        } else if (clazz.equals(BoardingPass.class)) {
            return false;
        } else if (clazz.equals(TransferSeat.class)) {
            return false;
        } else if (clazz.equals(Transfer.class)) {
            return false;
        } else if (clazz.equals(SellingPoint.class)) {
            return false;
        } else if (clazz.equals(Room.class)) {
            return false;
        } else if (clazz.equals(HotelImage.class)) {
            return false;
        } else if (clazz.equals(Hotel.class)) {
            return false;
        } else if (clazz.equals(HolidayPerson.class)) {
            return false;
        } else if (clazz.equals(HolidayLocation.class)) {
            return false;
        } else if (clazz.equals(Holiday.class)) {
            return false;
        } else if (clazz.equals(Bed.class)) {
            return false;
        } else if (clazz.equals(RecentSearch.class)) {
            return false;
        } else if (clazz.equals(Component.class)) {
            return false;
        } else if (clazz.equals(Booking.class)) {
            return false;
        } else if (clazz.equals(AdditionalInfoLine.class)) {
            return false;
        } else if (clazz.equals(Time.class)) {
            return false;
        } else if (clazz.equals(DateTime.class)) {
            return false;
        } else if (clazz.equals(Date.class)) {
            return false;
        } else if (clazz.equals(ReversedConnections.class)) {
            return false;
        } else if (clazz.equals(CountryDb.class)) {
            return false;
        } else if (clazz.equals(Connections.class)) {
            return false;
        } else if (clazz.equals(CityDb.class)) {
            return false;
        } else if (clazz.equals(AirportListDataDb.class)) {
            return false;
        } else if (clazz.equals(AirportDb.class)) {
            // AirportDb, last in the chain, is answered after all 35 comparisons.
            return false;
        } else {
            // A class outside the 35 is rejected, not reported as non-embedded.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the shared read-only MODEL_CLASSES instance itself, so every call returns the same
     * object.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Entry point for updating an embedded object in place. No class here is embedded, as
     * isEmbedded shows, so each of the 35 branches throws the not-embedded exception carrying the
     * class's fully qualified name. Unknown classes throw the missing-proxy exception. The method
     * never returns normally and never uses unmanagedObject, cache or flags.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject,
                                                            E managedObject, Map<RealmModel, RealmObjectProxy> cache,
                                                            Set<ImportFlag> flags) {
        // managedObject is generated by RealmProxy, so its superclass is the model type
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        // The string passed is the full package-qualified name, unlike the bare names from
        // getSimpleClassNameImpl. For Booking it ends in ".booking.Booking".
        if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow");
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTable.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.domain.model.payment.PricingTable");
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.Pricing.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.domain.model.payment.Pricing");
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection");
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails");
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.Passenger.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.domain.model.passenger.Passenger");
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Route.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.domain.model.flight.Route");
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus");
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Flight.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.domain.model.flight.Flight");
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.Country.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.domain.model.Country");
        } else if (clazz.equals(CapturedContactDetails.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.data.model.user.CapturedContactDetails");
        } else if (clazz.equals(BoardingPass.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.data.model.user.BoardingPass");
        } else if (clazz.equals(TransferSeat.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.data.model.holiday.TransferSeat");
        } else if (clazz.equals(Transfer.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.data.model.holiday.Transfer");
        } else if (clazz.equals(SellingPoint.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.data.model.holiday.SellingPoint");
        } else if (clazz.equals(Room.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.data.model.holiday.Room");
        } else if (clazz.equals(HotelImage.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.data.model.holiday.HotelImage");
        } else if (clazz.equals(Hotel.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.data.model.holiday.Hotel");
        } else if (clazz.equals(HolidayPerson.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.data.model.holiday.HolidayPerson");
        } else if (clazz.equals(HolidayLocation.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.data.model.holiday.HolidayLocation");
        } else if (clazz.equals(Holiday.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.data.model.holiday.Holiday");
        } else if (clazz.equals(Bed.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.data.model.holiday.Bed");
        } else if (clazz.equals(RecentSearch.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.data.model.booking.RecentSearch");
        } else if (clazz.equals(Component.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.data.model.booking.Component");
        } else if (clazz.equals(Booking.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.data.model.booking.Booking");
        } else if (clazz.equals(AdditionalInfoLine.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.data.model.booking.AdditionalInfoLine");
        } else if (clazz.equals(Time.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.data.model.Time");
        } else if (clazz.equals(DateTime.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.data.model.DateTime");
        } else if (clazz.equals(Date.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.data.model.Date");
        } else if (clazz.equals(ReversedConnections.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.data.local.cache.airport.ReversedConnections");
        } else if (clazz.equals(CountryDb.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.data.local.cache.airport.CountryDb");
        } else if (clazz.equals(Connections.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.data.local.cache.airport.Connections");
        } else if (clazz.equals(CityDb.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.data.local.cache.airport.CityDb");
        } else if (clazz.equals(AirportListDataDb.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.data.local.cache.airport.AirportListDataDb");
        } else if (clazz.equals(AirportDb.class)) {
            throw getNotEmbeddedClassException("com.ixrerex.droid.easyjet.data.local.cache.airport.AirportDb");
        } else {
            // Reached for a managed object whose superclass is not one of the 35 models.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Fixed answer: returns true on every call and reads no state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Makes an unmanaged copy of a managed object through its proxy and casts the result back to
     * E. It passes 0 as the starting depth, together with the caller's maxDepth and cache. The
     * class is taken from the superclass without any check, so realmObject must be a proxy
     * instance. For an unmanaged model object the superclass is not its own model class, so that
     * model's branch cannot be chosen.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The literal 0 marks realmObject as the starting level of the copy. maxDepth and the
        // caller's cache are passed on unchanged; for example, a maxDepth of 2 is handed to the
        // proxy as 2.
        if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_payment_PricingTableRowRealmProxy.createDetachedCopy((com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTable.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_payment_PricingTableRealmProxy.createDetachedCopy((com.ixrerex.droid.easyjet.domain.model.payment.PricingTable) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.Pricing.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_payment_PricingRealmProxy.createDetachedCopy((com.ixrerex.droid.easyjet.domain.model.payment.Pricing) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_passenger_PassengerSelectionRealmProxy.createDetachedCopy((com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_passenger_PassengerDetailsRealmProxy.createDetachedCopy((com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.Passenger.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_passenger_PassengerRealmProxy.createDetachedCopy((com.ixrerex.droid.easyjet.domain.model.passenger.Passenger) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Route.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_flight_RouteRealmProxy.createDetachedCopy((com.ixrerex.droid.easyjet.domain.model.flight.Route) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_flight_FlightStatusRealmProxy.createDetachedCopy((com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Flight.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_flight_FlightRealmProxy.createDetachedCopy((com.ixrerex.droid.easyjet.domain.model.flight.Flight) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.Country.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_domain_model_CountryRealmProxy.createDetachedCopy((com.ixrerex.droid.easyjet.domain.model.Country) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CapturedContactDetails.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_user_CapturedContactDetailsRealmProxy.createDetachedCopy((CapturedContactDetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BoardingPass.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_user_BoardingPassRealmProxy.createDetachedCopy((BoardingPass) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TransferSeat.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_TransferSeatRealmProxy.createDetachedCopy((TransferSeat) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Transfer.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_TransferRealmProxy.createDetachedCopy((Transfer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SellingPoint.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_SellingPointRealmProxy.createDetachedCopy((SellingPoint) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Room.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_RoomRealmProxy.createDetachedCopy((Room) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HotelImage.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_HotelImageRealmProxy.createDetachedCopy((HotelImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Hotel.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_HotelRealmProxy.createDetachedCopy((Hotel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HolidayPerson.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_HolidayPersonRealmProxy.createDetachedCopy((HolidayPerson) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HolidayLocation.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_HolidayLocationRealmProxy.createDetachedCopy((HolidayLocation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Holiday.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_HolidayRealmProxy.createDetachedCopy((Holiday) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Bed.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_holiday_BedRealmProxy.createDetachedCopy((Bed) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecentSearch.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_booking_RecentSearchRealmProxy.createDetachedCopy((RecentSearch) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Component.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_booking_ComponentRealmProxy.createDetachedCopy((Component) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Booking.class)) {
            // Booking takes the same call, with realmObject cast to Booking before the proxy sees
            // it.
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_booking_BookingRealmProxy.createDetachedCopy((Booking) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdditionalInfoLine.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_booking_AdditionalInfoLineRealmProxy.createDetachedCopy((AdditionalInfoLine) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Time.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_TimeRealmProxy.createDetachedCopy((Time) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DateTime.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_DateTimeRealmProxy.createDetachedCopy((DateTime) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Date.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_model_DateRealmProxy.createDetachedCopy((Date) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReversedConnections.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_local_cache_airport_ReversedConnectionsRealmProxy.createDetachedCopy((ReversedConnections) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CountryDb.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_local_cache_airport_CountryDbRealmProxy.createDetachedCopy((CountryDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Connections.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_local_cache_airport_ConnectionsRealmProxy.createDetachedCopy((Connections) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CityDb.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_local_cache_airport_CityDbRealmProxy.createDetachedCopy((CityDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AirportListDataDb.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_local_cache_airport_AirportListDataDbRealmProxy.createDetachedCopy((AirportListDataDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AirportDb.class)) {
            return clazz.cast(com_ixrerex_droid_easyjet_data_local_cache_airport_AirportDbRealmProxy.createDetachedCopy((AirportDb) realmObject, 0, maxDepth, cache));
        } else {
            // Unknown superclass: the exception is thrown before any copy is made.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the proxy instance for a model class bound to a native row. Before the proxy
     * constructor runs, the Realm, row, column info, default-value flag and excluded field names
     * are placed in BaseRealm's object context. The context is cleared again in a finally block.
     * The constructors here take no arguments, so these values reach the new proxy through the
     * context rather than as parameters.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and used for both set and clear, so the clear in
        // finally resets the same object that set filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything after the fetch is inside try. A failure in set, in the BaseRealm cast, in
        // checkClass or in the chain therefore still reaches the clear in finally.
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here; a wrong type throws
            // ClassCastException. The set comes before checkClass, so the context is filled even
            // for a class that is then rejected, and it is cleared again on the way out.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Validation happens after the context is set. A rejected class leaves no values
            // behind, because of the clear in finally.
            checkClass(clazz);

            // Each branch constructs the bare proxy while the context holds this row, and
            // clazz.cast checks at run time that it is an instance of the requested model class.
            if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow.class)) {
                // PricingTableRow is matched on the first test, so its proxy is built after a
                // single comparison.
                return clazz.cast(new com_ixrerex_droid_easyjet_domain_model_payment_PricingTableRowRealmProxy());
            } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.PricingTable.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_domain_model_payment_PricingTableRealmProxy());
            } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.payment.Pricing.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_domain_model_payment_PricingRealmProxy());
            } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_domain_model_passenger_PassengerSelectionRealmProxy());
            } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_domain_model_passenger_PassengerDetailsRealmProxy());
            } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.passenger.Passenger.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_domain_model_passenger_PassengerRealmProxy());
            } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Route.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_domain_model_flight_RouteRealmProxy());
            } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_domain_model_flight_FlightStatusRealmProxy());
            } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.flight.Flight.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_domain_model_flight_FlightRealmProxy());
            } else if (clazz.equals(com.ixrerex.droid.easyjet.domain.model.Country.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_domain_model_CountryRealmProxy());
            } else if (clazz.equals(CapturedContactDetails.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_data_model_user_CapturedContactDetailsRealmProxy());
            } else if (clazz.equals(BoardingPass.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_data_model_user_BoardingPassRealmProxy());
            } else if (clazz.equals(TransferSeat.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_data_model_holiday_TransferSeatRealmProxy());
            } else if (clazz.equals(Transfer.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_data_model_holiday_TransferRealmProxy());
            } else if (clazz.equals(SellingPoint.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_data_model_holiday_SellingPointRealmProxy());
            } else if (clazz.equals(Room.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_data_model_holiday_RoomRealmProxy());
            } else if (clazz.equals(HotelImage.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_data_model_holiday_HotelImageRealmProxy());
            } else if (clazz.equals(Hotel.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_data_model_holiday_HotelRealmProxy());
            } else if (clazz.equals(HolidayPerson.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_data_model_holiday_HolidayPersonRealmProxy());
            } else if (clazz.equals(HolidayLocation.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_data_model_holiday_HolidayLocationRealmProxy());
            } else if (clazz.equals(Holiday.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_data_model_holiday_HolidayRealmProxy());
            } else if (clazz.equals(Bed.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_data_model_holiday_BedRealmProxy());
            } else if (clazz.equals(RecentSearch.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_data_model_booking_RecentSearchRealmProxy());
            } else if (clazz.equals(Component.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_data_model_booking_ComponentRealmProxy());
            } else if (clazz.equals(Booking.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_data_model_booking_BookingRealmProxy());
            } else if (clazz.equals(AdditionalInfoLine.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_data_model_booking_AdditionalInfoLineRealmProxy());
            } else if (clazz.equals(Time.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_data_model_TimeRealmProxy());
            } else if (clazz.equals(DateTime.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_data_model_DateTimeRealmProxy());
            } else if (clazz.equals(Date.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_data_model_DateRealmProxy());
            } else if (clazz.equals(ReversedConnections.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_data_local_cache_airport_ReversedConnectionsRealmProxy());
            } else if (clazz.equals(CountryDb.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_data_local_cache_airport_CountryDbRealmProxy());
            } else if (clazz.equals(Connections.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_data_local_cache_airport_ConnectionsRealmProxy());
            } else if (clazz.equals(CityDb.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_data_local_cache_airport_CityDbRealmProxy());
            } else if (clazz.equals(AirportListDataDb.class)) {
                return clazz.cast(new com_ixrerex_droid_easyjet_data_local_cache_airport_AirportListDataDbRealmProxy());
            } else if (clazz.equals(AirportDb.class)) {
                // AirportDb is the final branch; its proxy is built after 35 comparisons with the
                // context still set.
                return clazz.cast(new com_ixrerex_droid_easyjet_data_local_cache_airport_AirportDbRealmProxy());
            } else {
                // Unknown class: no proxy is constructed, and the finally block still clears the
                // context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing here on success and on every exception path keeps this row's values from
            // staying in the context for a later construction.
            objectContext.clear();
        }
    }
}
