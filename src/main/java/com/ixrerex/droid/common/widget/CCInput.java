/*
 * A compound credit card entry view. The number goes into four boxes of up to four digits each,
 * followed by an expiry date and a CVV; later boxes start disabled and are enabled as focus
 * reaches them. Each box has a ViewHandler that watches its text. When a box reaches its maximum
 * length, its contents are validated and focus moves to the next handler in list order. Delete on
 * an empty box returns to the previous box and removes its last character. The first four digits
 * pick the card type through the credit card service, which sets the icon, the CVV length and the
 * last number box's length. A CreditCardListener hears about validation errors, edits, and finally
 * the complete card once the CVV is valid.
 */
package com.ixrerex.droid.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixrerex.droid.common.R;
import com.ixrerex.droid.common.service.CreditCardService;
import com.ixrerex.droid.common.service.DefaultCreditCardService;
import com.ixrerex.droid.common.utils.AttrUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CCInput extends FrameLayout {

    private static final int genericCardRes = R.drawable.cc_generic;
    private static final int cvvCardRes = R.drawable.cc_cvv;
    private static final int flipBackId = R.id.flipBack;
    private static final int flipFrontId = R.id.flipFront;

    /**
     * Handlers in input order: four number parts, then expiry, then CVV. nextHandler and
     * previousHandler walk this list, so the add order in init defines the focus sequence.
     */
    private final List<ViewHandler> handlers = new ArrayList<ViewHandler>();

    private CreditCardService.CreditCardType cardType;
    private CreditCardListener creditCardListener;
    private FlipLayout flipLayout;
    private EditText numberPart1;
    private EditText numberPart2;
    private EditText numberPart3;
    private EditText numberPart4;
    private EditText expiryField;
    private EditText cvvField;

    private CreditCardService cardService;

    /**
     * Two-digit expiry years accepted, inclusive at both ends.
     */
    private int minYear, maxYear;

    public CCInput(Context context) {
        super(context);
        init(context, null);
    }

    public CCInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void setCCListener(CreditCardListener listener) {
        this.creditCardListener = listener;
    }

    private void init(Context context, AttributeSet attrs) {
        cardService = new DefaultCreditCardService();
        // Defaults and views must exist before the handlers are built, because each ViewHandler
        // rejects a null field.
        setDefaults(attrs);
        inflateViews(context);

        handlers.add(new ViewHandler(numberPart1, 4));
        handlers.add(new ViewHandler(numberPart2, 4));
        handlers.add(new ViewHandler(numberPart3, 4));
        handlers.add(new ViewHandler(numberPart4, 4));
        // Expiry is MM/YY, five characters including the slash. The CVV limit of 4 is replaced
        // once a card type is detected.
        handlers.add(new ViewHandler(expiryField, 5));
        handlers.add(new ViewHandler(cvvField, 4));
    }

    private void inflateViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            View v = inflater.inflate(R.layout.fancy_cc, this);
            flipLayout = (FlipLayout) v.findViewById(R.id.flipCont);
            numberPart1 = (EditText) v.findViewById(R.id.cc_1);
            numberPart2 = (EditText) v.findViewById(R.id.cc_2);
            numberPart3 = (EditText) v.findViewById(R.id.cc_3);
            numberPart4 = (EditText) v.findViewById(R.id.cc_4);
            // Only the first number box is usable at first; focusNext enables the later boxes one
            // at a time.
            numberPart2.setEnabled(false);
            numberPart3.setEnabled(false);
            numberPart4.setEnabled(false);
            cvvField = (EditText) v.findViewById(R.id.cvv);
            expiryField = (EditText) v.findViewById(R.id.exp_date);
            cvvField.setEnabled(false);
            expiryField.setEnabled(false);
        } else {
            throw new IllegalStateException("Unable to inflate credit card view, inflater was not available.");
        }
    }

    private void focusNext(ViewHandler h) {
        ViewHandler next = nextHandler(h);
        if (next != null) {
            EditText current = h.getField();
            EditText field = next.getField();
            // Leaving the last number box hides the first three number boxes and shows expiry and
            // CVV; the fourth box stays visible.
            if (current == numberPart4) {
                setVisibilities(View.GONE, View.VISIBLE);
            }
            current.setHint(current.getText());
            field.setEnabled(true);
            field.requestFocus();
            showKeyboard();
        }
    }

    private void showKeyboard() {
        InputMethodManager mgr = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        mgr.showSoftInput(CCInput.this, 0);
    }

    private void focusPrevious(ViewHandler h, boolean removeLastChar) {
        ViewHandler previous = previousHandler(h);
        if (previous != null) {
            EditText ev = previous.getField();

            // Moving back into the fourth number box restores the number row; moving back into
            // expiry flips the card back from the CVV side.
            if (ev == numberPart4) {
                setVisibilities(View.VISIBLE, View.GONE);
            } else if (ev == expiryField) {
                flipToCvv(false);
            }
            // Reached from a Delete on an empty box, so one character is trimmed from the previous
            // box, e.g. expiry "12/25" becomes "12/2".
            if (removeLastChar) {
                String t = ev.getText().toString();
                ev.setText(t.substring(0, ev.getText().length() - 1));
            }
            // The box being left is disabled, so input returns to the earlier box.
            h.getField().setEnabled(false);
            ev.setEnabled(true);
            ev.requestFocus();
            showKeyboard();
        }
    }

    private void setDefaults(AttributeSet attrs) {
        // The window starts at the current two-digit year and spans ten more, unless the minYear
        // and maxYear attributes override either end.
        minYear = Integer.parseInt(new SimpleDateFormat("yy").format(new Date()));
        maxYear = minYear + 10;

        if (attrs != null) {
            minYear = AttrUtils.getHackIAttr(attrs, "minYear", minYear);
            maxYear = AttrUtils.getHackIAttr(attrs, "maxYear", maxYear);
        }
    }

    private ViewHandler nextHandler(ViewHandler current) {
        int curIndex = handlers.indexOf(current);

        if (curIndex == handlers.size() - 1) {
            return null;
        }

        return handlers.get(curIndex + 1);
    }

    private ViewHandler previousHandler(ViewHandler current) {

        int curIndex = handlers.indexOf(current);

        if (curIndex == 0) {
            return null;
        }

        return handlers.get(curIndex - 1);
    }

    private void setVisibilities(int numberVisibility, int cvvDateVisibility) {
        numberPart1.setVisibility(numberVisibility);
        numberPart2.setVisibility(numberVisibility);
        // The fourth number box is left out, so it stays visible alongside expiry and CVV.
        numberPart3.setVisibility(numberVisibility);

        expiryField.setVisibility(cvvDateVisibility);
        cvvField.setVisibility(cvvDateVisibility);
    }

    private void detectCardType(String numberStart) {

        // This local shadows the field; the field is only updated in the branches below.
        CreditCardService.CreditCardType cardType = cardService.detectCard(numberStart);
        if (cardType != null) {
            setCardIcon(cardType.getImage(), flipBackId);
            flipLayout.flip();

            findHandler(cvvField).maxLength = cardType.getCVVLength();
            int typeLength = cardType.getNumberLength();

            // Types shorter than 16 digits put the remainder in the last box, e.g. 15 - 12 = 3.
            // Types of 16 or more keep 4.
            findHandler(numberPart4).maxLength = typeLength < 16 ? typeLength - 12 : 4;
            this.cardType = cardType;
        } else if (this.cardType != null) {
            setCardIcon(genericCardRes, flipFrontId);
            this.cardType = null;
            flipLayout.flip();
        }
    }

    private void flipToCvv(boolean allowIconChange) {
        if (allowIconChange) {
            setCardIcon(cvvCardRes, flipFrontId);
        }
        flipLayout.flip();
    }

    private boolean isValidExpiry(String expDate) {
        String[] dateParts = expDate.split("/");
        // Needs exactly one slash, a month of 1–12 and a year within minYear..maxYear. "07/30"
        // passes when 30 is in range; "13/30" fails, and so does "12/" because split drops the
        // empty trailing part.
        return dateParts.length == 2 && isValidMonth(dateParts[0]) && isValidYear(dateParts[1]);
    }

    private boolean isValidMonth(String part) {
        try {
            int monthPart = Integer.parseInt(part);
            if (monthPart > 0 && monthPart <= 12) {
                return true;
            }
        } catch (NumberFormatException e) { // NOSONAR
            return false;
        }
        return false;
    }

    private boolean isValidYear(String part) {

        int yearPart = 0;
        try {
            yearPart = Integer.parseInt(part);
        } catch (NumberFormatException e) { // NOSONAR
            return false;
        }
        return yearPart >= minYear && yearPart <= maxYear;
    }

    private void setCardIcon(int iconRes, int viewToSetOn) {
        ImageView cardTypeView = (ImageView) flipLayout.findViewById(viewToSetOn);
        cardTypeView.setImageResource(iconRes);
    }

    /**
     * Runs when a box reaches its maximum length. Each failing check reports an error code to the
     * listener and returns early, so focus stays in the box; only passing boxes reach focusNext.
     */
    private void validateField(ViewHandler handler) {

        EditText field = handler.getField();

        if (field == numberPart4) {
            // The number check runs on all four boxes concatenated, once the last box fills.
            if (!cardService.isValidNumber(getCCNumber())) {
                if (creditCardListener != null) {
                    creditCardListener.validationError(CCInput.CreditCardListener.INVALID_NUMBER);
                }
                return;
            }
        } else if (field == numberPart1) {
            String start = field.getText().toString();
            // Detection on the first box's digits also sets the CVV and last-box lengths.
            detectCardType(start);
            if (cardType == null) {
                if (creditCardListener != null) {
                    creditCardListener.validationError(CCInput.CreditCardListener.INVALID_CARD);
                }
                return;
            }
        } else if (field == expiryField) {
            if (!isValidExpiry(field.getText().toString())) {
                if (creditCardListener != null) {
                    creditCardListener.validationError(CCInput.CreditCardListener.INVALID_DATE);
                }
                return;
            }
            // A valid date flips the card to the CVV icon before focus moves on.
            flipToCvv(true);
        } else if (field == cvvField) {
            String nums = field.getText().toString();
            boolean isValid = cardType.isValidCVV(nums);
            if (!isValid) {
                if (creditCardListener != null) {
                    creditCardListener.validationError(CCInput.CreditCardListener.INVALID_CVV);
                }
                return;
            }
            // The last field is valid: the listener gets the complete card.
            if (creditCardListener != null) {
                // The listener gets the type id, the concatenated number, the expiry text as
                // typed, and the CVV.
                creditCardListener.cardValid(cardType.getId(), getCCNumber(), expiryField.getText().toString(), nums);
            }
        }

        // For the CVV box, nextHandler returns null, so focus does not move after the last field.
        focusNext(handler);
    }

    private void formatFields(ViewHandler h, String oldS, String newS) {
        EditText ev = h.getField();

        int oldLength = oldS.length();
        int newLength = newS.length();

        if (ev == expiryField) {
            // Typing the second month digit appends a slash and puts the cursor after it: "1" to
            // "12" becomes "12/". Deleting from "12/3" down to "12/" removes the slash, leaving
            // "12".
            if (newLength == 2 && oldLength == 1) {
                ev.setText(newS + "/");
                ev.setSelection(3);
            } else if (oldLength == 4 && newS.endsWith("/")) {
                ev.setText(newS.substring(0, 2));
                ev.setSelection(2);
            }

        } else if (ev == numberPart1 && cardType != null && newLength == 3 && newLength < oldLength) {
            // Leading digits were deleted: drop the detected card type and show the generic icon
            setCardIcon(genericCardRes, flipFrontId);
            cardType = null;
            flipLayout.flip();
        }
    }

    private String getCCNumber() {
        String part1 = numberPart1.getText().toString();
        String part2 = numberPart2.getText().toString();
        String part3 = numberPart3.getText().toString();
        String part4 = numberPart4.getText().toString();

        // A plain concatenation, e.g. 4+4+4+3 digits for a 15-digit type.
        return part1 + part2 + part3 + part4;
    }

    private ViewHandler findHandler(View field) {
        for (ViewHandler handler : handlers) {
            if (field == handler.getField()) {
                return handler;
            }
        }
        return null;
    }

    private void onFieldCleared(ViewHandler handler) {
    }

    /**
     * Watches one EditText and keeps its previous text, so only real changes are handled. Text at
     * maxLength is validated, empty text goes to onFieldCleared, and other lengths go to
     * formatFields. Delete on an empty box moves back.
     */
    private class ViewHandler implements TextWatcher, OnKeyListener {

        private final EditText field;
        private String previousText;

        /**
         * Not final, because card detection changes the limits of the CVV and last number boxes.
         */
        private int maxLength;

        public ViewHandler(EditText ev, int maxLength) {

            // A null here means the inflated layout lacked one of the expected ids.
            if (ev == null) {
                throw new IllegalStateException(
                        "Not all of the required views have been created! View requires 4 credit card fields, and and date + cvv field");
            }
            this.field = ev;
            this.maxLength = maxLength;
            previousText = "";

            this.field.setOnKeyListener(this);
            this.field.addTextChangedListener(this);
        }

        public void handleText(String s) {

            String oldS = previousText;
            previousText = s;

            // Unchanged text is ignored. In a number box, going from 3 to 4 characters triggers
            // validation, while going from 4 to 3 goes to formatFields.
            if (!oldS.equals(s)) {
                if (s.length() == maxLength) {
                    validateField(this);
                } else if (s.length() == 0) {
                    onFieldCleared(this);
                } else {
                    formatFields(this, oldS, s);
                }
            }
        }

        public EditText getField() {
            return field;
        }

        @Override
        public void afterTextChanged(Editable s) {
            handleText(s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {

            // Only the key-down of Delete is handled. The listener hears about editing on every
            // such press, and an empty box hands focus back and consumes the key.
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    EditText ev = (EditText) v;
                    String vt = ev.getText().toString();
                    if (creditCardListener != null) {
                        creditCardListener.editing();
                    }

                    if (vt != null && vt.length() == 0) {
                        focusPrevious(findHandler(v), true);
                        return true;
                    }
                }
            }
            // Other keys fall through to the EditText's default handling.
            return false;
        }
    }

    /**
     * The constants are the codes passed to validationError to say which check failed.
     */
    public interface CreditCardListener {

        public int INVALID_NUMBER = 0;
        public int INVALID_DATE = 1;
        public int INVALID_CVV = 2;
        public int INVALID_CARD = 3;

        void validationError(int errorCode);

        void editing();

        void cardValid(int cardType, String number, String expiryDate, String cvv);
    }
}
