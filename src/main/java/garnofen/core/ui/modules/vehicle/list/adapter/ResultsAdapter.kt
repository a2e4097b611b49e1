/*
 * Shows vehicle search results in one RecyclerView, mixing vehicle rows with banner, empty-state
 * and error rows. Each element passed to setData carries its own view-type code. getItemViewType
 * reads that code, onCreateViewHolder builds the matching holder, and onBindViewHolder casts the
 * element to the class the code implies. Null data shows no rows, and an empty list shows a single
 * empty-state row. Vehicle holders receive onItemClickListener when they are created, while the
 * edit-search and try-again callbacks are only read when clicked.
 */
package garnofen.core.ui.modules.vehicle.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.VehicleType
import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtCarBlockEmptyStateBinding
import garnofen.core.databinding.CtCashBannerItemBinding
import garnofen.core.databinding.CtResultsNoInternetConnectionLayoutBinding
import garnofen.core.databinding.CtResultsSalesBannerBinding
import garnofen.core.ui.modules.vehicle.CarBlockUseCase
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.DefaultVehicleViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.RecommendedVehicleViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsGarnofenCashViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsEmptyStateViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsErrorViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsFreeCancellationStaticViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsLoyaltyStaticViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsPriorityMessageViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsSalesStaticViewHolder
import garnofen.core.ui.modules.vehicle.list.ui.PriorityMessageStaticView
import garnofen.core.ui.modules.vehicle.list.ui.ResultsFreeCancellationStaticView
import garnofen.core.ui.modules.vehicle.list.ui.ResultsLoyaltyStaticView
import garnofen.core.ui.modules.vehicle.models.FreeCancellationTypeItem
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Languages

internal class ResultsAdapter(
    private val sessionData: SessionData,
    private val ctSettings: CTSettings,
    private val languages: Languages,
    private val isCustomCashTreatment: Boolean,
    private val carBlockUseCase: CarBlockUseCase
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setData is first called. Null gives zero rows, but an empty list gives one
     * empty-state row, so the two cases are handled differently.
     */
    private var data: List<VehicleType>? = null

    /**
     * Handed to vehicle holders when onCreateViewHolder builds them, so it must be assigned before
     * rows are first created. Reassigning it later does not reach holders already built.
     */
    var onItemClickListener: ((AvailabilityItem) -> Unit)? = null
    /**
     * This and onTryAgainClick are read inside the bound lambdas only at click time, so they can
     * be changed at any point, and a null value makes the click do nothing.
     */
    var onEditSearchClick: (() -> Unit)? = null
    var onTryAgainClick: (() -> Unit)? = null

    // View types: 0 free cancellation, 1 pinned vehicle, 2 recommended vehicle, 3 default vehicle,
    // 4 loyalty, 5 priority message, 6 sales, 7 cash, 8 empty state, 9 pinned empty state, 10 error
    override fun getItemViewType(position: Int): Int {
        // An empty list has exactly one row (see getItemCount), and that row always maps to 9.
        if (data?.isEmpty() == true) return 9
        // Positions at or past the end, including any position while data is null, fall back to 3.
        // Otherwise the element's own type value decides, and a null type maps to 8.
        return if (position >= data?.size ?: 0) {
            3
        } else {
            val vehicleType = getDataFrom(position)
            vehicleType?.type ?: 8
        }
    }

    override fun getItemCount(): Int {
        val size = when {
            // NO_DATA is -1, which no list size can equal, so it marks null data. For example,
            // null gives 0 rows, emptyList() gives 1 row and a five-item list gives 5 rows.
            data != null -> data?.size ?: NO_DATA
            else -> NO_DATA
        }

        return when (size) {
            NO_DATA -> 0
            0 -> 1
            else -> size
        }
    }

    private fun getDataFrom(position: Int): VehicleType? {
        // Only reached for types 0 to 3. Because the row count equals the list size, those rows
        // always come from an index inside the list.
        return data?.get(position)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts the element to the class its view-type code implies, so an element's
        // type value must agree with its actual class or the cast throws ClassCastException.
        when (getItemViewType(position)) {
            0 -> (viewHolder as ResultsFreeCancellationStaticViewHolder).bind(
                getDataFrom(
                    position
                ) as FreeCancellationTypeItem
            )

            // 1 and 3 share the holder class and the binding, and differ only in the layout
            // inflated in onCreateViewHolder.
            3, 1 -> (viewHolder as DefaultVehicleViewHolder).bind(
                getDataFrom(position) as AvailabilityItem,
                isCustomCashTreatment
            )

            2 -> (viewHolder as RecommendedVehicleViewHolder).bind(
                getDataFrom(position) as AvailabilityItem,
                isCustomCashTreatment
            )

            // The loyalty, cash and sales rows ignore the list element and draw on session data,
            // or on nothing at all.
            4 -> (viewHolder as ResultsLoyaltyStaticViewHolder).bind(sessionData.loyalty())
            7 -> (viewHolder as ResultsGarnofenCashViewHolder).bind()
            8, 9 -> (viewHolder as ResultsEmptyStateViewHolder).bind {
                onEditSearchClick?.invoke()
            }

            6 -> (viewHolder as ResultsSalesStaticViewHolder).bind(
                languages,
                sessionData.sales()
            )

            10 -> {
                (viewHolder as ResultsErrorViewHolder).bind{
                    onTryAgainClick?.invoke()
                }
            }

            // Priority message rows are created in onCreateViewHolder but need no binding.
            5 -> {}
            else -> throw IllegalArgumentException("ResultsAdapter: onBindViewHolder Invalid itemViewType: ${getItemViewType(position)} at $position")
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            4 -> {
                val view = ResultsLoyaltyStaticView(viewGroup.context)
                ResultsLoyaltyStaticViewHolder(view)
            }

            6 -> {
                val layoutInflater = LayoutInflater.from(viewGroup.context)
                val binding = CtResultsSalesBannerBinding.inflate(layoutInflater, viewGroup, false)
                ResultsSalesStaticViewHolder(binding)
            }

            0 -> {
                val view = ResultsFreeCancellationStaticView(viewGroup.context)
                ResultsFreeCancellationStaticViewHolder(view)
            }

            5 -> {
                val view = PriorityMessageStaticView(viewGroup.context)
                ResultsPriorityMessageViewHolder(view)
            }

            7 -> {
                val layoutInflater = LayoutInflater.from(viewGroup.context)
                val binding = CtCashBannerItemBinding.inflate(layoutInflater, viewGroup, false)
                ResultsGarnofenCashViewHolder(binding, languages)
            }

            3 -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.ct_car_block_item, viewGroup, false)
                // Captures the onItemClickListener value current at creation time, which stays
                // with this holder through every later rebind.
                DefaultVehicleViewHolder(
                    view,
                    languages,
                    carBlockUseCase,
                    onItemClickListener
                )
            }

            1 -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.ct_car_block_pinned_item, viewGroup, false)
                DefaultVehicleViewHolder(
                    view,
                    languages,
                    carBlockUseCase,
                    onItemClickListener
                )
            }

            2 -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.ct_car_block_preferred_supplier_item, viewGroup, false)
                RecommendedVehicleViewHolder(view, ctSettings, languages, carBlockUseCase, onItemClickListener)
            }

            8 -> {
                val layoutInflater = LayoutInflater.from(viewGroup.context)
                val binding = CtCarBlockEmptyStateBinding.inflate(layoutInflater, viewGroup, false)
                // 8 and 9 inflate the same layout. Only displayFilterText differs, and it is true
                // for the row shown when the list is empty.
                ResultsEmptyStateViewHolder(binding, displayFilterText = false)
            }

            9 -> {
                val layoutInflater = LayoutInflater.from(viewGroup.context)
                val binding = CtCarBlockEmptyStateBinding.inflate(layoutInflater, viewGroup, false)
                ResultsEmptyStateViewHolder(binding, displayFilterText = true)
            }

            10 -> {
                val layoutInflater = LayoutInflater.from(viewGroup.context)
                val binding =
                    CtResultsNoInternetConnectionLayoutBinding.inflate(
                        layoutInflater,
                        viewGroup,
                        false
                    )
                ResultsErrorViewHolder(binding)
            }

            else -> throw IllegalArgumentException("ResultsAdapter: onCreateViewHolder Invalid itemViewType: $viewType")
        }
    }

    fun setData(data: List<VehicleType>) {
        // Keeps the caller's list reference rather than a copy and triggers a full rebind, so
        // every row's view type is recomputed.
        this.data = data
        notifyDataSetChanged()
    }

    companion object {
        private const val NO_DATA = -1
    }
}
