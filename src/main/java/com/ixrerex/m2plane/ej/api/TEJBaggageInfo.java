/*
 * Holds baggage limits and pricing as a Thrift struct of ten fields, and moves it to and from a
 * TProtocol stream. The six int fields record presence in one shared BitSet, indexed by the
 * __*_ISSET_ID constants. The price, the two strings and the entry list count as present when they
 * are non-null. read walks field headers until a stop header, stores the ids and types it expects
 * and skips the rest; write always emits the six ints, emits the object fields only when non-null,
 * and ends with a stop field. Java serialization goes through the same read and write over
 * TCompactProtocol, and the nested _Fields enum maps ids and names to fields for the generic
 * accessors.
 */
package com.ixrerex.m2plane.ej.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import com.ixrerex.common.api.TCurrency;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Baggage information.
 */
public class TEJBaggageInfo implements Serializable, Cloneable, TBase<TEJBaggageInfo, TEJBaggageInfo._Fields> {
    /**
     * The struct name passed to writeStructBegin at the start of every write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TEJBaggageInfo");

    /**
     * Each descriptor pairs a field name with its type code and id. The id must match the _Fields
     * constant and the case label in read, or a written field is read back into the wrong slot or
     * skipped. The type codes are the ones read checks: 8 goes with readI32, 11 with readString,
     * 12 with a nested struct and 15 with the list.
     */
    private static final TField MAX_BAGS_PER_PAX_FIELD_DESC = new TField("maxBagsPerPax", (byte)8, (short)1);
    private static final TField MIN_BAGS_PER_BOOKING_FIELD_DESC = new TField("minBagsPerBooking", (byte)8, (short)2);
    private static final TField MAX_BAGS_PER_BOOKING_FIELD_DESC = new TField("maxBagsPerBooking", (byte)8, (short)3);
    private static final TField PRICE_PER_BAG_FIELD_DESC = new TField("pricePerBag", (byte)12, (short)4);
    private static final TField BAG_DESCRIPTION_FIELD_DESC = new TField("bagDescription", (byte)11, (short)5);
    private static final TField BAGGAGE_SIZE_FIELD_DESC = new TField("baggageSize", (byte)11, (short)6);
    private static final TField MAX_BAGS_PER_ADULT_FIELD_DESC = new TField("maxBagsPerAdult", (byte)8, (short)7);
    private static final TField MAX_BAGS_PER_INFANT_FIELD_DESC = new TField("maxBagsPerInfant", (byte)8, (short)8);
    private static final TField MAX_BAGS_PER_CHILD_FIELD_DESC = new TField("maxBagsPerChild", (byte)8, (short)9);
    private static final TField BAGGAGE_ENTRY_FIELD_DESC = new TField("baggageEntry", (byte)15, (short)10);

    /**
     * An int has no null state, so its presence lives in __isset_bit_vector and not in the value;
     * a 0 here may be unset or a set zero.
     */
    private int maxBagsPerPax;
    private int minBagsPerBooking;
    private int maxBagsPerBooking;
    /**
     * Object fields count as set exactly when non-null and have no bit in __isset_bit_vector.
     */
    private TCurrency pricePerBag;

    private String bagDescription;
    private String baggageSize;
    private int maxBagsPerAdult;
    private int maxBagsPerInfant;
    private int maxBagsPerChild;
    /**
     * setBaggageEntry, the all-field constructor and getBaggageEntry share the caller's list
     * without copying it, while the copy constructor and read build new lists.
     */
    private List<TEJBaggageTypeEntry> baggageEntry;

    /**
     * Bit positions in __isset_bit_vector, one per int field; positions 0 to 5 cover the six ints.
     */
    private static final int __MAXBAGSPERPAX_ISSET_ID = 0;
    private static final int __MINBAGSPERBOOKING_ISSET_ID = 1;
    private static final int __MAXBAGSPERBOOKING_ISSET_ID = 2;
    private static final int __MAXBAGSPERADULT_ISSET_ID = 3;
    private static final int __MAXBAGSPERINFANT_ISSET_ID = 4;
    private static final int __MAXBAGSPERCHILD_ISSET_ID = 5;
    /**
     * Presence flags for the int fields. The copy constructor copies it bit for bit, and
     * readObject replaces it before reading.
     */
    private BitSet __isset_bit_vector = new BitSet(6);

    /**
     * Per-field metadata keyed by _Fields, filled and registered for this class in the static
     * block below.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // EnumMap keeps _Fields declaration order, so entries run by id from 1 to 10. Every entry
        // uses requirement code 3, each value metadata repeats the type code of the matching
        // TField, and the list entry also names its element struct class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.MAX_BAGS_PER_PAX, new FieldMetaData("maxBagsPerPax", (byte)3, 
            new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.MIN_BAGS_PER_BOOKING, new FieldMetaData("minBagsPerBooking", (byte)3, 
            new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.MAX_BAGS_PER_BOOKING, new FieldMetaData("maxBagsPerBooking", (byte)3, 
            new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.PRICE_PER_BAG, new FieldMetaData("pricePerBag", (byte)3, 
            new StructMetaData((byte)12, TCurrency.class)));
        tmpMap.put(_Fields.BAG_DESCRIPTION, new FieldMetaData("bagDescription", (byte)3, 
            new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.BAGGAGE_SIZE, new FieldMetaData("baggageSize", (byte)3, 
            new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.MAX_BAGS_PER_ADULT, new FieldMetaData("maxBagsPerAdult", (byte)3, 
            new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.MAX_BAGS_PER_INFANT, new FieldMetaData("maxBagsPerInfant", (byte)3, 
            new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.MAX_BAGS_PER_CHILD, new FieldMetaData("maxBagsPerChild", (byte)3, 
            new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.BAGGAGE_ENTRY, new FieldMetaData("baggageEntry", (byte)3, 
            new ListMetaData((byte)15, 
                new StructMetaData((byte)12, TEJBaggageTypeEntry.class))));
        // The map holds one entry per _Fields constant and is made unmodifiable before
        // FieldMetaData.addStructMetaDataMap receives it.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map so FieldMetaData can hand it out for TEJBaggageInfo.class.
        FieldMetaData.addStructMetaDataMap(TEJBaggageInfo.class, metaDataMap);
    }

    /**
     * Leaves every int at 0 with its bit clear and every object field null, so isSet reports all
     * ten fields unset.
     */
    public TEJBaggageInfo() {
    }

    public TEJBaggageInfo(
        int maxBagsPerPax,
        int minBagsPerBooking,
        int maxBagsPerBooking,
        TCurrency pricePerBag,
        String bagDescription,
        String baggageSize,
        int maxBagsPerAdult,
        int maxBagsPerInfant,
        int maxBagsPerChild,
        List<TEJBaggageTypeEntry> baggageEntry)
    {
        // Each int assignment below is paired with setting its bit, so all six ints report set
        // even when 0 is passed. Object arguments are stored by reference, and a null one reads as
        // unset.
        this();
        this.maxBagsPerPax = maxBagsPerPax;
        setMaxBagsPerPaxIsSet(true);
        this.minBagsPerBooking = minBagsPerBooking;
        setMinBagsPerBookingIsSet(true);
        this.maxBagsPerBooking = maxBagsPerBooking;
        setMaxBagsPerBookingIsSet(true);
        this.pricePerBag = pricePerBag;
        this.bagDescription = bagDescription;
        this.baggageSize = baggageSize;
        this.maxBagsPerAdult = maxBagsPerAdult;
        setMaxBagsPerAdultIsSet(true);
        this.maxBagsPerInfant = maxBagsPerInfant;
        setMaxBagsPerInfantIsSet(true);
        this.maxBagsPerChild = maxBagsPerChild;
        setMaxBagsPerChildIsSet(true);
        this.baggageEntry = baggageEntry;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public TEJBaggageInfo(TEJBaggageInfo other) {
        // Clearing and then OR-ing copies the other object's presence bits exactly. The int values
        // below are copied whether or not their bit is set.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.maxBagsPerPax = other.maxBagsPerPax;
        this.minBagsPerBooking = other.minBagsPerBooking;
        this.maxBagsPerBooking = other.maxBagsPerBooking;
        if (other.isSetPricePerBag()) {
            // The price goes through the TCurrency copy constructor, so the two objects hold
            // separate TCurrency instances; strings are immutable and simply shared.
            this.pricePerBag = new TCurrency(other.pricePerBag);
        }
        if (other.isSetBagDescription()) {
            this.bagDescription = other.bagDescription;
        }
        if (other.isSetBaggageSize()) {
            this.baggageSize = other.baggageSize;
        }
        this.maxBagsPerAdult = other.maxBagsPerAdult;
        this.maxBagsPerInfant = other.maxBagsPerInfant;
        this.maxBagsPerChild = other.maxBagsPerChild;
        if (other.isSetBaggageEntry()) {
            // Builds a new ArrayList and passes each element through the TEJBaggageTypeEntry copy
            // constructor, so adding or removing entries on the copy leaves the original's list
            // untouched.
            List<TEJBaggageTypeEntry> __this__baggageEntry = new ArrayList<TEJBaggageTypeEntry>();
            for (TEJBaggageTypeEntry other_element : other.baggageEntry) {
                __this__baggageEntry.add(new TEJBaggageTypeEntry(other_element));
            }
            this.baggageEntry = __this__baggageEntry;
        }
    }

    /**
     * Delegates to the copy constructor, so it shares strings but gets a new price object and a
     * new list.
     */
    public TEJBaggageInfo deepCopy() {
        return new TEJBaggageInfo(this);
    }

    /**
     * Returns the object to its no-arg state: each int back to 0 with its bit cleared, and each
     * object field null.
     */
    public void clear() {
        setMaxBagsPerPaxIsSet(false);
        this.maxBagsPerPax = 0;
        setMinBagsPerBookingIsSet(false);
        this.minBagsPerBooking = 0;
        setMaxBagsPerBookingIsSet(false);
        this.maxBagsPerBooking = 0;
        this.pricePerBag = null;
        this.bagDescription = null;
        this.baggageSize = null;
        setMaxBagsPerAdultIsSet(false);
        this.maxBagsPerAdult = 0;
        setMaxBagsPerInfantIsSet(false);
        this.maxBagsPerInfant = 0;
        setMaxBagsPerChildIsSet(false);
        this.maxBagsPerChild = 0;
        this.baggageEntry = null;
    }

    /**
     * Returns the stored int even when the field is unset; use isSetMaxBagsPerPax to tell a set 0
     * from an absent value.
     */
    public int getMaxBagsPerPax() {
        return this.maxBagsPerPax;
    }

    /**
     * Any value, 0 included, marks the field present.
     */
    public void setMaxBagsPerPax(int maxBagsPerPax) {
        this.maxBagsPerPax = maxBagsPerPax;
        setMaxBagsPerPaxIsSet(true);
    }

    /**
     * Clears only the bit; the int keeps its value, and the getter, equals, toString and write
     * still see that value.
     */
    public void unsetMaxBagsPerPax() {
        __isset_bit_vector.clear(__MAXBAGSPERPAX_ISSET_ID);
    }

    /** Returns true if field maxBagsPerPax is set (has been assigned a value) and false otherwise */
    public boolean isSetMaxBagsPerPax() {
        return __isset_bit_vector.get(__MAXBAGSPERPAX_ISSET_ID);
    }

    /**
     * Changes presence without touching the value; passing true marks the current int as set, even
     * when it is 0.
     */
    public void setMaxBagsPerPaxIsSet(boolean value) {
        __isset_bit_vector.set(__MAXBAGSPERPAX_ISSET_ID, value);
    }

    public int getMinBagsPerBooking() {
        return this.minBagsPerBooking;
    }

    public void setMinBagsPerBooking(int minBagsPerBooking) {
        this.minBagsPerBooking = minBagsPerBooking;
        setMinBagsPerBookingIsSet(true);
    }

    /**
     * As with unsetMaxBagsPerPax, only bit 1 clears and the stored value stays.
     */
    public void unsetMinBagsPerBooking() {
        __isset_bit_vector.clear(__MINBAGSPERBOOKING_ISSET_ID);
    }

    /** Returns true if field minBagsPerBooking is set (has been assigned a value) and false otherwise */
    public boolean isSetMinBagsPerBooking() {
        return __isset_bit_vector.get(__MINBAGSPERBOOKING_ISSET_ID);
    }

    public void setMinBagsPerBookingIsSet(boolean value) {
        __isset_bit_vector.set(__MINBAGSPERBOOKING_ISSET_ID, value);
    }

    public int getMaxBagsPerBooking() {
        return this.maxBagsPerBooking;
    }

    public void setMaxBagsPerBooking(int maxBagsPerBooking) {
        this.maxBagsPerBooking = maxBagsPerBooking;
        setMaxBagsPerBookingIsSet(true);
    }

    /**
     * Clears only bit 2; the stored value stays and write still emits it.
     */
    public void unsetMaxBagsPerBooking() {
        __isset_bit_vector.clear(__MAXBAGSPERBOOKING_ISSET_ID);
    }

    /** Returns true if field maxBagsPerBooking is set (has been assigned a value) and false otherwise */
    public boolean isSetMaxBagsPerBooking() {
        return __isset_bit_vector.get(__MAXBAGSPERBOOKING_ISSET_ID);
    }

    public void setMaxBagsPerBookingIsSet(boolean value) {
        __isset_bit_vector.set(__MAXBAGSPERBOOKING_ISSET_ID, value);
    }

    /**
     * Returns the held instance itself, not a copy, so changes made through it alter this object;
     * null means unset.
     */
    public TCurrency getPricePerBag() {
        return this.pricePerBag;
    }

    /**
     * Stores the reference as given; passing null has the same effect as unsetPricePerBag.
     */
    public void setPricePerBag(TCurrency pricePerBag) {
        this.pricePerBag = pricePerBag;
    }

    public void unsetPricePerBag() {
        this.pricePerBag = null;
    }

    /** Returns true if field pricePerBag is set (has been assigned a value) and false otherwise */
    public boolean isSetPricePerBag() {
        return this.pricePerBag != null;
    }

    /**
     * Only false has an effect, clearing the price to null. True cannot mark a null price present,
     * because presence is the non-null test in isSetPricePerBag.
     */
    public void setPricePerBagIsSet(boolean value) {
        if (!value) {
            this.pricePerBag = null;
        }
    }

    public String getBagDescription() {
        return this.bagDescription;
    }

    /**
     * A null argument leaves the field unset.
     */
    public void setBagDescription(String bagDescription) {
        this.bagDescription = bagDescription;
    }

    public void unsetBagDescription() {
        this.bagDescription = null;
    }

    /** Returns true if field bagDescription is set (has been assigned a value) and false otherwise */
    public boolean isSetBagDescription() {
        return this.bagDescription != null;
    }

    /**
     * As with setPricePerBagIsSet, passing true does nothing.
     */
    public void setBagDescriptionIsSet(boolean value) {
        if (!value) {
            this.bagDescription = null;
        }
    }

    public String getBaggageSize() {
        return this.baggageSize;
    }

    public void setBaggageSize(String baggageSize) {
        this.baggageSize = baggageSize;
    }

    public void unsetBaggageSize() {
        this.baggageSize = null;
    }

    /** Returns true if field baggageSize is set (has been assigned a value) and false otherwise */
    public boolean isSetBaggageSize() {
        return this.baggageSize != null;
    }

    /**
     * Passing true does nothing; presence follows from baggageSize being non-null.
     */
    public void setBaggageSizeIsSet(boolean value) {
        if (!value) {
            this.baggageSize = null;
        }
    }

    public int getMaxBagsPerAdult() {
        return this.maxBagsPerAdult;
    }

    public void setMaxBagsPerAdult(int maxBagsPerAdult) {
        this.maxBagsPerAdult = maxBagsPerAdult;
        setMaxBagsPerAdultIsSet(true);
    }

    /**
     * Clears only bit 3; the int value is kept.
     */
    public void unsetMaxBagsPerAdult() {
        __isset_bit_vector.clear(__MAXBAGSPERADULT_ISSET_ID);
    }

    /** Returns true if field maxBagsPerAdult is set (has been assigned a value) and false otherwise */
    public boolean isSetMaxBagsPerAdult() {
        return __isset_bit_vector.get(__MAXBAGSPERADULT_ISSET_ID);
    }

    public void setMaxBagsPerAdultIsSet(boolean value) {
        __isset_bit_vector.set(__MAXBAGSPERADULT_ISSET_ID, value);
    }

    public int getMaxBagsPerInfant() {
        return this.maxBagsPerInfant;
    }

    public void setMaxBagsPerInfant(int maxBagsPerInfant) {
        this.maxBagsPerInfant = maxBagsPerInfant;
        setMaxBagsPerInfantIsSet(true);
    }

    /**
     * Clears only bit 4; the int value is kept.
     */
    public void unsetMaxBagsPerInfant() {
        __isset_bit_vector.clear(__MAXBAGSPERINFANT_ISSET_ID);
    }

    /** Returns true if field maxBagsPerInfant is set (has been assigned a value) and false otherwise */
    public boolean isSetMaxBagsPerInfant() {
        return __isset_bit_vector.get(__MAXBAGSPERINFANT_ISSET_ID);
    }

    public void setMaxBagsPerInfantIsSet(boolean value) {
        __isset_bit_vector.set(__MAXBAGSPERINFANT_ISSET_ID, value);
    }

    public int getMaxBagsPerChild() {
        return this.maxBagsPerChild;
    }

    public void setMaxBagsPerChild(int maxBagsPerChild) {
        this.maxBagsPerChild = maxBagsPerChild;
        setMaxBagsPerChildIsSet(true);
    }

    /**
     * Clears only bit 5; the int value is kept.
     */
    public void unsetMaxBagsPerChild() {
        __isset_bit_vector.clear(__MAXBAGSPERCHILD_ISSET_ID);
    }

    /** Returns true if field maxBagsPerChild is set (has been assigned a value) and false otherwise */
    public boolean isSetMaxBagsPerChild() {
        return __isset_bit_vector.get(__MAXBAGSPERCHILD_ISSET_ID);
    }

    public void setMaxBagsPerChildIsSet(boolean value) {
        __isset_bit_vector.set(__MAXBAGSPERCHILD_ISSET_ID, value);
    }

    /**
     * Returns 0 for a null list, so it cannot tell an absent list from an empty one;
     * isSetBaggageEntry can.
     */
    public int getBaggageEntrySize() {
        return (this.baggageEntry == null) ? 0 : this.baggageEntry.size();
    }

    /**
     * Unlike getBaggageEntrySize, this returns null rather than an empty iterator when the list is
     * absent, so callers must check before looping.
     */
    public Iterator<TEJBaggageTypeEntry> getBaggageEntryIterator() {
        return (this.baggageEntry == null) ? null : this.baggageEntry.iterator();
    }

    /**
     * Creates an ArrayList on first use, which also makes isSetBaggageEntry true. Later calls
     * append to whatever list is held, including one passed to setBaggageEntry.
     */
    public void addToBaggageEntry(TEJBaggageTypeEntry elem) {
        if (this.baggageEntry == null) {
            this.baggageEntry = new ArrayList<TEJBaggageTypeEntry>();
        }
        this.baggageEntry.add(elem);
    }

    /**
     * Returns the held list itself, so changes made through it alter this object.
     */
    public List<TEJBaggageTypeEntry> getBaggageEntry() {
        return this.baggageEntry;
    }

    /**
     * Keeps the caller's list without copying it; null unsets the field.
     */
    public void setBaggageEntry(List<TEJBaggageTypeEntry> baggageEntry) {
        this.baggageEntry = baggageEntry;
    }

    public void unsetBaggageEntry() {
        this.baggageEntry = null;
    }

    /** Returns true if field baggageEntry is set (has been assigned a value) and false otherwise */
    public boolean isSetBaggageEntry() {
        return this.baggageEntry != null;
    }

    public void setBaggageEntryIsSet(boolean value) {
        if (!value) {
            this.baggageEntry = null;
        }
    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field; for an int that clears the
     * bit but keeps the old value. Any other value is cast to the field's type, so a value of the
     * wrong class throws ClassCastException, and a null field throws NullPointerException at the
     * switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case MAX_BAGS_PER_PAX:
            if (value == null) {
                unsetMaxBagsPerPax();
            } else {
                // The Integer is unboxed here; the null check above keeps null from reaching this
                // point.
                setMaxBagsPerPax((Integer)value);
            }
            break;

        case MIN_BAGS_PER_BOOKING:
            if (value == null) {
                unsetMinBagsPerBooking();
            } else {
                setMinBagsPerBooking((Integer)value);
            }
            break;

        case MAX_BAGS_PER_BOOKING:
            if (value == null) {
                unsetMaxBagsPerBooking();
            } else {
                setMaxBagsPerBooking((Integer)value);
            }
            break;

        case PRICE_PER_BAG:
            if (value == null) {
                unsetPricePerBag();
            } else {
                setPricePerBag((TCurrency)value);
            }
            break;

        case BAG_DESCRIPTION:
            if (value == null) {
                unsetBagDescription();
            } else {
                setBagDescription((String)value);
            }
            break;

        case BAGGAGE_SIZE:
            if (value == null) {
                unsetBaggageSize();
            } else {
                setBaggageSize((String)value);
            }
            break;

        case MAX_BAGS_PER_ADULT:
            if (value == null) {
                unsetMaxBagsPerAdult();
            } else {
                setMaxBagsPerAdult((Integer)value);
            }
            break;

        case MAX_BAGS_PER_INFANT:
            if (value == null) {
                unsetMaxBagsPerInfant();
            } else {
                setMaxBagsPerInfant((Integer)value);
            }
            break;

        case MAX_BAGS_PER_CHILD:
            if (value == null) {
                unsetMaxBagsPerChild();
            } else {
                setMaxBagsPerChild((Integer)value);
            }
            break;

        case BAGGAGE_ENTRY:
            if (value == null) {
                unsetBaggageEntry();
            } else {
                // Because of erasure, this cast checks only that the value is a List, not the
                // types of its elements.
                setBaggageEntry((List<TEJBaggageTypeEntry>)value);
            }
            break;

        }
    }

    /**
     * Int fields come back boxed whatever their bit says, so an unset int reads as its stored
     * value (0 after clear) and not as null; object fields return null when unset. Each of the ten
     * constants returns inside the switch, and a null field throws NullPointerException at the
     * switch.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case MAX_BAGS_PER_PAX:
            return new Integer(getMaxBagsPerPax());

        case MIN_BAGS_PER_BOOKING:
            return new Integer(getMinBagsPerBooking());

        case MAX_BAGS_PER_BOOKING:
            return new Integer(getMaxBagsPerBooking());

        case PRICE_PER_BAG:
            return getPricePerBag();

        case BAG_DESCRIPTION:
            return getBagDescription();

        case BAGGAGE_SIZE:
            return getBaggageSize();

        case MAX_BAGS_PER_ADULT:
            return new Integer(getMaxBagsPerAdult());

        case MAX_BAGS_PER_INFANT:
            return new Integer(getMaxBagsPerInfant());

        case MAX_BAGS_PER_CHILD:
            return new Integer(getMaxBagsPerChild());

        case BAGGAGE_ENTRY:
            return getBaggageEntry();

        }
        throw new IllegalStateException();
    }

    @Override
    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected with IllegalArgumentException before the switch, where
        // switching on null would throw NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        // An int answers from its bit and an object field from a null test, through the per-field
        // isSet methods.
        switch (field) {
        case MAX_BAGS_PER_PAX:
            return isSetMaxBagsPerPax();
        case MIN_BAGS_PER_BOOKING:
            return isSetMinBagsPerBooking();
        case MAX_BAGS_PER_BOOKING:
            return isSetMaxBagsPerBooking();
        case PRICE_PER_BAG:
            return isSetPricePerBag();
        case BAG_DESCRIPTION:
            return isSetBagDescription();
        case BAGGAGE_SIZE:
            return isSetBaggageSize();
        case MAX_BAGS_PER_ADULT:
            return isSetMaxBagsPerAdult();
        case MAX_BAGS_PER_INFANT:
            return isSetMaxBagsPerInfant();
        case MAX_BAGS_PER_CHILD:
            return isSetMaxBagsPerChild();
        case BAGGAGE_ENTRY:
            return isSetBaggageEntry();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Objects of other classes compare unequal; any TEJBaggageInfo, subclasses included, goes
        // to the typed overload.
        if (that == null)
            return false;
        if (that instanceof TEJBaggageInfo)
            return this.equals((TEJBaggageInfo)that);
        return false;
    }

    /**
     * Compares fields in id order and returns false at the first difference. The six ints are
     * treated as always present, so they are compared by value alone and their bits play no part:
     * an unset 0 equals a set 0. Object fields must be both null, or both non-null and equal by
     * their own equals. The list uses List.equals, which compares element by element in order.
     */
    public boolean equals(TEJBaggageInfo that) {
        if (that == null)
            return false;

        // Both flags are fixed at true, so the outer test always passes and the inner presence
        // test never fails; only the value comparison can return false.
        boolean this_present_maxBagsPerPax = true;
        boolean that_present_maxBagsPerPax = true;
        if (this_present_maxBagsPerPax || that_present_maxBagsPerPax) {
            if (!(this_present_maxBagsPerPax && that_present_maxBagsPerPax))
                return false;
            if (this.maxBagsPerPax != that.maxBagsPerPax)
                return false;
        }

        boolean this_present_minBagsPerBooking = true;
        boolean that_present_minBagsPerBooking = true;
        if (this_present_minBagsPerBooking || that_present_minBagsPerBooking) {
            if (!(this_present_minBagsPerBooking && that_present_minBagsPerBooking))
                return false;
            if (this.minBagsPerBooking != that.minBagsPerBooking)
                return false;
        }

        boolean this_present_maxBagsPerBooking = true;
        boolean that_present_maxBagsPerBooking = true;
        if (this_present_maxBagsPerBooking || that_present_maxBagsPerBooking) {
            if (!(this_present_maxBagsPerBooking && that_present_maxBagsPerBooking))
                return false;
            if (this.maxBagsPerBooking != that.maxBagsPerBooking)
                return false;
        }

        // The true && prefix has no effect; presence is just the non-null check.
        boolean this_present_pricePerBag = true && this.isSetPricePerBag();
        boolean that_present_pricePerBag = true && that.isSetPricePerBag();
        if (this_present_pricePerBag || that_present_pricePerBag) {
            if (!(this_present_pricePerBag && that_present_pricePerBag))
                return false;
            // Reached only when both prices are non-null, so this dereference cannot throw.
            if (!this.pricePerBag.equals(that.pricePerBag))
                return false;
        }

        boolean this_present_bagDescription = true && this.isSetBagDescription();
        boolean that_present_bagDescription = true && that.isSetBagDescription();
        if (this_present_bagDescription || that_present_bagDescription) {
            if (!(this_present_bagDescription && that_present_bagDescription))
                return false;
            if (!this.bagDescription.equals(that.bagDescription))
                return false;
        }

        boolean this_present_baggageSize = true && this.isSetBaggageSize();
        boolean that_present_baggageSize = true && that.isSetBaggageSize();
        if (this_present_baggageSize || that_present_baggageSize) {
            if (!(this_present_baggageSize && that_present_baggageSize))
                return false;
            if (!this.baggageSize.equals(that.baggageSize))
                return false;
        }

        boolean this_present_maxBagsPerAdult = true;
        boolean that_present_maxBagsPerAdult = true;
        if (this_present_maxBagsPerAdult || that_present_maxBagsPerAdult) {
            if (!(this_present_maxBagsPerAdult && that_present_maxBagsPerAdult))
                return false;
            if (this.maxBagsPerAdult != that.maxBagsPerAdult)
                return false;
        }

        boolean this_present_maxBagsPerInfant = true;
        boolean that_present_maxBagsPerInfant = true;
        if (this_present_maxBagsPerInfant || that_present_maxBagsPerInfant) {
            if (!(this_present_maxBagsPerInfant && that_present_maxBagsPerInfant))
                return false;
            if (this.maxBagsPerInfant != that.maxBagsPerInfant)
                return false;
        }

        boolean this_present_maxBagsPerChild = true;
        boolean that_present_maxBagsPerChild = true;
        if (this_present_maxBagsPerChild || that_present_maxBagsPerChild) {
            if (!(this_present_maxBagsPerChild && that_present_maxBagsPerChild))
                return false;
            if (this.maxBagsPerChild != that.maxBagsPerChild)
                return false;
        }

        boolean this_present_baggageEntry = true && this.isSetBaggageEntry();
        boolean that_present_baggageEntry = true && that.isSetBaggageEntry();
        if (this_present_baggageEntry || that_present_baggageEntry) {
            if (!(this_present_baggageEntry && that_present_baggageEntry))
                return false;
            // Lists of equal entries in a different order compare unequal here.
            if (!this.baggageEntry.equals(that.baggageEntry))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Fields are compared in id order. For each one, an unset field sorts before a set one, since
     * Boolean false compares below true. Values are compared with TBaseHelper.compareTo only when both sides
     * are set. Example: if this has maxBagsPerPax unset and other has it set to 0, the result is
     * negative before any value is looked at. The isset bits of the int fields count here. A null
     * other throws NullPointerException at getClass.
     */
    public int compareTo(TEJBaggageInfo other) {
        // Because other is typed TEJBaggageInfo, the classes can differ only when one side is a
        // subclass; such instances order by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        TEJBaggageInfo typedOther = (TEJBaggageInfo)other;

        lastComparison = Boolean.valueOf(isSetMaxBagsPerPax()).compareTo(typedOther.isSetMaxBagsPerPax());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMaxBagsPerPax()) {
            lastComparison = TBaseHelper.compareTo(this.maxBagsPerPax, typedOther.maxBagsPerPax);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMinBagsPerBooking()).compareTo(typedOther.isSetMinBagsPerBooking());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMinBagsPerBooking()) {
            lastComparison = TBaseHelper.compareTo(this.minBagsPerBooking, typedOther.minBagsPerBooking);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMaxBagsPerBooking()).compareTo(typedOther.isSetMaxBagsPerBooking());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMaxBagsPerBooking()) {
            lastComparison = TBaseHelper.compareTo(this.maxBagsPerBooking, typedOther.maxBagsPerBooking);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPricePerBag()).compareTo(typedOther.isSetPricePerBag());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPricePerBag()) {
            lastComparison = TBaseHelper.compareTo(this.pricePerBag, typedOther.pricePerBag);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBagDescription()).compareTo(typedOther.isSetBagDescription());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBagDescription()) {
            lastComparison = TBaseHelper.compareTo(this.bagDescription, typedOther.bagDescription);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBaggageSize()).compareTo(typedOther.isSetBaggageSize());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBaggageSize()) {
            lastComparison = TBaseHelper.compareTo(this.baggageSize, typedOther.baggageSize);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMaxBagsPerAdult()).compareTo(typedOther.isSetMaxBagsPerAdult());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMaxBagsPerAdult()) {
            lastComparison = TBaseHelper.compareTo(this.maxBagsPerAdult, typedOther.maxBagsPerAdult);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMaxBagsPerInfant()).compareTo(typedOther.isSetMaxBagsPerInfant());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMaxBagsPerInfant()) {
            lastComparison = TBaseHelper.compareTo(this.maxBagsPerInfant, typedOther.maxBagsPerInfant);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMaxBagsPerChild()).compareTo(typedOther.isSetMaxBagsPerChild());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMaxBagsPerChild()) {
            lastComparison = TBaseHelper.compareTo(this.maxBagsPerChild, typedOther.maxBagsPerChild);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBaggageEntry()).compareTo(typedOther.isSetBaggageEntry());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBaggageEntry()) {
            lastComparison = TBaseHelper.compareTo(this.baggageEntry, typedOther.baggageEntry);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for ids outside 1 to 10 instead of throwing; findByThriftIdOrThrow is the
     * throwing form.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Fills this object from iprot without clearing it first. Fields absent from the stream keep
     * whatever they held, and each field that is read replaces its old value. An int gets its bit
     * set only when it arrives with the expected type.
     */
    public void read(TProtocol iprot) throws TException {
        TField field;
        iprot.readStructBegin();
        while (true) {
            field = iprot.readFieldBegin();
            // A header whose type is 0 ends the struct. Apart from an exception, this is the only
            // way out of the loop.
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1: // MAX_BAGS_PER_PAX
                    // A known id with an unexpected type is skipped, not stored, so the old value
                    // and bit stay as they were.
                    if (field.type == 8) {
                        this.maxBagsPerPax = iprot.readI32();
                        setMaxBagsPerPaxIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: // MIN_BAGS_PER_BOOKING
                    if (field.type == 8) {
                        this.minBagsPerBooking = iprot.readI32();
                        setMinBagsPerBookingIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3: // MAX_BAGS_PER_BOOKING
                    if (field.type == 8) {
                        this.maxBagsPerBooking = iprot.readI32();
                        setMaxBagsPerBookingIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4: // PRICE_PER_BAG
                    if (field.type == 12) {
                        // Reads into a new TCurrency rather than the existing one, so an earlier
                        // price object still held by a caller is left untouched.
                        this.pricePerBag = new TCurrency();
                        this.pricePerBag.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5: // BAG_DESCRIPTION
                    if (field.type == 11) {
                        // Replaces any earlier description; a missing field 5 leaves the old one
                        // in place.
                        this.bagDescription = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6: // BAGGAGE_SIZE
                    if (field.type == 11) {
                        this.baggageSize = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7: // MAX_BAGS_PER_ADULT
                    if (field.type == 8) {
                        this.maxBagsPerAdult = iprot.readI32();
                        setMaxBagsPerAdultIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 8: // MAX_BAGS_PER_INFANT
                    if (field.type == 8) {
                        this.maxBagsPerInfant = iprot.readI32();
                        setMaxBagsPerInfantIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 9: // MAX_BAGS_PER_CHILD
                    if (field.type == 8) {
                        this.maxBagsPerChild = iprot.readI32();
                        setMaxBagsPerChildIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 10: // BAGGAGE_ENTRY
                    if (field.type == 15) {
                        {
                            TList list = iprot.readListBegin();
                            // list.size presizes the list, and the loop reads exactly that many
                            // entries, each into a fresh TEJBaggageTypeEntry. Any list held before
                            // is replaced, not appended to.
                            this.baggageEntry = new ArrayList<TEJBaggageTypeEntry>(list.size);
                            for (int i = 0; i < list.size; ++i)
                            {
                                TEJBaggageTypeEntry entry;
                                entry = new TEJBaggageTypeEntry();
                                entry.read(iprot);
                                this.baggageEntry.add(entry);
                            }
                            // Closes the list after exactly list.size entries, matching the
                            // writeListBegin count that write emits.
                            iprot.readListEnd();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Ids outside 1 to 10 go to TProtocolUtil.skip with the header's type and are never
                // stored.
                default:
                    TProtocolUtil.skip(iprot, field.type);
            }
            // Runs after every field header other than the stop header, skipped fields included.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // validate has an empty body, so read accepts any mix of present and absent fields.
        validate();
    }

    /**
     * Writes fields in id order. The six ints go out on every call whether or not their bit is
     * set, so after a round trip through read they all come back marked set. For example, a
     * cleared object writes maxBagsPerPax as 0, and the copy read back reports isSetMaxBagsPerPax
     * true. Object fields are written only when non-null.
     */
    public void write(TProtocol oprot) throws TException {
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldBegin(MAX_BAGS_PER_PAX_FIELD_DESC);
        oprot.writeI32(this.maxBagsPerPax);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(MIN_BAGS_PER_BOOKING_FIELD_DESC);
        oprot.writeI32(this.minBagsPerBooking);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(MAX_BAGS_PER_BOOKING_FIELD_DESC);
        oprot.writeI32(this.maxBagsPerBooking);
        oprot.writeFieldEnd();
        if (this.pricePerBag != null) {
            oprot.writeFieldBegin(PRICE_PER_BAG_FIELD_DESC);
            this.pricePerBag.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.bagDescription != null) {
            oprot.writeFieldBegin(BAG_DESCRIPTION_FIELD_DESC);
            oprot.writeString(this.bagDescription);
            oprot.writeFieldEnd();
        }
        if (this.baggageSize != null) {
            oprot.writeFieldBegin(BAGGAGE_SIZE_FIELD_DESC);
            oprot.writeString(this.baggageSize);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(MAX_BAGS_PER_ADULT_FIELD_DESC);
        oprot.writeI32(this.maxBagsPerAdult);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(MAX_BAGS_PER_INFANT_FIELD_DESC);
        oprot.writeI32(this.maxBagsPerInfant);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(MAX_BAGS_PER_CHILD_FIELD_DESC);
        oprot.writeI32(this.maxBagsPerChild);
        oprot.writeFieldEnd();
        if (this.baggageEntry != null) {
            oprot.writeFieldBegin(BAGGAGE_ENTRY_FIELD_DESC);
            {
                // The list header records element type 12 and the current size, then each entry
                // writes itself; a null element throws NullPointerException at entry.write.
                oprot.writeListBegin(new TList((byte)12, this.baggageEntry.size()));
                for (TEJBaggageTypeEntry entry : this.baggageEntry)
                {
                    entry.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        // The stop header is what ends read's loop on the receiving side; without it read would
        // keep reading field headers past this struct.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        // Prints each int by its stored value whatever its bit says, so an unset field shows as a
        // number. Null object fields print as the word null, and the list prints through
        // List.toString, which calls toString on each entry.
        StringBuilder sb = new StringBuilder("TEJBaggageInfo(");

        sb.append("maxBagsPerPax:");
        sb.append(this.maxBagsPerPax);
        sb.append(", ");
        sb.append("minBagsPerBooking:");
        sb.append(this.minBagsPerBooking);
        sb.append(", ");
        sb.append("maxBagsPerBooking:");
        sb.append(this.maxBagsPerBooking);
        sb.append(", ");
        sb.append("pricePerBag:");
        if (this.pricePerBag == null) {
            sb.append("null");
        } else {
            sb.append(this.pricePerBag);
        }
        sb.append(", ");
        sb.append("bagDescription:");
        if (this.bagDescription == null) {
            sb.append("null");
        } else {
            sb.append(this.bagDescription);
        }
        sb.append(", ");
        sb.append("baggageSize:");
        if (this.baggageSize == null) {
            sb.append("null");
        } else {
            sb.append(this.baggageSize);
        }
        sb.append(", ");
        sb.append("maxBagsPerAdult:");
        sb.append(this.maxBagsPerAdult);
        sb.append(", ");
        sb.append("maxBagsPerInfant:");
        sb.append(this.maxBagsPerInfant);
        sb.append(", ");
        sb.append("maxBagsPerChild:");
        sb.append(this.maxBagsPerChild);
        sb.append(", ");
        sb.append("baggageEntry:");
        if (this.baggageEntry == null) {
            sb.append("null");
        } else {
            sb.append(this.baggageEntry);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Both read and write call this, but its body checks nothing, so neither rejects missing
     * fields.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization stores the struct through write rather than through default field
     * serialization. A TException from write becomes an IOException with the cause attached.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Nothing is sent through default field serialization; the stream holds only what
            // write emits.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Reads the same encoding that writeObject produces. A TException from read surfaces as an
     * IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // field initializers don't run during deserialization
            __isset_bit_vector = new BitSet(1);
            // No constructor of this class runs during deserialization, so read starts from Java
            // defaults (ints 0, objects null). After it, only the fields found in the stream hold
            // values.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids and names here must match the TField descriptors, the case labels in read and the
         * switch in findByThriftId; declaration order equals id order.
         */
        MAX_BAGS_PER_PAX((short)1, "maxBagsPerPax"),
        MIN_BAGS_PER_BOOKING((short)2, "minBagsPerBooking"),
        MAX_BAGS_PER_BOOKING((short)3, "maxBagsPerBooking"),
        PRICE_PER_BAG((short)4, "pricePerBag"),
        BAG_DESCRIPTION((short)5, "bagDescription"),
        BAGGAGE_SIZE((short)6, "baggageSize"),
        MAX_BAGS_PER_ADULT((short)7, "maxBagsPerAdult"),
        MAX_BAGS_PER_INFANT((short)8, "maxBagsPerInfant"),
        MAX_BAGS_PER_CHILD((short)9, "maxBagsPerChild"),
        BAGGAGE_ENTRY((short)10, "baggageEntry");

        /**
         * Built once when the enum initializes, with one entry per constant keyed by getFieldName;
         * lookups are exact and case-sensitive.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /** Find the _Fields constant that matches fieldId, or null if its not found. */
        public static _Fields findByThriftId(int fieldId) {
            // A switch, not a map, so each id must be kept in step with the constants above by
            // hand.
            switch (fieldId)
            {
            case 1:
                return MAX_BAGS_PER_PAX;
            case 2:
                return MIN_BAGS_PER_BOOKING;
            case 3:
                return MAX_BAGS_PER_BOOKING;
            case 4:
                return PRICE_PER_BAG;
            case 5:
                return BAG_DESCRIPTION;
            case 6:
                return BAGGAGE_SIZE;
            case 7:
                return MAX_BAGS_PER_ADULT;
            case 8:
                return MAX_BAGS_PER_INFANT;
            case 9:
                return MAX_BAGS_PER_CHILD;
            case 10:
                return BAGGAGE_ENTRY;
            default:
                return null;
            }
        }

        /** Find the _Fields constant that matches fieldId, throwing an exception if it is not found. */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            // For example, id 11 gives IllegalArgumentException with the message "Field 11 doesn't
            // exist!".
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /** Find the _Fields constant that matches name, or null if its not found. */
        public static _Fields findByName(String name) {
            // Unknown names give null, and so does a null name, since HashMap allows looking up a
            // null key.
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        /**
         * Each constant stores its wire id and its field name; both are final and fixed at
         * declaration.
         */
        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * The id that read's case labels and the TField descriptors use for this field.
         */
        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }
}
