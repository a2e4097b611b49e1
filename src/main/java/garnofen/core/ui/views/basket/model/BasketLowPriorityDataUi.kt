/*
 * A summary row that holds only a message as its name, with no price, which SummaryViewHolder
 * always greys.
 */
package garnofen.core.ui.views.basket.model

data class BasketLowPriorityDataUi(val message: String) : BasketSummaryData(message)
