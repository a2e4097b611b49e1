package com.ixrerex.droid.easyjet.data.model.cms;

import java.util.Map;

/**
 * The CMS's fee for moving to an earlier flight: the amount by currency code ("fee").
 */
public class EarlierFlightPrice {

    private Map<String, String> fee;

    public Map<String, String> getFee() {
        return fee;
    }
}
