/*
 * A callback that receives the chosen Country as opsCenter.
 */
package com.q8.flowers.app.Adapters

import com.q8.flowers.app.core.data.response.country.Country

interface CountrySelectionListener {
    fun onCountrySelected(opsCenter: Country)
}
