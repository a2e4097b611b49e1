/*
 * Holds one airport record, with four reference fields whose unset state is null and two int
 * coordinates whose presence is tracked in a BitSet. The setters, unset methods and isSet methods
 * keep that presence state; equality, hashing, ordering, write and the copy constructor all
 * consult it. read fills fields from tagged wire fields in any order until the stop marker,
 * skipping unknown ids and wrong wire types, and sets the coordinate bits as values arrive. write
 * emits only the fields that are present, in id order. The _Fields enum maps wire ids 1 to 6 and
 * field names to members for the generic accessors.
 */
package com.ixrerex.m2plane.api;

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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * An airport. lat and lng are in millionths of a degree.
 */
public class TAirport implements TBase<TAirport, TAirport._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("TAirport");
  private static final TField IATA_FIELD_DESC = new TField("iata", TType.STRING, (short)1);
  private static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short)2);
  private static final TField CITY_FIELD_DESC = new TField("city", TType.STRUCT, (short)3);
  private static final TField COUNTRY_FIELD_DESC = new TField("country", TType.STRUCT, (short)4);
  private static final TField LAT_FIELD_DESC = new TField("lat", TType.I32, (short)5);
  private static final TField LNG_FIELD_DESC = new TField("lng", TType.I32, (short)6);

  public String iata;
  public String name;
  public com.ixrerex.common.api.TCity city;
  public com.ixrerex.common.api.TCountry country;
  /**
   * Primitives cannot be null and default to 0, so whether lat and lng hold a real value is known
   * only from the bit vector below.
   */
  public int lat;
  public int lng;
  /**
   * Bit 0 marks lat and bit 1 marks lng; the 2 is only an initial size.
   */
  private BitSet __isset_bit_vector = new BitSet(2);

  public enum _Fields implements TFieldIdEnum {
    IATA((short)1, "iata"),
    NAME((short)2, "name"),
    CITY((short)3, "city"),
    COUNTRY((short)4, "country"),
    LAT((short)5, "lat"),
    LNG((short)6, "lng");

    /**
     * Filled once from every constant in the static block below, so findByName returns null for
     * any name not among the six.
     */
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
      // Ids outside 1 to 6 give null, which is also what fieldForId passes on to callers.
      switch (fieldId) {
        case 1:
          return IATA;
        case 2:
          return NAME;
        case 3:
          return CITY;
        case 4:
          return COUNTRY;
        case 5:
          return LAT;
        case 6:
          return LNG;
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
    // The map is registered under this class for FieldMetaData.getStructMetaDataMap and is wrapped
    // unmodifiable, so later puts throw UnsupportedOperationException.
    tmpMap.put(_Fields.IATA, new FieldMetaData("iata", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CITY, new FieldMetaData("city", (byte)2, new StructMetaData(TType.STRUCT, com.ixrerex.common.api.TCity.class)));
    tmpMap.put(_Fields.COUNTRY, new FieldMetaData("country", (byte)2, new StructMetaData(TType.STRUCT, com.ixrerex.common.api.TCountry.class)));
    tmpMap.put(_Fields.LAT, new FieldMetaData("lat", (byte)2, new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.LNG, new FieldMetaData("lng", (byte)2, new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TAirport.class, metaDataMap);
  }

  public TAirport() {
  }

  public TAirport(TAirport other) {
    // The presence bits are copied before any field, clear followed by or turning this vector into
    // an exact copy of other's, so an unset coordinate in the source stays unset here.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetIata()) {
      // String references are shared, while city and country are rebuilt through their own copy
      // constructors, so nested structs are not shared with the source.
      this.iata = other.iata;
    }
    if (other.isSetName()) {
      this.name = other.name;
    }
    if (other.isSetCity()) {
      this.city = new com.ixrerex.common.api.TCity(other.city);
    }
    if (other.isSetCountry()) {
      this.country = new com.ixrerex.common.api.TCountry(other.country);
    }
    // Copied whether or not the bit is set, so a value left behind by unsetLat travels with the
    // copy.
    this.lat = other.lat;
    this.lng = other.lng;
  }

  public TAirport deepCopy() {
    return new TAirport(this);
  }

  public void clear() {
    this.iata = null;
    this.name = null;
    this.city = null;
    this.country = null;
    // Both the bit and the stored value are reset, so after clear a coordinate reads as unset and
    // 0.
    setLatIsSet(false);
    this.lat = 0;
    setLngIsSet(false);
    this.lng = 0;
  }

  public String getIata() {
    return this.iata;
  }

  public TAirport setIata(String iata) {
    this.iata = iata;
    return this;
  }

  public void unsetIata() {
    this.iata = null;
  }

  public boolean isSetIata() {
    return this.iata != null;
  }

  public String getName() {
    return this.name;
  }

  public TAirport setName(String name) {
    this.name = name;
    return this;
  }

  public void unsetName() {
    this.name = null;
  }

  public boolean isSetName() {
    return this.name != null;
  }

  public com.ixrerex.common.api.TCity getCity() {
    return this.city;
  }

  public TAirport setCity(com.ixrerex.common.api.TCity city) {
    this.city = city;
    return this;
  }

  public void unsetCity() {
    this.city = null;
  }

  public boolean isSetCity() {
    return this.city != null;
  }

  public com.ixrerex.common.api.TCountry getCountry() {
    return this.country;
  }

  public TAirport setCountry(com.ixrerex.common.api.TCountry country) {
    this.country = country;
    return this;
  }

  public void unsetCountry() {
    this.country = null;
  }

  public boolean isSetCountry() {
    return this.country != null;
  }

  public int getLat() {
    return this.lat;
  }

  public TAirport setLat(int lat) {
    this.lat = lat;
    // Storing the value alone is not enough: without the bit, write skips the field and equals and
    // hashCode treat it as absent.
    setLatIsSet(true);
    return this;
  }

  public void unsetLat() {
    // Only the bit is cleared; the stored number stays, so getLat still returns it and toString
    // still prints it.
    __isset_bit_vector.clear(0);
  }

  public boolean isSetLat() {
    return __isset_bit_vector.get(0);
  }

  public void setLatIsSet(boolean value) {
    // Public, so a caller can mark lat present or absent without changing its value;
    // setLatIsSet(true) on a fresh object makes 0 count as a real latitude.
    __isset_bit_vector.set(0, value);
  }

  public int getLng() {
    return this.lng;
  }

  public TAirport setLng(int lng) {
    this.lng = lng;
    setLngIsSet(true);
    return this;
  }

  public void unsetLng() {
    __isset_bit_vector.clear(1);
  }

  public boolean isSetLng() {
    return __isset_bit_vector.get(1);
  }

  public void setLngIsSet(boolean value) {
    __isset_bit_vector.set(1, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case IATA:
        if (value == null) {
          unsetIata();
        } else {
          setIata((String)value);
        }
        break;
      case NAME:
        if (value == null) {
          unsetName();
        } else {
          setName((String)value);
        }
        break;
      case CITY:
        if (value == null) {
          unsetCity();
        } else {
          setCity((com.ixrerex.common.api.TCity)value);
        }
        break;
      case COUNTRY:
        if (value == null) {
          unsetCountry();
        } else {
          setCountry((com.ixrerex.common.api.TCountry)value);
        }
        break;
      case LAT:
        // Null maps to unset; any other value must be an Integer, which is unboxed by the setter,
        // and any other type throws ClassCastException.
        if (value == null) {
          unsetLat();
        } else {
          setLat((Integer)value);
        }
        break;
      case LNG:
        if (value == null) {
          unsetLng();
        } else {
          setLng((Integer)value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case IATA:
        return getIata();
      case NAME:
        return getName();
      case CITY:
        return getCity();
      case COUNTRY:
        return getCountry();
      case LAT:
        // Boxed to an Integer and returned even when the bit is clear, so callers need isSet to
        // tell 0 or a stale number from a real value.
        return getLat();
      case LNG:
        return getLng();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case IATA:
        return isSetIata();
      case NAME:
        return isSetName();
      case CITY:
        return isSetCity();
      case COUNTRY:
        return isSetCountry();
      case LAT:
        return isSetLat();
      case LNG:
        return isSetLng();
    }
    // Reached only by a constant with no case above; a null field is turned away earlier with
    // IllegalArgumentException.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TAirport) {
      return this.equals((TAirport)that);
    }
    return false;
  }

  public boolean equals(TAirport that) {
    if (that == null) {
      return false;
    }
    // Null-backed fields match when both are unset; when both are set, String and nested struct
    // equals decide.
    if (this.isSetIata() != that.isSetIata() || (this.isSetIata() && !this.iata.equals(that.iata))) {
      return false;
    }
    if (this.isSetName() != that.isSetName() || (this.isSetName() && !this.name.equals(that.name))) {
      return false;
    }
    if (this.isSetCity() != that.isSetCity() || (this.isSetCity() && !this.city.equals(that.city))) {
      return false;
    }
    if (this.isSetCountry() != that.isSetCountry() || (this.isSetCountry() && !this.country.equals(that.country))) {
      return false;
    }
    // For the coordinates the stored values are compared even when both bits are clear, so two
    // airports with lat unset but different leftover numbers are not equal.
    if (this.isSetLat() != that.isSetLat() || this.lat != that.lat) {
      return false;
    }
    if (this.isSetLng() != that.isSetLng() || this.lng != that.lng) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    // Each unset field contributes 0; for example, an airport with only lat set to 7 hashes to
    // ((((31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 7, then times 31 plus 0 for lng.
    hash = 31 * hash + (isSetIata() ? this.iata.hashCode() : 0);
    hash = 31 * hash + (isSetName() ? this.name.hashCode() : 0);
    hash = 31 * hash + (isSetCity() ? this.city.hashCode() : 0);
    hash = 31 * hash + (isSetCountry() ? this.country.hashCode() : 0);
    // Integer's hash is the int itself, so a set lat adds its raw value at this position.
    hash = 31 * hash + (isSetLat() ? Integer.valueOf(this.lat).hashCode() : 0);
    hash = 31 * hash + (isSetLng() ? Integer.valueOf(this.lng).hashCode() : 0);
    return hash;
  }

  public int compareTo(TAirport other) {
    // Objects of different runtime classes are ordered by class name, so this only goes field by
    // field for the same class.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    // Fields are compared in id order; within a field an unset one sorts before a set one, and the
    // first difference decides.
    lastComparison = Boolean.valueOf(isSetIata()).compareTo(other.isSetIata());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIata()) {
      lastComparison = TBaseHelper.compareTo(this.iata, other.iata);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = TBaseHelper.compareTo(this.name, other.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCity()).compareTo(other.isSetCity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCity()) {
      lastComparison = TBaseHelper.compareTo(this.city, other.city);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCountry()).compareTo(other.isSetCountry());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCountry()) {
      lastComparison = TBaseHelper.compareTo(this.country, other.country);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLat()).compareTo(other.isSetLat());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLat()) {
      // Only reached when both bits are set, so leftover values behind clear bits do not affect
      // ordering, unlike equals.
      lastComparison = TBaseHelper.compareTo(this.lat, other.lat);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLng()).compareTo(other.isSetLng());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLng()) {
      lastComparison = TBaseHelper.compareTo(this.lng, other.lng);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    // Fields can arrive in any order; each case overwrites its member, so a repeated id keeps the
    // last value.
    while (true) {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1:
          // A wrong wire type for a known id is skipped and leaves the member as it was.
          if (field.type == TType.STRING) {
            this.iata = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.STRING) {
            this.name = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if (field.type == TType.STRUCT) {
            // A fresh nested struct is built before reading, so earlier city content is never
            // merged with the incoming one.
            this.city = new com.ixrerex.common.api.TCity();
            this.city.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4:
          if (field.type == TType.STRUCT) {
            this.country = new com.ixrerex.common.api.TCountry();
            this.country.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5:
          if (field.type == TType.I32) {
            this.lat = iprot.readI32();
            // The bit is set right after the value so the coordinate counts as present for equals
            // and is written back out by write.
            setLatIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 6:
          if (field.type == TType.I32) {
            this.lng = iprot.readI32();
            setLngIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Unknown ids are consumed and dropped, so they do not survive a later write.
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    // Reference fields are written only when non-null, and the coordinates only when their bit is
    // set, so an unset coordinate never reaches the wire even if a number is stored.
    if (this.iata != null) {
      oprot.writeFieldBegin(IATA_FIELD_DESC);
      oprot.writeString(this.iata);
      oprot.writeFieldEnd();
    }
    if (this.name != null) {
      oprot.writeFieldBegin(NAME_FIELD_DESC);
      oprot.writeString(this.name);
      oprot.writeFieldEnd();
    }
    if (this.city != null) {
      oprot.writeFieldBegin(CITY_FIELD_DESC);
      this.city.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.country != null) {
      oprot.writeFieldBegin(COUNTRY_FIELD_DESC);
      this.country.write(oprot);
      oprot.writeFieldEnd();
    }
    if (isSetLat()) {
      oprot.writeFieldBegin(LAT_FIELD_DESC);
      oprot.writeI32(this.lat);
      oprot.writeFieldEnd();
    }
    if (isSetLng()) {
      oprot.writeFieldBegin(LNG_FIELD_DESC);
      oprot.writeI32(this.lng);
      oprot.writeFieldEnd();
    }
    // The stop marker ends the field loop in the reader's read.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TAirport(");
    sb.append("iata:").append(this.iata);
    sb.append(", ");
    sb.append("name:").append(this.name);
    sb.append(", ");
    sb.append("city:").append(this.city);
    sb.append(", ");
    sb.append("country:").append(this.country);
    sb.append(", ");
    // The coordinates are printed without checking their bits, so an unset lat shows as 0 or as a
    // stale number.
    sb.append("lat:").append(this.lat);
    sb.append(", ");
    sb.append("lng:").append(this.lng);
    sb.append(")");
    return sb.toString();
  }
}
