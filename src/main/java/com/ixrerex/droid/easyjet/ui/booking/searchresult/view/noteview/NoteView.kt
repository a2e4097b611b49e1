package com.ixrerex.droid.easyjet.ui.booking.searchresult.view.noteview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.ixrerex.droid.easyjet.R
import kotlinx.android.synthetic.main.note_view.view.*

class NoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.note_view, this)
    }

    // Only null hides the text; an empty string keeps the view visible.
    fun setNoteContent(content: String?) {
        noteTextView.text = content
        noteTextView.visibility = if (content == null) View.GONE else View.VISIBLE
    }
}
