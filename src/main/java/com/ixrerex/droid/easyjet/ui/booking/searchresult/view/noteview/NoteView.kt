/*
 * Inflates the note layout into itself and shows the given text.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult.view.noteview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ixrerex.droid.easyjet.databinding.NoteViewBinding

class NoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = NoteViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only null hides the text; an empty string still leaves it visible.
     */
    fun setNoteContent(content: String?) {
        binding.noteTextView.text = content
        binding.noteTextView.visibility = if (content == null) View.GONE else View.VISIBLE
    }
}
