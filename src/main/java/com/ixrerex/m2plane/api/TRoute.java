/*
 * Holds a route as a Thrift struct with two nested airport structs, origin (id 1) and destination
 * (id 2), and converts it to and from any TProtocol. Null means unset for both fields, so the
 * isSet, equals, compareTo and write paths all test nullness rather than separate flags. read
 * fills fields by numeric id and skips anything else, while write emits only the non-null fields.
 * The private Java serialization hooks route through the same read and write pair using the
 * compact protocol. The _Fields enum maps ids and names to fields for the generic get, set and
 * isSet accessors.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class TRoute implements Serializable, Cloneable, TBase<TRoute, TRoute._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("TRoute");
    /**
     * Type 12 is Thrift's STRUCT type. Ids 1 and 2 are the wire ids that read switches on, so
     * changing them breaks decoding of data already encoded with the old ids.
     */
    private static final TField ORIGIN_AIRPORT_FIELD_DESC = new TField("originAirport", (byte) 12, (short) 1);
    private static final TField DESTINATION_AIRPORT_FIELD_DESC = new TField("destinationAirport", (byte) 12, (short) 2);
    /**
     * Per-field metadata keyed by _Fields. The static block makes it unmodifiable and registers it
     * with FieldMetaData, so FieldMetaData.getStructMetaDataMap can return it for this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private TAirport originAirport;
    private TAirport destinationAirport;

    static {
        EnumMap enumMap = new EnumMap(_Fields.class);
        // Requirement byte 3 is Thrift's default level: the field is neither required nor
        // optional, so validate does not insist on it.
        enumMap.put(_Fields.ORIGIN_AIRPORT, new FieldMetaData("originAirport", (byte) 3, new StructMetaData((byte) 12, TAirport.class)));
        enumMap.put(_Fields.DESTINATION_AIRPORT, new FieldMetaData("destinationAirport", (byte) 3, new StructMetaData((byte) 12, TAirport.class)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(TRoute.class, metaDataMap);
    }

    /**
     * Links each field to its wire id and its name. Ids are resolved by findByThriftId and names
     * by the byName index.
     */
    public enum _Fields implements TFieldIdEnum {
        ORIGIN_AIRPORT((short) 1, "originAirport"),
        DESTINATION_AIRPORT((short) 2, "destinationAirport");

        private static final Map<String, _Fields> byName = new HashMap<>();
        private final String _fieldName;
        private final short _thriftId;

        static {
            // Builds the name index once, at class load. The names are distinct, so no entry
            // overwrites another.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Ids 1 and 2 map to their fields, and any other id returns null.
         */
        public static _Fields findByThriftId(int i) {
            if (i == 1) {
                return ORIGIN_AIRPORT;
            }
            if (i != 2) {
                return null;
            }
            return DESTINATION_AIRPORT;
        }

        public static _Fields findByThriftIdOrThrow(int i) {
            _Fields findByThriftId = findByThriftId(i);
            if (findByThriftId != null) {
                return findByThriftId;
            }
            throw new IllegalArgumentException("Field " + i + " doesn't exist!");
        }

        /**
         * Exact, case-sensitive match on the wire name; an unknown or null name returns null.
         */
        public static _Fields findByName(String str) {
            return byName.get(str);
        }

        private _Fields(short s, String str) {
            this._thriftId = s;
            this._fieldName = str;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }
    }

    public TRoute() {
    }

    /**
     * Stores the given references as they are, without copying. A null argument leaves that field
     * unset.
     */
    public TRoute(TAirport originAirport, TAirport destinationAirport) {
        this();
        this.originAirport = originAirport;
        this.destinationAirport = destinationAirport;
    }

    /**
     * Each set airport goes through TAirport's copy constructor instead of being shared, while an
     * unset field stays null.
     */
    public TRoute(TRoute tRoute) {
        if (tRoute.isSetOriginAirport()) {
            this.originAirport = new TAirport(tRoute.originAirport);
        }
        if (tRoute.isSetDestinationAirport()) {
            this.destinationAirport = new TAirport(tRoute.destinationAirport);
        }
    }

    @Override
    public TRoute deepCopy() {
        return new TRoute(this);
    }

    /**
     * Both fields become unset, so a later write emits only the stop marker.
     */
    public void clear() {
        this.originAirport = null;
        this.destinationAirport = null;
    }

    public TAirport getOriginAirport() {
        return this.originAirport;
    }

    public void setOriginAirport(TAirport tAirport) {
        this.originAirport = tAirport;
    }

    public void unsetOriginAirport() {
        this.originAirport = null;
    }

    public boolean isSetOriginAirport() {
        return this.originAirport != null;
    }

    /**
     * Set-ness is just non-null, so passing true changes nothing and only false clears the field.
     */
    public void setOriginAirportIsSet(boolean z) {
        if (!z) {
            this.originAirport = null;
        }
    }

    public TAirport getDestinationAirport() {
        return this.destinationAirport;
    }

    public void setDestinationAirport(TAirport tAirport) {
        this.destinationAirport = tAirport;
    }

    public void unsetDestinationAirport() {
        this.destinationAirport = null;
    }

    public boolean isSetDestinationAirport() {
        return this.destinationAirport != null;
    }

    /**
     * Same rule as for the origin: true is a no-op.
     */
    public void setDestinationAirportIsSet(boolean z) {
        if (!z) {
            this.destinationAirport = null;
        }
    }

    /**
     * A null value unsets the chosen field, and a non-null value must be a TAirport or the cast
     * throws ClassCastException. A null _fields makes the enum switch throw NullPointerException.
     */
    public void setFieldValue(_Fields _fields, Object obj) {
        switch (_fields) {
            case ORIGIN_AIRPORT:
                if (obj == null) {
                    unsetOriginAirport();
                } else {
                    setOriginAirport((TAirport) obj);
                }
                break;
            case DESTINATION_AIRPORT:
                if (obj == null) {
                    unsetDestinationAirport();
                } else {
                    setDestinationAirport((TAirport) obj);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields _fields) {
        switch (_fields) {
            case ORIGIN_AIRPORT:
                return getOriginAirport();
            case DESTINATION_AIRPORT:
                return getDestinationAirport();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException rather than returning false.
     */
    public boolean isSet(_Fields _fields) {
        if (_fields != null) {
            switch (_fields) {
                case ORIGIN_AIRPORT:
                    return isSetOriginAirport();
                case DESTINATION_AIRPORT:
                    return isSetDestinationAirport();
                default:
                    throw new IllegalStateException();
            }
        }
        throw new IllegalArgumentException();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof TRoute) {
            return equals((TRoute) obj);
        }
        return false;
    }

    /**
     * A field matches when both sides are unset, or when both are set and equal by
     * TAirport.equals. So a route with only an origin never equals one that has both airports.
     */
    public boolean equals(TRoute tRoute) {
        if (tRoute == null) {
            return false;
        }
        boolean isSetOriginAirport = isSetOriginAirport();
        boolean isSetOriginAirport2 = tRoute.isSetOriginAirport();
        if ((isSetOriginAirport || isSetOriginAirport2) && (!isSetOriginAirport || !isSetOriginAirport2 || !this.originAirport.equals(tRoute.originAirport))) {
            return false;
        }
        boolean isSetDestinationAirport = isSetDestinationAirport();
        boolean isSetDestinationAirport2 = tRoute.isSetDestinationAirport();
        if ((isSetDestinationAirport || isSetDestinationAirport2) && (!isSetDestinationAirport || !isSetDestinationAirport2 || !this.destinationAirport.equals(tRoute.destinationAirport))) {
            return false;
        }
        return true;
    }

    /**
     * A constant keeps the contract with equals, because equal routes always get the same value.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Compares fields in id order. For each field an unset value sorts before a set one (Boolean
     * false before true), and the airports themselves are compared only when both are set.
     * Example: origin unset here but set in the other route gives -1 at once, and the destination
     * is never examined.
     */
    @Override
    public int compareTo(TRoute tRoute) {
        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(tRoute.getClass())) {
            return getClass().getName().compareTo(tRoute.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetOriginAirport()).compareTo(Boolean.valueOf(tRoute.isSetOriginAirport()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOriginAirport()) {
            lastComparison = TBaseHelper.compareTo(this.originAirport, tRoute.originAirport);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDestinationAirport()).compareTo(Boolean.valueOf(tRoute.isSetDestinationAirport()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDestinationAirport()) {
            lastComparison = TBaseHelper.compareTo(this.destinationAirport, tRoute.destinationAirport);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int i) {
        return _Fields.findByThriftId(i);
    }

    @Override
    public void read(TProtocol tProtocol) throws TException {
        tProtocol.readStructBegin();
        while (true) {
            TField readFieldBegin = tProtocol.readFieldBegin();
            byte b = readFieldBegin.type;
            if (b == 0) {
                // validate runs only after the whole struct has been consumed.
                tProtocol.readStructEnd();
                validate();
                return;
            }
            short s = readFieldBegin.id;
            if (s != 1) {
                if (s == 2) {
                    if (b == 12) {
                        this.destinationAirport = new TAirport();
                        this.destinationAirport.read(tProtocol);
                    } else {
                        TProtocolUtil.skip(tProtocol, b);
                    }
                } else {
                    TProtocolUtil.skip(tProtocol, b);
                }
            } else if (b == 12) {
                this.originAirport = new TAirport();
                this.originAirport.read(tProtocol);
            } else {
                TProtocolUtil.skip(tProtocol, b);
            }
            // Each field must be closed, whether it was read or skipped, before the next
            // readFieldBegin.
            tProtocol.readFieldEnd();
        }
    }

    @Override
    public void write(TProtocol tProtocol) throws TException {
        validate();
        tProtocol.writeStructBegin(STRUCT_DESC);
        if (this.originAirport != null) {
            tProtocol.writeFieldBegin(ORIGIN_AIRPORT_FIELD_DESC);
            this.originAirport.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        if (this.destinationAirport != null) {
            tProtocol.writeFieldBegin(DESTINATION_AIRPORT_FIELD_DESC);
            this.destinationAirport.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TRoute(");
        sb.append("originAirport:");
        TAirport originAirport = this.originAirport;
        if (originAirport == null) {
            sb.append("null");
        } else {
            sb.append(originAirport);
        }
        sb.append(", ");
        sb.append("destinationAirport:");
        TAirport destinationAirport = this.destinationAirport;
        if (destinationAirport == null) {
            sb.append("null");
        } else {
            sb.append(destinationAirport);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field here is required, so there is nothing to check, though read and write still call
     * this.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java serialization with the Thrift compact encoding written to the object
     * stream. A TException is wrapped in an IOException to fit the serialization signature.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Rebuilds the fields from the compact bytes that writeObject produced, and protocol errors
     * surface as IOException.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }
}
