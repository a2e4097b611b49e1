/*
 * Holds one completed reservation: a required reservation plus optional pricing, last-update time,
 * passenger selections, read-only flag, extra text, images and reservation type. It converts that
 * record to and from the Thrift wire format. Each field's identity appears in three parallel
 * tables that must agree: the TField descriptors used by write, the _Fields enum used by the
 * generic accessors, and metaDataMap registered with the Thrift library. Object fields count as
 * set when non-null, while the primitive readOnly flag keeps its set state in a bit vector. Both
 * read and write call validate, so a record without a reservation can be neither encoded nor
 * decoded, and Java serialization reuses the same path through the compact protocol.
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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import com.ixrerex.common.api.TDateTime;
import com.ixrerex.common.api.TImage;
import com.ixrerex.common.api.TTextList;

import java.io.IOException;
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
 * Comparable through TBase, so instances order field by field in compareTo; Serializable through
 * the custom writeObject and readObject at the end of the class.
 */
public class TCompletedReservation implements Serializable, Cloneable,
		TBase<TCompletedReservation, TCompletedReservation._Fields> {

	private static final TStruct STRUCT_DESC = new TStruct(
			"TCompletedReservation");

	/**
	 * Each descriptor pairs the wire name with a Thrift type code (12 struct, 15 list, 2 bool, 8
	 * i32) and the field id; write emits these, and the ids must match the cases in read and in
	 * _Fields.findByThriftId.
	 */
	private static final TField RESERVATION_FIELD_DESC = new TField(
			"reservation", (byte) 12, (short) 1);
	private static final TField PRICING_FIELD_DESC = new TField("pricing",
			(byte) 12, (short) 2);
	private static final TField LAST_UPDATED_FIELD_DESC = new TField(
			"lastUpdated", (byte) 12, (short) 3);
	/**
	 * The passenger selection list is tagged 15 (list) here; the element type 12 is written
	 * separately in the list header by write.
	 */
	private static final TField PASSENGER_SELECTION_FIELD_DESC = new TField(
			"passengerSelection", (byte) 15, (short) 4);
	private static final TField READ_ONLY_FIELD_DESC = new TField("readOnly",
			(byte) 2, (short) 5);
	private static final TField ADDITIONAL_INFO_FIELD_DESC = new TField(
			"additionalInfo", (byte) 12, (short) 6);
	private static final TField IMAGES_FIELD_DESC = new TField("images",
			(byte) 15, (short) 7);
	private static final TField RESERVATION_TYPE_FIELD_DESC = new TField(
			"reservationType", (byte) 8, (short) 8);

	/**
	 * For every object-typed field below, null means unset; the isSet, unset and write logic all
	 * rely on that.
	 */
	private TReservation reservation;
	private TPricing pricing;
	private TDateTime lastUpdated;
	private List<TPassengerSelectionEntry> passengerSelection;
	/**
	 * A primitive cannot be null, so whether readOnly was assigned is tracked separately in
	 * __isset_bit_vector rather than by its value.
	 */
	private boolean readOnly;
	private TTextList additionalInfo;
	private List<TImage> images;
	/**
	 * Starts as REGULAR in the no-arg constructor, so a new instance reports this field as set
	 * until it is explicitly unset.
	 */
	private TReservationType reservationType;

	/**
	 * The set of fields this struct contains, along with convenience methods
	 * for finding and manipulating them.
	 */
	public enum _Fields implements TFieldIdEnum {
		/**
		 * Ids and names here mirror the descriptors above; adding a field means updating this
		 * list, findByThriftId, the descriptors, metaDataMap, read and write together.
		 */
		RESERVATION((short) 1, "reservation"), PRICING((short) 2, "pricing"), LAST_UPDATED(
				(short) 3, "lastUpdated"), PASSENGER_SELECTION((short) 4,
				"passengerSelection"), READ_ONLY((short) 5, "readOnly"), ADDITIONAL_INFO(
				(short) 6, "additionalInfo"), IMAGES((short) 7, "images"), RESERVATION_TYPE(
				(short) 8, "reservationType");

		/**
		 * Filled once from every constant in the static block, keyed by exact wire name, so
		 * findByName("readOnly") returns READ_ONLY while "readonly" returns null.
		 */
		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

		static {
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		/**
		 * Find the _Fields constant that matches fieldId, or null if its not
		 * found.
		 */
		public static _Fields findByThriftId(int fieldId) {
			// Unknown ids, for example 9, fall to default and yield null; read keeps its own
			// switch on the raw id instead of calling this.
			switch (fieldId) {
			case 1: // RESERVATION
				return RESERVATION;
			case 2: // PRICING
				return PRICING;
			case 3: // LAST_UPDATED
				return LAST_UPDATED;
			case 4: // PASSENGER_SELECTION
				return PASSENGER_SELECTION;
			case 5: // READ_ONLY
				return READ_ONLY;
			case 6: // ADDITIONAL_INFO
				return ADDITIONAL_INFO;
			case 7: // IMAGES
				return IMAGES;
			case 8: // RESERVATION_TYPE
				return RESERVATION_TYPE;
			default:
				return null;
			}
		}

		/**
		 * Find the _Fields constant that matches fieldId, throwing an exception
		 * if it is not found.
		 */
		public static _Fields findByThriftIdOrThrow(int fieldId) {
			// Turns the null from findByThriftId into an IllegalArgumentException, for callers
			// that treat an unknown id as an error.
			_Fields fields = findByThriftId(fieldId);
			if (fields == null)
				throw new IllegalArgumentException("Field " + fieldId
						+ " doesn't exist!");
			return fields;
		}

		/**
		 * Find the _Fields constant that matches name, or null if its not
		 * found.
		 */
		public static _Fields findByName(String name) {
			// Plain map lookup; a null or unmatched name returns null instead of throwing.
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

	// isset id assignments
	private static final int __READONLY_ISSET_ID = 0;
	/**
	 * Bit 0 is the only index used and records whether readOnly has been assigned; the copy
	 * constructor, clear and readObject all manage this vector directly.
	 */
	private BitSet __isset_bit_vector = new BitSet(1);

	/**
	 * Requirement code 1 marks reservation as required and 3 marks the rest as default; validate
	 * enforces only the required one.
	 */
	public static final Map<_Fields, FieldMetaData> metaDataMap;
	static {
		// An EnumMap keeps entries in _Fields declaration order, which matches the field id order.
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(
				_Fields.class);
		tmpMap.put(_Fields.RESERVATION, new FieldMetaData("reservation",
				(byte) 1, new StructMetaData((byte) 12, TReservation.class)));
		tmpMap.put(_Fields.PRICING, new FieldMetaData("pricing", (byte) 3,
				new StructMetaData((byte) 12, TPricing.class)));
		tmpMap.put(_Fields.LAST_UPDATED, new FieldMetaData("lastUpdated",
				(byte) 3, new StructMetaData((byte) 12, TDateTime.class)));
		tmpMap.put(_Fields.PASSENGER_SELECTION, new FieldMetaData(
				"passengerSelection", (byte) 3, new ListMetaData((byte) 15,
						new StructMetaData((byte) 12,
								TPassengerSelectionEntry.class))));
		tmpMap.put(_Fields.READ_ONLY, new FieldMetaData("readOnly", (byte) 3,
				new FieldValueMetaData((byte) 2)));
		tmpMap.put(_Fields.ADDITIONAL_INFO, new FieldMetaData("additionalInfo",
				(byte) 3, new StructMetaData((byte) 12, TTextList.class)));
		tmpMap.put(
				_Fields.IMAGES,
				new FieldMetaData(
						"images",
						(byte) 3,
						new ListMetaData((byte) 15, new StructMetaData(
								(byte) 12, TImage.class))));
		// The enum field is described with metadata type 16 here, although on the wire it travels
		// as an i32 (type 8).
		tmpMap.put(_Fields.RESERVATION_TYPE, new FieldMetaData(
				"reservationType", (byte) 3, new EnumMetaData((byte) 16,
						TReservationType.class)));
		// Wrapped unmodifiable before being registered with FieldMetaData, so Thrift tooling can
		// find this struct's metadata by class but cannot change it.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(TCompletedReservation.class,
				metaDataMap);
	}

	/**
	 * Only reservationType gets a default; every other object field stays null and readOnly stays
	 * false and unset.
	 */
	public TCompletedReservation() {
		this.reservationType = TReservationType.REGULAR;

	}

	public TCompletedReservation(TReservation reservation, TPricing pricing,
			TDateTime lastUpdated, List<TPassengerSelectionEntry> passengerSelection,
			boolean readOnly, TTextList additionalInfo, List<TImage> images,
			TReservationType reservationType) {
		// this() first sets REGULAR, which the last assignment then overwrites; passing null for
		// reservationType therefore leaves that field unset.
		this();
		this.reservation = reservation;
		this.pricing = pricing;
		this.lastUpdated = lastUpdated;
		this.passengerSelection = passengerSelection;
		this.readOnly = readOnly;
		// readOnly is marked set even when false, because a primitive argument always carries a
		// value.
		setReadOnlyIsSet(true);
		this.additionalInfo = additionalInfo;
		this.images = images;
		this.reservationType = reservationType;
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public TCompletedReservation(TCompletedReservation other) {
		// The set bits are copied first so readOnly's set state matches other exactly, independent
		// of the value copied below.
		__isset_bit_vector.clear();
		__isset_bit_vector.or(other.__isset_bit_vector);
		if (other.isSetReservation()) {
			// Nested structs go through their own copy constructors and lists are rebuilt element
			// by element, so the copy holds no list or struct reference owned by other.
			this.reservation = new TReservation(other.reservation);
		}
		if (other.isSetPricing()) {
			this.pricing = new TPricing(other.pricing);
		}
		if (other.isSetLastUpdated()) {
			this.lastUpdated = new TDateTime(other.lastUpdated);
		}
		if (other.isSetPassengerSelection()) {
			List<TPassengerSelectionEntry> __this__passengerSelection = new ArrayList<TPassengerSelectionEntry>();
			// A null element in other's list would fail here, because each element is passed to a
			// copy constructor.
			for (TPassengerSelectionEntry other_element : other.passengerSelection) {
				__this__passengerSelection.add(new TPassengerSelectionEntry(
						other_element));
			}
			this.passengerSelection = __this__passengerSelection;
		}
		// Copied unconditionally; its set state already came across with the bit vector.
		this.readOnly = other.readOnly;
		if (other.isSetAdditionalInfo()) {
			this.additionalInfo = new TTextList(other.additionalInfo);
		}
		if (other.isSetImages()) {
			List<TImage> __this__images = new ArrayList<TImage>();
			for (TImage other_element : other.images) {
				__this__images.add(new TImage(other_element));
			}
			this.images = __this__images;
		}
		if (other.isSetReservationType()) {
			// Enum constants are single shared instances, so assigning the reference suffices.
			this.reservationType = other.reservationType;
		}
	}

	@Override
	public TCompletedReservation deepCopy() {
		return new TCompletedReservation(this);
	}

	/**
	 * Returns the instance to the same state the no-arg constructor produces, so afterwards
	 * reservationType is still set to REGULAR while readOnly is false and unset.
	 */
	public void clear() {
		this.reservation = null;
		this.pricing = null;
		this.lastUpdated = null;
		this.passengerSelection = null;
		setReadOnlyIsSet(false);
		this.readOnly = false;
		this.additionalInfo = null;
		this.images = null;
		this.reservationType = TReservationType.REGULAR;

	}

	public TReservation getReservation() {
		return this.reservation;
	}

	public void setReservation(TReservation reservation) {
		this.reservation = reservation;
	}

	public void unsetReservation() {
		this.reservation = null;
	}

	/** Returns true if field reservation is set (has been assigned a value) and false otherwise */
	public boolean isSetReservation() {
		// Purely a null check; validate depends on it to reject records without a reservation.
		return this.reservation != null;
	}

	/**
	 * Passing true has no effect for object fields, because only assigning a value can make them
	 * set; false clears the field.
	 */
	public void setReservationIsSet(boolean value) {
		if (!value) {
			this.reservation = null;
		}
	}

	public TPricing getPricing() {
		return this.pricing;
	}

	public void setPricing(TPricing pricing) {
		this.pricing = pricing;
	}

	public void unsetPricing() {
		this.pricing = null;
	}

	/** Returns true if field pricing is set (has been assigned a value) and false otherwise */
	public boolean isSetPricing() {
		return this.pricing != null;
	}

	public void setPricingIsSet(boolean value) {
		if (!value) {
			this.pricing = null;
		}
	}

	public TDateTime getLastUpdated() {
		return this.lastUpdated;
	}

	public void setLastUpdated(TDateTime lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	public void unsetLastUpdated() {
		this.lastUpdated = null;
	}

	/** Returns true if field lastUpdated is set (has been assigned a value) and false otherwise */
	public boolean isSetLastUpdated() {
		return this.lastUpdated != null;
	}

	public void setLastUpdatedIsSet(boolean value) {
		if (!value) {
			this.lastUpdated = null;
		}
	}

	/**
	 * Returns 0 both when the list is unset and when it is empty; use isSetPassengerSelection to
	 * tell the two apart.
	 */
	public int getPassengerSelectionSize() {
		return (this.passengerSelection == null) ? 0 : this.passengerSelection
				.size();
	}

	/**
	 * Returns null rather than an empty iterator when the list is unset, so callers must check
	 * before looping.
	 */
	public Iterator<TPassengerSelectionEntry> getPassengerSelectionIterator() {
        return (this.passengerSelection == null) ? null : this.passengerSelection.iterator();
    }

	/**
	 * Creates the list on the first add, which also makes the field count as set for write and
	 * equals.
	 */
	public void addToPassengerSelection(TPassengerSelectionEntry elem) {
		if (this.passengerSelection == null) {
			this.passengerSelection = new ArrayList<TPassengerSelectionEntry>();
		}
		this.passengerSelection.add(elem);
	}

	/**
	 * Hands out the stored list itself, so changes made through it show up in later writes and
	 * comparisons.
	 */
	public List<TPassengerSelectionEntry> getPassengerSelection() {
		return this.passengerSelection;
	}

	public void setPassengerSelection(List<TPassengerSelectionEntry> passengerSelection) {
		this.passengerSelection = passengerSelection;
	}

	public void unsetPassengerSelection() {
		this.passengerSelection = null;
	}

	/** Returns true if field passengerSelection is set (has been assigned a value) and false otherwise */
	public boolean isSetPassengerSelection() {
		return this.passengerSelection != null;
	}

	public void setPassengerSelectionIsSet(boolean value) {
		if (!value) {
			this.passengerSelection = null;
		}
	}

	/**
	 * Returns false both when the flag is unset and when it was explicitly set to false;
	 * isSetReadOnly distinguishes these.
	 */
	public boolean isReadOnly() {
		return this.readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
		// Marking the bit is what lets compareTo and isSet see an explicit false as assigned.
		setReadOnlyIsSet(true);
	}

	public void unsetReadOnly() {
		// Clears only the set bit and leaves the stored value; write still emits that value
		// regardless.
		__isset_bit_vector.clear(__READONLY_ISSET_ID);
	}

	/** Returns true if field readOnly is set (has been assigned a value) and false otherwise */
	public boolean isSetReadOnly() {
		return __isset_bit_vector.get(__READONLY_ISSET_ID);
	}

	public void setReadOnlyIsSet(boolean value) {
		__isset_bit_vector.set(__READONLY_ISSET_ID, value);
	}

	public TTextList getAdditionalInfo() {
		return this.additionalInfo;
	}

	public void setAdditionalInfo(TTextList additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	public void unsetAdditionalInfo() {
		this.additionalInfo = null;
	}

	/** Returns true if field additionalInfo is set (has been assigned a value) and false otherwise */
	public boolean isSetAdditionalInfo() {
		return this.additionalInfo != null;
	}

	public void setAdditionalInfoIsSet(boolean value) {
		if (!value) {
			this.additionalInfo = null;
		}
	}

	/**
	 * Same rule as the passenger list: 0 for both null and empty.
	 */
	public int getImagesSize() {
		return (this.images == null) ? 0 : this.images.size();
	}

	public Iterator<TImage> getImagesIterator() {
        return (this.images == null) ? null : this.images.iterator();
    }

	/**
	 * Lazily creates the image list on the first add, making the field set.
	 */
	public void addToImages(TImage elem) {
		if (this.images == null) {
			this.images = new ArrayList<TImage>();
		}
		this.images.add(elem);
	}

	public List<TImage> getImages() {
		return this.images;
	}

	public void setImages(List<TImage> images) {
		this.images = images;
	}

	public void unsetImages() {
		this.images = null;
	}

	/** Returns true if field images is set (has been assigned a value) and false otherwise */
	public boolean isSetImages() {
		return this.images != null;
	}

	public void setImagesIsSet(boolean value) {
		if (!value) {
			this.images = null;
		}
	}

	public TReservationType getReservationType() {
		return this.reservationType;
	}

	public void setReservationType(TReservationType reservationType) {
		this.reservationType = reservationType;
	}

	public void unsetReservationType() {
		// Once null, write omits field 8 entirely, so a reader decoding into a fresh instance
		// keeps its own REGULAR default for this field.
		this.reservationType = null;
	}

	/** Returns true if field reservationType is set (has been assigned a value) and false otherwise */
	public boolean isSetReservationType() {
		return this.reservationType != null;
	}

	public void setReservationTypeIsSet(boolean value) {
		if (!value) {
			this.reservationType = null;
		}
	}

	/**
	 * A null value unsets the field; any other value is cast to the field's type, so a value of
	 * the wrong type fails with ClassCastException.
	 */
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case RESERVATION:
			if (value == null) {
				unsetReservation();
			} else {
				setReservation((TReservation) value);
			}
			break;

		case PRICING:
			if (value == null) {
				unsetPricing();
			} else {
				setPricing((TPricing) value);
			}
			break;

		case LAST_UPDATED:
			if (value == null) {
				unsetLastUpdated();
			} else {
				setLastUpdated((TDateTime) value);
			}
			break;

		case PASSENGER_SELECTION:
			if (value == null) {
				unsetPassengerSelection();
			} else {
				setPassengerSelection((List<TPassengerSelectionEntry>) value);
			}
			break;

		case READ_ONLY:
			if (value == null) {
				unsetReadOnly();
			} else {
				// The Boolean is unboxed and setReadOnly also marks the flag as set.
				setReadOnly((Boolean) value);
			}
			break;

		case ADDITIONAL_INFO:
			if (value == null) {
				unsetAdditionalInfo();
			} else {
				setAdditionalInfo((TTextList) value);
			}
			break;

		case IMAGES:
			if (value == null) {
				unsetImages();
			} else {
				setImages((List<TImage>) value);
			}
			break;

		case RESERVATION_TYPE:
			if (value == null) {
				unsetReservationType();
			} else {
				setReservationType((TReservationType) value);
			}
			break;

		}
	}

	/**
	 * Returns values without checking whether they are set, so READ_ONLY yields a boxed false even
	 * when the flag was never assigned.
	 */
	public Object getFieldValue(_Fields field) {
		switch (field) {
		case RESERVATION:
			return getReservation();

		case PRICING:
			return getPricing();

		case LAST_UPDATED:
			return getLastUpdated();

		case PASSENGER_SELECTION:
			return getPassengerSelection();

		case READ_ONLY:
			return new Boolean(isReadOnly());

		case ADDITIONAL_INFO:
			return getAdditionalInfo();

		case IMAGES:
			return getImages();

		case RESERVATION_TYPE:
			return getReservationType();

		}
		// Reached only if no case matched the given constant.
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	public boolean isSet(_Fields field) {
		// Rejects null explicitly instead of letting the switch fail.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case RESERVATION:
			return isSetReservation();
		case PRICING:
			return isSetPricing();
		case LAST_UPDATED:
			return isSetLastUpdated();
		case PASSENGER_SELECTION:
			return isSetPassengerSelection();
		case READ_ONLY:
			return isSetReadOnly();
		case ADDITIONAL_INFO:
			return isSetAdditionalInfo();
		case IMAGES:
			return isSetImages();
		case RESERVATION_TYPE:
			return isSetReservationType();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof TCompletedReservation)
			return this.equals((TCompletedReservation) that);
		return false;
	}

	/**
	 * For each field, both absent counts as equal, exactly one absent returns false, and both
	 * present compares the values; lists are compared with List.equals, so element order matters.
	 */
	public boolean equals(TCompletedReservation that) {
		if (that == null)
			return false;

		boolean this_present_reservation = true && this.isSetReservation();
		boolean that_present_reservation = true && that.isSetReservation();
		if (this_present_reservation || that_present_reservation) {
			if (!(this_present_reservation && that_present_reservation))
				return false;
			if (!this.reservation.equals(that.reservation))
				return false;
		}

		boolean this_present_pricing = true && this.isSetPricing();
		boolean that_present_pricing = true && that.isSetPricing();
		if (this_present_pricing || that_present_pricing) {
			if (!(this_present_pricing && that_present_pricing))
				return false;
			if (!this.pricing.equals(that.pricing))
				return false;
		}

		boolean this_present_lastUpdated = true && this.isSetLastUpdated();
		boolean that_present_lastUpdated = true && that.isSetLastUpdated();
		if (this_present_lastUpdated || that_present_lastUpdated) {
			if (!(this_present_lastUpdated && that_present_lastUpdated))
				return false;
			if (!this.lastUpdated.equals(that.lastUpdated))
				return false;
		}

		boolean this_present_passengerSelection = true && this.isSetPassengerSelection();
		boolean that_present_passengerSelection = true && that.isSetPassengerSelection();
		if (this_present_passengerSelection
				|| that_present_passengerSelection) {
			if (!(this_present_passengerSelection && that_present_passengerSelection))
				return false;
			if (!this.passengerSelection.equals(that.passengerSelection))
				return false;
		}

		// Presence is fixed to true for the primitive, so only the values are compared; an unset
		// false equals an explicit false here, although compareTo orders them differently.
		boolean this_present_readOnly = true;
		boolean that_present_readOnly = true;
		if (this_present_readOnly || that_present_readOnly) {
			if (!(this_present_readOnly && that_present_readOnly))
				return false;
			if (this.readOnly != that.readOnly)
				return false;
		}

		boolean this_present_additionalInfo = true && this.isSetAdditionalInfo();
		boolean that_present_additionalInfo = true && that.isSetAdditionalInfo();
		if (this_present_additionalInfo || that_present_additionalInfo) {
			if (!(this_present_additionalInfo && that_present_additionalInfo))
				return false;
			if (!this.additionalInfo.equals(that.additionalInfo))
				return false;
		}

		boolean this_present_images = true && this.isSetImages();
		boolean that_present_images = true && that.isSetImages();
		if (this_present_images || that_present_images) {
			if (!(this_present_images && that_present_images))
				return false;
			if (!this.images.equals(that.images))
				return false;
		}

		boolean this_present_reservationType = true && this.isSetReservationType();
		boolean that_present_reservationType = true && that.isSetReservationType();
		if (this_present_reservationType || that_present_reservationType) {
			if (!(this_present_reservationType && that_present_reservationType))
				return false;
			if (!this.reservationType.equals(that.reservationType))
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * Fields are compared in id order, and the first difference decides the result.
	 */
	@Override
	public int compareTo(TCompletedReservation other) {
		// Instances of different runtime classes are ordered by class name before any field is
		// examined.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;
		TCompletedReservation typedOther = (TCompletedReservation) other;

		// Unset sorts before set because Boolean false precedes true; for example, if this has no
		// reservation and other has one, the result is negative without comparing values.
		lastComparison = Boolean.valueOf(isSetReservation()).compareTo(
				Boolean.valueOf(typedOther.isSetReservation()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetReservation()) {
			lastComparison = TBaseHelper.compareTo(this.reservation, typedOther.reservation);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPricing()).compareTo(
				Boolean.valueOf(typedOther.isSetPricing()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPricing()) {
			lastComparison = TBaseHelper.compareTo(this.pricing, typedOther.pricing);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetLastUpdated()).compareTo(
				Boolean.valueOf(typedOther.isSetLastUpdated()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetLastUpdated()) {
			lastComparison = TBaseHelper.compareTo(this.lastUpdated, typedOther.lastUpdated);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPassengerSelection()).compareTo(
				Boolean.valueOf(typedOther.isSetPassengerSelection()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPassengerSelection()) {
			lastComparison = TBaseHelper.compareTo(this.passengerSelection, typedOther.passengerSelection);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		// Unlike equals, this uses readOnly's set bit, so an unset false sorts before an explicit
		// false.
		lastComparison = Boolean.valueOf(isSetReadOnly()).compareTo(
				Boolean.valueOf(typedOther.isSetReadOnly()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetReadOnly()) {
			lastComparison = TBaseHelper.compareTo(this.readOnly, typedOther.readOnly);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetAdditionalInfo()).compareTo(
				Boolean.valueOf(typedOther.isSetAdditionalInfo()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAdditionalInfo()) {
			lastComparison = TBaseHelper.compareTo(this.additionalInfo, typedOther.additionalInfo);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetImages()).compareTo(
				Boolean.valueOf(typedOther.isSetImages()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetImages()) {
			lastComparison = TBaseHelper.compareTo(this.images, typedOther.images);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetReservationType()).compareTo(
				Boolean.valueOf(typedOther.isSetReservationType()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetReservationType()) {
			lastComparison = TBaseHelper.compareTo(this.reservationType, typedOther.reservationType);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	public _Fields fieldForId(int fieldId) {
		// Delegates to the enum lookup and returns null for unknown ids.
		return _Fields.findByThriftId(fieldId);
	}

	@Override
	public void read(TProtocol iprot) throws TException {
		TField field;
		iprot.readStructBegin();
		while (true) {
			field = iprot.readFieldBegin();
			// Type 0 is the stop marker that write emits with writeFieldStop, ending the field
			// loop.
			if (field.type == 0) {
				break;
			}
			switch (field.id) {
			case 1: // RESERVATION
				// A known id arriving with an unexpected type is skipped instead of failing, the
				// same as an unknown id.
				if (field.type == 12) {
					this.reservation = new TReservation();
					this.reservation.read(iprot);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2: // PRICING
				if (field.type == 12) {
					this.pricing = new TPricing();
					this.pricing.read(iprot);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3: // LAST_UPDATED
				if (field.type == 12) {
					this.lastUpdated = new TDateTime();
					this.lastUpdated.read(iprot);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4: // PASSENGER_SELECTION
				if (field.type == 15) {
					{
						TList list = iprot.readListBegin();
						// The list is presized from the count in the stream, and the loop then
						// reads exactly that many entries.
						this.passengerSelection = new ArrayList<TPassengerSelectionEntry>(list.size);
						for (int i = 0; i < list.size; ++i) {
							TPassengerSelectionEntry entry;
							entry = new TPassengerSelectionEntry();
							entry.read(iprot);
							this.passengerSelection.add(entry);
						}
						iprot.readListEnd();
					}
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 5: // READ_ONLY
				if (field.type == 2) {
					// Reading the flag also marks it set, matching what the constructor and
					// setReadOnly do.
					this.readOnly = iprot.readBool();
					setReadOnlyIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 6: // ADDITIONAL_INFO
				if (field.type == 12) {
					this.additionalInfo = new TTextList();
					this.additionalInfo.read(iprot);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 7: // IMAGES
				if (field.type == 15) {
					{
						TList list = iprot.readListBegin();
						this.images = new ArrayList<TImage>(list.size);
						for (int i = 0; i < list.size; ++i) {
							TImage image;
							image = new TImage();
							image.read(iprot);
							this.images.add(image);
						}
						iprot.readListEnd();
					}
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 8: // RESERVATION_TYPE
				if (field.type == 8) {
					// The raw i32 from the stream is converted to a constant through
					// TReservationType.findByValue.
					this.reservationType = TReservationType.findByValue(iprot.readI32());
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			default:
				// Ids this class does not know are skipped whole, so any additional fields in the
				// input do not break decoding.
				TProtocolUtil.skip(iprot, field.type);
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();

		// Runs after all fields are assigned, so on a TProtocolException the instance has already
		// been partly filled in.
		validate();
	}

	@Override
	public void write(TProtocol oprot) throws TException {
		// Validation runs before anything is written, so a record without a reservation produces
		// no output at all.
		validate();

		oprot.writeStructBegin(STRUCT_DESC);
		// Unset object fields are left out of the encoding instead of being written as empty
		// values.
		if (this.reservation != null) {
			oprot.writeFieldBegin(RESERVATION_FIELD_DESC);
			this.reservation.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.pricing != null) {
			oprot.writeFieldBegin(PRICING_FIELD_DESC);
			this.pricing.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.lastUpdated != null) {
			oprot.writeFieldBegin(LAST_UPDATED_FIELD_DESC);
			this.lastUpdated.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.passengerSelection != null) {
			oprot.writeFieldBegin(PASSENGER_SELECTION_FIELD_DESC);
			{
				// The list header carries element type 12 and the element count, followed by each
				// entry encoded in order.
				oprot.writeListBegin(new TList((byte) 12, this.passengerSelection.size()));
				for (TPassengerSelectionEntry entry : this.passengerSelection) {
					entry.write(oprot);
				}
				oprot.writeListEnd();
			}
			oprot.writeFieldEnd();
		}
		// readOnly is written unconditionally, even when its set bit is clear, so a reader always
		// receives it and marks it set.
		oprot.writeFieldBegin(READ_ONLY_FIELD_DESC);
		oprot.writeBool(this.readOnly);
		oprot.writeFieldEnd();
		if (this.additionalInfo != null) {
			oprot.writeFieldBegin(ADDITIONAL_INFO_FIELD_DESC);
			this.additionalInfo.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.images != null) {
			oprot.writeFieldBegin(IMAGES_FIELD_DESC);
			{
				oprot.writeListBegin(new TList((byte) 12, this.images.size()));
				for (TImage image : this.images) {
					image.write(oprot);
				}
				oprot.writeListEnd();
			}
			oprot.writeFieldEnd();
		}
		// The enum is written as its integer value, which read converts back through findByValue.
		if (this.reservationType != null) {
			oprot.writeFieldBegin(RESERVATION_TYPE_FIELD_DESC);
			oprot.writeI32(this.reservationType.getValue());
			oprot.writeFieldEnd();
		}
		// The stop marker ends the field sequence, which is how read knows the struct is complete.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString() {
		// Lists every field in id order, printing null for unset object fields and readOnly by
		// value; validate embeds this text in its error message.
		StringBuilder sb = new StringBuilder("TCompletedReservation(");
        boolean first = true;

        sb.append("reservation:");
        if (this.reservation == null) {
            sb.append("null");
        } else {
            sb.append(this.reservation);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("pricing:");
        if (this.pricing == null) {
            sb.append("null");
        } else {
            sb.append(this.pricing);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("lastUpdated:");
        if (this.lastUpdated == null) {
            sb.append("null");
        } else {
            sb.append(this.lastUpdated);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("passengerSelection:");
        if (this.passengerSelection == null) {
            sb.append("null");
        } else {
            sb.append(this.passengerSelection);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("readOnly:");
        sb.append(this.readOnly);
        first = false;
        if (!first) sb.append(", ");
        sb.append("additionalInfo:");
        if (this.additionalInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.additionalInfo);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("images:");
        if (this.images == null) {
            sb.append("null");
        } else {
            sb.append(this.images);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("reservationType:");
        if (this.reservationType == null) {
            sb.append("null");
        } else {
            sb.append(this.reservationType);
        }
        first = false;
        sb.append(")");
        return sb.toString();
	}

	/**
	 * Only reservation is checked; every other field may be absent when read or write calls this.
	 */
	public void validate() throws TException {
		// check for required fields
		if (!isSetReservation()) {
			throw new TProtocolException("Required field 'reservation' is unset! Struct:" + toString());
		}
	}

	/**
	 * Java serialization writes the compact Thrift encoding straight into the object stream, and
	 * any TException is wrapped in an IOException.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws IOException {
		try {
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	/**
	 * Must use the same protocol as writeObject, since the bytes in the stream are the compact
	 * encoding rather than default serialized fields.
	 */
	private void readObject(java.io.ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		try {
			// it doesn't seem like you should have to do this, but java
			// serialization is wacky, and doesn't call the default constructor.
			__isset_bit_vector = new BitSet(1);

			// The no-arg constructor is not run here, so reservationType is null unless the stream
			// contains field 8.
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

}
