/*
 * Builds GetYourGuide tour search parameters from a completed reservation and starts an
 * asynchronous tour load. init stores the reservation and view and then calls loadGetYourGuide
 * itself, so the reservation is set before any load runs. The result comes back through a
 * ToursLoadCallback, which is given this presenter.
 */
package com.ixrerex.easyjet.ui.confirmation.activity.presenter;

import com.ixrerex.droid.common.utils.LanguageSettings;
import com.ixrerex.droid.easyjet.MainApplication;
import com.ixrerex.droid.easyjet.network.RestManager;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;
import com.ixrerex.easyjet.api.remote.BaseUrl;
import com.ixrerex.easyjet.api.remote.gyg.GetYourGuideProviderRemote;
import com.ixrerex.easyjet.api.service.GetYourGuideService;
import com.ixrerex.easyjet.format.CurrencyFormats;
import com.ixrerex.easyjet.ui.confirmation.activity.view.ConfirmationView;
import com.ixrerex.m2plane.api.TAirComponent;
import com.ixrerex.m2plane.api.TCompletedReservation;
import com.ixrerex.m2plane.api.TFlight;

import java.util.Date;
import java.util.List;

public class ConfirmationPresenterImpl implements ConfirmationPresenter
{
    private TCompletedReservation reservation;

    ConfirmationView confirmationView;

    private RestManager restManager;

    @Override
    public void init(TCompletedReservation reservation, ConfirmationView view) {
        this.reservation = reservation;
        restManager = new RestManager(MainApplication.getApplicationInstance());
        confirmationView = view;
        loadGetYourGuide();
    }

    @Override
    public void loadGetYourGuide() {
        GetYourGuideService getYourGuideRestGateway = new GetYourGuideService(
                new GetYourGuideProviderRemote(BaseUrl.build()));

        // Assumes the reservation has at least one component with at least one flight. The first
        // outbound flight supplies the destination airport and the arrival date.
        List<TFlight> flights = reservation.getReservation().getComponents().get(0).getFlights();
        List<TAirComponent> components = reservation.getReservation().getComponents();
        String language = LanguageSettings.get().getLanguage();
        String locationCode = flights.get(0).getRoute().getDestinationAirport().getIata();
        // Every passenger on the reservation is counted as an adult.
        String numberAdults = String.valueOf(reservation.getReservation().getPassengers().size());
        String fromDate = EJDateFormatUtils.format(EJDateFormatUtils.convertToJavaDate(flights.get(0).getArrivalDate()),
                "yyyy-MM-dd'T'HH:mm:ss");
        // A one-way booking keeps this single-space placeholder. When there are two or more
        // components, the first flight of the second component sets the end date.
        String toDate = " ";
        if(components.size()>1) {
            Date to = EJDateFormatUtils.convertToJavaDate(components.get(1).getFlights().get(0).getDepartureDate());
            toDate = EJDateFormatUtils.format(to, "yyyy-MM-dd'T'HH:mm:ss");
        }
        // The currency is read from the first total pricing row and converted from a symbol to a
        // currency code.
        String currency = reservation.getPricing().getTotal().getRows().get(0).getValue().getCode();
        currency = CurrencyFormats.getCurrencyCodeFromSymbol(currency);

        getYourGuideRestGateway.loadToursAsync(language, locationCode, numberAdults, fromDate, toDate, currency,
                new ToursLoadCallback(this));
    }

}
