/*
 * RecyclerView adapter that shows one card per booking and narrows the shown list by a text
 * search. setFlights keeps a copy of the full list in all and shows the given list itself as
 * items. It also looks up which PNRs have check-in blocked, records whether the device is offline
 * and redraws. Each card shows route, date, reference and disruption banner, plus two buttons:
 * view booking starts ChangeFlow with extras, and check in passes the booking to clickAction.
 * filter rebuilds items from all, so before setFlights it finds nothing.
 */
package com.ixrerex.droid.easyjet.ui.flight;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.common.utils.NetworkUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.model.booking.Booking;
import com.ixrerex.droid.easyjet.ui.home.controlflow.ChangeFlow;
import com.ixrerex.droid.easyjet.ui.widget.EJButton;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;
import com.ixrerex.droid.easyjet.util.Logger;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;
import com.ixrerex.droid.easyjet.util.extension.StringUtil;

import functions.ClickAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MyFlightAdapter extends RecyclerView.Adapter<MyFlightAdapter.MyBookingItem> {

    /**
     * Intent extra keys written by the view booking button. The pnr, lastname and myItineraryFlow
     * keys are plain literals in the same intent.
     */
    public static final String EXTRA_TO_CHECKIN_FLAG = "to_checkin";
    public static final String EXTRA_IMPORTED_FLAG = "imported_flag";
    public static final String EXTRA_SHOW_OFFLINE_MODE = "offlineMode";

    /**
     * Full list copied in setFlights; filter reads from it and never changes it.
     */
    private List<Booking> all = Collections.emptyList();
    /**
     * The very list passed to setFlights. filter clears and refills it in place, so that list must
     * be mutable and the caller sees it change.
     */
    private List<Booking> items = Collections.emptyList();
    ClickAction<Booking> clickAction;

    private BookingCacheHelper flightsCacheHelper;
    /**
     * Maps a PNR to its block flag. A PNR with no entry, or a null map, means the check-in button
     * is shown.
     */
    private Map<String, Boolean> pnrToBlockCheckIn;
    /**
     * Static, so every adapter instance shares it. Only setFlights on any instance updates it, so
     * cards keep the online state from the last call.
     */
    private static boolean isOffline;

    public MyFlightAdapter(BookingCacheHelper bookingCache,
                           ClickAction clickAction) {
        this.clickAction = clickAction;
        this.flightsCacheHelper = bookingCache;
    }

    public void setFlights(List<Booking> list) {
        all = new ArrayList<>(list);
        this.items = list;
        // Recomputed from the new list on each call, replacing the previous map.
        pnrToBlockCheckIn = flightsCacheHelper.getBlockedCheckInFlights(list);
        isOffline = !NetworkUtils.isOnline();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyBookingItem onCreateViewHolder(@NonNull ViewGroup parent,
                                            int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mybooking_item, parent, false);
        return new MyBookingItem(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyFlightAdapter.MyBookingItem holder,
                                 int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class MyBookingItem extends RecyclerView.ViewHolder {

        private EJTextView guestBookingMessage;
        private EJTextView disruptedHeader;
        private Button submitButton;
        private EJButton checkinButton;
        private LinearLayout flightTimesContainer;
        private View departureAirportText;
        private View arrivalAirportText;
        private View flightNumberText;
        private TextView caption;
        /**
         * Set in populate before rendering, because renderCheckInButton reads it.
         */
        private boolean hideCheckInButton;

        MyBookingItem(View itemView) {
            super(itemView);

            guestBookingMessage = itemView.findViewById(R.id.guest_booking_message);
            disruptedHeader = itemView.findViewById(R.id.flight_header_disruption);
            submitButton = itemView.findViewById(R.id.login_submit_button);
            checkinButton = itemView.findViewById(R.id.my_flight_card_checkin_button);
            caption = itemView.findViewById(R.id.flight_caption);

            departureAirportText = itemView.findViewById(R.id.flight_panel_departure_airport);
            arrivalAirportText = itemView.findViewById(R.id.flight_panel_arrival_airport);

            flightTimesContainer = itemView.findViewById(R.id.flight_panel_flight_times_container);
            flightNumberText = itemView.findViewById((R.id.flight_panel_flight_number));
        }

        public void bind(Booking item) {


            // A missing entry gives false: with a map of {ABC123=true}, booking ABC123 hides the
            // button and any other PNR shows it.
            populate(item, item != null && pnrToBlockCheckIn != null && pnrToBlockCheckIn.get(item.getPnr()) != null ? pnrToBlockCheckIn.get(item.getPnr()) : false);
        }


        public void populate(final Booking booking, boolean hideCheckinButton) {
            // A null booking leaves the holder's views as they were after its last bind.
            if (booking == null) return;
            this.hideCheckInButton = hideCheckinButton;
            renderMyBookingsItem(booking, booking.isImported());

        }

        private void renderMyBookingsItem(final Booking booking, boolean imported) {

            setDateHeader(booking.getDepartureStringDate(), booking.getDepartureStringTime());

            // Builds each side as name + " (" + code + ")"; a null name or code shows as the text
            // null.
            setAirportPanelText(booking.getOriginCountryName(), " (" + booking.getOriginCountryIata() + ")",
                    booking.getDestinationCountryName(), " (" + booking.getDestinationCountryIata() + ")");
            // The times container is hidden on every card.
            hideTimeBoxes();
            setBookingReference(booking.getPnr());


            renderDisrupted(booking.isDisrupted());

            if (!imported)
                guestBookingMessage.setVisibility(View.GONE);
            else
                guestBookingMessage.setVisibility(View.VISIBLE);

            renderViewBookingButton(booking, imported);
            renderCheckInButton(booking, imported);
        }

        private void setDateHeader(String stringDate, String stringTime) {
            // A null or empty date or time blanks the caption instead of calling the formatter.
            // Otherwise the pattern gives short weekday, two-digit day, full month name and
            // four-digit year.
            if (stringDate == null || stringTime == null || stringDate.isEmpty() || stringTime.isEmpty()) {
                caption.setText("");
            } else {
                caption.setText(EJDateFormatUtils.formatDateForHeader(stringDate, stringTime, "EEE dd MMMM yyyy"));
            }
        }

        private void setAirportPanelText(final String origAirport, final String origCodeText,
                                         final String destAirport, final String destCodeText) {
            setViewText(departureAirportText, origAirport + origCodeText);
            setViewText(arrivalAirportText, destAirport + destCodeText);
        }

        private void hideTimeBoxes() {
            flightTimesContainer.setVisibility(View.GONE);
        }

        private void setViewText(final View view, String value) {
            ((TextView) view).setText(value);
        }

        protected void setBookingReference(String pnr) {
            setViewText(flightNumberText, String.format(itemView.getContext().getString(R.string.mybookings_reference), pnr));
            // The spoken label uses the PNR after StringUtil.addSpaceBetweenLetters, while the
            // shown text keeps it unchanged.
            flightNumberText.setContentDescription(String.format(itemView.getContext().getString(R.string.mybookings_reference),
                    StringUtil.addSpaceBetweenLetters(pnr, true)));
        }

        private void renderDisrupted(boolean disrupted) {
            if (disrupted)
                disruptedHeader.setVisibility(View.VISIBLE);
            else
                disruptedHeader.setVisibility(View.GONE);
        }

        private void renderViewBookingButton(final Booking booking, final boolean imported) {

            submitButton.setVisibility(View.VISIBLE);
            // The listener captures this booking and is replaced on every bind, so a recycled card
            // never opens the previous booking.
            submitButton.setOnClickListener(v -> {
                Intent i = new Intent();
                i.putExtra("pnr", booking.getPnr());
                i.putExtra("lastname", booking.getLastName());
                i.putExtra(EXTRA_IMPORTED_FLAG, imported);
                i.putExtra(EXTRA_SHOW_OFFLINE_MODE, isOffline);
                i.putExtra("myItineraryFlow", true);
                // Casts the item view's context to Activity, so the list must be inflated with an
                // Activity context.
                ControlFlow.start((Activity) itemView.getContext(), ChangeFlow.class, i);
            });
        }


        private void renderCheckInButton(final Booking booking, final boolean imported) {
            // Hidden for standby bookings and for PNRs blocked in pnrToBlockCheckIn. The offline
            // state is applied separately below.
            if (booking.isStandBy() || hideCheckInButton)
                checkinButton.setVisibility(View.GONE);
            else
                checkinButton.setVisibility(View.VISIBLE);
            if (isOffline)
                checkinButton.disable();
            else {
                // Re-enabled explicitly because holders are reused and an earlier bind may have
                // disabled this button while offline.
                checkinButton.setEnabled(true);
                checkinButton.setOnClickListener(v -> {
                    // An exception from clickAction is logged at debug level and goes no further
                    // than this handler.
                    try {
                        clickAction.accept(booking);
                    } catch (Exception ex) {
                        Logger.logDebugMessage("Error accepting click on checkin button");
                    }
                });

            }
        }

    }

    public Filter getFilter() {
        return null;
    }


    void filter(CharSequence search) {

        // An empty or null search restores the full list.
        if (search == null || search.length() == 0) {
            items.clear();
            items.addAll(all);
            notifyDataSetChanged();
            return;
        }

        // Terms are lowercased, trimmed and split on runs of spaces, and a booking is kept if its
        // toString contains any term. A search of only spaces trims to an empty string, which
        // splits into one empty term that matches every booking.
        String[] searchItems = search.toString().toLowerCase().trim().split(" +");
        List<Booking> temp = new ArrayList<>();


        for (Booking item : all) {
            String itemFilteredLowerCase = item.toString().toLowerCase();

            for (String q : searchItems) {
                if (itemFilteredLowerCase.contains(q)) {
                    temp.add(item);
                    // Stops after the first matching term, so each booking is added at most once.
                    break;
                }
            }
        }

        // Writes into the same items list object, so the adapter keeps reading from it.
        items.clear();
        items.addAll(temp);
        notifyDataSetChanged();


    }
}
