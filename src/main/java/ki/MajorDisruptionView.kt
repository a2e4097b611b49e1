/*
 * All content is set once in init from the given popup content and callbacks, and nothing updates
 * it later, so new content needs a new view. The lint suppression covers the missing XML
 * constructor, so this view is built only in code.
 */
package ki

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixrerex.droid.easyjet.data.model.cms.MajorDisruptionPopupContent
import com.ixrerex.droid.easyjet.databinding.MajorDisruptionDialogViewBinding

/**
 * The major disruption popup: title, body, an optional "more information" link that confirms,
 * and a close button.
 */
@SuppressLint("ViewConstructor")
class MajorDisruptionView(
    context: Context,
    data: MajorDisruptionPopupContent,
    onClick: () -> Unit,
    onCloseClick: () -> Unit,
) : FrameLayout(context) {

    init {
        // Because attachToParent is true, the inflated layout becomes this FrameLayout's child.
        val binding = MajorDisruptionDialogViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.dialogTitle.text = data.title
        binding.dialogBody.text = data.description
        binding.moreInformation.text = data.linkTitle
        // The link text is set even when the link is hidden. Only shouldDisplayLink decides
        // visibility.
        binding.moreInformation.visibility = if (data.shouldDisplayLink) VISIBLE else GONE
        // When the link is GONE it can't be tapped, so onClick can't fire from this view.
        binding.moreInformation.setOnClickListener { onClick() }
        binding.close.setOnClickListener { onCloseClick() }
    }
}
