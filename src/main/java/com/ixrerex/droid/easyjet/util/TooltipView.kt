/*
 * Shows a full-screen popup that highlights one view and points an arrow at it, with an optional
 * title and subtitle. showTooltip waits for a global layout pass so the view's screen position and
 * size are known. It then inflates the popup, sets the text, places the arrow below the view's
 * centre and hands the layout to displayPopup. The shown PopupWindow is kept in popupWindow, which
 * dismissPopup closes and which stops a second popup from being built while one is showing. Clicks
 * on the popup go to the supplied listener, and the popup does not close itself.
 */
package com.ixrerex.droid.easyjet.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.util.extension.hide

class TooltipView {

    /**
     * Holds the latest popup from displayPopup. It is replaced on each display and not cleared
     * after dismissal.
     */
    private var popupWindow: PopupWindow? = null

    fun showTooltip(
        viewToHighlight: View,
        containerOfViewToHighlight: View,
        title: String?,
        subtitle: String?,
        onTooltipClickListener: OnTooltipClickListener
    ) {
        val resources = viewToHighlight.resources
        val context = viewToHighlight.context
        val statusBarHeight = getStatusBarHeight(context)
        // The listener runs once, since both branches remove it, so later layout passes do not
        // rebuild the popup.
        viewToHighlight.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (popupWindow != null && popupWindow!!.isShowing) {
                    viewToHighlight.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    return
                }
                // Inflated with no parent because the PopupWindow becomes its container.
                val popUpLayout = LayoutInflater.from(context).inflate(R.layout.popup_layout, null, false)
                val arrow = popUpLayout.findViewById<View>(R.id.arrow)!!
                val titleView = popUpLayout.findViewById<TextView>(R.id.title)!!
                val subtitleView = popUpLayout.findViewById<TextView>(R.id.subTitle)!!

                setTooltipText(titleView, subtitleView, title, subtitle)

                val positionOfHighlightedView = IntArray(2)
                // These are screen coordinates, which include the status bar, and getMarginY
                // subtracts its height.
                viewToHighlight.getLocationOnScreen(positionOfHighlightedView)

                setupTooltipArrow(
                    arrow,
                    resources.getDimensionPixelSize(R.dimen.tooltip_arrow_pop_up_width),
                    resources.getDimensionPixelSize(R.dimen.tooltip_arrow_pop_up_height),
                    getMarginX(positionOfHighlightedView[0], viewToHighlight),
                    getMarginY(positionOfHighlightedView[1], viewToHighlight, statusBarHeight)
                )
                displayPopup(
                    viewToHighlight,
                    containerOfViewToHighlight,
                    popUpLayout,
                    positionOfHighlightedView,
                    statusBarHeight,
                    onTooltipClickListener
                )
                viewToHighlight.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    fun dismissPopup() {
        popupWindow?.takeIf { it.isShowing }?.dismiss()
    }

    private fun getMarginX(xPositionOfViewToHighlight: Int, viewToHighlight: View): Int {
        // Centres the arrow under the view: with x 100, width 200 and an arrow 40 wide, the left
        // margin is 100 + 100 - 20 = 180.
        return xPositionOfViewToHighlight + viewToHighlight.width / 2 -
                viewToHighlight.resources.getDimensionPixelSize(R.dimen.tooltip_arrow_pop_up_width) / 2
    }

    private fun getMarginY(yPositionOfViewToHighlight: Int, viewToHighlight: View, statusBarHeight: Int): Int {
        // Puts the arrow top below the view's bottom edge plus the arrow top margin, minus the
        // status bar height: y 300, height 50, margin 8 and status bar 24 give 334.
        return yPositionOfViewToHighlight + viewToHighlight.height +
                viewToHighlight.resources.getDimensionPixelSize(R.dimen.tooltip_arrow_top_margin) - statusBarHeight
    }

    private fun setupTooltipArrow(arrow: View, widthArrow: Int, heightArrow: Int, marginX: Int, marginY: Int) {
        val params = RelativeLayout.LayoutParams(widthArrow, heightArrow)
        params.addRule(RelativeLayout.ALIGN_PARENT_START)
        params.setMargins(marginX, marginY, 0, 0)
        arrow.layoutParams = params
    }

    private fun setTooltipText(title: TextView, subtitle: TextView, titleText: String?, subtitleText: String?) {
        // A null or blank string hides that text view instead of showing empty text.
        if (titleText.isNullOrBlank()) {
            title.hide()
        } else {
            title.text = titleText
        }
        if (subtitleText.isNullOrBlank()) {
            subtitle.hide()
        } else {
            subtitle.text = subtitleText
        }
    }

    private fun displayPopup(
        viewToHighlight: View,
        containerOfViewToHighlight: View,
        popupLayout: View,
        positionOfHighlightedView: IntArray,
        statusBarHeight: Int,
        onTooltipClickListener: OnTooltipClickListener
    ) {
        // Fills the parent both ways so the overlay covers the whole window.
        popupWindow = PopupWindow(popupLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val overlay = popupLayout.findViewById<HighlightingOverlayView>(R.id.highlightedView)!!
        // The overlay gets the same screen position and status bar height that were used to place
        // the arrow.
        overlay.highlight(positionOfHighlightedView, viewToHighlight, statusBarHeight)

        popupWindow!!.animationStyle = R.style.AnimationPopUp
        popupWindow!!.showAtLocation(containerOfViewToHighlight, Gravity.START, 0, 0)

        popupLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onTooltipClickListener.onTooltipClick()
            }
        })
    }

    private fun getStatusBarHeight(context: Context): Int {
        var result = 0
        val resources = context.resources
        // Looks up the platform resource by name. getIdentifier returns 0 when it is absent, which
        // leaves the height at 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }
}

const val IS_LOOK_BOOK_TOOLTIP_SHOWN = "isLookBookTooltipShow"
