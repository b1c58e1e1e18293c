/*
 * Every card has the same size, full width and 260 dp tall with 4 dp padding, and its content is
 * laid out by the shared constraint content.
 */
package com.q8.flowers.app.presentation.searchscreen.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.q8.flowers.app.core.data.response.product.ProductResponse

/**
 * One cell of the result grid; a tap anywhere on the card runs onClick.
 */
@Composable
fun ProductCard(product: ProductResponse.Product, onClick: () -> Unit, isArabic: Boolean) {
    // clickable comes after padding in the chain, so the 4 dp padding lies outside the touch area.
    Card(
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth()
            .height(260.dp)
            .clickable(onClick = onClick),
        elevation = 2.dp
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // The content gets a fixed 0 and a no-op lambda, and the card's own clickable carries
            // onClick. The trailing call invokes the composable that is returned.
            ProductCardConstraintContent(this, 0, {}, product, isArabic)()
        }
    }
}
