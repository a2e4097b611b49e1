/*
 * Shows the passenger details step of a booking, with one form block for each passenger, and sends
 * the entered names, titles and ages to the booking service before moving to the next step.
 * onCreate restores any saved details and then fetches fresh ones in the background. On success,
 * populateView builds the item views and a Form whose property accessors write straight into the
 * model's passenger objects, and updateFromProfile may prefill the lead passenger. The form field,
 * the booking model's passenger details and the activityStarted flag are shared by these steps.
 * Each later resume copies the UI into the model, blanks frequent flyer numbers, saves them in the
 * background, refreshes payment details and rebuilds the view.
 */
package com.ixrerex.droid.easyjet.ui.booking;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import bt.h_2;

import com.google.inject.Inject;
import com.markupartist.android.widget.ActionBar;
import com.ixrerex.common.api.TContact;
import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.common.EventBus;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.conn.SessionExpiredEvent;
import com.ixrerex.droid.common.ui.Form;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.common.utils.PropertyAccessor;
import com.ixrerex.droid.common.utils.PropertyAccessorAdapter;
import com.ixrerex.droid.common.utils.UIUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.service.EJUserService;
import com.ixrerex.droid.easyjet.ui.password.LoginFragmentWrapperActivity;
import com.ixrerex.droid.easyjet.widget.EJButton;
import com.ixrerex.easyjet.ui.FixedPseudoSpinerTextField;
import com.ixrerex.m2plane.api.TPassenger;
import com.ixrerex.m2plane.api.TPassengerDetailsForm;
import com.ixrerex.m2plane.api.TPassengerDetailsPO;
import com.ixrerex.m2plane.api.TPassengerType;
import com.ixrerex.m2plane.api.TProfilePO;
import com.ixrerex.m2plane.ej.api.TEJBookingService;
import com.ixrerex.m2plane.ej.api.TEJPaymentDetailsPO;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class PassengerDetailsActivity extends BookingActivity {

	/**
	 * Bundle key for the serializable passenger details. onSaveInstanceState writes it and
	 * onCreate reads it back.
	 */
	private static final String PASSENGER_DETAILS_KEY = "passenger_details_key";

	/**
	 * Rebuilt by every populateView and null until the first fetch succeeds. The submit listener
	 * and onCreateDialog both check for that.
	 */
	Form form;

	@Nullable
	@InjectView(R.id.passenger_inner)
	private ViewGroup inner;

	@Nullable
	@InjectView(R.id.submit)
	private Button submitButton;

	/**
	 * Reset at the start of each populateView. Each one gives an item its position among
	 * passengers of the same type, so adult, child, adult gets the descriptions adult 0, child 0,
	 * adult 1, while captions use the overall position 1, 2, 3.
	 */
	private int adult_content_counter = 0;
	private int child_content_counter = 0;
	private int child_band_a_content_counter = 0;
	private int child_band_b_content_counter = 0;
	private int infant_content_counter = 0;

	@Inject
	private EJUserService userService;

	@Inject
	private BookingModel bookingModel;

	@Inject
	TEJBookingService.Client bookingServiceClient;
	
	@Inject
	private EventBus eventBus;


	/**
	 * Set after the lead passenger has been prefilled and never cleared here, so later rebuilds
	 * keep what the user typed instead of prefilling again.
	 */
	private boolean isLeadPaxAlreadyFilled;
	/**
	 * False until the first populateView, which sets it instead of clearing views. Later calls
	 * clear inner first, and onResume rebuilds only once it is true.
	 */
	private boolean activityStarted;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.booking_passenger);

		submitButton.setText(getString(R.string.continue_button, ""));
		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (form != null) {
					form.fromUI();
					requestHandler.execute(new Request<Void>() {
						@Override
						public Void execute() throws h_2 {
							// Runs in the request: first names have whitespace collapsed in place,
							// and then the whole form is sent.
							ejClient.setPassengerDetails(clearWhitespace(getBookingModel().getPassengerDetails().getForm()));
							return null;
						}
					}, new AsyncCallbackAdapter<Void>() {
						@Override
						public void onSuccess(Void result) {
							// The flow advances only after the save succeeds, so on failure the
							// user stays on this screen.
							ControlFlow.from(PassengerDetailsActivity.this).toNextStep();
						}
					});

				}
			}
		});

		// Puts the saved details into the model right away. The fetch below replaces them once it
		// succeeds.
		if (savedInstanceState != null) {
			getBookingModel().setPassengerDetails((TPassengerDetailsPO) savedInstanceState.getSerializable(PASSENGER_DETAILS_KEY));
		}

		// Any result other than success closes the activity, because the screen cannot be built
		// without the passenger details.
		requestHandler.execute(new Request<TPassengerDetailsPO>() {
			@Override
			public TPassengerDetailsPO execute() throws h_2 {
				return ejClient.getPassengerDetailsPO();
			}
		}, new AsyncCallbackAdapter<TPassengerDetailsPO>() {
			@Override
			public void onSuccess(TPassengerDetailsPO result) {
				getBookingModel().setPassengerDetails(result);
				populateView();
			}

			@Override
			public void onNotSuccess() {
				finish();
			}
		});
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Saves the model's details so a recreated activity can restore them in onCreate.
		outState.putSerializable(PASSENGER_DETAILS_KEY, getBookingModel().getPassengerDetails());
		super.onSaveInstanceState(outState);
	}

	/**
	 * Does nothing before details are loaded. Otherwise it blanks every passenger's frequent flyer
	 * number, sends the form through bookingServiceClient in the background, and refreshes payment
	 * details only if that save succeeds.
	 */
	private void clearEjPlusNumbers() {
		if (getBookingModel() != null && getBookingModel().getPassengerDetails() != null) {
			TPassengerDetailsForm passengerDetailsForm = getBookingModel().getPassengerDetails().getForm();

			List<TPassenger> passengers = passengerDetailsForm.getPassengers();

			for (TPassenger passenger : passengers) {
				passenger.setFreqFlyerNumber("");
			}

			executeInBackground(getUpdateRequest(passengerDetailsForm), new AsyncCallbackAdapter<Void>() {
				@Override
				public void onSuccess(Void result) {
					updatePayments();
				}

				@Override
				public void onError(Throwable e) {
				}
			});
		}
	}

	/**
	 * Flags the request as a background request before handing it to requestHandler.
	 */
	private <T> void executeInBackground(Request<T> request, AsyncCallbackAdapter<T> callbackAdapter) {
		request.setBackgroundRequest(true);
		requestHandler.execute(request, callbackAdapter);
	}

	/**
	 * The form is captured by reference, so any change made to it before the request runs is what
	 * gets sent.
	 */
	private Request<Void> getUpdateRequest(final TPassengerDetailsForm passengerDetailsForm) {
		return new Request<Void>() {
			@Override
			public Void execute() throws h_2 {
				bookingServiceClient.setPassengerDetails(passengerDetailsForm);
				return null;
			}
		};
	}

	/**
	 * Fetches payment details in the background and stores them in the model. A result other than
	 * success leaves the stored payment details as they were.
	 */
	final void updatePayments() {
		Request<TEJPaymentDetailsPO> paymentRequest = new Request<TEJPaymentDetailsPO>() {
			@Override
			public TEJPaymentDetailsPO execute() throws h_2 {
				return ejClient.getEJPaymentDetailsPO();
			}
		};

		paymentRequest.setBackgroundRequest(true);

		requestHandler.execute(paymentRequest, new AsyncCallbackAdapter<TEJPaymentDetailsPO>() {
			@Override
			public void onSuccess(TEJPaymentDetailsPO po) {
				getBookingModel().setPaymentDetails(po);
			}

			@Override
			public void onNotSuccess() {
			}
		});
	}

	/**
	 * Copies title, first and last name from the logged-in profile into the first passenger.
	 * fromUI runs first so that other values the user typed reach the model, because toUI then
	 * redraws every field from the model.
	 */
	private void updateFromProfile() {
		if (form == null || getBookingModel().getPassengerDetails() == null || isLeadPaxAlreadyFilled) {
			return;
		}
		TPassenger leadPax = CollectionUtils.first(getBookingModel().getPassengerDetails().getForm().getPassengers());
		if (leadPax != null) {
			TProfilePO profile = userService.getAuthProfile();
			if (profile != null) {
				form.fromUI();
				TContact contact = profile.getProfile().getContact();
				leadPax.setFirstName(contact.getFirstName());
				leadPax.setLastName(contact.getLastName());
				leadPax.setTitle(contact.getTitle());
				form.toUI();
				isLeadPaxAlreadyFilled = true;
			}
		}

	}

	final void populateView() {
		if (inner != null && activityStarted) {
			inner.removeAllViews();
		} else {
			activityStarted = true;
		}

		int idx = 0;
		adult_content_counter = 0;
		child_content_counter = 0;
		child_band_a_content_counter = 0;
		child_band_b_content_counter = 0;
		infant_content_counter = 0;
		final TPassengerDetailsPO po = getBookingModel().getPassengerDetails();
		// A new Form is made for each rebuild. Field paths registered below are looked up in this
		// descriptor.
		form = new Form(this, po.getFormDesc());
		for (final TPassenger passenger : po.getForm().getPassengers()) {
			BookingPassengerDetailsItem item = new BookingPassengerDetailsItem(getLayoutInflater(), inner);

			switch (passenger.getPaxType()) {
			case ADULT:
                item.setCaption(getString(R.string.passenger_caption_adult, idx + 1));
                item.setContentDescription(adult_content_counter, "adult");
                adult_content_counter++;
				break;
			case CHILD:
                item.setCaption(getString(R.string.passenger_caption_child, idx + 1));
                item.setContentDescription(child_content_counter, "child");
                child_content_counter++;
				break;
			case CHILD_BAND_A:
                // When hasExceededApdExpiryDateInclusive returns true, the band caption is
                // replaced by the plain child caption. The content description keeps the band name
                // either way.
                if(!hasExceededApdExpiryDateInclusive()) {
                    item.setCaption(getString(R.string.passenger_caption_child_band_a, idx + 1));
                } else {
                    item.setCaption(getString(R.string.passenger_caption_child, idx + 1));
                }
                item.setContentDescription(child_band_a_content_counter, "child_band_a");
                child_band_a_content_counter++;
				break;
			case CHILD_BAND_B:
                if(!hasExceededApdExpiryDateInclusive()) {
                    item.setCaption(getString(R.string.passenger_caption_child_band_b, idx + 1));
                } else {
                    item.setCaption(getString(R.string.passenger_caption_child, idx + 1));
                }
                item.setContentDescription(child_band_b_content_counter, "child_band_b");
                child_band_b_content_counter++;
				break;
			case INFANT:
                item.setCaption(getString(R.string.passenger_caption_infant, idx + 1));
                item.setContentDescription(infant_content_counter, "infant");
                infant_content_counter++;
				break;
			// Unknown types get a generic caption and no content description, and no counter
			// moves.
			default:
				item.setCaption(getString(R.string.passenger_caption_unknown, idx + 1));
				break;
			}

            // Only child types reach this branch: they show the date of birth button, the shared
            // age info line and the fee info button.
            if (passenger.getPaxType() != TPassengerType.ADULT && passenger.getPaxType() != TPassengerType.INFANT) {
				item.setDateOfBirthVisibility(View.VISIBLE);

				// This line sits in the activity layout rather than in an item, and nothing shown
				// here hides it again.
				findViewById(R.id.line_passengers_age_info).setVisibility(View.VISIBLE);

				item.getView().findViewById(R.id.passenger_apd_info_button)
				        .setOnClickListener(new View.OnClickListener() {
					        @Override
					        public void onClick(View v) {
						        Intent intent = new Intent(PassengerDetailsActivity.this, ApdFeeActivity.class);
						        startActivity(intent);
					        }
				        });

				final EJButton dobButton = (EJButton) item.getView().findViewById(R.id.passenger_dob_btn);
				dobButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						// Band A uses child_ages once hasExceededApdExpiryDate is true and
						// child_ages_below_2 before that. Band B always uses child_ages_above_2,
						// and plain CHILD passengers get no picker from this listener.
						if (passenger.getPaxType() == TPassengerType.CHILD_BAND_A) {
                            if (hasExceededApdExpiryDate()) {
                                showAgePicker(R.array.child_ages, passenger, dobButton);
                            } else {
                                showAgePicker(R.array.child_ages_below_2, passenger, dobButton);
                            }
                        }

						if (passenger.getPaxType() == TPassengerType.CHILD_BAND_B) {
							showAgePicker(R.array.child_ages_above_2, passenger, dobButton);
						}

					}

				});

			} else {
				item.setDateOfBirthVisibility(View.GONE);
			}

			// For example, the third passenger gives passengers[2].title, which is also the key
			// for its text descriptor.
			final String titlePath = String.format("passengers[%d].title", idx);
			
			// Infants get no title field. Other passengers get a spinner-like title field bound to
			// passenger.setTitle and getTitle.
			if (passenger.getPaxType()!= TPassengerType.INFANT) {
				item.setTitleVisiblility(View.VISIBLE);
				form.registerField(new FixedPseudoSpinerTextField(item.getTitle(), new PropertyAccessorAdapter<String>() {
					@Override
					public void set(String value) {
						passenger.setTitle(value);
					}

					@Override
					public String get() {
						return passenger.getTitle();
					}
				}, titlePath, TUtils.getTextDesc(po.getFormDesc(), titlePath),
					new FixedPseudoSpinerTextField.OnFieldFormListener() {
						@Override
						public void setFieldSpinnerOptionForm(String field, int selectedPosition) {
                            // Changes the selection only when the named field really is a
                            // FixedPseudoSpinerTextField.
                            if (form.getField(field) instanceof FixedPseudoSpinerTextField) {
                                ((FixedPseudoSpinerTextField) form.getField(field)).update(selectedPosition);
                            }
						}
				}));
			} else {
				item.setTitleVisiblility(View.GONE);
			}
			
			// Accessors read and write the passenger object itself, so form.fromUI updates the
			// model's form in place.
			form.add(item.getFirstName(), new PropertyAccessor<String>() {
				@Override
				public void set(String value) {
					passenger.setFirstName(value);
				}

				@Override
				public String get() {
					return passenger.getFirstName();
				}
			}, String.format("passengers[%d].firstName", idx));
			form.add(item.getLastName(), new PropertyAccessor<String>() {
				@Override
				public void set(String value) {
					passenger.setLastName(value);
				}

				@Override
				public String get() {
					return passenger.getLastName();
				}
			}, String.format("passengers[%d].lastName", idx));

			inner.addView(item.getView());

			idx++;
		}

		// Fills every field from the model only after all fields are registered, and then applies
		// the profile prefill.
		form.toUI();

		updateFromProfile();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// With no form yet, for example after a recreation whose fetch has not finished, it fires
		// SessionExpiredEvent and returns no dialog.
		Dialog dialog = null;
		if (form == null) {
			eventBus.fire(new SessionExpiredEvent());
		} else {
			dialog = form.onCreateDialog(id, null);
		}
		return dialog;

	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		// Actions are rebuilt on every resume so the login action follows the current login state.
		populateActions();

		// Skipped while activityStarted is still false, so it never runs before the first build of
		// the view.
		if (activityStarted) {
			if (form != null) {
				form.fromUI();
			}
			clearEjPlusNumbers();
			populateView();
		}

		super.onResume();
	}

	private void populateActions() {
		actionBar.a();
		// The login action, and the hint toast with the bobbing animation when configuration asks
		// for the ej.login hint, appear only for users who are not logged in.
		if (!userService.isLoggedIn()) {
			ActionBar.Action loginAction = new ActionBar.Action() {
				@Override
				public void performAction(View view) {
					startActivity(new Intent(PassengerDetailsActivity.this, LoginFragmentWrapperActivity.class));
				}

				@Override
				public int getDrawable() {
					return R.drawable.ic_ab_account;
				}
			};
			actionBar.a(loginAction);

			// need to show tip?
			if (Configuration.get().shouldDisplayHint("ej.login")) {
				LayoutInflater inflater = getInflater();
				View layout = inflater.inflate(R.layout.toast_drop_down,
						(ViewGroup) findViewById(R.id.toast_layout_root));
				String text = String.format("%s\n\n%s", getString(R.string.login_prompt_title),
						getString(R.string.login_prompt_text));
				TextView msgView = (TextView) layout.findViewById(R.id.close_button_btn);
				msgView.setText(text);
				Toast toast = new Toast(this);
				toast.setGravity(Gravity.TOP | Gravity.RIGHT, 0, UIUtils.dipToPixels(40));
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
				toast.show();

				// The button is looked up by the action object used as its tag. It may not be
				// found, so the animation is skipped then.
				View loginBtn = actionBar.findViewWithTag(loginAction);
				if (loginBtn != null) {
					Animation bobbing = AnimationUtils.loadAnimation(this, R.anim.bobbing);
					loginBtn.startAnimation(bobbing);
				}
			}
		}
	}

	/**
	 * Collapses whitespace in first names only, reusing the same passenger objects in a new list,
	 * and returns the same form. For example, "Anne   Marie" becomes "Anne Marie".
	 */
	final TPassengerDetailsForm clearWhitespace(TPassengerDetailsForm form) {
		List<TPassenger> validatedPassengers = new ArrayList<TPassenger>();
		for (TPassenger passenger : form.getPassengers()) {
			passenger.setFirstName((String) removeDuplicateWhitespace(passenger.getFirstName()));
			validatedPassengers.add(passenger);
		}
		form.setPassengers(validatedPassengers);

		return form;
	}

	/**
	 * Every run of whitespace, including tabs and newlines, becomes one space. Leading and
	 * trailing runs are shortened to one space but not removed.
	 */
	private static CharSequence removeDuplicateWhitespace(CharSequence inputStr) {
		String patternStr = "\\s+";
		String replaceStr = " ";
		Pattern pattern = Pattern.compile(patternStr);
		Matcher matcher = pattern.matcher(inputStr);
		return matcher.replaceAll(replaceStr);
	}


	/**
	 * Shows a list from a string array resource. The chosen entry becomes the button text and is
	 * parsed as the passenger's age, so every entry must be a plain integer or parseInt throws
	 * NumberFormatException.
	 */
	final void showAgePicker(final int valuesList, final TPassenger pax, final EJButton v){
		AlertDialog.Builder builder = new AlertDialog.Builder(PassengerDetailsActivity.this);
		builder.setTitle(R.string.childs_age)
				.setItems(valuesList, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Reads the same resource the dialog shows, so the index which points to
						// the entry that was tapped.
						String[] ages = getResources().getStringArray(valuesList);
						v.setText(ages[which]);
						pax.setAge(Integer.parseInt(ages[which]));
					}
				});
		AlertDialog agePicker = builder.create();
		agePicker.show();
	}

}
