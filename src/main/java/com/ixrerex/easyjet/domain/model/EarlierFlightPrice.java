package com.ixrerex.easyjet.domain.model;

import java.util.Map;

/**
 * The fee of a change to an earlier flight, by currency code.
 */
public class EarlierFlightPrice {

    private Map<String, String> fee;

    public Map<String, String> getFee() {
        return fee;
    }

    public void setFee(Map<String, String> fee) {
        this.fee = fee;
    }
}
