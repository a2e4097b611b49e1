/*
 * Shows a help banner over the AR scene with a message and an icon set by the caller, plus a
 * floor-found flag that callers write with setFloorFound and read back with isFloorFound.
 */
package com.ixrerex.droid.easyjet.ui.arbagsizer.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrerex.droid.easyjet.databinding.ArHelpMessageViewBinding

class ArHelpMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: ArHelpMessageViewBinding? = null

    private fun getBinding() = binding!!

    /**
     * This flag is only stored here; nothing this view displays depends on it, and it stays false
     * until a caller sets it.
     */
    private var floorFound: Boolean = false

    init {
        binding = ArHelpMessageViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setUpHelpMessageContent(messageContent: String) {
        getBinding().helpMessage.text = messageContent
    }

    fun setUpHelpMessageIcon(drawableImage: Drawable) {
        getBinding().messageIcon.setImageDrawable(drawableImage)
    }

    fun setFloorFound(isFloorFound: Boolean) {
        floorFound = isFloorFound
    }

    fun isFloorFound() = floorFound
}
