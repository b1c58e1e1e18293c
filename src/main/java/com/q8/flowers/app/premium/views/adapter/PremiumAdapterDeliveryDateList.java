/*
 * Shows delivery-date choices as tiles, one per DeliverySlotOverride, from a list that the caller
 * replaces through setDataList. onBindViewHolder picks each tile's look from two flags on the
 * item: isSelected sets the border, background and text colour, and getPicker marks the tile that
 * stands for choosing another date. getDateFormat turns the item's date string into the two-line
 * day and month label used in the tile text. A tap only reports its position through
 * ItemClickListner, so a new selection shows once the caller updates the items' flags and rebinds
 * the list.
 */
package com.q8.flowers.app.premium.views.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.data.response.product.ProductResponse;
import com.q8.flowers.app.core.utilities.Preferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PremiumAdapterDeliveryDateList extends RecyclerView.Adapter<PremiumAdapterDeliveryDateList.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before the first setDataList call.
     */
    private List<ProductResponse.Product.DeliverySlotOverride> dataList;
    private final LayoutInflater layoutInflater;
    ItemClickListner itemClickListner;
    Context context;
    Typeface normalTF, boldTF;

    public PremiumAdapterDeliveryDateList(Context context, ItemClickListner itemClickListner) {
        this.dataList = new ArrayList<>();
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemClickListner = itemClickListner;
        boldTF = ResourcesCompat.getFont(context, R.font.gilroy_medium);
        normalTF = ResourcesCompat.getFont(context, R.font.gilroy_medium);
    }

    /**
     * Keeps the caller's list reference and redraws every row; the list must not be null, because
     * getItemCount calls size() on it.
     */
    public void setDataList(List<ProductResponse.Product.DeliverySlotOverride> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.prem_list_item_delivery_date, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Looks up the item by the holder's current adapter position rather than the bind-time
        // argument.
        ProductResponse.Product.DeliverySlotOverride item = dataList.get(holder.getBindingAdapterPosition());

        // A selected tile hides the calendar icon and uses the branded border with the darker text
        // colour.
        if (item.isSelected()) {

            holder.calendarIcon.setVisibility(View.GONE);

            holder.deliveryDateLayout.setBackground(context.getDrawable(R.drawable.prem_branded_corner_curved_border_10));

            holder.deliveryDateTV.setTextColor(context.getResources().getColor(R.color.premium_sub_txt_2));

            // The selected picker tile shows only the chosen date, so the label is just the day
            // and month lines.
            if (item.getPicker()) {

                holder.deliveryDateTV.setVisibility(View.VISIBLE);
                holder.deliveryDateTV.setText(getDateFormat(item.getDateString()));

            } else {

                holder.deliveryDateTV.setVisibility(View.VISIBLE);
                // Title and date are joined by a newline, so a title such as "Today" followed by a
                // day 07 in month 11 gives three lines: "Today", "07", "Nov".
                holder.deliveryDateTV.setText(item.titleString(Preferences.INSTANCE.isArabic()) + "\n" + getDateFormat(item.getDateString()));
            }

        } else {

            holder.deliveryDateLayout.setBackground(context.getDrawable(R.drawable.prem_grey_corner_curved_10));

            holder.deliveryDateTV.setTextColor(context.getResources().getColor(R.color.premium_grey));

            // An unselected picker tile shows the calendar icon and a fixed string resource in
            // place of a date.
            if (item.getPicker()) {

                holder.calendarIcon.setVisibility(View.VISIBLE);
                holder.deliveryDateTV.setText(context.getResources().getString(R.string.more_date));

            } else {

                holder.calendarIcon.setVisibility(View.GONE);
                holder.deliveryDateTV.setVisibility(View.VISIBLE);
                holder.deliveryDateTV.setText(item.titleString(Preferences.INSTANCE.isArabic()) + "\n" + getDateFormat(item.getDateString()));
            }

        }

        // The listener receives the position captured when this row was bound.
        holder.itemView.setOnClickListener(v -> itemClickListner.onDateItemClick(position));

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView deliveryDateTV;
        ConstraintLayout deliveryDateLayout;
        ImageView calendarIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            deliveryDateTV = itemView.findViewById(R.id.deliveryDateTV);
            deliveryDateLayout = itemView.findViewById(R.id.deliveryDateTodayLayout);
            calendarIcon = itemView.findViewById(R.id.calendarIcon);
        }
    }

    public interface ItemClickListner {
        void onDateItemClick(int position);
    }

    /**
     * Parses with the "dd/M/yyyy" pattern and then formats the day as "dd" and the month as "MMM",
     * joined by a newline; a day of 7 in month 11 becomes "07\nNov". On a ParseException the trace
     * is printed and the empty string is returned, so the tile shows its title with no date.
     */
    public String getDateFormat(String dateString) {

        Date output;
        String date = "";

        // Number fields in SimpleDateFormat parsing accept one or two digits, so both "7" and "07"
        // are read as the day.
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/M/yyyy");

        try {
            output = inputFormat.parse(dateString);

            String day = (String) DateFormat.format("dd", output);
            String month = (String) DateFormat.format("MMM", output);

            date = day + "\n" + month;

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }
}
