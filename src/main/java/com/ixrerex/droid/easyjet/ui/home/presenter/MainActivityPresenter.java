/*
 * Defines the calls a home screen makes on its presenter: attaching the view, building the journey
 * widget, tab-change updates and teardown.
 */
package com.ixrerex.droid.easyjet.ui.home.presenter;

import com.ixrerex.droid.easyjet.ui.home.MainActivity;

public interface MainActivityPresenter {

    void takeView(MainActivity view);

    void createJourneyWidget();

    void onDestroy();

    void updateLookBookIconVisibilityState(boolean toolTipShown, String selectedTabTag);

    void onLoggedInFragmentChanged(String selectedTabTag);
}
