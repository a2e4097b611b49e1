package com.ixrerex.droid.easyjet.data.model.cms.holiday;

/**
 * {@code MoreThanDays} is a model class that represents a set of CMS Rules for More Than Days Rule
 */
public final class MoreThanDays {

    // region Members

    /**
     * The [enabled] flag property
     */
    private final boolean enabled;

    /**
     * The [maxDays] property
     */
    private final int maxDays;

    // endregion

    // region Constructor

    public MoreThanDays(boolean enabled, int maxDays) {
        // maxDays is stored even when enabled is false, and zero or negative values are kept
        // unchanged.
        this.enabled = enabled;
        this.maxDays = maxDays;
    }

    // endregion

    // region Getters

    public final boolean getEnabled() {
        return enabled;
    }

    public final int getMaxDays() {
        return maxDays;
    }

    // endregion
}
