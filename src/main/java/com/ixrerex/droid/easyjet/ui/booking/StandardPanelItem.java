/*
 * Concrete booking panel that renders one AirComponent and optionally its fare table. The
 * two-argument populate renders first, opens the expandable area, then fills the table, which is
 * the order EJPanelItem needs.
 */
package com.ixrerex.droid.easyjet.ui.booking;

import android.content.Context;
import android.view.View;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.model.AirComponent;
import com.ixrerex.droid.easyjet.data.model.AirComponentPricingTable;
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm;

public class StandardPanelItem extends EJPanelItem {

    public StandardPanelItem(final View target, Context context) {
        super(target, context);
    }

    public void populate(AirComponent execOutComp) {
        // A null component is ignored and the panel stays as inflated.
        if (execOutComp == null) {
            return;
        }

        render(execOutComp);
    }

    public void populate(AirComponentPricingTable execOutComp, EJAvailabilityForm availabilityForm) {
        populate(execOutComp.getComponent());
        showExpandable();
        populatePricingTable(execOutComp.getTable(), availabilityForm, execOutComp.getComponent());
    }

    /**
     * The warning view stays hidden until text is given, and then is made visible.
     */
    public void showWarningText(String warningText) {
        View warningView = getView().findViewById(R.id.flight_warning);
        if (getView() != null && warningView != null) {
            setViewText(warningView, warningText);
            warningView.setVisibility(View.VISIBLE);
        }
    }
}
