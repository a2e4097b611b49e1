package extensions

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout
import com.ixrerex.droid.easyjet.ui.widget.EJRadioButton

/** Runs the listener each time the view gains or loses focus. */
fun View.addFocusChangeListener(listener: (hasFocus: Boolean) -> Unit) {
    setOnFocusChangeListener { _, hasFocus -> listener(hasFocus) }
}

fun View.getStringFromResource(@StringRes id: Int): String = context.getString(id)

/** The field's text, empty when it has none. */
fun CustomTextInputLayout.getStringValue(): String = editText?.text?.toString() ?: ""

/** Shows the error and answers false when the field is empty. */
fun CustomTextInputLayout.isValueNotEmpty(error: String): Boolean {
    val notEmpty = getStringValue().isNotEmpty()
    this.error = if (notEmpty) null else error
    return notEmpty
}

/** Runs the field's validators; on a failure the given error replaces theirs. */
fun CustomTextInputLayout.validateTextField(error: String): Boolean {
    val valid = validate(false)
    if (!valid) this.error = error
    return valid
}

/** One option of a segmented yes/no switch: its label, and its place among the options for screen readers. */
fun EJRadioButton.initBasicSwitchButton(label: String, position: Int, count: Int) {
    text = label
    contentDescription = "$label, $position/$count"
}

/** Screen readers start reading the screen from its content. */
fun Activity.setForAccessibility() {
    window.decorView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
}

/** The field's text, empty when it has none. */
fun textOf(layout: CustomTextInputLayout): String = layout.getStringValue()

/** A list that pages sideways, one card after another. */
fun RecyclerView.setUpRecyclerView() {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
}
