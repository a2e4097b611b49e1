package com.ixrerex.droid.easyjet.util;

import com.ixrerex.common.api.TDateTime;
import com.ixrerex.m2plane.api.TAirComponent;
import com.ixrerex.m2plane.api.TFlight;
import com.ixrerex.m2plane.api.TReservation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class EJFlightUtils {

    /**
     * Throws when there are no components. A booking counts as one-way if its first component has
     * one flight or it has only one component.
     */
    public static boolean isReservationOneWay(TReservation res) {
        TAirComponent cmp = res.getComponents().get(0);
        return cmp.getFlightsSize() == 1 || res.getComponentsSize() == 1;
    }

    public static boolean isReservationReturn(TReservation res) {
        TAirComponent cmp = res.getComponents().get(0);
        return cmp.getFlightsSize() > 1;
    }

    /**
     * Needs a second component with at least one flight, or a single component with at least two
     * flights. The date and time text are joined and
     * must parse as yyyyMMddHHmmss. A parse failure is logged and returns false.
     */
    private static boolean hasFirstSectorFlown(TReservation res) {
        // the first sector is complete once the 2nd sector starts
        Calendar c = Calendar.getInstance();
        boolean firstSectorHasNotFlown = false;
        // second sector
        TFlight firstFlight2;
        if (res.getComponentsSize() > 1) {
            TAirComponent cmp2 = res.getComponents().get(1);
            firstFlight2 = cmp2.getFlights().get(0);
        } else {
            firstFlight2 = res.getComponents().get(0).getFlights().get(1);
        }
        TDateTime returnTime = firstFlight2.getDepartureDate();
        SimpleDateFormat sDF = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            Date mDate = sDF.parse(""+returnTime.getDate().getDate()+returnTime.getTime().getTime());
            if(mDate.before(c.getTime())) {
                firstSectorHasNotFlown = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return firstSectorHasNotFlown;
    }

    public static boolean isReservationReturnFirstSectorFlown(TReservation res) {
        if(isReservationReturn(res) && hasFirstSectorFlown(res)) {
            return true;
        } else {
            return false;
        }
    }
}
