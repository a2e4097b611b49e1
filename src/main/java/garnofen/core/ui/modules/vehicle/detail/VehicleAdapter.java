/*
 * Supplies a two-page pager: page 0 inflates the vehicle-details tab and starts it with the rate
 * given to the constructor, and page 1 inflates the supplier tab and starts it with the rental
 * item read from the injected transport. Each page's view is added to the container and also
 * returned as its key, so identity is all isViewFromObject needs. When a page becomes primary, the
 * container is asked to measure it.
 */
package garnofen.core.ui.modules.vehicle.detail;

import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.RentalRate;
import garnofen.core.R;
import garnofen.core.base.GarnofenActivity;
import garnofen.core.data.scope.Insurance;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem;
import garnofen.core.ui.views.atomic.CustomPager;

import javax.inject.Inject;

public class VehicleAdapter extends PagerAdapter {

    @Inject
    RentalCore core;
    @Inject
    Transport transport;
    @Inject
    Insurance insurance;

    private GarnofenActivity activity;
    private AvailabilityItem car;
    private RentalRate rentalRate;

    VehicleAdapter(GarnofenActivity context, RentalRate rentalRate) {
        // Injection has to run first, because transport is read two lines below and is null until
        // then.
        context.getAppComponent().inject(this);

        activity = context;
        // The item reference is read once here, so this adapter keeps it even if transport later
        // holds a different item.
        car = transport.getRentalItem();
        this.rentalRate = rentalRate;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        // Any position other than 0 gives the supplier tab; with getCount at 2, that is only
        // position 1.
        if (position == 0) {
            // attachToRoot is false so that the view is attached exactly once, by the addView call
            // below.
            view = LayoutInflater.from(activity).inflate(R.layout.ct_details_tab_vehicle, container, false);
            final VehicleDetailsView viewDetails = view.findViewById(R.id.vehicle_info);
            viewDetails.start(activity, rentalRate);
        } else  {
            view = LayoutInflater.from(activity).inflate(R.layout.ct_details_tab_supplier, container, false);
            final VehicleSupplierView viewSupplier = view.findViewById(R.id.vehicle_supplier);
            viewSupplier.start(activity, car);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // object is the root that instantiateItem inflated, so both casts throw ClassCastException
        // unless the tab layouts' roots are NestedScrollViews and the pager is a CustomPager.
        NestedScrollView view = (NestedScrollView)object;
        CustomPager parent = ((CustomPager)container);
        parent.measureCurrentView(view);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
