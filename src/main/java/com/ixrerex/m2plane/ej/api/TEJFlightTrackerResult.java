/*
 * Holds one flight-tracker result as a Thrift struct and moves it over any Thrift protocol. read
 * consumes fields by id until the stop marker and skips unknown ids or fields of the wrong wire
 * type. write emits each non-null reference field in id order, plus the online check-in flag
 * unconditionally, then a stop marker. For reference fields, being set simply means non-null. The
 * primitive boolean's set state lives in a one-bit BitSet that the setters, clear, read and the
 * copy constructor keep in step. Java serialization is routed through the same binary encoding
 * instead of default field serialization.
 */
package com.ixrerex.m2plane.ej.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import com.ixrerex.m2plane.api.TFlight;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Ordering, equality and field-level get/set all go through the _Fields enum, so the generic TBase
 * callers and the typed accessors reach the same storage.
 */
public class TEJFlightTrackerResult implements Serializable, Cloneable, TBase<TEJFlightTrackerResult, TEJFlightTrackerResult._Fields> {
    /**
     * Struct and field descriptors are written ahead of each value by write. Their ids (1 to 7)
     * and wire types must match the cases in read and the ids in _Fields, or a peer will skip the
     * field as unknown.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TEJFlightTrackerResult");
    private static final TField FLIGHT_FIELD_DESC = new TField("flight", (byte) 12, (short) 1);
    private static final TField FLIGHT_TRACKER_RESULT_STATUS_FIELD_DESC = new TField("flightTrackerResultStatus", (byte) 12, (short) 2);
    /**
     * Wire type 2 is the Thrift bool type, 11 is string and 12 is struct; read checks incoming
     * fields against these same codes.
     */
    private static final TField CAN_CHECK_IN_ONLINE_FIELD_DESC = new TField("canCheckInOnline", (byte) 2, (short) 3);
    private static final TField AIRCRAFT_REGISTRATION_ID_FIELD_DESC = new TField("aircraftRegistrationId", (byte) 11, (short) 4);
    private static final TField OVERNIGHT_FLIGHT_DISRUPTION_FIELD_DESC = new TField("overnightFlightDisruption", (byte) 12, (short) 5);
    private static final TField DELAYED_OVERNIGHT_TO_FIELD_DESC = new TField("delayedOvernightTo", (byte) 12, (short) 6);
    private static final TField OPERATED_BY_FIELD_DESC = new TField("operatedBy", (byte) 11, (short) 7);
    /**
     * Index of the bit in __isset_bit_vector that tracks whether canCheckInOnline was assigned,
     * since a primitive boolean cannot use null to mean unset.
     */
    private static final int __CANCHECKINONLINE_ISSET_ID = 0;
    /**
     * Only bit 0 is used. readObject replaces this vector, because custom deserialization does not
     * rerun field initializers.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * Per-field metadata keyed by _Fields, filled once in the static block below and registered
     * globally so Thrift reflection helpers can look the struct up by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    private TFlight flight;
    private TEJFlightTrackerResultStatus flightTrackerResultStatus;
    /**
     * Defaults to false, which looks the same as an explicit false. Only isSetCanCheckInOnline
     * tells the two apart.
     */
    private boolean canCheckInOnline;
    private String aircraftRegistrationId;
    private TEJOvernightFlightDisruption overnightFlightDisruption;
    private TFlight delayedOvernightTo;
    private String operatedBy;

    /**
     * Maps each field to its wire id and name. findByThriftId drives id lookups and byName drives
     * name lookups.
     */
    public enum _Fields implements TFieldIdEnum {
        FLIGHT((short) 1, "flight"),
        FLIGHT_TRACKER_RESULT_STATUS((short) 2, "flightTrackerResultStatus"),
        CAN_CHECK_IN_ONLINE((short) 3, "canCheckInOnline"),
        AIRCRAFT_REGISTRATION_ID((short) 4, "aircraftRegistrationId"),
        OVERNIGHT_FLIGHT_DISRUPTION((short) 5, "overnightFlightDisruption"),
        DELAYED_OVERNIGHT_TO((short) 6, "delayedOvernightTo"),
        OPERATED_BY((short) 7, "operatedBy");
        /**
         * Built in the enum's static block after all constants exist, so it holds every constant
         * keyed by its exact field name.
         */
        private static final Map<String, _Fields> byName;
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id outside 1 to 7 instead of throwing, which lets callers such as
         * fieldForId treat unknown ids as absent.
         */
        public static _Fields findByThriftId(int i) {
            switch (i) {
                case 1:
                    return FLIGHT;
                case 2:
                    return FLIGHT_TRACKER_RESULT_STATUS;
                case 3:
                    return CAN_CHECK_IN_ONLINE;
                case 4:
                    return AIRCRAFT_REGISTRATION_ID;
                case 5:
                    return OVERNIGHT_FLIGHT_DISRUPTION;
                case 6:
                    return DELAYED_OVERNIGHT_TO;
                case 7:
                    return OPERATED_BY;
                default:
                    return null;
            }
        }

        /**
         * Strict variant of findByThriftId: an id such as 8 yields an IllegalArgumentException
         * naming that id.
         */
        public static _Fields findByThriftIdOrThrow(int i) {
            _Fields field = findByThriftId(i);
            if (field != null) {
                return field;
            }
            throw new IllegalArgumentException("Field " + i + " doesn't exist!");
        }

        /**
         * Lookup is case-sensitive and exact: "flight" returns FLIGHT, while "Flight" or an
         * unknown name returns null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override // thrift.FieldIdentifier
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override // thrift.FieldIdentifier
        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Runs once when the enum class initializes, so byName is complete before any
            // findByName call can reach it.
            byName = new HashMap<>();
            for (_Fields fields : EnumSet.allOf(_Fields.class)) {
                byName.put(fields.getFieldName(), fields);
            }
        }
    }

    static {
        // The requirement code 3 on every entry is Thrift's default requirement, so no field is
        // marked required. That matches validate, which checks nothing.
        EnumMap<_Fields, FieldMetaData> enumMap = new EnumMap<>(_Fields.class);
        enumMap.put(_Fields.FLIGHT, new FieldMetaData("flight", (byte) 3, new StructMetaData((byte) 12, TFlight.class)));
        enumMap.put(_Fields.FLIGHT_TRACKER_RESULT_STATUS, new FieldMetaData("flightTrackerResultStatus", (byte) 3, new StructMetaData((byte) 12, TEJFlightTrackerResultStatus.class)));
        enumMap.put(_Fields.CAN_CHECK_IN_ONLINE, new FieldMetaData("canCheckInOnline", (byte) 3, new FieldValueMetaData((byte) 2)));
        enumMap.put(_Fields.AIRCRAFT_REGISTRATION_ID, new FieldMetaData("aircraftRegistrationId", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(_Fields.OVERNIGHT_FLIGHT_DISRUPTION, new FieldMetaData("overnightFlightDisruption", (byte) 3, new StructMetaData((byte) 12, TEJOvernightFlightDisruption.class)));
        enumMap.put(_Fields.DELAYED_OVERNIGHT_TO, new FieldMetaData("delayedOvernightTo", (byte) 3, new StructMetaData((byte) 12, TFlight.class)));
        enumMap.put(_Fields.OPERATED_BY, new FieldMetaData("operatedBy", (byte) 3, new FieldValueMetaData((byte) 11)));
        // Wrapped as unmodifiable so callers of the public metaDataMap cannot alter the shared
        // description of this struct.
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(TEJFlightTrackerResult.class, metaDataMap);
    }

    public TEJFlightTrackerResult() {
    }

    /**
     * Assigns every field, including the boolean. The boolean's set bit is turned on, so an
     * instance built here always reports canCheckInOnline as set even when it is false.
     */
    public TEJFlightTrackerResult(TFlight flight, TEJFlightTrackerResultStatus flightTrackerResultStatus, boolean canCheckInOnline, String aircraftRegistrationId, TEJOvernightFlightDisruption overnightFlightDisruption, TFlight delayedOvernightTo, String operatedBy) {
        this();
        this.flight = flight;
        this.flightTrackerResultStatus = flightTrackerResultStatus;
        this.canCheckInOnline = canCheckInOnline;
        setCanCheckInOnlineIsSet(true);
        this.aircraftRegistrationId = aircraftRegistrationId;
        this.overnightFlightDisruption = overnightFlightDisruption;
        this.delayedOvernightTo = delayedOvernightTo;
        this.operatedBy = operatedBy;
    }

    /**
     * Produces an independent copy: nested struct fields are rebuilt through their own copy
     * constructors. String fields share the reference, which is harmless because String is
     * immutable.
     */
    public TEJFlightTrackerResult(TEJFlightTrackerResult other) {
        // The set bits are cleared and then ORed from the source, so this object ends with exactly
        // the source's bits and none left over from construction.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetFlight()) {
            this.flight = new TFlight(other.flight);
        }
        if (other.isSetFlightTrackerResultStatus()) {
            this.flightTrackerResultStatus = new TEJFlightTrackerResultStatus(other.flightTrackerResultStatus);
        }
        // Copied unconditionally. The preceding bit copy already records whether the source had it
        // set.
        this.canCheckInOnline = other.canCheckInOnline;
        if (other.isSetAircraftRegistrationId()) {
            this.aircraftRegistrationId = other.aircraftRegistrationId;
        }
        if (other.isSetOvernightFlightDisruption()) {
            this.overnightFlightDisruption = new TEJOvernightFlightDisruption(other.overnightFlightDisruption);
        }
        if (other.isSetDelayedOvernightTo()) {
            this.delayedOvernightTo = new TFlight(other.delayedOvernightTo);
        }
        if (other.isSetOperatedBy()) {
            this.operatedBy = other.operatedBy;
        }
    }

    @Override
    public TEJFlightTrackerResult deepCopy() {
        // Delegates to the copy constructor, so deepCopy never shares a nested struct with this
        // instance.
        return new TEJFlightTrackerResult(this);
    }

    /**
     * Resets to the state of a freshly constructed object: every reference null, the boolean
     * false, and its set bit cleared.
     */
    public void clear() {
        this.flight = null;
        this.flightTrackerResultStatus = null;
        setCanCheckInOnlineIsSet(false);
        this.canCheckInOnline = false;
        this.aircraftRegistrationId = null;
        this.overnightFlightDisruption = null;
        this.delayedOvernightTo = null;
        this.operatedBy = null;
    }

    public TFlight getFlight() {
        return this.flight;
    }

    public void setFlight(TFlight flight) {
        this.flight = flight;
    }

    public void unsetFlight() {
        this.flight = null;
    }

    public boolean isSetFlight() {
        return this.flight != null;
    }

    /**
     * Passing true does nothing, because a reference field counts as set only through a non-null
     * value. Passing false drops the value.
     */
    public void setFlightIsSet(boolean value) {
        if (value) {
            return;
        }
        this.flight = null;
    }

    public TEJFlightTrackerResultStatus getFlightTrackerResultStatus() {
        return this.flightTrackerResultStatus;
    }

    public void setFlightTrackerResultStatus(TEJFlightTrackerResultStatus flightTrackerResultStatus) {
        this.flightTrackerResultStatus = flightTrackerResultStatus;
    }

    public void unsetFlightTrackerResultStatus() {
        this.flightTrackerResultStatus = null;
    }

    public boolean isSetFlightTrackerResultStatus() {
        return this.flightTrackerResultStatus != null;
    }

    public void setFlightTrackerResultStatusIsSet(boolean value) {
        if (value) {
            return;
        }
        this.flightTrackerResultStatus = null;
    }

    public boolean isCanCheckInOnline() {
        return this.canCheckInOnline;
    }

    public void setCanCheckInOnline(boolean canCheckInOnline) {
        this.canCheckInOnline = canCheckInOnline;
        setCanCheckInOnlineIsSet(true);
    }

    /**
     * Clears only the set bit. The stored boolean keeps its last value, so isCanCheckInOnline may
     * still return true after this call.
     */
    public void unsetCanCheckInOnline() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetCanCheckInOnline() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Unlike the reference-field variants, this can mark the boolean as set without changing its
     * value.
     */
    public void setCanCheckInOnlineIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public String getAircraftRegistrationId() {
        return this.aircraftRegistrationId;
    }

    public void setAircraftRegistrationId(String aircraftRegistrationId) {
        this.aircraftRegistrationId = aircraftRegistrationId;
    }

    public void unsetAircraftRegistrationId() {
        this.aircraftRegistrationId = null;
    }

    public boolean isSetAircraftRegistrationId() {
        return this.aircraftRegistrationId != null;
    }

    public void setAircraftRegistrationIdIsSet(boolean value) {
        if (value) {
            return;
        }
        this.aircraftRegistrationId = null;
    }

    public TEJOvernightFlightDisruption getOvernightFlightDisruption() {
        return this.overnightFlightDisruption;
    }

    public void setOvernightFlightDisruption(TEJOvernightFlightDisruption overnightFlightDisruption) {
        this.overnightFlightDisruption = overnightFlightDisruption;
    }

    public void unsetOvernightFlightDisruption() {
        this.overnightFlightDisruption = null;
    }

    public boolean isSetOvernightFlightDisruption() {
        return this.overnightFlightDisruption != null;
    }

    public void setOvernightFlightDisruptionIsSet(boolean value) {
        if (value) {
            return;
        }
        this.overnightFlightDisruption = null;
    }

    public TFlight getDelayedOvernightTo() {
        return this.delayedOvernightTo;
    }

    public void setDelayedOvernightTo(TFlight delayedOvernightTo) {
        this.delayedOvernightTo = delayedOvernightTo;
    }

    public void unsetDelayedOvernightTo() {
        this.delayedOvernightTo = null;
    }

    public boolean isSetDelayedOvernightTo() {
        return this.delayedOvernightTo != null;
    }

    public void setDelayedOvernightToIsSet(boolean value) {
        if (value) {
            return;
        }
        this.delayedOvernightTo = null;
    }

    public String getOperatedBy() {
        return this.operatedBy;
    }

    public void setOperatedBy(String operatedBy) {
        this.operatedBy = operatedBy;
    }

    public void unsetOperatedBy() {
        this.operatedBy = null;
    }

    public boolean isSetOperatedBy() {
        return this.operatedBy != null;
    }

    public void setOperatedByIsSet(boolean value) {
        if (value) {
            return;
        }
        this.operatedBy = null;
    }

    /**
     * Generic setter used through the TBase interface. A null value unsets the field. Any other
     * value is cast to the field's declared type, so a wrong type raises ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case FLIGHT:
                if (value == null) {
                    unsetFlight();
                    return;
                } else {
                    setFlight((TFlight) value);
                    return;
                }
            case FLIGHT_TRACKER_RESULT_STATUS:
                if (value == null) {
                    unsetFlightTrackerResultStatus();
                    return;
                } else {
                    setFlightTrackerResultStatus((TEJFlightTrackerResultStatus) value);
                    return;
                }
            case CAN_CHECK_IN_ONLINE:
                if (value == null) {
                    unsetCanCheckInOnline();
                    return;
                } else {
                    // A Boolean is unboxed and routed through setCanCheckInOnline so the set bit
                    // is turned on together with the value.
                    setCanCheckInOnline(((Boolean) value).booleanValue());
                    return;
                }
            case AIRCRAFT_REGISTRATION_ID:
                if (value == null) {
                    unsetAircraftRegistrationId();
                    return;
                } else {
                    setAircraftRegistrationId((String) value);
                    return;
                }
            case OVERNIGHT_FLIGHT_DISRUPTION:
                if (value == null) {
                    unsetOvernightFlightDisruption();
                    return;
                } else {
                    setOvernightFlightDisruption((TEJOvernightFlightDisruption) value);
                    return;
                }
            case DELAYED_OVERNIGHT_TO:
                if (value == null) {
                    unsetDelayedOvernightTo();
                    return;
                } else {
                    setDelayedOvernightTo((TFlight) value);
                    return;
                }
            case OPERATED_BY:
                if (value == null) {
                    unsetOperatedBy();
                    return;
                } else {
                    setOperatedBy((String) value);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Generic getter. The boolean is boxed to a shared Boolean constant and is returned even when
     * unset, so false is indistinguishable from absent here.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case FLIGHT:
                return getFlight();
            case FLIGHT_TRACKER_RESULT_STATUS:
                return getFlightTrackerResultStatus();
            case CAN_CHECK_IN_ONLINE:
                return isCanCheckInOnline() ? Boolean.TRUE : Boolean.FALSE;
            case AIRCRAFT_REGISTRATION_ID:
                return getAircraftRegistrationId();
            case OVERNIGHT_FLIGHT_DISRUPTION:
                return getOvernightFlightDisruption();
            case DELAYED_OVERNIGHT_TO:
                return getDelayedOvernightTo();
            case OPERATED_BY:
                return getOperatedBy();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException. Every enum constant has a case, so the default
     * branch cannot be reached with the current seven fields.
     */
    public boolean isSet(_Fields field) {
        if (field != null) {
            switch (field) {
                case FLIGHT:
                    return isSetFlight();
                case FLIGHT_TRACKER_RESULT_STATUS:
                    return isSetFlightTrackerResultStatus();
                case CAN_CHECK_IN_ONLINE:
                    return isSetCanCheckInOnline();
                case AIRCRAFT_REGISTRATION_ID:
                    return isSetAircraftRegistrationId();
                case OVERNIGHT_FLIGHT_DISRUPTION:
                    return isSetOvernightFlightDisruption();
                case DELAYED_OVERNIGHT_TO:
                    return isSetDelayedOvernightTo();
                case OPERATED_BY:
                    return isSetOperatedBy();
                default:
                    throw new IllegalStateException();
            }
        }
        throw new IllegalArgumentException();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // The instanceof test already rejects null; a matching object is passed on to the typed
        // overload.
        if (obj == null || !(obj instanceof TEJFlightTrackerResult)) {
            return false;
        }
        return equals((TEJFlightTrackerResult) obj);
    }

    /**
     * Compares field by field. Two reference fields match when both are unset, or when both are
     * set and equal; one set and one unset is a mismatch.
     */
    public boolean equals(TEJFlightTrackerResult other) {
        if (other == null) {
            return false;
        }
        boolean isSetFlight = isSetFlight();
        boolean isSetFlight2 = other.isSetFlight();
        // Example: if this.flight is null and other.flight is set, the first clause is true and
        // the second false, so the method returns false without calling flight.equals.
        if ((isSetFlight || isSetFlight2) && !(isSetFlight && isSetFlight2 && this.flight.equals(other.flight))) {
            return false;
        }
        boolean isSetFlightTrackerResultStatus = isSetFlightTrackerResultStatus();
        boolean isSetFlightTrackerResultStatus2 = other.isSetFlightTrackerResultStatus();
        if ((isSetFlightTrackerResultStatus || isSetFlightTrackerResultStatus2) && !(isSetFlightTrackerResultStatus && isSetFlightTrackerResultStatus2 && this.flightTrackerResultStatus.equals(other.flightTrackerResultStatus))) {
            return false;
        }
        // The boolean is compared by value alone, without consulting either side's set bit.
        if (!(this.canCheckInOnline == other.canCheckInOnline)) {
            return false;
        }
        boolean isSetAircraftRegistrationId = isSetAircraftRegistrationId();
        boolean isSetAircraftRegistrationId2 = other.isSetAircraftRegistrationId();
        if ((isSetAircraftRegistrationId || isSetAircraftRegistrationId2) && !(isSetAircraftRegistrationId && isSetAircraftRegistrationId2 && this.aircraftRegistrationId.equals(other.aircraftRegistrationId))) {
            return false;
        }
        boolean isSetOvernightFlightDisruption = isSetOvernightFlightDisruption();
        boolean isSetOvernightFlightDisruption2 = other.isSetOvernightFlightDisruption();
        if ((isSetOvernightFlightDisruption || isSetOvernightFlightDisruption2) && !(isSetOvernightFlightDisruption && isSetOvernightFlightDisruption2 && this.overnightFlightDisruption.equals(other.overnightFlightDisruption))) {
            return false;
        }
        boolean isSetDelayedOvernightTo = isSetDelayedOvernightTo();
        boolean isSetDelayedOvernightTo2 = other.isSetDelayedOvernightTo();
        if ((isSetDelayedOvernightTo || isSetDelayedOvernightTo2) && !(isSetDelayedOvernightTo && isSetDelayedOvernightTo2 && this.delayedOvernightTo.equals(other.delayedOvernightTo))) {
            return false;
        }
        boolean isSetOperatedBy = isSetOperatedBy();
        boolean isSetOperatedBy2 = other.isSetOperatedBy();
        // The last field decides the result directly. Reaching the final return means every field
        // matched.
        if (isSetOperatedBy || isSetOperatedBy2) {
            return isSetOperatedBy && isSetOperatedBy2 && this.operatedBy.equals(other.operatedBy);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return 0;
    }

    @Override // java.lang.Comparable
    public int compareTo(TEJFlightTrackerResult other) {
        int flightComparison;
        int operatedByComparison;
        int delayedComparison;
        int disruptionComparison;
        int registrationComparison;
        int canCheckInComparison;
        int statusComparison;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Boolean ordering puts false before true, so an unset field sorts first. For example, an
        // unset flight against a set one gives FALSE.compareTo(TRUE), which is -1.
        int setFlightComparison = Boolean.valueOf(isSetFlight()).compareTo(Boolean.valueOf(other.isSetFlight()));
        if (setFlightComparison != 0) {
            return setFlightComparison;
        }
        if (isSetFlight() && (flightComparison = TBaseHelper.compareTo(this.flight, other.flight)) != 0) {
            return flightComparison;
        }
        int setStatusComparison = Boolean.valueOf(isSetFlightTrackerResultStatus()).compareTo(Boolean.valueOf(other.isSetFlightTrackerResultStatus()));
        if (setStatusComparison != 0) {
            return setStatusComparison;
        }
        if (isSetFlightTrackerResultStatus() && (statusComparison = TBaseHelper.compareTo(this.flightTrackerResultStatus, other.flightTrackerResultStatus)) != 0) {
            return statusComparison;
        }
        int setCanCheckInComparison = Boolean.valueOf(isSetCanCheckInOnline()).compareTo(Boolean.valueOf(other.isSetCanCheckInOnline()));
        if (setCanCheckInComparison != 0) {
            return setCanCheckInComparison;
        }
        // Unlike equals, this step takes the set bit into account, so two objects whose flags are
        // both false can still differ here if only one has the bit set.
        if (isSetCanCheckInOnline() && (canCheckInComparison = TBaseHelper.compareTo(this.canCheckInOnline, other.canCheckInOnline)) != 0) {
            return canCheckInComparison;
        }
        int setRegistrationComparison = Boolean.valueOf(isSetAircraftRegistrationId()).compareTo(Boolean.valueOf(other.isSetAircraftRegistrationId()));
        if (setRegistrationComparison != 0) {
            return setRegistrationComparison;
        }
        if (isSetAircraftRegistrationId() && (registrationComparison = TBaseHelper.compareTo(this.aircraftRegistrationId, other.aircraftRegistrationId)) != 0) {
            return registrationComparison;
        }
        int setDisruptionComparison = Boolean.valueOf(isSetOvernightFlightDisruption()).compareTo(Boolean.valueOf(other.isSetOvernightFlightDisruption()));
        if (setDisruptionComparison != 0) {
            return setDisruptionComparison;
        }
        if (isSetOvernightFlightDisruption() && (disruptionComparison = TBaseHelper.compareTo(this.overnightFlightDisruption, other.overnightFlightDisruption)) != 0) {
            return disruptionComparison;
        }
        int setDelayedComparison = Boolean.valueOf(isSetDelayedOvernightTo()).compareTo(Boolean.valueOf(other.isSetDelayedOvernightTo()));
        if (setDelayedComparison != 0) {
            return setDelayedComparison;
        }
        if (isSetDelayedOvernightTo() && (delayedComparison = TBaseHelper.compareTo(this.delayedOvernightTo, other.delayedOvernightTo)) != 0) {
            return delayedComparison;
        }
        int setOperatedByComparison = Boolean.valueOf(isSetOperatedBy()).compareTo(Boolean.valueOf(other.isSetOperatedBy()));
        if (setOperatedByComparison != 0) {
            return setOperatedByComparison;
        }
        // When both operatedBy values are unset or compare equal, every field has tied and the
        // objects rank as equal.
        if (!isSetOperatedBy() || (operatedByComparison = TBaseHelper.compareTo(this.operatedBy, other.operatedBy)) == 0) {
            return 0;
        }
        return operatedByComparison;
    }

    /**
     * Returns null for unknown ids, following findByThriftId.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol protocol) throws TException {
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            // Type 0 is the Thrift stop marker that ends a struct. The struct end is consumed and
            // validate runs before returning.
            if (field.type == 0) {
                protocol.readStructEnd();
                validate();
                return;
            }
            // Each known id is accepted only with its expected wire type. A type mismatch, such as
            // a string arriving under id 1, is skipped rather than failing the read.
            switch (field.id) {
                case 1:
                    if (field.type != 12) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    } else {
                        this.flight = new TFlight();
                        this.flight.read(protocol);
                        break;
                    }
                case 2:
                    if (field.type != 12) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    } else {
                        this.flightTrackerResultStatus = new TEJFlightTrackerResultStatus();
                        this.flightTrackerResultStatus.read(protocol);
                        break;
                    }
                case 3:
                    if (field.type != 2) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    } else {
                        // The set bit must be turned on here, because the boolean value alone
                        // cannot show that the field arrived.
                        this.canCheckInOnline = protocol.readBool();
                        setCanCheckInOnlineIsSet(true);
                        break;
                    }
                case 4:
                    if (field.type != 11) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    } else {
                        this.aircraftRegistrationId = protocol.readString();
                        break;
                    }
                case 5:
                    if (field.type != 12) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    } else {
                        this.overnightFlightDisruption = new TEJOvernightFlightDisruption();
                        this.overnightFlightDisruption.read(protocol);
                        break;
                    }
                case 6:
                    if (field.type != 12) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    } else {
                        this.delayedOvernightTo = new TFlight();
                        this.delayedOvernightTo.read(protocol);
                        break;
                    }
                case 7:
                    if (field.type != 11) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    } else {
                        this.operatedBy = protocol.readString();
                        break;
                    }
                // Unknown field ids from newer or different peers are skipped using their wire
                // type, which keeps decoding in step with the stream.
                default:
                    TProtocolUtil.skip(protocol, field.type);
                    break;
            }
            // Every field, whether read or skipped, must be closed before the next readFieldBegin,
            // or the protocol loses its position.
            protocol.readFieldEnd();
        }
    }

    @Override
    public void write(TProtocol protocol) throws TException {
        // validate runs first, so any check added there would stop a write before any bytes reach
        // the protocol.
        validate();
        protocol.writeStructBegin(STRUCT_DESC);
        if (this.flight != null) {
            protocol.writeFieldBegin(FLIGHT_FIELD_DESC);
            this.flight.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.flightTrackerResultStatus != null) {
            protocol.writeFieldBegin(FLIGHT_TRACKER_RESULT_STATUS_FIELD_DESC);
            this.flightTrackerResultStatus.write(protocol);
            protocol.writeFieldEnd();
        }
        // Written even when the set bit is clear, so a receiver always gets this field, as false
        // if it was never assigned.
        protocol.writeFieldBegin(CAN_CHECK_IN_ONLINE_FIELD_DESC);
        protocol.writeBool(this.canCheckInOnline);
        protocol.writeFieldEnd();
        if (this.aircraftRegistrationId != null) {
            protocol.writeFieldBegin(AIRCRAFT_REGISTRATION_ID_FIELD_DESC);
            protocol.writeString(this.aircraftRegistrationId);
            protocol.writeFieldEnd();
        }
        if (this.overnightFlightDisruption != null) {
            protocol.writeFieldBegin(OVERNIGHT_FLIGHT_DISRUPTION_FIELD_DESC);
            this.overnightFlightDisruption.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.delayedOvernightTo != null) {
            protocol.writeFieldBegin(DELAYED_OVERNIGHT_TO_FIELD_DESC);
            this.delayedOvernightTo.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.operatedBy != null) {
            protocol.writeFieldBegin(OPERATED_BY_FIELD_DESC);
            protocol.writeString(this.operatedBy);
            protocol.writeFieldEnd();
        }
        // The stop marker is what read looks for (type 0) to end its loop. Without it a reader
        // would run on into whatever follows in the stream.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("TEJFlightTrackerResult(");
        sb.append("flight:");
        TFlight flight = this.flight;
        if (flight == null) {
            sb.append("null");
        } else {
            sb.append(flight);
        }
        sb.append(", ");
        sb.append("flightTrackerResultStatus:");
        TEJFlightTrackerResultStatus flightTrackerResultStatus = this.flightTrackerResultStatus;
        if (flightTrackerResultStatus == null) {
            sb.append("null");
        } else {
            sb.append(flightTrackerResultStatus);
        }
        sb.append(", ");
        sb.append("canCheckInOnline:");
        sb.append(this.canCheckInOnline);
        sb.append(", ");
        sb.append("aircraftRegistrationId:");
        String aircraftRegistrationId = this.aircraftRegistrationId;
        if (aircraftRegistrationId == null) {
            sb.append("null");
        } else {
            sb.append(aircraftRegistrationId);
        }
        sb.append(", ");
        sb.append("overnightFlightDisruption:");
        TEJOvernightFlightDisruption overnightFlightDisruption = this.overnightFlightDisruption;
        if (overnightFlightDisruption == null) {
            sb.append("null");
        } else {
            sb.append(overnightFlightDisruption);
        }
        sb.append(", ");
        sb.append("delayedOvernightTo:");
        TFlight delayedOvernightTo = this.delayedOvernightTo;
        if (delayedOvernightTo == null) {
            sb.append("null");
        } else {
            sb.append(delayedOvernightTo);
        }
        sb.append(", ");
        sb.append("operatedBy:");
        String operatedBy = this.operatedBy;
        if (operatedBy == null) {
            sb.append("null");
        } else {
            sb.append(operatedBy);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * The body is empty, so read and write accept any combination of set and unset fields.
     */
    public void validate() throws TException {
    }

    /**
     * The Java serialization stream carries only the Thrift binary encoding of this struct. The
     * default serialized field form is never written.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new TBinaryProtocol(new TIOStreamTransport(objectOutputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        try {
            // Deserialization does not run field initializers and no default read is performed, so
            // the BitSet must be created here before read can set bit 0.
            this.__isset_bit_vector = new BitSet(1);
            read(new TBinaryProtocol(new TIOStreamTransport(objectInputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }
}
