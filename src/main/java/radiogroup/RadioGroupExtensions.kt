package radiogroup

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.annotation.StringRes

/**
 * Gives the group's option [optionId] its label; its background stays the layout's selector.
 */
fun RadioGroup.setBackgroundAndText(@IdRes optionId: Int, @StringRes text: Int) {
    findViewById<RadioButton>(optionId)?.setText(text)
}
