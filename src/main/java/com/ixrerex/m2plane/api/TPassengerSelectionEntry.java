/*
 * Holds one passenger's entry as a Thrift struct of five optional fields: a selection, a check-in
 * status, a seat, a list of key-value addons and a list of ancillaries. A field counts as present
 * only while its reference is non-null, and the isSet, unset and setXIsSet methods, equals,
 * compareTo, write and toString all rely on that same null check. read and write move the fields
 * over any TProtocol by numeric ids 1 to 5. Java serialization is routed through those same two
 * methods using the compact protocol. A static block builds the field metadata map keyed by the
 * nested _Fields enum.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import com.ixrerex.common.api.TKeyValue;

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

/**
 * The field ids in the descriptors below must match the case labels in read and the ids in
 * _Fields; changing one without the others breaks decoding of data already written.
 */
public class TPassengerSelectionEntry implements Serializable, Cloneable, TBase<TPassengerSelectionEntry, TPassengerSelectionEntry._Fields> {
   private static final TStruct STRUCT_DESC = new TStruct("TPassengerSelectionEntry");
   /**
    * The type byte in each descriptor is the wire type written before the value: 12 for a nested
    * struct, 8 for the 32-bit int carrying the enum's value, and 15 for a list.
    */
   private static final TField SELECTION_FIELD_DESC = new TField("selection", (byte)12, (short)1);
   private static final TField STATUS_FIELD_DESC = new TField("status", (byte)8, (short)2);
   private static final TField SEAT_FIELD_DESC = new TField("seat", (byte)12, (short)3);
   private static final TField ADDONS_FIELD_DESC = new TField("addons", (byte)15, (short)4);
   private static final TField ANCILLARIES_FIELD_DESC = new TField("ancillaries", (byte)15, (short)5);
   /**
    * There is no separate presence bit vector, so assigning null to any of these fields is the
    * same as unsetting it.
    */
   private TPassengerSelection selection;
   private TPassengerCheckInStatus status;
   private TSeat seat;
   private List<TKeyValue> addons;
   private List<TAncillaryInfo> ancillaries;
   /**
    * Unmodifiable once the static block fills it, and iterated in _Fields declaration order
    * because it is backed by an EnumMap.
    */
   public static final Map<_Fields, FieldMetaData> metaDataMap;

   public TPassengerSelectionEntry() {
   }

   /**
    * Stores the given references as they are, lists included, so later changes to the caller's
    * lists show up in this entry and in what write emits.
    */
   public TPassengerSelectionEntry(TPassengerSelection selection, TPassengerCheckInStatus status, TSeat seat, List<TKeyValue> addons, List<TAncillaryInfo> ancillaries) {
      this();
      this.selection = selection;
      this.status = status;
      this.seat = seat;
      this.addons = addons;
      this.ancillaries = ancillaries;
   }

   /**
    * The selection and seat are rebuilt with their own copy constructors, and status is shared
    * because it is an enum constant. Each list is replaced by a new ArrayList holding a copy of
    * every element, in the same order. Fields unset in the source stay null here, so isSet results
    * match the source.
    */
   public TPassengerSelectionEntry(TPassengerSelectionEntry other) {
      if (other.isSetSelection()) {
         this.selection = new TPassengerSelection(other.selection);
      }

      if (other.isSetStatus()) {
         this.status = other.status;
      }

      if (other.isSetSeat()) {
         this.seat = new TSeat(other.seat);
      }

      if (other.isSetAddons()) {
         ArrayList copiedAddons = new ArrayList();
         Iterator iterator = other.addons.iterator();

         while(iterator.hasNext()) {
            TKeyValue other_element = (TKeyValue)iterator.next();
            copiedAddons.add(new TKeyValue(other_element));
         }

         this.addons = copiedAddons;
      }

      if (other.isSetAncillaries()) {
         ArrayList copiedAncillaries = new ArrayList();
         Iterator iterator = other.ancillaries.iterator();

         while(iterator.hasNext()) {
            TAncillaryInfo other_element = (TAncillaryInfo)iterator.next();
            copiedAncillaries.add(new TAncillaryInfo(other_element));
         }

         this.ancillaries = copiedAncillaries;
      }

   }

   /**
    * Delegates to the copy constructor, so the result shares neither list object with this entry.
    */
   public TPassengerSelectionEntry deepCopy() {
      return new TPassengerSelectionEntry(this);
   }

   /**
    * Returns all five fields to unset; nothing takes a default value, because no field here has
    * one.
    */
   public void clear() {
      this.selection = null;
      this.status = null;
      this.seat = null;
      this.addons = null;
      this.ancillaries = null;
   }

   public TPassengerSelection getSelection() {
      return this.selection;
   }

   public void setSelection(TPassengerSelection selection) {
      this.selection = selection;
   }

   public void unsetSelection() {
      this.selection = null;
   }

   public boolean isSetSelection() {
      return this.selection != null;
   }

   /**
    * Passing true does nothing, since a field only becomes set by assigning it a value; passing
    * false clears it.
    */
   public void setSelectionIsSet(boolean value) {
      if (!value) {
         this.selection = null;
      }

   }

   public TPassengerCheckInStatus getStatus() {
      return this.status;
   }

   public void setStatus(TPassengerCheckInStatus status) {
      this.status = status;
   }

   public void unsetStatus() {
      this.status = null;
   }

   public boolean isSetStatus() {
      return this.status != null;
   }

   public void setStatusIsSet(boolean value) {
      if (!value) {
         this.status = null;
      }

   }

   public TSeat getSeat() {
      return this.seat;
   }

   public void setSeat(TSeat seat) {
      this.seat = seat;
   }

   public void unsetSeat() {
      this.seat = null;
   }

   public boolean isSetSeat() {
      return this.seat != null;
   }

   public void setSeatIsSet(boolean value) {
      if (!value) {
         this.seat = null;
      }

   }

   /**
    * Returns 0 both for an unset list and for an empty one, so only isSetAddons tells the two
    * apart.
    */
   public int getAddonsSize() {
      return this.addons == null ? 0 : this.addons.size();
   }

   /**
    * Unlike the size, this returns null rather than an empty iterator when the list is unset, so
    * callers must check before iterating.
    */
   public Iterator<TKeyValue> getAddonsIterator() {
      return this.addons == null ? null : this.addons.iterator();
   }

   /**
    * Creates the list on the first add, which also marks the field as set.
    */
   public void addToAddons(TKeyValue elem) {
      if (this.addons == null) {
         this.addons = new ArrayList();
      }

      this.addons.add(elem);
   }

   public List<TKeyValue> getAddons() {
      return this.addons;
   }

   public void setAddons(List<TKeyValue> addons) {
      this.addons = addons;
   }

   public void unsetAddons() {
      this.addons = null;
   }

   public boolean isSetAddons() {
      return this.addons != null;
   }

   public void setAddonsIsSet(boolean value) {
      if (!value) {
         this.addons = null;
      }

   }

   public int getAncillariesSize() {
      return this.ancillaries == null ? 0 : this.ancillaries.size();
   }

   public Iterator<TAncillaryInfo> getAncillariesIterator() {
      return this.ancillaries == null ? null : this.ancillaries.iterator();
   }

   /**
    * Same lazy creation as addToAddons: the first element makes ancillaries count as set.
    */
   public void addToAncillaries(TAncillaryInfo elem) {
      if (this.ancillaries == null) {
         this.ancillaries = new ArrayList();
      }

      this.ancillaries.add(elem);
   }

   public List<TAncillaryInfo> getAncillaries() {
      return this.ancillaries;
   }

   public void setAncillaries(List<TAncillaryInfo> ancillaries) {
      this.ancillaries = ancillaries;
   }

   public void unsetAncillaries() {
      this.ancillaries = null;
   }

   public boolean isSetAncillaries() {
      return this.ancillaries != null;
   }

   public void setAncillariesIsSet(boolean value) {
      if (!value) {
         this.ancillaries = null;
      }

   }

   /**
    * A null value routes to the matching unset method; otherwise the value is cast to the field's
    * type, so an object of the wrong type throws ClassCastException. The list casts are unchecked,
    * so a list with the wrong element type is stored without complaint and only fails once its
    * elements are used.
    */
   public void setFieldValue(_Fields field, Object value) {
      switch(field) {
      case SELECTION:
         if (value == null) {
            this.unsetSelection();
         } else {
            this.setSelection((TPassengerSelection)value);
         }
         break;
      case STATUS:
         if (value == null) {
            this.unsetStatus();
         } else {
            this.setStatus((TPassengerCheckInStatus)value);
         }
         break;
      case SEAT:
         if (value == null) {
            this.unsetSeat();
         } else {
            this.setSeat((TSeat)value);
         }
         break;
      case ADDONS:
         if (value == null) {
            this.unsetAddons();
         } else {
            this.setAddons((List)value);
         }
         break;
      case ANCILLARIES:
         if (value == null) {
            this.unsetAncillaries();
         } else {
            this.setAncillaries((List)value);
         }
      }

   }

   /**
    * Returns null for unset fields. A null field throws NullPointerException from the switch
    * itself, before any branch is taken.
    */
   public Object getFieldValue(_Fields field) {
      switch(field) {
      case SELECTION:
         return this.getSelection();
      case STATUS:
         return this.getStatus();
      case SEAT:
         return this.getSeat();
      case ADDONS:
         return this.getAddons();
      case ANCILLARIES:
         return this.getAncillaries();
      default:
         throw new IllegalStateException();
      }
   }

   /**
    * A null field is rejected explicitly with IllegalArgumentException before the switch.
    */
   public boolean isSet(_Fields field) {
      if (field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         case SELECTION:
            return this.isSetSelection();
         case STATUS:
            return this.isSetStatus();
         case SEAT:
            return this.isSetSeat();
         case ADDONS:
            return this.isSetAddons();
         case ANCILLARIES:
            return this.isSetAncillaries();
         default:
            throw new IllegalStateException();
         }
      }
   }

   /**
    * Accepts any TPassengerSelectionEntry, subclasses included, and delegates to the typed
    * overload.
    */
   public boolean equals(Object that) {
      if (that == null) {
         return false;
      } else {
         return that instanceof TPassengerSelectionEntry ? this.equals((TPassengerSelectionEntry)that) : false;
      }
   }

   /**
    * Compares field by field in id order. Two unset fields are equal, one set and one unset are
    * unequal, and two set fields are compared with their own equals. Lists use List.equals, so the
    * same elements in a different order make the entries unequal. Example: an entry with only
    * status set differs from one with status plus an empty addons list, because an empty list
    * still counts as set.
    */
   public boolean equals(TPassengerSelectionEntry that) {
      if (that == null) {
         return false;
      } else {
         boolean this_present_selection = this.isSetSelection();
         boolean that_present_selection = that.isSetSelection();
         if (this_present_selection || that_present_selection) {
            if (!this_present_selection || !that_present_selection) {
               return false;
            }

            if (!this.selection.equals(that.selection)) {
               return false;
            }
         }

         boolean this_present_status = this.isSetStatus();
         boolean that_present_status = that.isSetStatus();
         if (this_present_status || that_present_status) {
            if (!this_present_status || !that_present_status) {
               return false;
            }

            if (!this.status.equals(that.status)) {
               return false;
            }
         }

         boolean this_present_seat = this.isSetSeat();
         boolean that_present_seat = that.isSetSeat();
         if (this_present_seat || that_present_seat) {
            if (!this_present_seat || !that_present_seat) {
               return false;
            }

            if (!this.seat.equals(that.seat)) {
               return false;
            }
         }

         boolean this_present_addons = this.isSetAddons();
         boolean that_present_addons = that.isSetAddons();
         if (this_present_addons || that_present_addons) {
            if (!this_present_addons || !that_present_addons) {
               return false;
            }

            if (!this.addons.equals(that.addons)) {
               return false;
            }
         }

         boolean this_present_ancillaries = this.isSetAncillaries();
         boolean that_present_ancillaries = that.isSetAncillaries();
         if (this_present_ancillaries || that_present_ancillaries) {
            if (!this_present_ancillaries || !that_present_ancillaries) {
               return false;
            }

            if (!this.ancillaries.equals(that.ancillaries)) {
               return false;
            }
         }

         return true;
      }
   }

   public int hashCode() {
      return 0;
   }

   /**
    * Orders first by class name when the classes differ, then field by field in id order. For each
    * field, presence is compared as a Boolean, so an unset field sorts before a set one: this
    * unset and other set gives false.compareTo(true), which is -1. Values are compared through
    * TBaseHelper only when both sides are set, and the first nonzero result is returned. A null
    * other throws NullPointerException at getClass.
    */
   public int compareTo(TPassengerSelectionEntry other) {
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetSelection()).compareTo(Boolean.valueOf(other.isSetSelection()));
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetSelection()) {
               lastComparison = TBaseHelper.compareTo(this.selection, other.selection);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetStatus()).compareTo(Boolean.valueOf(other.isSetStatus()));
            if (lastComparison != 0) {
               return lastComparison;
            } else {
               if (this.isSetStatus()) {
                  lastComparison = TBaseHelper.compareTo(this.status, other.status);
                  if (lastComparison != 0) {
                     return lastComparison;
                  }
               }

               lastComparison = Boolean.valueOf(this.isSetSeat()).compareTo(Boolean.valueOf(other.isSetSeat()));
               if (lastComparison != 0) {
                  return lastComparison;
               } else {
                  if (this.isSetSeat()) {
                     lastComparison = TBaseHelper.compareTo(this.seat, other.seat);
                     if (lastComparison != 0) {
                        return lastComparison;
                     }
                  }

                  lastComparison = Boolean.valueOf(this.isSetAddons()).compareTo(Boolean.valueOf(other.isSetAddons()));
                  if (lastComparison != 0) {
                     return lastComparison;
                  } else {
                     if (this.isSetAddons()) {
                        lastComparison = TBaseHelper.compareTo(this.addons, other.addons);
                        if (lastComparison != 0) {
                           return lastComparison;
                        }
                     }

                     lastComparison = Boolean.valueOf(this.isSetAncillaries()).compareTo(Boolean.valueOf(other.isSetAncillaries()));
                     if (lastComparison != 0) {
                        return lastComparison;
                     } else {
                        if (this.isSetAncillaries()) {
                           lastComparison = TBaseHelper.compareTo(this.ancillaries, other.ancillaries);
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

   public _Fields fieldForId(int fieldId) {
      return _Fields.findByThriftId(fieldId);
   }

   /**
    * Reads fields until the protocol returns type 0, the stop marker that write emits through
    * writeFieldStop. Fields are matched by id. An id outside 1 to 5, or a field whose wire type
    * differs from the expected one, is skipped rather than rejected, so data carrying extra or
    * retyped fields still decodes. Fields missing from the input are not cleared, so reading into
    * a used instance keeps their earlier values unless clear is called first.
    */
   public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while((field = iprot.readFieldBegin()).type != 0) {
         TList list;
         switch(field.id) {
         case 1:
            if (field.type == 12) {
               this.selection = new TPassengerSelection();
               this.selection.read(iprot);
            } else {
               TProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 2:
            if (field.type == 8) {
               this.status = TPassengerCheckInStatus.findByValue(iprot.readI32());
            } else {
               TProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 3:
            if (field.type == 12) {
               this.seat = new TSeat();
               this.seat.read(iprot);
            } else {
               TProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 4:
            if (field.type == 15) {
               list = iprot.readListBegin();
               // Presizes the list from the count in the list header and then reads exactly that
               // many struct elements. A list that was already set is replaced, not appended to.
               this.addons = new ArrayList(list.size);

               for(int i = 0; i < list.size; ++i) {
                  TKeyValue element = new TKeyValue();
                  element.read(iprot);
                  this.addons.add(element);
               }

               iprot.readListEnd();
            } else {
               TProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 5:
            if (field.type == 15) {
               list = iprot.readListBegin();
               this.ancillaries = new ArrayList(list.size);

               for(int i = 0; i < list.size; ++i) {
                  TAncillaryInfo element = new TAncillaryInfo();
                  element.read(iprot);
                  this.ancillaries.add(element);
               }

               iprot.readListEnd();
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
      // Runs only after the whole struct, including its stop marker, has been consumed from the
      // protocol.
      this.validate();
   }

   public void write(TProtocol oprot) throws TException {
      // Runs before anything is written, so an entry that validation rejects leaves no partial
      // struct on the wire.
      this.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      // Unset fields are left off the wire entirely, and set fields go out in id order, each
      // framed by writeFieldBegin and writeFieldEnd.
      if (this.selection != null) {
         oprot.writeFieldBegin(SELECTION_FIELD_DESC);
         this.selection.write(oprot);
         oprot.writeFieldEnd();
      }

      if (this.status != null) {
         oprot.writeFieldBegin(STATUS_FIELD_DESC);
         // Status travels as its integer value, not its name, so renaming an enum constant keeps
         // the wire format while changing its number does not.
         oprot.writeI32(this.status.getValue());
         oprot.writeFieldEnd();
      }

      if (this.seat != null) {
         oprot.writeFieldBegin(SEAT_FIELD_DESC);
         this.seat.write(oprot);
         oprot.writeFieldEnd();
      }

      Iterator iterator;
      if (this.addons != null) {
         oprot.writeFieldBegin(ADDONS_FIELD_DESC);
         // The header carries element type 12 and the size taken at this point, and the loop below
         // writes every element, so the declared count and the elements written must agree.
         oprot.writeListBegin(new TList((byte)12, this.addons.size()));
         iterator = this.addons.iterator();

         while(iterator.hasNext()) {
            TKeyValue element = (TKeyValue)iterator.next();
            element.write(oprot);
         }

         oprot.writeListEnd();
         oprot.writeFieldEnd();
      }

      if (this.ancillaries != null) {
         oprot.writeFieldBegin(ANCILLARIES_FIELD_DESC);
         oprot.writeListBegin(new TList((byte)12, this.ancillaries.size()));
         iterator = this.ancillaries.iterator();

         while(iterator.hasNext()) {
            TAncillaryInfo element = (TAncillaryInfo)iterator.next();
            element.write(oprot);
         }

         oprot.writeListEnd();
         oprot.writeFieldEnd();
      }

      // The stop marker ends the struct; read relies on it to leave its field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
   }

   /**
    * Prints every field in id order, showing null for unset ones and relying on each nested type's
    * and list's toString for the values.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("TPassengerSelectionEntry(");
      sb.append("selection:");
      if (this.selection == null) {
         sb.append("null");
      } else {
         sb.append(this.selection);
      }

      sb.append(", ");
      sb.append("status:");
      if (this.status == null) {
         sb.append("null");
      } else {
         sb.append(this.status);
      }

      sb.append(", ");
      sb.append("seat:");
      if (this.seat == null) {
         sb.append("null");
      } else {
         sb.append(this.seat);
      }

      sb.append(", ");
      sb.append("addons:");
      if (this.addons == null) {
         sb.append("null");
      } else {
         sb.append(this.addons);
      }

      sb.append(", ");
      sb.append("ancillaries:");
      if (this.ancillaries == null) {
         sb.append("null");
      } else {
         sb.append(this.ancillaries);
      }

      sb.append(")");
      return sb.toString();
   }

   public void validate() throws TException {
   }

   /**
    * Replaces default field serialization: the struct is encoded with the compact protocol
    * straight into the object stream. A TException is wrapped in IOException so it fits the
    * serialization signature. readObject must decode with the same protocol.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * Mirrors writeObject. No constructor of this class runs during deserialization, so fields
    * start null and only those present in the stream become set.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         this.read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   static {
      // Every field gets the same requirement byte 3 and a value descriptor: the structs by class,
      // status as an enum, and the two lists as lists of structs.
      Map tmpMap = new EnumMap(_Fields.class);
      tmpMap.put(TPassengerSelectionEntry._Fields.SELECTION, new FieldMetaData("selection", (byte)3, new StructMetaData((byte)12, TPassengerSelection.class)));
      tmpMap.put(TPassengerSelectionEntry._Fields.STATUS, new FieldMetaData("status", (byte)3, new EnumMetaData((byte)16, TPassengerCheckInStatus.class)));
      tmpMap.put(TPassengerSelectionEntry._Fields.SEAT, new FieldMetaData("seat", (byte)3, new StructMetaData((byte)12, TSeat.class)));
      tmpMap.put(TPassengerSelectionEntry._Fields.ADDONS, new FieldMetaData("addons", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, TKeyValue.class))));
      tmpMap.put(TPassengerSelectionEntry._Fields.ANCILLARIES, new FieldMetaData("ancillaries", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, TAncillaryInfo.class))));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      // Registers the map with Thrift's FieldMetaData under this class, so metadata lookups by
      // class find this struct.
      FieldMetaData.addStructMetaDataMap(TPassengerSelectionEntry.class, metaDataMap);
   }

   /**
    * Maps between field ids, field names and constants. read matches the numeric ids directly,
    * while fieldForId and findByName serve generic callers.
    */
   public static enum _Fields implements TFieldIdEnum {
      SELECTION((short)1, "selection"),
      STATUS((short)2, "status"),
      SEAT((short)3, "seat"),
      ADDONS((short)4, "addons"),
      ANCILLARIES((short)5, "ancillaries");

      /**
       * Filled by the enum's static block after all constants exist; lookups are exact,
       * case-sensitive string matches.
       */
      private static final Map byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      /**
       * Returns null for an unknown id, which lets generic code treat it as a field to skip;
       * findByThriftIdOrThrow is the strict variant.
       */
      public static _Fields findByThriftId(int fieldId) {
         switch(fieldId) {
         case 1:
            return SELECTION;
         case 2:
            return STATUS;
         case 3:
            return SEAT;
         case 4:
            return ADDONS;
         case 5:
            return ANCILLARIES;
         default:
            return null;
         }
      }

      public static _Fields findByThriftIdOrThrow(int fieldId) {
         _Fields fields = findByThriftId(fieldId);
         if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
         } else {
            return fields;
         }
      }

      /**
       * Returns null for any name other than the five field names.
       */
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
         // Runs once, when the enum class initializes, and puts each constant into byName under
         // its field name.
         Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

         while(iterator.hasNext()) {
            _Fields field = (_Fields)iterator.next();
            byName.put(field.getFieldName(), field);
         }

      }
   }
}
