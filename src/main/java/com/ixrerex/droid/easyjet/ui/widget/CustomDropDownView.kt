/*
 * A compound view showing a tappable row with a label and an arrow that opens a popup list of
 * listOfItems below itself. Callers supply the items, itemString to turn each item into its row
 * label, and itemSelected to hear picks. Each click builds a fresh PopupWindow. Picking a row
 * stores selectedItem, calls itemSelected, copies the label into the text view and dismisses the
 * popup. The dismiss listener rotates the arrow back, so the click handler and dismissal each turn
 * it once.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.ApisDropdownViewBinding

class CustomDropDownView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout.
     */
    private var binding: ApisDropdownViewBinding =
        ApisDropdownViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * While this is empty, clicks do nothing: no arrow turn and no popup.
     */
    var listOfItems: List<Any> = emptyList()
    var selectedItem: Any? = null
    var itemString: (input: Any) -> String = { it.toString() }
    var itemSelected: (input: Any) -> Unit = {}

    init {
        // The arrow turns before the popup opens; showPopup's dismiss listener turns it back.
        binding.layout.setOnClickListener {
            if (listOfItems.isNotEmpty()) {
                toggleArrow()
                showPopup(listOfItems)
            }
        }
    }

    /**
     * Acts only when the rotation sits exactly at 0 or 180, so a call while an earlier 240 ms
     * animation is still running leaves the arrow alone.
     */
    private fun toggleArrow() {
        if (binding.imageView.rotation == 0f) {
            ObjectAnimator.ofFloat(binding.imageView, "rotation", 0f, 180f).apply {
                duration = 240
                start()
            }
        } else if (binding.imageView.rotation == 180f) {
            ObjectAnimator.ofFloat(binding.imageView, "rotation", 180f, 0f).apply {
                duration = 240
                start()
            }
        }
    }

    private fun showPopup(itemList: List<Any>) {
        val popupWindow = PopupWindow(this)
        // Labels are snapshotted once per opening, and list positions index both this array and
        // itemList, so position 2 maps to the third item and its label.
        val stringArray = arrayOfNulls<String>(itemList.size)
        itemList.forEachIndexed { index, any -> stringArray[index] = itemString(any) }
        val arrayAdapter = ArrayAdapter(context, R.layout.apis_dropdown_row_view, stringArray)
        val listView = ListView(context)
        listView.adapter = arrayAdapter
        listView.divider = null
        listView.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                selectedItem = itemList[position]
                itemSelected(itemList[position])
                // A null label falls back to an empty string.
                binding.textView.text = stringArray[position] ?: ""
                popupWindow.dismiss()
            }
        // Focusable so the popup takes key input and the back key dismisses it.
        popupWindow.isFocusable = true
        popupWindow.width = this.width
        popupWindow.elevation = 4f
        popupWindow.setBackgroundDrawable(ColorDrawable(context.getColor(R.color.general_card_background)))
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.contentView = listView
        // Runs on every dismissal, whether from a selection or otherwise, restoring the arrow's
        // rotation.
        popupWindow.setOnDismissListener {
            toggleArrow()
        }
        popupWindow.showAsDropDown(this, 0, 0, Gravity.CENTER_HORIZONTAL)
    }

    /**
     * Writes to the same text view as a selection, so the next pick overwrites this hint.
     */
    fun setHintText(text: String) {
        binding.textView.text = text
    }
}
