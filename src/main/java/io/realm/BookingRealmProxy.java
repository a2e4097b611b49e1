/*
 * Maps the Booking model onto a Realm table named class_Booking. Each instance wraps one row, and
 * its realmGet$/realmSet$ accessors read and write columns by index, using a column-info object
 * taken from the thread-local object context. Static methods cover the table's life cycle.
 * createRealmObjectSchema and initTable build the schema and the table, creating the linked
 * Passenger, PassengerSelection, Component, AdditionalInfoLine and Pricing classes first when they
 * are absent, and validateTable checks an existing file against the expected 21 columns. The JSON,
 * copy, insert and detach routines move data between plain Booking objects, JSON and the database.
 * The primary key pnr cannot change once a row exists, so every writing path first finds or
 * creates the row by pnr and then fills the other fields.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixrerex.easyjet.domain.model.AdditionalInfoLine;
import com.ixrerex.easyjet.domain.model.Booking;
import com.ixrerex.easyjet.domain.model.Component;
import com.ixrerex.easyjet.domain.model.Passenger;
import com.ixrerex.easyjet.domain.model.PassengerSelection;
import com.ixrerex.easyjet.domain.model.Pricing;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy$CacheData;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so it can be returned wherever a Booking is expected. Every persisted accessor
 * is overridden to go to the bound row instead of Java fields, and the four list fields are
 * wrapped lazily and cached per instance. equals and hashCode are based on row identity rather
 * than field values.
 */
public class BookingRealmProxy extends Booking
        implements RealmObjectProxy, BookingRealmProxyInterface {

    /**
     * Names of the 21 persisted fields, in the same order in which initTable adds the columns and
     * createRealmObjectSchema adds the properties. getFieldNames hands this list out, and it is
     * wrapped unmodifiable so that no caller can change the shared copy.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("pnr");
        fieldNames.add("lastName");
        fieldNames.add("isImported");
        fieldNames.add("isCheckInAvailable");
        fieldNames.add("passengers");
        fieldNames.add("passengerSelections");
        fieldNames.add("components");
        fieldNames.add("additionalInfo");
        fieldNames.add("pricing");
        fieldNames.add("isReadOnly");
        fieldNames.add("isFlexi");
        fieldNames.add("paymentStatusDetails");
        fieldNames.add("departureDate");
        fieldNames.add("endDate");
        fieldNames.add("created");
        fieldNames.add("originCountryName");
        fieldNames.add("originCountryIata");
        fieldNames.add("destinationCountryName");
        fieldNames.add("destinationCountryIata");
        fieldNames.add("isDisrupted");
        fieldNames.add("isPaymentComplete");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indexes for class_Booking. The value is read from the object context in
     * injectObjectContext, and every accessor looks up its column here, so it must be set before
     * any get or set touches the row.
     */
    private BookingRealmProxy$BookingColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag, the accept-default flag and the exclude
     * list for this instance. It stays null until injectObjectContext runs, which is why every
     * accessor tests it first and injects on demand.
     */
    private ProxyState<Booking> proxyState;
    /**
     * Cached managed wrapper over the passengers link list. It is built on the first
     * realmGet$passengers and reused afterwards, so repeated reads return the same RealmList
     * instance instead of a new wrapper each time.
     */
    private RealmList<Passenger> passengersRealmList;
    /**
     * Cached wrapper for the passengerSelections link list, built on first read like the
     * passengers cache.
     */
    private RealmList<PassengerSelection> passengerSelectionsRealmList;
    /**
     * Cached wrapper for the components link list, built on first read.
     */
    private RealmList<Component> componentsRealmList;
    /**
     * Cached wrapper for the additionalInfo link list, built on first read.
     */
    private RealmList<AdditionalInfoLine> additionalInfoRealmList;

    /**
     * Package-private, so proxies are created only from this package, always while the
     * thread-local object context holds the target row. proxyState can already be non-null here
     * only if an overridden accessor ran during the superclass constructor and injected the
     * context early, and the null test avoids injecting it a second time.
     */
    BookingRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Until this call, isUnderConstruction reports true, so setters invoked during
        // construction take the default-value path. Afterwards every setter writes through the
        // Row, and realmSet$pnr starts to throw.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, the row, the column info, the accept-default flag and the exclude list out
     * of the per-thread object context into a new ProxyState. Callers such as
     * createOrUpdateUsingJsonObject and copyOrUpdate set that context just before calling the
     * constructor and clear it in a finally block, so a proxy must be constructed while the
     * context is filled.
     */
    private void injectObjectContext() {
        // BaseRealm.objectContext is thread-local, so the values read here belong to whatever
        // creation is running on the current thread.
        final BaseRealm$RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BookingRealmProxy$BookingColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Booking>(Booking.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row, after checking that the owning Realm is still
     * usable. Nothing is cached on the proxy, so every call goes to the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$pnr() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pnrIndex);
    }

    /**
     * The key is written when the row is created, so during construction there is nothing to do
     * and the value is ignored. After construction any call throws a RealmException, even when it
     * passes the value already stored, once the validity check has passed.
     */
    public void realmSet$pnr(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'pnr' cannot be changed after object was created.");
        }
        // This is the primary key, just ignore;
    }

    /**
     * The column is nullable, so this returns null when no last name was stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$lastName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastNameIndex);
    }

    /**
     * Has two write paths. During construction, the value is written through the Table with the
     * trailing flag true, and only when accept-default is on; otherwise it is dropped. After
     * construction, the Realm is checked and the value goes through the Row. In both paths a null
     * clears the nullable column instead of storing a string.
     */
    public void realmSet$lastName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        // While under construction, writes go only through the accept-default branch. When that
        // flag is false, the value is silently ignored, and the return skips the normal Row write
        // below.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.lastNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.lastNameIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        // The validity check comes before touching the row, so a closed or invalid Realm fails
        // here before any write is tried.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastNameIndex, value);
        }
    }

    /**
     * isImported is a non-nullable column, so unlike the date getters there is no null test before
     * reading.
     */
    public boolean realmGet$isImported() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isImportedIndex);
    }

    /**
     * The parameter is a primitive boolean, so there is no null branch. The construction path
     * writes only when accept-default is on, and after construction the Row is written once the
     * validity check has passed.
     */
    public void realmSet$isImported(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.isImportedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isImportedIndex, value);
    }

    /**
     * Reads the non-nullable isCheckInAvailable column after the validity check.
     */
    public boolean realmGet$isCheckInAvailable() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCheckInAvailableIndex);
    }

    /**
     * Same two-path write as the other boolean setters, aimed at the isCheckInAvailable column.
     */
    public void realmSet$isCheckInAvailable(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.isCheckInAvailableIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCheckInAvailableIndex, value);
    }

    /**
     * Returns the cached list when one exists. Otherwise it wraps the row's link list for the
     * passengers column in a RealmList bound to this Realm and caches it. Additions and removals
     * made through the returned list therefore act on the stored links.
     */
    public RealmList<Passenger> realmGet$passengers() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // The validity check runs even when the cached list will be returned, so reading through a
        // proxy whose Realm is no longer valid still fails.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (passengersRealmList != null) {
            return passengersRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.passengersIndex);
            passengersRealmList = new RealmList<Passenger>(Passenger.class, linkView, proxyState.getRealm$realm());
            return passengersRealmList;
        }
    }

    /**
     * Replaces the whole link list: existing links are cleared first, then each element's row
     * index is appended in list order. During construction the call is skipped when accept-default
     * is off or passengers is in the exclude list. An unmanaged list is rebuilt with each
     * unmanaged item copied into the Realm, while null and already-managed items are kept as they
     * are.
     */
    public void realmSet$passengers(RealmList<Passenger> value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            // Names in the exclude list are skipped here. createOrUpdateUsingJsonObject adds each
            // link key found in its JSON to that list before creating the object, and then sets
            // those fields from the JSON afterwards.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("passengers")) {
                return;
            }
            // Builds a new list instead of editing the one passed in, so the caller's unmanaged
            // list and its items are left as they were.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Passenger> original = value;
                value = new RealmList<Passenger>();
                for (Passenger item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm returns the managed counterpart, which is what the link loop
                        // below needs, since only managed rows have an index to link.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths reach this point. A construction-time write falls through here after the copy
        // step, unlike the scalar setters, which return early.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.passengersIndex);
        // Clearing comes before the null test, so passing null leaves the list empty rather than
        // unchanged. If an element fails a check below, the exception is thrown after the clear,
        // and the links added so far stay in place.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Every element must be managed and still valid. An unmanaged object would have no row
            // to link, which is why the construction path above copies such objects into the Realm
            // first.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject)))
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            // Compares Realm instances by reference, so an object managed by a different instance
            // throws here even when that instance uses the same file.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm())
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            // Only the target's row index is stored, and the link list resolves it against the
            // linked Passenger table.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same lazy, cached wrapping as realmGet$passengers, applied to the passengerSelections link
     * column.
     */
    public RealmList<PassengerSelection> realmGet$passengerSelections() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (passengerSelectionsRealmList != null) {
            return passengerSelectionsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.passengerSelectionsIndex);
            passengerSelectionsRealmList = new RealmList<PassengerSelection>(PassengerSelection.class, linkView, proxyState.getRealm$realm());
            return passengerSelectionsRealmList;
        }
    }

    /**
     * Follows the same replace-all rules as realmSet$passengers, checking 'passengerSelections'
     * against the exclude list and requiring managed, valid items from this same Realm.
     */
    public void realmSet$passengerSelections(RealmList<PassengerSelection> value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("passengerSelections")) {
                return;
            }
            // Unmanaged input is rebuilt with each unmanaged item copied into this Realm, so the
            // link loop below only ever sees managed rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PassengerSelection> original = value;
                value = new RealmList<PassengerSelection>();
                for (PassengerSelection item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.passengerSelectionsIndex);
        // A null argument ends here with an empty list, because the clear has already run.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject)))
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            // A selection managed by another Realm instance is rejected, because its row index
            // would point into another file's table.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm())
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Wraps and caches the components link list on first access, like the other list getters.
     */
    public RealmList<Component> realmGet$components() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (componentsRealmList != null) {
            return componentsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.componentsIndex);
            componentsRealmList = new RealmList<Component>(Component.class, linkView, proxyState.getRealm$realm());
            return componentsRealmList;
        }
    }

    /**
     * Replaces all component links. The construction-time skip uses the 'components' key, and
     * unmanaged items are copied into the Realm before they are linked.
     */
    public void realmSet$components(RealmList<Component> value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("components")) {
                return;
            }
            // Null items and already-managed items are kept as they are, and only unmanaged items
            // are copied.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Component> original = value;
                value = new RealmList<Component>();
                for (Component item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.componentsIndex);
        // Every existing component link is dropped before the new ones are appended, so the stored
        // order matches the argument's order.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject)))
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            // Each component must come from the same Realm instance as this booking.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm())
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Wraps and caches the additionalInfo link list on first access.
     */
    public RealmList<AdditionalInfoLine> realmGet$additionalInfo() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (additionalInfoRealmList != null) {
            return additionalInfoRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.additionalInfoIndex);
            additionalInfoRealmList = new RealmList<AdditionalInfoLine>(AdditionalInfoLine.class, linkView, proxyState.getRealm$realm());
            return additionalInfoRealmList;
        }
    }

    /**
     * Replaces all additionalInfo links. The construction-time skip uses the 'additionalInfo' key,
     * and unmanaged AdditionalInfoLine objects are copied into the Realm first.
     */
    public void realmSet$additionalInfo(RealmList<AdditionalInfoLine> value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("additionalInfo")) {
                return;
            }
            // An already-managed list is used as it is. Its items are still checked one by one
            // below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AdditionalInfoLine> original = value;
                value = new RealmList<AdditionalInfoLine>();
                for (AdditionalInfoLine item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.additionalInfoIndex);
        // Clearing before the null test means that null empties the stored list.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject)))
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            // Each element must belong to the same Realm instance, compared by reference.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm())
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * A null link returns null. Otherwise the target row index is read, and Realm.get builds a
     * Pricing object for that row. Nothing is cached here, unlike the list fields, so each call
     * asks the Realm again.
     */
    @SuppressWarnings("cast")
    public Pricing realmGet$pricing() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pricingIndex)) {
            return null;
        }
        return (Pricing) proxyState.getRealm$realm().get(Pricing.class, proxyState.getRow$realm().getLink(columnInfo.pricingIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction, the call is skipped when accept-default is off or pricing is excluded;
     * otherwise an unmanaged Pricing is copied into the Realm and linked through the Table with
     * the flag true. After construction, the value must be managed, valid and from this same
     * Realm, and it is linked through the Row. A null value removes the link in both paths.
     */
    public void realmSet$pricing(Pricing value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("pricing")) {
                return;
            }
            // copyToRealm returns the managed counterpart, so the checks that follow pass for a
            // freshly copied value.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Removes the link, leaving the pricing slot empty.
                row.nullifyLink(columnInfo.pricingIndex);
            } else {
                // Only validity is tested here, because the step above already guarantees that a
                // non-null value is managed.
                if (!RealmObject.isValid(value))
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm())
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                row.getTable().setLink(columnInfo.pricingIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Outside construction, unmanaged values are not copied. A plain Pricing passed here
        // throws instead of being added to the Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.pricingIndex);
        } else {
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value))
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm())
                throw new IllegalArgumentException("'value' belongs to a different Realm.");

            // Stores only the target's row index in the link column.
            proxyState.getRow$realm().setLink(columnInfo.pricingIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the non-nullable isReadOnly column.
     */
    public boolean realmGet$isReadOnly() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isReadOnlyIndex);
    }

    /**
     * Two-path boolean write for isReadOnly. During construction without accept-default, the value
     * is ignored.
     */
    public void realmSet$isReadOnly(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.isReadOnlyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isReadOnlyIndex, value);
    }

    /**
     * Reads the non-nullable isFlexi column.
     */
    public boolean realmGet$isFlexi() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFlexiIndex);
    }

    /**
     * Two-path boolean write for isFlexi, following the same construction rules as the other
     * boolean setters.
     */
    public void realmSet$isFlexi(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.isFlexiIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFlexiIndex, value);
    }

    /**
     * The column is nullable, so this may return null.
     */
    @SuppressWarnings("cast")
    public String realmGet$paymentStatusDetails() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymentStatusDetailsIndex);
    }

    /**
     * A null value clears the column in both paths. Construction-time writes apply only when
     * accept-default is on.
     */
    public void realmSet$paymentStatusDetails(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.paymentStatusDetailsIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.paymentStatusDetailsIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentStatusDetailsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.paymentStatusDetailsIndex, value);
        }
    }

    /**
     * Tests for null first, so an unset date comes back as null instead of being read as a date
     * value.
     */
    public Date realmGet$departureDate() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().isNull(columnInfo.departureDateIndex)) ?
                null
                : proxyState.getRow$realm().getDate(columnInfo.departureDateIndex);
    }

    /**
     * A null value clears the nullable date column, and a non-null Date is written as given.
     * Construction-time writes go through the Table only when accept-default is on.
     */
    public void realmSet$departureDate(Date value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.departureDateIndex, row.getIndex(), true);
                } else {
                    row.getTable().setDate(columnInfo.departureDateIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departureDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.departureDateIndex, value);
        }
    }

    /**
     * Returns null for an unset endDate and the stored Date otherwise.
     */
    public Date realmGet$endDate() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().isNull(columnInfo.endDateIndex)) ?
                null
                : proxyState.getRow$realm().getDate(columnInfo.endDateIndex);
    }

    /**
     * Same null-aware two-path write as realmSet$departureDate, aimed at endDate.
     */
    public void realmSet$endDate(Date value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.endDateIndex, row.getIndex(), true);
                } else {
                    row.getTable().setDate(columnInfo.endDateIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.endDateIndex, value);
        }
    }

    /**
     * Returns null for an unset created date.
     */
    public Date realmGet$created() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().isNull(columnInfo.createdIndex)) ?
                null
                : proxyState.getRow$realm().getDate(columnInfo.createdIndex);
    }

    /**
     * Same null-aware two-path date write, aimed at the created column.
     */
    public void realmSet$created(Date value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.createdIndex, row.getIndex(), true);
                } else {
                    row.getTable().setDate(columnInfo.createdIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.createdIndex, value);
        }
    }

    /**
     * Nullable string column, so this may return null.
     */
    @SuppressWarnings("cast")
    public String realmGet$originCountryName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.originCountryNameIndex);
    }

    /**
     * A null value clears originCountryName. Otherwise the string is written through the Table
     * during construction and through the Row afterwards.
     */
    public void realmSet$originCountryName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.originCountryNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.originCountryNameIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originCountryNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.originCountryNameIndex, value);
        }
    }

    /**
     * Reads the nullable originCountryIata column.
     */
    @SuppressWarnings("cast")
    public String realmGet$originCountryIata() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.originCountryIataIndex);
    }

    /**
     * Null-aware two-path string write for originCountryIata.
     */
    public void realmSet$originCountryIata(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.originCountryIataIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.originCountryIataIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originCountryIataIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.originCountryIataIndex, value);
        }
    }

    /**
     * Reads the nullable destinationCountryName column.
     */
    @SuppressWarnings("cast")
    public String realmGet$destinationCountryName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.destinationCountryNameIndex);
    }

    /**
     * Null-aware two-path string write for destinationCountryName.
     */
    public void realmSet$destinationCountryName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.destinationCountryNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.destinationCountryNameIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.destinationCountryNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.destinationCountryNameIndex, value);
        }
    }

    /**
     * Reads the nullable destinationCountryIata column.
     */
    @SuppressWarnings("cast")
    public String realmGet$destinationCountryIata() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.destinationCountryIataIndex);
    }

    /**
     * Null-aware two-path string write for destinationCountryIata.
     */
    public void realmSet$destinationCountryIata(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.destinationCountryIataIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.destinationCountryIataIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.destinationCountryIataIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.destinationCountryIataIndex, value);
        }
    }

    /**
     * Reads the non-nullable isDisrupted column.
     */
    public boolean realmGet$isDisrupted() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDisruptedIndex);
    }

    /**
     * Two-path boolean write for isDisrupted.
     */
    public void realmSet$isDisrupted(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.isDisruptedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDisruptedIndex, value);
    }

    /**
     * Reads the non-nullable isPaymentComplete column.
     */
    public boolean realmGet$isPaymentComplete() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPaymentCompleteIndex);
    }

    /**
     * Two-path boolean write for isPaymentComplete.
     */
    public void realmSet$isPaymentComplete(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.isPaymentCompleteIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPaymentCompleteIndex, value);
    }

    /**
     * Describes the Booking class in a RealmSchema. If Booking is already present, the existing
     * entry is returned untouched; otherwise the properties are added in FIELD_NAMES order. The
     * three flags on each scalar Property line up with initTable's primary key, search indexes and
     * nullability. pnr has all three set, lastName, isImported and isCheckInAvailable are indexed,
     * the strings and dates other than pnr are nullable, and the booleans are not.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("Booking")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("Booking");
            realmObjectSchema.add(new Property("pnr", RealmFieldType.STRING, true, true, true));
            realmObjectSchema.add(new Property("lastName", RealmFieldType.STRING, false, true, false));
            realmObjectSchema.add(new Property("isImported", RealmFieldType.BOOLEAN, false, true, true));
            realmObjectSchema.add(new Property("isCheckInAvailable", RealmFieldType.BOOLEAN, false, true, true));
            // A link property needs its target class in the schema, so each linked class is
            // created through its own proxy when it is missing. The result does not depend on the
            // order in which classes are registered.
            if (!realmSchema.contains("Passenger")) {
                PassengerRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // realmSchema.get returns the Passenger object schema that was just ensured, which the
            // LIST property uses as its element type.
            realmObjectSchema.add(new Property("passengers", RealmFieldType.LIST, realmSchema.get("Passenger")));
            if (!realmSchema.contains("PassengerSelection")) {
                PassengerSelectionRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("passengerSelections", RealmFieldType.LIST, realmSchema.get("PassengerSelection")));
            if (!realmSchema.contains("Component")) {
                ComponentRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("components", RealmFieldType.LIST, realmSchema.get("Component")));
            if (!realmSchema.contains("AdditionalInfoLine")) {
                AdditionalInfoLineRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("additionalInfo", RealmFieldType.LIST, realmSchema.get("AdditionalInfoLine")));
            if (!realmSchema.contains("Pricing")) {
                PricingRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // pricing is a single link (OBJECT), not a list, so a Booking holds at most one
            // Pricing.
            realmObjectSchema.add(new Property("pricing", RealmFieldType.OBJECT, realmSchema.get("Pricing")));
            realmObjectSchema.add(new Property("isReadOnly", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("isFlexi", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("paymentStatusDetails", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("departureDate", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.add(new Property("endDate", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.add(new Property("created", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.add(new Property("originCountryName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("originCountryIata", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("destinationCountryName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("destinationCountryIata", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isDisrupted", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("isPaymentComplete", RealmFieldType.BOOLEAN, false, false, true));
            // Returns the newly built schema. The else path below returns the one already
            // registered.
            return realmObjectSchema;
        }
        return realmSchema.get("Booking");
    }

    /**
     * Creates class_Booking with 21 columns if the table is absent, and otherwise returns the
     * existing table without checking its layout; validateTable does that check. Column positions
     * follow the order of the addColumn calls, which matches FIELD_NAMES. The third argument to
     * addColumn marks nullability: true for lastName, paymentStatusDetails, the four country
     * strings and the three dates, and false for pnr and every boolean.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_Booking")) {
            Table table = sharedRealm.getTable("class_Booking");
            table.addColumn(RealmFieldType.STRING, "pnr", false);
            table.addColumn(RealmFieldType.STRING, "lastName", true);
            table.addColumn(RealmFieldType.BOOLEAN, "isImported", false);
            table.addColumn(RealmFieldType.BOOLEAN, "isCheckInAvailable", false);
            // A link column needs its target table to exist, so each linked table is initialised
            // first when it is missing.
            if (!sharedRealm.hasTable("class_Passenger")) {
                PassengerRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "passengers", sharedRealm.getTable("class_Passenger"));
            if (!sharedRealm.hasTable("class_PassengerSelection")) {
                PassengerSelectionRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "passengerSelections", sharedRealm.getTable("class_PassengerSelection"));
            if (!sharedRealm.hasTable("class_Component")) {
                ComponentRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "components", sharedRealm.getTable("class_Component"));
            if (!sharedRealm.hasTable("class_AdditionalInfoLine")) {
                AdditionalInfoLineRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "additionalInfo", sharedRealm.getTable("class_AdditionalInfoLine"));
            if (!sharedRealm.hasTable("class_Pricing")) {
                PricingRealmProxy.initTable(sharedRealm);
            }
            // pricing is added as a single-object link to class_Pricing.
            table.addColumnLink(RealmFieldType.OBJECT, "pricing", sharedRealm.getTable("class_Pricing"));
            table.addColumn(RealmFieldType.BOOLEAN, "isReadOnly", false);
            table.addColumn(RealmFieldType.BOOLEAN, "isFlexi", false);
            table.addColumn(RealmFieldType.STRING, "paymentStatusDetails", true);
            table.addColumn(RealmFieldType.DATE, "departureDate", true);
            table.addColumn(RealmFieldType.DATE, "endDate", true);
            table.addColumn(RealmFieldType.DATE, "created", true);
            table.addColumn(RealmFieldType.STRING, "originCountryName", true);
            table.addColumn(RealmFieldType.STRING, "originCountryIata", true);
            table.addColumn(RealmFieldType.STRING, "destinationCountryName", true);
            table.addColumn(RealmFieldType.STRING, "destinationCountryIata", true);
            table.addColumn(RealmFieldType.BOOLEAN, "isDisrupted", false);
            table.addColumn(RealmFieldType.BOOLEAN, "isPaymentComplete", false);
            // Search indexes are added after all columns exist. Only pnr, lastName, isImported and
            // isCheckInAvailable get one, and validateTable requires exactly these four to be
            // indexed.
            table.addSearchIndex(table.getColumnIndex("pnr"));
            table.addSearchIndex(table.getColumnIndex("lastName"));
            table.addSearchIndex(table.getColumnIndex("isImported"));
            table.addSearchIndex(table.getColumnIndex("isCheckInAvailable"));
            // Makes pnr the primary key. The lookups by pnr in copyOrUpdate, the JSON import and
            // the insert routines rely on this.
            table.setPrimaryKey("pnr");
            return table;
        }
        // An existing table is returned as it is, so a file created by an older layout passes here
        // and is caught only by validateTable.
        return sharedRealm.getTable("class_Booking");
    }

    /**
     * Checks an existing file against this model and returns the column indexes the accessors will
     * use. Any mismatch throws a RealmMigrationNeededException carrying the file path, or an
     * IllegalStateException when the key column holds nulls. A missing table is reported the same
     * way, through the else branch at the end.
     */
    public static BookingRealmProxy$BookingColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_Booking")) {
            Table table = sharedRealm.getTable("class_Booking");
            final long columnCount = table.getColumnCount();
            // Exactly 21 columns are expected. Example: a table with 20 columns throws at once,
            // while one with 23 columns logs a debug line and continues when allowExtraColumns is
            // true, or throws when it is false. With extra columns allowed, the per-field checks
            // below still find fields by name.
            if (columnCount != 21) {
                if (columnCount < 21) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 21 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 21 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 21 but was " + columnCount);
                }
            }
            // Maps each column name to its type, so the checks below look fields up by name
            // whatever their position. Duplicate names cannot occur in one table, so no entry is
            // overwritten.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // The column info is built from the table before the per-field checks run. Those
            // checks then use its indexes for the nullability and link-target tests.
            final BookingRealmProxy$BookingColumnInfo columnInfo = new BookingRealmProxy$BookingColumnInfo(sharedRealm.getPath(), table);

            // Each field goes through up to four checks: the column exists, it has the expected
            // type, its nullability matches the model, and for the first four fields it carries a
            // search index.
            if (!columnTypes.containsKey("pnr")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'pnr' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("pnr") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'pnr' in existing Realm file.");
            }
            // A nullable pnr column is accepted only while no row actually holds null in it.
            // findFirstNull returning NO_MATCH means that none does. Otherwise this is reported as
            // an IllegalStateException rather than a migration request.
            if (table.isColumnNullable(columnInfo.pnrIndex) && table.findFirstNull(columnInfo.pnrIndex) != io.realm.internal.Table.NO_MATCH) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'pnr'. Either maintain the same type for primary key field 'pnr', or remove the object with null value before migration.");
            }
            // The primary key recorded in the file must be the pnr column, compared by column
            // index.
            if (table.getPrimaryKey() != table.getColumnIndex("pnr")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'pnr' in existing Realm file. Add @PrimaryKey.");
            }
            // pnr must carry a search index, matching initTable.
            if (!table.hasSearchIndex(table.getColumnIndex("pnr"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'pnr' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            // lastName must exist, be a STRING column, be nullable and be indexed.
            if (!columnTypes.containsKey("lastName")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lastName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastName' in existing Realm file.");
            }
            // The model treats lastName as optional, so a non-nullable column in the file is
            // rejected.
            if (!table.isColumnNullable(columnInfo.lastNameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastName' is required. Either set @Required to field 'lastName' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!table.hasSearchIndex(table.getColumnIndex("lastName"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'lastName' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            // isImported must exist as a BOOLEAN column that is not nullable and is indexed.
            if (!columnTypes.containsKey("isImported")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isImported' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isImported") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isImported' in existing Realm file.");
            }
            // The model field is a primitive boolean, so a column that allows null is rejected,
            // because a null cell could not be read into it.
            if (table.isColumnNullable(columnInfo.isImportedIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isImported' does support null values in the existing Realm file. Use corresponding boxed type for field 'isImported' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!table.hasSearchIndex(table.getColumnIndex("isImported"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'isImported' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            // isCheckInAvailable gets the same four checks as isImported.
            if (!columnTypes.containsKey("isCheckInAvailable")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isCheckInAvailable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isCheckInAvailable") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isCheckInAvailable' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isCheckInAvailableIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isCheckInAvailable' does support null values in the existing Realm file. Use corresponding boxed type for field 'isCheckInAvailable' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!table.hasSearchIndex(table.getColumnIndex("isCheckInAvailable"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'isCheckInAvailable' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            // A list field needs a LIST column, an existing class_Passenger table, and a link
            // target that matches that table.
            if (!columnTypes.containsKey("passengers")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'passengers'");
            }
            if (columnTypes.get("passengers") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Passenger' for field 'passengers'");
            }
            if (!sharedRealm.hasTable("class_Passenger")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Passenger' for field 'passengers'");
            }
            // Looked up after the existence check above, so getTable here returns the
            // already-present table.
            Table table_5 = sharedRealm.getTable("class_Passenger");
            // Compares the table the column actually links to with class_Passenger, and the
            // message names both tables when they differ.
            if (!table.getLinkTarget(columnInfo.passengersIndex).hasSameSchema(table_5)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'passengers': '" + table.getLinkTarget(columnInfo.passengersIndex).getName() + "' expected - was '" + table_5.getName() + "'");
            }
            // passengerSelections gets the same LIST and link-target checks, against
            // class_PassengerSelection.
            if (!columnTypes.containsKey("passengerSelections")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'passengerSelections'");
            }
            if (columnTypes.get("passengerSelections") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'PassengerSelection' for field 'passengerSelections'");
            }
            if (!sharedRealm.hasTable("class_PassengerSelection")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_PassengerSelection' for field 'passengerSelections'");
            }
            Table table_6 = sharedRealm.getTable("class_PassengerSelection");
            if (!table.getLinkTarget(columnInfo.passengerSelectionsIndex).hasSameSchema(table_6)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'passengerSelections': '" + table.getLinkTarget(columnInfo.passengerSelectionsIndex).getName() + "' expected - was '" + table_6.getName() + "'");
            }
            // components is checked against class_Component in the same way.
            if (!columnTypes.containsKey("components")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'components'");
            }
            if (columnTypes.get("components") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Component' for field 'components'");
            }
            if (!sharedRealm.hasTable("class_Component")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Component' for field 'components'");
            }
            Table table_7 = sharedRealm.getTable("class_Component");
            if (!table.getLinkTarget(columnInfo.componentsIndex).hasSameSchema(table_7)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'components': '" + table.getLinkTarget(columnInfo.componentsIndex).getName() + "' expected - was '" + table_7.getName() + "'");
            }
            // additionalInfo is checked against class_AdditionalInfoLine in the same way.
            if (!columnTypes.containsKey("additionalInfo")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'additionalInfo'");
            }
            if (columnTypes.get("additionalInfo") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'AdditionalInfoLine' for field 'additionalInfo'");
            }
            if (!sharedRealm.hasTable("class_AdditionalInfoLine")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_AdditionalInfoLine' for field 'additionalInfo'");
            }
            Table table_8 = sharedRealm.getTable("class_AdditionalInfoLine");
            if (!table.getLinkTarget(columnInfo.additionalInfoIndex).hasSameSchema(table_8)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'additionalInfo': '" + table.getLinkTarget(columnInfo.additionalInfoIndex).getName() + "' expected - was '" + table_8.getName() + "'");
            }
            // pricing must be a single-object link (OBJECT) whose target matches class_Pricing.
            if (!columnTypes.containsKey("pricing")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'pricing' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("pricing") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Pricing' for field 'pricing'");
            }
            if (!sharedRealm.hasTable("class_Pricing")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Pricing' for field 'pricing'");
            }
            Table table_9 = sharedRealm.getTable("class_Pricing");
            if (!table.getLinkTarget(columnInfo.pricingIndex).hasSameSchema(table_9)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'pricing': '" + table.getLinkTarget(columnInfo.pricingIndex).getName() + "' expected - was '" + table_9.getName() + "'");
            }
            // From isReadOnly on, the boolean checks leave out the search-index test, since
            // initTable indexes only the first four columns.
            if (!columnTypes.containsKey("isReadOnly")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isReadOnly' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isReadOnly") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isReadOnly' in existing Realm file.");
            }
            // A nullable isReadOnly column is rejected, because the model field is a primitive
            // boolean.
            if (table.isColumnNullable(columnInfo.isReadOnlyIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isReadOnly' does support null values in the existing Realm file. Use corresponding boxed type for field 'isReadOnly' or migrate using RealmObjectSchema.setNullable().");
            }
            // isFlexi must exist as a BOOLEAN column that is not nullable.
            if (!columnTypes.containsKey("isFlexi")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isFlexi' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isFlexi") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isFlexi' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isFlexiIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isFlexi' does support null values in the existing Realm file. Use corresponding boxed type for field 'isFlexi' or migrate using RealmObjectSchema.setNullable().");
            }
            // paymentStatusDetails must exist as a STRING column and must be nullable.
            if (!columnTypes.containsKey("paymentStatusDetails")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'paymentStatusDetails' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("paymentStatusDetails") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'paymentStatusDetails' in existing Realm file.");
            }
            // The model allows null here, so a non-nullable column is reported as a mismatch.
            if (!table.isColumnNullable(columnInfo.paymentStatusDetailsIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'paymentStatusDetails' is required. Either set @Required to field 'paymentStatusDetails' or migrate using RealmObjectSchema.setNullable().");
            }
            // The three date fields must be DATE columns and must be nullable, matching the
            // null-aware date getters.
            if (!columnTypes.containsKey("departureDate")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'departureDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("departureDate") != RealmFieldType.DATE) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'departureDate' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.departureDateIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'departureDate' is required. Either set @Required to field 'departureDate' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("endDate")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'endDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("endDate") != RealmFieldType.DATE) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'endDate' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.endDateIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'endDate' is required. Either set @Required to field 'endDate' or migrate using RealmObjectSchema.setNullable().");
            }
            // created gets the same DATE and nullability checks as the other two dates.
            if (!columnTypes.containsKey("created")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'created' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("created") != RealmFieldType.DATE) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'created' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.createdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'created' is required. Either set @Required to field 'created' or migrate using RealmObjectSchema.setNullable().");
            }
            // The four country strings must be nullable STRING columns.
            if (!columnTypes.containsKey("originCountryName")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'originCountryName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("originCountryName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'originCountryName' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.originCountryNameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'originCountryName' is required. Either set @Required to field 'originCountryName' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("originCountryIata")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'originCountryIata' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("originCountryIata") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'originCountryIata' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.originCountryIataIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'originCountryIata' is required. Either set @Required to field 'originCountryIata' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("destinationCountryName")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'destinationCountryName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("destinationCountryName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'destinationCountryName' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.destinationCountryNameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'destinationCountryName' is required. Either set @Required to field 'destinationCountryName' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("destinationCountryIata")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'destinationCountryIata' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("destinationCountryIata") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'destinationCountryIata' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.destinationCountryIataIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'destinationCountryIata' is required. Either set @Required to field 'destinationCountryIata' or migrate using RealmObjectSchema.setNullable().");
            }
            // The last two booleans must be non-nullable BOOLEAN columns, with no index required.
            if (!columnTypes.containsKey("isDisrupted")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isDisrupted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isDisrupted") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isDisrupted' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isDisruptedIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isDisrupted' does support null values in the existing Realm file. Use corresponding boxed type for field 'isDisrupted' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isPaymentComplete")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isPaymentComplete' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isPaymentComplete") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isPaymentComplete' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isPaymentCompleteIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isPaymentComplete' does support null values in the existing Realm file. Use corresponding boxed type for field 'isPaymentComplete' or migrate using RealmObjectSchema.setNullable().");
            }
            // Reached only when every check has passed. The returned column info then drives all
            // accessor reads and writes for this file.
            return columnInfo;
        } else {
            // A Realm without a class_Booking table cannot hold this model at all.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Booking' class is missing from the schema for this Realm.");
        }
    }

    /**
     * The class_ prefix plus the model name. This must match the name used in initTable and
     * validateTable.
     */
    public static String getTableName() {
        return "class_Booking";
    }

    /**
     * Returns the shared unmodifiable list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Turns one JSON object into a managed Booking. With update true, an existing row with a
     * matching pnr is wrapped and overwritten; otherwise a new row is created with the JSON's pnr.
     * Only keys present in the JSON are written, so absent keys keep their current or default
     * values. An explicit null clears a nullable field, and a null for any boolean throws
     * IllegalArgumentException. Nested objects go through the linked proxies with the same update
     * flag.
     */
    @SuppressWarnings("cast")
    public static Booking createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields that the JSON will set itself, so the new object skips them
        // during construction. The capacity of 5 matches the five link fields.
        final List<String> excludeFields = new ArrayList<String>(5);
        Booking obj = null;
        if (update) {
            Table table = realm.getTable(Booking.class);
            // Uses the key column recorded in the table, which initTable sets to pnr.
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // When pnr is missing or null, no lookup is made, rowIndex stays NO_MATCH, and the
            // create branch below runs.
            if (!json.isNull("pnr")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("pnr"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads its row and column info from this thread-local
                // context. The context is therefore filled just before new and cleared in finally,
                // even when construction throws.
                final BaseRealm$RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Accept-default is false and the exclude list is empty, because the wrapped
                    // row already exists and only the JSON values below should change it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(Booking.class), false, Collections.<String> emptyList());
                    obj = new io.realm.BookingRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row had this pnr.
        if (obj == null) {
            if (json.has("passengers")) {
                excludeFields.add("passengers");
            }
            if (json.has("passengerSelections")) {
                excludeFields.add("passengerSelections");
            }
            if (json.has("components")) {
                excludeFields.add("components");
            }
            if (json.has("additionalInfo")) {
                excludeFields.add("additionalInfo");
            }
            if (json.has("pricing")) {
                excludeFields.add("pricing");
            }
            // A missing pnr key throws an exception, but a key that is present with a null value
            // is passed on as a null primary key.
            if (json.has("pnr")) {
                if (json.isNull("pnr")) {
                    obj = (io.realm.BookingRealmProxy) realm.createObjectInternal(Booking.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.BookingRealmProxy) realm.createObjectInternal(Booking.class, json.getString("pnr"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pnr'.");
            }
        }
        // Only keys present in the JSON are applied. Example: {"pnr":"X","lastName":null} clears
        // lastName and leaves every other field as it was.
        if (json.has("lastName")) {
            if (json.isNull("lastName")) {
                ((BookingRealmProxyInterface) obj).realmSet$lastName(null);
            } else {
                ((BookingRealmProxyInterface) obj).realmSet$lastName((String) json.getString("lastName"));
            }
        }
        // For a primitive boolean, a JSON null is an error rather than a reset to false.
        if (json.has("isImported")) {
            if (json.isNull("isImported")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isImported' to null.");
            } else {
                ((BookingRealmProxyInterface) obj).realmSet$isImported((boolean) json.getBoolean("isImported"));
            }
        }
        if (json.has("isCheckInAvailable")) {
            if (json.isNull("isCheckInAvailable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCheckInAvailable' to null.");
            } else {
                ((BookingRealmProxyInterface) obj).realmSet$isCheckInAvailable((boolean) json.getBoolean("isCheckInAvailable"));
            }
        }
        // A JSON array replaces the list contents. The managed list is cleared, then each element
        // is created or updated in order and appended. An empty array leaves the list empty, and a
        // null clears it through the setter.
        if (json.has("passengers")) {
            if (json.isNull("passengers")) {
                ((BookingRealmProxyInterface) obj).realmSet$passengers(null);
            } else {
                ((BookingRealmProxyInterface) obj).realmGet$passengers().clear();
                JSONArray array = json.getJSONArray("passengers");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object, since getJSONObject throws a
                    // JSONException otherwise. The nested call uses the same update flag, so
                    // existing passengers can be updated in place.
                    Passenger item = PassengerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((BookingRealmProxyInterface) obj).realmGet$passengers().add(item);
                }
            }
        }
        // passengerSelections follows the same clear-and-refill rule as passengers.
        if (json.has("passengerSelections")) {
            if (json.isNull("passengerSelections")) {
                ((BookingRealmProxyInterface) obj).realmSet$passengerSelections(null);
            } else {
                ((BookingRealmProxyInterface) obj).realmGet$passengerSelections().clear();
                JSONArray array = json.getJSONArray("passengerSelections");
                for (int i = 0; i < array.length(); i++) {
                    PassengerSelection item = PassengerSelectionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((BookingRealmProxyInterface) obj).realmGet$passengerSelections().add(item);
                }
            }
        }
        // components follows the same clear-and-refill rule.
        if (json.has("components")) {
            if (json.isNull("components")) {
                ((BookingRealmProxyInterface) obj).realmSet$components(null);
            } else {
                ((BookingRealmProxyInterface) obj).realmGet$components().clear();
                JSONArray array = json.getJSONArray("components");
                for (int i = 0; i < array.length(); i++) {
                    Component item = ComponentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((BookingRealmProxyInterface) obj).realmGet$components().add(item);
                }
            }
        }
        // additionalInfo follows the same clear-and-refill rule.
        if (json.has("additionalInfo")) {
            if (json.isNull("additionalInfo")) {
                ((BookingRealmProxyInterface) obj).realmSet$additionalInfo(null);
            } else {
                ((BookingRealmProxyInterface) obj).realmGet$additionalInfo().clear();
                JSONArray array = json.getJSONArray("additionalInfo");
                for (int i = 0; i < array.length(); i++) {
                    AdditionalInfoLine item = AdditionalInfoLineRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((BookingRealmProxyInterface) obj).realmGet$additionalInfo().add(item);
                }
            }
        }
        // A nested pricing object is created or updated first and then linked. A null value
        // removes the link.
        if (json.has("pricing")) {
            if (json.isNull("pricing")) {
                ((BookingRealmProxyInterface) obj).realmSet$pricing(null);
            } else {
                Pricing pricingObj = PricingRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("pricing"), update);
                ((BookingRealmProxyInterface) obj).realmSet$pricing(pricingObj);
            }
        }
        // A null isReadOnly throws, like the other booleans.
        if (json.has("isReadOnly")) {
            if (json.isNull("isReadOnly")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isReadOnly' to null.");
            } else {
                ((BookingRealmProxyInterface) obj).realmSet$isReadOnly((boolean) json.getBoolean("isReadOnly"));
            }
        }
        if (json.has("isFlexi")) {
            if (json.isNull("isFlexi")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFlexi' to null.");
            } else {
                ((BookingRealmProxyInterface) obj).realmSet$isFlexi((boolean) json.getBoolean("isFlexi"));
            }
        }
        // Nullable string, so a null value is allowed and clears the field.
        if (json.has("paymentStatusDetails")) {
            if (json.isNull("paymentStatusDetails")) {
                ((BookingRealmProxyInterface) obj).realmSet$paymentStatusDetails(null);
            } else {
                ((BookingRealmProxyInterface) obj).realmSet$paymentStatusDetails((String) json.getString("paymentStatusDetails"));
            }
        }
        if (json.has("departureDate")) {
            if (json.isNull("departureDate")) {
                ((BookingRealmProxyInterface) obj).realmSet$departureDate(null);
            } else {
                // A date may be given either as a string, parsed by JsonUtils.stringToDate, or as
                // a number read as milliseconds since the epoch. Example: the number 1000 becomes
                // one second past the epoch.
                Object timestamp = json.get("departureDate");
                if (timestamp instanceof String) {
                    ((BookingRealmProxyInterface) obj).realmSet$departureDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((BookingRealmProxyInterface) obj).realmSet$departureDate(new Date(json.getLong("departureDate")));
                }
            }
        }
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                ((BookingRealmProxyInterface) obj).realmSet$endDate(null);
            } else {
                // endDate accepts the same string or millisecond forms as departureDate.
                Object timestamp = json.get("endDate");
                if (timestamp instanceof String) {
                    ((BookingRealmProxyInterface) obj).realmSet$endDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((BookingRealmProxyInterface) obj).realmSet$endDate(new Date(json.getLong("endDate")));
                }
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                ((BookingRealmProxyInterface) obj).realmSet$created(null);
            } else {
                // created accepts the same string or millisecond forms.
                Object timestamp = json.get("created");
                if (timestamp instanceof String) {
                    ((BookingRealmProxyInterface) obj).realmSet$created(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((BookingRealmProxyInterface) obj).realmSet$created(new Date(json.getLong("created")));
                }
            }
        }
        // The four country strings accept null, which clears the field.
        if (json.has("originCountryName")) {
            if (json.isNull("originCountryName")) {
                ((BookingRealmProxyInterface) obj).realmSet$originCountryName(null);
            } else {
                ((BookingRealmProxyInterface) obj).realmSet$originCountryName((String) json.getString("originCountryName"));
            }
        }
        if (json.has("originCountryIata")) {
            if (json.isNull("originCountryIata")) {
                ((BookingRealmProxyInterface) obj).realmSet$originCountryIata(null);
            } else {
                ((BookingRealmProxyInterface) obj).realmSet$originCountryIata((String) json.getString("originCountryIata"));
            }
        }
        if (json.has("destinationCountryName")) {
            if (json.isNull("destinationCountryName")) {
                ((BookingRealmProxyInterface) obj).realmSet$destinationCountryName(null);
            } else {
                ((BookingRealmProxyInterface) obj).realmSet$destinationCountryName((String) json.getString("destinationCountryName"));
            }
        }
        if (json.has("destinationCountryIata")) {
            if (json.isNull("destinationCountryIata")) {
                ((BookingRealmProxyInterface) obj).realmSet$destinationCountryIata(null);
            } else {
                ((BookingRealmProxyInterface) obj).realmSet$destinationCountryIata((String) json.getString("destinationCountryIata"));
            }
        }
        // A null isDisrupted or isPaymentComplete throws, like the other booleans.
        if (json.has("isDisrupted")) {
            if (json.isNull("isDisrupted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDisrupted' to null.");
            } else {
                ((BookingRealmProxyInterface) obj).realmSet$isDisrupted((boolean) json.getBoolean("isDisrupted"));
            }
        }
        if (json.has("isPaymentComplete")) {
            if (json.isNull("isPaymentComplete")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPaymentComplete' to null.");
            } else {
                ((BookingRealmProxyInterface) obj).realmSet$isPaymentComplete((boolean) json.getBoolean("isPaymentComplete"));
            }
        }
        // Returns the proxy wrapping the new or updated row.
        return obj;
    }

    @TargetApi(11)
    public static Booking createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain Booking, not a proxy, so its setters only store Java fields and do not touch the
        // database.
        Booking obj = new Booking();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pnr")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed before the next name is read, or the reader
                    // would still be positioned on it.
                    reader.skipValue();
                    ((BookingRealmProxyInterface) obj).realmSet$pnr(null);
                } else {
                    ((BookingRealmProxyInterface) obj).realmSet$pnr((String) reader.nextString());
                }
                // Set for a null pnr as well, so only a missing key fails the check after the
                // loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("lastName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BookingRealmProxyInterface) obj).realmSet$lastName(null);
                } else {
                    ((BookingRealmProxyInterface) obj).realmSet$lastName((String) reader.nextString());
                }
            } else if (name.equals("isImported")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Booleans are primitive, so a JSON null has no valid value and aborts the
                    // parse.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isImported' to null.");
                } else {
                    ((BookingRealmProxyInterface) obj).realmSet$isImported((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isCheckInAvailable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCheckInAvailable' to null.");
                } else {
                    ((BookingRealmProxyInterface) obj).realmSet$isCheckInAvailable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("passengers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BookingRealmProxyInterface) obj).realmSet$passengers(null);
                } else {
                    ((BookingRealmProxyInterface) obj).realmSet$passengers(new RealmList<Passenger>());
                    // A new unmanaged RealmList is installed first, then each array element is
                    // parsed by the Passenger proxy and appended in order. The array is opened and
                    // closed here, and each element object is read by the nested call.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Passenger item = PassengerRealmProxy.createUsingJsonStream(realm, reader);
                        ((BookingRealmProxyInterface) obj).realmGet$passengers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("passengerSelections")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BookingRealmProxyInterface) obj).realmSet$passengerSelections(null);
                } else {
                    ((BookingRealmProxyInterface) obj).realmSet$passengerSelections(new RealmList<PassengerSelection>());
                    // Same array handling for passengerSelections, with each element parsed by its
                    // own proxy.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PassengerSelection item = PassengerSelectionRealmProxy.createUsingJsonStream(realm, reader);
                        ((BookingRealmProxyInterface) obj).realmGet$passengerSelections().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("components")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BookingRealmProxyInterface) obj).realmSet$components(null);
                } else {
                    ((BookingRealmProxyInterface) obj).realmSet$components(new RealmList<Component>());
                    // Same array handling for components.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Component item = ComponentRealmProxy.createUsingJsonStream(realm, reader);
                        ((BookingRealmProxyInterface) obj).realmGet$components().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("additionalInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BookingRealmProxyInterface) obj).realmSet$additionalInfo(null);
                } else {
                    ((BookingRealmProxyInterface) obj).realmSet$additionalInfo(new RealmList<AdditionalInfoLine>());
                    // Same array handling for additionalInfo.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AdditionalInfoLine item = AdditionalInfoLineRealmProxy.createUsingJsonStream(realm, reader);
                        ((BookingRealmProxyInterface) obj).realmGet$additionalInfo().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("pricing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BookingRealmProxyInterface) obj).realmSet$pricing(null);
                } else {
                    // The nested pricing object is parsed by the Pricing proxy and stored on the
                    // plain booking.
                    Pricing pricingObj = PricingRealmProxy.createUsingJsonStream(realm, reader);
                    ((BookingRealmProxyInterface) obj).realmSet$pricing(pricingObj);
                }
            } else if (name.equals("isReadOnly")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isReadOnly' to null.");
                } else {
                    ((BookingRealmProxyInterface) obj).realmSet$isReadOnly((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isFlexi")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFlexi' to null.");
                } else {
                    ((BookingRealmProxyInterface) obj).realmSet$isFlexi((boolean) reader.nextBoolean());
                }
            } else if (name.equals("paymentStatusDetails")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BookingRealmProxyInterface) obj).realmSet$paymentStatusDetails(null);
                } else {
                    ((BookingRealmProxyInterface) obj).realmSet$paymentStatusDetails((String) reader.nextString());
                }
            } else if (name.equals("departureDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BookingRealmProxyInterface) obj).realmSet$departureDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric timestamp below zero leaves the field unset. Example: -1 keeps
                    // departureDate null, while 0 stores the epoch.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((BookingRealmProxyInterface) obj).realmSet$departureDate(new Date(timestamp));
                    }
                } else {
                    ((BookingRealmProxyInterface) obj).realmSet$departureDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("endDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BookingRealmProxyInterface) obj).realmSet$endDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same numeric and string handling for endDate: a negative number leaves it
                    // unset.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((BookingRealmProxyInterface) obj).realmSet$endDate(new Date(timestamp));
                    }
                } else {
                    ((BookingRealmProxyInterface) obj).realmSet$endDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("created")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BookingRealmProxyInterface) obj).realmSet$created(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same numeric and string handling for created.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((BookingRealmProxyInterface) obj).realmSet$created(new Date(timestamp));
                    }
                } else {
                    ((BookingRealmProxyInterface) obj).realmSet$created(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("originCountryName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BookingRealmProxyInterface) obj).realmSet$originCountryName(null);
                } else {
                    ((BookingRealmProxyInterface) obj).realmSet$originCountryName((String) reader.nextString());
                }
            } else if (name.equals("originCountryIata")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BookingRealmProxyInterface) obj).realmSet$originCountryIata(null);
                } else {
                    ((BookingRealmProxyInterface) obj).realmSet$originCountryIata((String) reader.nextString());
                }
            } else if (name.equals("destinationCountryName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BookingRealmProxyInterface) obj).realmSet$destinationCountryName(null);
                } else {
                    ((BookingRealmProxyInterface) obj).realmSet$destinationCountryName((String) reader.nextString());
                }
            } else if (name.equals("destinationCountryIata")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BookingRealmProxyInterface) obj).realmSet$destinationCountryIata(null);
                } else {
                    ((BookingRealmProxyInterface) obj).realmSet$destinationCountryIata((String) reader.nextString());
                }
            } else if (name.equals("isDisrupted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDisrupted' to null.");
                } else {
                    ((BookingRealmProxyInterface) obj).realmSet$isDisrupted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isPaymentComplete")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPaymentComplete' to null.");
                } else {
                    ((BookingRealmProxyInterface) obj).realmSet$isPaymentComplete((boolean) reader.nextBoolean());
                }
            } else {
                // Keys not in the model are skipped whole, including any nested object or array
                // under them.
                reader.skipValue();
            }
        }
        // The closing brace must be consumed before returning, so the caller's reader is left
        // after this object.
        reader.endObject();
        // The check runs only after the whole object has been read, so the reader still ends past
        // this object, even though the import fails.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pnr'.");
        }
        // copyToRealm persists the booking together with the plain child objects collected above,
        // and returns the managed copy that the caller receives.
        Booking realmObject = realm.copyToRealm(obj);
        return realmObject;
    }

    /**
     * Entry point for copying a Booking into a Realm. Objects bound to a Realm on another thread
     * are rejected, and an object already managed by a Realm at the same path is returned
     * unchanged. Otherwise the cache, which maps source objects to their managed copies within one
     * copy operation, is consulted, so an object reached twice maps to one row. With update true
     * and an existing row for the same pnr, that row is overwritten through update; otherwise copy
     * creates a new row.
     */
    public static Booking copyOrUpdate(Realm realm, Booking object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check comes first, so an object from another thread is never returned as it
        // is by the same-path check below.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same path means the same file. Such an object is reused without copying, even if it
        // came from a different Realm instance on this thread.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm$RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Within one copy call the cache maps each source object to its managed result, so a
        // Booking reached again through a child's links resolves to the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Booking) cachedRealmObject;
        } else {
            Booking realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(Booking.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Looks up an existing row by the source's pnr in the primary key column.
                long rowIndex = table.findFirstString(pkColumnIndex, ((BookingRealmProxyInterface) object).realmGet$pnr());
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // The context is filled only for the proxy constructor and cleared in
                        // finally, so later constructions on this thread do not pick up this row
                        // by accident.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(Booking.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.BookingRealmProxy();
                        // Cached before update runs, so children that link back to this Booking
                        // reuse this row instead of copying it again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No existing row: the code falls through to copy, which creates one. The
                    // caller's update flag is still passed on, so children may be updated.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's pnr and copies every field across. The new proxy
     * goes into the cache before any child is copied, so a child that links back to this Booking
     * finds it there instead of recursing without end. Children not yet cached go through their
     * own copyOrUpdate with the same update flag.
     */
    public static Booking copy(Realm realm, Booking newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Booking) cachedRealmObject;
        } else {
            // The row is created with its primary key already set, which is why realmSet$pnr is
            // never called on the result.
            Booking realmObject = realm.createObjectInternal(Booking.class, ((BookingRealmProxyInterface) newObject).realmGet$pnr(), false, Collections.<String>emptyList());
            // Caching right after creation, before the links are filled, is what lets cyclic
            // references end in this same row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((BookingRealmProxyInterface) realmObject).realmSet$lastName(((BookingRealmProxyInterface) newObject).realmGet$lastName());
            ((BookingRealmProxyInterface) realmObject).realmSet$isImported(((BookingRealmProxyInterface) newObject).realmGet$isImported());
            ((BookingRealmProxyInterface) realmObject).realmSet$isCheckInAvailable(((BookingRealmProxyInterface) newObject).realmGet$isCheckInAvailable());

            // A null source list is skipped. The managed list on the new row starts empty, so
            // items are only appended.
            RealmList<Passenger> passengersList = ((BookingRealmProxyInterface) newObject).realmGet$passengers();
            if (passengersList != null) {
                RealmList<Passenger> passengersRealmList = ((BookingRealmProxyInterface) realmObject).realmGet$passengers();
                for (int i = 0; i < passengersList.size(); i++) {
                    Passenger passengersItem = passengersList.get(i);
                    // Reuses the managed copy if this child was already copied in the same
                    // operation, keeping one row per source object.
                    Passenger cachepassengers = (Passenger) cache.get(passengersItem);
                    if (cachepassengers != null) {
                        passengersRealmList.add(cachepassengers);
                    } else {
                        passengersRealmList.add(PassengerRealmProxy.copyOrUpdate(realm, passengersList.get(i), update, cache));
                    }
                }
            }

            // passengerSelections is copied with the same cache-first rule as passengers.
            RealmList<PassengerSelection> passengerSelectionsList = ((BookingRealmProxyInterface) newObject).realmGet$passengerSelections();
            if (passengerSelectionsList != null) {
                RealmList<PassengerSelection> passengerSelectionsRealmList = ((BookingRealmProxyInterface) realmObject).realmGet$passengerSelections();
                for (int i = 0; i < passengerSelectionsList.size(); i++) {
                    PassengerSelection passengerSelectionsItem = passengerSelectionsList.get(i);
                    PassengerSelection cachepassengerSelections = (PassengerSelection) cache.get(passengerSelectionsItem);
                    if (cachepassengerSelections != null) {
                        passengerSelectionsRealmList.add(cachepassengerSelections);
                    } else {
                        passengerSelectionsRealmList.add(PassengerSelectionRealmProxy.copyOrUpdate(realm, passengerSelectionsList.get(i), update, cache));
                    }
                }
            }

            // components is copied with the same cache-first rule.
            RealmList<Component> componentsList = ((BookingRealmProxyInterface) newObject).realmGet$components();
            if (componentsList != null) {
                RealmList<Component> componentsRealmList = ((BookingRealmProxyInterface) realmObject).realmGet$components();
                for (int i = 0; i < componentsList.size(); i++) {
                    Component componentsItem = componentsList.get(i);
                    Component cachecomponents = (Component) cache.get(componentsItem);
                    if (cachecomponents != null) {
                        componentsRealmList.add(cachecomponents);
                    } else {
                        componentsRealmList.add(ComponentRealmProxy.copyOrUpdate(realm, componentsList.get(i), update, cache));
                    }
                }
            }

            // additionalInfo is copied with the same cache-first rule.
            RealmList<AdditionalInfoLine> additionalInfoList = ((BookingRealmProxyInterface) newObject).realmGet$additionalInfo();
            if (additionalInfoList != null) {
                RealmList<AdditionalInfoLine> additionalInfoRealmList = ((BookingRealmProxyInterface) realmObject).realmGet$additionalInfo();
                for (int i = 0; i < additionalInfoList.size(); i++) {
                    AdditionalInfoLine additionalInfoItem = additionalInfoList.get(i);
                    AdditionalInfoLine cacheadditionalInfo = (AdditionalInfoLine) cache.get(additionalInfoItem);
                    if (cacheadditionalInfo != null) {
                        additionalInfoRealmList.add(cacheadditionalInfo);
                    } else {
                        additionalInfoRealmList.add(AdditionalInfoLineRealmProxy.copyOrUpdate(realm, additionalInfoList.get(i), update, cache));
                    }
                }
            }

            // pricing is resolved through the cache or copied, and a null pricing is written as
            // null, which leaves the new row unlinked.
            Pricing pricingObj = ((BookingRealmProxyInterface) newObject).realmGet$pricing();
            if (pricingObj != null) {
                Pricing cachepricing = (Pricing) cache.get(pricingObj);
                if (cachepricing != null) {
                    ((BookingRealmProxyInterface) realmObject).realmSet$pricing(cachepricing);
                } else {
                    ((BookingRealmProxyInterface) realmObject).realmSet$pricing(PricingRealmProxy.copyOrUpdate(realm, pricingObj, update, cache));
                }
            } else {
                ((BookingRealmProxyInterface) realmObject).realmSet$pricing(null);
            }
            ((BookingRealmProxyInterface) realmObject).realmSet$isReadOnly(((BookingRealmProxyInterface) newObject).realmGet$isReadOnly());
            ((BookingRealmProxyInterface) realmObject).realmSet$isFlexi(((BookingRealmProxyInterface) newObject).realmGet$isFlexi());
            ((BookingRealmProxyInterface) realmObject).realmSet$paymentStatusDetails(((BookingRealmProxyInterface) newObject).realmGet$paymentStatusDetails());
            ((BookingRealmProxyInterface) realmObject).realmSet$departureDate(((BookingRealmProxyInterface) newObject).realmGet$departureDate());
            ((BookingRealmProxyInterface) realmObject).realmSet$endDate(((BookingRealmProxyInterface) newObject).realmGet$endDate());
            ((BookingRealmProxyInterface) realmObject).realmSet$created(((BookingRealmProxyInterface) newObject).realmGet$created());
            ((BookingRealmProxyInterface) realmObject).realmSet$originCountryName(((BookingRealmProxyInterface) newObject).realmGet$originCountryName());
            ((BookingRealmProxyInterface) realmObject).realmSet$originCountryIata(((BookingRealmProxyInterface) newObject).realmGet$originCountryIata());
            ((BookingRealmProxyInterface) realmObject).realmSet$destinationCountryName(((BookingRealmProxyInterface) newObject).realmGet$destinationCountryName());
            ((BookingRealmProxyInterface) realmObject).realmSet$destinationCountryIata(((BookingRealmProxyInterface) newObject).realmGet$destinationCountryIata());
            ((BookingRealmProxyInterface) realmObject).realmSet$isDisrupted(((BookingRealmProxyInterface) newObject).realmGet$isDisrupted());
            ((BookingRealmProxyInterface) realmObject).realmSet$isPaymentComplete(((BookingRealmProxyInterface) newObject).realmGet$isPaymentComplete());
            // Returns the managed proxy for the new row.
            return realmObject;
        }
    }

    /**
     * Writes a Booking and its children straight to the native table without creating proxies, and
     * returns the row index. A managed object from the same Realm path is not copied; it only
     * reports its row index. A pnr that already exists is reported as a duplicate key instead of
     * being overwritten. Null strings and dates are skipped, leaving the new row's column empty,
     * and each child is inserted once per call through the shared cache.
     */
    public static long insert(Realm realm, Booking object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Booking.class);
        // The raw native pointer lets the static native setters below write without going through
        // Row objects.
        long tableNativePtr = table.getNativeTablePointer();
        BookingRealmProxy$BookingColumnInfo columnInfo = (BookingRealmProxy$BookingColumnInfo) realm.schema.getColumnInfo(Booking.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((BookingRealmProxyInterface) object).realmGet$pnr();
        // With a null pnr no lookup is made, and a row with a null key is requested.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            // An existing pnr goes to throwDuplicatePrimaryKeyException, so this path is meant
            // only for adding rows.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the children are inserted, so a child linking back to this booking
        // resolves to this row.
        cache.put(object, rowIndex);
        String realmGet$lastName = ((BookingRealmProxyInterface) object).realmGet$lastName();
        // Null values are not written, because the freshly added row already holds no value in
        // this nullable column.
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isImportedIndex, rowIndex, ((BookingRealmProxyInterface) object).realmGet$isImported(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckInAvailableIndex, rowIndex, ((BookingRealmProxyInterface) object).realmGet$isCheckInAvailable(), false);

        RealmList<Passenger> passengersList = ((BookingRealmProxyInterface) object).realmGet$passengers();
        if (passengersList != null) {
            // The native link-list handle is opened once per list, filled in list order, and
            // closed after the loop.
            long passengersNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.passengersIndex, rowIndex);
            for (Passenger passengersItem : passengersList) {
                // A child seen earlier in this call reuses its row index instead of being inserted
                // again.
                Long cacheItemIndexpassengers = cache.get(passengersItem);
                if (cacheItemIndexpassengers == null) {
                    cacheItemIndexpassengers = PassengerRealmProxy.insert(realm, passengersItem, cache);
                }
                LinkView.nativeAdd(passengersNativeLinkViewPtr, cacheItemIndexpassengers);
            }
            // Releases the native link-list handle opened above.
            LinkView.nativeClose(passengersNativeLinkViewPtr);
        }

        RealmList<PassengerSelection> passengerSelectionsList = ((BookingRealmProxyInterface) object).realmGet$passengerSelections();
        if (passengerSelectionsList != null) {
            // passengerSelections is filled through its own native link-list handle, opened and
            // closed around the loop.
            long passengerSelectionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.passengerSelectionsIndex, rowIndex);
            for (PassengerSelection passengerSelectionsItem : passengerSelectionsList) {
                Long cacheItemIndexpassengerSelections = cache.get(passengerSelectionsItem);
                if (cacheItemIndexpassengerSelections == null) {
                    cacheItemIndexpassengerSelections = PassengerSelectionRealmProxy.insert(realm, passengerSelectionsItem, cache);
                }
                LinkView.nativeAdd(passengerSelectionsNativeLinkViewPtr, cacheItemIndexpassengerSelections);
            }
            LinkView.nativeClose(passengerSelectionsNativeLinkViewPtr);
        }

        RealmList<Component> componentsList = ((BookingRealmProxyInterface) object).realmGet$components();
        if (componentsList != null) {
            // components is filled through its own native link-list handle.
            long componentsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.componentsIndex, rowIndex);
            for (Component componentsItem : componentsList) {
                Long cacheItemIndexcomponents = cache.get(componentsItem);
                if (cacheItemIndexcomponents == null) {
                    cacheItemIndexcomponents = ComponentRealmProxy.insert(realm, componentsItem, cache);
                }
                LinkView.nativeAdd(componentsNativeLinkViewPtr, cacheItemIndexcomponents);
            }
            LinkView.nativeClose(componentsNativeLinkViewPtr);
        }

        RealmList<AdditionalInfoLine> additionalInfoList = ((BookingRealmProxyInterface) object).realmGet$additionalInfo();
        if (additionalInfoList != null) {
            // additionalInfo is filled through its own native link-list handle.
            long additionalInfoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.additionalInfoIndex, rowIndex);
            for (AdditionalInfoLine additionalInfoItem : additionalInfoList) {
                Long cacheItemIndexadditionalInfo = cache.get(additionalInfoItem);
                if (cacheItemIndexadditionalInfo == null) {
                    cacheItemIndexadditionalInfo = AdditionalInfoLineRealmProxy.insert(realm, additionalInfoItem, cache);
                }
                LinkView.nativeAdd(additionalInfoNativeLinkViewPtr, cacheItemIndexadditionalInfo);
            }
            LinkView.nativeClose(additionalInfoNativeLinkViewPtr);
        }

        Pricing pricingObj = ((BookingRealmProxyInterface) object).realmGet$pricing();
        if (pricingObj != null) {
            // The pricing row comes from the cache when it was already inserted in this call.
            // Otherwise it is inserted now and its index is linked.
            Long cachepricing = cache.get(pricingObj);
            if (cachepricing == null) {
                cachepricing = PricingRealmProxy.insert(realm, pricingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pricingIndex, rowIndex, cachepricing, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadOnlyIndex, rowIndex, ((BookingRealmProxyInterface) object).realmGet$isReadOnly(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFlexiIndex, rowIndex, ((BookingRealmProxyInterface) object).realmGet$isFlexi(), false);
        String realmGet$paymentStatusDetails = ((BookingRealmProxyInterface) object).realmGet$paymentStatusDetails();
        if (realmGet$paymentStatusDetails != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentStatusDetailsIndex, rowIndex, realmGet$paymentStatusDetails, false);
        }
        java.util.Date realmGet$departureDate = ((BookingRealmProxyInterface) object).realmGet$departureDate();
        if (realmGet$departureDate != null) {
            // Dates are stored as millisecond timestamps obtained from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.departureDateIndex, rowIndex, realmGet$departureDate.getTime(), false);
        }
        java.util.Date realmGet$endDate = ((BookingRealmProxyInterface) object).realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate.getTime(), false);
        }
        java.util.Date realmGet$created = ((BookingRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created.getTime(), false);
        }
        String realmGet$originCountryName = ((BookingRealmProxyInterface) object).realmGet$originCountryName();
        if (realmGet$originCountryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originCountryNameIndex, rowIndex, realmGet$originCountryName, false);
        }
        String realmGet$originCountryIata = ((BookingRealmProxyInterface) object).realmGet$originCountryIata();
        if (realmGet$originCountryIata != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originCountryIataIndex, rowIndex, realmGet$originCountryIata, false);
        }
        String realmGet$destinationCountryName = ((BookingRealmProxyInterface) object).realmGet$destinationCountryName();
        if (realmGet$destinationCountryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationCountryNameIndex, rowIndex, realmGet$destinationCountryName, false);
        }
        String realmGet$destinationCountryIata = ((BookingRealmProxyInterface) object).realmGet$destinationCountryIata();
        if (realmGet$destinationCountryIata != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationCountryIataIndex, rowIndex, realmGet$destinationCountryIata, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisruptedIndex, rowIndex, ((BookingRealmProxyInterface) object).realmGet$isDisrupted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaymentCompleteIndex, rowIndex, ((BookingRealmProxyInterface) object).realmGet$isPaymentComplete(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table pointer, column info and key column are looked up once, then
     * each object is written as in the single-object version. Objects already in the cache are
     * skipped entirely, and managed objects from the same path are cached with their existing row
     * index instead of being rewritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Booking.class);
        long tableNativePtr = table.getNativeTablePointer();
        BookingRealmProxy$BookingColumnInfo columnInfo = (BookingRealmProxy$BookingColumnInfo) realm.schema.getColumnInfo(Booking.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            Booking object = (Booking) objects.next();
            // An object already handled earlier in this batch, directly or as a child, is not
            // written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the managed object's existing row, so later children in the batch
                    // can link to it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((BookingRealmProxyInterface) object).realmGet$pnr();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    // A duplicate pnr inside the batch or already in the table is reported the
                    // same way as in the single insert.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$lastName = ((BookingRealmProxyInterface) object).realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isImportedIndex, rowIndex, ((BookingRealmProxyInterface) object).realmGet$isImported(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckInAvailableIndex, rowIndex, ((BookingRealmProxyInterface) object).realmGet$isCheckInAvailable(), false);

                RealmList<Passenger> passengersList = ((BookingRealmProxyInterface) object).realmGet$passengers();
                if (passengersList != null) {
                    // The link lists are filled in list order, with children reused from the cache
                    // when present.
                    long passengersNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.passengersIndex, rowIndex);
                    for (Passenger passengersItem : passengersList) {
                        Long cacheItemIndexpassengers = cache.get(passengersItem);
                        if (cacheItemIndexpassengers == null) {
                            cacheItemIndexpassengers = PassengerRealmProxy.insert(realm, passengersItem, cache);
                        }
                        LinkView.nativeAdd(passengersNativeLinkViewPtr, cacheItemIndexpassengers);
                    }
                    LinkView.nativeClose(passengersNativeLinkViewPtr);
                }

                RealmList<PassengerSelection> passengerSelectionsList = ((BookingRealmProxyInterface) object).realmGet$passengerSelections();
                if (passengerSelectionsList != null) {
                    long passengerSelectionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.passengerSelectionsIndex, rowIndex);
                    for (PassengerSelection passengerSelectionsItem : passengerSelectionsList) {
                        Long cacheItemIndexpassengerSelections = cache.get(passengerSelectionsItem);
                        if (cacheItemIndexpassengerSelections == null) {
                            cacheItemIndexpassengerSelections = PassengerSelectionRealmProxy.insert(realm, passengerSelectionsItem, cache);
                        }
                        LinkView.nativeAdd(passengerSelectionsNativeLinkViewPtr, cacheItemIndexpassengerSelections);
                    }
                    LinkView.nativeClose(passengerSelectionsNativeLinkViewPtr);
                }

                RealmList<Component> componentsList = ((BookingRealmProxyInterface) object).realmGet$components();
                if (componentsList != null) {
                    long componentsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.componentsIndex, rowIndex);
                    for (Component componentsItem : componentsList) {
                        Long cacheItemIndexcomponents = cache.get(componentsItem);
                        if (cacheItemIndexcomponents == null) {
                            cacheItemIndexcomponents = ComponentRealmProxy.insert(realm, componentsItem, cache);
                        }
                        LinkView.nativeAdd(componentsNativeLinkViewPtr, cacheItemIndexcomponents);
                    }
                    LinkView.nativeClose(componentsNativeLinkViewPtr);
                }

                RealmList<AdditionalInfoLine> additionalInfoList = ((BookingRealmProxyInterface) object).realmGet$additionalInfo();
                if (additionalInfoList != null) {
                    long additionalInfoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.additionalInfoIndex, rowIndex);
                    for (AdditionalInfoLine additionalInfoItem : additionalInfoList) {
                        Long cacheItemIndexadditionalInfo = cache.get(additionalInfoItem);
                        if (cacheItemIndexadditionalInfo == null) {
                            cacheItemIndexadditionalInfo = AdditionalInfoLineRealmProxy.insert(realm, additionalInfoItem, cache);
                        }
                        LinkView.nativeAdd(additionalInfoNativeLinkViewPtr, cacheItemIndexadditionalInfo);
                    }
                    LinkView.nativeClose(additionalInfoNativeLinkViewPtr);
                }

                Pricing pricingObj = ((BookingRealmProxyInterface) object).realmGet$pricing();
                if (pricingObj != null) {
                    Long cachepricing = cache.get(pricingObj);
                    // The pricing child is inserted only if this batch has not already written it.
                    if (cachepricing == null) {
                        cachepricing = PricingRealmProxy.insert(realm, pricingObj, cache);
                    }
                    table.setLink(columnInfo.pricingIndex, rowIndex, cachepricing, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadOnlyIndex, rowIndex, ((BookingRealmProxyInterface) object).realmGet$isReadOnly(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFlexiIndex, rowIndex, ((BookingRealmProxyInterface) object).realmGet$isFlexi(), false);
                String realmGet$paymentStatusDetails = ((BookingRealmProxyInterface) object).realmGet$paymentStatusDetails();
                if (realmGet$paymentStatusDetails != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentStatusDetailsIndex, rowIndex, realmGet$paymentStatusDetails, false);
                }
                java.util.Date realmGet$departureDate = ((BookingRealmProxyInterface) object).realmGet$departureDate();
                if (realmGet$departureDate != null) {
                    // Null dates are skipped, leaving the new row's column unset.
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.departureDateIndex, rowIndex, realmGet$departureDate.getTime(), false);
                }
                java.util.Date realmGet$endDate = ((BookingRealmProxyInterface) object).realmGet$endDate();
                if (realmGet$endDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate.getTime(), false);
                }
                java.util.Date realmGet$created = ((BookingRealmProxyInterface) object).realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created.getTime(), false);
                }
                String realmGet$originCountryName = ((BookingRealmProxyInterface) object).realmGet$originCountryName();
                if (realmGet$originCountryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originCountryNameIndex, rowIndex, realmGet$originCountryName, false);
                }
                String realmGet$originCountryIata = ((BookingRealmProxyInterface) object).realmGet$originCountryIata();
                if (realmGet$originCountryIata != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originCountryIataIndex, rowIndex, realmGet$originCountryIata, false);
                }
                String realmGet$destinationCountryName = ((BookingRealmProxyInterface) object).realmGet$destinationCountryName();
                if (realmGet$destinationCountryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.destinationCountryNameIndex, rowIndex, realmGet$destinationCountryName, false);
                }
                String realmGet$destinationCountryIata = ((BookingRealmProxyInterface) object).realmGet$destinationCountryIata();
                if (realmGet$destinationCountryIata != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.destinationCountryIataIndex, rowIndex, realmGet$destinationCountryIata, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisruptedIndex, rowIndex, ((BookingRealmProxyInterface) object).realmGet$isDisrupted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaymentCompleteIndex, rowIndex, ((BookingRealmProxyInterface) object).realmGet$isPaymentComplete(), false);
            }
        }
    }

    /**
     * Like insert, but a matching pnr updates that row instead of failing. Because the row may
     * hold old data, every field is written. Nulls clear nullable columns with nativeSetNull, each
     * list column is cleared before being refilled, and a null pricing removes the link. Children
     * go through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Booking object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Booking.class);
        long tableNativePtr = table.getNativeTablePointer();
        BookingRealmProxy$BookingColumnInfo columnInfo = (BookingRealmProxy$BookingColumnInfo) realm.schema.getColumnInfo(Booking.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((BookingRealmProxyInterface) object).realmGet$pnr();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A row is added only when no row has this pnr. An existing one is overwritten in
            // place.
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String realmGet$lastName = ((BookingRealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
        } else {
            // Unlike insert, null is written explicitly, so a stale value on an existing row is
            // removed.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isImportedIndex, rowIndex, ((BookingRealmProxyInterface) object).realmGet$isImported(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckInAvailableIndex, rowIndex, ((BookingRealmProxyInterface) object).realmGet$isCheckInAvailable(), false);

        // The link list is cleared even when the source list is null. Example: an existing row
        // with 3 passengers, written from a source whose passengers list is null, ends with 0.
        long passengersNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.passengersIndex, rowIndex);
        LinkView.nativeClear(passengersNativeLinkViewPtr);
        RealmList<Passenger> passengersList = ((BookingRealmProxyInterface) object).realmGet$passengers();
        if (passengersList != null) {
            for (Passenger passengersItem : passengersList) {
                Long cacheItemIndexpassengers = cache.get(passengersItem);
                if (cacheItemIndexpassengers == null) {
                    // Children are upserted too, so an existing child with the same key is updated
                    // instead of added.
                    cacheItemIndexpassengers = PassengerRealmProxy.insertOrUpdate(realm, passengersItem, cache);
                }
                LinkView.nativeAdd(passengersNativeLinkViewPtr, cacheItemIndexpassengers);
            }
        }
        // Closed outside the null test, because the handle was opened unconditionally above.
        LinkView.nativeClose(passengersNativeLinkViewPtr);

        // passengerSelections is cleared and refilled in the same way.
        long passengerSelectionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.passengerSelectionsIndex, rowIndex);
        LinkView.nativeClear(passengerSelectionsNativeLinkViewPtr);
        RealmList<PassengerSelection> passengerSelectionsList = ((BookingRealmProxyInterface) object).realmGet$passengerSelections();
        if (passengerSelectionsList != null) {
            for (PassengerSelection passengerSelectionsItem : passengerSelectionsList) {
                Long cacheItemIndexpassengerSelections = cache.get(passengerSelectionsItem);
                if (cacheItemIndexpassengerSelections == null) {
                    cacheItemIndexpassengerSelections = PassengerSelectionRealmProxy.insertOrUpdate(realm, passengerSelectionsItem, cache);
                }
                LinkView.nativeAdd(passengerSelectionsNativeLinkViewPtr, cacheItemIndexpassengerSelections);
            }
        }
        LinkView.nativeClose(passengerSelectionsNativeLinkViewPtr);

        // components is cleared and refilled in the same way.
        long componentsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.componentsIndex, rowIndex);
        LinkView.nativeClear(componentsNativeLinkViewPtr);
        RealmList<Component> componentsList = ((BookingRealmProxyInterface) object).realmGet$components();
        if (componentsList != null) {
            for (Component componentsItem : componentsList) {
                Long cacheItemIndexcomponents = cache.get(componentsItem);
                if (cacheItemIndexcomponents == null) {
                    cacheItemIndexcomponents = ComponentRealmProxy.insertOrUpdate(realm, componentsItem, cache);
                }
                LinkView.nativeAdd(componentsNativeLinkViewPtr, cacheItemIndexcomponents);
            }
        }
        LinkView.nativeClose(componentsNativeLinkViewPtr);

        // additionalInfo is cleared and refilled in the same way.
        long additionalInfoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.additionalInfoIndex, rowIndex);
        LinkView.nativeClear(additionalInfoNativeLinkViewPtr);
        RealmList<AdditionalInfoLine> additionalInfoList = ((BookingRealmProxyInterface) object).realmGet$additionalInfo();
        if (additionalInfoList != null) {
            for (AdditionalInfoLine additionalInfoItem : additionalInfoList) {
                Long cacheItemIndexadditionalInfo = cache.get(additionalInfoItem);
                if (cacheItemIndexadditionalInfo == null) {
                    cacheItemIndexadditionalInfo = AdditionalInfoLineRealmProxy.insertOrUpdate(realm, additionalInfoItem, cache);
                }
                LinkView.nativeAdd(additionalInfoNativeLinkViewPtr, cacheItemIndexadditionalInfo);
            }
        }
        LinkView.nativeClose(additionalInfoNativeLinkViewPtr);

        Pricing pricingObj = ((BookingRealmProxyInterface) object).realmGet$pricing();
        if (pricingObj != null) {
            Long cachepricing = cache.get(pricingObj);
            if (cachepricing == null) {
                cachepricing = PricingRealmProxy.insertOrUpdate(realm, pricingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pricingIndex, rowIndex, cachepricing, false);
        } else {
            // Removes any existing pricing link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pricingIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadOnlyIndex, rowIndex, ((BookingRealmProxyInterface) object).realmGet$isReadOnly(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFlexiIndex, rowIndex, ((BookingRealmProxyInterface) object).realmGet$isFlexi(), false);
        String realmGet$paymentStatusDetails = ((BookingRealmProxyInterface) object).realmGet$paymentStatusDetails();
        if (realmGet$paymentStatusDetails != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentStatusDetailsIndex, rowIndex, realmGet$paymentStatusDetails, false);
        } else {
            // Each nullable scalar is either set or explicitly nulled, so nothing from an earlier
            // version of the row survives.
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentStatusDetailsIndex, rowIndex, false);
        }
        java.util.Date realmGet$departureDate = ((BookingRealmProxyInterface) object).realmGet$departureDate();
        if (realmGet$departureDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.departureDateIndex, rowIndex, realmGet$departureDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departureDateIndex, rowIndex, false);
        }
        java.util.Date realmGet$endDate = ((BookingRealmProxyInterface) object).realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
        }
        java.util.Date realmGet$created = ((BookingRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, rowIndex, false);
        }
        String realmGet$originCountryName = ((BookingRealmProxyInterface) object).realmGet$originCountryName();
        if (realmGet$originCountryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originCountryNameIndex, rowIndex, realmGet$originCountryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originCountryNameIndex, rowIndex, false);
        }
        String realmGet$originCountryIata = ((BookingRealmProxyInterface) object).realmGet$originCountryIata();
        if (realmGet$originCountryIata != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originCountryIataIndex, rowIndex, realmGet$originCountryIata, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originCountryIataIndex, rowIndex, false);
        }
        String realmGet$destinationCountryName = ((BookingRealmProxyInterface) object).realmGet$destinationCountryName();
        if (realmGet$destinationCountryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationCountryNameIndex, rowIndex, realmGet$destinationCountryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.destinationCountryNameIndex, rowIndex, false);
        }
        String realmGet$destinationCountryIata = ((BookingRealmProxyInterface) object).realmGet$destinationCountryIata();
        if (realmGet$destinationCountryIata != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationCountryIataIndex, rowIndex, realmGet$destinationCountryIata, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.destinationCountryIataIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisruptedIndex, rowIndex, ((BookingRealmProxyInterface) object).realmGet$isDisrupted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaymentCompleteIndex, rowIndex, ((BookingRealmProxyInterface) object).realmGet$isPaymentComplete(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Lookups are done once, objects already cached are skipped, and
     * each remaining object overwrites or creates its row, clearing lists and nulling empty fields
     * as in the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Booking.class);
        long tableNativePtr = table.getNativeTablePointer();
        BookingRealmProxy$BookingColumnInfo columnInfo = (BookingRealmProxy$BookingColumnInfo) realm.schema.getColumnInfo(Booking.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            Booking object = (Booking) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same path is only recorded; its row is not
                    // rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((BookingRealmProxyInterface) object).realmGet$pnr();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Only a missing pnr adds a row. Otherwise the matching row is rewritten.
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$lastName = ((BookingRealmProxyInterface) object).realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isImportedIndex, rowIndex, ((BookingRealmProxyInterface) object).realmGet$isImported(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckInAvailableIndex, rowIndex, ((BookingRealmProxyInterface) object).realmGet$isCheckInAvailable(), false);

                long passengersNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.passengersIndex, rowIndex);
                // The stored list is emptied before refilling, even when the source list is null.
                LinkView.nativeClear(passengersNativeLinkViewPtr);
                RealmList<Passenger> passengersList = ((BookingRealmProxyInterface) object).realmGet$passengers();
                if (passengersList != null) {
                    for (Passenger passengersItem : passengersList) {
                        Long cacheItemIndexpassengers = cache.get(passengersItem);
                        if (cacheItemIndexpassengers == null) {
                            cacheItemIndexpassengers = PassengerRealmProxy.insertOrUpdate(realm, passengersItem, cache);
                        }
                        LinkView.nativeAdd(passengersNativeLinkViewPtr, cacheItemIndexpassengers);
                    }
                }
                LinkView.nativeClose(passengersNativeLinkViewPtr);

                long passengerSelectionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.passengerSelectionsIndex, rowIndex);
                LinkView.nativeClear(passengerSelectionsNativeLinkViewPtr);
                RealmList<PassengerSelection> passengerSelectionsList = ((BookingRealmProxyInterface) object).realmGet$passengerSelections();
                if (passengerSelectionsList != null) {
                    for (PassengerSelection passengerSelectionsItem : passengerSelectionsList) {
                        Long cacheItemIndexpassengerSelections = cache.get(passengerSelectionsItem);
                        if (cacheItemIndexpassengerSelections == null) {
                            cacheItemIndexpassengerSelections = PassengerSelectionRealmProxy.insertOrUpdate(realm, passengerSelectionsItem, cache);
                        }
                        LinkView.nativeAdd(passengerSelectionsNativeLinkViewPtr, cacheItemIndexpassengerSelections);
                    }
                }
                LinkView.nativeClose(passengerSelectionsNativeLinkViewPtr);

                long componentsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.componentsIndex, rowIndex);
                LinkView.nativeClear(componentsNativeLinkViewPtr);
                RealmList<Component> componentsList = ((BookingRealmProxyInterface) object).realmGet$components();
                if (componentsList != null) {
                    for (Component componentsItem : componentsList) {
                        Long cacheItemIndexcomponents = cache.get(componentsItem);
                        if (cacheItemIndexcomponents == null) {
                            cacheItemIndexcomponents = ComponentRealmProxy.insertOrUpdate(realm, componentsItem, cache);
                        }
                        LinkView.nativeAdd(componentsNativeLinkViewPtr, cacheItemIndexcomponents);
                    }
                }
                LinkView.nativeClose(componentsNativeLinkViewPtr);

                long additionalInfoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.additionalInfoIndex, rowIndex);
                LinkView.nativeClear(additionalInfoNativeLinkViewPtr);
                RealmList<AdditionalInfoLine> additionalInfoList = ((BookingRealmProxyInterface) object).realmGet$additionalInfo();
                if (additionalInfoList != null) {
                    for (AdditionalInfoLine additionalInfoItem : additionalInfoList) {
                        Long cacheItemIndexadditionalInfo = cache.get(additionalInfoItem);
                        if (cacheItemIndexadditionalInfo == null) {
                            cacheItemIndexadditionalInfo = AdditionalInfoLineRealmProxy.insertOrUpdate(realm, additionalInfoItem, cache);
                        }
                        LinkView.nativeAdd(additionalInfoNativeLinkViewPtr, cacheItemIndexadditionalInfo);
                    }
                }
                LinkView.nativeClose(additionalInfoNativeLinkViewPtr);

                Pricing pricingObj = ((BookingRealmProxyInterface) object).realmGet$pricing();
                if (pricingObj != null) {
                    Long cachepricing = cache.get(pricingObj);
                    if (cachepricing == null) {
                        cachepricing = PricingRealmProxy.insertOrUpdate(realm, pricingObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.pricingIndex, rowIndex, cachepricing, false);
                } else {
                    // A null pricing removes the existing link from the row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.pricingIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadOnlyIndex, rowIndex, ((BookingRealmProxyInterface) object).realmGet$isReadOnly(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFlexiIndex, rowIndex, ((BookingRealmProxyInterface) object).realmGet$isFlexi(), false);
                String realmGet$paymentStatusDetails = ((BookingRealmProxyInterface) object).realmGet$paymentStatusDetails();
                if (realmGet$paymentStatusDetails != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentStatusDetailsIndex, rowIndex, realmGet$paymentStatusDetails, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paymentStatusDetailsIndex, rowIndex, false);
                }
                java.util.Date realmGet$departureDate = ((BookingRealmProxyInterface) object).realmGet$departureDate();
                if (realmGet$departureDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.departureDateIndex, rowIndex, realmGet$departureDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.departureDateIndex, rowIndex, false);
                }
                java.util.Date realmGet$endDate = ((BookingRealmProxyInterface) object).realmGet$endDate();
                if (realmGet$endDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
                }
                java.util.Date realmGet$created = ((BookingRealmProxyInterface) object).realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, rowIndex, false);
                }
                String realmGet$originCountryName = ((BookingRealmProxyInterface) object).realmGet$originCountryName();
                if (realmGet$originCountryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originCountryNameIndex, rowIndex, realmGet$originCountryName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originCountryNameIndex, rowIndex, false);
                }
                String realmGet$originCountryIata = ((BookingRealmProxyInterface) object).realmGet$originCountryIata();
                if (realmGet$originCountryIata != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originCountryIataIndex, rowIndex, realmGet$originCountryIata, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originCountryIataIndex, rowIndex, false);
                }
                String realmGet$destinationCountryName = ((BookingRealmProxyInterface) object).realmGet$destinationCountryName();
                if (realmGet$destinationCountryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.destinationCountryNameIndex, rowIndex, realmGet$destinationCountryName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.destinationCountryNameIndex, rowIndex, false);
                }
                String realmGet$destinationCountryIata = ((BookingRealmProxyInterface) object).realmGet$destinationCountryIata();
                if (realmGet$destinationCountryIata != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.destinationCountryIataIndex, rowIndex, realmGet$destinationCountryIata, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.destinationCountryIataIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisruptedIndex, rowIndex, ((BookingRealmProxyInterface) object).realmGet$isDisrupted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaymentCompleteIndex, rowIndex, ((BookingRealmProxyInterface) object).realmGet$isPaymentComplete(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Booking, following links down to maxDepth. The cache
     * maps each managed object to its copy and to the shallowest depth at which it was copied. An
     * object reached again at the same or a deeper depth reuses that copy, while one reached at a
     * shallower depth is filled again so its links can go further. Example with maxDepth 0: the
     * scalars are copied, the four lists are set to null, and pricing is requested at depth 1.
     */
    public static Booking createDetachedCopy(Booking realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy$CacheData<RealmModel>> cache) {
        // A null input, or a depth past the limit, gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        Booking unmanagedObject;
        RealmObjectProxy$CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Booking)cachedObject.object;
            }
            // The same unmanaged instance is reused and overwritten, so every reference already
            // handed out sees the deeper copy.
            unmanagedObject = (Booking)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new Booking();
            // Cached before the fields are copied, so a cycle leading back to this booking returns
            // this instance.
            cache.put(realmObject, new RealmObjectProxy$CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Deep copy of pnr
        ((BookingRealmProxyInterface) unmanagedObject).realmSet$pnr(((BookingRealmProxyInterface) realmObject).realmGet$pnr());
        // Deep copy of lastName
        ((BookingRealmProxyInterface) unmanagedObject).realmSet$lastName(((BookingRealmProxyInterface) realmObject).realmGet$lastName());
        // Deep copy of isImported
        ((BookingRealmProxyInterface) unmanagedObject).realmSet$isImported(((BookingRealmProxyInterface) realmObject).realmGet$isImported());
        // Deep copy of isCheckInAvailable
        ((BookingRealmProxyInterface) unmanagedObject).realmSet$isCheckInAvailable(((BookingRealmProxyInterface) realmObject).realmGet$isCheckInAvailable());

        // Deep copy of passengers
        if (currentDepth == maxDepth) {
            ((BookingRealmProxyInterface) unmanagedObject).realmSet$passengers(null);
        } else {
            // At maxDepth the list is set to null instead. Here each item is detached at the next
            // depth and appended in order.
            RealmList<Passenger> managedpassengersList = ((BookingRealmProxyInterface) realmObject).realmGet$passengers();
            RealmList<Passenger> unmanagedpassengersList = new RealmList<Passenger>();
            ((BookingRealmProxyInterface) unmanagedObject).realmSet$passengers(unmanagedpassengersList);
            // Children are one level deeper than this booking, so the depth limit is reached one
            // level further down each branch.
            int nextDepth = currentDepth + 1;
            int size = managedpassengersList.size();
            for (int i = 0; i < size; i++) {
                Passenger item = PassengerRealmProxy.createDetachedCopy(managedpassengersList.get(i), nextDepth, maxDepth, cache);
                unmanagedpassengersList.add(item);
            }
        }

        // Deep copy of passengerSelections
        if (currentDepth == maxDepth) {
            ((BookingRealmProxyInterface) unmanagedObject).realmSet$passengerSelections(null);
        } else {
            // passengerSelections is detached in the same way, and becomes null at maxDepth.
            RealmList<PassengerSelection> managedpassengerSelectionsList = ((BookingRealmProxyInterface) realmObject).realmGet$passengerSelections();
            RealmList<PassengerSelection> unmanagedpassengerSelectionsList = new RealmList<PassengerSelection>();
            ((BookingRealmProxyInterface) unmanagedObject).realmSet$passengerSelections(unmanagedpassengerSelectionsList);
            int nextDepth = currentDepth + 1;
            int size = managedpassengerSelectionsList.size();
            for (int i = 0; i < size; i++) {
                PassengerSelection item = PassengerSelectionRealmProxy.createDetachedCopy(managedpassengerSelectionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpassengerSelectionsList.add(item);
            }
        }

        // Deep copy of components
        if (currentDepth == maxDepth) {
            ((BookingRealmProxyInterface) unmanagedObject).realmSet$components(null);
        } else {
            // components is detached in the same way.
            RealmList<Component> managedcomponentsList = ((BookingRealmProxyInterface) realmObject).realmGet$components();
            RealmList<Component> unmanagedcomponentsList = new RealmList<Component>();
            ((BookingRealmProxyInterface) unmanagedObject).realmSet$components(unmanagedcomponentsList);
            int nextDepth = currentDepth + 1;
            int size = managedcomponentsList.size();
            for (int i = 0; i < size; i++) {
                Component item = ComponentRealmProxy.createDetachedCopy(managedcomponentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcomponentsList.add(item);
            }
        }

        // Deep copy of additionalInfo
        if (currentDepth == maxDepth) {
            ((BookingRealmProxyInterface) unmanagedObject).realmSet$additionalInfo(null);
        } else {
            // additionalInfo is detached in the same way.
            RealmList<AdditionalInfoLine> managedadditionalInfoList = ((BookingRealmProxyInterface) realmObject).realmGet$additionalInfo();
            RealmList<AdditionalInfoLine> unmanagedadditionalInfoList = new RealmList<AdditionalInfoLine>();
            ((BookingRealmProxyInterface) unmanagedObject).realmSet$additionalInfo(unmanagedadditionalInfoList);
            int nextDepth = currentDepth + 1;
            int size = managedadditionalInfoList.size();
            for (int i = 0; i < size; i++) {
                AdditionalInfoLine item = AdditionalInfoLineRealmProxy.createDetachedCopy(managedadditionalInfoList.get(i), nextDepth, maxDepth, cache);
                unmanagedadditionalInfoList.add(item);
            }
        }

        // Deep copy of pricing
        ((BookingRealmProxyInterface) unmanagedObject).realmSet$pricing(PricingRealmProxy.createDetachedCopy(((BookingRealmProxyInterface) realmObject).realmGet$pricing(), currentDepth + 1, maxDepth, cache));
        // Deep copy of isReadOnly
        ((BookingRealmProxyInterface) unmanagedObject).realmSet$isReadOnly(((BookingRealmProxyInterface) realmObject).realmGet$isReadOnly());
        // Deep copy of isFlexi
        ((BookingRealmProxyInterface) unmanagedObject).realmSet$isFlexi(((BookingRealmProxyInterface) realmObject).realmGet$isFlexi());
        // Deep copy of paymentStatusDetails
        ((BookingRealmProxyInterface) unmanagedObject).realmSet$paymentStatusDetails(((BookingRealmProxyInterface) realmObject).realmGet$paymentStatusDetails());
        // Deep copy of departureDate
        ((BookingRealmProxyInterface) unmanagedObject).realmSet$departureDate(((BookingRealmProxyInterface) realmObject).realmGet$departureDate());
        // Deep copy of endDate
        ((BookingRealmProxyInterface) unmanagedObject).realmSet$endDate(((BookingRealmProxyInterface) realmObject).realmGet$endDate());
        // Deep copy of created
        ((BookingRealmProxyInterface) unmanagedObject).realmSet$created(((BookingRealmProxyInterface) realmObject).realmGet$created());
        // Deep copy of originCountryName
        ((BookingRealmProxyInterface) unmanagedObject).realmSet$originCountryName(((BookingRealmProxyInterface) realmObject).realmGet$originCountryName());
        // Deep copy of originCountryIata
        ((BookingRealmProxyInterface) unmanagedObject).realmSet$originCountryIata(((BookingRealmProxyInterface) realmObject).realmGet$originCountryIata());
        // Deep copy of destinationCountryName
        ((BookingRealmProxyInterface) unmanagedObject).realmSet$destinationCountryName(((BookingRealmProxyInterface) realmObject).realmGet$destinationCountryName());
        // Deep copy of destinationCountryIata
        ((BookingRealmProxyInterface) unmanagedObject).realmSet$destinationCountryIata(((BookingRealmProxyInterface) realmObject).realmGet$destinationCountryIata());
        // Deep copy of isDisrupted
        ((BookingRealmProxyInterface) unmanagedObject).realmSet$isDisrupted(((BookingRealmProxyInterface) realmObject).realmGet$isDisrupted());
        // Deep copy of isPaymentComplete
        ((BookingRealmProxyInterface) unmanagedObject).realmSet$isPaymentComplete(((BookingRealmProxyInterface) realmObject).realmGet$isPaymentComplete());
        // The returned object is unmanaged, so it can be used after the Realm is closed. Links
        // deeper than maxDepth are absent.
        return unmanagedObject;
    }

    /**
     * Overwrites a managed Booking row with every field from newObject except pnr, which already
     * matches. Each list is cleared and refilled in source order, and a null source list leaves it
     * empty. Children are taken from the cache or copied with the update flag forced to true.
     */
    static Booking update(Realm realm, Booking realmObject, Booking newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((BookingRealmProxyInterface) realmObject).realmSet$lastName(((BookingRealmProxyInterface) newObject).realmGet$lastName());
        ((BookingRealmProxyInterface) realmObject).realmSet$isImported(((BookingRealmProxyInterface) newObject).realmGet$isImported());
        ((BookingRealmProxyInterface) realmObject).realmSet$isCheckInAvailable(((BookingRealmProxyInterface) newObject).realmGet$isCheckInAvailable());
        RealmList<Passenger> passengersList = ((BookingRealmProxyInterface) newObject).realmGet$passengers();
        RealmList<Passenger> passengersRealmList = ((BookingRealmProxyInterface) realmObject).realmGet$passengers();
        // Clearing happens before the null test, so a null source list empties the stored list.
        passengersRealmList.clear();
        if (passengersList != null) {
            for (int i = 0; i < passengersList.size(); i++) {
                Passenger passengersItem = passengersList.get(i);
                Passenger cachepassengers = (Passenger) cache.get(passengersItem);
                if (cachepassengers != null) {
                    passengersRealmList.add(cachepassengers);
                } else {
                    // Passes true regardless of the caller's flag, because this method runs only
                    // on the update path.
                    passengersRealmList.add(PassengerRealmProxy.copyOrUpdate(realm, passengersList.get(i), true, cache));
                }
            }
        }

        RealmList<PassengerSelection> passengerSelectionsList = ((BookingRealmProxyInterface) newObject).realmGet$passengerSelections();
        RealmList<PassengerSelection> passengerSelectionsRealmList = ((BookingRealmProxyInterface) realmObject).realmGet$passengerSelections();
        // passengerSelections is cleared and refilled in the same way.
        passengerSelectionsRealmList.clear();
        if (passengerSelectionsList != null) {
            for (int i = 0; i < passengerSelectionsList.size(); i++) {
                PassengerSelection passengerSelectionsItem = passengerSelectionsList.get(i);
                PassengerSelection cachepassengerSelections = (PassengerSelection) cache.get(passengerSelectionsItem);
                if (cachepassengerSelections != null) {
                    passengerSelectionsRealmList.add(cachepassengerSelections);
                } else {
                    passengerSelectionsRealmList.add(PassengerSelectionRealmProxy.copyOrUpdate(realm, passengerSelectionsList.get(i), true, cache));
                }
            }
        }

        RealmList<Component> componentsList = ((BookingRealmProxyInterface) newObject).realmGet$components();
        RealmList<Component> componentsRealmList = ((BookingRealmProxyInterface) realmObject).realmGet$components();
        // components is cleared and refilled in the same way.
        componentsRealmList.clear();
        if (componentsList != null) {
            for (int i = 0; i < componentsList.size(); i++) {
                Component componentsItem = componentsList.get(i);
                Component cachecomponents = (Component) cache.get(componentsItem);
                if (cachecomponents != null) {
                    componentsRealmList.add(cachecomponents);
                } else {
                    componentsRealmList.add(ComponentRealmProxy.copyOrUpdate(realm, componentsList.get(i), true, cache));
                }
            }
        }

        RealmList<AdditionalInfoLine> additionalInfoList = ((BookingRealmProxyInterface) newObject).realmGet$additionalInfo();
        RealmList<AdditionalInfoLine> additionalInfoRealmList = ((BookingRealmProxyInterface) realmObject).realmGet$additionalInfo();
        // additionalInfo is cleared and refilled in the same way.
        additionalInfoRealmList.clear();
        if (additionalInfoList != null) {
            for (int i = 0; i < additionalInfoList.size(); i++) {
                AdditionalInfoLine additionalInfoItem = additionalInfoList.get(i);
                AdditionalInfoLine cacheadditionalInfo = (AdditionalInfoLine) cache.get(additionalInfoItem);
                if (cacheadditionalInfo != null) {
                    additionalInfoRealmList.add(cacheadditionalInfo);
                } else {
                    additionalInfoRealmList.add(AdditionalInfoLineRealmProxy.copyOrUpdate(realm, additionalInfoList.get(i), true, cache));
                }
            }
        }

        // A null pricing in the source removes the link. Otherwise the cached or newly copied
        // Pricing is linked.
        Pricing pricingObj = ((BookingRealmProxyInterface) newObject).realmGet$pricing();
        if (pricingObj != null) {
            Pricing cachepricing = (Pricing) cache.get(pricingObj);
            if (cachepricing != null) {
                ((BookingRealmProxyInterface) realmObject).realmSet$pricing(cachepricing);
            } else {
                ((BookingRealmProxyInterface) realmObject).realmSet$pricing(PricingRealmProxy.copyOrUpdate(realm, pricingObj, true, cache));
            }
        } else {
            ((BookingRealmProxyInterface) realmObject).realmSet$pricing(null);
        }
        ((BookingRealmProxyInterface) realmObject).realmSet$isReadOnly(((BookingRealmProxyInterface) newObject).realmGet$isReadOnly());
        ((BookingRealmProxyInterface) realmObject).realmSet$isFlexi(((BookingRealmProxyInterface) newObject).realmGet$isFlexi());
        ((BookingRealmProxyInterface) realmObject).realmSet$paymentStatusDetails(((BookingRealmProxyInterface) newObject).realmGet$paymentStatusDetails());
        ((BookingRealmProxyInterface) realmObject).realmSet$departureDate(((BookingRealmProxyInterface) newObject).realmGet$departureDate());
        ((BookingRealmProxyInterface) realmObject).realmSet$endDate(((BookingRealmProxyInterface) newObject).realmGet$endDate());
        ((BookingRealmProxyInterface) realmObject).realmSet$created(((BookingRealmProxyInterface) newObject).realmGet$created());
        ((BookingRealmProxyInterface) realmObject).realmSet$originCountryName(((BookingRealmProxyInterface) newObject).realmGet$originCountryName());
        ((BookingRealmProxyInterface) realmObject).realmSet$originCountryIata(((BookingRealmProxyInterface) newObject).realmGet$originCountryIata());
        ((BookingRealmProxyInterface) realmObject).realmSet$destinationCountryName(((BookingRealmProxyInterface) newObject).realmGet$destinationCountryName());
        ((BookingRealmProxyInterface) realmObject).realmSet$destinationCountryIata(((BookingRealmProxyInterface) newObject).realmGet$destinationCountryIata());
        ((BookingRealmProxyInterface) realmObject).realmSet$isDisrupted(((BookingRealmProxyInterface) newObject).realmGet$isDisrupted());
        ((BookingRealmProxyInterface) realmObject).realmSet$isPaymentComplete(((BookingRealmProxyInterface) newObject).realmGet$isPaymentComplete());
        // Returns the same managed instance that was passed in, now holding the new values.
        return realmObject;
    }

    /**
     * Builds a readable summary. List fields show only their size and pricing only whether it is
     * set, so no linked object is walked. Example: a booking with two passengers prints passengers
     * as RealmList<Passenger>[2].
     */
    @Override
    public String toString() {
        // An object whose row is no longer valid, for example deleted or whose Realm was closed,
        // prints a fixed marker instead of touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Booking = [");
        stringBuilder.append("{pnr:");
        // pnr is appended directly. It is a non-null column, so the null fallback used for the
        // other strings is not needed.
        stringBuilder.append(realmGet$pnr());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isImported:");
        stringBuilder.append(realmGet$isImported());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCheckInAvailable:");
        stringBuilder.append(realmGet$isCheckInAvailable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passengers:");
        // Reading the list here creates and caches its wrapper if this is the first access.
        stringBuilder.append("RealmList<Passenger>[").append(realmGet$passengers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passengerSelections:");
        stringBuilder.append("RealmList<PassengerSelection>[").append(realmGet$passengerSelections().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{components:");
        stringBuilder.append("RealmList<Component>[").append(realmGet$components().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additionalInfo:");
        stringBuilder.append("RealmList<AdditionalInfoLine>[").append(realmGet$additionalInfo().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pricing:");
        // Prints only "Pricing" or "null", not the linked object's contents.
        stringBuilder.append(realmGet$pricing() != null ? "Pricing" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isReadOnly:");
        stringBuilder.append(realmGet$isReadOnly());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFlexi:");
        stringBuilder.append(realmGet$isFlexi());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentStatusDetails:");
        stringBuilder.append(realmGet$paymentStatusDetails() != null ? realmGet$paymentStatusDetails() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departureDate:");
        // Dates print through Date.toString when set.
        stringBuilder.append(realmGet$departureDate() != null ? realmGet$departureDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(realmGet$endDate() != null ? realmGet$endDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originCountryName:");
        stringBuilder.append(realmGet$originCountryName() != null ? realmGet$originCountryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originCountryIata:");
        stringBuilder.append(realmGet$originCountryIata() != null ? realmGet$originCountryIata() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destinationCountryName:");
        stringBuilder.append(realmGet$destinationCountryName() != null ? realmGet$destinationCountryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destinationCountryIata:");
        stringBuilder.append(realmGet$destinationCountryIata() != null ? realmGet$destinationCountryIata() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDisrupted:");
        stringBuilder.append(realmGet$isDisrupted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPaymentComplete:");
        stringBuilder.append(realmGet$isPaymentComplete());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set by injectObjectContext. It is null only if no accessor or constructor
     * has run yet.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is the Realm file path, the table name and the row index, not the field contents,
     * so two proxies for the same row hash alike and compare equal.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts from 17 and multiplies by 31 at each step, mixing the three parts in order.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Example: rowIndex 5 contributes 5, while rowIndex
        // 2^32+3 gives (2^32+3)^1 = 2^32+2, whose low 32 bits are 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only to another BookingRealmProxy with the same path, table name and row index. A
     * plain Booking with identical fields is never equal, because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison, rather than instanceof, keeps equality symmetric between
        // proxies and plain model objects.
        if (o == null || getClass() != o.getClass()) return false;

        BookingRealmProxy aBooking = (BookingRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBooking.proxyState.getRealm$realm().getPath();
        // Null paths are treated as equal to each other, and unequal to any non-null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBooking.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last. Two proxies for the same row in the same file and table
        // are equal, even as separate instances.
        if (proxyState.getRow$realm().getIndex() != aBooking.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
