/*
 * Abstract extras row on ConstraintLayout: construction inflates its item layout into the view,
 * then callers fill title and price through the setters, each of which ends by refreshing the
 * content description. Subclasses change the layout through inflateBinding and the text or
 * description rules through the open setters.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.flightextras.extrasitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.ViewFlightExtrasItemBinding
import com.ixrerex.droid.easyjet.util.extension.bulletLabel

abstract class BaseExtrasItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Filled by inflateBinding during init; the binding getter's !! throws if it is read while
     * this is null.
     */
    private var _binding: ViewFlightExtrasItemBinding? = null
    private val binding: ViewFlightExtrasItemBinding
        get() = _binding!!

    abstract val layout: Int

    init {
        inflateBinding()
    }

    /**
     * The title goes through bulletLabel with the bullet colour; a null title or price keeps the
     * current text.
     */
    open fun setSpannedTitlePrice(title: String?, price: String?) {
        title?.let {
            binding.title.text = bulletLabel(
                it,
                ContextCompat.getColor(context, R.color.bullet)
            )
        }
        price?.let { binding.price.text = it }
        updateContentDescription(title, price)

    }

    open fun setTitlePrice(title: String?, price: String?) {
        title?.let { binding.title.text = it }
        price?.let { binding.price.text = it }
        updateContentDescription(title, price)
    }


    /**
     * Every call adds one more child to the container; earlier children are never removed here.
     */
    open fun setAdditionalView(view: View) {
        binding.additionalExtrasText.addView(view)
        binding.additionalExtrasText.visibility = VISIBLE
    }

    /**
     * The two-argument inflate attaches the layout's views directly as children of this view.
     */
    open fun inflateBinding() {
        _binding = ViewFlightExtrasItemBinding.inflate(LayoutInflater.from(context), this)
    }

    open fun setBookLabel() {
        val title = context.getString(R.string.ejBook)
        binding.title.loadTypeface(title)
    }

    open fun setCustomContentDescription(contentDescription: String) {
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        setContentDescription(contentDescription)
    }

    /**
     * Runs only if at least one value is non-blank, otherwise the old description stays; for
     * example "Hold bag" and "£25" give "Hold bag £25".
     */
    open fun updateContentDescription(title: String?, price: String?) {
        if (!title.isNullOrBlank() || !price.isNullOrBlank()) {
            setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
            contentDescription = "$title $price"
        }
    }
}
