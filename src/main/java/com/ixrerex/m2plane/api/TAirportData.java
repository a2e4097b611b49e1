/*
 * Bundles the airport set, two code lists and a code-to-codes map into one struct that moves as a
 * unit over a Thrift protocol. Each of the four members is a plain collection whose unset state is
 * null; getters hand out the live collection and setters store the given one without copying. The
 * copy constructor copies every level, rebuilding each TAirport and each inner list. read rebuilds
 * the collections from the wire, delegating each airport value to TAirport.read, and write emits
 * each non-null collection with its size first, then the stop marker. The _Fields enum maps wire
 * ids 1 to 4 and names to members for the generic accessors.
 */
package com.ixrerex.m2plane.api;

import java.io.Serializable;
import java.util.ArrayList;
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
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * All airports, keyed by IATA code, with the codes that can be picked as origin or for check-in and,
 * per origin code, the destination codes it connects to.
 */
public class TAirportData implements TBase<TAirportData, TAirportData._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("TAirportData");
  private static final TField AIRPORTS_FIELD_DESC = new TField("airports", TType.MAP, (short)1);
  private static final TField ORIGINS_FIELD_DESC = new TField("origins", TType.LIST, (short)2);
  private static final TField CONNECTIONS_FIELD_DESC = new TField("connections", TType.MAP, (short)3);
  private static final TField CHECKINS_FIELD_DESC = new TField("checkins", TType.LIST, (short)4);

  /**
   * The key is written apart from each airport's own iata field, and nothing in this class checks
   * that the two agree.
   */
  public Map<String, TAirport> airports;
  public List<String> origins;
  /**
   * Each key maps to its own list; an empty list and a missing key are different states on the
   * wire.
   */
  public Map<String, List<String>> connections;
  public List<String> checkins;

  public enum _Fields implements TFieldIdEnum {
    AIRPORTS((short)1, "airports"),
    ORIGINS((short)2, "origins"),
    CONNECTIONS((short)3, "connections"),
    CHECKINS((short)4, "checkins");

    /**
     * Filled once from every constant in the static block below, so findByName returns null for
     * any other name.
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
      // Ids outside 1 to 4 give null, which fieldForId passes on unchanged.
      switch (fieldId) {
        case 1:
          return AIRPORTS;
        case 2:
          return ORIGINS;
        case 3:
          return CONNECTIONS;
        case 4:
          return CHECKINS;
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
    // The nested metadata describes map and list element types so reflective tooling can walk the
    // structure; the map is registered under this class and is wrapped unmodifiable.
    tmpMap.put(_Fields.AIRPORTS, new FieldMetaData("airports", (byte)2, new MapMetaData(TType.MAP, new FieldValueMetaData(TType.STRING), new StructMetaData(TType.STRUCT, TAirport.class))));
    tmpMap.put(_Fields.ORIGINS, new FieldMetaData("origins", (byte)2, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.CONNECTIONS, new FieldMetaData("connections", (byte)2, new MapMetaData(TType.MAP, new FieldValueMetaData(TType.STRING), new ListMetaData(TType.LIST, new FieldValueMetaData(TType.STRING)))));
    tmpMap.put(_Fields.CHECKINS, new FieldMetaData("checkins", (byte)2, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.STRING))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TAirportData.class, metaDataMap);
  }

  public TAirportData() {
  }

  public TAirportData(TAirportData other) {
    if (other.isSetAirports()) {
      // Every TAirport value goes through its own copy constructor, so changing a copied airport
      // leaves the source map's airport untouched; keys are shared String references.
      this.airports = new HashMap<String, TAirport>();
      for (Map.Entry<String, TAirport> _entry1 : other.airports.entrySet()) {
        TAirport _copy2;
        _copy2 = new TAirport(_entry1.getValue());
        this.airports.put(_entry1.getKey(), _copy2);
      }
    }
    if (other.isSetOrigins()) {
      // A new list holding the same String references, so adding or removing codes in the copy
      // does not affect other.
      this.origins = new ArrayList<String>(other.origins);
    }
    if (other.isSetConnections()) {
      this.connections = new HashMap<String, List<String>>();
      for (Map.Entry<String, List<String>> _entry3 : other.connections.entrySet()) {
        List<String> _copy4;
        // Each inner list is copied so the two maps share no mutable list; a null list value makes
        // the ArrayList constructor throw NullPointerException, so values must be non-null.
        _copy4 = new ArrayList<String>(_entry3.getValue());
        this.connections.put(_entry3.getKey(), _copy4);
      }
    }
    if (other.isSetCheckins()) {
      this.checkins = new ArrayList<String>(other.checkins);
    }
  }

  public TAirportData deepCopy() {
    return new TAirportData(this);
  }

  public void clear() {
    this.airports = null;
    this.origins = null;
    this.connections = null;
    this.checkins = null;
  }

  public int getAirportsSize() {
    // Returns 0 for both an unset and an empty map, so it cannot tell the two apart; isSetAirports
    // can.
    return (this.airports == null) ? 0 : this.airports.size();
  }

  public Map<String, TAirport> getAirports() {
    // Returns the stored map itself, so changes made through it change this struct and what write
    // sends.
    return this.airports;
  }

  public TAirportData setAirports(Map<String, TAirport> airports) {
    // Stores the caller's map without copying; later changes by the caller show up here.
    this.airports = airports;
    return this;
  }

  public void unsetAirports() {
    this.airports = null;
  }

  public boolean isSetAirports() {
    return this.airports != null;
  }

  public int getOriginsSize() {
    return (this.origins == null) ? 0 : this.origins.size();
  }

  public List<String> getOrigins() {
    return this.origins;
  }

  public TAirportData setOrigins(List<String> origins) {
    this.origins = origins;
    return this;
  }

  public void unsetOrigins() {
    this.origins = null;
  }

  public boolean isSetOrigins() {
    return this.origins != null;
  }

  public int getConnectionsSize() {
    return (this.connections == null) ? 0 : this.connections.size();
  }

  public Map<String, List<String>> getConnections() {
    return this.connections;
  }

  public TAirportData setConnections(Map<String, List<String>> connections) {
    this.connections = connections;
    return this;
  }

  public void unsetConnections() {
    this.connections = null;
  }

  public boolean isSetConnections() {
    return this.connections != null;
  }

  public int getCheckinsSize() {
    return (this.checkins == null) ? 0 : this.checkins.size();
  }

  public List<String> getCheckins() {
    return this.checkins;
  }

  public TAirportData setCheckins(List<String> checkins) {
    this.checkins = checkins;
    return this;
  }

  public void unsetCheckins() {
    this.checkins = null;
  }

  public boolean isSetCheckins() {
    return this.checkins != null;
  }

  /**
   * The casts are unchecked, so a map or list with wrong element types is accepted here and only
   * fails when an element is used, for example in write.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case AIRPORTS:
        if (value == null) {
          unsetAirports();
        } else {
          setAirports((Map<String, TAirport>)value);
        }
        break;
      case ORIGINS:
        if (value == null) {
          unsetOrigins();
        } else {
          setOrigins((List<String>)value);
        }
        break;
      case CONNECTIONS:
        if (value == null) {
          unsetConnections();
        } else {
          setConnections((Map<String, List<String>>)value);
        }
        break;
      case CHECKINS:
        if (value == null) {
          unsetCheckins();
        } else {
          setCheckins((List<String>)value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case AIRPORTS:
        return getAirports();
      case ORIGINS:
        return getOrigins();
      case CONNECTIONS:
        return getConnections();
      case CHECKINS:
        return getCheckins();
    }
    // Reached only by a constant with no case above; a null field makes the switch throw
    // NullPointerException before this line.
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case AIRPORTS:
        return isSetAirports();
      case ORIGINS:
        return isSetOrigins();
      case CONNECTIONS:
        return isSetConnections();
      case CHECKINS:
        return isSetCheckins();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TAirportData) {
      return this.equals((TAirportData)that);
    }
    return false;
  }

  public boolean equals(TAirportData that) {
    if (that == null) {
      return false;
    }
    // Collection equals applies, so the two code lists must match in order, while the maps compare
    // by entries regardless of order.
    if (this.isSetAirports() != that.isSetAirports() || (this.isSetAirports() && !this.airports.equals(that.airports))) {
      return false;
    }
    if (this.isSetOrigins() != that.isSetOrigins() || (this.isSetOrigins() && !this.origins.equals(that.origins))) {
      return false;
    }
    if (this.isSetConnections() != that.isSetConnections() || (this.isSetConnections() && !this.connections.equals(that.connections))) {
      return false;
    }
    if (this.isSetCheckins() != that.isSetCheckins() || (this.isSetCheckins() && !this.checkins.equals(that.checkins))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    // A HashMap's hash is the sum of its entry hashes, independent of iteration order, which keeps
    // it consistent with the order-free map equality.
    hash = 31 * hash + (isSetAirports() ? this.airports.hashCode() : 0);
    hash = 31 * hash + (isSetOrigins() ? this.origins.hashCode() : 0);
    hash = 31 * hash + (isSetConnections() ? this.connections.hashCode() : 0);
    hash = 31 * hash + (isSetCheckins() ? this.checkins.hashCode() : 0);
    return hash;
  }

  public int compareTo(TAirportData other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    // Fields are compared in id order; an unset collection sorts before a set one and the first
    // nonzero result is returned.
    lastComparison = Boolean.valueOf(isSetAirports()).compareTo(other.isSetAirports());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAirports()) {
      lastComparison = TBaseHelper.compareTo(this.airports, other.airports);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrigins()).compareTo(other.isSetOrigins());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrigins()) {
      lastComparison = TBaseHelper.compareTo(this.origins, other.origins);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConnections()).compareTo(other.isSetConnections());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConnections()) {
      lastComparison = TBaseHelper.compareTo(this.connections, other.connections);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCheckins()).compareTo(other.isSetCheckins());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheckins()) {
      lastComparison = TBaseHelper.compareTo(this.checkins, other.checkins);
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
    // Fields may arrive in any order; each case replaces its member with a new collection, so a
    // repeated id keeps only the last one.
    while (true) {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1:
          if (field.type == TType.MAP) {
            {
              TMap _map5 = iprot.readMapBegin();
              // Capacity is twice the declared count; for 100 entries that is 200, rounded up to
              // 256, which under the default 0.75 load factor holds 192 entries, so all 100 fit
              // without resizing.
              this.airports = new HashMap<String, TAirport>(2 * _map5.size);
              for (int _i6 = 0; _i6 < _map5.size; ++_i6) {
                String _key7;
                TAirport _val8;
                _key7 = iprot.readString();
                _val8 = new TAirport();
                // Each airport value is read by TAirport.read from the same protocol, right after
                // its key.
                _val8.read(iprot);
                // A key repeated on the wire overwrites the earlier entry, so the map can end up
                // smaller than the declared size.
                this.airports.put(_key7, _val8);
              }
              iprot.readMapEnd();
            }
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.LIST) {
            {
              TList _list9 = iprot.readListBegin();
              // Sized to the declared count so adding the elements never grows the backing array.
              this.origins = new ArrayList<String>(_list9.size);
              for (int _i10 = 0; _i10 < _list9.size; ++_i10) {
                String _elem11;
                _elem11 = iprot.readString();
                this.origins.add(_elem11);
              }
              iprot.readListEnd();
            }
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if (field.type == TType.MAP) {
            {
              TMap _map12 = iprot.readMapBegin();
              this.connections = new HashMap<String, List<String>>(2 * _map12.size);
              for (int _i13 = 0; _i13 < _map12.size; ++_i13) {
                String _key14;
                List<String> _val15;
                // Each map value is a whole nested list read with its own begin and end calls,
                // straight after its key.
                _key14 = iprot.readString();
                {
                  TList _list16 = iprot.readListBegin();
                  _val15 = new ArrayList<String>(_list16.size);
                  for (int _i17 = 0; _i17 < _list16.size; ++_i17) {
                    String _elem18;
                    _elem18 = iprot.readString();
                    _val15.add(_elem18);
                  }
                  iprot.readListEnd();
                }
                this.connections.put(_key14, _val15);
              }
              iprot.readMapEnd();
            }
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4:
          if (field.type == TType.LIST) {
            {
              TList _list19 = iprot.readListBegin();
              this.checkins = new ArrayList<String>(_list19.size);
              for (int _i20 = 0; _i20 < _list19.size; ++_i20) {
                String _elem21;
                _elem21 = iprot.readString();
                this.checkins.add(_elem21);
              }
              iprot.readListEnd();
            }
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.airports != null) {
      oprot.writeFieldBegin(AIRPORTS_FIELD_DESC);
      // The entry count is written before the entries and comes from size(), so the map must not
      // change while it is being written.
      oprot.writeMapBegin(new TMap(TType.STRING, TType.STRUCT, this.airports.size()));
      // HashMap iteration order decides the order of entries on the wire, so two equal instances
      // can produce different bytes.
      for (Map.Entry<String, TAirport> _entry22 : this.airports.entrySet()) {
        oprot.writeString(_entry22.getKey());
        // A null airport value throws NullPointerException here, so every value must be a
        // TAirport.
        _entry22.getValue().write(oprot);
      }
      oprot.writeMapEnd();
      oprot.writeFieldEnd();
    }
    if (this.origins != null) {
      oprot.writeFieldBegin(ORIGINS_FIELD_DESC);
      oprot.writeListBegin(new TList(TType.STRING, this.origins.size()));
      for (String _elem23 : this.origins) {
        oprot.writeString(_elem23);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if (this.connections != null) {
      oprot.writeFieldBegin(CONNECTIONS_FIELD_DESC);
      oprot.writeMapBegin(new TMap(TType.STRING, TType.LIST, this.connections.size()));
      for (Map.Entry<String, List<String>> _entry24 : this.connections.entrySet()) {
        oprot.writeString(_entry24.getKey());
        // Each inner list is prefixed by its own size, and reading it back depends on that count;
        // a null list throws NullPointerException at size().
        oprot.writeListBegin(new TList(TType.STRING, _entry24.getValue().size()));
        for (String _elem25 : _entry24.getValue()) {
          oprot.writeString(_elem25);
        }
        oprot.writeListEnd();
      }
      oprot.writeMapEnd();
      oprot.writeFieldEnd();
    }
    if (this.checkins != null) {
      oprot.writeFieldBegin(CHECKINS_FIELD_DESC);
      oprot.writeListBegin(new TList(TType.STRING, this.checkins.size()));
      for (String _elem26 : this.checkins) {
        oprot.writeString(_elem26);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    // The stop marker ends the field loop of the reader's read.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TAirportData(");
    // Map and list toString are used, so every TAirport's own toString appears inline and an unset
    // collection prints as "null".
    sb.append("airports:").append(this.airports);
    sb.append(", ");
    sb.append("origins:").append(this.origins);
    sb.append(", ");
    sb.append("connections:").append(this.connections);
    sb.append(", ");
    sb.append("checkins:").append(this.checkins);
    sb.append(")");
    return sb.toString();
  }
}
