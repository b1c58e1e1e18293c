/*
 * Shows postal code search results, each with a title, a description and an arrow, and passes the
 * tapped position to an OnIteClickListner. The list can be replaced in two ways. setDataList also
 * empties the previous list object, while setFilteredData only swaps the reference and leaves the
 * earlier list intact. The arrow is hidden for items whose type is address, in any letter case.
 */
package com.q8.flowers.app.premium.views.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.data.response.delivery.PostalCodeItemResponse;

import java.util.ArrayList;

public class PremiumAdapterPostalCode extends RecyclerView.Adapter<PremiumAdapterPostalCode.ViewHolder> {

    Context context;
    OnIteClickListner onUserIteClickListner;


    private ArrayList<PostalCodeItemResponse> dataList = new ArrayList<>();
    private LayoutInflater layoutInflater;

    public PremiumAdapterPostalCode(Context context, OnIteClickListner userIteClickListner) {
        this.layoutInflater = LayoutInflater.from(context);
        this.onUserIteClickListner = userIteClickListner;
        this.context = context;
    }

    /**
     * Empties the list object held before, unless it is the new one, then switches to the new one.
     */
    public void setDataList(ArrayList<PostalCodeItemResponse> list) {
        if (dataList != list)
            dataList.clear();
        this.dataList = list;
        notifyDataSetChanged();
    }

    /**
     * Leaves the previous list object unchanged, so a full list kept elsewhere survives while a
     * filtered subset is shown.
     */
    public void setFilteredData(ArrayList<PostalCodeItemResponse> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = layoutInflater.inflate(R.layout.prem_list_item_postal_code_list, parent, false);

        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        PostalCodeItemResponse postalCodeModelPrem = dataList.get(position);

        // Empty or null text becomes an empty string, so a recycled row never keeps the last
        // item's title. The description below works the same way.
        if (!TextUtils.isEmpty(postalCodeModelPrem.getText()))
            holder.titleTV.setText(postalCodeModelPrem.getText());
        else
            holder.titleTV.setText("");

        if (!TextUtils.isEmpty(postalCodeModelPrem.getDescription()))
            holder.descriptionTV.setText(postalCodeModelPrem.getDescription());
        else
            holder.descriptionTV.setText("");

        // getType must not be null here. "ADDRESS", "address" and "Address" all hide the arrow,
        // and any other type shows it.
        if (postalCodeModelPrem.getType().toLowerCase().equalsIgnoreCase("Address")) {
            holder.rightArrowICon.setVisibility(View.GONE);
        } else {
            holder.rightArrowICon.setVisibility(View.VISIBLE);
        }

        // The listener gets the position captured at this bind, not the holder's current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUserIteClickListner.onPostalCodeSelect(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnIteClickListner {
        /**
         * Receives the tapped row's position in the list currently held.
         */
        public void onPostalCodeSelect(int potion);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleTV;
        TextView descriptionTV;
        ImageView rightArrowICon;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTV = itemView.findViewById(R.id.titleTV);
            descriptionTV = itemView.findViewById(R.id.descriptionTV);
            rightArrowICon = itemView.findViewById(R.id.rightArrowICon);
        }
    }

}
