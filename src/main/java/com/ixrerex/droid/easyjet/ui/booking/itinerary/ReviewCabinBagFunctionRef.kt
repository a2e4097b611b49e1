/*
 * Callable wrapper that asks the given CabinBagAndSeatReviewer to review cabin bag and seat
 * details.
 */
package com.ixrerex.droid.easyjet.ui.booking.itinerary

import af.CabinBagAndSeatReviewer

internal class ReviewCabinBagFunctionRef(
    private val receiver: CabinBagAndSeatReviewer
) {
    operator fun invoke() {
        receiver.reviewCabinBagAndSeatDetails()
    }
}
