/*
 * Holds the data for one seat and converts it to and from a Thrift protocol stream. Reference
 * fields count as present when they are non-null. The primitive available flag keeps its presence
 * in a one-bit BitSet, which the setters, read and the copy constructor keep in step. read walks
 * the incoming fields by numeric id and skips unknown or mistyped ones, while write emits each
 * present field under the ids in the static descriptors and then a stop marker. Java serialization
 * goes through these same two methods using the compact protocol. The nested _Fields enum lets
 * generic code reach fields by id or name through getFieldValue, setFieldValue and isSet.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TCompactProtocol;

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

import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Information for a specific seat
 */
public class TSeat implements Serializable, Cloneable, TBase<TSeat, TSeat._Fields> {
    /**
     * Struct header passed to writeStructBegin at the start of write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TSeat");

    /**
     * Each descriptor pairs a field name with its Thrift wire type and id: type 11 is string, 8 is
     * i32 (used for the enums), 12 is a nested struct, 2 is bool and 15 is list. The ids 1 to 9
     * must match the case labels in read and the _Fields constants, or the two sides will misread
     * each other's fields.
     */
    private static final TField NUMBER_FIELD_DESC = new TField("number", (byte)11, (short)1);
    private static final TField SEAT_TYPE_FIELD_DESC = new TField("seatType", (byte)8, (short)2);
    private static final TField FEE_FIELD_DESC = new TField("fee", (byte)12, (short)3);
    private static final TField AVAILABLE_FIELD_DESC = new TField("available", (byte)2, (short)4);
    private static final TField SEAT_GROUP_FIELD_DESC = new TField("seatGroup", (byte)8, (short)5);
    private static final TField ROW_LETTER_FIELD_DESC = new TField("rowLetter", (byte)11, (short)6);
    private static final TField SEAT_RESTRICTIONS_FIELD_DESC = new TField("seatRestrictions", (byte)15, (short)7);
    private static final TField SEAT_TAG_FIELD_DESC = new TField("seatTag", (byte)11, (short)8);
    private static final TField SEAT_BAND_FIELD_DESC = new TField("seatBand", (byte)11, (short)9);

    /**
     * Bit position of available's presence flag. The available accessors address bit 0 directly,
     * so this constant and those calls must stay equal.
     */
    private static final int __AVAILABLE_ISSET_ID = 0;
    // Tracks whether the primitive "available" field has been set
    private BitSet __isset_bit_vector = new BitSet(1);

    /**
     * Counts as present when non-null, like every reference field here, so unsetting it just means
     * storing null.
     */
    private String number;
    /**
     * 
     * @see TSeatType
     */
    private TSeatType seatType;
    /**
     * Nested struct that is read and written through its own read and write calls rather than
     * inline.
     */
    private TCurrency fee;
    /**
     * Defaults to false. Whether that false was assigned or is only the default can be seen only
     * through bit 0 of __isset_bit_vector.
     */
    private boolean available;
    /**
     * 
     * @see TSeatGroup
     */
    private TSeatGroup seatGroup;
    /**
     * Seat row letter
     */
    private String rowLetter;
    /**
     * 
     * @see TSeatRestriction
     */
    private List<TSeatRestriction> seatRestrictions;
    /**
     * Field id 8. Like the other reference fields, write leaves it out of the stream when it is
     * null.
     */
    private String seatTag;
    /**
     * Seat band, may be null
     */
    private String seatBand;
    /**
     * Read-only map from each field constant to its name, requirement and value type, iterated in
     * enum order because the backing map is an EnumMap.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // The raw EnumMap is filled first and wrapped unmodifiable only once it is complete.
        // Requirement type 3 gives every field the default requirement level. Enums are described
        // by value type 16 with their class, and the restrictions list is described as a list of
        // that enum.
        Map tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.NUMBER, new FieldMetaData("number", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.SEAT_TYPE, new FieldMetaData("seatType", (byte)3, new EnumMetaData((byte)16, TSeatType.class)));
        tmpMap.put(_Fields.FEE, new FieldMetaData("fee", (byte)3, new StructMetaData((byte)12, TCurrency.class)));
        tmpMap.put(_Fields.AVAILABLE, new FieldMetaData("available", (byte)3, new FieldValueMetaData((byte)2)));
        tmpMap.put(_Fields.SEAT_GROUP, new FieldMetaData("seatGroup", (byte)3, new EnumMetaData((byte)16, TSeatGroup.class)));
        tmpMap.put(_Fields.ROW_LETTER, new FieldMetaData("rowLetter", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.SEAT_RESTRICTIONS, new FieldMetaData("seatRestrictions", (byte)3, new ListMetaData((byte)15, new EnumMetaData((byte)16, TSeatRestriction.class))));
        tmpMap.put(_Fields.SEAT_TAG, new FieldMetaData("seatTag", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.SEAT_BAND, new FieldMetaData("seatBand", (byte)3, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under TSeat.class so Thrift metadata lookups can find it from the
        // class alone.
        FieldMetaData.addStructMetaDataMap(TSeat.class, metaDataMap);
    }

    /**
     * Leaves every reference field null and the available bit clear, so isSet reports no field
     * present.
     */
    public TSeat() {
    }

    /**
     * Copy constructor behind deepCopy. Strings and enum constants are shared because they are
     * immutable. fee is rebuilt through TCurrency's copy constructor, and the restrictions list is
     * copied into a new ArrayList, so adding to or removing from one copy's list leaves the
     * other's alone.
     */
    public TSeat(TSeat other) {
        // Presence of available is copied as bits first. Its value is copied further down without
        // a check, because a primitive has no null to test.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetNumber()) {
            this.number = other.number;
        }
        if (other.isSetSeatType()) {
            this.seatType = other.seatType;
        }
        if (other.isSetFee()) {
            // A new TCurrency object is built from the other's fee, so the two seats do not hold
            // the same fee reference.
            this.fee = new TCurrency(other.fee);
        }
        this.available = other.available;
        if (other.isSetSeatGroup()) {
            this.seatGroup = other.seatGroup;
        }
        if (other.isSetRowLetter()) {
            this.rowLetter = other.rowLetter;
        }
        if (other.isSetSeatRestrictions()) {
            // The elements are enum constants, so copying the references gives an independent list
            // with the same content. An empty source list yields an empty list that still counts
            // as present.
            ArrayList __this__seatRestrictions = new ArrayList();
            for (TSeatRestriction other_element : other.seatRestrictions) {
                __this__seatRestrictions.add(other_element);
            }
            this.seatRestrictions = __this__seatRestrictions;
        }
        if (other.isSetSeatTag()) {
            this.seatTag = other.seatTag;
        }
        if (other.isSetSeatBand()) {
            this.seatBand = other.seatBand;
        }
    }

    /**
     * Every argument is stored as given, nulls included, so a null argument leaves that field
     * unset, while available is always marked present. The fee object and the restrictions list
     * are kept by reference, not copied, so the caller's later changes to them show up in this
     * seat.
     */
    public TSeat(String number, TSeatType seatType, TCurrency fee, boolean available, TSeatGroup seatGroup, String rowLetter, List<TSeatRestriction> seatRestrictions, String seatTag, String seatBand) {
        this();
        this.number = number;
        this.seatType = seatType;
        this.fee = fee;
        this.available = available;
        this.setAvailableIsSet(true);
        this.seatGroup = seatGroup;
        this.rowLetter = rowLetter;
        this.seatRestrictions = seatRestrictions;
        this.seatTag = seatTag;
        this.seatBand = seatBand;
    }

    @Override
    public TSeat deepCopy() {
        // Returns an independent seat through the copy constructor; that constructor shows which
        // parts are shared.
        return new TSeat(this);
    }

    /**
     * Returns the object to the state left by the no-argument constructor: every reference null,
     * and available false with its presence flag cleared.
     */
    public void clear() {
        this.number = null;
        this.seatType = null;
        this.fee = null;
        this.setAvailableIsSet(false);
        this.available = false;
        this.seatGroup = null;
        this.rowLetter = null;
        this.seatRestrictions = null;
        this.seatTag = null;
        this.seatBand = null;
    }

    public String getNumber() {
        return this.number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void unsetNumber() {
        this.number = null;
    }

    public boolean isSetNumber() {
        return this.number != null;
    }

    /**
     * Passing false clears the field. Passing true does nothing, because presence here is just a
     * non-null value and there is no value to supply. Every reference field's setXIsSet follows
     * this pattern.
     */
    public void setNumberIsSet(boolean value) {
        if (!value) {
            this.number = null;
        }
    }

    /**
     * 
     * @see TSeatType
     */
    public TSeatType getSeatType() {
        return this.seatType;
    }

    /**
     * 
     * @see TSeatType
     */
    public void setSeatType(TSeatType seatType) {
        this.seatType = seatType;
    }

    public void unsetSeatType() {
        this.seatType = null;
    }

    public boolean isSetSeatType() {
        return this.seatType != null;
    }

    public void setSeatTypeIsSet(boolean value) {
        if (!value) {
            this.seatType = null;
        }
    }

    public TCurrency getFee() {
        return this.fee;
    }

    public void setFee(TCurrency fee) {
        this.fee = fee;
    }

    public void unsetFee() {
        this.fee = null;
    }

    public boolean isSetFee() {
        return this.fee != null;
    }

    public void setFeeIsSet(boolean value) {
        if (!value) {
            this.fee = null;
        }
    }

    public boolean isAvailable() {
        return this.available;
    }

    /**
     * Also flags available as present. As a result, setAvailable(false) differs from never setting
     * it in isSetAvailable and compareTo, though not in equals.
     */
    public void setAvailable(boolean available) {
        this.available = available;
        this.setAvailableIsSet(true);
    }

    /**
     * Clears only the presence flag. The stored boolean keeps its last value, and that value is
     * still what isAvailable returns and what write sends.
     */
    public void unsetAvailable() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetAvailable() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Unlike the reference fields' setXIsSet methods, true here does mark the field present,
     * because the flag is kept apart from the value.
     */
    public void setAvailableIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * 
     * @see TSeatGroup
     */
    public TSeatGroup getSeatGroup() {
        return this.seatGroup;
    }

    /**
     * 
     * @see TSeatGroup
     */
    public void setSeatGroup(TSeatGroup seatGroup) {
        this.seatGroup = seatGroup;
    }

    public void unsetSeatGroup() {
        this.seatGroup = null;
    }

    public boolean isSetSeatGroup() {
        return this.seatGroup != null;
    }

    public void setSeatGroupIsSet(boolean value) {
        if (!value) {
            this.seatGroup = null;
        }
    }

    public String getRowLetter() {
        return this.rowLetter;
    }

    public void setRowLetter(String rowLetter) {
        this.rowLetter = rowLetter;
    }

    public void unsetRowLetter() {
        this.rowLetter = null;
    }

    public boolean isSetRowLetter() {
        return this.rowLetter != null;
    }

    public void setRowLetterIsSet(boolean value) {
        if (!value) {
            this.rowLetter = null;
        }
    }

    /**
     * A null list counts as size 0, so size alone cannot tell an absent list from an empty one;
     * isSetSeatRestrictions can.
     */
    public int getSeatRestrictionsSize() {
        return this.seatRestrictions == null ? 0 : this.seatRestrictions.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check
     * before iterating.
     */
    public Iterator<TSeatRestriction> getSeatRestrictionsIterator() {
        return this.seatRestrictions == null ? null : this.seatRestrictions.iterator();
    }

    /**
     * Creates the list on the first add, which also makes the field present. Later adds append,
     * duplicates included.
     */
    public void addToSeatRestrictions(TSeatRestriction elem) {
        if (this.seatRestrictions == null) {
            this.seatRestrictions = new ArrayList();
        }
        this.seatRestrictions.add(elem);
    }

    /**
     * 
     * @see TSeatRestriction
     */
    public List<TSeatRestriction> getSeatRestrictions() {
        // Returns the live list, not a copy, so a caller's changes alter this seat and what write
        // emits.
        return this.seatRestrictions;
    }

    /**
     * 
     * @see TSeatRestriction
     */
    public void setSeatRestrictions(List<TSeatRestriction> seatRestrictions) {
        // Stores the caller's list reference as is; passing null unsets the field.
        this.seatRestrictions = seatRestrictions;
    }

    public void unsetSeatRestrictions() {
        this.seatRestrictions = null;
    }

    public boolean isSetSeatRestrictions() {
        return this.seatRestrictions != null;
    }

    public void setSeatRestrictionsIsSet(boolean value) {
        if (!value) {
            this.seatRestrictions = null;
        }
    }

    public String getSeatTag() {
        return this.seatTag;
    }

    public void setSeatTag(String seatTag) {
        this.seatTag = seatTag;
    }

    public void unsetSeatTag() {
        this.seatTag = null;
    }

    public boolean isSetSeatTag() {
        return this.seatTag != null;
    }

    public void setSeatTagIsSet(boolean value) {
        if (!value) {
            this.seatTag = null;
        }
    }

    public String getSeatBand() {
        return this.seatBand;
    }

    public void setSeatBand(String seatBand) {
        this.seatBand = seatBand;
    }

    public void unsetSeatBand() {
        this.seatBand = null;
    }

    public boolean isSetSeatBand() {
        return this.seatBand != null;
    }

    public void setSeatBandIsSet(boolean value) {
        if (!value) {
            this.seatBand = null;
        }
    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field, and any other value is cast
     * to the field's type, so a value of the wrong type throws ClassCastException. The list for
     * SEAT_RESTRICTIONS is stored without checking its elements.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case NUMBER: {
                if (value == null) {
                    this.unsetNumber();
                    break;
                }
                this.setNumber((String)value);
                break;
            }
            case SEAT_TYPE: {
                if (value == null) {
                    this.unsetSeatType();
                    break;
                }
                this.setSeatType((TSeatType)value);
                break;
            }
            case FEE: {
                if (value == null) {
                    this.unsetFee();
                    break;
                }
                this.setFee((TCurrency)value);
                break;
            }
            case AVAILABLE: {
                // For AVAILABLE, null clears only the presence bit and leaves the old boolean in
                // place.
                if (value == null) {
                    this.unsetAvailable();
                    break;
                }
                this.setAvailable((Boolean)value);
                break;
            }
            case SEAT_GROUP: {
                if (value == null) {
                    this.unsetSeatGroup();
                    break;
                }
                this.setSeatGroup((TSeatGroup)value);
                break;
            }
            case ROW_LETTER: {
                if (value == null) {
                    this.unsetRowLetter();
                    break;
                }
                this.setRowLetter((String)value);
                break;
            }
            case SEAT_RESTRICTIONS: {
                if (value == null) {
                    this.unsetSeatRestrictions();
                    break;
                }
                this.setSeatRestrictions((List)value);
                break;
            }
            case SEAT_TAG: {
                if (value == null) {
                    this.unsetSeatTag();
                    break;
                }
                this.setSeatTag((String)value);
                break;
            }
            case SEAT_BAND: {
                if (value == null) {
                    this.unsetSeatBand();
                    break;
                }
                this.setSeatBand((String)value);
            }
        }
    }

    /**
     * Generic getter. Reference fields come back as stored, null when unset. AVAILABLE is boxed
     * from the primitive even when its presence bit is clear, so the result does not show whether
     * it was set.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case NUMBER: {
                return this.getNumber();
            }
            case SEAT_TYPE: {
                return this.getSeatType();
            }
            case FEE: {
                return this.getFee();
            }
            case AVAILABLE: {
                return new Boolean(this.isAvailable());
            }
            case SEAT_GROUP: {
                return this.getSeatGroup();
            }
            case ROW_LETTER: {
                return this.getRowLetter();
            }
            case SEAT_RESTRICTIONS: {
                return this.getSeatRestrictions();
            }
            case SEAT_TAG: {
                return this.getSeatTag();
            }
            case SEAT_BAND: {
                return this.getSeatBand();
            }
        }
        throw new IllegalStateException();
    }

    /**
     * Routes presence checks by field, rejecting a null field with IllegalArgumentException before
     * the switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case NUMBER: {
                return this.isSetNumber();
            }
            case SEAT_TYPE: {
                return this.isSetSeatType();
            }
            case FEE: {
                return this.isSetFee();
            }
            case AVAILABLE: {
                return this.isSetAvailable();
            }
            case SEAT_GROUP: {
                return this.isSetSeatGroup();
            }
            case ROW_LETTER: {
                return this.isSetRowLetter();
            }
            case SEAT_RESTRICTIONS: {
                return this.isSetSeatRestrictions();
            }
            case SEAT_TAG: {
                return this.isSetSeatTag();
            }
            case SEAT_BAND: {
                return this.isSetSeatBand();
            }
        }
        // Reached only if a _Fields constant has no case above.
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Only TSeat instances can be equal; null and every other type give false.
        if (that == null) {
            return false;
        }
        if (that instanceof TSeat) {
            return this.equals((TSeat)that);
        }
        return false;
    }

    /**
     * Walks the fields in id order. Two absent values match, one absent and one present value
     * fail, and two present values are compared with equals. The first difference returns false.
     */
    public boolean equals(TSeat that) {
        if (that == null) {
            return false;
        }
        boolean this_present_number = this.isSetNumber();
        boolean that_present_number = that.isSetNumber();
        if (this_present_number || that_present_number) {
            if (!this_present_number || !that_present_number) {
                return false;
            }
            // Compared with String.equals, so case and surrounding spaces matter.
            if (!this.number.equals(that.number)) {
                return false;
            }
        }
        boolean this_present_seatType = this.isSetSeatType();
        boolean that_present_seatType = that.isSetSeatType();
        if (this_present_seatType || that_present_seatType) {
            if (!this_present_seatType || !that_present_seatType) {
                return false;
            }
            if (!this.seatType.equals(that.seatType)) {
                return false;
            }
        }
        boolean this_present_fee = this.isSetFee();
        boolean that_present_fee = that.isSetFee();
        if (this_present_fee || that_present_fee) {
            if (!this_present_fee || !that_present_fee) {
                return false;
            }
            if (!this.fee.equals(that.fee)) {
                return false;
            }
        }
        // available is treated as always present here, so its presence bit is ignored. For
        // example, a fresh seat and one given setAvailable(false) both hold false and compare
        // equal.
        boolean this_present_available = true;
        boolean that_present_available = true;
        if (this_present_available || that_present_available) {
            if (!this_present_available || !that_present_available) {
                return false;
            }
            if (this.available != that.available) {
                return false;
            }
        }
        boolean this_present_seatGroup = this.isSetSeatGroup();
        boolean that_present_seatGroup = that.isSetSeatGroup();
        if (this_present_seatGroup || that_present_seatGroup) {
            if (!this_present_seatGroup || !that_present_seatGroup) {
                return false;
            }
            if (!this.seatGroup.equals(that.seatGroup)) {
                return false;
            }
        }
        boolean this_present_rowLetter = this.isSetRowLetter();
        boolean that_present_rowLetter = that.isSetRowLetter();
        if (this_present_rowLetter || that_present_rowLetter) {
            if (!this_present_rowLetter || !that_present_rowLetter) {
                return false;
            }
            if (!this.rowLetter.equals(that.rowLetter)) {
                return false;
            }
        }
        boolean this_present_seatRestrictions = this.isSetSeatRestrictions();
        boolean that_present_seatRestrictions = that.isSetSeatRestrictions();
        if (this_present_seatRestrictions || that_present_seatRestrictions) {
            if (!this_present_seatRestrictions || !that_present_seatRestrictions) {
                return false;
            }
            // List equality checks elements pairwise in order, so the same restrictions in a
            // different order are unequal.
            if (!this.seatRestrictions.equals(that.seatRestrictions)) {
                return false;
            }
        }
        boolean this_present_seatTag = this.isSetSeatTag();
        boolean that_present_seatTag = that.isSetSeatTag();
        if (this_present_seatTag || that_present_seatTag) {
            if (!this_present_seatTag || !that_present_seatTag) {
                return false;
            }
            if (!this.seatTag.equals(that.seatTag)) {
                return false;
            }
        }
        boolean this_present_seatBand = this.isSetSeatBand();
        boolean that_present_seatBand = that.isSetSeatBand();
        if (this_present_seatBand || that_present_seatBand) {
            if (!this_present_seatBand || !that_present_seatBand) {
                return false;
            }
            if (!this.seatBand.equals(that.seatBand)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders the fields one by one in id order. For each field, presence is compared first, and
     * unset sorts before set because false sorts before true; the values are compared only when
     * both are set. For example, if this seat has no number and other has one, false compared with
     * true gives -1 and this seat sorts first, whatever the later fields hold.
     */
    @Override
    public int compareTo(TSeat other) {
        int lastComparison;
        // Objects of different runtime classes, such as a subclass, are ordered by class name
        // instead of content.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }
        lastComparison = Boolean.valueOf(this.isSetNumber()).compareTo(Boolean.valueOf(other.isSetNumber()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Reached only when both sides have a number, because the presence comparison just above
        // returned 0.
        if (this.isSetNumber() && (lastComparison = TBaseHelper.compareTo(this.number, other.number)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(this.isSetSeatType()).compareTo(Boolean.valueOf(other.isSetSeatType()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetSeatType() && (lastComparison = TBaseHelper.compareTo(this.seatType, other.seatType)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(this.isSetFee()).compareTo(Boolean.valueOf(other.isSetFee()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetFee() && (lastComparison = TBaseHelper.compareTo(this.fee, other.fee)) != 0) {
            return lastComparison;
        }
        // Unlike equals, available's presence bit matters here, so a seat that never set available
        // sorts before one given setAvailable(false).
        lastComparison = Boolean.valueOf(this.isSetAvailable()).compareTo(Boolean.valueOf(other.isSetAvailable()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetAvailable() && (lastComparison = TBaseHelper.compareTo(this.available, other.available)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(this.isSetSeatGroup()).compareTo(Boolean.valueOf(other.isSetSeatGroup()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetSeatGroup() && (lastComparison = TBaseHelper.compareTo(this.seatGroup, other.seatGroup)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(this.isSetRowLetter()).compareTo(Boolean.valueOf(other.isSetRowLetter()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetRowLetter() && (lastComparison = TBaseHelper.compareTo(this.rowLetter, other.rowLetter)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(this.isSetSeatRestrictions()).compareTo(Boolean.valueOf(other.isSetSeatRestrictions()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetSeatRestrictions() && (lastComparison = TBaseHelper.compareTo(this.seatRestrictions, other.seatRestrictions)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(this.isSetSeatTag()).compareTo(Boolean.valueOf(other.isSetSeatTag()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetSeatTag() && (lastComparison = TBaseHelper.compareTo(this.seatTag, other.seatTag)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(this.isSetSeatBand()).compareTo(Boolean.valueOf(other.isSetSeatBand()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetSeatBand() && (lastComparison = TBaseHelper.compareTo(this.seatBand, other.seatBand)) != 0) {
            return lastComparison;
        }
        return 0;
    }

    /**
     * Maps a wire field id to its constant, or to null for any id outside 1 to 9.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Fills this object from the protocol. Fields absent from the stream keep their current
     * values, so reading into a reused object mixes old and new data unless clear is called first.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        TField field;
        // Read fields until the STOP marker (type 0)
        while ((field = iprot.readFieldBegin()).type != 0) {
            // Each known id is accepted only with its expected wire type. A mismatched type is
            // skipped, and so is any unknown id, so streams carrying extra fields still decode.
            switch (field.id) {
                case 1: {
                    if (field.type == 11) {
                        this.number = iprot.readString();
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                }
                case 2: {
                    if (field.type == 8) {
                        // Enum values travel as their i32 number and are mapped back to a constant
                        // through findByValue.
                        this.seatType = TSeatType.findByValue(iprot.readI32());
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                }
                case 3: {
                    if (field.type == 12) {
                        this.fee = new TCurrency();
                        this.fee.read(iprot);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                }
                case 4: {
                    // The presence bit is set only when field 4 arrives as a bool; otherwise
                    // available keeps its earlier value and flag.
                    if (field.type == 2) {
                        this.available = iprot.readBool();
                        this.setAvailableIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                }
                case 5: {
                    if (field.type == 8) {
                        this.seatGroup = TSeatGroup.findByValue(iprot.readI32());
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                }
                case 6: {
                    if (field.type == 11) {
                        this.rowLetter = iprot.readString();
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                }
                case 7: {
                    if (field.type == 15) {
                        // The list header gives the element count. The list is presized to that
                        // count and filled with exactly that many i32 enum values, in stream
                        // order.
                        TList list = iprot.readListBegin();
                        this.seatRestrictions = new ArrayList(list.size);
                        for (int i = 0; i < list.size; ++i) {
                            TSeatRestriction restriction = TSeatRestriction.findByValue(iprot.readI32());
                            this.seatRestrictions.add(restriction);
                        }
                        iprot.readListEnd();
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                }
                case 8: {
                    if (field.type == 11) {
                        this.seatTag = iprot.readString();
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                }
                case 9: {
                    if (field.type == 11) {
                        this.seatBand = iprot.readString();
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                }
                default: {
                    TProtocolUtil.skip(iprot, field.type);
                }
            }
            // readFieldEnd is called after every field, skipped ones included, so the protocol
            // stays in step.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // Runs only after the whole struct has been consumed. Its body is empty, so no combination
        // of fields is rejected.
        this.validate();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Emits only the non-null reference fields, in id order, followed by the stop marker that
        // read's loop waits for.
        this.validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.number != null) {
            oprot.writeFieldBegin(NUMBER_FIELD_DESC);
            oprot.writeString(this.number);
            oprot.writeFieldEnd();
        }
        if (this.seatType != null) {
            oprot.writeFieldBegin(SEAT_TYPE_FIELD_DESC);
            oprot.writeI32(this.seatType.getValue());
            oprot.writeFieldEnd();
        }
        if (this.fee != null) {
            oprot.writeFieldBegin(FEE_FIELD_DESC);
            this.fee.write(oprot);
            oprot.writeFieldEnd();
        }
        // available is written every time, even when its presence bit is clear, so a reader always
        // receives a value and sets its own presence bit.
        oprot.writeFieldBegin(AVAILABLE_FIELD_DESC);
        oprot.writeBool(this.available);
        oprot.writeFieldEnd();
        if (this.seatGroup != null) {
            oprot.writeFieldBegin(SEAT_GROUP_FIELD_DESC);
            oprot.writeI32(this.seatGroup.getValue());
            oprot.writeFieldEnd();
        }
        if (this.rowLetter != null) {
            oprot.writeFieldBegin(ROW_LETTER_FIELD_DESC);
            oprot.writeString(this.rowLetter);
            oprot.writeFieldEnd();
        }
        if (this.seatRestrictions != null) {
            oprot.writeFieldBegin(SEAT_RESTRICTIONS_FIELD_DESC);
            // The list header declares element type 8 (i32) and the current size, and each
            // restriction is then written as its numeric value.
            oprot.writeListBegin(new TList((byte)8, this.seatRestrictions.size()));
            for (TSeatRestriction restriction : this.seatRestrictions) {
                oprot.writeI32(restriction.getValue());
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.seatTag != null) {
            oprot.writeFieldBegin(SEAT_TAG_FIELD_DESC);
            oprot.writeString(this.seatTag);
            oprot.writeFieldEnd();
        }
        if (this.seatBand != null) {
            oprot.writeFieldBegin(SEAT_BAND_FIELD_DESC);
            oprot.writeString(this.seatBand);
            oprot.writeFieldEnd();
        }
        // Ends the field sequence; read's loop stops when it meets this type-0 marker.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        // Prints every field in id order as name:value. Absent references print as "null", and
        // available prints as its raw boolean whatever its presence bit; fee and the restrictions
        // list use their own toString.
        StringBuilder sb = new StringBuilder("TSeat(");
        sb.append("number:");
        if (this.number == null) {
            sb.append("null");
        } else {
            sb.append(this.number);
        }
        sb.append(", ");
        sb.append("seatType:");
        if (this.seatType == null) {
            sb.append("null");
        } else {
            sb.append(this.seatType);
        }
        sb.append(", ");
        sb.append("fee:");
        if (this.fee == null) {
            sb.append("null");
        } else {
            sb.append(this.fee);
        }
        sb.append(", ");
        sb.append("available:");
        sb.append(this.available);
        sb.append(", ");
        sb.append("seatGroup:");
        if (this.seatGroup == null) {
            sb.append("null");
        } else {
            sb.append(this.seatGroup);
        }
        sb.append(", ");
        sb.append("rowLetter:");
        if (this.rowLetter == null) {
            sb.append("null");
        } else {
            sb.append(this.rowLetter);
        }
        sb.append(", ");
        sb.append("seatRestrictions:");
        if (this.seatRestrictions == null) {
            sb.append("null");
        } else {
            sb.append(this.seatRestrictions);
        }
        sb.append(", ");
        sb.append("seatTag:");
        if (this.seatTag == null) {
            sb.append("null");
        } else {
            sb.append(this.seatTag);
        }
        sb.append(", ");
        sb.append("seatBand:");
        if (this.seatBand == null) {
            sb.append("null");
        } else {
            sb.append(this.seatBand);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Called by both read and write. It holds no checks, so any mix of present and absent fields
     * passes.
     */
    public void validate() throws TException {
    }

    // Java serialization is delegated to the Thrift protocol
    private void writeObject(ObjectOutputStream out) throws IOException {
        // Serializes this object by writing its Thrift compact encoding straight into the Java
        // object stream. A protocol failure surfaces as an IOException with the TException as its
        // cause.
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        }
        catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run the field initializers of a Serializable class, so
            // the BitSet has to be created here before read can set the available bit. All other
            // state comes from the compact-encoded fields.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        }
        catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * One constant per field, each carrying its wire id and name, used by the generic accessors
     * and the metadata map.
     */
    public static enum _Fields implements TFieldIdEnum
    {
        NUMBER((short)1, "number"),
        SEAT_TYPE((short)2, "seatType"),
        FEE((short)3, "fee"),
        AVAILABLE((short)4, "available"),
        SEAT_GROUP((short)5, "seatGroup"),
        ROW_LETTER((short)6, "rowLetter"),
        SEAT_RESTRICTIONS((short)7, "seatRestrictions"),
        SEAT_TAG((short)8, "seatTag"),
        SEAT_BAND((short)9, "seatBand");

        /**
         * Index from name to constant, filled once by the static block at the end of the enum.
         */
        private static final Map<String, _Fields> byName;
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Switches on ids 1 to 9; any other id yields null rather than an exception.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: {
                    return NUMBER;
                }
                case 2: {
                    return SEAT_TYPE;
                }
                case 3: {
                    return FEE;
                }
                case 4: {
                    return AVAILABLE;
                }
                case 5: {
                    return SEAT_GROUP;
                }
                case 6: {
                    return ROW_LETTER;
                }
                case 7: {
                    return SEAT_RESTRICTIONS;
                }
                case 8: {
                    return SEAT_TAG;
                }
                case 9: {
                    return SEAT_BAND;
                }
            }
            return null;
        }

        /**
         * Same lookup as findByThriftId, but an unknown id throws IllegalArgumentException naming
         * the id; for example, 10 gives "Field 10 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = _Fields.findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Exact, case-sensitive match on names such as "seatType"; an unknown name gives null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Enum constants are created before later static initializers run, so by this point
            // every constant exists and is indexed under its field name.
            byName = new HashMap();
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
    }

}
