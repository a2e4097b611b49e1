/*
 * Backs an expandable list whose groups are the Extra objects in the injected Extras'
 * providerLiveData value; each group has exactly one child row, showing a translated description.
 * Group views bind the heading, subhead, count and add/remove buttons. The click handlers change
 * the Extra's count within 0 to 4, recolour both buttons and call extras.notifyDataChanged().
 * Every read of the list throws NullPointerException if the LiveData holds no value.
 */
package garnofen.core.ui.modules.extras.module

import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.BaseExpandableListAdapter
import android.widget.ImageButton
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.scope.Extra
import garnofen.core.data.scope.Extras
import garnofen.core.ui.views.atomic.TextView
import garnofen.core.utils.DisplayUtils
import garnofen.core.utils.Languages
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.tagging.Tagging
import java.util.Objects
import javax.inject.Inject

/**
 * Expandable list adapter for extras. Each group shows an extra with its heading, subhead
 * and add/remove buttons that change the number of items of that extra.
 */
class ExtrasExpandableListAdapter(garnofenActivity: GarnofenActivity) : BaseExpandableListAdapter() {

    @Inject
    lateinit var extras: Extras

    @Inject
    lateinit var languages: Languages

    @Inject
    lateinit var tagging: Tagging

    /**
     * The activity itself; it is used for inflation, resources and the AlertDialog.
     */
    private val context: Context = garnofenActivity

    init {
        // Injection runs in init, so the lateinit fields are set before the list can call any
        // adapter method; reading them earlier would throw UninitializedPropertyAccessException.
        garnofenActivity.appComponent.inject(this)
    }

    override fun getChild(listPosition: Int, expandedListPosition: Int): Any {
        // expandedListPosition is ignored because each group has a single child, so the child is
        // the group's own Extra.
        return Objects.requireNonNull(extras.providerLiveData.value)[listPosition]
    }

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        // Ids are plain positions, which is why hasStableIds returns false.
        return listPosition.toLong()
    }

    override fun getChildView(listPosition: Int, expandedListPosition: Int,
                              isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val extra = getChild(listPosition, expandedListPosition) as Extra

        val view = convertView ?:
            LayoutInflater.from(context).inflate(R.layout.ct_extras_list_item, parent, false)

        val txtListChild =  view.findViewById<TextView>(R.id.expandedListItem)

        // Builds the text key from the extra's code with every dot replaced, so a code of "x.y"
        // becomes "extras_x_y".
        txtListChild.text = Languages.getNoTrans(context, "extras_" + extra.code.replace(".", "_"))
        return view
    }

    override fun getChildrenCount(listPosition: Int): Int {
        // Exactly one child per group: the description row bound in getChildView.
        return 1
    }

    override fun getGroup(listPosition: Int): Any {
        return Objects.requireNonNull(extras.providerLiveData.value)[listPosition]
    }

    override fun getGroupCount(): Int {
        return Objects.requireNonNull(extras.providerLiveData.value).size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getGroupView(listPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val extra = getGroup(listPosition) as Extra

        val view = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.ct_extras_list_group, parent, false)

        val removeButton = view.findViewById<ImageButton>(R.id.extra_remove_button)
        val addButton = view.findViewById<ImageButton>(R.id.extra_add_button)
        val subtext = view.findViewById<TextView>(R.id.extra_subhead)
        val listTitleTextView = view.findViewById<TextView>(R.id.listTitle)

        // The buttons are kept unfocusable so they do not take focus away from the group row.
        addButton.isFocusable = false
        removeButton.isFocusable = false

        listTitleTextView.setTypeface(null, Typeface.BOLD)
        listTitleTextView.text = extra.heading
        subtext.text = extra.subhead

        val indicator = view.findViewById<View>(R.id.extra_expand_caret)
        // The caret is shown only while the group is expanded; collapsed groups keep its space but
        // hide it.
        indicator.visibility = if (!isExpanded) View.INVISIBLE else View.VISIBLE

        // addExtra reads this tag and casts it to String for tagging, so it must be set on every
        // bound group view.
        view.tag = "all_clk"
        // A recycled convertView still holds the previous extra's count, colours and listeners, so
        // everything is rebound here on each call.
        setupAddRemove(context, view, extra)
        return view
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }

    /**
     * Sets up presentation for the add/remove number buttons for the given extra tab.
     * @param itemView view for the extra item
     * @param extra - object that represents family of extra items.
     */
    private fun setupAddRemove(context: Context, itemView: View, extra: Extra) {
        val removeButton = itemView.findViewById<ImageButton>(R.id.extra_remove_button)
        val count = itemView.findViewById<TextView>(R.id.extra_count)
        val addButton = itemView.findViewById<ImageButton>(R.id.extra_add_button)

        count.text = extra.countString

        // Both buttons always stay enabled. The 0 and 4 limits are enforced in the click handlers,
        // and only the colour signals that a limit has been reached.
        addButton.isEnabled = true
        removeButton.isEnabled = true
        setBtnColor(extra, addButton, removeButton)

        // Each listener captures this row's own count view and buttons, so a click updates only
        // the row it belongs to.
        addButton.setOnClickListener {addExtra(context, itemView, extra, removeButton, count, addButton) }
        removeButton.setOnClickListener { removeExtra(extra, removeButton, count, addButton) }
    }

    /**
     * Decreases the number of extra items.
     */
    private fun removeExtra(extra: Extra,
                            removeButton: ImageButton,
                            count: TextView,
                            addButton: ImageButton) {
        // At count 0 the tap does nothing. At count 1 the count drops to 0 and the remove button
        // turns gray.
        if (extra.count > 0) {
            extra.removeCount()
            count.text = extra.countString
            setBtnColor(extra, addButton, removeButton)
            extras.notifyDataChanged()
        }
    }

    /**
     * Increases the number of extra items.
     */
    private fun addExtra(context: Context,
                         itemView: View,
                         extra: Extra,
                         removeButton: ImageButton,
                         count: TextView,
                         addButton: ImageButton) {
        // Tagging runs before any check, so every tap is recorded, even one made at the limit of
        // 4.
        tagging.addTag("providerLiveData", itemView.tag as String)

        // hasExtras() is checked before this tap increments the count, so the dialog depends on
        // the state before the add.
        if (!extras.hasExtras()) {
            showTopConfirmationDialog(context)
        }

        // maximum number of extra items is 4.
        if (extra.count < 4) {
            // At count 3 this raises the count to 4 and setBtnColor turns the add button gray; at
            // 4 this block is skipped.
            extra.addCount()
            count.text = extra.countString
            setBtnColor(extra, addButton, removeButton)
            extras.notifyDataChanged()
            addButton.contentDescription = context.getString(R.string.automation_add_extra_btn)
        }
    }

    /**
     * Sets button color to gray when the count is at its limit for that button,
     * and to the secondary action color otherwise.
     * @param extra - family of extra items.
     * @param addButton - instance of the button object.
     * @param removeButton - instance of the button object.
     */
    private fun setBtnColor(
        extra: Extra,
        addButton: ImageButton?,
        removeButton: ImageButton?
    ) {
        // set add button states
        if (addButton != null) {
            addButton.setColorFilter(
                when {
                    // The add button is gray only at 4 or more; for example, at count 2 both
                    // buttons use the secondary action colour.
                    extra.count >= 4 -> context.resources.getColor(R.color.General_Gray)
                    else -> ThemeUtil.getSecondaryActionColor(this.context)
                }
            )
        }

        // set remove button states
        if (removeButton != null) {
            removeButton.setColorFilter(
                when {
                    extra.count == 0 -> context.resources.getColor(R.color.General_Gray)
                    else -> ThemeUtil.getSecondaryActionColor(this.context)
                }
            )
        }
    }

    private fun showTopConfirmationDialog(context: Context) {
        // The inflate has no parent because the dialog supplies its own window.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.ct_top_dialog_message, null)
        val dialogMessageOkBtn = dialogView.findViewById<View>(R.id.dialog_message_ok_btn)
        val dialogMessageOkMsg = dialogView.findViewById<TextView>(R.id.dialog_message_ok_msg)

        dialogMessageOkMsg.text = languages.get(R.string.toast_extras)

        val alertDialogBuilder = AlertDialog.Builder(context)
            .setView(dialogView)
            .setCancelable(true)
            .create()

        // The title feature must be removed before show(), since the window is built at that
        // point.
        alertDialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialogBuilder.show()

        // The window attributes are changed after show() and written back through
        // window.attributes.
        val window = alertDialogBuilder.window
        if (window != null) {
            val wlp = window.attributes

            // A transparent background leaves only the inflated layout visible.
            window.setBackgroundDrawableResource(android.R.color.transparent)
            wlp.gravity = Gravity.TOP
            // Clearing FLAG_DIM_BEHIND keeps the screen behind the dialog from being dimmed.
            wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
            wlp.flags = wlp.flags or 0x20
            // With gravity TOP, y is the offset from the top of the screen: a DisplayUtils height
            // of 2000 places the dialog 400 down.
            wlp.y = DisplayUtils(context).height / 5
            window.attributes = wlp
        }

        // The OK button dismisses the dialog; setCancelable(true) also lets the back key close it.
        dialogMessageOkBtn.setOnClickListener { alertDialogBuilder.dismiss() }
    }
}
