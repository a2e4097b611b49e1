/*
 * Wraps one inflated passenger row and gives access to its caption, title button, date-of-birth
 * field and name fields. Each accessor and setter looks up its child view by id on every call, so
 * the class keeps no view reference apart from the root. Callers can show or hide the title and
 * date-of-birth groups. They can also tag the row and its fields with content descriptions built
 * from a passenger type and index.
 */
package com.ixrerex.droid.easyjet.ui.booking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrerex.droid.easyjet.R;

class BookingPassengerDetailsItem {

    private final View rootView;

    BookingPassengerDetailsItem(LayoutInflater inflater, ViewGroup root) {
        // The row is inflated without being attached to root, so the caller must add getView() to
        // a parent itself.
        this(inflater.inflate(R.layout.booking_passenger_item, root, false));
    }

    private BookingPassengerDetailsItem(View rootView) {
        this.rootView = rootView;
    }

    public View getView() {
        return this.rootView;
    }

    public void setCaption(String caption) {
        TextView captionView = (TextView) rootView.findViewById(R.id.booking_passenger_item_caption);
        captionView.setText(caption);
    }

    void setDateOfBirthVisibility(int visibility) {
        // Only GONE disables the field; INVISIBLE hides it but leaves it enabled, and VISIBLE
        // enables it again.
        rootView.findViewById(R.id.booking_passenger_item_text_dob).setEnabled(visibility != View.GONE);
        rootView.findViewById(R.id.booking_passenger_item_text_dob).setVisibility(visibility);
        rootView.findViewById(R.id.booking_passenger_item_text_dob_hint).setVisibility(visibility);
        rootView.findViewById(R.id.booking_passenger_item_text_dob_input).setVisibility(visibility);
    }

    void setContentDescription(int ptdIndex, String type) {
        // Descriptions follow the pattern type_pax_index plus a suffix; for example, type adult
        // and index 2 give adult_pax_2 for the row and adult_pax_2_dob for the date-of-birth
        // field.
        rootView.setContentDescription(type+"_pax_"+ptdIndex);
        rootView.findViewById(R.id.booking_passenger_item_text_title).setContentDescription(type+"_pax_"+ptdIndex+"_title");
        rootView.findViewById(R.id.booking_passenger_item_text_dob).setContentDescription(type+"_pax_"+ptdIndex+"_dob");
        rootView.findViewById(R.id.booking_passenger_item_text_firstname).setContentDescription(type+"_pax_"+ptdIndex+"_firstname");
        rootView.findViewById(R.id.booking_passenger_item_text_lastname).setContentDescription(type+"_pax_"+ptdIndex+"_lastname");
    }

	public TextView getDateOfBirth() {
		return (TextView)this.rootView.findViewById(R.id.booking_passenger_item_text_dob);
	}

    public Button getTitle() {
        return (Button)this.rootView.findViewById(R.id.booking_passenger_item_text_title);
    }

    void setTitleVisiblility(int visibility) {
        rootView.findViewById(R.id.booking_passenger_item_text_title).setEnabled(visibility != View.GONE);
        rootView.findViewById(R.id.booking_passenger_item_text_title).setVisibility(visibility);
        rootView.findViewById(R.id.booking_passenger_item_text_title_hint).setVisibility(visibility);
    }

    public EditText getFirstName() {
        return (EditText)this.rootView.findViewById(R.id.booking_passenger_item_text_firstname);
    }

    public EditText getLastName() {
        return (EditText)this.rootView.findViewById(R.id.booking_passenger_item_text_lastname);
    }
}
