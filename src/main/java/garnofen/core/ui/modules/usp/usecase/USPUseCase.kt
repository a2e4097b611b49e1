/*
 * Supplies a fixed list of five selling points, each pairing a title string, a detail string and
 * an icon drawable by resource ID.
 */
package garnofen.core.ui.modules.usp.usecase

import garnofen.core.R
import garnofen.core.data.scope.Usp

class USPUseCase {

    /**
     * Builds a new list on each call; this order is the carousel's page order and sets the dot
     * count.
     */
    fun buildUspItems() : List<Usp> {
        return arrayListOf(
            Usp(R.string.free_cancellation_and_amendments, R.string.free_cancellation_amendments_detail, R.drawable.ct_credit_card_usp),
            Usp(R.string.phone_support, R.string.phone_support_detail, R.drawable.ct_headset_usp),
            Usp(R.string.airports_city_locations, R.string.airports_city_locations_detail, R.drawable.ct_map_new_usp),
            Usp(R.string.no_hidden_costs, R.string.no_hidden_costs_detail, R.drawable.ct_usp_search),
            Usp(R.string.damage_theft_protection, R.string.damage_theft_protection_detail, R.drawable.ct_lock_usp))
    }
}
