package com.ixrerex.droid.easyjet.data.model.cms.holiday;

/**
 * {@code NumberOfAdultsAndTripDurationEqualOrMoreThan} is a model class that represents a set of CMS Rules for HideButton/ShowButton
 */
public final class NumberOfAdultsAndTripDurationEqualOrMoreThan {

    // region Members

    /**
     * The [enabled] flag property
     */
    private final boolean enabled;

    /**
     * The [minAdults] property
     */
    private final int minAdults;

    /**
     * The [maxTotalPax] property
     */
    private final int maxTotalPax;

    /**
     * The [minDays] property
     */
    private final int minDays;

    // endregion

    // region Constructor

    public NumberOfAdultsAndTripDurationEqualOrMoreThan(boolean enabled, int minAdults, int maxTotalPax, int minDays) {
        // The three counts are plain ints in a fixed order, minAdults, maxTotalPax, minDays, so
        // swapped arguments still compile. Nothing checks that minAdults stays within maxTotalPax.
        this.enabled = enabled;
        this.minAdults = minAdults;
        this.maxTotalPax = maxTotalPax;
        this.minDays = minDays;
    }

    // endregion

    // region Getters

    public final boolean getEnabled() {
        return enabled;
    }

    public final int getMaxTotalPax() {
        return maxTotalPax;
    }

    public final int getMinAdults() {
        return minAdults;
    }

    public final int getMinDays() {
        return minDays;
    }

    // endregion
}
