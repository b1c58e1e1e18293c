/*
 * Chooses which search backend builds the search screen state and packs the caller's inputs into
 * the matching argument object. Each call checks the Google Retail feature flag and the stored
 * country; when both hold it runs the Google use case, otherwise the Algolia one. The choice is
 * made on every call, so a change to the flag or the country applies to the next search without
 * rebuilding the factory.
 */
package com.q8.flowers.app.presentation.searchscreen.domain.usecases

import com.algolia.search.model.analytics.ABTestID
import com.q8.flowers.app.config.OperationCountry
import com.q8.flowers.app.core.domain.model.pricerange.PriceRange
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.domain.usecases.filtercategory.IFilterCategoryUseCase
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.searchscreen.data.FilterCategory
import com.q8.flowers.app.presentation.searchscreen.data.SearchViewState
import com.q8.flowers.app.presentation.searchscreen.domain.model.AlgoliaArgs
import com.q8.flowers.app.presentation.searchscreen.domain.model.GoogleArgs
import com.q8.flowers.app.presentation.searchscreen.domain.model.IArgs

import kotlinx.coroutines.CoroutineScope

class SearchViewStateUseCaseFactory(
    private val preferencesProvider: PreferencesProvider,
    private val googleSearchViewStateUseCase: GoogleSearchViewStateUseCaseImpl,
    private val algoliaSearchViewStateUseCase: AlgoliaSearchViewStateUseCaseImpl,
) {
    /**
     * GoogleArgs takes neither selectedFilterCategory nor checkAndSetAbTestState, so those two
     * inputs only take effect on the Algolia path.
     */
    suspend operator fun invoke(
        query: String,
        filter: String,
        coroutineScope: CoroutineScope,
        listOfPriceRange: List<PriceRange>,
        selectedFilterCategory: FilterCategory?,
        checkAndSetAbTestState: (ABTestID?, Int?) -> Unit,
        filterCategoryUseCase: IFilterCategoryUseCase,
        onFailed: (IArgs) -> Unit,
    ): SearchViewState {
        return if (isGoogleEnabled()) {
            googleSearchViewStateUseCase.produceUiState(
                GoogleArgs(
                    query = query,
                    filter = filter,
                    coroutineScope = coroutineScope,
                    listOfPriceRange = listOfPriceRange,
                    filterCategoryUseCase = filterCategoryUseCase,
                    onFailed = onFailed
                )
            )
        } else {
            algoliaSearchViewStateUseCase.produceUiState(
                AlgoliaArgs(
                    query = query,
                    filter = filter,
                    coroutineScope = coroutineScope,
                    listOfPriceRange = listOfPriceRange,
                    selectedFilterCategory = selectedFilterCategory,
                    checkAndSetAbTestState = checkAndSetAbTestState,
                    filterCategoryUseCase = filterCategoryUseCase,
                    onFailed = onFailed
                )
            )


        }
    }

    /**
     * Infix and evaluates both sides, so the country is read from preferences even when the flag
     * is off. Example: flag on with a non-Saudi country gives false and selects Algolia.
     */
    private fun isGoogleEnabled() =
        (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_GOOGLE_RETAIL_SEARCH)
                and isExperimentalCountryForGoogle())

    private fun isExperimentalCountryForGoogle() = preferencesProvider.countryId == OperationCountry.SAUDI
}
