package com.ixrerex.droid.easyjet.data.model.cms.holiday;

/**
 * {@code DepatureAirportIsNotTheSameAsAppLang} is a model class that represents a set of CMS Rules for Departure Airport is not the same as App Language
 */
public final class DepatureAirportIsNotTheSameAsAppLang {

    // region Members

    /**
     * The [enabled] flag property
     */
    private final boolean enabled;

    // endregion

    // region Constructor

    public DepatureAirportIsNotTheSameAsAppLang(boolean enabled) {
        // Set only here and never changed, since the class has no setters, so one rule instance
        // keeps the same flag for its lifetime.
        this.enabled = enabled;
    }

    // endregion

    // region Getters

    public final boolean getEnabled() {
        return enabled;
    }

    // endregion
}
