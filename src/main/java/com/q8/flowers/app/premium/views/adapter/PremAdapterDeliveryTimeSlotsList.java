/*
 * Shows delivery time slots as selectable rows. setDataList supplies the slots and setSelected
 * records the chosen slot, and both redraw every row. onBindViewHolder styles each row from two
 * inputs: whether its id matches the selected slot, and its status code. Row clicks report only
 * the position to ItemClickListner.
 */
package com.q8.flowers.app.premium.views.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.data.response.product.TimeSlotsResponse;
import com.q8.flowers.app.core.data.response.product.TimeSlotsResponse.AvailableSlot;

import java.util.ArrayList;

public class PremAdapterDeliveryTimeSlotsList extends RecyclerView.Adapter<PremAdapterDeliveryTimeSlotsList.ViewHolder> {

    private ArrayList<TimeSlotsResponse.AvailableSlot> dataList = new ArrayList<>();
    ItemClickListner itemClickListner;
    /**
     * Starts as a default-constructed slot rather than null, so the id comparison in
     * onBindViewHolder can run before any selection is made.
     */
    private AvailableSlot selectedObj = new AvailableSlot();

    public PremAdapterDeliveryTimeSlotsList(ItemClickListner clickListner) {
        this.itemClickListner = clickListner;
    }

    public void setDataList(final ArrayList<TimeSlotsResponse.AvailableSlot> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setSelected(AvailableSlot obj) {
        this.selectedObj = obj;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.prem_list_item_delivery_time_slots, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PremAdapterDeliveryTimeSlotsList.ViewHolder holder, int position) {
        // The slot is read by binding adapter position, while the click below reports the position
        // argument of this bind.
        TimeSlotsResponse.AvailableSlot slot = dataList.get(holder.getBindingAdapterPosition());
        holder.btnTime.setText(slot.getName());

        // Selection wins over status: a selected slot gets the branded border and normal text even
        // if its status is busy or another code. setPaintFlags(0) clears every paint flag,
        // including any strike-through left by an earlier binding of this holder.
        if (selectedObj.getId() == slot.getId()) {
            holder.btnTime.setPaintFlags(0);
            holder.busyTxt.setVisibility(View.GONE);
            holder.btnTime.setAlpha(1.0f);
            holder.containerLayout.setBackground(
                    AppCompatResources.getDrawable(holder.itemView.getContext(), R.drawable.prem_branded_corner_curved_border_10));
            holder.btnTime.setTextColor(
                    ContextCompat.getColor(holder.itemView.getContext(), R.color.premium_sub_txt_2));
        } else {
            // Status 1 marks the slot busy: the busy label shows, and the time is struck through
            // in red at half opacity, added by OR-ing onto the existing flags.
            if (slot.getStatus() == 1) {
                holder.busyTxt.setText(holder.itemView.getContext().getResources().getString(R.string.busy));
                holder.busyTxt.setVisibility(View.VISIBLE);
                holder.btnTime.setPaintFlags(holder.btnTime.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.btnTime.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.premium_error_red));
                holder.btnTime.setAlpha(0.5f);
            } else {
                // Status 0 is a free slot drawn plainly. Any other value, for example 2, falls
                // through to the not-available label with a grey strike-through.
                if (slot.getStatus() == 0) {
                    holder.busyTxt.setVisibility(View.GONE);
                    holder.btnTime.setPaintFlags(0);
                    holder.btnTime.setAlpha(1.0f);
                    holder.btnTime.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                            R.color.premium_sub_txt));
                } else {
                    holder.busyTxt.setText(holder.itemView.getContext().getResources().getString(R.string.not_available));
                    holder.busyTxt.setVisibility(View.VISIBLE);
                    holder.btnTime.setAlpha(0.5f);
                    holder.btnTime.setPaintFlags(holder.btnTime.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.btnTime.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                            R.color.brownish_grey));
                }
            }
            // Every unselected slot, whatever its status, gets the same grey rounded background,
            // set after the status branches.
            holder.containerLayout.setBackground(
                    AppCompatResources.getDrawable(holder.itemView.getContext(), R.drawable.prem_grey_corner_curved_10));
        }

        // The listener is attached whatever the status, so busy and not-available rows also report
        // their position on click.
        holder.itemView.setOnClickListener(view -> {
            itemClickListner.onTimeSlotsItemClick(position);
        });
    }

    public interface ItemClickListner {
        void onTimeSlotsItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout containerLayout;
        TextView btnTime;
        TextView busyTxt;

        public ViewHolder(View view) {
            super(view);
            btnTime = view.findViewById(R.id.btnTime);
            busyTxt = view.findViewById(R.id.busyTxt);
            containerLayout = view.findViewById(R.id.containerLayout);
        }
    }
}
