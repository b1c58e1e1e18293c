package com.q8.flowers.app.di

import com.q8.flowers.app.core.domain.useCase.DownloadFileUseCase
import com.q8.flowers.app.core.domain.useCase.GeocodeUseCase
import com.q8.flowers.app.core.domain.useCase.TelephonyServiceUseCase
import com.q8.flowers.app.domain.usecases.algolia.AlgoliaUseCase
import com.q8.flowers.app.domain.usecases.algolia.IAlgoliaUseCase
import com.q8.flowers.app.domain.usecases.algolia.SaveAlgoliaStatusUseCase
import com.q8.flowers.app.domain.usecases.calendar.CalendarUseCase
import com.q8.flowers.app.domain.usecases.cartusecase.CartUseCase
import com.q8.flowers.app.domain.usecases.cartusecase.ICartUseCase
import com.q8.flowers.app.domain.usecases.catalogue.CatalogueUseCase
import com.q8.flowers.app.domain.usecases.filtercategory.FilterCategoryUseCase
import com.q8.flowers.app.domain.usecases.filtercategory.IFilterCategoryUseCase
import com.q8.flowers.app.domain.usecases.google.GoogleRetailUseCase
import com.q8.flowers.app.domain.usecases.google.IGoogleRetailUseCase
import com.q8.flowers.app.domain.usecases.home.HomeUseCase
import com.q8.flowers.app.domain.usecases.home.IHomeUseCase
import com.q8.flowers.app.domain.usecases.locationPicker.LocationPickerUseCase
import com.q8.flowers.app.domain.usecases.locationPicker.UserInfoUseCase
import com.q8.flowers.app.domain.usecases.loyaltygarden.INewLoyaltyUserUseCase
import com.q8.flowers.app.domain.usecases.loyaltygarden.NewLoyaltyUserUseCase
import com.q8.flowers.app.domain.usecases.merchandising.IMerchandisingCategoryUseCase
import com.q8.flowers.app.domain.usecases.merchandising.MerchandisingCategoryUseCase
import com.q8.flowers.app.domain.usecases.orderusecase.IOrderUseCase
import com.q8.flowers.app.domain.usecases.orderusecase.OrderUseCase
import com.q8.flowers.app.domain.usecases.payment.CheckoutUseCase
import com.q8.flowers.app.domain.usecases.payment.ICheckoutUseCase
import com.q8.flowers.app.domain.usecases.pickup.IPickUpUseCase
import com.q8.flowers.app.domain.usecases.pickup.PickUpUseCase
import com.q8.flowers.app.domain.usecases.pricerange.IPriceRangeUseCase
import com.q8.flowers.app.domain.usecases.pricerange.PriceRangeUseCase
import com.q8.flowers.app.domain.usecases.productdetails.IProductDetailsUseCase
import com.q8.flowers.app.domain.usecases.productdetails.ProductDetailsUseCase
import com.q8.flowers.app.domain.usecases.settings.savedaddress.ISavedAddressUSeCase
import com.q8.flowers.app.domain.usecases.settings.savedaddress.SavedAddressUSeCase
import com.q8.flowers.app.domain.usecases.subscription.ISubscriptionUserCase
import com.q8.flowers.app.domain.usecases.subscription.SubscriptionUserCase
import com.q8.flowers.app.domain.usecases.thankyou.IThankYouUseCase
import com.q8.flowers.app.domain.usecases.thankyou.ThankYouUseCase
import com.q8.flowers.app.presentation.address.apihelper.IRecipientDetailsUseCase
import com.q8.flowers.app.presentation.address.apihelper.RecipientDetailsUseCase
import com.q8.flowers.app.presentation.cardmessagedialogfragment.apihelper.CardMessageUseCase
import com.q8.flowers.app.presentation.cardmessagedialogfragment.apihelper.ICardMessageUseCase
import com.q8.flowers.app.presentation.florist.usecase.FloristUseCase
import com.q8.flowers.app.presentation.florist.usecase.IFloristUseCase
import com.q8.flowers.app.presentation.orderRating.apihelper.IOrderRatingUseCase
import com.q8.flowers.app.presentation.orderRating.apihelper.OrderRatingUseCase
import com.q8.flowers.app.presentation.paymenterrors.apihelper.IPaymentFailureUseCase
import com.q8.flowers.app.presentation.paymenterrors.apihelper.PaymentFailureUseCase
import com.q8.flowers.app.presentation.recipientmessage.apihelper.IRecipientMessageUseCase
import com.q8.flowers.app.presentation.recipientmessage.apihelper.RecipientMessageUseCase
import com.q8.flowers.app.presentation.searchscreen.domain.usecases.AlgoliaSearchViewStateUseCaseImpl
import com.q8.flowers.app.presentation.searchscreen.domain.usecases.GoogleSearchViewStateUseCaseImpl
import com.q8.flowers.app.presentation.searchscreen.domain.usecases.SearchViewStateUseCaseFactory
import com.q8.flowers.app.presentation.settings.data.repository.ISettingsRepository
import com.q8.flowers.app.presentation.settings.data.repository.SettingsRepository

import org.koin.dsl.module

/**
 * Every binding here uses factory, so Koin builds a new instance on each injection. Any state one
 * of these objects keeps lasts only as long as the object that received it.
 */
val useCasesModule = module{
    // Koin resolves each get() from the constructor parameter's type when the use case is created.
    // If either argument has no binding in the loaded modules, the failure shows up on the first
    // request for this use case, not when the module is declared.
    factory<ICheckoutUseCase> { CheckoutUseCase(get(), get()) }
    factory<ISavedAddressUSeCase> { SavedAddressUSeCase(get(), get()) }
    factory<ISubscriptionUserCase> { SubscriptionUserCase(get(), get()) }
    factory<INewLoyaltyUserUseCase> { NewLoyaltyUserUseCase(get(),get()) }
    factory<IHomeUseCase> { HomeUseCase(get(),get()) }
    factory<IFloristUseCase> { FloristUseCase(get(),get()) }
    factory<IProductDetailsUseCase> { ProductDetailsUseCase(get(),get()) }
    factory<ICartUseCase> { CartUseCase(get(),get()) }
    factory<IPickUpUseCase> { PickUpUseCase(get(),get()) }
    factory<IOrderUseCase> { OrderUseCase(get(),get()) }
    factory<IThankYouUseCase> { ThankYouUseCase(get(),get()) }
    // This class is bound under its own type, so it must be injected as CatalogueUseCase. Lines
    // bound to an interface can only be requested through that interface, because Koin matches the
    // type given to factory.
    factory<CatalogueUseCase>{ CatalogueUseCase(get(),get()) }
    factory<LocationPickerUseCase>{ LocationPickerUseCase(get(),get()) }
    factory<UserInfoUseCase>{ UserInfoUseCase(get(),get()) }
    factory<GeocodeUseCase>{ GeocodeUseCase(get(),get()) }
    factory<TelephonyServiceUseCase>{ TelephonyServiceUseCase(get(),get()) }
    factory<IPriceRangeUseCase>{ PriceRangeUseCase(get(),get()) }
    factory<IAlgoliaUseCase>{ AlgoliaUseCase(get(),get()) }
    factory<SaveAlgoliaStatusUseCase>{ SaveAlgoliaStatusUseCase(get(),get()) }
    factory<IGoogleRetailUseCase>{ GoogleRetailUseCase(get(),get()) }
    factory<IOrderRatingUseCase>{ OrderRatingUseCase(get(),get()) }
    factory<IMerchandisingCategoryUseCase>{ MerchandisingCategoryUseCase(get(),get()) }
    factory<IFilterCategoryUseCase>{ FilterCategoryUseCase(get(),get()) }
    // Both search implementations are registered under their concrete types. A constructor asking
    // for a common supertype would not receive either one without another binding.
    factory<AlgoliaSearchViewStateUseCaseImpl>{ AlgoliaSearchViewStateUseCaseImpl(get(),get()) }
    factory<GoogleSearchViewStateUseCaseImpl>{ GoogleSearchViewStateUseCaseImpl(get(),get()) }
    factory<SearchViewStateUseCaseFactory> { SearchViewStateUseCaseFactory(get(),get()) }
    factory<IRecipientMessageUseCase> { RecipientMessageUseCase(get(),get()) }
    factory<CalendarUseCase> { CalendarUseCase(get(),get()) }
    factory<DownloadFileUseCase> { DownloadFileUseCase(get(),get()) }
    factory<IRecipientDetailsUseCase> { RecipientDetailsUseCase(get(),get()) }
    factory<ICardMessageUseCase> { CardMessageUseCase(get(),get()) }
    factory<IPaymentFailureUseCase> { PaymentFailureUseCase(get(),get()) }
    // This repository is also a factory, so every caller gets its own SettingsRepository instead
    // of sharing one.
    factory<ISettingsRepository> { SettingsRepository(get(),get()) }
}
