package garnofen.core.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.net.ConnectivityManager
import android.text.Editable
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.AttrRes
import androidx.annotation.RequiresPermission
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import garnofen.core.R
import garnofen.core.utils.extensions.replacePlaceholders
import com.google.android.material.textfield.TextInputLayout

/**
 * Toggles a view's visibility from `View.GONE` to `View.VISIBLE`, otherwise to `View.GONE`.
 * @return `true` if the view is now visible, else false
 */
inline fun View.flipVisibility() =
    run {
        // INVISIBLE is not GONE, so an invisible view also ends up GONE.
        visibility = when (visibility) {
            View.GONE -> View.VISIBLE
            else -> View.GONE
        }
        visibility == View.VISIBLE
    }

/**
 * Safe conversion to Double, can hold null
 */
fun String?.safeDouble() = this?.replace(",", ".")?.toDoubleOrNull() ?: 0.0

/**
 * Will return 0 if cannot convert to int
 */
fun String.safeInt() = toIntOrNull() ?: 0

/**
 * Transform to base 16 hexadecimal
 */
fun Int.toHex(): String = Integer.toHexString(this)

@Deprecated("", ReplaceWith("String.capitalized(locale: Locale = Locale.getDefault())"))
fun String.capitalize(): String = replaceFirstChar { it.uppercase() }

/**
 * Returns the receiver unchanged, so a `when` can be used as an expression.
 */
inline val <T> T.exhaustive: T get() = this

/**
 * Show error icon drawable and message
 */
fun TextInputLayout.showErrorMessageWithDrawable(errorMessage: String) {
    this.error = errorMessage
    isErrorEnabled = true
    this.editText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ct_error, 0)
}

/**
 * Hide error icon drawable and message
 */
fun TextInputLayout.hideErrorDrawable() {
    this.error = null
    isErrorEnabled = false
    this.editText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

/**
 * Returns true if there is an active, connected network
 */
@RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
fun Context.isConnected(): Boolean {
    // The safe cast means a missing connectivity service gives false rather than an exception.
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    val activeNetworkInfo = manager?.activeNetworkInfo
    return activeNetworkInfo != null && activeNetworkInfo.isConnected
}

/**
 * Hide error icon drawable and message when text changes
 */
fun TextInputLayout.disableErrorOnTextChanged() {
    editText?.addTextChangedListener(
        object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // This runs on every change, including text set in code, and clears the error text
                // and icon together.
                hideErrorDrawable()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        },
    )
}

inline fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true,
): Int {
    // With resolveRefs true, a reference attribute is followed to its final value. The data field
    // then holds that value, which is a color int when the attribute points at a color.
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

/**
 * Negates the value
 */
fun Double.toPositive() = this * -1

fun Int?.safeInt() = this ?: 0

fun Double?.safeDouble() = this ?: 0.0

/**
 * Formats a string resource as HTML, HTML-encoding any String arguments.
 */
fun Resources.escapeHtmlTags(
    @StringRes id: Int,
    vararg args: Any,
): String {
    // Only String arguments are encoded. Numbers pass through unchanged, so specifiers such as %d
    // still format.
    val formattedArgs = args.map { if (it is String) TextUtils.htmlEncode(it) else it }.toTypedArray()
    // The resource's styling spans become HTML tags. Encoding the arguments first stops them from
    // adding tags of their own.
    val html = HtmlCompat.toHtml(SpannedString(getText(id)), 0)
    return String.format(html, *formattedArgs)
}

fun Resources.escapeHtmlTagsAndReplace(
    @StringRes id: Int,
    valueX: String,
    args: Array<Any>,
    valueY: String? = null,
): String {
    val template = mutableMapOf<String, String>()
    // These keys are the literal text "${x}" and "${y}". The backslash stops Kotlin from treating
    // them as templates, and "${y}" is only mapped when valueY is given.
    template["\${x}"] = valueX
    valueY?.let { template["\${y}"] = it }
    // Placeholders are replaced after formatting and encoding, so valueX and valueY are inserted
    // without HTML encoding.
    return this.escapeHtmlTags(
        id,
        *args,
    ).replacePlaceholders(template)
}

inline fun FragmentActivity.onBackPressedHandler(
    lifecycleOwner: LifecycleOwner,
    crossinline callback: () -> Unit,
) {
    // The callback is removed when lifecycleOwner is destroyed and only runs while it is at least
    // started.
    this.onBackPressedDispatcher.addCallback(lifecycleOwner) {
        callback()
    }
}

/**
 * On back stack changes, keeps only the topmost fragment with a view visible to accessibility services
 */
internal fun FragmentManager.setupForAccessibility() {
    addOnBackStackChangedListener {
        // The last fragment that has a view is treated as the one on top.
        val activeFragment =
            fragments.lastOrNull {
                it.view != null
            }
        for (fragment in fragments) {
            fragment.view?.importantForAccessibility =
                if (fragment == activeFragment) {
                    View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                } else {
                    // NO_HIDE_DESCENDANTS hides the whole subtree from accessibility services, not
                    // just the root view.
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                }
        }
    }
}

/**
 * Scrolls the scroll view to the edit text when this layout is not fully visible in it.
 */
inline fun TextInputLayout.scrollToEditText(scrollView: NestedScrollView) {
    val requestRectangle = Rect()
    val rectangle = Rect()

    scrollView.getDrawingRect(requestRectangle)
    this.editText?.let { texView ->
        this.getDrawingRect(rectangle)
        scrollView.offsetDescendantRectToMyCoords(this, rectangle)
        // A field that is only partly inside the scroll view's rectangle still triggers the
        // scroll.
        if (!requestRectangle.contains(rectangle)) {
            texView.getDrawingRect(rectangle)
            scrollView.offsetDescendantRectToMyCoords(texView, rectangle)
            scrollView.smoothScrollTo(0, rectangle.top)
        }
    }
}
