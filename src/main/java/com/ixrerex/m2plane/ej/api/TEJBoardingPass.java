/*
 * Holds one boarding pass record of nineteen numbered fields and moves it to and from any Apache
 * Thrift protocol. A reference field counts as present when it is non-null. The five primitive
 * fields record their presence in a shared bit vector, which the setters, unsetters, constructors,
 * clear and read all keep up to date. read fills fields from the stream and then calls validate,
 * and write calls validate before it emits anything, so boardingPass, isFlexi, boardingPassNumber,
 * boardingQueue, gateClose and departureTime must all be present for either to succeed. The nested
 * _Fields enum and the static metadata map let generic Thrift code find fields by id or name, and
 * Java serialization goes through the binary protocol instead of default field serialization.
 */
package com.ixrerex.m2plane.ej.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import com.ixrerex.common.api.TTime;
import com.ixrerex.m2plane.api.TBoardingPass;
import com.ixrerex.m2plane.api.TPassenger;
import com.ixrerex.m2plane.api.TSeatPurchaseType;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing TBase lets Thrift protocol code read, write, compare and deep-copy instances
 * through one interface. Serializable is served by the private writeObject and readObject at the
 * end, which encode the struct with the binary protocol instead of writing the Java fields
 * directly.
 */
public class TEJBoardingPass implements Serializable, Cloneable, TBase<TEJBoardingPass, TEJBoardingPass._Fields> {
   
   /**
    * Bit positions in __isset_bit_vector, one for each primitive field, because a boolean or int
    * cannot be null to mark absence. Positions 0 to 4 belong to isFlexi, holdLuggage, isFastTrack,
    * hasSpecialAssistance and numberOfHoldLuggage, and each one must stay distinct or two fields
    * would share a presence flag.
    */
   private static final int __HASSPECIALASSISTANCE_ISSET_ID = 3;
   private static final int __HOLDLUGGAGE_ISSET_ID = 1;
   private static final int __ISFASTTRACK_ISSET_ID = 2;
   private static final int __ISFLEXI_ISSET_ID = 0;
   private static final int __NUMBEROFHOLDLUGGAGE_ISSET_ID = 4;
   /**
    * Starts with every bit clear, so a new instance reports all five primitives as unset even
    * though they hold false or 0. The 5 is only an initial size; BitSet grows when a higher bit is
    * set.
    */
   private BitSet __isset_bit_vector = new BitSet(5);
    /**
     * Required: validate throws while this is null, so every successful read or write carries it.
     */
    private TBoardingPass boardingPass;
    /**
     * Also required, but its presence is bit 0 of the bit vector rather than a null check, so
     * false here can still mean "set to false".
     */
    private boolean isFlexi;
    private String boardingPassNumber;
    private String boardingQueue;
    private TTime gateClose;
    private TTime departureTime;
    private String seatNumber;
    private String seatBand;
    private TBoardingDoor boardingDoor;
    private TSeatPurchaseType seatPurchaseType;
    private TPassenger accompanyingPassenger;
    /**
     * Optional boolean whose presence is bit 1. write still emits its current value whether or not
     * that bit is set.
     */
    private boolean holdLuggage;
    private TEJBoardingType boardingType;
    private boolean isFastTrack;
    private boolean hasSpecialAssistance;
    /**
     * Optional count whose presence is bit 4. Any int is accepted, including negative numbers,
     * because no method range-checks it.
     */
    private int numberOfHoldLuggage;
    /**
     * Null means absent. An empty list is present and is written as a list header with a count of
     * zero.
     */
    private List<TEJInFlightVoucher> inFlightVouchers;
    private String androidJwt;
    private String androidJwtUrlPrefix;

   /**
    * Struct and field descriptors handed to the protocol by write. Each TField carries the field
    * name, a Thrift type code (12 struct, 2 bool, 11 string, 8 i32, 15 list) and the field id, and
    * that id is what read switches on. The ids here, the cases in read and the _Fields constants
    * must therefore stay in step, or data written by one side will be skipped by the other.
    */
   private static final TStruct STRUCT_DESC = new TStruct("TEJBoardingPass");
  private static final TField BOARDING_PASS_FIELD_DESC = new TField("boardingPass", (byte)12, (short)1);
  private static final TField IS_FLEXI_FIELD_DESC = new TField("isFlexi", (byte)2, (short)2);
  private static final TField BOARDING_PASS_NUMBER_FIELD_DESC = new TField("boardingPassNumber", (byte)11, (short)3);
  private static final TField BOARDING_QUEUE_FIELD_DESC = new TField("boardingQueue", (byte)11, (short)4);
  private static final TField GATE_CLOSE_FIELD_DESC = new TField("gateClose", (byte)12, (short)5);
  private static final TField DEPARTURE_TIME_FIELD_DESC = new TField("departureTime", (byte)12, (short)6);
  private static final TField SEAT_NUMBER_FIELD_DESC = new TField("seatNumber", (byte)11, (short)7);
  private static final TField SEAT_BAND_FIELD_DESC = new TField("seatBand", (byte)11, (short)8);
  /**
   * Enum fields travel as i32 (type 8) holding the enum's getValue number, not its name.
   */
  private static final TField BOARDING_DOOR_FIELD_DESC = new TField("boardingDoor", (byte)8, (short)9);
  private static final TField SEAT_PURCHASE_TYPE_FIELD_DESC = new TField("seatPurchaseType", (byte)8, (short)10);
  private static final TField ACCOMPANYING_PASSENGER_FIELD_DESC = new TField("accompanyingPassenger", (byte)12, (short)11);
  private static final TField HOLD_LUGGAGE_FIELD_DESC = new TField("holdLuggage", (byte)2, (short)12);
  private static final TField BOARDING_TYPE_FIELD_DESC = new TField("boardingType", (byte)8, (short)13);
  private static final TField IS_FAST_TRACK_FIELD_DESC = new TField("isFastTrack", (byte)2, (short)14);
  private static final TField HAS_SPECIAL_ASSISTANCE_FIELD_DESC = new TField("hasSpecialAssistance", (byte)2, (short)15);
  private static final TField NUMBER_OF_HOLD_LUGGAGE_FIELD_DESC = new TField("numberOfHoldLuggage", (byte)8, (short)16);
  /**
   * Type 15 is a list. The element type goes separately into the list header that write builds.
   */
  private static final TField IN_FLIGHT_VOUCHERS_FIELD_DESC = new TField("inFlightVouchers", (byte)15, (short)17);
  private static final TField ANDROID_JWT_FIELD_DESC = new TField("androidJwt", (byte)11, (short)18);
  private static final TField ANDROID_JWT_URL_PREFIX_FIELD_DESC = new TField("androidJwtUrlPrefix", (byte)11, (short)19);

   
    /**
     * Leaves every reference null and every presence bit clear, so validate fails until the six
     * required fields have values.
     */
    public TEJBoardingPass() {
    }

    /**
     * Stores each argument by reference, without copying the nested structs or the list, and marks
     * all five primitive fields present. A null passed for any of boardingPass through
     * departureTime leaves that required field unset, so a later write or serialization throws.
     */
    public TEJBoardingPass(
      TBoardingPass boardingPass,
      boolean isFlexi,
      String boardingPassNumber,
      String boardingQueue,
      TTime gateClose,
      TTime departureTime,
      String seatNumber,
      String seatBand,
      TBoardingDoor boardingDoor,
      TSeatPurchaseType seatPurchaseType,
      TPassenger accompanyingPassenger,
      boolean holdLuggage,
      TEJBoardingType boardingType,
      boolean isFastTrack,
      boolean hasSpecialAssistance,
      int numberOfHoldLuggage,
      List<TEJInFlightVoucher> inFlightVouchers,
      String androidJwt,
      String androidJwtUrlPrefix)
    {
        this();
        this.boardingPass = boardingPass;
        this.isFlexi = isFlexi;
        // Each primitive assignment is followed by its bit, so validate, compareTo and isSet treat
        // the value as present even when it is false or 0.
        setIsFlexiIsSet(true);
        this.boardingPassNumber = boardingPassNumber;
        this.boardingQueue = boardingQueue;
        this.gateClose = gateClose;
        this.departureTime = departureTime;
        this.seatNumber = seatNumber;
        this.seatBand = seatBand;
        this.boardingDoor = boardingDoor;
        this.seatPurchaseType = seatPurchaseType;
        this.accompanyingPassenger = accompanyingPassenger;
        this.holdLuggage = holdLuggage;
        setHoldLuggageIsSet(true);
        this.boardingType = boardingType;
        this.isFastTrack = isFastTrack;
        setIsFastTrackIsSet(true);
        this.hasSpecialAssistance = hasSpecialAssistance;
        setHasSpecialAssistanceIsSet(true);
        this.numberOfHoldLuggage = numberOfHoldLuggage;
        setNumberOfHoldLuggageIsSet(true);
        // The caller's list is kept as is. Later changes the caller makes to it show up in this
        // object and in what write sends.
        this.inFlightVouchers = inFlightVouchers;
        this.androidJwt = androidJwt;
        this.androidJwtUrlPrefix = androidJwtUrlPrefix;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public TEJBoardingPass(TEJBoardingPass other) {
      // Clearing and then OR-ing copies the other object's presence bits exactly, so a primitive
      // left unset in the source stays unset in the copy.
      __isset_bit_vector.clear();
      __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetBoardingPass()) {
            // Nested structs are duplicated through their own copy constructors, so later changes
            // to the copy's boardingPass leave the source untouched.
            this.boardingPass = new TBoardingPass(other.boardingPass);
        }
        // Primitive values are copied without a check. Whether they count as present comes from
        // the bits copied above.
        this.isFlexi = other.isFlexi;
        if (other.isSetBoardingPassNumber()) {
            // Strings are immutable, so sharing the reference is as good as a copy.
            this.boardingPassNumber = other.boardingPassNumber;
        }
        if (other.isSetBoardingQueue()) {
            this.boardingQueue = other.boardingQueue;
        }
        if (other.isSetGateClose()) {
            // Each TTime gets its own instance, so the two passes never share a time object.
            this.gateClose = new TTime(other.gateClose);
        }
        if (other.isSetDepartureTime()) {
            this.departureTime = new TTime(other.departureTime);
        }
        if (other.isSetSeatNumber()) {
            this.seatNumber = other.seatNumber;
        }
        if (other.isSetSeatBand()) {
            this.seatBand = other.seatBand;
        }
        if (other.isSetBoardingDoor()) {
            // Enum constants are shared rather than copied, which is safe for Java enums because
            // they are singletons.
            this.boardingDoor = other.boardingDoor;
        }
        if (other.isSetSeatPurchaseType()) {
            this.seatPurchaseType = other.seatPurchaseType;
        }
        if (other.isSetAccompanyingPassenger()) {
            this.accompanyingPassenger = new TPassenger(other.accompanyingPassenger);
        }
        this.holdLuggage = other.holdLuggage;
        if (other.isSetBoardingType()) {
            this.boardingType = other.boardingType;
        }
        this.isFastTrack = other.isFastTrack;
        this.hasSpecialAssistance = other.hasSpecialAssistance;
        this.numberOfHoldLuggage = other.numberOfHoldLuggage;
        if (other.isSetInFlightVouchers()) {
            // Builds a fresh list and copies each voucher in order, so the two objects share
            // neither the list nor its elements.
            List<TEJInFlightVoucher> __this__inFlightVouchers = new ArrayList<TEJInFlightVoucher>();
            for (TEJInFlightVoucher other_element : other.inFlightVouchers) {
                __this__inFlightVouchers.add(new TEJInFlightVoucher(other_element));
            }
            this.inFlightVouchers = __this__inFlightVouchers;
        }
        if (other.isSetAndroidJwt()) {
            this.androidJwt = other.androidJwt;
        }
        if (other.isSetAndroidJwtUrlPrefix()) {
            this.androidJwtUrlPrefix = other.androidJwtUrlPrefix;
        }
    }

    @Override
    public TEJBoardingPass deepCopy() {
        // Same result as the copy constructor. Thrift callers that only know the TBase interface
        // use it to get an independent instance.
        return new TEJBoardingPass(this);
    }

    /**
     * Returns the object to the state of the no-argument constructor: references null, primitives
     * false or 0, and their bits cleared. After this the object cannot be written or serialized
     * until the required fields are set again.
     */
    public void clear() {
        this.boardingPass = null;
        setIsFlexiIsSet(false);
        this.isFlexi = false;
        this.boardingPassNumber = null;
        this.boardingQueue = null;
        this.gateClose = null;
        this.departureTime = null;
        this.seatNumber = null;
        this.seatBand = null;
        this.boardingDoor = null;
        this.seatPurchaseType = null;
        this.accompanyingPassenger = null;
        setHoldLuggageIsSet(false);
        this.holdLuggage = false;
        this.boardingType = null;
        setIsFastTrackIsSet(false);
        this.isFastTrack = false;
        setHasSpecialAssistanceIsSet(false);
        this.hasSpecialAssistance = false;
        setNumberOfHoldLuggageIsSet(false);
        this.numberOfHoldLuggage = 0;
        this.inFlightVouchers = null;
        this.androidJwt = null;
        this.androidJwtUrlPrefix = null;
    }

    /**
     * Returns the stored struct itself, not a copy, so changes made through it change this pass.
     */
    public TBoardingPass getBoardingPass() {
        return this.boardingPass;
    }

    /**
     * Stores the caller's instance by reference. Passing null unsets this required field.
     */
    public void setBoardingPass(TBoardingPass boardingPass) {
        this.boardingPass = boardingPass;
    }

    public void unsetBoardingPass() {
        this.boardingPass = null;
    }

    /** Returns true if field boardingPass is set (has been assigned a value) and false otherwise */
    public boolean isSetBoardingPass() {
        // For reference fields, presence is simply a non-null value, so setting null and unsetting
        // are the same thing.
        return this.boardingPass != null;
    }

    /**
     * Passing true does nothing, because presence follows from holding a value. Only false has an
     * effect, and it clears the field.
     */
    public void setBoardingPassIsSet(boolean value) {
        if (!value) {
            this.boardingPass = null;
        }
    }

    /**
     * Returns the stored value even when the field is unset, so check isSetIsFlexi first when
     * absence matters.
     */
    public boolean isIsFlexi() {
        return this.isFlexi;
    }

    /**
     * Setting also marks the field present. So setIsFlexi(false) stores an explicit false that
     * passes validate, while unsetIsFlexi makes validate fail.
     */
    public void setIsFlexi(boolean isFlexi) {
        this.isFlexi = isFlexi;
        setIsFlexiIsSet(true);
    }

    /**
     * Clears only the presence bit. The previous value stays in isFlexi and isIsFlexi keeps
     * returning it, but validate now rejects the object.
     */
    public void unsetIsFlexi() {
        __isset_bit_vector.clear(__ISFLEXI_ISSET_ID);
    }

    /** Returns true if field isFlexi is set (has been assigned a value) and false otherwise */
    public boolean isSetIsFlexi() {
        return __isset_bit_vector.get(__ISFLEXI_ISSET_ID);
    }

    /**
     * Changes presence without touching the stored value. read, the all-fields constructor and
     * clear use it after they assign or reset the value.
     */
    public void setIsFlexiIsSet(boolean value) {
        __isset_bit_vector.set(__ISFLEXI_ISSET_ID, value);
    }

    public String getBoardingPassNumber() {
        return this.boardingPassNumber;
    }

    /**
     * Required field: null is accepted here, but then validate throws on the next write.
     */
    public void setBoardingPassNumber(String boardingPassNumber) {
        this.boardingPassNumber = boardingPassNumber;
    }

    public void unsetBoardingPassNumber() {
        this.boardingPassNumber = null;
    }

    /** Returns true if field boardingPassNumber is set (has been assigned a value) and false otherwise */
    public boolean isSetBoardingPassNumber() {
        return this.boardingPassNumber != null;
    }

    public void setBoardingPassNumberIsSet(boolean value) {
        if (!value) {
            this.boardingPassNumber = null;
        }
    }

    public String getBoardingQueue() {
        return this.boardingQueue;
    }

    /**
     * Required like boardingPassNumber; a null stored here makes validate fail.
     */
    public void setBoardingQueue(String boardingQueue) {
        this.boardingQueue = boardingQueue;
    }

    public void unsetBoardingQueue() {
        this.boardingQueue = null;
    }

    /** Returns true if field boardingQueue is set (has been assigned a value) and false otherwise */
    public boolean isSetBoardingQueue() {
        return this.boardingQueue != null;
    }

    public void setBoardingQueueIsSet(boolean value) {
        if (!value) {
            this.boardingQueue = null;
        }
    }

    /**
     * Returns the live TTime, so changing it alters this pass as well.
     */
    public TTime getGateClose() {
        return this.gateClose;
    }

    /**
     * Keeps the caller's TTime by reference. gateClose is required, so null makes validate fail.
     */
    public void setGateClose(TTime gateClose) {
        this.gateClose = gateClose;
    }

    public void unsetGateClose() {
        this.gateClose = null;
    }

    /** Returns true if field gateClose is set (has been assigned a value) and false otherwise */
    public boolean isSetGateClose() {
        return this.gateClose != null;
    }

    public void setGateCloseIsSet(boolean value) {
        if (!value) {
            this.gateClose = null;
        }
    }

    public TTime getDepartureTime() {
        return this.departureTime;
    }

    /**
     * Required time: the deep copy duplicates it, but this setter shares the caller's instance.
     */
    public void setDepartureTime(TTime departureTime) {
        this.departureTime = departureTime;
    }

    public void unsetDepartureTime() {
        this.departureTime = null;
    }

    /** Returns true if field departureTime is set (has been assigned a value) and false otherwise */
    public boolean isSetDepartureTime() {
        return this.departureTime != null;
    }

    public void setDepartureTimeIsSet(boolean value) {
        if (!value) {
            this.departureTime = null;
        }
    }

    public String getSeatNumber() {
        return this.seatNumber;
    }

    /**
     * Optional: null makes write leave the field out entirely instead of sending an empty string.
     */
    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    public void unsetSeatNumber() {
        this.seatNumber = null;
    }

    /** Returns true if field seatNumber is set (has been assigned a value) and false otherwise */
    public boolean isSetSeatNumber() {
        return this.seatNumber != null;
    }

    public void setSeatNumberIsSet(boolean value) {
        if (!value) {
            this.seatNumber = null;
        }
    }

    public String getSeatBand() {
        return this.seatBand;
    }

    /**
     * Optional string with the same null rule as seatNumber.
     */
    public void setSeatBand(String seatBand) {
        this.seatBand = seatBand;
    }

    public void unsetSeatBand() {
        this.seatBand = null;
    }

    /** Returns true if field seatBand is set (has been assigned a value) and false otherwise */
    public boolean isSetSeatBand() {
        return this.seatBand != null;
    }

    public void setSeatBandIsSet(boolean value) {
        if (!value) {
            this.seatBand = null;
        }
    }

    public TBoardingDoor getBoardingDoor() {
        return this.boardingDoor;
    }

    /**
     * Optional enum. When present, write sends it as its getValue number.
     */
    public void setBoardingDoor(TBoardingDoor boardingDoor) {
        this.boardingDoor = boardingDoor;
    }

    public void unsetBoardingDoor() {
        this.boardingDoor = null;
    }

    /** Returns true if field boardingDoor is set (has been assigned a value) and false otherwise */
    public boolean isSetBoardingDoor() {
        return this.boardingDoor != null;
    }

    public void setBoardingDoorIsSet(boolean value) {
        if (!value) {
            this.boardingDoor = null;
        }
    }

    public TSeatPurchaseType getSeatPurchaseType() {
        return this.seatPurchaseType;
    }

    /**
     * Optional enum with the same encoding and null rule as boardingDoor.
     */
    public void setSeatPurchaseType(TSeatPurchaseType seatPurchaseType) {
        this.seatPurchaseType = seatPurchaseType;
    }

    public void unsetSeatPurchaseType() {
        this.seatPurchaseType = null;
    }

    /** Returns true if field seatPurchaseType is set (has been assigned a value) and false otherwise */
    public boolean isSetSeatPurchaseType() {
        return this.seatPurchaseType != null;
    }

    public void setSeatPurchaseTypeIsSet(boolean value) {
        if (!value) {
            this.seatPurchaseType = null;
        }
    }

    public TPassenger getAccompanyingPassenger() {
        return this.accompanyingPassenger;
    }

    /**
     * Optional nested struct held by reference. The deep copy duplicates it with TPassenger's copy
     * constructor.
     */
    public void setAccompanyingPassenger(TPassenger accompanyingPassenger) {
        this.accompanyingPassenger = accompanyingPassenger;
    }

    public void unsetAccompanyingPassenger() {
        this.accompanyingPassenger = null;
    }

    /** Returns true if field accompanyingPassenger is set (has been assigned a value) and false otherwise */
    public boolean isSetAccompanyingPassenger() {
        return this.accompanyingPassenger != null;
    }

    public void setAccompanyingPassengerIsSet(boolean value) {
        if (!value) {
            this.accompanyingPassenger = null;
        }
    }

    /**
     * Returns the stored value whether or not bit 1 is set. Unlike isFlexi, this field is not
     * checked by validate.
     */
    public boolean isHoldLuggage() {
        return this.holdLuggage;
    }

    /**
     * Marks bit 1. The bit changes what isSet and compareTo report, but write sends the value in
     * either case.
     */
    public void setHoldLuggage(boolean holdLuggage) {
        this.holdLuggage = holdLuggage;
        setHoldLuggageIsSet(true);
    }

    /**
     * Clearing the bit does not remove holdLuggage from the output, because write always emits it.
     * The bit affects only isSet, compareTo, the copy's bits and the metadata-driven view of
     * presence.
     */
    public void unsetHoldLuggage() {
        __isset_bit_vector.clear(__HOLDLUGGAGE_ISSET_ID);
    }

    /** Returns true if field holdLuggage is set (has been assigned a value) and false otherwise */
    public boolean isSetHoldLuggage() {
        return __isset_bit_vector.get(__HOLDLUGGAGE_ISSET_ID);
    }

    public void setHoldLuggageIsSet(boolean value) {
        __isset_bit_vector.set(__HOLDLUGGAGE_ISSET_ID, value);
    }

    public TEJBoardingType getBoardingType() {
        return this.boardingType;
    }

    /**
     * Optional enum. A null here is left out of write, and read sets it from the i32 through
     * findByValue.
     */
    public void setBoardingType(TEJBoardingType boardingType) {
        this.boardingType = boardingType;
    }

    public void unsetBoardingType() {
        this.boardingType = null;
    }

    /** Returns true if field boardingType is set (has been assigned a value) and false otherwise */
    public boolean isSetBoardingType() {
        return this.boardingType != null;
    }

    public void setBoardingTypeIsSet(boolean value) {
        if (!value) {
            this.boardingType = null;
        }
    }

    public boolean isIsFastTrack() {
        return this.isFastTrack;
    }

    /**
     * Marks bit 2 along with storing the value, like the other primitive setters.
     */
    public void setIsFastTrack(boolean isFastTrack) {
        this.isFastTrack = isFastTrack;
        setIsFastTrackIsSet(true);
    }

    /**
     * Only bit 2 is cleared. The value remains and is still written and still compared by equals.
     */
    public void unsetIsFastTrack() {
        __isset_bit_vector.clear(__ISFASTTRACK_ISSET_ID);
    }

    /** Returns true if field isFastTrack is set (has been assigned a value) and false otherwise */
    public boolean isSetIsFastTrack() {
        return __isset_bit_vector.get(__ISFASTTRACK_ISSET_ID);
    }

    public void setIsFastTrackIsSet(boolean value) {
        __isset_bit_vector.set(__ISFASTTRACK_ISSET_ID, value);
    }

    public boolean isHasSpecialAssistance() {
        return this.hasSpecialAssistance;
    }

    /**
     * Marks bit 3. write always sends hasSpecialAssistance, so the bit only matters to isSet and
     * compareTo.
     */
    public void setHasSpecialAssistance(boolean hasSpecialAssistance) {
        this.hasSpecialAssistance = hasSpecialAssistance;
        setHasSpecialAssistanceIsSet(true);
    }

    public void unsetHasSpecialAssistance() {
        __isset_bit_vector.clear(__HASSPECIALASSISTANCE_ISSET_ID);
    }

    /** Returns true if field hasSpecialAssistance is set (has been assigned a value) and false otherwise */
    public boolean isSetHasSpecialAssistance() {
        return __isset_bit_vector.get(__HASSPECIALASSISTANCE_ISSET_ID);
    }

    public void setHasSpecialAssistanceIsSet(boolean value) {
        __isset_bit_vector.set(__HASSPECIALASSISTANCE_ISSET_ID, value);
    }

    public int getNumberOfHoldLuggage() {
        return this.numberOfHoldLuggage;
    }

    /**
     * Stores the count with no range check and marks bit 4.
     */
    public void setNumberOfHoldLuggage(int numberOfHoldLuggage) {
        this.numberOfHoldLuggage = numberOfHoldLuggage;
        setNumberOfHoldLuggageIsSet(true);
    }

    /**
     * Leaves the stored count in place. equals still compares it, because equals ignores the bits
     * of primitive fields.
     */
    public void unsetNumberOfHoldLuggage() {
        __isset_bit_vector.clear(__NUMBEROFHOLDLUGGAGE_ISSET_ID);
    }

    /** Returns true if field numberOfHoldLuggage is set (has been assigned a value) and false otherwise */
    public boolean isSetNumberOfHoldLuggage() {
        return __isset_bit_vector.get(__NUMBEROFHOLDLUGGAGE_ISSET_ID);
    }

    public void setNumberOfHoldLuggageIsSet(boolean value) {
        __isset_bit_vector.set(__NUMBEROFHOLDLUGGAGE_ISSET_ID, value);
    }

    /**
     * Returns 0 both for an absent list and for an empty one, so use isSetInFlightVouchers to tell
     * them apart.
     */
    public int getInFlightVouchersSize() {
        return (this.inFlightVouchers == null) ? 0 : this.inFlightVouchers.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is absent, so callers must check before
     * iterating.
     */
    public java.util.Iterator<TEJInFlightVoucher> getInFlightVouchersIterator() {
        return (this.inFlightVouchers == null) ? null : this.inFlightVouchers.iterator();
    }

    /**
     * Creates an ArrayList on first use, so the first add also makes the field present. Elements
     * are appended without a null check.
     */
    public void addToInFlightVouchers(TEJInFlightVoucher elem) {
        if (this.inFlightVouchers == null) {
            this.inFlightVouchers = new ArrayList<TEJInFlightVoucher>();
        }
        this.inFlightVouchers.add(elem);
    }

    /**
     * Returns the internal list itself, which may be null. Changes made through it change this
     * object.
     */
    public List<TEJInFlightVoucher> getInFlightVouchers() {
        return this.inFlightVouchers;
    }

    /**
     * Keeps the caller's list by reference, with no copy and no element check.
     */
    public void setInFlightVouchers(List<TEJInFlightVoucher> inFlightVouchers) {
        this.inFlightVouchers = inFlightVouchers;
    }

    public void unsetInFlightVouchers() {
        this.inFlightVouchers = null;
    }

    /** Returns true if field inFlightVouchers is set (has been assigned a value) and false otherwise */
    public boolean isSetInFlightVouchers() {
        return this.inFlightVouchers != null;
    }

    public void setInFlightVouchersIsSet(boolean value) {
        if (!value) {
            this.inFlightVouchers = null;
        }
    }

    public String getAndroidJwt() {
        return this.androidJwt;
    }

    /**
     * Optional string, written only when non-null, as are the other string fields from id 3
     * onward.
     */
    public void setAndroidJwt(String androidJwt) {
        this.androidJwt = androidJwt;
    }

    public void unsetAndroidJwt() {
        this.androidJwt = null;
    }

    /** Returns true if field androidJwt is set (has been assigned a value) and false otherwise */
    public boolean isSetAndroidJwt() {
        return this.androidJwt != null;
    }

    public void setAndroidJwtIsSet(boolean value) {
        if (!value) {
            this.androidJwt = null;
        }
    }

    public String getAndroidJwtUrlPrefix() {
        return this.androidJwtUrlPrefix;
    }

    /**
     * Optional string, independent of androidJwt: either can be set without the other.
     */
    public void setAndroidJwtUrlPrefix(String androidJwtUrlPrefix) {
        this.androidJwtUrlPrefix = androidJwtUrlPrefix;
    }

    public void unsetAndroidJwtUrlPrefix() {
        this.androidJwtUrlPrefix = null;
    }

    /** Returns true if field androidJwtUrlPrefix is set (has been assigned a value) and false otherwise */
    public boolean isSetAndroidJwtUrlPrefix() {
        return this.androidJwtUrlPrefix != null;
    }

    public void setAndroidJwtUrlPrefixIsSet(boolean value) {
        if (!value) {
            this.androidJwtUrlPrefix = null;
        }
    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field, and any other value is cast
     * to the field's type and passed to the typed setter, so a value of the wrong class throws
     * ClassCastException. A null field argument throws NullPointerException from the switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case BOARDING_PASS:
            if (value == null) {
                unsetBoardingPass();
            } else {
                setBoardingPass((TBoardingPass)value);
            }
            break;

        case IS_FLEXI:
            if (value == null) {
                unsetIsFlexi();
            } else {
                // Auto-unboxing the Boolean calls the typed setter, so the presence bit is set as
                // well.
                setIsFlexi((Boolean)value);
            }
            break;

        case BOARDING_PASS_NUMBER:
            if (value == null) {
                unsetBoardingPassNumber();
            } else {
                setBoardingPassNumber((String)value);
            }
            break;

        case BOARDING_QUEUE:
            if (value == null) {
                unsetBoardingQueue();
            } else {
                setBoardingQueue((String)value);
            }
            break;

        case GATE_CLOSE:
            if (value == null) {
                unsetGateClose();
            } else {
                setGateClose((TTime)value);
            }
            break;

        case DEPARTURE_TIME:
            if (value == null) {
                unsetDepartureTime();
            } else {
                setDepartureTime((TTime)value);
            }
            break;

        case SEAT_NUMBER:
            if (value == null) {
                unsetSeatNumber();
            } else {
                setSeatNumber((String)value);
            }
            break;

        case SEAT_BAND:
            if (value == null) {
                unsetSeatBand();
            } else {
                setSeatBand((String)value);
            }
            break;

        case BOARDING_DOOR:
            if (value == null) {
                unsetBoardingDoor();
            } else {
                setBoardingDoor((TBoardingDoor)value);
            }
            break;

        case SEAT_PURCHASE_TYPE:
            if (value == null) {
                unsetSeatPurchaseType();
            } else {
                setSeatPurchaseType((TSeatPurchaseType)value);
            }
            break;

        case ACCOMPANYING_PASSENGER:
            if (value == null) {
                unsetAccompanyingPassenger();
            } else {
                setAccompanyingPassenger((TPassenger)value);
            }
            break;

        case HOLD_LUGGAGE:
            if (value == null) {
                unsetHoldLuggage();
            } else {
                setHoldLuggage((Boolean)value);
            }
            break;

        case BOARDING_TYPE:
            if (value == null) {
                unsetBoardingType();
            } else {
                setBoardingType((TEJBoardingType)value);
            }
            break;

        case IS_FAST_TRACK:
            if (value == null) {
                unsetIsFastTrack();
            } else {
                setIsFastTrack((Boolean)value);
            }
            break;

        case HAS_SPECIAL_ASSISTANCE:
            if (value == null) {
                unsetHasSpecialAssistance();
            } else {
                setHasSpecialAssistance((Boolean)value);
            }
            break;

        case NUMBER_OF_HOLD_LUGGAGE:
            if (value == null) {
                unsetNumberOfHoldLuggage();
            } else {
                // Unboxes an Integer. A Long or other Number throws ClassCastException rather than
                // being converted.
                setNumberOfHoldLuggage((Integer)value);
            }
            break;

        case IN_FLIGHT_VOUCHERS:
            if (value == null) {
                unsetInFlightVouchers();
            } else {
                // The cast is unchecked, so elements of another type are not detected here and
                // surface only when the list is used.
                setInFlightVouchers((List<TEJInFlightVoucher>)value);
            }
            break;

        case ANDROID_JWT:
            if (value == null) {
                unsetAndroidJwt();
            } else {
                setAndroidJwt((String)value);
            }
            break;

        case ANDROID_JWT_URL_PREFIX:
            if (value == null) {
                unsetAndroidJwtUrlPrefix();
            } else {
                setAndroidJwtUrlPrefix((String)value);
            }
            break;

        }
    }

    /**
     * Returns reference fields as stored and boxes the primitives. A primitive's value is returned
     * even when its bit is clear, so this cannot tell an unset false from a set one.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case BOARDING_PASS:
            return getBoardingPass();

        case IS_FLEXI:
            return new Boolean(isIsFlexi());

        case BOARDING_PASS_NUMBER:
            return getBoardingPassNumber();

        case BOARDING_QUEUE:
            return getBoardingQueue();

        case GATE_CLOSE:
            return getGateClose();

        case DEPARTURE_TIME:
            return getDepartureTime();

        case SEAT_NUMBER:
            return getSeatNumber();

        case SEAT_BAND:
            return getSeatBand();

        case BOARDING_DOOR:
            return getBoardingDoor();

        case SEAT_PURCHASE_TYPE:
            return getSeatPurchaseType();

        case ACCOMPANYING_PASSENGER:
            return getAccompanyingPassenger();

        case HOLD_LUGGAGE:
            return new Boolean(isHoldLuggage());

        case BOARDING_TYPE:
            return getBoardingType();

        case IS_FAST_TRACK:
            return new Boolean(isIsFastTrack());

        case HAS_SPECIAL_ASSISTANCE:
            return new Boolean(isHasSpecialAssistance());

        case NUMBER_OF_HOLD_LUGGAGE:
            return new Integer(getNumberOfHoldLuggage());

        case IN_FLIGHT_VOUCHERS:
            return getInFlightVouchers();

        case ANDROID_JWT:
            return getAndroidJwt();

        case ANDROID_JWT_URL_PREFIX:
            return getAndroidJwtUrlPrefix();

        }
        // Every _Fields constant has a case above, so this is reached only if a constant is added
        // without one.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue and setFieldValue, a null field is rejected up front with
        // IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        // Dispatches to the per-field check: a null test for reference fields and a bit test for
        // the five primitives.
        switch (field) {
        case BOARDING_PASS:
            return isSetBoardingPass();
        case IS_FLEXI:
            return isSetIsFlexi();
        case BOARDING_PASS_NUMBER:
            return isSetBoardingPassNumber();
        case BOARDING_QUEUE:
            return isSetBoardingQueue();
        case GATE_CLOSE:
            return isSetGateClose();
        case DEPARTURE_TIME:
            return isSetDepartureTime();
        case SEAT_NUMBER:
            return isSetSeatNumber();
        case SEAT_BAND:
            return isSetSeatBand();
        case BOARDING_DOOR:
            return isSetBoardingDoor();
        case SEAT_PURCHASE_TYPE:
            return isSetSeatPurchaseType();
        case ACCOMPANYING_PASSENGER:
            return isSetAccompanyingPassenger();
        case HOLD_LUGGAGE:
            return isSetHoldLuggage();
        case BOARDING_TYPE:
            return isSetBoardingType();
        case IS_FAST_TRACK:
            return isSetIsFastTrack();
        case HAS_SPECIAL_ASSISTANCE:
            return isSetHasSpecialAssistance();
        case NUMBER_OF_HOLD_LUGGAGE:
            return isSetNumberOfHoldLuggage();
        case IN_FLIGHT_VOUCHERS:
            return isSetInFlightVouchers();
        case ANDROID_JWT:
            return isSetAndroidJwt();
        case ANDROID_JWT_URL_PREFIX:
            return isSetAndroidJwtUrlPrefix();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Returns false for null and for any other type. Otherwise it uses the typed equals below.
        if (that == null)
            return false;
        if (that instanceof TEJBoardingPass)
            return this.equals((TEJBoardingPass)that);
        return false;
    }

    /**
     * Compares fields in id order and stops at the first difference. Two reference fields match
     * when both are null, or both are non-null and equal. The primitive fields are compared by
     * value alone with their presence bits ignored, so an unset false equals a set false.
     */
    public boolean equals(TEJBoardingPass that) {
        if (that == null)
            return false;

        // The true && prefix has no effect; presence here is just the non-null test.
        boolean this_present_boardingPass = true && this.isSetBoardingPass();
        boolean that_present_boardingPass = true && that.isSetBoardingPass();
        if (this_present_boardingPass || that_present_boardingPass) {
            if (!(this_present_boardingPass && that_present_boardingPass))
                return false;
            if (!this.boardingPass.equals(that.boardingPass))
                return false;
        }

        // Both flags are fixed at true for a primitive, so this block reduces to comparing the two
        // values.
        boolean this_present_isFlexi = true;
        boolean that_present_isFlexi = true;
        if (this_present_isFlexi || that_present_isFlexi) {
            if (!(this_present_isFlexi && that_present_isFlexi))
                return false;
            if (this.isFlexi != that.isFlexi)
                return false;
        }

        boolean this_present_boardingPassNumber = true && this.isSetBoardingPassNumber();
        boolean that_present_boardingPassNumber = true && that.isSetBoardingPassNumber();
        if (this_present_boardingPassNumber || that_present_boardingPassNumber) {
            if (!(this_present_boardingPassNumber && that_present_boardingPassNumber))
                return false;
            if (!this.boardingPassNumber.equals(that.boardingPassNumber))
                return false;
        }

        boolean this_present_boardingQueue = true && this.isSetBoardingQueue();
        boolean that_present_boardingQueue = true && that.isSetBoardingQueue();
        if (this_present_boardingQueue || that_present_boardingQueue) {
            if (!(this_present_boardingQueue && that_present_boardingQueue))
                return false;
            if (!this.boardingQueue.equals(that.boardingQueue))
                return false;
        }

        boolean this_present_gateClose = true && this.isSetGateClose();
        boolean that_present_gateClose = true && that.isSetGateClose();
        if (this_present_gateClose || that_present_gateClose) {
            if (!(this_present_gateClose && that_present_gateClose))
                return false;
            if (!this.gateClose.equals(that.gateClose))
                return false;
        }

        boolean this_present_departureTime = true && this.isSetDepartureTime();
        boolean that_present_departureTime = true && that.isSetDepartureTime();
        if (this_present_departureTime || that_present_departureTime) {
            if (!(this_present_departureTime && that_present_departureTime))
                return false;
            if (!this.departureTime.equals(that.departureTime))
                return false;
        }

        boolean this_present_seatNumber = true && this.isSetSeatNumber();
        boolean that_present_seatNumber = true && that.isSetSeatNumber();
        if (this_present_seatNumber || that_present_seatNumber) {
            if (!(this_present_seatNumber && that_present_seatNumber))
                return false;
            if (!this.seatNumber.equals(that.seatNumber))
                return false;
        }

        boolean this_present_seatBand = true && this.isSetSeatBand();
        boolean that_present_seatBand = true && that.isSetSeatBand();
        if (this_present_seatBand || that_present_seatBand) {
            if (!(this_present_seatBand && that_present_seatBand))
                return false;
            if (!this.seatBand.equals(that.seatBand))
                return false;
        }

        boolean this_present_boardingDoor = true && this.isSetBoardingDoor();
        boolean that_present_boardingDoor = true && that.isSetBoardingDoor();
        if (this_present_boardingDoor || that_present_boardingDoor) {
            if (!(this_present_boardingDoor && that_present_boardingDoor))
                return false;
            if (!this.boardingDoor.equals(that.boardingDoor))
                return false;
        }

        boolean this_present_seatPurchaseType = true && this.isSetSeatPurchaseType();
        boolean that_present_seatPurchaseType = true && that.isSetSeatPurchaseType();
        if (this_present_seatPurchaseType || that_present_seatPurchaseType) {
            if (!(this_present_seatPurchaseType && that_present_seatPurchaseType))
                return false;
            if (!this.seatPurchaseType.equals(that.seatPurchaseType))
                return false;
        }

        boolean this_present_accompanyingPassenger = true && this.isSetAccompanyingPassenger();
        boolean that_present_accompanyingPassenger = true && that.isSetAccompanyingPassenger();
        if (this_present_accompanyingPassenger || that_present_accompanyingPassenger) {
            if (!(this_present_accompanyingPassenger && that_present_accompanyingPassenger))
                return false;
            if (!this.accompanyingPassenger.equals(that.accompanyingPassenger))
                return false;
        }

        // holdLuggage is compared by value only, like isFlexi, even though it is optional.
        boolean this_present_holdLuggage = true;
        boolean that_present_holdLuggage = true;
        if (this_present_holdLuggage || that_present_holdLuggage) {
            if (!(this_present_holdLuggage && that_present_holdLuggage))
                return false;
            if (this.holdLuggage != that.holdLuggage)
                return false;
        }

        boolean this_present_boardingType = true && this.isSetBoardingType();
        boolean that_present_boardingType = true && that.isSetBoardingType();
        if (this_present_boardingType || that_present_boardingType) {
            if (!(this_present_boardingType && that_present_boardingType))
                return false;
            if (!this.boardingType.equals(that.boardingType))
                return false;
        }

        boolean this_present_isFastTrack = true;
        boolean that_present_isFastTrack = true;
        if (this_present_isFastTrack || that_present_isFastTrack) {
            if (!(this_present_isFastTrack && that_present_isFastTrack)) {
                return false;
            }
            if (this.isFastTrack != that.isFastTrack) {
                return false;
            }
        }

        boolean this_present_hasSpecialAssistance = true;
        boolean that_present_hasSpecialAssistance = true;
        if (this_present_hasSpecialAssistance || that_present_hasSpecialAssistance) {
            if (!(this_present_hasSpecialAssistance && that_present_hasSpecialAssistance)) {
                return false;
            }
            if (this.hasSpecialAssistance != that.hasSpecialAssistance) {
                return false;
            }
        }

        // Two passes with numberOfHoldLuggage 2 are equal here even if only one of them has bit 4
        // set.
        boolean this_present_numberOfHoldLuggage = true;
        boolean that_present_numberOfHoldLuggage = true;
        if (this_present_numberOfHoldLuggage || that_present_numberOfHoldLuggage) {
            if (!(this_present_numberOfHoldLuggage && that_present_numberOfHoldLuggage)) {
                return false;
            }
            if (this.numberOfHoldLuggage != that.numberOfHoldLuggage) {
                return false;
            }
        }

        boolean this_present_inFlightVouchers = true && this.isSetInFlightVouchers();
        boolean that_present_inFlightVouchers = true && that.isSetInFlightVouchers();
        if (this_present_inFlightVouchers || that_present_inFlightVouchers) {
            if (!(this_present_inFlightVouchers && that_present_inFlightVouchers))
                return false;
            // List.equals compares size and then each element in order, so the same vouchers in a
            // different order do not match.
            if (!this.inFlightVouchers.equals(that.inFlightVouchers))
                return false;
        }

        boolean this_present_androidJwt = true && this.isSetAndroidJwt();
        boolean that_present_androidJwt = true && that.isSetAndroidJwt();
        if (this_present_androidJwt || that_present_androidJwt) {
            if (!(this_present_androidJwt && that_present_androidJwt))
                return false;
            if (!this.androidJwt.equals(that.androidJwt))
                return false;
        }

        boolean this_present_androidJwtUrlPrefix = true && this.isSetAndroidJwtUrlPrefix();
        boolean that_present_androidJwtUrlPrefix = true && that.isSetAndroidJwtUrlPrefix();
        if (this_present_androidJwtUrlPrefix || that_present_androidJwtUrlPrefix) {
            if (!(this_present_androidJwtUrlPrefix && that_present_androidJwtUrlPrefix))
                return false;
            if (!this.androidJwtUrlPrefix.equals(that.androidJwtUrlPrefix))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then field by field in id order. For each
     * field, an unset value sorts before a set one, and two set values are compared with
     * TBaseHelper. Unlike equals, the primitive fields here use their presence bits. Passing null
     * throws NullPointerException from other.getClass().
     */
    @Override
    public int compareTo(TEJBoardingPass other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean false sorts before true. If this boardingPass is unset and the other's is set,
        // the result is -1 and this pass sorts first.
        lastComparison = Boolean.valueOf(isSetBoardingPass()).compareTo(other.isSetBoardingPass());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Reached only when both sides have the same presence, so checking this side alone is
        // enough.
        if (isSetBoardingPass()) {
            lastComparison = TBaseHelper.compareTo(this.boardingPass, other.boardingPass);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsFlexi()).compareTo(other.isSetIsFlexi());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsFlexi()) {
            // Booleans order false before true: isFlexi false here and true on the other gives a
            // negative result.
            lastComparison = TBaseHelper.compareTo(this.isFlexi, other.isFlexi);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBoardingPassNumber()).compareTo(other.isSetBoardingPassNumber());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBoardingPassNumber()) {
            lastComparison = TBaseHelper.compareTo(this.boardingPassNumber, other.boardingPassNumber);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBoardingQueue()).compareTo(other.isSetBoardingQueue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBoardingQueue()) {
            lastComparison = TBaseHelper.compareTo(this.boardingQueue, other.boardingQueue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGateClose()).compareTo(other.isSetGateClose());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGateClose()) {
            lastComparison = TBaseHelper.compareTo(this.gateClose, other.gateClose);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDepartureTime()).compareTo(other.isSetDepartureTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDepartureTime()) {
            lastComparison = TBaseHelper.compareTo(this.departureTime, other.departureTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSeatNumber()).compareTo(other.isSetSeatNumber());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSeatNumber()) {
            lastComparison = TBaseHelper.compareTo(this.seatNumber, other.seatNumber);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSeatBand()).compareTo(other.isSetSeatBand());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSeatBand()) {
            lastComparison = TBaseHelper.compareTo(this.seatBand, other.seatBand);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBoardingDoor()).compareTo(other.isSetBoardingDoor());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBoardingDoor()) {
            lastComparison = TBaseHelper.compareTo(this.boardingDoor, other.boardingDoor);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSeatPurchaseType()).compareTo(other.isSetSeatPurchaseType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSeatPurchaseType()) {
            // Enum values compare through their Comparable implementation, which for Java enums is
            // declaration order.
            lastComparison = TBaseHelper.compareTo(this.seatPurchaseType, other.seatPurchaseType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAccompanyingPassenger()).compareTo(other.isSetAccompanyingPassenger());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccompanyingPassenger()) {
            lastComparison = TBaseHelper.compareTo(this.accompanyingPassenger, other.accompanyingPassenger);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Two passes whose holdLuggage values differ still tie here when both bits are clear,
        // because only set values are compared.
        lastComparison = Boolean.valueOf(isSetHoldLuggage()).compareTo(other.isSetHoldLuggage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHoldLuggage()) {
            lastComparison = TBaseHelper.compareTo(this.holdLuggage, other.holdLuggage);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBoardingType()).compareTo(other.isSetBoardingType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBoardingType()) {
            lastComparison = TBaseHelper.compareTo(this.boardingType, other.boardingType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsFastTrack()).compareTo(other.isSetIsFastTrack());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsFastTrack()) {
            lastComparison = TBaseHelper.compareTo(this.isFastTrack, other.isFastTrack);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHasSpecialAssistance()).compareTo(other.isSetHasSpecialAssistance());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHasSpecialAssistance()) {
            lastComparison = TBaseHelper.compareTo(this.hasSpecialAssistance, other.hasSpecialAssistance);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNumberOfHoldLuggage()).compareTo(other.isSetNumberOfHoldLuggage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNumberOfHoldLuggage()) {
            // Compares the ints numerically; for example 1 against 3 gives a negative result.
            lastComparison = TBaseHelper.compareTo(this.numberOfHoldLuggage, other.numberOfHoldLuggage);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetInFlightVouchers()).compareTo(other.isSetInFlightVouchers());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInFlightVouchers()) {
            // TBaseHelper compares list sizes first and then elements in order, so a shorter
            // voucher list sorts first whatever its contents.
            lastComparison = TBaseHelper.compareTo(this.inFlightVouchers, other.inFlightVouchers);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAndroidJwt()).compareTo(other.isSetAndroidJwt());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAndroidJwt()) {
            lastComparison = TBaseHelper.compareTo(this.androidJwt, other.androidJwt);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAndroidJwtUrlPrefix()).compareTo(other.isSetAndroidJwtUrlPrefix());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAndroidJwtUrlPrefix()) {
            lastComparison = TBaseHelper.compareTo(this.androidJwtUrlPrefix, other.androidJwtUrlPrefix);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // All nineteen fields tie, so the two objects order as equal.
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Returns null for an id outside 1 to 19 rather than throwing.
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Reads fields in whatever order the stream sends them until the stop marker, matching each
     * one by id and expected type. A known id with the wrong type, and any unknown id, is skipped
     * with TProtocolUtil.skip, so data that carries extra fields still loads. Fields absent from
     * the stream keep their current values, because nothing is reset first. After the loop,
     * validate throws TProtocolException if a required field never arrived.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        TField field;
        // Must be paired with the readStructEnd after the loop, because some protocols keep
        // per-struct state between the two calls.
        iprot.readStructBegin();
        while (true) {
            field = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) { 
                break;
            }
            switch (field.id) {
                case 1: 
                    // A fresh TBoardingPass reads its own fields from the same protocol and
                    // replaces any earlier value.
                    if (field.type == 12) {
                        this.boardingPass = new TBoardingPass();
                        this.boardingPass.read(iprot);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: 
                    if (field.type == 2) {
                        // Reading a primitive also sets its bit, so validate and compareTo count
                        // it as present.
                        this.isFlexi = iprot.readBool();
                        setIsFlexiIsSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3: 
                    if (field.type == 11) {
                        // A string replaces any earlier value. A field sent twice keeps the last
                        // copy read.
                        this.boardingPassNumber = iprot.readString();
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4: 
                    if (field.type == 11) {
                        this.boardingQueue = iprot.readString();
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5: 
                    if (field.type == 12) {
                        this.gateClose = new TTime();
                        this.gateClose.read(iprot);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6: 
                    if (field.type == 12) {
                        this.departureTime = new TTime();
                        this.departureTime.read(iprot);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7: 
                    if (field.type == 11) {
                        this.seatNumber = iprot.readString();
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 8: 
                    if (field.type == 11) {
                        this.seatBand = iprot.readString();
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 9: 
                    if (field.type == 8) {
                        // The i32 is turned back into a constant through findByValue; the raw
                        // number is not stored.
                        this.boardingDoor = TBoardingDoor.findByValue(iprot.readI32());
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 10: 
                    if (field.type == 8) {
                        this.seatPurchaseType = TSeatPurchaseType.findByValue(iprot.readI32());
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 11: 
                    if (field.type == 12) {
                        this.accompanyingPassenger = new TPassenger();
                        this.accompanyingPassenger.read(iprot);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 12: 
                    if (field.type == 2) {
                        this.holdLuggage = iprot.readBool();
                        setHoldLuggageIsSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 13: 
                    if (field.type == 8) {
                        this.boardingType = TEJBoardingType.findByValue(iprot.readI32());
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 14: 
                    if (field.type == 2) {
                        this.isFastTrack = iprot.readBool();
                        setIsFastTrackIsSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 15: 
                    if (field.type == 2) {
                        this.hasSpecialAssistance = iprot.readBool();
                        setHasSpecialAssistanceIsSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 16: 
                    if (field.type == 8) {
                        // Stores whatever i32 arrives, with no range check, and marks bit 4.
                        this.numberOfHoldLuggage = iprot.readI32();
                        setNumberOfHoldLuggageIsSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 17: 
                    if (field.type == 15) {
                        {
                            TList list = iprot.readListBegin();
                            // Sizes the list from the count in the header, then reads exactly that
                            // many struct elements. A new list always replaces any earlier one.
                            this.inFlightVouchers = new ArrayList<TEJInFlightVoucher>(list.size);
                            for (int i = 0; i < list.size; ++i)
                            {
                                TEJInFlightVoucher voucher;
                                voucher = new TEJInFlightVoucher();
                                voucher.read(iprot);
                                this.inFlightVouchers.add(voucher);
                            }
                            // Closes the list before the readFieldEnd below closes the field,
                            // matching the order write used.
                            iprot.readListEnd();
                        }
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 18: 
                    if (field.type == 11) {
                        this.androidJwt = iprot.readString();
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 19: 
                    if (field.type == 11) {
                        this.androidJwtUrlPrefix = iprot.readString();
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Unknown ids are skipped whole, nested content included, so the next
                // readFieldBegin starts at the following field.
                default:
                    TProtocolUtil.skip(iprot, field.type);
            }
            // Runs after every case, including skipped ones, keeping field begin and end calls
            // paired.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // Checked only after the whole struct has been consumed, so the stream is already past
        // this struct even when validation fails.
        validate();
    }

    /**
     * Validates first, so missing required fields throw before any byte is written. Reference
     * fields are written only when non-null, while the five primitives are always written with
     * their current values whether or not their bits are set. Fields go out in id order and end
     * with a stop marker that read uses to finish.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        if (this.boardingPass != null) {
            oprot.writeFieldBegin(BOARDING_PASS_FIELD_DESC);
            this.boardingPass.write(oprot);
            oprot.writeFieldEnd();
        }
        // isFlexi needs no null check: validate has already rejected the object if its bit is
        // clear.
        oprot.writeFieldBegin(IS_FLEXI_FIELD_DESC);
        oprot.writeBool(this.isFlexi);
        oprot.writeFieldEnd();
        if (this.boardingPassNumber != null) {
            oprot.writeFieldBegin(BOARDING_PASS_NUMBER_FIELD_DESC);
            oprot.writeString(this.boardingPassNumber);
            oprot.writeFieldEnd();
        }
        if (this.boardingQueue != null) {
            oprot.writeFieldBegin(BOARDING_QUEUE_FIELD_DESC);
            oprot.writeString(this.boardingQueue);
            oprot.writeFieldEnd();
        }
        if (this.gateClose != null) {
            oprot.writeFieldBegin(GATE_CLOSE_FIELD_DESC);
            this.gateClose.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.departureTime != null) {
            oprot.writeFieldBegin(DEPARTURE_TIME_FIELD_DESC);
            this.departureTime.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.seatNumber != null) {
            oprot.writeFieldBegin(SEAT_NUMBER_FIELD_DESC);
            oprot.writeString(this.seatNumber);
            oprot.writeFieldEnd();
        }
        if (this.seatBand != null) {
            oprot.writeFieldBegin(SEAT_BAND_FIELD_DESC);
            oprot.writeString(this.seatBand);
            oprot.writeFieldEnd();
        }
        if (this.boardingDoor != null) {
            oprot.writeFieldBegin(BOARDING_DOOR_FIELD_DESC);
            // The enum is written as its getValue number under type 8, which read maps back with
            // findByValue.
            oprot.writeI32(this.boardingDoor.getValue());
            oprot.writeFieldEnd();
        }
        if (this.seatPurchaseType != null) {
            oprot.writeFieldBegin(SEAT_PURCHASE_TYPE_FIELD_DESC);
            oprot.writeI32(this.seatPurchaseType.getValue());
            oprot.writeFieldEnd();
        }
        if (this.accompanyingPassenger != null) {
            oprot.writeFieldBegin(ACCOMPANYING_PASSENGER_FIELD_DESC);
            this.accompanyingPassenger.write(oprot);
            oprot.writeFieldEnd();
        }
        // Written even when bit 1 is clear, so a reader always receives a value for holdLuggage.
        oprot.writeFieldBegin(HOLD_LUGGAGE_FIELD_DESC);
        oprot.writeBool(this.holdLuggage);
        oprot.writeFieldEnd();
        if (this.boardingType != null) {
            oprot.writeFieldBegin(BOARDING_TYPE_FIELD_DESC);
            oprot.writeI32(this.boardingType.getValue());
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(IS_FAST_TRACK_FIELD_DESC);
        oprot.writeBool(this.isFastTrack);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(HAS_SPECIAL_ASSISTANCE_FIELD_DESC);
        oprot.writeBool(this.hasSpecialAssistance);
        oprot.writeFieldEnd();
        // Written unconditionally as i32. An unset count goes out as its stored value, 0 after
        // construction or clear.
        oprot.writeFieldBegin(NUMBER_OF_HOLD_LUGGAGE_FIELD_DESC);
        oprot.writeI32(this.numberOfHoldLuggage);
        oprot.writeFieldEnd();
        if (this.inFlightVouchers != null) {
            oprot.writeFieldBegin(IN_FLIGHT_VOUCHERS_FIELD_DESC);
            {
                // The header records element type 12 (struct) and the count, so a reader knows how
                // many elements follow. Each voucher then writes itself.
                oprot.writeListBegin(new TList((byte)12, this.inFlightVouchers.size()));
                for (TEJInFlightVoucher voucher : this.inFlightVouchers) {
                    voucher.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        if (this.androidJwt != null) {
            oprot.writeFieldBegin(ANDROID_JWT_FIELD_DESC);
            oprot.writeString(this.androidJwt);
            oprot.writeFieldEnd();
        }
        if (this.androidJwtUrlPrefix != null) {
            oprot.writeFieldBegin(ANDROID_JWT_URL_PREFIX_FIELD_DESC);
            oprot.writeString(this.androidJwtUrlPrefix);
            oprot.writeFieldEnd();
        }
        // The stop marker is what read sees as field type 0 and uses to end its loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Lists every field in id order as name:value. Absent references print as null, and primitives
     * print their stored value whatever their bits say. Nested values and the voucher list use
     * their own toString. The androidJwt text appears in full.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TEJBoardingPass(");
        sb.append("boardingPass:");
        if (this.boardingPass == null) {
            sb.append("null");
        } else {
            sb.append(this.boardingPass);
        }
        sb.append(", ");
        sb.append("isFlexi:");
        sb.append(this.isFlexi);
        sb.append(", ");
        sb.append("boardingPassNumber:");
        if (this.boardingPassNumber == null) {
            sb.append("null");
        } else {
            sb.append(this.boardingPassNumber);
        }
        sb.append(", ");
        sb.append("boardingQueue:");
        if (this.boardingQueue == null) {
            sb.append("null");
        } else {
            sb.append(this.boardingQueue);
        }
        sb.append(", ");
        sb.append("gateClose:");
        if (this.gateClose == null) {
            sb.append("null");
        } else {
            sb.append(this.gateClose);
        }
        sb.append(", ");
        sb.append("departureTime:");
        if (this.departureTime == null) {
            sb.append("null");
        } else {
            sb.append(this.departureTime);
        }
        sb.append(", ");
        sb.append("seatNumber:");
        if (this.seatNumber == null) {
            sb.append("null");
        } else {
            sb.append(this.seatNumber);
        }
        sb.append(", ");
        sb.append("seatBand:");
        if (this.seatBand == null) {
            sb.append("null");
        } else {
            sb.append(this.seatBand);
        }
        sb.append(", ");
        sb.append("boardingDoor:");
        if (this.boardingDoor == null) {
            sb.append("null");
        } else {
            sb.append(this.boardingDoor);
        }
        sb.append(", ");
        sb.append("seatPurchaseType:");
        if (this.seatPurchaseType == null) {
            sb.append("null");
        } else {
            sb.append(this.seatPurchaseType);
        }
        sb.append(", ");
        sb.append("accompanyingPassenger:");
        if (this.accompanyingPassenger == null) {
            sb.append("null");
        } else {
            sb.append(this.accompanyingPassenger);
        }
        sb.append(", ");
        sb.append("holdLuggage:");
        sb.append(this.holdLuggage);
        sb.append(", ");
        sb.append("boardingType:");
        if (this.boardingType == null) {
            sb.append("null");
        } else {
            sb.append(this.boardingType);
        }
        sb.append(", ");
        sb.append("isFastTrack:");
        sb.append(this.isFastTrack);
        sb.append(", ");
        sb.append("hasSpecialAssistance:");
        sb.append(this.hasSpecialAssistance);
        sb.append(", ");
        sb.append("numberOfHoldLuggage:");
        sb.append(this.numberOfHoldLuggage);
        sb.append(", ");
        sb.append("inFlightVouchers:");
        if (this.inFlightVouchers == null) {
            sb.append("null");
        } else {
            sb.append(this.inFlightVouchers);
        }
        sb.append(", ");
        sb.append("androidJwt:");
        if (this.androidJwt == null) {
            sb.append("null");
        } else {
            sb.append(this.androidJwt);
        }
        sb.append(", ");
        sb.append("androidJwtUrlPrefix:");
        if (this.androidJwtUrlPrefix == null) {
            sb.append("null");
        } else {
            sb.append(this.androidJwtUrlPrefix);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Requires only the first six ids: boardingPass, isFlexi, boardingPassNumber, boardingQueue,
     * gateClose and departureTime. Every other field may be absent. The first missing field throws
     * a TProtocolException whose message includes the whole toString output.
     */
    public void validate() throws TException {
        if (!isSetBoardingPass()) {
            throw new TProtocolException("Required field 'boardingPass' is unset! Struct:" + toString());
        }

        // isFlexi is checked by its bit, so after unsetIsFlexi the object fails here even though a
        // value is still stored.
        if (!isSetIsFlexi()) {
            throw new TProtocolException("Required field 'isFlexi' is unset! Struct:" + toString());
        }

        if (!isSetBoardingPassNumber()) {
            throw new TProtocolException("Required field 'boardingPassNumber' is unset! Struct:" + toString());
        }

        if (!isSetBoardingQueue()) {
            throw new TProtocolException("Required field 'boardingQueue' is unset! Struct:" + toString());
        }

        if (!isSetGateClose()) {
            throw new TProtocolException("Required field 'gateClose' is unset! Struct:" + toString());
        }

        if (!isSetDepartureTime()) {
            throw new TProtocolException("Required field 'departureTime' is unset! Struct:" + toString());
        }

    }

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Constants follow ids 1 to 19. Each id must match the TField descriptors and the cases in
         * read, and each name must match the name used in the metadata map.
         */
        BOARDING_PASS((short)1, "boardingPass"),
        IS_FLEXI((short)2, "isFlexi"),
        BOARDING_PASS_NUMBER((short)3, "boardingPassNumber"),
        BOARDING_QUEUE((short)4, "boardingQueue"),
        GATE_CLOSE((short)5, "gateClose"),
        DEPARTURE_TIME((short)6, "departureTime"),
        SEAT_NUMBER((short)7, "seatNumber"),
        SEAT_BAND((short)8, "seatBand"),
        BOARDING_DOOR((short)9, "boardingDoor"),
        SEAT_PURCHASE_TYPE((short)10, "seatPurchaseType"),
        ACCOMPANYING_PASSENGER((short)11, "accompanyingPassenger"),
        HOLD_LUGGAGE((short)12, "holdLuggage"),
        BOARDING_TYPE((short)13, "boardingType"),
        IS_FAST_TRACK((short)14, "isFastTrack"),
        HAS_SPECIAL_ASSISTANCE((short)15, "hasSpecialAssistance"),
        NUMBER_OF_HOLD_LUGGAGE((short)16, "numberOfHoldLuggage"),
        IN_FLIGHT_VOUCHERS((short)17, "inFlightVouchers"),
        ANDROID_JWT((short)18, "androidJwt"),
        ANDROID_JWT_URL_PREFIX((short)19, "androidJwtUrlPrefix");

        /**
         * Filled once, in the static block below, with every constant's field name, so findByName
         * is a single map lookup.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // EnumSet.allOf visits all nineteen constants. No two share a name, so no entry is
            // overwritten.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Ids outside 1 to 19 return null, and findByThriftIdOrThrow turns that into an
            // exception.
            switch(fieldId) {
                case 1: // BOARDING_PASS
                    return BOARDING_PASS;
                case 2: // IS_FLEXI
                    return IS_FLEXI;
                case 3: // BOARDING_PASS_NUMBER
                    return BOARDING_PASS_NUMBER;
                case 4: // BOARDING_QUEUE
                    return BOARDING_QUEUE;
                case 5: // GATE_CLOSE
                    return GATE_CLOSE;
                case 6: // DEPARTURE_TIME
                    return DEPARTURE_TIME;
                case 7: // SEAT_NUMBER
                    return SEAT_NUMBER;
                case 8: // SEAT_BAND
                    return SEAT_BAND;
                case 9: // BOARDING_DOOR
                    return BOARDING_DOOR;
                case 10: // SEAT_PURCHASE_TYPE
                    return SEAT_PURCHASE_TYPE;
                case 11: // ACCOMPANYING_PASSENGER
                    return ACCOMPANYING_PASSENGER;
                case 12: // HOLD_LUGGAGE
                    return HOLD_LUGGAGE;
                case 13: // BOARDING_TYPE
                    return BOARDING_TYPE;
                case 14: // IS_FAST_TRACK
                    return IS_FAST_TRACK;
                case 15: // HAS_SPECIAL_ASSISTANCE
                    return HAS_SPECIAL_ASSISTANCE;
                case 16: // NUMBER_OF_HOLD_LUGGAGE
                    return NUMBER_OF_HOLD_LUGGAGE;
                case 17: // IN_FLIGHT_VOUCHERS
                    return IN_FLIGHT_VOUCHERS;
                case 18: // ANDROID_JWT
                    return ANDROID_JWT;
                case 19: // ANDROID_JWT_URL_PREFIX
                    return ANDROID_JWT_URL_PREFIX;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            // The message includes the rejected id; for example, 20 gives "Field 20 doesn't
            // exist!".
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Names must match exactly, including case, for example "seatNumber". Anything else
            // returns null.
            return byName.get(name);
        }

        /**
         * Held as a short to match the 16-bit field ids that TField and the protocol use.
         */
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
     * Read-only map from each field to its requiredness and type, built once when the class loads.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // requirement type: 1 = required, 3 = default
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requiredness 1 marks the six fields that validate checks. Type 12 names the nested
        // struct class.
        tmpMap.put(_Fields.BOARDING_PASS, new FieldMetaData("boardingPass", (byte)1, 
            new StructMetaData((byte)12, TBoardingPass.class)));
        tmpMap.put(_Fields.IS_FLEXI, new FieldMetaData("isFlexi", (byte)1, 
            new FieldValueMetaData((byte)2)));
        tmpMap.put(_Fields.BOARDING_PASS_NUMBER, new FieldMetaData("boardingPassNumber", (byte)1, 
            new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.BOARDING_QUEUE, new FieldMetaData("boardingQueue", (byte)1, 
            new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.GATE_CLOSE, new FieldMetaData("gateClose", (byte)1, 
            new StructMetaData((byte)12, TTime.class)));
        tmpMap.put(_Fields.DEPARTURE_TIME, new FieldMetaData("departureTime", (byte)1, 
            new StructMetaData((byte)12, TTime.class)));
        // Requiredness 3 marks every field from seatNumber onward, which validate does not
        // require.
        tmpMap.put(_Fields.SEAT_NUMBER, new FieldMetaData("seatNumber", (byte)3, 
            new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.SEAT_BAND, new FieldMetaData("seatBand", (byte)3, 
            new FieldValueMetaData((byte)11)));
        // Enum fields use type code 16 together with the enum class in metadata, although write
        // sends them as i32.
        tmpMap.put(_Fields.BOARDING_DOOR, new FieldMetaData("boardingDoor", (byte)3, 
            new EnumMetaData((byte)16, TBoardingDoor.class)));
        tmpMap.put(_Fields.SEAT_PURCHASE_TYPE, new FieldMetaData("seatPurchaseType", (byte)3, 
            new EnumMetaData((byte)16, TSeatPurchaseType.class)));
        tmpMap.put(_Fields.ACCOMPANYING_PASSENGER, new FieldMetaData("accompanyingPassenger", (byte)3, 
            new StructMetaData((byte)12, TPassenger.class)));
        // holdLuggage is a bool (type 2) with requiredness 3, matching its absence from validate.
        tmpMap.put(_Fields.HOLD_LUGGAGE, new FieldMetaData("holdLuggage", (byte)3, 
            new FieldValueMetaData((byte)2)));
        tmpMap.put(_Fields.BOARDING_TYPE, new FieldMetaData("boardingType", (byte)3, 
            new EnumMetaData((byte)16, TEJBoardingType.class)));
        tmpMap.put(_Fields.IS_FAST_TRACK, new FieldMetaData("isFastTrack", (byte)3, 
            new FieldValueMetaData((byte)2)));
        tmpMap.put(_Fields.HAS_SPECIAL_ASSISTANCE, new FieldMetaData("hasSpecialAssistance", (byte)3, 
            new FieldValueMetaData((byte)2)));
        // Type 8 is i32, the encoding write uses for numberOfHoldLuggage.
        tmpMap.put(_Fields.NUMBER_OF_HOLD_LUGGAGE, new FieldMetaData("numberOfHoldLuggage", (byte)3, 
            new FieldValueMetaData((byte)8)));
        // The list entry nests its element type, a TEJInFlightVoucher struct, inside list type 15.
        tmpMap.put(_Fields.IN_FLIGHT_VOUCHERS, new FieldMetaData("inFlightVouchers", (byte)3, 
            new ListMetaData((byte)15, 
                new StructMetaData((byte)12, TEJInFlightVoucher.class))));
        tmpMap.put(_Fields.ANDROID_JWT, new FieldMetaData("androidJwt", (byte)3, 
            new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.ANDROID_JWT_URL_PREFIX, new FieldMetaData("androidJwtUrlPrefix", (byte)3, 
            new FieldValueMetaData((byte)11)));
        // Wrapped so callers cannot change the shared metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class, so FieldMetaData.getStructMetaDataMap can hand it to
        // generic Thrift code.
        FieldMetaData.addStructMetaDataMap(TEJBoardingPass.class, metaDataMap);
    }

    /**
     * Replaces default Java serialization with the Thrift binary encoding of this struct. Because
     * write calls validate, serializing an incomplete object fails with an IOException that wraps
     * the TProtocolException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
            // Wraps the object stream as a Thrift transport, so the bytes written are exactly the
            // binary protocol encoding.
            write(new TBinaryProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Reads the same binary encoding back. A missing required field or malformed data surfaces as
     * an IOException that wraps the TException.
     */
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization skips field initializers, so the bit vector is created here.
            __isset_bit_vector = new BitSet(1);
            // BitSet grows as bits are set, so the small initial size still holds all five
            // presence bits that read sets.
            read(new TBinaryProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

}
