/*
 * Draws one row of a collapsible filter tree. The row indents by the node's depth, shows a chevron
 * only when the node has children, and passes label, count and checked state to
 * FilterLabelComponent. Expansion and checked state belong to the caller: they are read through
 * isExpanded and itemChecked and changed through toggleExpanded.
 */
package com.q8.flowers.app.presentation.searchscreen.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.q8.flowers.app.R
import com.q8.flowers.app.presentation.searchscreen.data.FilterDetail
import com.q8.flowers.app.util.Tree

@Composable
fun FilterTreeNodeComponent(
    filter: Tree<FilterDetail>, itemChecked: (String) -> Boolean, isExpanded:(FilterDetail) -> Boolean,  toggleExpanded: (FilterDetail) -> Unit
) {

    // The whole row is the click target, so tapping a node with no children still calls
    // toggleExpanded. The indent grows by 16dp per depth level; for example, depth 2 gives 32dp of
    // start padding.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .clickable(onClick = { toggleExpanded(filter.data) })
            .padding(vertical = 8.dp)
            .padding(start = (16.dp * filter.data.depth))
    ) {
        BranchIcon(filter, isExpanded)
        // Checked state is looked up by the node's filterValue string, not by the node object
        // itself.
        FilterLabelComponent(filter.data.label.asString(), filter.data.count, itemChecked(filter.data.filterValue))
    }
}

@Composable
private fun BranchIcon(
    tree: Tree<FilterDetail>, isExpanded:(FilterDetail) -> Boolean
) {
    // Checks for at least one child without walking or counting the rest.
    if (tree.children.iterator().hasNext()) {
        // The rotation animates between 0 and 90 degrees whenever isExpanded changes its answer
        // for this node.
        val rotationDegrees by animateFloatAsState(
            targetValue = if (isExpanded(tree.data)) 90f else 0f
        )

        // size reserves a 24dp slot, and requiredSize draws the icon at 16dp centred inside it.
        // This matches the 24dp Spacer used for leaves, so labels line up.
        Image(
            painter = rememberVectorPainter(
                ImageVector.vectorResource(id = R.drawable.ic_chevron_right)
            ),
            contentDescription = if (isExpanded(tree.data)) "Collapse node" else "Expand node",
            modifier = Modifier
                .clip(CircleShape)
                .size(24.dp)
                .requiredSize(16.dp)
                .graphicsLayer {
                    rotationZ = rotationDegrees
                }
        )
    } else {
        // Leaf nodes keep the same 24dp gap as the chevron slot, so their labels align with
        // expandable siblings at the same depth.
        Spacer(Modifier.size(24.dp))
    }
}
