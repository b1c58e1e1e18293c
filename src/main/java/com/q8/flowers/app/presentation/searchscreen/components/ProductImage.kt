/*
 * Displays a product image fetched by URL, with a placeholder drawable until a bitmap arrives.
 * loadImage keeps a per-URL nullable Bitmap state and collects GlideHelper's flow into it, so each
 * emission recomposes ProductImage with the latest bitmap.
 */
package com.q8.flowers.app.presentation.searchscreen.components

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.q8.flowers.app.R
import com.q8.flowers.app.util.GlideHelper

@Composable
fun ProductImage(
    imageUrl: String,
    modifier: Modifier
) {
    val context = LocalContext.current
    val bitmap = loadImage(context.applicationContext, imageUrl)
    // The painter is remembered per bitmap instance. While the bitmap is null, the lambda yields
    // null and the placeholder resource is used.
    val painter: Painter = remember(bitmap) {
        bitmap?.let { BitmapPainter(it.asImageBitmap()) }
    } ?: painterResource(id = R.drawable.placeholderproduct)

    // FillBounds stretches the image to full width and 70% of the height, ignoring its aspect
    // ratio.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(0.7f),
        contentScale = ContentScale.FillBounds
    )
}

@Composable
fun loadImage(context: Context, url: String): Bitmap? {
    // The state is keyed on url, so a new URL resets it to null and shows the placeholder again.
    val bitmapState = remember(url) { mutableStateOf<Bitmap?>(null) }

    // A change of url cancels the previous collection, so emissions for an old URL stop updating
    // the state.
    LaunchedEffect(url) {
        GlideHelper.loadImageForCompose(context, url)
            .collect { bitmap -> bitmapState.value = bitmap }
    }

        return bitmapState.value

}
