/*
 * Shows a settings screen with a country field, an optional version label and a list of help links
 * taken from the view model. Dagger injection in onAttach must come before onViewCreated, because
 * the view model delegate reads the injected factory on first use. onViewCreated reads the bundle
 * arguments that newInstance built, wires the view and records a screen view. It then starts
 * observing the country LiveData, which refreshes the country text, the version label and
 * analytics. Link taps open a web view, and country taps open a search screen whose mode depends
 * on the edit flag.
 */
package garnofen.core.ui.modules.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import garnofen.core.R
import garnofen.core.databinding.CtSettingsViewBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.modules.countrysearch.CountrySearchFragment
import garnofen.core.ui.modules.settings.di.DaggerSettingsComponent
import garnofen.core.ui.modules.settings.di.SettingsModule
import garnofen.core.ui.modules.settings.viewmodel.SettingsViewModel
import garnofen.core.ui.views.util.ToolbarExt
import garnofen.core.utils.Languages
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.extensions.openWebView
import javax.inject.Inject

class SettingsFragment : Fragment() {

    @Inject lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper
    @Inject lateinit var languages: Languages
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily, so it can only be read once onAttach has injected viewModelFactory.
     */
    private val viewModel: SettingsViewModel by viewModels<SettingsViewModel> { viewModelFactory }
    private var _binding: CtSettingsViewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears the backing field.
     */
    private val binding get() = _binding!!
    /**
     * Category passed to country-change tracking; it is set from the arguments in onViewCreated
     * before observation starts, and stays empty when no category was given.
     */
    private var categoryEvent = ""
    /**
     * Created once per fragment instance and reused when the view is recreated, keeping the menu
     * list the view model exposed on first access.
     */
    private val settingsURLAdapter: SettingsURLAdapter by lazy {
        SettingsURLAdapter(
            viewModel.settingsMenuData,
            languages
        )
    }

    private fun countryCardCallback(method: () -> Unit) {
        binding.countryEditText.setOnClickListener { method() }
    }

    /**
     * Edit mode true gives COUNTRY_NAME_REFRESH and false gives COUNTRY_NAME_NO_REFRESH; initView
     * captures the chosen value in the country click handler.
     */
    private fun getCountrySearchOption(inEditMode: Boolean): CountrySearchEnum {
        return if (inEditMode) CountrySearchEnum.COUNTRY_NAME_REFRESH else CountrySearchEnum.COUNTRY_NAME_NO_REFRESH
    }

    private fun initView(countrySearchEnum: CountrySearchEnum) {
        // The help section title is hidden when there are no menu entries.
        binding.helpBlockTitle.isVisible = viewModel.settingsMenuData.isNotEmpty()
        binding.settingRecycleView.adapter = settingsURLAdapter
        // Reassigned on each view creation; the adapter fills screenTitle with the shown label
        // just before calling this.
        settingsURLAdapter.onURLClick = {
            openWebView(it.url, it.screenTitle, true)
        }
        // Fills the field with the default country right away, before the observer delivers any
        // value.
        showCountryName(viewModel.defaultCountry())
        toolbarCallback { closeFragment() }
        countryCardCallback {
            navigate(
                CountrySearchFragment.newInstance(
                    countrySearchEnum
                ),
                R.anim.ct_slide_in_up,
                R.anim.ct_slide_out_down
            )
        }
    }

    private fun observeViewModel() {
        // Tied to the view lifecycle, so updates stop after onDestroyView and never touch the
        // cleared binding.
        viewModel.countryObservable.observe(viewLifecycleOwner) { countryISO ->
            if (!countryISO.isNullOrBlank()) {
                showSDKVersion(countryISO)
                // The name is only shown when the view model returns a non-null value.
                viewModel.setLocalisedCountryName(countryISO)?.let { showCountryName(it) }
                viewModel.trackSettingsOnCountryChange(countryISO, categoryEvent)
            }
        }
    }

    private fun showCountryName(value: String) {
        // If the field has no inner EditText, nothing is written.
        binding.driverViewCountry.editText?.setText(value)
    }

    // The version label is only shown when the selected country code is "AD"
    private fun showSDKVersion(countryISO: String) {
        if (countryISO == "AD") {
            with(binding.versionText) {
                text = String.format("v%s", "14.9.0")
                visibility = View.VISIBLE
            }
        } else {
            binding.versionText.visibility = View.GONE
        }
    }

    private fun toolbarCallback(method: () -> Unit) {
        ToolbarExt.navButton(binding.settingToolbar, R.drawable.ct_clear) { method() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds a fresh component on every attach and fills the three @Inject fields.
        DaggerSettingsComponent.builder()
            .settingsModule(SettingsModule())
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CtSettingsViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance may stay on
        // the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments fall back to an empty category and edit mode off.
        categoryEvent = arguments?.getString(KEY_CATEGORY, "") ?: ""
        initView(getCountrySearchOption(arguments?.getBoolean(KEY_EDIT_MODE, false) ?: false))
        analyticsScreenViewHelper.trackScreenView("settings")
        observeViewModel()
        // Back presses close the fragment, the same as the toolbar clear button.
        requireActivity().onBackPressedHandler(this) { closeFragment() }
    }

    companion object {
        const val SETTINGS_DISPLAY_STRING_KEY = "settings.label.url."
        private const val KEY_CATEGORY = "key_category"
        private const val KEY_EDIT_MODE = "key_edit"
        /**
         * Both values go into the arguments bundle so they survive recreation; edit mode defaults
         * to false.
         */
        fun newInstance(category: String, isEditSearchMode: Boolean = false): Fragment {
            return SettingsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_CATEGORY, category)
                    putBoolean(KEY_EDIT_MODE, isEditSearchMode)
                }
            }
        }
    }
}
