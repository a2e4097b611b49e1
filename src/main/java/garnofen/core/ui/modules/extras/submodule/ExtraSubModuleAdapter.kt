/*
 * Pager adapter that builds one flippable card page per item in the injected Extras provider data,
 * binding the heading, count, icon and back-face description for each position. The add and remove
 * buttons change the shared Extra object in place, refresh the page's count and button tints, and
 * call notifyDataChanged on Extras. Every add, remove and flip is logged with the same tag. An add
 * made while no item has a positive third component also shows a non-modal notice at the top of
 * the screen.
 */
package garnofen.core.ui.modules.extras.submodule

import android.app.AlertDialog
import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.scope.Extra
import garnofen.core.data.scope.Extras
import garnofen.core.ui.helpers.FlipAnimation
import garnofen.core.ui.views.atomic.TextView
import garnofen.core.utils.DisplayUtils
import garnofen.core.utils.Languages
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.tagging.Tagging
import javax.inject.Inject

/**
 * Pager adapter for the extras cards
 * One page per extra in the provider data
 * Supplies the pages with the necessary data, to render "extras_item" views
 */
class ExtraSubModuleAdapter(private val context: Context) : PagerAdapter() {

    /**
     * Injection happens at construction, so extras, languages and tagging are usable from the
     * first getCount call; the cast throws if context is not a GarnofenActivity.
     */
    init {
        (context as GarnofenActivity).appComponent.inject(this)
    }

    /**
     * The class simple name, passed as the first argument to every tagging call.
     */
    val TAG: String = javaClass.simpleName
    /**
     * The same tag value is sent for add, remove and flip interactions.
     */
    private var item_tag: String = "scroll_clk"

    @Inject
    lateinit var extras: Extras
    @Inject
    lateinit var languages: Languages
    @Inject
    lateinit var tagging: Tagging


    override fun getCount(): Int {
        // The page count follows the current size of the provider data; a null live-data value
        // throws here, so the data must be loaded before the pager asks.
        return extras.getProviderLiveData().value!!.size

    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val view = LayoutInflater.from(context).inflate(R.layout.ct_extras_item_new, container, false)

        val backCard = view.findViewById<View>(R.ViewIds.backCard)
        val frontCard = view.findViewById<View>(R.ViewIds.frontCardOuter)

        // Both the info area and the back face toggle the same card, so either side can flip it
        // back.
        view.findViewById<View>(R.ViewIds.clickableInfo).setOnClickListener {
            flip(frontCard, backCard, view)
        }

        view.findViewById<View>(R.ViewIds.backCard).setOnClickListener {
            flip(frontCard, backCard, view)
        }

        // The Extra is read by position and captured by the listeners below, which change this
        // same list element.
        val card: Extra = extras.getProviderLiveData().value!![position]

        with(card) {
            val heading = view.findViewById<TextView>(R.ViewIds.extra_heading)
            val subhead = view.findViewById<TextView>(R.ViewIds.extra_subhead)

            val extraCount = view.findViewById<TextView>(R.ViewIds.extra_count)

            val extraCardTxtTitle2 = view.findViewById<TextView>(R.ViewIds.extras_reverse_title_text)
            val extraCardTxtDescription = view.findViewById<TextView>(R.ViewIds.extras_reverse_description)

            val extraCardIcon = view.findViewById<ImageView>(R.ViewIds.extra_card_icon)

            // The resource name comes from the code with dots turned into underscores and
            // lowercased, e.g. code A.B gives ic_extras_a_b.
            extraCardIcon.setImageResource(Languages.getDrawableId(context, "ic_extras_" + code.replace(".", "_").toLowerCase()))
            heading.text = card.heading
            subhead.text = card.subhead
            extraCount.text = card.countString

            extraCardTxtTitle2.text = card.heading
            // Unlike the icon name, this key keeps the code's case, so A.B gives extras_A_B.
            extraCardTxtDescription.text = Languages.getNoTrans(context, "extras_${code.replace(".", "_")}")

            setupAddRemove(context, view, card, extraCardIcon)

        }

        container.addView(view)

        return view
    }


    /**
     * Configures add & remove buttons
     * populates the extra card with details from the card variable
     * @param con = Activity context
     * @param view = Current view
     * @param card = Extra configuration settings, retrieved from response model according to position of pageView
     * @param extraCardIcon = Icon displayed on card view
     * @see removeClickHandler
     * @see setBtnColor
     */
    private fun setupAddRemove(con: Context, view: View, card: Extra, extraCardIcon: ImageView?) {

        val remove = view.findViewById<ImageButton>(R.ViewIds.extra_remove_button)
        remove.setContentDescription("btnExtrasRemove")
        val count = view.findViewById<TextView>(R.ViewIds.extra_count)
        val add = view.findViewById<ImageButton>(R.ViewIds.extra_add_button)
        add.setContentDescription("btnExtrasAdd")
        val subhead = view.findViewById<TextView>(R.ViewIds.extra_subhead)

        count.text = card.countString

        // Both buttons start enabled; the included-in-rate branch at the end may disable them
        // again.
        add.isEnabled = true
        remove.isEnabled = true

        // A zero count greys the icon; a later add clears the filter with setColorFilter(null).
        if (card.count == 0) {
            if (extraCardIcon != null) {
                extraCardIcon.setColorFilter(con.resources.getColor(R.color.General_LightGray))
            }
        }

        setBtnColor(card, add, remove)
        // Add click listener
        add.setOnClickListener {

            // Log for tagging
            tagging.addTag(TAG, item_tag)

            // This is checked before the increment, so the notice depends on the data as it was
            // before this tap.
            if (hasNoExtras(extras.getProviderLiveData().value)) {
                showTopConfirmationDialog(con)
            }

            // Adds stop at 4 and removes stop at 0, so these buttons keep the count within 0..4;
            // e.g. at 4 the count, the tints and the data stay unchanged.
            if (card.count < 4) {
                card.addCount()
                count.text = card.countString
                setBtnColor(card, add, remove)
                extraCardIcon?.setColorFilter(null)
                extras.notifyDataChanged()
            }
        }

        // Remove click listener
        remove.setOnClickListener {
            removeClickHandler(con, card, extraCardIcon, remove, count, add)
        }

        // Disable button if the extra is included in the rate
        if (card.isIncludedInRate) {
            // Included extras always show 1 whatever the stored count, and the grey filters here
            // override the tints setBtnColor applied above.
            count.text = "1"

            add.setColorFilter(con.resources.getColor(R.color.General_LightGray))
            remove.setColorFilter(con.resources.getColor(R.color.General_LightGray))

            add.isEnabled = false
            remove.isEnabled = false

            subhead.setTextColor(con.resources.getColor(R.color.General_Rating_VeryGood))
        }
    }

    /**
     * remove click handler, handles button state
     * updates colors and counts
     * @param con = Activity context
     * @param card = ExtraCard object
     * @param extraCardIcon = Icon displayed on card view
     * @param remove = remove button
     * @param count = textview that displays count
     * @param add = add button
     * @see setBtnColor
     */
    private fun removeClickHandler(con: Context, card: Extra, extraCardIcon: ImageView?, remove: ImageButton, count: TextView, add: ImageButton) {

        // Log for tagging
        tagging.addTag(TAG, item_tag)

        // Going from 1 to 0 also greys the icon, matching how a zero-count page is first drawn.
        if (card.count > 0) {
            card.removeCount()
            count.text = card.countString
            setBtnColor(card, add, remove)
            if (card.count == 0) {
                if (extraCardIcon != null) {
                    extraCardIcon.setColorFilter(con.resources.getColor(R.color.General_LightGray))
                }
            }
            extras.notifyDataChanged()
        }
    }

    private fun setBtnColor(card: Extra, addBtn: ImageButton?, removeBtn: ImageButton?) {

        if (addBtn != null) {
            // Add turns gray at 4 or more and remove turns gray at 0; any other count uses the
            // theme's secondary action color, e.g. count 2 colors both buttons.
            addBtn.setColorFilter(if (card.count >= 4) context.resources.getColor(R.color.General_Gray) else ThemeUtil.getSecondaryActionColor(context))
        }

        if (removeBtn != null) {
            removeBtn.setColorFilter(if (card.count == 0) context.resources.getColor(R.color.General_Gray) else ThemeUtil.getSecondaryActionColor(context))
        }
    }


    /**
     * The page key returned by instantiateItem is the view itself, which is why destroyItem can
     * cast it back and remove it.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager treat every page as changed, so all pages are rebuilt from
        // current data on the next data-set change.
        return PagerAdapter.POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }


    private fun showTopConfirmationDialog(context: Context) {
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.ct_top_dialog_message, null)
        //this is the ok button
        val b = v.findViewById<View>(R.ViewIds.dialog_message_ok_btn)

        //the text for the message
        val t = v.findViewById<TextView>(R.ViewIds.dialog_message_ok_msg)
        t.text = languages.get(R.string.toast_extras)


        val builder = AlertDialog.Builder(context)
                .setView(v)
                .setCancelable(true)

        val dialog = builder.create()

        // The no-title feature must be requested before show, because Android rejects window
        // features once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.show()

        val window = dialog.window


        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val wlp = window.attributes

            wlp.gravity = Gravity.TOP

            // This clears background dimming and lets touches outside the dialog reach the screen
            // beneath, so the cards stay usable while the notice is shown.
            wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
            wlp.flags = wlp.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL

            val height = DisplayUtils(context).height

            // Offsets the dialog by a fifth of the height DisplayUtils reports, measured from the
            // top, e.g. a height of 1920 gives y = 384.
            wlp.y = height / 5

            window.attributes = wlp
        }


        val listener = View.OnClickListener { dialog.dismiss() }

        b.setOnClickListener(listener)

    }


    private fun hasNoExtras(data: List<Extra>?): Boolean {

        if (data.isNullOrEmpty()) {
            return true
        } else {
            for (pCode in data!!) {
                // Returns false at the first item whose third component is positive; e.g. for
                // values 0, 0, 2 the loop stops at the third item.
                if (pCode.component3() > 0) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * logs interactions for tagging
     * flips cards
     * @param frontCard, the heading and quantity selector
     * @param backCard, details and description of the extra
     * @param view Required for setting animation
     */
    private fun flip(frontCard: View, backCard: View, view: View) {
        tagging.addTag(TAG, item_tag)

        val animation = FlipAnimation(frontCard, backCard)

        // reverse() is called when the front face is GONE, meaning the back is showing, so the
        // same method flips the card in either direction.
        if (frontCard.visibility == View.GONE) {
            animation.reverse()
        }

        view.startAnimation(animation)
    }

}
