/*
 * Lists game banners, each showing the banner's subtitle over one fixed drawable. A tap hands the
 * banner's link to the adapter's callback as a String.
 */
package com.q8.flowers.app.presentation.home.list.adapters

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.recyclerView.DefaultListDiffer
import com.q8.flowers.app.databinding.ListItemGameBannerBinding
import com.q8.flowers.app.presentation.home.list.model.GameBannerItem
import com.q8.flowers.app.util.extentions.inflater

/**
 * itemClickListener is a var read when a row is clicked, so replacing it takes effect for rows
 * already on screen.
 */
class GameBannerAdapter(var itemClickListener : (String) -> Unit)
    : ListAdapter<GameBannerItem, GameBannerAdapter.Holder>(DefaultListDiffer()) {

    inner class Holder(private val binding: ListItemGameBannerBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(item: GameBannerItem) = with(binding) {
            subTitleTV.text = item.banner.subTitle
            // Every row gets R.drawable.game_banner rather than an image from the item, so all
            // banners share one picture.
            gameBannerImg.setImageDrawable(ContextCompat.getDrawable(root.context,R.drawable.game_banner))

            root.setOnClickListener {
                // The link is turned into text with toString() at click time, from the item
                // captured in this bind. A rebind replaces this listener with one for the new
                // item.
                itemClickListener(item.banner.link.toString())
            }
        }
    }


    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ListItemGameBannerBinding.inflate(
            parent.inflater,
            parent,
            false
        )
        return Holder(binding)
    }

    override
    fun onBindViewHolder(holder: Holder, position: Int)
            = holder.bind(currentList[position])
}
