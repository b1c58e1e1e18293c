/*
 * Wraps caller-supplied content in a white bottom-sheet panel with rounded top corners, a grey
 * handle bar, a close button in the top-end corner and a bottom row of clear-all and confirm
 * buttons. The caller owns both the sheet state and the coroutine scope. This composable only
 * hides the sheet, by launching the suspending hide() in that scope. Clear-all forwards to its
 * callback and leaves the sheet open. Confirm runs its callback first and then hides the sheet.
 */
package com.q8.flowers.app.presentation.searchscreen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.q8.flowers.app.R
import com.q8.flowers.app.presentation.searchscreen.ui.theme.DraleniaAndroidTheme

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * The opt-in is required because ModalBottomSheetState belongs to the experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetUIWrapper(
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    onClearAllClicked: () -> Unit,
    onConfirmClicked: () -> Unit,
    content: @Composable () -> Unit
) {
    DraleniaAndroidTheme {
        // Clip comes before background so that the white fill takes the rounded top-corner shape;
        // the bottom corners stay square.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = 20.dp,
                        topEnd = 20.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    )
                )
                .background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            // Each modifier narrows the constraints for the next one. fillMaxHeight(0.5f) fixes
            // the height at half the bounded space, wrapContentHeight lowers the minimum to zero,
            // and height(400.dp) is then coerced into that range. With 1000dp available the layout
            // is 400dp; with 600dp it is capped at 300dp.
            ConstraintLayout(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth()
                    .fillMaxHeight(0.5f)
                    .wrapContentHeight()
                    .height(400.dp)
            ) {
                // Each of the four references positions one child below through constrainAs.
                val (content_ref, divider_ref, close_ref, row_ref) = createRefs()

                //divider view
                Divider(
                    modifier = Modifier
                        .constrainAs(divider_ref) {
                            // The bar sits 5dp below the top. Linking both start and end centres
                            // it horizontally at its 80dp width.
                            top.linkTo(parent.top, 5.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .width(80.dp)
                        .clip(RoundedCornerShape(50.dp)),
                    thickness = 5.dp,
                    color = Color.Gray
                )

                //bottom sheet content
                Box(
                    modifier = Modifier
                        .constrainAs(content_ref) {
                            // Anchoring the content's bottom to the top of the button row keeps
                            // caller content above the buttons. The top padding from
                            // margin_basic_80dp keeps it below the handle and close button.
                            bottom.linkTo(row_ref.top)
                            height = Dimension.fillToConstraints
                        }
                        .padding(
                            top = dimensionResource(id = R.dimen.margin_basic_80dp)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    content()
                }


                //button rows
                Row(
                    modifier = Modifier
                        .constrainAs(row_ref) {
                            // Pinning the row to the parent bottom keeps the buttons at the
                            // sheet's base whatever the content's size.
                            bottom.linkTo(parent.bottom)
                        }
                        .padding(16.dp)
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Both buttons use weight(1f), so the row's width minus 32dp padding and 10dp
                    // spacing is split equally, and the weight decides each width. For a 360dp row
                    // each button is (360 − 32 − 10) / 2 = 159dp.
                    Button(
                        modifier = Modifier
                            .weight(1f)
                            .width(200.dp)
                            .height(58.dp)
                            .border(
                                width = 1.dp,
                                color = colorResource(id = R.color.branded_new),
                                shape = RoundedCornerShape(10.dp)
                            ),
                        onClick = {
                            onClearAllClicked()
                        },
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(id = R.color.white)
                        )
                    ) {
                        Text(stringResource(id = R.string.clear_all), color = colorResource(id = R.color.branded_new))
                    }
                    Button(
                        modifier = Modifier
                            .weight(1f)
                            .width(200.dp)
                            .height(58.dp),
                        onClick = {
                            onConfirmClicked()
                            coroutineScope.launch {
                                // hide() suspends for the length of the sheet animation, which is
                                // why it runs in the caller's scope rather than inline in the
                                // click handler.
                                modalBottomSheetState.hide()
                            }
                        },
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(id = R.color.branded_new)
                        )
                    ) {
                        Text(stringResource(id = R.string.confirm), color = Color.White)
                    }
                }

                //close image
                CloseButton(
                    modifier = Modifier
                        .constrainAs(close_ref) {
                            // The close button is placed in the top-end corner. It is declared
                            // last, so it draws above the content box where the two overlap.
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                        .padding(10.dp),
                    onClickedClose = {
                        coroutineScope.launch {
                            // Closing calls neither onClearAllClicked nor onConfirmClicked; it
                            // only hides the sheet.
                            modalBottomSheetState.hide()
                        }
                    }
                )
            }
        }
    }

}
