/*
 * Holds a record of four fields (a required integer pax id, a passenger struct, a seat struct and
 * an integer flight id) and moves it to and from any Thrift protocol. The two integer fields track
 * presence in a two-bit vector, while the two struct fields count as present when they are
 * non-null. read fills fields as they arrive and then calls validate, and write calls validate
 * before emitting anything. As a result, a record without a set pax id can be neither read nor
 * written. The nested _Fields enum maps ids and names to fields for the generic accessors, and
 * Java serialization reuses write and read through the compact protocol.
 */
package com.ixrerex.m2plane.api;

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

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;

import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import org.apache.thrift.transport.TIOStreamTransport;

public class TPassengerSeatAssignment implements Serializable, Cloneable, TBase<TPassengerSeatAssignment, TPassengerSeatAssignment._Fields> {
   /**
    * These descriptors are used only by write. The type bytes are Thrift wire types (8 for a
    * 32-bit integer and 12 for a nested struct), and the short is the field id that read switches
    * on.
    */
   private static final TStruct STRUCT_DESC = new TStruct("TPassengerSeatAssignment");
   private static final TField PAX_ID_FIELD_DESC = new TField("paxId", (byte)8, (short)1);
   private static final TField PASSENGER_FIELD_DESC = new TField("passenger", (byte)12, (short)2);
   private static final TField SEAT_FIELD_DESC = new TField("seat", (byte)12, (short)3);
   private static final TField FLIGHT_ID_FIELD_DESC = new TField("flightId", (byte)8, (short)4);
   private int paxId;
   private TPassenger passenger;
   private TSeat seat;
   private int flightId;
   /**
    * These are bit positions in __isset_bit_vector. Only the two primitive fields need a flag,
    * because 0 is a legal value and cannot mark absence.
    */
   private static final int __PAXID_ISSET_ID = 0;
   private static final int __FLIGHTID_ISSET_ID = 1;
   private BitSet __isset_bit_vector = new BitSet(2);
   public static final Map<_Fields, FieldMetaData> metaDataMap;

   static {
      // Requirement byte 1 marks paxId as required, and 3 marks the rest as default-requirement.
      // Registering the map lets generic Thrift code look up this struct's fields by class.
      Map tmpMap = new EnumMap(_Fields.class);
      tmpMap.put(TPassengerSeatAssignment._Fields.PAX_ID, new FieldMetaData("paxId", (byte)1, new FieldValueMetaData((byte)8)));
      tmpMap.put(TPassengerSeatAssignment._Fields.PASSENGER, new FieldMetaData("passenger", (byte)3, new StructMetaData((byte)12, TPassenger.class)));
      tmpMap.put(TPassengerSeatAssignment._Fields.SEAT, new FieldMetaData("seat", (byte)3, new StructMetaData((byte)12, TSeat.class)));
      tmpMap.put(TPassengerSeatAssignment._Fields.FLIGHT_ID, new FieldMetaData("flightId", (byte)3, new FieldValueMetaData((byte)8)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(TPassengerSeatAssignment.class, metaDataMap);
   }

   public TPassengerSeatAssignment() {
   }

   /**
    * The presence bits are copied with clear and or, so this object keeps its own BitSet instead
    * of sharing the other's. Passenger and seat are rebuilt through their copy constructors only
    * when non-null, so null stays null.
    */
   public TPassengerSeatAssignment(TPassengerSeatAssignment other) {
      this.__isset_bit_vector.clear();
      this.__isset_bit_vector.or(other.__isset_bit_vector);
      this.paxId = other.paxId;
      if (other.isSetPassenger()) {
         this.passenger = new TPassenger(other.passenger);
      }

      if (other.isSetSeat()) {
         this.seat = new TSeat(other.seat);
      }

      this.flightId = other.flightId;
   }

   /**
    * Both integers are marked as set, so validate passes. Passenger and seat are stored as given,
    * including references and nulls.
    */
   public TPassengerSeatAssignment(int paxId, TPassenger passenger, TSeat seat, int flightId) {
      this();
      this.paxId = paxId;
      this.setPaxIdIsSet(true);
      this.passenger = passenger;
      this.seat = seat;
      this.flightId = flightId;
      this.setFlightIdIsSet(true);
   }

   public TPassengerSeatAssignment deepCopy() {
      return new TPassengerSeatAssignment(this);
   }

   /**
    * Resets to the state of a fresh no-argument instance: flags off, integers zero and structs
    * null.
    */
   public void clear() {
      this.setPaxIdIsSet(false);
      this.paxId = 0;
      this.passenger = null;
      this.seat = null;
      this.setFlightIdIsSet(false);
      this.flightId = 0;
   }

   public int getPaxId() {
      return this.paxId;
   }

   public void setPaxId(int paxId) {
      this.paxId = paxId;
      this.setPaxIdIsSet(true);
   }

   public void unsetPaxId() {
      this.__isset_bit_vector.clear(0);
   }

   public boolean isSetPaxId() {
      return this.__isset_bit_vector.get(0);
   }

   /**
    * Only the presence bit changes; the stored value is kept. Clearing and later re-setting the
    * flag therefore brings back the old number.
    */
   public void setPaxIdIsSet(boolean value) {
      this.__isset_bit_vector.set(0, value);
   }

   public TPassenger getPassenger() {
      return this.passenger;
   }

   public void setPassenger(TPassenger passenger) {
      this.passenger = passenger;
   }

   public void unsetPassenger() {
      this.passenger = null;
   }

   public boolean isSetPassenger() {
      return this.passenger != null;
   }

   /**
    * A struct field is present when its reference is non-null, so passing true has no effect and
    * passing false drops the value.
    */
   public void setPassengerIsSet(boolean value) {
      if (!value) {
         this.passenger = null;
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

   public int getFlightId() {
      return this.flightId;
   }

   public void setFlightId(int flightId) {
      this.flightId = flightId;
      this.setFlightIdIsSet(true);
   }

   public void unsetFlightId() {
      this.__isset_bit_vector.clear(1);
   }

   public boolean isSetFlightId() {
      return this.__isset_bit_vector.get(1);
   }

   public void setFlightIdIsSet(boolean value) {
      this.__isset_bit_vector.set(1, value);
   }

   /**
    * A null value unsets the field. Otherwise the value is cast to the field's type, so a value of
    * the wrong class throws ClassCastException. For example, setFieldValue(PAX_ID, 7) stores 7 and
    * sets bit 0.
    */
   public void setFieldValue(_Fields field, Object value) {
      switch(field) {
      case PAX_ID:
         if (value == null) {
            this.unsetPaxId();
         } else {
            this.setPaxId((Integer)value);
         }
         break;
      case PASSENGER:
         if (value == null) {
            this.unsetPassenger();
         } else {
            this.setPassenger((TPassenger)value);
         }
         break;
      case SEAT:
         if (value == null) {
            this.unsetSeat();
         } else {
            this.setSeat((TSeat)value);
         }
         break;
      case FLIGHT_ID:
         if (value == null) {
            this.unsetFlightId();
         } else {
            this.setFlightId((Integer)value);
         }
      }

   }

   /**
    * Integers are boxed whether or not their flag is set, so an unset pax id reads back as 0 or
    * its last value rather than null.
    */
   public Object getFieldValue(_Fields field) {
      switch(field) {
      case PAX_ID:
         return new Integer(this.getPaxId());
      case PASSENGER:
         return this.getPassenger();
      case SEAT:
         return this.getSeat();
      case FLIGHT_ID:
         return new Integer(this.getFlightId());
      default:
         throw new IllegalStateException();
      }
   }

   /**
    * Unlike getFieldValue, a null field is rejected here with IllegalArgumentException before the
    * switch.
    */
   public boolean isSet(_Fields field) {
      if (field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         case PAX_ID:
            return this.isSetPaxId();
         case PASSENGER:
            return this.isSetPassenger();
         case SEAT:
            return this.isSetSeat();
         case FLIGHT_ID:
            return this.isSetFlightId();
         default:
            throw new IllegalStateException();
         }
      }
   }

   public boolean equals(Object that) {
      if (that == null) {
         return false;
      } else {
         return that instanceof TPassengerSeatAssignment ? this.equals((TPassengerSeatAssignment)that) : false;
      }
   }

   /**
    * The integers are compared by value alone, without their flags. Each struct field must be
    * present on both sides or absent on both, and when present it is compared with its own equals.
    */
   public boolean equals(TPassengerSeatAssignment that) {
      if (that == null) {
         return false;
      } else {
         if (this.paxId != that.paxId) {
            return false;
         }

         boolean thisPresent = this.isSetPassenger();
         boolean thatPresent = that.isSetPassenger();
         if (thisPresent || thatPresent) {
            if (!thisPresent || !thatPresent) {
               return false;
            }

            if (!this.passenger.equals(that.passenger)) {
               return false;
            }
         }

         thisPresent = this.isSetSeat();
         thatPresent = that.isSetSeat();
         if (thisPresent || thatPresent) {
            if (!thisPresent || !thatPresent) {
               return false;
            }

            if (!this.seat.equals(that.seat)) {
               return false;
            }
         }

         if (this.flightId != that.flightId) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Orders by class name first, then field by field in id order. Presence decides before value,
    * and since false sorts before true, an instance with the field unset comes first. For example,
    * with equal pax ids and passengers, a missing seat compares as -1 against a present one, and
    * the flight ids are never reached.
    */
   public int compareTo(TPassengerSeatAssignment other) {
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetPaxId()).compareTo(other.isSetPaxId());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetPaxId()) {
               lastComparison = TBaseHelper.compareTo(this.paxId, other.paxId);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetPassenger()).compareTo(other.isSetPassenger());
            if (lastComparison != 0) {
               return lastComparison;
            } else {
               if (this.isSetPassenger()) {
                  lastComparison = TBaseHelper.compareTo(this.passenger, other.passenger);
                  if (lastComparison != 0) {
                     return lastComparison;
                  }
               }

               lastComparison = Boolean.valueOf(this.isSetSeat()).compareTo(other.isSetSeat());
               if (lastComparison != 0) {
                  return lastComparison;
               } else {
                  if (this.isSetSeat()) {
                     lastComparison = TBaseHelper.compareTo(this.seat, other.seat);
                     if (lastComparison != 0) {
                        return lastComparison;
                     }
                  }

                  lastComparison = Boolean.valueOf(this.isSetFlightId()).compareTo(other.isSetFlightId());
                  if (lastComparison != 0) {
                     return lastComparison;
                  } else {
                     if (this.isSetFlightId()) {
                        lastComparison = TBaseHelper.compareTo(this.flightId, other.flightId);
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

   public _Fields fieldForId(int fieldId) {
      return TPassengerSeatAssignment._Fields.findByThriftId(fieldId);
   }

   /**
    * Fields may arrive in any order, and the loop ends at a field of type 0, the stop marker.
    * Nothing is cleared first, so fields absent from the input keep whatever values this object
    * already held. validate then throws if no pax id was ever set.
    */
   public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();

      while(true) {
         TField field = iprot.readFieldBegin();
         if (field.type == 0) {
            iprot.readStructEnd();
            this.validate();
            return;
         }

         // Unknown fields and fields of an unexpected type are skipped.
         switch(field.id) {
         case 1:
            if (field.type == 8) {
               this.paxId = iprot.readI32();
               this.setPaxIdIsSet(true);
            } else {
               TProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 2:
            if (field.type == 12) {
               // A fresh struct is created for each arrival, so a repeated field id replaces the
               // earlier value rather than merging into it.
               this.passenger = new TPassenger();
               this.passenger.read(iprot);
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
            if (field.type == 8) {
               this.flightId = iprot.readI32();
               this.setFlightIdIsSet(true);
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
    * Validation runs before writeStructBegin, so a missing pax id fails without writing partial
    * output. Both integers are always written, flightId even when its flag is clear. Null structs
    * are left out, so reading into a fresh instance leaves them null.
    */
   public void write(TProtocol oprot) throws TException {
      this.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(PAX_ID_FIELD_DESC);
      oprot.writeI32(this.paxId);
      oprot.writeFieldEnd();
      if (this.passenger != null) {
         oprot.writeFieldBegin(PASSENGER_FIELD_DESC);
         this.passenger.write(oprot);
         oprot.writeFieldEnd();
      }

      if (this.seat != null) {
         oprot.writeFieldBegin(SEAT_FIELD_DESC);
         this.seat.write(oprot);
         oprot.writeFieldEnd();
      }

      oprot.writeFieldBegin(FLIGHT_ID_FIELD_DESC);
      oprot.writeI32(this.flightId);
      oprot.writeFieldEnd();
      // The stop field is what ends the loop in read.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
   }

   /**
    * Integers are printed from their stored values regardless of flags. validate embeds this text
    * in its error message.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("TPassengerSeatAssignment(");
      sb.append("paxId:");
      sb.append(this.paxId);
      sb.append(", ");
      sb.append("passenger:");
      if (this.passenger == null) {
         sb.append("null");
      } else {
         sb.append(this.passenger);
      }

      sb.append(", ");
      sb.append("seat:");
      if (this.seat == null) {
         sb.append("null");
      } else {
         sb.append(this.seat);
      }

      sb.append(", ");
      sb.append("flightId:");
      sb.append(this.flightId);
      sb.append(")");
      return sb.toString();
   }

   /**
    * Only paxId is checked; the other three fields may be absent.
    */
   public void validate() throws TException {
      if (!this.isSetPaxId()) {
         throw new TProtocolException("Required field 'paxId' is unset! Struct:" + this.toString());
      }
   }

   // Java serialization goes through the compact Thrift protocol.
   private void writeObject(ObjectOutputStream out) throws IOException {
      // Any Thrift failure, including a failed validate, is rethrown as IOException to fit the
      // serialization contract.
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         // Java deserialization of this class runs no field initializers, so the bit vector must
         // be created here before read sets bits in it.
         this.__isset_bit_vector = new BitSet(1);
         this.read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   public int hashCode() {
      return 0;
   }

   /**
    * Ids and names here must match the wire ids in read and the descriptors at the top of the
    * class. Renumbering one side alone breaks decoding.
    */
   public static enum _Fields implements TFieldIdEnum {
      PAX_ID((short)1, "paxId"),
      PASSENGER((short)2, "passenger"),
      SEAT((short)3, "seat"),
      FLIGHT_ID((short)4, "flightId");

      private final short _thriftId;
      private final String _fieldName;
      private static final Map<String, _Fields> byName = new HashMap();

      /**
       * Returns null for an unknown id, which is how fieldForId reports it. findByThriftIdOrThrow
       * turns that null into an exception.
       */
      public static _Fields findByThriftId(int fieldId) {
         switch(fieldId) {
         case 1:
            return PAX_ID;
         case 2:
            return PASSENGER;
         case 3:
            return SEAT;
         case 4:
            return FLIGHT_ID;
         default:
            return null;
         }
      }

      public static _Fields findByThriftIdOrThrow(int fieldId) {
         _Fields field = findByThriftId(fieldId);
         if (field == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
         } else {
            return field;
         }
      }

      /**
       * Looks up the name table built in the static block below; an unknown name gives null.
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
         // Fills byName once at class load with every constant keyed by its field name, such as
         // "flightId" mapping to FLIGHT_ID.
         Iterator iterator = EnumSet.allOf(TPassengerSeatAssignment._Fields.class).iterator();

         while(iterator.hasNext()) {
            _Fields field = (_Fields)iterator.next();
            byName.put(field.getFieldName(), field);
         }

      }
   }
}
