/*
 * Every request is a singleton object with no data. The view model therefore tells requests apart
 * by type alone, and the same request can be sent any number of times.
 */
package com.q8.flowers.app.presentation.home.intent

/**
 * Requests the home screen sends to HomeViewModel.homeRequestIntent.
 */
sealed class HomeRequestIntent {
    object Init : HomeRequestIntent()
    object GetOccasionsList : HomeRequestIntent()
    object GetDesigners : HomeRequestIntent()
    object GetCelebrityGift : HomeRequestIntent()
    object GetCelebrityDesigners : HomeRequestIntent()
    object GetShopByBrands : HomeRequestIntent()
    object GetAppSettings : HomeRequestIntent()
    object GetFlowerCategories : HomeRequestIntent()
    object GetAlgoliaCategories : HomeRequestIntent()
    object GetOrderDataStatus : HomeRequestIntent()
}
