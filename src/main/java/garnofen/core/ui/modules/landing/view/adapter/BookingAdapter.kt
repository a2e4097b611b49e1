/*
 * Lists landing-page bookings as a header row, one row per booking, and optionally a footer row.
 * The row count depends on the page list's pageSize, not only on the bookings given. The adapter
 * never changes the expanded state itself: the footer's button reports the toggled value through
 * onExpandListener, and the caller must pass the new state back through updateData to redraw.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.databinding.CtBookingsFooterBinding
import garnofen.core.databinding.CtBookingsHeaderBinding
import garnofen.core.ui.modules.landing.model.LandingBookingPageList
import garnofen.core.ui.modules.landing.model.LandingBookingUiData
import garnofen.core.ui.views.booking.CTBookingView

class BookingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val HEADER_COUNT = 1
        private const val FOOTER_COUNT = 1
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_LIST = 2
        private const val VIEW_TYPE_FOOTER = 3
        const val MAX_ITEMS_COLLAPSE_MODE = 2
        private const val NO_BOOKINGS = 0
        private const val COLLAPSE_ROTATION = 180f
        private const val EXPAND_ROTATION = 0f
    }

    var onViewAllBookingsClickListener: (() -> Unit)? = null
    var onViewBookingClickListener: ((LandingBookingUiData) -> Unit)? = null
    var onExpandListener: ((isExpanded: Boolean) -> Unit)? = null

    /**
     * Starts empty with pageSize 0, so no rows are shown until updateData is called.
     */
    private var pageList = LandingBookingPageList(0, emptyList())
    private var isExpanded = false

    override fun getItemCount(): Int {

        return when {
            // With a pageSize of zero or less nothing is shown, not even the header, whatever
            // bookings the list holds.
            pageList.pageSize <= NO_BOOKINGS -> 0
            // The footer appears only when pageSize exceeds MAX_ITEMS_COLLAPSE_MODE. Example:
            // pageSize 5 with 3 bookings gives 5 rows: header at 0, bookings at 1..3, footer at 4.
            pageList.pageSize > MAX_ITEMS_COLLAPSE_MODE -> pageList.bookings.size + HEADER_COUNT + FOOTER_COUNT
            else -> {
                // Example: pageSize 2 with 2 bookings gives 3 rows and no footer.
                pageList.bookings.size + HEADER_COUNT
            }
        }
    }

    /**
     * Positions past the bookings map to the footer, which exists only when getItemCount counted
     * it.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_TYPE_HEADER
            in 1..pageList.bookings.size -> VIEW_TYPE_LIST
            else -> VIEW_TYPE_FOOTER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LandingBookingHeaderViewHolder -> holder.bind()
            is LandingBookingViewHolder -> holder.bind(pageList.bookings[position - HEADER_COUNT])
            is LandingBookingFooterViewHolder -> holder.bind()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = CtBookingsHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LandingBookingHeaderViewHolder(binding)
            }
            VIEW_TYPE_LIST -> {
                val view = CTBookingView(parent.context)
                LandingBookingViewHolder(view)
            }
            else -> {
                val binding = CtBookingsFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                LandingBookingFooterViewHolder(binding)
            }
        }
    }

    fun updateData(pageList: LandingBookingPageList, isExpanded: Boolean) {
        this.pageList = pageList
        this.isExpanded = isExpanded
        // Rebinds every row, which also refreshes the footer arrow for the new expanded state.
        notifyDataSetChanged()
    }

    inner class LandingBookingHeaderViewHolder(private val binding: CtBookingsHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {

            binding.btnViewAll.setOnClickListener {
                // The listener is read at click time, so it may be set after the row is bound.
                onViewAllBookingsClickListener?.invoke()
            }
        }
    }

    inner class LandingBookingViewHolder(private val ctBookingView: CTBookingView) :
        RecyclerView.ViewHolder(ctBookingView) {

        fun bind(booking: LandingBookingUiData) {
            ctBookingView.bindUiData(booking, true)
            ctBookingView.onCardClickListener(booking, onViewBookingClickListener)
        }
    }

    inner class LandingBookingFooterViewHolder(private val binding: CtBookingsFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // The arrow is turned 180 degrees while expanded and reset to 0 when collapsed.
            binding.btnCollapseExpand.rotation = if (isExpanded) COLLAPSE_ROTATION else EXPAND_ROTATION

            binding.btnCollapseExpand.setOnClickListener {
                // Sends the opposite of the state stored at click time; nothing changes on screen
                // until updateData is called.
                onExpandListener?.invoke(!isExpanded)
            }
        }
    }
}
