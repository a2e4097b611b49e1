/*
 * Builds one shared Gson instance that knows the custom JSON adapters for the booking,
 * availability, insurance, IP-to-country, rental-conditions and alternative-payment request
 * models. getGson creates it on its first call by running all six add groups against one
 * GsonBuilder, then keeps it in a static field for every later call. Each group registers adapters
 * keyed by model class or type; Pos is registered by several groups, always with a POSSerializer,
 * so the order of the groups does not change how Pos is written. addIP and addRental are public
 * and can also be applied to a builder outside this class.
 */
package garnofen.core.data.helpers;

import garnofen.api.booking.models.rq.ArrivalDetails;
import garnofen.api.booking.models.rq.PayloadRequest;
import garnofen.api.booking.models.rq.PickUpLocation;
import garnofen.api.booking.models.rq.Primary;
import garnofen.api.booking.models.rq.Reference;
import garnofen.api.booking.models.rq.RentalPaymentCard;
import garnofen.api.booking.models.rq.RequestorID;
import garnofen.api.booking.models.rq.ReturnLocation;
import garnofen.api.booking.models.rq.VehResRQCore;
import garnofen.api.booking.models.rq.VehResRQInfo;
import garnofen.api.booking.models.rq.VehicleReservationLookupRQ;
import garnofen.api.booking.models.rq.VehicleReservationRQ;
import garnofen.api.common.rq.Characteristic;
import garnofen.api.common.rq.Pos;
import garnofen.api.common.rq.TPA_Extensions;
import garnofen.api.common.rq.Window;
import garnofen.api.gson.ArrivalDetailsSerializer;
import garnofen.api.gson.IpToCountryRQSerializer;
import garnofen.api.gson.POSSerializer;
import garnofen.api.gson.PayloadRequestSerializer;
import garnofen.api.gson.PickUpLocationSerializer;
import garnofen.api.gson.RentalPaymentCardSerializer;
import garnofen.api.gson.RentalPrimarySerializer;
import garnofen.api.gson.RentalReferenceSerializer;
import garnofen.api.gson.SpecialOffersSerializer;
import garnofen.api.gson.VehResRQSerializer;
import garnofen.api.gson.VehRetResRQSerializer;
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ;
import garnofen.api.ota.rental.insuranceQuote.models.rq.CoveredTraveler;
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsCoverageDetail.CoveredTrip;
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsCoverageDetail.CoveredTrip.Destination;
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsCoverageDetail;
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceCustomer;
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceQuoteRQ;
import garnofen.api.ota.rental.insuranceQuote.models.rq.PlanForQuoteRQ;
import garnofen.api.ota.rental.insuranceQuote.models.rq.TotalTripCost;
import garnofen.api.ota.rental.insuranceQuote.models.serializer.CoveredTravellerSerializer;
import garnofen.api.ota.rental.insuranceQuote.models.serializer.CoveredTripSerializer;
import garnofen.api.ota.rental.insuranceQuote.models.serializer.DestinationSerializer;
import garnofen.api.ota.rental.insuranceQuote.models.serializer.InsCoverageDetailSerializer;
import garnofen.api.ota.rental.insuranceQuote.models.serializer.InsuranceCustomerSerializer;
import garnofen.api.ota.rental.insuranceQuote.models.serializer.InsuranceQuoteSerializer;
import garnofen.api.ota.rental.insuranceQuote.models.serializer.PlanForQuoteSerializer;
import garnofen.api.ota.rental.insuranceQuote.models.serializer.TotalTripCostSerializer;
import garnofen.api.ota.rental.rentalConditions.rq.RentalConditionsRQ;
import garnofen.api.ota.rental.rentalConditions.serializer.ReferenceSerializer;
import garnofen.api.ota.rental.rentalConditions.serializer.RentalConditionsSerializer;
import garnofen.api.ota.rental.rentalConditions.serializer.VehResRQCoreSerializer;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQSerializer;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCore;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCoreSerializer;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQInfo;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQInfoSerializer;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCoreSerializer;
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Offer;
import garnofen.core.ui.modules.payment.options.paypal.model.AlternativePaymentRQ;
import garnofen.core.ui.modules.payment.options.paypal.model.AlternativePaymentRQSerializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Access to setup and pass back the Google Gson object
 */
public class GsonHelper {

    /**
     * Null until the first getGson call; after that it is never cleared, so every caller gets the
     * same configured instance.
     */
    private static Gson gsonSingleton;

    /**
     * Returns the builder it was given, for chaining; getGson ignores the return value.
     */
    private static GsonBuilder addAvailability(final GsonBuilder builder) {
        // The anonymous TypeToken subclass captures the full generic type List<Offer>, so
        // SpecialOffersSerializer applies only where exactly that parameterized type is
        // serialized, not to lists of other element types or a raw List.
        Type listType = new TypeToken<List<Offer>>() {
        }.getType();
        // registerTypeAdapter throws IllegalArgumentException unless the object is a Gson
        // serializer, deserializer, instance creator or TypeAdapter, so the TPA_Extensions and
        // Characteristic instances passed here act as the adapters for their own classes.
        builder.registerTypeAdapter(OTAVehAvailRateRQ.class, new OTAVehAvailRateRQSerializer())
                .registerTypeAdapter(VehAvailRQCore.class, new VehAvailRQCoreSerializer())
                .registerTypeAdapter(VehAvailRQInfo.class, new VehAvailRQInfoSerializer())
                .registerTypeAdapter(VehRentalCore.class, new VehRentalCoreSerializer())
                .registerTypeAdapter(TPA_Extensions.class, new TPA_Extensions())
                .registerTypeAdapter(Characteristic.class, new Characteristic())
                .registerTypeAdapter(Pos.class, new POSSerializer())
                .registerTypeAdapter(listType, new SpecialOffersSerializer());
        return builder;
    }

    /**
     * Adds the IP-to-country request adapter plus the Window and Pos adapters that request needs;
     * returns the same builder.
     */
    public static GsonBuilder addIP(final GsonBuilder builder) {
        builder.registerTypeAdapter(IpToCountryRQ.class, new IpToCountryRQSerializer())
                .registerTypeAdapter(Window.class, new Window())
                .registerTypeAdapter(Pos.class, new POSSerializer());
        return builder;
    }

    /**
     * Unlike the other groups this returns void, so it cannot be chained; it registers the
     * insurance quote request adapters and the shared Pos one.
     */
    private static void addInsurance(final GsonBuilder builder) {
        builder.registerTypeAdapter(InsuranceQuoteRQ.class, new InsuranceQuoteSerializer())
                .registerTypeAdapter(CoveredTraveler.class, new CoveredTravellerSerializer())
                .registerTypeAdapter(InsCoverageDetail.class, new InsCoverageDetailSerializer())
                .registerTypeAdapter(TotalTripCost.class, new TotalTripCostSerializer())
                .registerTypeAdapter(CoveredTrip.class, new CoveredTripSerializer())
                .registerTypeAdapter(Destination.class, new DestinationSerializer())
                .registerTypeAdapter(InsuranceCustomer.class, new InsuranceCustomerSerializer())
                .registerTypeAdapter(PlanForQuoteRQ.class, new PlanForQuoteSerializer())
                .registerTypeAdapter(Pos.class, new POSSerializer());
    }

    /**
     * Registers the booking request adapters; the booking VehRentalCore is written fully qualified
     * because the imported VehRentalCore is the availability class, and as two distinct classes
     * both adapters coexist.
     */
    private static GsonBuilder addPayload(final GsonBuilder builder) {
        builder.registerTypeAdapter(PayloadRequest.class, new PayloadRequestSerializer())
                .registerTypeAdapter(ArrivalDetails.class, new ArrivalDetailsSerializer())
                .registerTypeAdapter(RentalPaymentCard.class, new RentalPaymentCardSerializer())
                .registerTypeAdapter(PickUpLocation.class, new PickUpLocationSerializer())
                .registerTypeAdapter(Primary.class, new RentalPrimarySerializer())
                .registerTypeAdapter(Reference.class, new RentalReferenceSerializer())
                .registerTypeAdapter(RequestorID.class, new RequestorID())
                .registerTypeAdapter(ReturnLocation.class, new ReturnLocation())
                .registerTypeAdapter(garnofen.api.booking.models.rq.VehRentalCore.class,
                        new garnofen.api.booking.models.rq.VehRentalCore())
                .registerTypeAdapter(VehResRQCore.class, new VehResRQCore())
                .registerTypeAdapter(VehResRQInfo.class, new VehResRQInfo())
                .registerTypeAdapter(VehicleReservationRQ.class, new VehResRQSerializer())
                .registerTypeAdapter(VehicleReservationLookupRQ.class, new VehRetResRQSerializer());

        return builder;
    }

    /**
     * The rental-conditions Reference and VehResRQCore are also written fully qualified; they are
     * different classes from the imported booking ones, so neither registration replaces the
     * other.
     */
    public static GsonBuilder addRental(final GsonBuilder builder) {
        builder.registerTypeAdapter(RentalConditionsRQ.class, new RentalConditionsSerializer())
                .registerTypeAdapter(garnofen.api.ota.rental.rentalConditions.rq.Reference.class, new ReferenceSerializer())
                .registerTypeAdapter(garnofen.api.ota.rental.rentalConditions.rq.VehResRQCore.class, new VehResRQCoreSerializer())
                .registerTypeAdapter(Pos.class, new POSSerializer())
                .registerTypeAdapter(AlternativePaymentRQ.class, new AlternativePaymentRQSerializer());
        return builder;
    }

    /**
     * Only adds the Pos adapter, which the other groups already register, so on its own it changes
     * nothing in getGson's result.
     */
    private static GsonBuilder addSearch(final GsonBuilder builder) {
        builder.registerTypeAdapter(Pos.class, new POSSerializer());
        return builder;
    }

    /**
     * Returns the cached instance when present; only the first call pays the cost of building all
     * the adapters.
     */
    public static Gson getGson() {
        // try and return the Singleton
        if (gsonSingleton != null) {
            return gsonSingleton;
        }
        // A fresh builder for the single build; apart from Pos, no class or type is registered by
        // more than one group, so the call order below does not affect the result.
        final GsonBuilder builder = new GsonBuilder();
        addPayload(builder);
        addAvailability(builder);
        addInsurance(builder);
        addIP(builder);
        addRental(builder);
        addSearch(builder);
        // Return the new Singleton
        gsonSingleton = builder.setPrettyPrinting().create();
        return gsonSingleton;
    }

}
