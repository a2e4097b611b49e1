/*
 * Wraps a titled horizontal list. init inflates the layout and attaches it to this LinearLayout.
 * bindSection sets the title and the adapter, and adds a spacing decoration built from the
 * spacing_large dimension.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.ViewHorizontalRecyclerViewBinding
import decoration.SpacingItemDecoration

class HorizontalRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: ViewHorizontalRecyclerViewBinding? = null
    private val requireBinding
        get() = binding!!

    init {
        binding = ViewHorizontalRecyclerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindSection(title: String, adapter: RecyclerView.Adapter<*>) {
        requireBinding.apply {
            listTitle.text = title
            recyclerView.adapter = adapter
            // The spacing is resolved to whole pixels from resources at bind time. The same value
            // is passed for all three spacing arguments of SpacingItemDecoration.
            val spacingTall = resources.getDimensionPixelSize(R.dimen.spacing_large)
            recyclerView.addItemDecoration(
                SpacingItemDecoration(spacingTall, spacingTall, spacingTall, true)
            )
        }
    }

}
