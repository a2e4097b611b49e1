/*
 * Provides a generic Realm-backed cache for one model type T. All subclasses share one encrypted
 * Realm file through static configurations. Construction derives a 64-byte key from the device's
 * ANDROID_ID, copies any older unencrypted default Realm into the encrypted file, then opens and
 * compacts it. On failure it deletes and recreates the store, and as a last resort clears the
 * app's data. Reads and writes then go through the instance's Realm handle, with primary key names
 * looked up from the schema and cached per class. A nested RealmMigration upgrades stored schemas
 * step by step to version 29 through Realm's dynamic API.
 */
package com.ixrerex.droid.easyjet.data.local.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.provider.Settings;

import com.ixrerex.droid.easyjet.data.model.DateTime;

import com.ixrerex.droid.common.utils.StringUtils;

import com.ixrerex.droid.easyjet.util.Logger;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.RealmSchema;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;

/**
 * Subclasses must extend this with a concrete type argument, because the constructor reads T from
 * the generic superclass. A raw subclass makes that cast throw ClassCastException.
 */
public class BaseRealmCache<T extends RealmObject> implements CacheService<T> {

    /**
     * Name of the encrypted Realm file under the app's files directory. The same name is used for
     * the existence check before copying the unencrypted store, and for the manual deletion in
     * deleteRealm, including its ".management" folder.
     */
    private static final String REALM_FILE = "realm.cache";

    /**
     * Both configurations are static and built lazily at most once per process. Every cache
     * instance and subclass therefore opens the same file with the key from the first caller, and
     * later keys passed to createRealm change nothing while this is set.
     */
    private static RealmConfiguration sRealmEncryptedConfiguration;
    /**
     * Configuration for the older unencrypted store. It sets no file name, so it points at Realm's
     * default file. It is only built when the encrypted file does not exist yet.
     */
    private static RealmConfiguration sRealmUnencryptedConfiguration;

    /**
     * Stores saved with a lower number trigger AbstractRealmCacheMigration. The migration's last
     * block tests for 29, so raising this value needs a new block that carries oldVersion up to
     * the new number.
     */
    private static final int REALM_SCHEMA_VERSION = 29;

    /**
     * The dynamic migration API addresses schema classes and fields by string, so each of these
     * constants must match the model's class or field name exactly or the step that uses it fails.
     */
    private static final String BOOKING = "Booking";
    private static final String COMPONENT = "Component";
    private static final String FLIGHT = "Flight";
    private static final String BOARDING_PASS = "BoardingPass";
    private static final String CAPTURED_CONTACT_DETAILS = "CapturedContactDetails";
    private static final String PRICING_TABLE_ROW = "PricingTableRow";
    private static final String ROUTE = "Route";
    private static final String MY_FLIGHT = "MyFlight";
    private static final String DATE_TIME = "DateTime";
    /**
     * Names for the Date, Time and DateTime schemas built in step 14. The lower-case pair is both
     * the int field inside Date and Time and the two link fields of DateTime.
     */
    private static final String DATE_CAMEL_CASE = "Date";
    private static final String TIME_CAMEL_CASE = "Time";
    private static final String DATE_LOWER_CASE = "date";
    private static final String TIME_LOWER_CASE = "time";
    private static final String ORIGINAL_DEPARTURE_DATE_TIME = "originalDepartureDateTime";
    private static final String ORIGINAL_ARRIVAL_DATE_TIME = "originalArrivalDateTime";
    private static final String PASSENGER = "passenger";
    private static final String PASSENGER_CLASS = "Passenger";
    private static final String PNR = "pnr";
    private static final String ORIGINAL_IDENTIFICATION = "originalIdentification";
    private static final String FLIGHT_NUMBER = "flightNumber";
    private static final String PASSENGER_SPECIAL_SERVICE_FIELD = "specialServiceRequestCodes";
    private static final String PASSENGER_IS_EJPLUS_MEMBER_FIELD = "isEJPlusMember";

    private static final String USERNAME = "username";
    private static final String KEY = "key";
    private static final String DEPARTURE_STRING_DATE = "departureStringDate";
    private static final String DEPARTURE_STRING_TIME = "departureStringTime";
    private static final String END_DATE_STRING = "endDateString";
    private static final String END_TIME_STRING = "endTimeString";
    private static final String ARRIVAL_TIME = "arrivalTime";
    private static final String IS_SPECIAL_ASSISTANCE = "isSpecialAssistance";
    private static final String ARRIVAL_STRING_DATE = "arrivalStringDate";
    private static final String ARRIVAL_STRING_TIME = "arrivalStringTime";

    private static final String EMAIL = "email";
    private static final String IS_STAND_BY = "isStandBy";
    private static final String IS_DIVERGENT = "isDivergent";
    private static final String COUNTRY_ISO_CODE = "countryIsoCode";
    private static final String PHONE_NUMBER = "phoneNumber";
    private static final String IS_LEAD_PASSENGER = "isLeadPassenger";
    private static final String IS_COMPLETE = "isComplete";
    private static final String USE_LEAD_PASSENGER_DETAILS = "willUseLeadPassengerDetails";
    private static final String HOLDLUGGAGE_QUANTITY = "numberOfHoldLuggage";
    private static final String DEPARTURE_DATE_STRING = "departureDateString";
    private static final String DEPARTURE_TIME_STRING = "departureTimeString";
    private static final String ORIGIN_AIRPORT_TIMEZONE = "originAirportTimezone";
    private static final String DESTINATION_AIRPORT_TIMEZONE = "destinationAirportTimezone";
    private static final String IN_FLIGHT_VOUCHERS_QUANTITY = "numberOfVouchersInFlight";
    private static final String PRICE_PAID_FOR_VOUCHER_IN_FLIGHT = "pricePaidForVoucherInFlight";

    private static final String LAST_NAME = "lastName";
    private static final String IS_IMPORTED = "isImported";
    private static final String IS_CHECK_IN_AVAILABLE = "isCheckInAvailable";
    private static final String PAYMENT_STATUS_DETAILS = "paymentStatusDetails";
    private static final String DEPTURE_DATE = "deptureDate";
    private static final String END_DATE = "endDate";
    private static final String CREATED = "created";
    private static final String IS_DISRUPTED = "isDisrupted";
    private static final String IS_PAYMENT_COMPLETE = "isPaymentComplete";

    private static final String HAS_CONFIRMED_BAG_BENEFIT = "hasConfirmedBagBenefit";
    private static final String HAS_CONDITIONAL_BAG_BENEFIT = "hasConditionalBagBenefit";
    private static final String ANDROID_JWT = "androidJwt";
    private static final String ANDROID_JWT_URL_PREFIX = "androidJwtUrlPrefix";
    private static final String BOOKING_CATEGORY = "bookingCategory";

    private static final String DESTINATION = "destination";
    private static final String ORIGIN = "origin";
    private static final String IS_RETURN_TRIP = "isReturnTrip";
    private static final String DEPARTURE_DATE = "departureDate";
    private static final String ARRIVAL_DATE = "arrivalDate";
    private static final String NUMBER_OF_ADULTS = "numberOfAdults";
    private static final String NUMBER_OF_CHILDREN = "numberOfChildren";
    private static final String NUMBER_OF_INFANTS = "numberOfInfants";

    private static final String RECENT_SEARCH = "RecentSearch";

    private static final String CARRIER_CODE = "carrierCode";
    private static final String DISRUPTION_CODE = "disruptionCode";
    private static final String DISRUPTION_DESCRIPTION = "disruptionDescription";
    private static final String DISRUPTION_MANAGEMENT_EXPIRY = "disruptionManagementExpiry";
    private static final String IS_GHOST_SCHEDULE = "isGhostSchedule";

    private static final String HOLIDAY = "holiday";
    private static final String DESTINATION_COUNTRY = "destinationCountry";

    private static final String ORIGIN_COUNTRY_NAME = "originCountryName";
    private static final String DESTINATION_COUNTRY_NAME = "destinationCountryName";

    private static final String IS_SERIES_SEATING = "isSeriesSeating";

    private static final String PRICE_QUANTITY = "quantity";
    private static final String PRICE_DESCRIPTION = "description";

    private static final String DESTINATION_IATA_CODE = "destinationIataCode";
    private static final String DEPARTURE_IATA_CODE = "departureIataCode";
    private static final String ORIGIN_COUNTRY_IATA = "originCountryIata";
    private static final String DESTINATION_COUNTRY_IATA = "destinationCountryIata";

    private static final String IS_CURRENTLY_ACCEPTING_APIS = "isCurrentlyAcceptingApis";
    private static final String PRE_DEPARTURE_DAYS_ACCEPTING_APIS = "preDepartureDaysAcceptingApis";
    private static final String ONLINE_CHECK_IN_OPENS_DAYS_BEFORE = "onlineCheckInOpensDaysBefore";
    private static final String CHECK_IN_CLOSE_MINUTES_BEFORE = "checkInCloseMinutesBefore";
    private static final String ONLINE_CHECK_IN_CLOSES_HOURS_BEFORE = "onlineCheckInClosesHoursBefore";
    private static final String DESTINATION_COUNTRY_CODE = "destinationCountryCode";
    private static final String ORIGIN_COUNTRY_CODE = "originCountryCode";

    /**
     * Reads the device's ANDROID_ID as the seed, so the same device yields the same key on every
     * launch and the encrypted file stays openable. Both the constructor and recreateRealmCache
     * call this.
     */
    private static byte[] getEncryptionKey(Context context) {
        String uniqueID = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        return generateEncryptionKey(uniqueID);
    }

    /**
     * Builds the 64-byte key that Realm encryption requires. Every byte starts as 1, then the
     * UTF-8 seed bytes are copied at offsets 0, 16, 32 and 48. For a 10-character ASCII seed,
     * bytes 0-9 of each 16-byte block hold the seed and bytes 10-15 stay 1. A null seed throws
     * NullPointerException at the length check.
     */
    public static byte[] generateEncryptionKey(String seed) {
        String key = seed;
        // Seeds longer than 16 characters are cut to their first 15, while a seed of exactly 16
        // characters is kept whole. Either way at most 16 characters reach the copy loop.
        if (seed.length() > 16) {
            key = seed.substring(0, 15);
        }

        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);

        byte[] result = new byte[64];

        // Pre-filling means the bytes a short seed leaves uncovered hold 1 rather than the array's
        // default 0.
        Arrays.fill(result, (byte) 1);

        // Repeats the seed at the start of each 16-byte block, so all four blocks of the 64 bytes
        // carry seed bytes.
        for (int i = 0; i < result.length; i += 16) {
            System.arraycopy(keyBytes, 0, result, i, keyBytes.length);
        }
        return result;
    }

    @Override
    public Collection<T> getAll() {
        return this.getAll(className);
    }

    @Override
    public Collection getAll(Class clazz) {
        RealmResults<RealmObject> results = realm.where(clazz).findAll();
        Collection<RealmObject> returnedObjects = new ArrayList<>();
        for (RealmObject result : results) {
            returnedObjects.add(result);
        }
        return returnedObjects;
    }

    @Override
    public T get(String key) {
        return this.get(className, key);
    }

    @Override
    public void put(T object) {
        realm.executeTransactionAsync(realm -> realm.copyToRealmOrUpdate(object));
    }

    @Override
    public void remove(T object) {

        try {
            realm.beginTransaction();
            object.deleteFromRealm();
            realm.commitTransaction();

        } catch (Exception ex) {

            Logger.logException(ex);
            // Rolls back so the Realm is not left inside an open write transaction, which would
            // block later writes on this instance.
            realm.cancelTransaction();
        }
    }

    /**
     * Handle opened in the constructor, or again in recreateRealmCache after a failure. Realm
     * instances are bound to the thread that opened them, so the synchronous methods must run on
     * the thread that built this cache.
     */
    protected Realm realm;

    /**
     * Caches primary key field names per model class after the first schema lookup, so repeated
     * get calls skip the schema query. A class without a primary key is never stored here and is
     * looked up again on each call.
     */
    private Hashtable<Class<? extends RealmObject>, String> primaryKeyMap = new Hashtable<>();
    /**
     * Runtime class of T, assigned at the end of the constructor and used by getAll() and
     * get(key).
     */
    private final Class<?> className;

    @Override
    public T get(Class clazz, String key) {
        return (T) findByKey(clazz, key);
    }

    @Override
    public void put(final T object, final AsyncCallback<T> callback) {
        realm.executeTransactionAsync(transactionRealm -> {
                    transactionRealm.copyToRealmOrUpdate(object);

                }, () -> {
                    callback.success(Collections.<T>emptyList());
                },
                e -> callback.failure(Collections.<T>emptyList()));
    }

    @Override
    public void put(final List<? extends T> objects, final AsyncCallback<T> callback) {
        realm.executeTransactionAsync(transactionRealm -> {
                    transactionRealm.copyToRealmOrUpdate(objects);

                }, () -> {
                    callback.success(objects);
                },
                e -> callback.failure(objects));
    }

    @Override
    public void remove(Class<T> clazz, T object) {
        remove(object);
    }

    /**
     * The unencrypted store is copied before the encrypted configuration is opened, so the first
     * open already finds the copied data. The copy carries the current schema, because the old
     * store is opened with the same version and migration.
     */
    protected BaseRealmCache(Context context) {

        // Below works for encryption and works for upgrade from non encrypted to encrypted
        try {
            // Realm Encryption
            // The key is derived from the device's ANDROID_ID.
            byte[] keyBytes = getEncryptionKey(context);

            // Must run before anything opens REALM_FILE. It only acts while that file is absent,
            // and its encrypted copy cannot be written over an existing file.
            checkForUnencryptedVersionAndEncrypt(context, keyBytes);

            createRealm(keyBytes);
            // Opening runs AbstractRealmCacheMigration when the stored version is below
            // REALM_SCHEMA_VERSION. A wrong key or any exception that escapes the migration lands
            // in the catch below.
            realm = Realm.getInstance(sRealmEncryptedConfiguration);
            // Compaction runs on every construction, directly after the open.
            Realm.compactRealm(sRealmEncryptedConfiguration);
        } catch (Exception ex) {

            //If there is an error on the cache services or during the migration we recreate the cache
            Logger.logError("Error on cache services or during Realm migration", ex);
            // Recovery replaces the store rather than retrying, so all cached data is lost.
            // recreateRealmCache ends by clearing the app's user data if even that fails.
            recreateRealmCache(context);
        }

        // Reads T from the type argument of the direct superclass; for example, a subclass
        // declared as extending BaseRealmCache<X> yields X.class. This runs after the try/catch,
        // so className is set whether or not recovery ran.
        @SuppressWarnings("unchecked")
        Class<T> tmpClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        className = tmpClass;
    }

    /**
     * Moves data from the unencrypted default Realm into the encrypted file once, returning at
     * once when the encrypted file already exists. Otherwise it opens the default store, writes an
     * encrypted copy under REALM_FILE and deletes the original. Opening creates an empty default
     * store if none exists, so a fresh install also ends with an encrypted file.
     */
    private static void checkForUnencryptedVersionAndEncrypt(Context context, byte[] encryptionKey) {

        File file = new File(context.getFilesDir(), REALM_FILE);

        // If the encrypted Realm file already exists, the old default Realm was already transferred
        // in that case we don't do anything else
        if (file.exists()) {
            return;
        }

        // Same schema version and migration as the encrypted store, so the old file is brought to
        // the current schema before it is copied.
        if (sRealmUnencryptedConfiguration == null) {
            sRealmUnencryptedConfiguration = new RealmConfiguration.Builder()
                    .schemaVersion(REALM_SCHEMA_VERSION)
                    .migration(new AbstractRealmCacheMigration())
                    .build();
        }

        // Getting an instance from a configuration whose file is missing creates that file, which
        // is why this path also runs on a first install.
        Realm oldDefaultRealm = Realm.getInstance(sRealmUnencryptedConfiguration);

        try {
            // writeEncryptedCopyTo refuses a destination that already exists, which the early
            // return above rules out.
            oldDefaultRealm.writeEncryptedCopyTo(file, encryptionKey);
            // The instance is closed before deleteRealm, which refuses to delete a file that still
            // has open instances. The close in finally covers the paths where copying threw.
            oldDefaultRealm.close();
            Realm.deleteRealm(oldDefaultRealm.getConfiguration());
        } catch (Exception ex) {
            // A failed copy or delete is only logged. The constructor then opens the encrypted
            // configuration anyway, and that open creates the file if the copy never did.
            Logger.logException(ex);
        } finally {
            oldDefaultRealm.close();
        }

    }

    /**
     * Builds the encrypted configuration only when none exists yet. The key, file name, schema
     * version and migration all come from the first call, and any later call does nothing.
     */
    private static void createRealm(byte[] encryptionKey) {
        if (sRealmEncryptedConfiguration == null) {
            sRealmEncryptedConfiguration = new RealmConfiguration.Builder()
                    .encryptionKey(encryptionKey)
                    .name(REALM_FILE)
                    .schemaVersion(REALM_SCHEMA_VERSION)
                    .migration(new AbstractRealmCacheMigration())
                    .build();
        }
    }

    /**
     * Removes the encrypted file and the files inside its ".management" folder by hand. It returns
     * true when the main file was deleted or was already absent, and false when deletion failed or
     * threw. deleteManagementFolderFiles keeps only the last folder file's outcome and appears
     * only in the log text.
     */
    private boolean deleteRealm(Context context) {
        boolean result = false;
        boolean deleteManagementFolderFiles = false;
        try {
            File realmForDelete = new File(context.getFilesDir(), REALM_FILE + ".management");

            File[] files = realmForDelete.listFiles();
            if (files != null) {
                for (File file : files) deleteManagementFolderFiles = file.delete();
            }

            File oldRealmFile = new File(context.getFilesDir(), REALM_FILE);
            if (oldRealmFile.exists()) {
                result = oldRealmFile.delete();
            } else {
                result = true;
            }

        } catch (Exception ex) {
            Logger.logError("file " + deleteManagementFolderFiles, ex);
        }

        return result;
    }

    /**
     * Returns null when the class has no primary key. Otherwise it returns the first object whose
     * key field equals key, or null when none matches.
     */
    private T findByKey(Class<T> clazz, String key) {
        String keyName = getPrimaryKeyName(realm, clazz);
        if (keyName == null) {
            return null;
        }
        return realm.where(clazz).equalTo(keyName, key).findFirst();
    }

    /**
     * The realm parameter is always the instance field at the current call site. Results are
     * memoized in primaryKeyMap, keyed by class.
     */
    private String getPrimaryKeyName(Realm realm, Class<T> clazz) {
        String keyName = primaryKeyMap.get(clazz);
        if (keyName != null) {
            return keyName;
        }

        // The schema is looked up by the class's simple name, which is the name Realm gives a
        // model class by default.
        RealmObjectSchema objectSchema = realm.getSchema().get(clazz.getSimpleName());
        if (!objectSchema.hasPrimaryKey()) {
            return null;
        }

        keyName = objectSchema.getPrimaryKey();
        primaryKeyMap.put(clazz, keyName);
        return keyName;
    }

    /**
     * Fallback chain: delete the encrypted file by hand, delete it through Realm if the encrypted
     * configuration exists, and delete the default store if a default configuration is set. Then
     * build the configuration if missing and open and compact a fresh encrypted store. If any of
     * these throws, all of the app's user data is cleared.
     */
    private void recreateRealmCache(Context context) {
        boolean deleted = false;
        try {

            //First we delete the old realm version using the old method
            deleted = deleteRealm(context);

            //Then delete the encrypted one
            if (sRealmEncryptedConfiguration != null) {
                Realm.deleteRealm(sRealmEncryptedConfiguration);
            }

            // getDefaultConfiguration returns null until a default has been set, and this check
            // skips the delete in that case.
            if (Realm.getDefaultConfiguration() != null) {
                Realm.deleteRealm(Realm.getDefaultConfiguration());
            }

            //And finally recreating the Realm database
            createRealm(getEncryptionKey(context));
            realm = Realm.getInstance(sRealmEncryptedConfiguration);
            Realm.compactRealm(sRealmEncryptedConfiguration);

        } catch (Exception ex) {

            Logger.logError("Error trying to recreate Realm Cache. Deleted: " + deleted, ex);

            //We delete all the cache data
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // clearApplicationUserData erases all of the app's files, databases and preferences,
            // not only this cache, and the system then stops the app.
            activityManager.clearApplicationUserData();
        }
    }

    @Override
    public void putAll(Collection c) {
        realm.beginTransaction();
        try {
            for (Object element : c) {
                if (element instanceof RealmObject) {
                    realm.copyToRealmOrUpdate((RealmObject)element);
                }
            }
            realm.commitTransaction();
        } catch (RuntimeException ex) {
            // cancelTransaction throws when no transaction is open, hence the check before it.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw ex;
        }
    }

    /**
     * Upgrades a stored schema one version at a time. Each block tests for one exact version and
     * advances oldVersion in its finally clause, so a store at version n runs every block from n
     * to the end in one call; a store at 26 runs blocks 26, 27, 28 and then 29. Exceptions a block
     * catches are logged or ignored, so that step is skipped while later steps still run.
     */
    private static class AbstractRealmCacheMigration implements RealmMigration {
        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            RealmSchema schema = realm.getSchema();

            // Stores older than 2 jump straight to 2 in finally. Each fluent chain sits in one
            // try, so an IllegalArgumentException from a field that already exists skips the rest
            // of the chain. If the MyFlight chain throws, the Component fields are skipped too.
            if (oldVersion < 2) {
                try {
                    schema.get(MY_FLIGHT)
                            .addField(DEPARTURE_STRING_DATE, String.class)
                            .addField(DEPARTURE_STRING_TIME, String.class)
                            .addField(END_DATE_STRING, String.class)
                            .addField(END_TIME_STRING, String.class);

                    schema.get(COMPONENT)
                            .addField(ARRIVAL_STRING_DATE, String.class)
                            .addField(ARRIVAL_STRING_TIME, String.class)
                            .addField(DEPARTURE_STRING_DATE, String.class)
                            .addField(DEPARTURE_STRING_TIME, String.class);
                } catch (IllegalArgumentException e) {
                    //Nothing to do in here. The property exists
                } finally {
                    oldVersion = 2;
                }
            }


            // Adds a String arrivalTime to Flight; step 14 removes it again if it is present.
            if (oldVersion == 2) {
                try {
                    schema.get(FLIGHT)
                            .addField(ARRIVAL_TIME, String.class);
                } catch (IllegalArgumentException e) {
                    //Nothing to do in here. The property exists
                } finally {
                    oldVersion++;
                }

            }

            // The new int field reads 0 on existing boarding passes.
            if (oldVersion == 3) {
                try {
                    schema.get(BOARDING_PASS)
                            .addField(IS_SPECIAL_ASSISTANCE, int.class);
                } catch (IllegalArgumentException e) {
                    //Nothing to do in here. The property exists
                } finally {
                    oldVersion++;
                }
            }

            // Creates CapturedContactDetails with key as its primary key. The isComplete field
            // created here is removed in step 6, and step 10 makes key required.
            if (oldVersion == 4) {
                try {
                    schema.create(CAPTURED_CONTACT_DETAILS)
                            .addField(KEY, String.class, FieldAttribute.PRIMARY_KEY)
                            .addField(COUNTRY_ISO_CODE, String.class)
                            .addField(PHONE_NUMBER, String.class)
                            .addField(EMAIL, String.class)
                            .addField(IS_LEAD_PASSENGER, boolean.class)
                            .addField(IS_COMPLETE, boolean.class)
                            .addField(USE_LEAD_PASSENGER_DETAILS, Boolean.class);
                } catch (IllegalArgumentException e) {
                    //Nothing to do in here. The property exists
                } finally {
                    oldVersion++;
                }
            }

            // Four separate adds in one try: the first one that throws skips the remaining adds of
            // this step. New string fields read null on existing rows.
            if (oldVersion == 5) {

                try {
                    schema.get(ROUTE).addField(ORIGIN_AIRPORT_TIMEZONE, String.class);
                    schema.get(ROUTE).addField(DESTINATION_AIRPORT_TIMEZONE, String.class);
                    schema.get(FLIGHT).addField(DEPARTURE_DATE_STRING, String.class);
                    schema.get(FLIGHT).addField(DEPARTURE_TIME_STRING, String.class);


                } catch (IllegalArgumentException e) {
                    //Nothing to do in here. The property exists
                } finally {
                    oldVersion++;
                }
            }

            // Catches any Exception, unlike the earlier steps, so a missing CapturedContactDetails
            // schema is logged and the step still advances.
            if (oldVersion == 6) {
                try {
                    schema.get(CAPTURED_CONTACT_DETAILS).removeField(IS_COMPLETE);
                } catch (Exception e) {
                    Logger.logException(e);
                } finally {
                    oldVersion++;
                }
            }

            // Existing boarding passes read 0 for numberOfHoldLuggage.
            if (oldVersion == 7) {
                try {
                    schema.get(BOARDING_PASS).addField(HOLDLUGGAGE_QUANTITY, int.class);
                } catch (Exception e) {
                    Logger.logException(e);
                } finally {
                    oldVersion++;
                }
            }

            if (oldVersion == 8) {
                try {
                    schema.get(BOOKING).addField(EMAIL, String.class);
                } catch (Exception e) {
                    Logger.logException(e);
                } finally {
                    oldVersion++;
                }
            }

            // Both flags read false on existing MyFlight rows; step 12 copies them onto Booking.
            if (oldVersion == 9) {
                try {
                    schema.get(MY_FLIGHT).addField(IS_STAND_BY, boolean.class);
                    schema.get(MY_FLIGHT).addField(IS_DIVERGENT, boolean.class);
                } catch (Exception e) {
                    Logger.logException(e);
                } finally {
                    oldVersion++;
                }
            }

            // The voucher count reads 0 and the price reads null on existing boarding passes.
            // CapturedContactDetails.key is made required only when isRequired reports it
            // nullable.
            if (oldVersion == 10) {
                try {
                    schema.get(BOARDING_PASS).addField(IN_FLIGHT_VOUCHERS_QUANTITY, int.class);
                    schema.get(BOARDING_PASS).addField(PRICE_PAID_FOR_VOUCHER_IN_FLIGHT, String.class);

                    if (!schema.get(CAPTURED_CONTACT_DETAILS).isRequired(KEY)) {
                        schema.get(CAPTURED_CONTACT_DETAILS).setRequired(KEY, true);
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                } finally {
                    oldVersion++;
                }
            }

            // The two JWT string fields read null on existing boarding passes.
            if (oldVersion == 11) {
                try {
                    schema.get(BOARDING_PASS).addField(ANDROID_JWT, String.class);
                    schema.get(BOARDING_PASS).addField(ANDROID_JWT_URL_PREFIX, String.class);
                } catch (IllegalArgumentException e) {
                    Logger.logException(e);
                } finally {
                    oldVersion++;
                }
            }

            // Adds Booking fields mirroring MyFlight, with username indexed, then visits every
            // existing Booking. For each booking it scans all MyFlight rows. A flight with the
            // same pnr overwrites the booking's shared fields, and a flight whose pnr has no
            // Booking yet gets a new one. With no existing bookings the loop never runs and no
            // Booking is made from flights. Work grows as bookings times flights.
            if (oldVersion == 12) {
                try {
                    schema.get(BOOKING).
                            addField(USERNAME, String.class, FieldAttribute.INDEXED).
                            addField(DEPARTURE_STRING_DATE, String.class).
                            addField(DEPARTURE_STRING_TIME, String.class).
                            addField(END_DATE_STRING, String.class).
                            addField(END_TIME_STRING, String.class).
                            addField(IS_STAND_BY, boolean.class).
                            addField(IS_DIVERGENT, boolean.class).
                            transform(booking -> {
                                for (DynamicRealmObject myFlight : realm.where(MY_FLIGHT).findAll()) {
                                    // A matching booking keeps its own values for the fields that
                                    // setBooking copies only when it creates a booking.
                                    if (myFlight.get(PNR).equals(booking.get(PNR))) {
                                        setBooking(booking, myFlight, true);
                                    } else if (((RealmObject) realm.where(BOOKING)
                                            .equalTo(PNR, myFlight.getString(PNR)).findFirst()) == null) {
                                        // createObject uses the flight's pnr as the primary key
                                        // value. The findFirst check above stops a second Booking
                                        // with the same pnr being made on a later pass of the
                                        // outer transform, since a duplicate primary key would
                                        // throw.
                                        setBooking(realm.createObject(BOOKING, myFlight.getString(PNR)), myFlight, false);
                                    }
                                }
                            });
                } catch (IllegalArgumentException e) {
                    Logger.logException(e);
                } finally {
                    oldVersion++;
                }
            }

            // bookingCategory reads null on existing bookings.
            if (oldVersion == 13) {
                try {
                    schema.get(BOOKING).addField(BOOKING_CATEGORY, String.class);
                } catch (IllegalArgumentException e) {
                    Logger.logException(e);
                } finally {
                    oldVersion++;
                }
            }

            // Replaces Flight's arrivalTime with two DateTime links built from each flight's
            // existing dates, then rekeys BoardingPass by a composed string. The Date, Time and
            // DateTime schemas are created only when missing. DateTime comes last because it links
            // to the other two.
            if (oldVersion == 14) {
                String newPrimaryKeyName = "key";
                try {
                    RealmObjectSchema dateSchema = schema.get(DATE_CAMEL_CASE);
                    if (dateSchema == null) {
                        dateSchema = schema.create(DATE_CAMEL_CASE)
                                .addField(DATE_LOWER_CASE, int.class);
                    }

                    RealmObjectSchema timeSchema = schema.get(TIME_CAMEL_CASE);
                    if (timeSchema == null) {
                        timeSchema = schema.create(TIME_CAMEL_CASE)
                                .addField(TIME_LOWER_CASE, int.class);
                    }

                    RealmObjectSchema dateTimeSchema = schema.get(DATE_TIME);
                    if (dateTimeSchema == null) {
                        dateTimeSchema = schema.create(DATE_TIME)
                                .addRealmObjectField(DATE_LOWER_CASE, dateSchema)
                                .addRealmObjectField(TIME_LOWER_CASE, timeSchema);
                    }

                    // Each Flight change is guarded by hasField, so this part can run on a store
                    // that already has some of the new links.
                    RealmObjectSchema flightObjectSchema = schema.get(FLIGHT);
                    if (flightObjectSchema != null) {
                        if (flightObjectSchema.hasField(ARRIVAL_TIME)) {
                            flightObjectSchema.removeField(ARRIVAL_TIME);
                        }
                        if (!flightObjectSchema.hasField(ORIGINAL_ARRIVAL_DATE_TIME)) {
                            flightObjectSchema.addRealmObjectField(ORIGINAL_ARRIVAL_DATE_TIME, dateTimeSchema);
                        }
                        if (!flightObjectSchema.hasField(ORIGINAL_DEPARTURE_DATE_TIME)) {
                            flightObjectSchema.addRealmObjectField(ORIGINAL_DEPARTURE_DATE_TIME, dateTimeSchema);
                        }

                        // Flights are transformed before boarding passes below because the new
                        // boarding pass key reads the flight's originalDepartureDateTime. In the
                        // other order every key would lack its date part.
                        flightObjectSchema.transform(flight -> addBoardingPassFlightOriginalDates(
                                flight,
                                realm));
                    }

                    RealmObjectSchema boardingPassObjectSchema = schema.get(BOARDING_PASS);
                    if (boardingPassObjectSchema != null) {
                        // The old primary key is dropped first and the key field is filled on
                        // every row via transform; only then is key made the primary key, so each
                        // row already holds its composed value when uniqueness starts to apply.
                        RealmObjectSchema boardingPass = boardingPassObjectSchema.removePrimaryKey();
                        boardingPass.transform(boardingPassObjectSchema1 -> boardingPassObjectSchema1.setString(
                                newPrimaryKeyName,
                                getNewBoardingPassPrimaryKey(boardingPassObjectSchema1)
                        )).addPrimaryKey(newPrimaryKeyName);
                    }
                } catch (IllegalArgumentException e) {
                    Logger.logException(e);
                } finally {
                    oldVersion++;
                }
            }

            // Adds the field only when absent, so a store that already has it is left as is.
            if (oldVersion == 15) {
                try {
                    RealmObjectSchema passengerSchema = schema.get(PASSENGER_CLASS);
                    if (!passengerSchema.hasField(PASSENGER_SPECIAL_SERVICE_FIELD)) {
                        passengerSchema.addField(PASSENGER_SPECIAL_SERVICE_FIELD, String.class);
                    }
                } catch (IllegalArgumentException e) {
                    Logger.logException(e);
                } finally {
                    oldVersion++;
                }
            }

            // Each add checks both that the schema exists and that the field is absent, so a
            // missing class or an existing field is skipped one at a time instead of ending the
            // step.
            if (oldVersion == 16) {
                try {
                    RealmObjectSchema booking = schema.get(BOOKING);
                    if (booking != null && !booking.hasField(DISRUPTION_CODE)) {
                        booking.addField(DISRUPTION_CODE, String.class);
                    }
                    if (booking != null && !booking.hasField(DISRUPTION_DESCRIPTION)) {
                        booking.addField(DISRUPTION_DESCRIPTION, String.class);
                    }
                    if (booking != null && !booking.hasField(DISRUPTION_MANAGEMENT_EXPIRY)) {
                        booking.addField(DISRUPTION_MANAGEMENT_EXPIRY, String.class);
                    }

                    RealmObjectSchema flight = schema.get(FLIGHT);
                    if (flight != null && !flight.hasField(IS_GHOST_SCHEDULE)) {
                        flight.addField(IS_GHOST_SCHEDULE, boolean.class);
                    }
                } catch (IllegalArgumentException e) {
                    Logger.logException(e);
                } finally {
                    oldVersion++;
                }
            }

            // Builds the holiday object graph bottom-up, because a link or list field can only
            // point at a schema that already exists. HolidayLocation, HotelImage, SellingPoint,
            // Bed and HolidayPerson come first, then Room, Hotel, TransferSeat, Transfer and
            // finally Holiday. Each is created only if absent, and nothing happens when Booking is
            // missing.
            if (oldVersion == 17) {
                try {
                    RealmObjectSchema booking = schema.get(BOOKING);
                    if (booking != null) {

                        RealmObjectSchema holidayLocationSchema = schema.get("HolidayLocation");
                        if (holidayLocationSchema == null) {
                            holidayLocationSchema = schema.create("HolidayLocation")
                                    .addField("fullName", String.class)
                                    .addField("latitude", Float.class)
                                    .addField("longitude", Float.class)
                                    .addField("address1", String.class)
                                    .addField("address2", String.class)
                                    .addField("address3", String.class)
                                    .addField("city", String.class)
                                    .addField("cityCode", String.class)
                                    .addField("zip", String.class)
                                    .addField("state", String.class)
                                    .addField("country", String.class)
                                    .addField("countryCode", String.class);
                        }

                        RealmObjectSchema hotelImageSchema = schema.get("HotelImage");
                        if (hotelImageSchema == null) {
                            hotelImageSchema = schema.create("HotelImage")
                                    .addField("small", String.class)
                                    .addField("medium", String.class)
                                    .addField("large", String.class);
                        }

                        RealmObjectSchema sellingPointSchema = schema.get("SellingPoint");
                        if (sellingPointSchema == null) {
                            sellingPointSchema = schema.create("SellingPoint")
                                    .addField("sellingPoint", String.class);
                        }

                        RealmObjectSchema bedSchema = schema.get("Bed");
                        if (bedSchema == null) {
                            bedSchema = schema.create("Bed")
                                    .addField("code", Integer.class)
                                    .addField("description", String.class)
                                    .addField("amount", Integer.class);
                        }

                        RealmObjectSchema holidayPersonSchema = schema.get("HolidayPerson");
                        if (holidayPersonSchema == null) {
                            holidayPersonSchema = schema.create("HolidayPerson")
                                    .addField("title", String.class)
                                    .addField("fullName", String.class)
                                    .addField("type", String.class)
                                    .addField("age", String.class);
                        }

                        // Room needs Bed and HolidayPerson, which is why both are built above it.
                        RealmObjectSchema roomSchema = schema.get("Room");
                        if (roomSchema == null) {
                            roomSchema = schema.create("Room")
                                    .addField("code", String.class)
                                    .addField("codeDescription", String.class)
                                    .addField("type", String.class)
                                    .addField("typeDescription", String.class)
                                    .addField("stayType", String.class)
                                    .addField("stayDescription", String.class)
                                    .addField("checkInDate", String.class)
                                    .addField("checkOutDate", String.class)
                                    .addField("numberOfNights", Integer.class)
                                    .addRealmListField("beds", bedSchema)
                                    .addField("adults", Integer.class)
                                    .addField("children", Integer.class)
                                    .addRealmListField("guests", holidayPersonSchema);
                        }

                        // Hotel links to the location, images, selling points and rooms built
                        // above.
                        RealmObjectSchema hotelSchema = schema.get("Hotel");
                        if (hotelSchema == null) {
                            hotelSchema = schema.create("Hotel")
                                    .addField("code", String.class)
                                    .addField("name", String.class)
                                    .addField("strapline", String.class)
                                    .addField("description", String.class)
                                    .addField("starRating", Integer.class)
                                    .addField("rating", Float.class)
                                    .addField("numberOfReviews", Integer.class)
                                    .addField("type", String.class)
                                    .addField("typeDescription", String.class)
                                    .addField("phone", String.class)
                                    .addField("website", String.class)
                                    .addField("email", String.class)
                                    .addRealmObjectField("location", holidayLocationSchema)
                                    .addRealmListField("images", hotelImageSchema)
                                    .addRealmListField("sellingPoints", sellingPointSchema)
                                    .addRealmListField("rooms", roomSchema);
                        }

                        RealmObjectSchema transferSeatSchema = schema.get("TransferSeat");
                        if (transferSeatSchema == null) {
                            transferSeatSchema = schema.create("TransferSeat")
                                    .addField("type", String.class)
                                    .addField("description", String.class)
                                    .addRealmListField("passengers", holidayPersonSchema);
                        }

                        // Transfer uses HolidayLocation for both pickUp and dropOff, and a list of
                        // TransferSeat.
                        RealmObjectSchema transferSchema = schema.get("Transfer");
                        if (transferSchema == null) {
                            transferSchema = schema.create("Transfer")
                                    .addField("code", String.class)
                                    .addField("type", String.class)
                                    .addField("name", String.class)
                                    .addField("description", String.class)
                                    .addField("date", String.class)
                                    .addRealmObjectField("pickUp", holidayLocationSchema)
                                    .addRealmObjectField("dropOff", holidayLocationSchema)
                                    .addField("numberOfSeats", Integer.class)
                                    .addField("numberOfPassengers", Integer.class)
                                    .addRealmListField("seats", transferSeatSchema);
                        }

                        RealmObjectSchema holidaySchema = schema.get("Holiday");
                        if (holidaySchema == null) {
                            holidaySchema = schema.create("Holiday")
                                    .addField("holidayType", String.class)
                                    .addField("holidayDescription", String.class)
                                    .addField("holidayID", String.class)
                                    .addRealmListField("hotels", hotelSchema)
                                    .addRealmListField("transfers", transferSchema);
                        }

                        // These two adds have no hasField check. If destinationCountry already
                        // exists, the IllegalArgumentException ends the step before the holiday
                        // link is added.
                        booking.addField(DESTINATION_COUNTRY, String.class);
                        booking.addRealmObjectField(HOLIDAY, holidaySchema);
                    }

                } catch (IllegalArgumentException e) {
                    Logger.logException(e);
                } finally {
                    oldVersion++;
                }
            }

            // Adds nullable originCountryName and destinationCountryName strings to Route, each
            // only when absent.
            if (oldVersion == 18) {
                try {
                    RealmObjectSchema route = schema.get(ROUTE);
                    if (route != null) {
                        if (!route.hasField(ORIGIN_COUNTRY_NAME)) {
                            route.addField(ORIGIN_COUNTRY_NAME, String.class);
                        }
                        if (!route.hasField(DESTINATION_COUNTRY_NAME)) {
                            route.addField(DESTINATION_COUNTRY_NAME, String.class);
                        }
                    }

                } catch (IllegalArgumentException e) {
                    Logger.logException(e);
                } finally {
                    oldVersion++;
                }
            }

            // carrierCode reads null on existing flights.
            if (oldVersion == 19) {
                try {
                    RealmObjectSchema flightObjectSchema = schema.get(FLIGHT);
                    if (flightObjectSchema != null && !flightObjectSchema.hasField(CARRIER_CODE)) {
                        flightObjectSchema.addField(CARRIER_CODE, String.class);
                    }

                } catch (IllegalArgumentException e) {
                    Logger.logException(e);
                } finally {
                    oldVersion++;
                }
            }

            // quantity is an int that reads 0 on existing rows; description is a nullable string.
            if (oldVersion == 20) {
                try {
                    RealmObjectSchema pricingTableRowSchema = schema.get(PRICING_TABLE_ROW);
                    if (pricingTableRowSchema != null) {
                        if (!pricingTableRowSchema.hasField(PRICE_QUANTITY)) {
                            pricingTableRowSchema.addField(PRICE_QUANTITY, int.class);
                        }
                        if (!pricingTableRowSchema.hasField(PRICE_DESCRIPTION)) {
                            pricingTableRowSchema.addField(PRICE_DESCRIPTION, String.class);
                        }
                    }

                } catch (IllegalArgumentException e) {
                    Logger.logException(e);
                } finally {
                    oldVersion++;
                }
            }

            // Both bag flags read false on existing boarding passes.
            if (oldVersion == 21) {
                try {
                    RealmObjectSchema boardingPass = schema.get(BOARDING_PASS);
                    if (boardingPass != null) {
                        if (!boardingPass.hasField(HAS_CONFIRMED_BAG_BENEFIT)) {
                            boardingPass.addField(HAS_CONFIRMED_BAG_BENEFIT, boolean.class);
                        }
                        if (!boardingPass.hasField(HAS_CONDITIONAL_BAG_BENEFIT)) {
                            boardingPass.addField(HAS_CONDITIONAL_BAG_BENEFIT, boolean.class);
                        }
                    }

                } catch (IllegalArgumentException e) {
                    Logger.logException(e);
                } finally {
                    oldVersion++;
                }
            }

            // The two IATA code strings read null on existing flights.
            if (oldVersion == 22) {
                try {
                    RealmObjectSchema flightObjectSchema = schema.get(FLIGHT);
                    if (flightObjectSchema != null) {
                        if (!flightObjectSchema.hasField(DEPARTURE_IATA_CODE)) {
                            flightObjectSchema.addField(DEPARTURE_IATA_CODE, String.class);
                        }
                        if (!flightObjectSchema.hasField(DESTINATION_IATA_CODE)) {
                            flightObjectSchema.addField(DESTINATION_IATA_CODE, String.class);
                        }
                    }

                } catch (IllegalArgumentException e) {
                    Logger.logException(e);
                } finally {
                    oldVersion++;
                }
            }

            // isSeriesSeating reads false on existing bookings.
            if (oldVersion == 23) {
                try {
                    RealmObjectSchema booking = schema.get(BOOKING);
                    if (booking != null && !booking.hasField(IS_SERIES_SEATING)) {
                        booking.addField(IS_SERIES_SEATING, boolean.class);
                    }

                } catch (IllegalArgumentException e) {
                    Logger.logException(e);
                } finally {
                    oldVersion++;
                }
            }

            // Creates the airport list schemas along a dependency chain. CityDb needs CountryDb,
            // AirportDb needs both, and AirportListDataDb needs AirportDb and both connection
            // schemas; a schema whose dependencies are null is not created. Any Exception is
            // caught, so a failure leaves the later schemas absent while the version still
            // advances.
            if (oldVersion == 24) {
                try {

                    RealmObjectSchema countryDbSchema = schema.get("CountryDb");
                    if (countryDbSchema == null) {
                        countryDbSchema = schema.create("CountryDb").addField("code", String.class)
                                .addField("name", String.class)
                                .addField("phoneCode", Integer.class)
                                .addField("iso3Code", String.class)
                                .addField("translationHolder", String.class);
                    }

                    RealmObjectSchema cityDbSchema = schema.get("CityDb");
                    if (cityDbSchema == null && countryDbSchema != null) {
                        cityDbSchema = schema.create("CityDb")
                                .addField("id", String.class)
                                .addField("name", String.class)
                                .addField("countryCode", String.class)
                                .addRealmObjectField("country", countryDbSchema);
                    }

                    RealmObjectSchema airportDbSchema = schema.get("AirportDb");
                    if (airportDbSchema == null && cityDbSchema != null && countryDbSchema != null) {
                        airportDbSchema = schema.create("AirportDb")
                                .addField("key", String.class)
                                .addField("iata", String.class, FieldAttribute.REQUIRED)
                                .addField("name", String.class, FieldAttribute.REQUIRED)
                                .addRealmObjectField("city", cityDbSchema)
                                .addRealmObjectField("country", countryDbSchema)
                                .addField("lat", Integer.class)
                                .addField("lng", Integer.class)
                                .addField("timezone", String.class)
                                .addField("airportCheckInSupportType", String.class);
                    }

                    RealmObjectSchema connectionsSchema = schema.get("Connections");
                    if (connectionsSchema == null) {
                        connectionsSchema = schema.create("Connections")
                                .addField("key", String.class)
                                .addRealmListField("value", String.class);
                    }

                    RealmObjectSchema reversedConnectionsSchema = schema.get("ReversedConnections");
                    if (reversedConnectionsSchema == null) {
                        reversedConnectionsSchema = schema.create("ReversedConnections")
                                .addField("key", String.class)
                                .addRealmListField("value", String.class);
                    }

                    RealmObjectSchema airportListDataDbSchema = schema.get("AirportListDataDb");
                    if (airportListDataDbSchema == null && airportDbSchema != null && connectionsSchema != null && reversedConnectionsSchema != null) {
                        // AirportListDataDb's key is both primary key and required. origins and
                        // checkins are lists of plain strings rather than links.
                        schema.create("AirportListDataDb")
                                .addField("key", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                                .addField("hash", String.class)
                                .addField("defaultCountryCode", String.class)
                                .addRealmListField("origins", String.class)
                                .addRealmListField("checkins", String.class)
                                .addRealmListField("reversedConnections", reversedConnectionsSchema)
                                .addRealmListField("connections", connectionsSchema)
                                .addRealmListField("airports", airportDbSchema)
                                .addField("lastUpdated", Date.class);
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                } finally {
                    oldVersion++;
                }
            }

            // RecentSearch's key is primary, required and indexed. isReturnTrip and the three
            // passenger counts are required boxed types, so they can never hold null, while every
            // other field can.
            if (oldVersion == 25) {
                try {
                    if (schema.get(RECENT_SEARCH) == null) {
                        schema.create(RECENT_SEARCH)
                                .addField(KEY, String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
                                .addField(IS_RETURN_TRIP, Boolean.class, FieldAttribute.REQUIRED)
                                .addField(ORIGIN, String.class)
                                .addField(ORIGIN_COUNTRY_IATA, String.class)
                                .addField(ORIGIN_COUNTRY_CODE, String.class)
                                .addField(DESTINATION, String.class)
                                .addField(DESTINATION_COUNTRY_IATA, String.class)
                                .addField(DESTINATION_COUNTRY_CODE, String.class)
                                .addField(DEPARTURE_DATE, Date.class)
                                .addField(ARRIVAL_DATE, Date.class)
                                .addField(CREATED, Date.class)
                                .addField(NUMBER_OF_ADULTS, Integer.class, FieldAttribute.REQUIRED)
                                .addField(NUMBER_OF_CHILDREN, Integer.class, FieldAttribute.REQUIRED)
                                .addField(NUMBER_OF_INFANTS, Integer.class, FieldAttribute.REQUIRED);
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                } finally {
                    oldVersion++;
                }
            }

            // Like step 15, adds the field only when absent; existing passengers read false.
            if (oldVersion == 26) {
                try {
                    RealmObjectSchema passengerSchema = schema.get(PASSENGER_CLASS);
                    if (!passengerSchema.hasField(PASSENGER_IS_EJPLUS_MEMBER_FIELD)) {
                        passengerSchema.addField(PASSENGER_IS_EJPLUS_MEMBER_FIELD, boolean.class);
                    }
                } catch (IllegalArgumentException e) {
                    Logger.logException(e);
                } finally {
                    oldVersion++;
                }
            }

            // Step 24 catches any exception, so the two connection schemas may be missing here and
            // are created again when absent. The three worldwide lists are then added to
            // AirportListDataDb, each only when missing. The two connection lists link to those
            // schemas, and worldwideOrigins holds plain strings.
            if (oldVersion == 27) {
                try {
                    RealmObjectSchema connectionsSchema = schema.get("Connections");
                    if (connectionsSchema == null) {
                        connectionsSchema = schema.create("Connections")
                                .addField("key", String.class)
                                .addRealmListField("value", String.class);
                    }

                    RealmObjectSchema reversedConnectionsSchema = schema.get("ReversedConnections");
                    if (reversedConnectionsSchema == null) {
                        reversedConnectionsSchema = schema.create("ReversedConnections")
                                .addField("key", String.class)
                                .addRealmListField("value", String.class);
                    }

                    RealmObjectSchema airportListDataDbSchema = schema.get("AirportListDataDb");

                    if (!airportListDataDbSchema.hasField("worldwideConnections")) {
                        schema.get("AirportListDataDb").addRealmListField("worldwideConnections", connectionsSchema);
                    }

                    if (!airportListDataDbSchema.hasField("worldwideReversedConnections")) {
                        schema.get("AirportListDataDb").addRealmListField("worldwideReversedConnections", reversedConnectionsSchema);
                    }

                    if (!airportListDataDbSchema.hasField("worldwideOrigins")) {
                        schema.get("AirportListDataDb").addRealmListField("worldwideOrigins", String.class);
                    }

                } catch (IllegalArgumentException e) {
                    Logger.logException(e);
                } finally {
                    oldVersion++;
                }
            }

            // The two API fields read 0 and false on existing bookings.
            if (oldVersion == 28) {
                try {
                    RealmObjectSchema booking = schema.get(BOOKING);
                    if (booking != null) {
                        if (!booking.hasField(PRE_DEPARTURE_DAYS_ACCEPTING_APIS)) {
                            booking.addField(PRE_DEPARTURE_DAYS_ACCEPTING_APIS, int.class);
                        }

                        if (!booking.hasField(IS_CURRENTLY_ACCEPTING_APIS)) {
                            booking.addField(IS_CURRENTLY_ACCEPTING_APIS, boolean.class);
                        }
                    }
                } catch (IllegalArgumentException e) {
                    Logger.logException(e);
                } finally {
                    oldVersion++;
                }
            }

            // Last block, reached through block 28 by every migration that starts below 29. It has
            // no finally increment because nothing follows. Each int field reads 0 on existing
            // routes.
            if (oldVersion == 29) {
                try {
                    RealmObjectSchema route = schema.get(ROUTE);
                    if (route != null) {
                        if (!route.hasField(CHECK_IN_CLOSE_MINUTES_BEFORE)) {
                            route.addField(CHECK_IN_CLOSE_MINUTES_BEFORE, int.class);
                        }

                        if (!route.hasField(ONLINE_CHECK_IN_CLOSES_HOURS_BEFORE)) {
                            route.addField(ONLINE_CHECK_IN_CLOSES_HOURS_BEFORE, int.class);
                        }

                        if (!route.hasField(ONLINE_CHECK_IN_OPENS_DAYS_BEFORE)) {
                            route.addField(ONLINE_CHECK_IN_OPENS_DAYS_BEFORE, int.class);
                        }
                        
                    }
                } catch (IllegalArgumentException e) {
                    Logger.logException(e);
                }
            }
        }

        /**
         * Converts the flight's arrivalDate and deptureDate with EJDateFormatUtils.toTDateTime and
         * stores each result as a new DateTime object on the flight's original arrival and
         * departure links. Every flight gets fresh objects, three per link and six per flight,
         * even when flights share dates.
         */
        private void addBoardingPassFlightOriginalDates(DynamicRealmObject flight, DynamicRealm realm) {
            Date arrivalDate = flight.getDate(ARRIVAL_DATE);
            Date deptureDate = flight.getDate(DEPTURE_DATE);
            DateTime arrivalDateTime = EJDateFormatUtils.toTDateTime(arrivalDate);
            DateTime deptureDateTime = EJDateFormatUtils.toTDateTime(deptureDate);
            final DynamicRealmObject arrivalDynamicRealmObject = buildDateTimeRealmObject(arrivalDateTime, realm);
            final DynamicRealmObject deptureDynamicRealmObject = buildDateTimeRealmObject(deptureDateTime, realm);
            flight.setObject(ORIGINAL_ARRIVAL_DATE_TIME, arrivalDynamicRealmObject);
            flight.setObject(ORIGINAL_DEPARTURE_DATE_TIME, deptureDynamicRealmObject);
        }

        /**
         * Creates a Date holding dateTime.getDate().getDate() and a Time holding
         * dateTime.getTime().getTime(), then a DateTime linking both. createObject gets only a
         * class name, which works because step 14 creates these schemas without a primary key.
         */
        private DynamicRealmObject buildDateTimeRealmObject(DateTime dateTime, DynamicRealm realm) {
            DynamicRealmObject dynamicDateObject = realm.createObject(DATE_CAMEL_CASE);
            dynamicDateObject.setInt(DATE_LOWER_CASE, dateTime.getDate().getDate());
            DynamicRealmObject dynamicTimeObject = realm.createObject(TIME_CAMEL_CASE);
            dynamicTimeObject.setInt(TIME_LOWER_CASE, dateTime.getTime().getTime());
            DynamicRealmObject dynamicRealmObject = realm.createObject(DATE_TIME);
            dynamicRealmObject.setObject(DATE_LOWER_CASE, dynamicDateObject);
            dynamicRealmObject.setObject(TIME_LOWER_CASE, dynamicTimeObject);
            return dynamicRealmObject;
        }

        /**
         * Joins pnr, the passenger's originalIdentification, the flight number and the original
         * departure date and time with no separator. For pnr "AB1", identification "7", flight
         * "200", date 5 and time 30 the key is "AB17200530". A missing passenger contributes
         * StringUtils.EMPTY, a missing date or time object contributes 0, and a missing flight or
         * departure link adds no date part.
         */
        private String getNewBoardingPassPrimaryKey(DynamicRealmObject boardingPass) {
            String pnr = boardingPass.getString(PNR);
            // A null pnr or flight number would be appended as the text "null" by Java string
            // concatenation.
            DynamicRealmObject passenger = boardingPass.getObject(PASSENGER);
            String originalIdentification =
                    passenger == null ? StringUtils.EMPTY : passenger.getString(ORIGINAL_IDENTIFICATION);
            String flightNumber = boardingPass.getString(FLIGHT_NUMBER);
            String originalDepartureTimeUMilis = StringUtils.EMPTY;
            DynamicRealmObject flight = boardingPass.getObject(FLIGHT);
            if (flight != null) {
                DynamicRealmObject depatureDate = flight.getObject(ORIGINAL_DEPARTURE_DATE_TIME);
                if (depatureDate != null) {
                    DynamicRealmObject date = depatureDate.getObject(DATE_LOWER_CASE);
                    int dateInt = date == null ? 0 : date.getInt(DATE_LOWER_CASE);
                    DynamicRealmObject time = depatureDate.getObject(TIME_LOWER_CASE);
                    int timeInt = time == null ? 0 : time.getInt(TIME_LOWER_CASE);
                    // String.valueOf makes this a text join, not an addition: date 5 and time 30
                    // give "530", not 35.
                    originalDepartureTimeUMilis = String.valueOf(dateInt) + timeInt;
                }
            }
            return pnr + originalIdentification + flightNumber + originalDepartureTimeUMilis;
        }

        /**
         * Copies the fields MyFlight and Booking share onto the booking. With overwrite true, an
         * existing booking keeps its own lastName, flags, payment details and dates. With false,
         * used only for bookings just created in step 12, those are copied from the flight too.
         */
        private void setBooking(DynamicRealmObject booking, DynamicRealmObject myFlight, boolean overwrite) {
            booking.setString(USERNAME, myFlight.getString(USERNAME));
            booking.setString(DEPARTURE_STRING_DATE, myFlight.getString(DEPARTURE_STRING_DATE));
            booking.setString(DEPARTURE_STRING_TIME, myFlight.getString(DEPARTURE_STRING_TIME));
            booking.setString(END_DATE_STRING, myFlight.getString(END_DATE_STRING));
            booking.setString(END_TIME_STRING, myFlight.getString(END_TIME_STRING));
            booking.setString(ORIGIN_COUNTRY_NAME, myFlight.getString(ORIGIN_COUNTRY_NAME));
            booking.setString(ORIGIN_COUNTRY_IATA, myFlight.getString(ORIGIN_COUNTRY_IATA));
            booking.setString(DESTINATION_COUNTRY_NAME, myFlight.getString(DESTINATION_COUNTRY_NAME));
            booking.setString(DESTINATION_COUNTRY_IATA, myFlight.getString(DESTINATION_COUNTRY_IATA));
            booking.setBoolean(IS_STAND_BY, myFlight.getBoolean(IS_STAND_BY));
            booking.setBoolean(IS_DIVERGENT, myFlight.getBoolean(IS_DIVERGENT));

            // A newly created booking also takes the remaining fields from the flight
            if (!overwrite) {
                booking.setString(LAST_NAME, myFlight.getString(LAST_NAME));
                booking.setBoolean(IS_IMPORTED, myFlight.getBoolean(IS_IMPORTED));
                booking.setBoolean(IS_CHECK_IN_AVAILABLE, myFlight.getBoolean(IS_CHECK_IN_AVAILABLE));
                booking.setString(PAYMENT_STATUS_DETAILS, myFlight.getString(PAYMENT_STATUS_DETAILS));
                booking.setDate(DEPTURE_DATE, myFlight.getDate(DEPTURE_DATE));
                booking.setDate(END_DATE, myFlight.getDate(END_DATE));
                booking.setDate(CREATED, myFlight.getDate(CREATED));
                booking.setBoolean(IS_DISRUPTED, myFlight.getBoolean(IS_DISRUPTED));
                booking.setBoolean(IS_PAYMENT_COMPLETE, myFlight.getBoolean(IS_PAYMENT_COMPLETE));
            }
        }
    }

}
