/*
 * Sends abandonment records for an unfinished car-rental booking to AbandonService as the user
 * lands on or backs out of booking steps, alongside tags recorded through Tagging. The public
 * landing methods record a tag and call logLanding. logLanding builds the partner deep-link
 * templates, picks up to three cars from a results list or one car for the chosen rental item, and
 * hands them to makeAbandonRequest. That method fills the deep link from session settings and
 * rental core, packs parameters and cars into a map and enqueues the call asynchronously. The
 * back-out methods reuse the car lists and results template left by earlier landing calls.
 */
package garnofen.core.utils;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.api.abandonment.models.rq.AbandonedCar;
import garnofen.api.abandonment.models.rq.Attributes;
import garnofen.api.abandonment.models.rq.I18n;
import garnofen.api.abandonment.models.rq.Price;
import garnofen.api.abandonment.models.rq.SpecialOffer;
import garnofen.api.abandonment.models.rq.Supplier;
import garnofen.api.abandonment.service.AbandonService;
import garnofen.core.data.Settings;
import garnofen.core.data.pojo.Partner;
import garnofen.core.data.scope.CoreInterface;
import garnofen.core.data.scope.Location;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.data.scope.transport.Reference;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem;
import garnofen.core.data.scope.transport.availability_item.VehicleType;
import garnofen.core.data.session.SessionData;
import garnofen.core.utils.tagging.Tagging;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AbandonTagging {
    private static final int ABANDONED_PICK_COUNT = 3;
    private static final String CLIENT_ID_KEY = "clientId";
    private static final String CUSTOMER_ID_KEY = "customerId";
    private static final String DATA_PAYLOAD_KEY = "data";
    private static final String DEEP_LINK_KEY = "dlink";
    private static final String EXPIRY_DAYE_KEY = "expiryDate";
    private static final String IATA_CODE_KEY = "iata";
    private static final String PNR_KEY = "pnr";
    private static final String VOUCHER_CODE_KEY = "voucherCode";
    /**
     * Static, so it is shared by every instance; it is filled by the results-page landing and
     * resent unchanged by logOnBackOutOfVehicle, so its content is whatever the latest results
     * landing left there.
     */
    private static final List<AbandonedCar> abandonedCarArrayList = new ArrayList<>();
    /**
     * Static list holding the single car sent from the details path of logLanding; the insurance
     * and payment back-out methods resend its current content, which is empty until that path has
     * run.
     */
    private static final List<AbandonedCar> singleList = new ArrayList<>();
    private final AbandonService abandonService;
    private final String accountId;
    private final Provider<AbandonedCar> abandonedCarProvider;
    private final Provider<I18n> i18nProvider;
    private final Partner partner;
    /**
     * Both URL templates stay empty until logLanding runs with a non-empty accountId; the public
     * methods pass the current value in, and logLanding swaps an empty one for the freshly built
     * template.
     */
    private String partnerAbandonUrlDetails = "";
    private String partnerAbandonUrlResults = "";
    private final Provider<SpecialOffer> specialOfferProvider;
    private final Provider<Supplier> supplierProvider;
    private final SessionData sessionData;
    private final Tagging tagging;

    /**
     * Sent as the pnr parameter; null becomes an empty string in makeAbandonRequest.
     */
    @Nullable
    private final String orderId;

    public AbandonTagging(SessionData sessionData, AbandonService abandonService, Tagging tagging, Partner partner, Provider<AbandonedCar> abandonedCarProvider, Provider<Supplier> supplierProvider, Provider<SpecialOffer> specialOfferProvider, Provider<I18n> i18nProvider, @Nullable String orderId, String accountId) {
        this.sessionData = sessionData;
        this.abandonService = abandonService;
        this.tagging = tagging;
        this.partner = partner;
        this.abandonedCarProvider = abandonedCarProvider;
        this.supplierProvider = supplierProvider;
        this.specialOfferProvider = specialOfferProvider;
        this.i18nProvider = i18nProvider;
        this.orderId = orderId;
        this.accountId = accountId;
    }

    /**
     * Serialises the car list to JSON with Gson and URL-encodes it as UTF-8, so an empty list is
     * sent as the encoded form of []; if the encoding is rejected the data parameter is sent as an
     * empty string.
     */
    private String getDataString(List<AbandonedCar> abandonedCarList) {
        try {
            return URLEncoder.encode(new Gson().toJson(abandonedCarList), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    private void logLanding(@NonNull String partnerAbandonUrl, @Nullable List<VehicleType> resultsAbandonItems) {
        Transport transport = this.sessionData.transport();
        RentalCore rentalCore = this.sessionData.rentalCore();
        Settings settings = this.sessionData.settings();
        String accountId = this.accountId;
        // Nothing is sent when accountId is null or empty, and the templates are not built either.
        if (accountId != null && !accountId.isEmpty()) {
            // Placeholders are filled in makeAbandonRequest in this order: language, country,
            // pickup code, drop-off code, pickup time, drop-off time; the details template appends
            // refID for the reference id, while with the results template that last argument is
            // left over and String.format ignores it.
            this.partnerAbandonUrlResults = "https://" + this.partner.getDomain() + "/%s-%s/book?pickupID=%d&returnID=%d&pickupDateTime=%s&returnDateTime=%s&clientID=" + this.partner.getAbandonmentKey() + "&tp=ABANDONMENT_EMAIL";
            this.partnerAbandonUrlDetails = this.partnerAbandonUrlResults + "&refID=%s";
            // On the first call the field passed in is still empty, so the template is chosen
            // here: the results template when a list was given, the details template when it was
            // null.
            if (partnerAbandonUrl.isEmpty()) {
                partnerAbandonUrl = resultsAbandonItems != null ? this.partnerAbandonUrlResults : this.partnerAbandonUrlDetails;
            }
            if (resultsAbandonItems != null && !resultsAbandonItems.isEmpty()) {
                // At most three entries are read: a list of 5 gives 3, a list of 2 gives 2;
                // entries that are not AvailabilityItem are skipped but still use up one of the
                // three slots, so the record may hold fewer cars.
                int max = (resultsAbandonItems.size() < 3 ? resultsAbandonItems.size() : 3);
                // The static list is cleared before refilling so cars from an earlier results
                // landing never mix in.
                abandonedCarArrayList.clear();
                for (int i = 0; i < max; i++) {
                    VehicleType vehicleType = resultsAbandonItems.get(i);
                    if (vehicleType instanceof AvailabilityItem) {
                        AvailabilityItem availabilityItem = (AvailabilityItem) vehicleType;
                        abandonedCarArrayList.add(new AbandonedCar(availabilityItem, this.supplierProvider.get(), this.specialOfferProvider.get(), new Price(availabilityItem, rentalCore), this.i18nProvider.get(), new Attributes(availabilityItem)));
                    }
                }
                makeAbandonRequest(settings, rentalCore, partnerAbandonUrl, "", abandonedCarArrayList);
            } else if (transport != null && transport.rentalItem() != null && transport.rentalItem().getReference() != null) {
                String id = transport.rentalItem().getReference().getId();
                singleList.clear();
                singleList.add(this.abandonedCarProvider.get());
                makeAbandonRequest(settings, rentalCore, partnerAbandonUrl, id, singleList);
            }
        }
    }

    /**
     * Builds the deep link and parameter map, then enqueues the request; the outcome is only
     * logged, never returned. The rentalCore argument is cast to RentalCore, so other
     * CoreInterface types are not accepted.
     */
    private void makeAbandonRequest(Settings settings, CoreInterface rentalCore, @NonNull String partnerAbandonUrl, String referenceId, List<AbandonedCar> cars) {
        RentalCore core = (RentalCore) rentalCore;
        String dropoffDateStringOTAFormat = core.getDropoffDateStringOTAFormat();
        String dropOffLocationIata = ((Location) core.getDropOffLocationObservable().getValue()).getAirportCode();
        // The drop-off date string is used twice: inside the deep link and as expiryDate.
        String deepLink = String.format(Locale.ENGLISH, partnerAbandonUrl, settings.getLanguage(), settings.getCountry(), rentalCore.getPickupLocation().getCode(), ((Location) core.getDropOffLocationObservable().getValue()).getCode(), core.getPickupDateStringOTAFormat(), dropoffDateStringOTAFormat, referenceId);
        Map<String, String> abandonmentParams = new HashMap<>();
        abandonmentParams.put("clientId", this.partner.getAbandonmentKey());
        abandonmentParams.put("customerId", this.accountId);
        abandonmentParams.put("pnr", this.orderId == null ? "" : this.orderId);
        abandonmentParams.put("dlink", deepLink);
        abandonmentParams.put("expiryDate", dropoffDateStringOTAFormat);
        abandonmentParams.put("voucherCode", "");
        abandonmentParams.put("data", getDataString(cars));
        // The iata entry is included only when the drop-off location has an airport code.
        if (dropOffLocationIata != null) {
            abandonmentParams.put(IATA_CODE_KEY, dropOffLocationIata);
        }
        // Retrofit's enqueue reports back through the callback, so this method returns before the
        // service answers.
        this.abandonService.add(abandonmentParams).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                // A response with a null body, which Retrofit gives for non-2xx replies, produces
                // no log line.
                if (response.body() != null) {
                    Log.v("Abandon Tagging success", response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, Throwable t) {
                Log.e("Abandon Tagging failed", t.getMessage(), t);
            }
        });
    }

    /**
     * Tags the step, then logs with the details template, so the single-car path sends the rental
     * item's reference id as refID.
     */
    public void logLandingOnDetailsPage() {
        this.tagging.tagScreen("step", "vehicle-vehRentalCore");
        logLanding(this.partnerAbandonUrlDetails, null);
    }

    /**
     * Same as the details landing but with the insurance step tag and a click tag.
     */
    public void logLandingOnInsurancePage() {
        this.tagging.tagScreen("step", "vehicle-i");
        this.tagging.tagScreen("ins_lnk3", "click");
        logLanding(this.partnerAbandonUrlDetails, null);
    }

    /**
     * Uses addTag rather than tagScreen for the payment step, then takes the same single-car path
     * as the details landing.
     */
    public void logLandingOnPaymentPage() {
        this.tagging.addTag("5", "step", "details");
        logLanding(this.partnerAbandonUrlDetails, null);
    }

    /**
     * A null list sends nothing; an empty list still reaches logLanding and takes its single-car
     * branch.
     */
    public void logLandingOnResultsPage(List<VehicleType> resultsAbandonItems) {
        if (resultsAbandonItems == null) {
            return;
        }
        logLanding(this.partnerAbandonUrlResults, resultsAbandonItems);
    }

    /**
     * Sends the car stored in singleList with the results template and the rental item's reference
     * id, which that template has no placeholder for; unlike logLanding it does not check
     * accountId.
     */
    public void logOnBackOutOfInsurance() {
        Transport transport = this.sessionData.transport();
        Settings settings = this.sessionData.settings();
        RentalCore rentalCore = this.sessionData.rentalCore();
        AvailabilityItem availabilityItem = transport.rentalItem();
        this.tagging.addTag("back_btn", "insurance");
        if (availabilityItem != null) {
            Reference reference = availabilityItem.getReference();
            if (reference != null) {
                makeAbandonRequest(settings, rentalCore, this.partnerAbandonUrlResults, reference.getId(), singleList);
            }
        }
    }

    /**
     * Same request as the insurance back-out, with the payment tag recorded before the session is
     * read.
     */
    public void logOnBackOutOfPayment() {
        this.tagging.addTag("back_btn", "payment");
        Transport transport = this.sessionData.transport();
        Settings settings = this.sessionData.settings();
        RentalCore rentalCore = this.sessionData.rentalCore();
        AvailabilityItem availabilityItem = transport.rentalItem();
        if (availabilityItem != null) {
            Reference reference = availabilityItem.getReference();
            if (reference != null) {
                makeAbandonRequest(settings, rentalCore, this.partnerAbandonUrlResults, reference.getId(), singleList);
            }
        }
    }

    /**
     * Resends the cars kept from the last results landing, without a tag, whenever the selected
     * rental item has a reference.
     */
    public void logOnBackOutOfVehicle() {
        Transport transport = this.sessionData.transport();
        Settings settings = this.sessionData.settings();
        RentalCore rentalCore = this.sessionData.rentalCore();
        AvailabilityItem availabilityItem = transport.rentalItem();
        if (availabilityItem != null) {
            Reference reference = availabilityItem.getReference();
            if (reference != null) {
                makeAbandonRequest(settings, rentalCore, this.partnerAbandonUrlResults, reference.getId(), abandonedCarArrayList);
            }
        }
    }
}
