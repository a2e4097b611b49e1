/*
 * Holds a sports-equipment configuration as an Apache Thrift struct: two integer per-booking
 * limits, two lists of equipment items and two currency prices, each with a field id from 1 to 6.
 * The two integers cannot be null, so a two-bit BitSet records whether each was assigned; the four
 * object fields count as set whenever they are non-null. read and write move the struct through
 * any TProtocol, and Java serialization reuses them with the compact protocol. equals, compareTo,
 * deepCopy and the generic field accessors all work through the _Fields enum and the same
 * per-field set flags.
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

public class TEJSportsEquipmentInfo implements Serializable, Cloneable, TBase<TEJSportsEquipmentInfo, TEJSportsEquipmentInfo._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("TEJSportsEquipmentInfo");
    /**
     * Type code 8 is Thrift's i32, 15 is a list and 12 is a struct; these ids and types must match
     * the cases in read, or fields written here will be skipped when read back.
     */
    private static final TField MAX_ITEMS_PER_BOOKING_FIELD_DESC = new TField("maxItemsPerBooking", (byte) 8, (short) 1);
    private static final TField MAX_LARGE_ITEMS_PER_BOOKING_FIELD_DESC = new TField("maxLargeItemsPerBooking", (byte) 8, (short) 2);
    private static final TField SMALL_ITEMS_FIELD_DESC = new TField("smallItems", (byte) 15, (short) 3);
    private static final TField LARGE_ITEMS_FIELD_DESC = new TField("largeItems", (byte) 15, (short) 4);
    private static final TField SMALL_ITEM_PRICE_FIELD_DESC = new TField("smallItemPrice", (byte) 12, (short) 5);
    private static final TField LARGE_ITEM_PRICE_FIELD_DESC = new TField("largeItemPrice", (byte) 12, (short) 6);
    /**
     * Filled once in the static block below with each field's name, requirement and type, keyed by
     * _Fields, and wrapped so callers cannot change it.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private static final int __MAXITEMSPERBOOKING_ISSET_ID = 0;
    private static final int __MAXLARGEITEMSPERBOOKING_ISSET_ID = 1;
    /**
     * Bit 0 is set when maxItemsPerBooking was assigned and bit 1 when maxLargeItemsPerBooking
     * was; without it an unassigned int could not be told apart from an explicit 0.
     */
    private BitSet __isset_bit_vector;
    private int maxItemsPerBooking;
    private int maxLargeItemsPerBooking;
    /**
     * A null list means the field is unset, while an empty list counts as set and is still written
     * as a zero-length list.
     */
    private List<TEJSportsEquipmentItem> smallItems;
    private List<TEJSportsEquipmentItem> largeItems;
    private TCurrency smallItemPrice;
    private TCurrency largeItemPrice;

    /**
     * Starts with both int flags clear, all object fields null and both ints 0.
     */
    public TEJSportsEquipmentInfo() {
        this.__isset_bit_vector = new BitSet(2);
    }

    /**
     * Builds a deep copy: the int values and their flags are copied directly, and each list and
     * currency is rebuilt so the copy shares no mutable objects with other.
     */
    public TEJSportsEquipmentInfo(TEJSportsEquipmentInfo other) {
        this.__isset_bit_vector = new BitSet(2);
        // Clearing and then OR-ing in the other vector gives this object exactly the other's flag
        // bits.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.maxItemsPerBooking = other.maxItemsPerBooking;
        this.maxLargeItemsPerBooking = other.maxLargeItemsPerBooking;
        List item;
        TEJSportsEquipmentItem other_element;
        // Each element gets its own copy, so later edits to an item in either struct do not show
        // up in the other.
        if (other.isSetSmallItems()) {
            item = new ArrayList();
            Iterator iterator = other.smallItems.iterator();

            while(iterator.hasNext()) {
                other_element = (TEJSportsEquipmentItem)iterator.next();
                item.add(new TEJSportsEquipmentItem(other_element));
            }

            this.smallItems = item;
        }

        if (other.isSetLargeItems()) {
            item = new ArrayList();
            Iterator iterator = other.largeItems.iterator();

            while(iterator.hasNext()) {
                other_element = (TEJSportsEquipmentItem)iterator.next();
                item.add(new TEJSportsEquipmentItem(other_element));
            }

            this.largeItems = item;
        }

        if (other.isSetSmallItemPrice()) {
            this.smallItemPrice = new TCurrency(other.smallItemPrice);
        }

        if (other.isSetLargeItemPrice()) {
            this.largeItemPrice = new TCurrency(other.largeItemPrice);
        }

    }

    /**
     * Marks both ints as set, but stores the given lists and currencies by reference, so later
     * changes the caller makes to them also change this struct; passing null leaves that field
     * unset.
     */
    public TEJSportsEquipmentInfo(int maxItemsPerBooking, int maxLargeItemsPerBooking, List<TEJSportsEquipmentItem> smallItems, List<TEJSportsEquipmentItem> largeItems, TCurrency smallItemPrice, TCurrency largeItemPrice) {
        this();
        this.maxItemsPerBooking = maxItemsPerBooking;
        this.setMaxItemsPerBookingIsSet(true);
        this.maxLargeItemsPerBooking = maxLargeItemsPerBooking;
        this.setMaxLargeItemsPerBookingIsSet(true);
        this.smallItems = smallItems;
        this.largeItems = largeItems;
        this.smallItemPrice = smallItemPrice;
        this.largeItemPrice = largeItemPrice;
    }

    /**
     * Delegates to the copy constructor, so the result owns its own lists, items and currencies.
     */
    public TEJSportsEquipmentInfo deepCopy() {
        return new TEJSportsEquipmentInfo(this);
    }

    /**
     * Returns the object to the state of the no-argument constructor: both flags cleared, both
     * ints 0 and every object field null.
     */
    public void clear() {
        this.setMaxItemsPerBookingIsSet(false);
        this.maxItemsPerBooking = 0;
        this.setMaxLargeItemsPerBookingIsSet(false);
        this.maxLargeItemsPerBooking = 0;
        this.smallItems = null;
        this.largeItems = null;
        this.smallItemPrice = null;
        this.largeItemPrice = null;
    }

    public int getMaxItemsPerBooking() {
        return this.maxItemsPerBooking;
    }

    public void setMaxItemsPerBooking(int maxItemsPerBooking) {
        this.maxItemsPerBooking = maxItemsPerBooking;
        this.setMaxItemsPerBookingIsSet(true);
    }

    /**
     * Only clears the flag bit; the old number stays in the field, is still returned by the getter
     * and is still sent by write, which always writes both ints.
     */
    public void unsetMaxItemsPerBooking() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetMaxItemsPerBooking() {
        return this.__isset_bit_vector.get(0);
    }

    public void setMaxItemsPerBookingIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getMaxLargeItemsPerBooking() {
        return this.maxLargeItemsPerBooking;
    }

    public void setMaxLargeItemsPerBooking(int maxLargeItemsPerBooking) {
        this.maxLargeItemsPerBooking = maxLargeItemsPerBooking;
        this.setMaxLargeItemsPerBookingIsSet(true);
    }

    public void unsetMaxLargeItemsPerBooking() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetMaxLargeItemsPerBooking() {
        return this.__isset_bit_vector.get(1);
    }

    public void setMaxLargeItemsPerBookingIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * Returns 0 both when the list is unset and when it is empty, so this cannot tell those two
     * cases apart; use isSetSmallItems for that.
     */
    public int getSmallItemsSize() {
        return this.smallItems == null ? 0 : this.smallItems.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check
     * before iterating.
     */
    public Iterator<TEJSportsEquipmentItem> getSmallItemsIterator() {
        return this.smallItems == null ? null : this.smallItems.iterator();
    }

    /**
     * Creates the list on first use, so adding to an unset field marks it as set without a
     * separate setSmallItems call.
     */
    public void addToSmallItems(TEJSportsEquipmentItem elem) {
        if (this.smallItems == null) {
            this.smallItems = new ArrayList();
        }

        this.smallItems.add(elem);
    }

    public List<TEJSportsEquipmentItem> getSmallItems() {
        return this.smallItems;
    }

    /**
     * Keeps the caller's list itself rather than a copy; passing null unsets the field.
     */
    public void setSmallItems(List<TEJSportsEquipmentItem> smallItems) {
        this.smallItems = smallItems;
    }

    public void unsetSmallItems() {
        this.smallItems = null;
    }

    public boolean isSetSmallItems() {
        return this.smallItems != null;
    }

    /**
     * Passing true changes nothing, because a list field only becomes set by assigning a non-null
     * list.
     */
    public void setSmallItemsIsSet(boolean value) {
        if (!value) {
            this.smallItems = null;
        }

    }

    public int getLargeItemsSize() {
        return this.largeItems == null ? 0 : this.largeItems.size();
    }

    public Iterator<TEJSportsEquipmentItem> getLargeItemsIterator() {
        return this.largeItems == null ? null : this.largeItems.iterator();
    }

    public void addToLargeItems(TEJSportsEquipmentItem elem) {
        if (this.largeItems == null) {
            this.largeItems = new ArrayList();
        }

        this.largeItems.add(elem);
    }

    public List<TEJSportsEquipmentItem> getLargeItems() {
        return this.largeItems;
    }

    public void setLargeItems(List<TEJSportsEquipmentItem> largeItems) {
        this.largeItems = largeItems;
    }

    public void unsetLargeItems() {
        this.largeItems = null;
    }

    public boolean isSetLargeItems() {
        return this.largeItems != null;
    }

    /**
     * Same rule as for the small-item list: only false has an effect, by clearing the list.
     */
    public void setLargeItemsIsSet(boolean value) {
        if (!value) {
            this.largeItems = null;
        }

    }

    public TCurrency getSmallItemPrice() {
        return this.smallItemPrice;
    }

    public void setSmallItemPrice(TCurrency smallItemPrice) {
        this.smallItemPrice = smallItemPrice;
    }

    public void unsetSmallItemPrice() {
        this.smallItemPrice = null;
    }

    public boolean isSetSmallItemPrice() {
        return this.smallItemPrice != null;
    }

    /**
     * Passing true does nothing; a price becomes set only when a non-null TCurrency is stored.
     */
    public void setSmallItemPriceIsSet(boolean value) {
        if (!value) {
            this.smallItemPrice = null;
        }

    }

    public TCurrency getLargeItemPrice() {
        return this.largeItemPrice;
    }

    public void setLargeItemPrice(TCurrency largeItemPrice) {
        this.largeItemPrice = largeItemPrice;
    }

    public void unsetLargeItemPrice() {
        this.largeItemPrice = null;
    }

    public boolean isSetLargeItemPrice() {
        return this.largeItemPrice != null;
    }

    public void setLargeItemPriceIsSet(boolean value) {
        if (!value) {
            this.largeItemPrice = null;
        }

    }

    /**
     * Generic setter keyed by _Fields: a null value unsets the field, and any other value is cast
     * to that field's type, so a value of the wrong type throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case MAX_ITEMS_PER_BOOKING:
                if (value == null) {
                    this.unsetMaxItemsPerBooking();
                } else {
                    // The Integer is unboxed and passed to the typed setter, which also sets the
                    // matching flag bit.
                    this.setMaxItemsPerBooking((Integer)value);
                }
                break;
            case MAX_LARGE_ITEMS_PER_BOOKING:
                if (value == null) {
                    this.unsetMaxLargeItemsPerBooking();
                } else {
                    this.setMaxLargeItemsPerBooking((Integer)value);
                }
                break;
            case SMALL_ITEMS:
                if (value == null) {
                    this.unsetSmallItems();
                } else {
                    this.setSmallItems((List<TEJSportsEquipmentItem>)value);
                }
                break;
            case LARGE_ITEMS:
                if (value == null) {
                    this.unsetLargeItems();
                } else {
                    this.setLargeItems((List<TEJSportsEquipmentItem>)value);
                }
                break;
            case SMALL_ITEM_PRICE:
                if (value == null) {
                    this.unsetSmallItemPrice();
                } else {
                    this.setSmallItemPrice((TCurrency)value);
                }
                break;
            case LARGE_ITEM_PRICE:
                if (value == null) {
                    this.unsetLargeItemPrice();
                } else {
                    this.setLargeItemPrice((TCurrency)value);
                }
        }

    }

    /**
     * Boxes the ints whatever their flags say, so an unset int comes back as 0 rather than null;
     * an unset object field comes back as null.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case MAX_ITEMS_PER_BOOKING:
                return new Integer(this.getMaxItemsPerBooking());
            case MAX_LARGE_ITEMS_PER_BOOKING:
                return new Integer(this.getMaxLargeItemsPerBooking());
            case SMALL_ITEMS:
                return this.getSmallItems();
            case LARGE_ITEMS:
                return this.getLargeItems();
            case SMALL_ITEM_PRICE:
                return this.getSmallItemPrice();
            case LARGE_ITEM_PRICE:
                return this.getLargeItemPrice();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Unlike getFieldValue, this checks for a null field first and throws IllegalArgumentException
     * instead of reaching the switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case MAX_ITEMS_PER_BOOKING:
                    return this.isSetMaxItemsPerBooking();
                case MAX_LARGE_ITEMS_PER_BOOKING:
                    return this.isSetMaxLargeItemsPerBooking();
                case SMALL_ITEMS:
                    return this.isSetSmallItems();
                case LARGE_ITEMS:
                    return this.isSetLargeItems();
                case SMALL_ITEM_PRICE:
                    return this.isSetSmallItemPrice();
                case LARGE_ITEM_PRICE:
                    return this.isSetLargeItemPrice();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Accepts any object, returning false for null or for anything that is not a
     * TEJSportsEquipmentInfo before calling the typed overload.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof TEJSportsEquipmentInfo ? this.equals((TEJSportsEquipmentInfo)that) : false;
        }
    }

    public boolean equals(TEJSportsEquipmentInfo that) {
        if (that == null) {
            return false;
        } else {
            // Both presence flags are fixed at true, so the ints are compared by value alone: an
            // unset maxItemsPerBooking of 0 equals one explicitly set to 0.
            boolean this_present_maxItemsPerBooking = true;
            boolean that_present_maxItemsPerBooking = true;
            if (this_present_maxItemsPerBooking || that_present_maxItemsPerBooking) {
                if (!this_present_maxItemsPerBooking || !that_present_maxItemsPerBooking) {
                    return false;
                }

                if (this.maxItemsPerBooking != that.maxItemsPerBooking) {
                    return false;
                }
            }

            boolean this_present_maxLargeItemsPerBooking = true;
            boolean that_present_maxLargeItemsPerBooking = true;
            if (this_present_maxLargeItemsPerBooking || that_present_maxLargeItemsPerBooking) {
                if (!this_present_maxLargeItemsPerBooking || !that_present_maxLargeItemsPerBooking) {
                    return false;
                }

                if (this.maxLargeItemsPerBooking != that.maxLargeItemsPerBooking) {
                    return false;
                }
            }

            // A list on only one side makes the structs unequal; when both are present,
            // List.equals compares them in order, element by element.
            boolean this_present_smallItems = this.isSetSmallItems();
            boolean that_present_smallItems = that.isSetSmallItems();
            if (this_present_smallItems || that_present_smallItems) {
                if (!this_present_smallItems || !that_present_smallItems) {
                    return false;
                }

                if (!this.smallItems.equals(that.smallItems)) {
                    return false;
                }
            }

            boolean this_present_largeItems = this.isSetLargeItems();
            boolean that_present_largeItems = that.isSetLargeItems();
            if (this_present_largeItems || that_present_largeItems) {
                if (!this_present_largeItems || !that_present_largeItems) {
                    return false;
                }

                if (!this.largeItems.equals(that.largeItems)) {
                    return false;
                }
            }

            // Prices follow the same rule: present on both sides and equal by TCurrency.equals, or
            // absent on both sides.
            boolean this_present_smallItemPrice = this.isSetSmallItemPrice();
            boolean that_present_smallItemPrice = that.isSetSmallItemPrice();
            if (this_present_smallItemPrice || that_present_smallItemPrice) {
                if (!this_present_smallItemPrice || !that_present_smallItemPrice) {
                    return false;
                }

                if (!this.smallItemPrice.equals(that.smallItemPrice)) {
                    return false;
                }
            }

            boolean this_present_largeItemPrice = this.isSetLargeItemPrice();
            boolean that_present_largeItemPrice = that.isSetLargeItemPrice();
            if (this_present_largeItemPrice || that_present_largeItemPrice) {
                if (!this_present_largeItemPrice || !that_present_largeItemPrice) {
                    return false;
                }

                if (!this.largeItemPrice.equals(that.largeItemPrice)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Every instance returns the same hash, so objects that equals treats as equal always share a
     * hash code, whichever fields they hold.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by field id: for each field, its set flag is compared first, then its value if both
     * are set, and the first difference decides the result.
     */
    public int compareTo(TEJSportsEquipmentInfo other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Boolean ordering puts false before true, so an object with maxItemsPerBooking unset
            // sorts before one where it is set, whatever the values are.
            lastComparison = Boolean.valueOf(this.isSetMaxItemsPerBooking()).compareTo(other.isSetMaxItemsPerBooking());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetMaxItemsPerBooking()) {
                    lastComparison = TBaseHelper.compareTo(this.maxItemsPerBooking, other.maxItemsPerBooking);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetMaxLargeItemsPerBooking()).compareTo(other.isSetMaxLargeItemsPerBooking());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetMaxLargeItemsPerBooking()) {
                        lastComparison = TBaseHelper.compareTo(this.maxLargeItemsPerBooking, other.maxLargeItemsPerBooking);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetSmallItems()).compareTo(other.isSetSmallItems());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetSmallItems()) {
                            // Lists are compared through TBaseHelper.compareTo, which uses the
                            // items' own ordering.
                            lastComparison = TBaseHelper.compareTo(this.smallItems, other.smallItems);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetLargeItems()).compareTo(other.isSetLargeItems());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetLargeItems()) {
                                lastComparison = TBaseHelper.compareTo(this.largeItems, other.largeItems);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetSmallItemPrice()).compareTo(other.isSetSmallItemPrice());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetSmallItemPrice()) {
                                    lastComparison = TBaseHelper.compareTo(this.smallItemPrice, other.smallItemPrice);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetLargeItemPrice()).compareTo(other.isSetLargeItemPrice());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetLargeItemPrice()) {
                                        lastComparison = TBaseHelper.compareTo(this.largeItemPrice, other.largeItemPrice);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    return 0;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns a numeric id into its enum constant, or null when the id is not between 1 and 6.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Reads fields in whatever order the stream holds them until the stop marker; fields missing
     * from the stream keep their current values, because nothing is reset first.
     */
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();

        while(true) {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 is the stop marker that write emits after the last field; validate runs only
            // after a complete struct has been read.
            if (schemeField.type == 0) {
                iprot.readStructEnd();
                this.validate();
                return;
            }

            TList smallList;
            int smallIndex;
            TEJSportsEquipmentItem smallItem;
            TList largeList;
            int largeIndex;
            TEJSportsEquipmentItem largeItem;
            // The label lets a finished list read leave the switch directly and still reach
            // readFieldEnd below.
            fieldSwitch:
            switch(schemeField.id) {
                case 1:
                    // A field whose id matches but whose wire type differs is skipped instead of
                    // parsed, so the stream stays aligned on the next field.
                    if (schemeField.type == 8) {
                        this.maxItemsPerBooking = iprot.readI32();
                        this.setMaxItemsPerBookingIsSet(true);
                        break;
                    }

                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                case 2:
                    if (schemeField.type == 8) {
                        this.maxLargeItemsPerBooking = iprot.readI32();
                        this.setMaxLargeItemsPerBookingIsSet(true);
                        break;
                    }

                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                case 3:
                    if (schemeField.type == 15) {
                        // The list header gives the element count, used both as the starting
                        // capacity and as the loop bound; each element is read as a nested struct.
                        smallList = iprot.readListBegin();
                        this.smallItems = new ArrayList(smallList.size);
                        smallIndex = 0;

                        while(true) {
                            if (smallIndex >= smallList.size) {
                                iprot.readListEnd();
                                // Leaving through the label avoids falling into the skip call
                                // below, which would consume data that belongs to the next field.
                                break fieldSwitch;
                            }

                            smallItem = new TEJSportsEquipmentItem();
                            smallItem.read(iprot);
                            this.smallItems.add(smallItem);
                            ++smallIndex;
                        }
                    }

                    // Reached only when field 3 arrives with a type other than list.
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                case 4:
                    if (schemeField.type == 15) {
                        largeList = iprot.readListBegin();
                        this.largeItems = new ArrayList(largeList.size);
                        largeIndex = 0;

                        while(true) {
                            if (largeIndex >= largeList.size) {
                                iprot.readListEnd();
                                break fieldSwitch;
                            }

                            largeItem = new TEJSportsEquipmentItem();
                            largeItem.read(iprot);
                            this.largeItems.add(largeItem);
                            ++largeIndex;
                        }
                    }

                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                case 5:
                    if (schemeField.type == 12) {
                        // A fresh TCurrency is made for each read, so an object held from an
                        // earlier read is replaced rather than changed.
                        this.smallItemPrice = new TCurrency();
                        this.smallItemPrice.read(iprot);
                        break;
                    }

                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                case 6:
                    if (schemeField.type == 12) {
                        this.largeItemPrice = new TCurrency();
                        this.largeItemPrice.read(iprot);
                        break;
                    }

                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                // Unknown field ids are skipped by type, so data with fields from a newer schema
                // can still be read.
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
            }

            // Called for every field, whether it was parsed or skipped, to keep the protocol's
            // field framing balanced.
            iprot.readFieldEnd();
        }
    }

    /**
     * Writes fields in id order and ends with a stop marker, which is the layout read expects.
     */
    public void write(TProtocol oprot) throws TException {
        this.validate();
        oprot.writeStructBegin(STRUCT_DESC);
        // Both ints are written even when their flags are clear, so an unset limit is sent as its
        // current value, normally 0.
        oprot.writeFieldBegin(MAX_ITEMS_PER_BOOKING_FIELD_DESC);
        oprot.writeI32(this.maxItemsPerBooking);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(MAX_LARGE_ITEMS_PER_BOOKING_FIELD_DESC);
        oprot.writeI32(this.maxLargeItemsPerBooking);
        oprot.writeFieldEnd();
        Iterator iterator;
        TEJSportsEquipmentItem item;
        // Unset object fields are left out of the output, so a reader keeps its own value for any
        // field that is not sent.
        if (this.smallItems != null) {
            oprot.writeFieldBegin(SMALL_ITEMS_FIELD_DESC);
            // The list header declares struct elements (type 12) and the current size, and then
            // each item writes itself.
            oprot.writeListBegin(new TList((byte) 12, this.smallItems.size()));
            iterator = this.smallItems.iterator();

            while (iterator.hasNext()) {
                item = (TEJSportsEquipmentItem) iterator.next();
                item.write(oprot);
            }

            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }

        if (this.largeItems != null) {
            oprot.writeFieldBegin(LARGE_ITEMS_FIELD_DESC);
            oprot.writeListBegin(new TList((byte) 12, this.largeItems.size()));
            iterator = this.largeItems.iterator();

            while (iterator.hasNext()) {
                item = (TEJSportsEquipmentItem) iterator.next();
                item.write(oprot);
            }

            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }

        if (this.smallItemPrice != null) {
            oprot.writeFieldBegin(SMALL_ITEM_PRICE_FIELD_DESC);
            this.smallItemPrice.write(oprot);
            oprot.writeFieldEnd();
        }

        if (this.largeItemPrice != null) {
            oprot.writeFieldBegin(LARGE_ITEM_PRICE_FIELD_DESC);
            this.largeItemPrice.write(oprot);
            oprot.writeFieldEnd();
        }

        // The stop marker ends the loop in read; without it a reader would keep reading the next
        // bytes as more fields.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Prints both ints regardless of their flags, and prints the word null for any unset object
     * field.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("TEJSportsEquipmentInfo(");
        sb.append("maxItemsPerBooking:");
        sb.append(this.maxItemsPerBooking);
        sb.append(", ");
        sb.append("maxLargeItemsPerBooking:");
        sb.append(this.maxLargeItemsPerBooking);
        sb.append(", ");
        sb.append("smallItems:");
        if (this.smallItems == null) {
            sb.append("null");
        } else {
            sb.append(this.smallItems);
        }

        sb.append(", ");
        sb.append("largeItems:");
        if (this.largeItems == null) {
            sb.append("null");
        } else {
            sb.append(this.largeItems);
        }

        sb.append(", ");
        sb.append("smallItemPrice:");
        if (this.smallItemPrice == null) {
            sb.append("null");
        } else {
            sb.append(this.smallItemPrice);
        }

        sb.append(", ");
        sb.append("largeItemPrice:");
        if (this.largeItemPrice == null) {
            sb.append("null");
        } else {
            sb.append(this.largeItemPrice);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so read and write accept the struct with any combination of fields set.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding to the stream instead of the default
     * field layout, and wraps any TException in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization does not run this class's constructors, so the flag vector would
            // still be null when read sets a flag; BitSet grows on demand, so bit 1 still works.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // An EnumMap keeps the entries in _Fields declaration order, which is also id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement code 3 is Thrift's default requirement, neither required nor optional, and
        // type 8 marks a 32-bit integer value.
        tmpMap.put(TEJSportsEquipmentInfo._Fields.MAX_ITEMS_PER_BOOKING, new FieldMetaData("maxItemsPerBooking", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(TEJSportsEquipmentInfo._Fields.MAX_LARGE_ITEMS_PER_BOOKING, new FieldMetaData("maxLargeItemsPerBooking", (byte) 3, new FieldValueMetaData((byte) 8)));
        // Each list entry is described as a list of TEJSportsEquipmentItem structs.
        tmpMap.put(TEJSportsEquipmentInfo._Fields.SMALL_ITEMS, new FieldMetaData("smallItems", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, TEJSportsEquipmentItem.class))));
        tmpMap.put(TEJSportsEquipmentInfo._Fields.LARGE_ITEMS, new FieldMetaData("largeItems", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, TEJSportsEquipmentItem.class))));
        tmpMap.put(TEJSportsEquipmentInfo._Fields.SMALL_ITEM_PRICE, new FieldMetaData("smallItemPrice", (byte) 3, new StructMetaData((byte) 12, TCurrency.class)));
        tmpMap.put(TEJSportsEquipmentInfo._Fields.LARGE_ITEM_PRICE, new FieldMetaData("largeItemPrice", (byte) 3, new StructMetaData((byte) 12, TCurrency.class)));
        // Made unmodifiable before it is published, so code reading metaDataMap cannot change it.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map in Thrift's shared table keyed by this class, so it can be looked up
        // by class.
        FieldMetaData.addStructMetaDataMap(TEJSportsEquipmentInfo.class, metaDataMap);
    }

    /**
     * Links each field's Thrift id to its schema name; setFieldValue, getFieldValue, isSet and
     * fieldForId all select fields through these constants.
     */
    public static enum _Fields implements TFieldIdEnum {
        MAX_ITEMS_PER_BOOKING((short) 1, "maxItemsPerBooking"),
        MAX_LARGE_ITEMS_PER_BOOKING((short) 2, "maxLargeItemsPerBooking"),
        SMALL_ITEMS((short) 3, "smallItems"),
        LARGE_ITEMS((short) 4, "largeItems"),
        SMALL_ITEM_PRICE((short) 5, "smallItemPrice"),
        LARGE_ITEM_PRICE((short) 6, "largeItemPrice");

        /**
         * Declared before the static block below, so it is already created when that block fills
         * it.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for an unknown id rather than throwing; for example, findByThriftId(7)
         * gives null.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return MAX_ITEMS_PER_BOOKING;
                case 2:
                    return MAX_LARGE_ITEMS_PER_BOOKING;
                case 3:
                    return SMALL_ITEMS;
                case 4:
                    return LARGE_ITEMS;
                case 5:
                    return SMALL_ITEM_PRICE;
                case 6:
                    return LARGE_ITEM_PRICE;
                default:
                    return null;
            }
        }

        /**
         * Use this where an unknown id must be an error; for 7 it throws with the message "Field 7
         * doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks up the exact schema name, so "smallItems" matches and "SMALL_ITEMS" gives null.
         */
        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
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

        static {
            // Runs after every enum constant exists, putting each one into byName under its schema
            // name.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
