/*
 * Callbacks a flight tracker result row exposes to its presenter for button state, summary
 * visibility, portal navigation and scroll status.
 */
package com.ixrerex.droid.easyjet.ui.flighttracker;

public interface FlightTrackerResultView {

	interface Item {

		void setCysaTixButtonEnabled(boolean enabled);

		void setManageDisruptionButtonVisible(boolean visible);

		void setFreeAccommodationButtonVisible(boolean visible);

		void goToDisruptionManagerPortal(String urlToGo);

		void goToFreeAccommodationPortal(String urlToGo);

		void setPrimarySummaryTextVisible(boolean visible);

        boolean isItemScrolling();

    }
}
