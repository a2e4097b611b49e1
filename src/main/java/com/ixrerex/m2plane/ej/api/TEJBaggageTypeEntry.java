/*
 * Holds one baggage-type entry (a type, a maximum allowed weight, a default weight and a price) as
 * an Apache Thrift struct. It can be read from and written to any TProtocol, and it also passes
 * through Java serialization. Type and price count as present when non-null, while the two double
 * fields, which cannot be null, use bits 0 and 1 of a shared BitSet to record whether they were
 * assigned. Constructors, setters, read and clear keep those bits in step with the values;
 * compareTo consults both kinds of presence, while equals and write check only the nulls and treat
 * the doubles as always present. The _Fields enum maps Thrift field ids and names to the generic
 * accessors setFieldValue, getFieldValue and isSet.
 */
package com.ixrerex.m2plane.ej.api;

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
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TFieldIdEnum;

import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TCompactProtocol;

import org.apache.thrift.transport.TIOStreamTransport;

public class TEJBaggageTypeEntry
  implements TBase<TEJBaggageTypeEntry, TEJBaggageTypeEntry._Fields>, Serializable, Cloneable
{
  private static final TStruct STRUCT_DESC = new TStruct("TEJBaggageTypeEntry");
  /**
   * Field descriptors written before each value: the byte is the Thrift wire type (8 for i32, 4
   * for double, 12 for struct, matching the readI32, readDouble and nested-struct reads in read)
   * and the short is the field id that read dispatches on.
   */
  private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)1);
  private static final TField MAX_ALLOWED_WEIGHT_FIELD_DESC = new TField("maxAllowedWeight", (byte)4, (short)2);
  private static final TField DEFAULT_WEIGHT_FIELD_DESC = new TField("defaultWeight", (byte)4, (short)3);
  private static final TField PRICE_FIELD_DESC = new TField("price", (byte)12, (short)4);
  /**
   * Bit positions in __isset_bit_vector; the accessors below use the literal indexes 0 and 1
   * instead of these constants, so the two must stay equal.
   */
  private static final int __MAXALLOWEDWEIGHT_ISSET_ID = 0;
  private static final int __DEFAULTWEIGHT_ISSET_ID = 1;
  /**
   * Only the doubles need these bits, since a primitive 0.0 cannot show whether it was assigned.
   */
  private BitSet __isset_bit_vector = new BitSet(2);
  private TEJBaggageType type;
  private double maxAllowedWeight;
  private double defaultWeight;
  private TCurrency price;
  /**
   * Read-only per-field metadata keyed by _Fields, registered with FieldMetaData so generic Thrift
   * code can look up this struct's layout by class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    Map map = new EnumMap(_Fields.class);
    map.put(_Fields.TYPE, new FieldMetaData("type", (byte)3, new EnumMetaData((byte)16, TEJBaggageType.class)));
    map.put(_Fields.MAX_ALLOWED_WEIGHT, new FieldMetaData("maxAllowedWeight", (byte)3, new FieldValueMetaData((byte)4)));
    map.put(_Fields.DEFAULT_WEIGHT, new FieldMetaData("defaultWeight", (byte)3, new FieldValueMetaData((byte)4)));
    map.put(_Fields.PRICE, new FieldMetaData("price", (byte)3, new StructMetaData((byte)12, TCurrency.class)));
    metaDataMap = Collections.unmodifiableMap(map);
    FieldMetaData.addStructMetaDataMap(TEJBaggageTypeEntry.class, metaDataMap);
  }

  public TEJBaggageTypeEntry()
  {
  }

  public TEJBaggageTypeEntry(TEJBaggageType type, double maxAllowedWeight, double defaultWeight, TCurrency price)
  {
    // All four values are stored as given; both weights are marked set even when they are 0.0,
    // while a null type or price simply stays unset.
    this();
    this.type = type;
    this.maxAllowedWeight = maxAllowedWeight;
    setMaxAllowedWeightIsSet(true);
    this.defaultWeight = defaultWeight;
    setDefaultWeightIsSet(true);
    this.price = price;
  }

  public TEJBaggageTypeEntry(TEJBaggageTypeEntry other)
  {
    // The whole presence bit set is copied, so the weights keep the other object's set or unset
    // state and not just their values.
    this.__isset_bit_vector.clear();
    this.__isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetType())
      this.type = other.type;
    this.maxAllowedWeight = other.maxAllowedWeight;
    this.defaultWeight = other.defaultWeight;
    // The price gets a new TCurrency built from the other's instead of sharing the reference; the
    // enum type is shared as is.
    if (other.isSetPrice())
      this.price = new TCurrency(other.price);
  }

  public TEJBaggageTypeEntry deepCopy()
  {
    return new TEJBaggageTypeEntry(this);
  }

  public void clear()
  {
    this.type = null;
    // Both the bit and the value are reset, so a cleared entry compares and prints like one made
    // by the no-argument constructor.
    setMaxAllowedWeightIsSet(false);
    this.maxAllowedWeight = 0.0D;
    setDefaultWeightIsSet(false);
    this.defaultWeight = 0.0D;
    this.price = null;
  }

  public TEJBaggageType getType()
  {
    return this.type;
  }

  public void setType(TEJBaggageType type)
  {
    this.type = type;
  }

  public void unsetType()
  {
    this.type = null;
  }

  public boolean isSetType()
  {
    return this.type != null;
  }

  /**
   * Passing true has no effect, because type presence is only non-null; false clears it.
   */
  public void setTypeIsSet(boolean value)
  {
    if (!value)
      this.type = null;
  }

  public double getMaxAllowedWeight()
  {
    return this.maxAllowedWeight;
  }

  public void setMaxAllowedWeight(double maxAllowedWeight)
  {
    this.maxAllowedWeight = maxAllowedWeight;
    setMaxAllowedWeightIsSet(true);
  }

  /**
   * Only the bit is cleared: the stored double keeps its old value, getMaxAllowedWeight still
   * returns it and write still sends it.
   */
  public void unsetMaxAllowedWeight()
  {
    this.__isset_bit_vector.clear(0);
  }

  public boolean isSetMaxAllowedWeight()
  {
    return this.__isset_bit_vector.get(0);
  }

  public void setMaxAllowedWeightIsSet(boolean value)
  {
    this.__isset_bit_vector.set(0, value);
  }

  public double getDefaultWeight()
  {
    return this.defaultWeight;
  }

  public void setDefaultWeight(double defaultWeight)
  {
    this.defaultWeight = defaultWeight;
    setDefaultWeightIsSet(true);
  }

  public void unsetDefaultWeight()
  {
    this.__isset_bit_vector.clear(1);
  }

  public boolean isSetDefaultWeight()
  {
    return this.__isset_bit_vector.get(1);
  }

  public void setDefaultWeightIsSet(boolean value)
  {
    this.__isset_bit_vector.set(1, value);
  }

  public TCurrency getPrice()
  {
    return this.price;
  }

  public void setPrice(TCurrency price)
  {
    this.price = price;
  }

  public void unsetPrice()
  {
    this.price = null;
  }

  public boolean isSetPrice()
  {
    return this.price != null;
  }

  public void setPriceIsSet(boolean value)
  {
    if (!value)
      this.price = null;
  }

  /**
   * Generic setter driven by _Fields: a null value unsets the field, otherwise the value is cast,
   * so weights must arrive as Double or a ClassCastException is thrown.
   */
  public void setFieldValue(_Fields field, Object value)
  {
    switch (field)
    {
    default:
      break;
    case TYPE:
      if (value == null)
        unsetType();
      else
        setType((TEJBaggageType)value);
      break;
    case MAX_ALLOWED_WEIGHT:
      if (value == null)
        unsetMaxAllowedWeight();
      else
        setMaxAllowedWeight(((Double)value).doubleValue());
      break;
    case DEFAULT_WEIGHT:
      if (value == null)
        unsetDefaultWeight();
      else
        setDefaultWeight(((Double)value).doubleValue());
      break;
    case PRICE:
      if (value == null)
        unsetPrice();
      else
        setPrice((TCurrency)value);
    }
  }

  /**
   * Weights come back boxed and are returned even when unset, as 0.0 or as the value left behind
   * by an unset call.
   */
  public Object getFieldValue(_Fields field)
  {
    switch (field)
    {
    default:
      throw new IllegalStateException();
    case TYPE:
      return getType();
    case MAX_ALLOWED_WEIGHT:
      return new Double(getMaxAllowedWeight());
    case DEFAULT_WEIGHT:
      return new Double(getDefaultWeight());
    case PRICE:
      return getPrice();
    }
  }

  /**
   * A null field is rejected with IllegalArgumentException before the switch is reached.
   */
  public boolean isSet(_Fields field)
  {
    if (field == null)
      throw new IllegalArgumentException();
    switch (field)
    {
    default:
      throw new IllegalStateException();
    case TYPE:
      return isSetType();
    case MAX_ALLOWED_WEIGHT:
      return isSetMaxAllowedWeight();
    case DEFAULT_WEIGHT:
      return isSetDefaultWeight();
    case PRICE:
      return isSetPrice();
    }
  }

  public boolean equals(Object other)
  {
    if (other == null)
      return false;
    if ((other instanceof TEJBaggageTypeEntry))
      return equals((TEJBaggageTypeEntry)other);
    return false;
  }

  /**
   * Type and price must be absent on both sides or present and equal. The weights are compared by
   * value alone with !=, ignoring their set bits, so NaN never matches itself and 0.0 matches
   * -0.0.
   */
  public boolean equals(TEJBaggageTypeEntry other)
  {
    if (other == null)
      return false;
    boolean thisPresentType = isSetType();
    boolean thatPresentType = other.isSetType();
    if ((thisPresentType) || (thatPresentType))
    {
      if ((!thisPresentType) || (!thatPresentType))
        return false;
      if (!this.type.equals(other.type))
        return false;
    }
    if (this.maxAllowedWeight != other.maxAllowedWeight)
      return false;
    if (this.defaultWeight != other.defaultWeight)
      return false;
    boolean thisPresentPrice = isSetPrice();
    boolean thatPresentPrice = other.isSetPrice();
    if ((thisPresentPrice) || (thatPresentPrice))
    {
      if ((!thisPresentPrice) || (!thatPresentPrice))
        return false;
      if (!this.price.equals(other.price))
        return false;
    }
    return true;
  }

  public int hashCode()
  {
    return 0;
  }

  /**
   * Compares field by field in id order. An unset field sorts before a set one, because Boolean
   * false compares below true, and values are compared only when both sides are set. For example,
   * an entry with no type sorts before one with any type, whatever the weights.
   */
  public int compareTo(TEJBaggageTypeEntry other)
  {
    if (!getClass().equals(other.getClass()))
      return getClass().getName().compareTo(other.getClass().getName());
    int typeSetComparison = Boolean.valueOf(isSetType()).compareTo(Boolean.valueOf(other.isSetType()));
    if (typeSetComparison != 0)
      return typeSetComparison;
    if (isSetType())
    {
      int typeComparison = TBaseHelper.compareTo(this.type, other.type);
      if (typeComparison != 0)
        return typeComparison;
    }
    int maxAllowedWeightSetComparison = Boolean.valueOf(isSetMaxAllowedWeight()).compareTo(Boolean.valueOf(other.isSetMaxAllowedWeight()));
    if (maxAllowedWeightSetComparison != 0)
      return maxAllowedWeightSetComparison;
    if (isSetMaxAllowedWeight())
    {
      int maxAllowedWeightComparison = TBaseHelper.compareTo(this.maxAllowedWeight, other.maxAllowedWeight);
      if (maxAllowedWeightComparison != 0)
        return maxAllowedWeightComparison;
    }
    int defaultWeightSetComparison = Boolean.valueOf(isSetDefaultWeight()).compareTo(Boolean.valueOf(other.isSetDefaultWeight()));
    if (defaultWeightSetComparison != 0)
      return defaultWeightSetComparison;
    if (isSetDefaultWeight())
    {
      int defaultWeightComparison = TBaseHelper.compareTo(this.defaultWeight, other.defaultWeight);
      if (defaultWeightComparison != 0)
        return defaultWeightComparison;
    }
    int priceSetComparison = Boolean.valueOf(isSetPrice()).compareTo(Boolean.valueOf(other.isSetPrice()));
    if (priceSetComparison != 0)
      return priceSetComparison;
    if (isSetPrice())
    {
      int priceComparison = TBaseHelper.compareTo(this.price, other.price);
      if (priceComparison != 0)
        return priceComparison;
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId)
  {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Reads fields until the stop marker, dispatching on field id; a value is taken only when its
   * wire type matches the one write uses for that id.
   */
  public void read(TProtocol protocol)
    throws TException
  {
    protocol.readStructBegin();
    while (true)
    {
      TField field = protocol.readFieldBegin();
      // Type 0 is the Thrift stop marker that ends the struct; validate then runs on what was
      // read.
      if (field.type == 0)
      {
        protocol.readStructEnd();
        validate();
        return;
      }
      // unknown field ids and fields of an unexpected type are skipped
      switch (field.id)
      {
      default:
        TProtocolUtil.skip(protocol, field.type);
        break;
      case 1:
        if (field.type == 8)
          this.type = TEJBaggageType.findByValue(protocol.readI32());
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 2:
        if (field.type == 4)
        {
          // The bit is set only when the weight was on the wire; read does not reset fields first,
          // so an absent weight keeps whatever value and bit the object already had.
          this.maxAllowedWeight = protocol.readDouble();
          setMaxAllowedWeightIsSet(true);
        }
        else
        {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 3:
        if (field.type == 4)
        {
          this.defaultWeight = protocol.readDouble();
          setDefaultWeightIsSet(true);
        }
        else
        {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 4:
        if (field.type == 12)
        {
          // A fresh TCurrency is filled from the nested struct, replacing any earlier price.
          this.price = new TCurrency();
          this.price.read(protocol);
        }
        else
        {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      }
      protocol.readFieldEnd();
    }
  }

  public void write(TProtocol protocol)
    throws TException
  {
    // Type and price are written only when non-null, but both weights are always written, even
    // with clear bits, so a reader will mark them set.
    validate();
    protocol.writeStructBegin(STRUCT_DESC);
    if (this.type != null)
    {
      protocol.writeFieldBegin(TYPE_FIELD_DESC);
      protocol.writeI32(this.type.getValue());
      protocol.writeFieldEnd();
    }
    protocol.writeFieldBegin(MAX_ALLOWED_WEIGHT_FIELD_DESC);
    protocol.writeDouble(this.maxAllowedWeight);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(DEFAULT_WEIGHT_FIELD_DESC);
    protocol.writeDouble(this.defaultWeight);
    protocol.writeFieldEnd();
    if (this.price != null)
    {
      protocol.writeFieldBegin(PRICE_FIELD_DESC);
      this.price.write(protocol);
      protocol.writeFieldEnd();
    }
    // The stop marker tells read where this struct ends.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public String toString()
  {
    StringBuilder builder = new StringBuilder("TEJBaggageTypeEntry(");
    builder.append("type:");
    if (this.type == null)
      builder.append("null");
    else
      builder.append(this.type);
    builder.append(", ");
    builder.append("maxAllowedWeight:");
    // Weights are printed whether or not their bits are set.
    builder.append(this.maxAllowedWeight);
    builder.append(", ");
    builder.append("defaultWeight:");
    builder.append(this.defaultWeight);
    builder.append(", ");
    builder.append("price:");
    if (this.price == null)
      builder.append("null");
    else
      builder.append(this.price);
    builder.append(")");
    return builder.toString();
  }

  public void validate()
    throws TException
  {
  }

  /**
   * Java serialization is routed through the Thrift compact encoding, so the stream holds write's
   * output, and a TException surfaces as an IOException wrapping it.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
      return;
    }
    catch (TException e)
    {
      throw new IOException(e);
    }
  }

  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    try
    {
      // Deserialization does not run this class's field initializers, so the bit set must be
      // created here before read sets bits in it; BitSet grows on demand, so the small initial
      // size still holds both bits.
      this.__isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
      return;
    }
    catch (TException e)
    {
      throw new IOException(e);
    }
  }

  /**
   * Maps each field to its Thrift id and name; findByThriftId returns null for any id other than 1
   * to 4, and findByThriftIdOrThrow turns that null into an IllegalArgumentException.
   */
  public static enum _Fields
    implements TFieldIdEnum
  {
    TYPE((short)1, "type"),
    MAX_ALLOWED_WEIGHT((short)2, "maxAllowedWeight"),
    DEFAULT_WEIGHT((short)3, "defaultWeight"),
    PRICE((short)4, "price");

    /**
     * Filled once from every constant in the static block below, so findByName returns null for
     * any name not listed.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
    private final short _thriftId;
    private final String _fieldName;

    static
    {
      for (_Fields field : EnumSet.allOf(_Fields.class))
        byName.put(field.getFieldName(), field);
    }

    private _Fields(short thriftId, String fieldName)
    {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId)
    {
      switch (fieldId)
      {
      default:
        return null;
      case 1:
        return TYPE;
      case 2:
        return MAX_ALLOWED_WEIGHT;
      case 3:
        return DEFAULT_WEIGHT;
      // Id 4 falls through to the return of PRICE after the switch.
      case 4:
      }
      return PRICE;
    }

    public static _Fields findByThriftIdOrThrow(int fieldId)
    {
      _Fields field = findByThriftId(fieldId);
      if (field == null)
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return field;
    }

    public static _Fields findByName(String name)
    {
      return byName.get(name);
    }

    public short getThriftFieldId()
    {
      return this._thriftId;
    }

    public String getFieldName()
    {
      return this._fieldName;
    }
  }
}
