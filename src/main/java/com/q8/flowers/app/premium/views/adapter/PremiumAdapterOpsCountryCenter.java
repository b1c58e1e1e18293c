/*
 * Shows country tiles in the same layout as the city list, titled with the Arabic or English name
 * and a flag loaded through GlideHelper. A selected country gets white, fully opaque text and no
 * shadow; the rest get a muted colour at 0.3 alpha under the shadow image. Taps go to an optional
 * RecyclerViewDelegate set through setRecyclerViewDelegate, and when none is set a tap does
 * nothing. The selected flag on each Country is set by the caller, which then redraws through
 * setCountryList.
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
import com.q8.flowers.app.core.data.response.country.Country;
import com.q8.flowers.app.core.utilities.ImageUtility;
import com.q8.flowers.app.core.utilities.Preferences;
import com.q8.flowers.app.core.utilities.recyclerView.RecyclerViewDelegate;
import com.q8.flowers.app.customViews.RoundRectCornerImageView10;
import com.q8.flowers.app.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class PremiumAdapterOpsCountryCenter extends RecyclerView.Adapter<PremiumAdapterOpsCountryCenter.ViewHolder> {

    private List<Country> dataList;
    /**
     * Null until setRecyclerViewDelegate is called; the click handler checks for that.
     */
    private RecyclerViewDelegate recyclerViewDelegate;
    Typeface normalTF,boldTF;

    public PremiumAdapterOpsCountryCenter() {
        this.dataList = new ArrayList<>();
    }

    /**
     * Can be set before or after binding, because the click handler reads this field at tap time
     * rather than capturing it.
     */
    public void setRecyclerViewDelegate(RecyclerViewDelegate recyclerViewDelegate) {
        this.recyclerViewDelegate = recyclerViewDelegate;
    }

    /**
     * Keeps the given list reference and redraws every tile; the list must not be null, because
     * getItemCount calls size() on it.
     */
    public void setCountryList(List<Country> categoryItems) {
        this.dataList = categoryItems;
        this.notifyDataSetChanged();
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
        // Context.
        boldTF = ResourcesCompat.getFont(holder.itemView.getContext(), R.font.gilroy_medium);
        normalTF = ResourcesCompat.getFont(holder.itemView.getContext(), R.font.gilroy_medium);

        Country item = dataList.get(position);

        if (Preferences.INSTANCE.isArabic()) {
            holder.countryNameTV.setText(item.getNameAR());
        } else {
            holder.countryNameTV.setText(item.getName());
        }

        // Unlike the city list, the flag is requested for every row with no empty-path check.
        GlideHelper.INSTANCE.showImageWithCenterCropAndRequestOptions(holder.itemView.getContext(),
                ImageUtility.getImagePlaceholder(),
                item.getFlagFullPath(),
                holder.countryFlagIV);

        // Both branches set shadow, colour, typeface and alpha, so a recycled tile never keeps the
        // other state.
        if (item.getSelected()) {

            holder.countryNameTV.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
            holder.countryNameTV.setTypeface(boldTF);
            holder.shadowIV.setVisibility(View.GONE);
            holder.countryNameTV.setAlpha(1);

        } else {

            holder.shadowIV.setVisibility(View.VISIBLE);
            holder.countryNameTV.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.premium_sub_txt));
            holder.countryNameTV.setTypeface(normalTF);
            holder.countryNameTV.setAlpha((float) 0.3);

        }

        // Passes the bind-time position to the delegate when one is set; otherwise the tap is
        // ignored.
        holder.itemView.setOnClickListener(view -> {
            if (recyclerViewDelegate != null)
                recyclerViewDelegate.didSelectItemAt(position);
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
}
