/*
 * Maps aircraft categories to protobuf wire numbers 0 to 11, plus an UNRECOGNIZED sentinel.
 * forNumber turns a number into a constant and getNumber turns it back, so every constant except
 * the sentinel round-trips.
 */
package app.flight;

import com.google.protobuf.Internal;

public enum AircraftCategory implements Internal.EnumLite {
   PASSENGER(0),
   CARGO(1),
   MILITARY_AND_GOVERNMENT(2),
   BUSINESS_JETS(3),
   GENERAL_AVIATION(4),
   HELICOPTERS(5),
   LIGHTER_THAN_AIR(6),
   GLIDERS(7),
   DRONES(8),
   GROUND_VEHICLES(9),
   OTHER_SERVICE(10),
   NON_CATEGORIZED(11),
   UNRECOGNIZED(-1);

   public final int number;

   private AircraftCategory(int number) {
      this.number = number;
   }

   public static AircraftCategory forNumber(int value) {
      switch(value) {
      case 0:
         return PASSENGER;
      case 1:
         return CARGO;
      case 2:
         return MILITARY_AND_GOVERNMENT;
      case 3:
         return BUSINESS_JETS;
      case 4:
         return GENERAL_AVIATION;
      case 5:
         return HELICOPTERS;
      case 6:
         return LIGHTER_THAN_AIR;
      case 7:
         return GLIDERS;
      case 8:
         return DRONES;
      case 9:
         return GROUND_VEHICLES;
      case 10:
         return OTHER_SERVICE;
      case 11:
         return NON_CATEGORIZED;
      // Any value outside 0 to 11, including -1, returns null, so callers must handle null.
      // forNumber never yields UNRECOGNIZED.
      default:
         return null;
      }
   }

   @Override
   public final int getNumber() {
      // The sentinel has no wire number, although its public number field still reads -1 directly.
      if (this == UNRECOGNIZED) {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      } else {
         return this.number;
      }
   }
}
