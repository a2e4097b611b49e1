/*
 * Builds and queries per-booking luggage state. The options constructor pairs each form baggage
 * entry with the baggage-info entry whose type has the same name. Each pair becomes one
 * LuggageAmountSession holding the purchased quantity, zero pending, the unit price and the
 * weight. Per-type queries match entries by enum name, and totals sum over the whole list. The
 * remaining allowance is maxAllowedToBuy minus bags already purchased. updateLuggageSelected is
 * the only mutator here, but the getters return the live list and entries.
 */
package com.ixrerex.droid.easyjet.ui.booking.options.luggage.session;

import com.ixrerex.droid.easyjet.data.model.EJBaggageOptionEntry;
import com.ixrerex.droid.easyjet.data.model.EJBaggageType;
import com.ixrerex.droid.easyjet.data.model.EJBaggageTypeEntry;
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO;
import com.ixrerex.droid.easyjet.domain.model.booking.BookingOptionsHelper;
import com.ixrerex.droid.easyjet.ui.booking.options.luggage.LuggageType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LuggageSession implements Serializable {
    private List<LuggageAmountSession> amountSessionList;
    /**
     * Maximum bags per booking; 0 when the options carry no baggage info.
     */
    private int maxAllowedToBuy;

    public LuggageSession(List<LuggageAmountSession> amountSessionList, int maxAllowedToBuy) {
        this.amountSessionList = amountSessionList;
        this.maxAllowedToBuy = maxAllowedToBuy;
    }

    /**
     * Returns the pending count of the first entry of that type, or 0 if none exists.
     */
    public int getNumberOfBagsSelectedNotPaid(LuggageType luggageType) {
        for (LuggageAmountSession amountSession : getAmountSessionList()) {
            if (amountSession.getType().name().equals(luggageType.name())) {
                return amountSession.getQuantitySelectedNotPaid();
            }
        }
        return 0;
    }

    /**
     * Example: LARGE with 1 purchased and 2 pending plus SMALL with 0 purchased and 1 pending
     * gives 4.
     */
    public int getTotalNumberOfBagsPurchasedAndSelected() {
        int total = 0;
        for (LuggageAmountSession amountSession : getAmountSessionList()) {
            total += amountSession.getQuantityPurchased();
            total += amountSession.getQuantitySelectedNotPaid();
        }
        return total;
    }

    /**
     * On the early return, amountSessionList stays empty.
     */
    public LuggageSession(EJBookingOptionsPO bookingOptionsPO) {
        // This is set before the early return, so it holds even when the list ends up empty.
        // getForm() is dereferenced unconditionally, so the form must be non-null.
        maxAllowedToBuy = bookingOptionsPO.getBaggageInfo() == null ? 0 : bookingOptionsPO.getBaggageInfo().getMaxBagsPerBooking();

        amountSessionList = new ArrayList<>();

        // The null check on baggage info also protects getTejBaggageTypeEntry, which dereferences
        // it without checking.
        if (bookingOptionsPO.getForm().getBaggageEntry() == null || bookingOptionsPO.getBaggageInfo() == null ||
                bookingOptionsPO.getBaggageInfo().getBaggageEntry() == null) {
            return;
        }

        List<EJBaggageOptionEntry> baggageOptionEntryList = bookingOptionsPO.getForm().getBaggageEntry();
        for (EJBaggageOptionEntry baggageOptionEntry : baggageOptionEntryList) {
            // A form entry whose type has no matching info entry is skipped, so the list can be
            // shorter than the form's list. Two form entries of the same type produce two entries.
            EJBaggageTypeEntry baggageTypeEntry = getTejBaggageTypeEntry(bookingOptionsPO, baggageOptionEntry);
            if (baggageTypeEntry == null) {
                continue;
            }
            amountSessionList.add(new LuggageAmountSession(getBagType(baggageOptionEntry),
                    baggageOptionEntry.getQuantity(), 0, BookingOptionsHelper.getPriceForAllLegs(bookingOptionsPO, baggageTypeEntry), baggageTypeEntry.getDefaultWeight()));
        }
    }

    /**
     * Only a type named exactly LARGE maps to LARGE; any other name maps to SMALL.
     */
    public static LuggageType getBagType(EJBaggageType bagType) {
        LuggageType type = LuggageType.LARGE;
        if (type.name().equals(bagType.name())) {
            return type;
        }
        return LuggageType.SMALL;
    }


    /**
     * Sums every entry of that type, unlike the per-type pending getter, which stops at the first
     * match.
     */
    public int getTotalNumberOfBagsPurchasedAndSelected(LuggageType luggageType) {
        int total = 0;
        for (LuggageAmountSession amountSession : getAmountSessionList()) {
            if (amountSession.getType().name().equals(luggageType.name())) {
                total += amountSession.getQuantityPurchased();
                total += amountSession.getQuantitySelectedNotPaid();
            }
        }
        return total;
    }

    public int getNumberOfBagsSelectedNotPaid() {
        int total = 0;
        for (LuggageAmountSession amountSession : getAmountSessionList()) {
            total += amountSession.getQuantitySelectedNotPaid();
        }
        return total;
    }

    /**
     * Linear search returning the first info entry whose type name equals the option's, or null.
     * The caller must ensure baggage info is non-null.
     */
    private EJBaggageTypeEntry getTejBaggageTypeEntry(EJBookingOptionsPO bookingOptionsPO, EJBaggageOptionEntry optionEntry) {
        EJBaggageTypeEntry ejSpecialNeedsTypeEntry = null;
        List<EJBaggageTypeEntry> baggageTypeEntries = bookingOptionsPO.getBaggageInfo().getBaggageEntry();
        for (EJBaggageTypeEntry baggageTypeEntry : baggageTypeEntries) {
            if (baggageTypeEntry.getType().name().equals(optionEntry.getType().name())) {
                ejSpecialNeedsTypeEntry = baggageTypeEntry;
                break;
            }
        }
        return ejSpecialNeedsTypeEntry;
    }

    public List<LuggageAmountSession> getAmountSessionList() {
        return amountSessionList;
    }

    /**
     * Pending selections are not subtracted, and there is no lower bound. A max of 4 with 1
     * purchased gives 3; a max of 0 with 2 purchased gives -2.
     */
    public int getMaxLuggageAllowedToSelect() {
        return maxAllowedToBuy - getNumberOfBagsPurchased();
    }

    public int getNumberOfBagsPurchased() {
        int total = 0;
        for (LuggageAmountSession amountSession : getAmountSessionList()) {
            total += amountSession.getQuantityPurchased();
        }
        return total;
    }

    public int getTotalLuggageSelectedNotPaid() {
        int total = 0;
        for (LuggageAmountSession amountSession : getAmountSessionList()) {
            total += amountSession.getQuantitySelectedNotPaid();
        }
        return total;
    }

    /**
     * If several entries share the type, the last one's price wins; if none does, the result is
     * 0.0.
     */
    public double getUnitPriceForAllLegs(LuggageType type) {
        double price = 0.0;
        for (LuggageAmountSession amountSession : getAmountSessionList()) {
            if (amountSession.getType().name().equals(type.name())) {
                price = amountSession.getPriceUnitForAllLegs();
            }
        }
        return price;
    }

    /**
     * Returns the first matching entry itself, or null, so changes made through it alter this
     * session.
     */
    public LuggageAmountSession luggageAmountSession(LuggageType luggageType) {
        for (LuggageAmountSession amountSession : getAmountSessionList()) {
            if (amountSession.getType().name().equals(luggageType.name())) {
                return amountSession;
            }

        }
        return null;
    }

    /**
     * Overwrites the pending count on every entry of that type without checking the allowance. If
     * no entry matches, nothing changes.
     */
    public void updateLuggageSelected(LuggageType type, int quantitySelected) {
        for (LuggageAmountSession amountSession : getAmountSessionList()) {
            if (amountSession.getType().name().equals(type.name())) {
                amountSession.setQuantitySelectedNotPaid(quantitySelected);
            }
        }
    }

    /**
     * Maps through the option's EJBaggageType using the same name rule.
     */
    public static LuggageType getBagType(EJBaggageOptionEntry optionEntry) {
        return getBagType(optionEntry.getType());
    }

    /**
     * A single all-zero LARGE entry with a cap of 0, so the remaining allowance is 0. SMALL
     * lookups return 0, 0.0 or null.
     */
    public static LuggageSession buildDefault() {
        List<LuggageAmountSession> luggageAmountSessions = new ArrayList<>();
        luggageAmountSessions.add(new LuggageAmountSession(LuggageType.LARGE, 0, 0, 0, 0));
        return new LuggageSession(luggageAmountSessions, 0);
    }

    /**
     * Same LARGE-by-name rule, applied to the type held by a baggage-info entry.
     */
    public static LuggageType getBagType(EJBaggageTypeEntry type) {
        LuggageType bagType = LuggageType.LARGE;
        if (bagType.name().equals(type.getType().name())) {
            return bagType;
        }
        return LuggageType.SMALL;
    }
}
