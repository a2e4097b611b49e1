/*
 * Flow condition that reads the BookingModel passed as the first argument and is true when its
 * search form is set to a return trip.
 */
package com.ixrerex.droid.easyjet.ui.flow;

import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

final class RoundTripCondition implements ControlFlow.Condition {
    @Override
    public boolean compute(Object... args) {
        BookingModel model = (BookingModel) args[0];
        return model.getSearchCriteria().getForm().isReturnTrip();
    }
}
