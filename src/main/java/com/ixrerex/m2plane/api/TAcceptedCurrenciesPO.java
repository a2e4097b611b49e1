/*
 * Thrift struct holding one required list of TCurrencyOption under field id 1. write and read move
 * the list through a TProtocol, and validate rejects an unset list on both paths. Java
 * serialization reuses them over the compact protocol. equals, compareTo, the _Fields enum and the
 * metadata map follow Thrift's generic TBase contract, so tools can address the field by id or
 * name. Unset means a null list; an empty list counts as set.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TCompactProtocol;

import com.ixrerex.common.api.TCurrencyOption;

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
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import org.apache.thrift.transport.TIOStreamTransport;

public class TAcceptedCurrenciesPO implements Serializable, Cloneable, TBase<TAcceptedCurrenciesPO, TAcceptedCurrenciesPO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("TAcceptedCurrenciesPO");
    /**
     * Type code 15 is Thrift's list type, and 1 is the field id that read matches on.
     */
    private static final TField ACCEPTED_CURRENCIES_FIELD_DESC = new TField("acceptedCurrencies", (byte) 15, (short) 1);
    /**
     * Filled once in the static block and read-only afterwards.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private List<TCurrencyOption> acceptedCurrencies;

    public TAcceptedCurrenciesPO() {
    }

    /**
     * Keeps the given list reference; the list is not copied.
     */
    public TAcceptedCurrenciesPO(List<TCurrencyOption> list) {
        this();
        this.acceptedCurrencies = list;
    }

    /**
     * Deep copy: each element is duplicated with TCurrencyOption's copy constructor, and an unset
     * source leaves this list null.
     */
    public TAcceptedCurrenciesPO(TAcceptedCurrenciesPO tAcceptedCurrenciesPO) {
        if (tAcceptedCurrenciesPO.isSetAcceptedCurrencies()) {
            ArrayList arrayList = new ArrayList();
            for (TCurrencyOption tCurrencyOption : tAcceptedCurrenciesPO.acceptedCurrencies) {
                arrayList.add(new TCurrencyOption(tCurrencyOption));
            }
            this.acceptedCurrencies = arrayList;
        }
    }

    public TAcceptedCurrenciesPO deepCopy() {
        return new TAcceptedCurrenciesPO(this);
    }

    public void clear() {
        this.acceptedCurrencies = null;
    }

    /**
     * An unset list reports 0, the same as an empty one.
     */
    public int getAcceptedCurrenciesSize() {
        int i;
        List<TCurrencyOption> list = this.acceptedCurrencies;
        if (list == null) {
            i = 0;
        } else {
            i = list.size();
        }
        return i;
    }

    /**
     * Returns null, not an empty iterator, when the list is unset, so callers must check.
     */
    public Iterator<TCurrencyOption> getAcceptedCurrenciesIterator() {
        List<TCurrencyOption> list = this.acceptedCurrencies;
        if (list == null) {
            return null;
        }
        return list.iterator();
    }

    /**
     * Creates the list on the first add, which also makes the field set.
     */
    public void addToAcceptedCurrencies(TCurrencyOption tCurrencyOption) {
        if (this.acceptedCurrencies == null) {
            this.acceptedCurrencies = new ArrayList();
        }
        this.acceptedCurrencies.add(tCurrencyOption);
    }

    public List<TCurrencyOption> getAcceptedCurrencies() {
        return this.acceptedCurrencies;
    }

    public void setAcceptedCurrencies(List<TCurrencyOption> list) {
        this.acceptedCurrencies = list;
    }

    public void unsetAcceptedCurrencies() {
        this.acceptedCurrencies = null;
    }

    public boolean isSetAcceptedCurrencies() {
        return this.acceptedCurrencies != null;
    }

    /**
     * Passing true changes nothing, because being set just means a non-null list; only false
     * clears it.
     */
    public void setAcceptedCurrenciesIsSet(boolean z) {
        if (!z) {
            this.acceptedCurrencies = null;
        }
    }

    /**
     * A null value unsets the field; any other value is cast to List without checking its
     * elements.
     */
    public void setFieldValue(_Fields _fields, Object obj) {
        switch (_fields) {
            case ACCEPTED_CURRENCIES:
                if (obj == null) {
                    unsetAcceptedCurrencies();
                } else {
                    setAcceptedCurrencies((List) obj);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields _fields) {
        switch (_fields) {
            case ACCEPTED_CURRENCIES:
                return getAcceptedCurrencies();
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
                case ACCEPTED_CURRENCIES:
                    return isSetAcceptedCurrencies();
                default:
                    throw new IllegalStateException();
            }
        }
        throw new IllegalArgumentException();
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof TAcceptedCurrenciesPO) {
            return equals((TAcceptedCurrenciesPO) obj);
        }
        return false;
    }

    public boolean equals(TAcceptedCurrenciesPO tAcceptedCurrenciesPO) {
        if (tAcceptedCurrenciesPO == null) {
            return false;
        }
        boolean isSetAcceptedCurrencies = isSetAcceptedCurrencies();
        boolean isSetAcceptedCurrencies2 = tAcceptedCurrenciesPO.isSetAcceptedCurrencies();
        // Equal when both lists are unset, unequal when only one is set; otherwise List.equals
        // decides element by element.
        if ((isSetAcceptedCurrencies || isSetAcceptedCurrencies2) && (!isSetAcceptedCurrencies || !isSetAcceptedCurrencies2 || !this.acceptedCurrencies.equals(tAcceptedCurrenciesPO.acceptedCurrencies))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Every instance hashes to 0, which agrees with equals for any pair.
        return 0;
    }

    /**
     * Objects of different classes are ordered by class name. Otherwise an unset list sorts before
     * a set one (false before true), and two set lists are compared by TBaseHelper.
     */
    public int compareTo(TAcceptedCurrenciesPO tAcceptedCurrenciesPO) {
        int compareTo;
        if (!getClass().equals(tAcceptedCurrenciesPO.getClass())) {
            return getClass().getName().compareTo(tAcceptedCurrenciesPO.getClass().getName());
        }
        int compareTo2 = Boolean.valueOf(isSetAcceptedCurrencies()).compareTo(Boolean.valueOf(tAcceptedCurrenciesPO.isSetAcceptedCurrencies()));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        if (!isSetAcceptedCurrencies() || (compareTo = TBaseHelper.compareTo(this.acceptedCurrencies, tAcceptedCurrenciesPO.acceptedCurrencies)) == 0) {
            return 0;
        }
        return compareTo;
    }

    public void write(TProtocol tProtocol) throws TException {
        // validate runs first, so an unset list throws TProtocolException before any bytes are
        // written.
        validate();
        tProtocol.writeStructBegin(STRUCT_DESC);
        if (this.acceptedCurrencies != null) {
            tProtocol.writeFieldBegin(ACCEPTED_CURRENCIES_FIELD_DESC);
            // Element type 12 is Thrift's struct type; the size in this header lets read
            // preallocate.
            tProtocol.writeListBegin(new TList((byte) 12, this.acceptedCurrencies.size()));
            for (TCurrencyOption tCurrencyOption : this.acceptedCurrencies) {
                tCurrencyOption.write(tProtocol);
            }
            tProtocol.writeListEnd();
            tProtocol.writeFieldEnd();
        }
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }

    public void read(TProtocol tProtocol) throws TException {
        tProtocol.readStructBegin();
        while (true) {
            TField readFieldBegin = tProtocol.readFieldBegin();
            // Type 0 is the stop marker that write ends with; validate then throws if no list
            // field was read.
            if (readFieldBegin.type == 0) {
                tProtocol.readStructEnd();
                validate();
                return;
            }
            // Only id 1 with the list type is taken, and it replaces any list already held. Other
            // fields, or id 1 with a different type, are skipped so that unknown data does not
            // break decoding.
            if (readFieldBegin.id == 1 && readFieldBegin.type == 15) {
                TList readListBegin = tProtocol.readListBegin();
                // For a wire list of 3 entries, the ArrayList gets capacity 3 and the loop reads 3
                // TCurrencyOption structs in order.
                this.acceptedCurrencies = new ArrayList(readListBegin.size);
                for (int i = 0; i < readListBegin.size; i++) {
                    TCurrencyOption tCurrencyOption = new TCurrencyOption();
                    tCurrencyOption.read(tProtocol);
                    this.acceptedCurrencies.add(tCurrencyOption);
                }
                tProtocol.readListEnd();
            } else {
                TProtocolUtil.skip(tProtocol, readFieldBegin.type);
            }
            tProtocol.readFieldEnd();
        }
    }

    /**
     * Prints the list through List.toString, or "null" when unset; validate embeds this text in
     * its error message.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("TAcceptedCurrenciesPO(");
        sb.append("acceptedCurrencies:");
        List<TCurrencyOption> list = this.acceptedCurrencies;
        if (list == null) {
            sb.append("null");
        } else {
            sb.append(list);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        if (!isSetAcceptedCurrencies()) {
            throw new TProtocolException("Required field 'acceptedCurrencies' is unset! Struct:" + toString());
        }
    }

    /**
     * Java serialization goes through Thrift's compact protocol over the object stream, with
     * TException wrapped as IOException; because write calls validate, an unset list cannot be
     * serialized.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Same wrapping on the way in, and the read ends with validate.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        EnumMap enumMap = new EnumMap(_Fields.class);
        // Requirement type 1 marks the field as required, matching validate, and the metadata
        // records a list of TCurrencyOption structs.
        enumMap.put(_Fields.ACCEPTED_CURRENCIES, new FieldMetaData("acceptedCurrencies", (byte) 1, new ListMetaData((byte) 15, new StructMetaData((byte) 12, TCurrencyOption.class))));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        // Registers the map in FieldMetaData's global registry, keyed by this class.
        FieldMetaData.addStructMetaDataMap(TAcceptedCurrenciesPO.class, metaDataMap);
    }

    public enum _Fields implements TFieldIdEnum {
        ACCEPTED_CURRENCIES((short) 1, "acceptedCurrencies");
        
        private static final Map<String, _Fields> byName;
        private final String _fieldName;
        private final short _thriftId;

        static {
            // Maps each constant's field name to the constant for findByName; an unknown name
            // yields null.
            byName = new HashMap();
            Iterator it = EnumSet.allOf(_Fields.class).iterator();
            while (it.hasNext()) {
                _Fields _fields = (_Fields) it.next();
                byName.put(_fields.getFieldName(), _fields);
            }
        }

        /**
         * Only id 1 is known; any other id gives null, which findByThriftIdOrThrow turns into
         * IllegalArgumentException.
         */
        public static _Fields findByThriftId(int i) {
            if (i != 1) {
                return null;
            }
            return ACCEPTED_CURRENCIES;
        }

        public static _Fields findByThriftIdOrThrow(int i) {
            _Fields findByThriftId = findByThriftId(i);
            if (findByThriftId != null) {
                return findByThriftId;
            }
            throw new IllegalArgumentException("Field " + i + " doesn't exist!");
        }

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

    public _Fields fieldForId(int i) {
        return _Fields.findByThriftId(i);
    }
}
