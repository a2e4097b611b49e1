/*
 * Presenter contract for the sports-equipment button: set up from booking options, refresh after
 * editing, react to clicks, report the total cost and release the view.
 */
package com.ixrerex.easyjet.ui.ancillaries.fragment.sports;

import com.ixrerex.common.api.TCurrency;
import com.ixrerex.m2plane.ej.api.TEJBookingOptionsPO;

public interface SportsEquipOptionsFragmentPresenter {

    public void init(TEJBookingOptionsPO options, boolean isAncillariesAvailable);

    public void updateScreen();

    public void onClickSportsButton();

    public void updateSportsButton();

    public TCurrency getTotalPrice();

    public void onDestroy();
}
