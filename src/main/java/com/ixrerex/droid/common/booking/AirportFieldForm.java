/*
 * Binds a TextView to one end of a route, the origin or the destination, and lets the user change
 * it through a modal selector activity. The route lives only behind the property accessor. toUI
 * shows the chosen airport's city name. onRegister wires the view so a tap opens the selector,
 * passing the current route, the target end and the virtual flag in the intent. On result, the
 * returned route is stored through the accessor and the text is redrawn, so fromUI has nothing to
 * copy back.
 */
package com.ixrerex.droid.common.booking;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixrerex.common.api.TFieldText;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.ui.FormField;
import com.ixrerex.droid.common.ui.ModalActivityHandler;
import com.ixrerex.droid.common.utils.PropertyAccessor;
import com.ixrerex.m2plane.api.TAirport;
import com.ixrerex.m2plane.api.TRoute;

import java.io.Serializable;

public class AirportFieldForm extends FormField<TextView, TRoute> {
    /**
     * Which end of the route this field edits. Any value other than ORIGIN, including CHECKIN,
     * makes toUI read the destination.
     */
    protected final AirportSelectorActivity.Target target;
    /**
     * Read when the selector intent is prepared, so changing it after registration still affects
     * the next time the selector opens.
     */
    protected boolean virtual;
    private final Class<? extends Activity> activityClass;

    public AirportFieldForm(TextView view, PropertyAccessor<TRoute> accessor, String resultName, AirportSelectorActivity.Target target) {
        this(view, accessor, resultName, target, DefaultAirportSelectorActivity.class);
    }

    public AirportFieldForm(TextView view, PropertyAccessor<TRoute> accessor, String resultName, AirportSelectorActivity.Target target, Class<? extends Activity> activityClass) {
        super(view, accessor, resultName);
        this.target = target;
        this.activityClass = activityClass;
    }

    public boolean isVirtual() {
        return virtual;
    }

    public void setVirtual(boolean virtual) {
        this.virtual = virtual;
    }

    @Override
    public void fromUI() {
    }

    @Override
    public void toUI() {
	    // A missing route, airport or city clears the text, so a stale name is never left showing.
	    TRoute route = accessor.get();
	    if (route == null) {
		    view.setText("");
		    return;
	    }
	    TAirport airport;
	    if (target == AirportSelectorActivity.Target.ORIGIN) {
		    airport = route.getOriginAirport();
	    } else {
		    airport = route.getDestinationAirport();
	    }
	    if (airport == null || airport.getCity() == null) {
		    view.setText("");
	    } else {
		    view.setText(airport.getCity().getName());
	    }
    }
	
	@Override
    protected void onRegister() {
		// The text descriptor for this field's path may be absent, in which case the view keeps
		// whatever enabled state it already has.
		TFieldText td = TUtils.getTextDesc(form.getDescriptor(), path);
        if (td != null) {
            view.setEnabled(!td.isDisabled());
        }
    final ModalActivityHandler modalHandler = form.registerModal(activityClass, new ModalActivityHandler.Callback() {
        public void prepareIntent(Intent intent) {
            intent.putExtra(AirportSelectorActivity.SELECTED_ROUTE, (Serializable) accessor.get());
            intent.putExtra(AirportSelectorActivity.TARGET, target);
            intent.putExtra(AirportSelectorActivity.VIRTUAL, virtual);
        }

        public void onResult(Intent data) {
            // The selector returns a whole route, possibly with the other end cleared, so it
            // replaces the stored route instead of only this end being updated.
            TRoute selectedRoute = (TRoute) data.getSerializableExtra(AirportSelectorActivity.SELECTED_ROUTE);
            accessor.set(selectedRoute);
            toUI();
        }
    });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // A view disabled by the descriptor check above ignores taps, so the selector never
            // opens for it.
            if (v.isEnabled()) {
                modalHandler.show();
            }
        }
    });
    }
}
