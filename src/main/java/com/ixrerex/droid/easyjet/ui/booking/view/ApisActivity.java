/*
 * Collects advance passenger details for one booking, reached by its booking reference, and
 * submits them. After creation, a background call loads the reservation and then a second call
 * loads the passenger-details form and its description. initUI then builds one item per passenger,
 * binding each input to that passenger's model through a Form. On submit, the form is read back,
 * checked for completeness, infant birth dates are adjusted, and the data is sent; afterwards the
 * screen hands over to check-in or to the booking list. A pause flag and a dropped-result flag
 * keep results from touching the screen while it is not in the foreground.
 */
package com.ixrerex.droid.easyjet.ui.booking.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import bt.ReadableClickListener;

import com.google.inject.Inject;
import com.ixrerex.common.api.TCountry;
import com.ixrerex.common.api.TDate;
import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.common.EventBus;
import com.ixrerex.droid.common.Notifications;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.conn.SessionExpiredEvent;
import com.ixrerex.droid.common.service.CountryService;
import com.ixrerex.droid.common.store.CacheKey;
import com.ixrerex.droid.common.ui.AbstractViewItem;
import com.ixrerex.droid.common.ui.CountryFormField;
import com.ixrerex.droid.common.ui.Form;
import com.ixrerex.droid.common.ui.PseudoSpinerTextField;
import com.ixrerex.droid.common.utils.PropertyAccessor;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.droid.easyjet.ui.flow.CheckInFlow;
import com.ixrerex.droid.easyjet.util.EJUtils;
import com.ixrerex.m2plane.api.TAdvancedPassengerDetailsPO;
import com.ixrerex.m2plane.api.TPassenger;
import com.ixrerex.m2plane.api.TPassengerDetails;
import com.ixrerex.m2plane.api.TPassengerType;
import com.ixrerex.m2plane.api.TRecallCriteriaForm;
import com.ixrerex.m2plane.api.TReservation;
import com.ixrerex.m2plane.api.TReservationDetailsPO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

/**
 * Both loading steps and the submit rely on changeBookingClient, requestHandler and
 * getBookingModel from BookingActivity.
 */
public class ApisActivity extends BookingActivity {

    /**
     * Positions of infants in the form's passenger list, filled while initUI walks the passengers
     * and read by fixInfantDob.
     */
    private List<Integer> infantIdx;
    /**
     * Holds one inflated item per passenger; it exists only after initUI sets the layout.
     */
    @Nullable
    @InjectView(R.id.passengers)
    private ViewGroup apisContainer;
    @Inject
    private EventBus eventBus;
    @Nullable
    @InjectView(R.id.submit_button)
    private Button submitButton;
    /**
     * True while paused or destroyed; async callbacks check it before touching views or the model.
     */
    boolean contextDestroyed;
    /**
     * Set when a load result arrived while paused, so onResume can restart the loading from the
     * booking request.
     */
    private boolean resultDropped;
    @Inject
    private CountryService countryService;
    /**
     * Null until initUI runs, which onCreateDialog uses to tell whether the screen was ever built.
     */
    Form uiForm;
    /**
     * Form data plus its description (field paths, date limits, texts), set by the second load
     * before initUI reads it.
     */
    TAdvancedPassengerDetailsPO apisPo;
    /**
     * Stays null when the starting intent has no "pnr" extra, and the booking request is still
     * made with that null.
     */
    String pnr;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading screen stays until initUI replaces the content view with the real layout.
        showLoadingScreen();
        infantIdx = new ArrayList<Integer>();
        if (getIntent().hasExtra("pnr")) {
            pnr = getIntent().getStringExtra("pnr");
        }
        requestBooking(pnr);
    }

    private void requestBooking(final String pnr) {
        // The request is keyed with CacheKey.userdata for this booking reference.
        Request<TReservationDetailsPO> pnrRequest = new Request<TReservationDetailsPO>(CacheKey.userdata(pnr)) {
            @Override
            public TReservationDetailsPO execute() throws ReadableClickListener {
                TRecallCriteriaForm form = new TRecallCriteriaForm();
                form.setPnr(pnr);
                return changeBookingClient.getManageBookingDetailsPO(form);
            }
        };
        pnrRequest.setBackgroundRequest(true);
        // onSuccess is defined on the inner adapter passed to the outer one's constructor, while
        // onError is overridden on the outer one.
        requestHandler.execute(pnrRequest, new AsyncCallbackAdapter<TReservationDetailsPO>(new AsyncCallbackAdapter<TReservationDetailsPO>() {
            @Override
            public void onSuccess(TReservationDetailsPO result) {
                // The second load starts only after the reservation is stored, so the submit step
                // can later read it from the booking model.
                if (!contextDestroyed) {
                    getBookingModel().setReservationDetails(result);
                    requestPassengerDetailsPO();
                } else {
                    resultDropped = true;
                }
            }
        }) {
            // Errors are reported and the screen closes, as the passenger details cannot follow.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag first lets the restarted request deliver its result to this now
        // visible screen.
        contextDestroyed = false;
        if (resultDropped) {
            resultDropped = false;
            // A result dropped from either load restarts from the booking request, so both calls
            // run again in order.
            requestBooking(pnr);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set on pause and not only on destroy, so a result arriving while another screen is on
        // top is dropped rather than applied.
        contextDestroyed = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        contextDestroyed = true;
    }

    /**
     * Called only from the booking request's success path.
     */
    final void requestPassengerDetailsPO() {
        Request<TAdvancedPassengerDetailsPO> apisRequest = new Request<TAdvancedPassengerDetailsPO>() {
            @Override
            public TAdvancedPassengerDetailsPO execute() throws ReadableClickListener {
                return changeBookingClient.getAdvancedPassengerDetailsPO();
            }
        };

        apisRequest.setBackgroundRequest(true);
        requestHandler.execute(apisRequest, new AsyncCallbackAdapter<TAdvancedPassengerDetailsPO>() {
            @Override
            public void onSuccess(TAdvancedPassengerDetailsPO response) {
                if (!contextDestroyed) {
                    apisPo = response;
                    // Building happens only on a successful response; onNotSuccess closes the
                    // screen instead.
                    initUI();
                } else {
                    resultDropped = true;
                }
            }

            @Override
            public void onNotSuccess() {
                finish();
            }
        });
    }

    final void initUI() {
        // everything, even caption is dynamic on this screen.
        setContentView(R.layout.apis_layout);
        // The form description drives labels, options and validation for every field registered
        // below.
        uiForm = new Form(this, apisPo.getFormDesc());

        int idx = 0;
        // idx counts passengers in list order, so field paths and infantIdx match the form's list
        // positions.
        for (final TPassenger pax : apisPo.getForm().getPassengers()) {
            ApisDetailItem item = new ApisDetailItem(null, this);
            item.setCaption(pax.getFirstName() + " " + pax.getLastName());

            // For idx 2 this gives "passengers[2]", and the fields below become paths such as
            // "passengers[2].passengerDetails.gender", which must match the keys of the form
            // description.
            String basePaxPath = String.format("passengers[%d]", idx);

            if (pax.getPaxType() == TPassengerType.INFANT) {
                infantIdx.add(idx);
            }

            // Each accessor closes over its own pax, so writes from the UI go straight into that
            // passenger's model object.
            uiForm.registerField(new PseudoSpinerTextField(item.getGender(), new PropertyAccessor<String>() {

                @Override
                public void set(String value) {
                    pax.getPassengerDetails().setGender(value);
                }

                @Override
                public String get() {
                    return pax.getPassengerDetails().getGender();
                }
            }, basePaxPath + ".passengerDetails.gender", TUtils.getTextDesc(apisPo.getFormDesc(), basePaxPath + ".passengerDetails.gender")));
            // Gender is shown only for passenger types other than these four, such as infants, yet
            // the field is still registered for every passenger.
            if (TPassengerType.ADULT == pax.getPaxType() || TPassengerType.CHILD == pax.getPaxType() || TPassengerType.CHILD_BAND_A == pax.getPaxType() || TPassengerType.CHILD_BAND_B == pax.getPaxType()) {
                item.hideGender();
            }

            uiForm.registerField(new PseudoSpinerTextField(item.getDocumentType(), new PropertyAccessor<String>() {

                @Override
                public void set(String value) {
                    pax.getPassengerDetails().setDocumentType(value);
                }

                @Override
                public String get() {
                    return pax.getPassengerDetails().getDocumentType();
                }
            }, basePaxPath + ".passengerDetails.documentType", TUtils.getTextDesc(apisPo.getFormDesc(), basePaxPath + ".passengerDetails.documentType")));

            uiForm.add(item.getDocumentNumber(), new PropertyAccessor<String>() {

                @Override
                public void set(String value) {
                    pax.getPassengerDetails().setDocumentNumber(value);
                }

                @Override
                public String get() {
                    return pax.getPassengerDetails().getDocumentNumber();
                }
            }, basePaxPath + ".passengerDetails.documentNumber");

            // The field shows and reads the expiry as text in the "ddMMyy" pattern, converting to
            // and from the model's date in the accessor.
            uiForm.add(item.getDocumentExpiry(), new PropertyAccessor<String>() {

                @Override
                public void set(String value) {
                    pax.getPassengerDetails().setDocumentExpiryDate(TUtils.parseDate(value, "ddMMyy"));
                }

                @Override
                public String get() {
                    return TUtils.formatDate(pax.getPassengerDetails().getDocumentExpiryDate(), "ddMMyy");
                }
            }, basePaxPath + ".passengerDetails.documentExpiryDate", false);

            uiForm.registerField(new CountryFormField(item.getCountryOfIssue(), new PropertyAccessor<TCountry>() {

                @Override
                public TCountry get() {
                    return pax.getPassengerDetails().getDocumentIssuedBy();
                }

                @Override
                public void set(TCountry value) {
                    pax.getPassengerDetails().setDocumentIssuedBy(value);
                }
            }, basePaxPath + ".passengerDetails.documentIssuedBy", countryService));

            uiForm.registerField(new CountryFormField(item.getNationality(), new PropertyAccessor<TCountry>() {

                @Override
                public TCountry get() {
                    return pax.getPassengerDetails().getNationality();
                }

                @Override
                public void set(TCountry value) {
                    pax.getPassengerDetails().setNationality(value);
                }
            }, basePaxPath + ".passengerDetails.nationality", countryService));

            // Unlike the other fields, this one is given the missing date of birth message.
            uiForm.add(item.getDateOfBirth(), new PropertyAccessor<TDate>() {

                @Override
                public void set(TDate value) {
                    pax.setDateOfBirth(value);
                }

                @Override
                public TDate get() {
                    return pax.getDateOfBirth();
                }
            }, basePaxPath + ".dateOfBirth", getString(R.string.label_pax_dob_missing));

            idx++;

            apisContainer.addView(item.getView());
        }
        // Copies the model into all registered fields once every passenger item is in place.
        uiForm.toUI();
        submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Writes the UI values back into apisPo's passengers before the check, so
                // isFormComplete sees the edited data.
                uiForm.fromUI();
                if (isFormComplete()) {
                    // Runs only after the check passes, so every date of birth it reads is set.
                    fixInfantDob();
                    requestHandler.execute(new Request<Void>() {

                        @Override
                        public Void execute() throws ReadableClickListener {
                            changeBookingClient.setAdvancedPassengerDetails(apisPo.getForm());
                            return null;
                        }
                    }, new AsyncCallbackAdapter<Void>() {

                        @Override
                        public void onSuccess(Void result) {
                            // Navigation happens only while the screen is in the foreground.
                            if (!contextDestroyed) {
                                // With a "check_in" extra, the booking reference, first
                                // passenger's last name and reservation creation date are passed
                                // to CheckInFlow; otherwise the booking list opens for this
                                // reference.
                                if (getIntent().hasExtra("check_in")) {
                                    Intent intent = new Intent();
                                    intent.putExtra("pnr", pnr);
                                    TReservation res = getBookingModel().getReservationDetails().getReservation().getReservation();
                                    if (res.getPassengers() != null && res.getPassengers().size() > 0) {
                                        intent.putExtra("lastname", res.getPassengers().get(0).getLastName());
                                    }
                                    intent.putExtra("creation_date", res.getCreated().getDate());
                                    ControlFlow.start(ApisActivity.this, CheckInFlow.class, intent);
                                } else {
                                    startActivity(EJUtils.getMyBookingsIntent(ApisActivity.this, false, pnr));
                                }
                                finish();
                            }
                        }
                    });
                } else {
                    // The form stays open so the user can fill the missing fields and submit
                    // again.
                    Notifications.show(getIncompleteFormString(), Notifications.Style.WARNING, true);
                }
            }
        });
    }

    // Moves an infant's date of birth one day later when it sits on the earliest allowed date.
    final void fixInfantDob() {
        // The date-field key uses the same "passengers[n].dateOfBirth" path that initUI registered
        // for that position.
        for (int infantPos : infantIdx) {
            TPassenger theInfant = apisPo.getForm().getPassengers().get(infantPos);
            TDate value = theInfant.getDateOfBirth();
            TDate minDate = apisPo.getFormDesc().getDateFields().get("passengers[" + infantPos + "].dateOfBirth").getMinValue();
            // Dates are compared as plain integers, which are read and written with the "yyyyMMdd"
            // pattern below.
            if (value.getDate() == minDate.getDate()) {
                String date = value.getDate() + "";
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

                // Calendar arithmetic is used instead of adding one to the integer, so a last day
                // of a month rolls into the first day of the next month.
                Calendar c = Calendar.getInstance();
                try {
                    //Setting the date to the given date
                    c.setTime(sdf.parse(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                //Number of Days to add
                c.add(Calendar.DAY_OF_MONTH, 1);

                //Date after adding the days to the given date
                String newDate = sdf.format(c.getTime());
                // The same TDate instance is changed in place and then set back on the passenger.
                value.setDate(Integer.parseInt(newDate));
                theInfant.setDateOfBirth(value);
                apisPo.getForm().getPassengers().get(infantPos).setDateOfBirth(value);
            }
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        // A dialog request before the form exists fires a session-expired event and returns a null
        // dialog; otherwise the form builds the dialog.
        if (uiForm == null) {
            eventBus.fire(new SessionExpiredEvent());
        } else {
            dialog = uiForm.onCreateDialog(id, null);
        }
        return dialog;
    }

    /**
     * Returns false at the first incomplete passenger, and true for an empty passenger list.
     */
    final boolean isFormComplete() {
        for (TPassenger passenger : apisPo.getForm().getPassengers()) {
            if (!isPassengerComplete(passenger))
                return false;
        }
        return true;
    }

    /**
     * Gender is not required, matching its being hidden for most passenger types.
     */
    private boolean isPassengerComplete(TPassenger passenger) {
        TPassengerDetails details = passenger.getPassengerDetails();
        return details.isSetDocumentType() && details.isSetDocumentNumber() && details.isSetDocumentExpiryDate()
                && details.isSetDocumentIssuedBy() && details.isSetNationality() && passenger.isSetDateOfBirth();
    }

    final String getIncompleteFormString() {
        // The first two texts are joined by a space, while the third is appended with no
        // separator.
        return getString(R.string.alert_form_incomplete) + " " + getString(R.string.alert_check_and_complete) + getString(R.string.alert_information);
    }

    /**
     * One passenger's block of inputs, whose widgets initUI hands to the Form for binding.
     */
    static class ApisDetailItem extends AbstractViewItem<View> {
        private Button gender;
        private Button documentType;
        private EditText documentExpiry;
        private EditText documentNumber;
        private Button countryOfIssue;
        private Button nationality;
        private Button dateOfBirth;
        private TextView genderLabel;

        /**
         * A null view with the layout id is passed up, and the widget references are taken from
         * getView right after.
         */
        ApisDetailItem(View view, Context context) {
            super(view, R.layout.apis_details_item, context);
            saveRefs(getView());
        }

        /**
         * Hides both the button and its label, so no empty label is left for that passenger.
         */
        void hideGender() {
            gender.setVisibility(View.GONE);
            genderLabel.setVisibility(View.GONE);
        }

        /**
         * Each cast must match the widget type declared for that id in the item layout, or
         * inflation succeeds but this step fails.
         */
        private void saveRefs(View view) {
            gender = (Button) view.findViewById(R.id.gender_spinner);
            genderLabel = (TextView) view.findViewById(R.id.gender_label);
            documentType = (Button) view.findViewById(R.id.document_spinner);
            documentNumber = (EditText) view.findViewById(R.id.document_number_field);
            documentExpiry = (EditText) view.findViewById(R.id.document_expiry_field);
            countryOfIssue = (Button) view.findViewById(R.id.document_issued_field);
            nationality = (Button) view.findViewById(R.id.nationality_spinner);
            dateOfBirth = (Button) view.findViewById(R.id.date_of_birth_text);
        }

        public void setCaption(String name) {
            // The caption is the passenger's first and last name joined by a space, as set in
            // initUI.
            setText(R.id.pax_name, name);
        }

        public Button getDocumentType() {
            return documentType;
        }

        public EditText getDocumentNumber() {
            return documentNumber;
        }

        EditText getDocumentExpiry() {
            return documentExpiry;
        }

        Button getCountryOfIssue() {
            return countryOfIssue;
        }

        public Button getNationality() {
            return nationality;
        }

        public Button getDateOfBirth() {
            return dateOfBirth;
        }

        public Button getGender() {
            return gender;
        }
    }
}
