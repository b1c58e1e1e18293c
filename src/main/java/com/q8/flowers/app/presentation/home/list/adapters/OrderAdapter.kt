/*
 * Shows one card per OrderItem with its order's delivery date, order number and status text.
 * Binding makes the card visible, then setOrderStatus picks the title and description strings by
 * matching orderStatus against the ConstantMember status constants. Clicks go through a listener
 * set in onBindViewHolder, which looks up the order id from the holder's adapter position when
 * clicked and passes it to itemClickListener.
 */
package com.q8.flowers.app.presentation.home.list.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.order.OrderStatusResponseModel
import com.q8.flowers.app.core.utilities.recyclerView.DefaultListDiffer
import com.q8.flowers.app.databinding.ListItemOrderStatusBinding
import com.q8.flowers.app.presentation.home.list.model.OrderItem
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.extentions.inflater

/**
 * Declared as a var, and the click lambdas read it only when clicked, so assigning a new listener
 * also affects cards that are already bound.
 */
class OrderAdapter(
    var itemClickListener: (Int) -> Unit
) : ListAdapter<OrderItem, OrderAdapter.Holder>(
    DefaultListDiffer()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ListItemOrderStatusBinding.inflate(parent.inflater, parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = currentList[position]
        holder.bind(item)
        // The listener is replaced on every bind and looks up the order id at click time, using
        // the holder's current position.
        holder.itemView.setOnClickListener {
            // NO_POSITION means the holder has no adapter position, for example after its item was
            // removed; such clicks are dropped instead of indexing currentList with -1.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                itemClickListener(currentList[currentPosition].order.orderId)
            }
        }
    }

    inner class Holder(
        private val binding: ListItemOrderStatusBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OrderItem) {
            binding.run {
                // Visibility is reset first because a recycled holder may have been set to GONE by
                // a returned or failed-delivery status on its previous order.
                root.visibility = View.VISIBLE
                setOrderStatus(item.order)
            }

        }

        private fun setOrderStatus(order: OrderStatusResponseModel) {
            order.run {
                // For an id of zero or below nothing is written, so the card keeps whatever date,
                // number and status texts it showed before.
                if (orderId > 0) {
                    binding.run {
                        dateValueTv.text = delivery
                        // The localized label, a space, then the id; for orderId 1234 the text
                        // ends in " 1234".
                        orderIdTV.text =
                            "${root.context.getString(R.string.order_number_item)} $orderId"
                        // A status that matches none of the branches leaves the title and
                        // description as they were.
                        when (orderStatus) {
                            ConstantMember.STATUS_ORDERED -> {
                                orderStatusTitleTv.text =
                                    root.context.getString(R.string.order_status_confirmed)
                                orderDescriptionTv.text =
                                    root.context.getString(R.string.order_received)
                            }
                            ConstantMember.STATUS_PREPARING -> {
                                orderStatusTitleTv.text =
                                    root.context.getString(R.string.order_status_preparing)
                                orderDescriptionTv.text =
                                    root.context.getString(R.string.your_order_is_being_prepared)
                            }
                            ConstantMember.STATUS_DELIVERING -> {
                                orderStatusTitleTv.text =
                                    root.context.getString(R.string.order_status_delivering)
                                orderDescriptionTv.text =
                                    root.context.getString(R.string.order_delivering)
                            }
                            ConstantMember.STATUS_DELIVERED -> {
                                orderStatusTitleTv.text =
                                    root.context.getString(R.string.order_status_delivered)
                                orderDescriptionTv.text =
                                    root.context.getString(R.string.your_order_has_been_delivered)
                            }
                            // Picked orders share the delivering description with
                            // STATUS_DELIVERING and differ only in title.
                            ConstantMember.STATUS_PICKED -> {
                                orderStatusTitleTv.text =
                                    root.context.getString(R.string.order_status_picked)
                                orderDescriptionTv.text =
                                    root.context.getString(R.string.order_delivering)
                            }
                            ConstantMember.STATUS_COLLECTING_ADDRESS -> {
                                orderStatusTitleTv.text =
                                    root.context.getString(R.string.order_status_collecting_address)
                                orderDescriptionTv.text =
                                    root.context.getString(R.string.We_have_contacted)
                            }
                            // Ready shows the preparing title with the working-on-your-order
                            // description, the same pair used for STATUS_LOOKING_FOR_DRIVER.
                            ConstantMember.STATUS_READY -> {
                                orderStatusTitleTv.text =
                                    root.context.getString(R.string.order_status_preparing)
                                orderDescriptionTv.text =
                                    root.context.getString(R.string.our_team_is_currently_working_on_your_order)
                            }
                            // Returned and failed-delivery orders collapse the card so it takes no
                            // space; the date and number set above remain, just hidden.
                            ConstantMember.STATUS_RETURNED -> {
                                root.visibility = View.GONE
                            }
                            ConstantMember.STATUS_FAILED_DELIVERY -> {
                                root.visibility = View.GONE
                            }
                            ConstantMember.STATUS_LOOKING_FOR_DRIVER -> {
                                orderStatusTitleTv.text =
                                    root.context.getString(R.string.order_status_preparing)
                                orderDescriptionTv.text =
                                    root.context.getString(R.string.our_team_is_currently_working_on_your_order)
                            }
                        }
                    }

                }
            }
        }


    }
}
