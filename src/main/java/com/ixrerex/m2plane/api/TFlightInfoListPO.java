/*
 * Wraps a list of flight info groups as one Thrift struct with a single required field, id 1,
 * holding a list of TFlightInfoGroup structs. The list counts as set when non-null, and validate,
 * called at the end of read and at the start of write, rejects an unset list. Reading and writing
 * call each group's own read and write, so each group's required components check runs as well.
 * Java serialization reuses the same path through the binary protocol.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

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

@SuppressWarnings({ "cast","rawtypes","serial","unchecked"})
public class TFlightInfoListPO implements Serializable, Cloneable, TBase<TFlightInfoListPO, TFlightInfoListPO._Fields> {

    // Required field: null means unset and fails validate; an empty list counts as set and passes.
    private List<TFlightInfoGroup> groups;
    // Unmodifiable field metadata, filled once by the static block at the end of the class.
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    // Only constant; id 1 must agree with GROUPS_FIELD_DESC and with the id check in read.
    public enum _Fields implements TFieldIdEnum {
        GROUPS((short) 1, "groups");
        private static final Map<String, _Fields> byName = new HashMap();

        static {
            Iterator it = EnumSet.allOf(_Fields.class).iterator();
            while (it.hasNext()) {
                _Fields field = (_Fields) it.next();
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Any id other than 1 yields null, which findByThriftIdOrThrow turns into
         * IllegalArgumentException.
         */
        public static _Fields findByThriftId(int fieldId) {
            if (fieldId != 1) {
                return null;
            }
            return GROUPS;
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields != null) {
                return fields;
            }
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }

        public static _Fields findByName(String name) {
            return (_Fields) byName.get(name);
        }
        private final String _fieldName;
        private final short _thriftId;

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
    private static final TStruct STRUCT_DESC = new TStruct("TFlightInfoListPO");
    // Type byte 15 marks the field as a Thrift list.
    private static final TField GROUPS_FIELD_DESC = new TField("groups", (byte) 15, (short) 1);

    // Keeps the caller's list reference without copying it.
    public TFlightInfoListPO(List<TFlightInfoGroup> groups) {
        this();
        this.groups = groups;
    }

    // A fresh ArrayList receives one new TFlightInfoGroup per group, built with that class's copy
    // constructor; an unset list stays null.
    public TFlightInfoListPO(TFlightInfoListPO other) {
        if (other.isSetGroups()) {
            ArrayList<TFlightInfoGroup> groupsCopy = new ArrayList();
            Iterator it = other.groups.iterator();
            while (it.hasNext()) {
                groupsCopy.add(new TFlightInfoGroup((TFlightInfoGroup) it.next()));
            }
            this.groups = groupsCopy;
        }
    }

    @Override
    public TFlightInfoListPO deepCopy() {
        return new TFlightInfoListPO(this);
    }

    public void clear() {
        this.groups = null;
    }

    // Returns 0 for both an unset and an empty list.
    public int getGroupsSize() {
        return this.groups == null ? 0 : this.groups.size();
    }

    // Returns null, not an empty iterator, when the list is unset.
    public Iterator<TFlightInfoGroup> getGroupsIterator() {
        return this.groups == null ? null : this.groups.iterator();
    }

    // Creates the list on the first add, which also makes the field set.
    public void addToGroups(TFlightInfoGroup elem) {
        if (this.groups == null) {
            this.groups = new ArrayList();
        }
        this.groups.add(elem);
    }

    public List<TFlightInfoGroup> getGroups() {
        return this.groups;
    }

    public void setGroups(List<TFlightInfoGroup> groups) {
        this.groups = groups;
    }

    public void unsetGroups() {
        this.groups = null;
    }

    public boolean isSetGroups() {
        return this.groups != null;
    }

    // Only false has an effect, clearing the list; true cannot set anything.
    public void setGroupsIsSet(boolean value) {
        if (!value) {
            this.groups = null;
        }
    }

    // A null value unsets the list. Any other value is cast to List without checking its elements,
    // so a wrong element type shows up later, for example as a ClassCastException in write.
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case GROUPS:
                if (value == null) {
                    unsetGroups();
                } else {
                    setGroups((List) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case GROUPS:
                return getGroups();
            default:
                throw new IllegalStateException();
        }
    }

    // A null field raises IllegalArgumentException.
    public boolean isSet(_Fields field) {
        if (field != null) {
            if (field == _Fields.GROUPS) {
                return isSetGroups();
            }
            throw new IllegalStateException();
        }
        throw new IllegalArgumentException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof TFlightInfoListPO) {
            return equals((TFlightInfoListPO) that);
        }
        return false;
    }

    // Equal when both lists are unset, or when both are set and equal by List.equals, which
    // compares the groups in order.
    public boolean equals(TFlightInfoListPO that) {
        if (that == null) {
            return false;
        }
        boolean this_present_groups = isSetGroups();
        boolean that_present_groups = that.isSetGroups();
        if (this_present_groups || that_present_groups) {
            return this_present_groups && that_present_groups && this.groups.equals(that.groups);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(TFlightInfoListPO other) {
        int lastComparison;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison2 = Boolean.valueOf(isSetGroups()).compareTo(Boolean.valueOf(other.isSetGroups()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        if (!isSetGroups() || (lastComparison = TBaseHelper.compareTo(this.groups, other.groups)) == 0) {
            return 0;
        }
        return lastComparison;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                iprot.readStructEnd();
                validate();
                return;
            } else if (field.id != 1) {
                // Unknown fields are skipped.
                TProtocolUtil.skip(iprot, field.type);
            } else if (field.type == 15) {
                TList list = iprot.readListBegin();
                // Replaces any previous list, presized from the count in the list header.
                this.groups = new ArrayList(list.size);
                for (int i = 0; i < list.size; i++) {
                    TFlightInfoGroup elem = new TFlightInfoGroup();
                    elem.read(iprot);
                    this.groups.add(elem);
                }
                iprot.readListEnd();
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Refuses to write an unset list before any bytes are written.
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.groups != null) {
            oprot.writeFieldBegin(GROUPS_FIELD_DESC);
            // Element type 12 declares struct elements. Each group's write validates that group,
            // so an invalid group stops the write after earlier groups have already gone to the
            // protocol.
            oprot.writeListBegin(new TList((byte) 12, this.groups.size()));
            Iterator it = this.groups.iterator();
            while (it.hasNext()) {
                ((TFlightInfoGroup) it.next()).write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        // The stop marker ends the struct; read depends on it to leave its loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TFlightInfoListPO(");
        sb.append("groups:");
        if (this.groups == null) {
            sb.append("null");
        } else {
            sb.append(this.groups);
        }
        sb.append(")");
        return sb.toString();
    }

    // An empty list passes; only null fails, and the message includes the struct's toString.
    public void validate() throws TException {
        if (!isSetGroups()) {
            throw new TProtocolException("Required field 'groups' is unset! Struct:" + toString());
        }
    }

    // Serializes through Thrift binary form and wraps any TException, including a failed validate,
    // in IOException.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TBinaryProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Deserialization does not run this class's constructors, so groups starts null and read fills
    // it.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TBinaryProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    public TFlightInfoListPO() {
    }

    static {
        // Requirement byte 1 marks groups as required; the map is frozen and then registered with
        // Thrift under this class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.GROUPS, new FieldMetaData("groups", (byte) 1, new ListMetaData((byte) 15, new StructMetaData((byte) 12, TFlightInfoGroup.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TFlightInfoListPO.class, metaDataMap);
    }
}
