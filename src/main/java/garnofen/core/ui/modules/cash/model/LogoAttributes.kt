package garnofen.core.ui.modules.cash.model

import android.content.Context

/**
 * Where a logo comes from: a bundled drawable (0 when there is none) or else a URL.
 */
interface LogoAttributes {
    fun drawableRes(context: Context): Int
    fun url(context: Context): String?
}
