/*
 * Binds one date's order status entries as a timeline of time and description rows. It serves as
 * the nested list inside each date row of PremiumAdapterOrderStatusDetailsThankyou. The connector
 * views are hidden on the last row so the timeline stops at the final entry.
 */
package com.q8.flowers.app.premium.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.data.response.order.OrderStatusDetailItemResponse;

import java.util.ArrayList;

public class PremiumAdapterOrderStatusList extends RecyclerView.Adapter<PremiumAdapterOrderStatusList.ViewHolder> {

    Context context;

    private ArrayList<OrderStatusDetailItemResponse> dataList = new ArrayList<>();
    private LayoutInflater layoutInflater;

    public PremiumAdapterOrderStatusList(Context context) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setDataList(ArrayList<OrderStatusDetailItemResponse> list) {

        // Empties the list object held before, then replaces it with the caller's list.
        dataList.clear();
        this.dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = layoutInflater.inflate(R.layout.premium_list_item_order_status_thank_you, parent, false);

        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        OrderStatusDetailItemResponse animatables = dataList.get(position);
        holder.timeTxt.setText(animatables.getTime());
        holder.descriptionTV.setText(animatables.getDescription());

        // Both connector views are set on every bind, not only on the last row, because a recycled
        // row may arrive with them hidden. With three entries, position 2 hides them and positions
        // 0 and 1 show them.
        if (position == dataList.size() - 1) {
            // INVISIBLE rather than GONE keeps the views' space, so the last row's layout lines up
            // with the others.
            holder.line.setVisibility(View.INVISIBLE);
            holder.lineView.setVisibility(View.INVISIBLE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
            holder.lineView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView timeTxt;
        TextView descriptionTV;
        View line;
        View lineView;

        public ViewHolder(View itemView) {
            super(itemView);

            timeTxt = itemView.findViewById(R.id.timeTxt);
            descriptionTV = itemView.findViewById(R.id.descriptionTV);
            line = itemView.findViewById(R.id.line);
            lineView = itemView.findViewById(R.id.lineView);
        }
    }

}
