/*
 * Maps the Route model onto a storage table named "class_Route" that has eight nullable string
 * columns, and gives managed Route instances accessors that read and write one row of that table.
 * RouteColumnInfo resolves each field's column index once. An instance takes its columnInfo, realm
 * and row from the thread's BaseRealm.objectContext through injectObjectContext, and every
 * realmGet$/realmSet$ pair then works through proxyState. Static helpers create or check the
 * schema and table, build objects from JSON, copy plain Routes into a Realm, insert rows straight
 * through native table calls, and make detached copies, while equals and hashCode compare realm
 * path, table name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixrerex.easyjet.domain.model.Route;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Route subclass whose overridden accessors send every field read and write to a row in the
 * Route table instead of to Java fields. It also implements RealmObjectProxy, so the framework can
 * fetch its proxyState through realmGet$proxyState.
 */
public class RouteRealmProxy extends Route
        implements RealmObjectProxy, RouteRealmProxyInterface {

    /**
     * Holds the column index of each Route field for one table, so accessors can address columns
     * by a stored long instead of looking up names on every call. clone and copyColumnInfoFrom let
     * another instance take over the same indexes.
     */
    static final class RouteColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column positions in the Route table, one per model field. They are filled by the
         * constructor or by copyColumnInfoFrom and are read by every accessor and by the insert
         * helpers.
         */
        public long originAirportNameIndex;
        public long originAirportIataIndex;
        public long destinationAirportNameIndex;
        public long destinationAirportIataIndex;
        public long originAirportTimezoneIndex;
        public long destinationAirportTimezoneIndex;
        public long originCityNameIndex;
        public long destinationCityNameIndex;

        /**
         * Asks getValidColumnIndex for each of the eight field names under class name "Route".
         * Every result is stored both in its own field and in a name-to-index map, sized for the
         * eight entries, which is handed to setIndicesMap at the end, so the map and the fields
         * agree once construction finishes.
         */
        RouteColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            this.originAirportNameIndex = getValidColumnIndex(path, table, "Route", "originAirportName");
            indicesMap.put("originAirportName", this.originAirportNameIndex);

            this.originAirportIataIndex = getValidColumnIndex(path, table, "Route", "originAirportIata");
            indicesMap.put("originAirportIata", this.originAirportIataIndex);

            this.destinationAirportNameIndex = getValidColumnIndex(path, table, "Route", "destinationAirportName");
            indicesMap.put("destinationAirportName", this.destinationAirportNameIndex);

            this.destinationAirportIataIndex = getValidColumnIndex(path, table, "Route", "destinationAirportIata");
            indicesMap.put("destinationAirportIata", this.destinationAirportIataIndex);

            this.originAirportTimezoneIndex = getValidColumnIndex(path, table, "Route", "originAirportTimezone");
            indicesMap.put("originAirportTimezone", this.originAirportTimezoneIndex);

            this.destinationAirportTimezoneIndex = getValidColumnIndex(path, table, "Route", "destinationAirportTimezone");
            indicesMap.put("destinationAirportTimezone", this.destinationAirportTimezoneIndex);

            this.originCityNameIndex = getValidColumnIndex(path, table, "Route", "originCityName");
            indicesMap.put("originCityName", this.originCityNameIndex);

            this.destinationCityNameIndex = getValidColumnIndex(path, table, "Route", "destinationCityName");
            indicesMap.put("destinationCityName", this.destinationCityNameIndex);

            setIndicesMap(indicesMap);
        }

        /**
         * Copies all eight indexes and the indices map from another instance. The cast comes
         * first, so any ColumnInfo that is not a RouteColumnInfo fails with ClassCastException
         * before any field here is changed.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RouteColumnInfo otherInfo = (RouteColumnInfo) other;
            this.originAirportNameIndex = otherInfo.originAirportNameIndex;
            this.originAirportIataIndex = otherInfo.originAirportIataIndex;
            this.destinationAirportNameIndex = otherInfo.destinationAirportNameIndex;
            this.destinationAirportIataIndex = otherInfo.destinationAirportIataIndex;
            this.originAirportTimezoneIndex = otherInfo.originAirportTimezoneIndex;
            this.destinationAirportTimezoneIndex = otherInfo.destinationAirportTimezoneIndex;
            this.originCityNameIndex = otherInfo.originCityNameIndex;
            this.destinationCityNameIndex = otherInfo.destinationCityNameIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the result of ColumnInfo.clone to RouteColumnInfo, so callers get the typed
         * index fields without casting themselves.
         */
        @Override
        public final RouteColumnInfo clone() {
            return (RouteColumnInfo) super.clone();
        }

    }
    /**
     * Set only by injectObjectContext. Accessors read their column indexes from it, so it must be
     * in place before any realmGet$ or realmSet$ call reaches the row.
     */
    private RouteColumnInfo columnInfo;
    /**
     * Stays null until injectObjectContext runs. Every accessor checks for null first, because
     * Route's own constructor may call accessors before this class's constructor body runs.
     */
    private ProxyState proxyState;
    /**
     * Field names in the same order as the columns created by initTable and as the checks in
     * validateTable. The list is unmodifiable, so getFieldNames can hand out the shared list
     * without callers changing it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("originAirportName");
        fieldNames.add("originAirportIata");
        fieldNames.add("destinationAirportName");
        fieldNames.add("destinationAirportIata");
        fieldNames.add("originAirportTimezone");
        fieldNames.add("destinationAirportTimezone");
        fieldNames.add("originCityName");
        fieldNames.add("destinationCityName");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Runs after Route's constructor has finished. If that constructor already called an accessor,
     * the context was injected then, and this constructor only closes the construction phase.
     */
    RouteRealmProxy() {
        // proxyState has no field initializer, so a value set while Route's constructor ran
        // survives to this point, and injection is not repeated.
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends the construction phase, so later setters skip the default-value branch and write
        // through the row after checkIfValid.
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, columnInfo, default-value flag and excluded fields from the
     * thread-local BaseRealm.objectContext. A proxy can therefore only be wired up on a thread
     * where that context has been filled for the object being made. The columnInfo is cast to
     * RouteColumnInfo, so a context that holds another class's info fails here.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RouteColumnInfo) context.getColumnInfo();
        // The ProxyState is created for Route.class and this instance; the realm and row it later
        // reports come only from the context values set on the next lines.
        this.proxyState = new ProxyState<Route>(Route.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads originAirportName straight from the column at columnInfo.originAirportNameIndex in the
     * current row. Nothing is kept in a Java field, so every call sees the stored value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$originAirportName() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // The realm is checked on every read, so a realm that fails checkIfValid stops the call
        // before the row is accessed.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.originAirportNameIndex);
    }

    /**
     * Writes originAirportName to the row. A null value clears the column with setNull instead of
     * storing a string, which relies on the column being nullable, as initTable creates it and as
     * validateTable requires.
     */
    @Override
    public void realmSet$originAirportName(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // While the object is still being built, incoming values come from Route's initializers or
        // constructor. They are either dropped or written through the table, without the realm
        // check.
        if (proxyState.isUnderConstruction()) {
            // When the context rejects default values (copy asks for this by passing false to
            // createObjectInternal), the constructor's value is discarded, so it cannot overwrite
            // what the caller sets afterwards.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction-time writes go through the row's table using the row's index, not
            // through the row-level setters that are used after construction.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originAirportNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.originAirportNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        // After construction, every write first checks the realm and then goes through the row's
        // own setter.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originAirportNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.originAirportNameIndex, value);
        }
    }

    /**
     * Reads originAirportIata from its column, with the same null-context handling and validity
     * check as realmGet$originAirportName.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$originAirportIata() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.originAirportIataIndex);
    }

    /**
     * Writes originAirportIata with the same construction-time and normal branches as
     * realmSet$originAirportName, and null clears the column.
     */
    @Override
    public void realmSet$originAirportIata(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originAirportIataIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.originAirportIataIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originAirportIataIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.originAirportIataIndex, value);
        }
    }

    /**
     * Reads destinationAirportName from its column, with the same validity check before the row is
     * touched.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$destinationAirportName() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.destinationAirportNameIndex);
    }

    /**
     * Writes destinationAirportName. Under construction, the value is dropped unless default
     * values are accepted; afterwards, the realm is checked and null clears the column.
     */
    @Override
    public void realmSet$destinationAirportName(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.destinationAirportNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.destinationAirportNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.destinationAirportNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.destinationAirportNameIndex, value);
        }
    }

    /**
     * Reads destinationAirportIata from its column after the realm check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$destinationAirportIata() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.destinationAirportIataIndex);
    }

    /**
     * Writes destinationAirportIata using the same two branches as the other setters, chosen by
     * isUnderConstruction.
     */
    @Override
    public void realmSet$destinationAirportIata(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.destinationAirportIataIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.destinationAirportIataIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.destinationAirportIataIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.destinationAirportIataIndex, value);
        }
    }

    /**
     * Reads originAirportTimezone from its column after the realm check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$originAirportTimezone() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.originAirportTimezoneIndex);
    }

    /**
     * Writes originAirportTimezone; null becomes a null cell rather than an empty string, in both
     * branches.
     */
    @Override
    public void realmSet$originAirportTimezone(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originAirportTimezoneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.originAirportTimezoneIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originAirportTimezoneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.originAirportTimezoneIndex, value);
        }
    }

    /**
     * Reads destinationAirportTimezone from its column after the realm check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$destinationAirportTimezone() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.destinationAirportTimezoneIndex);
    }

    /**
     * Writes destinationAirportTimezone with the same construction-time and normal branches as the
     * other setters.
     */
    @Override
    public void realmSet$destinationAirportTimezone(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.destinationAirportTimezoneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.destinationAirportTimezoneIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.destinationAirportTimezoneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.destinationAirportTimezoneIndex, value);
        }
    }

    /**
     * Reads originCityName from its column after the realm check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$originCityName() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.originCityNameIndex);
    }

    /**
     * Writes originCityName. Constructor-time values are ignored unless the context accepts
     * default values.
     */
    @Override
    public void realmSet$originCityName(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originCityNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.originCityNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originCityNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.originCityNameIndex, value);
        }
    }

    /**
     * Reads destinationCityName from its column after the realm check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$destinationCityName() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.destinationCityNameIndex);
    }

    /**
     * Writes destinationCityName with the same construction-time and normal branches as the other
     * setters.
     */
    @Override
    public void realmSet$destinationCityName(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.destinationCityNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.destinationCityNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.destinationCityNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.destinationCityNameIndex, value);
        }
    }

    /**
     * Adds a "Route" object schema with eight STRING properties when the schema has none yet. If
     * "Route" already exists, it is returned unchanged, whatever properties it has.
     */
    @SuppressWarnings("cast")
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("Route")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("Route");
            realmObjectSchema.add(new Property("originAirportName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("originAirportIata", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("destinationAirportName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("destinationAirportIata", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("originAirportTimezone", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("destinationAirportTimezone", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("originCityName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("destinationCityName", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        // Only reached when "Route" was already present, so the properties above are not added a
        // second time.
        return realmSchema.get("Route");
    }

    /**
     * Creates table "class_Route" with eight string columns, in the order of FIELD_NAMES, when it
     * does not exist yet. An existing table is returned as it is, and validateTable is what checks
     * its layout.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_Route")) {
            Table table = sharedRealm.getTable("class_Route");
            // The true flag makes each column nullable; validateTable later requires this, and the
            // setters need it to store null.
            table.addColumn(RealmFieldType.STRING, "originAirportName", true);
            table.addColumn(RealmFieldType.STRING, "originAirportIata", true);
            table.addColumn(RealmFieldType.STRING, "destinationAirportName", true);
            table.addColumn(RealmFieldType.STRING, "destinationAirportIata", true);
            table.addColumn(RealmFieldType.STRING, "originAirportTimezone", true);
            table.addColumn(RealmFieldType.STRING, "destinationAirportTimezone", true);
            table.addColumn(RealmFieldType.STRING, "originCityName", true);
            table.addColumn(RealmFieldType.STRING, "destinationCityName", true);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_Route");
    }

    /**
     * Checks an existing "class_Route" table against this model and returns the resolved column
     * indexes. Any mismatch throws RealmMigrationNeededException carrying the realm path. The
     * checks run in order: the table exists, the column count, then for each field whether its
     * column is present, of STRING type and nullable.
     */
    public static RouteColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_Route")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Route' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Route");
        final long columnCount = table.getColumnCount();
        // Example: 7 columns always throws. 9 columns only logs at debug level when
        // allowExtraColumns is true and throws otherwise. Exactly 8 skips this block.
        if (columnCount != 8) {
            if (columnCount < 8) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 8 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        // A name-to-type map of every column present, extra ones included, so each field check
        // below is a map lookup that does not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, because the nullability tests below need the indexes
        // it resolves.
        final RouteColumnInfo columnInfo = new RouteColumnInfo(sharedRealm.getPath(), table);

        // Each field goes through three checks in turn: missing name, wrong type, then a column
        // that is not nullable. The first failure throws, and later fields are not examined.
        if (!columnTypes.containsKey("originAirportName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'originAirportName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("originAirportName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'originAirportName' in existing Realm file.");
        }
        // The Route fields are nullable strings, so a column marked required would reject the
        // nulls that the setters and insertOrUpdate write.
        if (!table.isColumnNullable(columnInfo.originAirportNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'originAirportName' is required. Either set @Required to field 'originAirportName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("originAirportIata")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'originAirportIata' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("originAirportIata") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'originAirportIata' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.originAirportIataIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'originAirportIata' is required. Either set @Required to field 'originAirportIata' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("destinationAirportName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'destinationAirportName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("destinationAirportName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'destinationAirportName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.destinationAirportNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'destinationAirportName' is required. Either set @Required to field 'destinationAirportName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("destinationAirportIata")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'destinationAirportIata' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("destinationAirportIata") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'destinationAirportIata' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.destinationAirportIataIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'destinationAirportIata' is required. Either set @Required to field 'destinationAirportIata' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("originAirportTimezone")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'originAirportTimezone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("originAirportTimezone") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'originAirportTimezone' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.originAirportTimezoneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'originAirportTimezone' is required. Either set @Required to field 'originAirportTimezone' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("destinationAirportTimezone")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'destinationAirportTimezone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("destinationAirportTimezone") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'destinationAirportTimezone' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.destinationAirportTimezoneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'destinationAirportTimezone' is required. Either set @Required to field 'destinationAirportTimezone' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("originCityName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'originCityName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("originCityName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'originCityName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.originCityNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'originCityName' is required. Either set @Required to field 'originCityName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("destinationCityName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'destinationCityName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("destinationCityName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'destinationCityName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.destinationCityNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'destinationCityName' is required. Either set @Required to field 'destinationCityName' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reaching this line means all eight fields passed every check.
        return columnInfo;
    }

    /**
     * Matches the "class_" prefixed name used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_Route";
    }

    /**
     * Returns the shared unmodifiable list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed Route through createObjectInternal and fills it from a JSONObject. A
     * key that is absent leaves the column as created, a key mapped to JSON null stores null, and
     * any other value is stored as the string returned by getString.
     */
    @SuppressWarnings("cast")
    public static Route createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list, so no field is left out of the new object.
        final List<String> excludeFields = Collections.emptyList();
        // The true argument lets the object accept default values while it is constructed, the
        // opposite of copy, which passes false.
        Route obj = realm.createObjectInternal(Route.class, true, excludeFields);
        // has and isNull are tested separately, so {"originAirportName": null} clears the field
        // while a missing key leaves it untouched; the other seven fields repeat this pattern.
        if (json.has("originAirportName")) {
            if (json.isNull("originAirportName")) {
                ((RouteRealmProxyInterface) obj).realmSet$originAirportName(null);
            } else {
                ((RouteRealmProxyInterface) obj).realmSet$originAirportName((String) json.getString("originAirportName"));
            }
        }
        if (json.has("originAirportIata")) {
            if (json.isNull("originAirportIata")) {
                ((RouteRealmProxyInterface) obj).realmSet$originAirportIata(null);
            } else {
                ((RouteRealmProxyInterface) obj).realmSet$originAirportIata((String) json.getString("originAirportIata"));
            }
        }
        if (json.has("destinationAirportName")) {
            if (json.isNull("destinationAirportName")) {
                ((RouteRealmProxyInterface) obj).realmSet$destinationAirportName(null);
            } else {
                ((RouteRealmProxyInterface) obj).realmSet$destinationAirportName((String) json.getString("destinationAirportName"));
            }
        }
        if (json.has("destinationAirportIata")) {
            if (json.isNull("destinationAirportIata")) {
                ((RouteRealmProxyInterface) obj).realmSet$destinationAirportIata(null);
            } else {
                ((RouteRealmProxyInterface) obj).realmSet$destinationAirportIata((String) json.getString("destinationAirportIata"));
            }
        }
        if (json.has("originAirportTimezone")) {
            if (json.isNull("originAirportTimezone")) {
                ((RouteRealmProxyInterface) obj).realmSet$originAirportTimezone(null);
            } else {
                ((RouteRealmProxyInterface) obj).realmSet$originAirportTimezone((String) json.getString("originAirportTimezone"));
            }
        }
        if (json.has("destinationAirportTimezone")) {
            if (json.isNull("destinationAirportTimezone")) {
                ((RouteRealmProxyInterface) obj).realmSet$destinationAirportTimezone(null);
            } else {
                ((RouteRealmProxyInterface) obj).realmSet$destinationAirportTimezone((String) json.getString("destinationAirportTimezone"));
            }
        }
        if (json.has("originCityName")) {
            if (json.isNull("originCityName")) {
                ((RouteRealmProxyInterface) obj).realmSet$originCityName(null);
            } else {
                ((RouteRealmProxyInterface) obj).realmSet$originCityName((String) json.getString("originCityName"));
            }
        }
        if (json.has("destinationCityName")) {
            if (json.isNull("destinationCityName")) {
                ((RouteRealmProxyInterface) obj).realmSet$destinationCityName(null);
            } else {
                ((RouteRealmProxyInterface) obj).realmSet$destinationCityName((String) json.getString("destinationCityName"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain Route, then copies it into the realm with
     * copyToRealm. Unknown keys are skipped, and a field that appears twice keeps its last value.
     * TargetApi marks that android.util.JsonReader is available only from Honeycomb.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Route createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain Route that is not yet part of any realm; its values reach the realm only through
        // copyToRealm at the end.
        Route obj = new Route();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("originAirportName")) {
                // peek does not consume the token, so a JSON null must be consumed with skipValue
                // before null is stored; otherwise the next nextName call would fail on the
                // leftover value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RouteRealmProxyInterface) obj).realmSet$originAirportName(null);
                } else {
                    ((RouteRealmProxyInterface) obj).realmSet$originAirportName((String) reader.nextString());
                }
            } else if (name.equals("originAirportIata")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RouteRealmProxyInterface) obj).realmSet$originAirportIata(null);
                } else {
                    ((RouteRealmProxyInterface) obj).realmSet$originAirportIata((String) reader.nextString());
                }
            } else if (name.equals("destinationAirportName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RouteRealmProxyInterface) obj).realmSet$destinationAirportName(null);
                } else {
                    ((RouteRealmProxyInterface) obj).realmSet$destinationAirportName((String) reader.nextString());
                }
            } else if (name.equals("destinationAirportIata")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RouteRealmProxyInterface) obj).realmSet$destinationAirportIata(null);
                } else {
                    ((RouteRealmProxyInterface) obj).realmSet$destinationAirportIata((String) reader.nextString());
                }
            } else if (name.equals("originAirportTimezone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RouteRealmProxyInterface) obj).realmSet$originAirportTimezone(null);
                } else {
                    ((RouteRealmProxyInterface) obj).realmSet$originAirportTimezone((String) reader.nextString());
                }
            } else if (name.equals("destinationAirportTimezone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RouteRealmProxyInterface) obj).realmSet$destinationAirportTimezone(null);
                } else {
                    ((RouteRealmProxyInterface) obj).realmSet$destinationAirportTimezone((String) reader.nextString());
                }
            } else if (name.equals("originCityName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RouteRealmProxyInterface) obj).realmSet$originCityName(null);
                } else {
                    ((RouteRealmProxyInterface) obj).realmSet$originCityName((String) reader.nextString());
                }
            } else if (name.equals("destinationCityName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RouteRealmProxyInterface) obj).realmSet$destinationCityName(null);
                } else {
                    ((RouteRealmProxyInterface) obj).realmSet$destinationCityName((String) reader.nextString());
                }
            } else {
                // Values under unrecognised names, including nested objects or arrays, are
                // consumed whole, so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object.
        reader.endObject();
        // The managed copy is returned, not the plain Route built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object unchanged when it already belongs to a realm with the same path, and refuses
     * objects managed on another thread. Otherwise it returns the cached copy for object or makes
     * one with copy. Example: a proxy from a realm on another thread throws
     * IllegalArgumentException even if the paths match, because the thread check comes first.
     */
    public static Route copyOrUpdate(Realm realm, Route object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file path means the object is already stored here, so no copy
            // is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the copies already made in this operation, so the same
        // Route passed twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Route) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Makes a new managed Route and copies all eight fields from newObject through its getters.
     * The source is put in the cache before the fields are copied, so any later request for the
     * same source in this operation gets this object back.
     */
    public static Route copy(Realm realm, Route newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Route) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            Route realmObject = realm.createObjectInternal(Route.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RouteRealmProxyInterface) realmObject).realmSet$originAirportName(((RouteRealmProxyInterface) newObject).realmGet$originAirportName());
            ((RouteRealmProxyInterface) realmObject).realmSet$originAirportIata(((RouteRealmProxyInterface) newObject).realmGet$originAirportIata());
            ((RouteRealmProxyInterface) realmObject).realmSet$destinationAirportName(((RouteRealmProxyInterface) newObject).realmGet$destinationAirportName());
            ((RouteRealmProxyInterface) realmObject).realmSet$destinationAirportIata(((RouteRealmProxyInterface) newObject).realmGet$destinationAirportIata());
            ((RouteRealmProxyInterface) realmObject).realmSet$originAirportTimezone(((RouteRealmProxyInterface) newObject).realmGet$originAirportTimezone());
            ((RouteRealmProxyInterface) realmObject).realmSet$destinationAirportTimezone(((RouteRealmProxyInterface) newObject).realmGet$destinationAirportTimezone());
            ((RouteRealmProxyInterface) realmObject).realmSet$originCityName(((RouteRealmProxyInterface) newObject).realmGet$originCityName());
            ((RouteRealmProxyInterface) realmObject).realmSet$destinationCityName(((RouteRealmProxyInterface) newObject).realmGet$destinationCityName());
            // The returned object is the managed one; newObject itself is left as it was.
            return realmObject;
        }
    }

    /**
     * Writes object as a new row through native table calls, records the row index in cache and
     * returns it. If object is already managed by a realm with the same path, its existing row
     * index is returned, and nothing is written or cached. Null fields are skipped, so those
     * columns keep whatever the new empty row holds.
     */
    public static long insert(Realm realm, Route object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Route.class);
        long tableNativePtr = table.getNativeTablePointer();
        RouteColumnInfo columnInfo = (RouteColumnInfo) realm.schema.getColumnInfo(Route.class);
        // Adds exactly one empty row; its index is stored in cache before any field is written.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$originAirportName = ((RouteRealmProxyInterface) object).realmGet$originAirportName();
        // A null value skips the write entirely; insertOrUpdate writes null here instead.
        if (realmGet$originAirportName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originAirportNameIndex, rowIndex, realmGet$originAirportName, false);
        }
        String realmGet$originAirportIata = ((RouteRealmProxyInterface) object).realmGet$originAirportIata();
        if (realmGet$originAirportIata != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originAirportIataIndex, rowIndex, realmGet$originAirportIata, false);
        }
        String realmGet$destinationAirportName = ((RouteRealmProxyInterface) object).realmGet$destinationAirportName();
        if (realmGet$destinationAirportName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationAirportNameIndex, rowIndex, realmGet$destinationAirportName, false);
        }
        String realmGet$destinationAirportIata = ((RouteRealmProxyInterface) object).realmGet$destinationAirportIata();
        if (realmGet$destinationAirportIata != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationAirportIataIndex, rowIndex, realmGet$destinationAirportIata, false);
        }
        String realmGet$originAirportTimezone = ((RouteRealmProxyInterface) object).realmGet$originAirportTimezone();
        if (realmGet$originAirportTimezone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originAirportTimezoneIndex, rowIndex, realmGet$originAirportTimezone, false);
        }
        String realmGet$destinationAirportTimezone = ((RouteRealmProxyInterface) object).realmGet$destinationAirportTimezone();
        if (realmGet$destinationAirportTimezone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationAirportTimezoneIndex, rowIndex, realmGet$destinationAirportTimezone, false);
        }
        String realmGet$originCityName = ((RouteRealmProxyInterface) object).realmGet$originCityName();
        if (realmGet$originCityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originCityNameIndex, rowIndex, realmGet$originCityName, false);
        }
        String realmGet$destinationCityName = ((RouteRealmProxyInterface) object).realmGet$destinationCityName();
        if (realmGet$destinationCityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationCityNameIndex, rowIndex, realmGet$destinationCityName, false);
        }
        // The index of the row just added, which is also the value now stored in cache for object.
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator the same way as the single insert, but fetches the
     * table pointer and columnInfo once for the whole batch. Objects already in cache are skipped,
     * and a managed object from the same path is cached under its existing row index without any
     * write.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Route.class);
        long tableNativePtr = table.getNativeTablePointer();
        RouteColumnInfo columnInfo = (RouteColumnInfo) realm.schema.getColumnInfo(Route.class);
        while (objects.hasNext()) {
            Route object = (Route) objects.next();
            // Example: an iterator yielding A, B, A gives A and B one row each, and the second A
            // hits the cache and is skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Each remaining object gets its own new row, cached before its fields are written.
            long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            cache.put(object, rowIndex);
            String realmGet$originAirportName = ((RouteRealmProxyInterface) object).realmGet$originAirportName();
            if (realmGet$originAirportName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originAirportNameIndex, rowIndex, realmGet$originAirportName, false);
            }
            String realmGet$originAirportIata = ((RouteRealmProxyInterface) object).realmGet$originAirportIata();
            if (realmGet$originAirportIata != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originAirportIataIndex, rowIndex, realmGet$originAirportIata, false);
            }
            String realmGet$destinationAirportName = ((RouteRealmProxyInterface) object).realmGet$destinationAirportName();
            if (realmGet$destinationAirportName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.destinationAirportNameIndex, rowIndex, realmGet$destinationAirportName, false);
            }
            String realmGet$destinationAirportIata = ((RouteRealmProxyInterface) object).realmGet$destinationAirportIata();
            if (realmGet$destinationAirportIata != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.destinationAirportIataIndex, rowIndex, realmGet$destinationAirportIata, false);
            }
            String realmGet$originAirportTimezone = ((RouteRealmProxyInterface) object).realmGet$originAirportTimezone();
            if (realmGet$originAirportTimezone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originAirportTimezoneIndex, rowIndex, realmGet$originAirportTimezone, false);
            }
            String realmGet$destinationAirportTimezone = ((RouteRealmProxyInterface) object).realmGet$destinationAirportTimezone();
            if (realmGet$destinationAirportTimezone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.destinationAirportTimezoneIndex, rowIndex, realmGet$destinationAirportTimezone, false);
            }
            String realmGet$originCityName = ((RouteRealmProxyInterface) object).realmGet$originCityName();
            if (realmGet$originCityName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originCityNameIndex, rowIndex, realmGet$originCityName, false);
            }
            String realmGet$destinationCityName = ((RouteRealmProxyInterface) object).realmGet$destinationCityName();
            if (realmGet$destinationCityName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.destinationCityNameIndex, rowIndex, realmGet$destinationCityName, false);
            }
        }
    }

    /**
     * Follows the same flow as the single insert, with one difference in how fields are written: a
     * null value is stored with nativeSetNull instead of being skipped, so all eight columns are
     * written for the new row.
     */
    public static long insertOrUpdate(Realm realm, Route object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Route.class);
        long tableNativePtr = table.getNativeTablePointer();
        RouteColumnInfo columnInfo = (RouteColumnInfo) realm.schema.getColumnInfo(Route.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$originAirportName = ((RouteRealmProxyInterface) object).realmGet$originAirportName();
        if (realmGet$originAirportName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originAirportNameIndex, rowIndex, realmGet$originAirportName, false);
        } else {
            // Writes null explicitly, so the cell ends up null whatever the new empty row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.originAirportNameIndex, rowIndex, false);
        }
        String realmGet$originAirportIata = ((RouteRealmProxyInterface) object).realmGet$originAirportIata();
        if (realmGet$originAirportIata != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originAirportIataIndex, rowIndex, realmGet$originAirportIata, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originAirportIataIndex, rowIndex, false);
        }
        String realmGet$destinationAirportName = ((RouteRealmProxyInterface) object).realmGet$destinationAirportName();
        if (realmGet$destinationAirportName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationAirportNameIndex, rowIndex, realmGet$destinationAirportName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.destinationAirportNameIndex, rowIndex, false);
        }
        String realmGet$destinationAirportIata = ((RouteRealmProxyInterface) object).realmGet$destinationAirportIata();
        if (realmGet$destinationAirportIata != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationAirportIataIndex, rowIndex, realmGet$destinationAirportIata, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.destinationAirportIataIndex, rowIndex, false);
        }
        String realmGet$originAirportTimezone = ((RouteRealmProxyInterface) object).realmGet$originAirportTimezone();
        if (realmGet$originAirportTimezone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originAirportTimezoneIndex, rowIndex, realmGet$originAirportTimezone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originAirportTimezoneIndex, rowIndex, false);
        }
        String realmGet$destinationAirportTimezone = ((RouteRealmProxyInterface) object).realmGet$destinationAirportTimezone();
        if (realmGet$destinationAirportTimezone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationAirportTimezoneIndex, rowIndex, realmGet$destinationAirportTimezone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.destinationAirportTimezoneIndex, rowIndex, false);
        }
        String realmGet$originCityName = ((RouteRealmProxyInterface) object).realmGet$originCityName();
        if (realmGet$originCityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originCityNameIndex, rowIndex, realmGet$originCityName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originCityNameIndex, rowIndex, false);
        }
        String realmGet$destinationCityName = ((RouteRealmProxyInterface) object).realmGet$destinationCityName();
        if (realmGet$destinationCityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationCityNameIndex, rowIndex, realmGet$destinationCityName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.destinationCityNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The table pointer and columnInfo are fetched once, cached
     * objects and same-path managed objects are skipped, and each new row gets all eight columns
     * written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Route.class);
        long tableNativePtr = table.getNativeTablePointer();
        RouteColumnInfo columnInfo = (RouteColumnInfo) realm.schema.getColumnInfo(Route.class);
        while (objects.hasNext()) {
            Route object = (Route) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            cache.put(object, rowIndex);
            String realmGet$originAirportName = ((RouteRealmProxyInterface) object).realmGet$originAirportName();
            if (realmGet$originAirportName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originAirportNameIndex, rowIndex, realmGet$originAirportName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originAirportNameIndex, rowIndex, false);
            }
            String realmGet$originAirportIata = ((RouteRealmProxyInterface) object).realmGet$originAirportIata();
            if (realmGet$originAirportIata != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originAirportIataIndex, rowIndex, realmGet$originAirportIata, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originAirportIataIndex, rowIndex, false);
            }
            String realmGet$destinationAirportName = ((RouteRealmProxyInterface) object).realmGet$destinationAirportName();
            if (realmGet$destinationAirportName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.destinationAirportNameIndex, rowIndex, realmGet$destinationAirportName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.destinationAirportNameIndex, rowIndex, false);
            }
            String realmGet$destinationAirportIata = ((RouteRealmProxyInterface) object).realmGet$destinationAirportIata();
            if (realmGet$destinationAirportIata != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.destinationAirportIataIndex, rowIndex, realmGet$destinationAirportIata, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.destinationAirportIataIndex, rowIndex, false);
            }
            String realmGet$originAirportTimezone = ((RouteRealmProxyInterface) object).realmGet$originAirportTimezone();
            if (realmGet$originAirportTimezone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originAirportTimezoneIndex, rowIndex, realmGet$originAirportTimezone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originAirportTimezoneIndex, rowIndex, false);
            }
            String realmGet$destinationAirportTimezone = ((RouteRealmProxyInterface) object).realmGet$destinationAirportTimezone();
            if (realmGet$destinationAirportTimezone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.destinationAirportTimezoneIndex, rowIndex, realmGet$destinationAirportTimezone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.destinationAirportTimezoneIndex, rowIndex, false);
            }
            String realmGet$originCityName = ((RouteRealmProxyInterface) object).realmGet$originCityName();
            if (realmGet$originCityName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originCityNameIndex, rowIndex, realmGet$originCityName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originCityNameIndex, rowIndex, false);
            }
            String realmGet$destinationCityName = ((RouteRealmProxyInterface) object).realmGet$destinationCityName();
            if (realmGet$destinationCityName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.destinationCityNameIndex, rowIndex, realmGet$destinationCityName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.destinationCityNameIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged Route holding the values of realmObject, and returns null once
     * currentDepth exceeds maxDepth or when realmObject is null. The cache maps each source to a
     * CacheData that holds the copy and the shallowest depth at which it was made.
     */
    public static Route createDetachedCopy(Route realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Route unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Route) cachedObject.object;
            }
            unmanagedObject = (Route) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // New sources are cached before their fields are copied, together with the depth at
            // which they were reached.
            unmanagedObject = new Route();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RouteRealmProxyInterface) unmanagedObject).realmSet$originAirportName(((RouteRealmProxyInterface) realmObject).realmGet$originAirportName());
        ((RouteRealmProxyInterface) unmanagedObject).realmSet$originAirportIata(((RouteRealmProxyInterface) realmObject).realmGet$originAirportIata());
        ((RouteRealmProxyInterface) unmanagedObject).realmSet$destinationAirportName(((RouteRealmProxyInterface) realmObject).realmGet$destinationAirportName());
        ((RouteRealmProxyInterface) unmanagedObject).realmSet$destinationAirportIata(((RouteRealmProxyInterface) realmObject).realmGet$destinationAirportIata());
        ((RouteRealmProxyInterface) unmanagedObject).realmSet$originAirportTimezone(((RouteRealmProxyInterface) realmObject).realmGet$originAirportTimezone());
        ((RouteRealmProxyInterface) unmanagedObject).realmSet$destinationAirportTimezone(((RouteRealmProxyInterface) realmObject).realmGet$destinationAirportTimezone());
        ((RouteRealmProxyInterface) unmanagedObject).realmSet$originCityName(((RouteRealmProxyInterface) realmObject).realmGet$originCityName());
        ((RouteRealmProxyInterface) unmanagedObject).realmSet$destinationCityName(((RouteRealmProxyInterface) realmObject).realmGet$destinationCityName());
        // Both a refilled cached copy and a new one end here, with all eight fields taken from
        // realmObject.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails. Otherwise it lists every field in
     * declaration order as Route = [{originAirportName:X},{originAirportIata:Y},...], printing
     * null values as the text null. Each getter is called twice per field, once for the test and
     * once for the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Route = [");
        stringBuilder.append("{originAirportName:");
        stringBuilder.append(realmGet$originAirportName() != null ? realmGet$originAirportName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originAirportIata:");
        stringBuilder.append(realmGet$originAirportIata() != null ? realmGet$originAirportIata() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destinationAirportName:");
        stringBuilder.append(realmGet$destinationAirportName() != null ? realmGet$destinationAirportName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destinationAirportIata:");
        stringBuilder.append(realmGet$destinationAirportIata() != null ? realmGet$destinationAirportIata() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originAirportTimezone:");
        stringBuilder.append(realmGet$originAirportTimezone() != null ? realmGet$originAirportTimezone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destinationAirportTimezone:");
        stringBuilder.append(realmGet$destinationAirportTimezone() != null ? realmGet$destinationAirportTimezone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originCityName:");
        stringBuilder.append(realmGet$originCityName() != null ? realmGet$originCityName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destinationCityName:");
        stringBuilder.append(realmGet$destinationCityName() != null ? realmGet$destinationCityName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the framework the per-instance state that holds this proxy's realm and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and row index with the usual 17 and 31 multipliers, so
     * it agrees with equals, which compares the same three values. Two proxies for the same row of
     * the same file therefore hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int by xoring its high 32 bits into the low ones. Example:
        // rowIndex 5 gives 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same instance, or when both are exactly this class
     * and share realm path, table name and row index; field values are not compared. A plain Route
     * never equals a proxy, because getClass must match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RouteRealmProxy aRoute = (RouteRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRoute.proxyState.getRealm$realm().getPath();
        // Null paths count as equal only to each other; the same rule holds for the table names
        // below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRoute.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table, so only the row index is left to decide.
        if (proxyState.getRow$realm().getIndex() != aRoute.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
