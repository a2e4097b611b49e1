/*
 * Compares the sports equipment already booked with the counts chosen on the booking options form,
 * for small and large items separately. The constructor reads both sources once and fixes four
 * totals. Limits, change detection and cost are worked out from those totals. The per-key
 * difference methods read the form maps that were stored at construction.
 */
package com.ixrerex.droid.easyjet.domain.model;

import com.ixrerex.droid.easyjet.data.model.Currency;
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO;
import com.ixrerex.droid.easyjet.data.model.EJSportsEquipmentInfo;
import com.ixrerex.droid.easyjet.data.model.EJSportsEquipmentItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SportsEquipmentHelper {

    private final EJSportsEquipmentInfo sportsEquipment;
    private final int previouslyBookedSmallItems;
    private final int previouslyBookedLargeItems;
    private final int currentSmallItems;
    private final int currentLargeItems;
    private Map<String, Integer> bookingOptionsLargeSportsEquipment;
    private Map<String, Integer> bookingOptionsSmallSportsEquipment;

    /**
     * bookingOptionsPO, its sports equipment info and its form must be non-null, because each is
     * dereferenced here.
     */
    public SportsEquipmentHelper(EJBookingOptionsPO bookingOptionsPO) {
        this.sportsEquipment = bookingOptionsPO.getSportsEquipmentInfo();
        bookingOptionsLargeSportsEquipment = bookingOptionsPO.getForm().getLargeSportEquipment();
        bookingOptionsSmallSportsEquipment = bookingOptionsPO.getForm().getSmallSportEquipment();
        previouslyBookedSmallItems = getPreviousItemCount(sportsEquipment.getSmallItems());
        previouslyBookedLargeItems = getPreviousItemCount(sportsEquipment.getLargeItems());
        currentSmallItems = getCurrentItemCount(bookingOptionsPO.getForm().getSmallSportEquipment());
        currentLargeItems = getCurrentItemCount(bookingOptionsPO.getForm().getLargeSportEquipment());
    }

    /**
     * For each form key, finds booked items whose key matches when case is ignored, and records
     * current minus booked where the two differ. Form keys with no booked match are left out.
     * Example: form {ski: 3} with ski booked 1 gives {ski: 2}, and form {ski: 0} gives {ski: -1}.
     */
    private Map<String, Integer> compareSportsEquipmentLists(List<EJSportsEquipmentItem> equipmentItems, Map<String, Integer> bookingSportsEquipment) {
        Map<String, Integer> newSportsEquipmentList = new HashMap<>();
        if (equipmentItems == null) {
            return newSportsEquipmentList;
        }
        for (Map.Entry<String, Integer> currentEquipment : bookingSportsEquipment.entrySet()) {
            for (final EJSportsEquipmentItem previousEquipment : equipmentItems) {
                if (currentEquipment.getKey().equalsIgnoreCase(previousEquipment.getKey())) {
                    if (currentEquipment.getValue().intValue() != previousEquipment.getItemsBooked()) {
                        newSportsEquipmentList.put(currentEquipment.getKey(),
                                getNumberOfSelectedItems(currentEquipment.getValue().intValue(),
                                        previousEquipment.getItemsBooked()));
                    }
                }
            }
        }

        return newSportsEquipmentList;
    }

    /**
     * Sums the map's values, giving 0 for a null map; a null value fails on unboxing.
     */
    private int getCurrentItemCount(Map<String, Integer> items) {
        int i = 0;
        if (items != null) {
            for (final int j : items.values()) {
                i += j;
            }
        }
        return i;
    }

    private int getNumberOfSelectedItems(int currentCount, int previousCount) {
        return currentCount - previousCount;
    }

    private int getPreviousItemCount(List<EJSportsEquipmentItem> previousItems) {
        int result = 0;
        if (previousItems != null) {
            for (EJSportsEquipmentItem previousItem : previousItems) {
                result = result + previousItem.getItemsBooked();
            }
        }

        return result;
    }

    /**
     * Looks only at previously booked items, not at the current form counts; isBelowMaximumLimit
     * checks the current totals instead.
     */
    public boolean canAddItems() {
        return previouslyBookedSmallItems + previouslyBookedLargeItems < sportsEquipment.getMaxItemsPerBooking();
    }

    public int getLargeItemCount() {
        return currentLargeItems;
    }

    /**
     * Returns null when the large total is unchanged, even if items moved between keys. Removing
     * one under one key and adding one under another nets 0 and yields null.
     */
    public Map<String, Integer> getLargeSportsLuggageAddedList() {
        if (currentLargeItems - previouslyBookedLargeItems != 0) {
            return compareSportsEquipmentLists(sportsEquipment.getLargeItems(),
                    bookingOptionsLargeSportsEquipment);
        }
        return null;
    }

    public int getSmallItemCount() {
        return currentSmallItems;
    }

    public Map<String, Integer> getSmallSportsLuggageAddedList() {
        if (currentSmallItems - previouslyBookedSmallItems != 0) {
            return compareSportsEquipmentLists(sportsEquipment.getSmallItems(),
                    bookingOptionsSmallSportsEquipment);
        }
        return null;
    }

    /**
     * Charges only the net change per size, so removals give a negative amount. Example: small
     * going from 1 to 3 at 10.0 and large from 0 to 1 at 25.0 gives 2*10.0 + 1*25.0 = 45.0. The
     * currency code comes from the small item price.
     */
    public Currency getTotalCost() {
        double totalCost = (currentSmallItems - previouslyBookedSmallItems) * sportsEquipment.getSmallItemPrice().getAmount()
                + (currentLargeItems - previouslyBookedLargeItems) * sportsEquipment.getLargeItemPrice().getAmount();
        return new Currency(sportsEquipment.getSmallItemPrice().getCode(), totalCost);
    }

    public int getTotalItemCount() {
        return currentSmallItems + currentLargeItems;
    }

    /**
     * Compares per-size totals only, so moving items between keys of the same size counts as
     * unchanged.
     */
    public boolean hasSelectionChanged() {
        return previouslyBookedSmallItems != currentSmallItems
                || previouslyBookedLargeItems != currentLargeItems;
    }

    public boolean isBelowMaximumLimit() {
        return getTotalItemCount() < sportsEquipment.getMaxItemsPerBooking();
    }
}
