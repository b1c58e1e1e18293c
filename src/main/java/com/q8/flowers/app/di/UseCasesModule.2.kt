package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.useCase.GeocodeUseCase
import com.q8.flowers.app.core.domain.useCase.TelephonyServiceUseCase
import com.q8.flowers.app.domain.usecases.algolia.IAlgoliaUseCase
import com.q8.flowers.app.domain.usecases.algolia.SaveAlgoliaStatusUseCase
import com.q8.flowers.app.domain.usecases.catalogue.CatalogueUseCase
import com.q8.flowers.app.domain.usecases.google.IGoogleRetailUseCase
import com.q8.flowers.app.domain.usecases.locationPicker.LocationPickerUseCase
import com.q8.flowers.app.domain.usecases.locationPicker.UserInfoUseCase
import com.q8.flowers.app.domain.usecases.orderusecase.IOrderUseCase
import com.q8.flowers.app.domain.usecases.payment.ICheckoutUseCase
import com.q8.flowers.app.domain.usecases.pricerange.IPriceRangeUseCase
import com.q8.flowers.app.domain.usecases.settings.savedaddress.ISavedAddressUSeCase
import com.q8.flowers.app.domain.usecases.thankyou.IThankYouUseCase
import com.q8.flowers.app.presentation.orderRating.apihelper.IOrderRatingUseCase

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every binding is a factory, so each injection builds a new use case and none keeps state between
 * requests. Dependencies are resolved only when a use case is requested, so a missing binding
 * throws at injection time, not when this module loads.
 */
val useCasesModule: Module = module {
    factory<ICheckoutUseCase>(definition = CheckoutUseCaseFactory)
    factory<ISavedAddressUSeCase>(definition = SavedAddressUseCaseFactory)
    factory<IOrderUseCase>(definition = OrderUseCaseFactory)
    factory<IThankYouUseCase>(definition = ThankYouUseCaseFactory)
    factory<CatalogueUseCase>(definition = CatalogueUseCaseFactory)
    factory<LocationPickerUseCase>(definition = LocationPickerUseCaseFactory)
    factory<UserInfoUseCase>(definition = UserInfoUseCaseFactory)
    factory<GeocodeUseCase>(definition = GeocodeUseCaseFactory)
    // GeocodeUseCase and TelephonyServiceUseCase are also injected into LocationPickerUseCase, so
    // changing either binding here changes what that factory receives.
    factory<TelephonyServiceUseCase>(definition = TelephonyServiceUseCaseFactory)
    factory<IPriceRangeUseCase>(definition = PriceRangeUseCaseFactory)
    factory<IAlgoliaUseCase>(definition = AlgoliaUseCaseFactory)
    factory<SaveAlgoliaStatusUseCase>(definition = SaveAlgoliaStatusUseCaseFactory)
    factory<IGoogleRetailUseCase>(definition = GoogleRetailUseCaseFactory)
    factory<IOrderRatingUseCase>(definition = OrderRatingUseCaseFactory)
}
