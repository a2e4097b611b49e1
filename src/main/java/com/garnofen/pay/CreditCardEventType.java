package com.garnofen.pay;

/** What a CreditCardPresenter reports of a card payment: the form's validation, then the booking request. */
public enum CreditCardEventType {
    VALIDATION_ERROR,
    VALIDATION_COMPLETE,
    BOOKING_REQUEST_IN_PROGRESS,
    BOOKING_REQUEST_COMPLETE
}
