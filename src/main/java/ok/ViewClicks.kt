package ok

import android.view.View
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils

/**
 * A tap on a view that leaves the screen (a toolbar's back arrow): the soft keyboard opened for
 * the screen is closed first, so it does not stay up over the screen below.
 */
fun View.handleViewClick() {
    ViewUtils.hideKeyboard(this)
}
