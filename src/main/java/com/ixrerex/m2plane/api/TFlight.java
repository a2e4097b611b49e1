/*
 * Holds one flight record as a Thrift struct of sixteen numbered fields and moves it to and from a
 * Thrift protocol. Object-valued fields count as present when non-null. The three boolean fields
 * keep their presence in a bit set indexed by the __*_ISSET_ID constants, so their setters, unset
 * methods, copy constructor and read all update that bit set along with the value. The _Fields
 * enum maps wire ids and names to fields, and setFieldValue, getFieldValue and isSet dispatch on
 * it, while metaDataMap describes each field to the library. read fills fields from a protocol,
 * write emits them in id order, and Java serialization reuses both through the binary protocol.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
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

import com.ixrerex.common.api.TDateTime;
import com.ixrerex.common.api.TTextList;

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
 * Implements TBase so library code can read, write, compare and copy instances generically, with
 * _Fields as the key type for field-level access.
 */
public class TFlight implements Serializable, Cloneable, TBase<TFlight, TFlight._Fields> {

	/**
	 * Delegates to fieldForThriftId, so an unknown id yields null rather than an exception.
	 */
	@Override
	public _Fields fieldForId(int fieldId) {
		return fieldForThriftId(fieldId);
	}

	/**
	 * Struct descriptor passed to writeStructBegin when the struct header is written.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("TFlight");
	private TRoute route;
	private TDateTime departureDate;
	private TDateTime arrivalDate;
	private String number;
	private TCarrier carrier;
	private TCheckInStatus checkInStatus;
	private TFlightStatus flightStatus;
	/**
	 * refundPending, govtApproval and international are primitives that cannot be null, so their
	 * presence lives in __isset_bit_vector instead of a null check.
	 */
	private boolean refundPending;
	private String departureTerminal;
	private String arrivalTerminal;
	private boolean govtApproval;
	/**
	 * Null means unset; an empty list counts as set and is written as a zero-length list.
	 */
	private List<TLeg> legs;
	private TTextList info;
	private boolean international;
	private String arrivalTerminalCode;
	private String departureTerminalCode;

	/**
	 * Wire descriptors used by write: the byte is the Thrift type code (12 struct, 11 string, 8
	 * i32, 2 bool, 15 list) and the short is the field id that read matches in its switch.
	 * Changing either breaks agreement with any peer that encodes the same struct.
	 */
	private static final TField ROUTE_FIELD_DESC = new TField("route", (byte)12, (short)1);
	private static final TField DEPARTURE_DATE_FIELD_DESC = new TField("departureDate", (byte)12, (short)2);
	private static final TField ARRIVAL_DATE_FIELD_DESC = new TField("arrivalDate", (byte)12, (short)3);
	private static final TField NUMBER_FIELD_DESC = new TField("number", (byte)11, (short)4);
	private static final TField CARRIER_FIELD_DESC = new TField("carrier", (byte)12, (short)5);
	/**
	 * The enum travels as an i32 (type 8) holding its numeric value, not as a nested struct.
	 */
	private static final TField CHECK_IN_STATUS_FIELD_DESC = new TField("checkInStatus", (byte)8, (short)6);
	private static final TField FLIGHT_STATUS_FIELD_DESC = new TField("flightStatus", (byte)12, (short)7);
	private static final TField REFUND_PENDING_FIELD_DESC = new TField("refundPending", (byte)2, (short)8);
	private static final TField DEPARTURE_TERMINAL_FIELD_DESC = new TField("departureTerminal", (byte)11, (short)9);
	private static final TField ARRIVAL_TERMINAL_FIELD_DESC = new TField("arrivalTerminal", (byte)11, (short)10);
	private static final TField GOVT_APPROVAL_FIELD_DESC = new TField("govtApproval", (byte)2, (short)11);
	/**
	 * legs is sent as a list (type 15); the element type is given separately in the list header
	 * that write emits.
	 */
	private static final TField LEGS_FIELD_DESC = new TField("legs", (byte)15, (short)12);
	private static final TField INFO_FIELD_DESC = new TField("info", (byte)12, (short)13);
	private static final TField INTERNATIONAL_FIELD_DESC = new TField("international", (byte)2, (short)14);
	private static final TField ARRIVAL_TERMINAL_CODE_FIELD_DESC = new TField("arrivalTerminalCode", (byte)11, (short)15);
	private static final TField DEPARTURE_TERMINAL_CODE_FIELD_DESC = new TField("departureTerminalCode", (byte)11, (short)16);

	/**
	 * Bit 0 tracks refundPending, bit 1 govtApproval and bit 2 international; the initial size is
	 * only a hint, because BitSet grows as needed.
	 */
	private BitSet __isset_bit_vector = new BitSet(3);

	/**
	 * Each constant pairs a wire id with the field's wire name; findByThriftId and the byName map
	 * give the two lookups that protocol code needs.
	 */
	public enum _Fields implements TFieldIdEnum {
		ROUTE((short)1, "route"),
		DEPARTURE_DATE((short)2, "departureDate"),
		ARRIVAL_DATE((short)3, "arrivalDate"),
		NUMBER((short)4, "number"),
		CARRIER((short)5, "carrier"),
		CHECK_IN_STATUS((short)6, "checkInStatus"),
		FLIGHT_STATUS((short)7, "flightStatus"),
		REFUND_PENDING((short)8, "refundPending"),
		DEPARTURE_TERMINAL((short)9, "departureTerminal"),
		ARRIVAL_TERMINAL((short)10, "arrivalTerminal"),
		GOVT_APPROVAL((short)11, "govtApproval"),
		LEGS((short)12, "legs"),
		INFO((short)13, "info"),
		INTERNATIONAL((short)14, "international"),
		ARRIVAL_TERMINAL_CODE((short)15, "arrivalTerminalCode"),
		DEPARTURE_TERMINAL_CODE((short)16, "departureTerminalCode");

		/**
		 * Filled once in the static block from every constant's name. Lookups are exact and
		 * case-sensitive, and an unknown name yields null.
		 */
		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

		static {
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		/**
		 * An explicit switch over ids 1 to 16. Any other id returns null, which lets callers treat
		 * it as a field this struct does not know rather than an error.
		 */
		public static _Fields findByThriftId(int fieldId) {
			switch(fieldId) {
				case 1:
					return ROUTE;
				case 2:
					return DEPARTURE_DATE;
				case 3:
					return ARRIVAL_DATE;
				case 4:
					return NUMBER;
				case 5:
					return CARRIER;
				case 6:
					return CHECK_IN_STATUS;
				case 7:
					return FLIGHT_STATUS;
				case 8:
					return REFUND_PENDING;
				case 9:
					return DEPARTURE_TERMINAL;
				case 10:
					return ARRIVAL_TERMINAL;
				case 11:
					return GOVT_APPROVAL;
				case 12:
					return LEGS;
				case 13:
					return INFO;
				case 14:
					return INTERNATIONAL;
				case 15:
					return ARRIVAL_TERMINAL_CODE;
				case 16:
					return DEPARTURE_TERMINAL_CODE;
				default:
					return null;
			}
		}
		/**
		 * Same lookup, but an unknown id such as 17 throws IllegalArgumentException with the id in
		 * its message.
		 */
		public static _Fields findByThriftIdOrThrow(int fieldId) {
			_Fields fields = findByThriftId(fieldId);
			if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			return fields;
		}

		/**
		 * Returns null for any name not registered in byName.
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

		/**
		 * The id returned here is the one written on the wire and must match the matching TField
		 * descriptor and the case in read.
		 */
		public short getThriftFieldId() {
			return _thriftId;
		}

		public String getFieldName() {
			return _fieldName;
		}
	}

	/**
	 * Per-field metadata keyed by _Fields. Requirement byte 3 is the default level, neither
	 * required nor optional, and the value metadata repeats each field's type code.
	 */
	public static final Map<_Fields, FieldMetaData> metaDataMap;
	static {
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
		tmpMap.put(_Fields.ROUTE, new FieldMetaData("route", (byte)3, 
			new StructMetaData((byte)12, TRoute.class)));
		tmpMap.put(_Fields.DEPARTURE_DATE, new FieldMetaData("departureDate", (byte)3, 
			new StructMetaData((byte)12, TDateTime.class)));
		tmpMap.put(_Fields.ARRIVAL_DATE, new FieldMetaData("arrivalDate", (byte)3, 
			new StructMetaData((byte)12, TDateTime.class)));
		tmpMap.put(_Fields.NUMBER, new FieldMetaData("number", (byte)3, 
			new FieldValueMetaData((byte)11)));
		tmpMap.put(_Fields.CARRIER, new FieldMetaData("carrier", (byte)3, 
			new StructMetaData((byte)12, TCarrier.class)));
		tmpMap.put(_Fields.CHECK_IN_STATUS, new FieldMetaData("checkInStatus", (byte)3, 
			new EnumMetaData((byte)16, TCheckInStatus.class)));
		tmpMap.put(_Fields.FLIGHT_STATUS, new FieldMetaData("flightStatus", (byte)3, 
			new StructMetaData((byte)12, TFlightStatus.class)));
		tmpMap.put(_Fields.REFUND_PENDING, new FieldMetaData("refundPending", (byte)3, 
			new FieldValueMetaData((byte)2)));
		tmpMap.put(_Fields.DEPARTURE_TERMINAL, new FieldMetaData("departureTerminal", (byte)3, 
			new FieldValueMetaData((byte)11)));
		tmpMap.put(_Fields.ARRIVAL_TERMINAL, new FieldMetaData("arrivalTerminal", (byte)3, 
			new FieldValueMetaData((byte)11)));
		tmpMap.put(_Fields.GOVT_APPROVAL, new FieldMetaData("govtApproval", (byte)3, 
			new FieldValueMetaData((byte)2)));
		// legs is described as a list whose elements are TLeg structs, so metadata consumers can
		// walk into the nested type.
		tmpMap.put(_Fields.LEGS, new FieldMetaData("legs", (byte)3, 
			new ListMetaData((byte)15, 
				new StructMetaData((byte)12, TLeg.class))));
		tmpMap.put(_Fields.INFO, new FieldMetaData("info", (byte)3, 
			new StructMetaData((byte)12, TTextList.class)));
		tmpMap.put(_Fields.INTERNATIONAL, new FieldMetaData("international", (byte)3, 
			new FieldValueMetaData((byte)2)));
		tmpMap.put(_Fields.ARRIVAL_TERMINAL_CODE, new FieldMetaData("arrivalTerminalCode", (byte)3, 
			new FieldValueMetaData((byte)11)));
		tmpMap.put(_Fields.DEPARTURE_TERMINAL_CODE, new FieldMetaData("departureTerminalCode", (byte)3, 
			new FieldValueMetaData((byte)11)));
		// Wrapped as unmodifiable before it is published, then registered with FieldMetaData so
		// library code can find TFlight's field descriptions by class.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(TFlight.class, metaDataMap);
	}

	/**
	 * Distinct bit positions in __isset_bit_vector for the three boolean fields; sharing a
	 * position would make one field's presence follow another's.
	 */
	private static final int __REFUNDPENDING_ISSET_ID = 0;
	private static final int __GOVTAPPROVAL_ISSET_ID = 1;
	private static final int __INTERNATIONAL_ISSET_ID = 2;

	/**
	 * Leaves every object field null and every isset bit clear, so nothing counts as set until a
	 * setter or read runs.
	 */
	public TFlight() {
	}

	/**
	 * Copies the presence bits first, then deep-copies struct fields through their own copy
	 * constructors and the legs list element by element. Strings and the enum value are shared by
	 * reference.
	 */
	public TFlight(TFlight other) {
		// Clearing and then OR-ing leaves exactly the other instance's presence bits in this one.
		__isset_bit_vector.clear();
		__isset_bit_vector.or(other.__isset_bit_vector);
		if (other.isSetRoute()) {
			this.route = new TRoute(other.route);
		}
		if (other.isSetDepartureDate()) {
			this.departureDate = new TDateTime(other.departureDate);
		}
		if (other.isSetArrivalDate()) {
			this.arrivalDate = new TDateTime(other.arrivalDate);
		}
		if (other.isSetNumber()) {
			this.number = other.number;
		}
		if (other.isSetCarrier()) {
			this.carrier = new TCarrier(other.carrier);
		}
		if (other.isSetCheckInStatus()) {
			this.checkInStatus = other.checkInStatus;
		}
		if (other.isSetFlightStatus()) {
			this.flightStatus = new TFlightStatus(other.flightStatus);
		}
		// Primitives are copied whatever their bit says; the bits copied above keep their presence
		// correct.
		this.refundPending = other.refundPending;
		if (other.isSetDepartureTerminal()) {
			this.departureTerminal = other.departureTerminal;
		}
		if (other.isSetArrivalTerminal()) {
			this.arrivalTerminal = other.arrivalTerminal;
		}
		this.govtApproval = other.govtApproval;
		if (other.isSetLegs()) {
			// A fresh ArrayList of copied TLeg elements, so adding, removing or changing legs on
			// either instance leaves the other untouched.
			List<TLeg> __this__legs = new ArrayList<TLeg>();
			for (TLeg other_element : other.legs) {
				__this__legs.add(new TLeg(other_element));
			}
			this.legs = __this__legs;
		}
		if (other.isSetInfo()) {
			this.info = new TTextList(other.info);
		}
		this.international = other.international;
		if (other.isSetArrivalTerminalCode()) {
			this.arrivalTerminalCode = other.arrivalTerminalCode;
		}
		if (other.isSetDepartureTerminalCode()) {
			this.departureTerminalCode = other.departureTerminalCode;
		}
	}

	/**
	 * Stores each reference as given, without copying, and marks all three boolean fields as set.
	 * Object arguments passed as null simply stay unset.
	 */
	public TFlight(
			TRoute route, 
			TDateTime departureDate, 
			TDateTime arrivalDate, 
			String number, 
			TCarrier carrier, 
			TCheckInStatus checkInStatus, 
			TFlightStatus flightStatus, 
			boolean refundPending, 
			String departureTerminal, 
			String arrivalTerminal, 
			boolean govtApproval, 
			List<TLeg> legs, 
			TTextList info, 
			boolean international, 
			String arrivalTerminalCode, 
			String departureTerminalCode) {
		this();
		this.route = route;
		this.departureDate = departureDate;
		this.arrivalDate = arrivalDate;
		this.number = number;
		this.carrier = carrier;
		this.checkInStatus = checkInStatus;
		this.flightStatus = flightStatus;
		this.refundPending = refundPending;
		setRefundPendingIsSet(true);
		this.departureTerminal = departureTerminal;
		this.arrivalTerminal = arrivalTerminal;
		this.govtApproval = govtApproval;
		setGovtApprovalIsSet(true);
		this.legs = legs;
		this.info = info;
		this.international = international;
		setInternationalIsSet(true);
		this.arrivalTerminalCode = arrivalTerminalCode;
		this.departureTerminalCode = departureTerminalCode;
	}

	/**
	 * Returns an independent instance built by the copy constructor; nested structs and legs are
	 * new objects, and strings and the enum are shared.
	 */
	public TFlight deepCopy() {
		return new TFlight(this);
	}

	/**
	 * Returns the instance to the state of the no-argument constructor: every object field null,
	 * every isset bit clear and each boolean false.
	 */
	public void clear() {
		this.route = null;
		this.departureDate = null;
		this.arrivalDate = null;
		this.number = null;
		this.carrier = null;
		this.checkInStatus = null;
		this.flightStatus = null;
		setRefundPendingIsSet(false);
		this.refundPending = false;
		this.departureTerminal = null;
		this.arrivalTerminal = null;
		setGovtApprovalIsSet(false);
		this.govtApproval = false;
		this.legs = null;
		this.info = null;
		setInternationalIsSet(false);
		this.international = false;
		this.arrivalTerminalCode = null;
		this.departureTerminalCode = null;
	}

	public TRoute getRoute() {
		return this.route;
	}

	/**
	 * Passing null has the same effect as unsetRoute, because presence is just the null check in
	 * isSetRoute.
	 */
	public void setRoute(TRoute route) {
		this.route = route;
	}

	public void unsetRoute() {
		this.route = null;
	}

	public boolean isSetRoute() {
		return this.route != null;
	}

	/**
	 * Only false does anything, by nulling the field; true cannot make a reference field present
	 * without a value, so it is ignored.
	 */
	public void setRouteIsSet(boolean value) {
		if (!value) {
			this.route = null;
		}
	}

	public TDateTime getDepartureDate() {
		return this.departureDate;
	}

	/**
	 * Same null-means-unset rule as route: a null argument leaves the field unset, and write then
	 * omits it.
	 */
	public void setDepartureDate(TDateTime departureDate) {
		this.departureDate = departureDate;
	}

	public void unsetDepartureDate() {
		this.departureDate = null;
	}

	public boolean isSetDepartureDate() {
		return this.departureDate != null;
	}

	public void setDepartureDateIsSet(boolean value) {
		if (!value) {
			this.departureDate = null;
		}
	}

	public TDateTime getArrivalDate() {
		return this.arrivalDate;
	}

	/**
	 * The stored TDateTime is the caller's own instance, so later changes to it show through this
	 * getter and in write.
	 */
	public void setArrivalDate(TDateTime arrivalDate) {
		this.arrivalDate = arrivalDate;
	}

	public void unsetArrivalDate() {
		this.arrivalDate = null;
	}

	public boolean isSetArrivalDate() {
		return this.arrivalDate != null;
	}

	public void setArrivalDateIsSet(boolean value) {
		if (!value) {
			this.arrivalDate = null;
		}
	}

	public String getNumber() {
		return this.number;
	}

	/**
	 * A null number is unset and is left out of write's output; an empty string counts as set.
	 */
	public void setNumber(String number) {
		this.number = number;
	}

	public void unsetNumber() {
		this.number = null;
	}

	public boolean isSetNumber() {
		return this.number != null;
	}

	public void setNumberIsSet(boolean value) {
		if (!value) {
			this.number = null;
		}
	}

	public TCarrier getCarrier() {
		return this.carrier;
	}

	/**
	 * The carrier reference is kept as given; deepCopy is the way to get an independent copy.
	 */
	public void setCarrier(TCarrier carrier) {
		this.carrier = carrier;
	}

	public void unsetCarrier() {
		this.carrier = null;
	}

	public boolean isSetCarrier() {
		return this.carrier != null;
	}

	public void setCarrierIsSet(boolean value) {
		if (!value) {
			this.carrier = null;
		}
	}

	public TCheckInStatus getCheckInStatus() {
		return this.checkInStatus;
	}

	/**
	 * A null status unsets the field, so write omits field 6 rather than sending a value.
	 */
	public void setCheckInStatus(TCheckInStatus checkInStatus) {
		this.checkInStatus = checkInStatus;
	}

	public void unsetCheckInStatus() {
		this.checkInStatus = null;
	}

	public boolean isSetCheckInStatus() {
		return this.checkInStatus != null;
	}

	public void setCheckInStatusIsSet(boolean value) {
		if (!value) {
			this.checkInStatus = null;
		}
	}

	public TFlightStatus getFlightStatus() {
		return this.flightStatus;
	}

	/**
	 * As with the other struct fields, the reference is shared with the caller rather than copied.
	 */
	public void setFlightStatus(TFlightStatus flightStatus) {
		this.flightStatus = flightStatus;
	}

	public void unsetFlightStatus() {
		this.flightStatus = null;
	}

	public boolean isSetFlightStatus() {
		return this.flightStatus != null;
	}

	public void setFlightStatusIsSet(boolean value) {
		if (!value) {
			this.flightStatus = null;
		}
	}

	public boolean isRefundPending() {
		return this.refundPending;
	}

	/**
	 * Sets the value and its bit together. Code that assigns the field directly, as read does,
	 * must also call setRefundPendingIsSet(true).
	 */
	public void setRefundPending(boolean refundPending) {
		this.refundPending = refundPending;
		setRefundPendingIsSet(true);
	}

	/**
	 * Clears only the bit. The stored boolean keeps its last value, which isRefundPending,
	 * getFieldValue and write still see.
	 */
	public void unsetRefundPending() {
		__isset_bit_vector.clear(__REFUNDPENDING_ISSET_ID);
	}

	/**
	 * Reads the bit, not the value, so a false value can count as set and a true value can count
	 * as unset.
	 */
	public boolean isSetRefundPending() {
		return __isset_bit_vector.get(__REFUNDPENDING_ISSET_ID);
	}

	public void setRefundPendingIsSet(boolean value) {
		__isset_bit_vector.set(__REFUNDPENDING_ISSET_ID, value);
	}

	public String getDepartureTerminal() {
		return this.departureTerminal;
	}

	/**
	 * A null terminal is unset; the string is kept by reference.
	 */
	public void setDepartureTerminal(String departureTerminal) {
		this.departureTerminal = departureTerminal;
	}

	public void unsetDepartureTerminal() {
		this.departureTerminal = null;
	}

	public boolean isSetDepartureTerminal() {
		return this.departureTerminal != null;
	}

	public void setDepartureTerminalIsSet(boolean value) {
		if (!value) {
			this.departureTerminal = null;
		}
	}

	public String getArrivalTerminal() {
		return this.arrivalTerminal;
	}

	public void setArrivalTerminal(String arrivalTerminal) {
		this.arrivalTerminal = arrivalTerminal;
	}

	public void unsetArrivalTerminal() {
		this.arrivalTerminal = null;
	}

	public boolean isSetArrivalTerminal() {
		return this.arrivalTerminal != null;
	}

	public void setArrivalTerminalIsSet(boolean value) {
		if (!value) {
			this.arrivalTerminal = null;
		}
	}

	public boolean isGovtApproval() {
		return this.govtApproval;
	}

	/**
	 * Same pattern as setRefundPending: the value and bit 1 change together.
	 */
	public void setGovtApproval(boolean govtApproval) {
		this.govtApproval = govtApproval;
		setGovtApprovalIsSet(true);
	}

	/**
	 * Clears bit 1 only; isGovtApproval still returns the last stored value.
	 */
	public void unsetGovtApproval() {
		__isset_bit_vector.clear(__GOVTAPPROVAL_ISSET_ID);
	}

	public boolean isSetGovtApproval() {
		return __isset_bit_vector.get(__GOVTAPPROVAL_ISSET_ID);
	}

	public void setGovtApprovalIsSet(boolean value) {
		__isset_bit_vector.set(__GOVTAPPROVAL_ISSET_ID, value);
	}

	/**
	 * Returns zero both when legs is null and when it is an empty list; use isSetLegs to tell the
	 * two apart.
	 */
	public int getLegsSize() {
		return (this.legs == null) ? 0 : this.legs.size();
	}

	/**
	 * Returns null, not an empty iterator, when legs is unset, so callers must check before
	 * looping.
	 */
	public Iterator<TLeg> getLegsIterator() {
		return (this.legs == null) ? null : this.legs.iterator();
	}

	/**
	 * Creates the list on the first add, which also makes legs count as set from then on.
	 */
	public void addToLegs(TLeg elem) {
		if (this.legs == null) {
			this.legs = new ArrayList<TLeg>();
		}
		this.legs.add(elem);
	}

	public List<TLeg> getLegs() {
		return this.legs;
	}

	/**
	 * Keeps the caller's list itself, so later changes to that list are seen here and by write.
	 */
	public void setLegs(List<TLeg> legs) {
		this.legs = legs;
	}

	public void unsetLegs() {
		this.legs = null;
	}

	public boolean isSetLegs() {
		return this.legs != null;
	}

	public void setLegsIsSet(boolean value) {
		if (!value) {
			this.legs = null;
		}
	}

	public TTextList getInfo() {
		return this.info;
	}

	/**
	 * The TTextList is stored by reference and written through its own write method.
	 */
	public void setInfo(TTextList info) {
		this.info = info;
	}

	public void unsetInfo() {
		this.info = null;
	}

	public boolean isSetInfo() {
		return this.info != null;
	}

	public void setInfoIsSet(boolean value) {
		if (!value) {
			this.info = null;
		}
	}

	public boolean isInternational() {
		return this.international;
	}

	/**
	 * Stores the value and sets bit 2, so the field counts as set even when false is passed.
	 */
	public void setInternational(boolean international) {
		this.international = international;
		setInternationalIsSet(true);
	}

	/**
	 * Clears bit 2 only; the boolean value itself is left as it was.
	 */
	public void unsetInternational() {
		__isset_bit_vector.clear(__INTERNATIONAL_ISSET_ID);
	}

	public boolean isSetInternational() {
		return __isset_bit_vector.get(__INTERNATIONAL_ISSET_ID);
	}

	public void setInternationalIsSet(boolean value) {
		__isset_bit_vector.set(__INTERNATIONAL_ISSET_ID, value);
	}

	public String getArrivalTerminalCode() {
		return this.arrivalTerminalCode;
	}

	/**
	 * A null code unsets the field; codes and terminal names are separate fields with their own
	 * ids.
	 */
	public void setArrivalTerminalCode(String arrivalTerminalCode) {
		this.arrivalTerminalCode = arrivalTerminalCode;
	}

	public void unsetArrivalTerminalCode() {
		this.arrivalTerminalCode = null;
	}

	public boolean isSetArrivalTerminalCode() {
		return this.arrivalTerminalCode != null;
	}

	public void setArrivalTerminalCodeIsSet(boolean value) {
		if (!value) {
			this.arrivalTerminalCode = null;
		}
	}

	public String getDepartureTerminalCode() {
		return this.departureTerminalCode;
	}

	/**
	 * Same null-means-unset rule as arrivalTerminalCode, for field id 16.
	 */
	public void setDepartureTerminalCode(String departureTerminalCode) {
		this.departureTerminalCode = departureTerminalCode;
	}

	public void unsetDepartureTerminalCode() {
		this.departureTerminalCode = null;
	}

	public boolean isSetDepartureTerminalCode() {
		return this.departureTerminalCode != null;
	}

	public void setDepartureTerminalCodeIsSet(boolean value) {
		if (!value) {
			this.departureTerminalCode = null;
		}
	}

	/**
	 * Dispatches to the typed setter and sends null to the matching unset method. A value of the
	 * wrong type fails with ClassCastException at the cast, and a null field throws
	 * NullPointerException at the switch.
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
				setDepartureDate((TDateTime)value);
			}
			break;

		case ARRIVAL_DATE:
			if (value == null) {
				unsetArrivalDate();
			} else {
				setArrivalDate((TDateTime)value);
			}
			break;

		case NUMBER:
			if (value == null) {
				unsetNumber();
			} else {
				setNumber((String)value);
			}
			break;

		case CARRIER:
			if (value == null) {
				unsetCarrier();
			} else {
				setCarrier((TCarrier)value);
			}
			break;

		case CHECK_IN_STATUS:
			if (value == null) {
				unsetCheckInStatus();
			} else {
				setCheckInStatus((TCheckInStatus)value);
			}
			break;

		case FLIGHT_STATUS:
			if (value == null) {
				unsetFlightStatus();
			} else {
				setFlightStatus((TFlightStatus)value);
			}
			break;

		// A non-null Boolean is auto-unboxed for setRefundPending. Null never reaches the unboxing
		// because it takes the unset branch and only clears bit 0.
		case REFUND_PENDING:
			if (value == null) {
				unsetRefundPending();
			} else {
				setRefundPending((Boolean)value);
			}
			break;

		case DEPARTURE_TERMINAL:
			if (value == null) {
				unsetDepartureTerminal();
			} else {
				setDepartureTerminal((String)value);
			}
			break;

		case ARRIVAL_TERMINAL:
			if (value == null) {
				unsetArrivalTerminal();
			} else {
				setArrivalTerminal((String)value);
			}
			break;

		case GOVT_APPROVAL:
			if (value == null) {
				unsetGovtApproval();
			} else {
				setGovtApproval((Boolean)value);
			}
			break;

		case LEGS:
			if (value == null) {
				unsetLegs();
			} else {
				// The cast to List<TLeg> is unchecked, so the elements are not type-checked here;
				// a mismatched element fails later, when write iterates them as TLeg.
				setLegs((List<TLeg>)value);
			}
			break;

		case INFO:
			if (value == null) {
				unsetInfo();
			} else {
				setInfo((TTextList)value);
			}
			break;

		case INTERNATIONAL:
			if (value == null) {
				unsetInternational();
			} else {
				setInternational((Boolean)value);
			}
			break;

		case ARRIVAL_TERMINAL_CODE:
			if (value == null) {
				unsetArrivalTerminalCode();
			} else {
				setArrivalTerminalCode((String)value);
			}
			break;

		case DEPARTURE_TERMINAL_CODE:
			if (value == null) {
				unsetDepartureTerminalCode();
			} else {
				setDepartureTerminalCode((String)value);
			}
			break;

		}
	}

	/**
	 * Returns the raw field. The booleans are boxed and returned even when their bit is clear, so
	 * call isSet first to tell unset apart from false.
	 */
	public Object getFieldValue(_Fields field) {
		switch (field) {
		case ROUTE:
			return getRoute();

		case DEPARTURE_DATE:
			return getDepartureDate();

		case ARRIVAL_DATE:
			return getArrivalDate();

		case NUMBER:
			return getNumber();

		case CARRIER:
			return getCarrier();

		case CHECK_IN_STATUS:
			return getCheckInStatus();

		case FLIGHT_STATUS:
			return getFlightStatus();

		case REFUND_PENDING:
			return new Boolean(isRefundPending());

		case DEPARTURE_TERMINAL:
			return getDepartureTerminal();

		case ARRIVAL_TERMINAL:
			return getArrivalTerminal();

		case GOVT_APPROVAL:
			return new Boolean(isGovtApproval());

		case LEGS:
			return getLegs();

		case INFO:
			return getInfo();

		case INTERNATIONAL:
			return new Boolean(isInternational());

		case ARRIVAL_TERMINAL_CODE:
			return getArrivalTerminalCode();

		case DEPARTURE_TERMINAL_CODE:
			return getDepartureTerminalCode();

		}
		// Reached only by a constant that has no case above; every current constant returns inside
		// the switch.
		throw new IllegalStateException();
	}

	/**
	 * The answer comes from the per-field isSet methods, so reference fields mean non-null and the
	 * booleans mean their bit.
	 */
	public boolean isSet(_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case ROUTE:
			return isSetRoute();
		case DEPARTURE_DATE:
			return isSetDepartureDate();
		case ARRIVAL_DATE:
			return isSetArrivalDate();
		case NUMBER:
			return isSetNumber();
		case CARRIER:
			return isSetCarrier();
		case CHECK_IN_STATUS:
			return isSetCheckInStatus();
		case FLIGHT_STATUS:
			return isSetFlightStatus();
		case REFUND_PENDING:
			return isSetRefundPending();
		case DEPARTURE_TERMINAL:
			return isSetDepartureTerminal();
		case ARRIVAL_TERMINAL:
			return isSetArrivalTerminal();
		case GOVT_APPROVAL:
			return isSetGovtApproval();
		case LEGS:
			return isSetLegs();
		case INFO:
			return isSetInfo();
		case INTERNATIONAL:
			return isSetInternational();
		case ARRIVAL_TERMINAL_CODE:
			return isSetArrivalTerminalCode();
		case DEPARTURE_TERMINAL_CODE:
			return isSetDepartureTerminalCode();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null) return false;
		if (that instanceof TFlight) return this.equals((TFlight)that);
		return false;
	}

	/**
	 * Compares fields in id order and stops at the first difference. For reference fields, two
	 * unset values match, one set and one unset differ, and two set values are compared with
	 * equals. For example, two instances with both routes null pass the route check.
	 */
	public boolean equals(TFlight that) {
		if (that == null) return false;

		boolean this_present_route = true && this.isSetRoute();
		boolean that_present_route = true && that.isSetRoute();
		if (this_present_route || that_present_route) {
			if (!(this_present_route && that_present_route)) return false;
			if (!this.route.equals(that.route)) return false;
		}

		boolean this_present_departureDate = true && this.isSetDepartureDate();
		boolean that_present_departureDate = true && that.isSetDepartureDate();
		if (this_present_departureDate || that_present_departureDate) {
			if (!(this_present_departureDate && that_present_departureDate)) return false;
			if (!this.departureDate.equals(that.departureDate)) return false;
		}

		boolean this_present_arrivalDate = true && this.isSetArrivalDate();
		boolean that_present_arrivalDate = true && that.isSetArrivalDate();
		if (this_present_arrivalDate || that_present_arrivalDate) {
			if (!(this_present_arrivalDate && that_present_arrivalDate)) return false;
			if (!this.arrivalDate.equals(that.arrivalDate)) return false;
		}

		boolean this_present_number = true && this.isSetNumber();
		boolean that_present_number = true && that.isSetNumber();
		if (this_present_number || that_present_number) {
			if (!(this_present_number && that_present_number)) return false;
			if (!this.number.equals(that.number)) return false;
		}

		boolean this_present_carrier = true && this.isSetCarrier();
		boolean that_present_carrier = true && that.isSetCarrier();
		if (this_present_carrier || that_present_carrier) {
			if (!(this_present_carrier && that_present_carrier)) return false;
			if (!this.carrier.equals(that.carrier)) return false;
		}

		boolean this_present_checkInStatus = true && this.isSetCheckInStatus();
		boolean that_present_checkInStatus = true && that.isSetCheckInStatus();
		if (this_present_checkInStatus || that_present_checkInStatus) {
			if (!(this_present_checkInStatus && that_present_checkInStatus)) return false;
			if (!this.checkInStatus.equals(that.checkInStatus)) return false;
		}

		boolean this_present_flightStatus = true && this.isSetFlightStatus();
		boolean that_present_flightStatus = true && that.isSetFlightStatus();
		if (this_present_flightStatus || that_present_flightStatus) {
			if (!(this_present_flightStatus && that_present_flightStatus)) return false;
			if (!this.flightStatus.equals(that.flightStatus)) return false;
		}

		// The boolean fields are always treated as present here, so only their stored values are
		// compared and the isset bits play no part.
		boolean this_present_refundPending = true;
		boolean that_present_refundPending = true;
		if (this_present_refundPending || that_present_refundPending) {
			if (!(this_present_refundPending && that_present_refundPending)) return false;
			if (this.refundPending != that.refundPending) return false;
		}

		boolean this_present_departureTerminal = true && this.isSetDepartureTerminal();
		boolean that_present_departureTerminal = true && that.isSetDepartureTerminal();
		if (this_present_departureTerminal || that_present_departureTerminal) {
			if (!(this_present_departureTerminal && that_present_departureTerminal)) return false;
			if (!this.departureTerminal.equals(that.departureTerminal)) return false;
		}

		boolean this_present_arrivalTerminal = true && this.isSetArrivalTerminal();
		boolean that_present_arrivalTerminal = true && that.isSetArrivalTerminal();
		if (this_present_arrivalTerminal || that_present_arrivalTerminal) {
			if (!(this_present_arrivalTerminal && that_present_arrivalTerminal)) return false;
			if (!this.arrivalTerminal.equals(that.arrivalTerminal)) return false;
		}

		boolean this_present_govtApproval = true;
		boolean that_present_govtApproval = true;
		if (this_present_govtApproval || that_present_govtApproval) {
			if (!(this_present_govtApproval && that_present_govtApproval)) return false;
			if (this.govtApproval != that.govtApproval) return false;
		}

		boolean this_present_legs = true && this.isSetLegs();
		boolean that_present_legs = true && that.isSetLegs();
		if (this_present_legs || that_present_legs) {
			if (!(this_present_legs && that_present_legs)) return false;
			// List equality compares legs pairwise in order with TLeg.equals, so the same legs in
			// a different order are unequal.
			if (!this.legs.equals(that.legs)) return false;
		}

		boolean this_present_info = true && this.isSetInfo();
		boolean that_present_info = true && that.isSetInfo();
		if (this_present_info || that_present_info) {
			if (!(this_present_info && that_present_info)) return false;
			if (!this.info.equals(that.info)) return false;
		}

		boolean this_present_international = true;
		boolean that_present_international = true;
		if (this_present_international || that_present_international) {
			if (!(this_present_international && that_present_international)) return false;
			if (this.international != that.international) return false;
		}

		boolean this_present_arrivalTerminalCode = true && this.isSetArrivalTerminalCode();
		boolean that_present_arrivalTerminalCode = true && that.isSetArrivalTerminalCode();
		if (this_present_arrivalTerminalCode || that_present_arrivalTerminalCode) {
			if (!(this_present_arrivalTerminalCode && that_present_arrivalTerminalCode)) return false;
			if (!this.arrivalTerminalCode.equals(that.arrivalTerminalCode)) return false;
		}

		boolean this_present_departureTerminalCode = true && this.isSetDepartureTerminalCode();
		boolean that_present_departureTerminalCode = true && that.isSetDepartureTerminalCode();
		if (this_present_departureTerminalCode || that_present_departureTerminalCode) {
			if (!(this_present_departureTerminalCode && that_present_departureTerminalCode)) return false;
			if (!this.departureTerminalCode.equals(that.departureTerminalCode)) return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * Orders field by field in id order. Presence decides first, with an unset field sorting
	 * before a set one, and values are compared through TBaseHelper only when both sides are set.
	 * Example: if this has no route and other has one, false compared with true gives -1, which is
	 * returned at once.
	 */
	public int compareTo(TFlight other) {
		// Instances of different classes are ordered by class name; with the parameter typed as
		// TFlight, this only happens with subclasses.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;
		TFlight typedOther = (TFlight)other;

		lastComparison = Boolean.valueOf(isSetRoute()).compareTo(Boolean.valueOf(typedOther.isSetRoute()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetRoute()) {
			lastComparison = TBaseHelper.compareTo(this.route, typedOther.route);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetDepartureDate()).compareTo(Boolean.valueOf(typedOther.isSetDepartureDate()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetDepartureDate()) {
			lastComparison = TBaseHelper.compareTo(this.departureDate, typedOther.departureDate);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetArrivalDate()).compareTo(Boolean.valueOf(typedOther.isSetArrivalDate()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetArrivalDate()) {
			lastComparison = TBaseHelper.compareTo(this.arrivalDate, typedOther.arrivalDate);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetNumber()).compareTo(Boolean.valueOf(typedOther.isSetNumber()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetNumber()) {
			lastComparison = TBaseHelper.compareTo(this.number, typedOther.number);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetCarrier()).compareTo(Boolean.valueOf(typedOther.isSetCarrier()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCarrier()) {
			lastComparison = TBaseHelper.compareTo(this.carrier, typedOther.carrier);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetCheckInStatus()).compareTo(Boolean.valueOf(typedOther.isSetCheckInStatus()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCheckInStatus()) {
			lastComparison = TBaseHelper.compareTo(this.checkInStatus, typedOther.checkInStatus);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetFlightStatus()).compareTo(Boolean.valueOf(typedOther.isSetFlightStatus()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetFlightStatus()) {
			lastComparison = TBaseHelper.compareTo(this.flightStatus, typedOther.flightStatus);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		// For the boolean fields presence comes from the isset bit, so a cleared bit sorts before
		// a set one whatever the stored values are.
		lastComparison = Boolean.valueOf(isSetRefundPending()).compareTo(Boolean.valueOf(typedOther.isSetRefundPending()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetRefundPending()) {
			lastComparison = TBaseHelper.compareTo(this.refundPending, typedOther.refundPending);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetDepartureTerminal()).compareTo(Boolean.valueOf(typedOther.isSetDepartureTerminal()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetDepartureTerminal()) {
			lastComparison = TBaseHelper.compareTo(this.departureTerminal, typedOther.departureTerminal);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetArrivalTerminal()).compareTo(Boolean.valueOf(typedOther.isSetArrivalTerminal()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetArrivalTerminal()) {
			lastComparison = TBaseHelper.compareTo(this.arrivalTerminal, typedOther.arrivalTerminal);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetGovtApproval()).compareTo(Boolean.valueOf(typedOther.isSetGovtApproval()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetGovtApproval()) {
			lastComparison = TBaseHelper.compareTo(this.govtApproval, typedOther.govtApproval);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetLegs()).compareTo(Boolean.valueOf(typedOther.isSetLegs()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetLegs()) {
			// Both lists are non-null at this point because their presence already matched;
			// TBaseHelper then compares them element by element.
			lastComparison = TBaseHelper.compareTo(this.legs, typedOther.legs);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetInfo()).compareTo(Boolean.valueOf(typedOther.isSetInfo()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetInfo()) {
			lastComparison = TBaseHelper.compareTo(this.info, typedOther.info);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetInternational()).compareTo(Boolean.valueOf(typedOther.isSetInternational()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetInternational()) {
			lastComparison = TBaseHelper.compareTo(this.international, typedOther.international);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetArrivalTerminalCode()).compareTo(Boolean.valueOf(typedOther.isSetArrivalTerminalCode()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetArrivalTerminalCode()) {
			lastComparison = TBaseHelper.compareTo(this.arrivalTerminalCode, typedOther.arrivalTerminalCode);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetDepartureTerminalCode()).compareTo(Boolean.valueOf(typedOther.isSetDepartureTerminalCode()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetDepartureTerminalCode()) {
			lastComparison = TBaseHelper.compareTo(this.departureTerminalCode, typedOther.departureTerminalCode);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	/**
	 * Unknown ids give null; see findByThriftId.
	 */
	public _Fields fieldForThriftId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	/**
	 * Reads fields until the stop marker and matches each by id and expected type code. A known id
	 * with the wrong type, and any unknown id, is skipped with TProtocolUtil.skip so the rest of
	 * the struct can still be read. Fields absent from the input keep whatever value this instance
	 * already held, so call clear first when reusing an instance.
	 */
	public void read(TProtocol iprot) throws TException {
		TField field;
		iprot.readStructBegin();
		while (true)
		{
			field = iprot.readFieldBegin();
			// type 0 marks the end of the struct
			if (field.type == 0) { 
				break;
			}
			switch (field.id) {
				case 1:
					// Each nested struct is built fresh and fills itself from the same protocol,
					// which moves the read position past its contents.
					if (field.type == 12) {
						this.route = new TRoute();
						this.route.read(iprot);
					} else {
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 2:
					if (field.type == 12) {
						this.departureDate = new TDateTime();
						this.departureDate.read(iprot);
					} else {
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 3:
					if (field.type == 12) {
						this.arrivalDate = new TDateTime();
						this.arrivalDate.read(iprot);
					} else {
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 4:
					if (field.type == 11) {
						this.number = iprot.readString();
					} else {
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 5:
					if (field.type == 12) {
						this.carrier = new TCarrier();
						this.carrier.read(iprot);
					} else {
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 6:
					if (field.type == 8) {
						// The i32 is turned back into a constant by TCheckInStatus.findByValue.
						this.checkInStatus = TCheckInStatus.findByValue(iprot.readI32());
					} else {
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 7:
					if (field.type == 12) {
						this.flightStatus = new TFlightStatus();
						this.flightStatus.read(iprot);
					} else {
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 8:
					if (field.type == 2) {
						this.refundPending = iprot.readBool();
						// Setting the bit here is what lets isSetRefundPending report a boolean
						// that came from the wire.
						setRefundPendingIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 9:
					if (field.type == 11) {
						this.departureTerminal = iprot.readString();
					} else {
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 10:
					if (field.type == 11) {
						this.arrivalTerminal = iprot.readString();
					} else {
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 11:
					if (field.type == 2) {
						this.govtApproval = iprot.readBool();
						// Marks govtApproval present, matching what setGovtApproval does for local
						// callers.
						setGovtApprovalIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 12:
					if (field.type == 15) {
						{
							TList list = iprot.readListBegin();
							// The size from the list header presizes the ArrayList and bounds the
							// loop; each element is read as a complete TLeg struct.
							this.legs = new ArrayList<TLeg>(list.size);
							for (int i = 0; i < list.size; ++i)
							{
								TLeg leg;
								leg = new TLeg();
								leg.read(iprot);
								this.legs.add(leg);
							}
							iprot.readListEnd();
						}
					} else {
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 13:
					if (field.type == 12) {
						this.info = new TTextList();
						this.info.read(iprot);
					} else {
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 14:
					if (field.type == 2) {
						this.international = iprot.readBool();
						// Without this call, international would read back with its bit clear even
						// though a value arrived.
						setInternationalIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 15:
					if (field.type == 11) {
						this.arrivalTerminalCode = iprot.readString();
					} else {
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 16:
					if (field.type == 11) {
						this.departureTerminalCode = iprot.readString();
					} else {
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				// Ids outside 1 to 16 are skipped whatever their type, so fields this struct does
				// not define are passed over.
				default:
					TProtocolUtil.skip(iprot, field.type);
					break;
			}
			// Closes every field, whether read or skipped, before the next readFieldBegin.
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();

		// Runs after the whole struct has been consumed, so any check put into validate sees the
		// final field values.
		validate();
	}

	/**
	 * Holds no checks, so read and write accept any mix of set and unset fields; both call it, so
	 * a rule added here applies on both paths.
	 */
	public void validate() throws TException {
	}

	/**
	 * Writes fields in id order: each reference field only when non-null, then the three booleans
	 * every time. Because the booleans ignore their isset bits, an unset boolean still goes out
	 * with whatever value it last held.
	 */
	public void write(TProtocol oprot) throws TException {
		validate();

		oprot.writeStructBegin(STRUCT_DESC);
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
		if (this.arrivalDate != null) {
			oprot.writeFieldBegin(ARRIVAL_DATE_FIELD_DESC);
			this.arrivalDate.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.number != null) {
			oprot.writeFieldBegin(NUMBER_FIELD_DESC);
			oprot.writeString(this.number);
			oprot.writeFieldEnd();
		}
		if (this.carrier != null) {
			oprot.writeFieldBegin(CARRIER_FIELD_DESC);
			this.carrier.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.checkInStatus != null) {
			oprot.writeFieldBegin(CHECK_IN_STATUS_FIELD_DESC);
			oprot.writeI32(this.checkInStatus.getValue());
			oprot.writeFieldEnd();
		}
		if (this.flightStatus != null) {
			oprot.writeFieldBegin(FLIGHT_STATUS_FIELD_DESC);
			this.flightStatus.write(oprot);
			oprot.writeFieldEnd();
		}
		// refundPending has no presence check, so field 8 appears in every encoding.
		oprot.writeFieldBegin(REFUND_PENDING_FIELD_DESC);
		oprot.writeBool(this.refundPending);
		oprot.writeFieldEnd();
		if (this.departureTerminal != null) {
			oprot.writeFieldBegin(DEPARTURE_TERMINAL_FIELD_DESC);
			oprot.writeString(this.departureTerminal);
			oprot.writeFieldEnd();
		}
		if (this.arrivalTerminal != null) {
			oprot.writeFieldBegin(ARRIVAL_TERMINAL_FIELD_DESC);
			oprot.writeString(this.arrivalTerminal);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldBegin(GOVT_APPROVAL_FIELD_DESC);
		oprot.writeBool(this.govtApproval);
		oprot.writeFieldEnd();
		if (this.legs != null) {
			oprot.writeFieldBegin(LEGS_FIELD_DESC);
			// The list header carries element type 12 (struct) and the count that read uses to
			// size its loop; each TLeg then writes itself in order.
			oprot.writeListBegin(new TList((byte)12, this.legs.size()));
			for (TLeg leg : this.legs)
			{
				leg.write(oprot);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		if (this.info != null) {
			oprot.writeFieldBegin(INFO_FIELD_DESC);
			this.info.write(oprot);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldBegin(INTERNATIONAL_FIELD_DESC);
		oprot.writeBool(this.international);
		oprot.writeFieldEnd();
		if (this.arrivalTerminalCode != null) {
			oprot.writeFieldBegin(ARRIVAL_TERMINAL_CODE_FIELD_DESC);
			oprot.writeString(this.arrivalTerminalCode);
			oprot.writeFieldEnd();
		}
		if (this.departureTerminalCode != null) {
			oprot.writeFieldBegin(DEPARTURE_TERMINAL_CODE_FIELD_DESC);
			oprot.writeString(this.departureTerminalCode);
			oprot.writeFieldEnd();
		}
		// The stop marker is the type-0 field that ends the read loop on the receiving side.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("TFlight(");
		boolean first = true;

		sb.append("route:");
		if (this.route == null) {
			sb.append("null");
		} else {
			sb.append(this.route);
		}
		// first is false from here on, so every later field is preceded by a comma and a space.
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
		sb.append("arrivalDate:");
		if (this.arrivalDate == null) {
			sb.append("null");
		} else {
			sb.append(this.arrivalDate);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("number:");
		if (this.number == null) {
			sb.append("null");
		} else {
			sb.append(this.number);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("carrier:");
		if (this.carrier == null) {
			sb.append("null");
		} else {
			sb.append(this.carrier);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("checkInStatus:");
		if (this.checkInStatus == null) {
			sb.append("null");
		} else {
			sb.append(this.checkInStatus);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("flightStatus:");
		if (this.flightStatus == null) {
			sb.append("null");
		} else {
			sb.append(this.flightStatus);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("refundPending:");
		// Printed even when bit 0 is clear, so an unset value shows as its stored boolean.
		sb.append(this.refundPending);
		first = false;
		if (!first) sb.append(", ");
		sb.append("departureTerminal:");
		if (this.departureTerminal == null) {
			sb.append("null");
		} else {
			sb.append(this.departureTerminal);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("arrivalTerminal:");
		if (this.arrivalTerminal == null) {
			sb.append("null");
		} else {
			sb.append(this.arrivalTerminal);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("govtApproval:");
		sb.append(this.govtApproval);
		first = false;
		if (!first) sb.append(", ");
		sb.append("legs:");
		if (this.legs == null) {
			sb.append("null");
		} else {
			sb.append(this.legs);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("info:");
		if (this.info == null) {
			sb.append("null");
		} else {
			sb.append(this.info);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("international:");
		sb.append(this.international);
		first = false;
		if (!first) sb.append(", ");
		sb.append("arrivalTerminalCode:");
		if (this.arrivalTerminalCode == null) {
			sb.append("null");
		} else {
			sb.append(this.arrivalTerminalCode);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("departureTerminalCode:");
		if (this.departureTerminalCode == null) {
			sb.append("null");
		} else {
			sb.append(this.departureTerminalCode);
		}
		// The last assignment has no effect on the output; the closing parenthesis follows
		// directly.
		first = false;
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Java serialization writes the struct with the Thrift binary protocol over the object stream
	 * instead of the default field data; a TException is rethrown wrapped in an IOException.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new TBinaryProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	/**
	 * Reads back the same binary encoding. Since writeObject sends no default field data, the two
	 * methods must keep using the same protocol.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			// it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
			__isset_bit_vector = new BitSet(1);
			// The one-bit BitSet created just above is enough, because a BitSet grows when read
			// sets bit 1 or 2.
			read(new TBinaryProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

}
