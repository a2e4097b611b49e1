/*
 * Holds one flight's blog record (a flight number, a TDate, an event header and a list of
 * TEJFlightTrackerBlogEntry structs) and moves it to and from Apache Thrift protocols. A field
 * counts as present only while its reference is non-null, and the set/unset helpers, equals,
 * compareTo and write all rest on that single test. read fills fields by numeric id from a
 * protocol; write emits the non-null ones in id order. The _Fields enum and metaDataMap let
 * generic Thrift code reach fields by id or name. Java serialisation goes through the same read
 * and write using the compact protocol.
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

import com.ixrerex.common.api.TDate;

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

public class TEJFlightTrackerBlogPO implements Serializable, Cloneable, TBase<TEJFlightTrackerBlogPO, TEJFlightTrackerBlogPO._Fields> {
    /**
     * Struct and field descriptors used by write; the byte values are Thrift TType codes (11
     * string, 12 struct, 15 list) and the shorts are the field ids that read switches on, so the
     * two must stay in step.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TEJFlightTrackerBlogPO");
    private static final TField FLIGHT_NUMBER_FIELD_DESC = new TField("flightNumber", (byte)11, (short)1);
    private static final TField DATE_FIELD_DESC = new TField("date", (byte)12, (short)2);
    private static final TField EVENT_HEADER_FIELD_DESC = new TField("eventHeader", (byte)11, (short)3);
    private static final TField BLOG_ENTRIES_FIELD_DESC = new TField("blogEntries", (byte)15, (short)4);


    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids here must match the cases in findByThriftId, the field descriptors and the read
         * switch; changing one without the others breaks lookups or wire compatibility.
         */
        FLIGHT_NUMBER((short)1, "flightNumber"),
        DATE((short)2, "date"),
        EVENT_HEADER((short)3, "eventHeader"),
        BLOG_ENTRIES((short)4, "blogEntries");

        /**
         * Filled once when the enum class initialises, keyed by each constant's wire name, so
         * findByName returns null for any other string, including differently cased names.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Ids outside 1 to 4 return null, which lets callers treat unknown ids from newer
            // peers as ignorable rather than fatal.
            switch(fieldId) {
                case 1: // FLIGHT_NUMBER
                    return FLIGHT_NUMBER;
                case 2: // DATE
                    return DATE;
                case 3: // EVENT_HEADER
                    return EVENT_HEADER;
                case 4: // BLOG_ENTRIES
                    return BLOG_ENTRIES;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId, but a miss such as id 7 becomes an
            // IllegalArgumentException naming the id.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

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
    }

    /**
     * Read-only per-field metadata; requirement type 3 is Thrift's default requirement level, and
     * the value metadata records the nested TDate and entry struct classes.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.FLIGHT_NUMBER, new FieldMetaData("flightNumber", (byte)3,
                new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.DATE, new FieldMetaData("date", (byte)3,
                new StructMetaData((byte)12, TDate.class)));
        tmpMap.put(_Fields.EVENT_HEADER, new FieldMetaData("eventHeader", (byte)3,
                new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.BLOG_ENTRIES, new FieldMetaData("blogEntries", (byte)3,
                new ListMetaData((byte)15,
                        new StructMetaData((byte)12, TEJFlightTrackerBlogEntry.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this map in Thrift's global registry under this class, so reflective tools can
        // find the field layout without an instance.
        FieldMetaData.addStructMetaDataMap(TEJFlightTrackerBlogPO.class, metaDataMap);
    }

    /**
     * All four fields start null, so a freshly built object reports every field as unset.
     */
    private String flightNumber;
    private TDate date;
    private String eventHeader;
    private List<TEJFlightTrackerBlogEntry> blogEntries;

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public TEJFlightTrackerBlogPO() {
    }

    /**
     * Stores the given references as they are; the list is not copied, so later changes to the
     * caller's list show up in this object.
     */
    public TEJFlightTrackerBlogPO(
      String flightNumber,
      TDate date,
      String eventHeader,
      List<TEJFlightTrackerBlogEntry> blogEntries) {
        this();
        this.flightNumber = flightNumber;
        this.date = date;
        this.eventHeader = eventHeader;
        this.blogEntries = blogEntries;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public TEJFlightTrackerBlogPO(TEJFlightTrackerBlogPO other) {
        // other must not be null. Strings are shared because they are immutable, while the date
        // and each list entry are rebuilt through their copy constructors so the copy does not
        // alias other's mutable parts.
        if (other.isSetFlightNumber()) {
            this.flightNumber = other.flightNumber;
        }
        if (other.isSetDate()) {
            this.date = new TDate(other.date);
        }
        if (other.isSetEventHeader()) {
            this.eventHeader = other.eventHeader;
        }
        if (other.isSetBlogEntries()) {
            // A fresh ArrayList holds the copied entries, so adding to or removing from either
            // object's list later leaves the other unaffected.
            List<TEJFlightTrackerBlogEntry> __this__blogEntries = new ArrayList<TEJFlightTrackerBlogEntry>();
            for (TEJFlightTrackerBlogEntry other_element : other.blogEntries) {
                __this__blogEntries.add(new TEJFlightTrackerBlogEntry(other_element));
            }
            this.blogEntries = __this__blogEntries;
        }
    }

    /**
     * Delegates to the copy constructor, so it copies the same way: shared strings, rebuilt date
     * and entries.
     */
    public TEJFlightTrackerBlogPO deepCopy() {
        return new TEJFlightTrackerBlogPO(this);
    }

    @Override
    public void clear() {
        // Nulling each field is the whole reset, since presence is defined only by non-null
        // references.
        this.flightNumber = null;
        this.date = null;
        this.eventHeader = null;
        this.blogEntries = null;
    }

    public String getFlightNumber() {
        return this.flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void unsetFlightNumber() {
        this.flightNumber = null;
    }

    /** Returns true if field flightNumber is set (has been assigned a value) and false otherwise */
    public boolean isSetFlightNumber() {
        return this.flightNumber != null;
    }

    /**
     * Only false has an effect; passing true cannot mark a null field as set, because no separate
     * flag exists.
     */
    public void setFlightNumberIsSet(boolean __value) {
        if (!__value) {
            this.flightNumber = null;
        }
    }

    public TDate getDate() {
        return this.date;
    }

    public void setDate(TDate date) {
        this.date = date;
    }

    public void unsetDate() {
        this.date = null;
    }

    /** Returns true if field date is set (has been assigned a value) and false otherwise */
    public boolean isSetDate() {
        return this.date != null;
    }

    public void setDateIsSet(boolean __value) {
        if (!__value) {
            this.date = null;
        }
    }

    public String getEventHeader() {
        return this.eventHeader;
    }

    public void setEventHeader(String eventHeader) {
        this.eventHeader = eventHeader;
    }

    public void unsetEventHeader() {
        this.eventHeader = null;
    }

    /** Returns true if field eventHeader is set (has been assigned a value) and false otherwise */
    public boolean isSetEventHeader() {
        return this.eventHeader != null;
    }

    public void setEventHeaderIsSet(boolean __value) {
        if (!__value) {
            this.eventHeader = null;
        }
    }

    /**
     * Returns 0 both when the list is unset and when it is empty; use isSetBlogEntries to tell
     * those cases apart.
     */
    public int getBlogEntriesSize() {
        return (this.blogEntries == null) ? 0 : this.blogEntries.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset, so callers must check before
     * iterating.
     */
    public Iterator<TEJFlightTrackerBlogEntry> getBlogEntriesIterator() {
        return (this.blogEntries == null) ? null : this.blogEntries.iterator();
    }

    /**
     * Creates the list on first use; otherwise it adds into whatever list was last stored, which
     * may be a list the caller passed to setBlogEntries.
     */
    public void addToBlogEntries(TEJFlightTrackerBlogEntry elem) {
        if (this.blogEntries == null) {
            this.blogEntries = new ArrayList<TEJFlightTrackerBlogEntry>();
        }
        this.blogEntries.add(elem);
    }

    public List<TEJFlightTrackerBlogEntry> getBlogEntries() {
        return this.blogEntries;
    }

    /**
     * Keeps the caller's list by reference; passing null is the same as unsetBlogEntries.
     */
    public void setBlogEntries(List<TEJFlightTrackerBlogEntry> blogEntries) {
        this.blogEntries = blogEntries;
    }

    public void unsetBlogEntries() {
        this.blogEntries = null;
    }

    /** Returns true if field blogEntries is set (has been assigned a value) and false otherwise */
    public boolean isSetBlogEntries() {
        return this.blogEntries != null;
    }

    public void setBlogEntriesIsSet(boolean __value) {
        if (!__value) {
            this.blogEntries = null;
        }
    }

    /**
     * A null value routes to the matching unset method, so setFieldValue(DATE, null) leaves
     * isSetDate false. A non-null value is cast to the field's Java type, and a mismatched type
     * fails with ClassCastException at the cast.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case FLIGHT_NUMBER:
            if (value == null) {
                unsetFlightNumber();
            } else {
                setFlightNumber((String)value);
            }
            break;

        case DATE:
            if (value == null) {
                unsetDate();
            } else {
                setDate((TDate)value);
            }
            break;

        case EVENT_HEADER:
            if (value == null) {
                unsetEventHeader();
            } else {
                setEventHeader((String)value);
            }
            break;

        case BLOG_ENTRIES:
            if (value == null) {
                unsetBlogEntries();
            } else {
                setBlogEntries((List<TEJFlightTrackerBlogEntry>)value);
            }
            break;

        }
    }

    /**
     * Returns the stored reference, or null for an unset field; a null field argument fails in the
     * switch before any case is chosen.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case FLIGHT_NUMBER:
            return getFlightNumber();

        case DATE:
            return getDate();

        case EVENT_HEADER:
            return getEventHeader();

        case BLOG_ENTRIES:
            return getBlogEntries();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null argument is rejected explicitly here, unlike getFieldValue and setFieldValue,
        // which would fail inside the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case FLIGHT_NUMBER:
            return isSetFlightNumber();
        case DATE:
            return isSetDate();
        case EVENT_HEADER:
            return isSetEventHeader();
        case BLOG_ENTRIES:
            return isSetBlogEntries();
        }
        throw new IllegalStateException();
    }


    @Override
    public boolean equals(Object that) {
        // Any non-null object of another class is unequal; same-class objects go to the typed
        // overload.
        if (that == null) return false;
        if (that instanceof TEJFlightTrackerBlogPO) return this.equals((TEJFlightTrackerBlogPO)that);
        return false;
    }

    public boolean equals(TEJFlightTrackerBlogPO that) {
        if (that == null) return false;

        // For each field, a presence mismatch means unequal, both absent counts as equal, and both
        // present defers to the value's equals. For example, two objects that set only eventHeader
        // to the same text are equal.
        boolean this_present_flightNumber = true && this.isSetFlightNumber();
        boolean that_present_flightNumber = true && that.isSetFlightNumber();
        if (this_present_flightNumber || that_present_flightNumber) {
            if (!(this_present_flightNumber && that_present_flightNumber)) return false;
            if (!this.flightNumber.equals(that.flightNumber)) return false;
        }

        boolean this_present_date = true && this.isSetDate();
        boolean that_present_date = true && that.isSetDate();
        if (this_present_date || that_present_date) {
            if (!(this_present_date && that_present_date)) return false;
            if (!this.date.equals(that.date)) return false;
        }

        boolean this_present_eventHeader = true && this.isSetEventHeader();
        boolean that_present_eventHeader = true && that.isSetEventHeader();
        if (this_present_eventHeader || that_present_eventHeader) {
            if (!(this_present_eventHeader && that_present_eventHeader)) return false;
            if (!this.eventHeader.equals(that.eventHeader)) return false;
        }

        boolean this_present_blogEntries = true && this.isSetBlogEntries();
        boolean that_present_blogEntries = true && that.isSetBlogEntries();
        if (this_present_blogEntries || that_present_blogEntries) {
            if (!(this_present_blogEntries && that_present_blogEntries)) return false;
            // List.equals compares sizes and then entries pairwise in order, so the same entries
            // in a different order are unequal.
            if (!this.blogEntries.equals(that.blogEntries)) return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public int compareTo(TEJFlightTrackerBlogPO other) {
        // Objects of different classes are ordered by class name, so the field-by-field comparison
        // below only runs for the same class.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        TEJFlightTrackerBlogPO typedOther = (TEJFlightTrackerBlogPO)other;

        // Fields are compared in id order. At each step, presence is compared first, with unset
        // before set because false sorts below true. So an object with no flightNumber sorts ahead
        // of one that has any flightNumber, whatever the later fields hold.
        lastComparison = Boolean.valueOf(isSetFlightNumber()).compareTo(typedOther.isSetFlightNumber());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFlightNumber()) {
            lastComparison = TBaseHelper.compareTo(this.flightNumber, typedOther.flightNumber);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDate()).compareTo(typedOther.isSetDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDate()) {
            lastComparison = TBaseHelper.compareTo(this.date, typedOther.date);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEventHeader()).compareTo(typedOther.isSetEventHeader());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEventHeader()) {
            lastComparison = TBaseHelper.compareTo(this.eventHeader, typedOther.eventHeader);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBlogEntries()).compareTo(typedOther.isSetBlogEntries());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBlogEntries()) {
            // TBaseHelper compares the two lists so that the first unequal entry, or a difference
            // in size, settles the result.
            lastComparison = TBaseHelper.compareTo(this.blogEntries, typedOther.blogEntries);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Fields are not cleared first, so any field absent from the stream keeps its previous value.
     * For example, reading a stream with only field 3 into an object that holds a flightNumber
     * keeps that flightNumber.
     */
    public void read(TProtocol iprot) throws TException {
        TField field;
        iprot.readStructBegin();
        while (true) {
            field = iprot.readFieldBegin();
            // Type 0 is Thrift's stop marker, which ends the struct; write always emits it last.
            if (field.type == 0) {
                break;
            }
            // A known id arriving with an unexpected wire type is skipped rather than failing, the
            // same as an unknown id, so the field keeps whatever it held.
            switch (field.id) {
                case 1: // FLIGHT_NUMBER
                    if (field.type == 11) {
                        this.flightNumber = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: // DATE
                    if (field.type == 12) {
                        this.date = new TDate();
                        this.date.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3: // EVENT_HEADER
                    if (field.type == 11) {
                        this.eventHeader = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4: // BLOG_ENTRIES
                    if (field.type == 15) {
                        {
                            TList _list0 = iprot.readListBegin();
                            // The list is presized from the count in the list header and replaces
                            // any earlier list outright; entries are then read one struct at a
                            // time in stream order.
                            this.blogEntries = new ArrayList<TEJFlightTrackerBlogEntry>(_list0.size);
                            for (int _i1 = 0; _i1 < _list0.size; ++_i1) {
                                TEJFlightTrackerBlogEntry _elem2;
                                _elem2 = new TEJFlightTrackerBlogEntry();
                                _elem2.read(iprot);
                                this.blogEntries.add(_elem2);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Unknown ids are consumed with TProtocolUtil.skip so the stream stays aligned for
                // the fields that follow.
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // validate runs only after the whole struct has been consumed, so a failure there leaves
        // the protocol positioned past this struct.
        validate();
    }

    public void write(TProtocol oprot) throws TException {
        // validate runs before any byte is written, so a check that throws there prevents partial
        // output.
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // Null fields are left out of the output entirely, which is how unset is expressed on the
        // wire; readers then see the id as absent.
        if (this.flightNumber != null) {
            oprot.writeFieldBegin(FLIGHT_NUMBER_FIELD_DESC);
            oprot.writeString(this.flightNumber);
            oprot.writeFieldEnd();
        }
        if (this.date != null) {
            oprot.writeFieldBegin(DATE_FIELD_DESC);
            this.date.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.eventHeader != null) {
            oprot.writeFieldBegin(EVENT_HEADER_FIELD_DESC);
            oprot.writeString(this.eventHeader);
            oprot.writeFieldEnd();
        }
        if (this.blogEntries != null) {
            oprot.writeFieldBegin(BLOG_ENTRIES_FIELD_DESC);
            {
                // The list header records the element type (struct) and the current size before
                // iterating. The list must not change during write, and every element must be
                // non-null, since each element's write is called directly.
                oprot.writeListBegin(new TList((byte)12, this.blogEntries.size()));
                for (TEJFlightTrackerBlogEntry _iter3 : this.blogEntries) {
                    _iter3.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        // The stop marker is what read's type-0 check waits for; without it a reader would keep
        // consuming fields past this struct.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public void validate() throws TException {
    }

    @Override
    public String toString() {
        // Produces a line such as TEJFlightTrackerBlogPO(flightNumber:X, date:null, eventHeader:Y,
        // blogEntries:[...]), with nested values shown by their own toString and unset fields
        // printed as null.
        StringBuilder sb = new StringBuilder("TEJFlightTrackerBlogPO(");

        sb.append("flightNumber:");
        if (this.flightNumber == null) {
            sb.append("null");
        } else {
            sb.append(this.flightNumber);
        }
        sb.append(", ");
        sb.append("date:");
        if (this.date == null) {
            sb.append("null");
        } else {
            sb.append(this.date);
        }
        sb.append(", ");
        sb.append("eventHeader:");
        if (this.eventHeader == null) {
            sb.append("null");
        } else {
            sb.append(this.eventHeader);
        }
        sb.append(", ");
        sb.append("blogEntries:");
        if (this.blogEntries == null) {
            sb.append("null");
        } else {
            sb.append(this.blogEntries);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Java serialisation writes only the Thrift compact encoding of this object; Thrift's
     * TException is wrapped in IOException, since that is what the serialisation hook may throw.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Mirrors writeObject: the fields start null on a deserialised instance and are filled from
     * the compact encoding, with TException wrapped in IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

}
