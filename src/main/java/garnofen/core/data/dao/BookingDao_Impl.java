/*
 * Stores bookings and their charges, fees and offers in SQLite through Room, and reads them back
 * in several shapes. Each Booking is written as 71 columns of one bookings row: its own fields
 * come first, then fixed column ranges for the vehicle, vendor, user, insurance, location and
 * costings groups. On read, a group comes back as null only when every one of its columns is NULL.
 * Charges, fees and offers live in three tables linked by bookingId. The two suspend readers that
 * return children first collect booking ids, then fill per-id lists with batched IN queries, then
 * rewind the cursor and build results that share those same lists. Inserts, updates and those two
 * readers each run in their own transaction, and the Flow reader re-queries whenever the bookings
 * table changes.
 */
package garnofen.core.data.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import garnofen.core.data.internal.CostingsInfo;
import garnofen.core.data.internal.Extra;
import garnofen.core.data.internal.Fee;
import garnofen.core.data.internal.InsuranceDetails;
import garnofen.core.data.internal.LocationInfo;
import garnofen.core.data.internal.SpecialOfferData;
import garnofen.core.data.internal.UserDetails;
import garnofen.core.data.internal.VehicleSpecs;
import garnofen.core.data.internal.VendorInfo;
import garnofen.core.data.repositories.BookingKeyColumns;
import garnofen.core.db.Booking;
import garnofen.core.db.BookingFee;
import garnofen.core.db.BookingOffer;
import garnofen.core.db.BookingWithChargesAndOffers;
import garnofen.core.db.ExtraCharge;
import garnofen.core.db.OldBookingFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Implements BookingDao against one RoomDatabase. Every adapter, query and transaction below goes
 * through that same __db, so all methods read and write one database. The Flow query is re-run on
 * that database's change notifications for the bookings table. The class keeps no per-call state
 * in fields: each method builds its own statement, cursor and maps, and the adapters are created
 * once and shared by every call.
 */
public final class BookingDao_Impl implements BookingDao {
  /**
   * Shared by all five adapters, every query and every transaction in this class. The insert and
   * update methods open and close transactions on it around each adapter call. The two readers
   * that load children also open a transaction on it, so their booking query and child queries run
   * together.
   */
  private final RoomDatabase __db;

  /**
   * Writes one Booking into the bookings table with INSERT OR REPLACE. It is built once in the
   * constructor and reused by insertBooking, so the SQL text and the bind order are fixed for the
   * lifetime of this DAO.
   */
  private final EntityInsertionAdapter<Booking> __insertionAdapterOfBooking;

  /**
   * Writes ExtraCharge rows into the charges table. insertCharges hands it a whole list, and the
   * adapter runs its statement once per element inside the caller's transaction.
   */
  private final EntityInsertionAdapter<ExtraCharge> __insertionAdapterOfExtraCharge;

  /**
   * Writes BookingFee rows into the fees table, one statement run per element, used only by
   * insertFees.
   */
  private final EntityInsertionAdapter<BookingFee> __insertionAdapterOfBookingFee;

  /**
   * Writes BookingOffer rows into the offers table, one statement run per element, used only by
   * insertOffers.
   */
  private final EntityInsertionAdapter<BookingOffer> __insertionAdapterOfBookingOffer;

  /**
   * Runs the UPDATE OR REPLACE whose column list comes from BookingColumns.NAMES. It is used only
   * by updateBooking, and unlike the insertion adapters its SQL is assembled at runtime by
   * updateAdapterOfBooking.
   */
  private final EntityDeletionOrUpdateAdapter<Booking> __updateAdapterOfBooking;

  /**
   * Creates all five adapters before any method runs and binds each to the same __db. Each adapter
   * holds its SQL text and bind logic, and every later call of the matching insert or update
   * method reuses it instead of building a new one.
   */
  public BookingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in this INSERT fixes the bind positions used below: 1–8 are Booking's own
    // fields, 9–26 VehicleSpecs, 27–28 VendorInfo, 29–43 UserDetails, 44–56 InsuranceDetails,
    // 57–62 LocationInfo and 63–71 CostingsInfo. Adding or moving a column means changing the
    // column list, the count of question marks and every later position in bind together.
    // Otherwise values land in the wrong columns without any error.
    this.__insertionAdapterOfBooking = new EntityInsertionAdapter<Booking>(__db) {
      // With OR REPLACE, a new row that conflicts with a stored row on a unique or primary-key
      // constraint deletes the stored row and inserts this one, so insertBooking also works as an
      // upsert. The replacement row is written from scratch. Any bookings column not named in this
      // list gets its default value or NULL, not the value the old row had.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `bookings` (`id`,`resId`,`portalUrl`,`insuranceCurrencyCode`,`availabilityItemJSON`,`vehicleInfoJSON`,`insuranceJSON`,`extrasJSON`,`carLogo`,`carModel`,`carImage`,`carSeats`,`carBags`,`carDoors`,`carTransmission`,`carAircon`,`carPrice`,`carCategory`,`carCategoryName`,`carGuaranteed`,`carFuelType`,`isNewCarGuaranteed`,`passengers`,`doors`,`bags`,`transmissionType`,`vendorName`,`vendorLogo`,`userName`,`userSurname`,`userEmail`,`userPhone`,`userAddress`,`userCity`,`userPostcode`,`userCountry`,`userFlightNumber`,`userAge`,`userCustLoyaltyMembershipId`,`userCustLoyaltyProgramId`,`userCustLoyaltyPointsEarned`,`userStateProv`,`userDocId`,`insuranceAmount`,`insuranceChecked`,`currencyCode`,`insuranceId`,`insuranceCode`,`insuranceCompany`,`isZeroExcessInsurance`,`zeroExcessBundlePrice`,`insuranceUpsell`,`insuranceLogo`,`insurancePolicyUrl`,`insuranceFreeAdditionalDriver`,`searchAge`,`pickupLocation`,`pickupDateTime`,`pickUpCountryCode`,`dropOffCountryCode`,`dropOffLocation`,`dropOffDateTime`,`garnofenCash`,`garnofenCashDiscount`,`customerCurrency`,`chargeCurrency`,`rentalPrice`,`totalPrice`,`totalPaid`,`outstandingAmount`,`exchangeRate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every nullable getter is tested before binding: null becomes bindNull, so a missing value
      // is stored as SQL NULL rather than as an empty string or zero. The readers depend on that
      // NULL to tell no value apart from an empty one, and to decide whether a whole group is
      // absent.
      @Override
      public void bind(SupportSQLiteStatement stmt, Booking value) {
        // The id is bound like any other nullable string. A null id is stored as NULL, and such a
        // booking can never receive children through the IN queries, because NULL matches no IN
        // list.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getResId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getResId());
        }
        if (value.getPortalUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPortalUrl());
        }
        if (value.getInsuranceCurrencyCode() == null) {
          stmt.bindNull(4);
        } else {
          // insuranceCurrencyCode is written with bindDouble, so its column holds a REAL value.
          // Every reader in this class reads it back with getDouble behind an isNull check, which
          // keeps a null value null.
          stmt.bindDouble(4, value.getInsuranceCurrencyCode());
        }
        if (value.getAvailabilityItemJSON() == null) {
          stmt.bindNull(5);
        } else {
          // Positions 5 to 8 take the four JSON strings exactly as given. No parsing or validation
          // happens here, and the readers pass them back through setters, also unchanged.
          stmt.bindString(5, value.getAvailabilityItemJSON());
        }
        if (value.getVehicleInfoJSON() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVehicleInfoJSON());
        }
        if (value.getInsuranceJSON() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInsuranceJSON());
        }
        if (value.getExtrasJSON() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExtrasJSON());
        }
        // Each embedded group is read into a local once, so its getter runs a single time. When
        // the group itself is null, the else branch below writes NULL to every position of its
        // range, and that all-NULL range is exactly what the readers turn back into a null group.
        final VehicleSpecs _tmpVehicleSpecs = value.getVehicleSpecs();
        if (_tmpVehicleSpecs != null) {
          if (_tmpVehicleSpecs.getCarLogo() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpVehicleSpecs.getCarLogo());
          }
          if (_tmpVehicleSpecs.getCarModel() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpVehicleSpecs.getCarModel());
          }
          if (_tmpVehicleSpecs.getCarImage() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpVehicleSpecs.getCarImage());
          }
          if (_tmpVehicleSpecs.getCarSeats() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpVehicleSpecs.getCarSeats());
          }
          if (_tmpVehicleSpecs.getCarBags() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpVehicleSpecs.getCarBags());
          }
          if (_tmpVehicleSpecs.getCarDoors() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpVehicleSpecs.getCarDoors());
          }
          if (_tmpVehicleSpecs.getCarTransmission() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpVehicleSpecs.getCarTransmission());
          }
          // Boolean fields have no null state and are always stored as 1 or 0. This matters on
          // read: a stored 0 at position 16 keeps the VehicleSpecs range from being all NULL, so a
          // VehicleSpecs whose nullable fields are all null still reads back as an object, not as
          // null.
          final int _tmp = _tmpVehicleSpecs.getCarAircon() ? 1 : 0;
          stmt.bindLong(16, _tmp);
          // carPrice is a nullable Double written as REAL. A null price stays NULL, so a price of
          // 0.0 and no price at all remain distinct values in the table.
          if (_tmpVehicleSpecs.getCarPrice() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindDouble(17, _tmpVehicleSpecs.getCarPrice());
          }
          if (_tmpVehicleSpecs.getCarCategory() == null) {
            stmt.bindNull(18);
          } else {
            // carCategory is an Integer widened to long by bindLong. A null category is stored as
            // NULL, not 0, and the readers check isNull before getInt so that difference survives
            // the round trip.
            stmt.bindLong(18, _tmpVehicleSpecs.getCarCategory());
          }
          if (_tmpVehicleSpecs.getCarCategoryName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpVehicleSpecs.getCarCategoryName());
          }
          // carGuaranteed (20) and isNewCarGuaranteed (22) follow the same 1 or 0 rule as
          // carAircon. Together with 16, these three positions are the ones that are never NULL
          // while a VehicleSpecs exists.
          final int _tmp_1 = _tmpVehicleSpecs.getCarGuaranteed() ? 1 : 0;
          stmt.bindLong(20, _tmp_1);
          if (_tmpVehicleSpecs.getCarFuelType() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpVehicleSpecs.getCarFuelType());
          }
          final int _tmp_2 = _tmpVehicleSpecs.isNewCarGuaranteed() ? 1 : 0;
          stmt.bindLong(22, _tmp_2);
          // Passengers, doors and bags are nullable Integers bound as integers. Null stays NULL
          // here, and the readers keep it null instead of turning it into 0.
          if (_tmpVehicleSpecs.getPassengers() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmpVehicleSpecs.getPassengers());
          }
          if (_tmpVehicleSpecs.getDoors() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmpVehicleSpecs.getDoors());
          }
          if (_tmpVehicleSpecs.getBags() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmpVehicleSpecs.getBags());
          }
          if (_tmpVehicleSpecs.getTransmissionType() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpVehicleSpecs.getTransmissionType());
          }
        } else {
          // A null VehicleSpecs stores NULL at all eighteen positions, including the three flag
          // columns that are 0 or 1 otherwise. That full range of NULLs is the only pattern the
          // readers map back to a null VehicleSpecs.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // VendorInfo has only two nullable strings and no flag. A VendorInfo with both fields null
        // is therefore stored exactly like a null VendorInfo, and on read it comes back as null
        // rather than as an empty object.
        final VendorInfo _tmpVendorInfo = value.getVendorInfo();
        if (_tmpVendorInfo != null) {
          if (_tmpVendorInfo.getVendorName() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpVendorInfo.getVendorName());
          }
          if (_tmpVendorInfo.getVendorLogo() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpVendorInfo.getVendorLogo());
          }
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // UserDetails has no non-nullable field either. Fifteen NULLs at positions 29 to 43 look
        // the same whether the booking had no UserDetails or one whose fields were all null, and
        // both cases read back as a null UserDetails.
        final UserDetails _tmpUserDetails = value.getUserDetails();
        if (_tmpUserDetails != null) {
          if (_tmpUserDetails.getUserName() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpUserDetails.getUserName());
          }
          if (_tmpUserDetails.getUserSurname() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpUserDetails.getUserSurname());
          }
          if (_tmpUserDetails.getUserEmail() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpUserDetails.getUserEmail());
          }
          if (_tmpUserDetails.getUserPhone() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpUserDetails.getUserPhone());
          }
          if (_tmpUserDetails.getUserAddress() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpUserDetails.getUserAddress());
          }
          if (_tmpUserDetails.getUserCity() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpUserDetails.getUserCity());
          }
          if (_tmpUserDetails.getUserPostcode() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpUserDetails.getUserPostcode());
          }
          if (_tmpUserDetails.getUserCountry() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpUserDetails.getUserCountry());
          }
          if (_tmpUserDetails.getUserFlightNumber() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpUserDetails.getUserFlightNumber());
          }
          if (_tmpUserDetails.getUserAge() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpUserDetails.getUserAge());
          }
          if (_tmpUserDetails.getUserCustLoyaltyMembershipId() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpUserDetails.getUserCustLoyaltyMembershipId());
          }
          if (_tmpUserDetails.getUserCustLoyaltyProgramId() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpUserDetails.getUserCustLoyaltyProgramId());
          }
          if (_tmpUserDetails.getUserCustLoyaltyPointsEarned() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpUserDetails.getUserCustLoyaltyPointsEarned());
          }
          if (_tmpUserDetails.getUserStateProv() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpUserDetails.getUserStateProv());
          }
          if (_tmpUserDetails.getUserDocId() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpUserDetails.getUserDocId());
          }
        } else {
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
        }
        // InsuranceDetails mixes nullable values with three plain flags at positions 50, 52 and
        // 55. Whenever an InsuranceDetails is present, at least those three columns hold 0 or 1,
        // so it always reads back as an object.
        final InsuranceDetails _tmpInsuranceDetails = value.getInsuranceDetails();
        if (_tmpInsuranceDetails != null) {
          if (_tmpInsuranceDetails.getInsuranceAmount() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindDouble(44, _tmpInsuranceDetails.getInsuranceAmount());
          }
          // insuranceChecked is a nullable Boolean and keeps three states: NULL, 1 for true and 0
          // for false. It first becomes a nullable Integer so that null can reach bindNull. The
          // readers turn NULL back into null, not into false.
          final Integer _tmp_3;
          if (_tmpInsuranceDetails.getInsuranceChecked() == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _tmpInsuranceDetails.getInsuranceChecked() ? 1 : 0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindLong(45, _tmp_3);
          }
          if (_tmpInsuranceDetails.getCurrencyCode() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpInsuranceDetails.getCurrencyCode());
          }
          // insuranceId is a nullable Integer bound as an integer. Null stays NULL, and the
          // readers restore null from it with an isNull check before getInt.
          if (_tmpInsuranceDetails.getInsuranceId() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindLong(47, _tmpInsuranceDetails.getInsuranceId());
          }
          if (_tmpInsuranceDetails.getInsuranceCode() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpInsuranceDetails.getInsuranceCode());
          }
          if (_tmpInsuranceDetails.getInsuranceCompany() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpInsuranceDetails.getInsuranceCompany());
          }
          final int _tmp_4 = _tmpInsuranceDetails.isZeroExcessInsurance() ? 1 : 0;
          stmt.bindLong(50, _tmp_4);
          if (_tmpInsuranceDetails.getZeroExcessBundlePrice() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindDouble(51, _tmpInsuranceDetails.getZeroExcessBundlePrice());
          }
          final int _tmp_5 = _tmpInsuranceDetails.getInsuranceUpsell() ? 1 : 0;
          stmt.bindLong(52, _tmp_5);
          if (_tmpInsuranceDetails.getInsuranceLogo() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmpInsuranceDetails.getInsuranceLogo());
          }
          if (_tmpInsuranceDetails.getInsurancePolicyUrl() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpInsuranceDetails.getInsurancePolicyUrl());
          }
          final int _tmp_6 = _tmpInsuranceDetails.getInsuranceFreeAdditionalDriver() ? 1 : 0;
          stmt.bindLong(55, _tmp_6);
          if (_tmpInsuranceDetails.getSearchAge() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpInsuranceDetails.getSearchAge());
          }
        } else {
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
        }
        // LocationInfo's pickup and drop-off times are primitive longs, bound at 58 and 62 with no
        // null test. A present LocationInfo therefore always writes numbers there. The time
        // filters in the list queries compare column 58 with the current Unix time in seconds.
        final LocationInfo _tmpLocationInfo = value.getLocationInfo();
        if (_tmpLocationInfo != null) {
          if (_tmpLocationInfo.getPickupLocation() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmpLocationInfo.getPickupLocation());
          }
          // pickupDateTime is written as a plain integer with no unit conversion. The queries
          // below compare it with strftime('%s','now'), so they treat a booking as upcoming only
          // if this value counts seconds.
          stmt.bindLong(58, _tmpLocationInfo.getPickupDateTime());
          if (_tmpLocationInfo.getPickUpCountryCode() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindString(59, _tmpLocationInfo.getPickUpCountryCode());
          }
          if (_tmpLocationInfo.getDropOffCountryCode() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpLocationInfo.getDropOffCountryCode());
          }
          if (_tmpLocationInfo.getDropOffLocation() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpLocationInfo.getDropOffLocation());
          }
          stmt.bindLong(62, _tmpLocationInfo.getDropOffDateTime());
        } else {
          // Without a LocationInfo, pickupDateTime is NULL. The time filters in
          // bookings(Continuation), oldBookings and getTopThreeBookings never return such a row,
          // because any comparison with NULL is not true. bookingPerId and the Flow query apply no
          // time filter and can still return it.
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
        }
        final CostingsInfo _tmpCostingsInfo = value.getCostingsInfo();
        if (_tmpCostingsInfo != null) {
          // The property isGarnofenCashSpecialOffer goes into the column named garnofenCash,
          // and the read side maps it back under that name.
          final int _tmp_7 = _tmpCostingsInfo.isGarnofenCashSpecialOffer() ? 1 : 0;
          stmt.bindLong(63, _tmp_7);
          // The costing amounts go in as REAL through bindDouble and are read back with getDouble.
          // An amount of 0.0 is stored as 0.0 and stays distinct from a null amount, which is
          // stored as NULL.
          if (_tmpCostingsInfo.getGarnofenCashDiscount() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindDouble(64, _tmpCostingsInfo.getGarnofenCashDiscount());
          }
          if (_tmpCostingsInfo.getCustomerCurrency() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpCostingsInfo.getCustomerCurrency());
          }
          if (_tmpCostingsInfo.getChargeCurrency() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmpCostingsInfo.getChargeCurrency());
          }
          if (_tmpCostingsInfo.getRentalPrice() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindDouble(67, _tmpCostingsInfo.getRentalPrice());
          }
          if (_tmpCostingsInfo.getTotalPrice() == null) {
            stmt.bindNull(68);
          } else {
            stmt.bindDouble(68, _tmpCostingsInfo.getTotalPrice());
          }
          if (_tmpCostingsInfo.getTotalPaid() == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindDouble(69, _tmpCostingsInfo.getTotalPaid());
          }
          if (_tmpCostingsInfo.getOutstandingAmount() == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindDouble(70, _tmpCostingsInfo.getOutstandingAmount());
          }
          if (_tmpCostingsInfo.getExchangeRate() == null) {
            stmt.bindNull(71);
          } else {
            stmt.bindDouble(71, _tmpCostingsInfo.getExchangeRate());
          }
        } else {
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
        }
      }
    };
    // Charges live in their own table. Each row carries the owning booking's id in bookingId, and
    // that is the value __fetchRelationshipcharges matches when it loads charges back for a list
    // of bookings.
    this.__insertionAdapterOfExtraCharge = new EntityInsertionAdapter<ExtraCharge>(__db) {
      // OR REPLACE applies here too: a charge that conflicts with a stored row on a unique or
      // primary-key constraint replaces that row instead of failing the whole insertCharges
      // transaction.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `charges` (`id`,`bookingId`,`description`,`formattedPrice`,`quantity`,`isIncludedInRate`,`price`,`currency`,`code`,`isPrePayExtra`,`heading`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExtraCharge value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // A null bookingId is stored as NULL. Such a charge is never returned by the relationship
        // query, because NULL matches no IN list, so it is not attached to any booking.
        if (value.getBookingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookingId());
        }
        // Extra holds the charge details. quantity (5), price (7) and the flags isIncludedInRate
        // (6) and isPrePayExtra (10) are primitives, so any present Extra writes non-NULL values
        // at those positions and is always rebuilt as an object on read.
        final Extra _tmpExtra = value.getExtra();
        if (_tmpExtra != null) {
          if (_tmpExtra.getDescription() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpExtra.getDescription());
          }
          if (_tmpExtra.getFormattedPrice() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpExtra.getFormattedPrice());
          }
          // quantity is bound as a long with no null test, so a present Extra always stores a
          // number here, even 0.
          stmt.bindLong(5, _tmpExtra.getQuantity());
          final int _tmp = _tmpExtra.isIncludedInRate() ? 1 : 0;
          stmt.bindLong(6, _tmp);
          // price is a primitive double bound as REAL. A zero price is stored as 0.0, because the
          // Extra type has no null form for it.
          stmt.bindDouble(7, _tmpExtra.getPrice());
          if (_tmpExtra.getCurrency() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpExtra.getCurrency());
          }
          if (_tmpExtra.getCode() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpExtra.getCode());
          }
          final int _tmp_1 = _tmpExtra.isPrePayExtra() ? 1 : 0;
          stmt.bindLong(10, _tmp_1);
          if (_tmpExtra.getHeading() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpExtra.getHeading());
          }
        } else {
          // A null Extra stores NULL at positions 3 to 11. The reader maps that back to an
          // ExtraCharge whose Extra is null while its id and bookingId are kept.
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    // Fees use the same layout as charges: id, the owning bookingId, then the embedded Fee in
    // columns 3 to 8. They are also loaded back by bookingId.
    this.__insertionAdapterOfBookingFee = new EntityInsertionAdapter<BookingFee>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE here as well, so re-inserting a fee that conflicts on a unique or primary key
        // overwrites the stored fee row.
        return "INSERT OR REPLACE INTO `fees` (`id`,`bookingId`,`amount`,`description`,`purpose`,`currency`,`includedInRate`,`includedInTotal`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingFee value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getBookingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookingId());
        }
        final Fee _tmpFee = value.getFee();
        if (_tmpFee != null) {
          if (_tmpFee.getAmount() == null) {
            stmt.bindNull(3);
          } else {
            // amount is a String, not a number. It is stored as text and read back as text, and
            // nothing in this class parses it or uses it in arithmetic.
            stmt.bindString(3, _tmpFee.getAmount());
          }
          if (_tmpFee.getDescription() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpFee.getDescription());
          }
          if (_tmpFee.getPurpose() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpFee.getPurpose());
          }
          if (_tmpFee.getCurrency() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpFee.getCurrency());
          }
          // includedInRate and includedInTotal are always 1 or 0 for a present Fee. A Fee whose
          // four text fields are all null therefore still reads back as a Fee rather than as null.
          final int _tmp = _tmpFee.getIncludedInRate() ? 1 : 0;
          stmt.bindLong(7, _tmp);
          final int _tmp_1 = _tmpFee.getIncludedInTotal() ? 1 : 0;
          stmt.bindLong(8, _tmp_1);
        } else {
          // A null Fee writes NULL at 3 to 8. Only this pattern makes the fee reader produce a
          // null Fee.
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
    // Offers follow the same id, bookingId and embedded-value layout as charges and fees, with
    // SpecialOfferData in columns 3 to 8.
    this.__insertionAdapterOfBookingOffer = new EntityInsertionAdapter<BookingOffer>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a repeated offer that conflicts on a unique or primary key replace the
        // stored row instead of aborting the batch.
        return "INSERT OR REPLACE INTO `offers` (`id`,`bookingId`,`type`,`description`,`discountAmount`,`discountPercentage`,`marketingType`,`currency`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingOffer value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getBookingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookingId());
        }
        // Every SpecialOfferData field is a nullable string. An offer whose fields are all null is
        // therefore stored exactly like a missing offer, and it reads back with a null
        // SpecialOfferData.
        final SpecialOfferData _tmpOffer = value.getOffer();
        if (_tmpOffer != null) {
          if (_tmpOffer.getType() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpOffer.getType());
          }
          if (_tmpOffer.getDescription() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpOffer.getDescription());
          }
          if (_tmpOffer.getDiscountAmount() == null) {
            stmt.bindNull(5);
          } else {
            // Both the discount amount and the discount percentage are stored as text. Any number
            // formatting in them is kept exactly as given and never converted here.
            stmt.bindString(5, _tmpOffer.getDiscountAmount());
          }
          if (_tmpOffer.getDiscountPercentage() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpOffer.getDiscountPercentage());
          }
          if (_tmpOffer.getMarketingType() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpOffer.getMarketingType());
          }
          if (_tmpOffer.getCurrency() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpOffer.getCurrency());
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
    // The update adapter is built by updateAdapterOfBooking from BookingColumns rather than from a
    // literal SQL string. Its column set and order therefore follow BookingColumns.NAMES, not the
    // INSERT list above.
    this.__updateAdapterOfBooking = updateAdapterOfBooking(__db);
  }

  /**
   * Fills each list in _map with the charges whose bookingId equals that list's key. The lists are
   * filled in place and nothing is returned, so the caller must keep references to the same
   * ArrayList objects it put into the map. A charge row whose bookingId is absent from the map is
   * skipped. Charges already in a list are kept, and new ones are appended after them.
   */
  private void __fetchRelationshipcharges(ArrayMap<String, ArrayList<ExtraCharge>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query. This also keeps the SQL from ever being sent with an empty IN list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split into batches so a single query stays under SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch is a new ArrayMap holding the same ArrayList objects as _map, so the charges
      // found by the recursive call end up in the caller's lists. For a limit of 999, 2,003 keys
      // run as batches of 999, 999 and 5. Exactly 999 keys skip this branch and run as a single
      // query.
      ArrayMap<String, ArrayList<ExtraCharge>> _tmpInnerMap = new ArrayMap<String, ArrayList<ExtraCharge>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Copies entries by index with keyAt and valueAt, so every key is visited exactly once.
      // _tmpIndex counts the entries in the current batch.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is sent at once and then replaced by a fresh map. No batch ever exceeds the
        // limit, so the recursive call always takes the single-query path below and never recurses
        // again.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcharges(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ExtraCharge>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remainder. _tmpIndex is zero here only when the key count is an exact multiple
      // of the limit, in which case the last full batch was already sent inside the loop.
      if(_tmpIndex > 0) {
        __fetchRelationshipcharges(_tmpInnerMap);
      }
      // The whole map has been handled through batches, so the single-query code below must not
      // run on it a second time.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the same eleven columns the charge insert writes, filtered by the parent keys. The
    // placeholders appended next turn three keys into IN (?,?,?), one question mark per key.
    _stringBuilder.append("SELECT `id`,`bookingId`,`description`,`formattedPrice`,`quantity`,`isIncludedInRate`,`price`,`currency`,`code`,`isPrePayExtra`,`heading` FROM `charges` WHERE `bookingId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the keys are arguments, so the argument count equals the number of keys, and that count
    // never exceeds the limit once batching has run.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows the key set's iteration order, one index per placeholder starting at 1. A
    // null key binds NULL, which matches no row, so a booking with a null id receives no charges.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The query runs directly on __db without a transaction of its own. Both readers that call
    // this method already hold one, so the charges are read in the same transaction as the
    // bookings.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a bookingId column a row cannot be matched to its parent. The method then returns
      // and leaves every list as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "bookingId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These lookups use getColumnIndex, which gives -1 for a missing column. Each field below
      // then falls back to null, 0 or false for that column instead of failing the whole read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfBookingId = CursorUtil.getColumnIndex(_cursor, "bookingId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndex(_cursor, "formattedPrice");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfIsIncludedInRate = CursorUtil.getColumnIndex(_cursor, "isIncludedInRate");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndex(_cursor, "currency");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
      final int _cursorIndexOfIsPrePayExtra = CursorUtil.getColumnIndex(_cursor, "isPrePayExtra");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndex(_cursor, "heading");
      while (_cursor.moveToNext()) {
        // The link value is read as a string and looked up in this batch's map. A charge is
        // attached only when its bookingId exactly equals one of the keys.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ExtraCharge> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpBookingId;
          if (_cursorIndexOfBookingId == -1) {
            _tmpBookingId = null;
          } else {
            _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
          }
          final Extra _tmpExtra;
          // Extra is left null only when each of its nine columns is missing or NULL. Unlike the
          // booking readers, a missing column counts as NULL here. Since the insert writes 0 or 1
          // into the flag columns for any present Extra, only a charge saved without an Extra gets
          // null.
          if (((_cursorIndexOfDescription == -1) || _cursor.isNull(_cursorIndexOfDescription))&&((_cursorIndexOfFormattedPrice == -1) || _cursor.isNull(_cursorIndexOfFormattedPrice))&&((_cursorIndexOfQuantity == -1) || _cursor.isNull(_cursorIndexOfQuantity))&&((_cursorIndexOfIsIncludedInRate == -1) || _cursor.isNull(_cursorIndexOfIsIncludedInRate))&&((_cursorIndexOfPrice == -1) || _cursor.isNull(_cursorIndexOfPrice))&&((_cursorIndexOfCurrency == -1) || _cursor.isNull(_cursorIndexOfCurrency))&&((_cursorIndexOfCode == -1) || _cursor.isNull(_cursorIndexOfCode))&&((_cursorIndexOfIsPrePayExtra == -1) || _cursor.isNull(_cursorIndexOfIsPrePayExtra))&&((_cursorIndexOfHeading == -1) || _cursor.isNull(_cursorIndexOfHeading))) {
            _tmpExtra = null;
          } else {
            final String _tmpDescription;
            if (_cursorIndexOfDescription == -1) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpFormattedPrice;
            if (_cursorIndexOfFormattedPrice == -1) {
              _tmpFormattedPrice = null;
            } else {
              _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
            }
            // quantity and price are primitives: a missing column gives 0 and 0.0. These defaults
            // are ordinary values of the Extra, not a sign that the column was absent.
            final int _tmpQuantity;
            if (_cursorIndexOfQuantity == -1) {
              _tmpQuantity = 0;
            } else {
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            }
            final boolean _tmpIsIncludedInRate;
            final int _tmp;
            if (_cursorIndexOfIsIncludedInRate == -1) {
              _tmp = 0;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsIncludedInRate);
            }
            // Any nonzero integer counts as true, so a stored 1 becomes true and 0 becomes false.
            // The same conversion is used for isPrePayExtra below.
            _tmpIsIncludedInRate = _tmp != 0;
            final double _tmpPrice;
            if (_cursorIndexOfPrice == -1) {
              _tmpPrice = 0.0;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            final String _tmpCurrency;
            if (_cursorIndexOfCurrency == -1) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpCode;
            if (_cursorIndexOfCode == -1) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final boolean _tmpIsPrePayExtra;
            final int _tmp_1;
            if (_cursorIndexOfIsPrePayExtra == -1) {
              _tmp_1 = 0;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrePayExtra);
            }
            _tmpIsPrePayExtra = _tmp_1 != 0;
            final String _tmpHeading;
            if (_cursorIndexOfHeading == -1) {
              _tmpHeading = null;
            } else {
              _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
            }
            // The Extra is built from the nine values in the order of its constructor, which is
            // also the column order of the charges insert.
            _tmpExtra = new Extra(_tmpDescription,_tmpFormattedPrice,_tmpQuantity,_tmpIsIncludedInRate,_tmpPrice,_tmpCurrency,_tmpCode,_tmpIsPrePayExtra,_tmpHeading);
          }
          // Charges are appended in cursor order. The query has no ORDER BY, so the order within
          // one booking's list is whatever SQLite returns and may differ between calls.
          _tmpRelation.add(new ExtraCharge(_tmpId,_tmpBookingId,_tmpExtra));
        }
      }
    } finally {
      // The cursor is closed in finally, so an exception while building a row does not leave it
      // open.
      _cursor.close();
    }
  }

  /**
   * Does for the fees table what __fetchRelationshipcharges does for charges. It fills the
   * caller's lists in place by bookingId, skips the query for an empty map and splits large maps
   * into batches.
   */
  private void __fetchRelationshipfees(ArrayMap<String, ArrayList<BookingFee>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split into batches so a single query stays under SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The batches hold the same ArrayList values as the outer map, so fees found in any batch
      // reach the lists the booking reader later looks up by id.
      ArrayMap<String, ArrayList<BookingFee>> _tmpInnerMap = new ArrayMap<String, ArrayList<BookingFee>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A batch is sent as soon as it holds the limit's number of keys. The remainder goes in
        // one final call after the loop.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfees(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<BookingFee>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipfees(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads back the eight columns the fee insert writes, restricted to the given booking ids.
    _stringBuilder.append("SELECT `id`,`bookingId`,`amount`,`description`,`purpose`,`currency`,`includedInRate`,`includedInTotal` FROM `fees` WHERE `bookingId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // One bound value per key. A null key binds NULL and never matches, so fees are never attached
    // to a booking with a null id.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "bookingId");
      // A cursor without a bookingId column leaves every fee list unchanged, because no row could
      // be assigned to a parent.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfBookingId = CursorUtil.getColumnIndex(_cursor, "bookingId");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "amount");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfPurpose = CursorUtil.getColumnIndex(_cursor, "purpose");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndex(_cursor, "currency");
      final int _cursorIndexOfIncludedInRate = CursorUtil.getColumnIndex(_cursor, "includedInRate");
      final int _cursorIndexOfIncludedInTotal = CursorUtil.getColumnIndex(_cursor, "includedInTotal");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only fees whose bookingId is a key of this batch are kept. The lookup is an exact string
        // match.
        final ArrayList<BookingFee> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpBookingId;
          if (_cursorIndexOfBookingId == -1) {
            _tmpBookingId = null;
          } else {
            _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
          }
          final Fee _tmpFee;
          // Fee becomes null only when all six of its columns are missing or NULL. The insert
          // writes 0 or 1 for both flags of any present Fee, so this happens only for rows that
          // were saved with a null Fee.
          if (((_cursorIndexOfAmount == -1) || _cursor.isNull(_cursorIndexOfAmount))&&((_cursorIndexOfDescription == -1) || _cursor.isNull(_cursorIndexOfDescription))&&((_cursorIndexOfPurpose == -1) || _cursor.isNull(_cursorIndexOfPurpose))&&((_cursorIndexOfCurrency == -1) || _cursor.isNull(_cursorIndexOfCurrency))&&((_cursorIndexOfIncludedInRate == -1) || _cursor.isNull(_cursorIndexOfIncludedInRate))&&((_cursorIndexOfIncludedInTotal == -1) || _cursor.isNull(_cursorIndexOfIncludedInTotal))) {
            _tmpFee = null;
          } else {
            final String _tmpAmount;
            if (_cursorIndexOfAmount == -1) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            }
            final String _tmpDescription;
            if (_cursorIndexOfDescription == -1) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPurpose;
            if (_cursorIndexOfPurpose == -1) {
              _tmpPurpose = null;
            } else {
              _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
            }
            final String _tmpCurrency;
            if (_cursorIndexOfCurrency == -1) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final boolean _tmpIncludedInRate;
            final int _tmp;
            if (_cursorIndexOfIncludedInRate == -1) {
              _tmp = 0;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIncludedInRate);
            }
            // includedInRate and includedInTotal fall back to false when their columns are
            // missing, and otherwise any nonzero value means true.
            _tmpIncludedInRate = _tmp != 0;
            final boolean _tmpIncludedInTotal;
            final int _tmp_1;
            if (_cursorIndexOfIncludedInTotal == -1) {
              _tmp_1 = 0;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIncludedInTotal);
            }
            _tmpIncludedInTotal = _tmp_1 != 0;
            _tmpFee = new Fee(_tmpAmount,_tmpDescription,_tmpPurpose,_tmpCurrency,_tmpIncludedInRate,_tmpIncludedInTotal);
          }
          // A BookingFee keeps the id and bookingId of its row even when its Fee is null, so
          // callers can still tell which booking the fee belongs to.
          _tmpRelation.add(new BookingFee(_tmpId,_tmpBookingId,_tmpFee));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Offers counterpart of the charge and fee loaders. It fills each list with the offers whose
   * bookingId equals its key, in batches no larger than the bind-parameter limit, and returns
   * nothing.
   */
  private void __fetchRelationshipoffers(ArrayMap<String, ArrayList<BookingOffer>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split into batches so a single query stays under SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The same batch-and-recurse scheme as for charges: each sub-map holds the outer map's list
      // objects, so results flow back into them.
      ArrayMap<String, ArrayList<BookingOffer>> _tmpInnerMap = new ArrayMap<String, ArrayList<BookingOffer>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipoffers(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<BookingOffer>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipoffers(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads back the eight columns the offer insert writes for the given booking ids.
    _stringBuilder.append("SELECT `id`,`bookingId`,`type`,`description`,`discountAmount`,`discountPercentage`,`marketingType`,`currency` FROM `offers` WHERE `bookingId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholder i receives the i-th key of the key set. Null keys bind NULL and bring back no
    // offers.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "bookingId");
      // Without bookingId no offer can be matched to a parent, so every list keeps its current
      // contents.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfBookingId = CursorUtil.getColumnIndex(_cursor, "bookingId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndex(_cursor, "discountAmount");
      final int _cursorIndexOfDiscountPercentage = CursorUtil.getColumnIndex(_cursor, "discountPercentage");
      final int _cursorIndexOfMarketingType = CursorUtil.getColumnIndex(_cursor, "marketingType");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndex(_cursor, "currency");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<BookingOffer> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpBookingId;
          if (_cursorIndexOfBookingId == -1) {
            _tmpBookingId = null;
          } else {
            _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
          }
          final SpecialOfferData _tmpOffer;
          // SpecialOfferData is null when all six text columns are missing or NULL. That is also
          // how an offer whose fields were all null was stored, so such an offer comes back with a
          // null SpecialOfferData.
          if (((_cursorIndexOfType == -1) || _cursor.isNull(_cursorIndexOfType))&&((_cursorIndexOfDescription == -1) || _cursor.isNull(_cursorIndexOfDescription))&&((_cursorIndexOfDiscountAmount == -1) || _cursor.isNull(_cursorIndexOfDiscountAmount))&&((_cursorIndexOfDiscountPercentage == -1) || _cursor.isNull(_cursorIndexOfDiscountPercentage))&&((_cursorIndexOfMarketingType == -1) || _cursor.isNull(_cursorIndexOfMarketingType))&&((_cursorIndexOfCurrency == -1) || _cursor.isNull(_cursorIndexOfCurrency))) {
            _tmpOffer = null;
          } else {
            final String _tmpType;
            if (_cursorIndexOfType == -1) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDescription;
            if (_cursorIndexOfDescription == -1) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpDiscountAmount;
            if (_cursorIndexOfDiscountAmount == -1) {
              _tmpDiscountAmount = null;
            } else {
              _tmpDiscountAmount = _cursor.getString(_cursorIndexOfDiscountAmount);
            }
            final String _tmpDiscountPercentage;
            if (_cursorIndexOfDiscountPercentage == -1) {
              _tmpDiscountPercentage = null;
            } else {
              _tmpDiscountPercentage = _cursor.getString(_cursorIndexOfDiscountPercentage);
            }
            final String _tmpMarketingType;
            if (_cursorIndexOfMarketingType == -1) {
              _tmpMarketingType = null;
            } else {
              _tmpMarketingType = _cursor.getString(_cursorIndexOfMarketingType);
            }
            final String _tmpCurrency;
            if (_cursorIndexOfCurrency == -1) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            // All six values are strings, so a missing column becomes null and no numeric default
            // is involved.
            _tmpOffer = new SpecialOfferData(_tmpType,_tmpDescription,_tmpDiscountAmount,_tmpDiscountPercentage,_tmpMarketingType,_tmpCurrency);
          }
          // Appended in cursor order. Without an ORDER BY, the order of offers within a booking is
          // not fixed by the query.
          _tmpRelation.add(new BookingOffer(_tmpId,_tmpBookingId,_tmpOffer));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Inserts or replaces one booking row in its own transaction. Charges, fees and offers are not
   * written here: callers use insertCharges, insertFees and insertOffers, and each of those runs
   * in a separate transaction.
   */
  @Override
  public Object insertBooking(final Booking booking, Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable on its transaction executor. The calling coroutine
    // suspends until the callable returns Unit or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction wraps the single statement, so the insert is either fully
        // applied or rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBooking.insert(booking);
          // Success is marked before endTransaction, which then commits. If insert throws, this
          // line is skipped and endTransaction rolls back instead.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs on every path, so a failed insert never leaves the transaction
          // open on __db.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes every charge of the list in one transaction: if any row fails, none of them is kept. An
   * empty list commits a transaction with no rows.
   */
  @Override
  public Object insertCharges(final List<ExtraCharge> charges,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter runs its statement once per element in list order. With OR REPLACE, a
          // later element that conflicts with an earlier one in the same list overwrites it.
          __insertionAdapterOfExtraCharge.insert(charges);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * All fees of the list are written together. A failure part-way rolls back the fees already
   * written by the same call.
   */
  @Override
  public Object insertFees(final List<BookingFee> fees, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One statement run per fee, in list order. Fees do not need their booking to be
          // inserted first, since nothing here checks that the booking exists.
          __insertionAdapterOfBookingFee.insert(fees);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes all offers of the list in one transaction, with the same all-or-nothing rule as
   * insertCharges and insertFees.
   */
  @Override
  public Object insertOffers(final List<BookingOffer> offers, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each offer is inserted or replaced in list order. A conflicting later offer replaces
          // an earlier one from the same list.
          __insertionAdapterOfBookingOffer.insert(offers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns up to three upcoming bookings that have a non-empty resId, each with its charges, fees
   * and offers. Rows come back soonest pickup first. The result is an empty list, never null, when
   * nothing matches.
   */
  public Object bookings(
      Continuation<? super List<BookingWithChargesAndOffers>> continuation) {
    // resId <> '' also drops a NULL resId, because comparing NULL gives NULL. strftime('%s','now')
    // is the current Unix time in seconds, so if now is 1,000 a pickupDateTime of 4,600 passes and
    // one of 900 does not. The filter therefore works as intended only for times stored in
    // seconds.
    final String _sql = "SELECT * from bookings where resId <> '' AND strftime('%s', 'now') < pickupDateTime order by pickupDateTime asc limit 3";
    // The query takes no arguments. The pooled statement object goes back to Room's pool through
    // release in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, true, new Callable<List<BookingWithChargesAndOffers>>() {
      @Override
      public List<BookingWithChargesAndOffers> call() throws Exception {
        // The booking rows and the three child queries are read within one transaction, so no
        // write through this database can land between the booking query and the child queries.
        __db.beginTransaction();
        try {
          // The same statement is reused by the later steps of this call, and the cursor stays
          // open until the finally below, because it is read twice.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow fails fast if the result lacks a column the Booking mapping
            // needs, instead of reading a wrong position.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
            final int _cursorIndexOfPortalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "portalUrl");
            final int _cursorIndexOfInsuranceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceCurrencyCode");
            final int _cursorIndexOfAvailabilityItemJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityItemJSON");
            final int _cursorIndexOfVehicleInfoJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleInfoJSON");
            final int _cursorIndexOfInsuranceJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceJSON");
            final int _cursorIndexOfExtrasJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "extrasJSON");
            final int _cursorIndexOfCarLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "carLogo");
            final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "carModel");
            final int _cursorIndexOfCarImage = CursorUtil.getColumnIndexOrThrow(_cursor, "carImage");
            final int _cursorIndexOfCarSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "carSeats");
            final int _cursorIndexOfCarBags = CursorUtil.getColumnIndexOrThrow(_cursor, "carBags");
            final int _cursorIndexOfCarDoors = CursorUtil.getColumnIndexOrThrow(_cursor, "carDoors");
            final int _cursorIndexOfCarTransmission = CursorUtil.getColumnIndexOrThrow(_cursor, "carTransmission");
            final int _cursorIndexOfCarAircon = CursorUtil.getColumnIndexOrThrow(_cursor, "carAircon");
            final int _cursorIndexOfCarPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "carPrice");
            final int _cursorIndexOfCarCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "carCategory");
            final int _cursorIndexOfCarCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "carCategoryName");
            final int _cursorIndexOfCarGuaranteed = CursorUtil.getColumnIndexOrThrow(_cursor, "carGuaranteed");
            final int _cursorIndexOfCarFuelType = CursorUtil.getColumnIndexOrThrow(_cursor, "carFuelType");
            final int _cursorIndexOfIsNewCarGuaranteed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewCarGuaranteed");
            final int _cursorIndexOfPassengers = CursorUtil.getColumnIndexOrThrow(_cursor, "passengers");
            final int _cursorIndexOfDoors = CursorUtil.getColumnIndexOrThrow(_cursor, "doors");
            final int _cursorIndexOfBags = CursorUtil.getColumnIndexOrThrow(_cursor, "bags");
            final int _cursorIndexOfTransmissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transmissionType");
            final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorName");
            final int _cursorIndexOfVendorLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorLogo");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfUserSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "userSurname");
            final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "userEmail");
            final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
            final int _cursorIndexOfUserAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "userAddress");
            final int _cursorIndexOfUserCity = CursorUtil.getColumnIndexOrThrow(_cursor, "userCity");
            final int _cursorIndexOfUserPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "userPostcode");
            final int _cursorIndexOfUserCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountry");
            final int _cursorIndexOfUserFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userFlightNumber");
            final int _cursorIndexOfUserAge = CursorUtil.getColumnIndexOrThrow(_cursor, "userAge");
            final int _cursorIndexOfUserCustLoyaltyMembershipId = CursorUtil.getColumnIndexOrThrow(_cursor, "userCustLoyaltyMembershipId");
            final int _cursorIndexOfUserCustLoyaltyProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "userCustLoyaltyProgramId");
            final int _cursorIndexOfUserCustLoyaltyPointsEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "userCustLoyaltyPointsEarned");
            final int _cursorIndexOfUserStateProv = CursorUtil.getColumnIndexOrThrow(_cursor, "userStateProv");
            final int _cursorIndexOfUserDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDocId");
            final int _cursorIndexOfInsuranceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceAmount");
            final int _cursorIndexOfInsuranceChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceChecked");
            final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
            final int _cursorIndexOfInsuranceId = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceId");
            final int _cursorIndexOfInsuranceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceCode");
            final int _cursorIndexOfInsuranceCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceCompany");
            final int _cursorIndexOfIsZeroExcessInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "isZeroExcessInsurance");
            final int _cursorIndexOfZeroExcessBundlePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "zeroExcessBundlePrice");
            final int _cursorIndexOfInsuranceUpsell = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceUpsell");
            final int _cursorIndexOfInsuranceLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceLogo");
            final int _cursorIndexOfInsurancePolicyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "insurancePolicyUrl");
            final int _cursorIndexOfInsuranceFreeAdditionalDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceFreeAdditionalDriver");
            final int _cursorIndexOfSearchAge = CursorUtil.getColumnIndexOrThrow(_cursor, "searchAge");
            final int _cursorIndexOfPickupLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupLocation");
            final int _cursorIndexOfPickupDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDateTime");
            final int _cursorIndexOfPickUpCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpCountryCode");
            final int _cursorIndexOfDropOffCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffCountryCode");
            final int _cursorIndexOfDropOffLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffLocation");
            final int _cursorIndexOfDropOffDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffDateTime");
            final int _cursorIndexOfIsGarnofenCashSpecialOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "garnofenCash");
            final int _cursorIndexOfGarnofenCashDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "garnofenCashDiscount");
            final int _cursorIndexOfCustomerCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCurrency");
            final int _cursorIndexOfChargeCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeCurrency");
            final int _cursorIndexOfRentalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalPrice");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
            final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPaid");
            final int _cursorIndexOfOutstandingAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "outstandingAmount");
            final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeRate");
            // One map per child table, all keyed by booking id. Each value is the very list that
            // ends up inside the matching BookingWithChargesAndOffers.
            final ArrayMap<String, ArrayList<ExtraCharge>> _collectionCharges = new ArrayMap<String, ArrayList<ExtraCharge>>();
            final ArrayMap<String, ArrayList<BookingFee>> _collectionFees = new ArrayMap<String, ArrayList<BookingFee>>();
            final ArrayMap<String, ArrayList<BookingOffer>> _collectionOffers = new ArrayMap<String, ArrayList<BookingOffer>>();
            // The first pass only registers each booking id with an empty list in all three maps.
            // Each child table can then be loaded with one IN query for all bookings, rather than
            // one query per booking.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<ExtraCharge> _tmpChargesCollection = _collectionCharges.get(_tmpKey);
              // A repeated id reuses the existing list, so two rows with the same id would share
              // one list of children.
              if (_tmpChargesCollection == null) {
                _tmpChargesCollection = new ArrayList<ExtraCharge>();
                _collectionCharges.put(_tmpKey, _tmpChargesCollection);
              }
              // The id is read again for each map. It is the same column, so all three maps end up
              // with identical key sets.
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              ArrayList<BookingFee> _tmpFeesCollection = _collectionFees.get(_tmpKey_1);
              if (_tmpFeesCollection == null) {
                _tmpFeesCollection = new ArrayList<BookingFee>();
                _collectionFees.put(_tmpKey_1, _tmpFeesCollection);
              }
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              ArrayList<BookingOffer> _tmpOffersCollection = _collectionOffers.get(_tmpKey_2);
              if (_tmpOffersCollection == null) {
                _tmpOffersCollection = new ArrayList<BookingOffer>();
                _collectionOffers.put(_tmpKey_2, _tmpOffersCollection);
              }
            }
            // Rewinds to before the first row, so the second loop's moveToNext starts at row 0
            // again.
            _cursor.moveToPosition(-1);
            // All three maps are filled before any result is built. The results then receive these
            // same lists, already holding their children.
            __fetchRelationshipcharges(_collectionCharges);
            __fetchRelationshipfees(_collectionFees);
            __fetchRelationshipoffers(_collectionOffers);
            // The capacity equals the row count, which is at most 3 because of LIMIT 3.
            final List<BookingWithChargesAndOffers> _result = new ArrayList<BookingWithChargesAndOffers>(_cursor.getCount());
            // Second pass over the same rows, now building the objects. Each row yields exactly
            // one result item, in pickup order.
            while (_cursor.moveToNext()) {
              final Booking _tmpBooking;
              // A Booking would be null only if all 71 columns were NULL. The WHERE clause passes
              // only rows with a non-NULL, non-empty resId, so here at least that column is
              // non-NULL and a Booking is always built.
              if (((_cursorIndexOfId != -1) && _cursor.isNull(_cursorIndexOfId))&&((_cursorIndexOfResId != -1) && _cursor.isNull(_cursorIndexOfResId))&&((_cursorIndexOfPortalUrl != -1) && _cursor.isNull(_cursorIndexOfPortalUrl))&&((_cursorIndexOfInsuranceCurrencyCode != -1) && _cursor.isNull(_cursorIndexOfInsuranceCurrencyCode))&&((_cursorIndexOfAvailabilityItemJSON != -1) && _cursor.isNull(_cursorIndexOfAvailabilityItemJSON))&&((_cursorIndexOfVehicleInfoJSON != -1) && _cursor.isNull(_cursorIndexOfVehicleInfoJSON))&&((_cursorIndexOfInsuranceJSON != -1) && _cursor.isNull(_cursorIndexOfInsuranceJSON))&&((_cursorIndexOfExtrasJSON != -1) && _cursor.isNull(_cursorIndexOfExtrasJSON))&&((_cursorIndexOfCarLogo != -1) && _cursor.isNull(_cursorIndexOfCarLogo))&&((_cursorIndexOfCarModel != -1) && _cursor.isNull(_cursorIndexOfCarModel))&&((_cursorIndexOfCarImage != -1) && _cursor.isNull(_cursorIndexOfCarImage))&&((_cursorIndexOfCarSeats != -1) && _cursor.isNull(_cursorIndexOfCarSeats))&&((_cursorIndexOfCarBags != -1) && _cursor.isNull(_cursorIndexOfCarBags))&&((_cursorIndexOfCarDoors != -1) && _cursor.isNull(_cursorIndexOfCarDoors))&&((_cursorIndexOfCarTransmission != -1) && _cursor.isNull(_cursorIndexOfCarTransmission))&&((_cursorIndexOfCarAircon != -1) && _cursor.isNull(_cursorIndexOfCarAircon))&&((_cursorIndexOfCarPrice != -1) && _cursor.isNull(_cursorIndexOfCarPrice))&&((_cursorIndexOfCarCategory != -1) && _cursor.isNull(_cursorIndexOfCarCategory))&&((_cursorIndexOfCarCategoryName != -1) && _cursor.isNull(_cursorIndexOfCarCategoryName))&&((_cursorIndexOfCarGuaranteed != -1) && _cursor.isNull(_cursorIndexOfCarGuaranteed))&&((_cursorIndexOfCarFuelType != -1) && _cursor.isNull(_cursorIndexOfCarFuelType))&&((_cursorIndexOfIsNewCarGuaranteed != -1) && _cursor.isNull(_cursorIndexOfIsNewCarGuaranteed))&&((_cursorIndexOfPassengers != -1) && _cursor.isNull(_cursorIndexOfPassengers))&&((_cursorIndexOfDoors != -1) && _cursor.isNull(_cursorIndexOfDoors))&&((_cursorIndexOfBags != -1) && _cursor.isNull(_cursorIndexOfBags))&&((_cursorIndexOfTransmissionType != -1) && _cursor.isNull(_cursorIndexOfTransmissionType))&&((_cursorIndexOfVendorName != -1) && _cursor.isNull(_cursorIndexOfVendorName))&&((_cursorIndexOfVendorLogo != -1) && _cursor.isNull(_cursorIndexOfVendorLogo))&&((_cursorIndexOfUserName != -1) && _cursor.isNull(_cursorIndexOfUserName))&&((_cursorIndexOfUserSurname != -1) && _cursor.isNull(_cursorIndexOfUserSurname))&&((_cursorIndexOfUserEmail != -1) && _cursor.isNull(_cursorIndexOfUserEmail))&&((_cursorIndexOfUserPhone != -1) && _cursor.isNull(_cursorIndexOfUserPhone))&&((_cursorIndexOfUserAddress != -1) && _cursor.isNull(_cursorIndexOfUserAddress))&&((_cursorIndexOfUserCity != -1) && _cursor.isNull(_cursorIndexOfUserCity))&&((_cursorIndexOfUserPostcode != -1) && _cursor.isNull(_cursorIndexOfUserPostcode))&&((_cursorIndexOfUserCountry != -1) && _cursor.isNull(_cursorIndexOfUserCountry))&&((_cursorIndexOfUserFlightNumber != -1) && _cursor.isNull(_cursorIndexOfUserFlightNumber))&&((_cursorIndexOfUserAge != -1) && _cursor.isNull(_cursorIndexOfUserAge))&&((_cursorIndexOfUserCustLoyaltyMembershipId != -1) && _cursor.isNull(_cursorIndexOfUserCustLoyaltyMembershipId))&&((_cursorIndexOfUserCustLoyaltyProgramId != -1) && _cursor.isNull(_cursorIndexOfUserCustLoyaltyProgramId))&&((_cursorIndexOfUserCustLoyaltyPointsEarned != -1) && _cursor.isNull(_cursorIndexOfUserCustLoyaltyPointsEarned))&&((_cursorIndexOfUserStateProv != -1) && _cursor.isNull(_cursorIndexOfUserStateProv))&&((_cursorIndexOfUserDocId != -1) && _cursor.isNull(_cursorIndexOfUserDocId))&&((_cursorIndexOfInsuranceAmount != -1) && _cursor.isNull(_cursorIndexOfInsuranceAmount))&&((_cursorIndexOfInsuranceChecked != -1) && _cursor.isNull(_cursorIndexOfInsuranceChecked))&&((_cursorIndexOfCurrencyCode != -1) && _cursor.isNull(_cursorIndexOfCurrencyCode))&&((_cursorIndexOfInsuranceId != -1) && _cursor.isNull(_cursorIndexOfInsuranceId))&&((_cursorIndexOfInsuranceCode != -1) && _cursor.isNull(_cursorIndexOfInsuranceCode))&&((_cursorIndexOfInsuranceCompany != -1) && _cursor.isNull(_cursorIndexOfInsuranceCompany))&&((_cursorIndexOfIsZeroExcessInsurance != -1) && _cursor.isNull(_cursorIndexOfIsZeroExcessInsurance))&&((_cursorIndexOfZeroExcessBundlePrice != -1) && _cursor.isNull(_cursorIndexOfZeroExcessBundlePrice))&&((_cursorIndexOfInsuranceUpsell != -1) && _cursor.isNull(_cursorIndexOfInsuranceUpsell))&&((_cursorIndexOfInsuranceLogo != -1) && _cursor.isNull(_cursorIndexOfInsuranceLogo))&&((_cursorIndexOfInsurancePolicyUrl != -1) && _cursor.isNull(_cursorIndexOfInsurancePolicyUrl))&&((_cursorIndexOfInsuranceFreeAdditionalDriver != -1) && _cursor.isNull(_cursorIndexOfInsuranceFreeAdditionalDriver))&&((_cursorIndexOfSearchAge != -1) && _cursor.isNull(_cursorIndexOfSearchAge))&&((_cursorIndexOfPickupLocation != -1) && _cursor.isNull(_cursorIndexOfPickupLocation))&&((_cursorIndexOfPickupDateTime != -1) && _cursor.isNull(_cursorIndexOfPickupDateTime))&&((_cursorIndexOfPickUpCountryCode != -1) && _cursor.isNull(_cursorIndexOfPickUpCountryCode))&&((_cursorIndexOfDropOffCountryCode != -1) && _cursor.isNull(_cursorIndexOfDropOffCountryCode))&&((_cursorIndexOfDropOffLocation != -1) && _cursor.isNull(_cursorIndexOfDropOffLocation))&&((_cursorIndexOfDropOffDateTime != -1) && _cursor.isNull(_cursorIndexOfDropOffDateTime))&&((_cursorIndexOfIsGarnofenCashSpecialOffer != -1) && _cursor.isNull(_cursorIndexOfIsGarnofenCashSpecialOffer))&&((_cursorIndexOfGarnofenCashDiscount != -1) && _cursor.isNull(_cursorIndexOfGarnofenCashDiscount))&&((_cursorIndexOfCustomerCurrency != -1) && _cursor.isNull(_cursorIndexOfCustomerCurrency))&&((_cursorIndexOfChargeCurrency != -1) && _cursor.isNull(_cursorIndexOfChargeCurrency))&&((_cursorIndexOfRentalPrice != -1) && _cursor.isNull(_cursorIndexOfRentalPrice))&&((_cursorIndexOfTotalPrice != -1) && _cursor.isNull(_cursorIndexOfTotalPrice))&&((_cursorIndexOfTotalPaid != -1) && _cursor.isNull(_cursorIndexOfTotalPaid))&&((_cursorIndexOfOutstandingAmount != -1) && _cursor.isNull(_cursorIndexOfOutstandingAmount))&&((_cursorIndexOfExchangeRate != -1) && _cursor.isNull(_cursorIndexOfExchangeRate))) {
                _tmpBooking = null;
              } else {
                final String _tmpId;
                if (_cursorIndexOfId == -1) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpResId;
                if (_cursorIndexOfResId == -1) {
                  _tmpResId = null;
                } else {
                  _tmpResId = _cursor.getString(_cursorIndexOfResId);
                }
                final String _tmpPortalUrl;
                if (_cursorIndexOfPortalUrl == -1) {
                  _tmpPortalUrl = null;
                } else {
                  _tmpPortalUrl = _cursor.getString(_cursorIndexOfPortalUrl);
                }
                // VehicleSpecs is rebuilt unless all eighteen of its columns are NULL. The insert
                // writes 0 or 1 into its three flag columns for any present VehicleSpecs, so only
                // a booking saved without one gets null here.
                final VehicleSpecs _tmpVehicleSpecs;
                if (((_cursorIndexOfCarLogo != -1) && _cursor.isNull(_cursorIndexOfCarLogo))&&((_cursorIndexOfCarModel != -1) && _cursor.isNull(_cursorIndexOfCarModel))&&((_cursorIndexOfCarImage != -1) && _cursor.isNull(_cursorIndexOfCarImage))&&((_cursorIndexOfCarSeats != -1) && _cursor.isNull(_cursorIndexOfCarSeats))&&((_cursorIndexOfCarBags != -1) && _cursor.isNull(_cursorIndexOfCarBags))&&((_cursorIndexOfCarDoors != -1) && _cursor.isNull(_cursorIndexOfCarDoors))&&((_cursorIndexOfCarTransmission != -1) && _cursor.isNull(_cursorIndexOfCarTransmission))&&((_cursorIndexOfCarAircon != -1) && _cursor.isNull(_cursorIndexOfCarAircon))&&((_cursorIndexOfCarPrice != -1) && _cursor.isNull(_cursorIndexOfCarPrice))&&((_cursorIndexOfCarCategory != -1) && _cursor.isNull(_cursorIndexOfCarCategory))&&((_cursorIndexOfCarCategoryName != -1) && _cursor.isNull(_cursorIndexOfCarCategoryName))&&((_cursorIndexOfCarGuaranteed != -1) && _cursor.isNull(_cursorIndexOfCarGuaranteed))&&((_cursorIndexOfCarFuelType != -1) && _cursor.isNull(_cursorIndexOfCarFuelType))&&((_cursorIndexOfIsNewCarGuaranteed != -1) && _cursor.isNull(_cursorIndexOfIsNewCarGuaranteed))&&((_cursorIndexOfPassengers != -1) && _cursor.isNull(_cursorIndexOfPassengers))&&((_cursorIndexOfDoors != -1) && _cursor.isNull(_cursorIndexOfDoors))&&((_cursorIndexOfBags != -1) && _cursor.isNull(_cursorIndexOfBags))&&((_cursorIndexOfTransmissionType != -1) && _cursor.isNull(_cursorIndexOfTransmissionType))) {
                  _tmpVehicleSpecs = null;
                } else {
                  final String _tmpCarLogo;
                  if (_cursorIndexOfCarLogo == -1) {
                    _tmpCarLogo = null;
                  } else {
                    _tmpCarLogo = _cursor.getString(_cursorIndexOfCarLogo);
                  }
                  final String _tmpCarModel;
                  if (_cursorIndexOfCarModel == -1) {
                    _tmpCarModel = null;
                  } else {
                    _tmpCarModel = _cursor.getString(_cursorIndexOfCarModel);
                  }
                  final String _tmpCarImage;
                  if (_cursorIndexOfCarImage == -1) {
                    _tmpCarImage = null;
                  } else {
                    _tmpCarImage = _cursor.getString(_cursorIndexOfCarImage);
                  }
                  final String _tmpCarSeats;
                  if (_cursorIndexOfCarSeats == -1) {
                    _tmpCarSeats = null;
                  } else {
                    _tmpCarSeats = _cursor.getString(_cursorIndexOfCarSeats);
                  }
                  final String _tmpCarBags;
                  if (_cursorIndexOfCarBags == -1) {
                    _tmpCarBags = null;
                  } else {
                    _tmpCarBags = _cursor.getString(_cursorIndexOfCarBags);
                  }
                  final String _tmpCarDoors;
                  if (_cursorIndexOfCarDoors == -1) {
                    _tmpCarDoors = null;
                  } else {
                    _tmpCarDoors = _cursor.getString(_cursorIndexOfCarDoors);
                  }
                  final String _tmpCarTransmission;
                  if (_cursorIndexOfCarTransmission == -1) {
                    _tmpCarTransmission = null;
                  } else {
                    _tmpCarTransmission = _cursor.getString(_cursorIndexOfCarTransmission);
                  }
                  // carAircon has no null form: the value from getInt is compared with 0, so a
                  // stored 1 reads back as true and 0 as false.
                  final boolean _tmpCarAircon;
                  final int _tmp;
                  if (_cursorIndexOfCarAircon == -1) {
                    _tmp = 0;
                  } else {
                    _tmp = _cursor.getInt(_cursorIndexOfCarAircon);
                  }
                  _tmpCarAircon = _tmp != 0;
                  // carPrice is a nullable Double, so isNull is checked first. getDouble alone
                  // cannot return null, so this check is what keeps no price apart from a price of
                  // zero.
                  final Double _tmpCarPrice;
                  if (_cursorIndexOfCarPrice == -1) {
                    _tmpCarPrice = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfCarPrice)) {
                      _tmpCarPrice = null;
                    } else {
                      _tmpCarPrice = _cursor.getDouble(_cursorIndexOfCarPrice);
                    }
                  }
                  // carCategory, passengers, doors and bags all use the same isNull check before
                  // getInt, so a missing count stays null instead of becoming 0.
                  final Integer _tmpCarCategory;
                  if (_cursorIndexOfCarCategory == -1) {
                    _tmpCarCategory = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfCarCategory)) {
                      _tmpCarCategory = null;
                    } else {
                      _tmpCarCategory = _cursor.getInt(_cursorIndexOfCarCategory);
                    }
                  }
                  final String _tmpCarCategoryName;
                  if (_cursorIndexOfCarCategoryName == -1) {
                    _tmpCarCategoryName = null;
                  } else {
                    _tmpCarCategoryName = _cursor.getString(_cursorIndexOfCarCategoryName);
                  }
                  final boolean _tmpCarGuaranteed;
                  final int _tmp_1;
                  if (_cursorIndexOfCarGuaranteed == -1) {
                    _tmp_1 = 0;
                  } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfCarGuaranteed);
                  }
                  _tmpCarGuaranteed = _tmp_1 != 0;
                  final String _tmpCarFuelType;
                  if (_cursorIndexOfCarFuelType == -1) {
                    _tmpCarFuelType = null;
                  } else {
                    _tmpCarFuelType = _cursor.getString(_cursorIndexOfCarFuelType);
                  }
                  final boolean _tmpIsNewCarGuaranteed;
                  final int _tmp_2;
                  if (_cursorIndexOfIsNewCarGuaranteed == -1) {
                    _tmp_2 = 0;
                  } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsNewCarGuaranteed);
                  }
                  _tmpIsNewCarGuaranteed = _tmp_2 != 0;
                  final Integer _tmpPassengers;
                  if (_cursorIndexOfPassengers == -1) {
                    _tmpPassengers = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfPassengers)) {
                      _tmpPassengers = null;
                    } else {
                      _tmpPassengers = _cursor.getInt(_cursorIndexOfPassengers);
                    }
                  }
                  final Integer _tmpDoors;
                  if (_cursorIndexOfDoors == -1) {
                    _tmpDoors = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfDoors)) {
                      _tmpDoors = null;
                    } else {
                      _tmpDoors = _cursor.getInt(_cursorIndexOfDoors);
                    }
                  }
                  final Integer _tmpBags;
                  if (_cursorIndexOfBags == -1) {
                    _tmpBags = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfBags)) {
                      _tmpBags = null;
                    } else {
                      _tmpBags = _cursor.getInt(_cursorIndexOfBags);
                    }
                  }
                  final String _tmpTransmissionType;
                  if (_cursorIndexOfTransmissionType == -1) {
                    _tmpTransmissionType = null;
                  } else {
                    _tmpTransmissionType = _cursor.getString(_cursorIndexOfTransmissionType);
                  }
                  // The constructor arguments follow the same field order as the insert's
                  // positions 9 to 26. Keeping both in step is what makes a VehicleSpecs survive a
                  // write and a read unchanged.
                  _tmpVehicleSpecs = new VehicleSpecs(_tmpCarLogo,_tmpCarModel,_tmpCarImage,_tmpCarSeats,_tmpCarBags,_tmpCarDoors,_tmpCarTransmission,_tmpCarAircon,_tmpCarPrice,_tmpCarCategory,_tmpCarCategoryName,_tmpCarGuaranteed,_tmpCarFuelType,_tmpIsNewCarGuaranteed,_tmpPassengers,_tmpDoors,_tmpBags,_tmpTransmissionType);
                }
                // VendorInfo is null only when both vendor columns are NULL. The insert stores
                // exactly that for a null VendorInfo and for one with both fields null, so both
                // cases read back as null.
                final VendorInfo _tmpVendorInfo;
                if (((_cursorIndexOfVendorName != -1) && _cursor.isNull(_cursorIndexOfVendorName))&&((_cursorIndexOfVendorLogo != -1) && _cursor.isNull(_cursorIndexOfVendorLogo))) {
                  _tmpVendorInfo = null;
                } else {
                  final String _tmpVendorName;
                  if (_cursorIndexOfVendorName == -1) {
                    _tmpVendorName = null;
                  } else {
                    _tmpVendorName = _cursor.getString(_cursorIndexOfVendorName);
                  }
                  final String _tmpVendorLogo;
                  if (_cursorIndexOfVendorLogo == -1) {
                    _tmpVendorLogo = null;
                  } else {
                    _tmpVendorLogo = _cursor.getString(_cursorIndexOfVendorLogo);
                  }
                  _tmpVendorInfo = new VendorInfo(_tmpVendorName,_tmpVendorLogo);
                }
                // All fifteen user columns must be NULL for UserDetails to be null. A single
                // stored field, such as the email, is enough to rebuild it, with the other fields
                // left null.
                final UserDetails _tmpUserDetails;
                if (((_cursorIndexOfUserName != -1) && _cursor.isNull(_cursorIndexOfUserName))&&((_cursorIndexOfUserSurname != -1) && _cursor.isNull(_cursorIndexOfUserSurname))&&((_cursorIndexOfUserEmail != -1) && _cursor.isNull(_cursorIndexOfUserEmail))&&((_cursorIndexOfUserPhone != -1) && _cursor.isNull(_cursorIndexOfUserPhone))&&((_cursorIndexOfUserAddress != -1) && _cursor.isNull(_cursorIndexOfUserAddress))&&((_cursorIndexOfUserCity != -1) && _cursor.isNull(_cursorIndexOfUserCity))&&((_cursorIndexOfUserPostcode != -1) && _cursor.isNull(_cursorIndexOfUserPostcode))&&((_cursorIndexOfUserCountry != -1) && _cursor.isNull(_cursorIndexOfUserCountry))&&((_cursorIndexOfUserFlightNumber != -1) && _cursor.isNull(_cursorIndexOfUserFlightNumber))&&((_cursorIndexOfUserAge != -1) && _cursor.isNull(_cursorIndexOfUserAge))&&((_cursorIndexOfUserCustLoyaltyMembershipId != -1) && _cursor.isNull(_cursorIndexOfUserCustLoyaltyMembershipId))&&((_cursorIndexOfUserCustLoyaltyProgramId != -1) && _cursor.isNull(_cursorIndexOfUserCustLoyaltyProgramId))&&((_cursorIndexOfUserCustLoyaltyPointsEarned != -1) && _cursor.isNull(_cursorIndexOfUserCustLoyaltyPointsEarned))&&((_cursorIndexOfUserStateProv != -1) && _cursor.isNull(_cursorIndexOfUserStateProv))&&((_cursorIndexOfUserDocId != -1) && _cursor.isNull(_cursorIndexOfUserDocId))) {
                  _tmpUserDetails = null;
                } else {
                  final String _tmpUserName;
                  if (_cursorIndexOfUserName == -1) {
                    _tmpUserName = null;
                  } else {
                    _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                  }
                  final String _tmpUserSurname;
                  if (_cursorIndexOfUserSurname == -1) {
                    _tmpUserSurname = null;
                  } else {
                    _tmpUserSurname = _cursor.getString(_cursorIndexOfUserSurname);
                  }
                  final String _tmpUserEmail;
                  if (_cursorIndexOfUserEmail == -1) {
                    _tmpUserEmail = null;
                  } else {
                    _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
                  }
                  final String _tmpUserPhone;
                  if (_cursorIndexOfUserPhone == -1) {
                    _tmpUserPhone = null;
                  } else {
                    _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
                  }
                  final String _tmpUserAddress;
                  if (_cursorIndexOfUserAddress == -1) {
                    _tmpUserAddress = null;
                  } else {
                    _tmpUserAddress = _cursor.getString(_cursorIndexOfUserAddress);
                  }
                  final String _tmpUserCity;
                  if (_cursorIndexOfUserCity == -1) {
                    _tmpUserCity = null;
                  } else {
                    _tmpUserCity = _cursor.getString(_cursorIndexOfUserCity);
                  }
                  final String _tmpUserPostcode;
                  if (_cursorIndexOfUserPostcode == -1) {
                    _tmpUserPostcode = null;
                  } else {
                    _tmpUserPostcode = _cursor.getString(_cursorIndexOfUserPostcode);
                  }
                  final String _tmpUserCountry;
                  if (_cursorIndexOfUserCountry == -1) {
                    _tmpUserCountry = null;
                  } else {
                    _tmpUserCountry = _cursor.getString(_cursorIndexOfUserCountry);
                  }
                  final String _tmpUserFlightNumber;
                  if (_cursorIndexOfUserFlightNumber == -1) {
                    _tmpUserFlightNumber = null;
                  } else {
                    _tmpUserFlightNumber = _cursor.getString(_cursorIndexOfUserFlightNumber);
                  }
                  final String _tmpUserAge;
                  if (_cursorIndexOfUserAge == -1) {
                    _tmpUserAge = null;
                  } else {
                    _tmpUserAge = _cursor.getString(_cursorIndexOfUserAge);
                  }
                  final String _tmpUserCustLoyaltyMembershipId;
                  if (_cursorIndexOfUserCustLoyaltyMembershipId == -1) {
                    _tmpUserCustLoyaltyMembershipId = null;
                  } else {
                    _tmpUserCustLoyaltyMembershipId = _cursor.getString(_cursorIndexOfUserCustLoyaltyMembershipId);
                  }
                  final String _tmpUserCustLoyaltyProgramId;
                  if (_cursorIndexOfUserCustLoyaltyProgramId == -1) {
                    _tmpUserCustLoyaltyProgramId = null;
                  } else {
                    _tmpUserCustLoyaltyProgramId = _cursor.getString(_cursorIndexOfUserCustLoyaltyProgramId);
                  }
                  final String _tmpUserCustLoyaltyPointsEarned;
                  if (_cursorIndexOfUserCustLoyaltyPointsEarned == -1) {
                    _tmpUserCustLoyaltyPointsEarned = null;
                  } else {
                    _tmpUserCustLoyaltyPointsEarned = _cursor.getString(_cursorIndexOfUserCustLoyaltyPointsEarned);
                  }
                  final String _tmpUserStateProv;
                  if (_cursorIndexOfUserStateProv == -1) {
                    _tmpUserStateProv = null;
                  } else {
                    _tmpUserStateProv = _cursor.getString(_cursorIndexOfUserStateProv);
                  }
                  final String _tmpUserDocId;
                  if (_cursorIndexOfUserDocId == -1) {
                    _tmpUserDocId = null;
                  } else {
                    _tmpUserDocId = _cursor.getString(_cursorIndexOfUserDocId);
                  }
                  _tmpUserDetails = new UserDetails(_tmpUserName,_tmpUserSurname,_tmpUserEmail,_tmpUserPhone,_tmpUserAddress,_tmpUserCity,_tmpUserPostcode,_tmpUserCountry,_tmpUserFlightNumber,_tmpUserAge,_tmpUserCustLoyaltyMembershipId,_tmpUserCustLoyaltyProgramId,_tmpUserCustLoyaltyPointsEarned,_tmpUserStateProv,_tmpUserDocId);
                }
                // InsuranceDetails is rebuilt unless all thirteen of its columns are NULL. Any
                // stored InsuranceDetails writes 0 or 1 to its three flags, so it comes back as an
                // object.
                final InsuranceDetails _tmpInsuranceDetails;
                if (((_cursorIndexOfInsuranceAmount != -1) && _cursor.isNull(_cursorIndexOfInsuranceAmount))&&((_cursorIndexOfInsuranceChecked != -1) && _cursor.isNull(_cursorIndexOfInsuranceChecked))&&((_cursorIndexOfCurrencyCode != -1) && _cursor.isNull(_cursorIndexOfCurrencyCode))&&((_cursorIndexOfInsuranceId != -1) && _cursor.isNull(_cursorIndexOfInsuranceId))&&((_cursorIndexOfInsuranceCode != -1) && _cursor.isNull(_cursorIndexOfInsuranceCode))&&((_cursorIndexOfInsuranceCompany != -1) && _cursor.isNull(_cursorIndexOfInsuranceCompany))&&((_cursorIndexOfIsZeroExcessInsurance != -1) && _cursor.isNull(_cursorIndexOfIsZeroExcessInsurance))&&((_cursorIndexOfZeroExcessBundlePrice != -1) && _cursor.isNull(_cursorIndexOfZeroExcessBundlePrice))&&((_cursorIndexOfInsuranceUpsell != -1) && _cursor.isNull(_cursorIndexOfInsuranceUpsell))&&((_cursorIndexOfInsuranceLogo != -1) && _cursor.isNull(_cursorIndexOfInsuranceLogo))&&((_cursorIndexOfInsurancePolicyUrl != -1) && _cursor.isNull(_cursorIndexOfInsurancePolicyUrl))&&((_cursorIndexOfInsuranceFreeAdditionalDriver != -1) && _cursor.isNull(_cursorIndexOfInsuranceFreeAdditionalDriver))&&((_cursorIndexOfSearchAge != -1) && _cursor.isNull(_cursorIndexOfSearchAge))) {
                  _tmpInsuranceDetails = null;
                } else {
                  final Double _tmpInsuranceAmount;
                  if (_cursorIndexOfInsuranceAmount == -1) {
                    _tmpInsuranceAmount = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfInsuranceAmount)) {
                      _tmpInsuranceAmount = null;
                    } else {
                      _tmpInsuranceAmount = _cursor.getDouble(_cursorIndexOfInsuranceAmount);
                    }
                  }
                  // The stored 1, 0 or NULL become true, false or null, keeping the three-state
                  // value the insert wrote.
                  final Boolean _tmpInsuranceChecked;
                  final Integer _tmp_3;
                  if (_cursorIndexOfInsuranceChecked == -1) {
                    _tmp_3 = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfInsuranceChecked)) {
                      _tmp_3 = null;
                    } else {
                      _tmp_3 = _cursor.getInt(_cursorIndexOfInsuranceChecked);
                    }
                  }
                  if (_tmp_3 == null) {
                    _tmpInsuranceChecked = null;
                  } else {
                    _tmpInsuranceChecked = _tmp_3 != 0;
                  }
                  final String _tmpCurrencyCode;
                  if (_cursorIndexOfCurrencyCode == -1) {
                    _tmpCurrencyCode = null;
                  } else {
                    _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
                  }
                  // insuranceId keeps null through isNull, so a missing id does not turn into 0.
                  final Integer _tmpInsuranceId;
                  if (_cursorIndexOfInsuranceId == -1) {
                    _tmpInsuranceId = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfInsuranceId)) {
                      _tmpInsuranceId = null;
                    } else {
                      _tmpInsuranceId = _cursor.getInt(_cursorIndexOfInsuranceId);
                    }
                  }
                  final String _tmpInsuranceCode;
                  if (_cursorIndexOfInsuranceCode == -1) {
                    _tmpInsuranceCode = null;
                  } else {
                    _tmpInsuranceCode = _cursor.getString(_cursorIndexOfInsuranceCode);
                  }
                  final String _tmpInsuranceCompany;
                  if (_cursorIndexOfInsuranceCompany == -1) {
                    _tmpInsuranceCompany = null;
                  } else {
                    _tmpInsuranceCompany = _cursor.getString(_cursorIndexOfInsuranceCompany);
                  }
                  final boolean _tmpIsZeroExcessInsurance;
                  final int _tmp_4;
                  if (_cursorIndexOfIsZeroExcessInsurance == -1) {
                    _tmp_4 = 0;
                  } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsZeroExcessInsurance);
                  }
                  _tmpIsZeroExcessInsurance = _tmp_4 != 0;
                  final Double _tmpZeroExcessBundlePrice;
                  if (_cursorIndexOfZeroExcessBundlePrice == -1) {
                    _tmpZeroExcessBundlePrice = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfZeroExcessBundlePrice)) {
                      _tmpZeroExcessBundlePrice = null;
                    } else {
                      _tmpZeroExcessBundlePrice = _cursor.getDouble(_cursorIndexOfZeroExcessBundlePrice);
                    }
                  }
                  final boolean _tmpInsuranceUpsell;
                  final int _tmp_5;
                  if (_cursorIndexOfInsuranceUpsell == -1) {
                    _tmp_5 = 0;
                  } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfInsuranceUpsell);
                  }
                  _tmpInsuranceUpsell = _tmp_5 != 0;
                  final String _tmpInsuranceLogo;
                  if (_cursorIndexOfInsuranceLogo == -1) {
                    _tmpInsuranceLogo = null;
                  } else {
                    _tmpInsuranceLogo = _cursor.getString(_cursorIndexOfInsuranceLogo);
                  }
                  final String _tmpInsurancePolicyUrl;
                  if (_cursorIndexOfInsurancePolicyUrl == -1) {
                    _tmpInsurancePolicyUrl = null;
                  } else {
                    _tmpInsurancePolicyUrl = _cursor.getString(_cursorIndexOfInsurancePolicyUrl);
                  }
                  final boolean _tmpInsuranceFreeAdditionalDriver;
                  final int _tmp_6;
                  if (_cursorIndexOfInsuranceFreeAdditionalDriver == -1) {
                    _tmp_6 = 0;
                  } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfInsuranceFreeAdditionalDriver);
                  }
                  _tmpInsuranceFreeAdditionalDriver = _tmp_6 != 0;
                  final String _tmpSearchAge;
                  if (_cursorIndexOfSearchAge == -1) {
                    _tmpSearchAge = null;
                  } else {
                    _tmpSearchAge = _cursor.getString(_cursorIndexOfSearchAge);
                  }
                  _tmpInsuranceDetails = new InsuranceDetails(_tmpInsuranceAmount,_tmpInsuranceChecked,_tmpCurrencyCode,_tmpInsuranceId,_tmpInsuranceCode,_tmpInsuranceCompany,_tmpIsZeroExcessInsurance,_tmpZeroExcessBundlePrice,_tmpInsuranceUpsell,_tmpInsuranceLogo,_tmpInsurancePolicyUrl,_tmpInsuranceFreeAdditionalDriver,_tmpSearchAge);
                }
                // LocationInfo is rebuilt unless all six location columns are NULL. This query
                // already requires pickupDateTime to be later than now, so that column is non-NULL
                // for every row here and LocationInfo is never null in this method.
                final LocationInfo _tmpLocationInfo;
                if (((_cursorIndexOfPickupLocation != -1) && _cursor.isNull(_cursorIndexOfPickupLocation))&&((_cursorIndexOfPickupDateTime != -1) && _cursor.isNull(_cursorIndexOfPickupDateTime))&&((_cursorIndexOfPickUpCountryCode != -1) && _cursor.isNull(_cursorIndexOfPickUpCountryCode))&&((_cursorIndexOfDropOffCountryCode != -1) && _cursor.isNull(_cursorIndexOfDropOffCountryCode))&&((_cursorIndexOfDropOffLocation != -1) && _cursor.isNull(_cursorIndexOfDropOffLocation))&&((_cursorIndexOfDropOffDateTime != -1) && _cursor.isNull(_cursorIndexOfDropOffDateTime))) {
                  _tmpLocationInfo = null;
                } else {
                  final String _tmpPickupLocation;
                  if (_cursorIndexOfPickupLocation == -1) {
                    _tmpPickupLocation = null;
                  } else {
                    _tmpPickupLocation = _cursor.getString(_cursorIndexOfPickupLocation);
                  }
                  // A primitive long: a missing column would give 0. The dropOffDateTime read
                  // below follows the same rule.
                  final long _tmpPickupDateTime;
                  if (_cursorIndexOfPickupDateTime == -1) {
                    _tmpPickupDateTime = 0;
                  } else {
                    _tmpPickupDateTime = _cursor.getLong(_cursorIndexOfPickupDateTime);
                  }
                  final String _tmpPickUpCountryCode;
                  if (_cursorIndexOfPickUpCountryCode == -1) {
                    _tmpPickUpCountryCode = null;
                  } else {
                    _tmpPickUpCountryCode = _cursor.getString(_cursorIndexOfPickUpCountryCode);
                  }
                  final String _tmpDropOffCountryCode;
                  if (_cursorIndexOfDropOffCountryCode == -1) {
                    _tmpDropOffCountryCode = null;
                  } else {
                    _tmpDropOffCountryCode = _cursor.getString(_cursorIndexOfDropOffCountryCode);
                  }
                  final String _tmpDropOffLocation;
                  if (_cursorIndexOfDropOffLocation == -1) {
                    _tmpDropOffLocation = null;
                  } else {
                    _tmpDropOffLocation = _cursor.getString(_cursorIndexOfDropOffLocation);
                  }
                  final long _tmpDropOffDateTime;
                  if (_cursorIndexOfDropOffDateTime == -1) {
                    _tmpDropOffDateTime = 0;
                  } else {
                    _tmpDropOffDateTime = _cursor.getLong(_cursorIndexOfDropOffDateTime);
                  }
                  _tmpLocationInfo = new LocationInfo(_tmpPickupLocation,_tmpPickupDateTime,_tmpPickUpCountryCode,_tmpDropOffCountryCode,_tmpDropOffLocation,_tmpDropOffDateTime);
                }
                final CostingsInfo _tmpCostingsInfo;
                // CostingsInfo is null only when all nine costing columns are NULL. The
                // garnofenCash flag is written as 0 or 1 while CostingsInfo exists, so a saved
                // one reads back as an object.
                if (((_cursorIndexOfIsGarnofenCashSpecialOffer != -1) && _cursor.isNull(_cursorIndexOfIsGarnofenCashSpecialOffer))&&((_cursorIndexOfGarnofenCashDiscount != -1) && _cursor.isNull(_cursorIndexOfGarnofenCashDiscount))&&((_cursorIndexOfCustomerCurrency != -1) && _cursor.isNull(_cursorIndexOfCustomerCurrency))&&((_cursorIndexOfChargeCurrency != -1) && _cursor.isNull(_cursorIndexOfChargeCurrency))&&((_cursorIndexOfRentalPrice != -1) && _cursor.isNull(_cursorIndexOfRentalPrice))&&((_cursorIndexOfTotalPrice != -1) && _cursor.isNull(_cursorIndexOfTotalPrice))&&((_cursorIndexOfTotalPaid != -1) && _cursor.isNull(_cursorIndexOfTotalPaid))&&((_cursorIndexOfOutstandingAmount != -1) && _cursor.isNull(_cursorIndexOfOutstandingAmount))&&((_cursorIndexOfExchangeRate != -1) && _cursor.isNull(_cursorIndexOfExchangeRate))) {
                  _tmpCostingsInfo = null;
                } else {
                  final boolean _tmpIsGarnofenCashSpecialOffer;
                  final int _tmp_7;
                  if (_cursorIndexOfIsGarnofenCashSpecialOffer == -1) {
                    _tmp_7 = 0;
                  } else {
                    // The column garnofenCash feeds the isGarnofenCashSpecialOffer property,
                    // matching the column name used on insert.
                    _tmp_7 = _cursor.getInt(_cursorIndexOfIsGarnofenCashSpecialOffer);
                  }
                  _tmpIsGarnofenCashSpecialOffer = _tmp_7 != 0;
                  final Double _tmpGarnofenCashDiscount;
                  if (_cursorIndexOfGarnofenCashDiscount == -1) {
                    _tmpGarnofenCashDiscount = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfGarnofenCashDiscount)) {
                      _tmpGarnofenCashDiscount = null;
                    } else {
                      _tmpGarnofenCashDiscount = _cursor.getDouble(_cursorIndexOfGarnofenCashDiscount);
                    }
                  }
                  final String _tmpCustomerCurrency;
                  if (_cursorIndexOfCustomerCurrency == -1) {
                    _tmpCustomerCurrency = null;
                  } else {
                    _tmpCustomerCurrency = _cursor.getString(_cursorIndexOfCustomerCurrency);
                  }
                  final String _tmpChargeCurrency;
                  if (_cursorIndexOfChargeCurrency == -1) {
                    _tmpChargeCurrency = null;
                  } else {
                    _tmpChargeCurrency = _cursor.getString(_cursorIndexOfChargeCurrency);
                  }
                  final Double _tmpRentalPrice;
                  if (_cursorIndexOfRentalPrice == -1) {
                    _tmpRentalPrice = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfRentalPrice)) {
                      _tmpRentalPrice = null;
                    } else {
                      _tmpRentalPrice = _cursor.getDouble(_cursorIndexOfRentalPrice);
                    }
                  }
                  final Double _tmpTotalPrice;
                  if (_cursorIndexOfTotalPrice == -1) {
                    _tmpTotalPrice = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
                      _tmpTotalPrice = null;
                    } else {
                      _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
                    }
                  }
                  final Double _tmpTotalPaid;
                  if (_cursorIndexOfTotalPaid == -1) {
                    _tmpTotalPaid = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfTotalPaid)) {
                      _tmpTotalPaid = null;
                    } else {
                      _tmpTotalPaid = _cursor.getDouble(_cursorIndexOfTotalPaid);
                    }
                  }
                  final Double _tmpOutstandingAmount;
                  if (_cursorIndexOfOutstandingAmount == -1) {
                    _tmpOutstandingAmount = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfOutstandingAmount)) {
                      _tmpOutstandingAmount = null;
                    } else {
                      _tmpOutstandingAmount = _cursor.getDouble(_cursorIndexOfOutstandingAmount);
                    }
                  }
                  final Double _tmpExchangeRate;
                  if (_cursorIndexOfExchangeRate == -1) {
                    _tmpExchangeRate = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfExchangeRate)) {
                      _tmpExchangeRate = null;
                    } else {
                      _tmpExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
                    }
                  }
                  _tmpCostingsInfo = new CostingsInfo(_tmpIsGarnofenCashSpecialOffer,_tmpGarnofenCashDiscount,_tmpCustomerCurrency,_tmpChargeCurrency,_tmpRentalPrice,_tmpTotalPrice,_tmpTotalPaid,_tmpOutstandingAmount,_tmpExchangeRate);
                }
                // The constructor takes the id, resId, portalUrl and the six groups. The JSON
                // fields and insuranceCurrencyCode are not constructor arguments, so they are
                // filled in by the setters that follow.
                _tmpBooking = new Booking(_tmpId,_tmpResId,_tmpPortalUrl,_tmpVehicleSpecs,_tmpVendorInfo,_tmpUserDetails,_tmpInsuranceDetails,_tmpLocationInfo,_tmpCostingsInfo);
                // These setters read by index without the -1 checks the groups use.
                // insuranceCurrencyCode keeps null through isNull, and the four JSON strings are
                // passed on exactly as getString returns them.
                _tmpBooking.setInsuranceCurrencyCode(_cursor.isNull(_cursorIndexOfInsuranceCurrencyCode) ? null : _cursor.getDouble(_cursorIndexOfInsuranceCurrencyCode));
                _tmpBooking.setAvailabilityItemJSON(_cursor.getString(_cursorIndexOfAvailabilityItemJSON));
                _tmpBooking.setVehicleInfoJSON(_cursor.getString(_cursorIndexOfVehicleInfoJSON));
                _tmpBooking.setInsuranceJSON(_cursor.getString(_cursorIndexOfInsuranceJSON));
                _tmpBooking.setExtrasJSON(_cursor.getString(_cursorIndexOfExtrasJSON));
              }
              // Looks up the children by the same id used in the first pass. The empty-list
              // fallback makes sure every result gets non-null lists, even for an id that was
              // never registered.
              final ArrayList<ExtraCharge> _tmpChargesCollection_1 = _collectionCharges.get(_cursor.getString(_cursorIndexOfId));
              final ArrayList<ExtraCharge> _tmpCharges;
              _tmpCharges = _tmpChargesCollection_1 != null ? _tmpChargesCollection_1 : new ArrayList<ExtraCharge>();
              final ArrayList<BookingFee> _tmpFeesCollection_1 = _collectionFees.get(_cursor.getString(_cursorIndexOfId));
              final ArrayList<BookingFee> _tmpFees;
              _tmpFees = _tmpFeesCollection_1 != null ? _tmpFeesCollection_1 : new ArrayList<BookingFee>();
              final ArrayList<BookingOffer> _tmpOffersCollection_1 = _collectionOffers.get(_cursor.getString(_cursorIndexOfId));
              final ArrayList<BookingOffer> _tmpOffers;
              _tmpOffers = _tmpOffersCollection_1 != null ? _tmpOffersCollection_1 : new ArrayList<BookingOffer>();
              // The item pairs the booking with the lists filled by the three fetch methods. Those
              // lists are the map values themselves, not copies.
              final BookingWithChargesAndOffers _item = new BookingWithChargesAndOffers(_tmpBooking,_tmpCharges,_tmpFees,_tmpOffers);
              _result.add(_item);
            }
            // Marked successful only after every row is built. An exception during mapping skips
            // this line, and the transaction is rolled back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the statement released before endTransaction in the outer
            // finally, so the transaction stays open while both are still in use.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns the first booking whose id and resId match the two patterns, with its charges, fees
   * and offers, or null when no row matches. Both arguments are used as LIKE patterns, not as
   * exact values.
   */
  @Override
  public Object bookingPerId(final String id, final String resId,
      Continuation<? super BookingWithChargesAndOffers> continuation) {
    // LIKE treats % and _ in the arguments as wildcards and, by default in SQLite, ignores ASCII
    // case: an id argument of 'ab%' matches 'AB12'. A null argument makes the test LIKE NULL,
    // which matches nothing, so the result is null.
    final String _sql = "SELECT * from bookings where id LIKE ? AND resId LIKE ?";
    // Two arguments, bound here before the callable runs. The same statement object is executed
    // inside call and released in its finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id binds NULL rather than failing. The query then matches no row, and the method
    // yields null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (resId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resId);
    }
    // Runs on Room's transaction executor. The booking row and its children are read inside the
    // explicit transaction begun in call.
    return CoroutinesRoom.execute(__db, true, new Callable<BookingWithChargesAndOffers>() {
      @Override
      public BookingWithChargesAndOffers call() throws Exception {
        __db.beginTransaction();
        try {
          // The statement's two arguments were bound above, so no binding happens inside the
          // callable.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
            final int _cursorIndexOfPortalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "portalUrl");
            final int _cursorIndexOfInsuranceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceCurrencyCode");
            final int _cursorIndexOfAvailabilityItemJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityItemJSON");
            final int _cursorIndexOfVehicleInfoJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleInfoJSON");
            final int _cursorIndexOfInsuranceJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceJSON");
            final int _cursorIndexOfExtrasJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "extrasJSON");
            final int _cursorIndexOfCarLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "carLogo");
            final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "carModel");
            final int _cursorIndexOfCarImage = CursorUtil.getColumnIndexOrThrow(_cursor, "carImage");
            final int _cursorIndexOfCarSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "carSeats");
            final int _cursorIndexOfCarBags = CursorUtil.getColumnIndexOrThrow(_cursor, "carBags");
            final int _cursorIndexOfCarDoors = CursorUtil.getColumnIndexOrThrow(_cursor, "carDoors");
            final int _cursorIndexOfCarTransmission = CursorUtil.getColumnIndexOrThrow(_cursor, "carTransmission");
            final int _cursorIndexOfCarAircon = CursorUtil.getColumnIndexOrThrow(_cursor, "carAircon");
            final int _cursorIndexOfCarPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "carPrice");
            final int _cursorIndexOfCarCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "carCategory");
            final int _cursorIndexOfCarCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "carCategoryName");
            final int _cursorIndexOfCarGuaranteed = CursorUtil.getColumnIndexOrThrow(_cursor, "carGuaranteed");
            final int _cursorIndexOfCarFuelType = CursorUtil.getColumnIndexOrThrow(_cursor, "carFuelType");
            final int _cursorIndexOfIsNewCarGuaranteed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewCarGuaranteed");
            final int _cursorIndexOfPassengers = CursorUtil.getColumnIndexOrThrow(_cursor, "passengers");
            final int _cursorIndexOfDoors = CursorUtil.getColumnIndexOrThrow(_cursor, "doors");
            final int _cursorIndexOfBags = CursorUtil.getColumnIndexOrThrow(_cursor, "bags");
            final int _cursorIndexOfTransmissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transmissionType");
            final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorName");
            final int _cursorIndexOfVendorLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorLogo");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfUserSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "userSurname");
            final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "userEmail");
            final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
            final int _cursorIndexOfUserAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "userAddress");
            final int _cursorIndexOfUserCity = CursorUtil.getColumnIndexOrThrow(_cursor, "userCity");
            final int _cursorIndexOfUserPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "userPostcode");
            final int _cursorIndexOfUserCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountry");
            final int _cursorIndexOfUserFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userFlightNumber");
            final int _cursorIndexOfUserAge = CursorUtil.getColumnIndexOrThrow(_cursor, "userAge");
            final int _cursorIndexOfUserCustLoyaltyMembershipId = CursorUtil.getColumnIndexOrThrow(_cursor, "userCustLoyaltyMembershipId");
            final int _cursorIndexOfUserCustLoyaltyProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "userCustLoyaltyProgramId");
            final int _cursorIndexOfUserCustLoyaltyPointsEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "userCustLoyaltyPointsEarned");
            final int _cursorIndexOfUserStateProv = CursorUtil.getColumnIndexOrThrow(_cursor, "userStateProv");
            final int _cursorIndexOfUserDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDocId");
            final int _cursorIndexOfInsuranceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceAmount");
            final int _cursorIndexOfInsuranceChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceChecked");
            final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
            final int _cursorIndexOfInsuranceId = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceId");
            final int _cursorIndexOfInsuranceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceCode");
            final int _cursorIndexOfInsuranceCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceCompany");
            final int _cursorIndexOfIsZeroExcessInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "isZeroExcessInsurance");
            final int _cursorIndexOfZeroExcessBundlePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "zeroExcessBundlePrice");
            final int _cursorIndexOfInsuranceUpsell = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceUpsell");
            final int _cursorIndexOfInsuranceLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceLogo");
            final int _cursorIndexOfInsurancePolicyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "insurancePolicyUrl");
            final int _cursorIndexOfInsuranceFreeAdditionalDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceFreeAdditionalDriver");
            final int _cursorIndexOfSearchAge = CursorUtil.getColumnIndexOrThrow(_cursor, "searchAge");
            final int _cursorIndexOfPickupLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupLocation");
            final int _cursorIndexOfPickupDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDateTime");
            final int _cursorIndexOfPickUpCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpCountryCode");
            final int _cursorIndexOfDropOffCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffCountryCode");
            final int _cursorIndexOfDropOffLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffLocation");
            final int _cursorIndexOfDropOffDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffDateTime");
            final int _cursorIndexOfIsGarnofenCashSpecialOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "garnofenCash");
            final int _cursorIndexOfGarnofenCashDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "garnofenCashDiscount");
            final int _cursorIndexOfCustomerCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCurrency");
            final int _cursorIndexOfChargeCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeCurrency");
            final int _cursorIndexOfRentalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalPrice");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
            final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPaid");
            final int _cursorIndexOfOutstandingAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "outstandingAmount");
            final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeRate");
            // Children are collected for every matching row, even though only the first row
            // becomes the result. With loose patterns, this can load children for bookings that
            // are then discarded.
            final ArrayMap<String, ArrayList<ExtraCharge>> _collectionCharges = new ArrayMap<String, ArrayList<ExtraCharge>>();
            final ArrayMap<String, ArrayList<BookingFee>> _collectionFees = new ArrayMap<String, ArrayList<BookingFee>>();
            final ArrayMap<String, ArrayList<BookingOffer>> _collectionOffers = new ArrayMap<String, ArrayList<BookingOffer>>();
            // First pass: registers every matching id with empty lists in the three maps, exactly
            // as the list reader does.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<ExtraCharge> _tmpChargesCollection = _collectionCharges.get(_tmpKey);
              if (_tmpChargesCollection == null) {
                _tmpChargesCollection = new ArrayList<ExtraCharge>();
                _collectionCharges.put(_tmpKey, _tmpChargesCollection);
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              ArrayList<BookingFee> _tmpFeesCollection = _collectionFees.get(_tmpKey_1);
              if (_tmpFeesCollection == null) {
                _tmpFeesCollection = new ArrayList<BookingFee>();
                _collectionFees.put(_tmpKey_1, _tmpFeesCollection);
              }
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              ArrayList<BookingOffer> _tmpOffersCollection = _collectionOffers.get(_tmpKey_2);
              if (_tmpOffersCollection == null) {
                _tmpOffersCollection = new ArrayList<BookingOffer>();
                _collectionOffers.put(_tmpKey_2, _tmpOffersCollection);
              }
            }
            // Rewinds after the id pass. moveToFirst below then selects the first row, and since
            // the query has no ORDER BY, which row comes first is not fixed.
            _cursor.moveToPosition(-1);
            // Loads all three child tables before the result is built, in the same transaction and
            // with the same batching as the list reader.
            __fetchRelationshipcharges(_collectionCharges);
            __fetchRelationshipfees(_collectionFees);
            __fetchRelationshipoffers(_collectionOffers);
            final BookingWithChargesAndOffers _result;
            // An empty cursor leads to a null result, and the transaction is still committed
            // through setTransactionSuccessful below.
            if (_cursor.moveToFirst()) {
              final Booking _tmpBooking;
              // The all-71-NULL case cannot happen here either. LIKE never matches NULL, so a
              // matching row has a non-NULL id and resId, and a Booking is always built.
              if (((_cursorIndexOfId != -1) && _cursor.isNull(_cursorIndexOfId))&&((_cursorIndexOfResId != -1) && _cursor.isNull(_cursorIndexOfResId))&&((_cursorIndexOfPortalUrl != -1) && _cursor.isNull(_cursorIndexOfPortalUrl))&&((_cursorIndexOfInsuranceCurrencyCode != -1) && _cursor.isNull(_cursorIndexOfInsuranceCurrencyCode))&&((_cursorIndexOfAvailabilityItemJSON != -1) && _cursor.isNull(_cursorIndexOfAvailabilityItemJSON))&&((_cursorIndexOfVehicleInfoJSON != -1) && _cursor.isNull(_cursorIndexOfVehicleInfoJSON))&&((_cursorIndexOfInsuranceJSON != -1) && _cursor.isNull(_cursorIndexOfInsuranceJSON))&&((_cursorIndexOfExtrasJSON != -1) && _cursor.isNull(_cursorIndexOfExtrasJSON))&&((_cursorIndexOfCarLogo != -1) && _cursor.isNull(_cursorIndexOfCarLogo))&&((_cursorIndexOfCarModel != -1) && _cursor.isNull(_cursorIndexOfCarModel))&&((_cursorIndexOfCarImage != -1) && _cursor.isNull(_cursorIndexOfCarImage))&&((_cursorIndexOfCarSeats != -1) && _cursor.isNull(_cursorIndexOfCarSeats))&&((_cursorIndexOfCarBags != -1) && _cursor.isNull(_cursorIndexOfCarBags))&&((_cursorIndexOfCarDoors != -1) && _cursor.isNull(_cursorIndexOfCarDoors))&&((_cursorIndexOfCarTransmission != -1) && _cursor.isNull(_cursorIndexOfCarTransmission))&&((_cursorIndexOfCarAircon != -1) && _cursor.isNull(_cursorIndexOfCarAircon))&&((_cursorIndexOfCarPrice != -1) && _cursor.isNull(_cursorIndexOfCarPrice))&&((_cursorIndexOfCarCategory != -1) && _cursor.isNull(_cursorIndexOfCarCategory))&&((_cursorIndexOfCarCategoryName != -1) && _cursor.isNull(_cursorIndexOfCarCategoryName))&&((_cursorIndexOfCarGuaranteed != -1) && _cursor.isNull(_cursorIndexOfCarGuaranteed))&&((_cursorIndexOfCarFuelType != -1) && _cursor.isNull(_cursorIndexOfCarFuelType))&&((_cursorIndexOfIsNewCarGuaranteed != -1) && _cursor.isNull(_cursorIndexOfIsNewCarGuaranteed))&&((_cursorIndexOfPassengers != -1) && _cursor.isNull(_cursorIndexOfPassengers))&&((_cursorIndexOfDoors != -1) && _cursor.isNull(_cursorIndexOfDoors))&&((_cursorIndexOfBags != -1) && _cursor.isNull(_cursorIndexOfBags))&&((_cursorIndexOfTransmissionType != -1) && _cursor.isNull(_cursorIndexOfTransmissionType))&&((_cursorIndexOfVendorName != -1) && _cursor.isNull(_cursorIndexOfVendorName))&&((_cursorIndexOfVendorLogo != -1) && _cursor.isNull(_cursorIndexOfVendorLogo))&&((_cursorIndexOfUserName != -1) && _cursor.isNull(_cursorIndexOfUserName))&&((_cursorIndexOfUserSurname != -1) && _cursor.isNull(_cursorIndexOfUserSurname))&&((_cursorIndexOfUserEmail != -1) && _cursor.isNull(_cursorIndexOfUserEmail))&&((_cursorIndexOfUserPhone != -1) && _cursor.isNull(_cursorIndexOfUserPhone))&&((_cursorIndexOfUserAddress != -1) && _cursor.isNull(_cursorIndexOfUserAddress))&&((_cursorIndexOfUserCity != -1) && _cursor.isNull(_cursorIndexOfUserCity))&&((_cursorIndexOfUserPostcode != -1) && _cursor.isNull(_cursorIndexOfUserPostcode))&&((_cursorIndexOfUserCountry != -1) && _cursor.isNull(_cursorIndexOfUserCountry))&&((_cursorIndexOfUserFlightNumber != -1) && _cursor.isNull(_cursorIndexOfUserFlightNumber))&&((_cursorIndexOfUserAge != -1) && _cursor.isNull(_cursorIndexOfUserAge))&&((_cursorIndexOfUserCustLoyaltyMembershipId != -1) && _cursor.isNull(_cursorIndexOfUserCustLoyaltyMembershipId))&&((_cursorIndexOfUserCustLoyaltyProgramId != -1) && _cursor.isNull(_cursorIndexOfUserCustLoyaltyProgramId))&&((_cursorIndexOfUserCustLoyaltyPointsEarned != -1) && _cursor.isNull(_cursorIndexOfUserCustLoyaltyPointsEarned))&&((_cursorIndexOfUserStateProv != -1) && _cursor.isNull(_cursorIndexOfUserStateProv))&&((_cursorIndexOfUserDocId != -1) && _cursor.isNull(_cursorIndexOfUserDocId))&&((_cursorIndexOfInsuranceAmount != -1) && _cursor.isNull(_cursorIndexOfInsuranceAmount))&&((_cursorIndexOfInsuranceChecked != -1) && _cursor.isNull(_cursorIndexOfInsuranceChecked))&&((_cursorIndexOfCurrencyCode != -1) && _cursor.isNull(_cursorIndexOfCurrencyCode))&&((_cursorIndexOfInsuranceId != -1) && _cursor.isNull(_cursorIndexOfInsuranceId))&&((_cursorIndexOfInsuranceCode != -1) && _cursor.isNull(_cursorIndexOfInsuranceCode))&&((_cursorIndexOfInsuranceCompany != -1) && _cursor.isNull(_cursorIndexOfInsuranceCompany))&&((_cursorIndexOfIsZeroExcessInsurance != -1) && _cursor.isNull(_cursorIndexOfIsZeroExcessInsurance))&&((_cursorIndexOfZeroExcessBundlePrice != -1) && _cursor.isNull(_cursorIndexOfZeroExcessBundlePrice))&&((_cursorIndexOfInsuranceUpsell != -1) && _cursor.isNull(_cursorIndexOfInsuranceUpsell))&&((_cursorIndexOfInsuranceLogo != -1) && _cursor.isNull(_cursorIndexOfInsuranceLogo))&&((_cursorIndexOfInsurancePolicyUrl != -1) && _cursor.isNull(_cursorIndexOfInsurancePolicyUrl))&&((_cursorIndexOfInsuranceFreeAdditionalDriver != -1) && _cursor.isNull(_cursorIndexOfInsuranceFreeAdditionalDriver))&&((_cursorIndexOfSearchAge != -1) && _cursor.isNull(_cursorIndexOfSearchAge))&&((_cursorIndexOfPickupLocation != -1) && _cursor.isNull(_cursorIndexOfPickupLocation))&&((_cursorIndexOfPickupDateTime != -1) && _cursor.isNull(_cursorIndexOfPickupDateTime))&&((_cursorIndexOfPickUpCountryCode != -1) && _cursor.isNull(_cursorIndexOfPickUpCountryCode))&&((_cursorIndexOfDropOffCountryCode != -1) && _cursor.isNull(_cursorIndexOfDropOffCountryCode))&&((_cursorIndexOfDropOffLocation != -1) && _cursor.isNull(_cursorIndexOfDropOffLocation))&&((_cursorIndexOfDropOffDateTime != -1) && _cursor.isNull(_cursorIndexOfDropOffDateTime))&&((_cursorIndexOfIsGarnofenCashSpecialOffer != -1) && _cursor.isNull(_cursorIndexOfIsGarnofenCashSpecialOffer))&&((_cursorIndexOfGarnofenCashDiscount != -1) && _cursor.isNull(_cursorIndexOfGarnofenCashDiscount))&&((_cursorIndexOfCustomerCurrency != -1) && _cursor.isNull(_cursorIndexOfCustomerCurrency))&&((_cursorIndexOfChargeCurrency != -1) && _cursor.isNull(_cursorIndexOfChargeCurrency))&&((_cursorIndexOfRentalPrice != -1) && _cursor.isNull(_cursorIndexOfRentalPrice))&&((_cursorIndexOfTotalPrice != -1) && _cursor.isNull(_cursorIndexOfTotalPrice))&&((_cursorIndexOfTotalPaid != -1) && _cursor.isNull(_cursorIndexOfTotalPaid))&&((_cursorIndexOfOutstandingAmount != -1) && _cursor.isNull(_cursorIndexOfOutstandingAmount))&&((_cursorIndexOfExchangeRate != -1) && _cursor.isNull(_cursorIndexOfExchangeRate))) {
                _tmpBooking = null;
              } else {
                final String _tmpId;
                if (_cursorIndexOfId == -1) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpResId;
                if (_cursorIndexOfResId == -1) {
                  _tmpResId = null;
                } else {
                  _tmpResId = _cursor.getString(_cursorIndexOfResId);
                }
                final String _tmpPortalUrl;
                if (_cursorIndexOfPortalUrl == -1) {
                  _tmpPortalUrl = null;
                } else {
                  _tmpPortalUrl = _cursor.getString(_cursorIndexOfPortalUrl);
                }
                final VehicleSpecs _tmpVehicleSpecs;
                // The same eighteen-column rule as in the list reader: VehicleSpecs is null only
                // for a booking written without one.
                if (((_cursorIndexOfCarLogo != -1) && _cursor.isNull(_cursorIndexOfCarLogo))&&((_cursorIndexOfCarModel != -1) && _cursor.isNull(_cursorIndexOfCarModel))&&((_cursorIndexOfCarImage != -1) && _cursor.isNull(_cursorIndexOfCarImage))&&((_cursorIndexOfCarSeats != -1) && _cursor.isNull(_cursorIndexOfCarSeats))&&((_cursorIndexOfCarBags != -1) && _cursor.isNull(_cursorIndexOfCarBags))&&((_cursorIndexOfCarDoors != -1) && _cursor.isNull(_cursorIndexOfCarDoors))&&((_cursorIndexOfCarTransmission != -1) && _cursor.isNull(_cursorIndexOfCarTransmission))&&((_cursorIndexOfCarAircon != -1) && _cursor.isNull(_cursorIndexOfCarAircon))&&((_cursorIndexOfCarPrice != -1) && _cursor.isNull(_cursorIndexOfCarPrice))&&((_cursorIndexOfCarCategory != -1) && _cursor.isNull(_cursorIndexOfCarCategory))&&((_cursorIndexOfCarCategoryName != -1) && _cursor.isNull(_cursorIndexOfCarCategoryName))&&((_cursorIndexOfCarGuaranteed != -1) && _cursor.isNull(_cursorIndexOfCarGuaranteed))&&((_cursorIndexOfCarFuelType != -1) && _cursor.isNull(_cursorIndexOfCarFuelType))&&((_cursorIndexOfIsNewCarGuaranteed != -1) && _cursor.isNull(_cursorIndexOfIsNewCarGuaranteed))&&((_cursorIndexOfPassengers != -1) && _cursor.isNull(_cursorIndexOfPassengers))&&((_cursorIndexOfDoors != -1) && _cursor.isNull(_cursorIndexOfDoors))&&((_cursorIndexOfBags != -1) && _cursor.isNull(_cursorIndexOfBags))&&((_cursorIndexOfTransmissionType != -1) && _cursor.isNull(_cursorIndexOfTransmissionType))) {
                  _tmpVehicleSpecs = null;
                } else {
                  final String _tmpCarLogo;
                  if (_cursorIndexOfCarLogo == -1) {
                    _tmpCarLogo = null;
                  } else {
                    _tmpCarLogo = _cursor.getString(_cursorIndexOfCarLogo);
                  }
                  final String _tmpCarModel;
                  if (_cursorIndexOfCarModel == -1) {
                    _tmpCarModel = null;
                  } else {
                    _tmpCarModel = _cursor.getString(_cursorIndexOfCarModel);
                  }
                  final String _tmpCarImage;
                  if (_cursorIndexOfCarImage == -1) {
                    _tmpCarImage = null;
                  } else {
                    _tmpCarImage = _cursor.getString(_cursorIndexOfCarImage);
                  }
                  final String _tmpCarSeats;
                  if (_cursorIndexOfCarSeats == -1) {
                    _tmpCarSeats = null;
                  } else {
                    _tmpCarSeats = _cursor.getString(_cursorIndexOfCarSeats);
                  }
                  final String _tmpCarBags;
                  if (_cursorIndexOfCarBags == -1) {
                    _tmpCarBags = null;
                  } else {
                    _tmpCarBags = _cursor.getString(_cursorIndexOfCarBags);
                  }
                  final String _tmpCarDoors;
                  if (_cursorIndexOfCarDoors == -1) {
                    _tmpCarDoors = null;
                  } else {
                    _tmpCarDoors = _cursor.getString(_cursorIndexOfCarDoors);
                  }
                  final String _tmpCarTransmission;
                  if (_cursorIndexOfCarTransmission == -1) {
                    _tmpCarTransmission = null;
                  } else {
                    _tmpCarTransmission = _cursor.getString(_cursorIndexOfCarTransmission);
                  }
                  final boolean _tmpCarAircon;
                  final int _tmp;
                  if (_cursorIndexOfCarAircon == -1) {
                    _tmp = 0;
                  } else {
                    _tmp = _cursor.getInt(_cursorIndexOfCarAircon);
                  }
                  _tmpCarAircon = _tmp != 0;
                  final Double _tmpCarPrice;
                  if (_cursorIndexOfCarPrice == -1) {
                    _tmpCarPrice = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfCarPrice)) {
                      _tmpCarPrice = null;
                    } else {
                      _tmpCarPrice = _cursor.getDouble(_cursorIndexOfCarPrice);
                    }
                  }
                  final Integer _tmpCarCategory;
                  if (_cursorIndexOfCarCategory == -1) {
                    _tmpCarCategory = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfCarCategory)) {
                      _tmpCarCategory = null;
                    } else {
                      _tmpCarCategory = _cursor.getInt(_cursorIndexOfCarCategory);
                    }
                  }
                  final String _tmpCarCategoryName;
                  if (_cursorIndexOfCarCategoryName == -1) {
                    _tmpCarCategoryName = null;
                  } else {
                    _tmpCarCategoryName = _cursor.getString(_cursorIndexOfCarCategoryName);
                  }
                  final boolean _tmpCarGuaranteed;
                  final int _tmp_1;
                  if (_cursorIndexOfCarGuaranteed == -1) {
                    _tmp_1 = 0;
                  } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfCarGuaranteed);
                  }
                  _tmpCarGuaranteed = _tmp_1 != 0;
                  final String _tmpCarFuelType;
                  if (_cursorIndexOfCarFuelType == -1) {
                    _tmpCarFuelType = null;
                  } else {
                    _tmpCarFuelType = _cursor.getString(_cursorIndexOfCarFuelType);
                  }
                  final boolean _tmpIsNewCarGuaranteed;
                  final int _tmp_2;
                  if (_cursorIndexOfIsNewCarGuaranteed == -1) {
                    _tmp_2 = 0;
                  } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsNewCarGuaranteed);
                  }
                  _tmpIsNewCarGuaranteed = _tmp_2 != 0;
                  final Integer _tmpPassengers;
                  if (_cursorIndexOfPassengers == -1) {
                    _tmpPassengers = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfPassengers)) {
                      _tmpPassengers = null;
                    } else {
                      _tmpPassengers = _cursor.getInt(_cursorIndexOfPassengers);
                    }
                  }
                  final Integer _tmpDoors;
                  if (_cursorIndexOfDoors == -1) {
                    _tmpDoors = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfDoors)) {
                      _tmpDoors = null;
                    } else {
                      _tmpDoors = _cursor.getInt(_cursorIndexOfDoors);
                    }
                  }
                  final Integer _tmpBags;
                  if (_cursorIndexOfBags == -1) {
                    _tmpBags = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfBags)) {
                      _tmpBags = null;
                    } else {
                      _tmpBags = _cursor.getInt(_cursorIndexOfBags);
                    }
                  }
                  final String _tmpTransmissionType;
                  if (_cursorIndexOfTransmissionType == -1) {
                    _tmpTransmissionType = null;
                  } else {
                    _tmpTransmissionType = _cursor.getString(_cursorIndexOfTransmissionType);
                  }
                  _tmpVehicleSpecs = new VehicleSpecs(_tmpCarLogo,_tmpCarModel,_tmpCarImage,_tmpCarSeats,_tmpCarBags,_tmpCarDoors,_tmpCarTransmission,_tmpCarAircon,_tmpCarPrice,_tmpCarCategory,_tmpCarCategoryName,_tmpCarGuaranteed,_tmpCarFuelType,_tmpIsNewCarGuaranteed,_tmpPassengers,_tmpDoors,_tmpBags,_tmpTransmissionType);
                }
                final VendorInfo _tmpVendorInfo;
                // Both vendor columns NULL gives a null VendorInfo, whether the stored VendorInfo
                // was missing or just empty.
                if (((_cursorIndexOfVendorName != -1) && _cursor.isNull(_cursorIndexOfVendorName))&&((_cursorIndexOfVendorLogo != -1) && _cursor.isNull(_cursorIndexOfVendorLogo))) {
                  _tmpVendorInfo = null;
                } else {
                  final String _tmpVendorName;
                  if (_cursorIndexOfVendorName == -1) {
                    _tmpVendorName = null;
                  } else {
                    _tmpVendorName = _cursor.getString(_cursorIndexOfVendorName);
                  }
                  final String _tmpVendorLogo;
                  if (_cursorIndexOfVendorLogo == -1) {
                    _tmpVendorLogo = null;
                  } else {
                    _tmpVendorLogo = _cursor.getString(_cursorIndexOfVendorLogo);
                  }
                  _tmpVendorInfo = new VendorInfo(_tmpVendorName,_tmpVendorLogo);
                }
                final UserDetails _tmpUserDetails;
                // UserDetails needs at least one non-NULL user column to be rebuilt. Fifteen NULLs
                // give null.
                if (((_cursorIndexOfUserName != -1) && _cursor.isNull(_cursorIndexOfUserName))&&((_cursorIndexOfUserSurname != -1) && _cursor.isNull(_cursorIndexOfUserSurname))&&((_cursorIndexOfUserEmail != -1) && _cursor.isNull(_cursorIndexOfUserEmail))&&((_cursorIndexOfUserPhone != -1) && _cursor.isNull(_cursorIndexOfUserPhone))&&((_cursorIndexOfUserAddress != -1) && _cursor.isNull(_cursorIndexOfUserAddress))&&((_cursorIndexOfUserCity != -1) && _cursor.isNull(_cursorIndexOfUserCity))&&((_cursorIndexOfUserPostcode != -1) && _cursor.isNull(_cursorIndexOfUserPostcode))&&((_cursorIndexOfUserCountry != -1) && _cursor.isNull(_cursorIndexOfUserCountry))&&((_cursorIndexOfUserFlightNumber != -1) && _cursor.isNull(_cursorIndexOfUserFlightNumber))&&((_cursorIndexOfUserAge != -1) && _cursor.isNull(_cursorIndexOfUserAge))&&((_cursorIndexOfUserCustLoyaltyMembershipId != -1) && _cursor.isNull(_cursorIndexOfUserCustLoyaltyMembershipId))&&((_cursorIndexOfUserCustLoyaltyProgramId != -1) && _cursor.isNull(_cursorIndexOfUserCustLoyaltyProgramId))&&((_cursorIndexOfUserCustLoyaltyPointsEarned != -1) && _cursor.isNull(_cursorIndexOfUserCustLoyaltyPointsEarned))&&((_cursorIndexOfUserStateProv != -1) && _cursor.isNull(_cursorIndexOfUserStateProv))&&((_cursorIndexOfUserDocId != -1) && _cursor.isNull(_cursorIndexOfUserDocId))) {
                  _tmpUserDetails = null;
                } else {
                  final String _tmpUserName;
                  if (_cursorIndexOfUserName == -1) {
                    _tmpUserName = null;
                  } else {
                    _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                  }
                  final String _tmpUserSurname;
                  if (_cursorIndexOfUserSurname == -1) {
                    _tmpUserSurname = null;
                  } else {
                    _tmpUserSurname = _cursor.getString(_cursorIndexOfUserSurname);
                  }
                  final String _tmpUserEmail;
                  if (_cursorIndexOfUserEmail == -1) {
                    _tmpUserEmail = null;
                  } else {
                    _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
                  }
                  final String _tmpUserPhone;
                  if (_cursorIndexOfUserPhone == -1) {
                    _tmpUserPhone = null;
                  } else {
                    _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
                  }
                  final String _tmpUserAddress;
                  if (_cursorIndexOfUserAddress == -1) {
                    _tmpUserAddress = null;
                  } else {
                    _tmpUserAddress = _cursor.getString(_cursorIndexOfUserAddress);
                  }
                  final String _tmpUserCity;
                  if (_cursorIndexOfUserCity == -1) {
                    _tmpUserCity = null;
                  } else {
                    _tmpUserCity = _cursor.getString(_cursorIndexOfUserCity);
                  }
                  final String _tmpUserPostcode;
                  if (_cursorIndexOfUserPostcode == -1) {
                    _tmpUserPostcode = null;
                  } else {
                    _tmpUserPostcode = _cursor.getString(_cursorIndexOfUserPostcode);
                  }
                  final String _tmpUserCountry;
                  if (_cursorIndexOfUserCountry == -1) {
                    _tmpUserCountry = null;
                  } else {
                    _tmpUserCountry = _cursor.getString(_cursorIndexOfUserCountry);
                  }
                  final String _tmpUserFlightNumber;
                  if (_cursorIndexOfUserFlightNumber == -1) {
                    _tmpUserFlightNumber = null;
                  } else {
                    _tmpUserFlightNumber = _cursor.getString(_cursorIndexOfUserFlightNumber);
                  }
                  final String _tmpUserAge;
                  if (_cursorIndexOfUserAge == -1) {
                    _tmpUserAge = null;
                  } else {
                    _tmpUserAge = _cursor.getString(_cursorIndexOfUserAge);
                  }
                  final String _tmpUserCustLoyaltyMembershipId;
                  if (_cursorIndexOfUserCustLoyaltyMembershipId == -1) {
                    _tmpUserCustLoyaltyMembershipId = null;
                  } else {
                    _tmpUserCustLoyaltyMembershipId = _cursor.getString(_cursorIndexOfUserCustLoyaltyMembershipId);
                  }
                  final String _tmpUserCustLoyaltyProgramId;
                  if (_cursorIndexOfUserCustLoyaltyProgramId == -1) {
                    _tmpUserCustLoyaltyProgramId = null;
                  } else {
                    _tmpUserCustLoyaltyProgramId = _cursor.getString(_cursorIndexOfUserCustLoyaltyProgramId);
                  }
                  final String _tmpUserCustLoyaltyPointsEarned;
                  if (_cursorIndexOfUserCustLoyaltyPointsEarned == -1) {
                    _tmpUserCustLoyaltyPointsEarned = null;
                  } else {
                    _tmpUserCustLoyaltyPointsEarned = _cursor.getString(_cursorIndexOfUserCustLoyaltyPointsEarned);
                  }
                  final String _tmpUserStateProv;
                  if (_cursorIndexOfUserStateProv == -1) {
                    _tmpUserStateProv = null;
                  } else {
                    _tmpUserStateProv = _cursor.getString(_cursorIndexOfUserStateProv);
                  }
                  final String _tmpUserDocId;
                  if (_cursorIndexOfUserDocId == -1) {
                    _tmpUserDocId = null;
                  } else {
                    _tmpUserDocId = _cursor.getString(_cursorIndexOfUserDocId);
                  }
                  _tmpUserDetails = new UserDetails(_tmpUserName,_tmpUserSurname,_tmpUserEmail,_tmpUserPhone,_tmpUserAddress,_tmpUserCity,_tmpUserPostcode,_tmpUserCountry,_tmpUserFlightNumber,_tmpUserAge,_tmpUserCustLoyaltyMembershipId,_tmpUserCustLoyaltyProgramId,_tmpUserCustLoyaltyPointsEarned,_tmpUserStateProv,_tmpUserDocId);
                }
                final InsuranceDetails _tmpInsuranceDetails;
                // InsuranceDetails comes back as an object whenever its flags were written, which
                // is whenever it was present on insert.
                if (((_cursorIndexOfInsuranceAmount != -1) && _cursor.isNull(_cursorIndexOfInsuranceAmount))&&((_cursorIndexOfInsuranceChecked != -1) && _cursor.isNull(_cursorIndexOfInsuranceChecked))&&((_cursorIndexOfCurrencyCode != -1) && _cursor.isNull(_cursorIndexOfCurrencyCode))&&((_cursorIndexOfInsuranceId != -1) && _cursor.isNull(_cursorIndexOfInsuranceId))&&((_cursorIndexOfInsuranceCode != -1) && _cursor.isNull(_cursorIndexOfInsuranceCode))&&((_cursorIndexOfInsuranceCompany != -1) && _cursor.isNull(_cursorIndexOfInsuranceCompany))&&((_cursorIndexOfIsZeroExcessInsurance != -1) && _cursor.isNull(_cursorIndexOfIsZeroExcessInsurance))&&((_cursorIndexOfZeroExcessBundlePrice != -1) && _cursor.isNull(_cursorIndexOfZeroExcessBundlePrice))&&((_cursorIndexOfInsuranceUpsell != -1) && _cursor.isNull(_cursorIndexOfInsuranceUpsell))&&((_cursorIndexOfInsuranceLogo != -1) && _cursor.isNull(_cursorIndexOfInsuranceLogo))&&((_cursorIndexOfInsurancePolicyUrl != -1) && _cursor.isNull(_cursorIndexOfInsurancePolicyUrl))&&((_cursorIndexOfInsuranceFreeAdditionalDriver != -1) && _cursor.isNull(_cursorIndexOfInsuranceFreeAdditionalDriver))&&((_cursorIndexOfSearchAge != -1) && _cursor.isNull(_cursorIndexOfSearchAge))) {
                  _tmpInsuranceDetails = null;
                } else {
                  final Double _tmpInsuranceAmount;
                  if (_cursorIndexOfInsuranceAmount == -1) {
                    _tmpInsuranceAmount = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfInsuranceAmount)) {
                      _tmpInsuranceAmount = null;
                    } else {
                      _tmpInsuranceAmount = _cursor.getDouble(_cursorIndexOfInsuranceAmount);
                    }
                  }
                  final Boolean _tmpInsuranceChecked;
                  final Integer _tmp_3;
                  if (_cursorIndexOfInsuranceChecked == -1) {
                    _tmp_3 = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfInsuranceChecked)) {
                      _tmp_3 = null;
                    } else {
                      _tmp_3 = _cursor.getInt(_cursorIndexOfInsuranceChecked);
                    }
                  }
                  // NULL stays null and every other value becomes true or false, so an unanswered
                  // insurance choice is not reported as declined.
                  if (_tmp_3 == null) {
                    _tmpInsuranceChecked = null;
                  } else {
                    _tmpInsuranceChecked = _tmp_3 != 0;
                  }
                  final String _tmpCurrencyCode;
                  if (_cursorIndexOfCurrencyCode == -1) {
                    _tmpCurrencyCode = null;
                  } else {
                    _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
                  }
                  final Integer _tmpInsuranceId;
                  if (_cursorIndexOfInsuranceId == -1) {
                    _tmpInsuranceId = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfInsuranceId)) {
                      _tmpInsuranceId = null;
                    } else {
                      _tmpInsuranceId = _cursor.getInt(_cursorIndexOfInsuranceId);
                    }
                  }
                  final String _tmpInsuranceCode;
                  if (_cursorIndexOfInsuranceCode == -1) {
                    _tmpInsuranceCode = null;
                  } else {
                    _tmpInsuranceCode = _cursor.getString(_cursorIndexOfInsuranceCode);
                  }
                  final String _tmpInsuranceCompany;
                  if (_cursorIndexOfInsuranceCompany == -1) {
                    _tmpInsuranceCompany = null;
                  } else {
                    _tmpInsuranceCompany = _cursor.getString(_cursorIndexOfInsuranceCompany);
                  }
                  final boolean _tmpIsZeroExcessInsurance;
                  final int _tmp_4;
                  if (_cursorIndexOfIsZeroExcessInsurance == -1) {
                    _tmp_4 = 0;
                  } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsZeroExcessInsurance);
                  }
                  _tmpIsZeroExcessInsurance = _tmp_4 != 0;
                  final Double _tmpZeroExcessBundlePrice;
                  if (_cursorIndexOfZeroExcessBundlePrice == -1) {
                    _tmpZeroExcessBundlePrice = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfZeroExcessBundlePrice)) {
                      _tmpZeroExcessBundlePrice = null;
                    } else {
                      _tmpZeroExcessBundlePrice = _cursor.getDouble(_cursorIndexOfZeroExcessBundlePrice);
                    }
                  }
                  final boolean _tmpInsuranceUpsell;
                  final int _tmp_5;
                  if (_cursorIndexOfInsuranceUpsell == -1) {
                    _tmp_5 = 0;
                  } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfInsuranceUpsell);
                  }
                  _tmpInsuranceUpsell = _tmp_5 != 0;
                  final String _tmpInsuranceLogo;
                  if (_cursorIndexOfInsuranceLogo == -1) {
                    _tmpInsuranceLogo = null;
                  } else {
                    _tmpInsuranceLogo = _cursor.getString(_cursorIndexOfInsuranceLogo);
                  }
                  final String _tmpInsurancePolicyUrl;
                  if (_cursorIndexOfInsurancePolicyUrl == -1) {
                    _tmpInsurancePolicyUrl = null;
                  } else {
                    _tmpInsurancePolicyUrl = _cursor.getString(_cursorIndexOfInsurancePolicyUrl);
                  }
                  final boolean _tmpInsuranceFreeAdditionalDriver;
                  final int _tmp_6;
                  if (_cursorIndexOfInsuranceFreeAdditionalDriver == -1) {
                    _tmp_6 = 0;
                  } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfInsuranceFreeAdditionalDriver);
                  }
                  _tmpInsuranceFreeAdditionalDriver = _tmp_6 != 0;
                  final String _tmpSearchAge;
                  if (_cursorIndexOfSearchAge == -1) {
                    _tmpSearchAge = null;
                  } else {
                    _tmpSearchAge = _cursor.getString(_cursorIndexOfSearchAge);
                  }
                  _tmpInsuranceDetails = new InsuranceDetails(_tmpInsuranceAmount,_tmpInsuranceChecked,_tmpCurrencyCode,_tmpInsuranceId,_tmpInsuranceCode,_tmpInsuranceCompany,_tmpIsZeroExcessInsurance,_tmpZeroExcessBundlePrice,_tmpInsuranceUpsell,_tmpInsuranceLogo,_tmpInsurancePolicyUrl,_tmpInsuranceFreeAdditionalDriver,_tmpSearchAge);
                }
                final LocationInfo _tmpLocationInfo;
                // This query has no time filter, so a booking saved without a LocationInfo can
                // reach here with all six columns NULL and then gets a null LocationInfo.
                if (((_cursorIndexOfPickupLocation != -1) && _cursor.isNull(_cursorIndexOfPickupLocation))&&((_cursorIndexOfPickupDateTime != -1) && _cursor.isNull(_cursorIndexOfPickupDateTime))&&((_cursorIndexOfPickUpCountryCode != -1) && _cursor.isNull(_cursorIndexOfPickUpCountryCode))&&((_cursorIndexOfDropOffCountryCode != -1) && _cursor.isNull(_cursorIndexOfDropOffCountryCode))&&((_cursorIndexOfDropOffLocation != -1) && _cursor.isNull(_cursorIndexOfDropOffLocation))&&((_cursorIndexOfDropOffDateTime != -1) && _cursor.isNull(_cursorIndexOfDropOffDateTime))) {
                  _tmpLocationInfo = null;
                } else {
                  final String _tmpPickupLocation;
                  if (_cursorIndexOfPickupLocation == -1) {
                    _tmpPickupLocation = null;
                  } else {
                    _tmpPickupLocation = _cursor.getString(_cursorIndexOfPickupLocation);
                  }
                  final long _tmpPickupDateTime;
                  if (_cursorIndexOfPickupDateTime == -1) {
                    _tmpPickupDateTime = 0;
                  } else {
                    _tmpPickupDateTime = _cursor.getLong(_cursorIndexOfPickupDateTime);
                  }
                  final String _tmpPickUpCountryCode;
                  if (_cursorIndexOfPickUpCountryCode == -1) {
                    _tmpPickUpCountryCode = null;
                  } else {
                    _tmpPickUpCountryCode = _cursor.getString(_cursorIndexOfPickUpCountryCode);
                  }
                  final String _tmpDropOffCountryCode;
                  if (_cursorIndexOfDropOffCountryCode == -1) {
                    _tmpDropOffCountryCode = null;
                  } else {
                    _tmpDropOffCountryCode = _cursor.getString(_cursorIndexOfDropOffCountryCode);
                  }
                  final String _tmpDropOffLocation;
                  if (_cursorIndexOfDropOffLocation == -1) {
                    _tmpDropOffLocation = null;
                  } else {
                    _tmpDropOffLocation = _cursor.getString(_cursorIndexOfDropOffLocation);
                  }
                  final long _tmpDropOffDateTime;
                  if (_cursorIndexOfDropOffDateTime == -1) {
                    _tmpDropOffDateTime = 0;
                  } else {
                    _tmpDropOffDateTime = _cursor.getLong(_cursorIndexOfDropOffDateTime);
                  }
                  _tmpLocationInfo = new LocationInfo(_tmpPickupLocation,_tmpPickupDateTime,_tmpPickUpCountryCode,_tmpDropOffCountryCode,_tmpDropOffLocation,_tmpDropOffDateTime);
                }
                final CostingsInfo _tmpCostingsInfo;
                if (((_cursorIndexOfIsGarnofenCashSpecialOffer != -1) && _cursor.isNull(_cursorIndexOfIsGarnofenCashSpecialOffer))&&((_cursorIndexOfGarnofenCashDiscount != -1) && _cursor.isNull(_cursorIndexOfGarnofenCashDiscount))&&((_cursorIndexOfCustomerCurrency != -1) && _cursor.isNull(_cursorIndexOfCustomerCurrency))&&((_cursorIndexOfChargeCurrency != -1) && _cursor.isNull(_cursorIndexOfChargeCurrency))&&((_cursorIndexOfRentalPrice != -1) && _cursor.isNull(_cursorIndexOfRentalPrice))&&((_cursorIndexOfTotalPrice != -1) && _cursor.isNull(_cursorIndexOfTotalPrice))&&((_cursorIndexOfTotalPaid != -1) && _cursor.isNull(_cursorIndexOfTotalPaid))&&((_cursorIndexOfOutstandingAmount != -1) && _cursor.isNull(_cursorIndexOfOutstandingAmount))&&((_cursorIndexOfExchangeRate != -1) && _cursor.isNull(_cursorIndexOfExchangeRate))) {
                  _tmpCostingsInfo = null;
                } else {
                  final boolean _tmpIsGarnofenCashSpecialOffer;
                  final int _tmp_7;
                  if (_cursorIndexOfIsGarnofenCashSpecialOffer == -1) {
                    _tmp_7 = 0;
                  } else {
                    _tmp_7 = _cursor.getInt(_cursorIndexOfIsGarnofenCashSpecialOffer);
                  }
                  _tmpIsGarnofenCashSpecialOffer = _tmp_7 != 0;
                  final Double _tmpGarnofenCashDiscount;
                  if (_cursorIndexOfGarnofenCashDiscount == -1) {
                    _tmpGarnofenCashDiscount = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfGarnofenCashDiscount)) {
                      _tmpGarnofenCashDiscount = null;
                    } else {
                      _tmpGarnofenCashDiscount = _cursor.getDouble(_cursorIndexOfGarnofenCashDiscount);
                    }
                  }
                  final String _tmpCustomerCurrency;
                  if (_cursorIndexOfCustomerCurrency == -1) {
                    _tmpCustomerCurrency = null;
                  } else {
                    _tmpCustomerCurrency = _cursor.getString(_cursorIndexOfCustomerCurrency);
                  }
                  final String _tmpChargeCurrency;
                  if (_cursorIndexOfChargeCurrency == -1) {
                    _tmpChargeCurrency = null;
                  } else {
                    _tmpChargeCurrency = _cursor.getString(_cursorIndexOfChargeCurrency);
                  }
                  final Double _tmpRentalPrice;
                  if (_cursorIndexOfRentalPrice == -1) {
                    _tmpRentalPrice = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfRentalPrice)) {
                      _tmpRentalPrice = null;
                    } else {
                      _tmpRentalPrice = _cursor.getDouble(_cursorIndexOfRentalPrice);
                    }
                  }
                  final Double _tmpTotalPrice;
                  if (_cursorIndexOfTotalPrice == -1) {
                    _tmpTotalPrice = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
                      _tmpTotalPrice = null;
                    } else {
                      _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
                    }
                  }
                  final Double _tmpTotalPaid;
                  if (_cursorIndexOfTotalPaid == -1) {
                    _tmpTotalPaid = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfTotalPaid)) {
                      _tmpTotalPaid = null;
                    } else {
                      _tmpTotalPaid = _cursor.getDouble(_cursorIndexOfTotalPaid);
                    }
                  }
                  final Double _tmpOutstandingAmount;
                  if (_cursorIndexOfOutstandingAmount == -1) {
                    _tmpOutstandingAmount = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfOutstandingAmount)) {
                      _tmpOutstandingAmount = null;
                    } else {
                      _tmpOutstandingAmount = _cursor.getDouble(_cursorIndexOfOutstandingAmount);
                    }
                  }
                  final Double _tmpExchangeRate;
                  if (_cursorIndexOfExchangeRate == -1) {
                    _tmpExchangeRate = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfExchangeRate)) {
                      _tmpExchangeRate = null;
                    } else {
                      _tmpExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
                    }
                  }
                  _tmpCostingsInfo = new CostingsInfo(_tmpIsGarnofenCashSpecialOffer,_tmpGarnofenCashDiscount,_tmpCustomerCurrency,_tmpChargeCurrency,_tmpRentalPrice,_tmpTotalPrice,_tmpTotalPaid,_tmpOutstandingAmount,_tmpExchangeRate);
                }
                _tmpBooking = new Booking(_tmpId,_tmpResId,_tmpPortalUrl,_tmpVehicleSpecs,_tmpVendorInfo,_tmpUserDetails,_tmpInsuranceDetails,_tmpLocationInfo,_tmpCostingsInfo);
                // Same post-construction setters as in the list reader. Only the first row's
                // values are used, because the method returns a single booking.
                _tmpBooking.setInsuranceCurrencyCode(_cursor.isNull(_cursorIndexOfInsuranceCurrencyCode) ? null : _cursor.getDouble(_cursorIndexOfInsuranceCurrencyCode));
                _tmpBooking.setAvailabilityItemJSON(_cursor.getString(_cursorIndexOfAvailabilityItemJSON));
                _tmpBooking.setVehicleInfoJSON(_cursor.getString(_cursorIndexOfVehicleInfoJSON));
                _tmpBooking.setInsuranceJSON(_cursor.getString(_cursorIndexOfInsuranceJSON));
                _tmpBooking.setExtrasJSON(_cursor.getString(_cursorIndexOfExtrasJSON));
              }
              // The child lists are looked up by the first row's id. The fallback empty lists keep
              // them non-null when the id has no entry.
              final ArrayList<ExtraCharge> _tmpChargesCollection_1 = _collectionCharges.get(_cursor.getString(_cursorIndexOfId));
              final ArrayList<ExtraCharge> _tmpCharges;
              _tmpCharges = _tmpChargesCollection_1 != null ? _tmpChargesCollection_1 : new ArrayList<ExtraCharge>();
              final ArrayList<BookingFee> _tmpFeesCollection_1 = _collectionFees.get(_cursor.getString(_cursorIndexOfId));
              final ArrayList<BookingFee> _tmpFees;
              _tmpFees = _tmpFeesCollection_1 != null ? _tmpFeesCollection_1 : new ArrayList<BookingFee>();
              final ArrayList<BookingOffer> _tmpOffersCollection_1 = _collectionOffers.get(_cursor.getString(_cursorIndexOfId));
              final ArrayList<BookingOffer> _tmpOffers;
              _tmpOffers = _tmpOffersCollection_1 != null ? _tmpOffersCollection_1 : new ArrayList<BookingOffer>();
              // Unlike the list reader, a single object is returned, and any further matching rows
              // are ignored.
              _result = new BookingWithChargesAndOffers(_tmpBooking,_tmpCharges,_tmpFees,_tmpOffers);
            } else {
              // Null signals that nothing matched. The transaction still commits because nothing
              // failed.
              _result = null;
            }
            // Reached for both outcomes, a found booking and null. Only an exception skips it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns up to three upcoming bookings with a NULL or empty resId, as flat OldBookingFormat
   * objects without charges, fees or offers. With bookings(Continuation) it splits upcoming rows
   * by resId, so each such row belongs to exactly one of the two results.
   */
  @Override
  public Object oldBookings(
      Continuation<? super List<OldBookingFormat>> continuation) {
    // resId IS NULL has to be stated separately, because resId = '' is NULL, not true, for a NULL
    // resId. The time test, ordering and LIMIT 3 are the same as in bookings(Continuation).
    final String _sql = "SELECT * from bookings where (resId IS NULL OR resId = '') AND strftime('%s', 'now') < pickupDateTime order by pickupDateTime asc limit 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false: no transaction is needed, because a single query runs and no child tables are read.
    return CoroutinesRoom.execute(__db, false, new Callable<List<OldBookingFormat>>() {
      @Override
      public List<OldBookingFormat> call() throws Exception {
        // The statement has no arguments. The cursor and the pooled statement are both released in
        // the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the columns below are copied. resId, portalUrl, carCategoryName, carFuelType,
          // isNewCarGuaranteed, vendorName, vendorLogo, userCustLoyaltyPointsEarned,
          // insuranceCode, insuranceCompany, isZeroExcessInsurance, zeroExcessBundlePrice,
          // insuranceUpsell, insuranceLogo, insurancePolicyUrl, insuranceFreeAdditionalDriver,
          // pickUpCountryCode, dropOffCountryCode and the costing columns after
          // garnofenCashDiscount are not read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInsuranceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceCurrencyCode");
          final int _cursorIndexOfAvailabilityItemJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityItemJSON");
          final int _cursorIndexOfVehicleInfoJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleInfoJSON");
          final int _cursorIndexOfInsuranceJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceJSON");
          final int _cursorIndexOfExtrasJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "extrasJSON");
          final int _cursorIndexOfCarLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "carLogo");
          final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "carModel");
          final int _cursorIndexOfCarImage = CursorUtil.getColumnIndexOrThrow(_cursor, "carImage");
          final int _cursorIndexOfCarSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "carSeats");
          final int _cursorIndexOfCarBags = CursorUtil.getColumnIndexOrThrow(_cursor, "carBags");
          final int _cursorIndexOfCarDoors = CursorUtil.getColumnIndexOrThrow(_cursor, "carDoors");
          final int _cursorIndexOfCarTransmission = CursorUtil.getColumnIndexOrThrow(_cursor, "carTransmission");
          final int _cursorIndexOfCarAircon = CursorUtil.getColumnIndexOrThrow(_cursor, "carAircon");
          final int _cursorIndexOfCarPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "carPrice");
          final int _cursorIndexOfCarCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "carCategory");
          final int _cursorIndexOfCarGuaranteed = CursorUtil.getColumnIndexOrThrow(_cursor, "carGuaranteed");
          final int _cursorIndexOfPassengers = CursorUtil.getColumnIndexOrThrow(_cursor, "passengers");
          final int _cursorIndexOfDoors = CursorUtil.getColumnIndexOrThrow(_cursor, "doors");
          final int _cursorIndexOfBags = CursorUtil.getColumnIndexOrThrow(_cursor, "bags");
          final int _cursorIndexOfTransmissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transmissionType");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "userSurname");
          final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "userEmail");
          final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
          final int _cursorIndexOfUserAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "userAddress");
          final int _cursorIndexOfUserCity = CursorUtil.getColumnIndexOrThrow(_cursor, "userCity");
          final int _cursorIndexOfUserPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "userPostcode");
          final int _cursorIndexOfUserCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountry");
          final int _cursorIndexOfUserFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userFlightNumber");
          final int _cursorIndexOfUserAge = CursorUtil.getColumnIndexOrThrow(_cursor, "userAge");
          final int _cursorIndexOfUserCustLoyaltyMembershipId = CursorUtil.getColumnIndexOrThrow(_cursor, "userCustLoyaltyMembershipId");
          final int _cursorIndexOfUserCustLoyaltyProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "userCustLoyaltyProgramId");
          final int _cursorIndexOfUserStateProv = CursorUtil.getColumnIndexOrThrow(_cursor, "userStateProv");
          final int _cursorIndexOfUserDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDocId");
          final int _cursorIndexOfInsuranceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceAmount");
          final int _cursorIndexOfInsuranceChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceChecked");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
          final int _cursorIndexOfInsuranceId = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceId");
          final int _cursorIndexOfSearchAge = CursorUtil.getColumnIndexOrThrow(_cursor, "searchAge");
          final int _cursorIndexOfPickupLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupLocation");
          final int _cursorIndexOfPickupDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDateTime");
          final int _cursorIndexOfDropOffLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffLocation");
          final int _cursorIndexOfDropOffDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffDateTime");
          final int _cursorIndexOfIsGarnofenCashSpecialOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "garnofenCash");
          final int _cursorIndexOfGarnofenCashDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "garnofenCashDiscount");
          // The capacity equals the row count, which LIMIT 3 keeps at three or fewer.
          final List<OldBookingFormat> _result = new ArrayList<OldBookingFormat>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OldBookingFormat _item;
            // Built with the no-argument constructor and filled field by field, unlike Booking,
            // which receives its groups through its constructor.
            _item = new OldBookingFormat();
            // id is assigned directly as a field while every other value goes through a setter.
            _item.id = _cursor.getString(_cursorIndexOfId);
            // NULL keeps insuranceCurrencyCode null; any stored value is read as a double,
            // matching the REAL written by the insert.
            _item.setInsuranceCurrencyCode(_cursor.isNull(_cursorIndexOfInsuranceCurrencyCode) ? null : _cursor.getDouble(_cursorIndexOfInsuranceCurrencyCode));
            _item.setAvailabilityItemJSON(_cursor.getString(_cursorIndexOfAvailabilityItemJSON));
            _item.setVehicleInfoJSON(_cursor.getString(_cursorIndexOfVehicleInfoJSON));
            _item.setInsuranceJSON(_cursor.getString(_cursorIndexOfInsuranceJSON));
            _item.setExtrasJSON(_cursor.getString(_cursorIndexOfExtrasJSON));
            // The vehicle, user and JSON strings are copied one to one from their columns, with no
            // group object in between.
            _item.setCarLogo(_cursor.getString(_cursorIndexOfCarLogo));
            _item.setCarModel(_cursor.getString(_cursorIndexOfCarModel));
            _item.setCarImage(_cursor.getString(_cursorIndexOfCarImage));
            _item.setCarSeats(_cursor.getString(_cursorIndexOfCarSeats));
            _item.setCarBags(_cursor.getString(_cursorIndexOfCarBags));
            _item.setCarDoors(_cursor.getString(_cursorIndexOfCarDoors));
            _item.setCarTransmission(_cursor.getString(_cursorIndexOfCarTransmission));
            // The flag is read straight from its column index, which came from
            // getColumnIndexOrThrow, and any nonzero value becomes true.
            final boolean _tmpCarAircon;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCarAircon);
            _tmpCarAircon = _tmp != 0;
            _item.setCarAircon(_tmpCarAircon);
            final Double _tmpCarPrice;
            // carPrice and the integer counts below keep NULL as null through isNull, so zero and
            // missing stay distinct.
            if (_cursor.isNull(_cursorIndexOfCarPrice)) {
              _tmpCarPrice = null;
            } else {
              _tmpCarPrice = _cursor.getDouble(_cursorIndexOfCarPrice);
            }
            _item.setCarPrice(_tmpCarPrice);
            final Integer _tmpCarCategory;
            if (_cursor.isNull(_cursorIndexOfCarCategory)) {
              _tmpCarCategory = null;
            } else {
              _tmpCarCategory = _cursor.getInt(_cursorIndexOfCarCategory);
            }
            _item.setCarCategory(_tmpCarCategory);
            final boolean _tmpCarGuaranteed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCarGuaranteed);
            _tmpCarGuaranteed = _tmp_1 != 0;
            _item.setCarGuaranteed(_tmpCarGuaranteed);
            final Integer _tmpPassengers;
            if (_cursor.isNull(_cursorIndexOfPassengers)) {
              _tmpPassengers = null;
            } else {
              _tmpPassengers = _cursor.getInt(_cursorIndexOfPassengers);
            }
            _item.setPassengers(_tmpPassengers);
            final Integer _tmpDoors;
            if (_cursor.isNull(_cursorIndexOfDoors)) {
              _tmpDoors = null;
            } else {
              _tmpDoors = _cursor.getInt(_cursorIndexOfDoors);
            }
            _item.setDoors(_tmpDoors);
            final Integer _tmpBags;
            if (_cursor.isNull(_cursorIndexOfBags)) {
              _tmpBags = null;
            } else {
              _tmpBags = _cursor.getInt(_cursorIndexOfBags);
            }
            _item.setBags(_tmpBags);
            _item.setTransmissionType(_cursor.getString(_cursorIndexOfTransmissionType));
            // The user columns are copied as plain strings, and a row with no user data simply
            // leaves these fields as getString returned them.
            _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
            _item.setUserSurname(_cursor.getString(_cursorIndexOfUserSurname));
            _item.setUserEmail(_cursor.getString(_cursorIndexOfUserEmail));
            _item.setUserPhone(_cursor.getString(_cursorIndexOfUserPhone));
            _item.setUserAddress(_cursor.getString(_cursorIndexOfUserAddress));
            _item.setUserCity(_cursor.getString(_cursorIndexOfUserCity));
            _item.setUserPostcode(_cursor.getString(_cursorIndexOfUserPostcode));
            _item.setUserCountry(_cursor.getString(_cursorIndexOfUserCountry));
            _item.setUserFlightNumber(_cursor.getString(_cursorIndexOfUserFlightNumber));
            _item.setUserAge(_cursor.getString(_cursorIndexOfUserAge));
            _item.setUserCustLoyaltyMembershipId(_cursor.getString(_cursorIndexOfUserCustLoyaltyMembershipId));
            _item.setUserCustLoyaltyProgramId(_cursor.getString(_cursorIndexOfUserCustLoyaltyProgramId));
            _item.setUserStateProv(_cursor.getString(_cursorIndexOfUserStateProv));
            _item.setUserDocId(_cursor.getString(_cursorIndexOfUserDocId));
            final Double _tmpInsuranceAmount;
            if (_cursor.isNull(_cursorIndexOfInsuranceAmount)) {
              _tmpInsuranceAmount = null;
            } else {
              _tmpInsuranceAmount = _cursor.getDouble(_cursorIndexOfInsuranceAmount);
            }
            _item.setInsuranceAmount(_tmpInsuranceAmount);
            // The same three-state handling as in the grouped readers: a NULL insuranceChecked
            // stays null instead of becoming false.
            final Boolean _tmpInsuranceChecked;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfInsuranceChecked)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfInsuranceChecked);
            }
            if (_tmp_2 == null) {
              _tmpInsuranceChecked = null;
            } else {
              _tmpInsuranceChecked = _tmp_2 != 0;
            }
            _item.setInsuranceChecked(_tmpInsuranceChecked);
            // currencyCode is copied as text. insuranceCurrencyCode, set above, is the REAL
            // column, so the two are separate values.
            _item.setCurrencyCode(_cursor.getString(_cursorIndexOfCurrencyCode));
            final Integer _tmpInsuranceId;
            if (_cursor.isNull(_cursorIndexOfInsuranceId)) {
              _tmpInsuranceId = null;
            } else {
              _tmpInsuranceId = _cursor.getInt(_cursorIndexOfInsuranceId);
            }
            _item.setInsuranceId(_tmpInsuranceId);
            _item.setSearchAge(_cursor.getString(_cursorIndexOfSearchAge));
            _item.setPickupLocation(_cursor.getString(_cursorIndexOfPickupLocation));
            // pickupDateTime is a primitive long here. The WHERE clause already ensures it is
            // non-NULL for every returned row.
            _item.setPickupDateTime(_cursor.getLong(_cursorIndexOfPickupDateTime));
            _item.setDropOffLocation(_cursor.getString(_cursorIndexOfDropOffLocation));
            _item.setDropOffDateTime(_cursor.getLong(_cursorIndexOfDropOffDateTime));
            final boolean _tmpIsGarnofenCashSpecialOffer;
            final int _tmp_3;
            // The column garnofenCash holds this flag; NULL reads as false.
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsGarnofenCashSpecialOffer);
            _tmpIsGarnofenCashSpecialOffer = _tmp_3 != 0;
            // The value comes from the garnofenCash column and is passed to
            // setGarnofenCashSpecialOffer.
            _item.setGarnofenCashSpecialOffer(_tmpIsGarnofenCashSpecialOffer);
            final Double _tmpGarnofenCashDiscount;
            if (_cursor.isNull(_cursorIndexOfGarnofenCashDiscount)) {
              _tmpGarnofenCashDiscount = null;
            } else {
              _tmpGarnofenCashDiscount = _cursor.getDouble(_cursorIndexOfGarnofenCashDiscount);
            }
            // garnofenCashDiscount keeps null through isNull; the other costing columns are not
            // copied into this format.
            _item.setGarnofenCashDiscount(_tmpGarnofenCashDiscount);
            _result.add(_item);
          }
          // An empty list when no row matches, never null.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking variant: runs on the caller's thread and returns up to three upcoming bookings in
   * pickup order, whatever their resId, without charges, fees or offers.
   */
  @Override
  public List<Booking> getTopThreeBookings() {
    // The same time filter as the suspend list readers, but with no resId condition, so both rows
    // with and without a reservation id are eligible.
    final String _sql = "SELECT * from bookings where strftime('%s', 'now') < pickupDateTime order by pickupDateTime asc limit 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws IllegalStateException when called from a coroutine context inherited from a
    // suspending transaction without being on the thread that holds that transaction, instead of
    // reading outside it.
    __db.assertNotSuspendingTransaction();
    // No transaction: a single query with no child reads, run on the current thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
      final int _cursorIndexOfPortalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "portalUrl");
      final int _cursorIndexOfInsuranceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceCurrencyCode");
      final int _cursorIndexOfAvailabilityItemJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityItemJSON");
      final int _cursorIndexOfVehicleInfoJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleInfoJSON");
      final int _cursorIndexOfInsuranceJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceJSON");
      final int _cursorIndexOfExtrasJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "extrasJSON");
      final int _cursorIndexOfCarLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "carLogo");
      final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "carModel");
      final int _cursorIndexOfCarImage = CursorUtil.getColumnIndexOrThrow(_cursor, "carImage");
      final int _cursorIndexOfCarSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "carSeats");
      final int _cursorIndexOfCarBags = CursorUtil.getColumnIndexOrThrow(_cursor, "carBags");
      final int _cursorIndexOfCarDoors = CursorUtil.getColumnIndexOrThrow(_cursor, "carDoors");
      final int _cursorIndexOfCarTransmission = CursorUtil.getColumnIndexOrThrow(_cursor, "carTransmission");
      final int _cursorIndexOfCarAircon = CursorUtil.getColumnIndexOrThrow(_cursor, "carAircon");
      final int _cursorIndexOfCarPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "carPrice");
      final int _cursorIndexOfCarCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "carCategory");
      final int _cursorIndexOfCarCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "carCategoryName");
      final int _cursorIndexOfCarGuaranteed = CursorUtil.getColumnIndexOrThrow(_cursor, "carGuaranteed");
      final int _cursorIndexOfCarFuelType = CursorUtil.getColumnIndexOrThrow(_cursor, "carFuelType");
      final int _cursorIndexOfIsNewCarGuaranteed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewCarGuaranteed");
      final int _cursorIndexOfPassengers = CursorUtil.getColumnIndexOrThrow(_cursor, "passengers");
      final int _cursorIndexOfDoors = CursorUtil.getColumnIndexOrThrow(_cursor, "doors");
      final int _cursorIndexOfBags = CursorUtil.getColumnIndexOrThrow(_cursor, "bags");
      final int _cursorIndexOfTransmissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transmissionType");
      final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorName");
      final int _cursorIndexOfVendorLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorLogo");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "userSurname");
      final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "userEmail");
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
      final int _cursorIndexOfUserAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "userAddress");
      final int _cursorIndexOfUserCity = CursorUtil.getColumnIndexOrThrow(_cursor, "userCity");
      final int _cursorIndexOfUserPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "userPostcode");
      final int _cursorIndexOfUserCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountry");
      final int _cursorIndexOfUserFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userFlightNumber");
      final int _cursorIndexOfUserAge = CursorUtil.getColumnIndexOrThrow(_cursor, "userAge");
      final int _cursorIndexOfUserCustLoyaltyMembershipId = CursorUtil.getColumnIndexOrThrow(_cursor, "userCustLoyaltyMembershipId");
      final int _cursorIndexOfUserCustLoyaltyProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "userCustLoyaltyProgramId");
      final int _cursorIndexOfUserCustLoyaltyPointsEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "userCustLoyaltyPointsEarned");
      final int _cursorIndexOfUserStateProv = CursorUtil.getColumnIndexOrThrow(_cursor, "userStateProv");
      final int _cursorIndexOfUserDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDocId");
      final int _cursorIndexOfInsuranceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceAmount");
      final int _cursorIndexOfInsuranceChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceChecked");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
      final int _cursorIndexOfInsuranceId = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceId");
      final int _cursorIndexOfInsuranceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceCode");
      final int _cursorIndexOfInsuranceCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceCompany");
      final int _cursorIndexOfIsZeroExcessInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "isZeroExcessInsurance");
      final int _cursorIndexOfZeroExcessBundlePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "zeroExcessBundlePrice");
      final int _cursorIndexOfInsuranceUpsell = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceUpsell");
      final int _cursorIndexOfInsuranceLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceLogo");
      final int _cursorIndexOfInsurancePolicyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "insurancePolicyUrl");
      final int _cursorIndexOfInsuranceFreeAdditionalDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceFreeAdditionalDriver");
      final int _cursorIndexOfSearchAge = CursorUtil.getColumnIndexOrThrow(_cursor, "searchAge");
      final int _cursorIndexOfPickupLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupLocation");
      final int _cursorIndexOfPickupDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDateTime");
      final int _cursorIndexOfPickUpCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpCountryCode");
      final int _cursorIndexOfDropOffCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffCountryCode");
      final int _cursorIndexOfDropOffLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffLocation");
      final int _cursorIndexOfDropOffDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffDateTime");
      final int _cursorIndexOfIsGarnofenCashSpecialOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "garnofenCash");
      final int _cursorIndexOfGarnofenCashDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "garnofenCashDiscount");
      final int _cursorIndexOfCustomerCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCurrency");
      final int _cursorIndexOfChargeCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeCurrency");
      final int _cursorIndexOfRentalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalPrice");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPaid");
      final int _cursorIndexOfOutstandingAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "outstandingAmount");
      final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeRate");
      // Capacity equals the row count, at most three.
      final List<Booking> _result = new ArrayList<Booking>(_cursor.getCount());
      // Unlike the suspend readers, there is no all-columns test for the whole Booking: every row
      // always becomes a Booking object, never null.
      while (_cursor.moveToNext()) {
        final Booking _item;
        final String _tmpId;
        if (_cursorIndexOfId == -1) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpResId;
        if (_cursorIndexOfResId == -1) {
          _tmpResId = null;
        } else {
          _tmpResId = _cursor.getString(_cursorIndexOfResId);
        }
        final String _tmpPortalUrl;
        if (_cursorIndexOfPortalUrl == -1) {
          _tmpPortalUrl = null;
        } else {
          _tmpPortalUrl = _cursor.getString(_cursorIndexOfPortalUrl);
        }
        // The nested groups still use the all-NULL rule, so a group can be null while the Booking
        // itself is not.
        final VehicleSpecs _tmpVehicleSpecs;
        if (((_cursorIndexOfCarLogo != -1) && _cursor.isNull(_cursorIndexOfCarLogo))&&((_cursorIndexOfCarModel != -1) && _cursor.isNull(_cursorIndexOfCarModel))&&((_cursorIndexOfCarImage != -1) && _cursor.isNull(_cursorIndexOfCarImage))&&((_cursorIndexOfCarSeats != -1) && _cursor.isNull(_cursorIndexOfCarSeats))&&((_cursorIndexOfCarBags != -1) && _cursor.isNull(_cursorIndexOfCarBags))&&((_cursorIndexOfCarDoors != -1) && _cursor.isNull(_cursorIndexOfCarDoors))&&((_cursorIndexOfCarTransmission != -1) && _cursor.isNull(_cursorIndexOfCarTransmission))&&((_cursorIndexOfCarAircon != -1) && _cursor.isNull(_cursorIndexOfCarAircon))&&((_cursorIndexOfCarPrice != -1) && _cursor.isNull(_cursorIndexOfCarPrice))&&((_cursorIndexOfCarCategory != -1) && _cursor.isNull(_cursorIndexOfCarCategory))&&((_cursorIndexOfCarCategoryName != -1) && _cursor.isNull(_cursorIndexOfCarCategoryName))&&((_cursorIndexOfCarGuaranteed != -1) && _cursor.isNull(_cursorIndexOfCarGuaranteed))&&((_cursorIndexOfCarFuelType != -1) && _cursor.isNull(_cursorIndexOfCarFuelType))&&((_cursorIndexOfIsNewCarGuaranteed != -1) && _cursor.isNull(_cursorIndexOfIsNewCarGuaranteed))&&((_cursorIndexOfPassengers != -1) && _cursor.isNull(_cursorIndexOfPassengers))&&((_cursorIndexOfDoors != -1) && _cursor.isNull(_cursorIndexOfDoors))&&((_cursorIndexOfBags != -1) && _cursor.isNull(_cursorIndexOfBags))&&((_cursorIndexOfTransmissionType != -1) && _cursor.isNull(_cursorIndexOfTransmissionType))) {
          _tmpVehicleSpecs = null;
        } else {
          final String _tmpCarLogo;
          if (_cursorIndexOfCarLogo == -1) {
            _tmpCarLogo = null;
          } else {
            _tmpCarLogo = _cursor.getString(_cursorIndexOfCarLogo);
          }
          final String _tmpCarModel;
          if (_cursorIndexOfCarModel == -1) {
            _tmpCarModel = null;
          } else {
            _tmpCarModel = _cursor.getString(_cursorIndexOfCarModel);
          }
          final String _tmpCarImage;
          if (_cursorIndexOfCarImage == -1) {
            _tmpCarImage = null;
          } else {
            _tmpCarImage = _cursor.getString(_cursorIndexOfCarImage);
          }
          final String _tmpCarSeats;
          if (_cursorIndexOfCarSeats == -1) {
            _tmpCarSeats = null;
          } else {
            _tmpCarSeats = _cursor.getString(_cursorIndexOfCarSeats);
          }
          final String _tmpCarBags;
          if (_cursorIndexOfCarBags == -1) {
            _tmpCarBags = null;
          } else {
            _tmpCarBags = _cursor.getString(_cursorIndexOfCarBags);
          }
          final String _tmpCarDoors;
          if (_cursorIndexOfCarDoors == -1) {
            _tmpCarDoors = null;
          } else {
            _tmpCarDoors = _cursor.getString(_cursorIndexOfCarDoors);
          }
          final String _tmpCarTransmission;
          if (_cursorIndexOfCarTransmission == -1) {
            _tmpCarTransmission = null;
          } else {
            _tmpCarTransmission = _cursor.getString(_cursorIndexOfCarTransmission);
          }
          final boolean _tmpCarAircon;
          final int _tmp;
          if (_cursorIndexOfCarAircon == -1) {
            _tmp = 0;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfCarAircon);
          }
          _tmpCarAircon = _tmp != 0;
          final Double _tmpCarPrice;
          if (_cursorIndexOfCarPrice == -1) {
            _tmpCarPrice = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfCarPrice)) {
              _tmpCarPrice = null;
            } else {
              _tmpCarPrice = _cursor.getDouble(_cursorIndexOfCarPrice);
            }
          }
          final Integer _tmpCarCategory;
          if (_cursorIndexOfCarCategory == -1) {
            _tmpCarCategory = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfCarCategory)) {
              _tmpCarCategory = null;
            } else {
              _tmpCarCategory = _cursor.getInt(_cursorIndexOfCarCategory);
            }
          }
          final String _tmpCarCategoryName;
          if (_cursorIndexOfCarCategoryName == -1) {
            _tmpCarCategoryName = null;
          } else {
            _tmpCarCategoryName = _cursor.getString(_cursorIndexOfCarCategoryName);
          }
          final boolean _tmpCarGuaranteed;
          final int _tmp_1;
          if (_cursorIndexOfCarGuaranteed == -1) {
            _tmp_1 = 0;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfCarGuaranteed);
          }
          _tmpCarGuaranteed = _tmp_1 != 0;
          final String _tmpCarFuelType;
          if (_cursorIndexOfCarFuelType == -1) {
            _tmpCarFuelType = null;
          } else {
            _tmpCarFuelType = _cursor.getString(_cursorIndexOfCarFuelType);
          }
          final boolean _tmpIsNewCarGuaranteed;
          final int _tmp_2;
          if (_cursorIndexOfIsNewCarGuaranteed == -1) {
            _tmp_2 = 0;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsNewCarGuaranteed);
          }
          _tmpIsNewCarGuaranteed = _tmp_2 != 0;
          final Integer _tmpPassengers;
          if (_cursorIndexOfPassengers == -1) {
            _tmpPassengers = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfPassengers)) {
              _tmpPassengers = null;
            } else {
              _tmpPassengers = _cursor.getInt(_cursorIndexOfPassengers);
            }
          }
          final Integer _tmpDoors;
          if (_cursorIndexOfDoors == -1) {
            _tmpDoors = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfDoors)) {
              _tmpDoors = null;
            } else {
              _tmpDoors = _cursor.getInt(_cursorIndexOfDoors);
            }
          }
          final Integer _tmpBags;
          if (_cursorIndexOfBags == -1) {
            _tmpBags = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfBags)) {
              _tmpBags = null;
            } else {
              _tmpBags = _cursor.getInt(_cursorIndexOfBags);
            }
          }
          final String _tmpTransmissionType;
          if (_cursorIndexOfTransmissionType == -1) {
            _tmpTransmissionType = null;
          } else {
            _tmpTransmissionType = _cursor.getString(_cursorIndexOfTransmissionType);
          }
          _tmpVehicleSpecs = new VehicleSpecs(_tmpCarLogo,_tmpCarModel,_tmpCarImage,_tmpCarSeats,_tmpCarBags,_tmpCarDoors,_tmpCarTransmission,_tmpCarAircon,_tmpCarPrice,_tmpCarCategory,_tmpCarCategoryName,_tmpCarGuaranteed,_tmpCarFuelType,_tmpIsNewCarGuaranteed,_tmpPassengers,_tmpDoors,_tmpBags,_tmpTransmissionType);
        }
        // VendorInfo is null when both vendor columns are NULL. The insert writes that for a
        // missing vendor and for one with both fields null.
        final VendorInfo _tmpVendorInfo;
        if (((_cursorIndexOfVendorName != -1) && _cursor.isNull(_cursorIndexOfVendorName))&&((_cursorIndexOfVendorLogo != -1) && _cursor.isNull(_cursorIndexOfVendorLogo))) {
          _tmpVendorInfo = null;
        } else {
          final String _tmpVendorName;
          if (_cursorIndexOfVendorName == -1) {
            _tmpVendorName = null;
          } else {
            _tmpVendorName = _cursor.getString(_cursorIndexOfVendorName);
          }
          final String _tmpVendorLogo;
          if (_cursorIndexOfVendorLogo == -1) {
            _tmpVendorLogo = null;
          } else {
            _tmpVendorLogo = _cursor.getString(_cursorIndexOfVendorLogo);
          }
          _tmpVendorInfo = new VendorInfo(_tmpVendorName,_tmpVendorLogo);
        }
        // UserDetails is rebuilt as soon as one of its fifteen columns holds a value.
        final UserDetails _tmpUserDetails;
        if (((_cursorIndexOfUserName != -1) && _cursor.isNull(_cursorIndexOfUserName))&&((_cursorIndexOfUserSurname != -1) && _cursor.isNull(_cursorIndexOfUserSurname))&&((_cursorIndexOfUserEmail != -1) && _cursor.isNull(_cursorIndexOfUserEmail))&&((_cursorIndexOfUserPhone != -1) && _cursor.isNull(_cursorIndexOfUserPhone))&&((_cursorIndexOfUserAddress != -1) && _cursor.isNull(_cursorIndexOfUserAddress))&&((_cursorIndexOfUserCity != -1) && _cursor.isNull(_cursorIndexOfUserCity))&&((_cursorIndexOfUserPostcode != -1) && _cursor.isNull(_cursorIndexOfUserPostcode))&&((_cursorIndexOfUserCountry != -1) && _cursor.isNull(_cursorIndexOfUserCountry))&&((_cursorIndexOfUserFlightNumber != -1) && _cursor.isNull(_cursorIndexOfUserFlightNumber))&&((_cursorIndexOfUserAge != -1) && _cursor.isNull(_cursorIndexOfUserAge))&&((_cursorIndexOfUserCustLoyaltyMembershipId != -1) && _cursor.isNull(_cursorIndexOfUserCustLoyaltyMembershipId))&&((_cursorIndexOfUserCustLoyaltyProgramId != -1) && _cursor.isNull(_cursorIndexOfUserCustLoyaltyProgramId))&&((_cursorIndexOfUserCustLoyaltyPointsEarned != -1) && _cursor.isNull(_cursorIndexOfUserCustLoyaltyPointsEarned))&&((_cursorIndexOfUserStateProv != -1) && _cursor.isNull(_cursorIndexOfUserStateProv))&&((_cursorIndexOfUserDocId != -1) && _cursor.isNull(_cursorIndexOfUserDocId))) {
          _tmpUserDetails = null;
        } else {
          final String _tmpUserName;
          if (_cursorIndexOfUserName == -1) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          }
          final String _tmpUserSurname;
          if (_cursorIndexOfUserSurname == -1) {
            _tmpUserSurname = null;
          } else {
            _tmpUserSurname = _cursor.getString(_cursorIndexOfUserSurname);
          }
          final String _tmpUserEmail;
          if (_cursorIndexOfUserEmail == -1) {
            _tmpUserEmail = null;
          } else {
            _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
          }
          final String _tmpUserPhone;
          if (_cursorIndexOfUserPhone == -1) {
            _tmpUserPhone = null;
          } else {
            _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
          }
          final String _tmpUserAddress;
          if (_cursorIndexOfUserAddress == -1) {
            _tmpUserAddress = null;
          } else {
            _tmpUserAddress = _cursor.getString(_cursorIndexOfUserAddress);
          }
          final String _tmpUserCity;
          if (_cursorIndexOfUserCity == -1) {
            _tmpUserCity = null;
          } else {
            _tmpUserCity = _cursor.getString(_cursorIndexOfUserCity);
          }
          final String _tmpUserPostcode;
          if (_cursorIndexOfUserPostcode == -1) {
            _tmpUserPostcode = null;
          } else {
            _tmpUserPostcode = _cursor.getString(_cursorIndexOfUserPostcode);
          }
          final String _tmpUserCountry;
          if (_cursorIndexOfUserCountry == -1) {
            _tmpUserCountry = null;
          } else {
            _tmpUserCountry = _cursor.getString(_cursorIndexOfUserCountry);
          }
          final String _tmpUserFlightNumber;
          if (_cursorIndexOfUserFlightNumber == -1) {
            _tmpUserFlightNumber = null;
          } else {
            _tmpUserFlightNumber = _cursor.getString(_cursorIndexOfUserFlightNumber);
          }
          final String _tmpUserAge;
          if (_cursorIndexOfUserAge == -1) {
            _tmpUserAge = null;
          } else {
            _tmpUserAge = _cursor.getString(_cursorIndexOfUserAge);
          }
          final String _tmpUserCustLoyaltyMembershipId;
          if (_cursorIndexOfUserCustLoyaltyMembershipId == -1) {
            _tmpUserCustLoyaltyMembershipId = null;
          } else {
            _tmpUserCustLoyaltyMembershipId = _cursor.getString(_cursorIndexOfUserCustLoyaltyMembershipId);
          }
          final String _tmpUserCustLoyaltyProgramId;
          if (_cursorIndexOfUserCustLoyaltyProgramId == -1) {
            _tmpUserCustLoyaltyProgramId = null;
          } else {
            _tmpUserCustLoyaltyProgramId = _cursor.getString(_cursorIndexOfUserCustLoyaltyProgramId);
          }
          final String _tmpUserCustLoyaltyPointsEarned;
          if (_cursorIndexOfUserCustLoyaltyPointsEarned == -1) {
            _tmpUserCustLoyaltyPointsEarned = null;
          } else {
            _tmpUserCustLoyaltyPointsEarned = _cursor.getString(_cursorIndexOfUserCustLoyaltyPointsEarned);
          }
          final String _tmpUserStateProv;
          if (_cursorIndexOfUserStateProv == -1) {
            _tmpUserStateProv = null;
          } else {
            _tmpUserStateProv = _cursor.getString(_cursorIndexOfUserStateProv);
          }
          final String _tmpUserDocId;
          if (_cursorIndexOfUserDocId == -1) {
            _tmpUserDocId = null;
          } else {
            _tmpUserDocId = _cursor.getString(_cursorIndexOfUserDocId);
          }
          _tmpUserDetails = new UserDetails(_tmpUserName,_tmpUserSurname,_tmpUserEmail,_tmpUserPhone,_tmpUserAddress,_tmpUserCity,_tmpUserPostcode,_tmpUserCountry,_tmpUserFlightNumber,_tmpUserAge,_tmpUserCustLoyaltyMembershipId,_tmpUserCustLoyaltyProgramId,_tmpUserCustLoyaltyPointsEarned,_tmpUserStateProv,_tmpUserDocId);
        }
        // InsuranceDetails is null only for a booking saved without one, because a present one
        // always wrote its three flags.
        final InsuranceDetails _tmpInsuranceDetails;
        if (((_cursorIndexOfInsuranceAmount != -1) && _cursor.isNull(_cursorIndexOfInsuranceAmount))&&((_cursorIndexOfInsuranceChecked != -1) && _cursor.isNull(_cursorIndexOfInsuranceChecked))&&((_cursorIndexOfCurrencyCode != -1) && _cursor.isNull(_cursorIndexOfCurrencyCode))&&((_cursorIndexOfInsuranceId != -1) && _cursor.isNull(_cursorIndexOfInsuranceId))&&((_cursorIndexOfInsuranceCode != -1) && _cursor.isNull(_cursorIndexOfInsuranceCode))&&((_cursorIndexOfInsuranceCompany != -1) && _cursor.isNull(_cursorIndexOfInsuranceCompany))&&((_cursorIndexOfIsZeroExcessInsurance != -1) && _cursor.isNull(_cursorIndexOfIsZeroExcessInsurance))&&((_cursorIndexOfZeroExcessBundlePrice != -1) && _cursor.isNull(_cursorIndexOfZeroExcessBundlePrice))&&((_cursorIndexOfInsuranceUpsell != -1) && _cursor.isNull(_cursorIndexOfInsuranceUpsell))&&((_cursorIndexOfInsuranceLogo != -1) && _cursor.isNull(_cursorIndexOfInsuranceLogo))&&((_cursorIndexOfInsurancePolicyUrl != -1) && _cursor.isNull(_cursorIndexOfInsurancePolicyUrl))&&((_cursorIndexOfInsuranceFreeAdditionalDriver != -1) && _cursor.isNull(_cursorIndexOfInsuranceFreeAdditionalDriver))&&((_cursorIndexOfSearchAge != -1) && _cursor.isNull(_cursorIndexOfSearchAge))) {
          _tmpInsuranceDetails = null;
        } else {
          final Double _tmpInsuranceAmount;
          if (_cursorIndexOfInsuranceAmount == -1) {
            _tmpInsuranceAmount = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfInsuranceAmount)) {
              _tmpInsuranceAmount = null;
            } else {
              _tmpInsuranceAmount = _cursor.getDouble(_cursorIndexOfInsuranceAmount);
            }
          }
          final Boolean _tmpInsuranceChecked;
          final Integer _tmp_3;
          if (_cursorIndexOfInsuranceChecked == -1) {
            _tmp_3 = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfInsuranceChecked)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfInsuranceChecked);
            }
          }
          // Keeps the three states of insuranceChecked: NULL gives null, 1 gives true, 0 gives
          // false.
          if (_tmp_3 == null) {
            _tmpInsuranceChecked = null;
          } else {
            _tmpInsuranceChecked = _tmp_3 != 0;
          }
          final String _tmpCurrencyCode;
          if (_cursorIndexOfCurrencyCode == -1) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
          }
          final Integer _tmpInsuranceId;
          if (_cursorIndexOfInsuranceId == -1) {
            _tmpInsuranceId = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfInsuranceId)) {
              _tmpInsuranceId = null;
            } else {
              _tmpInsuranceId = _cursor.getInt(_cursorIndexOfInsuranceId);
            }
          }
          final String _tmpInsuranceCode;
          if (_cursorIndexOfInsuranceCode == -1) {
            _tmpInsuranceCode = null;
          } else {
            _tmpInsuranceCode = _cursor.getString(_cursorIndexOfInsuranceCode);
          }
          final String _tmpInsuranceCompany;
          if (_cursorIndexOfInsuranceCompany == -1) {
            _tmpInsuranceCompany = null;
          } else {
            _tmpInsuranceCompany = _cursor.getString(_cursorIndexOfInsuranceCompany);
          }
          final boolean _tmpIsZeroExcessInsurance;
          final int _tmp_4;
          if (_cursorIndexOfIsZeroExcessInsurance == -1) {
            _tmp_4 = 0;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsZeroExcessInsurance);
          }
          _tmpIsZeroExcessInsurance = _tmp_4 != 0;
          final Double _tmpZeroExcessBundlePrice;
          if (_cursorIndexOfZeroExcessBundlePrice == -1) {
            _tmpZeroExcessBundlePrice = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfZeroExcessBundlePrice)) {
              _tmpZeroExcessBundlePrice = null;
            } else {
              _tmpZeroExcessBundlePrice = _cursor.getDouble(_cursorIndexOfZeroExcessBundlePrice);
            }
          }
          final boolean _tmpInsuranceUpsell;
          final int _tmp_5;
          if (_cursorIndexOfInsuranceUpsell == -1) {
            _tmp_5 = 0;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfInsuranceUpsell);
          }
          _tmpInsuranceUpsell = _tmp_5 != 0;
          final String _tmpInsuranceLogo;
          if (_cursorIndexOfInsuranceLogo == -1) {
            _tmpInsuranceLogo = null;
          } else {
            _tmpInsuranceLogo = _cursor.getString(_cursorIndexOfInsuranceLogo);
          }
          final String _tmpInsurancePolicyUrl;
          if (_cursorIndexOfInsurancePolicyUrl == -1) {
            _tmpInsurancePolicyUrl = null;
          } else {
            _tmpInsurancePolicyUrl = _cursor.getString(_cursorIndexOfInsurancePolicyUrl);
          }
          final boolean _tmpInsuranceFreeAdditionalDriver;
          final int _tmp_6;
          if (_cursorIndexOfInsuranceFreeAdditionalDriver == -1) {
            _tmp_6 = 0;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfInsuranceFreeAdditionalDriver);
          }
          _tmpInsuranceFreeAdditionalDriver = _tmp_6 != 0;
          final String _tmpSearchAge;
          if (_cursorIndexOfSearchAge == -1) {
            _tmpSearchAge = null;
          } else {
            _tmpSearchAge = _cursor.getString(_cursorIndexOfSearchAge);
          }
          _tmpInsuranceDetails = new InsuranceDetails(_tmpInsuranceAmount,_tmpInsuranceChecked,_tmpCurrencyCode,_tmpInsuranceId,_tmpInsuranceCode,_tmpInsuranceCompany,_tmpIsZeroExcessInsurance,_tmpZeroExcessBundlePrice,_tmpInsuranceUpsell,_tmpInsuranceLogo,_tmpInsurancePolicyUrl,_tmpInsuranceFreeAdditionalDriver,_tmpSearchAge);
        }
        // The WHERE clause keeps pickupDateTime non-NULL, so LocationInfo is built for every row
        // here.
        final LocationInfo _tmpLocationInfo;
        if (((_cursorIndexOfPickupLocation != -1) && _cursor.isNull(_cursorIndexOfPickupLocation))&&((_cursorIndexOfPickupDateTime != -1) && _cursor.isNull(_cursorIndexOfPickupDateTime))&&((_cursorIndexOfPickUpCountryCode != -1) && _cursor.isNull(_cursorIndexOfPickUpCountryCode))&&((_cursorIndexOfDropOffCountryCode != -1) && _cursor.isNull(_cursorIndexOfDropOffCountryCode))&&((_cursorIndexOfDropOffLocation != -1) && _cursor.isNull(_cursorIndexOfDropOffLocation))&&((_cursorIndexOfDropOffDateTime != -1) && _cursor.isNull(_cursorIndexOfDropOffDateTime))) {
          _tmpLocationInfo = null;
        } else {
          final String _tmpPickupLocation;
          if (_cursorIndexOfPickupLocation == -1) {
            _tmpPickupLocation = null;
          } else {
            _tmpPickupLocation = _cursor.getString(_cursorIndexOfPickupLocation);
          }
          final long _tmpPickupDateTime;
          if (_cursorIndexOfPickupDateTime == -1) {
            _tmpPickupDateTime = 0;
          } else {
            _tmpPickupDateTime = _cursor.getLong(_cursorIndexOfPickupDateTime);
          }
          final String _tmpPickUpCountryCode;
          if (_cursorIndexOfPickUpCountryCode == -1) {
            _tmpPickUpCountryCode = null;
          } else {
            _tmpPickUpCountryCode = _cursor.getString(_cursorIndexOfPickUpCountryCode);
          }
          final String _tmpDropOffCountryCode;
          if (_cursorIndexOfDropOffCountryCode == -1) {
            _tmpDropOffCountryCode = null;
          } else {
            _tmpDropOffCountryCode = _cursor.getString(_cursorIndexOfDropOffCountryCode);
          }
          final String _tmpDropOffLocation;
          if (_cursorIndexOfDropOffLocation == -1) {
            _tmpDropOffLocation = null;
          } else {
            _tmpDropOffLocation = _cursor.getString(_cursorIndexOfDropOffLocation);
          }
          final long _tmpDropOffDateTime;
          if (_cursorIndexOfDropOffDateTime == -1) {
            _tmpDropOffDateTime = 0;
          } else {
            _tmpDropOffDateTime = _cursor.getLong(_cursorIndexOfDropOffDateTime);
          }
          _tmpLocationInfo = new LocationInfo(_tmpPickupLocation,_tmpPickupDateTime,_tmpPickUpCountryCode,_tmpDropOffCountryCode,_tmpDropOffLocation,_tmpDropOffDateTime);
        }
        // CostingsInfo follows the same nine-column rule as in the suspend readers, with
        // garnofenCash as its flag column.
        final CostingsInfo _tmpCostingsInfo;
        if (((_cursorIndexOfIsGarnofenCashSpecialOffer != -1) && _cursor.isNull(_cursorIndexOfIsGarnofenCashSpecialOffer))&&((_cursorIndexOfGarnofenCashDiscount != -1) && _cursor.isNull(_cursorIndexOfGarnofenCashDiscount))&&((_cursorIndexOfCustomerCurrency != -1) && _cursor.isNull(_cursorIndexOfCustomerCurrency))&&((_cursorIndexOfChargeCurrency != -1) && _cursor.isNull(_cursorIndexOfChargeCurrency))&&((_cursorIndexOfRentalPrice != -1) && _cursor.isNull(_cursorIndexOfRentalPrice))&&((_cursorIndexOfTotalPrice != -1) && _cursor.isNull(_cursorIndexOfTotalPrice))&&((_cursorIndexOfTotalPaid != -1) && _cursor.isNull(_cursorIndexOfTotalPaid))&&((_cursorIndexOfOutstandingAmount != -1) && _cursor.isNull(_cursorIndexOfOutstandingAmount))&&((_cursorIndexOfExchangeRate != -1) && _cursor.isNull(_cursorIndexOfExchangeRate))) {
          _tmpCostingsInfo = null;
        } else {
          final boolean _tmpIsGarnofenCashSpecialOffer;
          final int _tmp_7;
          if (_cursorIndexOfIsGarnofenCashSpecialOffer == -1) {
            _tmp_7 = 0;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsGarnofenCashSpecialOffer);
          }
          _tmpIsGarnofenCashSpecialOffer = _tmp_7 != 0;
          final Double _tmpGarnofenCashDiscount;
          if (_cursorIndexOfGarnofenCashDiscount == -1) {
            _tmpGarnofenCashDiscount = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfGarnofenCashDiscount)) {
              _tmpGarnofenCashDiscount = null;
            } else {
              _tmpGarnofenCashDiscount = _cursor.getDouble(_cursorIndexOfGarnofenCashDiscount);
            }
          }
          final String _tmpCustomerCurrency;
          if (_cursorIndexOfCustomerCurrency == -1) {
            _tmpCustomerCurrency = null;
          } else {
            _tmpCustomerCurrency = _cursor.getString(_cursorIndexOfCustomerCurrency);
          }
          final String _tmpChargeCurrency;
          if (_cursorIndexOfChargeCurrency == -1) {
            _tmpChargeCurrency = null;
          } else {
            _tmpChargeCurrency = _cursor.getString(_cursorIndexOfChargeCurrency);
          }
          final Double _tmpRentalPrice;
          if (_cursorIndexOfRentalPrice == -1) {
            _tmpRentalPrice = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfRentalPrice)) {
              _tmpRentalPrice = null;
            } else {
              _tmpRentalPrice = _cursor.getDouble(_cursorIndexOfRentalPrice);
            }
          }
          final Double _tmpTotalPrice;
          if (_cursorIndexOfTotalPrice == -1) {
            _tmpTotalPrice = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
              _tmpTotalPrice = null;
            } else {
              _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
            }
          }
          final Double _tmpTotalPaid;
          if (_cursorIndexOfTotalPaid == -1) {
            _tmpTotalPaid = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfTotalPaid)) {
              _tmpTotalPaid = null;
            } else {
              _tmpTotalPaid = _cursor.getDouble(_cursorIndexOfTotalPaid);
            }
          }
          final Double _tmpOutstandingAmount;
          if (_cursorIndexOfOutstandingAmount == -1) {
            _tmpOutstandingAmount = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfOutstandingAmount)) {
              _tmpOutstandingAmount = null;
            } else {
              _tmpOutstandingAmount = _cursor.getDouble(_cursorIndexOfOutstandingAmount);
            }
          }
          final Double _tmpExchangeRate;
          if (_cursorIndexOfExchangeRate == -1) {
            _tmpExchangeRate = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfExchangeRate)) {
              _tmpExchangeRate = null;
            } else {
              _tmpExchangeRate = _cursor.getDouble(_cursorIndexOfExchangeRate);
            }
          }
          _tmpCostingsInfo = new CostingsInfo(_tmpIsGarnofenCashSpecialOffer,_tmpGarnofenCashDiscount,_tmpCustomerCurrency,_tmpChargeCurrency,_tmpRentalPrice,_tmpTotalPrice,_tmpTotalPaid,_tmpOutstandingAmount,_tmpExchangeRate);
        }
        // The JSON fields and insuranceCurrencyCode are filled in after construction, as in the
        // suspend readers.
        _item = new Booking(_tmpId,_tmpResId,_tmpPortalUrl,_tmpVehicleSpecs,_tmpVendorInfo,_tmpUserDetails,_tmpInsuranceDetails,_tmpLocationInfo,_tmpCostingsInfo);
        // Here the nullable insuranceCurrencyCode goes through a local variable. The result is the
        // same as the inline form used in the suspend readers.
        final Double _tmp_8;
        if (_cursor.isNull(_cursorIndexOfInsuranceCurrencyCode)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getDouble(_cursorIndexOfInsuranceCurrencyCode);
        }
        _item.setInsuranceCurrencyCode(_tmp_8);
        _item.setAvailabilityItemJSON(_cursor.getString(_cursorIndexOfAvailabilityItemJSON));
        _item.setVehicleInfoJSON(_cursor.getString(_cursorIndexOfVehicleInfoJSON));
        _item.setInsuranceJSON(_cursor.getString(_cursorIndexOfInsuranceJSON));
        _item.setExtrasJSON(_cursor.getString(_cursorIndexOfExtrasJSON));
        // Rows are added in cursor order, which the ORDER BY makes earliest pickup first.
        _result.add(_item);
      }
      // An empty list when no upcoming booking exists.
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws. The statement is
      // single-use here.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The bookings with a reservation id that are not hidden, earliest pickup first and id between
   * equal pickups, read again each time the bookings table changes.
   */
  @Override
  public Flow<List<Booking>> bookings() {
    // Unlike the other list queries, there is no LIMIT and no time filter, so bookings whose
    // pickup is already past are included.
    final String _sql = "SELECT * from bookings where resId <> '' AND hideBooking = 0 order by pickupDateTime asc, id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow runs the callable again each time Room reports a change to the bookings table.
    // The same _statement is therefore executed repeatedly and must not be released inside call.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"bookings"}, new Callable<List<Booking>>() {
      @Override
      public List<Booking> call() throws Exception {
        // Each run opens a fresh cursor on the same statement and reads the table as it stands at
        // that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The capacity is taken from the row count of this run. The list is new on every
          // emission.
          final List<Booking> _result = new ArrayList<Booking>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Each row becomes one Booking through BookingColumns.read. No charges, fees or offers
            // are attached.
            _result.add(BookingColumns.read(_cursor));
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The statement stays usable for the next
          // emission.
          _cursor.close();
        }
      }

      // Returns the statement to Room's pool when the callable is garbage-collected, which happens
      // only after nothing references the flow and its callable any more.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The id and key of each booking whose status is not one of filterOutStatus (a missing status
   * counts as ''): the reservation id, or the user's email for a booking without one.
   */
  @Override
  public Object bookingsToSync(final List<String> filterOutStatus,
      final Continuation<? super List<BookingKeyColumns>> continuation) {
    // The SQL is assembled at runtime, because the number of placeholders depends on the size of
    // filterOutStatus.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // A booking with a NULL or empty resId and a NULL userEmail yields a NULL key.
    _stringBuilder.append("SELECT id, case IFNULL(resId, '') WHEN '' THEN userEmail ELSE resId END as resId from bookings where IFNULL(status, '') NOT IN (");
    // A null list still reserves one placeholder, bound to NULL below, and NOT IN (NULL) is never
    // true, so a null filter returns no rows. An empty list gives NOT IN (), which SQLite accepts
    // and which every row passes, so all bookings are returned.
    final int _inputSize = filterOutStatus == null ? 1 : filterOutStatus.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by pickupDateTime asc, id");
    // The placeholder count and the argument count are the same _inputSize, so every bound index
    // matches one question mark.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    // The null case binds the single reserved placeholder. Otherwise each list element takes the
    // next index, starting at 1.
    if (filterOutStatus == null) {
      _statement.bindNull(1);
    } else {
      int _argIndex = 1;
      // A null element binds NULL, and NOT IN is then false or NULL for every row, so a filter
      // such as ['x', null] returns nothing.
      for (String _item : filterOutStatus) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // The cancellation signal lets cancelling the calling coroutine stop the running query.
    // inTransaction is false because this is a single read.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<BookingKeyColumns>>() {
      @Override
      public List<BookingKeyColumns> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Capacity equals the row count, and there is no LIMIT, so every booking that passes the
          // filter is returned.
          final List<BookingKeyColumns> _result = new ArrayList<BookingKeyColumns>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Reads by position: column 0 is id and column 1 is the computed key aliased as resId,
            // in the order the SELECT lists them.
            _result.add(new BookingKeyColumns(_cursor.getString(0), _cursor.getString(1)));
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after this single run, unlike the Flow query's statement,
          // which is reused.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Rewrites the stored row of the booking's id with its values (UPDATE OR REPLACE); the columns
   * the entity does not map keep theirs. A null booking or an id not stored changes nothing.
   */
  @Override
  public Object updateBooking(final Booking booking, final Continuation<? super Unit> continuation) {
    // Runs on Room's transaction executor. The explicit transaction below wraps the single update.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Returning before beginTransaction means a null booking opens no transaction at all.
        if (booking == null) {
          return Unit.INSTANCE;
        }
        // The transaction makes the update all-or-nothing even though only one statement runs.
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, and that count is dropped here, so the
          // caller cannot tell an update from a no-op.
          __updateAdapterOfBooking.handle(booking);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Ends the transaction on every path, committing only if setTransactionSuccessful was
          // reached.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Builds the update adapter from BookingColumns. NAMES fixes the SET order, and values must
   * return the matching values in that same order, because bind pairs them purely by index.
   */
  private EntityDeletionOrUpdateAdapter<Booking> updateAdapterOfBooking(RoomDatabase db) {
    return new EntityDeletionOrUpdateAdapter<Booking>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a uniqueness conflict caused by the new values delete the conflicting
        // row instead of aborting the update.
        final StringBuilder _sql = new StringBuilder("UPDATE OR REPLACE `bookings` SET ");
        // Joins the names with commas. For NAMES [a, b] this yields UPDATE OR REPLACE `bookings`
        // SET `a` = ?,`b` = ? WHERE `id` = ?.
        for (int i = 0; i < BookingColumns.NAMES.size(); i++) {
          _sql.append(i == 0 ? "" : ",").append('`').append(BookingColumns.NAMES.get(i)).append("` = ?");
        }
        // The WHERE placeholder comes after all SET placeholders, which is why bind puts the id
        // last.
        return _sql.append(" WHERE `id` = ?").toString();
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Booking value) {
        // Position i+1 receives _values[i], so with n names the SET placeholders are 1 to n and
        // the id goes at n+1.
        final Object[] _values = BookingColumns.values(value);
        for (int i = 0; i < _values.length; i++) {
          final Object _value = _values[i];
          // null becomes SQL NULL, whatever the column.
          if (_value == null) {
            stmt.bindNull(i + 1);
          } else if (_value instanceof String) {
            stmt.bindString(i + 1, (String) _value);
          } else if (_value instanceof Double || _value instanceof Float) {
            stmt.bindDouble(i + 1, ((Number) _value).doubleValue());
          } else {
            stmt.bindLong(i + 1, ((Number) _value).longValue());
          }
        }
        // The id is bound last, after every SET value, because the WHERE placeholder is the last
        // question mark in the SQL.
        stmt.bindString(_values.length + 1, value.getId());
      }
    };
  }
}
