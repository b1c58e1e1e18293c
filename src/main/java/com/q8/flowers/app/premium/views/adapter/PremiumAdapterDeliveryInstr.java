/*
 * Lists delivery-instruction options as radio rows built from QuestionnaireResponse items. Each
 * radio's checked state mirrors the item's isSelected flag, and a tap on either the row or the
 * radio reports the position through ItemSelectListener. The adapter never changes an item's flag
 * itself, so single-choice behaviour depends on the listener updating the flags and calling
 * setDataList again.
 */
package com.q8.flowers.app.premium.views.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.data.response.order.QuestionnaireResponse;

import java.util.ArrayList;
import java.util.List;

public class PremiumAdapterDeliveryInstr extends RecyclerView.Adapter<PremiumAdapterDeliveryInstr.ViewHolder> {
    private List<QuestionnaireResponse> dataList;
    private LayoutInflater layoutInflater;
    ItemSelectListener itemClickListner;
    Context context;
    Typeface normalTF, boldTF;
    private int currentIndex = 0;
    public PremiumAdapterDeliveryInstr(Context context, ItemSelectListener itemClickListner) {

        this.dataList = new ArrayList<>();
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemClickListner = itemClickListner;

    }

    /**
     * Replaces the whole list and rebinds every row; needed after the listener changes selection
     * flags.
     */
    public void setDataList(List<QuestionnaireResponse> dataList) {

        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.premium_item_delivery_instr_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        QuestionnaireResponse item = dataList.get(position);

        holder.titleTV.setText(item.getTitle());

        // A tapped RadioButton checks itself at once; the row matches its item again only after
        // the flags are updated and the row is rebound.
        holder.radioBtn.setChecked(item.isSelected());

        // The divider is hidden only under the final row; with three items, position 2 hides it
        // and positions 0 and 1 show it.
        if (position == dataList.size() - 1) {
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }

        // The row and the radio button both report the same bind-time position, so a tap on either
        // gives the same result.
        holder.itemView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListner.onItemSelection(position);
            }
        });
        holder.radioBtn.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListner.onItemSelection(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        RadioButton radioBtn;
        TextView titleTV;
        View lineView;

        public ViewHolder(View itemView) {
            super(itemView);
            radioBtn = itemView.findViewById(R.id.radioBtn);
            titleTV = itemView.findViewById(R.id.titleTV);
            lineView = itemView.findViewById(R.id.lineView);
        }
    }

    public interface ItemSelectListener {
        void onItemSelection(int position);
    }
}
