/*
 * Builds one number picker per sports equipment item, stacks them in this container and wires each
 * to a shared form map and to caller callbacks. setItems creates the pickers through createPicker,
 * keeps them in pickers and adds them as child views. setPlusButtonsEnabled later acts on every
 * kept picker. Each count change is written back to formItems before the caller is notified, so
 * the map already holds the new totals when onNumberChangeListener runs.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.sports.screen.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import cart.SportEquipmentCartEventAction
import com.ixrerex.droid.easyjet.data.model.EJSportsEquipmentItem
import helpers.StringUtils2

class SportsEquipmentListOfPickersView : LinearLayout {

    /**
     * Holds every picker created by setItems and is never cleared, so setPlusButtonsEnabled
     * reaches all of them.
     */
    private val pickers = arrayListOf<SportsEquipmentPickerView>()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun addPickers(sportItemPickers: ArrayList<SportsEquipmentPickerView>) {
        sportItemPickers.forEach { addView(it) }
    }

    private fun createPicker(
        sportItem: EJSportsEquipmentItem,
        formItems: MutableMap<String, Int>,
        onNumberChangeListener: () -> Unit,
        sportEquipmentId: Int,
        onAddOrRemoveFromCartEventClicked: (SportEquipmentCartEventAction, String, String, Int) -> Unit
    ): SportsEquipmentPickerView {

        // Both analytics keys are derived once per item, differing only in the boolean flag, and
        // are captured by the cart-event lambda below.
        val ga4ItemBrandKey = StringUtils2.toGa4Key(sportItem.key, false)
        val ga4ItemVariantKey = StringUtils2.toGa4Key(sportItem.key, true)

        return SportsEquipmentPickerView(context).apply {
            setPickerText(sportItem.label)
            // The form keeps the total count, the picker only the items not booked yet
            setNumber(formItems[sportItem.key]?.minus(sportItem.itemsBooked) ?: 0)
            setNumberRange(0, Int.MAX_VALUE)
            setInfoButton(sportItem.key)
            // After an increment from 2 to 3, the form entry becomes 1 + 3 = 4, so booked items
            // stay counted in the stored total.
            setListeners(
                { number -> formItems[sportItem.key] = sportItem.itemsBooked + number; onNumberChangeListener() },
                { cartEventAction ->
                    onAddOrRemoveFromCartEventClicked(
                        cartEventAction,
                        ga4ItemBrandKey,
                        ga4ItemVariantKey,
                        sportEquipmentId
                    )
                }
            )
        }
    }

    fun setItems(
        sportItems: List<EJSportsEquipmentItem>,
        formItems: MutableMap<String, Int>,
        onNumberChangeListener: () -> Unit,
        sportEquipmentId: Int,
        onAddOrRemoveFromCartEventClicked: (SportEquipmentCartEventAction, String, String, Int) -> Unit
    ) {
        sportItems.forEach {
            pickers.add(
                createPicker(
                    sportItem = it,
                    formItems = formItems,
                    onNumberChangeListener = onNumberChangeListener,
                    sportEquipmentId = sportEquipmentId,
                    onAddOrRemoveFromCartEventClicked = onAddOrRemoveFromCartEventClicked
                )
            )
        }
        // Adds all kept pickers as children, in the order of sportItems.
        addPickers(pickers)
    }

    /**
     * The sports screen's pickers: each count change goes to onNumberChangeListener, and each plus click
     * (the add-to-cart step of a picker) to onPlusButtonClickListener.
     */
    fun populateWithPickers(
        sportItems: List<EJSportsEquipmentItem>,
        formItems: MutableMap<String, Int>,
        onNumberChangeListener: () -> Unit,
        onPlusButtonClickListener: () -> Unit
    ) = setItems(sportItems, formItems, onNumberChangeListener, 0) { action, _, _, _ ->
        if (action == SportEquipmentCartEventAction.ADD_TO_CART) onPlusButtonClickListener()
    }

    /**
     * Only the increment control is switched, on every picker at once.
     */
    fun setPlusButtonsEnabled(enablePlusButton: Boolean) {
        pickers.forEach { it.setPlusButtonEnabled(enablePlusButton) }
    }
}
