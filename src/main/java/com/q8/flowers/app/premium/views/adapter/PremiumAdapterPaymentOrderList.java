/*
 * Lists an order's payment lines, each with a title and a price formatted with the currency and
 * decimal point given to setDataList. A zero amount shows the free string instead of a price, and
 * lines marked hidden collapse to zero height. Each holder remembers the height its layout had
 * when inflated, so it can restore that height later.
 */
package com.q8.flowers.app.premium.views.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.data.response.order.OrderResponse;
import com.q8.flowers.app.core.utilities.Preferences;
import com.q8.flowers.app.core.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

public class PremiumAdapterPaymentOrderList extends RecyclerView.Adapter<PremiumAdapterPaymentOrderList.ViewHolder> {

    private List<OrderResponse.PaymentDetail> dataList = new ArrayList<>();
    private String currency = null;
    /**
     * Both stay null until setDataList runs. They are passed unchanged to
     * Utilities.PriceWithCurrency for every non-zero line.
     */
    private Integer decimalPoint = null;

    public void setDataList(List<OrderResponse.PaymentDetail> list, String currency, Integer decimalPoint) {
        this.dataList = list;
        this.currency = currency;
        this.decimalPoint = decimalPoint;
        notifyDataSetChanged();
    }

    @Override
    public PremiumAdapterPaymentOrderList.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.premium_list_order_item, parent, false);
        return new PremiumAdapterPaymentOrderList.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PremiumAdapterPaymentOrderList.ViewHolder holder, int position) {
        final OrderResponse.PaymentDetail paymentDetail = dataList.get(position);
        holder.itemNameTV.setText(paymentDetail.getTitle());

        if (Preferences.INSTANCE.isArabic())
            holder.itemNameTV.setTextDirection(View.TEXT_DIRECTION_RTL);
        else
            holder.itemNameTV.setTextDirection(View.TEXT_DIRECTION_LTR);

        // Only an exact zero shows as free. Any other value goes through the currency formatting.
        if (paymentDetail.getAmount() == 0) {
            holder.priceTV.setText(holder.itemView.getContext().getResources().getString(R.string.free));
        } else {
            holder.priceTV.setText(Utilities.PriceWithCurrency(
                    holder.itemView.getContext(),
                    paymentDetail.getAmount(),
                    currency,
                    decimalPoint
            ));
        }
        // Hidden lines get GONE and a zero height. The else branch makes recycled rows visible
        // again at their original height.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (paymentDetail.getHidden()) {
            holder.itemView.setVisibility(View.GONE);
            params.height = 0;
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            params.height = holder.defaultHeight;
        }
        // The same params object is set back so the height change takes effect in the next layout.
        holder.itemView.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView itemNameTV;
        TextView priceTV;
        int defaultHeight;

        public ViewHolder(View itemView) {
            super(itemView);
            // Read right after inflation with the parent, before any bind changes it. It may be a
            // fixed size or a constant such as WRAP_CONTENT, and non-hidden rows get this value
            // back.
            defaultHeight = itemView.getLayoutParams().height;

            priceTV = itemView.findViewById(R.id.priceTV);
            itemNameTV = itemView.findViewById(R.id.itemNameTV);
        }
    }
}
