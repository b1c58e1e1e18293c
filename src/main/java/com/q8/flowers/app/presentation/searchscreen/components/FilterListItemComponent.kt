/*
 * Draws one row of a filter list: a checkbox when several values may be chosen, otherwise a radio
 * button, then a label with the filter's count, and a thin divider unless this is the last row.
 * The row keeps no selection state of its own. The caller passes itemChecked and must update it
 * after onItemSelected fires for the control to change.
 */
package com.q8.flowers.app.presentation.searchscreen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.q8.flowers.app.R
import com.q8.flowers.app.presentation.searchscreen.data.FilterDetail

private const val BoxInDuration = 50
private const val BoxOutDuration = 100

@Composable
fun FilterListItemComponent(
    filterDetail: FilterDetail,
    itemChecked: Boolean,
    isMultipleSelectionAllowed: Boolean,
    onItemSelected: (String) -> Unit,
    isLastItem: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                bottom = 0.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both controls ignore the new state they are handed and report only
        // filterDetail.filterValue. The caller therefore decides whether a tap adds, removes or
        // replaces that value.
        if (isMultipleSelectionAllowed) {
            Checkbox(
                checked = itemChecked,
                onCheckedChange = {
                    onItemSelected(filterDetail.filterValue)
                },
                modifier = Modifier
                    .padding(0.dp),
                colors = CheckboxColor(
                    checkedCheckmarkColor = colorResource(id = R.color.branded_new),
                    uncheckedCheckmarkColor = colorResource(id = R.color.white),
                    checkedBorderColor = colorResource(id = R.color.branded_new),
                    uncheckedBoxColor = colorResource(id = R.color.white),
                    checkedBoxColor = colorResource(id = R.color.white),
                    uncheckedBorderColor = colorResource(id = R.color.branded_new)
                )
            )
        } else {
            // onClick fires even when this button is already selected, so the caller may receive
            // the same value again and should tolerate repeats.
            RadioButton(
                selected = itemChecked,
                onClick =
                {
                    onItemSelected(filterDetail.filterValue)

                },
                modifier = Modifier.padding(0.dp),
                colors = RadioButtonDefaults.colors(
                    selectedColor = colorResource(id = R.color.branded_new),
                    unselectedColor = colorResource(id = R.color.branded_new)
                )
            )
        }

        // The label gets the same itemChecked flag that drives the control, so both always reflect
        // one selection state.
        FilterLabelComponent(
            filterDetail.label.asString(),
            filterDetail.count,
            itemChecked
        )
    }
    // The divider is emitted beside the Row, not inside it, so it lands in the caller's layout.
    // Skipping it for the last item keeps the list from ending in a line.
    if (!isLastItem) {
        Divider(
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            color = colorResource(id = R.color.premium_grey),
            thickness = 0.5.dp
        )
    }
}
