/*
 * Renders customer care options as rows, each with a title and an icon. setDataList swaps in the
 * list and redraws it, and onBindViewHolder picks the icon from each item's numeric id. No click
 * handling is set here.
 */
package com.q8.flowers.app.premium.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.data.response.home.CustomerCareResponse;

import java.util.ArrayList;

public class PremiumAdapterCustomerCareItems extends RecyclerView.Adapter<PremiumAdapterCustomerCareItems.ViewHolder> {

    private ArrayList<CustomerCareResponse> dataList = new ArrayList<>();
    private LayoutInflater layoutInflater;
    Context context;

    /**
     * The inflater is built once from the constructor's context and reused for every row created.
     */
    public PremiumAdapterCustomerCareItems(Context context) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setDataList(ArrayList<CustomerCareResponse> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.premium_item_cust_care_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CustomerCareResponse careItem = dataList.get(position);
        holder.titleTV.setText(careItem.getTitle());
        // Ids 1, 2 and 3 select the callbtn, whatsapp and livechat drawables. Any other id sets no
        // image, so the icon stays whatever the layout or an earlier bound item left in that
        // recycled view.
        switch (careItem.getId()) {
            case 1:
                holder.menuIcon.setImageResource(R.drawable.callbtn);
                break;
            case 2:
                holder.menuIcon.setImageResource(R.drawable.whatsapp);
                break;
            case 3:
                holder.menuIcon.setImageResource(R.drawable.livechat);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView menuIcon;
        TextView titleTV;

        public ViewHolder(View view) {
            super(view);
            menuIcon = view.findViewById(R.id.menuIcon);
            titleTV = view.findViewById(R.id.titleTV);
        }
    }
}
