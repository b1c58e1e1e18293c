/*
 * Shows the user's orders as cards with product image, order id, delivery date and status. Orders
 * at step 4 or with the cancelled status show a finished-status block with the first arranging
 * step's name and icon; all other orders show a nested step list driven by a new
 * PremiumAdapterOrderSteps per bind. getItemViewType splits rows into active (0) and finished (1),
 * and onCreateViewHolder tags each row's view to match. setDataList also takes the index of one
 * row that plays a short slide revealing its delete area. removeItem and taps only forward
 * positions to the two listener interfaces.
 */
package com.q8.flowers.app.premium.views.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.data.response.order.OrderResponse;
import com.q8.flowers.app.core.utilities.ImageUtility;
import com.q8.flowers.app.core.utilities.Preferences;
import com.q8.flowers.app.models.api.OrderStatus;
import com.q8.flowers.app.util.GlideHelper;

import java.util.ArrayList;

public class PremiumAdapterMyOrderList extends RecyclerView.Adapter<PremiumAdapterMyOrderList.ViewHolder> {
    private ArrayList<OrderResponse> dataList;
    /**
     * Reassigned on every bind, so it holds the step adapter of the most recently bound row only.
     */
    PremiumAdapterOrderSteps adapterOrderStepList;
    private LayoutInflater layoutInflater;
    Activity activity;
    OnRemoveItemClicklistner onRemoveItemClicklistner;
    OnItemClicklistner onItemClicklistner;
    /**
     * Set to true after the slide hint ends; nothing in this class sets it back, so
     * onBindViewHolder does not replay the hint later.
     */
    boolean isAnimated = false;
    /**
     * -1 means no row plays the slide hint.
     */
    int animatedIndex = -1;

    public PremiumAdapterMyOrderList(Activity activity, OnRemoveItemClicklistner onRemoveItemClicklistner, OnItemClicklistner onItemClicklistner) {

        this.dataList = new ArrayList<>();
        this.layoutInflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.onRemoveItemClicklistner = onRemoveItemClicklistner;
        this.onItemClicklistner = onItemClicklistner;

    }

    /**
     * animatedindex is the row position that should play the slide hint on its next bind; pass -1
     * for none.
     */
    public void setDataList(ArrayList<OrderResponse> dataList, int animatedindex) {

        this.dataList = dataList;
        this.animatedIndex = animatedindex;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.premium_list_item_my_order, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // viewType comes from getItemViewType: 0 for active orders gets the "NON_DELETE" tag, 1
        // for delivered or cancelled orders gets "normal".
        if (viewType == 0) {
            holder.itemView.setTag("NON_DELETE");
        } else {
            holder.itemView.setTag("normal");
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {

        // An order at cStep 4 gives 1, a cancelled order at cStep 2 gives 1, and an active order
        // at cStep 2 gives 0.
        if (!(dataList.get(position).getCStep() == 4 || dataList.get(position).getStatus() == OrderStatus.Canceled.getValue())) {
            return 0;
        } else {
            return 1;
        }
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A fresh step adapter is attached on every bind, so a recycled row never shows the steps
        // of its previous order; only the active-order branch fills it.
        adapterOrderStepList = new PremiumAdapterOrderSteps();
        holder.stepsList.setAdapter(adapterOrderStepList);
        OrderResponse item = dataList.get(position);
        holder.txtOrderID.setText(activity.getString(R.string.order_id) + " #" + item.getId());
        // The card image comes from the first cart product; an empty cart clears the image so a
        // recycled row keeps none.
        if (item.getCart().size() > 0) {
            GlideHelper.INSTANCE.showImageWithCenterCropAndRequestOptions(holder.itemView.getContext(),
                    ImageUtility.getBannerImagePlaceholder(),
                    item.getCart().get(0).getImage(),
                    holder.proImg);
            holder.txtDeliveryTime.setText(item.getDeliveryDateString());
        } else {
            holder.proImg.setImageDrawable(null);
            holder.txtDeliveryTime.setText("date not found");
        }
        // Default status text; the finished branches replace it with the first arranging step's
        // name when one exists.
        holder.txtStatus.setText(item.getOrderStatusString());

        // Only the text direction of the delivery area is set here, right-to-left for Arabic.
        if (Preferences.INSTANCE.isArabic()) {
            holder.txtDeliveryArea.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            holder.txtDeliveryArea.setTextDirection(View.TEXT_DIRECTION_LTR);
        }

        // Step 4 is checked before the cancelled status, so an order at step 4 always takes the
        // "delivered on" branch even if cancelled.
        if (item.getCStep() == 4) {
            if (item.getArrangingSteps().size() > 0) {
                holder.txtStatus.setText(item.getArrangingSteps().get(0).getNameString(Preferences.INSTANCE.isArabic()));

                GlideHelper.INSTANCE.showImageWithCenterCropAndRequestOptions(holder.itemView.getContext(),
                        ImageUtility.getBannerImagePlaceholder(),
                        item.getArrangingSteps().get(0).getImg(),
                        holder.statusIcon);

            } else {
                // Clearing the icon stops a recycled row from showing the previous order's status
                // icon.
                holder.statusIcon.setImageDrawable(null);
            }
            holder.deliveredLayout.setVisibility(View.VISIBLE);

            holder.stepsList.setVisibility(View.GONE);

            holder.txtDeliveryTime.setText(activity.getResources().getString(R.string.delivered_on) + ": " + item.getDeliveryDateString());

        } else if (item.getStatus() == OrderStatus.Canceled.getValue()) {
            // Cancelled orders show the same block as delivered ones but label the date as the
            // delivery date.
            if (item.getArrangingSteps().size() > 0) {
                holder.txtStatus.setText(item.getArrangingSteps().get(0).getNameString(Preferences.INSTANCE.isArabic()));
                GlideHelper.INSTANCE.showImageWithCenterCropAndRequestOptions(holder.itemView.getContext(),
                        ImageUtility.getBannerImagePlaceholder(),
                        item.getArrangingSteps().get(0).getImg(),
                        holder.statusIcon);
            } else {
                holder.statusIcon.setImageDrawable(null);
            }
            holder.txtDeliveryTime.setText(activity.getResources().getString(R.string.delivery_date) + ": " + item.getDeliveryDateString());

            holder.deliveredLayout.setVisibility(View.VISIBLE);
            holder.stepsList.setVisibility(View.GONE);
        } else {
            // Active orders hide the finished block and list their arranging steps in the nested
            // adapter.
            holder.txtDeliveryTime.setText(activity.getResources().getString(R.string.delivery_date) + ": " + item.getDeliveryDateString());

            holder.deliveredLayout.setVisibility(View.GONE);

            holder.stepsList.setVisibility(View.VISIBLE);
            adapterOrderStepList.setDataList(item.getArrangingSteps());
        }

        // The click is set on the inner view, not on itemView, and reports the bind-time position.
        holder.view.setOnClickListener(v -> {

            onItemClicklistner.onItemClick(position);

        });

        // Runs only for the requested row and only while no hint has finished yet.
        if (animatedIndex > -1 && position == animatedIndex && !isAnimated) {
            animate(holder);
        }

    }

    /**
     * Shows the delete area, slides the card 158 pixels left (right when Arabic) over 500 ms,
     * slides it back after 500 ms, and 500 ms later hides the delete area and sets isAnimated,
     * about one second in all.
     */
    public void animate(ViewHolder holder) {

        holder.demiDeleteView.setVisibility(View.VISIBLE);
        if (Preferences.INSTANCE.isArabic()) {
            holder.trackCardView.animate().translationX(158).setDuration(500);
        } else {
            holder.trackCardView.animate().translationX(-158).setDuration(500);
        }

        // A main-looper Handler makes both delayed steps run on the UI thread, where view changes
        // are allowed.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                holder.trackCardView.animate().translationX(0).setDuration(500);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.demiDeleteView.setVisibility(View.GONE);

                        isAnimated = true;

                    }
                }, 500);
            }
        }, 500);
    }

    /**
     * Does not change dataList; the listener must remove the order and pass a new list to
     * setDataList.
     */
    public void removeItem(int position) {
        onRemoveItemClicklistner.onRemove(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout trackCardView, demiDeleteView;
        ImageView proImg, statusIcon;
        RecyclerView stepsList;
        LinearLayout deliveredLayout;
        TextView txtOrderID, txtDeliveryArea, txtDeliveryTime, txtStatus;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            trackCardView = itemView.findViewById(R.id.trackCardView);
            view = itemView.findViewById(R.id.view);
            demiDeleteView = itemView.findViewById(R.id.demiDeleteView);
            txtOrderID = itemView.findViewById(R.id.orderIdTV);
            txtDeliveryArea = itemView.findViewById(R.id.txtDeliveryArea);
            txtDeliveryTime = itemView.findViewById(R.id.date_title_tv);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            statusIcon = itemView.findViewById(R.id.statusIcon);
            proImg = itemView.findViewById(R.id.proImg);
            stepsList = itemView.findViewById(R.id.stepsList);
            deliveredLayout = itemView.findViewById(R.id.deliveredLayout);
        }
    }

    public interface OnRemoveItemClicklistner {
        void onRemove(int position);
    }

    public interface OnItemClicklistner {
        void onItemClick(int position);
    }
}
