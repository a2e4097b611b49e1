/*
 * Holds a file-private constant for the rental availability label.
 */
package garnofen.core.ui.modules.interstitial.interactor

private const val RENTAL_AVAIL = "rental availability"
