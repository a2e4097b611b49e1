package com.dalrevio.sdk.internal.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

internal class CenteredTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    init {
        // Left gravity keeps the text at the start of the padded area, so the single translation
        // in onDraw centers it; centered gravity would add a second offset.
        gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
    }

    override fun onDraw(canvas: Canvas) {
        val availableWidth = (width - paddingLeft - paddingRight).toFloat()
        val transformation = transformationMethod
        // measure the text as it is displayed, after any transformation
        val text = (if (transformation != null) transformation.getTransformation(text, this) else text).toString()
        val textWidth = paint.measureText(text)

        val leftDrawable = compoundDrawables[0]
        val leftDrawableWidth = leftDrawable?.intrinsicWidth ?: 0

        // totalWidth is made of the width of the text, the width of the left drawable and the distance between them
        val totalWidth = (textWidth + leftDrawableWidth + if (textWidth > 0 && leftDrawable != null) compoundDrawablePadding else 0).toFloat()

        // initial offset is the difference between the width of the view without padding and the totalWidth divided by two
        val initialOffset = ((availableWidth - totalWidth) / 2).toFloat()

        // Shifts text and left drawable as one block, e.g. 200 px available and 120 px content
        // gives a 40 px offset; content wider than the space gives a negative offset.
        canvas.translate(initialOffset, 0f)
        super.onDraw(canvas)
    }
}
