package com.q8.flowers.app.core.utilities.recyclerView.delegate

/**
 * Marker for the rows of a [RecyclerDelegationAdapter]; delegates tell them apart by type.
 */
interface ItemModel
