package com.ixrerex.droid.easyjet.ui.utils

import android.content.Context

/**
 * The screens' loading dialog: the common full-screen spinner with a message under it. It can't
 * be dismissed by back or an outside tap unless isCancelable is true.
 */
class LoadingDialog @JvmOverloads constructor(
    context: Context,
    message: String? = null,
    subMessage: String? = null,
    isCancelable: Boolean = false,
) : com.ixrerex.droid.common.widget.LoadingDialog(context, message, subMessage, null) {

    init {
        setCancelable(isCancelable)
    }
}
