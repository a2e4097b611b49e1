/*
 * A toolbar-style bar holding a title and a search icon that switches into a search input mode.
 * Tapping the icon hides the title and icon, shows the back button and search view, and raises the
 * keyboard on the searchText field. showSearchView goes the other way: it hides the back button
 * and search view, drops the keyboard, restores the title and icon, and clears the query. What the
 * back button does is set by the caller, and extra image buttons can be appended to the container.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.SearchBarBinding
import com.ixrerex.droid.easyjet.util.extension.hide
import com.ixrerex.droid.easyjet.util.extension.hideKeyboard
import com.ixrerex.droid.easyjet.util.extension.show
import com.ixrerex.droid.easyjet.util.extension.showKeyboard

class CustomSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: SearchBarBinding =
        SearchBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.searchIcon.setOnClickListener {
            enterSearchMode()
        }
    }

    private fun enterSearchMode() {
        binding.searchBarTitle.hide()
        binding.searchIcon.hide()
        binding.backButton.show()
        binding.searchView.show()
        // The inner field is looked up by id inside the search view, and the keyboard call is
        // skipped if it is not found.
        binding.searchView.findViewById<View>(R.id.searchText)?.showKeyboard()
    }

    // Method to add a new button dynamically
    fun addToolbarButton(drawableResource: Int, onClickListener: OnClickListener, contentDescriptionResId: Int?) =
        LayoutInflater.from(context).inflate(R.layout.toolbar_additional_button, binding.container, false).let {
            (it as AppCompatImageButton).apply {
                setImageResource(drawableResource)
                setOnClickListener(onClickListener)
                // Without a description the button is hidden from accessibility services rather
                // than announced unlabelled.
                if (contentDescriptionResId == null) {
                    importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
                } else {
                    importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
                    contentDescription = resources.getString(contentDescriptionResId)
                }
                binding.container.addView(it)
            }
        }

    /**
     * Hides only the back button; the search view and title stay as they are.
     */
    fun hideBackButton() {
        binding.backButton.hide()
    }

    fun showSearchView() {
        binding.backButton.hide()
        binding.searchView.hide()
        binding.searchView.findViewById<View>(R.id.searchText)?.hideKeyboard()
        binding.searchBarTitle.show()
        binding.searchIcon.show()
        // The query is cleared after the view is hidden, so the emptied text is not visible on
        // screen.
        binding.searchView.setText("")
    }

    fun getSearchView() = binding.searchView

    fun setBackButtonClickListener(onClickListener: OnClickListener) {
        binding.backButton.setOnClickListener(onClickListener)
    }

    fun setTitle(title: String) {
        binding.searchBarTitle.text = title
    }
}
