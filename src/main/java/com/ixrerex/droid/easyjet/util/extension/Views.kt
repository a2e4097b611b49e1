/*
 * Extension helpers for Android views: visibility and enabled state, the soft keyboard, HTML text
 * with tappable links, accessibility descriptions that add a "position of total" indicator,
 * blocking copy and paste in text fields, a one-button dialog and layout margins. Each function
 * stands alone, with three links: setHtmlText uses fromHtml, disableCopyPaste installs
 * CallbackStub, and addTopMarginIfNeeded builds its margins through setMargin.
 */
package com.ixrerex.droid.easyjet.util.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.text.LineBreaker
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes

import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.ixrerex.droid.easyjet.R

/**
 * GONE also frees the view's space in the layout, while invisibleIf keeps the space by using
 * INVISIBLE.
 */
fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.invisibleIf(isInvisible: Boolean) {
    visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

fun View.disable() {
    isEnabled = false
}

fun View.enable() {
    isEnabled = true
}

/**
 * Only VISIBLE counts, so both INVISIBLE and GONE give false; the parent's visibility is not
 * checked.
 */
fun View.isVisible() = visibility == View.VISIBLE

fun View.getString(@StringRes stringRes: Int): String = context.getString(stringRes)

/**
 * Does nothing when the layout has no EditText child.
 */
fun TextInputLayout.setText(text: String) {
    editText?.setText(text)
}

fun TextView.setHtmlText(text: String) {
    // Without LinkMovementMethod, links in the parsed HTML are shown but do not react to taps.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.isClickable = true
    this.text = fromHtml(text)
}

/**
 * Below API 23 nothing is set and the default break strategy stays.
 */
fun TextView.preventWordBreak() {
    if (Build.VERSION.SDK_INT >= 23) {
        breakStrategy = LineBreaker.BREAK_STRATEGY_SIMPLE
    }
}

fun View.showKeyboard() {
    // Focus is requested first so the input method has a focused view to attach to.
    this.requestFocus()
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    (this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * FROM_HTML_MODE_LEGACY on N and later matches the parsing of the one-argument call used on older
 * versions.
 */
fun fromHtml(html: String): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(html)
    }
}

@SuppressLint("StringFormatMatches")
fun TabLayout.Tab.setContentDescriptionWithIndicator(
    context: Context,
    tabTitle: String,
    totalTabs: Int?
) {
    // Tab positions start at zero, so the third of four tabs has position 2 and reads as 3 of 4.
    this.contentDescription =
        tabTitle + context.getString(
            R.string.accessibility_common_generic_indicator,
            this.position + 1,
            totalTabs
        )
}

/**
 * The position is passed as given, unlike the tab version that adds one, so callers pass the
 * number to be read out.
 */
@SuppressLint("StringFormatMatches")
fun View.setContentDescriptionWithIndicator(text: String, position: Int, totalItems: Int) {
    this.contentDescription = text + " " +
            context.getString(
                R.string.accessibility_common_generic_indicator,
                position,
                totalItems
            )
}

/**
 * The dialog is built but not shown; the caller must call show().
 */
fun Activity.createSingleButtonDialog(
    @StringRes message: Int,
    @StringRes buttonTitle: Int,
    buttonListener: DialogInterface.OnClickListener?
): AlertDialog = AlertDialog.Builder(this)
    .setMessage(message)
    .setPositiveButton(buttonTitle, buttonListener)
    .create()

/**
 * CallbackStub refuses to create any action mode, so no selection or insertion menu appears; the
 * insertion callback only exists from API 23 (M).
 */
fun EditText.disableCopyPaste() {
    customSelectionActionModeCallback = CallbackStub
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        customInsertionActionModeCallback = CallbackStub
    }
    isLongClickable = false
    setTextIsSelectable(false)
}

/**
 * Only afterTextChanged reaches the lambda. The watcher is not returned, so it cannot later be
 * passed to removeTextChangedListener.
 */
fun EditText.addTextChangedListener(afterTextChanged: (Editable?) -> Unit) =
    this.addTextChangedListener(object : TextWatcher {

        override fun afterTextChanged(editable: Editable?) = afterTextChanged(editable)

        override fun beforeTextChanged(ch: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(ch: CharSequence?, start: Int, before: Int, count: Int) {}
    })

/**
 * Returning false from onCreateActionMode stops the action mode from starting.
 */
private object CallbackStub : ActionMode.Callback {
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem) = false

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu) = false

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu) = false

    override fun onDestroyActionMode(mode: ActionMode?) = Unit
}

/**
 * Named defaults let callers set one side, but every side left out is set to 0 and earlier margins
 * are lost.
 */
fun LinearLayout.LayoutParams.setMargin(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
) = setMargins(left, top, right, bottom)

/**
 * Any existing layout params are replaced by new LinearLayout params (full width, wrap height).
 * The bottom margin is always the flight_card_elevation dimension; the top is margin or 0.
 */
fun View.addTopMarginIfNeeded(
    isMarginNeeded: Boolean,
    margin: Int = resources.getDimensionPixelSize(R.dimen.spacing_default)
) {
    val layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    layoutParams.setMargin(
        top = if (isMarginNeeded) margin else 0,
        bottom = resources.getDimensionPixelSize(R.dimen.flight_card_elevation)
    )
    this.layoutParams = layoutParams
}
