/*
 * Binds the payment screen's card inputs to the credit card held in the booking's payment details,
 * so form reads and writes go straight to that object. The constructor first looks up and
 * configures the views, then registers each one with a Form built from the payment details' form
 * description, each under a dotted path used to find it later. Subclasses react to card type
 * changes through onCardTypeSet, and callers switch between the stored-card and new-card CVV
 * inputs with toggleCvvsFields.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrerex.common.api.TDate;
import com.ixrerex.common.api.TFieldText;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.ui.DateEditTextField;
import com.ixrerex.droid.common.ui.Form;
import com.ixrerex.droid.common.ui.FormField;
import com.ixrerex.droid.common.ui.PseudoSpinerTextField;
import com.ixrerex.droid.common.utils.PropertyAccessor;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.paymentdetails.PaymentDetailsActivity;
import com.ixrerex.m2plane.ej.api.TEJPaymentDetailsPO;

public abstract class PaymentForm {

	private final BookingModel bookingModel;

	/**
	 * Looked up by id in initFields and null until then; createForm hands these views to the form,
	 * so it depends on that lookup having run.
	 */
	private EditText cardHolder, cardNumber, cvv, expiryDate, storedCvv;

	private TextView storedCardNumber;

	private DateEditTextField creditCardExpiryDate;

	private Button cardType;

	private final PaymentDetailsActivity paymentActivity;

	private Form form;

	public PaymentForm(PaymentDetailsActivity activity, BookingModel paymentModel) {
		this.paymentActivity = activity;
		this.bookingModel = paymentModel;

		// Order matters: createForm passes the view fields to the form, and before initFields runs
		// they are still null.
		initFields();
		createForm();
	}

	public Form getForm() {
		return form;
	}

	private void createForm() {
		// Every accessor below goes through po.getForm().getCreditCard() on each get and set
		// instead of holding a value of its own.
		final TEJPaymentDetailsPO po = bookingModel.getPaymentDetails();
		form = new Form(paymentActivity, po.getFormDesc());

		TFieldText cardTypeDesc = TUtils.getTextDesc(po.getFormDesc(), "creditCard.cardType");
		// Card type is shown on a button acting as a pseudo-spinner, so it is built and registered
		// by hand with its text description rather than through form.add.
		form.registerField(new PseudoSpinerTextField(
				cardType,
				new PropertyAccessor<String>() {
					@Override
					public void set(String value) {
						po.getForm().getCreditCard().setCardType(value);
						// Runs after the value is stored, so the subclass hook reads the new card
						// type.
						onCardTypeSet();
					}

					@Override
					public String get() {
						return po.getForm().getCreditCard().getCardType();
					}
				},
				"creditCard.cardType", // path
				cardTypeDesc,
				null
		));

		form.add(
				cardHolder,
				new PropertyAccessor<String>() {
					@Override
					public void set(String value) {
						po.getForm().getCreditCard().setCardHolder(value);
					}
					@Override
					public String get() {
						return po.getForm().getCreditCard().getCardHolder();
					}
				},
				"creditCard.cardHolder"
		);

		form.add(cardNumber,
				new PropertyAccessor<String>() {
					@Override
					public void set(String value) {
						po.getForm().getCreditCard().setCardNumber(value);
					}

					@Override
					public String get() {
						return po.getForm().getCreditCard().getCardNumber();
					}
				},
				"creditCard.cardNumber"
		);

		form.add(cvv,
				new PropertyAccessor<String>() {
					@Override
					public void set(String value) {
						po.getForm().getCreditCard().setCvv(value);
					}

					@Override
					public String get() {
						return po.getForm().getCreditCard().getCvv();
					}
				},
				"creditCard.cvv"
		);

		// Reads and writes the same CVV property under the same path as the new-card CVV field;
		// toggleCvvsFields enables at most one of the two inputs.
		form.add(storedCvv,
				new PropertyAccessor<String>() {
					@Override
					public void set(String value) {
						po.getForm().getCreditCard().setCvv(value);
					}

					@Override
					public String get() {
						return po.getForm().getCreditCard().getCvv();
					}
				},
				"creditCard.cvv"
		);

		// Kept in a field, unlike the other inputs, so getCreditCardExpiryDateField can return it;
		// the "MMyy" pattern gives a two-digit month followed by a two-digit year, e.g. September
		// 2027 as 0927.
		creditCardExpiryDate = new DateEditTextField(
				expiryDate,
				new PropertyAccessor<TDate>() {
					@Override
					public void set(TDate value) {
						po.getForm().getCreditCard().setExpiryDate(value);
					}

					@Override
					public TDate get() {
						return po.getForm().getCreditCard().getExpiryDate();
					}
				},
				"MMyy",
				"creditCard.expiryDate",
				TUtils.getTextDesc(po.getFormDesc(), "creditCard.expiryDate")
		);

		form.registerField(creditCardExpiryDate);
	}

	private void initFields() {
		cardHolder = (EditText) paymentActivity.findViewById(R.id.payment_card_holder);
		cardNumber = (EditText) paymentActivity.findViewById(R.id.payment_card_number);
		cardType = (Button) paymentActivity.findViewById(R.id.payment_card_type);
		cvv = (EditText) paymentActivity.findViewById(R.id.payment_card_cvv);
		storedCvv = (EditText) paymentActivity.findViewById(R.id.payment_stored_card_cvv);
		expiryDate = (EditText) paymentActivity.findViewById(R.id.payment_card_expiry);
		storedCardNumber = (TextView) paymentActivity.findViewById(R.id.payment_stored_card_no);

		// A numeric input type plus password masking hides each CVV digit as it is typed; the
		// stored-card CVV is set up the same way.
		cvv.setInputType(InputType.TYPE_CLASS_NUMBER);
		cvv.setTransformationMethod(PasswordTransformationMethod.getInstance());

		storedCvv.setInputType(InputType.TYPE_CLASS_NUMBER);
		storedCvv.setTransformationMethod(PasswordTransformationMethod.getInstance());
	}

	/**
	 * Subclass hook, run each time the card type accessor's set is called.
	 */
	protected abstract void onCardTypeSet();

	public DateEditTextField getCreditCardExpiryDateField() {
		return creditCardExpiryDate;
	}

	/**
	 * Looks the field up by the path it was registered with, e.g. "creditCard.cardNumber".
	 */
	public FormField<?, ?> getField(final String path) {
		return form.getField(path);
	}

	public void setStoredCardNumberText(final String maskedNumber) {
		storedCardNumber.setText(maskedNumber);
	}

	// panel 0 enables the stored card CVV, panel 1 the new card CVV
	public void toggleCvvsFields(int cardPanelId) {
		// Any other id, e.g. 2, disables both inputs.
		setStoredCvvEnabled(cardPanelId == 0);
		setCvvEnabled(cardPanelId == 1);
	}

	private void setStoredCvvEnabled(boolean isEnabled) {
		storedCvv.setEnabled(isEnabled);
	}

	private void setCvvEnabled(boolean isEnabled) {
		cvv.setEnabled(isEnabled);
	}
}
