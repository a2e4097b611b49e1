package instructions

import android.graphics.drawable.Drawable

/** One help message of the AR bag sizer: its text and the icon shown beside it. */
class InstructionItem(
    val text: String,
    val icon: Drawable
)
