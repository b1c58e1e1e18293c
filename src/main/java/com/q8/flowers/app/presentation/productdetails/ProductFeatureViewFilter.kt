/*
 * Casts a view to ProductFeatureRedesign with as?, returning null instead of throwing for any
 * other kind of view.
 */
package com.q8.flowers.app.presentation.productdetails

import android.view.View
import com.q8.flowers.app.presentation.productdetails.views.ProductFeatureRedesign

internal object ProductFeatureViewFilter : (View) -> ProductFeatureRedesign? {
    override fun invoke(view: View) = view as? ProductFeatureRedesign
}
