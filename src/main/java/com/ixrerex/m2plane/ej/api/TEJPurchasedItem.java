/*
 * Holds one purchased item record (type, code, quantity, weight, unit price and total price) as an
 * Apache Thrift struct that can be copied, compared and serialized. Object fields count as set
 * when they are non-null. The two primitive fields, quantity and weight, keep their set state in a
 * two-bit BitSet that the setters, clear, read and the copy constructor all update. Data comes in
 * through the constructors, the typed setters, setFieldValue or read, and goes out through the
 * getters, getFieldValue, write or toString. Java serialization reuses the same read and write
 * over a compact protocol, and the static block registers the field layout with Thrift's
 * FieldMetaData.
 */
package com.ixrerex.m2plane.ej.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import com.ixrerex.common.api.TCurrency;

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

public class TEJPurchasedItem implements Serializable, Cloneable, TBase<TEJPurchasedItem, TEJPurchasedItem._Fields> {
	private static final TStruct STRUCT_DESC = new TStruct("TEJPurchasedItem");
	/**
	 * Each descriptor pairs a field name with its Thrift type code and field id. write emits them,
	 * and read checks incoming ids 1 to 6 against the same codes: 8 is read as i32, 11 as string,
	 * 4 as double and 12 as a nested struct.
	 */
	private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)1);
	private static final TField CODE_FIELD_DESC = new TField("code", (byte)11, (short)2);
	private static final TField QUANTITY_FIELD_DESC = new TField("quantity", (byte)8, (short)3);
	private static final TField WEIGHT_FIELD_DESC = new TField("weight", (byte)4, (short)4);
	private static final TField UNIT_PRICE_FIELD_DESC = new TField("unitPrice", (byte)12, (short)5);
	private static final TField TOTAL_PRICE_FIELD_DESC = new TField("totalPrice", (byte)12, (short)6);
	private TEJPurchasedItemType type;
	private String code;
	private int quantity;
	private double weight;
	private TCurrency unitPrice;
	private TCurrency totalPrice;
	/**
	 * Bit positions in __isset_bit_vector. The accessors below use the literals 0 and 1 directly,
	 * so these constants must stay in step with them.
	 */
	private static final int __QUANTITY_ISSET_ID = 0;
	private static final int __WEIGHT_ISSET_ID = 1;

	/**
	 * Primitives cannot hold null, so this BitSet records whether quantity and weight were
	 * assigned. readObject rebuilds it because Java deserialization does not run this initializer.
	 */
	private BitSet __isset_bit_vector = new BitSet(2);
	public static final Map<_Fields, FieldMetaData> metaDataMap;

	/**
	 * Delegates to fieldForThriftId, so an id outside 1 to 6 returns null.
	 */
	public _Fields fieldForId(int thriftId) {
		return this.fieldForThriftId(thriftId);
	}

	public TEJPurchasedItem() {
	}

	/**
	 * Marks quantity and weight as set even when the values passed are 0. The object fields count
	 * as set only if the references passed are non-null.
	 */
	public TEJPurchasedItem(TEJPurchasedItemType type, String code, int quantity, double weight, TCurrency unitPrice, TCurrency totalPrice) {
		this();
		this.type = type;
		this.code = code;
		this.quantity = quantity;
		this.setQuantityIsSet(true);
		this.weight = weight;
		this.setWeightIsSet(true);
		this.unitPrice = unitPrice;
		this.totalPrice = totalPrice;
	}

	public TEJPurchasedItem(TEJPurchasedItem other) {
		// The set bits are copied first so the primitive fields keep their set state. The strings
		// and the enum are shared by reference, while each non-null TCurrency gets a new instance
		// built from the source's.
		this.__isset_bit_vector.clear();
		this.__isset_bit_vector.or(other.__isset_bit_vector);
		if (other.isSetType()) {
			this.type = other.type;
		}

		if (other.isSetCode()) {
			this.code = other.code;
		}

		// The primitives are copied without a check because their set state already came across
		// with the bit vector above.
		this.quantity = other.quantity;
		this.weight = other.weight;
		if (other.isSetUnitPrice()) {
			this.unitPrice = new TCurrency(other.unitPrice);
		}

		if (other.isSetTotalPrice()) {
			this.totalPrice = new TCurrency(other.totalPrice);
		}

	}

	public TEJPurchasedItem deepCopy() {
		return new TEJPurchasedItem(this);
	}

	/**
	 * Returns every field to its unset state: object fields become null, and the primitives become
	 * zero with their set bits cleared. After this, write still emits quantity 0 and weight 0.0.
	 */
	public void clear() {
		this.type = null;
		this.code = null;
		this.setQuantityIsSet(false);
		this.quantity = 0;
		this.setWeightIsSet(false);
		this.weight = 0.0D;
		this.unitPrice = null;
		this.totalPrice = null;
	}

	public TEJPurchasedItemType getType() {
		return this.type;
	}

	public void setType(TEJPurchasedItemType type) {
		this.type = type;
	}

	public void unsetType() {
		this.type = null;
	}

	public boolean isSetType() {
		return this.type != null;
	}

	/**
	 * Passing true does nothing here; an object field becomes set only when it is given a non-null
	 * value.
	 */
	public void setTypeIsSet(boolean value) {
		if (!value) {
			this.type = null;
		}

	}

	public String getCode() {
		return this.code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void unsetCode() {
		this.code = null;
	}

	public boolean isSetCode() {
		return this.code != null;
	}

	public void setCodeIsSet(boolean value) {
		if (!value) {
			this.code = null;
		}

	}

	public int getQuantity() {
		return this.quantity;
	}

	/**
	 * Assigning any value, including 0, marks quantity as set. That is what lets compareTo tell an
	 * explicit 0 apart from a field that was never touched.
	 */
	public void setQuantity(int quantity) {
		this.quantity = quantity;
		this.setQuantityIsSet(true);
	}

	public void unsetQuantity() {
		// Only the set bit is cleared. The stored number stays, and getQuantity still returns it
		// and write still emits it.
		this.__isset_bit_vector.clear(0);
	}

	public boolean isSetQuantity() {
		return this.__isset_bit_vector.get(0);
	}

	public void setQuantityIsSet(boolean value) {
		this.__isset_bit_vector.set(0, value);
	}

	public double getWeight() {
		return this.weight;
	}

	public void setWeight(double weight) {
		this.weight = weight;
		this.setWeightIsSet(true);
	}

	public void unsetWeight() {
		this.__isset_bit_vector.clear(1);
	}

	public boolean isSetWeight() {
		return this.__isset_bit_vector.get(1);
	}

	public void setWeightIsSet(boolean value) {
		this.__isset_bit_vector.set(1, value);
	}

	public TCurrency getUnitPrice() {
		return this.unitPrice;
	}

	public void setUnitPrice(TCurrency unitPrice) {
		this.unitPrice = unitPrice;
	}

	public void unsetUnitPrice() {
		this.unitPrice = null;
	}

	public boolean isSetUnitPrice() {
		return this.unitPrice != null;
	}

	public void setUnitPriceIsSet(boolean value) {
		if (!value) {
			this.unitPrice = null;
		}

	}

	public TCurrency getTotalPrice() {
		return this.totalPrice;
	}

	public void setTotalPrice(TCurrency totalPrice) {
		this.totalPrice = totalPrice;
	}

	public void unsetTotalPrice() {
		this.totalPrice = null;
	}

	public boolean isSetTotalPrice() {
		return this.totalPrice != null;
	}

	public void setTotalPriceIsSet(boolean value) {
		if (!value) {
			this.totalPrice = null;
		}

	}

	/**
	 * Generic setter keyed by _Fields. A null value unsets the field; any other value is cast to
	 * the field's type, so a value of the wrong class fails with ClassCastException. QUANTITY and
	 * WEIGHT need a boxed Integer and Double.
	 */
	public void setFieldValue(_Fields field, Object value) {
		switch(field) {
			case TYPE:
				if (value == null) {
					this.unsetType();
				} else {
					this.setType((TEJPurchasedItemType)value);
				}
				break;
			case CODE:
				if (value == null) {
					this.unsetCode();
				} else {
					this.setCode((String)value);
				}
				break;
			case QUANTITY:
				if (value == null) {
					this.unsetQuantity();
				} else {
					this.setQuantity((Integer)value);
				}
				break;
			case WEIGHT:
				if (value == null) {
					this.unsetWeight();
				} else {
					this.setWeight((Double)value);
				}
				break;
			case UNIT_PRICE:
				if (value == null) {
					this.unsetUnitPrice();
				} else {
					this.setUnitPrice((TCurrency)value);
				}
				break;
			case TOTAL_PRICE:
				if (value == null) {
					this.unsetTotalPrice();
				} else {
					this.setTotalPrice((TCurrency)value);
				}
		}

	}

	/**
	 * Boxes the primitives and returns their stored values whether or not they are set, so an
	 * unset quantity reads back as 0. Only isSet tells the two cases apart.
	 */
	public Object getFieldValue(_Fields field) {
		switch(field) {
			case TYPE:
				return this.getType();
			case CODE:
				return this.getCode();
			case QUANTITY:
				return new Integer(this.getQuantity());
			case WEIGHT:
				return new Double(this.getWeight());
			case UNIT_PRICE:
				return this.getUnitPrice();
			case TOTAL_PRICE:
				return this.getTotalPrice();
			default:
				throw new IllegalStateException();
		}
	}

	public boolean isSet(_Fields field) {
		// A null field is rejected up front, before the switch is reached.
		if (field == null) {
			throw new IllegalArgumentException();
		} else {
			switch(field) {
				case TYPE:
					return this.isSetType();
				case CODE:
					return this.isSetCode();
				case QUANTITY:
					return this.isSetQuantity();
				case WEIGHT:
					return this.isSetWeight();
				case UNIT_PRICE:
					return this.isSetUnitPrice();
				case TOTAL_PRICE:
					return this.isSetTotalPrice();
				default:
					throw new IllegalStateException();
			}
		}
	}

	public boolean equals(Object that) {
		if (that == null) {
			return false;
		} else if (that instanceof TEJPurchasedItem) {
			return this.equals((TEJPurchasedItem)that);
		} else {
			return false;
		}
	}

	/**
	 * Compares fields in id order. For an object field, one side set and the other unset means
	 * unequal, while two unset fields match. Quantity and weight are compared by stored value
	 * alone, ignoring their set bits, so an unset quantity equals an explicit 0.
	 */
	public boolean equals(TEJPurchasedItem that) {
		if (that == null) {
			return false;
		} else {
			boolean this_present_type = this.isSetType();
			boolean that_present_type = that.isSetType();
			if (this_present_type || that_present_type) {
				if (!this_present_type || !that_present_type) {
					return false;
				}

				if (!this.type.equals(that.type)) {
					return false;
				}
			}

			boolean this_present_code = this.isSetCode();
			boolean that_present_code = that.isSetCode();
			if (this_present_code || that_present_code) {
				if (!this_present_code || !that_present_code) {
					return false;
				}

				if (!this.code.equals(that.code)) {
					return false;
				}
			}

			if (this.quantity != that.quantity) {
				return false;
			}

			if (this.weight != that.weight) {
				return false;
			}

			boolean this_present_unitPrice = this.isSetUnitPrice();
			boolean that_present_unitPrice = that.isSetUnitPrice();
			if (this_present_unitPrice || that_present_unitPrice) {
				if (!this_present_unitPrice || !that_present_unitPrice) {
					return false;
				}

				if (!this.unitPrice.equals(that.unitPrice)) {
					return false;
				}
			}

			boolean this_present_totalPrice = this.isSetTotalPrice();
			boolean that_present_totalPrice = that.isSetTotalPrice();
			if (this_present_totalPrice || that_present_totalPrice) {
				if (!this_present_totalPrice || !that_present_totalPrice) {
					return false;
				}

				if (!this.totalPrice.equals(that.totalPrice)) {
					return false;
				}
			}

			return true;
		}
	}

	public int hashCode() {
		// Every instance gets the same hash, which stays consistent with equals whatever the field
		// values are.
		return 0;
	}

	/**
	 * Objects of different classes are ordered by class name. Otherwise the fields are compared
	 * one by one in id order: at each field an unset value sorts before a set one (Boolean false
	 * before true), and the values are compared only when both are set. For example, an item with
	 * no type sorts before any item that has a type, whatever its other fields hold.
	 */
	public int compareTo(TEJPurchasedItem other) {
		if (!this.getClass().equals(other.getClass())) {
			return this.getClass().getName().compareTo(other.getClass().getName());
		} else {
			int lastComparison = 0;
			lastComparison = Boolean.valueOf(this.isSetType()).compareTo(other.isSetType());
			if (lastComparison != 0) {
				return lastComparison;
			} else {
				if (this.isSetType()) {
					lastComparison = TBaseHelper.compareTo(this.type, other.type);
					if (lastComparison != 0) {
						return lastComparison;
					}
				}

				lastComparison = Boolean.valueOf(this.isSetCode()).compareTo(other.isSetCode());
				if (lastComparison != 0) {
					return lastComparison;
				} else {
					if (this.isSetCode()) {
						lastComparison = TBaseHelper.compareTo(this.code, other.code);
						if (lastComparison != 0) {
							return lastComparison;
						}
					}

					lastComparison = Boolean.valueOf(this.isSetQuantity()).compareTo(other.isSetQuantity());
					if (lastComparison != 0) {
						return lastComparison;
					} else {
						if (this.isSetQuantity()) {
							lastComparison = TBaseHelper.compareTo(this.quantity, other.quantity);
							if (lastComparison != 0) {
								return lastComparison;
							}
						}

						lastComparison = Boolean.valueOf(this.isSetWeight()).compareTo(other.isSetWeight());
						if (lastComparison != 0) {
							return lastComparison;
						} else {
							if (this.isSetWeight()) {
								lastComparison = TBaseHelper.compareTo(this.weight, other.weight);
								if (lastComparison != 0) {
									return lastComparison;
								}
							}

							lastComparison = Boolean.valueOf(this.isSetUnitPrice()).compareTo(other.isSetUnitPrice());
							if (lastComparison != 0) {
								return lastComparison;
							} else {
								if (this.isSetUnitPrice()) {
									lastComparison = TBaseHelper.compareTo(this.unitPrice, other.unitPrice);
									if (lastComparison != 0) {
										return lastComparison;
									}
								}

								lastComparison = Boolean.valueOf(this.isSetTotalPrice()).compareTo(other.isSetTotalPrice());
								if (lastComparison != 0) {
									return lastComparison;
								} else {
									if (this.isSetTotalPrice()) {
										lastComparison = TBaseHelper.compareTo(this.totalPrice, other.totalPrice);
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

	public _Fields fieldForThriftId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	/**
	 * Reads fields until the stop marker, type 0, arrives. Ids outside 1 to 6, and known ids that
	 * come with an unexpected type code, are skipped rather than failing. read does not clear
	 * first, so fields missing from the input keep the values this object already held.
	 */
	public void read(TProtocol iprot) throws TException {
		TField field = null;
		iprot.readStructBegin();

		while(true) {
			field = iprot.readFieldBegin();
			if (field.type == 0) {
				iprot.readStructEnd();
				this.validate();
				return;
			}

			switch(field.id) {
				case 1:
					if (field.type == 8) {
						this.type = TEJPurchasedItemType.findByValue(iprot.readI32());
					} else {
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 2:
					if (field.type == 11) {
						this.code = iprot.readString();
					} else {
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 3:
					if (field.type == 8) {
						// Reading a primitive from the wire marks it as set, exactly as its setter
						// would.
						this.quantity = iprot.readI32();
						this.setQuantityIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 4:
					if (field.type == 4) {
						this.weight = iprot.readDouble();
						this.setWeightIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 5:
					if (field.type == 12) {
						// A fresh TCurrency is created before reading, so the nested struct never
						// overwrites an instance this item shares with another.
						this.unitPrice = new TCurrency();
						this.unitPrice.read(iprot);
					} else {
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 6:
					if (field.type == 12) {
						this.totalPrice = new TCurrency();
						this.totalPrice.read(iprot);
					} else {
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				default:
					TProtocolUtil.skip(iprot, field.type);
			}

			iprot.readFieldEnd();
		}
	}

	/**
	 * Object fields are written only when non-null, but quantity and weight are always written,
	 * set or not. As a result, a reader sees both as set after a round trip, even if they were
	 * unset here.
	 */
	public void write(TProtocol oprot) throws TException {
		this.validate();
		oprot.writeStructBegin(STRUCT_DESC);
		if (this.type != null) {
			oprot.writeFieldBegin(TYPE_FIELD_DESC);
			oprot.writeI32(this.type.getValue());
			oprot.writeFieldEnd();
		}

		if (this.code != null) {
			oprot.writeFieldBegin(CODE_FIELD_DESC);
			oprot.writeString(this.code);
			oprot.writeFieldEnd();
		}

		oprot.writeFieldBegin(QUANTITY_FIELD_DESC);
		oprot.writeI32(this.quantity);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(WEIGHT_FIELD_DESC);
		oprot.writeDouble(this.weight);
		oprot.writeFieldEnd();
		if (this.unitPrice != null) {
			oprot.writeFieldBegin(UNIT_PRICE_FIELD_DESC);
			this.unitPrice.write(oprot);
			oprot.writeFieldEnd();
		}

		if (this.totalPrice != null) {
			oprot.writeFieldBegin(TOTAL_PRICE_FIELD_DESC);
			this.totalPrice.write(oprot);
			oprot.writeFieldEnd();
		}

		// The stop marker closes the struct; read depends on it to leave its loop.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	/**
	 * Prints every field, showing unset primitives with their stored values and null objects as
	 * the text null.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("TEJPurchasedItem(");
		sb.append("type:");
		if (this.type == null) {
			sb.append("null");
		} else {
			sb.append(this.type);
		}

		sb.append(", ");
		sb.append("code:");
		if (this.code == null) {
			sb.append("null");
		} else {
			sb.append(this.code);
		}

		sb.append(", ");
		sb.append("quantity:");
		sb.append(this.quantity);
		sb.append(", ");
		sb.append("weight:");
		sb.append(this.weight);
		sb.append(", ");
		sb.append("unitPrice:");
		if (this.unitPrice == null) {
			sb.append("null");
		} else {
			sb.append(this.unitPrice);
		}

		sb.append(", ");
		sb.append("totalPrice:");
		if (this.totalPrice == null) {
			sb.append("null");
		} else {
			sb.append(this.totalPrice);
		}

		sb.append(")");
		return sb.toString();
	}

	/**
	 * Empty, so read and write accept any mix of set and unset fields.
	 */
	public void validate() throws TException {
	}

	/**
	 * Java serialization is routed through the struct's own write via a TCompactProtocol over a
	 * TIOStreamTransport on the object stream. A TException is wrapped so callers only see
	 * IOException.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			TCompactProtocol oprot = new TCompactProtocol(new TIOStreamTransport(out));
			this.write(oprot);
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			// A new BitSet is needed because Java deserialization skips the field initializer and
			// no default field data is read here. A BitSet grows on demand, so the initial size of
			// 1 still holds the weight bit at index 1, which read sets when it finds weight.
			this.__isset_bit_vector = new BitSet(1);
			TCompactProtocol iprot = new TCompactProtocol(new TIOStreamTransport(in));
			this.read(iprot);
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	static {
		// Builds the metadata for each field in id order, giving each one requirement code 3 and
		// its value type. The map is then published read-only and registered with FieldMetaData,
		// so Thrift utilities can look up this struct's layout by class.
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
		tmpMap.put(TEJPurchasedItem._Fields.TYPE, new FieldMetaData("type", (byte)3, new EnumMetaData((byte)16, TEJPurchasedItemType.class)));
		tmpMap.put(TEJPurchasedItem._Fields.CODE, new FieldMetaData("code", (byte)3, new FieldValueMetaData((byte)11)));
		tmpMap.put(TEJPurchasedItem._Fields.QUANTITY, new FieldMetaData("quantity", (byte)3, new FieldValueMetaData((byte)8)));
		tmpMap.put(TEJPurchasedItem._Fields.WEIGHT, new FieldMetaData("weight", (byte)3, new FieldValueMetaData((byte)4)));
		tmpMap.put(TEJPurchasedItem._Fields.UNIT_PRICE, new FieldMetaData("unitPrice", (byte)3, new StructMetaData((byte)12, TCurrency.class)));
		tmpMap.put(TEJPurchasedItem._Fields.TOTAL_PRICE, new FieldMetaData("totalPrice", (byte)3, new StructMetaData((byte)12, TCurrency.class)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(TEJPurchasedItem.class, metaDataMap);
	}

	public static enum _Fields implements TFieldIdEnum {
		TYPE((short)1, "type"),
		CODE((short)2, "code"),
		QUANTITY((short)3, "quantity"),
		WEIGHT((short)4, "weight"),
		UNIT_PRICE((short)5, "unitPrice"),
		TOTAL_PRICE((short)6, "totalPrice");

		/**
		 * Index from field name to constant, filled once by the static block below. findByName
		 * returns null for an unknown name.
		 */
		private static final Map<String, _Fields> byName = new HashMap();
		private final short _thriftId;
		private final String _fieldName;

		public static _Fields findByThriftId(int fieldId) {
			// Maps wire ids to constants. Any other id yields null, so callers either check for it
			// or use findByThriftIdOrThrow.
			switch(fieldId) {
				case 1:
					return TYPE;
				case 2:
					return CODE;
				case 3:
					return QUANTITY;
				case 4:
					return WEIGHT;
				case 5:
					return UNIT_PRICE;
				case 6:
					return TOTAL_PRICE;
				default:
					return null;
			}
		}

		public static _Fields findByThriftIdOrThrow(int fieldId) {
			// Wraps the lookup so that an unknown id, such as 7, fails with an
			// IllegalArgumentException naming the id instead of returning null.
			_Fields fields = findByThriftId(fieldId);
			if (fields == null) {
				throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			} else {
				return fields;
			}
		}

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
			// Registers every constant under its field name; for example, "unitPrice" maps to
			// UNIT_PRICE.
			Iterator iterator = EnumSet.allOf(TEJPurchasedItem._Fields.class).iterator();

			while(iterator.hasNext()) {
				_Fields field = (_Fields)iterator.next();
				byName.put(field.getFieldName(), field);
			}

		}
	}
}
