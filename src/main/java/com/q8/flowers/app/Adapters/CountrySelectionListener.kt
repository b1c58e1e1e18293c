package com.q8.flowers.app.Adapters

import com.q8.flowers.app.core.data.response.country.Country

interface CountrySelectionListener {
    /**
     * opsCenter may be null, and implementations must handle that case.
     */
    fun onCountrySelected(opsCenter: Country?)
}
