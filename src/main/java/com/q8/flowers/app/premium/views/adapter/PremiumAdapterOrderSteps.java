/*
 * Shows an order's arranging steps, one row each, with a localized title, an icon loaded through
 * GlideHelper, and a connector line above every step but the first. Finished steps colour the
 * title white and the line premium_sub_txt_2. Unfinished steps use premium_sub_txt and
 * brownish_grey_3. setDataList replaces the whole list and redraws.
 */
package com.q8.flowers.app.premium.views.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.data.response.order.OrderResponse;
import com.q8.flowers.app.core.utilities.ImageUtility;
import com.q8.flowers.app.core.utilities.Preferences;
import com.q8.flowers.app.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class PremiumAdapterOrderSteps extends RecyclerView.Adapter<PremiumAdapterOrderSteps.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before any data is set.
     */
    private List<OrderResponse.ArrangingStep> dataList = new ArrayList<>();

    public void setDataList(List<OrderResponse.ArrangingStep> orderSteps) {
        this.dataList = orderSteps;
        notifyDataSetChanged();
    }

    @Override
    public PremiumAdapterOrderSteps.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.premium_list_item_order_steps, parent, false);
        return new PremiumAdapterOrderSteps.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PremiumAdapterOrderSteps.ViewHolder holder, int position) {
        final OrderResponse.ArrangingStep step = dataList.get(position);
        // The title language follows Preferences at bind time, so a language change shows only on
        // rows bound after it.
        holder.title.setText(step.getNameString(Preferences.INSTANCE.isArabic()));

        // The first step has no step before it, so its line is removed from the layout. Every
        // other position sets the line back to visible in case the row was recycled from position
        // 0.
        if (position == 0) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        // Colours are set in both branches so a recycled row never keeps the previous step's
        // finished look.
        if (step.getFinished()) {
            holder.line.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.premium_sub_txt_2));
            holder.title.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.white));
        } else {
            holder.line.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.brownish_grey_3));
            holder.title.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.premium_sub_txt));
        }

        GlideHelper.INSTANCE.showImageWithCenterCropAndRequestOptions(
                holder.itemView.getContext(),
                ImageUtility.getImagePlaceholder(),
                step.getImg(),
                holder.icon
        );
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title;
        View line;

        public ViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            line = itemView.findViewById(R.id.line);
        }
    }
}
