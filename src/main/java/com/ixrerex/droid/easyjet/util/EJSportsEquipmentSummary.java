/*
 * Compares the sports equipment already booked with what the form currently holds, for small and
 * large items, and prices the difference. All counts are computed once in the constructor, so
 * later changes to the booking options are not reflected until a new summary is built.
 */
package com.ixrerex.droid.easyjet.util;

import com.ixrerex.common.api.TCurrency;
import com.ixrerex.m2plane.ej.api.TEJBookingOptionsPO;
import com.ixrerex.m2plane.ej.api.TEJSportsEquipmentInfo;
import com.ixrerex.m2plane.ej.api.TEJSportsEquipmentItem;

import java.util.List;
import java.util.Map;

/**
 * This should only be used within the context of sports equipment as it contains
 * business logic specific to it.
 */
public class EJSportsEquipmentSummary {

    private final TEJSportsEquipmentInfo sportsEquipment;
    private final int previousSmallItems;
    private final int previousLargeItems;
    private final int currentSmallItems;
    private final int currentLargeItems;

    /**
     * Reads the equipment info and form from bookingOptions, both of which must be non-null; a
     * null item list or map counts as zero.
     */
    public EJSportsEquipmentSummary(final TEJBookingOptionsPO bookingOptions) {
        sportsEquipment = bookingOptions.getSportsEquipmentInfo();
        previousSmallItems = getPreviousItemCount(sportsEquipment.getSmallItems());
        previousLargeItems = getPreviousItemCount(sportsEquipment.getLargeItems());
        currentSmallItems = getCurrentItemCount(bookingOptions.getForm().getSmallSportEquipment());
        currentLargeItems = getCurrentItemCount(bookingOptions.getForm().getLargeSportEquipment());
    }

    public boolean hasSelectionChanged() {
        return previousSmallItems != currentSmallItems || previousLargeItems != currentLargeItems;
    }

    /**
     * Sums items booked across entries; two entries with 1 and 2 booked give 3.
     */
    private int getPreviousItemCount(List<TEJSportsEquipmentItem> sportsItems) {
        int itemCount = 0;
        if (sportsItems != null) {
            for (final TEJSportsEquipmentItem sportsItem : sportsItems) {
                itemCount += sportsItem.getItemsBooked();
            }
        }
        return itemCount;
    }

    private int getCurrentItemCount(Map<String, Integer> sportsItems) {
        int itemCount = 0;
        if (sportsItems != null) {
            for (final int itemQuantity : sportsItems.values()) {
                itemCount += itemQuantity;
            }
        }
        return itemCount;
    }

    /**
     * Judges by the previously booked total, not the current selection, against the per-booking
     * maximum.
     */
    public boolean canAddItems() {
        return previousSmallItems + previousLargeItems < sportsEquipment.getMaxItemsPerBooking();
    }

    /**
     * Uses the current selection: with a maximum of 4, 3 selected gives true and 4 gives false.
     */
    public boolean hasMaximumNotBeenReached() {
        return getTotalItemCount() < sportsEquipment.getMaxItemsPerBooking();
    }

    public int getTotalItemCount() {
        return currentSmallItems + currentLargeItems;
    }

    public int getSmallItemCount() {
        return currentSmallItems;
    }

    public int getLargeItemCount() {
        return currentLargeItems;
    }

    /**
     * Charges only the change from what was booked. Small items going from 1 to 3, with large
     * unchanged and a small price of 10, give 2 x 10 = 20; removing items makes the total
     * negative. The currency code comes from the small item price.
     */
    public TCurrency getTotalCost() {
        final double smallItemOverage = currentSmallItems - previousSmallItems;
        final double largeItemOverage = currentLargeItems - previousLargeItems;
        final double overagePrice = smallItemOverage * sportsEquipment.getSmallItemPrice().getAmount() +  largeItemOverage * sportsEquipment.getLargeItemPrice().getAmount();
        return new TCurrency(sportsEquipment.getSmallItemPrice().getCode(), overagePrice);
    }

}
