/*
 * Shows vehicle size options as selectable cards in a RecyclerView, with an optional header
 * holding a clear button and an optional footer with expand and collapse buttons. The header takes
 * row 0 and the footer takes the last row, so content rows are shifted by one when a header is
 * present. Selection state lives in each Option's isChecked. Binding the header stores its clear
 * button in every Option, and content holders then show or hide that button. Callers set four
 * optional callbacks to hear about clicks, and must call showData before the list is laid out.
 */
package garnofen.core.ui.modules.filters.carSize

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.data.helpers.loadWithGlide
import garnofen.core.data.helpers.toLocalisedString
import garnofen.core.ui.modules.filters.Option
import garnofen.core.utils.getColorFromAttr

import com.google.android.material.card.MaterialCardView

/**
 * Adapter for the car size filter list, with an optional header and footer.
 */
internal class VehicleFilterAdapter(
    private val hasHeader: Boolean,
    private val hasFooter: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is lateinit, so getItemCount or any bind before showData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filters: List<Option>
    /**
     * This flag is read only at footer bind time to pick which button shows. The footer's own
     * clicks swap buttons without changing it, so a rebind restores whatever showData last passed.
     */
    private var isExpanded = false
    /**
     * Holders read these callbacks through the getters when a click happens. When a callback is
     * null, the UI still updates but nobody is notified.
     */
    private var collapseSizeClickListener: ((Boolean) -> Unit)? = null
    private var expandSizeClickListener: ((Boolean) -> Unit)? = null
    private var clearClickListener: (() -> Unit)? = null
    private var onCarSelectedClickListener: ((Option) -> Unit)? = null

    fun getExpandSizeClickListener(): ((Boolean) -> Unit)? {
        return expandSizeClickListener
    }

    fun setExpandSizeClickListener(expandSizeClickListener: ((Boolean) -> Unit)?) {
        this.expandSizeClickListener = expandSizeClickListener
    }

    fun getCollapseSizeClickListener(): ((Boolean) -> Unit)? {
        return collapseSizeClickListener
    }

    fun setCollapseSizeClickListener(collapseSizeClickListener: ((Boolean) -> Unit)?) {
        this.collapseSizeClickListener = collapseSizeClickListener
    }

    fun getClearClickListener(): (() -> Unit)? {
        return clearClickListener
    }

    fun setClearClickListener(clearClickListener: (() -> Unit)?) {
        this.clearClickListener = clearClickListener
    }

    fun getOnCarSelectedClickListener(): ((Option) -> Unit)? {
        return onCarSelectedClickListener
    }

    fun setOnCarSelectedClickListener(onCarSelectedClickListener: ((Option) -> Unit)?) {
        this.onCarSelectedClickListener = onCarSelectedClickListener
    }

    /**
     * getItemViewType returns only these three values.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_CONTENT = 1
        private const val TYPE_FOOTER = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ct_filter_car_size_header_item, parent, false)
                CarViewHolderHeader(v)
            }
            TYPE_CONTENT -> {
                val v =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.ct_filter_car_size_item, parent, false)
                CarViewHolderContent(v)
            }
            TYPE_FOOTER -> {
                val v =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.ct_filter_car_size_footer_item, parent, false)
                CarViewHolderFooter(v)
            }
            else -> {
                val v =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.ct_filter_car_size_footer_item, parent, false)
                CarViewHolderContent(v)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CarViewHolderHeader -> {
                // Each option gets the same header button and an identical listener, so repeated
                // setting has no further effect. If filters is empty, no listener is attached and
                // the button does nothing.
                filters.forEach { filter ->
                    holder.setClearButton(filter)
                    // setClearButton on the line above has just assigned clearButton, so the
                    // non-null assertion holds here.
                    filter.clearButton!!.setOnClickListener {
                        // Clearing every isChecked before notifyDataSetChanged makes each content
                        // row rebind through setDefaultCardState.
                        filters.forEach { it.isChecked = false }
                        getClearClickListener()?.invoke()
                        notifyDataSetChanged()
                    }
                }
            }
            is CarViewHolderFooter -> {
                if (isExpanded) {
                    holder.showCollapseSizeButton()
                } else {
                    holder.showExpandSizeButton()
                }
                // Listeners are reattached on every bind, so they always call the getters' current
                // callbacks.
                holder.expandSizeButtonClickListener()
                holder.collapseSizeButtonClickListener()
            }
            else -> {
                run {
                    // With a header, row 0 is the header, so row 1 maps to filters[0].
                    val positionFixed = if (hasHeader) position - 1 else position
                    // For example, with a header, a footer and three filters there are five rows.
                    // Position 3 maps to filters[2], and position 4 is the footer, which never
                    // reaches this branch.
                    val item = filters[positionFixed]
                    holder as CarViewHolderContent
                    // Both card-state methods also write isChecked and carSelectedSwitch, which
                    // keeps a recycled holder from keeping the previous item's state.
                    if (item.isChecked) {
                        holder.setSelectedCardState(item)
                    } else {
                        holder.setDefaultCardState(item)
                    }
                    holder.setCarClickListener(item)
                    holder.setCarSizeTitle(item.name)
                    holder.setCarImage(item.vehicleFiltersData?.vehicleImageUrl)
                    holder.setBaggageText(
                        item.vehicleFiltersData?.numberOfBags?.toLocalisedString()
                    )
                    holder.setPassengersText(
                        item.vehicleFiltersData?.numberOfPassengers?.toLocalisedString()
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // For example, four filters with both a header and a footer give 4 + 1 + 1 = 6 rows.
        var itemCount = 0
        if (hasFooter) {
            itemCount++
            itemCount += filters.size
        } else {
            itemCount += filters.size
        }
        if (hasHeader) {
            itemCount++
        }
        return itemCount
    }

    private fun isHeaderPosition(position: Int): Boolean {
        return position == 0
    }

    private fun isFooterPosition(position: Int): Boolean {
        // itemCount here calls getItemCount, so the footer row always tracks the current filters
        // size.
        return position == itemCount - 1
    }

    override fun getItemViewType(position: Int): Int {
        // The header test comes first. With both extras and no filters there are two rows:
        // position 0 is the header and position 1 is the footer.
        return if (hasHeader && isHeaderPosition(position))
            TYPE_HEADER
        else if (hasFooter && isFooterPosition(position))
            TYPE_FOOTER
        else
            TYPE_CONTENT
    }

    /**
     * Shows data (recycler view item layouts)
     * @param data List<Option> items to show
     * @param expandFlag Boolean which defines if the RV content is expanded
     */
    fun showData(data: List<Option>, expandFlag: Boolean) {
        // This does not notify the adapter, so the caller must trigger a refresh after calling it.
        filters = data
        isExpanded = expandFlag
    }

    /**
     *  View holder responsible for List<Options> items
     *
     */
    internal inner class CarViewHolderContent(private val view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * The non-null assertions make inflation fail straight away if the layout lacks any of
         * these ids.
         */
        private val sizeName: TextView = view.findViewById<TextView>(R.id.sizeTitle)!!
        private val imageViewVehicle: ImageView = view.findViewById<ImageView>(R.id.carImage)!!
        private val baggageText: TextView = view.findViewById<TextView>(R.id.baggageText)!!
        private val passengersText: TextView = view.findViewById<TextView>(R.id.passengersText)!!
        private val cardView: MaterialCardView = view.findViewById<MaterialCardView>(R.id.carCard)!!
        private val selectedIcon: ImageView = view.findViewById<ImageView>(R.id.selectedIcon)!!
        /**
         * The layout's padding is captured at construction, before any selected styling changes
         * it, so setDefaultCardState can restore it.
         */
        private val defaultPaddingLeft = cardView.contentPaddingLeft
        private val defaultPaddingTop = cardView.contentPaddingTop
        private val defaultPaddingRight = cardView.contentPaddingRight
        private val defaultPaddingBottom = cardView.contentPaddingBottom
        /**
         * The click listener reads this flag to decide whether a tap selects or deselects the
         * card.
         */
        var carSelectedSwitch = false

        fun setCarClickListener(filter: Option) {
            cardView.setOnClickListener {
                // Both branches report the same option to the callback, so the receiver must read
                // filter.isChecked to learn the new state.
                if (carSelectedSwitch) {
                    setDefaultCardState(filter)
                    // setDefaultCardState has already cleared this option's isChecked, so the
                    // check sees only the other options. The button hides only when nothing else
                    // is selected.
                    if (filters.none { it.isChecked }) hideClearButton()
                    getOnCarSelectedClickListener()?.invoke(filter)
                } else {
                    setSelectedCardState(filter)
                    showClearButton()
                    getOnCarSelectedClickListener()?.invoke(filter)
                }
            }
        }

        // All options share the header's clear button, so the first one is enough
        fun showClearButton() {
            filters.firstOrNull()?.let { filter ->
                filter.clearButton?.visibility = View.VISIBLE
            }
        }

        fun hideClearButton() {
            filters.firstOrNull()?.let { filter ->
                filter.clearButton?.visibility = View.GONE
            }
        }

        /**
         * Selected styling uses a stroke as wide as small_spacing and content padding of
         * small_spacing plus normal_spacing on every side.
         */
        fun setSelectedCardState(filter: Option) {
            filter.isChecked = true
            carSelectedSwitch = true
            val spacingSmall = view.context.resources.getDimensionPixelSize(R.dimen.small_spacing)
            val spacingNormal = view.context.resources.getDimensionPixelSize(R.dimen.normal_spacing)
            selectedIcon.visibility = View.VISIBLE
            cardView.setStrokeColor(
                view.context.getColorFromAttr(
                    R.attr.CTSecondaryActionColor
                )
            )
            cardView.strokeWidth = spacingSmall
            cardView.setContentPadding(
                spacingSmall + spacingNormal,
                spacingSmall + spacingNormal,
                spacingSmall + spacingNormal,
                spacingSmall + spacingNormal
            )
            // clearButton is set only when the header binds, so without a header this line has no
            // effect.
            filter.clearButton?.visibility = View.VISIBLE
        }

        fun setDefaultCardState(filter: Option) {
            // This resets the flag so that the next tap on this card selects it again.
            filter.isChecked = false
            carSelectedSwitch = false
            selectedIcon.visibility = View.GONE
            cardView.setStrokeColor(
                view.context.getColorFromAttr(
                    R.attr.CTTransparentButtonBackground
                )
            )
            cardView.strokeWidth = 0
            cardView.setContentPadding(
                defaultPaddingLeft,
                defaultPaddingTop,
                defaultPaddingRight,
                defaultPaddingBottom
            )
            // The card is redrawn after the stroke and padding are restored.
            cardView.invalidate()
        }

        /**
         * Matching uses string equality, so it is exact and case-sensitive.
         */
        fun setCarSizeTitle(name: String) {
            // Any other name is shown as given.
            when (name) {
                "Medium" -> sizeName.text =
                    view.context.getString(R.string.Size_Medium)
                "SUV" -> sizeName.text =
                    view.context.getString(R.string.Size_SUV)
                "Premium" -> sizeName.text =
                    view.context.getString(R.string.Size_Premium)
                "Small" -> sizeName.text =
                    view.context.getString(R.string.Size_Small)
                "Large" -> sizeName.text =
                    view.context.getString(R.string.Size_Large)
                "Luxury" -> sizeName.text =
                    view.context.getString(R.string.Size_Luxury)
                "Fullsize" -> sizeName.text =
                    view.context.getString(R.string.Size_Fullsize)
                else -> {
                    sizeName.text = name
                }
            }
        }

        fun setCarImage(imageUrl: String?) {
            // A null URL skips the Glide load entirely.
            imageUrl?.let {
                loadWithGlide(
                    view.context,
                    imageViewVehicle,
                    it
                )
            }
        }

        fun setBaggageText(bags: String?) {
            // A null count sets empty text on the TextView.
            baggageText.text = bags
        }

        fun setPassengersText(passengers: String?) {
            passengersText.text = passengers
        }
    }

    /**
     *  View holder responsible for the header layout
     *
     */
    internal inner class CarViewHolderHeader(view: View) :
        RecyclerView.ViewHolder(view) {

        /**
         * Each bind of the header passes this view to every Option, so content holders can change
         * its visibility.
         */
        private val clearButton: TextView = view.findViewById<TextView>(R.id.clearButton)!!
        fun setClearButton(option: Option) {
            option.clearButton = clearButton
        }
    }

    /**
     *  View holder responsible for the footer layout
     *
     */
    internal inner class CarViewHolderFooter(view: View) :
        RecyclerView.ViewHolder(view) {
        private val expandSizeButton: Button = view.findViewById<Button>(R.id.expandButton)!!
        private val collapseSizeButton: Button = view.findViewById<Button>(R.id.collapseButton)!!

        /**
         * The click reports true to the callback, then swaps the buttons locally without touching
         * isExpanded.
         */
        fun expandSizeButtonClickListener() {
            expandSizeButton.setOnClickListener {
                getExpandSizeClickListener()?.invoke(true)
                showCollapseSizeButton()
            }
        }

        fun showExpandSizeButton() {
            collapseSizeButton.visibility = View.GONE
            expandSizeButton.visibility = View.VISIBLE
        }

        fun showCollapseSizeButton() {
            expandSizeButton.visibility = View.GONE
            collapseSizeButton.visibility = View.VISIBLE
        }

        /**
         * The click mirrors the expand button: it reports false, then shows the expand button
         * again.
         */
        fun collapseSizeButtonClickListener() {
            collapseSizeButton.setOnClickListener {
                getCollapseSizeClickListener()?.invoke(false)
                showExpandSizeButton()
            }
        }
    }
}
