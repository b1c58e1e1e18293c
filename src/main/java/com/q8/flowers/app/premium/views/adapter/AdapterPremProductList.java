/*
 * Shows premium products in a RecyclerView. setDataList swaps in a new list and redraws every row,
 * onCreateViewHolder inflates a product row whose views ViewHolder looks up once, and
 * onBindViewHolder fills in the name, the formatted price and the cover image. Row clicks go back
 * to the owner through ItemClickListner with only the row position, so the owner must resolve the
 * product from the list it passed in.
 */
package com.q8.flowers.app.premium.views.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.data.response.product.PremiumProductResponse;
import com.q8.flowers.app.core.utilities.ImageUtility;
import com.q8.flowers.app.core.utilities.Utilities;
import com.q8.flowers.app.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class AdapterPremProductList extends RecyclerView.Adapter<AdapterPremProductList.ViewHolder> {

    private List<PremiumProductResponse> dataList = new ArrayList<>();
    private final LayoutInflater layoutInflater;
    Context context;
    ItemClickListner itemClickListner;
    Typeface boldTF, normalTF;

    public AdapterPremProductList(Context context, ItemClickListner clickListner) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemClickListner = clickListner;
        this.boldTF = ResourcesCompat.getFont(context, R.font.gilroy_medium);
        this.normalTF = ResourcesCompat.getFont(context, R.font.gilroy_medium);
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, and notifyDataSetChanged rebinds
     * every visible row because no finer-grained change is reported.
     */
    public void setDataList(final List<PremiumProductResponse> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.list_item_prem_home_products, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PremiumProductResponse product = dataList.get(holder.getAbsoluteAdapterPosition());
        holder.prodNameText.setText(product.getNameString());
        holder.priceTV.setText(Utilities.PriceWithCurrencyNoZero(context, product.getPrice()));
        // Loads the cover image from its full path into productIV through GlideHelper, passing the
        // placeholder from ImageUtility.
        GlideHelper.INSTANCE.showImageWithCenterCropAndRequestOptions(holder.itemView.getContext(), ImageUtility.getImagePlaceholder(), product.getCoverImageFullPath(), holder.productIV);
        // Hides the divider only for the last row. With three products, position 2 gets GONE and
        // positions 0 and 1 get VISIBLE; both cases are set because holders are recycled.
        if (position == dataList.size() - 1) {
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }
        // The lambda captures the position given to this bind, so a click reports where the row
        // stood when it was last bound.
        holder.itemView.setOnClickListener(view -> {
            itemClickListner.onProductItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView productIV;
        View lineView;
        TextView prodNameText, priceTV;

        public ViewHolder(View view) {
            super(view);
            lineView = view.findViewById(R.id.lineView);
            productIV = view.findViewById(R.id.productIV);
            prodNameText = view.findViewById(R.id.prodNameText);
            priceTV = view.findViewById(R.id.priceTV);
        }
    }

    public interface ItemClickListner {
        public void onProductItemClick(int position);
    }
}
