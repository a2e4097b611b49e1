/*
 * Drives one flight tracker result row by pairing a view item with flight status data and two
 * optional portal links. The constructor stores the collaborators and `init` stores the status
 * data. `init` then sets which buttons and summary text show, and may run an asynchronous search
 * that re-applies the tracking button state when it succeeds. The `on*` handlers read the stored
 * status data to open the tracking screen or build the portal URLs. So `init` has to run before
 * any handler.
 */
package com.ixrerex.droid.easyjet.ui.flighttracker;

import android.content.Context;

import com.ixrerex.droid.common.utils.StringUtils;
import com.ixrerex.droid.easyjet.util.EJFormats;
import com.ixrerex.easyjet.domain.interactor.cysatix.CysaTixInteractor;
import com.ixrerex.easyjet.domain.interactor.cysatix.FlightStatusDecorator;
import com.ixrerex.easyjet.domain.model.FlightTrackerConfiguration;
import com.ixrerex.easyjet.domain.model.PortalLink;
import com.ixrerex.easyjet.ui.cysatix.CysaTixActivity;
import com.ixrerex.m2plane.api.TFlight;

public class FlightTrackerResultPresenterItemImpl implements FlightTrackerResultPresenter.Item {

    /**
     * Package-private rather than private, so other code in the package can reach the view item.
     */
    final FlightTrackerResultView.Item cysaTixResultViewItem;
    private final CysaTixInteractor cysaTixInteractor;

    /**
     * May be null or hold an empty URL; either case hides the disruption button.
     */
    private final PortalLink disruptionPortalLink;
    private final PortalLink freeAccommodationPortalLink;

    /**
     * Null until `init` runs; each visibility helper and handler dereferences it.
     */
    private FlightStatusDecorator flightTrackerInfo;

    public FlightTrackerResultPresenterItemImpl(final FlightTrackerResultView.Item cysaTixResultViewItem,
                                                final CysaTixInteractor cysaTixInteractor,
                                                final PortalLink disruptionPortalLink,
                                                final PortalLink freeAccommodationPortalLink) {
        this.cysaTixResultViewItem = cysaTixResultViewItem;
        this.cysaTixInteractor = cysaTixInteractor;
        this.disruptionPortalLink = disruptionPortalLink;
        this.freeAccommodationPortalLink = freeAccommodationPortalLink;
    }

    @Override
    public void init(final FlightTrackerConfiguration configuration, final FlightStatusDecorator flightTrackerInfo) {
        // Must be stored before the visibility helpers below, since all of them read this field.
        this.flightTrackerInfo = flightTrackerInfo;
        cysaTixResultViewItem.setManageDisruptionButtonVisible(isManageDisruptionVisible());
        cysaTixResultViewItem.setFreeAccommodationButtonVisible(isFreeAccommodationVisible());
        cysaTixResultViewItem.setPrimarySummaryTextVisible(isSummaryVisible());
        // The interactor's answer only decides whether the search runs; the button state comes
        // from the status data both here and in the callback.
        boolean isAvailableOnApi = cysaTixInteractor.isFlightAvailableForTracking(configuration);
        cysaTixResultViewItem.setCysaTixButtonEnabled(flightTrackerInfo.isAvailableOnApi());
        // The search is skipped while the row is scrolling, so a fling through the list does not
        // start one request per row.
        if (!cysaTixResultViewItem.isItemScrolling() && isAvailableOnApi) {
            cysaTixInteractor.searchFlight(flightTrackerInfo, new CysaTixInteractor.onFlightSearch() {
                @Override
                public void onSuccess(String cysaTixId) {
                    cysaTixResultViewItem.setCysaTixButtonEnabled(flightTrackerInfo.isAvailableOnApi());
                }

                @Override
                public void onError(String errorMessage) {

                }
            });
        }
    }

    private boolean isFreeAccommodationVisible() {
        // The accommodation button needs a link and follows the overnight disruption flag, whatever
        // the flight status is.
        return freeAccommodationPortalLink != null
                && flightTrackerInfo.getFlightTrackerResult().getOvernightFlightDisruption().isDisrupted();
    }

    private boolean isSummaryVisible(){
        // The numeric status id is mapped to the enum; `CANCELLED` and `RESCHEDULED_TO_NEXT_DAY`
        // leave the summary shown, and the six normal-progress statuses hide it.
        FlightTrackerStatus trackerStatus = FlightTrackerStatus.fromStatusId(flightTrackerInfo.getFlightTrackerResult().getFlightTrackerResultStatus().getId());
        boolean isVisible = true;
        switch (trackerStatus){
            case CANCELLED:
            case RESCHEDULED_TO_NEXT_DAY:
                break;
            case ARRIVED:
            case ARRIVED_EARLY:
            case ON_TIME:
            case DEPARTED:
            case ESTIMATED_ARRIVAL:
            case ESTIMATED_DEPARTURE:
                isVisible = false;
                break;
        }
        return isVisible;
    }

    /**
     * Visible only with a usable link and a disrupted status. For example, a non-empty link with
     * status id 1 (`CANCELLED`) keeps true, while status id 4 (`DEPARTED`) sets false.
     */
    private boolean isManageDisruptionVisible() {
        FlightTrackerStatus trackerStatus = FlightTrackerStatus.fromStatusId(flightTrackerInfo.getFlightTrackerResult().getFlightTrackerResultStatus().getId());
        boolean isVisible = true;
        if (disruptionPortalLink == null || disruptionPortalLink.getUrl().equals(StringUtils.EMPTY)) {
            isVisible = false;
        } else {
            switch (trackerStatus) {
                case ARRIVED:
                case ARRIVED_EARLY:
                case ON_TIME:
                case DEPARTED:
                case ESTIMATED_ARRIVAL:
                case ESTIMATED_DEPARTURE:
                    isVisible = false;
                    break;
                case CANCELLED:
                case RESCHEDULED_TO_NEXT_DAY:
            }
        }
        return isVisible;
    }

    @Override
    public void onFlightSelected(Context context) {
        // Opens the tracking screen keyed by the aircraft registration id, not by the flight
        // number.
        CysaTixActivity.showFlight(context, flightTrackerInfo.getFlightTrackerResult().getAircraftRegistrationId());
    }

    @Override
    public void onManageDisruption() {
        final TFlight disruptedFlight = flightTrackerInfo.getFlightTrackerResult().getFlight();
        // Relies on `disruptionPortalLink` being non-null, which holds when this handler is
        // reached through the button that `isManageDisruptionVisible` only shows with a link.
        final String formattedURL = EJFormats.disruptionFlightUrl(disruptedFlight, disruptionPortalLink.getUrl());
        cysaTixResultViewItem.goToDisruptionManagerPortal(formattedURL);
    }

    @Override
    public void onFreeAccommodation() {
        // The flight id is appended directly with no separator, so the portal URL must already end
        // where the id belongs. For example, a URL ending in `id=` with flight id 42 gives
        // `...id=42`.
        final String overnightFlightFormattedURL = String.format("%s%s", freeAccommodationPortalLink.getUrl(),
                flightTrackerInfo.getFlightTrackerResult().getOvernightFlightDisruption().getFlightId());
        cysaTixResultViewItem.goToFreeAccommodationPortal(overnightFlightFormattedURL);
    }
}
