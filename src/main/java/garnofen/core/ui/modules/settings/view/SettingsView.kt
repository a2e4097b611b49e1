/*
 * Settings screen view that inflates its layout into itself and lets the host set the toolbar
 * close action and the country field tap, show a country name, and show or hide a version label
 * depending on the country code.
 */
package garnofen.core.ui.modules.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import garnofen.core.R
import garnofen.core.databinding.CtSettingsViewBinding
import garnofen.core.ui.views.util.ToolbarExt

class SettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Because the binding is inflated with attachToParent true, the layout's views become children
     * of this FrameLayout.
     */
    private val binding =
        CtSettingsViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun toolbarCallback(callback: () -> Unit) =
        ToolbarExt.navButton(
            binding.settingToolbar,
            R.drawable.ct_clear
        ) { callback() }

    fun countryCardCallback(callback: () -> Unit) =
        binding.countryEditText.setOnClickListener { callback() }

    fun showCountryName(value: String) {
        // If the country field has no inner edit text, the safe call skips the update and nothing
        // is shown.
        binding.driverViewCountry.editText?.setText(value)
    }

    /**
     * The label is shown only when the code equals "AD" exactly; any other code sets it to GONE,
     * so it takes no layout space.
     */
    fun showSDKVersion(countryISO: String) {
        if (countryISO == "AD") {
            // The format fills "v%s" with the fixed version text, so the label reads "v11.1.2".
            binding.versionText.text = String.format("v%s", "11.1.2")
            binding.versionText.visibility = View.VISIBLE
        } else {
            binding.versionText.visibility = View.GONE
        }
    }

}
