/*
 * Lets the user enter or edit a frequent flyer number for each non-infant passenger and saves the
 * numbers to the booking service. onCreate builds one EJPlusFragment per such passenger from the
 * shared BookingModel form and wires up the submit button. A submit runs its checks in order.
 * First comes a local regex and duplicate pass, then a remote validateEJPlus call, and then, only
 * if every returned flag is true, the numbers are written into the form and setPassengerDetails is
 * sent. If a stage fails, it marks the fragments or shows the error dialog and stops. A successful
 * save shows a confirmation briefly and then finishes with RESULT_OK.
 */
package com.ixrerex.droid.easyjet.ui.booking;

import base.FrequentFlyerNumbers;
import base.Joiner;

import collect.ListUtils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import service.ServiceException;

import com.google.inject.Inject;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.conn.RequestHandler;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.EasyjetBaseActivity;
import com.ixrerex.m2plane.api.TPassenger;
import com.ixrerex.m2plane.api.TPassengerDetailsForm;
import com.ixrerex.m2plane.api.TPassengerType;
import com.ixrerex.m2plane.ej.api.TEJBookingService;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class EJPlusActivity extends EasyjetBaseActivity {

	@Inject
	private BookingModel bookingModel;

	@Inject
	TEJBookingService.Client bookingServiceClient;

	@Inject
	private RequestHandler requestHandler;

	private Joiner joiner;

	/**
	 * Compiled once in onCreate from the regex in the payment details; validateLocally matches the
	 * whole raw field text against it.
	 */
	private Pattern pattern;

	/**
	 * Set only when the update request fails, and never cleared here. While it is true, a submit
	 * validates and saves again even if numbersAreChanged finds no difference, because the form
	 * already holds the unsaved numbers.
	 */
	private boolean saveFailed;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.ej_plus);

		joiner = Joiner.on(' ').skipNulls();

		pattern = Pattern.compile(bookingModel.getPaymentDetails().getEjPlusRegex());

		List<EJPlusFragment> fragments = createFragments();

		commitFragments(fragments);

		initSubmitButton(fragments);

	}

	@Override
	protected void handleActionBar() {}

	private List<EJPlusFragment> createFragments() {

		List<EJPlusFragment> fragments = ListUtils.newArrayList();

		List<TPassenger> passengers = bookingModel.getPassengerDetails().getForm().getPassengers();

		// index counts every passenger, infants included, so a fragment's index points into the
		// full passenger list. For example, adult, infant, adult gives fragments with indexes 0
		// and 2.
		for (int index = 0,size = passengers.size(); index < size; ++index) {

			TPassenger passenger = passengers.get(index);

			if (passenger.getPaxType() != TPassengerType.INFANT) {

				String name = EJStringUtils.capitalizeAllWords(joiner.join(
						passenger.getTitle(),
						passenger.getFirstName(),
						passenger.getLastName()));

				String number = passenger.getFreqFlyerNumber();

				fragments.add(EJPlusFragment.create(index, name, number));
			}
		}

		return fragments;
	}

	private void commitFragments(List<EJPlusFragment> fragments) {

		FragmentManager fragmentManager = getSupportFragmentManager();

		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

		for (EJPlusFragment fragment : fragments) {

			// Compared by identity, so only the first fragment uses replace and the rest are added
			// after it in list order. With an empty list the transaction is committed with nothing
			// in it.
			if (fragment == fragments.get(0)) {

				// Replacing clears any fragments restored into the container after recreation.
				fragmentTransaction.replace(R.id.ej_plus_fragment_container, fragment);
			}
			else {

				fragmentTransaction.add(R.id.ej_plus_fragment_container, fragment);
			}
		}

		fragmentTransaction.commitAllowingStateLoss();

		// Runs the committed transaction at once instead of on a later main-thread pass.
		fragmentManager.executePendingTransactions();
	}

	private void initSubmitButton(final List<EJPlusFragment> fragments) {

		findViewById(R.id.ej_plus_submit_button).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// If nothing changed and no save has failed, the screen closes with no service call
				// and no RESULT_OK.
				if (saveFailed || numbersAreChanged(fragments)) {

					validateLocally(fragments);
				}
				else {

					finish();
				}
			}

		});
	}

	/**
	 * Compares each fragment's text with the stored number at the same index, after both go
	 * through FrequentFlyerNumbers.normalize, and returns true at the first mismatch. Infants have
	 * no fragment, so they are never compared.
	 */
	final boolean numbersAreChanged(List<EJPlusFragment> fragments) {

		TPassengerDetailsForm passengerDetailsForm = bookingModel.getPassengerDetails().getForm();

		List<TPassenger> passengers = passengerDetailsForm.getPassengers();

		for (EJPlusFragment fragment : fragments) {

			int index = fragment.getIndex();

			String newNumber = FrequentFlyerNumbers.normalize(fragment.getNumber());

			String existingNumber = FrequentFlyerNumbers.normalize(passengers.get(index).getFreqFlyerNumber());

			if ( ! newNumber.equals(existingNumber)) {

				return true;
			}
		}

		return false;
	}

	/**
	 * Blank fields reset to DEFAULT and stay out of the set. The duplicate check uses exact text
	 * and comes after the regex check. So of two fields with the same matching text, the first is
	 * DEFAULT and goes into the set, and the second is DUPLICATE. Remote validation runs only when
	 * no field is INVALID or DUPLICATE, even when every field is blank and the set is empty.
	 */
	final void validateLocally(List<EJPlusFragment> fragments) {

		boolean valid = true;

		Set<String> numbers = new HashSet<String>();

		for (EJPlusFragment fragment : fragments) {

			String number = fragment.getNumber();

			if (FrequentFlyerNumbers.isBlank(number)) {

				fragment.setState(EJPlusFragment.State.DEFAULT);
			}
			else if ( ! pattern.matcher(number).matches()) {

				fragment.setState(EJPlusFragment.State.INVALID);

				valid = false;
			}
			else if ( ! numbers.add(number)) {

				fragment.setState(EJPlusFragment.State.DUPLICATE);

				valid = false;
			}
			else {

				fragment.setState(EJPlusFragment.State.DEFAULT);
			}
		}

		if (valid) {

			validateRemotely(numbers, fragments);
		}
	}

	private void validateRemotely(Set<String> numbers, List<EJPlusFragment> fragments) {

		// The progress dialog cannot be cancelled. It stays until a callback dismisses it or hands
		// it to finishAfterDelay.
		ValidationDialog validationDialog = new ValidationDialog(R.layout.progress_dialog);

		validationDialog.show(this);

		Request<Map<String, Boolean>> request = getValidationRequest(numbers);

		AsyncCallbackAdapter<Map<String, Boolean>> callbackAdapter = getAsyncCallbackAdapter(fragments, validationDialog);

		executeInBackground(request, callbackAdapter);
	}

	/**
	 * Each service call here passes through this method, which marks the request as background
	 * before giving it to the shared RequestHandler.
	 */
	private <T> void executeInBackground(Request<T> request, AsyncCallbackAdapter<T> callbackAdapter) {

		request.setBackgroundRequest(true);

		requestHandler.execute(request, callbackAdapter);
	}

	private Request<Map<String, Boolean>> getValidationRequest(final Set<String> numbers) {

		return new Request<Map<String,Boolean>>() {

			@Override
			public Map<String, Boolean> execute() throws ServiceException {

				return bookingServiceClient.validateEJPlus(numbers);
			}
		};
	}

	private AsyncCallbackAdapter<Map<String, Boolean>> getAsyncCallbackAdapter(
			final List<EJPlusFragment> fragments, final ValidationDialog validationDialog) {

		return new AsyncCallbackAdapter<Map<String, Boolean>>() {

			@Override
			public void onSuccess(Map<String, Boolean> result) {

				// An empty map counts as all valid, because allNumbersValid only looks for false
				// values.
				if (allNumbersValid(result)) {

					updatePassengers(fragments, validationDialog);
				}
				else {

					// The dialog closes and the user can edit and submit again.
					updateFragments(fragments, result);

					validationDialog.dismiss();
				}
			}

			@Override
			public void onError(Throwable e) {

				// saveFailed is left unchanged because nothing has been written into the form yet.
				validationDialog.dismiss();

				EJPlusErrorDialogFragment.show(EJPlusActivity.this);
			}
		};
	}

	final boolean allNumbersValid(Map<String, Boolean> map) {

		for (boolean valid : map.values()) {

			if ( ! valid) {

				return false;
			}
		}

		return true;
	}

	/**
	 * The raw fragment text is written into the shared form before the update request. If that
	 * request fails, the model still holds the new numbers, so saveFailed sends the next submit
	 * through validation and saving again.
	 */
	final void updatePassengers(List<EJPlusFragment> fragments, ValidationDialog validationDialog) {

		TPassengerDetailsForm passengerDetailsForm = bookingModel.getPassengerDetails().getForm();

		List<TPassenger> passengers = passengerDetailsForm.getPassengers();

		for (EJPlusFragment fragment : fragments) {

			int index = fragment.getIndex();

			String number = fragment.getNumber();

			// The raw field text is stored, not its normalized form, so an empty field stores an
			// empty string.
			passengers.get(index).setFreqFlyerNumber(number);
		}

		Request<Void> request = getUpdateRequest(passengerDetailsForm);

		AsyncCallbackAdapter<Void> callbackAdapter = getUpdateCallback(validationDialog);

		executeInBackground(request, callbackAdapter);
	}

	private Request<Void> getUpdateRequest(final TPassengerDetailsForm passengerDetailsForm) {

		return new Request<Void>() {

			@Override
			public Void execute() throws ServiceException {

				bookingServiceClient.setPassengerDetails(passengerDetailsForm);

				return null;
			}
		};
	}

	private AsyncCallbackAdapter<Void> getUpdateCallback(final ValidationDialog validationDialog) {

		return new AsyncCallbackAdapter<Void>() {

			@Override
			public void onSuccess(Void result) {

				finishAfterDelay(validationDialog);
			}

			@Override
			public void onError(Throwable e) {

				// The form already holds the new numbers, so this flag keeps the next submit from
				// being treated as unchanged.
				saveFailed = true;

				validationDialog.dismiss();

				EJPlusErrorDialogFragment.show(EJPlusActivity.this);
			}
		};
	}

	/**
	 * Swaps the progress dialog for the success layout, then after 1500 ms sets RESULT_OK and
	 * finishes.
	 */
	final void finishAfterDelay(ValidationDialog validationDialog) {

		validationDialog.dismiss();

		ValidationDialog validatedSuccessfullyDialog = new ValidationDialog(R.layout.validated_successfully);

		validatedSuccessfullyDialog.show(this);

		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {

				setResult(RESULT_OK);

				finish();
			}

		}, 1500L);
	}

	/**
	 * A field is INVALID only when its exact text is in the server map with the value false. Text
	 * missing from the map, blank fields included, goes back to DEFAULT.
	 */
	final void updateFragments(List<EJPlusFragment> fragments, Map<String, Boolean> result) {

		for (EJPlusFragment fragment : fragments) {

			String number = fragment.getNumber();

			boolean invalid = result.containsKey(number) && !result.get(number);

			fragment.setState(invalid ? EJPlusFragment.State.INVALID : EJPlusFragment.State.DEFAULT);
		}
	}

	/**
	 * A non-cancelable dialog with no title, showing a given layout; it serves both as progress
	 * and as success confirmation. The layout id is kept in a field rather than in the arguments.
	 * onSaveInstanceState stores it, and onCreateView reads it back after recreation, keeping the
	 * field value if the bundle lacks it.
	 */
	public static class ValidationDialog extends DialogFragment {

		private static final String TAG = "ValidationDialog";

		private static final String LAYOUT_ID_KEY = "layoutId";

		private int layoutId;

		/**
		 * The framework needs this to rebuild the fragment after recreation. Such an instance has
		 * layoutId 0 until the saved state restores it.
		 */
		public ValidationDialog() {
			super();
		}

		ValidationDialog(int layoutId) {

			this.layoutId = layoutId;

			setStyle(DialogFragment.STYLE_NO_TITLE, 0);

			setCancelable(false);
		}

		/**
		 * The progress and success dialogs share this tag.
		 */
		public void show(FragmentActivity activity) {

			show(activity.getSupportFragmentManager(), TAG);
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

			if (savedInstanceState != null) {

				layoutId = savedInstanceState.getInt(LAYOUT_ID_KEY, layoutId);
			}

			return inflater.inflate(layoutId, container, false);
		}

		@Override
		public void onSaveInstanceState(Bundle outState) {

			super.onSaveInstanceState(outState);

			outState.putInt(LAYOUT_ID_KEY, layoutId);
		}
	}

	/**
	 * A plain alert with the error message and an OK button; its null listener only closes the
	 * dialog. The no-argument constructor lets the framework rebuild it after recreation.
	 */
	public static class EJPlusErrorDialogFragment extends DialogFragment {

		private static final String TAG = "EJPlusErrorDialogFragment";

		public EJPlusErrorDialogFragment() {
			super();
		}

		public static void show(FragmentActivity activity) {

			FragmentManager fragmentManager = activity.getSupportFragmentManager();

			new EJPlusErrorDialogFragment().show(fragmentManager, TAG);
		}

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {

			return new AlertDialog.Builder(getActivity())

				.setMessage(R.string.ej_plus_error)

				.setPositiveButton(R.string.common_ok, null)

			.create();
		}

	}

}
