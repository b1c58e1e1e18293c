package com.q8.flowers.app.presentation.home.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.q8.flowers.app.models.homeScreen.HomeScreenItem

/**
 * Home rows are the same row when their ids match; their contents when they are equal.
 */
class HomeListDiffer : DiffUtil.ItemCallback<HomeScreenItem>() {

    override fun areItemsTheSame(oldItem: HomeScreenItem, newItem: HomeScreenItem): Boolean =
        oldItem.id == newItem.id && oldItem::class == newItem::class

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: HomeScreenItem, newItem: HomeScreenItem): Boolean =
        oldItem == newItem
}
