/*
 * RecyclerView adapter that lists the deliveries of a single subscription. Each row shows a
 * delivery date and time, a labeled order number, a status text and a step image. setData swaps in
 * a new list and redraws every row. Binding picks the text direction of the date and time from the
 * language setting in Preferences. getDate builds a date string followed by the weekday name.
 */
package com.q8.flowers.app.Views.TabBarSetup.subscriptions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.data.response.subscription.SubsSingleDataResponse;
import com.q8.flowers.app.core.utilities.ImageUtility;
import com.q8.flowers.app.core.utilities.Preferences;
import com.q8.flowers.app.util.GlideHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AdapterMySubscriptionDetail extends RecyclerView.Adapter<AdapterMySubscriptionDetail.ViewHolder> {
    private LayoutInflater layoutInflater;
    Context context;
    ArrayList<SubsSingleDataResponse> singleSubList = new ArrayList<>();

    public AdapterMySubscriptionDetail(Context context) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Empties the list held so far, then keeps the caller's list itself in its place and redraws
     * all rows.
     */
    public void setData(ArrayList<SubsSingleDataResponse> singleSubList) {
        this.singleSubList.clear();
        this.singleSubList = singleSubList;
        notifyDataSetChanged();
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.list_item_my_subscription_details, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SubsSingleDataResponse subscriptionModelResponse = singleSubList.get(position);
        // Both branches set the direction explicitly. Recycled holders keep whatever direction an
        // earlier bind gave them, so setting it only for Arabic would leave stale right-to-left
        // rows after a switch back.
        if (Preferences.INSTANCE.isArabic()) {
            holder.dateTxt.setTextDirection(View.TEXT_DIRECTION_RTL);
            holder.timeTxt.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            holder.dateTxt.setTextDirection(View.TEXT_DIRECTION_LTR);
            holder.timeTxt.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
        holder.dateTxt.setText(subscriptionModelResponse.getDeliveryDate());
        String ordNo = context.getResources().getString(R.string.order_number);
        // The label text is joined directly to the id with no separator, unlike the colon and
        // space used in the subscription list rows.
        holder.orderNumTxt.setText(ordNo + subscriptionModelResponse.getId());
        holder.timeTxt.setText((subscriptionModelResponse.getDeliveryTime()));
        holder.statusText.setText(subscriptionModelResponse.getStatus());
        // Uses the general image placeholder from ImageUtility, not the banner one, while loading
        // the step image.
        GlideHelper.INSTANCE.showImageWithCenterCropAndRequestOptions(holder.itemView.getContext(),
                ImageUtility.getImagePlaceholder(), subscriptionModelResponse.getStepImageUrl(), holder.stepIV);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return singleSubList.size();
    }

    /**
     * Reads the same timestamp pattern as the list adapter and returns dd MMM yyyy, a space, then
     * the full weekday name. If parsing fails, both parts stay empty and the result is a single
     * space.
     */
    public String getDate(String d) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");
        SimpleDateFormat simpledateformat = new SimpleDateFormat("EEEE");
        String dayName = "";
        String formattedDate = "";
        try {
            Date date = inputFormat.parse(d);
            formattedDate = outputFormat.format(date);
            dayName = simpledateformat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate + " " + dayName;
    }

    // stores and recycles views as they are scrolled off screen
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Bound once per holder in the constructor, then reused on every bind.
         */
        TextView dateTxt, orderNumTxt, timeTxt, statusText;
        ImageView stepIV;

        public ViewHolder(View itemView) {
            super(itemView);
            statusText = itemView.findViewById(R.id.statusText);
            orderNumTxt = itemView.findViewById(R.id.orderNumTxt);
            stepIV = itemView.findViewById(R.id.stepIV);
            dateTxt = itemView.findViewById(R.id.dateTxt);
            timeTxt = itemView.findViewById(R.id.timeTxt);
        }


    }

}
