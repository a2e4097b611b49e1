/*
 * Android view for a message's details. It inflates its layout into itself, hides the toolbar or
 * applies a custom typeface as configured, and fills the title, subtitle, body, date and image
 * from a message. Taps on the toolbar navigation icon and on the show-me button are exposed as
 * streams. The visibility of the button row, image and header texts is switched for each message.
 */
package com.evrevex.android.messagecentre.ui.screens.details.core.impl

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.squareup.picasso.Picasso
import com.evrevex.android.messagecentre.ui.R
import com.evrevex.android.messagecentre.ui.data.domain.McMessage
import com.evrevex.android.messagecentre.ui.screens.details.core.DetailsView
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

import com.jakewharton.rxbinding4.appcompat.navigationClicks

import com.jakewharton.rxbinding4.view.clicks

import io.reactivex.rxjava3.core.Observable

/**
 * The constructor takes arguments beyond Context, so the lint warning about view constructors is
 * suppressed.
 */
@SuppressLint("ViewConstructor")
class DefaultDetailsView(
    context: Context,
    showToolbar: Boolean,
    typeface: Typeface? = null
) : FrameLayout(context), DetailsView {

    private val toolbar: Toolbar
    private val subtitle: TextView
    private val title: TextView
    private val details: TextView
    private val time: TextView
    private val showMeButton: Button
    private val buttonLayout: LinearLayout
    private val image: ImageView

    init {
        // Every lookup below uses !!, so a layout lacking any of these ids fails at construction.
        inflate(context, R.layout.mc_view_details, this)
        toolbar = findViewById<Toolbar>(R.id.mc_toolbar)!!
        subtitle = findViewById<TextView>(R.id.mc_message_subtitle)!!
        title = findViewById<TextView>(R.id.mc_message_title)!!
        details = findViewById<TextView>(R.id.mc_message_content)!!
        time = findViewById<TextView>(R.id.mc_message_date)!!
        showMeButton = findViewById<Button>(R.id.mc_show_me_button)!!
        buttonLayout = findViewById<LinearLayout>(R.id.buttonLayout)!!
        image = findViewById<ImageView>(R.id.mc_message_image)!!

        // With the toolbar GONE its icon can't be tapped, so observeBack never emits.
        if (!showToolbar) {
            toolbar.visibility = GONE
        }

        // Only the four text views get the typeface and the button keeps its own; a null typeface
        // leaves all of them as inflated.
        typeface?.let {
            subtitle.typeface = typeface
            title.typeface = typeface
            details.typeface = typeface
            time.typeface = typeface
        }
    }

    override fun getView(): View = this

    override fun observeBack(): Observable<Unit> = toolbar.navigationClicks()

    override fun observeShowMeClick(): Observable<Unit> {
        return showMeButton.clicks()
    }

    /**
     * Visibility is set on the enclosing row rather than on the button itself.
     */
    override fun setButton(isViewMoreShown: Boolean) {
        if (isViewMoreShown) {
            buttonLayout.visibility = View.VISIBLE
        } else {
            buttonLayout.visibility = View.GONE
        }
    }

    override fun setData(message: McMessage) {
        details.text = message.text
        // A null createdAt sets null text, which leaves the date empty. Otherwise the date is
        // formatted by createdAt's toString using the pattern from the mc_messagesList_dateFormat
        // string.
        time.text = message.createdAt?.toString(context.getString(R.string.mc_messagesList_dateFormat))
        // The image is made visible only when a URL exists; otherwise it keeps its layout-defined
        // visibility. Picasso loads it asynchronously and rounds only the top corners, with radius
        // 30 and margin 0.
        message.imageUrl?.let {
            image.visibility = View.VISIBLE
            Picasso.get()
                .load(message.imageUrl)
                .transform(RoundedCornersTransformation(30, 0, RoundedCornersTransformation.CornerType.TOP))
                .into(image)
        }

        // Null and empty subtitles are handled alike, so "" hides the view instead of leaving a
        // blank gap.
        if (message.subtitle.isNullOrEmpty()) {
            subtitle.visibility = View.GONE
        } else {
            subtitle.visibility = View.VISIBLE
            subtitle.text = message.subtitle
        }

        // Follows the same rule as the subtitle: a null or empty title is hidden, otherwise it is
        // shown.
        if (message.title.isNullOrEmpty()) {
            title.visibility = View.GONE
        } else {
            title.visibility = View.VISIBLE
            title.text = message.title
        }
    }

    /**
     * Short toast with the offline message, shown by the presenter when the show-me stream errors.
     */
    override fun showNoInternetConnection() {
        Toast.makeText(context, R.string.mc_errorAlert_message_offline, Toast.LENGTH_SHORT).show()
    }
}
