/*
 * Handles navigation out of a country search fragment. Choosing a country closes the soft keyboard
 * and then calls the popBackStack(0, 0) extension on the hosting fragment. Going back only makes
 * that call. Switching region empties the activity's back stack, then adds a LoadingModule over
 * the content container.
 */
package garnofen.core.ui.modules.countrysearch.router

import android.support.v4.app.Fragment
import garnofen.api.local.Country
import garnofen.core.R
import garnofen.core.ui.modules.loading.LoadingModule
import garnofen.core.utils.KeyboardUtil
import garnofen.core.utils.notifyTopFragmentVisibilityChanged
import garnofen.core.utils.popBackStack

class CountrySearchRouterImpl(private val fragment: Fragment) : CountrySearchRouter {

    override fun navigateToDriverDetails(country: Country, isPhoneField: Boolean) {
        KeyboardUtil.closeKeyboard(fragment.requireContext(), fragment.view?.windowToken)
        fragment.popBackStack(0, 0)
    }

    override fun navigateBack() {
        fragment.popBackStack(0, 0)
    }

    override fun navigateToInterstitialWithNewRegion() {
        fragment.requireActivity().supportFragmentManager.run {
            // backStackEntryCount is read once, when repeat is called, so one pop is requested per
            // existing entry; for example, three entries give three popBackStack() calls.
            repeat(backStackEntryCount) { popBackStack() }
        }

        showFragment(LoadingModule(), LoadingModule::class.java.name)
    }

    /**
     * Adds the new fragment to the content container, closing the keyboard first.
     *
     * @param newFragment - new fragment.
     * @param fragmentTag - fragment tag, name of the fragment
     */
    private fun showFragment(newFragment: Fragment, fragmentTag: String) {
        KeyboardUtil.closeKeyboard(fragment.requireActivity(), fragment!!.view?.windowToken)
        fragment.requireActivity().notifyTopFragmentVisibilityChanged(false)

        // runOnCommit marks the loading fragment visible only once the add has been committed.
        // commitAllowingStateLoss lets this run even after the activity's state has been saved.
        fragment.requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.mobile_content, newFragment, fragmentTag).runOnCommit { newFragment.userVisibleHint = true }
            .commitAllowingStateLoss()
    }
}
