/*
 * Shows one flight tracker result as a list row and wires its action buttons. update stores the
 * date, decorated result, scroll flag, click callback and offline behaviour in fields, fills the
 * date, flight number, airports, times and status texts, then builds a new presenter item around
 * this view and calls its init with the configuration. The overridden FlightTrackerResultView.Item
 * methods show, enable and wire the map, disruption and accommodation buttons, and the two portal
 * methods pass web addresses to the adapter callback. Each button checks connectivity when it is
 * set up and again when clicked. An offline click disables the four action buttons and shows a
 * toast.
 */
package com.ixrerex.droid.easyjet.ui.flighttracker;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrerex.common.api.TDate;
import com.ixrerex.common.api.TDateTime;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.utils.NetworkUtils;
import com.ixrerex.droid.common.utils.StringUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.easyjet.domain.interactor.cysatix.CysaTixInteractor;
import com.ixrerex.easyjet.domain.interactor.cysatix.FlightStatusDecorator;
import com.ixrerex.easyjet.domain.model.FlightTrackerConfiguration;
import com.ixrerex.easyjet.domain.model.PortalLink;
import com.ixrerex.m2plane.api.TAirport;
import com.ixrerex.m2plane.api.TFlight;
import com.ixrerex.m2plane.api.TFlightStatus;
import com.ixrerex.m2plane.ej.api.TEJFlightTrackerResultStatus;

import java.text.SimpleDateFormat;
import java.util.Locale;

import roboguice.inject.InjectView;

public class FlightTrackerResultListItem extends RelativeLayout implements FlightTrackerResultView.Item {

    /**
     * Created once in init with the configuration locale, so day and month names follow the device
     * language for every later update of this row.
     */
    private SimpleDateFormat dateFormat;
    private SimpleDateFormat timeFormat;
    /**
     * Receives portal web addresses from the two goTo methods; it is replaced on each update, so
     * it must be set before either is called.
     */
    private FlightStatusListAdapter.OnClick onClick;
    private FlightTrackerOfflineBehaviour flightTrackerOfflineBehaviour;

    /**
     * Replaced on each update; the blog click listener reads this field and resultDate when
     * clicked, so a reused row always opens the blog for its latest result.
     */
    FlightStatusDecorator resultDecorator;

    TDate resultDate;

    /**
     * The list's scroll state as of the last update, returned unchanged by isItemScrolling.
     */
    private boolean isItemScrolling;

    /**
     * Rebuilt on each update, and the button listeners call it through this field, so clicks
     * always reach the presenter item for the current result.
     */
    FlightTrackerResultPresenter.Item flightTrackerResultPresenteItem;

    /**
     * RoboGuice fills these views, so they stay null until injection has run and update must not
     * be called before then.
     */
    @InjectView(R.id.search_date) private TextView searchDate;
    @InjectView(R.id.flight_number) private TextView flightNumber;
    @InjectView(R.id.arrival_airport) private TextView arrivalAirport;
    @InjectView(R.id.arrival_terminal) private TextView arrivalTerminal;
    @InjectView(R.id.departure_airport) private TextView departureAirport;
    @InjectView(R.id.departure_terminal) private TextView departureTerminal;
    @InjectView(R.id.actual_departure_time_status) private TextView actualDepartureTimeStatus;
    @InjectView(R.id.actual_departure_time) private TextView actualDepartureTime;
    @InjectView(R.id.scheduled_departure_time) private TextView scheduledDepartureTime;
    @InjectView(R.id.actual_arrival_time_status) private TextView actualArrivalTimeStatus;
    @InjectView(R.id.actual_arrival_time) private TextView actualArrivalTime;
    @InjectView(R.id.scheduled_arrival_time) private TextView scheduledArrivalTime;
    @InjectView(R.id.status_summary) private TextView statusSummary;
    @InjectView(R.id.status_info) private TextView statusInfo;
    @InjectView(R.id.free_accommodation_btn) private TextView freeAccomodationButton;
    @InjectView(R.id.free_transfer_btn) private TextView freeTransferButton;
    @InjectView(R.id.blog_btn) private TextView blogButton;
    @InjectView(R.id.flight_radar_btn) private TextView cysaTixButton;

    public FlightTrackerResultListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public FlightTrackerResultListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FlightTrackerResultListItem(Context context) {
        super(context);
        init();
    }

    /**
     * With an English locale, dateFormat gives for example "Mon 05 March" and timeFormat gives
     * "18:05".
     */
    private void init() {
        Locale locale = getResources().getConfiguration().locale;
        dateFormat = new SimpleDateFormat("EEE dd MMMM",locale);
        timeFormat = new SimpleDateFormat("HH:mm", locale);
    }

    /**
     * The presenter item is created and initialised last, after all text is filled.
     * setPrimarySummaryTextVisible clears text that updateSummaryAndInfoMessages writes, so it
     * only takes effect when called after that step.
     */
    public void update(boolean isListScrolling, FlightTrackerConfiguration configuration,
                       TDate resultDate, FlightStatusDecorator resultDecorator,
                       CysaTixInteractor cysaTixInteractor,
                       PortalLink disruptionPortalLink, PortalLink freeAccommodationPortalLink,
                       FlightStatusListAdapter.OnClick onClick,
                       FlightTrackerOfflineBehaviour flightTrackerOfflineBehaviour) {
        this.resultDate = resultDate;
        this.resultDecorator = resultDecorator;
        this.isItemScrolling = isListScrolling;
        this.onClick = onClick;
        this.flightTrackerOfflineBehaviour = flightTrackerOfflineBehaviour;

        updateSearchDate();

        updateFlightNumber();

        updateDestinationAirport();

        updateArrivalAirport();

        updateScheduledTimes();

        updateDepartureTime();

        updateArrivalTime();

        updateSummaryAndInfoMessages();

        showOrHideBlogButton();

        // Only sets the label here. Visibility, enabled state and the click listener come from
        // setCysaTixButtonEnabled.
        initCysaTixButton();

        // The presenter item gets this view and both portal links, so it can call back into the
        // button and portal methods below.
        flightTrackerResultPresenteItem = new FlightTrackerResultPresenterItemImpl(this,
                cysaTixInteractor, disruptionPortalLink, freeAccommodationPortalLink);
        flightTrackerResultPresenteItem.init(configuration, resultDecorator);
    }

    private void updateSearchDate() {
        searchDate.setText(dateFormat.format(TUtils.toDate(resultDate).getTime()));
    }

    private void updateFlightNumber() {
        flightNumber.setText(
                getResources().getString(R.string.flight_tracker_flight_number,
                        resultDecorator.getFlightTrackerResult().getFlight().getNumber()));
    }

    /**
     * Fills the departure fields from the route's origin airport, for example a name "Gatwick" and
     * code "LGW" gives "Gatwick (LGW)". A null or empty terminal leaves the text empty, and the
     * terminal view is then hidden.
     */
    private void updateDestinationAirport() {
        TFlight flight = resultDecorator.getFlightTrackerResult().getFlight();
        TAirport airport = flight.getRoute().getOriginAirport();
        departureAirport.setText(String.format("%s (%s)", airport.getName(), airport.getIata()));
        departureTerminal.setText(flight.getDepartureTerminal());
        hideTextViewIfEmpty(departureTerminal);
    }

    /**
     * Same pattern for the destination airport; the arrival terminal view is hidden when it has no
     * text.
     */
    private void updateArrivalAirport() {
        TFlight flight = resultDecorator.getFlightTrackerResult().getFlight();
        TAirport airport = flight.getRoute().getDestinationAirport();
        arrivalAirport.setText(String.format("%s (%s)", airport.getName(), airport.getIata()));
        arrivalTerminal.setText(flight.getArrivalTerminal());
        hideTextViewIfEmpty(arrivalTerminal);
    }

    /**
     * formatTime dereferences its argument, so both scheduled times must be non-null here.
     */
    private void updateScheduledTimes() {
        TFlightStatus status = resultDecorator.getFlightTrackerResult().getFlight().getFlightStatus();
        scheduledDepartureTime.setText(formatTime(status.getScheduledDepartureTime()));
        scheduledArrivalTime.setText(formatTime(status.getScheduledArrivalTime()));
    }

    /**
     * The actual time wins over the estimate. With neither present, the label still reads as the
     * estimated time and the time view is blanked, so a reused row keeps no old value.
     */
    private void updateDepartureTime() {
        TFlightStatus status = resultDecorator.getFlightTrackerResult().getFlight().getFlightStatus();
        if (status.getActualDepartureTime() != null) {
            actualDepartureTimeStatus.setText(R.string.actual_departure_time_text);
            actualDepartureTime.setText(formatTime(status.getActualDepartureTime()));
        } else if (status.getEstimatedDepartureTime() != null) {
            actualDepartureTimeStatus.setText(R.string.estimated_departure_time_text);
            actualDepartureTime.setText(formatTime(status.getEstimatedDepartureTime()));
        } else {
            actualDepartureTimeStatus.setText(R.string.estimated_departure_time_text);
            actualDepartureTime.setText(null);
        }
    }

    private void updateArrivalTime() {
        TFlightStatus status = resultDecorator.getFlightTrackerResult().getFlight().getFlightStatus();
        if (status.getActualArrivalTime() != null) {
            actualArrivalTimeStatus.setText(R.string.actual_arrival_time_text);
            actualArrivalTime.setText(formatTime(status.getActualArrivalTime()));
        } else if (status.getEstimatedArrivalTime() != null) {
            actualArrivalTimeStatus.setText(R.string.estimated_arrival_time_text);
            actualArrivalTime.setText(formatTime(status.getEstimatedArrivalTime()));
        } else {
            actualArrivalTimeStatus.setText(R.string.estimated_arrival_time_text);
            actualArrivalTime.setText(null);
        }
    }

    /**
     * Writes both messages unconditionally; whether they show is decided later by
     * setPrimarySummaryTextVisible.
     */
    private void updateSummaryAndInfoMessages() {
        TEJFlightTrackerResultStatus status = resultDecorator.getFlightTrackerResult().getFlightTrackerResultStatus();
        statusSummary.setText(status.getSummary());
        statusInfo.setText(status.getInfo());
    }

    /**
     * The button shows when either a blog is available or a detail is present, for example
     * isBlogAvailable false with a non-null detail still shows it.
     */
    private void showOrHideBlogButton() {
        TEJFlightTrackerResultStatus status =
                resultDecorator.getFlightTrackerResult().getFlightTrackerResultStatus();
        if (!status.isBlogAvailable() && status.getDetail() == null) {
            blogButton.setVisibility(GONE);
        } else {
            blogButton.setVisibility(VISIBLE);
            updateBlogButton(status.getDetail());
        }
    }

    /**
     * The label is a bold top line, a line break, then the bottom line. The enabled state reflects
     * connectivity at bind time only, so the click listener checks again and routes offline clicks
     * to onOfflineButtonClick. The blog activity gets the flight number, the search date and the
     * detail, which may be null.
     */
    private void updateBlogButton(final String statusDetail) {
        String top = getResources().getString(R.string.flight_tracker_blog_top_content);
        String bottom = getResources().getString(R.string.flight_tracker_blog_bottonm_content);
        Spanned html = Html.fromHtml(String.format("<b>%s</b><br>%s", top, bottom));
        blogButton.setText(html);
        blogButton.setEnabled(true);
        if (!NetworkUtils.isOnline()) {
            blogButton.setEnabled(false);
        }
        blogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isOnline()) {
                    onOfflineButtonClick();
                } else {
                    Intent intent = new Intent(getContext(), FlightTrackerBlogActivity.class);
                    intent.putExtra("pnr_extra", resultDecorator.getFlightTrackerResult().getFlight().getNumber());
                    intent.putExtra("date_extra", resultDate);
                    intent.putExtra("detail_extra", statusDetail);
                    getContext().startActivity(intent);
                }
            }
        });
    }

    /**
     * A view is hidden only when its text length is zero, so a single space keeps it visible.
     */
    private void hideTextViewIfEmpty(TextView textview) {
        textview.setVisibility(textview.getText().length() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Formats in 24-hour HH:mm, with no date part.
     */
    private String formatTime(TDateTime dateTime) {
        return timeFormat.format(TUtils.toTime(dateTime.getTime()).getTime());
    }

    private void initCysaTixButton() {
        String top = getResources().getString(R.string.flight_tracker_fly_radar_top_content);
        String bottom = getResources().getString(R.string.flight_tracker_flight_radar_bottonm_content);
        Spanned html = Html.fromHtml(String.format("<b>%s</b><br>%s", top, bottom));
        cysaTixButton.setText(html);
    }

    /**
     * Visibility follows the flag, so a disabled button is also removed from the layout. When
     * offline the button is disabled and no listener is set here, and the listener set when online
     * still checks connectivity again on click.
     */
    @Override
    public void setCysaTixButtonEnabled(boolean enabled) {
        cysaTixButton.setEnabled(enabled);
        cysaTixButton.setVisibility(enabled ? VISIBLE : GONE);

        if (!NetworkUtils.isOnline()) {
            cysaTixButton.setEnabled(false);
        } else {
            cysaTixButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NetworkUtils.isOnline()) {
                        onOfflineButtonClick();
                    } else {
                        flightTrackerResultPresenteItem.onFlightSelected(getContext());
                    }
                }
            });
        }
    }

    /**
     * Reports the scroll flag passed to the last update.
     */
    @Override
    public boolean isItemScrolling() {
        return isItemScrolling;
    }

    /**
     * The enabled state follows connectivity, not isVisible, and the listener is always set, so an
     * offline click from a visible button disables all action buttons and shows the toast.
     */
    @Override
    public void setManageDisruptionButtonVisible(boolean isVisible) {
        freeTransferButton.setVisibility(isVisible ? VISIBLE : GONE);
        boolean isOnline = NetworkUtils.isOnline();
        freeTransferButton.setEnabled(isOnline);
        freeTransferButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isOnline()) {
                    onOfflineButtonClick();
                } else {
                    flightTrackerResultPresenteItem.onManageDisruption();
                }
            }
        });
    }

    /**
     * Same pattern as the disruption button, but a click goes to the presenter's free
     * accommodation action.
     */
    @Override
    public void setFreeAccommodationButtonVisible(boolean isVisible) {
        freeAccomodationButton.setVisibility(isVisible ? VISIBLE : GONE);
        boolean isOnline = NetworkUtils.isOnline();
        freeAccomodationButton.setEnabled(isOnline);
        freeAccomodationButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isOnline()) {
                    onOfflineButtonClick();
                } else {
                    flightTrackerResultPresenteItem.onFreeAccommodation();
                }
            }
        });
    }

    /**
     * Forwards the address to the adapter callback set in update.
     */
    @Override
    public void goToDisruptionManagerPortal(String webAddress) {
        onClick.onClickManageDisruptionButton(webAddress);
    }

    @Override
    public void goToFreeAccommodationPortal(String webAddress) {
        onClick.onClickFreeAccommodationButton(webAddress);
    }

    /**
     * When false, both texts are cleared so the next two calls hide them. When true, the text is
     * kept and only an empty view is hidden.
     */
    @Override
    public void setPrimarySummaryTextVisible(boolean isVisible) {
        if (!isVisible) {
            statusSummary.setText(StringUtils.EMPTY);
            statusInfo.setText(StringUtils.EMPTY);
        }

        hideTextViewIfEmpty(statusSummary);
        hideTextViewIfEmpty(statusInfo);
    }

    /**
     * The four buttons stay disabled until update or the button setters run again while online.
     */
    final void onOfflineButtonClick() {
        freeTransferButton.setEnabled(false);
        freeAccomodationButton.setEnabled(false);
        cysaTixButton.setEnabled(false);
        blogButton.setEnabled(false);
        flightTrackerOfflineBehaviour.showToast();
    }

}
