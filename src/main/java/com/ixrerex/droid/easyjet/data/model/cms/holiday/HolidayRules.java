package com.ixrerex.droid.easyjet.data.model.cms.holiday;

/**
 * {@code HolidayRules} class holds all the information related to the Holiday Rules set from CMS
 */
public final class HolidayRules {

    // region Members

    /**
     * This is the instance of Hide Button Rules {@link HideButtonRules}
     */
    private final HideButtonRules hideButtonRules;

    /**
     * This is the instance of Show Button {@link ShowButtonRules}
     */
    private final ShowButtonRules showButtonRules;

    // endregion

    // region Constructor

    public HolidayRules(HideButtonRules hideButtonRules, ShowButtonRules showButtonRules) {
        // Neither rule set is checked for null, so either may be missing.
        this.hideButtonRules = hideButtonRules;
        this.showButtonRules = showButtonRules;
    }

    // endregion

    // region Getters

    public final HideButtonRules getHideButtonRules() {
        return hideButtonRules;
    }

    /**
     * Returns null when no show-button rules were passed in, so callers must check before reading
     * them.
     */
    public final ShowButtonRules getShowButtonRules() {
        return showButtonRules;
    }

    // endregion
}
