/*
 * Shows the language buttons at once and loads the country list from the backend into
 * countryAdapter. Picking a country either opens the city list for a multi-branch country or, for
 * a single-branch one, takes its first operation centre straight away. Both paths end in
 * saveOpsData. It writes the country's currency, flag, decimals and branch flag, together with the
 * city, to Preferences, then sends the operation tags and restarts the app.
 */
package com.q8.flowers.app.Views.kotlin.operation

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.q8.flowers.app.Adapters.AdapterNewOpsCenter
import com.q8.flowers.app.Adapters.AdapterOpsCityList
import com.q8.flowers.app.Adapters.CountrySelectionListener
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.data.response.home.ListOfDataItemResponse
import com.q8.flowers.app.core.domain.dataSource.HomeRemoteDataSource
import com.q8.flowers.app.core.utilities.Converter
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.oneSignal.OneSignalNotificationManager
import com.q8.flowers.app.databinding.ActivityNewLandingBinding
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * First-run screen when the new location picker is off: the user picks the app language, then the
 * delivery country and, for a country with several branches, its city. The choice is stored and
 * the app restarts from the splash screen, which then goes home.
 */
class LanguageAndCountrySelectionScreen : CoreVC() {

    private val homeRemoteDataSource: HomeRemoteDataSource by inject()

    /**
     * Created unsynchronised, since only the main thread touches it.
     */
    private val binding: ActivityNewLandingBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNewLandingBinding.inflate(layoutInflater)
    }

    /**
     * Built with the activity, so the selection listener exists before the list is attached in
     * onCreate.
     */
    private val countryAdapter = AdapterNewOpsCenter(object : CountrySelectionListener {
        override fun onCountrySelected(opsCenter: Country) = onCountrySelection(opsCenter)
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initLanguage()
        binding.countrylist.adapter = countryAdapter
        getOpsList()
    }

    private fun initLanguage() {
        // The current language's label gets the text colour and the other label the grey colour.
        val isArabic = Preferences.isArabic()
        binding.arabicTxt.setTextColor(languageColor(isArabic))
        binding.englishTxt.setTextColor(languageColor(!isArabic))
        binding.btnArabic.setOnClickListener { changeLanguage("ar") }
        binding.btnEnglish.setOnClickListener { changeLanguage("en") }
    }

    private fun languageColor(selected: Boolean) =
        ContextCompat.getColor(this, if (selected) R.color.txt_color else R.color.brownish_grey)

    /**
     * Recreating lets CoreVC.attachBaseContext apply the new locale to this screen.
     */
    private fun changeLanguage(language: String) {
        // Choosing the language already in use skips the recreate.
        if (Preferences.language == language) return
        Preferences.setLang(language)
        recreate()
    }

    private fun getOpsList() {
        // hideProgress runs in both callbacks, so the spinner ends whether or not the request
        // succeeds.
        showProgress()
        homeRemoteDataSource.getAllOpsCenterList(object : Callback<List<Country>> {
            override fun onResponse(call: Call<List<Country>>, response: Response<List<Country>>) {
                hideProgress()
                // A null body, as on an error status, leaves the list as it was.
                response.body()?.let {
                    // The full list is also stored as JSON in Preferences before the adapter shows
                    // it.
                    Preferences.setDraleniaCountryAndOpsList(Converter.toJSON(it))
                    // The adapter gets its own ArrayList copy of the response.
                    countryAdapter.dataList = ArrayList(it)
                    countryAdapter.notifyDataSetChanged()
                }
            }

            // A failed request leaves the country list empty.
            override fun onFailure(call: Call<List<Country>>, t: Throwable) {
                hideProgress()
            }
        })
    }

    private fun onCountrySelection(country: Country) {
        val cities = country.opsList
        // A multi-branch country shows its cities, and saving waits for a city tap; a fresh city
        // adapter replaces any adapter from an earlier country.
        if (country.hasMultiBranches) {
            binding.cityLayout.visibility = View.VISIBLE
            binding.cityList.adapter =
                AdapterOpsCityList(object : AdapterOpsCityList.OnCityClickListener {
                    override fun onCityItemClick(selectedCity: ListOfDataItemResponse) {
                        saveOpsData(country, selectedCity)
                    }
                }).apply { dataList = cities }
        } else {
            // Hides a city list left from an earlier multi-branch pick. With an empty opsList
            // nothing is saved and the screen stays.
            binding.cityLayout.visibility = View.GONE
            // A single-branch country delivers from its only operation centre.
            cities.firstOrNull()?.let { saveOpsData(country, it) }
        }
    }

    private fun saveOpsData(country: Country, city: ListOfDataItemResponse) {
        // The stored city carries a Country rebuilt from the chosen country's fields, with an
        // empty string passed in one position, rather than the list's own object.
        city.country = Country(
            country.currencyAr, country.decimalNumber, country.currencyISO, country.currency,
            country.flagFullPath, country.id, country.code, "", country.name, country.nameAR,
            country.selected, country.hasMultiBranches, country.defaultOpsId, country.iSOCode
        )
        Preferences.currency = country.currency
        Preferences.tapCurrency = country.currencyISO
        // The stored flag is appFlagFullPath, while the Country attached to the city gets
        // flagFullPath.
        Preferences.countryFlag = country.appFlagFullPath
        Preferences.decimalPoint = country.decimalNumber
        Preferences.opsHasMultipleCities = country.hasMultiBranches
        // The city's USD exchange rate is stored in its string form.
        Preferences.usdExchange = city.usdExchangeRate.toString()
        Preferences.setCityObj(city)
        // The tags are sent only after every preference above has been written.
        OneSignalNotificationManager.sendOpsTags()
        // Runs last, after the whole selection is stored.
        restartApp()
    }
}
