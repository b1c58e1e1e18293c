/*
 * Lists saved addresses for picking one. The data is an AddressResponse used directly through get
 * and size, and setSelectedPos marks one row and redraws all rows. onBindViewHolder fills in the
 * name, the address lines and the recipient details, and switches the row background between a
 * bordered and a solid drawable. Row taps report the position to ItemClickListner, and the
 * language read from Preferences sets the text direction at each bind.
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
import com.q8.flowers.app.core.utilities.Preferences;
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse;

public class PremAdapterSavedAddressList extends RecyclerView.Adapter<PremAdapterSavedAddressList.ViewHolder> {

    private AddressResponse dataList = new AddressResponse();
    private final LayoutInflater layoutInflater;
    Context context;
    ItemClickListner itemClickListner;
    Typeface boldTF, normalTF;
    /**
     * Starts at -1 so no row is drawn as selected until setSelectedPos is called, since positions
     * start at 0.
     */
    int selectedPos = -1;

    public PremAdapterSavedAddressList(Context context, ItemClickListner clickListner) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemClickListner = clickListner;
        this.boldTF = ResourcesCompat.getFont(context, R.font.gilroy_medium);
        this.normalTF = ResourcesCompat.getFont(context, R.font.gilroy_medium);
    }

    public void setDataList(final AddressResponse dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.prem_list_item_saved_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AddressResponse.AddressItem addressItem = dataList.get(position);
        holder.addressLineOneTxt.setText(addressItem.getName());
        // Missing address lines become empty strings so the text never reads "null". With line one
        // "Street 1" and line two null, the view gets "Street 1", a space, a newline and an empty
        // second line.
        holder.addressLineTwoTxt.setText((addressItem.getAddressLineOne() == null ? "" : addressItem.getAddressLineOne()) + " \n" + (addressItem.getAddressLineTwo() == null ? "" : addressItem.getAddressLineTwo()));
        // Recipient fields are written as given; this adapter does not hide them when they are
        // null or empty.
        holder.rNameTxt.setText(addressItem.getRecipientName());
        holder.rPhoneTxt.setText(addressItem.getRecipientPhone());
        // The row at selectedPos gets the bordered background and every other row the solid one.
        // After setSelectedPos(2), only position 2 is bordered, and because setSelectedPos redraws
        // every row, the previously selected row goes back to solid.
        if (selectedPos == position) {
            holder.itemView.setBackground(context.getDrawable(R.drawable.prem_dark_button_border_with_corner_6));
            holder.selectedTickView.setVisibility(View.GONE);
        } else {
            holder.selectedTickView.setVisibility(View.GONE);
            holder.itemView.setBackground(context.getDrawable(R.drawable.prem_dark_button_solid_with_corner_6));
        }

        // The click reports the position from this bind. The adapter never changes selectedPos
        // itself, so the highlight moves only when setSelectedPos is called.
        holder.itemView.setOnClickListener(view -> {
            itemClickListner.onSavedAddressItemClick(position);
        });

        if (Preferences.INSTANCE.isArabic()) {
            holder.addressLineOneTxt.setTextDirection(View.TEXT_DIRECTION_RTL);
            holder.addressLineTwoTxt.setTextDirection(View.TEXT_DIRECTION_RTL);
            holder.rNameTxt.setTextDirection(View.TEXT_DIRECTION_RTL);
            holder.rPhoneTxt.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            holder.addressLineOneTxt.setTextDirection(View.TEXT_DIRECTION_LTR);
            holder.addressLineTwoTxt.setTextDirection(View.TEXT_DIRECTION_LTR);
            holder.rNameTxt.setTextDirection(View.TEXT_DIRECTION_LTR);
            holder.rPhoneTxt.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView addressLineOneTxt, rPhoneTxt, rNameTxt, addressLineTwoTxt;
        ImageView selectedTickView;

        public ViewHolder(View view) {
            super(view);
            addressLineOneTxt = view.findViewById(R.id.addressLineOneTxt);
            rPhoneTxt = view.findViewById(R.id.tv_recipient_phone);
            rNameTxt = view.findViewById(R.id.tv_recipient_name);
            addressLineTwoTxt = view.findViewById(R.id.tv_address_line_two);
            selectedTickView = view.findViewById(R.id.selectedTickView);
        }
    }

    public interface ItemClickListner {
        public void onSavedAddressItemClick(int position);
    }

}
