package creditcard;

/** Told of a card payment's events, and of a booking request that could not reach the service. */
public interface CreditCardListener {
    void onConnectionError();

    void onNext(CreditCardResponse creditCardResponse);
}
