/*
 * Turns a MegaMenuItem into a tab model by flattening it into one ordered row list: a lead block,
 * then each subsection's header followed by its items.
 */
@file:JvmName("MegaMenuTabItemModelKt")

package com.q8.flowers.app.presentation.catalogue.model

import com.q8.flowers.app.R
import com.q8.flowers.app.core.domain.model.product.megaMenu.MegaMenuItem
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty

private const val OCCASIONS_TAB_KEY = "occasions"

fun MegaMenuItem.toTabItemModel(): MegaMenuTabItemModel {

    val content = buildList<ItemModel> {
        // The occasions tab lists its own items under a fixed section header instead of a "view all" entry
        if (key.equals(OCCASIONS_TAB_KEY, ignoreCase = true) && items.isNotNullOrEmpty()) {
            add(MegaMenuSectionItemModel(titleRes = R.string.special_occasions))
            addAll(items?.map { it.toMenuItemModel() }.orEmpty())
        } else {
            add(toMenuViewAllItemModel())
        }
        addAll(unwrapMegaMenu())
    }

    // titleRes stays null here, so the tab's title always follows the language preference.
    return MegaMenuTabItemModel(content = content, titleAr = titleAr, titleEn = titleEn)
}

/**
 * A null subSections gives an empty list, and a subsection with null items still adds its header
 * row.
 */
fun MegaMenuItem.unwrapMegaMenu(): List<ItemModel> = subSections?.flatMap {
    buildList<ItemModel> {
        add(it.toSectionItemModel())
        addAll(it.items?.map { item -> item.toMenuItemModel() }.orEmpty())
    }
}.orEmpty()
