/*
 * Shows a searchable list of countries and hands the user's choice to an injected presenter. The
 * flow starts in newInstance, which stores a CountrySearchEnum in the arguments. onAttach reads
 * that enum and builds the Dagger component that injects the presenter. onViewCreated then gives
 * the presenter this fragment as its view. showCountries, the view callback, builds the list
 * adapter and a text watcher that filters the rows and toggles a clear icon. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package garnofen.core.ui.modules.countrysearch

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import garnofen.api.local.Country
import garnofen.core.R
import garnofen.core.databinding.CtSearchCountryModuleBinding
import garnofen.core.ui.modules.countrysearch.di.CountrySearchModule
import garnofen.core.ui.modules.countrysearch.di.DaggerCountrySearchComponent
import garnofen.core.ui.modules.countrysearch.model.DialogContent
import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchPresenter
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView
import garnofen.core.ui.modules.countrysearch.view.adapter.CountrySearchAdapter
import garnofen.core.ui.modules.settings.CountrySearchEnum
import garnofen.core.utils.KeyboardUtil
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.reloadAvailability
import garnofen.core.utils.getColorFromAttr
import garnofen.core.utils.onBackPressedHandler
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject

class CountrySearchFragment : Fragment(), CountrySearchView {

    /**
     * Nullable backing field, set in onCreateView and reset to null in onDestroyView so the
     * fragment does not keep the destroyed view hierarchy.
     */
    private var _binding: CtSearchCountryModuleBinding? = null

    /**
     * Throws if read outside the view lifecycle, for example before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var countrySearchPresenter: CountrySearchPresenter

    /**
     * Assigned only in showCountries, which creates this adapter before it registers the text
     * watcher that calls filterCountries on it.
     */
    lateinit var searchAdapter: CountrySearchAdapter

    /**
     * Loaded in onViewCreated; while it is null, handleClearButton shows no icon even for
     * non-empty text.
     */
    private var clearIcon: Drawable? = null

    override fun close() = closeFragment()

    private fun closeKeyboardAndClearFocus() = binding.toolbar.searchInput.run {
        clearFocus()
        KeyboardUtil.closeKeyboard(requireActivity(), windowToken)
    }

    /**
     * Puts the icon in the end slot and installs the touch listener only when the text is
     * non-empty; empty text removes both.
     */
    private fun handleClearButton(charSequence: CharSequence) = binding.toolbar.searchInput.run {
        val clearButtonDrawable = if (charSequence.isNotEmpty()) clearIcon else null
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, null, null, clearButtonDrawable, null)
        if (clearButtonDrawable != null) {
            // Clears the input when the trailing clear icon is tapped
            setOnTouchListener { view, event ->
                val drawableRight = DRAWABLE_RIGHT
                // DRAWABLE_RIGHT is index 2 of compoundDrawables, the array ordered left, top,
                // right, bottom.
                val drawable = compoundDrawables[drawableRight]
                val clearButtonWidth = drawable?.bounds?.width() ?: 0

                // A tap counts only on finger-up while the field has focus and the touch is in the
                // rightmost icon-width strip. For example, with a width of 400 and an icon 48
                // wide, x must be at least 352.
                if (event?.action == MotionEvent.ACTION_UP
                    && view?.hasFocus() == true
                    && event.x >= (width - clearButtonWidth)
                ) {
                    // Setting empty text fires onTextChanged, which hides the icon and filters
                    // with an empty query.
                    setText("")
                    performClick()
                }
                // Returning false leaves the event unconsumed, so the EditText still handles the
                // touch itself, such as cursor placement.
                false
            }
        } else {
            // Without this, the listener from a previous non-empty state would stay installed
            // after the icon is removed.
            setOnTouchListener(null)
        }
    }

    /**
     * Passed to the presenter as a callback when a row is selected; it hides the keyboard before
     * reloading availability.
     */
    internal fun navigateToAvailabilityResultsWithNewRegion() {
        closeKeyboardAndClearFocus()
        reloadAvailability()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing argument falls back to COUNTRY_NAME_NO_REFRESH, and the chosen value
        // configures CountrySearchModule.
        val countrySearchEnum =
            arguments?.getSerializable(COUNTRY_SEARCH_OPTION) as CountrySearchEnum?
                ?: CountrySearchEnum.COUNTRY_NAME_NO_REFRESH
        // Injection runs in onAttach, so the presenter is ready before onViewCreated uses it.
        DaggerCountrySearchComponent.builder()
            .appComponent(appComponent())
            .countrySearchModule(CountrySearchModule(countrySearchEnum))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CtSearchCountryModuleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter receives this fragment as its CountrySearchView.
        countrySearchPresenter.onCreate(this)

        // System back goes through the same close path as the toolbar arrow.
        requireActivity().onBackPressedHandler(this) { close() }

        binding.toolbar.backArrow.apply {
            setColorFilter(context.getColorFromAttr(R.attr.colorOnSurface))
            setOnClickListener { close() }
        }

        // Tinted with colorOnSurface to match the back arrow.
        clearIcon = AppCompatResources.getDrawable(binding.root.context, R.drawable.ct_clear)?.apply {
            DrawableCompat.setTint(this, binding.root.context.getColorFromAttr(R.attr.colorOnSurface))
        }
    }

    override fun showAlertDialog(
        dialogContent: DialogContent,
        country: Country,
        confirmClickListener: (Country) -> Unit
    ) {
        // Hides the keyboard so it does not sit over the dialog.
        closeKeyboardAndClearFocus()
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogCustom)
            .setTitle(dialogContent.title)
            .setMessage(dialogContent.message)
            .setPositiveButton(dialogContent.confirmText) { _, _ ->
                confirmClickListener(country)
            }
            .setNegativeButton(dialogContent.cancelText) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun showCountries(countries: List<Country>, hasPhoneCode: Boolean) {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@CountrySearchFragment.context)
            // Each row click sends the country, this view and the navigation callback to the
            // presenter.
            searchAdapter = CountrySearchAdapter(countries, hasPhoneCode) {
                countrySearchPresenter.onCountrySelected(
                    it,
                    this@CountrySearchFragment,
                    this@CountrySearchFragment::navigateToAvailabilityResultsWithNewRegion
                )
            }
            adapter = searchAdapter
            addItemDecoration(DividerItemDecoration(this@CountrySearchFragment.context, DividerItemDecoration.VERTICAL))
        }
        binding.toolbar.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence is treated as empty, so the filter receives "".
                val text = s ?: ""

                handleClearButton(text)
                searchAdapter.filterCountries(text.toString())
            }
        })
    }

    companion object {
        private const val COUNTRY_SEARCH_OPTION = "country_search_option"
        /**
         * Index into the compoundDrawables array; see handleClearButton.
         */
        private const val DRAWABLE_RIGHT = 2

        /**
         * Builds the fragment with the search option in its arguments, which is where onAttach
         * reads it.
         */
        fun newInstance(
            countrySearchEnum: CountrySearchEnum
        ): CountrySearchFragment {
            return CountrySearchFragment().apply {
                arguments = Bundle().apply { putSerializable(COUNTRY_SEARCH_OPTION, countrySearchEnum) }
            }
        }
    }
}
