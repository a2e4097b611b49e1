package im

import androidx.fragment.app.Fragment
import com.ixrerex.droid.easyjet.ui.home.models.EasyJetHeroWidgetCallback

/**
 * Holds the journey widget on the home screen; the widget reports back through the callback
 * set by HomeScreenFragment.
 */
class HeroWidgetFragment : Fragment() {

    private var callback: EasyJetHeroWidgetCallback? = null

    fun setCallback(callback: EasyJetHeroWidgetCallback) {
        this.callback = callback
    }

    companion object {
        @JvmStatic
        fun create(): HeroWidgetFragment = HeroWidgetFragment()
    }
}
