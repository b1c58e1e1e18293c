/*
 * Registers the app's use cases, plus one settings repository, with Koin, each bound to one
 * declared type and built by a separately defined definition object. Every entry is a factory, so
 * each injection or get() call runs its definition again and returns a new instance; nothing here
 * is shared between callers. The bindings take effect only once this module is loaded into Koin.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.useCase.DownloadFileUseCase
import com.q8.flowers.app.core.domain.useCase.GeocodeUseCase
import com.q8.flowers.app.core.domain.useCase.TelephonyServiceUseCase
import com.q8.flowers.app.domain.usecases.algolia.IAlgoliaUseCase
import com.q8.flowers.app.domain.usecases.algolia.SaveAlgoliaStatusUseCase
import com.q8.flowers.app.domain.usecases.calendar.CalendarUseCase
import com.q8.flowers.app.domain.usecases.cartusecase.ICartUseCase
import com.q8.flowers.app.domain.usecases.catalogue.CatalogueUseCase
import com.q8.flowers.app.domain.usecases.filtercategory.IFilterCategoryUseCase
import com.q8.flowers.app.domain.usecases.google.IGoogleRetailUseCase
import com.q8.flowers.app.domain.usecases.home.IHomeUseCase
import com.q8.flowers.app.domain.usecases.locationPicker.LocationPickerUseCase
import com.q8.flowers.app.domain.usecases.locationPicker.UserInfoUseCase
import com.q8.flowers.app.domain.usecases.loyaltygarden.INewLoyaltyUserUseCase
import com.q8.flowers.app.domain.usecases.merchandising.IMerchandisingCategoryUseCase
import com.q8.flowers.app.domain.usecases.orderusecase.IOrderUseCase
import com.q8.flowers.app.domain.usecases.payment.ICheckoutUseCase
import com.q8.flowers.app.domain.usecases.pickup.IPickUpUseCase
import com.q8.flowers.app.domain.usecases.pricerange.IPriceRangeUseCase
import com.q8.flowers.app.domain.usecases.productdetails.IProductDetailsUseCase
import com.q8.flowers.app.domain.usecases.settings.savedaddress.ISavedAddressUSeCase
import com.q8.flowers.app.domain.usecases.subscription.ISubscriptionUserCase
import com.q8.flowers.app.domain.usecases.thankyou.IThankYouUseCase
import com.q8.flowers.app.presentation.address.apihelper.IRecipientDetailsUseCase
import com.q8.flowers.app.presentation.cardmessagedialogfragment.apihelper.ICardMessageUseCase
import com.q8.flowers.app.presentation.florist.usecase.IFloristUseCase
import com.q8.flowers.app.presentation.orderRating.apihelper.IOrderRatingUseCase
import com.q8.flowers.app.presentation.paymenterrors.apihelper.IPaymentFailureUseCase
import com.q8.flowers.app.presentation.recipientmessage.apihelper.IRecipientMessageUseCase
import com.q8.flowers.app.presentation.searchscreen.domain.usecases.AlgoliaSearchViewStateUseCaseImpl
import com.q8.flowers.app.presentation.searchscreen.domain.usecases.GoogleSearchViewStateUseCaseImpl
import com.q8.flowers.app.presentation.searchscreen.domain.usecases.SearchViewStateUseCaseFactory
import com.q8.flowers.app.presentation.settings.data.repository.ISettingsRepository

import org.koin.dsl.module

/**
 * module { } only builds the Koin Module value; until it is loaded, any request for these types
 * fails to resolve.
 */
val useCasesModule = module{
    // Each definition object resolves its dependencies when the use case is created. A missing
    // binding shows up on the first request for that use case, not when the module is declared.
    factory<ICheckoutUseCase>(definition = CheckoutUseCaseFactory)
    // Each definition object is passed as the definition argument, so it must act as a Koin
    // definition that returns an instance of the type in the angle brackets.
    factory<ISavedAddressUSeCase>(definition = SavedAddressUseCaseFactory)
    factory<ISubscriptionUserCase>(definition = SubscriptionUserCaseDefinition)
    factory<INewLoyaltyUserUseCase>(definition = NewLoyaltyUserUseCaseDefinition)
    // A factory keeps no instance between requests, so two screens injecting IHomeUseCase each get
    // their own object, and any state it holds is not seen by the other.
    factory<IHomeUseCase>(definition = HomeUseCaseFactory)
    factory<IFloristUseCase>(definition = FloristUseCaseFactory)
    factory<IProductDetailsUseCase>(definition = ProductDetailsUseCaseFactory)
    factory<ICartUseCase>(definition = CartUseCaseFactory)
    factory<IPickUpUseCase>(definition = PickUpUseCaseFactory)
    factory<IOrderUseCase>(definition = OrderUseCaseFactory)
    factory<IThankYouUseCase>(definition = ThankYouUseCaseFactory)
    // Some entries bind a plain class name rather than an I-prefixed one; callers must still ask
    // for exactly the type written here, because Koin matches the declared type.
    factory<CatalogueUseCase>(definition = CatalogueUseCaseFactory)
    factory<LocationPickerUseCase>(definition = LocationPickerUseCaseFactory)
    factory<UserInfoUseCase>(definition = UserInfoUseCaseFactory)
    factory<GeocodeUseCase>(definition = GeocodeUseCaseFactory)
    factory<TelephonyServiceUseCase>(definition = TelephonyServiceUseCaseFactory)
    factory<IPriceRangeUseCase>(definition = PriceRangeUseCaseFactory)
    factory<IAlgoliaUseCase>(definition = AlgoliaUseCaseFactory)
    // Each type is declared once in this module, so a request for it has one definition to
    // resolve.
    factory<SaveAlgoliaStatusUseCase>(definition = SaveAlgoliaStatusUseCaseFactory)
    factory<IGoogleRetailUseCase>(definition = GoogleRetailUseCaseFactory)
    factory<IOrderRatingUseCase>(definition = OrderRatingUseCaseFactory)
    factory<IMerchandisingCategoryUseCase>(definition = MerchandisingCategoryUseCaseDefinition)
    factory<IFilterCategoryUseCase>(definition = FilterCategoryUseCaseDefinition)
    // These two entries bind the implementation classes themselves, so Koin finds them by those
    // class types; asking for a supertype does not match them, because no extra binding is added.
    factory<AlgoliaSearchViewStateUseCaseImpl>(definition = AlgoliaSearchViewStateUseCaseDefinition)
    factory<GoogleSearchViewStateUseCaseImpl>(definition = GoogleSearchViewStateUseCaseDefinition)
    // SearchViewStateUseCaseFactory is itself created per request, so each caller gets its own
    // instance of it.
    factory<SearchViewStateUseCaseFactory>(definition = SearchViewStateUseCaseFactoryDefinition)
    factory<IRecipientMessageUseCase>(definition = RecipientMessageUseCaseDefinition)
    factory<CalendarUseCase>(definition = CalendarUseCaseDefinition)
    factory<DownloadFileUseCase>(definition = DownloadFileUseCaseDefinition)
    factory<IRecipientDetailsUseCase>(definition = RecipientDetailsUseCaseDefinition)
    factory<ICardMessageUseCase>(definition = CardMessageUseCaseDefinition)
    factory<IPaymentFailureUseCase>(definition = PaymentFailureUseCaseDefinition)
    // This repository is also a factory, so each use case or screen that injects it gets a
    // separate instance rather than one held for the whole app.
    factory<ISettingsRepository>(definition = SettingsRepositoryDefinition)
}
