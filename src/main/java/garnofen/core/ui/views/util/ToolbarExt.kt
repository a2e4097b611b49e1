package garnofen.core.ui.views.util

import android.view.MenuItem
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import garnofen.core.R

/**
 * The SDK's toolbars: a navigation icon with its click action, and a menu with its item action.
 */
object ToolbarExt {

    /** Shows navIcon (a back arrow unless given) as the toolbar's navigation button. */
    @JvmStatic
    @JvmOverloads
    fun navButton(toolbar: Toolbar, @DrawableRes navIcon: Int = R.drawable.ct_arrow_back_black_24dp, onNavClick: () -> Unit) {
        toolbar.setNavigationIcon(navIcon)
        toolbar.setNavigationOnClickListener { onNavClick() }
    }

    /** Inflates menu into the toolbar; onItemClick tells whether it handled the item. */
    @JvmStatic
    fun menuIcon(toolbar: Toolbar, @MenuRes menu: Int, onItemClick: (MenuItem) -> Boolean) {
        toolbar.inflateMenu(menu)
        toolbar.setOnMenuItemClickListener { item -> onItemClick(item) }
    }
}

fun Toolbar.navButton(@DrawableRes navIcon: Int = R.drawable.ct_arrow_back_black_24dp, onNavClick: () -> Unit) =
    ToolbarExt.navButton(this, navIcon, onNavClick)

fun Toolbar.menuIcon(@MenuRes menu: Int, onItemClick: (MenuItem) -> Boolean) =
    ToolbarExt.menuIcon(this, menu, onItemClick)
