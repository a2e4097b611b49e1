package paymentform;

/**
 * A payment form of the car hire payment library: it submits what the customer entered, with the
 * authorisation token of the payment, once the form is valid.
 */
public interface PaymentForm {
    void submitPayload(String authorizationToken);
}
