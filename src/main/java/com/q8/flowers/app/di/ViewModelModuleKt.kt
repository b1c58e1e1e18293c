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
import com.q8.flowers.app.presentation.recipientmessage.RecipientMessageViewModel
import com.q8.flowers.app.presentation.savedaddress.MySavedAddressViewModel
import com.q8.flowers.app.presentation.searchscreen.SearchViewModel
import com.q8.flowers.app.presentation.splash.SplashScreenViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each get() is resolved by its parameter type against definitions in the other loaded Koin
 * modules. A missing binding is not caught at compile time; it fails only when that view model is
 * first requested. The definitions that destructure a parameter fail the same way if the caller
 * does not pass that argument.
 */
val viewModelModule = module {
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
            savedAddressUseCase = get()
        )
    }
    // The adapter holder is passed in as the first definition parameter
    viewModel { (adapterHolder: AdapterHolder) ->
        HomeViewModel(
            adapterHolder = adapterHolder,
            homeUseCase = get(),
            prefs = get(),
            updateUserInformationUseCase = get(),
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
            prefs = get()
        )
    }
    viewModel {
        OnboardingViewModel(
            updateUserInformationUseCase = get(),
        )
    }
    viewModel {
        SplashScreenViewModel(
            locationPickerUseCase = get(),
            updateUserInformationUseCase = get(),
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
            iRatingUseCase = get()
        )
    }
    viewModel {
        RecipientMessageViewModel(
            useCase = get(),
            downloadFileUseCase = get()
        )
    }
}
