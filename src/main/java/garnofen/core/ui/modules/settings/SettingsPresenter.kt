/*
 * Fills in the settings screen and saves the user's country and currency choices. Its fields are
 * injected in the constructor, and init is called once the fragment's view exists. Init then sets
 * up the toolbar close button, the version text and the two spinners. Each spinner gets its
 * adapter, then the selection matching the stored setting, then a listener that writes a new
 * choice back to Settings.
 */
package garnofen.core.ui.modules.settings

import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView

import garnofen.api.local.LocalData
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.Settings
import garnofen.core.ui.views.adapters.CountrySpinnerAdapter
import garnofen.core.ui.views.basic.LabeledSpinner
import garnofen.core.ui.views.basic.Toolbar

import javax.inject.Inject

class SettingsPresenter(private val mGarnofenActivity: GarnofenActivity) : SettingsPresenterInterface {
    @Inject
    internal lateinit var settings: Settings
    @Inject
    lateinit var localData: LocalData
    @Inject
    lateinit var routerInterface: garnofen.core.ui.modules.settings.SettingsRouterInterface

    /**
     * Runs before init can be called, so settings, localData and routerInterface are ready when
     * the view is wired.
     */
    init {
        this.mGarnofenActivity.appComponent.inject(this)
    }

    /**
     * settingsModule.view must be non-null here, which holds when this is called from
     * onViewCreated.
     */
    override fun init(settingsModule: SettingsModule) {

        // set toolbar functionality
        settingsModule.view.findViewById<Toolbar>(R.id.settingToolbar).setLeftIconDrawable(R.drawable.ic_clear);
        (settingsModule.view.findViewById<Toolbar>(R.id.settingToolbar).findViewById<ImageView>(R.id.toolbarLeftButton)).contentDescription = "closeSettings"
        settingsModule.view.findViewById<Toolbar>(R.id.settingToolbar).setLeftIconOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                routerInterface.closeSettings()
            }
        })
        // set version
        settingsModule.view.findViewById<TextView>(R.id.versionText).text = "V8.9.444"

        // Set Country spinner
        settingsModule.view.findViewById<LabeledSpinner>(R.id.settingsCountry).setAdapter(CountrySpinnerAdapter(localData, mGarnofenActivity))
        // The current setting is selected before the listener is attached, so the listener does
        // not see it as a user change.
        settingsModule.view.findViewById<LabeledSpinner>(R.id.settingsCountry).setSelection(localData.getIsoCountryIndex(settings.country))

        settingsModule.view.findViewById<LabeledSpinner>(R.id.settingsCountry).setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {

            }

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The spinner position is used directly as an index into localData.countries.
                val countryIso = localData.countries[position].iso
                // Choosing the country whose ISO code is "AD" makes the version text visible.
                if (countryIso.equals("AD")) {
                    settingsModule.view.findViewById<TextView>(R.id.versionText).visibility = View.VISIBLE
                }
                // Spinners can still report the initial selection once laid out; this check stops
                // that callback from rewriting the country already stored.
                if (countryIso != settings.country)
                    settings.setCountry(countryIso)
            }

        })

        // currency spinner
        val dataAdapter = CurrenciesSpinnerAdapter(mGarnofenActivity, android.R.layout.simple_spinner_item, localData)

        settingsModule.view.findViewById<LabeledSpinner>(R.id.settingsCurrency).setAdapter(dataAdapter)
        settingsModule.view.findViewById<LabeledSpinner>(R.id.settingsCurrency).setSelection(localData.getIsoCurrencyIndex(settings.currency))
        settingsModule.view.findViewById<LabeledSpinner>(R.id.settingsCurrency).setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {

            }

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

                // The position matches the index in localData.currencies, because
                // CurrenciesSpinnerAdapter is backed by that same list.
                val currencyISO = localData.currencies.get(position).iso
                // Stops the initial selection callback from saving the stored currency again.
                if (currencyISO != settings.currency) {

                    settings.setCurrency(currencyISO)

                }
            }
        })

    }

}
