/*
 * Activity that hosts GarnofenFragment for the in-activity flow. onCreate reads the launch values
 * from the intent, applies the theme, and on first creation adds the fragment under its class's
 * simple name. Later lookups find it by that same tag, and appComponent is taken from it, so they
 * work only once the fragment has been added.
 */
package garnofen.core.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import garnofen.core.R
import garnofen.core.databinding.CtBaseActivityBinding
import garnofen.core.di.AppComponent
import garnofen.core.navigation.RouterInterface
import garnofen.core.utils.tagging.Tagging
import garnofen.external.model.CTRecentSearchData
import garnofen.external.model.CTSdkData

/**
 * The activity GarnofenSDK starts for the in-activity flow. It hosts GarnofenFragment, which
 * builds the SDK's component and runs the flow, with the launch values of its intent.
 */
class GarnofenActivity : AppCompatActivity() {

    /**
     * The cast fails if no fragment is registered under this tag, so call this only after onCreate
     * has added it.
     */
    private val garnofenFragment: GarnofenFragment
        get() = supportFragmentManager.findFragmentByTag(GarnofenFragment::class.java.simpleName) as GarnofenFragment

    val appComponent: AppComponent
        get() = garnofenFragment.appComponent

    /** Set by GarnofenActivity_MembersInjector. */
    lateinit var router: RouterInterface
    lateinit var tagging: Tagging
    lateinit var engineType: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // CTSdkData is required; without it the activity throws instead of running with no SDK
        // data.
        val sdkData = intent.getParcelableExtra<CTSdkData>(SdkInitKeys.CT_SDK_DATA)
            ?: throw IllegalArgumentException(SdkInitKeys.SDK_INIT_ARGS_ERROR_MESSAGE)
        // setTheme comes before super.onCreate so the theme applies to every view inflated
        // afterwards. Any themeResId of 0 or below falls back to CTDayNightTheme.
        setTheme(if (sdkData.themeResId > 0) sdkData.themeResId else R.style.CTDayNightTheme)
        super.onCreate(savedInstanceState)
        setContentView(CtBaseActivityBinding.inflate(layoutInflater).root)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would create a second one.
        if (savedInstanceState == null) {
            // Implementation id, environment and flow type must be present, since !! throws if
            // they are missing. The vehicle ref, recent search and deep link may be null.
            val fragment = GarnofenFragment.newInstance(
                sdkData,
                intent.getStringExtra(SdkInitKeys.IMPLEMENTATION_ID)!!,
                intent.getStringExtra(SdkInitKeys.ENVIRONMENT)!!,
                intent.getStringExtra(SdkInitKeys.FLOW_TYPE)!!,
                intent.getStringExtra(SdkInitKeys.VEHICLE_REF_ID),
                intent.getParcelableExtra<CTRecentSearchData>(SdkInitKeys.RECENT_SEARCH_OBJECT),
                intent.getStringExtra(SdkInitKeys.DEEP_LINK_URL)
            )
            // commitNow attaches the fragment synchronously, so garnofenFragment and appComponent
            // resolve as soon as onCreate returns.
            supportFragmentManager.beginTransaction()
                .add(R.id.mobile_content, fragment, GarnofenFragment::class.java.simpleName)
                .commitNow()
        }
    }
}
