/*
 * Represents one seventeen-field Apache Thrift struct and moves it between Java objects and any
 * Thrift protocol. Seven object-valued fields count as present when they are non-null. Ten
 * primitive fields record presence in one shared BitSet, which the setters, the reading path and
 * the copy constructor keep up to date. read fills the fields from a protocol stream and ends with
 * validate, while write calls validate first and then emits the fields in id order; validate
 * requires route and departureDate. Java serialization reuses the same binary encoding through
 * writeObject and readObject, and the _Fields enum together with metaDataMap lets generic code
 * address fields by id or by name.
 */
package com.ixrerex.m2plane.api;

import com.ixrerex.common.api.TDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so generic Thrift code can read, write, deep-copy and compare instances.
 * Serializable is met through the private writeObject and readObject hooks near the end, which
 * never call the default field serialization, so the Java stream carries only the Thrift bytes.
 */
public class TAvailabilityForm implements Serializable, Cloneable, TBase<TAvailabilityForm, TAvailabilityForm._Fields> {

	@Override
	public int hashCode() {
		return 0;
	}

    /**
     * Maps each struct field to its wire id and wire name. Ids 1 to 17 here must stay identical to
     * the ids in the TField descriptors and to the case labels in read, because those three places
     * are matched only by number.
     */
    public enum _Fields implements TFieldIdEnum {
        ROUTE((short)1, "route"),
        DEPARTURE_DATE((short)2, "departureDate"),
        RETURN_DATE((short)3, "returnDate"),
        NUM_ADULTS((short)4, "numAdults"),
        NUM_CHILDREN((short)5, "numChildren"),
        CHILDREN_AGES((short)6, "childrenAges"),
        NUM_INFANTS((short)7, "numInfants"),
        RETURN_TRIP((short)8, "returnTrip"),
        USE_CONNECTION_FLIGHTS((short)9, "useConnectionFlights"),
        PREFERRED_CARRIER((short)10, "preferredCarrier"),
        CABIN_CLASS((short)11, "cabinClass"),
        SPECIAL_ASSISTANCE((short)12, "specialAssistance"),
        CHILD_ASSISTANCE((short)13, "childAssistance"),
        FLEXIBLE_DATES((short)14, "flexibleDates"),
        CURRENCIES((short)15, "currencies"),
        NUM_CHILDREN_BAND_A((short)16, "numChildrenBandA"),
        NUM_CHILDREN_BAND_B((short)17, "numChildrenBandB");

        /**
         * Name lookup table, filled once in the static block below; no code in this file writes to
         * it after that.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        
        static {
            // EnumSet.allOf walks the constants in declaration order, and every wire name is
            // distinct, so each put adds a new key and none is overwritten.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }


        /**
         * Any id outside 1 to 17, such as 0 or 18 from a peer with more fields, falls to default
         * and yields null, so callers such as fieldForId must handle a null result.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1: return ROUTE;
                case 2: return DEPARTURE_DATE;
                case 3: return RETURN_DATE;
                case 4: return NUM_ADULTS;
                case 5: return NUM_CHILDREN;
                case 6: return CHILDREN_AGES;
                case 7: return NUM_INFANTS;
                case 8: return RETURN_TRIP;
                case 9: return USE_CONNECTION_FLIGHTS;
                case 10: return PREFERRED_CARRIER;
                case 11: return CABIN_CLASS;
                case 12: return SPECIAL_ASSISTANCE;
                case 13: return CHILD_ASSISTANCE;
                case 14: return FLEXIBLE_DATES;
                case 15: return CURRENCIES;
                case 16: return NUM_CHILDREN_BAND_A;
                case 17: return NUM_CHILDREN_BAND_B;
                default: return null;
            }
        }

        /**
         * For callers that treat an unknown id as a programming error. For example,
         * findByThriftIdOrThrow(18) throws IllegalArgumentException with the message "Field 18
         * doesn't exist!" instead of returning null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Matches wire names exactly and case-sensitively: "numAdults" finds NUM_ADULTS, but
         * "NUM_ADULTS" or "numadults" returns null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * Kept as short because Thrift field ids are 16-bit values on the wire.
         */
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
     * Per-field metadata keyed by _Fields. The second FieldMetaData argument is the Thrift
     * requirement level (1 required, 3 default). The innermost byte is the Thrift type code: 12
     * struct, 8 i32, 2 bool, 11 string, 15 list.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap iterates in _Fields declaration order, so walking metaDataMap visits fields in
        // id order from 1 to 17.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement level 1 here and on departureDate matches validate, which rejects a struct
        // missing either of these two fields. Every other entry uses level 3.
        tmpMap.put(_Fields.ROUTE, new FieldMetaData("route", (byte)1, 
            new StructMetaData((byte)12, TRoute.class)));
        tmpMap.put(_Fields.DEPARTURE_DATE, new FieldMetaData("departureDate", (byte)1, 
            new StructMetaData((byte)12, TDate.class)));
        tmpMap.put(_Fields.RETURN_DATE, new FieldMetaData("returnDate", (byte)3, 
            new StructMetaData((byte)12, TDate.class)));
        tmpMap.put(_Fields.NUM_ADULTS, new FieldMetaData("numAdults", (byte)3, 
            new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.NUM_CHILDREN, new FieldMetaData("numChildren", (byte)3, 
            new FieldValueMetaData((byte)8)));
        // A list is described by the outer list code 15 plus an element descriptor. childrenAges
        // holds i32 values, and currencies further down holds strings.
        tmpMap.put(_Fields.CHILDREN_AGES, new FieldMetaData("childrenAges", (byte)3, 
            new ListMetaData((byte)15, 
                new FieldValueMetaData((byte)8))));
        tmpMap.put(_Fields.NUM_INFANTS, new FieldMetaData("numInfants", (byte)3, 
            new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.RETURN_TRIP, new FieldMetaData("returnTrip", (byte)3, 
            new FieldValueMetaData((byte)2)));
        tmpMap.put(_Fields.USE_CONNECTION_FLIGHTS, new FieldMetaData("useConnectionFlights", (byte)3, 
            new FieldValueMetaData((byte)2)));
        tmpMap.put(_Fields.PREFERRED_CARRIER, new FieldMetaData("preferredCarrier", (byte)3, 
            new StructMetaData((byte)12, TCarrier.class)));
        tmpMap.put(_Fields.CABIN_CLASS, new FieldMetaData("cabinClass", (byte)3, 
            new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.SPECIAL_ASSISTANCE, new FieldMetaData("specialAssistance", (byte)3, 
            new FieldValueMetaData((byte)2)));
        tmpMap.put(_Fields.CHILD_ASSISTANCE, new FieldMetaData("childAssistance", (byte)3, 
            new FieldValueMetaData((byte)2)));
        tmpMap.put(_Fields.FLEXIBLE_DATES, new FieldMetaData("flexibleDates", (byte)3, 
            new FieldValueMetaData((byte)2)));
        tmpMap.put(_Fields.CURRENCIES, new FieldMetaData("currencies", (byte)3, 
            new ListMetaData((byte)15, 
                new FieldValueMetaData((byte)11))));
        tmpMap.put(_Fields.NUM_CHILDREN_BAND_A, new FieldMetaData("numChildrenBandA", (byte)3, 
            new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.NUM_CHILDREN_BAND_B, new FieldMetaData("numChildrenBandB", (byte)3, 
            new FieldValueMetaData((byte)8)));
        // Wrapped as unmodifiable, so any put on metaDataMap after this point throws
        // UnsupportedOperationException.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map globally under this class, so Thrift utilities that hold only the
        // Class object can look up its field metadata.
        FieldMetaData.addStructMetaDataMap(TAvailabilityForm.class, metaDataMap);
    }

    /**
     * Bit positions in __isset_bit_vector, one per primitive field, from 0 to 9. Object fields
     * need no bit because null already means unset. A new primitive field needs its own unused
     * index here.
     */
    private static final int __NUMADULTS_ISSET_ID = 0;
    private static final int __NUMCHILDREN_ISSET_ID = 1;
    private static final int __NUMINFANTS_ISSET_ID = 2;
    private static final int __RETURNTRIP_ISSET_ID = 3;
    private static final int __USECONNECTIONFLIGHTS_ISSET_ID = 4;
    private static final int __SPECIALASSISTANCE_ISSET_ID = 5;
    private static final int __CHILDASSISTANCE_ISSET_ID = 6;
    private static final int __FLEXIBLEDATES_ISSET_ID = 7;
    private static final int __NUMCHILDRENBANDA_ISSET_ID = 8;
    private static final int __NUMCHILDRENBANDB_ISSET_ID = 9;
    /**
     * Presence flags for the ten primitive fields, since an int or boolean cannot be null; 10 is
     * only an initial capacity. On a fresh instance every bit is clear, so all ten fields read as
     * unset even though their values are 0 or false.
     */
    private BitSet __isset_bit_vector = new BitSet(10);

    /**
     * Leaves every field unset: object fields null, primitive values zero or false, and all
     * presence bits clear. The result fails validate until route and departureDate are assigned.
     */
    public TAvailabilityForm() {
    }

    /**
     * Marks every primitive field as set, even when it is passed 0 or false, so isSetNumChildren()
     * returns true after passing 0 children. Object arguments are stored as given, so passing a
     * null route or departureDate yields an instance that write rejects.
     */
    public TAvailabilityForm(
      TRoute route,
      TDate departureDate,
      TDate returnDate,
      int numAdults,
      int numChildren,
      List<Integer> childrenAges,
      int numInfants,
      boolean returnTrip,
      boolean useConnectionFlights,
      TCarrier preferredCarrier,
      String cabinClass,
      boolean specialAssistance,
      boolean childAssistance,
      boolean flexibleDates,
      List<String> currencies,
      int numChildrenBandA,
      int numChildrenBandB)
    {
        // Delegates to the no-argument constructor, which has an empty body; the BitSet field
        // initialiser runs as part of that call.
        this();
        this.route = route;
        this.departureDate = departureDate;
        this.returnDate = returnDate;
        this.numAdults = numAdults;
        // Assigning the int alone does not mark presence. Each primitive assignment is therefore
        // paired with its IsSet call, so that isSet and compareTo see the field.
        setNumAdultsIsSet(true);
        this.numChildren = numChildren;
        setNumChildrenIsSet(true);
        // The caller's list is kept by reference, not copied, so later changes to that list show
        // up in this struct. deepCopy gives an independent instance.
        this.childrenAges = childrenAges;
        this.numInfants = numInfants;
        setNumInfantsIsSet(true);
        this.returnTrip = returnTrip;
        setReturnTripIsSet(true);
        this.useConnectionFlights = useConnectionFlights;
        setUseConnectionFlightsIsSet(true);
        this.preferredCarrier = preferredCarrier;
        this.cabinClass = cabinClass;
        this.specialAssistance = specialAssistance;
        setSpecialAssistanceIsSet(true);
        this.childAssistance = childAssistance;
        setChildAssistanceIsSet(true);
        this.flexibleDates = flexibleDates;
        setFlexibleDatesIsSet(true);
        this.currencies = currencies;
        this.numChildrenBandA = numChildrenBandA;
        setNumChildrenBandAIsSet(true);
        this.numChildrenBandB = numChildrenBandB;
        setNumChildrenBandBIsSet(true);
    }

    /**
     * Copies another instance. Presence bits are copied as a whole, nested structs are passed to
     * the TRoute, TDate and TCarrier constructors that take an instance, and both lists get fresh
     * ArrayLists. Primitive values are copied without checks, because their presence travels in
     * the bits, not in the values.
     */
    public TAvailabilityForm(TAvailabilityForm other) {
        // Clear followed by or copies the other object's flags bit for bit into this instance's
        // own BitSet, so later set or unset calls on either object do not affect the other.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetRoute()) {
            this.route = new TRoute(other.route);
        }
        if (other.isSetDepartureDate()) {
            this.departureDate = new TDate(other.departureDate);
        }
        if (other.isSetReturnDate()) {
            this.returnDate = new TDate(other.returnDate);
        }
        // Copied without checking presence. If other.numAdults is unset, its stored value is still
        // copied, but the copied bit keeps it reported as unset.
        this.numAdults = other.numAdults;
        this.numChildren = other.numChildren;
        if (other.isSetChildrenAges()) {
            // Copies element by element into a new ArrayList. The Integer elements are immutable,
            // so adding to or removing from either list later leaves the other list unchanged.
            List<Integer> __this__childrenAges = new ArrayList<Integer>();
            for (Integer other_element : other.childrenAges) {
                __this__childrenAges.add(other_element);
            }
            this.childrenAges = __this__childrenAges;
        }
        this.numInfants = other.numInfants;
        this.returnTrip = other.returnTrip;
        this.useConnectionFlights = other.useConnectionFlights;
        // Only a non-null carrier is passed on; a null carrier leaves this field null, which
        // matches the source's unset state.
        if (other.isSetPreferredCarrier()) {
            this.preferredCarrier = new TCarrier(other.preferredCarrier);
        }
        if (other.isSetCabinClass()) {
            // Strings are immutable, so sharing the reference gives the same independence as a
            // copy.
            this.cabinClass = other.cabinClass;
        }
        this.specialAssistance = other.specialAssistance;
        this.childAssistance = other.childAssistance;
        this.flexibleDates = other.flexibleDates;
        // Same fresh-list copy as childrenAges, here with String elements.
        if (other.isSetCurrencies()) {
            List<String> __this__currencies = new ArrayList<String>();
            for (String other_element : other.currencies) {
                __this__currencies.add(other_element);
            }
            this.currencies = __this__currencies;
        }
        this.numChildrenBandA = other.numChildrenBandA;
        this.numChildrenBandB = other.numChildrenBandB;
    }

    /**
     * Returns an independent instance through the copy constructor; adding to or removing from its
     * lists does not touch this object's lists.
     */
    public TAvailabilityForm deepCopy() {
        return new TAvailabilityForm(this);
    }

    /**
     * Resets the instance to the state of new TAvailabilityForm(). Object fields become null, and
     * each primitive has its presence bit cleared and its value zeroed, so a later write sends 0
     * or false for them.
     */
    @Override
	public void clear() {
        this.route = null;
        this.departureDate = null;
        this.returnDate = null;
        // Clearing the bit alone would leave the old value behind; zeroing it as well means
        // getNumAdults() returns 0 after clear.
        setNumAdultsIsSet(false);
        this.numAdults = 0;
        setNumChildrenIsSet(false);
        this.numChildren = 0;
        this.childrenAges = null;
        setNumInfantsIsSet(false);
        this.numInfants = 0;
        setReturnTripIsSet(false);
        this.returnTrip = false;
        setUseConnectionFlightsIsSet(false);
        this.useConnectionFlights = false;
        this.preferredCarrier = null;
        this.cabinClass = null;
        setSpecialAssistanceIsSet(false);
        this.specialAssistance = false;
        setChildAssistanceIsSet(false);
        this.childAssistance = false;
        setFlexibleDatesIsSet(false);
        this.flexibleDates = false;
        this.currencies = null;
        setNumChildrenBandAIsSet(false);
        this.numChildrenBandA = 0;
        setNumChildrenBandBIsSet(false);
        this.numChildrenBandB = 0;
    }

    /**
     * Returns the stored reference, which is null when route is unset.
     */
    public TRoute getRoute() {
        return this.route;
    }

    public void setRoute(TRoute route) {
        this.route = route;
    }

    /**
     * For object fields, unsetting is the same as assigning null. isSetRoute then returns false,
     * write omits the field, and validate fails.
     */
    public void unsetRoute() {
        this.route = null;
    }

    /** Returns true if field route is set (has been assigned a value) and false otherwise */
    public boolean isSetRoute() {
        return this.route != null;
    }

    /**
     * Passing true has no effect, because presence of an object field comes only from a non-null
     * value. Only false changes state, by nulling the route.
     */
    public void setRouteIsSet(boolean value) {
        if (!value) {
            this.route = null;
        }
    }

    /**
     * Required field. It is null until assigned or read, and validate rejects the struct while it
     * stays null.
     */
    public TDate getDepartureDate() {
        return this.departureDate;
    }

    public void setDepartureDate(TDate departureDate) {
        this.departureDate = departureDate;
    }

    public void unsetDepartureDate() {
        this.departureDate = null;
    }

    /** Returns true if field departureDate is set (has been assigned a value) and false otherwise */
    public boolean isSetDepartureDate() {
        return this.departureDate != null;
    }

    public void setDepartureDateIsSet(boolean value) {
        if (!value) {
            this.departureDate = null;
        }
    }

    /**
     * Not required, and not checked against departureDate anywhere in this class. Any TDate or
     * null is accepted.
     */
    public TDate getReturnDate() {
        return this.returnDate;
    }

    public void setReturnDate(TDate returnDate) {
        this.returnDate = returnDate;
    }

    public void unsetReturnDate() {
        this.returnDate = null;
    }

    /** Returns true if field returnDate is set (has been assigned a value) and false otherwise */
    public boolean isSetReturnDate() {
        return this.returnDate != null;
    }

    public void setReturnDateIsSet(boolean value) {
        if (!value) {
            this.returnDate = null;
        }
    }

    public int getNumAdults() {
        return this.numAdults;
    }

    /**
     * Every primitive setter stores the value and then sets its bit, so setNumAdults(0) still
     * counts as present and can be told apart from a field that was never assigned.
     */
    public void setNumAdults(int numAdults) {
        this.numAdults = numAdults;
        setNumAdultsIsSet(true);
    }

    /**
     * Clears only the presence bit; the int keeps its previous value. After setNumAdults(3) then
     * unsetNumAdults(), getNumAdults() still returns 3, and equals and write still use that 3.
     */
    public void unsetNumAdults() {
        __isset_bit_vector.clear(__NUMADULTS_ISSET_ID);
    }

    /** Returns true if field numAdults is set (has been assigned a value) and false otherwise */
    public boolean isSetNumAdults() {
        // Presence for numAdults is bit 0 of the shared BitSet.
        return __isset_bit_vector.get(__NUMADULTS_ISSET_ID);
    }

    /**
     * Lets callers change presence without changing the value. For example,
     * setNumAdultsIsSet(true) on a fresh instance reports 0 adults as present.
     */
    public void setNumAdultsIsSet(boolean value) {
        __isset_bit_vector.set(__NUMADULTS_ISSET_ID, value);
    }

    public int getNumChildren() {
        return this.numChildren;
    }

    public void setNumChildren(int numChildren) {
        this.numChildren = numChildren;
        setNumChildrenIsSet(true);
    }

    public void unsetNumChildren() {
        __isset_bit_vector.clear(__NUMCHILDREN_ISSET_ID);
    }

    /** Returns true if field numChildren is set (has been assigned a value) and false otherwise */
    public boolean isSetNumChildren() {
        return __isset_bit_vector.get(__NUMCHILDREN_ISSET_ID);
    }

    public void setNumChildrenIsSet(boolean value) {
        __isset_bit_vector.set(__NUMCHILDREN_ISSET_ID, value);
    }

    /**
     * Treats an unset list and an empty list alike, returning 0 for both; isSetChildrenAges tells
     * them apart.
     */
    public int getChildrenAgesSize() {
        return (this.childrenAges == null) ? 0 : this.childrenAges.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check
     * before looping.
     */
    public java.util.Iterator<Integer> getChildrenAgesIterator() {
        return (this.childrenAges == null) ? null : this.childrenAges.iterator();
    }

    /**
     * Creates the list on first use, which also makes the field present; the int is autoboxed to
     * Integer when added.
     */
    public void addToChildrenAges(int elem) {
        if (this.childrenAges == null) {
            this.childrenAges = new ArrayList<Integer>();
        }
        this.childrenAges.add(elem);
    }

    /**
     * Returns the live internal list, or null when unset; changes made through the returned list
     * change this struct directly.
     */
    public List<Integer> getChildrenAges() {
        return this.childrenAges;
    }

    /**
     * Stores the list by reference. Passing null has the same effect as unsetChildrenAges.
     */
    public void setChildrenAges(List<Integer> childrenAges) {
        this.childrenAges = childrenAges;
    }

    public void unsetChildrenAges() {
        this.childrenAges = null;
    }

    /** Returns true if field childrenAges is set (has been assigned a value) and false otherwise */
    public boolean isSetChildrenAges() {
        return this.childrenAges != null;
    }

    /**
     * As with the other object fields, true does nothing and false drops the list.
     */
    public void setChildrenAgesIsSet(boolean value) {
        if (!value) {
            this.childrenAges = null;
        }
    }

    public int getNumInfants() {
        return this.numInfants;
    }

    /**
     * Same pattern as setNumAdults: the value is stored, then bit 2 is set.
     */
    public void setNumInfants(int numInfants) {
        this.numInfants = numInfants;
        setNumInfantsIsSet(true);
    }

    public void unsetNumInfants() {
        __isset_bit_vector.clear(__NUMINFANTS_ISSET_ID);
    }

    /** Returns true if field numInfants is set (has been assigned a value) and false otherwise */
    public boolean isSetNumInfants() {
        return __isset_bit_vector.get(__NUMINFANTS_ISSET_ID);
    }

    public void setNumInfantsIsSet(boolean value) {
        __isset_bit_vector.set(__NUMINFANTS_ISSET_ID, value);
    }

    /**
     * Returns the stored boolean whether or not bit 3 is set, so an unset field and an explicit
     * false both return false.
     */
    public boolean isReturnTrip() {
        return this.returnTrip;
    }

    /**
     * Setting false still marks returnTrip as present through bit 3; that is how an explicit false
     * is told apart from a false that was never assigned.
     */
    public void setReturnTrip(boolean returnTrip) {
        this.returnTrip = returnTrip;
        setReturnTripIsSet(true);
    }

    /**
     * Clears bit 3 only; isReturnTrip() keeps returning the last stored value.
     */
    public void unsetReturnTrip() {
        __isset_bit_vector.clear(__RETURNTRIP_ISSET_ID);
    }

    /** Returns true if field returnTrip is set (has been assigned a value) and false otherwise */
    public boolean isSetReturnTrip() {
        return __isset_bit_vector.get(__RETURNTRIP_ISSET_ID);
    }

    public void setReturnTripIsSet(boolean value) {
        __isset_bit_vector.set(__RETURNTRIP_ISSET_ID, value);
    }

    public boolean isUseConnectionFlights() {
        return this.useConnectionFlights;
    }

    /**
     * Uses bit 4. As with the other booleans, the value and the presence flag are separate.
     */
    public void setUseConnectionFlights(boolean useConnectionFlights) {
        this.useConnectionFlights = useConnectionFlights;
        setUseConnectionFlightsIsSet(true);
    }

    public void unsetUseConnectionFlights() {
        __isset_bit_vector.clear(__USECONNECTIONFLIGHTS_ISSET_ID);
    }

    /** Returns true if field useConnectionFlights is set (has been assigned a value) and false otherwise */
    public boolean isSetUseConnectionFlights() {
        return __isset_bit_vector.get(__USECONNECTIONFLIGHTS_ISSET_ID);
    }

    public void setUseConnectionFlightsIsSet(boolean value) {
        __isset_bit_vector.set(__USECONNECTIONFLIGHTS_ISSET_ID, value);
    }

    /**
     * Returns the stored reference, or null when no carrier is set.
     */
    public TCarrier getPreferredCarrier() {
        return this.preferredCarrier;
    }

    public void setPreferredCarrier(TCarrier preferredCarrier) {
        this.preferredCarrier = preferredCarrier;
    }

    public void unsetPreferredCarrier() {
        this.preferredCarrier = null;
    }

    /** Returns true if field preferredCarrier is set (has been assigned a value) and false otherwise */
    public boolean isSetPreferredCarrier() {
        return this.preferredCarrier != null;
    }

    public void setPreferredCarrierIsSet(boolean value) {
        if (!value) {
            this.preferredCarrier = null;
        }
    }

    public String getCabinClass() {
        return this.cabinClass;
    }

    /**
     * The content is not checked here; only null makes cabinClass absent.
     */
    public void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    public void unsetCabinClass() {
        this.cabinClass = null;
    }

    /** Returns true if field cabinClass is set (has been assigned a value) and false otherwise */
    public boolean isSetCabinClass() {
        return this.cabinClass != null;
    }

    public void setCabinClassIsSet(boolean value) {
        if (!value) {
            this.cabinClass = null;
        }
    }

    /**
     * Returns the stored value even when bit 5 is clear.
     */
    public boolean isSpecialAssistance() {
        return this.specialAssistance;
    }

    /**
     * Bit 5 records presence, so a false value with the bit set means an explicit no.
     */
    public void setSpecialAssistance(boolean specialAssistance) {
        this.specialAssistance = specialAssistance;
        setSpecialAssistanceIsSet(true);
    }

    public void unsetSpecialAssistance() {
        __isset_bit_vector.clear(__SPECIALASSISTANCE_ISSET_ID);
    }

    /** Returns true if field specialAssistance is set (has been assigned a value) and false otherwise */
    public boolean isSetSpecialAssistance() {
        return __isset_bit_vector.get(__SPECIALASSISTANCE_ISSET_ID);
    }

    public void setSpecialAssistanceIsSet(boolean value) {
        __isset_bit_vector.set(__SPECIALASSISTANCE_ISSET_ID, value);
    }

    public boolean isChildAssistance() {
        return this.childAssistance;
    }

    /**
     * Uses bit 6; unsetChildAssistance clears the bit and leaves the boolean unchanged.
     */
    public void setChildAssistance(boolean childAssistance) {
        this.childAssistance = childAssistance;
        setChildAssistanceIsSet(true);
    }

    public void unsetChildAssistance() {
        __isset_bit_vector.clear(__CHILDASSISTANCE_ISSET_ID);
    }

    /** Returns true if field childAssistance is set (has been assigned a value) and false otherwise */
    public boolean isSetChildAssistance() {
        return __isset_bit_vector.get(__CHILDASSISTANCE_ISSET_ID);
    }

    public void setChildAssistanceIsSet(boolean value) {
        __isset_bit_vector.set(__CHILDASSISTANCE_ISSET_ID, value);
    }

    public boolean isFlexibleDates() {
        return this.flexibleDates;
    }

    /**
     * Uses bit 7, the last of the boolean flags.
     */
    public void setFlexibleDates(boolean flexibleDates) {
        this.flexibleDates = flexibleDates;
        setFlexibleDatesIsSet(true);
    }

    public void unsetFlexibleDates() {
        __isset_bit_vector.clear(__FLEXIBLEDATES_ISSET_ID);
    }

    /** Returns true if field flexibleDates is set (has been assigned a value) and false otherwise */
    public boolean isSetFlexibleDates() {
        return __isset_bit_vector.get(__FLEXIBLEDATES_ISSET_ID);
    }

    public void setFlexibleDatesIsSet(boolean value) {
        __isset_bit_vector.set(__FLEXIBLEDATES_ISSET_ID, value);
    }

    /**
     * Returns 0 for both a null list and an empty one.
     */
    public int getCurrenciesSize() {
        return (this.currencies == null) ? 0 : this.currencies.size();
    }

    /**
     * Returns null when currencies is unset, so callers must check before use.
     */
    public java.util.Iterator<String> getCurrenciesIterator() {
        return (this.currencies == null) ? null : this.currencies.iterator();
    }

    /**
     * Creates the currencies list lazily. There is no duplicate check, so adding the same string
     * twice stores it twice.
     */
    public void addToCurrencies(String elem) {
        if (this.currencies == null) {
            this.currencies = new ArrayList<String>();
        }
        this.currencies.add(elem);
    }

    /**
     * Returns the live list. Appending to it matches addToCurrencies only when the list already
     * exists; when it is unset, this returns null.
     */
    public List<String> getCurrencies() {
        return this.currencies;
    }

    public void setCurrencies(List<String> currencies) {
        this.currencies = currencies;
    }

    public void unsetCurrencies() {
        this.currencies = null;
    }

    /** Returns true if field currencies is set (has been assigned a value) and false otherwise */
    public boolean isSetCurrencies() {
        return this.currencies != null;
    }

    public void setCurrenciesIsSet(boolean value) {
        if (!value) {
            this.currencies = null;
        }
    }

    /**
     * Stored in bit 8 of the presence set, which is otherwise the same as the other int counters.
     */
    public int getNumChildrenBandA() {
        return this.numChildrenBandA;
    }

    public void setNumChildrenBandA(int numChildrenBandA) {
        this.numChildrenBandA = numChildrenBandA;
        setNumChildrenBandAIsSet(true);
    }

    public void unsetNumChildrenBandA() {
        __isset_bit_vector.clear(__NUMCHILDRENBANDA_ISSET_ID);
    }

    /** Returns true if field numChildrenBandA is set (has been assigned a value) and false otherwise */
    public boolean isSetNumChildrenBandA() {
        return __isset_bit_vector.get(__NUMCHILDRENBANDA_ISSET_ID);
    }

    public void setNumChildrenBandAIsSet(boolean value) {
        __isset_bit_vector.set(__NUMCHILDRENBANDA_ISSET_ID, value);
    }

    /**
     * Uses bit 9, the highest index in the presence set.
     */
    public int getNumChildrenBandB() {
        return this.numChildrenBandB;
    }

    public void setNumChildrenBandB(int numChildrenBandB) {
        this.numChildrenBandB = numChildrenBandB;
        setNumChildrenBandBIsSet(true);
    }

    /**
     * Clears bit 9 only, so the stored int still reaches equals and write.
     */
    public void unsetNumChildrenBandB() {
        __isset_bit_vector.clear(__NUMCHILDRENBANDB_ISSET_ID);
    }

    /** Returns true if field numChildrenBandB is set (has been assigned a value) and false otherwise */
    public boolean isSetNumChildrenBandB() {
        return __isset_bit_vector.get(__NUMCHILDRENBANDB_ISSET_ID);
    }

    public void setNumChildrenBandBIsSet(boolean value) {
        __isset_bit_vector.set(__NUMCHILDRENBANDB_ISSET_ID, value);
    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field; any other value is cast to
     * the field's Java type and passed to the typed setter. Integer and Boolean values are
     * unboxed, so a Long or a String for NUM_ADULTS throws ClassCastException. A null field throws
     * NullPointerException from the enum switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case ROUTE:
            if (value == null) {
                unsetRoute();
            } else {
                setRoute((TRoute)value);
            }
            break;

        case DEPARTURE_DATE:
            if (value == null) {
                unsetDepartureDate();
            } else {
                setDepartureDate((TDate)value);
            }
            break;

        case RETURN_DATE:
            if (value == null) {
                unsetReturnDate();
            } else {
                setReturnDate((TDate)value);
            }
            break;

        case NUM_ADULTS:
            if (value == null) {
                unsetNumAdults();
            } else {
                // Goes through setNumAdults, so the presence bit is set along with the value.
                setNumAdults(((Integer)value).intValue());
            }
            break;

        case NUM_CHILDREN:
            if (value == null) {
                unsetNumChildren();
            } else {
                setNumChildren(((Integer)value).intValue());
            }
            break;

        case CHILDREN_AGES:
            if (value == null) {
                unsetChildrenAges();
            } else {
                // Unchecked cast: a list with the wrong element type is stored without error and
                // only fails later, when its elements are used as Integer values.
                setChildrenAges((List<Integer>)value);
            }
            break;

        case NUM_INFANTS:
            if (value == null) {
                unsetNumInfants();
            } else {
                setNumInfants(((Integer)value).intValue());
            }
            break;

        case RETURN_TRIP:
            if (value == null) {
                unsetReturnTrip();
            } else {
                setReturnTrip(((Boolean)value).booleanValue());
            }
            break;

        case USE_CONNECTION_FLIGHTS:
            if (value == null) {
                unsetUseConnectionFlights();
            } else {
                setUseConnectionFlights(((Boolean)value).booleanValue());
            }
            break;

        case PREFERRED_CARRIER:
            if (value == null) {
                unsetPreferredCarrier();
            } else {
                setPreferredCarrier((TCarrier)value);
            }
            break;

        case CABIN_CLASS:
            if (value == null) {
                unsetCabinClass();
            } else {
                setCabinClass((String)value);
            }
            break;

        case SPECIAL_ASSISTANCE:
            if (value == null) {
                unsetSpecialAssistance();
            } else {
                setSpecialAssistance(((Boolean)value).booleanValue());
            }
            break;

        case CHILD_ASSISTANCE:
            if (value == null) {
                unsetChildAssistance();
            } else {
                setChildAssistance(((Boolean)value).booleanValue());
            }
            break;

        case FLEXIBLE_DATES:
            if (value == null) {
                unsetFlexibleDates();
            } else {
                setFlexibleDates(((Boolean)value).booleanValue());
            }
            break;

        case CURRENCIES:
            if (value == null) {
                unsetCurrencies();
            } else {
                setCurrencies((List<String>)value);
            }
            break;

        case NUM_CHILDREN_BAND_A:
            if (value == null) {
                unsetNumChildrenBandA();
            } else {
                setNumChildrenBandA(((Integer)value).intValue());
            }
            break;

        case NUM_CHILDREN_BAND_B:
            if (value == null) {
                unsetNumChildrenBandB();
            } else {
                setNumChildrenBandB(((Integer)value).intValue());
            }
            break;

        }
    }

    /**
     * Generic getter. Object fields come back as stored, null when unset. Primitives are boxed
     * without any presence check, so an unset numAdults still returns its stored int, which is 0
     * on a fresh instance.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case ROUTE:
            return getRoute();

        case DEPARTURE_DATE:
            return getDepartureDate();

        case RETURN_DATE:
            return getReturnDate();

        // Creates a new Integer object on each call, so two calls return equal but not identical
        // objects.
        case NUM_ADULTS:
            return new Integer(getNumAdults());

        case NUM_CHILDREN:
            return new Integer(getNumChildren());

        case CHILDREN_AGES:
            return getChildrenAges();

        case NUM_INFANTS:
            return new Integer(getNumInfants());

        case RETURN_TRIP:
            return new Boolean(isReturnTrip());

        case USE_CONNECTION_FLIGHTS:
            return new Boolean(isUseConnectionFlights());

        case PREFERRED_CARRIER:
            return getPreferredCarrier();

        case CABIN_CLASS:
            return getCabinClass();

        case SPECIAL_ASSISTANCE:
            return new Boolean(isSpecialAssistance());

        case CHILD_ASSISTANCE:
            return new Boolean(isChildAssistance());

        case FLEXIBLE_DATES:
            return new Boolean(isFlexibleDates());

        case CURRENCIES:
            return getCurrencies();

        case NUM_CHILDREN_BAND_A:
            return new Integer(getNumChildrenBandA());

        case NUM_CHILDREN_BAND_B:
            return new Integer(getNumChildrenBandB());

        }
        // Reached only if a _Fields constant has no case above. All 17 constants have a case, so
        // this fires only after a constant is added without a matching case.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected explicitly with IllegalArgumentException, whereas the
        // switch-based getter and setter fail with NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case ROUTE:
            return isSetRoute();
        case DEPARTURE_DATE:
            return isSetDepartureDate();
        case RETURN_DATE:
            return isSetReturnDate();
        case NUM_ADULTS:
            return isSetNumAdults();
        case NUM_CHILDREN:
            return isSetNumChildren();
        case CHILDREN_AGES:
            return isSetChildrenAges();
        case NUM_INFANTS:
            return isSetNumInfants();
        case RETURN_TRIP:
            return isSetReturnTrip();
        case USE_CONNECTION_FLIGHTS:
            return isSetUseConnectionFlights();
        case PREFERRED_CARRIER:
            return isSetPreferredCarrier();
        case CABIN_CLASS:
            return isSetCabinClass();
        case SPECIAL_ASSISTANCE:
            return isSetSpecialAssistance();
        case CHILD_ASSISTANCE:
            return isSetChildAssistance();
        case FLEXIBLE_DATES:
            return isSetFlexibleDates();
        case CURRENCIES:
            return isSetCurrencies();
        case NUM_CHILDREN_BAND_A:
            return isSetNumChildrenBandA();
        case NUM_CHILDREN_BAND_B:
            return isSetNumChildrenBandB();
        }
        throw new IllegalStateException();
    }

    /**
     * True only for another TAvailabilityForm, including a subclass instance; the typed overload
     * does the field comparison.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof TAvailabilityForm)
            return this.equals((TAvailabilityForm)that);
        return false;
    }

    /**
     * Compares all 17 fields in id order and returns false at the first difference. Object fields
     * must be both absent, or both present and equal. Primitive fields are compared by value
     * alone, because their present flags are fixed to true and the presence bits are never
     * consulted.
     */
    public boolean equals(TAvailabilityForm that) {
        if (that == null)
            return false;

        // The true && prefix does not change the result; presence here simply means non-null.
        boolean this_present_route = true && this.isSetRoute();
        boolean that_present_route = true && that.isSetRoute();
        if (this_present_route || that_present_route) {
            if (!(this_present_route && that_present_route))
                return false;
            if (!this.route.equals(that.route))
                return false;
        }

        boolean this_present_departureDate = true && this.isSetDepartureDate();
        boolean that_present_departureDate = true && that.isSetDepartureDate();
        if (this_present_departureDate || that_present_departureDate) {
            if (!(this_present_departureDate && that_present_departureDate))
                return false;
            if (!this.departureDate.equals(that.departureDate))
                return false;
        }

        boolean this_present_returnDate = true && this.isSetReturnDate();
        boolean that_present_returnDate = true && that.isSetReturnDate();
        if (this_present_returnDate || that_present_returnDate) {
            if (!(this_present_returnDate && that_present_returnDate))
                return false;
            if (!this.returnDate.equals(that.returnDate))
                return false;
        }

        // Both flags are constant true, so the outer if always runs and the inner presence test
        // never fails. Two instances with numAdults 0, one set and one unset, compare equal at
        // this step.
        boolean this_present_numAdults = true;
        boolean that_present_numAdults = true;
        if (this_present_numAdults || that_present_numAdults) {
            if (!(this_present_numAdults && that_present_numAdults))
                return false;
            if (this.numAdults != that.numAdults)
                return false;
        }

        boolean this_present_numChildren = true;
        boolean that_present_numChildren = true;
        if (this_present_numChildren || that_present_numChildren) {
            if (!(this_present_numChildren && that_present_numChildren))
                return false;
            if (this.numChildren != that.numChildren)
                return false;
        }

        // List equality is element-wise and order-sensitive: ages [5, 7] and [7, 5] differ, two
        // empty lists are equal, and an empty list differs from an unset one.
        boolean this_present_childrenAges = true && this.isSetChildrenAges();
        boolean that_present_childrenAges = true && that.isSetChildrenAges();
        if (this_present_childrenAges || that_present_childrenAges) {
            if (!(this_present_childrenAges && that_present_childrenAges))
                return false;
            if (!this.childrenAges.equals(that.childrenAges))
                return false;
        }

        boolean this_present_numInfants = true;
        boolean that_present_numInfants = true;
        if (this_present_numInfants || that_present_numInfants) {
            if (!(this_present_numInfants && that_present_numInfants))
                return false;
            if (this.numInfants != that.numInfants)
                return false;
        }

        boolean this_present_returnTrip = true;
        boolean that_present_returnTrip = true;
        if (this_present_returnTrip || that_present_returnTrip) {
            if (!(this_present_returnTrip && that_present_returnTrip))
                return false;
            if (this.returnTrip != that.returnTrip)
                return false;
        }

        boolean this_present_useConnectionFlights = true;
        boolean that_present_useConnectionFlights = true;
        if (this_present_useConnectionFlights || that_present_useConnectionFlights) {
            if (!(this_present_useConnectionFlights && that_present_useConnectionFlights))
                return false;
            if (this.useConnectionFlights != that.useConnectionFlights)
                return false;
        }

        // Carrier equality is delegated to TCarrier.equals once both carriers are present.
        boolean this_present_preferredCarrier = true && this.isSetPreferredCarrier();
        boolean that_present_preferredCarrier = true && that.isSetPreferredCarrier();
        if (this_present_preferredCarrier || that_present_preferredCarrier) {
            if (!(this_present_preferredCarrier && that_present_preferredCarrier))
                return false;
            if (!this.preferredCarrier.equals(that.preferredCarrier))
                return false;
        }

        boolean this_present_cabinClass = true && this.isSetCabinClass();
        boolean that_present_cabinClass = true && that.isSetCabinClass();
        if (this_present_cabinClass || that_present_cabinClass) {
            if (!(this_present_cabinClass && that_present_cabinClass))
                return false;
            // String.equals is case-sensitive, so cabin classes that differ only in letter case
            // are unequal.
            if (!this.cabinClass.equals(that.cabinClass))
                return false;
        }

        boolean this_present_specialAssistance = true;
        boolean that_present_specialAssistance = true;
        if (this_present_specialAssistance || that_present_specialAssistance) {
            if (!(this_present_specialAssistance && that_present_specialAssistance))
                return false;
            if (this.specialAssistance != that.specialAssistance)
                return false;
        }

        boolean this_present_childAssistance = true;
        boolean that_present_childAssistance = true;
        if (this_present_childAssistance || that_present_childAssistance) {
            if (!(this_present_childAssistance && that_present_childAssistance))
                return false;
            if (this.childAssistance != that.childAssistance)
                return false;
        }

        boolean this_present_flexibleDates = true;
        boolean that_present_flexibleDates = true;
        if (this_present_flexibleDates || that_present_flexibleDates) {
            if (!(this_present_flexibleDates && that_present_flexibleDates))
                return false;
            if (this.flexibleDates != that.flexibleDates)
                return false;
        }

        // Same presence-then-content rule as childrenAges, so the order of currency strings
        // matters.
        boolean this_present_currencies = true && this.isSetCurrencies();
        boolean that_present_currencies = true && that.isSetCurrencies();
        if (this_present_currencies || that_present_currencies) {
            if (!(this_present_currencies && that_present_currencies))
                return false;
            if (!this.currencies.equals(that.currencies))
                return false;
        }

        boolean this_present_numChildrenBandA = true;
        boolean that_present_numChildrenBandA = true;
        if (this_present_numChildrenBandA || that_present_numChildrenBandA) {
            if (!(this_present_numChildrenBandA && that_present_numChildrenBandA))
                return false;
            if (this.numChildrenBandA != that.numChildrenBandA)
                return false;
        }

        boolean this_present_numChildrenBandB = true;
        boolean that_present_numChildrenBandB = true;
        if (this_present_numChildrenBandB || that_present_numChildrenBandB) {
            if (!(this_present_numChildrenBandB && that_present_numChildrenBandB))
                return false;
            if (this.numChildrenBandB != that.numChildrenBandB)
                return false;
        }

        // Reached only when every field matched.
        return true;
    }

    /**
     * Orders instances field by field in id order and returns at the first non-zero comparison.
     * For each field, an unset value sorts before a set one, because Boolean false compares below
     * true. Only when both values are set are they compared through TBaseHelper. Primitive fields
     * do consult the presence bits here, so a set and an unset numAdults of 0 are ordered apart.
     */
    public int compareTo(TAvailabilityForm other) {
        // Instances of different runtime classes, such as a subclass, are ordered by class name
        // before any field is examined.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        TAvailabilityForm typedOther = other;

        // If this has a route and other does not, Boolean.valueOf(true).compareTo(false) is
        // positive, so this sorts after other and no later field is examined.
        lastComparison = Boolean.valueOf(isSetRoute()).compareTo(typedOther.isSetRoute());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Both routes are known to be set here, because the presence comparison above returned 0.
        if (isSetRoute()) {
            lastComparison = TBaseHelper.compareTo(this.route, typedOther.route);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDepartureDate()).compareTo(typedOther.isSetDepartureDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDepartureDate()) {
            lastComparison = TBaseHelper.compareTo(this.departureDate, typedOther.departureDate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReturnDate()).compareTo(typedOther.isSetReturnDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReturnDate()) {
            lastComparison = TBaseHelper.compareTo(this.returnDate, typedOther.returnDate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // With both set, 2 adults against 3 gives a negative result, which is returned at once.
        lastComparison = Boolean.valueOf(isSetNumAdults()).compareTo(typedOther.isSetNumAdults());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNumAdults()) {
            lastComparison = TBaseHelper.compareTo(this.numAdults, typedOther.numAdults);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNumChildren()).compareTo(typedOther.isSetNumChildren());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNumChildren()) {
            lastComparison = TBaseHelper.compareTo(this.numChildren, typedOther.numChildren);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChildrenAges()).compareTo(typedOther.isSetChildrenAges());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChildrenAges()) {
            lastComparison = TBaseHelper.compareTo(this.childrenAges, typedOther.childrenAges);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNumInfants()).compareTo(typedOther.isSetNumInfants());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNumInfants()) {
            lastComparison = TBaseHelper.compareTo(this.numInfants, typedOther.numInfants);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReturnTrip()).compareTo(typedOther.isSetReturnTrip());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReturnTrip()) {
            lastComparison = TBaseHelper.compareTo(this.returnTrip, typedOther.returnTrip);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUseConnectionFlights()).compareTo(typedOther.isSetUseConnectionFlights());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUseConnectionFlights()) {
            lastComparison = TBaseHelper.compareTo(this.useConnectionFlights, typedOther.useConnectionFlights);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPreferredCarrier()).compareTo(typedOther.isSetPreferredCarrier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPreferredCarrier()) {
            lastComparison = TBaseHelper.compareTo(this.preferredCarrier, typedOther.preferredCarrier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCabinClass()).compareTo(typedOther.isSetCabinClass());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCabinClass()) {
            lastComparison = TBaseHelper.compareTo(this.cabinClass, typedOther.cabinClass);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpecialAssistance()).compareTo(typedOther.isSetSpecialAssistance());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpecialAssistance()) {
            lastComparison = TBaseHelper.compareTo(this.specialAssistance, typedOther.specialAssistance);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChildAssistance()).compareTo(typedOther.isSetChildAssistance());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChildAssistance()) {
            lastComparison = TBaseHelper.compareTo(this.childAssistance, typedOther.childAssistance);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFlexibleDates()).compareTo(typedOther.isSetFlexibleDates());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFlexibleDates()) {
            lastComparison = TBaseHelper.compareTo(this.flexibleDates, typedOther.flexibleDates);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCurrencies()).compareTo(typedOther.isSetCurrencies());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCurrencies()) {
            lastComparison = TBaseHelper.compareTo(this.currencies, typedOther.currencies);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNumChildrenBandA()).compareTo(typedOther.isSetNumChildrenBandA());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNumChildrenBandA()) {
            lastComparison = TBaseHelper.compareTo(this.numChildrenBandA, typedOther.numChildrenBandA);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // numChildrenBandB is the final key; it decides the order only when all sixteen earlier
        // fields tie.
        lastComparison = Boolean.valueOf(isSetNumChildrenBandB()).compareTo(typedOther.isSetNumChildrenBandB());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNumChildrenBandB()) {
            lastComparison = TBaseHelper.compareTo(this.numChildrenBandB, typedOther.numChildrenBandB);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // All 17 fields matched in both presence and value.
        return 0;
    }

    /**
     * Returns null for ids with no field, as findByThriftId does.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Fills this instance from a Thrift protocol stream. Fields may arrive in any order; each is
     * dispatched on its id and accepted only when its wire type matches the expected one,
     * otherwise its bytes are skipped. Fields missing from the stream keep whatever value this
     * object already had. validate runs at the end, so a stream without route or departureDate
     * throws TProtocolException after the other fields have been read.
     */
    public void read(TProtocol iprot) throws TException {
        TField field;
        // Must pair with readStructEnd below; the field loop runs between the two.
        iprot.readStructBegin();
        while (true)
        {
            // Each iteration consumes one field header carrying the field's type code and id.
            field = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) { 
                break;
            }
            // Dispatches on the numeric id, which must match the ids in _Fields and in the TField
            // descriptors.
            switch (field.id) {
                case 1:
                    // Type 12 is a nested struct. A fresh TRoute is created and reads its own
                    // fields from the same stream, replacing any earlier route.
                    if (field.type == 12) {
                        this.route = new TRoute();
                        this.route.read(iprot);
                    } else {
                        // A type mismatch, such as route arriving as a string, is skipped rather
                        // than raised as an error, and route keeps its previous value.
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 12) {
                        this.departureDate = new TDate();
                        this.departureDate.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 12) {
                        this.returnDate = new TDate();
                        this.returnDate.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 8) {
                        // Primitive reads must set the presence bit explicitly; otherwise a value
                        // read from the wire would still report as unset.
                        this.numAdults = iprot.readI32();
                        setNumAdultsIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 8) {
                        this.numChildren = iprot.readI32();
                        setNumChildrenIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 15) {
                        {
                            // The list header gives the element type and count. The count presizes
                            // the ArrayList and bounds the loop, so a count of 3 reads exactly
                            // three i32 values.
                            TList list = iprot.readListBegin();
                            // A new list replaces any earlier one rather than appending to it.
                            this.childrenAges = new ArrayList<Integer>(list.size);
                            for (int i = 0; i < list.size; ++i)
                            {
                                int elem;
                                elem = iprot.readI32();
                                this.childrenAges.add(elem);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 8) {
                        this.numInfants = iprot.readI32();
                        setNumInfantsIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 8:
                    if (field.type == 2) {
                        this.returnTrip = iprot.readBool();
                        setReturnTripIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 9:
                    if (field.type == 2) {
                        this.useConnectionFlights = iprot.readBool();
                        setUseConnectionFlightsIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 10:
                    if (field.type == 12) {
                        this.preferredCarrier = new TCarrier();
                        this.preferredCarrier.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 11:
                    if (field.type == 11) {
                        // Strings need no presence bit; a non-null value is enough to mark
                        // cabinClass as present.
                        this.cabinClass = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 12:
                    if (field.type == 2) {
                        this.specialAssistance = iprot.readBool();
                        setSpecialAssistanceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 13:
                    if (field.type == 2) {
                        this.childAssistance = iprot.readBool();
                        setChildAssistanceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 14:
                    if (field.type == 2) {
                        this.flexibleDates = iprot.readBool();
                        setFlexibleDatesIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 15:
                    if (field.type == 15) {
                        {
                            TList list = iprot.readListBegin();
                            this.currencies = new ArrayList<String>(list.size);
                            for (int i = 0; i < list.size; ++i)
                            {
                                String elem;
                                elem = iprot.readString();
                                this.currencies.add(elem);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 16:
                    if (field.type == 8) {
                        this.numChildrenBandA = iprot.readI32();
                        setNumChildrenBandAIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 17:
                    if (field.type == 8) {
                        this.numChildrenBandB = iprot.readI32();
                        setNumChildrenBandBIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Unknown ids, such as fields added by a newer peer, are skipped so that the rest
                // of the struct can still be parsed.
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Closes each field before the next header is read, whether the field was parsed or
            // skipped.
            iprot.readFieldEnd();
        }
        // Matches the readStructBegin call that opened this struct.
        iprot.readStructEnd();

        // Runs only after the whole struct is consumed, so the stream is positioned past this
        // struct even when validation fails.
        validate();
    }

    /**
     * Writes the struct in field-id order. validate runs first, so an instance lacking route or
     * departureDate throws before anything is written. Null object fields are left out, while the
     * ten primitive fields are always written with their current values, whether set or not.
     */
    public void write(TProtocol oprot) throws TException {
        validate();

        // STRUCT_DESC supplies the struct name. Each field then goes out as a header, its value
        // and an end marker.
        oprot.writeStructBegin(STRUCT_DESC);
        // A null object field is left out entirely, so a reader keeps its own value for that
        // field.
        if (this.route != null) {
            oprot.writeFieldBegin(ROUTE_FIELD_DESC);
            this.route.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.departureDate != null) {
            oprot.writeFieldBegin(DEPARTURE_DATE_FIELD_DESC);
            this.departureDate.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.returnDate != null) {
            oprot.writeFieldBegin(RETURN_DATE_FIELD_DESC);
            this.returnDate.write(oprot);
            oprot.writeFieldEnd();
        }
        // Written unconditionally: numAdults goes out even after unsetNumAdults, and a reader then
        // marks it as set.
        oprot.writeFieldBegin(NUM_ADULTS_FIELD_DESC);
        oprot.writeI32(this.numAdults);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(NUM_CHILDREN_FIELD_DESC);
        oprot.writeI32(this.numChildren);
        oprot.writeFieldEnd();
        if (this.childrenAges != null) {
            oprot.writeFieldBegin(CHILDREN_AGES_FIELD_DESC);
            {
                // The list header records element type 8 (i32) and the current size, so the reader
                // knows how many values follow. An empty list writes just the header and end.
                oprot.writeListBegin(new TList((byte)8, this.childrenAges.size()));
                for (int age : this.childrenAges)
                {
                    oprot.writeI32(age);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(NUM_INFANTS_FIELD_DESC);
        oprot.writeI32(this.numInfants);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RETURN_TRIP_FIELD_DESC);
        oprot.writeBool(this.returnTrip);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(USE_CONNECTION_FLIGHTS_FIELD_DESC);
        oprot.writeBool(this.useConnectionFlights);
        oprot.writeFieldEnd();
        if (this.preferredCarrier != null) {
            oprot.writeFieldBegin(PREFERRED_CARRIER_FIELD_DESC);
            this.preferredCarrier.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.cabinClass != null) {
            oprot.writeFieldBegin(CABIN_CLASS_FIELD_DESC);
            oprot.writeString(this.cabinClass);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(SPECIAL_ASSISTANCE_FIELD_DESC);
        oprot.writeBool(this.specialAssistance);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(CHILD_ASSISTANCE_FIELD_DESC);
        oprot.writeBool(this.childAssistance);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(FLEXIBLE_DATES_FIELD_DESC);
        oprot.writeBool(this.flexibleDates);
        oprot.writeFieldEnd();
        if (this.currencies != null) {
            oprot.writeFieldBegin(CURRENCIES_FIELD_DESC);
            {
                // The header uses element type 11 (string) and the list's current size.
                oprot.writeListBegin(new TList((byte)11, this.currencies.size()));
                for (String currency : this.currencies)
                {
                    oprot.writeString(currency);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(NUM_CHILDREN_BAND_A_FIELD_DESC);
        oprot.writeI32(this.numChildrenBandA);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(NUM_CHILDREN_BAND_B_FIELD_DESC);
        oprot.writeI32(this.numChildrenBandB);
        oprot.writeFieldEnd();
        // The stop marker is the type-0 header that ends read's loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Builds a one-line summary of every field, printing null object fields as "null", for example
     * TAvailabilityForm(route:null, departureDate:null, ..., numChildrenBandB:0).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TAvailabilityForm(");
        // first is true only for route. After each field it becomes false, so every later field is
        // preceded by ", " and the first is not.
        boolean first = true;

        sb.append("route:");
        if (this.route == null) {
            sb.append("null");
        } else {
            sb.append(this.route);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("departureDate:");
        if (this.departureDate == null) {
            sb.append("null");
        } else {
            sb.append(this.departureDate);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("returnDate:");
        if (this.returnDate == null) {
            sb.append("null");
        } else {
            sb.append(this.returnDate);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("numAdults:");
        sb.append(this.numAdults);
        first = false;
        if (!first) sb.append(", ");
        sb.append("numChildren:");
        sb.append(this.numChildren);
        first = false;
        if (!first) sb.append(", ");
        sb.append("childrenAges:");
        if (this.childrenAges == null) {
            sb.append("null");
        } else {
            sb.append(this.childrenAges);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("numInfants:");
        sb.append(this.numInfants);
        first = false;
        if (!first) sb.append(", ");
        sb.append("returnTrip:");
        sb.append(this.returnTrip);
        first = false;
        if (!first) sb.append(", ");
        sb.append("useConnectionFlights:");
        sb.append(this.useConnectionFlights);
        first = false;
        if (!first) sb.append(", ");
        sb.append("preferredCarrier:");
        if (this.preferredCarrier == null) {
            sb.append("null");
        } else {
            sb.append(this.preferredCarrier);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("cabinClass:");
        if (this.cabinClass == null) {
            sb.append("null");
        } else {
            sb.append(this.cabinClass);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("specialAssistance:");
        sb.append(this.specialAssistance);
        first = false;
        if (!first) sb.append(", ");
        sb.append("childAssistance:");
        sb.append(this.childAssistance);
        first = false;
        if (!first) sb.append(", ");
        sb.append("flexibleDates:");
        sb.append(this.flexibleDates);
        first = false;
        if (!first) sb.append(", ");
        sb.append("currencies:");
        if (this.currencies == null) {
            sb.append("null");
        } else {
            sb.append(this.currencies);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("numChildrenBandA:");
        sb.append(this.numChildrenBandA);
        first = false;
        if (!first) sb.append(", ");
        sb.append("numChildrenBandB:");
        sb.append(this.numChildrenBandB);
        first = false;
        // Closes the parenthesis opened by the "TAvailabilityForm(" prefix.
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only the two required fields, route and departureDate; the other fields may be
     * absent. read and write both call it, and the message embeds toString() so the failing
     * instance shows in the exception.
     */
    public void validate() throws TException {
        // check for required fields
        if (!isSetRoute()) {
            throw new TProtocolException("Required field 'route' is unset! Struct:" + toString());
        }
        if (!isSetDepartureDate()) {
            throw new TProtocolException("Required field 'departureDate' is unset! Struct:" + toString());
        }
    }

    /**
     * Java serialization hook. The object is written as its Thrift binary encoding directly onto
     * the ObjectOutputStream.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // write validates first, so serializing an instance without route or departureDate
            // fails.
            write(new TBinaryProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // TException is a checked exception but not an IOException, so it is wrapped, with its
            // cause kept, to fit writeObject's signature.
            throw new java.io.IOException(te);
        }
    }

    /**
     * Java deserialization hook that mirrors writeObject by decoding the stream with the binary
     * protocol.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
        	// Deserialization runs neither this class's constructor nor its field initialisers,
        	// and default field reading is never invoked, so the presence BitSet would be null. It
        	// is recreated before read sets any bit. BitSet grows on demand, so a capacity of 1
        	// still holds bits 0 to 9.
        	__isset_bit_vector = new BitSet(1);
            // Reads into this instance with the same rules as any Thrift read, including the final
            // validate.
            read(new TBinaryProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Struct and field descriptors used by write. Each name, type code and id must agree with
     * _Fields and the case labels in read, or a reader of this encoding will skip or misplace the
     * field.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TAvailabilityForm");

    /**
     * Type 12 with id 1, matching case 1 in read.
     */
    private static final TField ROUTE_FIELD_DESC = new TField("route", (byte)12, (short)1);
    private static final TField DEPARTURE_DATE_FIELD_DESC = new TField("departureDate", (byte)12, (short)2);
    private static final TField RETURN_DATE_FIELD_DESC = new TField("returnDate", (byte)12, (short)3);
    private static final TField NUM_ADULTS_FIELD_DESC = new TField("numAdults", (byte)8, (short)4);
    private static final TField NUM_CHILDREN_FIELD_DESC = new TField("numChildren", (byte)8, (short)5);
    private static final TField CHILDREN_AGES_FIELD_DESC = new TField("childrenAges", (byte)15, (short)6);
    private static final TField NUM_INFANTS_FIELD_DESC = new TField("numInfants", (byte)8, (short)7);
    private static final TField RETURN_TRIP_FIELD_DESC = new TField("returnTrip", (byte)2, (short)8);
    private static final TField USE_CONNECTION_FLIGHTS_FIELD_DESC = new TField("useConnectionFlights", (byte)2, (short)9);
    private static final TField PREFERRED_CARRIER_FIELD_DESC = new TField("preferredCarrier", (byte)12, (short)10);
    private static final TField CABIN_CLASS_FIELD_DESC = new TField("cabinClass", (byte)11, (short)11);
    private static final TField SPECIAL_ASSISTANCE_FIELD_DESC = new TField("specialAssistance", (byte)2, (short)12);
    private static final TField CHILD_ASSISTANCE_FIELD_DESC = new TField("childAssistance", (byte)2, (short)13);
    private static final TField FLEXIBLE_DATES_FIELD_DESC = new TField("flexibleDates", (byte)2, (short)14);
    private static final TField CURRENCIES_FIELD_DESC = new TField("currencies", (byte)15, (short)15);
    private static final TField NUM_CHILDREN_BAND_A_FIELD_DESC = new TField("numChildrenBandA", (byte)8, (short)16);
    private static final TField NUM_CHILDREN_BAND_B_FIELD_DESC = new TField("numChildrenBandB", (byte)8, (short)17);

    /**
     * Required by validate; while it is null, both read and write throw.
     */
    private TRoute route;
    private TDate departureDate;
    private TDate returnDate;
    /**
     * The ten primitive fields from here on cannot be null, so they rely on __isset_bit_vector for
     * presence.
     */
    private int numAdults;
    private int numChildren;
    /**
     * Ordered list of integers. Presence means non-null, so an empty list still counts as present.
     */
    private List<Integer> childrenAges;
    private int numInfants;
    private boolean returnTrip;
    private boolean useConnectionFlights;
    private TCarrier preferredCarrier;
    private String cabinClass;
    private boolean specialAssistance;
    private boolean childAssistance;
    private boolean flexibleDates;
    /**
     * Ordered list of strings with the same non-null presence rule as childrenAges.
     */
    private List<String> currencies;
    private int numChildrenBandA;
    private int numChildrenBandB;
}
