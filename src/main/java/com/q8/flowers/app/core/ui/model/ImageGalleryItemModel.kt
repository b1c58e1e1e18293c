/*
 * Gallery list row carrying a single image URL and nothing else.
 */
package com.q8.flowers.app.core.ui.model

import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

data class ImageGalleryItemModel(val imageUrl: String) : ItemModel
