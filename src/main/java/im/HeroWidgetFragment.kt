package im

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evrevex.journeytracker.domain.Widget
import com.evrevex.journeytracker.transport.Result
import com.evrevex.journeywidget.android.main.core.view.DefaultJourneyWidgetView
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.ui.home.models.EasyJetHeroWidgetCallback
import contract.JourneyWidgetView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import wireframe.Wireframe

/**
 * Holds the journey widget on the home screen: asks the journey service for the widget of the
 * PNRs the callback gives, and shows it where the callback lets it show that booking, else hides
 * it. The widget reports back through the callback set by HomeScreenFragment: the flight it shows,
 * each press, and a failure.
 */
class HeroWidgetFragment : Fragment() {

    private var callback: EasyJetHeroWidgetCallback? = null
    private val requests = CompositeDisposable()

    fun setCallback(callback: EasyJetHeroWidgetCallback) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DefaultJourneyWidgetView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val callback = callback ?: return
        requests.add(
            MainApplication.getInstance().journeyWidgetInjector.journeyApi()
                .getWidget(callback.getBoardingPassPNRS())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ show(it, view as JourneyWidgetView, callback) }, { callback.onError(it.message) })
        )
    }

    private fun show(result: Result<Widget>, widgetView: JourneyWidgetView, callback: EasyJetHeroWidgetCallback) {
        val widget = result.body
        if (!result.isSuccess || widget == null) {
            callback.onError(result.details?.description)
        } else if (callback.shouldShowWidget(widget.flightScenario.booking.pnr)) {
            widgetView.bindWidget(widget, Wireframe(callback))
            callback.onFlightDetailsRetrieved(widget.flightScenario)
        } else {
            widgetView.hideWidget()
        }
    }

    override fun onDestroyView() {
        requests.clear()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun create(): HeroWidgetFragment = HeroWidgetFragment()
    }
}
