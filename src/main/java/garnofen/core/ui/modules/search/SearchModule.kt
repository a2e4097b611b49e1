/*
 * Fragment that shows the search screen and hands it to the injected search presenter once its
 * view exists. When the view is created, it injects its fields, inflates the injected layout id
 * and wraps the root in a VisibilityUtility. The edit-search-mode flag travels in the fragment
 * arguments from newInstance to the presenter's init call. Visibility hints go to the
 * VisibilityUtility once it exists.
 */
package garnofen.core.ui.modules.search

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.search.presenter.SearchPresenterInterface
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility

import javax.inject.Inject
import javax.inject.Named

class SearchModule : Fragment() {
    lateinit var visibilityUtility: VisibilityUtility
    @Inject
    lateinit var mSearchPresenterInterface: SearchPresenterInterface

    /**
     * Stays 0 until injection runs in onCreateView, so it must not be read before then.
     */
    @Inject @Named("SearchLayout") @JvmField var layout: Int = 0

    companion object {
        const val EDIT_SEARCH_MODE_KEY: String = "EDIT_SEARCH_MODE_KEY"

        /**
         * The flag goes into the arguments Bundle, which Android restores when it recreates the
         * fragment; use this factory rather than the bare constructor.
         */
        fun newInstance(isEditSearchMode: Boolean): SearchModule {
            val searchModule = SearchModule()
            val args = Bundle()
            args.putBoolean(EDIT_SEARCH_MODE_KEY, isEditSearchMode as Boolean)
            searchModule.arguments = args
            return searchModule
        }
    }

    /**
     * visibilityUtility is only assigned in onCreateView, so a hint given before the view exists is
     * applied there.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (::visibilityUtility.isInitialized) {
            visibilityUtility.setUserVisibleHint(isVisibleToUser)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as GarnofenActivity).appComponent.inject(this)
        // Injection on the line above must run first, because layout is 0 until then and inflating
        // id 0 fails.
        visibilityUtility = VisibilityUtility(inflater.inflate(layout, container, false))
        visibilityUtility.setUserVisibleHint(userVisibleHint)
        return visibilityUtility.getRootView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws when the arguments or the flag are missing, which happens if the fragment was not
        // built through newInstance.
        mSearchPresenterInterface.init(this, arguments?.getBoolean(EDIT_SEARCH_MODE_KEY)
                ?: throw NullPointerException())
    }
}
