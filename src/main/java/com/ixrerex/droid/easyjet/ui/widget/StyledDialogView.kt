package com.ixrerex.droid.easyjet.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ixrerex.droid.easyjet.databinding.StyledDialogViewBinding
import ok.AccessibilityUtils

/**
 * View the represents styled dialog in the application.
 */
class StyledDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: StyledDialogViewBinding

    init {
        binding = StyledDialogViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The clicked view is ignored; only the supplied callback runs.
     */
    private fun invokeCancelClick(clickListener: () -> Unit, view: View) {
        clickListener.invoke()
    }

    private fun invokeDoneClick(clickListener: () -> Unit, view: View) {
        clickListener.invoke()
    }

    /**
     * Sets the title and the message what need to be displayed in the dialog.
     */
    fun setTitleAndMessage(titleText: String?, messageText: String) {
        // A null title hides the title view. An empty string still shows it, just with no text.
        if (titleText == null) {
            binding.titleText.visibility = View.GONE
        } else {
            // The title is made visible again explicitly, so a reused view that was hidden earlier
            // shows the new title.
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = titleText
        }

        binding.messageText.text = messageText
    }

    /**
     * Method to set cancel click listener on cancel button.
     */
    fun setCancelListener(clickListener: () -> Unit) {
        binding.cancel.setOnClickListener { v -> invokeCancelClick(clickListener, v) }
    }

    /**
     * Method to set done clicklistener on done button.
     */
    fun setDoneListener(clickListener: () -> Unit) {
        binding.done.setOnClickListener { v -> invokeDoneClick(clickListener, v) }
    }

    /**
     * Method to set cancel button with text and accessibility.
     */
    fun setCancelButton(
        buttonText: String,
        accessibilityString: String,
        shouldOverrideAccessibilityAction: Boolean = false
    ) {
        binding.cancel.text = buttonText
        // Calling this is what makes the cancel button visible; setDoneButton leaves the done
        // button's visibility unchanged.
        binding.cancel.visibility = View.VISIBLE
        // When overriding, the click action announcement is disabled and the raw string becomes
        // the content description. Otherwise the helper sets the description.
        if (shouldOverrideAccessibilityAction) {
            AccessibilityUtils.disableAccessibilityAction(binding.cancel)
            binding.cancel.contentDescription = accessibilityString
        } else {
            AccessibilityUtils.setAccessibilityDescription(binding.cancel, accessibilityString)
        }
    }

    /**
     * Method to set done button with text and accessibility.
     */
    fun setDoneButton(
        buttonText: String,
        accessibilityString: String,
        shouldDisableAccessibilityAction: Boolean = false
    ) {
        binding.done.text = buttonText
        // This has the same two accessibility paths as setCancelButton.
        if (shouldDisableAccessibilityAction) {
            AccessibilityUtils.disableAccessibilityAction(binding.done)
            binding.done.contentDescription = accessibilityString
        } else {
            AccessibilityUtils.setAccessibilityDescription(binding.done, accessibilityString)
        }
    }
}

/** The dialog's cancel button (the layout's cancelText). */
val StyledDialogViewBinding.cancel: CustomTextView
    get() = cancelText

/** The dialog's done button (the layout's doneText). */
val StyledDialogViewBinding.done: CustomTextView
    get() = doneText
