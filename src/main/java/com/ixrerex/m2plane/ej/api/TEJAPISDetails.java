/*
 * Carries a pnr, a lastName and a list of per-passenger APIS records, and encodes them as Thrift
 * fields 1, 2 and 3. read walks the incoming fields, decoding the strings directly and each list
 * element through TEJPassengerAPISData.read. write emits only the non-null fields, followed by a
 * stop marker. validate checks nothing and the metadata gives each field the default requirement,
 * so any subset of fields is accepted. Java serialization reuses read and write with the compact
 * protocol, and the _Fields enum and metaDataMap expose ids, names and types for generic access.
 */
package com.ixrerex.m2plane.ej.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TCompactProtocol;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

import org.apache.thrift.transport.TIOStreamTransport;

public class TEJAPISDetails implements Serializable, Cloneable, TBase<TEJAPISDetails, TEJAPISDetails._Fields> {
    /**
     * Wire descriptors used by write; their ids and types must agree with the cases in read, which
     * skips any field whose type does not match.
     */
    private static final TField LAST_NAME_FIELD_DESC = new TField("lastName", TType.STRING, (short) 2);
    /**
     * Filled once by the static block at the end of the class and unmodifiable afterwards.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private static final TField PASSENGER_APISDATAS_FIELD_DESC = new TField("passengerAPISDatas", TType.LIST, (short) 3);
    private static final TField PNR_FIELD_DESC = new TField("pnr", TType.STRING, (short) 1);
    private static final TStruct STRUCT_DESC = new TStruct("TEJAPISDetails");
    /**
     * Null means unset for all three fields; there are no separate isset flags, so set-ness is
     * always a null check.
     */
    private List<TEJPassengerAPISData> passengerAPISDatas;
    private String pnr;
    private String lastName;

    public enum _Fields implements TFieldIdEnum {
        PNR((short) 1, "pnr"),
        LAST_NAME((short) 2, "lastName"),
        PASSENGER_APISDATAS((short) 3, "passengerAPISDatas");

        /**
         * Filled from every constant when the enum initializes; findByName returns null for names
         * not in it.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final String _fieldName;
        private final short _thriftId;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Checks ids in order: 1 is PNR, 2 is LAST_NAME and 3 is PASSENGER_APISDATAS, while any
         * other id, such as 0 or 4, yields null.
         */
        public static _Fields findByThriftId(int fieldId) {
            if (fieldId == PNR.getThriftFieldId()) {
                return PNR;
            }
            if (fieldId == LAST_NAME.getThriftFieldId()) {
                return LAST_NAME;
            }
            if (fieldId != PASSENGER_APISDATAS.getThriftFieldId()) {
                return null;
            }
            return PASSENGER_APISDATAS;
        }

        /**
         * Wraps findByThriftId and turns null into IllegalArgumentException; for example, id 9
         * gives "Field 9 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields != null) {
                return fields;
            }
            throw new IllegalArgumentException(new StringBuilder("Field ").append(fieldId).append(" doesn't exist!").toString());
        }

        public static _Fields findByName(String name) {
            return (_Fields) byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }
    }

    public TEJAPISDetails() {
    }

    /**
     * Stores the given list itself rather than a copy, so later changes made by the caller show
     * through this object.
     */
    public TEJAPISDetails(String pnr, String lastName, List<TEJPassengerAPISData> passengerAPISDatas) {
        this();
        this.pnr = pnr;
        this.lastName = lastName;
        this.passengerAPISDatas = passengerAPISDatas;
    }

    /**
     * Strings are shared because they are immutable. The list is rebuilt from a copy of each
     * element made by its copy constructor, so the two objects share no passenger objects. Unset
     * fields stay null.
     */
    public TEJAPISDetails(TEJAPISDetails other) {
        if (other.isSetPnr()) {
            this.pnr = other.pnr;
        }
        if (other.isSetLastName()) {
            this.lastName = other.lastName;
        }
        if (other.isSetPassengerAPISDatas()) {
            List<TEJPassengerAPISData> __this__passengerAPISDatas = new ArrayList();
            for (TEJPassengerAPISData other_element : other.passengerAPISDatas) {
                __this__passengerAPISDatas.add(new TEJPassengerAPISData(other_element));
            }
            this.passengerAPISDatas = __this__passengerAPISDatas;
        }
    }

    public TEJAPISDetails deepCopy() {
        return new TEJAPISDetails(this);
    }

    /**
     * Returns every field to unset; a write afterwards emits only the stop marker.
     */
    public void clear() {
        this.pnr = null;
        this.lastName = null;
        this.passengerAPISDatas = null;
    }

    public String getPnr() {
        return this.pnr;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public void unsetPnr() {
        this.pnr = null;
    }

    public boolean isSetPnr() {
        return this.pnr != null;
    }

    /**
     * Passing true is a no-op because a field counts as set only when non-null; only false clears
     * pnr, and the other IsSet setters behave the same way.
     */
    public void setPnrIsSet(boolean value) {
        if (!value) {
            this.pnr = null;
        }
    }

    public String getLastName() {
        return this.lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void unsetLastName() {
        this.lastName = null;
    }

    public boolean isSetLastName() {
        return this.lastName != null;
    }

    public void setLastNameIsSet(boolean value) {
        if (!value) {
            this.lastName = null;
        }
    }

    /**
     * Reports 0 for an unset list, the same as for an empty one, so the size alone cannot tell
     * them apart.
     */
    public int getPassengerAPISDatasSize() {
        return this.passengerAPISDatas == null ? 0 : this.passengerAPISDatas.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset, so callers must check before
     * iterating.
     */
    public Iterator<TEJPassengerAPISData> getPassengerAPISDatasIterator() {
        return this.passengerAPISDatas == null ? null : this.passengerAPISDatas.iterator();
    }

    /**
     * Creates an ArrayList on the first add, so adding to an unset field makes it set; a list
     * passed to setPassengerAPISDatas is kept as given instead.
     */
    public void addToPassengerAPISDatas(TEJPassengerAPISData elem) {
        if (this.passengerAPISDatas == null) {
            this.passengerAPISDatas = new ArrayList();
        }
        this.passengerAPISDatas.add(elem);
    }

    /**
     * Returns the live list, so changes made through it alter this object.
     */
    public List<TEJPassengerAPISData> getPassengerAPISDatas() {
        return this.passengerAPISDatas;
    }

    public void setPassengerAPISDatas(List<TEJPassengerAPISData> passengerAPISDatas) {
        this.passengerAPISDatas = passengerAPISDatas;
    }

    public void unsetPassengerAPISDatas() {
        this.passengerAPISDatas = null;
    }

    public boolean isSetPassengerAPISDatas() {
        return this.passengerAPISDatas != null;
    }

    public void setPassengerAPISDatasIsSet(boolean value) {
        if (!value) {
            this.passengerAPISDatas = null;
        }
    }

    /**
     * Null unsets the chosen field; otherwise the value is cast to String or List, so a wrong type
     * throws ClassCastException. The List cast is unchecked, so an element of another type only
     * fails when it is later used as a TEJPassengerAPISData, for example in write's loop.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PNR:
                if (value == null) {
                    unsetPnr();
                    return;
                } else {
                    setPnr((String) value);
                    return;
                }
            case LAST_NAME:
                if (value == null) {
                    unsetLastName();
                    return;
                } else {
                    setLastName((String) value);
                    return;
                }
            case PASSENGER_APISDATAS:
                if (value == null) {
                    unsetPassengerAPISDatas();
                    return;
                } else {
                    setPassengerAPISDatas((List) value);
                    return;
                }
            default:
                return;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PNR:
                return getPnr();
            case LAST_NAME:
                return getLastName();
            case PASSENGER_APISDATAS:
                return getPassengerAPISDatas();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected up front with IllegalArgumentException.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case PNR:
                return isSetPnr();
            case LAST_NAME:
                return isSetLastName();
            case PASSENGER_APISDATAS:
                return isSetPassengerAPISDatas();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof TEJAPISDetails) {
            return equals((TEJAPISDetails) that);
        }
        return false;
    }

    /**
     * Compares field by field: both unset counts as equal, exactly one set returns false, and both
     * set compares values. The list uses List.equals, so order matters and each element's equals
     * decides; the same two passengers in swapped order are not equal.
     */
    public boolean equals(TEJAPISDetails that) {
        if (that == null) {
            return false;
        }
        boolean this_present_pnr = isSetPnr();
        boolean that_present_pnr = that.isSetPnr();
        if (this_present_pnr || that_present_pnr) {
            if (!this_present_pnr || !that_present_pnr) {
                return false;
            }
            if (!this.pnr.equals(that.pnr)) {
                return false;
            }
        }
        boolean this_present_lastName = isSetLastName();
        boolean that_present_lastName = that.isSetLastName();
        if (this_present_lastName || that_present_lastName) {
            if (!this_present_lastName || !that_present_lastName) {
                return false;
            }
            if (!this.lastName.equals(that.lastName)) {
                return false;
            }
        }
        boolean this_present_passengerAPISDatas = isSetPassengerAPISDatas();
        boolean that_present_passengerAPISDatas = that.isSetPassengerAPISDatas();
        if (this_present_passengerAPISDatas || that_present_passengerAPISDatas) {
            if (!this_present_passengerAPISDatas || !that_present_passengerAPISDatas) {
                return false;
            }
            if (!this.passengerAPISDatas.equals(that.passengerAPISDatas)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Different classes order by class name. Otherwise fields are compared in id order, pnr, then
     * lastName, then the list, stopping at the first difference. For each field, unset sorts
     * before set because Boolean false is below true, so a missing pnr sorts ahead of any present
     * one whatever the other fields hold. Values that are set go through TBaseHelper.compareTo.
     */
    public int compareTo(TEJAPISDetails other) {
        if (getClass().equals(other.getClass())) {
            int lastComparison = Boolean.valueOf(isSetPnr()).compareTo(Boolean.valueOf(other.isSetPnr()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetPnr()) {
                lastComparison = TBaseHelper.compareTo(this.pnr, other.pnr);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetLastName()).compareTo(Boolean.valueOf(other.isSetLastName()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetLastName()) {
                lastComparison = TBaseHelper.compareTo(this.lastName, other.lastName);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetPassengerAPISDatas()).compareTo(Boolean.valueOf(other.isSetPassengerAPISDatas()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetPassengerAPISDatas()) {
                lastComparison = TBaseHelper.compareTo(this.passengerAPISDatas, other.passengerAPISDatas);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        return getClass().getName().compareTo(other.getClass().getName());
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Reads fields until the stop marker, dispatching each by id, so wire order does not matter. A
     * known id with an unexpected type, or an unknown id, is skipped rather than failing. Fields
     * that are absent keep whatever value they held before the call.
     */
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type != TType.STOP) {
                switch (schemeField.id) {
                    case (short) 1:
                        if (schemeField.type != TType.STRING) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                            this.pnr = iprot.readString();
                            break;
                        }
                    case (short) 2:
                        if (schemeField.type != TType.STRING) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                            this.lastName = iprot.readString();
                            break;
                        }
                    case (short) 3:
                        if (schemeField.type != TType.LIST) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                            // The list header gives the element count. Exactly that many elements
                            // are decoded in sequence, and the previous list is replaced rather
                            // than appended to.
                            TList list = iprot.readListBegin();
                            this.passengerAPISDatas = new ArrayList(list.size);
                            for (int i = 0; i < list.size; i++) {
                                TEJPassengerAPISData element = new TEJPassengerAPISData();
                                element.read(iprot);
                                this.passengerAPISDatas.add(element);
                            }
                            iprot.readListEnd();
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                iprot.readFieldEnd();
            } else {
                iprot.readStructEnd();
                // validate is empty, so a struct carrying any subset of fields, even none, is
                // accepted.
                validate();
                return;
            }
        }
    }

    /**
     * Null fields are left out entirely, so a reader sees them as absent.
     */
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.pnr != null) {
            oprot.writeFieldBegin(PNR_FIELD_DESC);
            oprot.writeString(this.pnr);
            oprot.writeFieldEnd();
        }
        if (this.lastName != null) {
            oprot.writeFieldBegin(LAST_NAME_FIELD_DESC);
            oprot.writeString(this.lastName);
            oprot.writeFieldEnd();
        }
        if (this.passengerAPISDatas != null) {
            oprot.writeFieldBegin(PASSENGER_APISDATAS_FIELD_DESC);
            // The header records type code 12 for struct elements and the size taken before
            // iterating, so the list must not change during write or the count and the written
            // elements would disagree.
            oprot.writeListBegin(new TList((byte) 12, this.passengerAPISDatas.size()));
            for (TEJPassengerAPISData element : this.passengerAPISDatas) {
                element.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Nested passengers are printed through the list's toString, which uses each element's own
     * toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("TEJAPISDetails(");
        sb.append("pnr:");
        if (this.pnr == null) {
            sb.append("null");
        } else {
            sb.append(this.pnr);
        }
        sb.append(", ");
        sb.append("lastName:");
        if (this.lastName == null) {
            sb.append("null");
        } else {
            sb.append(this.lastName);
        }
        sb.append(", ");
        sb.append("passengerAPISDatas:");
        if (this.passengerAPISDatas == null) {
            sb.append("null");
        } else {
            sb.append(this.passengerAPISDatas);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is enforced. Both read and write call this, so any check added here would apply in
     * both directions.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization is routed through Thrift compact encoding, and a TException is wrapped in
     * IOException to fit the hook's checked exceptions.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * No constructor of this class runs on a deserialized instance, so fields start null and only
     * those present in the stream become set.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        // Requirement byte 3 is Thrift's default requirement for all three fields, and the list
        // entry describes elements that are TEJPassengerAPISData structs. The map is frozen and
        // registered under this class for generic metadata lookups.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.PNR, new FieldMetaData("pnr", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.LAST_NAME, new FieldMetaData("lastName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.PASSENGER_APISDATAS, new FieldMetaData("passengerAPISDatas", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, TEJPassengerAPISData.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TEJAPISDetails.class, metaDataMap);
    }
}
