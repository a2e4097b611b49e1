/*
 * Contract for loading GetYourGuide tours for a completed reservation and handing them to a
 * ConfirmationView.
 */
package com.ixrerex.easyjet.ui.confirmation.activity.presenter;

import com.ixrerex.easyjet.ui.confirmation.activity.view.ConfirmationView;
import com.ixrerex.m2plane.api.TCompletedReservation;

public interface ConfirmationPresenter
{
    void init(TCompletedReservation reservation, ConfirmationView view);

    void loadGetYourGuide();
}
