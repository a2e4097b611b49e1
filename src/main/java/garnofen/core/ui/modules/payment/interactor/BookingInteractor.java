/*
 * Sends vehicle reservation requests through BookingService. The constructor gives the base class
 * the shared job scheduler and UI scheduler instances. buildObservable maps a VehicleReservationRQ
 * to the service's reply stream of OTA_VehResRS, which the base class receives with the service it
 * supplies.
 */
package garnofen.core.ui.modules.payment.interactor;

import garnofen.api.booking.models.rq.VehicleReservationRQ;
import garnofen.api.booking.models.rs.OTA_VehResRS;
import garnofen.api.booking.service.BookingService;
import garnofen.core.base.BaseInteractor;
import garnofen.core.base.schedulers.JobScheduler;
import garnofen.core.base.schedulers.UIScheduler;

import re.d;

public class BookingInteractor extends BaseInteractor<OTA_VehResRS, VehicleReservationRQ, BookingService> {

    public BookingInteractor() {
        super(JobScheduler.INSTANCE.getInstance(), UIScheduler.INSTANCE.getInstance());
    }

    @Override
    protected d<OTA_VehResRS> buildObservable(VehicleReservationRQ params,
                                              BookingService service) {
        // The fixed string is passed unchanged on every request. Only params varies between calls.
        return service.requestVehicle(params, "OTA_VehResRQ");
    }
}
