package com.ixrerex.droid.easyjet.data.model.cms.holiday;

/**
 * {@code NumberOfAdultsAndChildrenAndTripDurationEqualOrMoreThan} is a model class that represents a set of CMS Rules for HideButton/ShowButton
 */
public final class NumberOfAdultsAndChildrenAndTripDurationEqualOrMoreThan {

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
     * The [minChildren] property
     */
    private final int minChildren;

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

    public NumberOfAdultsAndChildrenAndTripDurationEqualOrMoreThan(boolean enabled, int minAdults, int minChildren, int maxTotalPax, int minDays) {
        // The four counts are plain ints in a fixed order, so swapped arguments still compile.
        // Callers must pass minAdults, minChildren, maxTotalPax, minDays. No bounds are checked,
        // so the minimums may add up to more than maxTotalPax.
        this.enabled = enabled;
        this.minAdults = minAdults;
        this.minChildren = minChildren;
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

    public final int getMinChildren() {
        return minChildren;
    }

    public final int getMinDays() {
        return minDays;
    }

    // endregion
}
