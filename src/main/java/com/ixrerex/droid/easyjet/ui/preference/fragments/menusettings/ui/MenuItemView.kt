/*
 * A settings row that reads title, heading, copyable-text and action-type attributes once at
 * construction and applies them through updateViews. The action type decides whether a trailing
 * arrow or a checkbox shows and whether the row takes clicks and focus. The heading flag switches
 * the title between two text styles. After construction, the public setters change the bound views
 * directly, and hosts attach click or checkbox listeners separately.
 */
package com.ixrerex.droid.easyjet.ui.preference.fragments.menusettings.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.MenuItemViewBinding
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView
import ok.AccessibilityUtils

class MenuItemView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : ConstraintLayout(context, attrs, defStyleAttr) {
        // Inflated with no parent, so the root gets no layout params from XML. init attaches it
        // with addView, and updateViews gives it full width and wrapped height.
        private val binding = MenuItemViewBinding.inflate(LayoutInflater.from(context))

        private var title: String = ""
        private var actionType: MenuItemActionType = MenuItemActionType.NONE
        private var heading: Boolean = false
        private var textCopyable: Boolean = false

        // addView must run first. loadAttributes always ends in updateViews, so a row built in
        // code with no attributes still gets the defaults: empty title, NONE, non-heading style
        // and text that is not selectable.
        init {
            addView(binding.root)
            loadAttributes(attrs)
        }

        private fun updateViews() {
            with(binding) {
                menuItemLayout.layoutParams =
                    LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT,
                    )
                menuItemTitle.text = title
                setTextCopyable(textCopyable)
                setActionType(actionType)
            }
            applyHeadingStyle(heading)
        }

        private fun loadAttributes(attrs: AttributeSet?) {
            if (attrs != null) {
                val ai =
                    context.theme.obtainStyledAttributes(
                        attrs,
                        R.styleable.MenuItemView,
                        0,
                        0,
                    )
                try {
                    // Indexes are positions in R.styleable.MenuItemView and must keep its
                    // order. A missing action type reads as 2, which is NONE.
                    heading = ai.getBoolean(2, false)
                    textCopyable = ai.getBoolean(1, false)
                    title = ai.getString(3) ?: ""
                    // Example: an action-type attribute of 1 gives CHECK, so updateViews shows the
                    // checkbox and hides the arrow.
                    actionType = MenuItemActionType.fromValue(ai.getInteger(0, 2))
                } finally {
                    ai.recycle()
                }
            }
            updateViews()
        }

        // A heading is all caps at 14sp with the bold typeface, and any other title is 16sp with
        // the light one. Both branches set every property, so switching back and forth leaves no
        // leftover style.
        private fun applyHeadingStyle(isHeading: Boolean) {
            if (isHeading) {
                with(binding.menuItemTitle) {
                    isAllCaps = true
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    loadTypeface(this@MenuItemView.context.getString(R.string.ejBold))
                }
            } else {
                with(binding.menuItemTitle) {
                    isAllCaps = false
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    loadTypeface(this@MenuItemView.context.getString(R.string.ejLight))
                }
            }
        }

        // CompoundButton fires this listener for changes made by setChecked as well as by taps.
        // Setting the initial state before attaching the listener keeps that value from being
        // reported as a user change.
        fun setCheckBoxListener(listener: CompoundButton.OnCheckedChangeListener) {
            with(binding) { actionCheckBox.setOnCheckedChangeListener(listener) }
        }

        fun setChecked(shouldBeChecked: Boolean) {
            with(binding) { actionCheckBox.isChecked = shouldBeChecked }
        }

        // View.setOnClickListener also marks the row clickable, so attaching a listener after
        // setActionType(NONE) makes the row clickable again.
        fun setCustomOnClickListener(listener: View.OnClickListener) {
            with(binding) { menuItemLayout.setOnClickListener(listener) }
        }

        fun setItemHeading(isHeading: Boolean) {
            heading = isHeading
            applyHeadingStyle(isHeading)
        }

        // setTextIsSelectable lets the user select the title text. The default argument turns
        // selection off.
        fun setTextCopyable(isCopyable: Boolean = false) {
            with(binding) { menuItemTitle.setTextIsSelectable(isCopyable) }
        }

        // The text is set either way. With the flag, the title also gets itemTitle as its content
        // description before AccessibilityUtils.disableAccessibilityAction runs on it. A later
        // call without the flag leaves any earlier content description in place, and the title
        // field is not changed.
        fun setItemTitle(
            itemTitle: String,
            shouldDisableAccessibilityAction: Boolean = false,
        ) {
            if (shouldDisableAccessibilityAction) {
                with(binding) {
                    menuItemTitle.apply {
                        contentDescription = itemTitle
                        AccessibilityUtils.disableAccessibilityAction(this)
                    }
                }
            }
            binding.menuItemTitle.text = itemTitle
        }

        // NAVIGATE and CHECK both make the whole row clickable and focusable and differ only in
        // which trailing widget shows. NONE hides both and turns off clicks and focus. GONE
        // widgets take no space in the layout.
        fun setActionType(menuItemActionType: MenuItemActionType) {
            when (menuItemActionType) {
                MenuItemActionType.NAVIGATE -> {
                    with(binding) {
                        actionArrow.visibility = VISIBLE
                        actionCheckBox.visibility = GONE
                        menuItemLayout.isClickable = true
                        menuItemLayout.isFocusable = true
                    }
                }
                MenuItemActionType.CHECK -> {
                    with(binding) {
                        actionArrow.visibility = GONE
                        actionCheckBox.visibility = VISIBLE
                        menuItemLayout.isClickable = true
                        menuItemLayout.isFocusable = true
                    }
                }
                MenuItemActionType.NONE -> {
                    binding.actionArrow.visibility = GONE
                    binding.actionCheckBox.visibility = GONE
                    binding.menuItemLayout.isClickable = false
                    binding.menuItemLayout.isFocusable = false
                }
            }
        }

        // value is the integer carried by the action-type attribute, which loadAttributes passes
        // to fromValue: 0, 1 and 2 map to NAVIGATE, CHECK and NONE.
        enum class MenuItemActionType(val value: Int) {
            NAVIGATE(0),
            CHECK(1),
            NONE(2),
            ;

            companion object {
                // Unknown attribute values fall back to NONE
                fun fromValue(value: Int): MenuItemActionType = entries.firstOrNull { it.value == value } ?: NONE
            }
        }
    }
