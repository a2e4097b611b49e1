/*
 * Thrift struct with five optional fields: flights, departure and arrival date, number of stops
 * and an international flag. Object fields count as set when non-null; the two primitives keep
 * their set state in __isset_bit_vector, which the setters, unset methods, read and clear keep in
 * step. read and write stream the fields by id over a TProtocol, equals, hashCode and compareTo
 * weigh set state, and the copy constructor copies every nested struct.
 */
package com.ixrerex.m2plane.api;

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
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * One direction of a journey: its flights, from departure to arrival.
 */
public class TAirComponent implements TBase<TAirComponent, TAirComponent._Fields>, Serializable, Cloneable {
  /**
   * Descriptors used by write; each field's name, wire type and id must match _Fields and the
   * cases in read.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TAirComponent");
  private static final TField FLIGHTS_FIELD_DESC = new TField("flights", TType.LIST, (short)1);
  private static final TField DEPARTURE_DATE_FIELD_DESC = new TField("departureDate", TType.STRUCT, (short)2);
  private static final TField ARRIVAL_DATE_FIELD_DESC = new TField("arrivalDate", TType.STRUCT, (short)3);
  private static final TField NUMBER_OF_STOPS_FIELD_DESC = new TField("numberOfStops", TType.I32, (short)4);
  private static final TField INTERNATIONAL_FIELD_DESC = new TField("international", TType.BOOL, (short)5);

  /**
   * Fields are public, but assigning the primitives directly leaves their isset bits unchanged, so
   * write skips them unless the setters were used.
   */
  public List<com.ixrerex.m2plane.api.TFlight> flights;
  public com.ixrerex.common.api.TDateTime departureDate;
  public com.ixrerex.common.api.TDateTime arrivalDate;
  public int numberOfStops;
  public boolean international;
  /**
   * Bit 0 for numberOfStops, bit 1 for international; a primitive can't tell unset from 0 or
   * false, so these bits decide whether write emits it.
   */
  private BitSet __isset_bit_vector = new BitSet(2);

  /**
   * Maps each field to its Thrift id and name; the ids are the wire keys that read switches on.
   */
  public enum _Fields implements TFieldIdEnum {
    FLIGHTS((short)1, "flights"),
    DEPARTURE_DATE((short)2, "departureDate"),
    ARRIVAL_DATE((short)3, "arrivalDate"),
    NUMBER_OF_STOPS((short)4, "numberOfStops"),
    INTERNATIONAL((short)5, "international");

    /**
     * Filled once by the static block from every constant, keyed by field name.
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
      // e.g. 4 gives NUMBER_OF_STOPS and 6 gives null.
      switch (fieldId) {
        case 1:
          return FLIGHTS;
        case 2:
          return DEPARTURE_DATE;
        case 3:
          return ARRIVAL_DATE;
        case 4:
          return NUMBER_OF_STOPS;
        case 5:
          return INTERNATIONAL;
        default:
          return null;
      }
    }

    /**
     * Exact, case-sensitive match on a name such as "departureDate"; unknown names give null.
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
   * Read-only metadata per field; all five share requirement byte 2 and name their element or
   * value type.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.FLIGHTS, new FieldMetaData("flights", (byte)2, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, com.ixrerex.m2plane.api.TFlight.class))));
    tmpMap.put(_Fields.DEPARTURE_DATE, new FieldMetaData("departureDate", (byte)2, new StructMetaData(TType.STRUCT, com.ixrerex.common.api.TDateTime.class)));
    tmpMap.put(_Fields.ARRIVAL_DATE, new FieldMetaData("arrivalDate", (byte)2, new StructMetaData(TType.STRUCT, com.ixrerex.common.api.TDateTime.class)));
    tmpMap.put(_Fields.NUMBER_OF_STOPS, new FieldMetaData("numberOfStops", (byte)2, new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.INTERNATIONAL, new FieldMetaData("international", (byte)2, new FieldValueMetaData(TType.BOOL)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class in FieldMetaData's static table, where
    // getStructMetaDataMap can find it.
    FieldMetaData.addStructMetaDataMap(TAirComponent.class, metaDataMap);
  }

  /**
   * All objects null, primitives 0 and false, both bits clear: nothing is set.
   */
  public TAirComponent() {
  }

  public TAirComponent(TAirComponent other) {
    // Clearing and then or-ing makes this bit set equal to the other's.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetFlights()) {
      // A new list filled by TFlight's copy constructor, so the two components hold different
      // TFlight objects.
      this.flights = new ArrayList<com.ixrerex.m2plane.api.TFlight>();
      for (com.ixrerex.m2plane.api.TFlight other_element : other.flights) {
        this.flights.add(new com.ixrerex.m2plane.api.TFlight(other_element));
      }
    }
    if (other.isSetDepartureDate()) {
      // Dates are copied too; unset dates stay null.
      this.departureDate = new com.ixrerex.common.api.TDateTime(other.departureDate);
    }
    if (other.isSetArrivalDate()) {
      this.arrivalDate = new com.ixrerex.common.api.TDateTime(other.arrivalDate);
    }
    // Primitives are copied whatever their bits; the bits copied above say whether they count.
    this.numberOfStops = other.numberOfStops;
    this.international = other.international;
  }

  public TAirComponent deepCopy() {
    return new TAirComponent(this);
  }

  /**
   * Returns to the no-arg state: nulls unset the objects, and each primitive gets its bit cleared
   * and its default value.
   */
  public void clear() {
    this.flights = null;
    this.departureDate = null;
    this.arrivalDate = null;
    setNumberOfStopsIsSet(false);
    this.numberOfStops = 0;
    setInternationalIsSet(false);
    this.international = false;
  }

  /**
   * Returns the live list, so changes through it change this component.
   */
  public List<com.ixrerex.m2plane.api.TFlight> getFlights() {
    return this.flights;
  }

  /**
   * Stores the given list itself; null unsets. Returns this for chaining.
   */
  public TAirComponent setFlights(List<com.ixrerex.m2plane.api.TFlight> flights) {
    this.flights = flights;
    return this;
  }

  /**
   * A null list counts as size 0.
   */
  public int getFlightsSize() {
    return (this.flights == null) ? 0 : this.flights.size();
  }

  /**
   * Creates the list on first add, so adding to an unset component makes flights set.
   */
  public void addToFlights(com.ixrerex.m2plane.api.TFlight elem) {
    if (this.flights == null) {
      this.flights = new ArrayList<com.ixrerex.m2plane.api.TFlight>();
    }
    this.flights.add(elem);
  }

  public void unsetFlights() {
    this.flights = null;
  }

  /**
   * Set means non-null; an empty list is still set and is written as a zero-length list.
   */
  public boolean isSetFlights() {
    return this.flights != null;
  }

  public com.ixrerex.common.api.TDateTime getDepartureDate() {
    return this.departureDate;
  }

  /**
   * Passing null unsets the date, since set state is the null check.
   */
  public TAirComponent setDepartureDate(com.ixrerex.common.api.TDateTime departureDate) {
    this.departureDate = departureDate;
    return this;
  }

  public void unsetDepartureDate() {
    this.departureDate = null;
  }

  public boolean isSetDepartureDate() {
    return this.departureDate != null;
  }

  public com.ixrerex.common.api.TDateTime getArrivalDate() {
    return this.arrivalDate;
  }

  public TAirComponent setArrivalDate(com.ixrerex.common.api.TDateTime arrivalDate) {
    this.arrivalDate = arrivalDate;
    return this;
  }

  public void unsetArrivalDate() {
    this.arrivalDate = null;
  }

  public boolean isSetArrivalDate() {
    return this.arrivalDate != null;
  }

  public int getNumberOfStops() {
    return this.numberOfStops;
  }

  /**
   * Marks the field set, so a value of 0 is still written.
   */
  public TAirComponent setNumberOfStops(int numberOfStops) {
    this.numberOfStops = numberOfStops;
    setNumberOfStopsIsSet(true);
    return this;
  }

  /**
   * Clears only the bit; the old value stays and is still returned by getNumberOfStops and printed
   * by toString.
   */
  public void unsetNumberOfStops() {
    __isset_bit_vector.clear(0);
  }

  public boolean isSetNumberOfStops() {
    return __isset_bit_vector.get(0);
  }

  /**
   * Changes the bit only, never the value.
   */
  public void setNumberOfStopsIsSet(boolean value) {
    __isset_bit_vector.set(0, value);
  }

  public boolean isInternational() {
    return this.international;
  }

  /**
   * Marks the field set, so false is still written.
   */
  public TAirComponent setInternational(boolean international) {
    this.international = international;
    setInternationalIsSet(true);
    return this;
  }

  /**
   * Clears only the bit; the old value stays in the field.
   */
  public void unsetInternational() {
    __isset_bit_vector.clear(1);
  }

  public boolean isSetInternational() {
    return __isset_bit_vector.get(1);
  }

  public void setInternationalIsSet(boolean value) {
    __isset_bit_vector.set(1, value);
  }

  /**
   * Generic setter keyed by _Fields: null unsets the field, otherwise the value is cast to its
   * type, so a wrong type throws ClassCastException and a null field throws NullPointerException
   * at the switch.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case FLIGHTS:
        if (value == null) {
          unsetFlights();
        } else {
          setFlights((List<com.ixrerex.m2plane.api.TFlight>)value);
        }
        break;
      case DEPARTURE_DATE:
        if (value == null) {
          unsetDepartureDate();
        } else {
          setDepartureDate((com.ixrerex.common.api.TDateTime)value);
        }
        break;
      case ARRIVAL_DATE:
        if (value == null) {
          unsetArrivalDate();
        } else {
          setArrivalDate((com.ixrerex.common.api.TDateTime)value);
        }
        break;
      case NUMBER_OF_STOPS:
        if (value == null) {
          unsetNumberOfStops();
        } else {
          // Unboxed, then marked set by setNumberOfStops.
          setNumberOfStops((Integer)value);
        }
        break;
      case INTERNATIONAL:
        if (value == null) {
          unsetInternational();
        } else {
          setInternational((Boolean)value);
        }
        break;
    }
  }

  /**
   * Returns the stored value, boxed for primitives, whether set or not; a fresh object gives 0 for
   * numberOfStops.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case FLIGHTS:
        return getFlights();
      case DEPARTURE_DATE:
        return getDepartureDate();
      case ARRIVAL_DATE:
        return getArrivalDate();
      case NUMBER_OF_STOPS:
        return getNumberOfStops();
      case INTERNATIONAL:
        return isInternational();
    }
    // No constant reaches here; a null field already threw NullPointerException at the switch.
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    // Unlike the generic getter and setter, null is rejected with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case FLIGHTS:
        return isSetFlights();
      case DEPARTURE_DATE:
        return isSetDepartureDate();
      case ARRIVAL_DATE:
        return isSetArrivalDate();
      case NUMBER_OF_STOPS:
        return isSetNumberOfStops();
      case INTERNATIONAL:
        return isSetInternational();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Other types, and null, are never equal.
    if (that instanceof TAirComponent) {
      return this.equals((TAirComponent)that);
    }
    return false;
  }

  public boolean equals(TAirComponent that) {
    if (that == null) {
      return false;
    }
    // Each object field: unequal when only one side is set, or when both are set with different
    // values.
    if (this.isSetFlights() != that.isSetFlights() || (this.isSetFlights() && !this.flights.equals(that.flights))) {
      return false;
    }
    if (this.isSetDepartureDate() != that.isSetDepartureDate() || (this.isSetDepartureDate() && !this.departureDate.equals(that.departureDate))) {
      return false;
    }
    if (this.isSetArrivalDate() != that.isSetArrivalDate() || (this.isSetArrivalDate() && !this.arrivalDate.equals(that.arrivalDate))) {
      return false;
    }
    // For the primitives the values are compared whether or not the bits are set, unlike the
    // object fields.
    if (this.isSetNumberOfStops() != that.isSetNumberOfStops() || this.numberOfStops != that.numberOfStops) {
      return false;
    }
    if (this.isSetInternational() != that.isSetInternational() || this.international != that.international) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines fields 31-fold in declaration order, each unset one adding 0; with all unset the
    // result is 31^5 = 28629151.
    int hash = 1;
    hash = 31 * hash + (isSetFlights() ? this.flights.hashCode() : 0);
    hash = 31 * hash + (isSetDepartureDate() ? this.departureDate.hashCode() : 0);
    hash = 31 * hash + (isSetArrivalDate() ? this.arrivalDate.hashCode() : 0);
    hash = 31 * hash + (isSetNumberOfStops() ? Integer.valueOf(this.numberOfStops).hashCode() : 0);
    hash = 31 * hash + (isSetInternational() ? Boolean.valueOf(this.international).hashCode() : 0);
    return hash;
  }

  /**
   * Orders by class name first, then field by field in declaration order: an unset field sorts
   * before a set one, two set values go to TBaseHelper, and the first difference decides.
   */
  public int compareTo(TAirComponent other) {
    // A null other throws NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    lastComparison = Boolean.valueOf(isSetFlights()).compareTo(other.isSetFlights());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFlights()) {
      lastComparison = TBaseHelper.compareTo(this.flights, other.flights);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDepartureDate()).compareTo(other.isSetDepartureDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDepartureDate()) {
      lastComparison = TBaseHelper.compareTo(this.departureDate, other.departureDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetArrivalDate()).compareTo(other.isSetArrivalDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetArrivalDate()) {
      lastComparison = TBaseHelper.compareTo(this.arrivalDate, other.arrivalDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNumberOfStops()).compareTo(other.isSetNumberOfStops());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNumberOfStops()) {
      lastComparison = TBaseHelper.compareTo(this.numberOfStops, other.numberOfStops);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInternational()).compareTo(other.isSetInternational());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInternational()) {
      lastComparison = TBaseHelper.compareTo(this.international, other.international);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Same lookup as _Fields.findByThriftId; unknown ids give null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Reads fields in any order until STOP. A known id with the expected type replaces the field; an
   * unknown id or wrong type is skipped and the old value kept. Fields absent from the stream keep
   * what they held, and nothing requires any field.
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
          if (field.type == TType.LIST) {
            TList _list0 = iprot.readListBegin();
            // Sized from the list header; each element is a fresh TFlight read in place, and the
            // header's element type is not checked.
            this.flights = new ArrayList<com.ixrerex.m2plane.api.TFlight>(_list0.size);
            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
              com.ixrerex.m2plane.api.TFlight _elem0;
              _elem0 = new com.ixrerex.m2plane.api.TFlight();
              _elem0.read(iprot);
              this.flights.add(_elem0);
            }
            iprot.readListEnd();
          } else {
            // A wrong wire type is skipped whole so the reader stays aligned with the stream.
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.STRUCT) {
            this.departureDate = new com.ixrerex.common.api.TDateTime();
            this.departureDate.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if (field.type == TType.STRUCT) {
            this.arrivalDate = new com.ixrerex.common.api.TDateTime();
            this.arrivalDate.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4:
          if (field.type == TType.I32) {
            this.numberOfStops = iprot.readI32();
            // Marks set so that a 0 read from the stream counts as present.
            setNumberOfStopsIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5:
          if (field.type == TType.BOOL) {
            this.international = iprot.readBool();
            // Marks set so that a false read from the stream counts as present.
            setInternationalIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Unknown ids are skipped whole, so the stream may carry fields this class doesn't
          // define.
          TProtocolUtil.skip(iprot, field.type);
      }
      // Called after every field, skipped ones included.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  /**
   * Writes only set fields, in id order, then the STOP marker that read waits for; objects count
   * by non-null, primitives by their bits.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.flights != null) {
      oprot.writeFieldBegin(FLIGHTS_FIELD_DESC);
      // The header gives element type STRUCT and the element count, read back as the list size.
      oprot.writeListBegin(new TList(TType.STRUCT, this.flights.size()));
      for (com.ixrerex.m2plane.api.TFlight _iter0 : this.flights) {
        _iter0.write(oprot);
      }
      oprot.writeListEnd();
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
    if (isSetNumberOfStops()) {
      oprot.writeFieldBegin(NUMBER_OF_STOPS_FIELD_DESC);
      oprot.writeI32(this.numberOfStops);
      oprot.writeFieldEnd();
    }
    if (isSetInternational()) {
      oprot.writeFieldBegin(INTERNATIONAL_FIELD_DESC);
      oprot.writeBool(this.international);
      oprot.writeFieldEnd();
    }
    // Ends the field sequence; without it read would keep reading.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Prints every field, set or not; a new object gives TAirComponent(flights:null,
    // departureDate:null, arrivalDate:null, numberOfStops:0, international:false).
    StringBuilder sb = new StringBuilder("TAirComponent(");
    sb.append("flights:").append(this.flights);
    sb.append(", ");
    sb.append("departureDate:").append(this.departureDate);
    sb.append(", ");
    sb.append("arrivalDate:").append(this.arrivalDate);
    sb.append(", ");
    sb.append("numberOfStops:").append(this.numberOfStops);
    sb.append(", ");
    sb.append("international:").append(this.international);
    sb.append(")");
    return sb.toString();
  }
}
