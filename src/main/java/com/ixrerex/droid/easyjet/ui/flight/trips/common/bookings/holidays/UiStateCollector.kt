/*
 * Turns each HolidayUiState emitted by MyTripsHolidaysViewModel into calls on
 * MyTripsHolidaysFragment: it toggles the loading, content and no-bookings views, binds bookings,
 * shows errors or starts navigation. It keeps a reference to the fragment and is collected in the
 * fragment's view lifecycle scope, so binding is read only while that collection is active. The
 * three booking states share the same visibility order. They differ in the error code passed and
 * in whether bookingList is replaced.
 */
package com.ixrerex.droid.easyjet.ui.flight.trips.common.bookings.holidays

import bi.HolidayUiState
import com.ixrerex.droid.common.utils.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector
import holidaytrips.CommonTripsFragment

internal class UiStateCollector(
    private val fragment: MyTripsHolidaysFragment,
) : FlowCollector<HolidayUiState> {
    override suspend fun emit(value: HolidayUiState) {
        when (value) {
            is HolidayUiState.BookingsLoaded -> {
                // Hides the no-bookings view, shows the content, hides the spinner, then binds;
                // the cached and updated states repeat this order.
                fragment.handleNoBookingsState(
                    fragment.binding.tripsContainer,
                    fragment.binding.noBookingsContainer,
                    false
                )
                fragment.handleContentVisibility(
                    fragment.binding.scrollableContainer,
                    fragment.binding.circleIndicator,
                    fragment.binding.tripsRecyclerView,
                    true
                )
                fragment.handleLoadingVisibility(fragment.binding.progressBar, false)

                // The offline flag comes from connectivity at emission time, not from the state,
                // and the auth code is the state's error code as a string.
                fragment.bindHolidayBookings(
                    value.bookings,
                    !NetworkUtils.isOnline(),
                    value.error.errorCode.toString()
                )
                // Stored after binding so later searches filter this full list.
                fragment.bookingList = value.bookings
            }
            is HolidayUiState.BookingsFromCache -> {
                fragment.handleNoBookingsState(
                    fragment.binding.tripsContainer,
                    fragment.binding.noBookingsContainer,
                    false
                )
                fragment.handleContentVisibility(
                    fragment.binding.scrollableContainer,
                    fragment.binding.circleIndicator,
                    fragment.binding.tripsRecyclerView,
                    true
                )
                fragment.handleLoadingVisibility(fragment.binding.progressBar, false)
                // Cached bookings carry no auth error code here, so an empty string is passed.
                fragment.bindHolidayBookings(value.bookings, !NetworkUtils.isOnline(), "")
                fragment.bookingList = value.bookings
            }
            is HolidayUiState.BookingsUpdated -> {
                fragment.handleNoBookingsState(
                    fragment.binding.tripsContainer,
                    fragment.binding.noBookingsContainer,
                    false
                )
                fragment.handleContentVisibility(
                    fragment.binding.scrollableContainer,
                    fragment.binding.circleIndicator,
                    fragment.binding.tripsRecyclerView,
                    true
                )
                fragment.handleLoadingVisibility(fragment.binding.progressBar, false)
                // bookingList is left unchanged, so later searches still filter the last loaded or
                // cached list.
                fragment.bindHolidayBookings(value.bookings, !NetworkUtils.isOnline(), "")
            }

            // Hides the spinner and the carousel before showing the no-bookings container.
            HolidayUiState.NoBookings -> {
                fragment.handleLoadingVisibility(fragment.binding.progressBar, false)
                fragment.handleContentVisibility(
                    fragment.binding.scrollableContainer,
                    fragment.binding.circleIndicator,
                    fragment.binding.tripsRecyclerView,
                    false
                )
                fragment.handleNoBookingsState(
                    fragment.binding.tripsContainer,
                    fragment.binding.noBookingsContainer,
                    true
                )
            }

            is HolidayUiState.Loading -> {
                // isDialog chooses the dialog indicator; otherwise show drives the inline progress
                // bar.
                if (value.isDialog) {
                    if (value.show) {
                        fragment.showLoading()
                    } else {
                        fragment.dismissLoading()
                    }
                } else {
                    fragment.handleLoadingVisibility(fragment.binding.progressBar, value.show)
                }
            }

            is HolidayUiState.Error -> {
                // Auth errors leave the carousel visible, hand the code to the adapter, and clear
                // both the dialog and the inline indicators.
                if (value.errorType == CommonTripsFragment.ErrorType.AUTH_ERROR) {
                    fragment.tripsAdapter.setAuthErrorCode(value.authErrorCode)
                    fragment.tripsAdapter.showAuthError(fragment.requireContext(), value.authErrorCode)
                    fragment.dismissLoading()
                    fragment.handleLoadingVisibility(fragment.binding.progressBar, false)
                } else {
                    fragment.handleLoadingVisibility(fragment.binding.progressBar, false)
                    // For other errors the spinner is hidden; the block passed to handleError
                    // hides the carousel and shows the no-bookings container.
                    fragment.handleError(value.errorType) {
                        fragment.handleContentVisibility(
                            fragment.binding.scrollableContainer,
                            fragment.binding.circleIndicator,
                            fragment.binding.tripsRecyclerView,
                            false
                        )
                        fragment.handleNoBookingsState(
                            fragment.binding.tripsContainer,
                            fragment.binding.noBookingsContainer,
                            true
                        )
                    }
                }
            }

            is HolidayUiState.RedirectToItinerary -> {
                // The navigation states only forward their fields to the fragment's navigation
                // methods and change no views in this branch.
                fragment.redirectUserToMyItinerary(
                    booking = value.booking,
                    showHolidayDetails = value.showDetails,
                    isOffline = value.isOffline
                )
            }

            is HolidayUiState.AncillaryUpSell -> {
                fragment.navigateToAncillaryUpSellFlow(
                    value.booking,
                    value.bookingRef,
                    value.isOffline
                )
            }

            is HolidayUiState.Passengers -> {
                fragment.navigateToPassengersScreen(
                    value.bookingRef,
                    value.selectedAuth,
                    value.isOffline
                )
            }
            is HolidayUiState.CheckIn -> {
                fragment.navigateToCheckInFlow(
                    value.bookingRef, value.selectedAuth, value.isOffline
                )
            }

            HolidayUiState.AddBooking -> {
                // AddBooking is a single object state, so it is matched without is and carries no
                // data.
                fragment.showAddBooking()
            }

            is HolidayUiState.Other -> {}
        }
    }
}
