/*
 * Models a Thrift struct describing a form as three optional maps, each keyed by a string and
 * holding number, date or text field descriptors. A field counts as set exactly when its map
 * reference is non-null, and every accessor, equality check, ordering and serializer decides
 * presence that way. read and write carry the maps over any TProtocol, and Java serialization
 * sends the same encoding through a compact protocol. The copy constructor rebuilds each map and
 * copies each value through that value type's own copy constructor.
 */
package com.ixrerex.common.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Describes the number, date and text fields contained by a form.
 */
@SuppressWarnings("serial")
public class TFormDescriptor implements TBase<TFormDescriptor, TFormDescriptor._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name passed to writeStructBegin at the start of every write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TFormDescriptor");
  /**
   * Field descriptors written before each map; their ids must stay in step with _Fields and with
   * the cases in read's switch, or written data will be skipped on read.
   */
  private static final TField NUMBER_FIELDS_FIELD_DESC = new TField("numberFields", (byte) 13, (short)1);
  private static final TField DATE_FIELDS_FIELD_DESC = new TField("dateFields", (byte) 13, (short)2);
  private static final TField TEXT_FIELDS_FIELD_DESC = new TField("textFields", (byte) 13, (short)3);

  /**
   * Null means unset; there is no separate isset bit, so clearing a field and unsetting it are the
   * same operation.
   */
  private Map<String, TFieldNumber> numberFields;
  private Map<String, TFieldDate> dateFields;
  private Map<String, TFieldText> textFields;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    NUMBER_FIELDS((short)1, "numberFields"),
    DATE_FIELDS((short)2, "dateFields"),
    TEXT_FIELDS((short)3, "textFields");

    /**
     * Name lookup table filled by the static block below, which runs after all three constants
     * exist, so getFieldName already returns their names.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
    private final short _thriftId;
    private final String _fieldName;

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Case-sensitive lookup; returns null for any name that is not one of the three field names.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    /**
     * Returns null for any id other than 1 to 3, for example 4 or 0.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: // NUMBER_FIELDS
          return NUMBER_FIELDS;
        case 2: // DATE_FIELDS
          return DATE_FIELDS;
        case 3: // TEXT_FIELDS
          return TEXT_FIELDS;
        default:
          return null;
      }
    }

    /**
     * Same lookup as findByThriftId, but an unknown id throws instead of returning null.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields field = findByThriftId(fieldId);
      if (field == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return field;
    }

    public String getFieldName() {
      return _fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }
  }

  /**
   * Per-field metadata, read-only after class initialisation.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    Map<_Fields, FieldMetaData> tmpMetaDataMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMetaDataMap.put(_Fields.NUMBER_FIELDS, new FieldMetaData("numberFields", (byte) 3,
        new MapMetaData((byte) 13, 
            new FieldValueMetaData((byte) 11), 
            new StructMetaData((byte) 12, TFieldNumber.class))));
    tmpMetaDataMap.put(_Fields.DATE_FIELDS, new FieldMetaData("dateFields", (byte) 3,
        new MapMetaData((byte) 13, 
            new FieldValueMetaData((byte) 11), 
            new StructMetaData((byte) 12, TFieldDate.class))));
    tmpMetaDataMap.put(_Fields.TEXT_FIELDS, new FieldMetaData("textFields", (byte) 3,
        new MapMetaData((byte) 13, 
            new FieldValueMetaData((byte) 11), 
            new StructMetaData((byte) 12, TFieldText.class))));
    // Wrapped as unmodifiable and registered with FieldMetaData under this class, so Thrift's
    // metadata lookups can find these descriptions by type.
    metaDataMap = Collections.unmodifiableMap(tmpMetaDataMap);
    FieldMetaData.addStructMetaDataMap(TFormDescriptor.class, metaDataMap);
  }

  public TFormDescriptor() {
  }

  /**
   * Stores the given maps by reference without copying, so later changes the caller makes to them
   * are visible here; a null argument leaves that field unset.
   */
  public TFormDescriptor(
      Map<String, TFieldNumber> numberFields,
      Map<String, TFieldDate> dateFields,
      Map<String, TFieldText> textFields)
  {
    this();
    this.numberFields = numberFields;
    this.dateFields = dateFields;
    this.textFields = textFields;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TFormDescriptor(TFormDescriptor other) {
    // Each unset field stays null and each set field gets a new HashMap, so an empty source map
    // yields an empty but still set copy. Keys are shared because Strings are immutable; values
    // are copied through their copy constructors.
    if (other.isSetNumberFields()) {
      Map<String, TFieldNumber> __this__numberFields = new HashMap<String, TFieldNumber>();
      for (Map.Entry<String, TFieldNumber> other_element : other.numberFields.entrySet()) {

        String other_element_key = other_element.getKey();
        TFieldNumber other_element_value = other_element.getValue();

        String __this__numberFields_copy_key = other_element_key;

        TFieldNumber __this__numberFields_copy_value = new TFieldNumber(other_element_value);

        __this__numberFields.put(__this__numberFields_copy_key, __this__numberFields_copy_value);
      }
      this.numberFields = __this__numberFields;
    }
    if (other.isSetDateFields()) {
      Map<String, TFieldDate> __this__dateFields = new HashMap<String, TFieldDate>();
      for (Map.Entry<String, TFieldDate> other_element : other.dateFields.entrySet()) {

        String other_element_key = other_element.getKey();
        TFieldDate other_element_value = other_element.getValue();

        String __this__dateFields_copy_key = other_element_key;

        TFieldDate __this__dateFields_copy_value = new TFieldDate(other_element_value);

        __this__dateFields.put(__this__dateFields_copy_key, __this__dateFields_copy_value);
      }
      this.dateFields = __this__dateFields;
    }
    if (other.isSetTextFields()) {
      Map<String, TFieldText> __this__textFields = new HashMap<String, TFieldText>();
      for (Map.Entry<String, TFieldText> other_element : other.textFields.entrySet()) {

        String other_element_key = other_element.getKey();
        TFieldText other_element_value = other_element.getValue();

        String __this__textFields_copy_key = other_element_key;

        TFieldText __this__textFields_copy_value = new TFieldText(other_element_value);

        __this__textFields.put(__this__textFields_copy_key, __this__textFields_copy_value);
      }
      this.textFields = __this__textFields;
    }
  }

  /**
   * Typed form of deepCopy; both go through the copy constructor.
   */
  public TFormDescriptor deepCopyDescriptor() {
    return new TFormDescriptor(this);
  }

  /**
   * Returns every field to the unset state that a freshly constructed instance has.
   */
  public void clear() {
    this.numberFields = null;
    this.dateFields = null;
    this.textFields = null;
  }

  /**
   * Returns 0 both when the map is unset and when it is set but empty; use isSetNumberFields to
   * tell the two apart.
   */
  public int getNumberFieldsSize() {
    return (this.numberFields == null) ? 0 : this.numberFields.size();
  }

  /**
   * Creates the map on first use, which also marks the field as set; a repeated key replaces the
   * earlier value.
   */
  public void putToNumberFields(String key, TFieldNumber val) {
    if (this.numberFields == null) {
      this.numberFields = new HashMap<String, TFieldNumber>();
    }
    this.numberFields.put(key, val);
  }

  /**
   * Returns the live map, or null when unset, so changes made through it alter this struct.
   */
  public Map<String, TFieldNumber> getNumberFields() {
    return this.numberFields;
  }

  public void setNumberFields(Map<String, TFieldNumber> numberFields) {
    this.numberFields = numberFields;
  }

  public void unsetNumberFields() {
    this.numberFields = null;
  }

  /** Returns true if field numberFields is set (has been assigned a value) and false otherwise */
  public boolean isSetNumberFields() {
    return this.numberFields != null;
  }

  /**
   * Passing true does nothing, because presence follows only from a non-null map.
   */
  public void setNumberFieldsIsSet(boolean value) {
    if (!value) {
      this.numberFields = null;
    }
  }

  public int getDateFieldsSize() {
    return (this.dateFields == null) ? 0 : this.dateFields.size();
  }

  public void putToDateFields(String key, TFieldDate val) {
    if (this.dateFields == null) {
      this.dateFields = new HashMap<String, TFieldDate>();
    }
    this.dateFields.put(key, val);
  }

  public Map<String, TFieldDate> getDateFields() {
    return this.dateFields;
  }

  public void setDateFields(Map<String, TFieldDate> dateFields) {
    this.dateFields = dateFields;
  }

  public void unsetDateFields() {
    this.dateFields = null;
  }

  /** Returns true if field dateFields is set (has been assigned a value) and false otherwise */
  public boolean isSetDateFields() {
    return this.dateFields != null;
  }

  public void setDateFieldsIsSet(boolean value) {
    if (!value) {
      this.dateFields = null;
    }
  }

  public int getTextFieldsSize() {
    return (this.textFields == null) ? 0 : this.textFields.size();
  }

  public void putToTextFields(String key, TFieldText val) {
    if (this.textFields == null) {
      this.textFields = new HashMap<String, TFieldText>();
    }
    this.textFields.put(key, val);
  }

  public Map<String, TFieldText> getTextFields() {
    return this.textFields;
  }

  public void setTextFields(Map<String, TFieldText> textFields) {
    this.textFields = textFields;
  }

  public void unsetTextFields() {
    this.textFields = null;
  }

  /** Returns true if field textFields is set (has been assigned a value) and false otherwise */
  public boolean isSetTextFields() {
    return this.textFields != null;
  }

  public void setTextFieldsIsSet(boolean value) {
    if (!value) {
      this.textFields = null;
    }
  }

  public _Fields fieldForThriftId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public _Fields fieldForId(int fieldId) {
    return fieldForThriftId(fieldId);
  }

  /**
   * Implements TBase's untyped deep copy through the same copy constructor.
   */
  public TBase deepCopy() {
    return deepCopyDescriptor();
  }

  /**
   * A null value unsets the field. The cast is unchecked, so the map's element types are not
   * verified at this point.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case NUMBER_FIELDS:
        if (value == null) {
          unsetNumberFields();
        } else {
          setNumberFields((Map<String, TFieldNumber>)value);
        }
        break;

      case DATE_FIELDS:
        if (value == null) {
          unsetDateFields();
        } else {
          setDateFields((Map<String, TFieldDate>)value);
        }
        break;

      case TEXT_FIELDS:
        if (value == null) {
          unsetTextFields();
        } else {
          setTextFields((Map<String, TFieldText>)value);
        }
        break;

    }
  }

  /**
   * Throws ClassCastException for a TFieldIdEnum that is not one of these _Fields.
   */
  public Object getFieldValue(_Fields field) {
    // Returns null for an unset field.
    switch (field) {
      case NUMBER_FIELDS:
        return getNumberFields();

      case DATE_FIELDS:
        return getDateFields();

      case TEXT_FIELDS:
        return getTextFields();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here, before the switch runs.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case NUMBER_FIELDS:
        return isSetNumberFields();
      case DATE_FIELDS:
        return isSetDateFields();
      case TEXT_FIELDS:
        return isSetTextFields();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof TFormDescriptor)
      return this.equals((TFormDescriptor)that);
    return false;
  }

  /**
   * Compares field by field: unset on both sides counts as equal, set on only one side makes the
   * result false, and set on both defers to Map.equals. An empty map and an unset field are
   * therefore unequal.
   */
  public boolean equals(TFormDescriptor that) {
    if (that == null)
      return false;

    boolean this_present_numberFields = true && this.isSetNumberFields();
    boolean that_present_numberFields = true && that.isSetNumberFields();
    if (this_present_numberFields || that_present_numberFields) {
      if (!(this_present_numberFields && that_present_numberFields))
        return false;
      if (!this.numberFields.equals(that.numberFields))
        return false;
    }

    boolean this_present_dateFields = true && this.isSetDateFields();
    boolean that_present_dateFields = true && that.isSetDateFields();
    if (this_present_dateFields || that_present_dateFields) {
      if (!(this_present_dateFields && that_present_dateFields))
        return false;
      if (!this.dateFields.equals(that.dateFields))
        return false;
    }

    boolean this_present_textFields = true && this.isSetTextFields();
    boolean that_present_textFields = true && that.isSetTextFields();
    if (this_present_textFields || that_present_textFields) {
      if (!(this_present_textFields && that_present_textFields))
        return false;
      if (!this.textFields.equals(that.textFields))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Gives the same value for every instance, which keeps equal objects on equal hash codes
    // whatever their contents.
    return 0;
  }

  @Override
  public int compareTo(TFormDescriptor other) {
    // Objects of different classes are ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering places unset before set, so an instance lacking numberFields sorts before
    // one that has it; map contents are compared only when both have the field set.
    lastComparison = Boolean.valueOf(isSetNumberFields()).compareTo(other.isSetNumberFields());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNumberFields()) {
      lastComparison = TBaseHelper.compareTo(this.numberFields, other.numberFields);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDateFields()).compareTo(other.isSetDateFields());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDateFields()) {
      lastComparison = TBaseHelper.compareTo(this.dateFields, other.dateFields);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTextFields()).compareTo(other.isSetTextFields());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTextFields()) {
      lastComparison = TBaseHelper.compareTo(this.textFields, other.textFields);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    TField field;
    // Reads fields in whatever order they arrive until the stop marker, so a field absent from the
    // input keeps its current value.
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      // type 0 marks the end of the struct
      if (field.type == 0) { 
        break;
      }
      // Unknown ids, and known ids whose type code differs from the descriptor's, take the same
      // TProtocolUtil.skip path and leave the field unchanged.
      switch (field.id) {
        case 1: // NUMBER_FIELDS
          // 13 is Thrift's map type code, the same code written by write.
          if (field.type == 13) {
            {
              TMap numberMap = iprot.readMapBegin();
              // Capacity of twice the entry count keeps the HashMap from resizing while it is
              // filled. The new map replaces any earlier one rather than merging with it, and a
              // key that repeats in the input keeps its last value.
              this.numberFields = new HashMap<String, TFieldNumber>(2*numberMap.size);
              for (int i = 0; 
                  i < numberMap.size; 
                  ++i)
              {
                String key;
                TFieldNumber value;
                // Each key is read as a string, and then the value struct reads itself from the
                // same protocol, which matches the key-then-value order used by write.
                key = iprot.readString();
                value = new TFieldNumber();
                value.read(iprot);
                this.numberFields.put(key, value);
              }
              // Ends the map before the field, mirroring the write sequence.
              iprot.readMapEnd();
            }
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // DATE_FIELDS
          if (field.type == 13) {
            {
              TMap dateMap = iprot.readMapBegin();
              this.dateFields = new HashMap<String, TFieldDate>(2*dateMap.size);
              for (int i = 0; 
                  i < dateMap.size; 
                  ++i)
              {
                String key;
                TFieldDate value;
                key = iprot.readString();
                value = new TFieldDate();
                value.read(iprot);
                this.dateFields.put(key, value);
              }
              iprot.readMapEnd();
            }
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // TEXT_FIELDS
          if (field.type == 13) {
            {
              TMap textMap = iprot.readMapBegin();
              this.textFields = new HashMap<String, TFieldText>(2*textMap.size);
              for (int i = 0; 
                  i < textMap.size; 
                  ++i)
              {
                String key;
                TFieldText value;
                key = iprot.readString();
                value = new TFieldText();
                value.read(iprot);
                this.textFields.put(key, value);
              }
              iprot.readMapEnd();
            }
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      // Closes the field for every case, including the skip paths, so the protocol stays aligned
      // for the next field.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Runs after all fields are read; validate's body is empty, so any combination of present
    // fields is accepted.
    validate();
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    // Checks before any bytes are written; it currently accepts every state.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Unset fields are not written at all, so a reader leaves them null rather than empty.
    if (this.numberFields != null) {
      if (isSetNumberFields()) {
        oprot.writeFieldBegin(NUMBER_FIELDS_FIELD_DESC);
        {
          // The map header carries the key and value type codes and the entry count, which read
          // uses as its loop bound.
          oprot.writeMapBegin(new TMap((byte) 11, (byte) 12, this.numberFields.size()));
          for (Map.Entry<String, TFieldNumber> entry : this.numberFields.entrySet())
          {
            oprot.writeString(entry.getKey());
            // Every value must be non-null, because write is called on it directly.
            entry.getValue().write(oprot);
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    if (this.dateFields != null) {
      if (isSetDateFields()) {
        oprot.writeFieldBegin(DATE_FIELDS_FIELD_DESC);
        {
          oprot.writeMapBegin(new TMap((byte) 11, (byte) 12, this.dateFields.size()));
          for (Map.Entry<String, TFieldDate> entry : this.dateFields.entrySet())
          {
            oprot.writeString(entry.getKey());
            entry.getValue().write(oprot);
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    if (this.textFields != null) {
      if (isSetTextFields()) {
        oprot.writeFieldBegin(TEXT_FIELDS_FIELD_DESC);
        {
          oprot.writeMapBegin(new TMap((byte) 11, (byte) 12, this.textFields.size()));
          for (Map.Entry<String, TFieldText> entry : this.textFields.entrySet())
          {
            oprot.writeString(entry.getKey());
            entry.getValue().write(oprot);
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    // The stop marker has type 0, which is what ends read's loop.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Prints all three fields in id order and writes null for unset ones, which keeps an empty map
    // distinguishable from an unset field.
    StringBuilder sb = new StringBuilder("TFormDescriptor(");
    boolean first = true;

    sb.append("numberFields:");
    if (this.numberFields == null) {
      sb.append("null");
    } else {
      sb.append(this.numberFields);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("dateFields:");
    if (this.dateFields == null) {
      sb.append("null");
    } else {
      sb.append(this.dateFields);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("textFields:");
    if (this.textFields == null) {
      sb.append("null");
    } else {
      sb.append(this.textFields);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no required fields to check, so it never throws.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization is routed through the struct's own write. Failures of type TException are
   * rethrown as IOException, as the stream API requires.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Uses the compact protocol, so readObject must read with the same protocol to decode the
      // stream.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Java deserialization does not run this class's constructors, so the maps start null, and read
   * fills in only the fields present in the stream.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

}
