package cart

import analytics.AnalyticsEvent

/**
 * An item added to or removed from the basket (a hold bag of one leg, say), as the extras screens
 * report it: its price in its currency, its code and name, the leg it is for, and whether the
 * booking flow (rather than a change of an existing booking) sells it.
 */
class CartEvent(
    operation: CartOperation,
    currency: String,
    price: Double,
    itemId: String,
    itemName: String,
    legType: String,
    isBookingFlow: Boolean,
) : AnalyticsEvent(
    if (operation == CartOperation.ADD_TO_CART) "add_to_cart" else "remove_from_cart",
    mapOf(
        "currency" to currency,
        "price" to price.toString(),
        "item_id" to itemId,
        "item_name" to itemName,
        "leg_type" to legType,
        "flow" to if (isBookingFlow) "booking" else "post_booking",
    ),
)
