package com.garnofen.pay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;

import creditcard.CreditCardListener;
import creditcard.CreditCardResponse;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CertificatePinner;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The car hire payment library's card presenter. It gives its CreditCardView the texts of its
 * bundle and the card rules (card type by number prefix, Luhn check, expiry MM/YY not past, CVV of
 * 3 digits or 4 for American Express), and sends a booking request with the card entered, as JSON,
 * to the payment host of the bundle (PAYMENT_URL_KEY; pinned to PINS_KEY for DOMAIN_KEY when both
 * are given). Each step goes to its listener on the main thread.
 */
public class CreditCardPresenter implements CardPaymentPresenter {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final Bundle bundle;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CreditCardView view;
    private CreditCardListener listener;
    private String cardNumber = "";
    private boolean submitted;

    public CreditCardPresenter(Bundle bundle) {
        this.bundle = bundle;
    }

    public void attachView(CreditCardView view) {
        this.view = view;
        view.setPresenter(this);
        view.setBundle(bundle);
    }

    public void setEventListener(CreditCardListener listener) {
        this.listener = listener;
    }

    /**
     * Submits the attached form with the booking request as its payload. A form that is not valid
     * shows its errors and reports VALIDATION_ERROR; a valid one is sent (submitPayment).
     */
    public void requestBooking(String payload) {
        submitted = false;
        view.submitPayload(payload);
        if (!submitted) {
            emit(new CreditCardResponse(CreditCardEventType.VALIDATION_ERROR, false, null));
        }
    }

    @Override
    public String getCardType(String number) {
        if (number == null || !number.matches("\\d+")) return null;
        if (number.startsWith("34") || number.startsWith("37")) return "AX";
        if (number.startsWith("36") || number.startsWith("38") || number.matches("30[0-5].*")) return "DN";
        if (number.startsWith("6011") || number.startsWith("65") || number.matches("64[4-9].*")) return "DS";
        if (number.matches("5[1-5].*") || number.matches("(222[1-9]|22[3-9]\\d|2[3-6]\\d\\d|27[01]\\d|2720).*")) return "MC";
        if (number.startsWith("4")) return "VI";
        return null;
    }

    @Override
    public boolean isCardNumberValid(String number) {
        if (number == null || !number.matches("\\d{12,19}")) return false;
        int sum = 0;
        boolean doubled = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) digit -= 9;
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    @Override
    public boolean isCvvValid(String cvv) {
        int length = "AX".equals(getCardType(cardNumber)) ? 4 : 3;
        return cvv != null && cvv.matches("\\d{" + length + "}");
    }

    /** MM/YY (or MMYY), a month from 01 to 12, not before the current month. */
    @Override
    public boolean isExpiryValid(String expiry) {
        if (expiry == null) return false;
        String digits = expiry.replace("/", "").trim();
        if (!digits.matches("\\d{4}")) return false;
        int month = Integer.parseInt(digits.substring(0, 2));
        int year = 2000 + Integer.parseInt(digits.substring(2));
        if (month < 1 || month > 12) return false;
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        return year > currentYear || (year == currentYear && month >= now.get(Calendar.MONTH) + 1);
    }

    @Override
    public void onCardNumberChanged(Editable text) {
        cardNumber = text.toString().replace(" ", "");
    }

    @Override
    public void onCvvChanged(Editable text) {
    }

    @Override
    public void onExpiryChanged(Editable text) {
    }

    @Override
    public boolean validateForm(String number, String expiry, String cvv, String holderName) {
        return holderName != null && !holderName.trim().isEmpty()
                && isCardNumberValid(number) && isExpiryValid(expiry) && isCvvValid(cvv);
    }

    /** Sends the booking request (PAYLOAD) with the card entered to the payment host. */
    @Override
    public void submitPayment(HashMap paymentCardInfo) {
        submitted = true;
        emit(new CreditCardResponse(CreditCardEventType.VALIDATION_COMPLETE, true, null));
        emit(new CreditCardResponse(CreditCardEventType.BOOKING_REQUEST_IN_PROGRESS, true, null));
        Request request = new Request.Builder()
                .url(bundle.getString("PAYMENT_URL_KEY", ""))
                .post(RequestBody.create(new JSONObject(paymentCardInfo).toString(), JSON))
                .build();
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> {
                    if (listener != null) listener.onConnectionError();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                boolean success;
                try {
                    ResponseBody body = response.body();
                    text = body != null ? body.string() : "";
                    success = response.isSuccessful();
                } catch (IOException e) {
                    text = null;
                    success = false;
                } finally {
                    response.close();
                }
                emit(new CreditCardResponse(CreditCardEventType.BOOKING_REQUEST_COMPLETE, success, text));
            }
        });
    }

    private OkHttpClient client() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        String domain = bundle.getString("DOMAIN_KEY");
        String[] pins = bundle.getStringArray("PINS_KEY");
        if (domain != null && !domain.isEmpty() && pins != null && pins.length > 0) {
            builder.certificatePinner(new CertificatePinner.Builder().add(domain, pins).build());
        }
        return builder.build();
    }

    private void emit(CreditCardResponse response) {
        mainHandler.post(() -> {
            if (listener != null) listener.onNext(response);
        });
    }
}
