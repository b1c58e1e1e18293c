/*
 * Koin module that maps each repository interface to its implementation; factory builds a new
 * instance on every injection, and each get() fills a constructor argument from definitions in
 * loaded modules.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.data.repository.AppSettingsRepository
import com.q8.flowers.app.data.repository.CategoriesRepositoryImpl
import com.q8.flowers.app.data.repository.ProductRepositoryImpl
import com.q8.flowers.app.domain.repositeries.IAppSettingsRepository
import com.q8.flowers.app.domain.repositeries.ICategoriesRepository
import com.q8.flowers.app.domain.repositeries.IHomeRepository
import com.q8.flowers.app.domain.repositeries.IProductRepository
import com.q8.flowers.app.domain.repositeries.ISearchRepository
import com.q8.flowers.app.presentation.home.repository.HomeRepositoryImpl
import com.q8.flowers.app.presentation.productdetails.data.repository.ProductDetailsRepository
import com.q8.flowers.app.presentation.searchscreen.data.repository.SearchRepository
import org.koin.dsl.module

/**
 * override = true lets these definitions replace earlier ones for the same type instead of Koin
 * rejecting the duplicate.
 */
val repositoryModule = module(
    override = true
) {

    // The four get() calls resolve by parameter type, so each of those types must be declared in a
    // loaded module.
    factory<IHomeRepository> {
        HomeRepositoryImpl(
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<IProductRepository> {
        ProductRepositoryImpl(
            get()
        )
    }

    factory<ICategoriesRepository> {
        CategoriesRepositoryImpl(
            get()
        )
    }

    factory<IAppSettingsRepository> {
        AppSettingsRepository(get())
    }

    // No interface type is given, so this binds only as ProductDetailsRepository itself.
    factory {
        ProductDetailsRepository(get(), get(), get())
    }
    factory<ISearchRepository> {
        SearchRepository(get(), get(), get())
    }

}
