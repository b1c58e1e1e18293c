package com.q8.flowers.app.di

import com.q8.flowers.app.presentation.address.viewmodel.RecipientDetailsViewModel
import com.q8.flowers.app.presentation.cardmessagedialogfragment.CardMessageViewModel
import com.q8.flowers.app.presentation.cart.CartViewModel
import com.q8.flowers.app.presentation.cart.GiftWrapperPreviewViewModel
import com.q8.flowers.app.presentation.catalogue.CatalogueViewModel
import com.q8.flowers.app.presentation.checkout.CheckOutViewModel
import com.q8.flowers.app.presentation.florist.FloristViewModel
import com.q8.flowers.app.presentation.flowardpoints.ui.flowardview.DraleniaPointsViewModel
import com.q8.flowers.app.presentation.flowardpoints.ui.loyaltypointsdetails.LoyaltyViewModel
import com.q8.flowers.app.presentation.giftpickup.PickUpViewModel
import com.q8.flowers.app.presentation.home.viewmodel.FloraBottomSheetViewModel
import com.q8.flowers.app.presentation.home.viewmodel.HomeViewModel
import com.q8.flowers.app.presentation.invoice.InvoiceViewModel
import com.q8.flowers.app.presentation.locationPicker.LocationPickerViewModel
import com.q8.flowers.app.presentation.locationPicker.OnboardingViewModel
import com.q8.flowers.app.presentation.myOccasions.AddMyOccasionViewModel
import com.q8.flowers.app.presentation.order.OrderViewModel
import com.q8.flowers.app.presentation.orderRating.OrderRatingViewModel
import com.q8.flowers.app.presentation.paymenterrors.PaymentErrorViewModel
import com.q8.flowers.app.presentation.productdetails.ProductDetailsViewModel
import com.q8.flowers.app.presentation.productdetails.viewmodel.ProductDetailRedesignViewModel
import com.q8.flowers.app.presentation.productlist.ProductListFlutterContainerViewModel
import com.q8.flowers.app.presentation.recipientmessage.RecipientMessageViewModel
import com.q8.flowers.app.presentation.savedaddress.MySavedAddressViewModel
import com.q8.flowers.app.presentation.searchscreen.SearchViewModel
import com.q8.flowers.app.presentation.settings.SettingsViewModel
import com.q8.flowers.app.presentation.splash.SplashScreenViewModel
import com.q8.flowers.app.presentation.subscription.SubscriptionViewModel
import com.q8.flowers.app.presentation.thankyou.ThankYouViewModel

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Each get() is resolved by type when the ViewModel is first requested, not when this module
 * loads. A missing binding therefore shows up as a runtime failure on the screen that asks for it.
 */
val viewModelModule = module {
    // Each factory builds a new instance on every request, so no state is shared between callers.
    // Only OrderViewModel below is a single and lives as long as the Koin container.
    factory { CheckOutViewModel(get(), get()) }
    factory { MySavedAddressViewModel(get(), get()) }

    factory { SubscriptionViewModel(get(), get()) }
    factory { LoyaltyViewModel(get(), get()) }
    factory { FloristViewModel(get(), get()) }
    factory { CartViewModel(get(), get()) }
    factory { PickUpViewModel(get(), get()) }
    // Shared instance across screens
    single { OrderViewModel(get(), get()) }
    factory { ThankYouViewModel(get(), get()) }
    factory { HomeViewModel(get(), get()) }
    factory{ ProductDetailsViewModel(get(), get()) }
    factory{ InvoiceViewModel(get(), get()) }
    factory{ DraleniaPointsViewModel(get(), get()) }
    factory{ CatalogueViewModel(get(), get()) }
    factory { LocationPickerViewModel(get(), get()) }
    factory { OnboardingViewModel(get(), get()) }
    factory { SplashScreenViewModel(get(), get()) }
    factory{ SearchViewModel(get(), get()) }
    factory { OrderRatingViewModel(get(), get()) }
    factory { RecipientMessageViewModel(get(), get()) }
    // Registered as a Koin ViewModel rather than a factory, so it is created through the ViewModel
    // lifecycle when requested that way. The constructor reference means every parameter is
    // resolved by type, so a new constructor argument needs its own binding.
    viewModelOf(::ProductDetailRedesignViewModel)
    factory { AddMyOccasionViewModel(get(), get()) }
    factory { RecipientDetailsViewModel(get(), get()) }
    factory { CardMessageViewModel(get(), get()) }
    factory { PaymentErrorViewModel(get(), get()) }
    factory{SettingsViewModel(get(),get())}
    factory{GiftWrapperPreviewViewModel(get(),get())}
    factory { FloraBottomSheetViewModel(get(),get()) }
    factory { ProductListFlutterContainerViewModel(get(),get())}
}
