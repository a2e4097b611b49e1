/*
 * Holds a seat grid (a list of seat rows, header strings, a cabin type and a string-to-string
 * metadata map) as an Apache Thrift struct and converts it to and from any Thrift protocol. A null
 * field means "unset": the set, unset and isSet methods all test or assign null, and read, write,
 * equals, compareTo and toString branch on that. Only rows is required, and validate enforces
 * this, so write fails before emitting anything when rows is null, and read fails after parsing a
 * stream that lacked it. Java serialization is routed through the same read and write methods
 * using the compact protocol, so both paths share one wire format.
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
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class TSeatGrid implements Serializable, Cloneable, TBase<TSeatGrid, TSeatGrid._Fields> {
   /**
    * Descriptors used by write: each pairs a field name with its Thrift type code and field id,
    * and the ids 1 to 4 must match the cases in read and in _Fields.findByThriftId.
    */
   private static final TStruct STRUCT_DESC = new TStruct("TSeatGrid");
   private static final TField ROWS_FIELD_DESC = new TField("rows", (byte)15, (short)1);
   private static final TField HEADER_FIELD_DESC = new TField("header", (byte)15, (short)2);
   private static final TField CABIN_TYPE_FIELD_DESC = new TField("cabinType", (byte)8, (short)3);
   private static final TField META_DATA_FIELD_DESC = new TField("metaData", (byte)13, (short)4);
   private List<TSeatRow> rows;
   private List<String> header;
   private TCabinType cabinType;
   private Map<String, String> metaData;
   /**
    * Per-field metadata, built once in the static initializer and exposed read-only.
    */
   public static final Map<TSeatGrid._Fields, FieldMetaData> metaDataMap;

   public TSeatGrid() {
   }

   public TSeatGrid(List<TSeatRow> rows, List<String> header, TCabinType cabinType, Map<String, String> metaData) {
      this();
      this.rows = rows;
      this.header = header;
      this.cabinType = cabinType;
      this.metaData = metaData;
   }

   /**
    * Copies each set field of other and leaves unset fields null. Rows are copied element by
    * element through the TSeatRow copy constructor, and the header list and metadata map get new
    * containers. Their String elements and the cabinType enum value are shared, which is harmless
    * because neither can be changed.
    */
   public TSeatGrid(TSeatGrid other) {
      if (other.isSetRows()) {
         List<TSeatRow> __this__rows = new ArrayList();
         Iterator rowIter = other.rows.iterator();

         while(rowIter.hasNext()) {
            TSeatRow other_element = (TSeatRow)rowIter.next();
            __this__rows.add(new TSeatRow(other_element));
         }

         this.rows = __this__rows;
      }

      if (other.isSetHeader()) {
         List<String> __this__header = new ArrayList();
         Iterator headerIter = other.header.iterator();

         while(headerIter.hasNext()) {
            String other_element = (String)headerIter.next();
            String elem = other_element;
            __this__header.add(elem);
         }

         this.header = __this__header;
      }

      if (other.isSetCabinType()) {
         this.cabinType = other.cabinType;
      }

      if (other.isSetMetaData()) {
         Map<String, String> __this__metaData = new HashMap();
         Iterator metaDataIter = other.metaData.entrySet().iterator();

         while(metaDataIter.hasNext()) {
            Entry<String, String> other_element = (Entry)metaDataIter.next();
            String other_element_key = (String)other_element.getKey();
            String other_element_value = (String)other_element.getValue();
            String __this__metaData_copy_key = other_element_key;
            String __this__metaData_copy_value = other_element_value;
            __this__metaData.put(__this__metaData_copy_key, __this__metaData_copy_value);
         }

         this.metaData = __this__metaData;
      }

   }

   /**
    * Gives an independent copy through the copy constructor, so later changes to this grid's lists
    * or map do not show in the copy.
    */
   public TSeatGrid deepCopy() {
      return new TSeatGrid(this);
   }

   /**
    * Returns every field to unset. rows becomes null, so validate and write will fail until rows
    * is set again.
    */
   public void clear() {
      this.rows = null;
      this.header = null;
      this.cabinType = null;
      this.metaData = null;
   }

   public int getRowsSize() {
      return this.rows == null ? 0 : this.rows.size();
   }

   /**
    * Unlike getRowsSize, which reports 0 for an unset list, this returns null rather than an empty
    * iterator, so callers must check isSetRows first.
    */
   public Iterator<TSeatRow> getRowsIterator() {
      return this.rows == null ? null : this.rows.iterator();
   }

   /**
    * Lazily creates the list, so adding to an unset grid makes rows set. For example, two calls on
    * a fresh grid leave getRowsSize at 2.
    */
   public void addToRows(TSeatRow elem) {
      if (this.rows == null) {
         this.rows = new ArrayList();
      }

      this.rows.add(elem);
   }

   /**
    * Returns the live list rather than a copy, so changes through it alter this struct.
    */
   public List<TSeatRow> getRows() {
      return this.rows;
   }

   public void setRows(List<TSeatRow> rows) {
      this.rows = rows;
   }

   public void unsetRows() {
      this.rows = null;
   }

   public boolean isSetRows() {
      return this.rows != null;
   }

   /**
    * Only false has an effect, clearing the field. Passing true cannot invent a list, so the field
    * stays as it was.
    */
   public void setRowsIsSet(boolean value) {
      if (!value) {
         this.rows = null;
      }

   }

   public int getHeaderSize() {
      return this.header == null ? 0 : this.header.size();
   }

   public Iterator<String> getHeaderIterator() {
      return this.header == null ? null : this.header.iterator();
   }

   /**
    * Creates the header list on first use, the same way addToRows does.
    */
   public void addToHeader(String elem) {
      if (this.header == null) {
         this.header = new ArrayList();
      }

      this.header.add(elem);
   }

   public List<String> getHeader() {
      return this.header;
   }

   public void setHeader(List<String> header) {
      this.header = header;
   }

   public void unsetHeader() {
      this.header = null;
   }

   public boolean isSetHeader() {
      return this.header != null;
   }

   /**
    * As with the other IsSet setters, true is ignored and false clears the field.
    */
   public void setHeaderIsSet(boolean value) {
      if (!value) {
         this.header = null;
      }

   }

   public TCabinType getCabinType() {
      return this.cabinType;
   }

   public void setCabinType(TCabinType cabinType) {
      this.cabinType = cabinType;
   }

   public void unsetCabinType() {
      this.cabinType = null;
   }

   public boolean isSetCabinType() {
      return this.cabinType != null;
   }

   /**
    * Presence of the enum is only its non-nullness, so true changes nothing here.
    */
   public void setCabinTypeIsSet(boolean value) {
      if (!value) {
         this.cabinType = null;
      }

   }

   public int getMetaDataSize() {
      return this.metaData == null ? 0 : this.metaData.size();
   }

   /**
    * Creates a HashMap on first use. A repeated key replaces the earlier value, so the map size
    * stays unchanged.
    */
   public void putToMetaData(String key, String val) {
      if (this.metaData == null) {
         this.metaData = new HashMap();
      }

      this.metaData.put(key, val);
   }

   public Map<String, String> getMetaData() {
      return this.metaData;
   }

   public void setMetaData(Map<String, String> metaData) {
      this.metaData = metaData;
   }

   public void unsetMetaData() {
      this.metaData = null;
   }

   public boolean isSetMetaData() {
      return this.metaData != null;
   }

   /**
    * false discards the whole map, and true is ignored.
    */
   public void setMetaDataIsSet(boolean value) {
      if (!value) {
         this.metaData = null;
      }

   }

   /**
    * Generic setter used through the TBase interface: null unsets the field, and anything else is
    * cast to the field's type. A List or Map cast does not check element types, while a value that
    * is not a TCabinType throws ClassCastException at the cast.
    */
   public void setFieldValue(TSeatGrid._Fields field, Object value) {
      switch(field) {
      case ROWS:
         if (value == null) {
            this.unsetRows();
         } else {
            this.setRows((List)value);
         }
         break;
      case HEADER:
         if (value == null) {
            this.unsetHeader();
         } else {
            this.setHeader((List)value);
         }
         break;
      case CABIN_TYPE:
         if (value == null) {
            this.unsetCabinType();
         } else {
            this.setCabinType((TCabinType)value);
         }
         break;
      case META_DATA:
         if (value == null) {
            this.unsetMetaData();
         } else {
            this.setMetaData((Map)value);
         }
      }

   }

   /**
    * Returns the field's current value, or null when unset. A null field argument makes the switch
    * throw NullPointerException, unlike isSet, which checks for null itself.
    */
   public Object getFieldValue(TSeatGrid._Fields field) {
      switch(field) {
      case ROWS:
         return this.getRows();
      case HEADER:
         return this.getHeader();
      case CABIN_TYPE:
         return this.getCabinType();
      case META_DATA:
         return this.getMetaData();
      default:
         throw new IllegalStateException();
      }
   }

   /**
    * Rejects a null field with IllegalArgumentException before the switch would fail on it.
    */
   public boolean isSet(TSeatGrid._Fields field) {
      if (field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         case ROWS:
            return this.isSetRows();
         case HEADER:
            return this.isSetHeader();
         case CABIN_TYPE:
            return this.isSetCabinType();
         case META_DATA:
            return this.isSetMetaData();
         default:
            throw new IllegalStateException();
         }
      }
   }

   public boolean equals(Object that) {
      if (that == null) {
         return false;
      } else {
         return that instanceof TSeatGrid ? this.equals((TSeatGrid)that) : false;
      }
   }

   /**
    * Compares field by field in id order. An unset field equals only an unset field, so a grid
    * with an empty header list is not equal to one with no header. Set fields are compared with
    * the equals of the list, map or enum.
    */
   public boolean equals(TSeatGrid that) {
      if (that == null) {
         return false;
      } else {
         boolean this_present_rows = this.isSetRows();
         boolean that_present_rows = that.isSetRows();
         if (this_present_rows || that_present_rows) {
            if (!this_present_rows || !that_present_rows) {
               return false;
            }

            if (!this.rows.equals(that.rows)) {
               return false;
            }
         }

         boolean this_present_header = this.isSetHeader();
         boolean that_present_header = that.isSetHeader();
         if (this_present_header || that_present_header) {
            if (!this_present_header || !that_present_header) {
               return false;
            }

            if (!this.header.equals(that.header)) {
               return false;
            }
         }

         boolean this_present_cabinType = this.isSetCabinType();
         boolean that_present_cabinType = that.isSetCabinType();
         if (this_present_cabinType || that_present_cabinType) {
            if (!this_present_cabinType || !that_present_cabinType) {
               return false;
            }

            if (!this.cabinType.equals(that.cabinType)) {
               return false;
            }
         }

         boolean this_present_metaData = this.isSetMetaData();
         boolean that_present_metaData = that.isSetMetaData();
         if (this_present_metaData || that_present_metaData) {
            if (!this_present_metaData || !that_present_metaData) {
               return false;
            }

            if (!this.metaData.equals(that.metaData)) {
               return false;
            }
         }

         return true;
      }
   }

   public int hashCode() {
      int hashCode = 0;
      return hashCode;
   }

   /**
    * Orders field by field in id order, first by presence and then by value. Since Boolean false
    * sorts before true, a grid with header unset sorts before one with header set, whatever their
    * rows. Values are compared only when both sides have the field, through TBaseHelper.compareTo,
    * and the first non-zero result decides.
    */
   public int compareTo(TSeatGrid other) {
      // Different concrete classes are ordered by class name, so the field comparisons below only
      // ever see instances of the same class.
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetRows()).compareTo(other.isSetRows());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetRows()) {
               lastComparison = TBaseHelper.compareTo(this.rows, other.rows);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetHeader()).compareTo(other.isSetHeader());
            if (lastComparison != 0) {
               return lastComparison;
            } else {
               if (this.isSetHeader()) {
                  lastComparison = TBaseHelper.compareTo(this.header, other.header);
                  if (lastComparison != 0) {
                     return lastComparison;
                  }
               }

               lastComparison = Boolean.valueOf(this.isSetCabinType()).compareTo(other.isSetCabinType());
               if (lastComparison != 0) {
                  return lastComparison;
               } else {
                  if (this.isSetCabinType()) {
                     lastComparison = TBaseHelper.compareTo(this.cabinType, other.cabinType);
                     if (lastComparison != 0) {
                        return lastComparison;
                     }
                  }

                  lastComparison = Boolean.valueOf(this.isSetMetaData()).compareTo(other.isSetMetaData());
                  if (lastComparison != 0) {
                     return lastComparison;
                  } else {
                     if (this.isSetMetaData()) {
                        lastComparison = TBaseHelper.compareTo(this.metaData, other.metaData);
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

   public TSeatGrid._Fields fieldForId(int fieldId) {
      return TSeatGrid._Fields.findByThriftId(fieldId);
   }

   /**
    * Reads fields until the stop marker (type 0), in whatever order the stream gives them. Ids
    * outside 1 to 4, and known ids whose wire type does not match the expected list, i32 or map
    * code, are skipped rather than rejected. Fields are assigned as they are read and are not
    * cleared first, so a field missing from the stream keeps any value this object already had.
    */
   public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while(true) {
         field = iprot.readFieldBegin();
         if (field.type == 0) {
            iprot.readStructEnd();
            // Validation runs only after the whole struct is consumed, so a stream without rows
            // throws TProtocolException with the other fields already filled in.
            this.validate();
            return;
         }

         TList _list3;
         TSeatRow _elem6;
         int _i8;
         switch(field.id) {
         case 1:
            if (field.type == 15) {
               _list3 = iprot.readListBegin();
               // The list is presized from the count in the list header, and each element is a new
               // TSeatRow that parses itself from the same protocol.
               this.rows = new ArrayList(_list3.size);

               for(_i8 = 0; _i8 < _list3.size; ++_i8) {
                  _elem6 = new TSeatRow();
                  _elem6.read(iprot);
                  this.rows.add(_elem6);
               }

               iprot.readListEnd();
            } else {
               TProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 2:
            if (field.type == 15) {
               _list3 = iprot.readListBegin();
               this.header = new ArrayList(_list3.size);

               for(_i8 = 0; _i8 < _list3.size; ++_i8) {
                  String _elem7 = iprot.readString();
                  this.header.add(_elem7);
               }

               iprot.readListEnd();
            } else {
               TProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 3:
            if (field.type == 8) {
               // The i32 is mapped through TCabinType.findByValue, and whatever it returns is
               // stored as cabinType.
               this.cabinType = TCabinType.findByValue(iprot.readI32());
            } else {
               TProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 4:
            if (field.type != 13) {
               TProtocolUtil.skip(iprot, field.type);
               break;
            }

            TMap _map1 = iprot.readMapBegin();
            // Capacity is twice the entry count, leaving room under HashMap's default load factor.
            // For example, 5 entries give capacity 10, whose resize threshold is 7.5, so all 5 fit
            // without rehashing.
            this.metaData = new HashMap(2 * _map1.size);

            for(int _i5 = 0; _i5 < _map1.size; ++_i5) {
               String _key2 = iprot.readString();
               String _val3 = iprot.readString();
               this.metaData.put(_key2, _val3);
            }

            iprot.readMapEnd();
            break;
         default:
            TProtocolUtil.skip(iprot, field.type);
         }

         iprot.readFieldEnd();
      }
   }

   /**
    * Validates first, so an unset rows throws before any bytes are written. Set fields are then
    * written in id order and unset ones are omitted, which read treats as absent.
    */
   public void write(TProtocol oprot) throws TException {
      this.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if (this.rows != null) {
         oprot.writeFieldBegin(ROWS_FIELD_DESC);
         // The list header carries the element type (struct, code 12) and the count, and each
         // TSeatRow then writes itself.
         oprot.writeListBegin(new TList((byte)12, this.rows.size()));
         Iterator rowIter = this.rows.iterator();

         while(rowIter.hasNext()) {
            TSeatRow _iter9 = (TSeatRow)rowIter.next();
            _iter9.write(oprot);
         }

         oprot.writeListEnd();
         oprot.writeFieldEnd();
      }

      String _iter10;
      Iterator iter;
      if (this.header != null) {
         oprot.writeFieldBegin(HEADER_FIELD_DESC);
         // Header elements are written as strings (code 11), matching the readString loop in read.
         oprot.writeListBegin(new TList((byte)11, this.header.size()));
         iter = this.header.iterator();

         while(iter.hasNext()) {
            _iter10 = (String)iter.next();
            oprot.writeString(_iter10);
         }

         oprot.writeListEnd();
         oprot.writeFieldEnd();
      }

      if (this.cabinType != null) {
         oprot.writeFieldBegin(CABIN_TYPE_FIELD_DESC);
         // The enum is sent as its integer value, which read turns back into an enum with
         // findByValue.
         oprot.writeI32(this.cabinType.getValue());
         oprot.writeFieldEnd();
      }

      if (this.metaData != null) {
         oprot.writeFieldBegin(META_DATA_FIELD_DESC);
         // Both key and value are declared as strings (code 11). Entries come out in HashMap
         // iteration order, so the byte order of this field can differ between equal maps.
         oprot.writeMapBegin(new TMap((byte)11, (byte)11, this.metaData.size()));
         iter = this.metaData.entrySet().iterator();

         while(iter.hasNext()) {
            Entry<String, String> _iter11 = (Entry)iter.next();
            _iter10 = (String)_iter11.getKey();
            String _iter12 = (String)_iter11.getValue();
            oprot.writeString(_iter10);
            oprot.writeString(_iter12);
         }

         oprot.writeMapEnd();
         oprot.writeFieldEnd();
      }

      // The stop marker ends the field list, and read relies on it to leave its loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
   }

   /**
    * Prints every field in id order and shows an unset one as null. validate embeds this text in
    * its error message.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("TSeatGrid(");
      sb.append("rows:");
      if (this.rows == null) {
         sb.append("null");
      } else {
         sb.append(this.rows);
      }

      sb.append(", ");
      sb.append("header:");
      if (this.header == null) {
         sb.append("null");
      } else {
         sb.append(this.header);
      }

      sb.append(", ");
      sb.append("cabinType:");
      if (this.cabinType == null) {
         sb.append("null");
      } else {
         sb.append(this.cabinType);
      }

      sb.append(", ");
      sb.append("metaData:");
      if (this.metaData == null) {
         sb.append("null");
      } else {
         sb.append(this.metaData);
      }

      sb.append(")");
      return sb.toString();
   }

   /**
    * Only rows is checked, which matches the static metadata, where rows alone carries requirement
    * code 1 and the other fields carry code 3.
    */
   public void validate() throws TException {
      if (!this.isSetRows()) {
         throw new TProtocolException("Required field 'rows' is unset! Struct:" + this.toString());
      }
   }

   /**
    * Java serialization hook. It writes the struct through the compact protocol and wraps a
    * TException in an IOException, so a grid without rows cannot be serialized.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * Java serialization hook that restores the fields with read over the compact protocol. The
    * same required-rows check applies here, and any TException surfaces as an IOException.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         this.read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   static {
      // Builds the field metadata in an EnumMap keyed by _Fields, wraps it as unmodifiable, and
      // registers it with FieldMetaData under this class so Thrift utilities can look it up by
      // class.
      Map<TSeatGrid._Fields, FieldMetaData> tmpMap = new EnumMap(TSeatGrid._Fields.class);
      tmpMap.put(TSeatGrid._Fields.ROWS, new FieldMetaData("rows", (byte)1, new ListMetaData((byte)15, new StructMetaData((byte)12, TSeatRow.class))));
      tmpMap.put(TSeatGrid._Fields.HEADER, new FieldMetaData("header", (byte)3, new ListMetaData((byte)15, new FieldValueMetaData((byte)11))));
      tmpMap.put(TSeatGrid._Fields.CABIN_TYPE, new FieldMetaData("cabinType", (byte)3, new EnumMetaData((byte)16, TCabinType.class)));
      tmpMap.put(TSeatGrid._Fields.META_DATA, new FieldMetaData("metaData", (byte)3, new MapMetaData((byte)13, new FieldValueMetaData((byte)11), new FieldValueMetaData((byte)11))));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(TSeatGrid.class, metaDataMap);
   }

   /**
    * Maps each field to its Thrift id and name. Ids serve binary lookups such as fieldForId, and
    * names serve findByName.
    */
   public static enum _Fields implements TFieldIdEnum {
      ROWS((short)1, "rows"),
      HEADER((short)2, "header"),
      CABIN_TYPE((short)3, "cabinType"),
      META_DATA((short)4, "metaData");

      /**
       * Filled by the enum's static block, which runs after all constants exist. findByName
       * returns null for any name not listed.
       */
      private static final Map<String, TSeatGrid._Fields> byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      /**
       * Returns null for an unknown id, and read relies on the same ids to choose its cases.
       */
      public static TSeatGrid._Fields findByThriftId(int fieldId) {
         switch(fieldId) {
         case 1:
            return ROWS;
         case 2:
            return HEADER;
         case 3:
            return CABIN_TYPE;
         case 4:
            return META_DATA;
         default:
            return null;
         }
      }

      /**
       * Strict form of findByThriftId. For example, id 5 throws IllegalArgumentException with the
       * message "Field 5 doesn't exist!".
       */
      public static TSeatGrid._Fields findByThriftIdOrThrow(int fieldId) {
         TSeatGrid._Fields fields = findByThriftId(fieldId);
         if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
         } else {
            return fields;
         }
      }

      public static TSeatGrid._Fields findByName(String name) {
         return (TSeatGrid._Fields)byName.get(name);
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
         // Indexes every constant by its field name, so findByName("cabinType") returns
         // CABIN_TYPE.
         Iterator fieldIter = EnumSet.allOf(TSeatGrid._Fields.class).iterator();

         while(fieldIter.hasNext()) {
            TSeatGrid._Fields field = (TSeatGrid._Fields)fieldIter.next();
            byName.put(field.getFieldName(), field);
         }

      }
   }
}
