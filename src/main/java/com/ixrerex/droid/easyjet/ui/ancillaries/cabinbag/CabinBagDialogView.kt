/*
 * Inflates one of three dialog layouts into a LinearLayout at construction, chosen by the
 * DialogViewType. ChangeFlow sets its title and body from the type and wires OK to primaryAction.
 * Clash wires the yes and no buttons to primaryAction and secondaryAction. Any other type,
 * including Default, shows a layout whose done button calls onDoneClickListener. The layout is
 * chosen only in init, so the content stays fixed once the view is built.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.cabinbag

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.ixrerex.droid.easyjet.databinding.CabinBagChangeflowClashErrorDialogBinding
import com.ixrerex.droid.easyjet.databinding.CabinBagClashErrorDialogViewBinding
import com.ixrerex.droid.easyjet.databinding.CabinBagDialogViewBinding

class CabinBagDialogView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        viewType: DialogViewType = DialogViewType.Default,
        onDoneClickListener: (() -> Unit)? = null
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        // The is checks smart cast viewType, giving access to each subtype's texts and actions.
        when (viewType) {
            is DialogViewType.ChangeFlow -> {
                CabinBagChangeflowClashErrorDialogBinding.inflate(
                        LayoutInflater.from(context),
                        this,
                        true
                ).apply {
                    title.text = viewType.title()
                    bodyText.text = viewType.bodyText()

                    okSelection.setOnClickListener {
                        viewType.primaryAction.invoke()
                    }
                }
            }
            is DialogViewType.Clash -> {
                CabinBagClashErrorDialogViewBinding.inflate(
                        LayoutInflater.from(context),
                        this,
                        true
                ).apply {
                    yesReviewCabinBagSelection.setOnClickListener {
                        viewType.primaryAction.invoke()
                    }

                    noReviewCabinBagSelection.setOnClickListener {
                        viewType.secondaryAction.invoke()
                    }
                }
            }
            else -> {
                CabinBagDialogViewBinding.inflate(
                        LayoutInflater.from(context),
                        this,
                        true
                ).apply {
                    // With a null listener, tapping done does nothing.
                    done.setOnClickListener { onDoneClickListener?.invoke() }
                }
            }
        }
    }
}
