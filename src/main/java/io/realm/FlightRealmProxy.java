/*
 * Maps the Flight model onto the Realm table "class_Flight". The proxy subclass routes every field
 * read and write through a ProxyState, which holds the owning Realm and the table Row, and it
 * finds each column through a FlightRealmProxy$FlightColumnInfo. Static helpers build the schema
 * and the table, check an existing table against the expected thirteen columns, read JSON, and
 * copy or insert objects. The route and flightStatus links are handed to RouteRealmProxy and
 * FlightStatusRealmProxy at each of these steps. The copy and insert paths share an identity cache
 * map, so an object reached twice becomes a single row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixrerex.easyjet.domain.model.Flight;
import com.ixrerex.easyjet.domain.model.FlightStatus;
import com.ixrerex.easyjet.domain.model.Route;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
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

import org.json.JSONException;
import org.json.JSONObject;

public class FlightRealmProxy extends Flight
        implements RealmObjectProxy, FlightRealmProxyInterface {

    /**
     * Column indexes for this table, set once in injectObjectContext. Every accessor looks up its
     * column here, so a wrong or stale info object makes every read and write hit the wrong
     * column.
     */
    private FlightRealmProxy$FlightColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs. Java runs the Flight superclass constructor before this
     * class's fields and constructor body are set up, so any accessor that Flight's constructor
     * calls sees null here and has to inject the context itself.
     */
    private ProxyState<Flight> proxyState;
    /**
     * Names of the persisted fields, in the same order as the columns added in initTable and the
     * properties in createRealmObjectSchema. The thirteen entries match expectedColumnCount in
     * validateTable, and the list is wrapped as unmodifiable so callers of getFieldNames cannot
     * change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("route");
        fieldNames.add("departureDate");
        fieldNames.add("arrivalDate");
        fieldNames.add("arrivalTime");
        fieldNames.add("number");
        fieldNames.add("flightStatus");
        fieldNames.add("refundPending");
        fieldNames.add("departureTerminal");
        fieldNames.add("arrivalTerminal");
        fieldNames.add("arrivalTerminalCode");
        fieldNames.add("departureTerminalCode");
        fieldNames.add("departureDateString");
        fieldNames.add("departureTimeString");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Injects the context only if no accessor did so during Flight's constructor, so the
     * ProxyState built then is kept and not replaced. setConstructionFinished closes the
     * construction window: after it, every setter takes the checked path that validates the Realm.
     */
    FlightRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the realm, row, column info and construction flags that BaseRealm.objectContext holds
     * at this moment. A proxy must therefore be created while that context is set up for it; the
     * cast on the next line assumes the column info belongs to Flight.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FlightRealmProxy$FlightColumnInfo) context.getColumnInfo();
        // The ProxyState is bound to this instance and to Flight.class, and it owns the realm/row
        // pair that every accessor below reads through.
        this.proxyState = new ProxyState<Flight>(Flight.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two flags only matter while the object is under construction. acceptDefaultValue
        // decides whether assignments made in Flight's constructor reach the row at all, and
        // excludeFields names the link fields that are to be skipped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null for an empty link. Otherwise it asks the Realm for the Route that belongs to
     * the row index stored in the link column, so the result is always a managed object of the
     * same Realm.
     */
    @SuppressWarnings("cast")
    public Route realmGet$route() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Validates the owning Realm before the row is touched, so a read on an unusable instance
        // fails here and not inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        // An empty link is reported as null without a lookup, because getLink has no row index to
        // return for it.
        if (proxyState.getRow$realm().isNullLink(columnInfo.routeIndex)) {
            return null;
        }
        return (Route) proxyState.getRealm$realm().get(Route.class, proxyState.getRow$realm().getLink(columnInfo.routeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Works in two modes. While the object is under construction, an unmanaged Route is copied
     * into the Realm and then linked. Afterwards, only managed and valid Routes from the same
     * Realm instance are accepted, and anything else throws IllegalArgumentException.
     */
    public void realmSet$route(Route value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Construction-time path: this runs when Flight's constructor or field initialisers assign
        // route on the proxy.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, the constructor's assignment is dropped and the
            // row's link stays as it was.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // createOrUpdateUsingJsonObject puts route in this list whenever the JSON has the key.
            // A default Route from the constructor is then neither copied into the Realm nor
            // linked, because the JSON value will overwrite the link right after.
            if (proxyState.getExcludeFields$realm().contains("route")) return;
            // An unmanaged default value has no row to link to, so copyToRealm first creates one.
            // The cast to Realm assumes a typed Realm instance.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm((Route) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.routeIndex);
            } else {
                // Checked after the copy because a managed value passed in may already have been
                // deleted or its Realm closed.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Realms are compared by identity (!=), not by path, so a Route from another
                // instance of the same file is rejected as well.
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Linking goes through the Table with this row's index, and the target is
                // identified only by its own row index.
                row.getTable().setLink(columnInfo.routeIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Normal path. Unlike the construction path, an unmanaged Route is rejected here instead
        // of being copied, so callers must copy it into the Realm first.
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the link; the Route row it pointed to is left in the table.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.routeIndex);
            return;
        }
        // isManaged is checked first so that an unmanaged Route fails with this message and not on
        // the realmGet$proxyState cast below.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores only the target row index. The link therefore follows that row, not the Java
        // object passed in.
        proxyState.getRow$realm().setLink(columnInfo.routeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Nullable date column: isNull is checked first, so an empty cell is returned as null instead
     * of being read as a date.
     */
    public Date realmGet$departureDate() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.departureDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.departureDateIndex);
    }

    /**
     * Same two-mode pattern as the link setters, but there is no excludeFields check and no object
     * copying. Under construction it writes through the Table using the row index; afterwards it
     * validates the Realm and writes through the Row. Null stores a null cell in both modes.
     */
    public void realmSet$departureDate(Date value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Plain value fields do not consult excludeFields; only route and flightStatus can be
        // excluded.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departureDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.departureDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departureDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.departureDateIndex, value);
    }

    /**
     * Same null-aware read as departureDate, for the arrivalDate column.
     */
    public Date realmGet$arrivalDate() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.arrivalDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.arrivalDateIndex);
    }

    /**
     * Mirrors realmSet$departureDate for arrivalDate: a construction-time write goes through the
     * Table, a later write goes through the Row after the Realm check.
     */
    public void realmSet$arrivalDate(Date value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arrivalDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.arrivalDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.arrivalDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.arrivalDateIndex, value);
    }

    /**
     * getString is returned directly, with no isNull check: the column is nullable (see
     * initTable), and an empty cell comes back from the row read itself.
     */
    public String realmGet$arrivalTime() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.arrivalTimeIndex);
    }

    /**
     * String setter with the same two modes as the date setters. Null is stored as a null cell,
     * which the nullable column created in initTable allows.
     */
    public void realmSet$arrivalTime(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arrivalTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.arrivalTimeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.arrivalTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.arrivalTimeIndex, value);
    }

    /**
     * Reads the number column the same way as arrivalTime.
     */
    public String realmGet$number() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numberIndex);
    }

    /**
     * Same write rules as realmSet$arrivalTime, for the number column.
     */
    public void realmSet$number(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.numberIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numberIndex, value);
    }

    /**
     * Same lookup as realmGet$route, but it returns the linked FlightStatus row as a managed
     * FlightStatus of this Realm.
     */
    @SuppressWarnings("cast")
    public FlightStatus realmGet$flightStatus() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.flightStatusIndex)) {
            return null;
        }
        return (FlightStatus) proxyState.getRealm$realm().get(FlightStatus.class, proxyState.getRow$realm().getLink(columnInfo.flightStatusIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$route. During construction it honours acceptDefaultValue and the
     * flightStatus entry in excludeFields and copies an unmanaged value in. Afterwards it accepts
     * only a valid managed FlightStatus from the same Realm instance, and null clears the link.
     */
    public void realmSet$flightStatus(FlightStatus value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // Set by createOrUpdateUsingJsonObject when the JSON carries flightStatus, so a
            // constructor default is neither copied nor linked before the JSON value replaces it.
            if (proxyState.getExcludeFields$realm().contains("flightStatus")) return;
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm((FlightStatus) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.flightStatusIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.flightStatusIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.flightStatusIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.flightStatusIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * The column is non-nullable, so the boolean is read with no null check. The cast is a no-op
     * on the primitive result.
     */
    public boolean realmGet$refundPending() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.refundPendingIndex);
    }

    /**
     * A primitive argument cannot be null, so both modes write the value directly with no null
     * branch.
     */
    public void realmSet$refundPending(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.refundPendingIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.refundPendingIndex, value);
    }

    /**
     * Nullable string read, same pattern as arrivalTime.
     */
    public String realmGet$departureTerminal() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.departureTerminalIndex);
    }

    /**
     * Same two-mode string write, for departureTerminal.
     */
    public void realmSet$departureTerminal(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departureTerminalIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.departureTerminalIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departureTerminalIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.departureTerminalIndex, value);
    }

    /**
     * Nullable string read for arrivalTerminal.
     */
    public String realmGet$arrivalTerminal() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.arrivalTerminalIndex);
    }

    /**
     * Same two-mode string write, for arrivalTerminal.
     */
    public void realmSet$arrivalTerminal(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arrivalTerminalIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.arrivalTerminalIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.arrivalTerminalIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.arrivalTerminalIndex, value);
    }

    /**
     * Nullable string read for arrivalTerminalCode.
     */
    public String realmGet$arrivalTerminalCode() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.arrivalTerminalCodeIndex);
    }

    /**
     * Same two-mode string write, for arrivalTerminalCode.
     */
    public void realmSet$arrivalTerminalCode(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arrivalTerminalCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.arrivalTerminalCodeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.arrivalTerminalCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.arrivalTerminalCodeIndex, value);
    }

    /**
     * Nullable string read for departureTerminalCode.
     */
    public String realmGet$departureTerminalCode() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.departureTerminalCodeIndex);
    }

    /**
     * Same two-mode string write, for departureTerminalCode.
     */
    public void realmSet$departureTerminalCode(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departureTerminalCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.departureTerminalCodeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departureTerminalCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.departureTerminalCodeIndex, value);
    }

    /**
     * Nullable string read for departureDateString; this column is independent of the
     * departureDate date column.
     */
    public String realmGet$departureDateString() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.departureDateStringIndex);
    }

    /**
     * Same two-mode string write, for departureDateString.
     */
    public void realmSet$departureDateString(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departureDateStringIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.departureDateStringIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departureDateStringIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.departureDateStringIndex, value);
    }

    /**
     * Nullable string read for departureTimeString.
     */
    public String realmGet$departureTimeString() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.departureTimeStringIndex);
    }

    /**
     * Same two-mode string write, for departureTimeString.
     */
    public void realmSet$departureTimeString(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departureTimeStringIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.departureTimeStringIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departureTimeStringIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.departureTimeStringIndex, value);
    }

    /**
     * Idempotent: if the schema already has "Flight", the existing entry is returned unchanged and
     * no properties are added or checked. Otherwise the Flight entry is created and filled in
     * FIELD_NAMES order.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("Flight")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("Flight");
            // The Route schema must exist before the route property is added, because the property
            // takes realmSchema.get("Route") as its target. The same holds for FlightStatus
            // further down.
            if (!realmSchema.contains("Route")) {
                RouteRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("route", RealmFieldType.OBJECT, realmSchema.get("Route")));
            realmObjectSchema.add(new Property("departureDate", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.add(new Property("arrivalDate", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.add(new Property("arrivalTime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("number", RealmFieldType.STRING, false, false, false));
            if (!realmSchema.contains("FlightStatus")) {
                FlightStatusRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("flightStatus", RealmFieldType.OBJECT, realmSchema.get("FlightStatus")));
            // refundPending is the only property whose last flag is true. This matches its
            // non-nullable column in initTable and the reversed nullability check in
            // validateTable.
            realmObjectSchema.add(new Property("refundPending", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("departureTerminal", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("arrivalTerminal", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("arrivalTerminalCode", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("departureTerminalCode", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("departureDateString", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("departureTimeString", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("Flight");
    }

    /**
     * Creates class_Flight only when it is missing and returns an existing table untouched. The
     * order of the add calls fixes the column order: route is added first and departureTimeString
     * last, thirteen columns in all, in FIELD_NAMES order.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_Flight")) {
            Table table = sharedRealm.getTable("class_Flight");
            // The link column needs its target table, so class_Route is set up first, recursively
            // through RouteRealmProxy; class_FlightStatus is handled the same way further down.
            if (!sharedRealm.hasTable("class_Route")) {
                RouteRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "route", sharedRealm.getTable("class_Route"));
            // The final true makes the column nullable. validateTable later demands this for every
            // Date and String field.
            table.addColumn(RealmFieldType.DATE, "departureDate", true);
            table.addColumn(RealmFieldType.DATE, "arrivalDate", true);
            table.addColumn(RealmFieldType.STRING, "arrivalTime", true);
            table.addColumn(RealmFieldType.STRING, "number", true);
            if (!sharedRealm.hasTable("class_FlightStatus")) {
                FlightStatusRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "flightStatus", sharedRealm.getTable("class_FlightStatus"));
            // The only column created non-nullable, because refundPending is a primitive boolean
            // and cannot hold null.
            table.addColumn(RealmFieldType.BOOLEAN, "refundPending", false);
            table.addColumn(RealmFieldType.STRING, "departureTerminal", true);
            table.addColumn(RealmFieldType.STRING, "arrivalTerminal", true);
            table.addColumn(RealmFieldType.STRING, "arrivalTerminalCode", true);
            table.addColumn(RealmFieldType.STRING, "departureTerminalCode", true);
            table.addColumn(RealmFieldType.STRING, "departureDateString", true);
            table.addColumn(RealmFieldType.STRING, "departureTimeString", true);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_Flight");
    }

    /**
     * Checks that an existing class_Flight table matches this model and returns the column info
     * that the proxies use. Any mismatch throws RealmMigrationNeededException with the Realm's
     * path. The order of checks is: the table exists, the column count, then for each field its
     * presence, its type, and its nullability or link target.
     */
    public static FlightRealmProxy$FlightColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_Flight")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "The 'Flight' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Flight");
        // Example: a table with 12 columns always throws. A table with 14 columns throws unless
        // allowExtraColumns is true, in which case it only logs a debug line and validation goes
        // on.
        final long expectedColumnCount = 13;
        if (expectedColumnCount != table.getColumnCount()) {
            if (table.getColumnCount() < expectedColumnCount) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Field count is less than expected - expected " + expectedColumnCount + " but was " + table.getColumnCount());
            } else if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 13 but was %1$d", table.getColumnCount());
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Field count is more than expected - expected " + expectedColumnCount + " but was " + table.getColumnCount());
            }
        }
        // Name-to-type map built once from every column. Extra columns also end up in it but are
        // never checked afterwards.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < table.getColumnCount(); i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, because the nullability and link-target checks below
        // read column indexes from it.
        final FlightRealmProxy$FlightColumnInfo columnInfo = new FlightRealmProxy$FlightColumnInfo(sharedRealm.getPath(), table);

        if (!columnTypes.containsKey("route")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Missing field 'route' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("route") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Invalid type 'Route' for field 'route'");
        }
        // The link target table must exist by its table name before its layout can be compared.
        if (!sharedRealm.hasTable("class_Route")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Missing class 'class_Route' for field 'route'");
        }
        Table table_1 = sharedRealm.getTable("class_Route");
        // Compares the table that the route column really links to with class_Route by schema. A
        // link column that points at some other table with a different layout is rejected.
        if (!table.getLinkTarget(columnInfo.routeIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Invalid RealmObject for field 'route': '" + table.getLinkTarget(columnInfo.routeIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        if (!columnTypes.containsKey("departureDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Missing field 'departureDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("departureDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Invalid type 'Date' for field 'departureDate' in existing Realm file.");
        }
        // Date and String fields must be nullable in the file because the Java fields are object
        // types that can be null.
        if (!table.isColumnNullable(columnInfo.departureDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Field 'departureDate' is required. Either set @Required to field 'departureDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("arrivalDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Missing field 'arrivalDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("arrivalDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Invalid type 'Date' for field 'arrivalDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.arrivalDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Field 'arrivalDate' is required. Either set @Required to field 'arrivalDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("arrivalTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Missing field 'arrivalTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("arrivalTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Invalid type 'String' for field 'arrivalTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.arrivalTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Field 'arrivalTime' is required. Either set @Required to field 'arrivalTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("number")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Missing field 'number' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("number") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Invalid type 'String' for field 'number' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.numberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Field 'number' is required. Either set @Required to field 'number' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("flightStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Missing field 'flightStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("flightStatus") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Invalid type 'FlightStatus' for field 'flightStatus'");
        }
        if (!sharedRealm.hasTable("class_FlightStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Missing class 'class_FlightStatus' for field 'flightStatus'");
        }
        // Same link-target check as for route, against class_FlightStatus.
        Table table_2 = sharedRealm.getTable("class_FlightStatus");
        if (!table.getLinkTarget(columnInfo.flightStatusIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Invalid RealmObject for field 'flightStatus': '" + table.getLinkTarget(columnInfo.flightStatusIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("refundPending")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Missing field 'refundPending' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("refundPending") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Invalid type 'boolean' for field 'refundPending' in existing Realm file.");
        }
        // The opposite of the other fields: a nullable refundPending column is rejected, because
        // the primitive Java field cannot represent null.
        if (table.isColumnNullable(columnInfo.refundPendingIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Field 'refundPending' does support null values in the existing Realm file. Use corresponding boxed type for field 'refundPending' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("departureTerminal")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Missing field 'departureTerminal' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("departureTerminal") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Invalid type 'String' for field 'departureTerminal' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.departureTerminalIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Field 'departureTerminal' is required. Either set @Required to field 'departureTerminal' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("arrivalTerminal")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Missing field 'arrivalTerminal' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("arrivalTerminal") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Invalid type 'String' for field 'arrivalTerminal' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.arrivalTerminalIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Field 'arrivalTerminal' is required. Either set @Required to field 'arrivalTerminal' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("arrivalTerminalCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Missing field 'arrivalTerminalCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("arrivalTerminalCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Invalid type 'String' for field 'arrivalTerminalCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.arrivalTerminalCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Field 'arrivalTerminalCode' is required. Either set @Required to field 'arrivalTerminalCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("departureTerminalCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Missing field 'departureTerminalCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("departureTerminalCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Invalid type 'String' for field 'departureTerminalCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.departureTerminalCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Field 'departureTerminalCode' is required. Either set @Required to field 'departureTerminalCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("departureDateString")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Missing field 'departureDateString' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("departureDateString") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Invalid type 'String' for field 'departureDateString' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.departureDateStringIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Field 'departureDateString' is required. Either set @Required to field 'departureDateString' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("departureTimeString")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Missing field 'departureTimeString' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("departureTimeString") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Invalid type 'String' for field 'departureTimeString' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.departureTimeStringIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),  "Field 'departureTimeString' is required. Either set @Required to field 'departureTimeString' or migrate using RealmObjectSchema.setNullable().");
        }
        // The column info is returned only after all thirteen fields have passed their checks.
        return columnInfo;
    }

    /**
     * Every table name here carries the "class_" prefix in front of the model name, as in
     * initTable and validateTable.
     */
    public static String getTableName() {
        return "class_Flight";
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed Flight and fills it from the keys present in the JSON object. A
     * missing key leaves that field as created, and an explicit JSON null stores null, except for
     * refundPending, which throws. The update flag is only passed on to the nested Route and
     * FlightStatus imports.
     */
    @SuppressWarnings("cast")
    public static Flight createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link keys found in the JSON are excluded from construction-time defaults, so the Flight
        // constructor's default route or flightStatus is not written before the JSON value
        // replaces it.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("route")) {
            excludeFields.add("route");
        }
        if (json.has("flightStatus")) {
            excludeFields.add("flightStatus");
        }
        // The object is created before any field is read. If a later key fails, for example with a
        // bad type or a null refundPending, the fields written so far stay on the new row.
        Flight obj = realm.createObjectInternal(Flight.class, true, excludeFields);
        if (json.has("route")) {
            if (json.isNull("route")) {
                ((FlightRealmProxyInterface) obj).realmSet$route(null);
            } else {
                // The nested object is imported by its own proxy first and returns a managed
                // Route, which the normal-path setter accepts.
                Route routeObj = RouteRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("route"), update);
                ((FlightRealmProxyInterface) obj).realmSet$route(routeObj);
            }
        }
        if (json.has("departureDate")) {
            if (json.isNull("departureDate")) {
                ((FlightRealmProxyInterface) obj).realmSet$departureDate(null);
            } else {
                // Dates are read in two forms. A string goes through JsonUtils.stringToDate, and
                // anything else is read with getLong as epoch milliseconds; for example 86400000
                // gives one day after the epoch.
                Object timestamp = json.get("departureDate");
                if (timestamp instanceof String) {
                    ((FlightRealmProxyInterface) obj).realmSet$departureDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((FlightRealmProxyInterface) obj).realmSet$departureDate(new Date(json.getLong("departureDate")));
                }
            }
        }
        if (json.has("arrivalDate")) {
            if (json.isNull("arrivalDate")) {
                ((FlightRealmProxyInterface) obj).realmSet$arrivalDate(null);
            } else {
                // Same string-or-millis rule as departureDate.
                Object timestamp = json.get("arrivalDate");
                if (timestamp instanceof String) {
                    ((FlightRealmProxyInterface) obj).realmSet$arrivalDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((FlightRealmProxyInterface) obj).realmSet$arrivalDate(new Date(json.getLong("arrivalDate")));
                }
            }
        }
        if (json.has("arrivalTime")) {
            if (json.isNull("arrivalTime")) {
                ((FlightRealmProxyInterface) obj).realmSet$arrivalTime(null);
            } else {
                ((FlightRealmProxyInterface) obj).realmSet$arrivalTime((String) json.getString("arrivalTime"));
            }
        }
        if (json.has("number")) {
            if (json.isNull("number")) {
                ((FlightRealmProxyInterface) obj).realmSet$number(null);
            } else {
                ((FlightRealmProxyInterface) obj).realmSet$number((String) json.getString("number"));
            }
        }
        if (json.has("flightStatus")) {
            if (json.isNull("flightStatus")) {
                ((FlightRealmProxyInterface) obj).realmSet$flightStatus(null);
            } else {
                // Same nested import as route, through FlightStatusRealmProxy, with the update
                // flag passed on.
                FlightStatus flightStatusObj = FlightStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("flightStatus"), update);
                ((FlightRealmProxyInterface) obj).realmSet$flightStatus(flightStatusObj);
            }
        }
        if (json.has("refundPending")) {
            if (json.isNull("refundPending")) {
                // A JSON null cannot go into the primitive field, so it is rejected. The fields
                // set earlier on this row keep their values.
                throw new IllegalArgumentException("Trying to set non-nullable field 'refundPending' to null.");
            } else {
                ((FlightRealmProxyInterface) obj).realmSet$refundPending((boolean) json.getBoolean("refundPending"));
            }
        }
        if (json.has("departureTerminal")) {
            if (json.isNull("departureTerminal")) {
                ((FlightRealmProxyInterface) obj).realmSet$departureTerminal(null);
            } else {
                ((FlightRealmProxyInterface) obj).realmSet$departureTerminal((String) json.getString("departureTerminal"));
            }
        }
        if (json.has("arrivalTerminal")) {
            if (json.isNull("arrivalTerminal")) {
                ((FlightRealmProxyInterface) obj).realmSet$arrivalTerminal(null);
            } else {
                ((FlightRealmProxyInterface) obj).realmSet$arrivalTerminal((String) json.getString("arrivalTerminal"));
            }
        }
        if (json.has("arrivalTerminalCode")) {
            if (json.isNull("arrivalTerminalCode")) {
                ((FlightRealmProxyInterface) obj).realmSet$arrivalTerminalCode(null);
            } else {
                ((FlightRealmProxyInterface) obj).realmSet$arrivalTerminalCode((String) json.getString("arrivalTerminalCode"));
            }
        }
        if (json.has("departureTerminalCode")) {
            if (json.isNull("departureTerminalCode")) {
                ((FlightRealmProxyInterface) obj).realmSet$departureTerminalCode(null);
            } else {
                ((FlightRealmProxyInterface) obj).realmSet$departureTerminalCode((String) json.getString("departureTerminalCode"));
            }
        }
        if (json.has("departureDateString")) {
            if (json.isNull("departureDateString")) {
                ((FlightRealmProxyInterface) obj).realmSet$departureDateString(null);
            } else {
                ((FlightRealmProxyInterface) obj).realmSet$departureDateString((String) json.getString("departureDateString"));
            }
        }
        if (json.has("departureTimeString")) {
            if (json.isNull("departureTimeString")) {
                ((FlightRealmProxyInterface) obj).realmSet$departureTimeString(null);
            } else {
                ((FlightRealmProxyInterface) obj).realmSet$departureTimeString((String) json.getString("departureTimeString"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged Flight and copies it into the Realm only at the
     * end. Unlike the JSONObject variant there is no update flag, and keys can arrive in any
     * order. Unknown keys are skipped, and a key that appears twice is set twice, so the last
     * value wins.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Flight createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain Flight outside any Realm: its setters store values on the object itself until
        // copyToRealm at the end.
        Flight obj = new Flight();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("route")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FlightRealmProxyInterface) obj).realmSet$route(null);
                } else {
                    // The nested reader call consumes the whole route object from the stream and
                    // returns the Route it built. The parent loop then continues with the next
                    // key.
                    Route routeObj = RouteRealmProxy.createUsingJsonStream(realm, reader);
                    ((FlightRealmProxyInterface) obj).realmSet$route(routeObj);
                }
            } else if (name.equals("departureDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FlightRealmProxyInterface) obj).realmSet$departureDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numeric dates are read as epoch milliseconds.
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are used: 0 becomes the epoch and 1000 one second
                    // after it, while -1 or -5000 leave departureDate unset with no error.
                    if (timestamp > -1) {
                        ((FlightRealmProxyInterface) obj).realmSet$departureDate(new Date(timestamp));
                    }
                } else {
                    ((FlightRealmProxyInterface) obj).realmSet$departureDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("arrivalDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FlightRealmProxyInterface) obj).realmSet$arrivalDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same rule as departureDate: a negative number is consumed and ignored.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((FlightRealmProxyInterface) obj).realmSet$arrivalDate(new Date(timestamp));
                    }
                } else {
                    ((FlightRealmProxyInterface) obj).realmSet$arrivalDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("arrivalTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FlightRealmProxyInterface) obj).realmSet$arrivalTime(null);
                } else {
                    ((FlightRealmProxyInterface) obj).realmSet$arrivalTime((String) reader.nextString());
                }
            } else if (name.equals("number")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FlightRealmProxyInterface) obj).realmSet$number(null);
                } else {
                    ((FlightRealmProxyInterface) obj).realmSet$number((String) reader.nextString());
                }
            } else if (name.equals("flightStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FlightRealmProxyInterface) obj).realmSet$flightStatus(null);
                } else {
                    // Streamed the same way as route, through FlightStatusRealmProxy.
                    FlightStatus flightStatusObj = FlightStatusRealmProxy.createUsingJsonStream(realm, reader);
                    ((FlightRealmProxyInterface) obj).realmSet$flightStatus(flightStatusObj);
                }
            } else if (name.equals("refundPending")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception. The object built so far is
                    // discarded, because copyToRealm is never reached.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'refundPending' to null.");
                } else {
                    ((FlightRealmProxyInterface) obj).realmSet$refundPending((boolean) reader.nextBoolean());
                }
            } else if (name.equals("departureTerminal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FlightRealmProxyInterface) obj).realmSet$departureTerminal(null);
                } else {
                    ((FlightRealmProxyInterface) obj).realmSet$departureTerminal((String) reader.nextString());
                }
            } else if (name.equals("arrivalTerminal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FlightRealmProxyInterface) obj).realmSet$arrivalTerminal(null);
                } else {
                    ((FlightRealmProxyInterface) obj).realmSet$arrivalTerminal((String) reader.nextString());
                }
            } else if (name.equals("arrivalTerminalCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FlightRealmProxyInterface) obj).realmSet$arrivalTerminalCode(null);
                } else {
                    ((FlightRealmProxyInterface) obj).realmSet$arrivalTerminalCode((String) reader.nextString());
                }
            } else if (name.equals("departureTerminalCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FlightRealmProxyInterface) obj).realmSet$departureTerminalCode(null);
                } else {
                    ((FlightRealmProxyInterface) obj).realmSet$departureTerminalCode((String) reader.nextString());
                }
            } else if (name.equals("departureDateString")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FlightRealmProxyInterface) obj).realmSet$departureDateString(null);
                } else {
                    ((FlightRealmProxyInterface) obj).realmSet$departureDateString((String) reader.nextString());
                }
            } else if (name.equals("departureTimeString")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FlightRealmProxyInterface) obj).realmSet$departureTimeString(null);
                } else {
                    ((FlightRealmProxyInterface) obj).realmSet$departureTimeString((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects
                // included, so the reader stays in step.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The only step that writes to the Realm. The returned managed copy, not the local obj, is
        // what callers get.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Flight for the given object. A proxy from another thread's Realm throws, a
     * managed object from a Realm with the same path is returned as it is, and an object already
     * in the cache is reused. Anything else is copied field by field.
     */
    public static Flight copyOrUpdate(Realm realm, Flight object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check runs before the path check, so an object from the same file but another
        // thread is rejected and not returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Matching is by file path, not by instance, so an object managed by any Realm instance
        // with this path on this thread is returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Flight) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new Flight row and copies every field into it. The cache is filled before the
     * links are followed, so a cycle that leads back to this object resolves to the new copy
     * instead of recursing without end.
     */
    public static Flight copy(Realm realm, Flight newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Flight) cachedRealmObject;
        } else {
            Flight realmObject = realm.createObjectInternal(Flight.class, false, Collections.<String>emptyList());
            // Registered right after creation: if copying route or flightStatus reaches newObject
            // again, cache.get finds this copy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            Route routeObj = ((FlightRealmProxyInterface) newObject).realmGet$route();
            if (routeObj != null) {
                // Reuse of objects already copied in this pass: two flights that share one Route
                // object end up linked to a single Route row.
                Route cacheroute = (Route) cache.get(routeObj);
                if (cacheroute != null) {
                    ((FlightRealmProxyInterface) realmObject).realmSet$route(cacheroute);
                } else {
                    ((FlightRealmProxyInterface) realmObject).realmSet$route(RouteRealmProxy.copyOrUpdate(realm, routeObj, update, cache));
                }
            } else {
                ((FlightRealmProxyInterface) realmObject).realmSet$route(null);
            }
            ((FlightRealmProxyInterface) realmObject).realmSet$departureDate(((FlightRealmProxyInterface) newObject).realmGet$departureDate());
            ((FlightRealmProxyInterface) realmObject).realmSet$arrivalDate(((FlightRealmProxyInterface) newObject).realmGet$arrivalDate());
            ((FlightRealmProxyInterface) realmObject).realmSet$arrivalTime(((FlightRealmProxyInterface) newObject).realmGet$arrivalTime());
            ((FlightRealmProxyInterface) realmObject).realmSet$number(((FlightRealmProxyInterface) newObject).realmGet$number());
            // Same cached-or-copy handling as route, through FlightStatusRealmProxy.
            FlightStatus flightStatusObj = ((FlightRealmProxyInterface) newObject).realmGet$flightStatus();
            if (flightStatusObj != null) {
                FlightStatus cacheflightStatus = (FlightStatus) cache.get(flightStatusObj);
                if (cacheflightStatus != null) {
                    ((FlightRealmProxyInterface) realmObject).realmSet$flightStatus(cacheflightStatus);
                } else {
                    ((FlightRealmProxyInterface) realmObject).realmSet$flightStatus(FlightStatusRealmProxy.copyOrUpdate(realm, flightStatusObj, update, cache));
                }
            } else {
                ((FlightRealmProxyInterface) realmObject).realmSet$flightStatus(null);
            }
            ((FlightRealmProxyInterface) realmObject).realmSet$refundPending(((FlightRealmProxyInterface) newObject).realmGet$refundPending());
            ((FlightRealmProxyInterface) realmObject).realmSet$departureTerminal(((FlightRealmProxyInterface) newObject).realmGet$departureTerminal());
            ((FlightRealmProxyInterface) realmObject).realmSet$arrivalTerminal(((FlightRealmProxyInterface) newObject).realmGet$arrivalTerminal());
            ((FlightRealmProxyInterface) realmObject).realmSet$arrivalTerminalCode(((FlightRealmProxyInterface) newObject).realmGet$arrivalTerminalCode());
            ((FlightRealmProxyInterface) realmObject).realmSet$departureTerminalCode(((FlightRealmProxyInterface) newObject).realmGet$departureTerminalCode());
            ((FlightRealmProxyInterface) realmObject).realmSet$departureDateString(((FlightRealmProxyInterface) newObject).realmGet$departureDateString());
            ((FlightRealmProxyInterface) realmObject).realmSet$departureTimeString(((FlightRealmProxyInterface) newObject).realmGet$departureTimeString());
            // Returns the managed copy; newObject itself is left unmanaged and unchanged.
            return realmObject;
        }
    }

    /**
     * Low-level insert of one Flight that returns the row index instead of a proxy. A managed
     * object of a Realm with the same path is not written again; its own row index is returned.
     * Null values are skipped, so those columns keep whatever nativeAddEmptyRow gave them.
     */
    public static long insert(Realm realm, Flight object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Flight.class);
        long tableNativePtr = table.getNativeTablePointer();
        FlightRealmProxy$FlightColumnInfo columnInfo = (FlightRealmProxy$FlightColumnInfo) realm.schema.getColumnInfo(Flight.class);
        // Always adds exactly one new row, so calling this twice with the same unmanaged object
        // and separate caches creates two rows.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        // Cached before the links are written, so a link path that leads back to this object
        // reuses this row index.
        cache.put(object, rowIndex);
        Route routeObj = ((FlightRealmProxyInterface) object).realmGet$route();
        if (routeObj != null) {
            Long cacheroute = cache.get(routeObj);
            // Route not yet inserted in this pass: it is inserted now, and its row index becomes
            // the link target.
            if (cacheroute == null) {
                cacheroute = RouteRealmProxy.insert(realm, routeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.routeIndex, rowIndex, cacheroute, false);
        }
        Date realmGet$departureDate = ((FlightRealmProxyInterface) object).realmGet$departureDate();
        if (realmGet$departureDate != null) {
            // Dates are stored as epoch milliseconds from getTime, for example new Date(0) is
            // stored as 0.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.departureDateIndex, rowIndex, realmGet$departureDate.getTime(), false);
        }
        Date realmGet$arrivalDate = ((FlightRealmProxyInterface) object).realmGet$arrivalDate();
        if (realmGet$arrivalDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.arrivalDateIndex, rowIndex, realmGet$arrivalDate.getTime(), false);
        }
        String realmGet$arrivalTime = ((FlightRealmProxyInterface) object).realmGet$arrivalTime();
        if (realmGet$arrivalTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalTimeIndex, rowIndex, realmGet$arrivalTime, false);
        }
        String realmGet$number = ((FlightRealmProxyInterface) object).realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
        }
        FlightStatus flightStatusObj = ((FlightRealmProxyInterface) object).realmGet$flightStatus();
        if (flightStatusObj != null) {
            Long cacheflightStatus = cache.get(flightStatusObj);
            if (cacheflightStatus == null) {
                cacheflightStatus = FlightStatusRealmProxy.insert(realm, flightStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.flightStatusIndex, rowIndex, cacheflightStatus, false);
        }
        // Written without a null check, because refundPending is a primitive and always has a
        // value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.refundPendingIndex, rowIndex, ((FlightRealmProxyInterface) object).realmGet$refundPending(), false);
        String realmGet$departureTerminal = ((FlightRealmProxyInterface) object).realmGet$departureTerminal();
        if (realmGet$departureTerminal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureTerminalIndex, rowIndex, realmGet$departureTerminal, false);
        }
        String realmGet$arrivalTerminal = ((FlightRealmProxyInterface) object).realmGet$arrivalTerminal();
        if (realmGet$arrivalTerminal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalTerminalIndex, rowIndex, realmGet$arrivalTerminal, false);
        }
        String realmGet$arrivalTerminalCode = ((FlightRealmProxyInterface) object).realmGet$arrivalTerminalCode();
        if (realmGet$arrivalTerminalCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalTerminalCodeIndex, rowIndex, realmGet$arrivalTerminalCode, false);
        }
        String realmGet$departureTerminalCode = ((FlightRealmProxyInterface) object).realmGet$departureTerminalCode();
        if (realmGet$departureTerminalCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureTerminalCodeIndex, rowIndex, realmGet$departureTerminalCode, false);
        }
        String realmGet$departureDateString = ((FlightRealmProxyInterface) object).realmGet$departureDateString();
        if (realmGet$departureDateString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureDateStringIndex, rowIndex, realmGet$departureDateString, false);
        }
        String realmGet$departureTimeString = ((FlightRealmProxyInterface) object).realmGet$departureTimeString();
        if (realmGet$departureTimeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureTimeStringIndex, rowIndex, realmGet$departureTimeString, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table pointer and column info are looked up once for all objects.
     * An object already in the cache, including a duplicate in the iterator, is skipped. A managed
     * object from the same path only records its existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Flight.class);
        long tableNativePtr = table.getNativeTablePointer();
        FlightRealmProxy$FlightColumnInfo columnInfo = (FlightRealmProxy$FlightColumnInfo) realm.schema.getColumnInfo(Flight.class);
        Flight object = null;
        while (objects.hasNext()) {
            // Each element is cast to Flight, so an iterator of another model type fails here with
            // ClassCastException.
            object = (Flight) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object is recorded with its current row index so later links to it
                    // point to that row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                Route routeObj = ((FlightRealmProxyInterface) object).realmGet$route();
                if (routeObj != null) {
                    Long cacheroute = cache.get(routeObj);
                    if (cacheroute == null) {
                        cacheroute = RouteRealmProxy.insert(realm, routeObj, cache);
                    }
                    // Link writes in this batch go through the Table object rather than the native
                    // helper; the arguments are the same column, row and target index.
                    table.setLink(columnInfo.routeIndex, rowIndex, cacheroute, false);
                }
                Date realmGet$departureDate = ((FlightRealmProxyInterface) object).realmGet$departureDate();
                if (realmGet$departureDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.departureDateIndex, rowIndex, realmGet$departureDate.getTime(), false);
                }
                Date realmGet$arrivalDate = ((FlightRealmProxyInterface) object).realmGet$arrivalDate();
                if (realmGet$arrivalDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.arrivalDateIndex, rowIndex, realmGet$arrivalDate.getTime(), false);
                }
                String realmGet$arrivalTime = ((FlightRealmProxyInterface) object).realmGet$arrivalTime();
                if (realmGet$arrivalTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.arrivalTimeIndex, rowIndex, realmGet$arrivalTime, false);
                }
                String realmGet$number = ((FlightRealmProxyInterface) object).realmGet$number();
                if (realmGet$number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
                }
                FlightStatus flightStatusObj = ((FlightRealmProxyInterface) object).realmGet$flightStatus();
                if (flightStatusObj != null) {
                    Long cacheflightStatus = cache.get(flightStatusObj);
                    if (cacheflightStatus == null) {
                        cacheflightStatus = FlightStatusRealmProxy.insert(realm, flightStatusObj, cache);
                    }
                    table.setLink(columnInfo.flightStatusIndex, rowIndex, cacheflightStatus, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.refundPendingIndex, rowIndex, ((FlightRealmProxyInterface) object).realmGet$refundPending(), false);
                String realmGet$departureTerminal = ((FlightRealmProxyInterface) object).realmGet$departureTerminal();
                if (realmGet$departureTerminal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departureTerminalIndex, rowIndex, realmGet$departureTerminal, false);
                }
                String realmGet$arrivalTerminal = ((FlightRealmProxyInterface) object).realmGet$arrivalTerminal();
                if (realmGet$arrivalTerminal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.arrivalTerminalIndex, rowIndex, realmGet$arrivalTerminal, false);
                }
                String realmGet$arrivalTerminalCode = ((FlightRealmProxyInterface) object).realmGet$arrivalTerminalCode();
                if (realmGet$arrivalTerminalCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.arrivalTerminalCodeIndex, rowIndex, realmGet$arrivalTerminalCode, false);
                }
                String realmGet$departureTerminalCode = ((FlightRealmProxyInterface) object).realmGet$departureTerminalCode();
                if (realmGet$departureTerminalCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departureTerminalCodeIndex, rowIndex, realmGet$departureTerminalCode, false);
                }
                String realmGet$departureDateString = ((FlightRealmProxyInterface) object).realmGet$departureDateString();
                if (realmGet$departureDateString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departureDateStringIndex, rowIndex, realmGet$departureDateString, false);
                }
                String realmGet$departureTimeString = ((FlightRealmProxyInterface) object).realmGet$departureTimeString();
                if (realmGet$departureTimeString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departureTimeStringIndex, rowIndex, realmGet$departureTimeString, false);
                }
            }

        }
    }

    /**
     * Like the single-object insert, but nulls are written explicitly and links are cleared when
     * empty, so every column is set from the object. Nested objects go through their
     * insertOrUpdate. A new row is still added for the Flight on each call.
     */
    public static long insertOrUpdate(Realm realm, Flight object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Flight.class);
        long tableNativePtr = table.getNativeTablePointer();
        FlightRealmProxy$FlightColumnInfo columnInfo = (FlightRealmProxy$FlightColumnInfo) realm.schema.getColumnInfo(Flight.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        Route routeObj = ((FlightRealmProxyInterface) object).realmGet$route();
        if (routeObj != null) {
            Long cacheroute = cache.get(routeObj);
            if (cacheroute == null) {
                cacheroute = RouteRealmProxy.insertOrUpdate(realm, routeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.routeIndex, rowIndex, cacheroute, false);
        } else {
            // An empty link is cleared explicitly instead of being left as the new row had it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.routeIndex, rowIndex);
        }
        Date realmGet$departureDate = ((FlightRealmProxyInterface) object).realmGet$departureDate();
        if (realmGet$departureDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.departureDateIndex, rowIndex, realmGet$departureDate.getTime(), false);
        } else {
            // Null is written as an explicit null cell, which initTable allows for this nullable
            // column.
            Table.nativeSetNull(tableNativePtr, columnInfo.departureDateIndex, rowIndex, false);
        }
        Date realmGet$arrivalDate = ((FlightRealmProxyInterface) object).realmGet$arrivalDate();
        if (realmGet$arrivalDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.arrivalDateIndex, rowIndex, realmGet$arrivalDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arrivalDateIndex, rowIndex, false);
        }
        String realmGet$arrivalTime = ((FlightRealmProxyInterface) object).realmGet$arrivalTime();
        if (realmGet$arrivalTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalTimeIndex, rowIndex, realmGet$arrivalTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arrivalTimeIndex, rowIndex, false);
        }
        String realmGet$number = ((FlightRealmProxyInterface) object).realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberIndex, rowIndex, false);
        }
        FlightStatus flightStatusObj = ((FlightRealmProxyInterface) object).realmGet$flightStatus();
        if (flightStatusObj != null) {
            Long cacheflightStatus = cache.get(flightStatusObj);
            if (cacheflightStatus == null) {
                cacheflightStatus = FlightStatusRealmProxy.insertOrUpdate(realm, flightStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.flightStatusIndex, rowIndex, cacheflightStatus, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.flightStatusIndex, rowIndex);
        }
        // The boolean is always written, as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.refundPendingIndex, rowIndex, ((FlightRealmProxyInterface) object).realmGet$refundPending(), false);
        String realmGet$departureTerminal = ((FlightRealmProxyInterface) object).realmGet$departureTerminal();
        if (realmGet$departureTerminal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureTerminalIndex, rowIndex, realmGet$departureTerminal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departureTerminalIndex, rowIndex, false);
        }
        String realmGet$arrivalTerminal = ((FlightRealmProxyInterface) object).realmGet$arrivalTerminal();
        if (realmGet$arrivalTerminal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalTerminalIndex, rowIndex, realmGet$arrivalTerminal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arrivalTerminalIndex, rowIndex, false);
        }
        String realmGet$arrivalTerminalCode = ((FlightRealmProxyInterface) object).realmGet$arrivalTerminalCode();
        if (realmGet$arrivalTerminalCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalTerminalCodeIndex, rowIndex, realmGet$arrivalTerminalCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arrivalTerminalCodeIndex, rowIndex, false);
        }
        String realmGet$departureTerminalCode = ((FlightRealmProxyInterface) object).realmGet$departureTerminalCode();
        if (realmGet$departureTerminalCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureTerminalCodeIndex, rowIndex, realmGet$departureTerminalCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departureTerminalCodeIndex, rowIndex, false);
        }
        String realmGet$departureDateString = ((FlightRealmProxyInterface) object).realmGet$departureDateString();
        if (realmGet$departureDateString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureDateStringIndex, rowIndex, realmGet$departureDateString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departureDateStringIndex, rowIndex, false);
        }
        String realmGet$departureTimeString = ((FlightRealmProxyInterface) object).realmGet$departureTimeString();
        if (realmGet$departureTimeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureTimeStringIndex, rowIndex, realmGet$departureTimeString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departureTimeStringIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: cached objects
     * and duplicates are skipped, and managed objects of the same path record only their row
     * index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Flight.class);
        long tableNativePtr = table.getNativeTablePointer();
        FlightRealmProxy$FlightColumnInfo columnInfo = (FlightRealmProxy$FlightColumnInfo) realm.schema.getColumnInfo(Flight.class);
        Flight object = null;
        while (objects.hasNext()) {
            object = (Flight) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                Route routeObj = ((FlightRealmProxyInterface) object).realmGet$route();
                if (routeObj != null) {
                    Long cacheroute = cache.get(routeObj);
                    if (cacheroute == null) {
                        cacheroute = RouteRealmProxy.insertOrUpdate(realm, routeObj, cache);
                    }
                    // Unlike the batch insert, links here use the native helper directly, and an
                    // empty link is cleared explicitly.
                    Table.nativeSetLink(tableNativePtr, columnInfo.routeIndex, rowIndex, cacheroute, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.routeIndex, rowIndex);
                }
                Date realmGet$departureDate = ((FlightRealmProxyInterface) object).realmGet$departureDate();
                if (realmGet$departureDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.departureDateIndex, rowIndex, realmGet$departureDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.departureDateIndex, rowIndex, false);
                }
                Date realmGet$arrivalDate = ((FlightRealmProxyInterface) object).realmGet$arrivalDate();
                if (realmGet$arrivalDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.arrivalDateIndex, rowIndex, realmGet$arrivalDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.arrivalDateIndex, rowIndex, false);
                }
                String realmGet$arrivalTime = ((FlightRealmProxyInterface) object).realmGet$arrivalTime();
                if (realmGet$arrivalTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.arrivalTimeIndex, rowIndex, realmGet$arrivalTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.arrivalTimeIndex, rowIndex, false);
                }
                String realmGet$number = ((FlightRealmProxyInterface) object).realmGet$number();
                if (realmGet$number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numberIndex, rowIndex, false);
                }
                FlightStatus flightStatusObj = ((FlightRealmProxyInterface) object).realmGet$flightStatus();
                if (flightStatusObj != null) {
                    Long cacheflightStatus = cache.get(flightStatusObj);
                    if (cacheflightStatus == null) {
                        cacheflightStatus = FlightStatusRealmProxy.insertOrUpdate(realm, flightStatusObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.flightStatusIndex, rowIndex, cacheflightStatus, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.flightStatusIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.refundPendingIndex, rowIndex, ((FlightRealmProxyInterface) object).realmGet$refundPending(), false);
                String realmGet$departureTerminal = ((FlightRealmProxyInterface) object).realmGet$departureTerminal();
                if (realmGet$departureTerminal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departureTerminalIndex, rowIndex, realmGet$departureTerminal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.departureTerminalIndex, rowIndex, false);
                }
                String realmGet$arrivalTerminal = ((FlightRealmProxyInterface) object).realmGet$arrivalTerminal();
                if (realmGet$arrivalTerminal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.arrivalTerminalIndex, rowIndex, realmGet$arrivalTerminal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.arrivalTerminalIndex, rowIndex, false);
                }
                String realmGet$arrivalTerminalCode = ((FlightRealmProxyInterface) object).realmGet$arrivalTerminalCode();
                if (realmGet$arrivalTerminalCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.arrivalTerminalCodeIndex, rowIndex, realmGet$arrivalTerminalCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.arrivalTerminalCodeIndex, rowIndex, false);
                }
                String realmGet$departureTerminalCode = ((FlightRealmProxyInterface) object).realmGet$departureTerminalCode();
                if (realmGet$departureTerminalCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departureTerminalCodeIndex, rowIndex, realmGet$departureTerminalCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.departureTerminalCodeIndex, rowIndex, false);
                }
                String realmGet$departureDateString = ((FlightRealmProxyInterface) object).realmGet$departureDateString();
                if (realmGet$departureDateString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departureDateStringIndex, rowIndex, realmGet$departureDateString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.departureDateStringIndex, rowIndex, false);
                }
                String realmGet$departureTimeString = ((FlightRealmProxyInterface) object).realmGet$departureTimeString();
                if (realmGet$departureTimeString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departureTimeStringIndex, rowIndex, realmGet$departureTimeString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.departureTimeStringIndex, rowIndex, false);
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed Flight down to maxDepth link levels. For example, with
     * maxDepth 1 the flight at depth 0 and its route and flightStatus at depth 1 are copied, while
     * their own links at depth 2 come back as null. Null input or a depth past maxDepth returns
     * null.
     */
    public static Flight createDetachedCopy(Flight realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Flight unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Flight) cachedObject.object;
            }
            unmanagedObject = (Flight) cachedObject.object;
            // Lowering minDepth records the shallowest depth seen, so later visits at that depth
            // or deeper reuse the object.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new Flight();
            // Cached before the links are followed, so cycles return this same object instead of
            // recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((FlightRealmProxyInterface) unmanagedObject).realmSet$route(RouteRealmProxy.createDetachedCopy(((FlightRealmProxyInterface) realmObject).realmGet$route(), currentDepth + 1, maxDepth, cache));
        ((FlightRealmProxyInterface) unmanagedObject).realmSet$departureDate(((FlightRealmProxyInterface) realmObject).realmGet$departureDate());
        ((FlightRealmProxyInterface) unmanagedObject).realmSet$arrivalDate(((FlightRealmProxyInterface) realmObject).realmGet$arrivalDate());
        ((FlightRealmProxyInterface) unmanagedObject).realmSet$arrivalTime(((FlightRealmProxyInterface) realmObject).realmGet$arrivalTime());
        ((FlightRealmProxyInterface) unmanagedObject).realmSet$number(((FlightRealmProxyInterface) realmObject).realmGet$number());
        ((FlightRealmProxyInterface) unmanagedObject).realmSet$flightStatus(FlightStatusRealmProxy.createDetachedCopy(((FlightRealmProxyInterface) realmObject).realmGet$flightStatus(), currentDepth + 1, maxDepth, cache));
        ((FlightRealmProxyInterface) unmanagedObject).realmSet$refundPending(((FlightRealmProxyInterface) realmObject).realmGet$refundPending());
        ((FlightRealmProxyInterface) unmanagedObject).realmSet$departureTerminal(((FlightRealmProxyInterface) realmObject).realmGet$departureTerminal());
        ((FlightRealmProxyInterface) unmanagedObject).realmSet$arrivalTerminal(((FlightRealmProxyInterface) realmObject).realmGet$arrivalTerminal());
        ((FlightRealmProxyInterface) unmanagedObject).realmSet$arrivalTerminalCode(((FlightRealmProxyInterface) realmObject).realmGet$arrivalTerminalCode());
        ((FlightRealmProxyInterface) unmanagedObject).realmSet$departureTerminalCode(((FlightRealmProxyInterface) realmObject).realmGet$departureTerminalCode());
        ((FlightRealmProxyInterface) unmanagedObject).realmSet$departureDateString(((FlightRealmProxyInterface) realmObject).realmGet$departureDateString());
        ((FlightRealmProxyInterface) unmanagedObject).realmSet$departureTimeString(((FlightRealmProxyInterface) realmObject).realmGet$departureTimeString());
        // The copy keeps no reference to the Realm or the row; later changes to the row do not
        // show up in it.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked first, because the getters below would otherwise fail on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Flight = [");
        stringBuilder.append("{route:");
        // Links are shown only as "Route", "FlightStatus" or "null", so printing a Flight never
        // walks into the linked objects.
        stringBuilder.append(realmGet$route() != null ? "Route" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departureDate:");
        stringBuilder.append(realmGet$departureDate() != null ? realmGet$departureDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arrivalDate:");
        stringBuilder.append(realmGet$arrivalDate() != null ? realmGet$arrivalDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arrivalTime:");
        stringBuilder.append(realmGet$arrivalTime() != null ? realmGet$arrivalTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flightStatus:");
        stringBuilder.append(realmGet$flightStatus() != null ? "FlightStatus" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refundPending:");
        // Appended directly as true or false, because the primitive has no null case.
        stringBuilder.append(realmGet$refundPending());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departureTerminal:");
        stringBuilder.append(realmGet$departureTerminal() != null ? realmGet$departureTerminal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arrivalTerminal:");
        stringBuilder.append(realmGet$arrivalTerminal() != null ? realmGet$arrivalTerminal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arrivalTerminalCode:");
        stringBuilder.append(realmGet$arrivalTerminalCode() != null ? realmGet$arrivalTerminalCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departureTerminalCode:");
        stringBuilder.append(realmGet$departureTerminalCode() != null ? realmGet$departureTerminalCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departureDateString:");
        stringBuilder.append(realmGet$departureDateString() != null ? realmGet$departureDateString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departureTimeString:");
        stringBuilder.append(realmGet$departureTimeString() != null ? realmGet$departureTimeString() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Gives the framework access to this proxy's realm and row. It can be null only before
        // injectObjectContext has run.
        return proxyState;
    }

    /**
     * Identity hash from the Realm path, the table name and the row index, the same three values
     * equals compares. Example: with both strings null and row index 5 the result is (17*31 +
     * 0)*31 + 5 = 16342; the shift and XOR fold the high 32 bits of the long index into the int.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row index in the same table of a Realm
     * with the same path. The getClass check means an unmanaged Flight never equals a proxy, even
     * with the same field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FlightRealmProxy aFlight = (FlightRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFlight.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFlight.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last. Two proxies for the same row, even from different Realm
        // instances of one file, compare equal.
        if (proxyState.getRow$realm().getIndex() != aFlight.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
