package paymentform;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The error state of a payment form field: shown under the field with the error it was given, or
 * cleared.
 */
public final class InputLayoutUtils {

    private InputLayoutUtils() {
    }

    public static void showErrorState(TextInputLayout layout) {
        layout.setErrorEnabled(true);
    }

    public static void clearErrorState(TextInputLayout layout) {
        layout.setError(null);
        layout.setErrorEnabled(false);
    }
}
