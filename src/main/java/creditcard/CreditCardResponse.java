package creditcard;

import com.garnofen.pay.CreditCardEventType;

/**
 * One event of a card payment: its type and, for a completed booking request, whether the
 * service answered with success and the body it answered.
 */
public class CreditCardResponse {
    private final CreditCardEventType type;
    private final boolean success;
    private final String responseBody;

    public CreditCardResponse(CreditCardEventType type, boolean success, String responseBody) {
        this.type = type;
        this.success = success;
        this.responseBody = responseBody;
    }

    public CreditCardEventType getType() {
        return type;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
