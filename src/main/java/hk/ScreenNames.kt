package hk

/**
 * A screen's analytics name with the screen it was opened from as a suffix, e.g.
 * "PriceBreakdownActivity" opened from "Checkout" gives "PriceBreakdownActivityCheckout"; no
 * source leaves the name as it is.
 */
fun String.withSourceScreen(sourceScreen: String?): String = this + sourceScreen.orEmpty()
