/*
 * Hosts the country search screen: a toolbar with a back arrow and a search field above a divided
 * list of countries, with a confirmation dialog on top. showCountries builds a
 * CountrySearchAdapter, stores it in searchAdapter and wires the search field so each text change
 * refilters that adapter and toggles a tinted clear icon. Touching the clear icon empties the
 * field, which sends an empty query back through the same text watcher. onItemClick and
 * countrySearchAdapter read the lateinit searchAdapter, so they need showCountries to have run
 * first.
 */
package garnofen.core.ui.modules.countrysearch.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.api.local.Country
import garnofen.core.R
import garnofen.core.databinding.CtSearchCountryModuleBinding
import garnofen.core.ui.modules.countrysearch.model.DialogContent
import garnofen.core.ui.modules.countrysearch.view.adapter.CountrySearchAdapter
import garnofen.core.utils.getColorFromAttr
import garnofen.core.utils.KeyboardUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText

internal class CountrySearchViewImpl(context: Context) : ConstraintLayout(context),
    CountrySearchView {

    /**
     * Inflates the module layout through the view binding delegate; every UI reference below goes
     * through it.
     */
    private val binding: CtSearchCountryModuleBinding by viewBinding(createMethod = CreateMethod.INFLATE)

    /**
     * Set only in showCountries. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var searchAdapter: CountrySearchAdapter

    /**
     * Loaded and tinted once, on first use, without synchronization. It stays null if the drawable
     * cannot be loaded.
     */
    private val clearIcon: Drawable? by lazy(LazyThreadSafetyMode.NONE) {
        AppCompatResources.getDrawable(context, R.drawable.ct_clear)?.also {
            DrawableCompat.setTint(it, context.getColorFromAttr(R.attr.colorOnSurface))
        }
    }

    init {
        val iconColour = context.getColorFromAttr(R.attr.colorOnSurface)
        binding.toolbar.backArrow.setColorFilter(iconColour)
    }

    override val view: View
        get() = this

    override val countrySearchAdapter: CountrySearchAdapter
        get() = searchAdapter

    @Suppress("ComplexCondition", "UnsafeCast")
    private fun handleClearButton(charSequence: CharSequence) = with(binding.toolbar.searchInput) {
        // Adds the icon at the end position only while there is text. Passing a null listener
        // removes the clear handler when the field is empty.
        val icon = if (charSequence.isNotEmpty()) clearIcon else null
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, null, null, icon, null)
        setOnTouchListener(if (icon != null) handleClearButtonCallback() else null)
    }

    /**
     * Declared as an extension so that width and compoundDrawables refer to the search field
     * rather than to this layout.
     */
    private fun TextInputEditText.handleClearButtonCallback(): OnTouchListener {
        return OnTouchListener { view, motionEvent ->
            val clearButtonWidth = compoundDrawables[DRAWABLE_RIGHT]?.bounds?.width() ?: 0

            // Clears only on finger lift in the focused field, inside the icon's width from the
            // right edge. For example, width = 1000 and icon width 48 gives x ≥ 952.
            if (motionEvent?.action == MotionEvent.ACTION_UP &&
                view?.hasFocus() == true &&
                motionEvent.x >= width - clearButtonWidth
            ) {
                // This fires onTextChanged, which hides the icon and refilters with an empty
                // query, so every country shows again.
                setText("")
            }
            false // Don't consume the event so the field still handles the touch
        }
    }

    /**
     * Each call builds a new adapter from the given list, replacing the previous adapter and the
     * list it held.
     */
    override fun showCountries(countries: List<Country>, hasPhoneCode: Boolean) {
        with(binding.recyclerView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            searchAdapter = CountrySearchAdapter(countries, hasPhoneCode)
            adapter = searchAdapter
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }

        binding.toolbar.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Nothing to do here
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Nothing to do here
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                handleClearButton(charSequence)
                // searchAdapter is read on every change, so the text always filters the latest
                // adapter.
                searchAdapter.filterCountries(charSequence.toString())
            }
        })
    }

    override fun showAlertDialog(
        dialogContent: DialogContent,
        country: Country,
        confirmClickListener: (Country) -> Unit
    ) {
        // Clears focus before the dialog opens, so the field no longer holds the cursor behind it.
        binding.toolbar.searchInput.clearFocus()

        MaterialAlertDialogBuilder(context, R.style.AlertDialogCustom)
            .setTitle(dialogContent.title)
            .setMessage(dialogContent.message)
            .setPositiveButton(dialogContent.confirmText) { _, _ ->
                KeyboardUtil.closeKeyboard(context, windowToken)
                // Runs the confirm callback 100 ms after the keyboard close request, posted on
                // this view's main-thread queue.
                postDelayed({
                    confirmClickListener(country)
                }, 100)
            }
            .setNegativeButton(dialogContent.cancelText) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun onItemClick(callback: (Country) -> Unit) {
        // Attaches the callback to the current adapter only. An adapter built by a later
        // showCountries call starts without it.
        searchAdapter.clickListener = callback
    }

    override fun onBackPress(clickListener: () -> Unit) {
        binding.toolbar.backArrow.setOnClickListener { clickListener.invoke() }
    }

    companion object {
        /**
         * Index of the right drawable in the array from getCompoundDrawables, which is ordered
         * left, top, right, bottom.
         */
        private const val DRAWABLE_RIGHT = 2
    }
}
