package com.q8.flowers.app.core.data.response.home

import com.q8.flowers.app.Views.TabBarSetup.Home.list.model.ItemType
import com.q8.flowers.app.core.utilities.Preferences

import kotlin.reflect.full.memberProperties

// Each property holds a section's position on the home screen; -1 hides the section.
fun HomeScreenViewConfigResponse.toItemsList(): List<ItemType> {
    val keysList = arrayListOf<String>()
    // Sorting by value puts sections in position order. For example, TopBanner=1 and Order=3 put
    // TopBanner first. The -1 entries sort first and are dropped below.
    val sortedMembers = HomeScreenViewConfigResponse::class.memberProperties.sortedBy {
        (it.get(this) as Int)
    }
    for (prop in sortedMembers) {
        if (prop.get(this) != -1)
            keysList.add(prop.name)
    }

    val itemsList = arrayListOf<ItemType>()
    keysList.forEach { itemName ->
        val itemType = ItemType.fromBackendName(itemName)
        // Names that fromBackendName does not know are skipped.
        itemType?.let {
            itemsList.add(it)
        }
    }

    // Without Algolia, the category section is placed right before the occasion section.
    if (!Preferences.isAlgoliaWorking()) {
        if (itemsList.contains(ItemType.ShopByOccasion) && itemsList.remove(ItemType.ShopByCategory)) {
            // ShopByOccasion is checked above, so indexOf finds it.
            val shopByOccasionIndex = itemsList.indexOf(ItemType.ShopByOccasion)
            itemsList.add(shopByOccasionIndex, ItemType.ShopByCategory)
        }
    }

    return itemsList
}
