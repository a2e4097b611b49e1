/*
 * Card payment form view with four text input fields: holder name, card number, expiry and
 * security code. It shows a brand icon in the number field and gets field errors from a
 * CardPaymentPresenter. Text watchers clear error styling as the user types and pass each change
 * to the presenter. Focus listeners check a field when it loses focus, once validationEnabled is
 * on. In submitPayload, a form the presenter accepts is packed into a map for
 * presenter.submitPayment; otherwise every field is checked and focus moves to a failing one.
 * setBundle and setPresenter must both run before the user types or submits, since messages come
 * from the bundle and type lookups and checks come from the presenter.
 */
package com.garnofen.pay;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import garnofen.core.R;

import paymentform.InputLayoutUtils;
import paymentform.PaymentForm;

import java.util.HashMap;

public class CreditCardView extends LinearLayout implements PaymentForm {


    /**
     * Maps the card-type codes returned by presenter.getCardType to drawable resource ids. It is
     * filled in inflateLayout and read by the number watcher and the number focus listener to set
     * the end icon.
     */
    HashMap cardIcons = new HashMap<>();
    private CardPaymentPresenter presenter;
    private TextInputLayout holderNameLayout;
    private TextInputLayout cardNumberLayout;
    private TextInputLayout expiryLayout;
    private TextInputLayout cvvLayout;

    /**
     * While false, losing focus does not check any field, and typing in the number field leaves
     * its error shown. inflateLayout sets it to false during construction, which overrides this
     * initializer.
     */
    private boolean validationEnabled = true;

    /**
     * Source of localized texts for getLocalizedString; it is null until setBundle runs.
     */
    private Bundle bundle;

    public CreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public CreditCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    /**
     * Selection callback whose onCreateActionMode returns false, so Android never starts the text
     * selection action mode (the copy, cut and paste bar) on the fields it is set on: card number,
     * expiry and security code.
     */
    private static class NoOpActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    }

    /**
     * Editor-action handler for the security code. It reacts to the search or done IME actions and
     * to an Enter key press; for anything else it returns false so default handling goes on.
     */
    private boolean onCvvEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // Three or more characters count as enough here without asking the presenter. The
            // error is hidden, and returning false lets the IME carry out its action.
            if (cvvLayout.getEditText().getText().toString().length() >= 3) {
                cvvLayout.setErrorEnabled(false);
                return false;
            } else {
                validateCvv();
            }
            // A too-short code is checked so its error shows, and returning true consumes the
            // action so the IME does not carry it out.
            return true;
        }
        return false;
    }


    private void attachCvvEditorAction() {
        cvvLayout.getEditText().setOnEditorActionListener((v, actionId, event) -> onCvvEditorAction(v, actionId, event));
    }

    /**
     * Hides the errors on all four fields, but only when the presenter accepts the whole form.
     * While any field is still invalid, the errors shown stay as they are.
     */
    private void clearErrorsIfValid() {
        if (isFormValid()) {
            holderNameLayout.setErrorEnabled(false);
            cvvLayout.setErrorEnabled(false);
            expiryLayout.setErrorEnabled(false);
            cardNumberLayout.setErrorEnabled(false);
        }
    }

    /**
     * Sets an error to a field if empty
     */
    private boolean requireNotEmpty(TextInputLayout til, CharSequence errorText) {
        String inputText = til.getEditText().getText().toString();
        // Returns true when the field is empty, so callers treat true as failure. The check is on
        // the raw text, so a field holding only spaces counts as filled.
        if ("".equals(inputText)) {
            til.setError("");
            til.setError(errorText);
            InputLayoutUtils.showErrorState(til);
            return true;
        } else {
            // A filled field has its error turned off, which also hides an error left by an
            // earlier presenter check.
            til.setErrorEnabled(false);
            return false;
        }
    }

    private void attachHolderNameFocusListener() {
        holderNameLayout.getEditText().setOnFocusChangeListener((v, hasFocus) -> onHolderNameFocusChange(v, hasFocus));
    }

    private void attachCardNumberFocusListener() {
        EditText cardNumberInput = cardNumberLayout.getEditText();
        // The EditText is captured once so the focus handler can set the brand icon on it
        // directly.
        cardNumberInput.setOnFocusChangeListener((v, hasFocus) -> onCardNumberFocusChange(cardNumberInput, v, hasFocus));
    }


    private void attachCvvFocusListener() {
        cvvLayout.getEditText().setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only focus loss triggers the security-code check, and only once
                // validationEnabled is on. clearErrorsIfValid runs on every focus change, whether
                // focus is gained or lost.
                if (!hasFocus) {
                    if (validationEnabled) {
                        validateCvv();
                    }
                }
                clearErrorsIfValid();
            }
        });
    }


    private void attachExpiryFocusListener() {
        expiryLayout.getEditText().setOnFocusChangeListener((v, hasFocus) -> onExpiryFocusChange(v, hasFocus));
    }

    private void attachHolderNameWatcher() {
        holderNameLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                InputLayoutUtils.clearErrorState(holderNameLayout);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void attachCardNumberWatcher() {
        // Blocks the selection action mode on the number field before the watcher is attached.
        cardNumberLayout.getEditText().setCustomSelectionActionModeCallback(new NoOpActionModeCallback());
        cardNumberLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Spaces are stripped before the type lookup, so for input 4111 1111 the presenter
                // sees 41111111.
                String cardType = getPresenter().getCardType(s.toString().replace(" ", ""));
                if (cardType != null) {
                    // The returned code must be one of the keys registered in inflateLayout. When
                    // the presenter returns null, the current icon is left unchanged.
                    int icon = (int) cardIcons.get(cardType);
                    cardNumberLayout.getEditText().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0);
                }
                // Once validation is on, every keystroke hides the number error. Before that, an
                // error already shown stays until another step clears it.
                if (validationEnabled) {
                    cardNumberLayout.setError(null);
                    cardNumberLayout.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field removes the brand icon; onTextChanged never removes it, since
                // it only sets an icon for a non-null type.
                if (s.toString().isEmpty()) {
                    cardNumberLayout.getEditText().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }

                // Every edit, including one that empties the field, is passed to the presenter.
                getPresenter().onCardNumberChanged(s);
            }
        });
    }

    private void attachCvvWatcher() {

        cvvLayout.getEditText().setCustomSelectionActionModeCallback(new NoOpActionModeCallback());
        cvvLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                InputLayoutUtils.clearErrorState(cvvLayout);
            }

            @Override
            public void afterTextChanged(Editable s) {
                getPresenter().onCvvChanged(s);
                isFormValid();
            }
        });
    }

    private void attachExpiryWatcher() {
        expiryLayout.getEditText().setCustomSelectionActionModeCallback(new NoOpActionModeCallback());
        expiryLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                getPresenter().onExpiryChanged(s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                InputLayoutUtils.clearErrorState(expiryLayout);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

        });
    }

    private CharSequence getLocalizedString(String s) {
        // Looks the key up in the bundle and falls back to the key itself, so a missing entry
        // shows the raw key, such as invalid_card_number. It needs setBundle to have run first,
        // because bundle is null until then.
        return bundle.getString(s, s);
    }

    private boolean isFormValid() {
        // Without a presenter the form counts as invalid, so clearErrorsIfValid leaves all errors
        // alone.
        if (getPresenter() == null) {
            return false;
        }
        // The presenter gets the number with spaces removed, but the expiry, security code and
        // holder name exactly as typed, untrimmed.
        if (!this.getPresenter().validateForm(
                getCleanPan(),
                expiryLayout.getEditText().getText().toString(),
                cvvLayout.getEditText().getText().toString(),
                holderNameLayout.getEditText().getText().toString())) {
            return false;
        }
        return true;
    }

    private void onHolderNameFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (validationEnabled) {
                requireNotEmpty(holderNameLayout, getLocalizedString("card_holder_name_empty_error"));
            }
        }
        clearErrorsIfValid();
    }



    private void onCardNumberFocusChange(EditText cardNumber, View v, boolean hasFocus) {
        if (!hasFocus) {
            // On focus loss the brand icon is set again from the cleaned number before the check,
            // and the check may then replace it with the error icon.
            String cardType = getPresenter().getCardType(getCleanPan());
            if (cardType != null) {
                int icon = (int) cardIcons.get(cardType);
                cardNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0);
            }
            if (validationEnabled) {
                validateCardNumber();
            }
        }
        clearErrorsIfValid();
    }


    private void onExpiryFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (validationEnabled) {
                validateExpiry();
            }
        }
        clearErrorsIfValid();
    }

    /**
     * Returns true when the holder name is non-empty; this per-field check makes no presenter
     * call.
     */
    public boolean validateHolderName() {
        return !requireNotEmpty(holderNameLayout, getLocalizedString("card_holder_name_empty_error"));
    }

    boolean validateCardNumber() {
        // An empty number is reported first with its own message; the presenter is asked only
        // about a non-empty number.
        if (requireNotEmpty(cardNumberLayout, getLocalizedString("card_number_empty_error"))) {
            return false;
        }
        if (!this.getPresenter().isCardNumberValid(getCleanPan())) {
            cardNumberLayout.setError(getLocalizedString("invalid_card_number"));
            // An invalid number swaps the brand icon for the error drawable. The brand icon comes
            // back on the next text change or focus loss that yields a known type.
            cardNumberLayout.getEditText().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                    R.drawable.ct_payment_cc_error, 0);
            return false;
        }
        cardNumberLayout.setErrorEnabled(false);
        return true;
    }


    boolean validateCvv() {
        if (requireNotEmpty(cvvLayout, getLocalizedString("security_code_empty_error"))) {
            return false;
        }
        // The presenter decides validity here, whereas onCvvEditorAction only checks for at least
        // three characters.
        if (!this.getPresenter().isCvvValid(cvvLayout.getEditText().getText().toString())) {
            cvvLayout.setError(getLocalizedString("invalid_ccv_number"));
            InputLayoutUtils.showErrorState(cvvLayout);
            return false;
        } else {
            cvvLayout.setErrorEnabled(false);
            InputLayoutUtils.clearErrorState(cvvLayout);
            return true;
        }
    }

    boolean validateExpiry() {
        if (requireNotEmpty(expiryLayout, getLocalizedString("expiry_date_empty_error"))) {
            return false;
        }
        // The expiry text goes to the presenter untrimmed; passing both the empty check and
        // isExpiryValid hides the error.
        if (!this.getPresenter().isExpiryValid(expiryLayout.getEditText().getText().toString())) {
            expiryLayout.setError(getLocalizedString("invalid_expiry_date"));
            InputLayoutUtils.showErrorState(expiryLayout);
            return false;
        } else {
            expiryLayout.setErrorEnabled(false);
            InputLayoutUtils.clearErrorState(expiryLayout);
            return true;
        }
    }


    @Override
    public void submitPayload(String authorizationToken) {
        // For a valid form the map values are trimmed, except the number, which has its spaces
        // removed instead. CARD_TYPE comes from the same cleaned number and is null when the
        // presenter finds no type.
        if (isFormValid()) {
            HashMap paymentCardInfo = new HashMap<>();
            paymentCardInfo.put("PAYLOAD", authorizationToken);
            paymentCardInfo.put("CARD_HOLDER_NAME", holderNameLayout.getEditText().getText().toString().trim());
            paymentCardInfo.put("CARD_NUMBER", getCleanPan());
            paymentCardInfo.put("CARD_EXPIRY_DATE", expiryLayout.getEditText().getText().toString().trim());
            paymentCardInfo.put("CARD_CCV", cvvLayout.getEditText().getText().toString().trim());
            paymentCardInfo.put("CARD_TYPE", getPresenter().getCardType(getCleanPan()));
            getPresenter().submitPayment(paymentCardInfo);
        } else {
            // All four checks run, so every invalid field shows its error, and each failure
            // requests focus in turn. The last request wins, so the priority is card number, then
            // holder name, expiry and security code. For example, with only expiry and security
            // code invalid, focus goes to the security code, then to expiry, and expiry keeps it.
            if (!validateCvv()) {
                cvvLayout.getEditText().requestFocus();
            }
            if (!validateExpiry()) {
                expiryLayout.getEditText().requestFocus();
            }
            if (!validateHolderName()) {
                holderNameLayout.getEditText().requestFocus();
            }
            if (!validateCardNumber()) {
                cardNumberLayout.getEditText().requestFocus();
            }

            // From here on, leaving a field checks it, and typing in the number field clears its
            // error.
            validationEnabled = true;
        }
    }

    /**
     * Removes spaces only; dashes or other separators stay in the returned string.
     */
    public String getCleanPan() {
        return this.cardNumberLayout.getEditText().getText().toString().replace(" ", "");
    }

    public CardPaymentPresenter getPresenter() {
        return presenter;
    }

    public void setBundle(Bundle b) {
        this.bundle = b;
        // Besides setting the hints, the holder name field is given the localized card_holder_name
        // text as its content, so it passes the empty check unless that text is empty.
        TextView name = holderNameLayout.getEditText();
        if (name != null) {
            name.setText(getLocalizedString("card_holder_name"));
        }
        holderNameLayout.setHint(getLocalizedString("name_on_card"));
        cardNumberLayout.setHint(getLocalizedString("card_Number"));
        expiryLayout.setHint(getLocalizedString("card_expiry_date"));
        cvvLayout.setHint(getLocalizedString("cvc_number"));
    }

    public void setPresenter(CardPaymentPresenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Inflates the form layout into this view and wires every listener. Both constructors call it,
     * so the fields and the icon map exist before any other method runs.
     */
    public void inflateLayout(Context context) {
        View inflate = View.inflate(context, R.layout.ct_payment_form, this);
        cardNumberLayout = inflate.findViewById(R.id.inputCardNumberTextInputLayout);
        cvvLayout = inflate.findViewById(R.id.inputCvvTextInputLayout);
        expiryLayout = inflate.findViewById(R.id.inputExpiryDateTextInputLayout);
        holderNameLayout = inflate.findViewById(R.id.inputCardholderNameTextInputLayout);
        cardIcons.put("AX", R.drawable.ct_payment_amex);
        cardIcons.put("DN", R.drawable.ct_payment_dinersclub_light);
        cardIcons.put("DS", R.drawable.ct_payment_discover_light);
        cardIcons.put("MC", R.drawable.ct_payment_mastercard);
        cardIcons.put("VI", R.drawable.ct_payment_visa);
        // Set before the listeners are attached, so none of them checks a field on focus loss
        // until a failed submitPayload turns it on.
        validationEnabled = false;

        attachHolderNameWatcher();
        attachCardNumberWatcher();
        attachCvvWatcher();
        attachExpiryWatcher();

        attachHolderNameFocusListener();
        attachCardNumberFocusListener();
        attachExpiryFocusListener();
        attachCvvFocusListener();
        attachCvvEditorAction();
    }
}
