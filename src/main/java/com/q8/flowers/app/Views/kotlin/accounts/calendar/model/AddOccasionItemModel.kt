/*
 * Marker item with no data; AddOccasionAdapterDelegate renders the add row for it.
 */
package com.q8.flowers.app.Views.kotlin.accounts.calendar.model

import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

class AddOccasionItemModel : ItemModel
