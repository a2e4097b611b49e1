/*
 * Shows a message with cancel and remove buttons; callers set the text and pass one lambda per
 * button, which then runs on every tap of that button.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixrerex.droid.easyjet.databinding.EjPlusRemovePopUpViewBinding

class EjPlusRemovePopUpView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated straight into this layout with attachToParent true, so no separate addView step is
     * needed.
     */
    private val binding : EjPlusRemovePopUpViewBinding =
        EjPlusRemovePopUpViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setMessage(messageText: String) {
        binding.message.text = messageText
    }

    fun setCancelBtn(onCancelClickListener: () -> Unit) {
        binding.cancelButton.setOnClickListener {
            onCancelClickListener()
        }
    }

    fun setRemoveBtn(onRemoveClickListener: () -> Unit) {
        binding.removeButton.setOnClickListener {
            onRemoveClickListener()
        }
    }
}
