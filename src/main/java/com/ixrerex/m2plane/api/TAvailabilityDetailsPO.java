/*
 * Holds a Thrift struct of five fields (a route, a list of per-day entry lists, a list of selected
 * entries, an int cache size and a CMS tiles block) and moves it to and from any Thrift protocol.
 * read fills the fields from a field-tagged stream, and write emits them back in id order. Java
 * serialization goes through the same pair, using the binary protocol. The _Fields enum and
 * metaDataMap map between numeric ids, names and types, so setFieldValue, getFieldValue and isSet
 * can work on any field generically. Object fields count as set when they are non-null, while
 * cacheSize, a primitive, tracks its presence in a one-bit BitSet.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import com.ixrerex.common.api.TCmsTiles;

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
 * Implements TBase so generic Thrift code can read, write, compare and inspect it field by field;
 * Serializable is met by writeObject and readObject at the end, which reuse the Thrift encoding.
 */
public class TAvailabilityDetailsPO
    implements Serializable, Cloneable, TBase<TAvailabilityDetailsPO, TAvailabilityDetailsPO._Fields> {
    
    /**
     * Index of cacheSize's bit in __isset_bit_vector; cacheSize is the only primitive field, so
     * one bit is enough.
     */
    private static final int __CACHESIZE_ISSET_ID = 0;
    /**
     * Presence flags for primitive fields, which cannot be null; bit 0 is turned on by
     * setCacheSize, the full constructor or reading field 4, and turned off by clear or
     * unsetCacheSize.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    
    private static final TStruct STRUCT_DESC = new TStruct("TAvailabilityDetailsPO");
    
    /**
     * Wire descriptors give the name, Thrift type code (12 struct, 15 list, 8 i32) and field id;
     * write sends one before each field's value, and the ids must agree with the cases in read and
     * the _Fields constants.
     */
    private static final TField ROUTE_FIELD_DESC = new TField("route", (byte)12, (short)1);
    private static final TField DAY_AVAILABILITY_FIELD_DESC = new TField("dayAvailability", (byte)15, (short)2);
    private static final TField SELECTED_FIELD_DESC = new TField("selected", (byte)15, (short)3);
    private static final TField CACHE_SIZE_FIELD_DESC = new TField("cacheSize", (byte)8, (short)4);
    private static final TField CMS_FIELD_DESC = new TField("cms", (byte)12, (short)5);
    
    private TRoute route;
    private List<TAvailabilityEntryList> dayAvailability;
    private List<TAvailabilityEntry> selected;
    /**
     * Meaningful only together with bit 0 of __isset_bit_vector, since the value 0 alone cannot
     * tell an unset field from a stored zero.
     */
    private int cacheSize;
    private TCmsTiles cms;
    
    
    /**
     * Links each field's numeric Thrift id to its name, for lookup in either direction.
     */
    public enum _Fields
        implements TFieldIdEnum {
        
        
        ROUTE((short)1, "route"),
        
        DAY_AVAILABILITY((short)2, "dayAvailability"),
        
        SELECTED((short)3, "selected"),
        
        CACHE_SIZE((short)4, "cacheSize"),
        
        CMS((short)5, "cms");
        
        /**
         * Filled once by the static block from every constant, so findByName sees all five names;
         * an unknown name yields null.
         */
        private static final Map<String, _Fields> byName;
        
        static {
            byName = new HashMap<String, _Fields>();
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
        
        
        
        /**
         * Maps a wire id to its constant; ids outside 1 to 5 give null rather than an error, so
         * callers can decide to skip them.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return ROUTE;
                case 2:
                    return DAY_AVAILABILITY;
                case 3:
                    return SELECTED;
                case 4:
                    return CACHE_SIZE;
                case 5:
                    return CMS;
                default:
                    return null;
            }
        }
        
        
        
        /**
         * Same lookup, but an unknown id such as 9 throws IllegalArgumentException with that id in
         * the message.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }
        
        
        
        public static _Fields findByName(String name) {
            return byName.get(name);
        }
        
        private final short _thriftId;
        private final String _fieldName;
        
        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }
        
        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }
        
        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }
    
    /**
     * Per-field metadata: requirement code 3 (default, neither required nor optional) and the
     * value type, with list element types described as structs.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ROUTE, new FieldMetaData("route", (byte)3, 
            new StructMetaData((byte)12, TRoute.class)));
        tmpMap.put(_Fields.DAY_AVAILABILITY, new FieldMetaData("dayAvailability", (byte)3, 
            new ListMetaData((byte)15, 
                new StructMetaData((byte)12, TAvailabilityEntryList.class))));
        tmpMap.put(_Fields.SELECTED, new FieldMetaData("selected", (byte)3, 
            new ListMetaData((byte)15, 
                new StructMetaData((byte)12, TAvailabilityEntry.class))));
        tmpMap.put(_Fields.CACHE_SIZE, new FieldMetaData("cacheSize", (byte)3, 
            new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.CMS, new FieldMetaData("cms", (byte)3, 
            new StructMetaData((byte)12, TCmsTiles.class)));
        // Wrapped as unmodifiable before being registered with the library under this class, so
        // code reading it from either place cannot alter it.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TAvailabilityDetailsPO.class, metaDataMap);
    }
    
    public TAvailabilityDetailsPO() {
    }
    
    /**
     * Sets all five fields; the lists and structs are stored as given, not copied, so later
     * changes made by the caller show through here. cacheSize is marked set even when it is 0.
     */
    public TAvailabilityDetailsPO(TRoute route, List<TAvailabilityEntryList> dayAvailability, List<TAvailabilityEntry> selected, int cacheSize, TCmsTiles cms) {
        this();
        this.route = route;
        this.dayAvailability = dayAvailability;
        this.selected = selected;
        this.cacheSize = cacheSize;
        setCacheSizeIsSet(true);
        this.cms = cms;
    }
    
    
    /**
     * Copies the presence bits first, then builds new objects through each element type's copy
     * constructor; null fields stay null, and cacheSize is copied by value whether or not its bit
     * is on.
     */
    public TAvailabilityDetailsPO(TAvailabilityDetailsPO other) {
        // clear followed by or leaves this BitSet holding exactly the other object's bits.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetRoute()) {
            this.route = new TRoute(other.route);
        }
        if (other.isSetDayAvailability()) {
            // A fresh ArrayList holds the copies, so later adding to or removing from either
            // object's list leaves the other list unchanged.
            List<TAvailabilityEntryList> __this__dayAvailability = new ArrayList<TAvailabilityEntryList>();
            for (TAvailabilityEntryList other_element : other.dayAvailability) {
                __this__dayAvailability.add(new TAvailabilityEntryList(other_element));
            }
            this.dayAvailability = __this__dayAvailability;
        }
        if (other.isSetSelected()) {
            List<TAvailabilityEntry> __this__selected = new ArrayList<TAvailabilityEntry>();
            for (TAvailabilityEntry other_element : other.selected) {
                __this__selected.add(new TAvailabilityEntry(other_element));
            }
            this.selected = __this__selected;
        }
        this.cacheSize = other.cacheSize;
        if (other.isSetCms()) {
            this.cms = new TCmsTiles(other.cms);
        }
    }
    
    /**
     * Returns a new instance built by the copy constructor above.
     */
    public TAvailabilityDetailsPO deepCopy() {
        return new TAvailabilityDetailsPO(this);
    }
    
    /**
     * Returns every field to its unset state; cacheSize is both flagged unset and zeroed, so
     * getCacheSize and write see 0 afterwards.
     */
    @Override
    public void clear() {
        this.route = null;
        this.dayAvailability = null;
        this.selected = null;
        setCacheSizeIsSet(false);
        this.cacheSize = 0;
        this.cms = null;
    }
    
    public TRoute getRoute() {
        return this.route;
    }
    
    public void setRoute(TRoute route) {
        this.route = route;
    }
    
    public void unsetRoute() {
        this.route = null;
    }
    
    
    /**
     * Presence of an object field is just non-null; there is no separate flag for it.
     */
    public boolean isSetRoute() {
        return this.route != null;
    }
    
    /**
     * Only false has an effect, clearing the field; passing true leaves a null route null, since
     * presence cannot exist without a value.
     */
    public void setRouteIsSet(boolean value) {
        if (!value) {
            this.route = null;
        }
    }
    
    /**
     * Returns 0 both when the list is unset and when it is empty, so this alone cannot tell those
     * two cases apart.
     */
    public int getDayAvailabilitySize() {
        return (this.dayAvailability == null) ? 0 : this.dayAvailability.size();
    }
    
    /**
     * Returns null, not an empty iterator, when the list is unset; callers must check before
     * looping.
     */
    public Iterator<TAvailabilityEntryList> getDayAvailabilityIterator() {
        return (this.dayAvailability == null) ? null : this.dayAvailability.iterator();
    }
    
    /**
     * Creates the list on first use, so adding to an unset field makes it set with one element.
     */
    public void addToDayAvailability(TAvailabilityEntryList elem) {
        if (this.dayAvailability == null) {
            this.dayAvailability = new ArrayList<TAvailabilityEntryList>();
        }
        this.dayAvailability.add(elem);
    }
    
    /**
     * Returns the live list, not a copy; changes made through it change this object.
     */
    public List<TAvailabilityEntryList> getDayAvailability() {
        return this.dayAvailability;
    }
    
    public void setDayAvailability(List<TAvailabilityEntryList> dayAvailability) {
        this.dayAvailability = dayAvailability;
    }
    
    public void unsetDayAvailability() {
        this.dayAvailability = null;
    }
    
    
    public boolean isSetDayAvailability() {
        return this.dayAvailability != null;
    }
    
    public void setDayAvailabilityIsSet(boolean value) {
        if (!value) {
            this.dayAvailability = null;
        }
    }
    
    public int getSelectedSize() {
        return (this.selected == null) ? 0 : this.selected.size();
    }
    
    public Iterator<TAvailabilityEntry> getSelectedIterator() {
        return (this.selected == null) ? null : this.selected.iterator();
    }
    
    public void addToSelected(TAvailabilityEntry elem) {
        if (this.selected == null) {
            this.selected = new ArrayList<TAvailabilityEntry>();
        }
        this.selected.add(elem);
    }
    
    public List<TAvailabilityEntry> getSelected() {
        return this.selected;
    }
    
    public void setSelected(List<TAvailabilityEntry> selected) {
        this.selected = selected;
    }
    
    public void unsetSelected() {
        this.selected = null;
    }
    
    
    public boolean isSetSelected() {
        return this.selected != null;
    }
    
    public void setSelectedIsSet(boolean value) {
        if (!value) {
            this.selected = null;
        }
    }
    
    /**
     * Returns 0 when unset; isSetCacheSize tells an unset value from a stored zero.
     */
    public int getCacheSize() {
        return this.cacheSize;
    }
    
    /**
     * Also sets the presence bit, so setCacheSize(0) makes the field count as set.
     */
    public void setCacheSize(int cacheSize) {
        this.cacheSize = cacheSize;
        setCacheSizeIsSet(true);
    }
    
    /**
     * Clears only the flag and keeps the stored number; getCacheSize, equals and write still see
     * the old value.
     */
    public void unsetCacheSize() {
        __isset_bit_vector.clear(__CACHESIZE_ISSET_ID);
    }
    
    
    public boolean isSetCacheSize() {
        return __isset_bit_vector.get(__CACHESIZE_ISSET_ID);
    }
    
    public void setCacheSizeIsSet(boolean value) {
        __isset_bit_vector.set(__CACHESIZE_ISSET_ID, value);
    }
    
    public TCmsTiles getCms() {
        return this.cms;
    }
    
    public void setCms(TCmsTiles cms) {
        this.cms = cms;
    }
    
    public void unsetCms() {
        this.cms = null;
    }
    
    
    public boolean isSetCms() {
        return this.cms != null;
    }
    
    public void setCmsIsSet(boolean value) {
        if (!value) {
            this.cms = null;
        }
    }
    
    
    /**
     * Generic setter keyed by the enum: null unsets the field, and anything else is cast to the
     * field's type, so a value of the wrong type throws ClassCastException. For CACHE_SIZE the
     * Integer is unboxed and the presence bit set.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case ROUTE:
                if (value == null) {
                    unsetRoute();
                } else {
                    setRoute((TRoute)value);
                }
                break;
            case DAY_AVAILABILITY:
                if (value == null) {
                    unsetDayAvailability();
                } else {
                    // The cast is unchecked and the elements are not inspected here, so a list
                    // holding another element type fails only later, when an element is used as an
                    // entry list.
                    setDayAvailability((List<TAvailabilityEntryList>)value);
                }
                break;
            case SELECTED:
                if (value == null) {
                    unsetSelected();
                } else {
                    setSelected((List<TAvailabilityEntry>)value);
                }
                break;
            case CACHE_SIZE:
                if (value == null) {
                    unsetCacheSize();
                } else {
                    setCacheSize((Integer)value);
                }
                break;
            case CMS:
                if (value == null) {
                    unsetCms();
                } else {
                    setCms((TCmsTiles)value);
                }
                break;
        }
    }
    
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case ROUTE:
                return getRoute();
            case DAY_AVAILABILITY:
                return getDayAvailability();
            case SELECTED:
                return getSelected();
            case CACHE_SIZE:
                // The primitive is boxed; the result is the stored number even when the presence
                // bit is off.
                return new Integer(getCacheSize());
            case CMS:
                return getCms();
            default:
                throw new IllegalStateException();
        }
    }
    
    
    /**
     * Rejects a null field with IllegalArgumentException before the switch, which would otherwise
     * throw NullPointerException.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch(field) {
            case ROUTE:
                return isSetRoute();
            case DAY_AVAILABILITY:
                return isSetDayAvailability();
            case SELECTED:
                return isSetSelected();
            case CACHE_SIZE:
                return isSetCacheSize();
            case CMS:
                return isSetCms();
            default:
                throw new IllegalStateException();
        }
    }
    
    /**
     * Any object that is an instance of this class goes to the typed equals; null and every other
     * type are unequal.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) return false;
        if (that instanceof TAvailabilityDetailsPO) return this.equals((TAvailabilityDetailsPO)that);
        return false;
    }
    
    /**
     * Compares field by field: for each object field, both sides must be unset, or both set and
     * equal by their own equals.
     */
    public boolean equals(TAvailabilityDetailsPO that) {
        if (that == null) return false;
        
        boolean this_present_route = true && this.isSetRoute();
        boolean that_present_route = true && that.isSetRoute();
        if (this_present_route || that_present_route) {
            if (!(this_present_route && that_present_route)) return false;
            if (!this.route.equals(that.route)) return false;
        }
        
        boolean this_present_dayAvailability = true && this.isSetDayAvailability();
        boolean that_present_dayAvailability = true && that.isSetDayAvailability();
        if (this_present_dayAvailability || that_present_dayAvailability) {
            if (!(this_present_dayAvailability && that_present_dayAvailability)) return false;
            if (!this.dayAvailability.equals(that.dayAvailability)) return false;
        }
        
        boolean this_present_selected = true && this.isSetSelected();
        boolean that_present_selected = true && that.isSetSelected();
        if (this_present_selected || that_present_selected) {
            if (!(this_present_selected && that_present_selected)) return false;
            if (!this.selected.equals(that.selected)) return false;
        }
        
        // cacheSize has no presence check here, so its values are always compared: an unset field
        // holding 0 equals a set field holding 0, while two unset fields holding 3 and 4 differ.
        boolean this_present_cacheSize = true;
        boolean that_present_cacheSize = true;
        if (this_present_cacheSize || that_present_cacheSize) {
            if (!(this_present_cacheSize && that_present_cacheSize)) return false;
            if (this.cacheSize != that.cacheSize) return false;
        }
        
        boolean this_present_cms = true && this.isSetCms();
        boolean that_present_cms = true && that.isSetCms();
        if (this_present_cms || that_present_cms) {
            if (!(this_present_cms && that_present_cms)) return false;
            if (!this.cms.equals(that.cms)) return false;
        }
        
        return true;
    }
    
    /**
     * Returns the same value for every instance, so two objects that equals calls equal always
     * share a hash code.
     */
    @Override
    public int hashCode() {
        return 0;
    }
    
    /**
     * Orders first by class name when the classes differ, then field by field in id order: an
     * unset field sorts before a set one, two set values are compared by TBaseHelper, and the
     * first difference decides.
     */
    @Override
    public int compareTo(TAvailabilityDetailsPO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        
        int lastComparison = 0;
        
        // Boolean.compareTo ranks false below true, so an object without a route precedes one with
        // any route.
        lastComparison = Boolean.valueOf(isSetRoute()).compareTo(other.isSetRoute());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRoute()) {
            lastComparison = TBaseHelper.compareTo(this.route, other.route);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDayAvailability()).compareTo(other.isSetDayAvailability());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDayAvailability()) {
            lastComparison = TBaseHelper.compareTo(this.dayAvailability, other.dayAvailability);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSelected()).compareTo(other.isSetSelected());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSelected()) {
            lastComparison = TBaseHelper.compareTo(this.selected, other.selected);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Here cacheSize's presence bit is compared before its value; when both bits are off, the
        // stored numbers are never looked at.
        lastComparison = Boolean.valueOf(isSetCacheSize()).compareTo(other.isSetCacheSize());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCacheSize()) {
            lastComparison = TBaseHelper.compareTo(this.cacheSize, other.cacheSize);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCms()).compareTo(other.isSetCms());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCms()) {
            lastComparison = TBaseHelper.compareTo(this.cms, other.cms);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }
    
    /**
     * Resolves an id through _Fields; unknown ids give null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }
    
    /**
     * Reads fields in whatever order the stream sends them until the stop marker. A known id with
     * the expected type is decoded into its field, and an unknown id or a mismatched type is
     * skipped, so a stream with extra or retyped fields still reads. Fields absent from the stream
     * keep their previous values.
     */
    public void read(TProtocol iprot) throws TException {
        TField schemeField;
        iprot.readStructBegin();
        while (true) {
            schemeField = iprot.readFieldBegin();
            // Type 0 is the STOP marker that ends the struct.
            if (schemeField.type == 0) {
                break;
            }
            switch (schemeField.id) {
                case 1:
                    if (schemeField.type == 12) {
                        // A new object is read each time, replacing any earlier value instead of
                        // merging into it.
                        this.route = new TRoute();
                        this.route.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == 15) {
                        // The list header gives the element count, used both to size the ArrayList
                        // and to bound the loop; elements are then read one struct at a time.
                        TList dayList = iprot.readListBegin();
                        this.dayAvailability = new ArrayList<TAvailabilityEntryList>(dayList.size);
                        for (int i = 0; i < dayList.size; ++i) {
                            TAvailabilityEntryList entryList;
                            entryList = new TAvailabilityEntryList();
                            entryList.read(iprot);
                            this.dayAvailability.add(entryList);
                        }
                        iprot.readListEnd();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3:
                    if (schemeField.type == 15) {
                        TList selectedList = iprot.readListBegin();
                        this.selected = new ArrayList<TAvailabilityEntry>(selectedList.size);
                        for (int i = 0; i < selectedList.size; ++i) {
                            TAvailabilityEntry entry;
                            entry = new TAvailabilityEntry();
                            entry.read(iprot);
                            this.selected.add(entry);
                        }
                        iprot.readListEnd();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4:
                    if (schemeField.type == 8) {
                        // Reading the value also sets the presence bit, so a stream carrying
                        // cacheSize 0 leaves it marked set.
                        this.cacheSize = iprot.readI32();
                        setCacheSizeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5:
                    if (schemeField.type == 12) {
                        this.cms = new TCmsTiles();
                        this.cms.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
            }
            // Each field, decoded or skipped, is closed before the next header is read, keeping
            // the protocol in step.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // Runs after readStructEnd, so the check sees the fully read struct.
        validate();
    }
    
    /**
     * Writes fields in id order 1 to 5: null object fields are left out, cacheSize is written
     * every time even when its bit is off, and the stop marker closes the struct.
     */
    public void write(TProtocol oprot) throws TException {
        validate();
        
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.route != null) {
            oprot.writeFieldBegin(ROUTE_FIELD_DESC);
            this.route.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.dayAvailability != null) {
            oprot.writeFieldBegin(DAY_AVAILABILITY_FIELD_DESC);
            // The header declares element type 12 (struct) and the current size, which must match
            // the number of elements then written, so the list must not change during the loop.
            oprot.writeListBegin(new TList((byte)12, this.dayAvailability.size()));
            for (TAvailabilityEntryList entryList : this.dayAvailability) {
                entryList.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.selected != null) {
            oprot.writeFieldBegin(SELECTED_FIELD_DESC);
            oprot.writeListBegin(new TList((byte)12, this.selected.size()));
            for (TAvailabilityEntry entry : this.selected) {
                entry.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(CACHE_SIZE_FIELD_DESC);
        oprot.writeI32(this.cacheSize);
        oprot.writeFieldEnd();
        if (this.cms != null) {
            oprot.writeFieldBegin(CMS_FIELD_DESC);
            this.cms.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
    
    /**
     * Lists every field in id order as name:value; null object fields print as null, and cacheSize
     * prints its number regardless of its presence bit.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TAvailabilityDetailsPO(");
        
        sb.append("route:");
        if (this.route == null) {
            sb.append("null");
        } else {
            sb.append(this.route);
        }
        sb.append(", ");
        sb.append("dayAvailability:");
        if (this.dayAvailability == null) {
            sb.append("null");
        } else {
            sb.append(this.dayAvailability);
        }
        sb.append(", ");
        sb.append("selected:");
        if (this.selected == null) {
            sb.append("null");
        } else {
            sb.append(this.selected);
        }
        sb.append(", ");
        sb.append("cacheSize:");
        sb.append(this.cacheSize);
        sb.append(", ");
        sb.append("cms:");
        if (this.cms == null) {
            sb.append("null");
        } else {
            sb.append(this.cms);
        }
        sb.append(")");
        return sb.toString();
    }
    
    /**
     * Called at the start of write and the end of read; with no checks inside, every combination
     * of set and unset fields passes.
     */
    public void validate() throws TException {
    }
    
    /**
     * Java serialization hook: the object goes out as Thrift binary protocol over the stream, and
     * a TException is wrapped in IOException because that is the checked exception this method may
     * throw.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TBinaryProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }
    
    /**
     * Java deserialization does not run field initializers for this class, so the BitSet must be
     * created before read sets bits in it; without this line setCacheSizeIsSet would dereference
     * null.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            __isset_bit_vector = new BitSet(1);
            read(new TBinaryProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }
    
}
