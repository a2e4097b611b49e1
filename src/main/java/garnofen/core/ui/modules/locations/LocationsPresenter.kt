/*
 * Runs the location search screen. init wires the list, the toolbar back button and the search
 * field, and passes typed text to the interactor, which reports back through setLocations and
 * setRecentSearches. Text longer than two characters starts a search when connected and shows a
 * connection snackbar when not. In recent-searches mode, shorter text swaps the list back to
 * recent searches. Taps on a location or a recent search go to the router. The adapters and views
 * start null and are set only in init, so the setters do nothing useful before it runs.
 */
package garnofen.core.ui.modules.locations

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.scope.Location
import garnofen.core.db.RecentSearch
import garnofen.core.ui.helpers.ListHeaderItemDecoration
import garnofen.core.utils.ConnectivityManager
import garnofen.core.utils.KeyboardUtil
import garnofen.core.utils.Languages
import garnofen.core.utils.SnackbarUtil
import garnofen.core.utils.tagging.Tagging

class LocationsPresenter(
        private val interactor: LocationsInteractorInterface,
        internal val router: LocationsRouterInterface,
        private val languages: Languages,
        internal val tagging: Tagging,
        private val connectivityManager: ConnectivityManager
) : LocationsPresenterInterface {

    private var toolbarSearchInput: EditText? = null
    private var locationsAdapter: LocationsAdapter? = null
    private var recentSearchesAdapter: RecentSearchesAdapter? = null
    private var recyclerView: RecyclerView? = null

    init {
        // Registers with the interactor at construction, before init, so results have somewhere to
        // come back to.
        this.interactor.setPresenter(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun init(rootView: View, fragment: LocationsFragment) {
        // The interactor is given the fragment before any other interactor call in init.
        interactor.setModule(fragment)
        val context: Context = rootView.context
        // The config may be null; the checks below then treat it as neither recent-searches mode
        // nor pick-up.
        val config = interactor.retrieveLocationsConfig()

        // Created before any load is started, so setRecentSearches always has an adapter to fill.
        recentSearchesAdapter = RecentSearchesAdapter(clickListener = recentSearchClickListener, languages = languages)

        // Recent searches are loaded only when the config is for pick-up and has recent searches
        // enabled.
        if (config?.isRecentSearches == true && config.isPickUp) {
            interactor.loadRecentSearches()
        }

        locationsAdapter = LocationsAdapter(context)

        // With a null config, no item click listener is installed on the locations adapter.
        if (config != null) {
            onLocationClicked(rootView, config)
        }

        // Header
        val headerItemDecoration = ListHeaderItemDecoration(locationsAdapter!!)
        // If the list view is missing, recyclerView stays null and every later list change is
        // skipped; recent-searches mode starts on the recent searches adapter, all other configs
        // on the locations adapter.
        recyclerView = rootView.findViewById<RecyclerView>(R.id.locations_list)?.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

            // Setup list adapter
            adapter = if (config?.isRecentSearches == true) recentSearchesAdapter else locationsAdapter

            // Close keyboard when the list is touched
            setOnTouchListener { _, _ ->
                KeyboardUtil.closeKeyboard(context, rootView.windowToken)
                // Returning false lets the list still handle the touch, so it keeps scrolling
                // after the keyboard closes.
                return@setOnTouchListener false
            }

        }

        // Toolbar
        rootView.findViewById<View>(R.id.toolbar_search_back).setOnClickListener {
            // A null config is tagged as drop-off.
            tagging.tagScreen(if (config?.isPickUp == true) "ML_Pickup" else "ML_Dropoff", "leave")
            KeyboardUtil.closeKeyboard(fragment.activity as Activity?)
            // Navigation is posted 100 ms after the keyboard close request rather than run at
            // once.
            rootView.postDelayed({ router.locationBack() }, 100)
        }

        toolbarSearchInput = rootView.findViewById(R.id.toolbar_search_input)

        // Only an explicit drop-off config changes the hint; a null config keeps the layout's
        // hint.
        if (config?.isPickUp == false) {
            toolbarSearchInput?.hint = languages.get(R.string.whats_your_dropoff_location)
        }

        // Request focus
        toolbarSearchInput?.requestFocus()

        // Keyboard
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        toolbarSearchInput?.let { imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT) }
        // This watcher is added before the setText("") at the end of init, so that call also
        // passes through handleTextInputChange.
        toolbarSearchTextListener(config, headerItemDecoration, rootView)
        toolbarSearchInput?.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val inputString = textView.text.toString()
                handleTextInputChange(config, inputString, headerItemDecoration, rootView)
            }
            // Returning false leaves the editor's default action handling in place.
            return@setOnEditorActionListener false
        }

        // Make the search input blank.
        toolbarSearchInput?.setText("")
    }

    /**
     * Reruns handleTextInputChange with the full text after every edit; the other two callbacks
     * are empty.
     */
    private fun toolbarSearchTextListener(config: LocationsConfig?, headerItemDecoration: ListHeaderItemDecoration, rootView: View) {
        toolbarSearchInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                val inputString = editable.toString()
                handleTextInputChange(config, inputString, headerItemDecoration, rootView)
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Example: "ber" (3 characters) starts a search. In recent-searches mode, "be" switches back
     * to recent searches. In other modes, "be" changes nothing, so the last results stay shown.
     */
    private fun handleTextInputChange(config: LocationsConfig?, inputString: String, headerItemDecoration: ListHeaderItemDecoration, rootView: View) {
        if (config?.isRecentSearches == true) {
            if (inputString.length > 2) {
                // The decoration is removed before it is added, so repeated keystrokes leave only
                // one copy attached.
                recyclerView?.removeItemDecoration(headerItemDecoration)
                recyclerView?.addItemDecoration(headerItemDecoration)
                recyclerView?.adapter = locationsAdapter

                handleNoInternetConnection(rootView, inputString, config)
            } else {
                recyclerView?.removeItemDecoration(headerItemDecoration)
                recyclerView?.adapter = recentSearchesAdapter
                // Made visible again because setLocations hides the list after an empty result.
                recyclerView?.visibility = View.VISIBLE
            }
        } else if (config != null) {
            if (inputString.length > 2) {
                recyclerView?.removeItemDecoration(headerItemDecoration)
                recyclerView?.addItemDecoration(headerItemDecoration)

                handleNoInternetConnection(rootView, inputString, config)
            }
        }
    }

    /**
     * Either shows the connection snackbar or, when connected, starts the search.
     */
    private fun handleNoInternetConnection(rootView: View, inputString: String, config: LocationsConfig) {
        if (!connectivityManager.isConnected()) {
            showSnackbar(rootView)
        } else {
            // The query is sent together with the config's latitude and longitude.
            interactor.searchLocations(inputString, config.latitude, config.longitude)
        }
    }

    /**
     * Handles clicks on a [Location] item.
     */
    private fun onLocationClicked(rootView: View, config: LocationsConfig) {
        // Each item view's tag must hold its Location, or the cast throws a ClassCastException.
        locationsAdapter?.setOnItemClickListener(View.OnClickListener { view: View ->
            val location = view.tag as Location

            when {
                !connectivityManager.isConnected() -> showSnackbar(rootView)

                // A location with no coordinates but an external id gets its coordinates from the
                // interactor, and the fetched object is routed instead of the tapped one.
                interactor.isLatLngEmpty(location) && !interactor.isExternalIdEmpty(location) ->{
                    val mLocation = interactor.fetchLongitudeLatitude(location)
                    router.locationItemClicked(config, mLocation)
                }

                else -> {
                    // Every other location is stamped with CODE_CONTEXT before routing.
                    location.codeContext = CODE_CONTEXT
                    router.locationItemClicked(config, location)
                }
            }

        })
    }

    /**
     * The root view must contain the coordinatorLayout view that hosts the snackbar.
     */
    private fun showSnackbar(rootView: View) {
        val rootLayout = rootView.findViewById<CoordinatorLayout>(R.id.coordinatorLayout)
        val errorMessage = rootView.context.getString(R.string.error_connection_text)
        SnackbarUtil.showSnackbar(rootLayout, errorMessage)
    }

    /**
     * An empty result hides the list; a non-empty one scrolls back to the first row and shows the
     * list.
     */
    override fun setLocations(locations: List<Location>) {
        locationsAdapter?.setData(locations)
        if (locations.isNotEmpty()) {

            // Scroll to the top.
            recyclerView?.scrollToPosition(0)

            // Show the locations list.
            recyclerView?.visibility = View.VISIBLE

        } else {
            // Hide the locations list.
            recyclerView?.visibility = View.GONE
        }
    }

    /**
     * Click listener for recent search items.
     */
    private val recentSearchClickListener = { recentSearch: RecentSearch ->
        // Store the selected recent search.
        interactor.setRecentSearches(recentSearch)

        val config = interactor.retrieveLocationsConfig()

        config?.let { city ->
            router.recentSearchClicked(config = city)
        }
    }

    /**
     * The adapter inserts its own header row ahead of these entries.
     */
    override fun setRecentSearches(recentSearches: List<RecentSearch>) {
        recentSearchesAdapter?.setData(recentSearches)
        recentSearchesAdapter?.notifyDataSetChanged()
    }

    /**
     * Unlike the toolbar back button, this sends no tag, leaves the keyboard as it is and
     * navigates at once.
     */
    override fun onBackPressed() {
        router.locationBack()
    }
}
