/*
 * Fragment that inflates the calendar layout, wraps it in a VisibilityUtility that receives the
 * fragment's visibility hints, and starts the injected presenter once the view exists. It passes
 * the fragment itself so the presenter can reach its view.
 */
package garnofen.core.ui.modules.calendar

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.calendar.presenter.CalendarPresenterInterface
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility

import javax.inject.Inject

/**
 * Fragment hosting the calendar; the view is controlled by the presenter.
 */
class CalendarModule : Fragment() {

    @Inject
    lateinit var calendarPresenter: CalendarPresenterInterface
    lateinit var visibilityUtility: VisibilityUtility

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Visibility hints can arrive before onCreateView has created the utility, so they are
        // only forwarded once it is initialized.
        if (::visibilityUtility.isInitialized) {
            visibilityUtility.setUserVisibleHint(isVisibleToUser)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        (activity as GarnofenActivity).appComponent.inject(this)
        val view = inflater.inflate(R.layout.ct_calendar, container, false)
        visibilityUtility = VisibilityUtility(view)
        return visibilityUtility.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, so the fragment's view is already there when the presenter
        // looks up its widgets.
        calendarPresenter.init(this)
    }
}
