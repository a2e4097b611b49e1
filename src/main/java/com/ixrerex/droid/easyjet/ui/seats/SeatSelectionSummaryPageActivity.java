/*
 * Runs the seat selection summary step of a booking. It first loads seat map details in the
 * background and stores them in the booking model, and only then builds the layout: one component
 * view per flight component, a yes/no switch, benefit texts and a running total. isChangeFlow is
 * set from the "seat" or "checkin" intent extras and drives most branches. In that flow the switch
 * and plus panel are hidden, the total counts seat fees only, and submit stores the form locally
 * and returns RESULT_OK. Otherwise submit sends the form through ejClient and moves to contact
 * details.
 */
package com.ixrerex.droid.easyjet.ui.seats;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import remote.ReadableClickListener;

import com.google.inject.Inject;
import com.ixrerex.common.api.TCurrency;
import com.ixrerex.common.api.TValidationException;
import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.common.utils.UIUtils;
import com.ixrerex.droid.common.widget.CurrencyView;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.AccordionView;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.seats.view.SeatSelectionComponentView;
import com.ixrerex.droid.easyjet.widget.EJButton;
import com.ixrerex.droid.easyjet.widget.EJTextView;
import com.ixrerex.easyjet.service.BookingService;
import com.ixrerex.m2plane.api.TAirComponentSeatAssignment;
import com.ixrerex.m2plane.api.TPassengerSeatAssignment;
import com.ixrerex.m2plane.ej.api.TEJSeatMapDetailsPO;
import com.ixrerex.m2plane.ej.api.TEJSeatPriceInfo;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class SeatSelectionSummaryPageActivity extends SeatSelectionBasePageActivity {

	@Inject
	private SeatSelectionModel seatSelectionModel;

	/**
	 * One view per flight component, in the same order as the form's components.
	 * populateFlightSection looks entries up by component index, so the list must be filled by
	 * populateView before refreshSelections runs.
	 */
	private final List<SeatSelectionComponentView> seatSelectionComponents = new ArrayList<SeatSelectionComponentView>();

	@Inject BookingModel bookingModel;

	@InjectView(R.id.passenger_seat_selection) @Nullable
	private ViewGroup passengerSeatSelection;

	@InjectView(R.id.submit_button) @Nullable
	private EJButton submitButton;

	@InjectView(R.id.select_seat_switch_wrapper) @Nullable
	private ViewGroup selectSeatSwitchWrapper;

	@InjectView(R.id.select_seat_switch) @Nullable
	private RadioGroup selectSeatSwitch;

	@InjectView(R.id.total_include_seats) @Nullable
	private ViewGroup totalIncludingSeats;

	@InjectView(R.id.seat_selection_what_is_this) @Nullable
	private View whatIsPlus;

	@InjectView(R.id.seat_selection_what_is_wrapper) @Nullable
	AccordionView accordion;

	@InjectView(R.id.skip_button) @Nullable
	private EJButton skipButton;

	@InjectView(R.id.ej_plus_wrapper) @Nullable
	private ViewGroup ejPlusWrapper;

	/**
	 * Value of the last pricing total row, taken from seat map details in the change flow and from
	 * payment details otherwise. Its currency code seeds every computed price, so it must be set
	 * before any price is calculated.
	 */
	private TCurrency baseTotal;

	@Nullable @InjectView(R.id.reserve_text_header) private EJTextView reserveTextHeader;
	@Nullable @InjectView(R.id.reserve_flexi_benefits_text) private EJTextView reserveFlexiBenefitsText;
	@Nullable @InjectView(R.id.reserve_flexi_benefits_header) private EJTextView reserveFlexiBeneftisHeader;

	public SeatSelectionModel getSeatSelectionModel() {
		return seatSelectionModel;
	}

	/**
	 * Set in onCreate before the seat map request runs, because that request and most later
	 * branches read it.
	 */
	public boolean isChangeFlow = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showLoadingScreen();
		isChangeFlow = (getIntent().getBooleanExtra("seat", false) || getIntent().getBooleanExtra("checkin", false));

		requestHandler.execute(new Request<TEJSeatMapDetailsPO>() {
			@Override
			public TEJSeatMapDetailsPO execute() throws ReadableClickListener {
				// The change flow asks changeBookingClient for the modify variant, passing whether
				// the booking model is a credit market. Other flows read the plain seat map
				// through ejClient.
				return isChangeFlow ? changeBookingClient.getModifyTEJSeatMapDetailsWithCreditCardFeeOption(bookingModel.isCreditMarket())
						: ejClient.getTEJSeatMapDetailsPO();
			}
		}, new AsyncCallbackAdapter<TEJSeatMapDetailsPO>() {
			@Override
			public void onSuccess(TEJSeatMapDetailsPO result) {
				// Stored before the layout is built because populateView and every price method
				// read the seat map details from the model.
				bookingModel.setSeatMapDetails(result);
				initialiseLayout();
			}
		});
	}

	/**
	 * The layout is set first because the later steps use the view fields and findViewById.
	 * inityesno checks "yes" before populateView calls refreshViews, so the page opens in the
	 * selection state.
	 */
	final void initialiseLayout() {
		setContentView(R.layout.view_seat_selection_summary_page);
		inityesno();
		populateView();
		initButtons();
		initialiseAccordion();
	}


	private void initialiseAccordion() {
		whatIsPlus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				accordion.toggle();
			}
		});
		if(isChangeFlow) {
			ejPlusWrapper.setVisibility(View.GONE);
		}
	}

	private void populateView() {
		populateInfoPanel();
		if(isChangeFlow) {
			// In the change flow the switch wrapper is hidden, so the user cannot choose to skip
			// here.
			baseTotal = CollectionUtils.last(getBookingModel().getSeatMapDetails().getPricing().getTotal().getRows()).getValue();
			selectSeatSwitchWrapper.setVisibility(View.GONE);
		} else {
			baseTotal = CollectionUtils.last(getBookingModel().getPaymentDetails().getPricing().getTotal().getRows()).getValue();
		}

		// Builds one SeatSelectionComponentView per component, passing its index, and adds each
		// view to the passenger section.
		List<TAirComponentSeatAssignment> componentSeatAssignments = getBookingModel().getSeatMapDetails().getForm().getComponents();
		for (int i = 0; i < componentSeatAssignments.size(); i++) {
			SeatSelectionComponentView seatSelectionComponent = new SeatSelectionComponentView(this, getBookingModel(), i);
			seatSelectionComponents.add(seatSelectionComponent);
			passengerSeatSelection.addView(seatSelectionComponent);
		}

		// refreshSelections fills each view and the total, then refreshViews applies the
		// visibility for the current yes/no choice.
		refreshSelections();
		refreshViews();
	}
	private void populateInfoPanel() {
		Map<Integer, List<TEJSeatPriceInfo>> seatPriceInfos = getBookingModel().getBookingOptions().getSeatPriceInfo();
		TCurrency smallestCurrency = new TCurrency();
		for (Integer keyset : seatPriceInfos.keySet()) {
			for (TEJSeatPriceInfo seatPriceInfo : seatPriceInfos.get(keyset)) {
				if (smallestCurrency.equals(new TCurrency())) {
					smallestCurrency = seatPriceInfo.getPrice();
				}
				if (smallestCurrency.compareTo(seatPriceInfo.getPrice()) > 0) {
					smallestCurrency = seatPriceInfo.getPrice();
				}
			}
		}
		// The benefit items get their dash prefix each time the layout is built. A flexi booking
		// also shows the flexi header, the flexi text and a fifth cabin bag item.
		createListOfBenefits();
		reserveTextHeader.setText(getResources().getString(R.string.seat_selection_flexi_reserve_header));
		if (getBookingModel().getBookingOptions().isIsFlexi()) {
			reserveFlexiBenefitsText.setVisibility(View.VISIBLE);
			reserveFlexiBeneftisHeader.setVisibility(View.VISIBLE);
			createMaximumCabinBagSizeBenefit();
		} else {
			reserveTextHeader.postInvalidate();
			reserveFlexiBenefitsText.setVisibility(View.GONE);
			reserveFlexiBeneftisHeader.setVisibility(View.GONE);
		}
	}

	/**
	 * If the Double's string form matches the pattern, as 12.0 does, the default NumberFormat
	 * prints it, giving "12" in an English locale. Otherwise two decimals are forced, so 1234.5
	 * becomes "1,234.50" after the sign.
	 */
	public static String currency(String currencySign, Double number) {
		Pattern p = Pattern.compile("^\\d+.0$");
		Matcher m = p.matcher(number.toString());
		String result;
		if (m.matches()) {
			result = currencySign + NumberFormat.getInstance().format(number);
		} else {
			DecimalFormat df = new DecimalFormat("###,###,###.00");
			result = currencySign + df.format(number);
		}
		return result;
	}

	final void refreshViews() {
		// Only an explicit "no" selects the skip layout. A "yes" or no checked button at all shows
		// the selection layout.
		if (R.id.select_seat_no == selectSeatSwitch.getCheckedRadioButtonId()) {
			toggleNoView();
		} else {
			toggleYesView();
		}
	}

	private void toggleNoView() {
		passengerSeatSelection.setVisibility(View.GONE);
		submitButton.setVisibility(View.GONE);
		skipButton.setVisibility(View.VISIBLE);
		totalIncludingSeats.setVisibility(View.GONE);
	}

	private void toggleYesView() {
		passengerSeatSelection.setVisibility(View.VISIBLE);
		submitButton.setVisibility(View.VISIBLE);
		skipButton.setVisibility(View.GONE);
		totalIncludingSeats.setVisibility(View.VISIBLE);
	}

	private void createListOfBenefits (){
		addDashToBenefit((EJTextView) findViewById(R.id.reserve_flexi_benefits_item_one_text));
		addDashToBenefit((EJTextView) findViewById(R.id.reserve_flexi_benefits_item_two_text));
		addDashToBenefit((EJTextView) findViewById(R.id.reserve_flexi_benefits_item_three_text));
		addDashToBenefit((EJTextView) findViewById(R.id.reserve_flexi_benefits_item_four_text));
	}

	/**
	 * Prefixes "- " to the current text, so each extra call on the same view adds another dash.
	 */
	private void addDashToBenefit (EJTextView benefit){
		benefit.setText("- "+benefit.getText().toString());
	}

	/**
	 * Adds the fees of passengers who have a seat; passengers without one add nothing. For
	 * example, fees of 10.0 and 5.0 plus one unseated passenger give 15.0. The code starts as
	 * baseTotal's and is replaced by each fee code other than "---", so the last such code wins.
	 */
	private TCurrency getTotalPriceOfSeatSelectionComponent(int compIdx) {
		TAirComponentSeatAssignment seatAssignments = getBookingModel().getSeatMapDetails().getForm().getComponents().get(compIdx);
		TCurrency finalPrice = new TCurrency();
		finalPrice.setCode(baseTotal.getCode());
		finalPrice.setAmount(0.0);

		for (TPassengerSeatAssignment seatAssignment : seatAssignments.getPassengers()) {
			if (seatAssignment.getSeat() != null) {
				finalPrice.setAmount(finalPrice.getAmount() + seatAssignment.getSeat().getFee().getAmount());
				if(!seatAssignment.getSeat().getFee().getCode().equals("---")) finalPrice.setCode(seatAssignment.getSeat().getFee().getCode());
			}
		}
		return finalPrice;
	}

	/**
	 * Sums the seat fees of the first component and, when more than one exists, the second. For
	 * example, a base of 100.0 with component fees of 15.0 and 8.0 shows 123.0 outside the change
	 * flow and 23.0 inside it. The shown code always takes baseTotal's currency code.
	 */
	private void updatePrice() {
		TCurrency total = new TCurrency();
		total.setCode(baseTotal.getCode());
		TCurrency componentsAmount = getTotalPriceOfSeatSelectionComponent(0);
		if(getBookingModel().getSeatMapDetails().getForm().getComponents().size() > 1) {
			componentsAmount.setAmount(componentsAmount.getAmount() + getTotalPriceOfSeatSelectionComponent(1).getAmount());
		}
		if (isChangeFlow) {
			total.setAmount(componentsAmount.getAmount());
		} else {
			total.setAmount(baseTotal.getAmount() + componentsAmount.getAmount());
		}
		CurrencyView currencyView = (CurrencyView)totalIncludingSeats.findViewById(R.id.booking_payment_total);
		currencyView.setCurrency(total);
	}
	/**
	 * Relies on seatSelectionComponents having an entry at compIdx, which populateView guarantees
	 * for every form component.
	 */
	private void populateFlightSection(List<TPassengerSeatAssignment> passengerSeatAssignments, int compIdx) {
		SeatSelectionComponentView seatSelectionComponent = seatSelectionComponents.get(compIdx);
		seatSelectionComponent.populateView(passengerSeatAssignments);
		seatSelectionComponent.setCurrency(getTotalPriceOfSeatSelectionComponent(compIdx));
    }

	private void inityesno() {
		UIUtils.setText(selectSeatSwitch, R.id.select_seat_yes, R.string.booking_choose_my_seats);
		UIUtils.setText(selectSeatSwitch, R.id.select_seat_no, R.string.continues_without_selecting_seat);
		// The default is checked before the listener is attached, so this initial check triggers
		// neither skipSeatSelection nor refreshSelections.
		selectSeatSwitch.check(R.id.select_seat_yes);
		selectSeatSwitch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Visibility is updated first. "No" then asks for skip confirmation, while "yes"
				// recomputes the views and total from the model.
				refreshViews();

				if (group.getCheckedRadioButtonId() == R.id.select_seat_no) {
					skipSeatSelection();
				} else {
					refreshSelections();
				}
			}
		});
	}

	/**
	 * Returns true for an empty passenger list.
	 */
	final boolean allSeatsAssigned(List<TPassengerSeatAssignment> passengerAssignments) {
		for (TPassengerSeatAssignment passenger : passengerAssignments) {
			if(passenger.getSeat() == null)
				return false;
		}
		return true;
	}



	private void initButtons() {
		if(isChangeFlow) {
			// In the change flow, submit stays hidden until onActivityResult gets RESULT_OK.
			submitButton.setVisibility(View.GONE);
		}

		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AsyncCallbackAdapter<Void> asyncCallback = new AsyncCallbackAdapter<Void>() {
					@Override
					public void onSuccess(Void result) {
						onSubmit();
					}
				};

				int numberOfFlights = getBookingModel().getSeatMapDetails().getForm().getComponents().size();
				boolean wasDialogShown = false;

				// Warnings apply only when changeOrDisruptedFlow() is false. The first component
				// is checked unless BookingService reports its segment as flown, and the last
				// component is checked only when the first raised no warning and there are several
				// flights. At most one dialog is shown.
				if(!changeOrDisruptedFlow()) {
					boolean allSeatsSelectedForFirstSegment = allSeatsAssigned(getBookingModel().getSeatMapDetails().getForm().getComponents().get(0).getPassengers());
					if(!allSeatsSelectedForFirstSegment && !BookingService.hasTheFirstSegmentFlown(bookingModel)) {
						String msg = getResources().getString(R.string.seat_selection_completion_warning_first_component);
						showAlertBox(msg, asyncCallback);
						wasDialogShown = true;
					} else if (numberOfFlights > 1) {
						boolean allSeatsSelectedForLastSegment = allSeatsAssigned(getBookingModel().getSeatMapDetails().getForm().getComponents().get(getBookingModel().getSeatMapDetails().getForm().getComponents().size() - 1).getPassengers());
						if(!allSeatsSelectedForLastSegment) {
							String msg = getResources().getString(R.string.seat_selection_completion_warning_last_component);
							showAlertBox(msg, asyncCallback);
							wasDialogShown = true;
						}
					}
				}

				// With no dialog, the callback is told onWarningContinue directly instead of being
				// passed to showAlertBox.
				if(!wasDialogShown) {
					asyncCallback.onWarningContinue();
				}
			}
		});

		skipButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				skipSeatSelection();
			}
		});
	}

	/**
	 * Reached from the skip button and from picking "no". Seats are cleared only through the
	 * callback's onSuccess, after the warning is shown.
	 */
	final void skipSeatSelection() {
		String msg = getResources().getString(R.string.skip_seat_selection_warning);
		AsyncCallbackAdapter<Void> assyncCallback = new AsyncCallbackAdapter<Void>() {
			@Override
			public void onSuccess(Void result) {
				clearSeats();
			}
		};

		showAlertBox(msg, assyncCallback);
	}

	final void clearSeats() {
		requestHandler.execute(new Request<Void>() {
			@Override
			public Void execute() throws ReadableClickListener {
				// Clears the seats both in the local model and through ejClient, then moves to the
				// contact details step on success.
				getBookingModel().clearAllSeats();
				ejClient.clearAllSeats();
				return null;
			}
		}, new AsyncCallbackAdapter<Void>() {
			@Override
			public void onSuccess(Void result) {
				ControlFlow.from(SeatSelectionSummaryPageActivity.this).toNextStep(SeatSelectionSummaryPageActivity.this, "to_contact_details");
			}
		});
	}

	/**
	 * Saves the selected seats and moves on, or returns the result in the change flow.
	 */
	final void onSubmit() {
		requestHandler.execute(new Request<Void>() {
			@Override
			public Void execute() throws ReadableClickListener {
				if (isChangeFlow) {
					// The change flow makes no remote call here; the edited seat form is copied
					// into the booking options form for the calling screen to use.
					getBookingModel().getBookingOptions().getForm().setSeatMapDetailsForm(getBookingModel().getSeatMapDetails().getForm());
				} else {
					ejClient.setTEJSeatMapDetailsPO(getBookingModel().getSeatMapDetails().getForm());
				}
				return null;
			}
		}, new AsyncCallbackAdapter<Void>() {
			@Override
			public void onSuccess(Void result) {
				if (isChangeFlow) {
					Intent intent = new Intent();
					// The result carries "seat" and copies "checkin" when it was set, mirroring
					// the extras read in onCreate.
					intent.putExtra("seat", true);
					if (getIntent().getBooleanExtra("checkin", false)) {
						intent.putExtra("checkin", true);
					}
					setResult(RESULT_OK, intent);
					finish();
				} else {
					ControlFlow.from(SeatSelectionSummaryPageActivity.this).toNextStep(SeatSelectionSummaryPageActivity.this, "to_contact_details");
				}
			}

            @Override
            public void onError(Throwable e) {
                // Only validation errors get a dialog, showing the first global error. "Yes"
                // clears seats in the model only, not through ejClient, and continues to contact
                // details. "No" just dismisses the dialog and keeps the user on this page.
                if (e instanceof TValidationException) {
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(SeatSelectionSummaryPageActivity.this)
                                    .setTitle(getString(R.string.dialog_error_message))
                                    .setMessage(((TValidationException) e).getGlobalErrors().get(0).getMessage())
                                    .setCancelable(false)
                                    .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            getBookingModel().clearAllSeats();
                                            ControlFlow.from(SeatSelectionSummaryPageActivity.this).toNextStep(SeatSelectionSummaryPageActivity.this, "to_contact_details");
                                        }
                                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }
		});
	}

	@Override
	protected void handleActionBar() {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A returned RESULT_OK means seats may have changed, so the views and total are rebuilt.
		// In the change flow this is also the point where submit becomes visible.
		if (resultCode == RESULT_OK) {
			refreshSelections();
			if (isChangeFlow) {
				submitButton.setVisibility(View.VISIBLE);
			}
		}
	}

	private void createMaximumCabinBagSizeBenefit (){
		EJTextView cabinBagSizeBenefit = (EJTextView)findViewById(R.id.reserve_flexi_benefits_item_five_text);
		cabinBagSizeBenefit.setVisibility(View.VISIBLE);
		addDashToBenefit(cabinBagSizeBenefit);
	}

	/**
	 * updatePrice runs on every pass and recomputes the whole total each time, so the value shown
	 * after the last pass is the final one.
	 */
	final void refreshSelections(){
		List<TAirComponentSeatAssignment> componentSeatAssignments = getBookingModel().getSeatMapDetails().getForm().getComponents();
		for (int i = 0; i < componentSeatAssignments.size() ; i++) {
			populateFlightSection(componentSeatAssignments.get(i).getPassengers(), i);
			updatePrice();
		}
	}

}
