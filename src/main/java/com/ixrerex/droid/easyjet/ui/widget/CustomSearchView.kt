/*
 * A search field wrapper that shows its clear button only while the text is non-empty and forwards
 * every text change to one optional listener. Text set through setText passes through the same
 * watcher, so programmatic changes update the clear button and reach the listener too. Tapping the
 * clear button runs only the caller's listener; this view does not empty the text itself.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.ixrerex.droid.easyjet.databinding.SearchViewBinding

class CustomSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: SearchViewBinding =
        SearchViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds a single listener, replaced by each setTextChangedListener call; changes made before
     * one is set are not forwarded.
     */
    private var textChangedListener: TextChangedListener? = null
    private val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

    interface TextChangedListener {
        fun onTextChanged2(text: CharSequence?)
    }

    init {
        observeText()
    }

    private fun observeText() {
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // A null text leaves the clear button's visibility unchanged.
                text?.let{
                    // GONE rather than INVISIBLE, so the hidden button takes no space.
                    binding.searchClearButton.visibility = if (text.isNotEmpty()) VISIBLE else GONE
                }

                textChangedListener?.onTextChanged2(text)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    fun setClearButtonContentDescription(description: String?) {
        binding.searchClearButton.contentDescription = description
    }

    fun setOnClearClickListener(listener: OnClickListener) {
        binding.searchClearButton.setOnClickListener(listener)
    }

    fun setText(text: String?) {
        // Null becomes an empty string, which fires the watcher and hides the clear button.
        binding.searchText.text = SpannableStringBuilder(text ?: "")
    }

    fun setTextChangedListener(textChangedListener: TextChangedListener) {
        this.textChangedListener = textChangedListener
    }
}
