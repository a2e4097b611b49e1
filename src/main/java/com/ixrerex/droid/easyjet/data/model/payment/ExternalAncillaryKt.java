package com.ixrerex.droid.easyjet.data.model.payment;

/**
 * String constants for external ancillaries (types, providers and payment statuses)
 */
public final class ExternalAncillaryKt {

    /**
     * The {@code ANCILLARY_TYPE_CAR} is the {@code Ancillary} type for Car
     */
    public static final String ANCILLARY_TYPE_CAR = "Car Hire";

    /**
     * The {@code EUROPCAR_PROVIDER} is the {@code Ancillary} Provider type for Europcar
     */
    public static final String EUROPCAR_PROVIDER = "EUC";

    /**
     * The {@code PAYMENT_SUCCESS_STATUS} is the ancillary status for during or after the payment that represents a success.
     * However, keep in mind that this success doesn't means that the purchase of the ancillary was successful but rather
     * that the payment was successful.
     */
    public static final String PAYMENT_SUCCESS_STATUS = "COMPLETED_SUCCESS";

    /**
     * The {@code PAYMENT_ERROR_STATUS} is the ancillary status for during or after the payment that represents an error.
     * However, keep in mind that this error doesn't means that the payment failed with that ancillary, rather the purchases
     * of that ancillary has failed but the flight payment was successful.
     */
    public static final String PAYMENT_ERROR_STATUS = "COMPLETED_ERROR";

    /**
     * The {@code GARNOFEN_PROVIDER} is the {@code Ancillary} Provider type for Garnofen
     */
    public static final String GARNOFEN_PROVIDER = "CRH";
}
