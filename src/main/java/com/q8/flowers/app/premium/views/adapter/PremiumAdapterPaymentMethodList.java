/*
 * Lists payment methods as rows with a radio button, an icon and a title, and reports taps to an
 * ItemSelectListener by position. The adapter holds no selection state of its own: each radio
 * button's checked state comes from the item's isSelected. The radio buttons therefore change only
 * after the items are updated and the list is rebound. Hidden methods stay in the list but
 * collapse to zero size.
 */
package com.q8.flowers.app.premium.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.data.response.order.PaymentMethodResponse;
import com.q8.flowers.app.core.utilities.ImageUtility;
import com.q8.flowers.app.core.utilities.Preferences;
import com.q8.flowers.app.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class PremiumAdapterPaymentMethodList extends RecyclerView.Adapter<PremiumAdapterPaymentMethodList.ViewHolder> {

    Context context;
    ItemSelectListener itemClickListner;

    private List<PaymentMethodResponse> dataList = new ArrayList<>();
    private LayoutInflater layoutInflater;

    public PremiumAdapterPaymentMethodList(Context context, ItemSelectListener itemSelectListener) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemClickListner = itemSelectListener;
    }

    public void setDataList(List<PaymentMethodResponse> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = layoutInflater.inflate(R.layout.premium_list_payment_item, parent, false);

        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        PaymentMethodResponse animatables = dataList.get(position);
        holder.radioBtn.setChecked(animatables.isSelected());

        GlideHelper.INSTANCE.showImageWithCenterCropAndRequestOptions(
                holder.itemView.getContext(),
                ImageUtility.getImagePlaceholder(),
                animatables.getIcon(),
                holder.iconIV
        );

        holder.paymentTitleTV.setText(animatables.getTitle());

        // The radio button and the whole row report the same position. That position is captured
        // at bind time.
        holder.radioBtn.setOnClickListener(v -> itemClickListner.onItemSelection(position));

        // Hidden rows are collapsed both by GONE and by 0 by 0 layout params. The else branch
        // restores full width and wrapped height, so a row recycled from a hidden item shows
        // again.
        if (animatables.getHidden()) {
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        } else {

            holder.itemView.setVisibility(View.VISIBLE);

            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)));

        }

        holder.itemView.setOnClickListener(v -> itemClickListner.onItemSelection(position));

        // The divider is hidden under the last position only. With four methods, only position 3
        // hides it.
        if (position == (dataList.size() - 1))
            holder.lineView.setVisibility(View.INVISIBLE);
        else
            holder.lineView.setVisibility(View.VISIBLE);

        // Title direction follows the Arabic preference on every bind, so recycled rows pick up
        // the current setting.
        if (Preferences.INSTANCE.isArabic())
            holder.paymentTitleTV.setTextDirection(View.TEXT_DIRECTION_RTL);
        else
            holder.paymentTitleTV.setTextDirection(View.TEXT_DIRECTION_LTR);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        RadioButton radioBtn;
        ImageView iconIV;
        TextView paymentTitleTV;
        View lineView;

        public ViewHolder(View itemView) {
            super(itemView);
            radioBtn = itemView.findViewById(R.id.radioBtn);
            paymentTitleTV = itemView.findViewById(R.id.paymentTitleTV);
            iconIV = itemView.findViewById(R.id.iconIV);
            lineView = itemView.findViewById(R.id.lineView);
        }
    }

    /**
     * Receives the adapter position of a tapped row or radio button.
     */
    public interface ItemSelectListener {
        public void onItemSelection(int position);
    }
}
