/*
 * Holds one fare class record (an integer fare type, two strings, a currency amount, a text list,
 * three flags and a map from passenger type to currency) and moves it to and from a Thrift
 * protocol stream. Object fields count as present when they are non-null. The four primitive
 * fields track presence in one shared BitSet, which the setters, unset methods, read, clear and
 * the copy constructor all keep in step. read fills fields by numeric id and skips unknown or
 * mistyped ones, while write always emits the primitives and emits object fields only when they
 * are non-null. Java serialization goes through the same write and read using the compact
 * protocol, and a static block registers the field metadata with the Thrift library.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TCompactProtocol;

import com.ixrerex.common.api.TCurrency;
import com.ixrerex.common.api.TTextList;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

import org.apache.thrift.transport.TIOStreamTransport;

public class TFareClass implements Serializable, Cloneable, TBase<TFareClass, TFareClass._Fields> {
    /**
     * Struct name handed to writeStructBegin. With the field descriptors below, it fixes the wire
     * layout that write emits.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TFareClass");
    /**
     * Each descriptor pairs a field name with its wire type and numeric id. write uses these
     * objects, but read matches the raw id and type codes in its switch, so an id or type changed
     * here must also be changed there.
     */
    private static final TField FARE_TYPE_FIELD_DESC = new TField("fareType", TType.I32, (short)1);
    private static final TField FARE_DESC_FIELD_DESC = new TField("fareDesc", TType.STRING, (short)2);
    private static final TField BASIS_CODE_FIELD_DESC = new TField("basisCode", TType.STRING, (short)3);
    private static final TField AMOUNT_FIELD_DESC = new TField("amount", TType.STRUCT, (short)4);
    private static final TField MIXED_FARE_FIELD_DESC = new TField("mixedFare", TType.BOOL, (short)5);
    private static final TField FULL_DESCRIPTION_FIELD_DESC = new TField("fullDescription", TType.STRUCT, (short)6);
    private static final TField SOLD_OUT_FIELD_DESC = new TField("soldOut", TType.BOOL, (short)7);
    private static final TField AMOUNTS_FIELD_DESC = new TField("amounts", TType.MAP, (short)8);
    private static final TField FARE_UNAVAILABLE_FIELD_DESC = new TField("fareUnavailable", TType.BOOL, (short)9);

    /**
     * An int cannot be null, so whether fareType was supplied is recorded in bit 0 of the presence
     * BitSet rather than by the value itself.
     */
    private int fareType;
    private String fareDesc;
    private String basisCode;
    /**
     * Nested currency struct. Presence is simply non-null, and write omits it when null.
     */
    private TCurrency amount;
    private boolean mixedFare;
    private TTextList fullDescription;
    private boolean soldOut;
    /**
     * Per-passenger-type amounts, keyed by enum and written on the wire as the enum's integer
     * value. A null map means absent, while an empty map is present with zero entries.
     */
    private Map<TPassengerType,TCurrency> amounts;
    private boolean fareUnavailable;

    /**
     * Maps each field to its numeric wire id and its wire name, for the generic accessors
     * (setFieldValue, getFieldValue, isSet) and for metadata lookups.
     */
    public enum _Fields implements TFieldIdEnum {
        FARE_TYPE((short)1, "fareType"),
        FARE_DESC((short)2, "fareDesc"),
        BASIS_CODE((short)3, "basisCode"),
        AMOUNT((short)4, "amount"),
        MIXED_FARE((short)5, "mixedFare"),
        FULL_DESCRIPTION((short)6, "fullDescription"),
        SOLD_OUT((short)7, "soldOut"),
        AMOUNTS((short)8, "amounts"),
        FARE_UNAVAILABLE((short)9, "fareUnavailable");

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }

        /**
         * Returns null rather than throwing for an id with no field, so callers such as fieldForId
         * must handle null themselves. For example, id 10 falls to the default branch.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return FARE_TYPE;
                case 2:
                    return FARE_DESC;
                case 3:
                    return BASIS_CODE;
                case 4:
                    return AMOUNT;
                case 5:
                    return MIXED_FARE;
                case 6:
                    return FULL_DESCRIPTION;
                case 7:
                    return SOLD_OUT;
                case 8:
                    return AMOUNTS;
                case 9:
                    return FARE_UNAVAILABLE;
                default:
                    return null;
            }
        }

        /**
         * Wraps the id lookup for callers that treat an unknown id as an error. For id 0 or 10 the
         * message reads "Field 0 doesn't exist!" and so on.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if(fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive match against the wire names such as "fareType". Any other
         * spelling returns null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * Filled once in the static block below from every enum constant, so it holds all nine
         * field names and is never changed afterward.
         */
        private static final Map<String,_Fields> byName;

        static {
            byName = new HashMap();
            _Fields[] allFields = EnumSet.allOf(_Fields.class).toArray(new _Fields[0]);
            int count = allFields.length;

            // Walks every constant and keys it by wire name. Names are unique, so no entry is
            // overwritten.
            for(int i = 0; i < count; ++i) {
                _Fields field = allFields[i];
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Bit positions in the presence BitSet, one for each primitive field. The accessors below use
     * the literals 0 to 3 instead of these constants, so the two must stay aligned.
     */
    private static final int __FARETYPE_ISSET_ID = 0;
    private static final int __MIXEDFARE_ISSET_ID = 1;
    private static final int __SOLDOUT_ISSET_ID = 2;
    private static final int __FAREUNAVAILABLE_ISSET_ID = 3;
    /**
     * Presence bits for fareType, mixedFare, soldOut and fareUnavailable. It starts all clear, so
     * a new instance reports every primitive as unset.
     */
    private BitSet __isset_bit_vector = new BitSet(4);
    public static final Map<_Fields,FieldMetaData> metaDataMap;

    /**
     * Leaves every primitive at zero or false with its bit clear and every object field null, so
     * isSet returns false for all nine fields.
     */
    public TFareClass() {
    }

    /**
     * Marks all four primitive bits as set, because a value was passed for each. Object arguments
     * are stored by reference as given, so passing null for one leaves that field unset.
     */
    public TFareClass(int fareType, String fareDesc, String basisCode, TCurrency amount, boolean mixedFare, TTextList fullDescription, boolean soldOut, Map<TPassengerType, TCurrency> amounts, boolean fareUnavailable) {
        this();
        this.fareType = fareType;
        this.setFareTypeIsSet(true);
        this.fareDesc = fareDesc;
        this.basisCode = basisCode;
        this.amount = amount;
        this.mixedFare = mixedFare;
        this.setMixedFareIsSet(true);
        this.fullDescription = fullDescription;
        this.soldOut = soldOut;
        this.setSoldOutIsSet(true);
        this.amounts = amounts;
        this.fareUnavailable = fareUnavailable;
        this.setFareUnavailableIsSet(true);
    }

    /**
     * Copies the presence bits first (clear, then OR in the other's bits), so the copy reports
     * exactly the same set and unset state. Primitive values are copied even when unset, and each
     * present struct is rebuilt through its own copy constructor.
     */
    public TFareClass(TFareClass other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.fareType = other.fareType;
        if(other.isSetFareDesc()) {
            // Strings are immutable, so sharing the reference is enough.
            this.fareDesc = other.fareDesc;
        }

        if(other.isSetBasisCode()) {
            this.basisCode = other.basisCode;
        }

        if(other.isSetAmount()) {
            this.amount = new TCurrency(other.amount);
        }

        this.mixedFare = other.mixedFare;
        if(other.isSetFullDescription()) {
            this.fullDescription = new TTextList(other.fullDescription);
        }

        this.soldOut = other.soldOut;
        if(other.isSetAmounts()) {
            // Builds a fresh map rather than sharing the source. Keys are reused, and each value
            // goes through the TCurrency copy constructor. An empty source map gives an empty but
            // present map here.
            HashMap amountsCopy = new HashMap();
            Iterator iterator = other.amounts.entrySet().iterator();

            while(iterator.hasNext()) {
                Entry other_element = (Entry)iterator.next();
                TPassengerType other_element_key = (TPassengerType)other_element.getKey();
                TCurrency other_element_value = (TCurrency)other_element.getValue();
                TCurrency new_value = new TCurrency(other_element_value);
                amountsCopy.put(other_element_key, new_value);
            }

            this.amounts = amountsCopy;
        }

        this.fareUnavailable = other.fareUnavailable;
    }

    /**
     * Delegates to the copy constructor, so its rules apply unchanged: presence bits are copied
     * and nested structs are rebuilt.
     */
    public TFareClass deepCopy() {
        return new TFareClass(this);
    }

    /**
     * Returns the instance to the default-constructed state: all four presence bits cleared,
     * primitives zeroed or false, and object fields nulled.
     */
    public void clear() {
        this.setFareTypeIsSet(false);
        this.fareType = 0;
        this.fareDesc = null;
        this.basisCode = null;
        this.amount = null;
        this.setMixedFareIsSet(false);
        this.mixedFare = false;
        this.fullDescription = null;
        this.setSoldOutIsSet(false);
        this.soldOut = false;
        this.amounts = null;
        this.setFareUnavailableIsSet(false);
        this.fareUnavailable = false;
    }

    public int getFareType() {
        return this.fareType;
    }

    public void setFareType(int fareType) {
        this.fareType = fareType;
        this.setFareTypeIsSet(true);
    }

    /**
     * Clears only the presence bit. The old number stays in the field, so getFareType still
     * returns it and write still emits it.
     */
    public void unsetFareType() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetFareType() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Passing true marks the current value as present without changing it. For example, after
     * unsetFareType, calling this with true restores presence of the old number.
     */
    public void setFareTypeIsSet(boolean set) {
        this.__isset_bit_vector.set(0, set);
    }

    public String getFareDesc() {
        return this.fareDesc;
    }

    /**
     * Passing null here unsets the field, because presence for strings is just non-null.
     */
    public void setFareDesc(String fareDesc) {
        this.fareDesc = fareDesc;
    }

    public void unsetFareDesc() {
        this.fareDesc = null;
    }

    public boolean isSetFareDesc() {
        return this.fareDesc != null;
    }

    /**
     * Only the false case acts. true is a no-op, since a string field cannot become present
     * without a value.
     */
    public void setFareDescIsSet(boolean set) {
        if(!set) {
            this.fareDesc = null;
        }

    }

    public String getBasisCode() {
        return this.basisCode;
    }

    public void setBasisCode(String basisCode) {
        this.basisCode = basisCode;
    }

    public void unsetBasisCode() {
        this.basisCode = null;
    }

    public boolean isSetBasisCode() {
        return this.basisCode != null;
    }

    public void setBasisCodeIsSet(boolean set) {
        if(!set) {
            this.basisCode = null;
        }

    }

    public TCurrency getAmount() {
        return this.amount;
    }

    public void setAmount(TCurrency amount) {
        this.amount = amount;
    }

    public void unsetAmount() {
        this.amount = null;
    }

    public boolean isSetAmount() {
        return this.amount != null;
    }

    /**
     * Same rule as the string fields: false nulls the struct, and true changes nothing.
     */
    public void setAmountIsSet(boolean set) {
        if(!set) {
            this.amount = null;
        }

    }

    public boolean isMixedFare() {
        return this.mixedFare;
    }

    public void setMixedFare(boolean mixedFare) {
        this.mixedFare = mixedFare;
        this.setMixedFareIsSet(true);
    }

    /**
     * Like unsetFareType, this clears bit 1 only. mixedFare keeps its value, and write still emits
     * it.
     */
    public void unsetMixedFare() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetMixedFare() {
        return this.__isset_bit_vector.get(1);
    }

    public void setMixedFareIsSet(boolean set) {
        this.__isset_bit_vector.set(1, set);
    }

    public TTextList getFullDescription() {
        return this.fullDescription;
    }

    public void setFullDescription(TTextList fullDescription) {
        this.fullDescription = fullDescription;
    }

    public void unsetFullDescription() {
        this.fullDescription = null;
    }

    public boolean isSetFullDescription() {
        return this.fullDescription != null;
    }

    public void setFullDescriptionIsSet(boolean set) {
        if(!set) {
            this.fullDescription = null;
        }

    }

    public boolean isSoldOut() {
        return this.soldOut;
    }

    public void setSoldOut(boolean soldOut) {
        this.soldOut = soldOut;
        this.setSoldOutIsSet(true);
    }

    public void unsetSoldOut() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetSoldOut() {
        return this.__isset_bit_vector.get(2);
    }

    public void setSoldOutIsSet(boolean set) {
        this.__isset_bit_vector.set(2, set);
    }

    /**
     * Reports 0 both when the map is null and when it is empty, so use isSetAmounts to tell the
     * two apart.
     */
    public int getAmountsSize() {
        return this.amounts == null?0:this.amounts.size();
    }

    /**
     * Creates the map lazily on first insert, so the field becomes present. Putting the same key
     * twice leaves one entry holding the later value, and the size stays at 1.
     */
    public void putToAmounts(TPassengerType key, TCurrency val) {
        if(this.amounts == null) {
            this.amounts = new HashMap();
        }

        this.amounts.put(key, val);
    }

    /**
     * Returns the live map, not a copy, so changes made through it alter this object directly.
     */
    public Map<TPassengerType, TCurrency> getAmounts() {
        return this.amounts;
    }

    /**
     * Stores the given reference. Passing null unsets the field.
     */
    public void setAmounts(Map<TPassengerType, TCurrency> amounts) {
        this.amounts = amounts;
    }

    public void unsetAmounts() {
        this.amounts = null;
    }

    public boolean isSetAmounts() {
        return this.amounts != null;
    }

    public void setAmountsIsSet(boolean set) {
        if(!set) {
            this.amounts = null;
        }

    }

    public boolean isFareUnavailable() {
        return this.fareUnavailable;
    }

    public void setFareUnavailable(boolean fareUnavailable) {
        this.fareUnavailable = fareUnavailable;
        this.setFareUnavailableIsSet(true);
    }

    public void unsetFareUnavailable() {
        this.__isset_bit_vector.clear(3);
    }

    public boolean isSetFareUnavailable() {
        return this.__isset_bit_vector.get(3);
    }

    public void setFareUnavailableIsSet(boolean set) {
        this.__isset_bit_vector.set(3, set);
    }

    /**
     * Generic setter used through the _Fields enum. A null value unsets the field. Otherwise the
     * value must already be the boxed field type (Integer, Boolean, String, TCurrency, TTextList
     * or Map), or the cast throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case FARE_TYPE:
                if(value == null) {
                    this.unsetFareType();
                } else {
                    this.setFareType(((Integer)value).intValue());
                }
                break;
            case FARE_DESC:
                if(value == null) {
                    this.unsetFareDesc();
                } else {
                    this.setFareDesc((String)value);
                }
                break;
            case BASIS_CODE:
                if(value == null) {
                    this.unsetBasisCode();
                } else {
                    this.setBasisCode((String)value);
                }
                break;
            case AMOUNT:
                if(value == null) {
                    this.unsetAmount();
                } else {
                    this.setAmount((TCurrency)value);
                }
                break;
            case MIXED_FARE:
                if(value == null) {
                    this.unsetMixedFare();
                } else {
                    this.setMixedFare(((Boolean)value).booleanValue());
                }
                break;
            case FULL_DESCRIPTION:
                if(value == null) {
                    this.unsetFullDescription();
                } else {
                    this.setFullDescription((TTextList)value);
                }
                break;
            case SOLD_OUT:
                if(value == null) {
                    this.unsetSoldOut();
                } else {
                    this.setSoldOut(((Boolean)value).booleanValue());
                }
                break;
            case AMOUNTS:
                if(value == null) {
                    this.unsetAmounts();
                } else {
                    // The Map cast is unchecked, so a map with wrong key or value types is
                    // accepted here and fails only later, when write casts its entries.
                    this.setAmounts((Map)value);
                }
                break;
            case FARE_UNAVAILABLE:
                if(value == null) {
                    this.unsetFareUnavailable();
                } else {
                    this.setFareUnavailable(((Boolean)value).booleanValue());
                }
        }

    }

    /**
     * Primitives are boxed from their current values whether or not their presence bit is set. An
     * unset fareType therefore yields Integer 0 (or its last value), not null. Object fields
     * return null when absent.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case FARE_TYPE:
                return new Integer(this.getFareType());
            case FARE_DESC:
                return this.getFareDesc();
            case BASIS_CODE:
                return this.getBasisCode();
            case AMOUNT:
                return this.getAmount();
            case MIXED_FARE:
                return new Boolean(this.isMixedFare());
            case FULL_DESCRIPTION:
                return this.getFullDescription();
            case SOLD_OUT:
                return new Boolean(this.isSoldOut());
            case AMOUNTS:
                return this.getAmounts();
            case FARE_UNAVAILABLE:
                return new Boolean(this.isFareUnavailable());
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException. Otherwise it dispatches to the matching isSet
     * method, which is bit-based for primitives and non-null-based for objects.
     */
    public boolean isSet(_Fields field) {
        if(field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case FARE_TYPE:
                    return this.isSetFareType();
                case FARE_DESC:
                    return this.isSetFareDesc();
                case BASIS_CODE:
                    return this.isSetBasisCode();
                case AMOUNT:
                    return this.isSetAmount();
                case MIXED_FARE:
                    return this.isSetMixedFare();
                case FULL_DESCRIPTION:
                    return this.isSetFullDescription();
                case SOLD_OUT:
                    return this.isSetSoldOut();
                case AMOUNTS:
                    return this.isSetAmounts();
                case FARE_UNAVAILABLE:
                    return this.isSetFareUnavailable();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Any non-TFareClass argument, including null, is unequal. Otherwise the typed overload
     * decides.
     */
    public boolean equals(Object that) {
        return that == null?false:(that instanceof TFareClass?this.equals((TFareClass)that):false);
    }

    /**
     * Compares field by field in id order and stops at the first difference. For object fields,
     * both absent counts as equal, and only one present counts as unequal. Primitive fields are
     * always compared by value.
     */
    public boolean equals(TFareClass that) {
        if(that == null) {
            return false;
        } else {
            // Both flags are fixed at true, so the presence bit plays no part here: two instances
            // with fareType 0, one set and one unset, still compare equal on this field.
            boolean this_present_fareType = true;
            boolean that_present_fareType = true;
            if(this_present_fareType || that_present_fareType) {
                if(!this_present_fareType || !that_present_fareType) {
                    return false;
                }

                if(this.fareType != that.fareType) {
                    return false;
                }
            }

            boolean this_present_fareDesc = this.isSetFareDesc();
            boolean that_present_fareDesc = that.isSetFareDesc();
            if(this_present_fareDesc || that_present_fareDesc) {
                if(!this_present_fareDesc || !that_present_fareDesc) {
                    return false;
                }

                // Both sides are known non-null at this point, because the presence check above
                // returned early otherwise.
                if(!this.fareDesc.equals(that.fareDesc)) {
                    return false;
                }
            }

            boolean this_present_basisCode = this.isSetBasisCode();
            boolean that_present_basisCode = that.isSetBasisCode();
            if(this_present_basisCode || that_present_basisCode) {
                if(!this_present_basisCode || !that_present_basisCode) {
                    return false;
                }

                if(!this.basisCode.equals(that.basisCode)) {
                    return false;
                }
            }

            boolean this_present_amount = this.isSetAmount();
            boolean that_present_amount = that.isSetAmount();
            if(this_present_amount || that_present_amount) {
                if(!this_present_amount || !that_present_amount) {
                    return false;
                }

                if(!this.amount.equals(that.amount)) {
                    return false;
                }
            }

            boolean this_present_mixedFare = true;
            boolean that_present_mixedFare = true;
            if(this_present_mixedFare || that_present_mixedFare) {
                if(!this_present_mixedFare || !that_present_mixedFare) {
                    return false;
                }

                if(this.mixedFare != that.mixedFare) {
                    return false;
                }
            }

            boolean this_present_fullDescription = this.isSetFullDescription();
            boolean that_present_fullDescription = that.isSetFullDescription();
            if(this_present_fullDescription || that_present_fullDescription) {
                if(!this_present_fullDescription || !that_present_fullDescription) {
                    return false;
                }

                if(!this.fullDescription.equals(that.fullDescription)) {
                    return false;
                }
            }

            boolean this_present_soldOut = true;
            boolean that_present_soldOut = true;
            if(this_present_soldOut || that_present_soldOut) {
                if(!this_present_soldOut || !that_present_soldOut) {
                    return false;
                }

                if(this.soldOut != that.soldOut) {
                    return false;
                }
            }

            boolean this_present_amounts = this.isSetAmounts();
            boolean that_present_amounts = that.isSetAmounts();
            if(this_present_amounts || that_present_amounts) {
                if(!this_present_amounts || !that_present_amounts) {
                    return false;
                }

                // Map equality compares entries with TCurrency.equals, so entry order and map
                // class do not matter.
                if(!this.amounts.equals(that.amounts)) {
                    return false;
                }
            }

            boolean this_present_fareUnavailable = true;
            boolean that_present_fareUnavailable = true;
            if(this_present_fareUnavailable || that_present_fareUnavailable) {
                if(!this_present_fareUnavailable || !that_present_fareUnavailable) {
                    return false;
                }

                if(this.fareUnavailable != that.fareUnavailable) {
                    return false;
                }
            }

            return true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders instances of different classes by class name first. Within this class it walks the
     * fields in id order: an unset field sorts before a set one, and two set fields compare by
     * value. A null argument throws NullPointerException at getClass.
     */
    public int compareTo(TFareClass other) {
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Boolean false sorts below true. For example, if this fareType is unset and the
            // other's is set, false.compareTo(true) gives -1, so this sorts first. Unlike equals,
            // these checks do consult the presence bits of primitive fields.
            lastComparison = Boolean.valueOf(this.isSetFareType()).compareTo(Boolean.valueOf(other.isSetFareType()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                if(this.isSetFareType()) {
                    // Reached only when both sides have the bit set, because a mismatch returned
                    // above. For example, fareType 2 against 5 gives a negative result.
                    lastComparison = TBaseHelper.compareTo(this.fareType, other.fareType);
                    if(lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetFareDesc()).compareTo(Boolean.valueOf(other.isSetFareDesc()));
                if(lastComparison != 0) {
                    return lastComparison;
                } else {
                    if(this.isSetFareDesc()) {
                        lastComparison = TBaseHelper.compareTo(this.fareDesc, other.fareDesc);
                        if(lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetBasisCode()).compareTo(Boolean.valueOf(other.isSetBasisCode()));
                    if(lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if(this.isSetBasisCode()) {
                            lastComparison = TBaseHelper.compareTo(this.basisCode, other.basisCode);
                            if(lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetAmount()).compareTo(Boolean.valueOf(other.isSetAmount()));
                        if(lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if(this.isSetAmount()) {
                                lastComparison = TBaseHelper.compareTo(this.amount, other.amount);
                                if(lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetMixedFare()).compareTo(Boolean.valueOf(other.isSetMixedFare()));
                            if(lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if(this.isSetMixedFare()) {
                                    lastComparison = TBaseHelper.compareTo(this.mixedFare, other.mixedFare);
                                    if(lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetFullDescription()).compareTo(Boolean.valueOf(other.isSetFullDescription()));
                                if(lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if(this.isSetFullDescription()) {
                                        lastComparison = TBaseHelper.compareTo(this.fullDescription, other.fullDescription);
                                        if(lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetSoldOut()).compareTo(Boolean.valueOf(other.isSetSoldOut()));
                                    if(lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if(this.isSetSoldOut()) {
                                            lastComparison = TBaseHelper.compareTo(this.soldOut, other.soldOut);
                                            if(lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }

                                        lastComparison = Boolean.valueOf(this.isSetAmounts()).compareTo(Boolean.valueOf(other.isSetAmounts()));
                                        if(lastComparison != 0) {
                                            return lastComparison;
                                        } else {
                                            if(this.isSetAmounts()) {
                                                // Both maps are present here. The comparison is
                                                // delegated to the library helper for maps, which
                                                // also compares the nested TCurrency values.
                                                lastComparison = TBaseHelper.compareTo(this.amounts, other.amounts);
                                                if(lastComparison != 0) {
                                                    return lastComparison;
                                                }
                                            }

                                            lastComparison = Boolean.valueOf(this.isSetFareUnavailable()).compareTo(Boolean.valueOf(other.isSetFareUnavailable()));
                                            if(lastComparison != 0) {
                                                return lastComparison;
                                            } else {
                                                if(this.isSetFareUnavailable()) {
                                                    lastComparison = TBaseHelper.compareTo(this.fareUnavailable, other.fareUnavailable);
                                                    if(lastComparison != 0) {
                                                        return lastComparison;
                                                    }
                                                }

                                                // Every field matched in both presence and value.
                                                return 0;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for an id with no matching field, passing on findByThriftId's behaviour.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Reads fields until the stop marker. Each known id is accepted only with its expected wire
     * type (8 is i32, 11 string, 12 struct, 2 bool, 13 map), and a mismatched or unknown field is
     * skipped. Fields missing from the stream keep whatever this instance already held, since
     * nothing is cleared first.
     */
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();

        while(true) {
            TField field = iprot.readFieldBegin();
            // Type 0 is the stop marker that write places after the last field, so it ends the
            // struct.
            if(field.type == 0) {
                iprot.readStructEnd();
                // Runs after the whole struct is consumed. validate performs no checks here, so
                // any combination of present fields is accepted.
                this.validate();
                return;
            }

            switch(field.id) {
                case 1:
                    if(field.type == 8) {
                        this.fareType = iprot.readI32();
                        // A primitive read from the wire gets its presence bit set, so an explicit
                        // 0 remains distinguishable from an absent field.
                        this.setFareTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if(field.type == 11) {
                        this.fareDesc = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if(field.type == 11) {
                        this.basisCode = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if(field.type == 12) {
                        // A fresh TCurrency is created before reading, so data already held in the
                        // field is replaced, never merged.
                        this.amount = new TCurrency();
                        this.amount.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5:
                    if(field.type == 2) {
                        this.mixedFare = iprot.readBool();
                        this.setMixedFareIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6:
                    if(field.type == 12) {
                        this.fullDescription = new TTextList();
                        this.fullDescription.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7:
                    if(field.type == 2) {
                        this.soldOut = iprot.readBool();
                        this.setSoldOutIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 8:
                    if(field.type == 13) {
                        TMap map = iprot.readMapBegin();
                        // Sized at twice the entry count to limit rehashing. For example, 3
                        // entries give an initial capacity of 6.
                        this.amounts = new HashMap(2 * map.size);

                        for(int i = 0; i < map.size; ++i) {
                            // Each key arrives as an i32 and is mapped back to the enum. Each
                            // value is a nested struct read in place. A repeated key in the stream
                            // overwrites the earlier entry.
                            TPassengerType key = TPassengerType.findByValue(iprot.readI32());
                            TCurrency value = new TCurrency();
                            value.read(iprot);
                            this.amounts.put(key, value);
                        }

                        // Must follow the loop so the protocol leaves the map before the next
                        // field header is read.
                        iprot.readMapEnd();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 9:
                    if(field.type == 2) {
                        this.fareUnavailable = iprot.readBool();
                        this.setFareUnavailableIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Unknown ids are skipped by type, so data from a writer with extra fields still
                // reads cleanly.
                default:
                    TProtocolUtil.skip(iprot, field.type);
            }

            // Closes each field before the loop reads the next header, including for skipped
            // fields.
            iprot.readFieldEnd();
        }
    }

    /**
     * Writes fields in id order. All four primitives are written every time, even when their
     * presence bits are clear, so a reader always sees them as set. Null object fields are left
     * out entirely.
     */
    public void write(TProtocol oprot) throws TException {
        this.validate();
        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldBegin(FARE_TYPE_FIELD_DESC);
        oprot.writeI32(this.fareType);
        oprot.writeFieldEnd();
        if(this.fareDesc != null) {
            oprot.writeFieldBegin(FARE_DESC_FIELD_DESC);
            oprot.writeString(this.fareDesc);
            oprot.writeFieldEnd();
        }

        if(this.basisCode != null) {
            oprot.writeFieldBegin(BASIS_CODE_FIELD_DESC);
            oprot.writeString(this.basisCode);
            oprot.writeFieldEnd();
        }

        if(this.amount != null) {
            oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
            this.amount.write(oprot);
            oprot.writeFieldEnd();
        }

        oprot.writeFieldBegin(MIXED_FARE_FIELD_DESC);
        oprot.writeBool(this.mixedFare);
        oprot.writeFieldEnd();
        if(this.fullDescription != null) {
            oprot.writeFieldBegin(FULL_DESCRIPTION_FIELD_DESC);
            this.fullDescription.write(oprot);
            oprot.writeFieldEnd();
        }

        oprot.writeFieldBegin(SOLD_OUT_FIELD_DESC);
        oprot.writeBool(this.soldOut);
        oprot.writeFieldEnd();
        if(this.amounts != null) {
            oprot.writeFieldBegin(AMOUNTS_FIELD_DESC);
            // The map header declares keys as type 8 (i32, the enum's integer value) and values as
            // type 12 (struct), plus the entry count, which read uses to size its loop.
            oprot.writeMapBegin(new TMap((byte)8, (byte)12, this.amounts.size()));
            Iterator iterator = this.amounts.entrySet().iterator();

            while(iterator.hasNext()) {
                Entry entry = (Entry)iterator.next();
                // A null key throws NullPointerException at getValue, and a null value does the
                // same at write.
                oprot.writeI32(((TPassengerType)entry.getKey()).getValue());
                ((TCurrency)entry.getValue()).write(oprot);
            }

            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }

        oprot.writeFieldBegin(FARE_UNAVAILABLE_FIELD_DESC);
        oprot.writeBool(this.fareUnavailable);
        oprot.writeFieldEnd();
        // Writes the stop marker that read's loop waits for. Without it, a reader would run past
        // the struct.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Prints every field in id order. Primitives are printed from their current values regardless
     * of presence, and absent objects print as "null". Nested structs and the map use their own
     * toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("TFareClass(");
        sb.append("fareType:");
        sb.append(this.fareType);
        sb.append(", ");
        sb.append("fareDesc:");
        if(this.fareDesc == null) {
            sb.append("null");
        } else {
            sb.append(this.fareDesc);
        }

        sb.append(", ");
        sb.append("basisCode:");
        if(this.basisCode == null) {
            sb.append("null");
        } else {
            sb.append(this.basisCode);
        }

        sb.append(", ");
        sb.append("amount:");
        if(this.amount == null) {
            sb.append("null");
        } else {
            sb.append(this.amount);
        }

        sb.append(", ");
        sb.append("mixedFare:");
        sb.append(this.mixedFare);
        sb.append(", ");
        sb.append("fullDescription:");
        if(this.fullDescription == null) {
            sb.append("null");
        } else {
            sb.append(this.fullDescription);
        }

        sb.append(", ");
        sb.append("soldOut:");
        sb.append(this.soldOut);
        sb.append(", ");
        sb.append("amounts:");
        if(this.amounts == null) {
            sb.append("null");
        } else {
            sb.append(this.amounts);
        }

        sb.append(", ");
        sb.append("fareUnavailable:");
        sb.append(this.fareUnavailable);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Contains no checks, so both write and read accept every state, including one with all fields
     * unset.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization stores the compact Thrift encoding through the object stream. A
     * TException is wrapped in IOException to fit the serialization signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization runs no field initializers and this method does not call defaultReadObject,
     * so the BitSet would be null. It is recreated before read sets presence bits. A BitSet grows
     * as bits are set, so the initial size of 1 still holds bits 0 to 3.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Describes each field for the library's metadata lookup. Requirement code 3 is the
        // library's default requirement for all nine fields, and the value type codes match the
        // descriptors above. The map uses key type 16 (enum) and value type 12 (struct).
        EnumMap tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.FARE_TYPE, new FieldMetaData("fareType", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.FARE_DESC, new FieldMetaData("fareDesc", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.BASIS_CODE, new FieldMetaData("basisCode", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", (byte)3, new StructMetaData((byte)12, TCurrency.class)));
        tmpMap.put(_Fields.MIXED_FARE, new FieldMetaData("mixedFare", (byte)3, new FieldValueMetaData((byte)2)));
        tmpMap.put(_Fields.FULL_DESCRIPTION, new FieldMetaData("fullDescription", (byte)3, new StructMetaData((byte)12, TTextList.class)));
        tmpMap.put(_Fields.SOLD_OUT, new FieldMetaData("soldOut", (byte)3, new FieldValueMetaData((byte)2)));
        tmpMap.put(_Fields.AMOUNTS, new FieldMetaData("amounts", (byte)3, new MapMetaData((byte)13, new EnumMetaData((byte)16, TPassengerType.class), new StructMetaData((byte)12, TCurrency.class))));
        tmpMap.put(_Fields.FARE_UNAVAILABLE, new FieldMetaData("fareUnavailable", (byte)3, new FieldValueMetaData((byte)2)));
        // Wrapped as unmodifiable so callers cannot alter the shared field description.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this class's metadata globally in the library, keyed by class, so other code
        // can look it up without an instance.
        FieldMetaData.addStructMetaDataMap(TFareClass.class, metaDataMap);
    }
}
