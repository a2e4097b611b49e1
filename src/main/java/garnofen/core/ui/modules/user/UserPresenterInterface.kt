/*
 * Contract for the presenter that UserModule passes itself to once its view exists.
 */
package garnofen.core.ui.modules.user

interface UserPresenterInterface {
    fun init(userModule: UserModule)
}
