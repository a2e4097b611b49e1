package garnofen.core.ui.helpers.compare

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem

/**
 * The orders the results list and the best-rate lookups sort availability items in.
 */
object CompareRental {

    /** By the item's place in the list: pinned, then recommended, then the others. */
    class ByIndex : Comparator<AvailabilityItem> {
        override fun compare(o1: AvailabilityItem, o2: AvailabilityItem): Int = o1.type.compareTo(o2.type)
    }

    /** Cheapest total first. */
    class ByPrice : Comparator<AvailabilityItem> {
        override fun compare(o1: AvailabilityItem, o2: AvailabilityItem): Int = o1.totalPrice.compareTo(o2.totalPrice)
    }

    /** By the relevance rank the response gives (1 first); items without one go last. */
    class ByRecommended : Comparator<AvailabilityItem> {
        override fun compare(o1: AvailabilityItem, o2: AvailabilityItem): Int =
            (o1.extensions?.relevance ?: Int.MAX_VALUE).compareTo(o2.extensions?.relevance ?: Int.MAX_VALUE)
    }

    /** Items the response flags as the preferred supplier's ("1") first. */
    class ByPreferredSupplier : Comparator<AvailabilityItem> {
        override fun compare(o1: AvailabilityItem, o2: AvailabilityItem): Int =
            isPreferred(o2).compareTo(isPreferred(o1))

        private fun isPreferred(item: AvailabilityItem): Boolean =
            item.data?.vehAvailCore?.tpaExtensions?.config?.preferred == PREFERRED
    }

    private const val PREFERRED = "1"
}
