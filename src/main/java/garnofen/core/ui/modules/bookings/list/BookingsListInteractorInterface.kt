/*
 * Loads bookings and delivers them to the presenter set beforehand.
 */
package garnofen.core.ui.modules.bookings.list

internal interface BookingsListInteractorInterface {

    fun setPresenter(presenter: BookingsListPresenterInterface)
    fun loadBookings()
}
