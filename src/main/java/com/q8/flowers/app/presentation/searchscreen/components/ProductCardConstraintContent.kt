/*
 * Lays out one product card inside a ConstraintLayout scope supplied by the caller. A cover image
 * sits at the top, and the name and a price row are stacked beneath it. Optional overlays add a
 * preorder tag, a corner label and an out-of-stock veil. Every placement uses references created
 * in the same invoke call, so constraints link only to the parent, the image or the name. Which
 * overlays appear depends on a feature flag and on the product's stock, preorder, seasonal and
 * UI-attribute fields, which are read again on every recomposition.
 */
package com.q8.flowers.app.presentation.searchscreen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler

/**
 * Holds the scope and the product so the card body can be called like a composable function;
 * isArabic selects the localized name and the corner-label title.
 */
class ProductCardConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onHelpersChanged: () -> Unit,
    private val product: ProductResponse.Product,
    private val isArabic: Boolean,
) {

    /**
     * The operator lets an instance be invoked directly, e.g. ProductCardConstraintContent(scope,
     * flags, callback, product, false)(), from inside a ConstraintLayout content block.
     */
    @Composable
    operator fun invoke() {
        // The helpers' hash is the library's own (internal) bookkeeping; ConstraintLayout compares
        // it around this content and remeasures when it changes.
        scope.reset()
        with(scope) {
            // All six references are created on every pass, even when the optional elements that
            // use them are skipped.
            val (
                refImageLabel,
                refItemName,
                refItemPrice,
                refCornerLabel,
                refOutOfStockLabel,
                refPreOrderLabel
            ) = createRefs()
            // Linking both start and end to the parent centres the image horizontally; its bottom
            // edge anchors both the name text and the corner label.
            ProductImage(
                product.coverImage,
                Modifier.constrainAs(refImageLabel) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )

            // The tag needs the flag and at least one of the two product fields, e.g. a seasonal
            // product that is not a preorder still shows it when the flag is on.
            if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_PRODUCT_PREORDER_LABEL) &&
                (product.isPreorder || product.seasonalCollection)
            ) {
                Text(
                    text = stringResource(R.string.product_preorder_label),
                    modifier = Modifier
                        .constrainAs(refPreOrderLabel) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                        .padding(top = 8.dp, end = 8.dp)
                        .background(colorResource(R.color.carmine))
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    color = colorResource(R.color.white),
                    fontSize = 10.sp
                )
            }

            Text(
                text = product.getNameString(
                    isArabic = isArabic,
                ),
                modifier = Modifier
                    .constrainAs(refItemName) {
                        // fillMaxWidth gives the white background the full width, while
                        // wrapContentWidth(Start) keeps the text itself left-aligned; names longer
                        // than two lines end in an ellipsis.
                        top.linkTo(refImageLabel.bottom)
                        start.linkTo(parent.start)
                    }
                    .background(Color.White)
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.Start),
                fontSize = 12.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                color = colorResource(R.color.premium_branded),
            )

            Row(
                modifier = Modifier
                    .constrainAs(refItemPrice) {
                        // The row is stacked under the name and limited to 95% of the width, so
                        // both price texts share that space and are each cut with an ellipsis.
                        top.linkTo(refItemName.bottom)
                        start.linkTo(parent.start)
                    }
                    .background(Color.White)
                    .fillMaxWidth(.95f)
                    .wrapContentWidth(Alignment.Start),
            ) {

                // The "starting from" prefix depends only on productLabel being present, not on
                // its contents; the same label also drives the corner banner below.
                product.UIAttributes?.productLabel?.let {
                    Text(
                        text = stringResource(id = R.string.starting_from_item),
                        fontSize = 10.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier
                            .background(Color.White)
                            .wrapContentWidth(Alignment.Start)
                            .align(Alignment.Bottom),
                        color = colorResource(R.color.txt_color)
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                }
                // A positive discountPriceWithVat adds a struck-through price from getPriceNoZeros
                // after the bold display price; with 0.0 or less, only the display price is shown.
                if (product.discountPriceWithVat > 0.0) {
                    Text(
                        text = product.getDisplayPrice(
                            context = LocalContext.current,
                        ),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        color = colorResource(R.color.txt_color)
                    )
                    Text(
                        text = product.getPriceNoZeros(
                            context = LocalContext.current
                        ),
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(textDecoration = TextDecoration.LineThrough),
                        color = colorResource(R.color.greyish2)
                    )
                } else {
                    Text(
                        text = product.getDisplayPrice(
                            context = LocalContext.current,
                        ),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        color = colorResource(R.color.txt_color)
                    )
                }

            }

            // The banner is pinned to the image's bottom edge, so it overlaps the image's lower
            // 15dp. A null title becomes empty text, and missing color strings fall back to
            // branded_1 and white.
            product.UIAttributes?.productLabel?.let {
                Text(
                    text = it.getTitle(isArabic = isArabic).orEmpty(),
                    modifier = Modifier
                        .constrainAs(refCornerLabel) {
                            bottom.linkTo(refImageLabel.bottom)
                            start.linkTo(parent.start)
                        }
                        .height(15.dp)
                        .background(it.background?.let { color -> Color.parse(color) } ?: colorResource(R.color.branded_1))
                        .fillMaxWidth(),
                    color = it.color?.let { color -> Color.parse(color) } ?: Color.White,
                    fontWeight = FontWeight.Medium,
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis

                )
            }

            // The veil needs both fields false, so a preorder product with inStock false stays
            // unveiled.
            if (!product.inStock && !product.isPreorder) {
                // The veil has no constrainAs and is sized with fillMaxSize to cover the card. The
                // alpha is applied before the background, so the translucent fill is faded
                // further.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(0.7f)
                        .background(colorResource(R.color.translucent_black_bg))
                )


                // The label is emitted after the veil, so it draws on top of it, centred on the
                // parent.
                Text(
                    text = stringResource(id = R.string.out_of_stock),
                    modifier = Modifier
                        .constrainAs(refOutOfStockLabel) {
                            centerTo(parent)
                        }
                        .background(colorResource(R.color.gray44))
                        .wrapContentWidth(),
                    color = colorResource(R.color.white),
                    fontSize = 14.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis

                )
            }
        }
    }
}
