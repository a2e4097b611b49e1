/*
 * Binds an airport selector widget to either the origin or the destination airport of a route,
 * reached through a property accessor. toUI reads the airport that matches the target and shows
 * its name trimmed and uppercased. The selector's delete button clears that airport on the route
 * and then redraws the field.
 */
package com.ixrerex.droid.easyjet.ui.booking;

import android.view.View;

import com.ixrerex.droid.common.booking.AirportFieldForm;
import com.ixrerex.droid.common.booking.AirportSelectorActivity.Target;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.common.utils.PropertyAccessor;
import com.ixrerex.droid.easyjet.widget.EJAirportSelector;
import com.ixrerex.m2plane.api.TAirport;
import com.ixrerex.m2plane.api.TRoute;

class EJAirportFieldForm extends AirportFieldForm {

    private final EJAirportSelector airportSelector;

    public EJAirportFieldForm(EJAirportSelector airportSelector, PropertyAccessor<TRoute> accessor, String path,
                              Target target, boolean virtual) {
        super(airportSelector.getAirportButton(), accessor, path, target, EJAirportSelectorActivity.class);
        this.airportSelector = airportSelector;
        // virtual is a field of the base form, set after the super call.
        this.virtual = virtual;
        airportSelector.getDeleteButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null route nothing is cleared, and toUI shows empty text.
                TRoute route = EJAirportFieldForm.this.accessor.get();
                if (route != null) {
                    if (EJAirportFieldForm.this.target == Target.ORIGIN) {
                        route.setOriginAirport(null);
                    } else if (EJAirportFieldForm.this.target == Target.DESTINATION) {
                        route.setDestinationAirport(null);
                    }
                }
                toUI(route);
            }
        });
    }

    final void toUI(TRoute route) {
        if (route == null) {
            airportSelector.setText("");
        } else {
            TAirport airport;
            if (target == Target.ORIGIN) {
                airport = route.getOriginAirport();
            } else {
                airport = route.getDestinationAirport();
            }
            // A missing airport or a null name both show an empty field instead of the previous
            // text.
            if (airport != null && airport.getName() != null) {
                airportSelector.setText(EJStringUtils.trimAndUpper(airport.getName()));
            } else {
                airportSelector.setText("");
            }
        }
    }

    @Override
    public void toUI() {
        toUI(accessor.get());
    }
}
