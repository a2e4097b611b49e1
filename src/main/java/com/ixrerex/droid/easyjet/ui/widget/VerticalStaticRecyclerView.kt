/*
 * Inflates a titled list and fills its title and RecyclerView adapter in one call.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.droid.easyjet.databinding.VerticalStaticRecyclerviewBinding

class VerticalStaticRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: VerticalStaticRecyclerviewBinding

    init {
        binding = VerticalStaticRecyclerviewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setTitleAndAdapter(title: String, adapter: RecyclerView.Adapter<*>) {
        binding.listTitle.text = title
        binding.recyclerView.adapter = adapter
        // With nested scrolling off, the list does not claim nested scroll events from an
        // enclosing scrolling parent.
        binding.recyclerView.isNestedScrollingEnabled = false
    }
}
