/*
 * Renders a two-option toggle from an inflated binding whose left and right text views act as
 * radio buttons, one styled selected and the other unselected. Construction inflates the binding,
 * loads the fallback drawables, then reads XML attributes and calls refresh to apply the texts,
 * the initial side and the styles. Once setOnChangeSelectionListener has wired the clicks, each
 * tap updates the two selection flags, notifies the listener and swaps backgrounds and text
 * colours between the buttons. Drawables given as attributes win over the defaults, and
 * releaseBinding drops the binding, after which any call that reaches requireBinding throws.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.EjCustomRadioButtonViewBinding

@SuppressLint("AppCompatCustomView")
class EjCustomRadioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
) {

    /**
     * Maps the integer stored in the XML attribute to a side: 0 is left and 1 is right.
     */
    enum class SelectionType(val code: Int) {
        LEFT(0),
        RIGHT(1);

        companion object {
            /**
             * Unknown codes fall back to LEFT, so fromCode(1) gives RIGHT while fromCode(7) or
             * fromCode(-1) gives LEFT.
             */
            fun fromCode(code: Int) =
                values().firstOrNull { it.code == code } ?: LEFT // Default selection is Left button
        }
    }

    /**
     * Receives both flags on every change; clicks pass exactly one true value, (true, false) for
     * left and (false, true) for right, while setSelection forwards whatever pair it is given.
     */
    interface SelectionChangeListener {
        fun onChange(shouldSelectLeft: Boolean, shouldSelectRight: Boolean)
    }

    /**
     * Nullable so releaseBinding can drop it; all other access goes through requireBinding.
     */
    private var binding: EjCustomRadioButtonViewBinding? = null
    private var changeListener: SelectionChangeListener? = null

    /**
     * Flags for the current choice, starting on the left side; the click handlers and setSelection
     * keep them in step.
     */
    private var isLeftSelected: Boolean = true
    private var isRightSelected: Boolean = false

    /**
     * Assigned only when attributes are present; refresh reads it, so it must be set before
     * refresh runs.
     */
    private lateinit var selectionType: SelectionType
    /**
     * Optional overrides read from XML; null means the matching default drawable is used instead.
     */
    private var selectedLeftBackground: Drawable? = null
    private var selectedRightBackground: Drawable? = null
    private var unselectedLeftBackground: Drawable? = null
    private var unselectedRightBackground: Drawable? = null

    /**
     * Colour ints from attributes; they stay 0 until readAttributes assigns them.
     */
    private var selectedTextColor: Int = 0
    private var unselectedTextColor: Int = 0

    /**
     * Fallback backgrounds, loaded before any styling so the elvis fallbacks in the style methods
     * never read an uninitialised lateinit.
     */
    private lateinit var defaultSelectedLeftBackground: Drawable
    private lateinit var defaultSelectedRightBackground: Drawable
    private lateinit var defaultUnselectedLeftBackground: Drawable
    private lateinit var defaultUnselectedRightBackground: Drawable

    private var leftText: String = ""
    private var rightText: String = ""

    init {
        val inflater = LayoutInflater.from(context)
        binding = EjCustomRadioButtonViewBinding.inflate(inflater)
        addView(binding?.root)

        // Order matters: readAttributes ends in refresh, which styles both buttons and may need
        // the defaults, so they are loaded first.
        loadDefaultDrawables()
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        attrs?.let {
            // Indices 0 to 8 below are read by position, so they must follow the declared order of
            // R.styleable.EjCustomRadioView.
            val typedArray = context.theme.obtainStyledAttributes(it, R.styleable.EjCustomRadioView, 0, 0)
            try {
                // Reading the properties
                leftText = typedArray.getString(5) ?: ""
                rightText = typedArray.getString(6) ?: ""
                // A missing attribute yields LEFT.code, so the left side starts selected.
                selectionType =
                    SelectionType.fromCode(typedArray.getInteger(4, SelectionType.LEFT.code))

                // Override default drawables with custom ones
                selectedLeftBackground = typedArray.getDrawable(0)
                selectedRightBackground = typedArray.getDrawable(1)
                unselectedLeftBackground = typedArray.getDrawable(2)
                unselectedRightBackground =
                    typedArray.getDrawable(3)

                // When a colour attribute is absent, the given colour resource is used instead.
                selectedTextColor = typedArray.getColor(
                    7, ContextCompat.getColor(
                        context, R.color.btn_text
                    )
                )
                unselectedTextColor = typedArray.getColor(
                    8, ContextCompat.getColor(
                        context, R.color.general_underline
                    )
                )
            } finally {
                // Recycling in finally releases the typed array even if one of the reads throws.
                typedArray.recycle()
            }

            // Once we are done reading all the properties, call `refresh()` to apply all the properties to the UI
            refresh()
        }
    }

    /**
     * Each !! asserts that the drawable resource resolves; a null result throws during
     * construction.
     */
    private fun loadDefaultDrawables() {
        defaultSelectedLeftBackground = ContextCompat.getDrawable(
            context, R.drawable.flight_search_background_selected_left
        )!!
        defaultSelectedRightBackground = ContextCompat.getDrawable(
            context, R.drawable.flight_search_background_selected_right
        )!!
        defaultUnselectedLeftBackground = ContextCompat.getDrawable(
            context, R.drawable.flight_search_background_unselected_left
        )!!
        defaultUnselectedRightBackground = ContextCompat.getDrawable(
            context, R.drawable.flight_search_background_unselected_right
        )!!
    }

    /**
     * Throws a NullPointerException once releaseBinding has run, so no UI method may be called
     * after release.
     */
    private val requireBinding: EjCustomRadioButtonViewBinding
        get() = binding!!

    /**
     * The listener is notified before restyling, so during the callback the button views still
     * carry their previous styles.
     */
    private fun onLeftClick(view: View) {
        isLeftSelected = true
        isRightSelected = false
        changeListener?.onChange(true, false)
        setSelectedStyle(requireBinding.toggleLeft, isLeft = true)
        setUnselectedStyle(requireBinding.toggleRight, isLeft = false)
    }

    private fun onRightClick(view: View) {
        isLeftSelected = false
        isRightSelected = true
        changeListener?.onChange(false, true)
        setSelectedStyle(requireBinding.toggleRight, isLeft = false)
        setUnselectedStyle(requireBinding.toggleLeft, isLeft = true)
    }

    private fun setUpLeftText(leftText: String) {
        requireBinding.toggleLeft.text = leftText
    }

    private fun setUpRightText(rightText: String) {
        requireBinding.toggleRight.text = rightText
    }

    /**
     * After this, taps and every method that styles or sets text throw through requireBinding.
     */
    fun releaseBinding() {
        binding = null
    }

    /**
     * The binding was inflated without a parent, so the container is given full width and wrapped
     * height here before the texts and the selection are applied.
     */
    private fun refresh() {
        requireBinding.containerLayout.layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setUpLeftText(leftText)
        setUpRightText(rightText)
        requireBinding.toggleRight.text = rightText

        // Example: with selectionType RIGHT the right button gets the selected background and
        // colour and the left button the unselected pair.
        when (selectionType) {
            SelectionType.LEFT -> {
                setSelectedStyle(requireBinding.toggleLeft, isLeft = true)
                setUnselectedStyle(requireBinding.toggleRight, isLeft = false)
            }

            SelectionType.RIGHT -> {
                setSelectedStyle(requireBinding.toggleRight, isLeft = false)
                setUnselectedStyle(requireBinding.toggleLeft, isLeft = true)
            }
        }
    }

    /**
     * isLeft chooses between the left and right drawable sets; a null custom drawable falls back
     * to that side's default.
     */
    private fun setSelectedStyle(view: CustomTextView, isLeft: Boolean) {
        val background = if (isLeft) {
            selectedLeftBackground ?: defaultSelectedLeftBackground
        } else {
            selectedRightBackground ?: defaultSelectedRightBackground
        }
        view.background = background
        view.setTextColor(if (selectedTextColor == 0) 0 else selectedTextColor)
    }

    /**
     * Mirrors setSelectedStyle with the unselected drawables, again choosing the side by isLeft
     * and falling back per side.
     */
    private fun setUnselectedStyle(view: CustomTextView, isLeft: Boolean) {
        val background = if (isLeft) {
            unselectedLeftBackground ?: defaultUnselectedLeftBackground
        } else {
            unselectedRightBackground ?: defaultUnselectedRightBackground
        }
        view.background = background
        view.setTextColor(if (selectedTextColor != 0) unselectedTextColor else 0)
    }

    /**
     * Updates only the flags and notifies the listener; backgrounds and text colours are left as
     * they are.
     */
    fun setSelection(shouldSelectLeft: Boolean, shouldSelectRight: Boolean) {
        isLeftSelected = shouldSelectLeft
        isRightSelected = shouldSelectRight
        changeListener?.onChange(shouldSelectLeft, shouldSelectRight)
    }

    /**
     * Click handlers are attached only here, so taps before this call do nothing; calling it again
     * replaces both the listener and the handlers.
     */
    fun setOnChangeSelectionListener(listener: SelectionChangeListener) {
        this.changeListener = listener
        requireBinding.toggleLeft.setOnClickListener {
            onLeftClick(it)
        }
        requireBinding.toggleRight.setOnClickListener {
            onRightClick(it)
        }
    }
}
