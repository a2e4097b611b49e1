/*
 * Carries one sports-equipment entry, made of a key, a label and a booked count, as a Thrift
 * struct with fields 1 to 3, and moves it to and from any TProtocol through read and write. The
 * two strings count as set when non-null. The int cannot be null, so bit 0 of a BitSet records
 * whether itemsBooked was set. The setters, read, the copy constructor and clear keep that bit in
 * step with the value, and equals, hashCode, compareTo and write consult it. A field that is unset
 * is left out of what write emits.
 */
package com.ixrerex.m2plane.ej.api;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * A kind of sports equipment and how many are booked.
 */
public class TEJSportsEquipmentItem implements TBase<TEJSportsEquipmentItem, TEJSportsEquipmentItem._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("TEJSportsEquipmentItem");
  /**
   * Each id and wire type here must agree with the case labels and type checks in read;
   * itemsBooked travels as a 32-bit integer.
   */
  private static final TField KEY_FIELD_DESC = new TField("key", TType.STRING, (short)1);
  private static final TField LABEL_FIELD_DESC = new TField("label", TType.STRING, (short)2);
  private static final TField ITEMS_BOOKED_FIELD_DESC = new TField("itemsBooked", TType.I32, (short)3);

  public String key;
  public String label;
  /**
   * This is a primitive, so 0 is both its default and a valid count; only bit 0 of
   * __isset_bit_vector tells the two apart.
   */
  public int itemsBooked;
  /**
   * Bit 0 is the set flag for itemsBooked; no other bit is used.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public enum _Fields implements TFieldIdEnum {
    KEY((short)1, "key"),
    LABEL((short)2, "label"),
    ITEMS_BOOKED((short)3, "itemsBooked");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * @return null if the id is not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids 1 to 3 map to constants, and any other id returns null.
      switch (fieldId) {
        case 1:
          return KEY;
        case 2:
          return LABEL;
        case 3:
          return ITEMS_BOOKED;
        default:
          return null;
      }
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

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.KEY, new FieldMetaData("key", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.LABEL, new FieldMetaData("label", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ITEMS_BOOKED, new FieldMetaData("itemsBooked", (byte)2, new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TEJSportsEquipmentItem.class, metaDataMap);
  }

  public TEJSportsEquipmentItem() {
  }

  /**
   * The flags are replaced rather than merged, by clearing them and then OR-ing in the other's
   * bits. The string references are copied as they are. itemsBooked is copied whether or not it is
   * set, so the flag and the value stay paired.
   */
  public TEJSportsEquipmentItem(TEJSportsEquipmentItem other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetKey()) {
      this.key = other.key;
    }
    if (other.isSetLabel()) {
      this.label = other.label;
    }
    this.itemsBooked = other.itemsBooked;
  }

  public TEJSportsEquipmentItem deepCopy() {
    return new TEJSportsEquipmentItem(this);
  }

  /**
   * Clears the flag and zeroes the count, so a cleared item reports itemsBooked as unset and
   * returns 0 from getItemsBooked.
   */
  public void clear() {
    this.key = null;
    this.label = null;
    setItemsBookedIsSet(false);
    this.itemsBooked = 0;
  }

  public String getKey() {
    return this.key;
  }

  public TEJSportsEquipmentItem setKey(String key) {
    this.key = key;
    return this;
  }

  public void unsetKey() {
    this.key = null;
  }

  public boolean isSetKey() {
    return this.key != null;
  }

  public String getLabel() {
    return this.label;
  }

  public TEJSportsEquipmentItem setLabel(String label) {
    this.label = label;
    return this;
  }

  public void unsetLabel() {
    this.label = null;
  }

  public boolean isSetLabel() {
    return this.label != null;
  }

  public int getItemsBooked() {
    return this.itemsBooked;
  }

  /**
   * The flag is set even for 0, so setItemsBooked(0) can be told apart from never having set a
   * count.
   */
  public TEJSportsEquipmentItem setItemsBooked(int itemsBooked) {
    this.itemsBooked = itemsBooked;
    setItemsBookedIsSet(true);
    return this;
  }

  /**
   * Clears only the flag; the stored count keeps its last value, and getItemsBooked still returns
   * it.
   */
  public void unsetItemsBooked() {
    __isset_bit_vector.clear(0);
  }

  public boolean isSetItemsBooked() {
    return __isset_bit_vector.get(0);
  }

  public void setItemsBookedIsSet(boolean value) {
    __isset_bit_vector.set(0, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case KEY:
        if (value == null) {
          unsetKey();
        } else {
          setKey((String)value);
        }
        break;
      case LABEL:
        if (value == null) {
          unsetLabel();
        } else {
          setLabel((String)value);
        }
        break;
      case ITEMS_BOOKED:
        if (value == null) {
          unsetItemsBooked();
        } else {
          // The Integer cast unboxes the value, and a value that is not an Integer throws
          // ClassCastException.
          setItemsBooked((Integer)value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case KEY:
        return getKey();
      case LABEL:
        return getLabel();
      case ITEMS_BOOKED:
        // Boxes the int and returns the stored value even when the flag is clear.
        return getItemsBooked();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case KEY:
        return isSetKey();
      case LABEL:
        return isSetLabel();
      case ITEMS_BOOKED:
        return isSetItemsBooked();
    }
    // Reached only when _Fields holds a constant that has no case in the switch above.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TEJSportsEquipmentItem) {
      return this.equals((TEJSportsEquipmentItem)that);
    }
    return false;
  }

  public boolean equals(TEJSportsEquipmentItem that) {
    if (that == null) {
      return false;
    }
    if (this.isSetKey() != that.isSetKey() || (this.isSetKey() && !this.key.equals(that.key))) {
      return false;
    }
    if (this.isSetLabel() != that.isSetLabel() || (this.isSetLabel() && !this.label.equals(that.label))) {
      return false;
    }
    // The count check compares the flags and then the stored values, and it compares the values
    // even when both flags are clear, so two items with the count unset are equal only if their
    // stored counts also match.
    if (this.isSetItemsBooked() != that.isSetItemsBooked() || this.itemsBooked != that.itemsBooked) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each unset field adds 0. With all three unset the result is 31 * (31 * (31 * 1 + 0) + 0) + 0
    // = 29791, and setting itemsBooked to 5 adds Integer.hashCode(5) = 5, giving 29796.
    int hash = 1;
    hash = 31 * hash + (isSetKey() ? this.key.hashCode() : 0);
    hash = 31 * hash + (isSetLabel() ? this.label.hashCode() : 0);
    hash = 31 * hash + (isSetItemsBooked() ? Integer.valueOf(this.itemsBooked).hashCode() : 0);
    return hash;
  }

  public int compareTo(TEJSportsEquipmentItem other) {
    // Fields compare in id order, and within each field an unset value sorts first. After that,
    // strings compare lexically and counts numerically, so an item with key "a" sorts before one
    // with key "b" whatever its label or count.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    lastComparison = Boolean.valueOf(isSetKey()).compareTo(other.isSetKey());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetKey()) {
      lastComparison = TBaseHelper.compareTo(this.key, other.key);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLabel()).compareTo(other.isSetLabel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLabel()) {
      lastComparison = TBaseHelper.compareTo(this.label, other.label);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemsBooked()).compareTo(other.isSetItemsBooked());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemsBooked()) {
      lastComparison = TBaseHelper.compareTo(this.itemsBooked, other.itemsBooked);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Nothing is reset first, so a field missing from the input keeps its prior value, and for
   * itemsBooked its prior flag as well.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true) {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1:
          if (field.type == TType.STRING) {
            this.key = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.STRING) {
            this.label = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          // Setting the flag here is what lets write, equals and compareTo see a count read from
          // the wire, including a count of 0.
          if (field.type == TType.I32) {
            this.itemsBooked = iprot.readI32();
            setItemsBookedIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        // Unknown ids are skipped, so input that carries extra fields still parses.
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    // Strings are written when non-null and the count only when its flag is set, so an unset count
    // is left out rather than sent as 0.
    if (this.key != null) {
      oprot.writeFieldBegin(KEY_FIELD_DESC);
      oprot.writeString(this.key);
      oprot.writeFieldEnd();
    }
    if (this.label != null) {
      oprot.writeFieldBegin(LABEL_FIELD_DESC);
      oprot.writeString(this.label);
      oprot.writeFieldEnd();
    }
    if (isSetItemsBooked()) {
      oprot.writeFieldBegin(ITEMS_BOOKED_FIELD_DESC);
      oprot.writeI32(this.itemsBooked);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TEJSportsEquipmentItem(");
    sb.append("key:").append(this.key);
    sb.append(", ");
    sb.append("label:").append(this.label);
    sb.append(", ");
    // Prints the stored count without checking the flag, so an unset count shows whatever value is
    // stored, which is 0 unless a count was set earlier.
    sb.append("itemsBooked:").append(this.itemsBooked);
    sb.append(")");
    return sb.toString();
  }
}
