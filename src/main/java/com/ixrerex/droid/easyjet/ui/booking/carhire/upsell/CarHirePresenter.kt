/*
 * Presents the car-hire upsell. configure either loads the summary of an existing reservation or,
 * when no car is added, offers cars fetched for the booking. The starting page decides which
 * feature flag gates the upsell, which analytics action text is sent and which GarnoFenManager
 * flow is started. Results arrive through callbacks handed to GarnoFenManager. A loaded-cars flag
 * lets a removal return either to the car list or to the default card.
 */
package com.ixrerex.droid.easyjet.ui.booking.carhire.upsell

import com.ixrerex.droid.easyjet.ui.booking.carhire.GarnoFenManager
import com.ixrerex.droid.easyjet.ui.booking.carhire.helper.CTBookingDetails
import com.ixrerex.droid.easyjet.ui.booking.carhire.summary.CarHireSummary
import com.ixrerex.droid.easyjet.ui.booking.carhire.summary.CarReservationInfo
import com.ixrerex.droid.easyjet.ui.booking.carhire.upsell.CTStartingPage.CONFIRMATION
import com.ixrerex.droid.easyjet.ui.booking.carhire.upsell.CTStartingPage.ITINERARY
import com.ixrerex.droid.easyjet.ui.booking.carhire.upsell.CTStartingPage.SEATS
import com.ixrerex.droid.easyjet.ui.booking.carhire.upsell.CTStartingPage.HERO_WIDGET
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.ixrerex.droid.easyjet.util.features.FeatureManager
import analytics.AnalyticsEvent
import analytics.EjAnalyticsManager

class CarHirePresenter(
  private val view: CarHireContract.View,
  private val isCarAncillaryAvailable: Boolean,
  private val booking: CTBookingDetails,
  private val fromPage: CTStartingPage,
  private val accessibility: EJAccessibilityUtils,
  private val garnoFenManager: GarnoFenManager,
  private val featureManager: FeatureManager,
  private val ejAnalyticsManager: EjAnalyticsManager
) : CarHireContract.Presenter {

  /**
   * Set only by the vehicle callbacks; it stays false if no fetch was made or it has not returned,
   * so removal falls back to the default card.
   */
  private var areCarsSuccesfullyLoaded = false

  override fun configure(isCarAdded: Boolean, carReservationInfo: CarReservationInfo?, standalone: Boolean) {
    if (isCarAdded) {
      loadCarSummary(carReservationInfo)
    } else {
      setupCarSelection()
    }
  }

  /**
   * Shows a loading indicator first. The callback then shows the summary, or on a null result the
   * loading state and the fallback manage button. Null reservation info sends null ids.
   */
  private fun loadCarSummary(carReservationInfo: CarReservationInfo?) {
    view.show()
    view.showCarSummaryLoadingIndicator()
    garnoFenManager.getReservation(onComplete = { carSummary ->
      if (carSummary != null) {
        setupCarSummary(carSummary)
      } else {
        setupCarSummaryFallback()
      }
    }, resId = carReservationInfo?.referenceId, resUid = carReservationInfo?.resUid)
  }

  private fun setupCarSelection() {
    if (isCarHireEnabled()) {
      view.show()
      // With accessibility on, no vehicles are fetched and the default card replaces the list.
      if (accessibility.isEnabled()) {
        view.showDefaultCarHire()
      } else {
        // The empty list shows while the request runs. The first lambda takes found cars, the
        // second handles an error with no event, and the third tracks no cars found; the last two
        // both show the default card.
        view.showEmptyCarList()
        garnoFenManager.getVehicles(
          booking,
          {
            ejAnalyticsManager.track(AnalyticsEvent(fromPage.analyticsCategory, "Cars found", "Car Upsell"))
            onSuccessVehicles(it)
          },
          { onErrorVehicles() },
          {
            ejAnalyticsManager.track(AnalyticsEvent(fromPage.analyticsCategory, "No cars found", "Car Upsell"))
            onErrorVehicles()
          }
        )
      }
    } else {
      // A disabled upsell hides the whole view and makes no request.
      view.hide()
    }
  }

  private fun setupCarSummary(carSummary: CarHireSummary) {
    view.showCarSummary(carSummary)
    view.bindManageButton()
  }

  private fun setupCarSummaryFallback() {
    view.showCarSummaryLoading()
    view.bindManageButton(true)
  }

  private fun onSuccessVehicles(cars: List<CarModel>) {
    areCarsSuccesfullyLoaded = true
    view.showCars(cars)
  }

  private fun onErrorVehicles() {
    areCarsSuccesfullyLoaded = false
    view.showDefaultCarHire()
  }

  /**
   * The when covers all four pages with no else branch, so a new page value must be handled here.
   */
  private fun isCarHireEnabled(): Boolean {
    return when (fromPage) {
      ITINERARY, CONFIRMATION, HERO_WIDGET -> {

        /**
         * Car ancillary availability decides whether
         * the car hire upsell is shown before getting
         * a response from GarnoFen.
         */
        featureManager.isGarnoFenFeatureEnabled() && isCarAncillaryAvailable
      }
      // The seats page checks only its own flag and ignores ancillary availability.
      SEATS -> featureManager.isCarHireBookingFlowFeatureEnabled()
    }
  }

  /**
   * Post-booking pages tag the click "Car" and start the post-booking flow; seats tags it "View
   * Car" and starts the booking flow. vehicleRefId may be null.
   */
  override fun onCarSelected(vehicleRefId: String?) {
    when (fromPage) {
      ITINERARY, CONFIRMATION, HERO_WIDGET -> {
        ejAnalyticsManager.track(AnalyticsEvent(fromPage.analyticsCategory, "CTA Click", "Car"))
        garnoFenManager.startFromPostBookingFlow(booking, vehicleRefId)
      }
      SEATS -> {
        ejAnalyticsManager.track(AnalyticsEvent(fromPage.analyticsCategory, "CTA Click", "View Car"))
        garnoFenManager.startFromBookingFlow(booking, vehicleRefId)
      }
    }
  }

  /**
   * Same routing and tags as onCarSelected, but with no vehicle chosen.
   */
  override fun onViewAllCarsClicked() {
    when (fromPage) {
      ITINERARY, CONFIRMATION, HERO_WIDGET -> {
        ejAnalyticsManager.track(AnalyticsEvent(fromPage.analyticsCategory, "CTA Click", "Car"))
        garnoFenManager.startFromPostBookingFlow(booking, null)
      }
      SEATS -> {
        ejAnalyticsManager.track(AnalyticsEvent(fromPage.analyticsCategory, "CTA Click", "View Car"))
        garnoFenManager.startFromBookingFlow(booking, null)
      }
    }
  }

  /**
   * Shows the summary with a remove button in place of the selection.
   */
  override fun onCarSummaryUpdated(carSummary: CarHireSummary) {
    ejAnalyticsManager.track(AnalyticsEvent(fromPage.analyticsCategory, "Car added", "Car Upsell"))
    view.showCarSummary(carSummary)
    view.bindRemoveButton()
  }

  override fun onRemoveClicked() {
    ejAnalyticsManager.track(AnalyticsEvent(fromPage.analyticsCategory, "CTA Click", "Remove Car Hire"))
    // For example, if cars loaded earlier the list is reset; after an error, the accessibility
    // path or no fetch, the default card is shown.
    if (areCarsSuccesfullyLoaded) {
      view.resetCarList()
    } else {
      view.showDefaultCarHire()
    }
  }

  override fun onManageClicked() {
    ejAnalyticsManager.track(AnalyticsEvent(fromPage.analyticsCategory, "CTA Click", "Manage Car"))
    view.openManageCarBooking()
  }
}
