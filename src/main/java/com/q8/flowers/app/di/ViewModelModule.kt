package com.q8.flowers.app.di

import androidx.lifecycle.SavedStateHandle
import com.q8.flowers.app.presentation.catalogue.CatalogueViewModel
import com.q8.flowers.app.presentation.checkout.CheckOutViewModel
import com.q8.flowers.app.presentation.flowardpoints.ui.flowardview.DraleniaPointsViewModel
import com.q8.flowers.app.presentation.home.viewmodel.AdapterHolder
import com.q8.flowers.app.presentation.home.viewmodel.HomeViewModel
import com.q8.flowers.app.presentation.invoice.InvoiceViewModel
import com.q8.flowers.app.presentation.locationPicker.LocationPickerViewModel
import com.q8.flowers.app.presentation.locationPicker.OnboardingViewModel
import com.q8.flowers.app.presentation.orderRating.OrderRatingViewModel
import com.q8.flowers.app.presentation.productdetails.ProductDetailsViewModel
import com.q8.flowers.app.presentation.productdetails.viewmodel.ProductDetailRedesignViewModel
import com.q8.flowers.app.presentation.recipientmessage.RecipientMessageViewModel
import com.q8.flowers.app.presentation.savedaddress.MySavedAddressViewModel
import com.q8.flowers.app.presentation.searchscreen.SearchViewModel
import com.q8.flowers.app.presentation.splash.SplashScreenViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Each get() is resolved by type when the ViewModel is first requested, not when this module
 * loads. A missing binding therefore shows up as a runtime failure on the screen that asks for it.
 */
val viewModelModule = module {
    // Each factory builds a new instance on every request, so no state is shared between callers.
    // Only OrderViewModel below is a single and lives as long as the Koin container.
    // viewModel definitions are created through the Android ViewModel store, so one instance is
    // kept per owner and survives configuration changes. The lambda runs only when the owner has
    // no instance yet, so a parameter passed later does not replace the one already in use.
    viewModel {
        CheckOutViewModel(
            checkoutUseCase = get()
        )
    }
    viewModel {
        MySavedAddressViewModel(
            myAddressUSeCase = get()
        )
    }

    factory(definition = SubscriptionViewModelFactory)
    factory(definition = LoyaltyViewModelFactory)
    factory(definition = FloristViewModelFactory)
    factory(definition = CartViewModelFactory)
    factory(definition = PickUpViewModelFactory)
    // Shared instance across screens
    single(definition = OrderViewModelFactory)
    factory(definition = ThankYouViewModelFactory)
    // The adapter holder is passed in as the first definition parameter
    viewModel { (adapterHolder: AdapterHolder) ->
        HomeViewModel(
            adapterHolder = adapterHolder,
            homeUseCase = get(),
            preferencesProvider = get(),
            userInfoUseCase = get(),
            locationPickerUseCase = get(),
            saveAlgoliaStatusUseCase = get()
        )
    }
    viewModel {
        ProductDetailsViewModel(
            useCase = get(),
            prefs = get(),
            algoliaUseCase = get(),
            saveAlgoliaStatusUseCase = get(),
            gson = get()
        )
    }
    viewModel {
        InvoiceViewModel(
            orderRemoteDataSource = get()
        )
    }
    viewModel {
        DraleniaPointsViewModel(
            loyaltyRemoteDataSource = get()
        )
    }
    viewModel {
        CatalogueViewModel(
            catalogueUseCase = get()
        )
    }
    // The saved state handle is passed in as the first definition parameter
    viewModel { (savedStateHandle: SavedStateHandle) ->
        LocationPickerViewModel(
            savedStateHandle = savedStateHandle,
            locationPickerUseCase = get(),
            preferencesProvider = get()
        )
    }
    viewModel {
        OnboardingViewModel(
            userInfoUseCase = get(),
        )
    }
    viewModel {
        SplashScreenViewModel(
            locationPickerUseCase = get(),
            userInfoUseCase = get(),
            saveAlgoliaStatusUseCase = get(),
        )
    }
    viewModel {
        SearchViewModel(
            resourceProvider = get(),
            preferencesProvider = get(),
            priceRangeUseCase = get(),
            merchandisingCategoryUseCase = get(),
            filterCategoryUseCase = get(),
            searchViewStateUseCaseFactory = get(),
            saveAlgoliaStatusUseCase = get()
        )
    }
    viewModel {
        OrderRatingViewModel(
            orderRatingUseCase = get()
        )
    }
    viewModel {
        RecipientMessageViewModel(
            recipientMessageUseCase = get(),
            downloadFileUseCase = get()
        )
    }
    // Registered as a Koin ViewModel rather than a factory, so it is created through the ViewModel
    // lifecycle when requested that way. The constructor reference means every parameter is
    // resolved by type, so a new constructor argument needs its own binding.
    viewModelOf(::ProductDetailRedesignViewModel)
    factory(definition = AddMyOccasionViewModelFactory)
    factory(definition = RecipientDetailsViewModelFactory)
    factory(definition = CardMessageViewModelFactory)
    factory(definition = PaymentErrorViewModelFactory)
    factory(definition = SettingsViewModelFactory)
    factory(definition = GiftWrapperPreviewViewModelFactory)
    factory(definition = FloraBottomSheetViewModelFactory)
    factory(definition = ProductListFlutterContainerViewModelFactory)
}
