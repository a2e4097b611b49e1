/*
 * Serializable, mutable holder for one bag size within a luggage session. It stores bags already
 * bought, bags chosen but not yet paid, the unit price covering all legs, and the weight per bag.
 * Values are stored as given with no range checks, and each setter simply overwrites its field.
 */
package com.ixrerex.droid.easyjet.ui.booking.options.luggage.session;

import com.ixrerex.droid.easyjet.ui.booking.options.luggage.LuggageType;

import java.io.Serializable;

public class LuggageAmountSession implements Serializable {
    private LuggageType type; //SMALL OR LARGE
    /**
     * LuggageSession fills this from the booking form entry's quantity.
     */
    private int quantityPurchased;
    /**
     * Starts at 0 when built by LuggageSession and is replaced wholesale by updateLuggageSelected.
     */
    private int quantitySelectedNotPaid;
    /**
     * The price of one bag across every leg, as returned by
     * BookingOptionsHelper.getPriceForAllLegs.
     */
    private double priceUnitForAllLegs;
    /**
     * Taken from the matching type entry's default weight, in whatever unit that entry uses.
     */
    private double weightUnitBag;

    public LuggageAmountSession(LuggageType type, int quantityPurchased, int quantitySelectedNotPaid, double priceUnitForAllLegs, double weightUnitBag) {
        this.type = type;
        this.quantityPurchased = quantityPurchased;
        this.quantitySelectedNotPaid = quantitySelectedNotPaid;
        this.priceUnitForAllLegs = priceUnitForAllLegs;
        this.weightUnitBag = weightUnitBag;
    }

    public double getPriceUnitForAllLegs() {
        return priceUnitForAllLegs;
    }

    public int getQuantityPurchased() {
        return quantityPurchased;
    }

    public int getQuantitySelectedNotPaid() {
        return quantitySelectedNotPaid;
    }

    public LuggageType getType() {
        return type;
    }

    public double getWeightUnitBag() {
        return weightUnitBag;
    }

    public void setPriceUnitForAllLegs(double priceUnitForAllLegs) {
        this.priceUnitForAllLegs = priceUnitForAllLegs;
    }

    public void setQuantityPurchased(int quantityPurchased) {
        this.quantityPurchased = quantityPurchased;
    }

    public void setQuantitySelectedNotPaid(int quantitySelectedNotPaid) {
        this.quantitySelectedNotPaid = quantitySelectedNotPaid;
    }

    public void setType(LuggageType type) {
        this.type = type;
    }

    public void setWeightUnitBag(double weightUnitBag) {
        this.weightUnitBag = weightUnitBag;
    }
}
