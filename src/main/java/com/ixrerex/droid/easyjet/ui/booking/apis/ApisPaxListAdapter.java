/*
 * Feeds a list view with one row per passenger, showing the name, a check-in band that is hidden
 * for infants, and either an incomplete or a complete marker. capturedContactDetails is read at
 * the same position as passengers, so the two lists must stay index-aligned and be at least as
 * long. An infant belongs to the passenger just before it in the list. That earlier row shows the
 * infant's name, and paxHasInfant answers the same question by looking one position ahead.
 */
package com.ixrerex.droid.easyjet.ui.booking.apis;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.easyjet.domain.model.ContactDetails;
import com.ixrerex.m2plane.api.TPassenger;
import com.ixrerex.m2plane.api.TPassengerType;

import java.util.List;

public class ApisPaxListAdapter extends BaseAdapter {
	/**
	 * Used only to obtain the layout inflater in getView.
	 */
	private final Context context;
	private final List<TPassenger> passengers;
    private final boolean validateContactDetailsOnly;
    final private List<ContactDetails> capturedContactDetails;

	public ApisPaxListAdapter(Activity context, List<TPassenger> pax, boolean validateContactDetailsOnly, List<ContactDetails> capturedContactDetails) {
		this.context = context;
		this.passengers = pax;
        this.validateContactDetailsOnly = validateContactDetailsOnly;
        this.capturedContactDetails = capturedContactDetails;
	}

	@Override
	public int getCount() {
		return passengers.size();
	}

	@Override
	public TPassenger getItem(int position) {
		return passengers.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so item ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TPassenger currentPassenger = passengers.get(position);
        TPassenger nextPassenger = null;
        // The last row has no following entry, so this guard keeps position + 1 in range; with 3
        // passengers, position 2 leaves nextPassenger null.
        if (position != passengers.size() - 1) {
            nextPassenger = passengers.get(position + 1);
        }


        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// Recycled rows are reused as they are, so each visibility below is set in both branches;
		// otherwise a row could keep an earlier passenger's state.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.la_pax_list_view, null,
					false);
		}
		if (currentPassenger.getPaxType().equals(TPassengerType.INFANT)) {
			View checkInTime = convertView
					.findViewById(R.id.checkin_time_band);
			checkInTime.setVisibility(View.GONE);
		} else {
			convertView.findViewById(R.id.checkin_time_band).setVisibility(View.VISIBLE);
		}

        LinearLayout incompleteButton = (LinearLayout) convertView.findViewById(R.id.incomplete_button_layout);
        LinearLayout completeButton = (LinearLayout) convertView.findViewById(R.id.complete_button_layout);
		TextView tv = (TextView) convertView.findViewById(R.id.event_title);
		tv.setText(EJStringUtils.capitalizeAllWords(currentPassenger.getFirstName() + " " + currentPassenger.getLastName()));

        // Looked up by the same index as the passenger, relying on both lists sharing order.
        ContactDetails contactDetails = capturedContactDetails.get(position);

        // In contact-only mode the marker follows the captured contact details: a row is
        // incomplete only when the details are neither complete nor checked in. Otherwise it
        // follows isAdvancedDetailRequired on the passenger.
        if (validateContactDetailsOnly) {
            if (!contactDetails.getIsComplete() && !contactDetails.didPassengerCheckIn()) {
                incompleteButton.setVisibility(View.VISIBLE);
                completeButton.setVisibility(View.GONE);
            } else {
                incompleteButton.setVisibility(View.GONE);
                completeButton.setVisibility(View.VISIBLE);
            }
        } else if (currentPassenger.isAdvancedDetailRequired()) {
            incompleteButton.setVisibility(View.VISIBLE);
            completeButton.setVisibility(View.GONE);
        } else {
            incompleteButton.setVisibility(View.GONE);
            completeButton.setVisibility(View.VISIBLE);
        }

        // An infant in the next slot is shown on this row as "+ First Last"; the infant's own row
        // is still rendered by its own position.
        if (nextPassenger != null   && nextPassenger.getPaxType().equals(TPassengerType.INFANT)) {
            TextView ti = (TextView) convertView.findViewById(R.id.info_text);
            ti.setVisibility(View.VISIBLE);
			ti.setText("+ " + nextPassenger.getFirstName() + " " + nextPassenger.getLastName());
		} else {
			convertView.findViewById(R.id.info_text).setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * Returns true only when the entry after position is an infant, and false for the last
	 * position; position itself must be in range for the first get.
	 */
	public boolean paxHasInfant(int position) {
		TPassenger currentPassenger = passengers.get(position);
		if (position != passengers.size() - 1) {
			TPassenger nextPassenger = passengers.get(position + 1);
			if (nextPassenger.getPaxType().equals(TPassengerType.INFANT)) {
				return true;
			}
		}
		return false;
	}
}
