/*
 * Shows each GiftByOccasion as a row that holds a nested four-column grid of occasions and a
 * view-all toggle. The outer ListAdapter compares rows with DefaultListDiffer. Each Holder owns
 * one inner RecyclerDelegationAdapter and fills it by mapping the row's shownOccasions to home
 * item models. Occasion clicks and toggle clicks go to callbacks on the item bound most recently,
 * so nothing reacts until bind has run.
 */
package com.q8.flowers.app.presentation.home.list.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.home.OccasionsListItemsItemResponse
import com.q8.flowers.app.core.utilities.recyclerView.DefaultListDiffer
import com.q8.flowers.app.core.utilities.recyclerView.delegate.RecyclerDelegationAdapter
import com.q8.flowers.app.databinding.ListItemGiftByOccasionGridBinding
import com.q8.flowers.app.presentation.home.list.model.GiftByOccasion
import com.q8.flowers.app.presentation.home.list.model.toHomeItemModel
import com.q8.flowers.app.util.GridSpacingItemDecorationJava
import com.q8.flowers.app.util.extentions.getDp
import com.q8.flowers.app.util.extentions.getInflater

class GiftByOccasionGridAdapter(

) : ListAdapter<GiftByOccasion, GiftByOccasionGridAdapter.Holder>(DefaultListDiffer<GiftByOccasion>()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = ListItemGiftByOccasionGridBinding.inflate(parent.getInflater(), parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(getItem(position))
    }

    class Holder(
        private val binding: ListItemGiftByOccasionGridBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        private var currentItem: GiftByOccasion? = null

        /**
         * Built once per holder. The click lambda reads currentItem when the tap happens, so a
         * recycled holder reports clicks to the item it shows now.
         */
        private val occasionsGridAdapter: RecyclerDelegationAdapter by lazy {
            RecyclerDelegationAdapter(binding.root.context).apply {
                addDelegate(
                    GiftByOccasionGridAdapterDelegate(
                        context = binding.root.context,
                        onOccasionClicked = { occasion ->
                            currentItem?.onOccasionClicked(occasion)
                        }
                    )
                )
            }
        }

        init {
            binding.rvContent.adapter = occasionsGridAdapter
            // Four columns with 10dp spacing. The decoration is added in init, so each holder gets
            // it once; adding it in bind would stack another decoration on every rebind.
            binding.rvContent.addItemDecoration(GridSpacingItemDecorationJava(4, 10.getDp(),false))
            // Turns off item animations for the nested grid when setItems swaps its contents.
            binding.rvContent.itemAnimator = null
            binding.viewAll.setOnClickListener {
                // Asks for the opposite of the bound state, so a collapsed row asks for true.
                // Before the first bind, the safe call skips this whole expression.
                currentItem?.onViewAllClicked(!currentItem?.isExpanded!!)
            }
        }


        fun bind(item: GiftByOccasion) {
            currentItem = item

            binding.viewAll.visibility = if (item.shouldShowViewAllButton) View.VISIBLE else View.GONE

            binding.viewAllOccasionsText.text =
                binding.root.resources.getString(
                    if (item.isExpanded) R.string.view_less_occasions_gift_by_occasion
                    else R.string.view_all_occasions_gift_by_occasion
                )

            // Rotating 180 degrees around the X axis flips the arrow vertically while the row is
            // expanded.
            binding.viewAllOccasionsIcon.rotationX = if (item.isExpanded) 180f else 0f

            // Only shownOccasions is sent to the grid. Each response is wrapped by toHomeItemModel
            // so the delegate adapter can match it to a delegate.
            occasionsGridAdapter.setItems(item.shownOccasions.map(OccasionsListItemsItemResponse::toHomeItemModel))
        }
    }
}
