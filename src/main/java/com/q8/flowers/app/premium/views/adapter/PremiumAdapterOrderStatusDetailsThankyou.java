/*
 * Shows order status history grouped by date. Each row holds a date title and a nested
 * RecyclerView with that date's status entries. setDataList swaps in the outer list and redraws.
 * onBindViewHolder then builds a fresh PremiumAdapterOrderStatusList for the row and hands it that
 * date's entries, so the inner adapter's own binding fills the nested rows.
 */
package com.q8.flowers.app.premium.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.data.response.order.OrderStatusDetailsResponse;

import java.util.ArrayList;

public class PremiumAdapterOrderStatusDetailsThankyou extends RecyclerView.Adapter<PremiumAdapterOrderStatusDetailsThankyou.ViewHolder> {

    Context context;
    /**
     * Holds only the inner adapter from the most recent bind. Each bind overwrites it, so it does
     * not track any particular row.
     */
    PremiumAdapterOrderStatusList adapterOrderStatusList;

    private ArrayList<OrderStatusDetailsResponse> dataList = new ArrayList<>();
    private LayoutInflater layoutInflater;

    public PremiumAdapterOrderStatusDetailsThankyou(Context context) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setDataList(ArrayList<OrderStatusDetailsResponse> list) {

        // Keeps a reference to the caller's list, so later changes to that list show after the
        // next notify.
        this.dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = layoutInflater.inflate(R.layout.premium_list_item_order_details_thank_you_page, parent, false);

        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        OrderStatusDetailsResponse osd = dataList.get(position);
        holder.dateTV.setText(osd.getDate());
        // A new inner adapter on each bind means a recycled row never shows another date's
        // entries.
        adapterOrderStatusList = new PremiumAdapterOrderStatusList(context);
        holder.statusList.setAdapter(adapterOrderStatusList);
        adapterOrderStatusList.setDataList(osd.getOrderStatusList());

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView statusList;
        TextView dateTV;

        // itemView is outer layout
        public ViewHolder(View itemView) {
            super(itemView);
            dateTV = itemView.findViewById(R.id.date_title_tv);
            statusList = itemView.findViewById(R.id.statusList);
        }
    }
}
