/*
 * Builds the product page redesign view model through Koin, and can be passed anywhere a
 * no-argument producer of that view model is expected because it implements Function0. Each call
 * resolves against the activity's view model store and its Koin scope.
 */
package com.q8.flowers.app.presentation.productdetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.q8.flowers.app.presentation.productdetails.viewmodel.ProductDetailRedesignViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the view model from the activity's Koin scope, falling back to the default creation extras.
@OptIn(KoinInternalApi::class)
class ProductDetailRedesignViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ProductDetailRedesignViewModel> {
    /**
     * The caller's extras win when an extras producer was given. The qualifier and the parameters
     * producer are handed on to Koin unchanged, and a null key leaves Koin to choose the store
     * key.
     */
    override fun invoke(): ProductDetailRedesignViewModel =
        resolveViewModel(
            ProductDetailRedesignViewModel::class,
            activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            key = null,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
}
