/*
 * Shows city tiles from ListOfDataItemResponse items, titled in Arabic or English as Preferences
 * says, each with an icon loaded through GlideHelper. A selected item gets white, fully opaque
 * text and no shadow; others get grey text at 40% opacity under a visible shadow image. Selection
 * lives in each item's isSelected flag, and a tap only reports the position to OnCityClickListner,
 * so the caller must update the flags and call setDataList to show a change.
 */
package com.q8.flowers.app.premium.views.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.data.response.home.ListOfDataItemResponse;
import com.q8.flowers.app.core.utilities.ImageUtility;
import com.q8.flowers.app.core.utilities.Preferences;
import com.q8.flowers.app.customViews.RoundRectCornerImageView10;
import com.q8.flowers.app.util.GlideHelper;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class PremiumAdapterOpsCityList extends RecyclerView.Adapter<PremiumAdapterOpsCityList.ViewHolder> {

    /**
     * Starts empty so the list renders no rows before setDataList is called.
     */
    private List<ListOfDataItemResponse> dataList;
    OnCityClickListner onCityClickListner;
    Typeface normalTF,boldTF;

    public PremiumAdapterOpsCityList(OnCityClickListner onCityClickListner) {

        this.dataList = new ArrayList<>();
        this.onCityClickListner = onCityClickListner;
    }

    /**
     * Keeps the caller's list reference and redraws every tile; it must not be null, because
     * getItemCount calls size() on it.
     */
    public void setDataList(List<ListOfDataItemResponse> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.premium_item_ops_country_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Fonts are resolved from the row's context on each bind because the adapter holds no
        // Context of its own.
        boldTF = ResourcesCompat.getFont(holder.itemView.getContext(), R.font.gilroy_medium);
        normalTF = ResourcesCompat.getFont(holder.itemView.getContext(), R.font.gilroy_medium);

        ListOfDataItemResponse item = dataList.get(position);

        if (Preferences.INSTANCE.isArabic()) {
            holder.countryNameTV.setText(item.getTitleAr());
        } else {
            holder.countryNameTV.setText(item.getTitleEn());
        }

        // The icon is requested only when a path is present. An empty path cancels any earlier
        // request and clears the icon.
        if(!item.getIconFullPath().isEmpty()){
            GlideHelper.INSTANCE.showImageWithCenterCropAndRequestOptions(holder.itemView.getContext(),
                    ImageUtility.getImagePlaceholder(),
                    item.getIconFullPath(),
                    holder.countryFlagIV);
        } else {
            // A recycled holder may still have a pending load from its previous item, so the
            // request is cleared before the drawable.
            Glide.with(holder.itemView.getContext()).clear(holder.countryFlagIV);
            holder.countryFlagIV.setImageDrawable(null);
        }

        // Both branches set colour, typeface, shadow and alpha, so a recycled tile keeps nothing
        // from its earlier state.
        if (item.isSelected()) {

            holder.countryNameTV.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
            holder.countryNameTV.setTypeface(boldTF);
            holder.shadowIV.setVisibility(View.GONE);
            holder.countryNameTV.setAlpha(1);

        } else {

            holder.countryNameTV.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.brownish_grey));
            holder.countryNameTV.setTypeface(normalTF);
            holder.shadowIV.setVisibility(View.VISIBLE);
            // Unselected labels are drawn at 0.4 alpha against 1 for the selected one.
            holder.countryNameTV.setAlpha(0.4f);

        }

        // Reports the position captured at bind time.
        holder.itemView.setOnClickListener(view -> {
            onCityClickListner.onCityItemClick(position);

        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView countryNameTV;
        RoundRectCornerImageView10 countryFlagIV, shadowIV;

        public ViewHolder(View itemView) {
            super(itemView);
            countryFlagIV = itemView.findViewById(R.id.itemIV);
            shadowIV = itemView.findViewById(R.id.shadowIV);
            countryNameTV = itemView.findViewById(R.id.itemNameTV);
        }
    }

    public interface OnCityClickListner {
        void onCityItemClick(int position);

    }
}
