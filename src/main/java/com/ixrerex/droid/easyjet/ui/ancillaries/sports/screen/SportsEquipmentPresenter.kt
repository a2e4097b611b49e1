/*
 * Configures a sports equipment screen from the booking model's sports equipment info and booking
 * form, pushing limits, prices, counts and picker state to an optional view. initializeUI sets the
 * fixed limits, item prices and pickers, and reads the worldwide flag. updateUI then builds a
 * SportsEquipmentHelper from the current booking options and refreshes the additional price,
 * progress bars, picker enablement and maximum-reached flags. Nothing is sent when the view,
 * booking model or nested data is null.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.sports.screen

import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.data.model.cms.SportsFaqLinksResponse
import com.ixrerex.droid.easyjet.domain.model.SportsEquipmentHelper
import com.ixrerex.droid.easyjet.domain.model.booking.BookingOptionsHelper
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import kotlin.math.min

class SportsEquipmentPresenter(
	val view: SportsEquipmentContract.View?,
	val bookingModel: BookingModel?
) : SportsEquipmentContract.Presenter {

	private var showWorldwide = false

	override fun initializeUI() {
		bookingModel?.bookingOptions?.sportsEquipmentInfo?.let { sportsEquipmentInfo ->
			view?.setAllItemsProgressBarMax(sportsEquipmentInfo.maxItemsPerBooking)
			// The large-items bar is shown only when the overall limit exceeds the large-item
			// limit; otherwise the overall bar already caps large items.
			view?.setLargeItemsProgressBarVisibility(sportsEquipmentInfo.maxItemsPerBooking > sportsEquipmentInfo.maxLargeItemsPerBooking)

			if (sportsEquipmentInfo.smallItems != null && sportsEquipmentInfo.largeItems != null) {
				view?.let { view ->
					val smallItemPrice = BookingOptionsHelper.getTotalPriceText((sportsEquipmentInfo.smallItemPrice?.amount ?: 0.0), sportsEquipmentInfo.smallItemPrice?.code)
					val largeItemPrice = BookingOptionsHelper.getTotalPriceText((sportsEquipmentInfo.largeItemPrice?.amount ?: 0.0), sportsEquipmentInfo.largeItemPrice?.code)
					view.setItemPrices(smallItemPrice, largeItemPrice)
				}
			}

			// Pickers receive the form's existing selections so earlier choices reappear, with
			// empty collections when there are none.
			this.bookingModel.bookingOptions?.form?.let { form ->
				view?.setSmallItemPickers(sportsEquipmentInfo.smallItems ?: listOf(), form.smallSportEquipment ?: mutableMapOf())
				view?.setLargeItemPickers(sportsEquipmentInfo.largeItems ?: listOf(), form.largeSportEquipment ?: mutableMapOf())
			}
		}
		// Keeps the previous value when no reservation details are available
		bookingModel?.tejReservationDetailsPO?.let { showWorldwide = it.worldwide }
	}

	/**
	 * The FAQ link is looked up by language in CMS content, and an empty string is passed when no
	 * link exists.
	 */
	override fun loadSportFAQsLink(language: String) {
		val faqs = Cms.getInstance().get(SportsFaqLinksResponse::class.java)
		val link = faqs.getLinkByLocale(language)
		view?.setSportFaqsButton(link?.faqUrl ?: "")
	}

	override fun updateUI() {
		bookingModel?.bookingOptions?.let { _ ->
			bookingModel.bookingOptions?.sportsEquipmentInfo?.let { _ ->
				val helper = SportsEquipmentHelper(bookingModel.bookingOptions!!)
				updateAdditionalPrice(helper)
				updateProgressBars(helper)
				updatePickers(helper)
				updateMaximumReached(helper)
			}
		}
	}

	private fun updateAdditionalPrice(sportsEquipmentHelper: SportsEquipmentHelper) {
		view?.setAdditionalPriceValue(BookingOptionsHelper.getTotalPriceText(sportsEquipmentHelper.totalCost.amount, sportsEquipmentHelper.totalCost.code))
	}

	private fun updateProgressBars(sportsEquipmentHelper: SportsEquipmentHelper) {
		bookingModel?.bookingOptions?.sportsEquipmentInfo?.let { sportsEquipmentInfo ->
			view?.setAllItemsProgressBar(sportsEquipmentHelper.totalItemCount)

			val largeItemCount = sportsEquipmentHelper.largeItemCount
			// Room for large items is what the small items leave, capped by the large limit: max
			// 5, 2 small and a large limit of 4 gives min(3, 4) = 3.
			val maxLargeItemCount = min((sportsEquipmentInfo.maxItemsPerBooking - sportsEquipmentHelper.smallItemCount), sportsEquipmentInfo.maxLargeItemsPerBooking)
			view?.setLargeItemsProgressBar(largeItemCount, maxLargeItemCount)
		}
	}

	private fun updatePickers(sportsEquipmentHelper: SportsEquipmentHelper) {
		bookingModel?.bookingOptions?.sportsEquipmentInfo?.let { sportsEquipmentInfo ->
			val smallItemPickerEnabled = sportsEquipmentHelper.totalItemCount < sportsEquipmentInfo.maxItemsPerBooking
			// The large picker needs both room overall and room under the large-item limit.
			val largeItemPickerEnabled = smallItemPickerEnabled && sportsEquipmentHelper.largeItemCount < sportsEquipmentInfo.maxLargeItemsPerBooking
			view?.updatePickers(smallItemPickerEnabled, largeItemPickerEnabled)
		}
	}

	private fun updateMaximumReached(sportsEquipmentHelper: SportsEquipmentHelper) {
		bookingModel?.bookingOptions?.sportsEquipmentInfo?.let { sportsEquipmentInfo ->
			view?.showTotalItems(sportsEquipmentHelper.totalItemCount, sportsEquipmentHelper.totalItemCount >= sportsEquipmentInfo.maxItemsPerBooking)

			val maxLargeItemCount = min((sportsEquipmentInfo.maxItemsPerBooking - sportsEquipmentHelper.smallItemCount), sportsEquipmentInfo.maxLargeItemsPerBooking)
			// Same visibility condition as in initializeUI, so the flag is raised only while the
			// large bar is shown.
			val largeItemsMaxReached = sportsEquipmentInfo.maxItemsPerBooking > sportsEquipmentInfo.maxLargeItemsPerBooking && sportsEquipmentHelper.largeItemCount >= maxLargeItemCount
			view?.setLargeItemsMaxReached(largeItemsMaxReached)
		}
	}

	override fun onPlusButtonClicked() {
		if (showWorldwide){
			view?.showWorldwidePopup()
		}
		// Cleared after every click, so the popup appears only on the first click after
		// initializeUI sets the flag.
		showWorldwide = false
	}
}
