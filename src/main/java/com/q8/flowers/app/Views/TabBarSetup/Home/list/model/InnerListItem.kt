/*
 * Bundles one home-screen section as a HomeScreenItem, holding its id, its items, the ListAdapter
 * that shows them and its section type.
 */
package com.q8.flowers.app.Views.TabBarSetup.Home.list.model

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.q8.flowers.app.models.homeScreen.HomeScreenItem

data class InnerListItem<VH : RecyclerView.ViewHolder, I, A : ListAdapter<I, VH>>(
    override val id: Int,
    val items: List<I>,
    val adapter: A,
    val type: ItemType
) : HomeScreenItem
