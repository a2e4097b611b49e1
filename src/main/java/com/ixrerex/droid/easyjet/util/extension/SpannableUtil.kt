/*
 * Builds a new SpannableString copy of a String and adds styling spans (typeface, size, colour,
 * bold, underline) or ClickableSpans. The ClickableSpans forward taps to a SpannableClickListener,
 * a lambda or an OnLinkClickListener. Most helpers find their target through the first indexOf
 * match of a substring and treat -1 as not found. The lambda variants wrap their callback in a
 * SpannableClickListener and delegate to the listener variants. colorSubstring and
 * clickableSegment turn a substring into a range for colorRange and clickableSpan. The receiver
 * String itself is never modified.
 */
@file:JvmName("SpannableUtil")

package com.ixrerex.droid.easyjet.util.extension

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.annotation.ColorInt

import com.ixrerex.droid.easyjet.ui.utils.CustomTypefaceSpan

import com.ixrerex.droid.easyjet.util.extension.SpanStyle
import ok.SpannableClickListener

import links.Link

/**
 * Applies each SpanStyle's non-null typeface, textSize and color to the first occurrence of its
 * subText; for "Pay now" with subText "now" the range is 4..7.
 */
fun String.applySpanStyles(vararg spanStyles: SpanStyle) =
    SpannableString(this).apply {
        spanStyles.forEach {
            val styleStartIndex: Int = this@applySpanStyles.indexOf(it.subText)
            val styleEndIndex: Int = (this@applySpanStyles.indexOf(it.subText) + it.subText.length)

            if (styleStartIndex == -1) return@apply

            // EXCLUSIVE_INCLUSIVE lets text inserted right after the range take the typeface, but
            // not text inserted before it.
            it.typeface?.let { typefaceStyle ->
                setSpan(
                    CustomTypefaceSpan("", typefaceStyle),
                    styleStartIndex,
                    styleEndIndex,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }

            // The single-int AbsoluteSizeSpan constructor reads the size as pixels, not scaled
            // pixels.
            it.textSize?.let { fontSize ->
                setSpan(
                    AbsoluteSizeSpan(
                        fontSize.toInt()
                    ),
                    styleStartIndex,
                    styleEndIndex,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

            it.color?.let { color ->
                setSpan(
                    ForegroundColorSpan(
                        color.toInt()
                    ),
                    styleStartIndex,
                    styleEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }


/**
 * Prefixes label with a bullet and a space, and colours only the bullet character (range 0..1).
 * The leading-margin span indents the first line by 0 px and the following lines by 30 px.
 */
fun bulletLabel(label: String, bulletColor: Int): Spannable {
    val spannable: Spannable = SpannableString("• $label")
    spannable.setSpan(
        ForegroundColorSpan(bulletColor),
        0,
        1,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(LeadingMarginSpan.Standard(0, 30), 0, label.length, 0)
    return spannable
}

/**
 * Bolds the first occurrence of subText; "Total 5".boldSubstring("5") bolds 6..7, and a missing
 * subText leaves the copy unstyled.
 */
fun String.boldSubstring(subText: String) = SpannableString(this).apply {
    val styleStartIndex: Int = this@boldSubstring.indexOf(subText)
    val styleEndIndex: Int = (this@boldSubstring.indexOf(subText) + subText.length)

    if (styleStartIndex == -1) return@apply

    setSpan(
        StyleSpan(Typeface.BOLD),
        styleStartIndex,
        styleEndIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

/**
 * Uses the same lookup as boldSubstring and sets a bold span and an underline span over the same
 * range.
 */
fun String.boldUnderlineSubstring(subText: String) =
    SpannableString(this).apply {
        val styleStartIndex: Int = this@boldUnderlineSubstring.indexOf(subText)
        val styleEndIndex: Int = (this@boldUnderlineSubstring.indexOf(subText) + subText.length)

        if (styleStartIndex == -1) return@apply

        setSpan(
            StyleSpan(Typeface.BOLD),
            styleStartIndex,
            styleEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        setSpan(
            UnderlineSpan(),
            styleStartIndex,
            styleEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

/**
 * The end index is derived from the start, so a missing boldPart gives -1 and a negative end; the
 * check below returns before setSpan sees them.
 */
fun String.applyTypefaceToSubstring(boldPart: String, fontType: Typeface) =
    SpannableString(this).apply {
        val styleStartIndex = this@applyTypefaceToSubstring.indexOf(boldPart)
        val styleEndIndex = (styleStartIndex + boldPart.length)

        if (styleStartIndex == -1) return@apply

        setSpan(
            CustomTypefaceSpan("", fontType),
            styleStartIndex,
            styleEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

/**
 * Adapts a plain lambda to SpannableClickListener and passes it to clickableSpan.
 */
fun String.clickableSpanWithCallback(
    color: Int,
    start: Int,
    end: Int,
    underlined: Boolean,
    onTextClicked: () -> Unit
) =
    clickableSpan(
        color,
        start,
        end,
        underlined,
        object : SpannableClickListener {
            override fun onSpanClicked() = onTextClicked()
        }
    )


/**
 * start and end are character offsets, with end exclusive. start == -1 yields an unstyled copy;
 * clickableSegment passes exactly that value for a missing segment.
 */
fun String.clickableSpan(
    @ColorInt color: Int,
    start: Int,
    end: Int,
    underlined: Boolean,
    listener: SpannableClickListener
): SpannableString {
    val clickSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            listener.onSpanClicked()
        }

        // The base call applies the platform link colour and underline first, and the next two
        // lines replace both.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color
            ds.isUnderlineText = underlined
        }
    }
    if (start == -1) {
        return SpannableString(this)
    }
    return SpannableString(this).apply {
        setSpan(clickSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }
}

/**
 * Combines a clickable range with a bold span over the first occurrence of segmentToBold.
 */
fun String.clickableSpanWithBoldSegment(
    @ColorInt color: Int,
    start: Int,
    end: Int,
    underlined: Boolean,
    listener: SpannableClickListener,
    segmentToBold: String?
): SpannableString {
    val spannedText = SpannableString(this)
    val clickSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            listener.onSpanClicked()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color
            ds.isUnderlineText = underlined
        }
    }


    val styleStartIndex: Int = if (segmentToBold.isNullOrEmpty()) 0 else indexOf(
        segmentToBold
    )
    val styleEndIndex: Int = if (segmentToBold.isNullOrEmpty()) 0 else (indexOf(
        segmentToBold
    ) + segmentToBold.length)

    // segmentToBold is not in the text, so only the clickable span is set.
    if (styleStartIndex == -1) {
        spannedText.setSpan(clickSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return spannedText
    }

    spannedText.setSpan(clickSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

    spannedText.setSpan(
        StyleSpan(Typeface.BOLD),
        styleStartIndex,
        styleEndIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannedText
}

fun String.twoToneClickableSpanWithCallback(
    @ColorInt firstColor: Int,
    @ColorInt secondColor: Int,
    start: Int,
    end: Int,
    underlined: Boolean,
    onTextClicked: () -> Unit
) =
    twoToneClickableSpan(
        firstColor,
        secondColor,
        start,
        end,
        underlined,
        object : SpannableClickListener {
            override fun onSpanClicked() = onTextClicked()
        }
    )

/**
 * Makes the whole string clickable in secondColor without underline, then overlays start..end in
 * firstColor with the requested underline. Both spans call the same listener, so a tap anywhere in
 * the text triggers it.
 */
fun String.twoToneClickableSpan(
    @ColorInt firstColor: Int,
    @ColorInt secondColor: Int,
    start: Int,
    end: Int,
    underlined: Boolean,
    listener: SpannableClickListener
): SpannableString {
    val firstClickSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            listener.onSpanClicked()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = firstColor
            ds.isUnderlineText = underlined
        }
    }

    val secondClickSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            listener.onSpanClicked()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = secondColor
            ds.isUnderlineText = false
        }
    }

    if (start == -1) {
        return SpannableString(this)
    }

    return SpannableString(this).apply {
        // The whole-text span is added first and the range span after it, so the characters in
        // start..end carry both spans.
        setSpan(secondClickSpan, 0, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        setSpan(firstClickSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }
}

/**
 * For "Read terms".clickableSegment("terms", ...) the range is 5..10; a missing segment gives
 * start -1, and clickableSpan then returns the text unstyled.
 */
fun String.clickableSegment(
    segment: String,
    @ColorInt color: Int,
    underlined: Boolean,
    listener: SpannableClickListener
): SpannableString {
    val start = indexOf(segment)
    val end = start + segment.length
    return clickableSpan(color, start, end, underlined, listener)
}

/**
 * Each Link is matched at the first occurrence of its text(). A link whose text is absent is
 * skipped while the others still get spans. A tap passes that link's url() to onUrlClickListener.
 */
fun String.applyUrlLinks(
    @ColorInt color: Int,
    underlined: Boolean,
    links: List<Link>,
    onUrlClickListener: OnLinkClickListener
) =
    SpannableString(this).apply {
        links.forEach { link ->
            val start = this@applyUrlLinks.indexOf(link.text())
            val end = this@applyUrlLinks.indexOf(link.text()) + link.text().length
            if (start == -1) {
                return@forEach
            }
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) = onUrlClickListener.onLinkClick(link.url())
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = color
                        ds.isUnderlineText = underlined
                    }
                },
                start,
                end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

/**
 * The defaults colour the whole string. start == -1 returns an unstyled copy, so colorSubstring
 * can pass a failed indexOf straight through.
 */
fun String.colorRange(
    @ColorInt color: Int,
    start: Int = 0,
    end: Int = length,
    underlined: Boolean = false
): SpannableString {
    if (start == -1) {
        return SpannableString(this)
    }
    return SpannableString(this).apply {
        setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        if (underlined) {
            setSpan(
                UnderlineSpan(),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}

/**
 * For "Save 10%".colorSubstring("10%", c) the range is 5..8.
 */
fun String.colorSubstring(
    segment: String,
    @ColorInt color: Int,
    underlined: Boolean = false
): SpannableString {
    val start = indexOf(segment)
    val end = start + segment.length
    return colorRange(color, start, end, underlined)
}

/**
 * A null color keeps the paint's current colour, so only the underline is added; a non-null one
 * also recolours the range.
 */
fun String.underlineSubstring(subText: String, @ColorInt color: Int? = null): SpannableString {
    return SpannableString(this).apply {
        val styleStartIndex: Int = this@underlineSubstring.indexOf(subText)
        val styleEndIndex: Int = (this@underlineSubstring.indexOf(subText) + subText.length)

        if (styleStartIndex == -1) return@apply

        setSpan(
            object : UnderlineSpan() {
                override fun updateDrawState(tp: TextPaint) {
                    super.updateDrawState(tp)
                    color?.let { tp.color = it }
                }
            },
            styleStartIndex,
            styleEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
