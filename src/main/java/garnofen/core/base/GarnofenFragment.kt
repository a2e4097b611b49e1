/*
 * Hosts the SDK's screens as child fragments and builds the dependency graph they use.
 * `newInstance` packs the launch data into the arguments bundle. `onAttach` reads that bundle in
 * `setupDagger` to build `appComponent`. `onCreate` injects this fragment from the component, then
 * `startFlowByEngineType` chooses the first child screen from the injected engine type. When the
 * session view model asks for a forced restart, `onCreateView` clears the child back stack,
 * rebuilds the graph with the new currency and starts the flow again. A back-stack listener sends
 * a screen-view event to each child that comes to the top.
 */
package garnofen.core.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import garnofen.core.R
import garnofen.core.base.currency.CurrencyListener
import garnofen.core.data.scope.CTPassenger
import garnofen.core.databinding.FragmentCtGarnofenBinding
import garnofen.core.di.AppComponent
import garnofen.core.di.DaggerAppComponent
import garnofen.core.di.providers.AppModule
import garnofen.core.di.providers.ScopeModule
import garnofen.core.di.providers.SessionDataModule
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.landing.LandingFragment
import garnofen.core.ui.modules.search.SearchFragment
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment
import garnofen.core.ui.modules.vehicle.list.model.AvailabilitySearchParametersMapper
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.Reporting
import garnofen.core.utils.tagging.Tagging
import garnofen.external.GarnofenSDK
import garnofen.external.model.CTRecentSearchData
import garnofen.external.model.CTSdkData
import garnofen.external.model.CTSdkPassenger
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

class GarnofenFragment : Fragment(), GarnofenTheme, AppComponentGraph, CurrencyListener {

  /**
   * Built by `setupDagger` during `onAttach`, so reading it before attach throws
   * `UninitializedPropertyAccessException`.
   */
  lateinit var appComponent: AppComponent
    internal set

  @Inject
  @GarnofenSDK.Type.TypeEnum
  @Named("EngineType")
  lateinit var engineType: String

  @Inject
  lateinit var reporting: Reporting

  @Inject
  lateinit var tagging: Tagging

  /**
   * Scoped to this fragment, so the restart flag and the current currency survive view recreation.
   */
  private val vmSession by viewModels<GarnoFenSessionVM>()

  private var _binding: FragmentCtGarnofenBinding? = null
  /**
   * Valid only between `onCreateView` and `onDestroyView`; outside that window the `!!` throws.
   */
  private val binding get() = _binding!!

  companion object {

    /**
     * Optional values are written only when non-null, so readers get null for absent keys. The
     * keys must match those read in `setupDagger`, `startFlowByEngineType`, `getThemeResId` and
     * `onViewCreated`.
     */
    internal fun newInstance(
      data: CTSdkData,
      implementationID: String,
      environment: String,
      flowType: String,
      vehicleRefId: String? = null,
      recentSearchData: CTRecentSearchData? = null,
      deepLinkUrl: String? = null
    ): Fragment = GarnofenFragment().apply {
      val bundle = Bundle().apply {
        putParcelable("CT_SDK_DATA", data)
        putString("IMPLEMENTATION_ID", implementationID)
        putString("ENVIRONMENT", environment)
        putString("TYPE", flowType)
        if (vehicleRefId != null) {
          putString("ABANDONMENT_REFID", vehicleRefId)
        }
        if (recentSearchData != null) {
          putParcelable("RECENT_SEARCH_OBJECT", recentSearchData)
        }

        if (deepLinkUrl != null) {
          putString("DEEP_LINK_URL", deepLinkUrl)
        }
      }
      arguments = bundle
    }
  }

  private fun clearBackStack() {
    // The count is captured once, so one pop is queued for each entry that existed at the start.
    val backStackCount = childFragmentManager.backStackEntryCount
    if (backStackCount > 0) {
      for (i in 0 until backStackCount) {
        childFragmentManager.popBackStack()
      }
    }
  }

  /**
   * The flag is cleared first so later view creations do not restart again. Re-injection after
   * rebuilding the graph makes `engineType`, `reporting` and `tagging` come from the new component
   * before the flow restarts.
   */
  private fun forceSDKRestart(currencyISOCode: String?) {
    vmSession.disableForceSdkRestart()
    clearBackStack()
    setupDagger(currencyISOCode)
    appComponent.inject(this)
    startFlowByEngineType(engineType)
  }

  private fun handleSupportActionBarVisibility(isVisible: Boolean) {
    // Throws `ClassCastException` if the host activity is not an `AppCompatActivity`.
    val appCompatActivity = requireActivity() as AppCompatActivity
    val supportActionBar = appCompatActivity.supportActionBar
    if (isVisible) supportActionBar?.show() else supportActionBar?.hide()
  }

  private fun initOnBackStackChangeListener() {
    childFragmentManager.addOnBackStackChangedListener(onBackStackChangedListener)
  }

  private fun logInvalidClientIdToCoralogix(type: String?) {
    reporting.sendReport(
      "error",
      "data_tag",
      "clientID not provided: $type",
      "client_id_not_provided"
    )
  }

  /**
   * Two transactions push landing and then availability, so going back from availability shows
   * landing. Each entry is named after its tag, which the back-stack listener needs to find the
   * top fragment.
   */
  private fun navigateToAvailabilityByDeepLink() {
    val fragmentLandingTag = LandingFragment::class.simpleName
    val fragmentAvailabilityTag = AvailabilityFragment::class.simpleName
    val childMgr = childFragmentManager
    val fragLanding = LandingFragment.newInstance()
    val fragAvailability = AvailabilityFragment.newInstance()
    childMgr.beginTransaction().apply {
      replace(R.id.fcvChildFragment, fragLanding, fragmentLandingTag)
      addToBackStack(fragmentLandingTag)
      commit()
    }

    childMgr.beginTransaction().apply {
      add(R.id.fcvChildFragment, fragAvailability, fragmentAvailabilityTag)
      addToBackStack(fragmentAvailabilityTag)
      commit()
    }
  }

  private fun navigateToAvailabilityFragmentRecentSearch(recentSearch: CTRecentSearchData) {
    val searchParameters = AvailabilitySearchParametersMapper
      .toAvailabilitySearchParameters(recentSearch)
    navigateToStart(AvailabilityFragment.newInstance(searchParameters))
  }

  private fun navigateToLandingFragment() {
    tagging.run {
      addTag("1", "visit", "stand")
      addTag("1", "step", "searchcars")
    }

    navigateToStart(LandingFragment.newInstance())
  }

  /**
   * `commitAllowingStateLoss` lets this run after state is saved, such as during a forced restart.
   * The entry name equals the fragment tag so the listener lookup works. It returns the commit id.
   */
  private fun navigateToStart(startPoint: Fragment): Int = childFragmentManager.run {
    val fragmentName = startPoint::class.simpleName
    beginTransaction().run {
      setReorderingAllowed(true)
      replace(R.id.fcvChildFragment, startPoint, fragmentName)
      addToBackStack(fragmentName)
      commitAllowingStateLoss()
    }
  }

  /**
   * Uses the host's passenger only when it has a non-blank country. Otherwise it builds one from
   * `sdkData.country`, falling back to the device locale. Example: passenger with a blank country
   * and `sdkData.country` "DE" gives a new passenger with "DE".
   */
  private fun passengerOrDefault(sdkData: CTSdkData): CTPassenger {
    val native = sdkData.passenger
    return if (native != null && !native.country.isNullOrBlank()) {
      CTPassenger(native)
    } else {
      val countryISO = if (sdkData.country != null && !sdkData.country.isNullOrBlank()) {
        sdkData.country
      } else {
        Locale.getDefault().country
      }
      CTPassenger(CTSdkPassenger.Builder().country(countryISO).build())
    }
  }

  /**
   * Runs before `setupDagger` so the locale fallback in `passengerOrDefault` gets a non-empty
   * country. Example: a default locale of "fr" with no country becomes fr_FR; any unlisted
   * language becomes `Locale.UK`.
   */
  private fun sanitizeLocale() {
    val localeCountry = Locale.getDefault().country
    if (localeCountry.isEmpty()) {

      val locale = when (Locale.getDefault().language) {

        "fr" -> Locale("fr", "FR")
        "de" -> Locale("de", "DE")
        "it" -> Locale("it", "IT")
        "nl" -> Locale("nl", "NL")
        "el" -> Locale("el", "GR")
        "es" -> Locale("es", "ES")
        "pt" -> Locale("pt", "PT")
        "pl" -> Locale("pl", "PL")

        else -> Locale.UK
      }
      // Changes the default locale for the whole process, not just this fragment.
      Locale.setDefault(locale)
    }
  }

  private fun setupDagger(forcedCurrency: String? = null) {
    // Missing arguments, or any missing required key below, fail immediately.
    val args = arguments ?: throw IllegalArgumentException("Please use GarnofenSDK to initialise and launch the SDK")
    val sdkData = args.getParcelable<CTSdkData>("CT_SDK_DATA")!!
    val implementationID = args.getString("IMPLEMENTATION_ID")!!
    val environment = args.getString("ENVIRONMENT")!!
    val flowType = args.getString("TYPE")!!
    val abandonmentRefId = args.getString("ABANDONMENT_REFID")

    // An absent date stays null and is passed on as null.
    val pickUp = sdkData.pickupDateTime?.let { DateTimeUtils.toGregorianCalendar(it) }

    val dropOff = sdkData.dropOffDateTime?.let { DateTimeUtils.toGregorianCalendar(it) }

    var forceFlightNumber = sdkData.flightNumberRequired

    // In-path launches default the drop-off to three days after the pick-up
    val computedDropoff = if (flowType == "IN_PATH") {
      forceFlightNumber = true
      // Cloned so the pick-up calendar itself is not shifted. Example: pick-up on the 10th with no
      // drop-off gives the 13th; if both are null, the result is null.
      dropOff ?: (pickUp?.clone() as GregorianCalendar?)?.apply { add(GregorianCalendar.DAY_OF_MONTH, 3) }
    } else {
      dropOff
    }

    val passenger = passengerOrDefault(sdkData)

    val appComponentBuilder = DaggerAppComponent.builder()
      .appModule(
        AppModule(
          mContext = requireContext(),
          mClientId = sdkData.clientId,
          mType = flowType,
          mEnvironment = environment,
          country = passenger.countryISO,
          currency = forcedCurrency ?: sdkData.currency,
          mFlightNumberRequired = forceFlightNumber,
          visitorId = sdkData.visitorId,
          orderId = sdkData.orderId,
          accountId = sdkData.accountId,
          mLogging = sdkData.logging,
          isCustomCashTreatment = sdkData.isCustomCashTreatment,
          uspDisplayType = sdkData.uspDisplayType,
          promotionCodeType = sdkData.promotionCodeType,
          isSupplierBenefitAutoApply = sdkData.isSupplierBenefitAutoApply,
          loyaltyAccountToken = sdkData.loyaltyAccountToken ?: "",
          implementationID = implementationID
        )
      )
      .scopeModule(
        ScopeModule(
          pickUpLocationIATA = sdkData.pickupLocationIATA,
          dropOffLocationIATA = sdkData.dropOffLocationIATA,
          pickUpLocationId = sdkData.pickupLocationId,
          dropOffLocationId = sdkData.dropOffLocationId,
          abandonmentRefId = abandonmentRefId
        )
      )
      .sessionDataModule(
        SessionDataModule(
          passenger = passenger,
          pickUpDate = pickUp,
          dropOffDate = computedDropoff,
          loyaltyRegex = sdkData.loyaltyRegex
        )
      )

    appComponent = appComponentBuilder.build()
  }

  /**
   * With null arguments every value read here is null, so `hasClientId` is false.
   */
  private fun startFlowByEngineType(engineType: String) = with(arguments) {
    val recentSearch = this?.getParcelable<CTRecentSearchData>("RECENT_SEARCH_OBJECT")
    val data = this?.getParcelable<CTSdkData>("CT_SDK_DATA")
    val deepLinkUrl = this?.getString("DEEP_LINK_URL")
    val hasClientId = !data?.clientId.isNullOrBlank()
    var coralogixFlowType: String? = null
    // An engine type not listed here navigates nowhere and leaves the reported flow type null.
    when (engineType) {
      "STAND_ALONE" -> {
        recentSearch?.let {
          navigateToAvailabilityFragmentRecentSearch(it)
        } ?: navigateToLandingFragment()
        coralogixFlowType = "STAND_ALONE"
      }
      "IN_PATH" -> {
        tagging.addTag("1", "visit", "inflow")
        navigateToStart(AvailabilityFragment.newInstance())
        coralogixFlowType = "IN_PATH"
      }
      "SEARCH_FLOW" -> {
        navigateToStart(SearchFragment.newInstance(isStartingPoint = true))
        coralogixFlowType = "SEARCH_FLOW"
      }
      "STAND_ALONE_AVAILABILITY" -> {
        tagging.addTag("1", "step", "searchcars")
        recentSearch?.let {
          navigateToAvailabilityFragmentRecentSearch(it)
        } ?: navigateToStart(AvailabilityFragment.newInstance())
        coralogixFlowType = "STAND_ALONE_AVAILABILITY"
      }
      "DEEP_LINK_LANDING" -> {
        navigateToLandingFragment()
        // Deep-link flows report the URL instead of a flow name.
        coralogixFlowType = deepLinkUrl
      }
      "DEEP_LINK_SEARCH_RESULT" -> {
        navigateToAvailabilityByDeepLink()
        coralogixFlowType = deepLinkUrl
      }
    }

    // A missing or blank client id is only reported; the chosen flow still starts.
    if (!hasClientId) {
      logInvalidClientIdToCoralogix(coralogixFlowType)
    }
  }

  override fun getThemeResId(): Int {
    val args = arguments ?: throw IllegalArgumentException("Please use GarnofenSDK to initialise and launch the SDK")
    val sdkData = args.getParcelable<CTSdkData>("CT_SDK_DATA")!!
    // A zero or negative theme id falls back to the SDK's day/night theme.
    return if (sdkData.themeResId > 0) sdkData.themeResId else R.style.CTDayNightTheme
  }

  override fun appComponentInstance() = appComponent

  override fun onAttach(context: Context) {
    super.onAttach(context)
    sanitizeLocale()
    setupDagger()
  }

  /**
   * The flow starts only on a fresh creation; on restore, the child fragment manager restores its
   * own stack.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    vmSession.initialise()
    appComponent.inject(this)
    if (savedInstanceState == null) startFlowByEngineType(engineType)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Registered on each view creation and removed in `onDestroyView`, so each view has one
    // registration at a time.
    initOnBackStackChangeListener()
    handleSupportActionBarVisibility(false)
    // Removed in `onDestroy`, not when the view is destroyed.
    GarnofenSDK.addCurrencyListener(this)

    _binding = FragmentCtGarnofenBinding.inflate(inflater, container, false)
    // Runs after inflation so `binding` is valid during the restart.
    if (vmSession.forceSdkRestart) forceSDKRestart(vmSession.currencyISOCode)

    return binding.root
  }

  override fun onCurrencyUpdate(currencyISOCode: String) {
    // A repeated notice of the current currency is ignored.
    if (currencyISOCode != vmSession.currencyISOCode) {
      vmSession.updateCurrency(currencyISOCode)
    }
  }

  override fun onDestroy() {
    // `tagging` is injected in `onCreate`, so the guard skips sending if the fragment is destroyed
    // before injection.
    if (::tagging.isInitialized) {
      tagging.sendTagsBulk()
    }
    GarnofenSDK.removeCurrencyListener(this)
    super.onDestroy()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Restores the action bar hidden in `onCreateView`.
    handleSupportActionBarVisibility(true)
    childFragmentManager.removeOnBackStackChangedListener(onBackStackChangedListener)
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding) {
      // The test-environment flag shows only when the environment is "STAGING".
      txtTestEnvironmentFlag.visibility = if (arguments?.getString("ENVIRONMENT") == "STAGING") View.VISIBLE else View.GONE
    }
  }

  /**
   * Looks up the top entry's fragment by the entry name, so it relies on entries being named after
   * their fragment tags. An empty stack sends no event.
   */
  private val onBackStackChangedListener = FragmentManager.OnBackStackChangedListener {
    val topFragmentIndex = childFragmentManager.backStackEntryCount - 1
    if (topFragmentIndex >= 0) {
      val topBackStateEntry = childFragmentManager.getBackStackEntryAt(topFragmentIndex)
      val topFragment = childFragmentManager.findFragmentByTag(topBackStateEntry.name)
      if (topFragment is OnAnalyticsScreenView) {
        topFragment.onScreenViewEvent()
      }
    }
  }

  /**
   * Needs a live view; called without one, `binding` throws.
   */
  internal fun showImplementIDErrorBanner() {
    with(binding) { txtImplementationIDError.visibility = View.VISIBLE }
  }
}
