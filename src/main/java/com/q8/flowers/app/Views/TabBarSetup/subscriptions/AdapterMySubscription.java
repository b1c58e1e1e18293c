/*
 * RecyclerView adapter that shows one row per subscription, with start and end dates, a labeled
 * subscription number and an image. The hosting screen builds it with an Activity and fills it
 * through setDataList, which redraws every row. A tap on a row is passed on by position to an
 * optional RecyclerViewDelegate. If no delegate is set, taps do nothing. getDate turns a timestamp
 * string into a short day, month and year text.
 */
package com.q8.flowers.app.Views.TabBarSetup.subscriptions;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.data.response.subscription.SubscriptionModelResponse;
import com.q8.flowers.app.core.utilities.ImageUtility;
import com.q8.flowers.app.core.utilities.recyclerView.RecyclerViewDelegate;
import com.q8.flowers.app.util.GlideHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AdapterMySubscription extends RecyclerView.Adapter<AdapterMySubscription.ViewHolder> {
    private LayoutInflater layoutInflater;
    Activity activity;
    /**
     * Starts empty rather than null, so getItemCount returns 0 and the list shows no rows until
     * setDataList is called.
     */
    ArrayList<SubscriptionModelResponse> dataList = new ArrayList<>();
    private RecyclerViewDelegate recyclerViewDelegate;
    RecyclerView recyclerView;

    public RecyclerViewDelegate getRecyclerViewDelegate() {
        return recyclerViewDelegate;
    }

    public void setRecyclerViewDelegate(RecyclerViewDelegate recyclerViewDelegate) {
        this.recyclerViewDelegate = recyclerViewDelegate;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public AdapterMySubscription(Activity activity) {
        this.layoutInflater = LayoutInflater.from(activity);
        this.activity = activity;
    }

    /**
     * Keeps the caller's list itself, not a copy. Later edits to that list only show after another
     * notify call.
     */
    public void setDataList(ArrayList<SubscriptionModelResponse> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.list_item_new_my_subscription, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SubscriptionModelResponse subscriptionModelResponse = dataList.get(position);
        holder.startDateTxt.setText(subscriptionModelResponse.getStartDate());
        Log.e("date.....", subscriptionModelResponse.getStartDate());
        holder.endDateTxt.setText(subscriptionModelResponse.getEndDate());
        // The row label is the localized resource text, then a colon and a space, then the id. For
        // example, id 42 shows as the label followed by ": 42".
        String subNo = activity.getResources().getString(R.string.Subscription_no);
        holder.orderIdTV.setText(subNo + ": " + subscriptionModelResponse.getId());
        // Loads the subscription image into imgSub with center crop, using the banner placeholder
        // from ImageUtility rather than the general one.
        GlideHelper.INSTANCE.showImageWithCenterCropAndRequestOptions(holder.itemView.getContext(),
                ImageUtility.getBannerImagePlaceholder(), subscriptionModelResponse.getImg(), holder.imgSub);

        // The listener captures the position from this bind. The delegate is read at click time,
        // so a delegate set after binding still receives taps.
        holder.itemView.setOnClickListener(view -> {
            if (recyclerViewDelegate != null) {
                recyclerViewDelegate.didSelectItemAt(position);
            }
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Parses the input with the pattern yyyy-MM-dd'T'HH:mm:ss and formats it as dd MMM yyyy, with
     * month names from the default locale. If parsing fails, the stack trace is printed and an
     * empty string is returned.
     */
    public String getDate(String d) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");

        String formattedDate = "";
        try {
            Date date = inputFormat.parse(d);
            formattedDate = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }


    // stores and recycles views as they are scrolled off screen
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder in the constructor, so each bind reuses these references
         * instead of searching the row's view tree again.
         */
        TextView orderIdTV, startDateTxt, endDateTxt;
        ImageView imgSub;

        public ViewHolder(View itemView) {
            super(itemView);
            orderIdTV = itemView.findViewById(R.id.orderIdTV);
            startDateTxt = itemView.findViewById(R.id.startDateTV);
            endDateTxt = itemView.findViewById(R.id.endDateTV);
            imgSub = itemView.findViewById(R.id.proImg);
        }

    }

}
