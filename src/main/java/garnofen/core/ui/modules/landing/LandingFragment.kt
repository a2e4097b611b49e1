/*
 * Shows the car hire start screen as one RecyclerView fed by a ConcatAdapter, with one adapter per
 * section. The fragment injects its fields in onAttach, builds the adapters in onViewCreated, and
 * wires taps either to navigation or to the view model. Each view model LiveData then feeds its
 * own adapter. The USP adapter is not built up front: it is created, and replaced, each time
 * dynamicUSPs emits. The view binding lives only between onCreateView and onDestroyView. The view
 * model's load runs only on a fresh start, when savedInstanceState is null.
 */
package garnofen.core.ui.modules.landing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import garnofen.core.R
import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtLandingViewBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.landing.di.DaggerLandingComponent
import garnofen.core.ui.modules.landing.model.LandingRecentSearchUiData
import garnofen.core.ui.modules.landing.view.adapter.CTUspAdapter
import garnofen.core.ui.modules.landing.view.adapter.LandingDynamicUSPAdapter
import garnofen.core.ui.modules.landing.view.adapter.LandingHeaderAdapter
import garnofen.core.ui.modules.landing.view.adapter.LoyaltyAdapter
import garnofen.core.ui.modules.landing.view.adapter.RecentSearchAdapter
import garnofen.core.ui.modules.landing.view.adapter.RecentSearchAdapterTouchHelperCallback
import garnofen.core.ui.modules.landing.view.adapter.SalesAdapter
import garnofen.core.ui.modules.landing.view.adapter.SupplierLogoAdapter
import garnofen.core.ui.modules.landing.view.adapter.USPAdapter
import garnofen.core.ui.modules.landing.viewmodel.LandingViewModel
import garnofen.core.ui.modules.landing.view.adapter.BookingAdapter
import garnofen.core.ui.modules.bookings.bookingDialog.BookingBottomSheetDialogFragment
import garnofen.core.data.internal.BookingLocators
import garnofen.core.ui.modules.loyaltyAccountBanner.LoyaltyAccountBannerFragment
import garnofen.core.ui.modules.search.SearchFragment
import garnofen.core.ui.modules.settings.SettingsFragment
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment
import garnofen.core.ui.modules.vehicle.list.model.AvailabilitySearchParametersMapper
import garnofen.core.ui.modules.webview.WebViewFragment
import garnofen.core.ui.views.util.menuIcon
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.extensions.showImplementationIDErrorBanner
import garnofen.core.utils.tagging.Tagging
import garnofen.external.type.CTUSPDisplayType
import javax.inject.Inject
import javax.inject.Named

/**
 * The car hire start screen: the search field, the recent searches (a tap searches again, a
 * swipe removes one), the selling points (the config's dynamic USPs, else the display type's
 * standard ones), the client's sale banner, the loyalty programme's banner, the suppliers' logos
 * and the customer's loyalty account banner.
 */
class LandingFragment : Fragment(), OnAnalyticsScreenView {

    /**
     * Every injected field is set by the LandingComponent in onAttach, so none may be read before
     * the fragment is attached.
     */
    @Inject
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory

    @Inject
    lateinit var languages: Languages

    /**
     * Chooses the row style of the standard USP block, which is used whenever the dynamic USP list
     * is empty.
     */
    @Inject
    lateinit var uspDisplayType: CTUSPDisplayType

    @Inject
    lateinit var tagging: Tagging

    /**
     * The client's currency, passed to the SalesAdapter for the sale banner.
     */
    @Inject
    @Named("Currency")
    lateinit var currency: String

    @Inject
    lateinit var sessionData: SessionData

    @Inject
    @Named("Environment")
    lateinit var environment: String

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    /**
     * The view model is built lazily from the injected factory, so its first access (in
     * onViewCreated) has to come after the injection in onAttach.
     */
    private val viewModel: LandingViewModel by viewModels { viewModelFactoryModule }

    /**
     * Holds the binding only while the view exists; it is cleared in onDestroyView.
     */
    private var _binding: CtLandingViewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only code running inside the
     * view lifecycle may use it.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerLandingComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtLandingViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchToolbar.navButton(R.drawable.ct_close_black_24dp) { closeFragment() }
        // Returns true only for the settings item, marking it handled; any other menu item returns
        // false and is left unhandled.
        binding.searchToolbar.menuIcon(R.menu.splash) {
            if (it.itemId == R.id.settings) {
                navigate(SettingsFragment.newInstance("landing"))
                true
            } else false
        }

        val headerAdapter = LandingHeaderAdapter(languages).apply {
            // Opens the search form flagged as the starting point of the flow.
            onSearchClickListener = { navigate(SearchFragment.newInstance(isStartingPoint = true)) }
        }
        // A tap maps the stored search straight to availability parameters and opens the results,
        // skipping the form. Clear all and swipe removal only change storage; the list then
        // refreshes through the recentSearches flow.
        val recentSearchAdapter = RecentSearchAdapter(
            onItemClick = { recentSearch ->
                navigate(AvailabilityFragment.newInstance(AvailabilitySearchParametersMapper.toAvailabilitySearchParameters(recentSearch)))
            },
            onClearAll = { viewModel.clearRecentSearches() }
        )
        // Starts with no logos; the supplierLogos observer fills it in.
        val supplierLogoAdapter = SupplierLogoAdapter(emptyList())
        val bookingAdapter = BookingAdapter().apply {
            // Opens the booking sheet in the child fragment manager, tagged with the sheet's class
            // name, using the booking's id and reservation uid.
            onViewBookingClickListener = { booking ->
                BookingBottomSheetDialogFragment.newInstance(BookingLocators(booking.id, booking.resUid))
                    .show(childFragmentManager, BookingBottomSheetDialogFragment::class.java.simpleName)
            }
            // Toggles the view model's expanded flag, which re-posts bookings with either the
            // trimmed list or the full one.
            onExpandListener = { viewModel.expandBookings(it) }
        }
        val salesAdapter = SalesAdapter(languages, currency).apply {
            onTermsAndConditionsClickListener = { url -> navigate(WebViewFragment.newInstance(url)) }
        }
        val loyaltyAdapter = LoyaltyAdapter { url -> navigate(WebViewFragment.newInstance(url)) }
        // The adapter order is the screen order: header, bookings, recent searches, then sales,
        // loyalty and logos. The USP block is later inserted straight after the recent searches.
        val concatAdapter = ConcatAdapter(headerAdapter, bookingAdapter, recentSearchAdapter, salesAdapter, loyaltyAdapter, supplierLogoAdapter)
        // Stays null until dynamicUSPs first emits. Until then the recent search observer has no
        // USP block whose corners it could adjust.
        var uspAdapter: CTUspAdapter? = null
        binding.landingRecycleView.landingConcatRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = concatAdapter
            // The swiped position is looked up in the recent search adapter's own list. An
            // out-of-range position, or the header row (which is not a LandingRecentSearchUiData),
            // removes nothing.
            ItemTouchHelper(RecentSearchAdapterTouchHelperCallback(requireContext()) { position ->
                (recentSearchAdapter.currentList.getOrNull(position) as? LandingRecentSearchUiData)
                    ?.let { viewModel.removeRecentSearch(it.recentSearch) }
            }).attachToRecyclerView(this)
        }

        // The shimmer and the list are never shown together. Loading is set true when load starts
        // and false once the configs branch has finished.
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            binding.landingShimmer.root.isVisible = loading
            binding.landingRecycleView.root.isVisible = !loading
        }
        viewModel.recentSearches.observe(viewLifecycleOwner) {
            recentSearchAdapter.submitList(it)
            // Any rows (header plus searches) mean recent searches sit above the USP block, so its
            // top corners go square. For example, [header, search] gives true and an empty list
            // gives false.
            uspAdapter?.updateUIBasedOnRecentSearch(it.isNotEmpty())
        }
        viewModel.sales.observe(viewLifecycleOwner) { salesAdapter.updateData(it) }
        viewModel.loyaltyBanner.observe(viewLifecycleOwner) { loyaltyAdapter.updateData(it) }
        // The old USP adapter is removed first, so a repeated emission (for example a re-delivery
        // to a new view) never leaves two USP blocks. An empty list picks the standard block in
        // the injected display type; anything else picks the dynamic block. Either way, the new
        // block reads its corner state from the recent search rows already present.
        viewModel.dynamicUSPs.observe(viewLifecycleOwner) { dynamicUSPs ->
            uspAdapter?.let { concatAdapter.removeAdapter(it) }
            uspAdapter = if (dynamicUSPs.isEmpty()) {
                USPAdapter(uspDisplayType, languages)
            } else {
                LandingDynamicUSPAdapter(languages).apply {
                    // A link with no URL does nothing; a missing title opens the page with an
                    // empty title.
                    onUSPLinkClicked = { url, title -> url?.let { navigate(WebViewFragment.newInstance(it, title.orEmpty())) } }
                    updateUSPs(dynamicUSPs)
                }
            }.apply { updateUIBasedOnRecentSearch(recentSearchAdapter.itemCount > 0) }
            // Inserts right after the recent searches. For example, with [header, bookings,
            // recent, sales, loyalty, logos] the recent searches sit at index 2, so the USP block
            // goes in at 3, before sales.
            concatAdapter.addAdapter(concatAdapter.adapters.indexOf(recentSearchAdapter) + 1, uspAdapter!!)
        }
        // The collapsed list has already been trimmed to MAX_ITEMS_COLLAPSE_MODE by the view
        // model, so the flag is true only while the list is expanded and shows more than that many
        // bookings.
        viewModel.bookings.observe(viewLifecycleOwner) { bookingAdapter.updateData(it, it.bookings.size > BookingAdapter.MAX_ITEMS_COLLAPSE_MODE) }
        viewModel.supplierLogos.observe(viewLifecycleOwner) { supplierLogoAdapter.updateUI(it) }
        // Only true shows the banner; false does nothing and hides nothing.
        viewModel.hasInvalidImplementationID.observe(viewLifecycleOwner) { invalid ->
            if (invalid) showImplementationIDErrorBanner()
        }
        // A null account leaves the container as it is. Each non-null account replaces the
        // previous banner fragment, and missing surname, balance or unit become empty strings.
        viewModel.loyaltyAccount.observe(viewLifecycleOwner) { account ->
            account ?: return@observe
            childFragmentManager.beginTransaction().replace(
                binding.loyaltyAccountBanner.id,
                LoyaltyAccountBannerFragment.newInstance(account.userSurname.orEmpty(), account.mileageBalance.orEmpty(), account.mileageUnit.orEmpty())
            ).commit()
        }
        // Only a fresh start triggers load. On recreation the observers above are given the view
        // model's latest values again.
        if (savedInstanceState == null) viewModel.load(requireContext())
    }

    override fun onScreenViewEvent() {
        // Tracked under the screen name "landing".
        analyticsScreenViewHelper.trackScreenView("landing")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views so the fragment holds none after its view is destroyed. The observers,
        // being tied to viewLifecycleOwner, stop at the same point.
        _binding = null
    }

    companion object {
        fun newInstance() = LandingFragment()
    }
}
