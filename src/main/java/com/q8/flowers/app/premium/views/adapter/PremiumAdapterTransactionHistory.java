/*
 * Lists transactions, each with an order id, a date, an amount, and a title line whose text and
 * colour depend on whether the entry is a credit. onBindViewHolder stores the holder it is binding
 * in the viewHolder field before it calls getTitle. getTitle colours that stored holder rather
 * than taking the holder as an argument. So getTitle reaches the right row only when called during
 * a bind, after that field is set.
 */
package com.q8.flowers.app.premium.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.data.response.order.Transaction;
import com.q8.flowers.app.core.utilities.Utilities;

import java.util.ArrayList;

public class PremiumAdapterTransactionHistory extends RecyclerView.Adapter<PremiumAdapterTransactionHistory.ViewHolder> {

    ArrayList<Transaction> transactionList = new ArrayList<>();
    private LayoutInflater layoutInflater;
    Context context;
    /**
     * Holds the holder from the most recent bind and is read by getTitle. It is null until the
     * first bind.
     */
    ViewHolder viewHolder;

    public PremiumAdapterTransactionHistory(Context context) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setData(ArrayList<Transaction> transactions) {
        this.transactionList = transactions;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = layoutInflater.inflate(R.layout.item_transaction_history_list, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        // Must come before the getTitle call below. Otherwise that call colours the row bound
        // before, or on the very first bind finds no holder.
        this.viewHolder = viewHolder;

        Transaction transaction = transactionList.get(position);

        // Only positive order ids are shown. Zero or negative ids hide the view, though its text
        // is still set below.
        if (transaction.getOrderId() > 0) {
            viewHolder.orderIdTV.setVisibility(View.VISIBLE);
        } else {
            viewHolder.orderIdTV.setVisibility(View.GONE);
        }
        // With id 42 the text is the order_iD string directly followed by "42", with nothing added
        // between them.
        viewHolder.orderIdTV.setText(context.getResources().getString(R.string.order_iD) + Integer.toString(transaction.getOrderId()));
        viewHolder.dateTv.setText(transaction.getTransactionDate());

        viewHolder.amountTV.setText(Utilities.PriceWithCurrency(context, transaction.getAmount(), null, null));
        // The amount is formatted a second time for the title, with the same null currency and
        // decimal point as the amount view.
        viewHolder.typeText.setText(getTitle(transaction.getTitle(), Utilities.PriceWithCurrency(context, transaction.getAmount(), null, null), transaction.getIsCredit()));

    }

    @Override
    public int getItemCount() {
        return transactionList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView orderIdTV;
        TextView dateTv;
        TextView amountTV;
        TextView typeText;

        public ViewHolder(View itemView) {
            super(itemView);

            typeText = (TextView) itemView.findViewById(R.id.typeText);
            orderIdTV = (TextView) itemView.findViewById(R.id.orderIdTV);
            dateTv = (TextView) itemView.findViewById(R.id.dateTv);
            amountTV = (TextView) itemView.findViewById(R.id.amountTV);
        }
    }

    /**
     * Builds title + deposit label + "( +" + amount + " )". For example, "A" and "5" give "A" +
     * label + "( +5 )". A debit shows "-" instead of "+", and the colour differs too. It recolours
     * the holder stored in viewHolder as a side effect.
     */
    public String getTitle(String title, String transactionAmount, boolean isCredit) {

        String transactionType = title + context.getResources().getString(R.string.deposit) + "( " + (isCredit ? "+" : "-") + transactionAmount + " )";

        if (isCredit)
            viewHolder.typeText.setTextColor(context.getResources().getColor(R.color.premium_sub_txt_2));
        else
            viewHolder.typeText.setTextColor(context.getResources().getColor(R.color.watermelon_red));

        return transactionType;
    }
}
