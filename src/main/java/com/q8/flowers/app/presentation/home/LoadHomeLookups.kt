/*
 * Asks the home screen to load all areas, then the country list.
 */
package com.q8.flowers.app.presentation.home

fun loadAreasAndCountries(screen: HomeScreen) {
    screen.getAllAreas()
    screen.getAllCountryList()
}
