/*
 * Contract for the user screen presenter: setup with its view, and back handling.
 */
package garnofen.core.ui.modules.user

interface UserPresenter {
    fun init(view: UserView, hasSelectedShowMe: Boolean)
    fun onBackPressed(hasSelectedShowMe: Boolean)
}
