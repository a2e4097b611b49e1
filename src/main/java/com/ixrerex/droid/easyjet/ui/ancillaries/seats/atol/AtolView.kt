/*
 * Shows a tappable card with a disclaimer, where a highlighted phrase is underlined in the primary
 * text colour, and an image shown for one language only. Tapping the root layout opens an
 * AtolDialog. All setup runs once in the constructor.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.atol

import com.ixrerex.droid.easyjet.util.extension.underlineSubstring
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.databinding.AtolViewBinding
import com.ixrerex.droid.easyjet.domain.model.Language
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.atol.AtolDialog

class AtolView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CardView(context, attrs, defStyleAttr) {

    private lateinit var binding: AtolViewBinding
    /**
     * Built lazily on the first tap and then reused, so every later tap shows the same dialog
     * instance.
     */
    private val atolDialog: AtolDialog by lazy {
        AtolDialog(context)
    }

    init {
        binding = AtolViewBinding.inflate(LayoutInflater.from(context), this, true)

        binding.rootLayout.setOnClickListener {
            showAtolDialog()
        }

        val strPlaceHolder = resources.getString(R.string.checkout_atol_protected)
        binding.disclaimer.text = strPlaceHolder.underlineSubstring(
            resources.getString(R.string.confirmation_atol_protected_highlighted),
            ContextCompat.getColor(context, R.color.primary_text)
        )

        // The image is visible only when the app's lowerPackageName equals the English language
        // code; any other value hides it.
        if (Language.EN.code == MainApplication.getInstance().lowerPackageName) {
            binding.atolImage.visibility = VISIBLE
        } else {
            binding.atolImage.visibility = GONE
        }
    }

    private fun showAtolDialog() {
        atolDialog.show()
    }

    fun getBinding() = binding

}
