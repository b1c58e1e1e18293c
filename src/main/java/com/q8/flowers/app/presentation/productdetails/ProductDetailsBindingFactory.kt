/*
 * Inflates the redesigned product-details layout binding with the given activity's layout inflater
 * on each call, and returns it as a general ViewBinding.
 */
package com.q8.flowers.app.presentation.productdetails

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.q8.flowers.app.databinding.ActivityProductDetailsRedesignBinding

class ProductDetailsBindingFactory(
    private val activity: ComponentActivity,
) : () -> ViewBinding {
    override fun invoke() =
        ActivityProductDetailsRedesignBinding.inflate(activity.layoutInflater)
}
