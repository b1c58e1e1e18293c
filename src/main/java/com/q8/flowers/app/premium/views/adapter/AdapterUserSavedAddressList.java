/*
 * Lists the user's saved addresses with open and delete actions. setDataList stores the list and
 * redraws it, onBindViewHolder writes the name, the address lines and the optional recipient
 * details into a row, and the row's content area and its delete text report the row position to
 * two separate listeners. Text direction and the arrow icon follow the language read from
 * Preferences at bind time, so a language change appears only after rows are rebound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.utilities.Preferences;
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse;

import java.util.ArrayList;
import java.util.List;

public class AdapterUserSavedAddressList extends RecyclerView.Adapter<AdapterUserSavedAddressList.ViewHolder> {

    private List<AddressResponse.AddressItem> dataList = new ArrayList<>();
    private final LayoutInflater layoutInflater;
    Context context;
    ItemClickListner itemClickListner;
    ItemDeleteClickListener itemDeleteClickListener;
    Typeface boldTF, normalTF;
    int selectedPos = 0;

    public AdapterUserSavedAddressList(Context context, ItemClickListner itemClickListner, ItemDeleteClickListener itemDeleteClickListener) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemClickListner = itemClickListner;
        this.itemDeleteClickListener = itemDeleteClickListener;
        this.boldTF = ResourcesCompat.getFont(context, R.font.gilroy_medium);
        this.normalTF = ResourcesCompat.getFont(context, R.font.gilroy_medium);
    }

    public void setDataList(final List<AddressResponse.AddressItem> dataList) {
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
        View view = layoutInflater.inflate(R.layout.premium_list_item_user_saved_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AddressResponse.AddressItem addressItem = dataList.get(position);
        // The first text view holds the address name; the street lines go in the second view.
        holder.addressLineOneTxt.setText(addressItem.getName());
        // Line two is appended after a space and a newline only when it has text. With line one
        // "Street 1" and line two empty, the view shows just "Street 1".
        if (addressItem.getAddressLineTwo() != null && !addressItem.getAddressLineTwo().isEmpty()) {
            holder.addressLineTwoTxt.setText(addressItem.getAddressLineOne() + " \n" + addressItem.getAddressLineTwo());
        } else {
            holder.addressLineTwoTxt.setText(addressItem.getAddressLineOne());
        }

        // Recipient name and phone are each hidden when null or empty and shown otherwise. Both
        // branches set visibility, so a recycled row that hid a field for one address shows it
        // again for the next.
        if (addressItem.getRecipientName() != null && !addressItem.getRecipientName().isEmpty()) {
            holder.rNameTxt.setText(addressItem.getRecipientName());
            holder.rNameTxt.setVisibility(View.VISIBLE);
        } else {
            holder.rNameTxt.setVisibility(View.GONE);
        }

        if (addressItem.getRecipientPhone() != null && !addressItem.getRecipientPhone().isEmpty()) {
            holder.rPhoneTxt.setText(addressItem.getRecipientPhone());
            holder.rPhoneTxt.setVisibility(View.VISIBLE);
        } else {
            holder.rPhoneTxt.setVisibility(View.GONE);
        }

        // Arabic forces right-to-left on all four texts and mirrors the arrow with a horizontal
        // scale of -1. The else branch resets the direction and sets the scale back to 1, so a
        // reused row does not stay mirrored.
        if (Preferences.INSTANCE.isArabic()) {
            holder.addressLineOneTxt.setTextDirection(View.TEXT_DIRECTION_RTL);
            holder.addressLineTwoTxt.setTextDirection(View.TEXT_DIRECTION_RTL);
            holder.rNameTxt.setTextDirection(View.TEXT_DIRECTION_RTL);
            holder.rPhoneTxt.setTextDirection(View.TEXT_DIRECTION_RTL);
            holder.arrowIcon.setScaleX(-1);
        } else {
            holder.addressLineOneTxt.setTextDirection(View.TEXT_DIRECTION_LTR);
            holder.addressLineTwoTxt.setTextDirection(View.TEXT_DIRECTION_LTR);
            holder.rNameTxt.setTextDirection(View.TEXT_DIRECTION_LTR);
            holder.rPhoneTxt.setTextDirection(View.TEXT_DIRECTION_LTR);
            holder.arrowIcon.setScaleX(1);
        }

        // Tapping the content area and tapping the delete text go to different listeners. Both
        // pass the position captured at this bind, so the listeners receive only an index, never
        // the item.
        holder.contentView.setOnClickListener(view -> {
            itemClickListner.onSavedAddressItemClick(position);
        });

        holder.giftDeleteBtn.setOnClickListener(view -> {
            itemDeleteClickListener.onAddressItemDelete(position);
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView addressLineOneTxt, rPhoneTxt, rNameTxt, addressLineTwoTxt, giftDeleteBtn;
        ImageView arrowIcon;
        ConstraintLayout contentView;

        public ViewHolder(View view) {
            super(view);
            addressLineOneTxt = view.findViewById(R.id.addressLineOneTxt);
            rPhoneTxt = view.findViewById(R.id.tv_recipient_phone);
            rNameTxt = view.findViewById(R.id.tv_recipient_name);
            addressLineTwoTxt = view.findViewById(R.id.tv_address_line_two);
            giftDeleteBtn = view.findViewById(R.id.tv_delete_address);
            arrowIcon = view.findViewById(R.id.arrowIcon);
            contentView = view.findViewById(R.id.cl_content_address);
        }
    }

    /**
     * Open and delete are separate callbacks so the owner can act on each independently; each
     * receives only an index into the list last given to setDataList.
     */
    public interface ItemClickListner {
        public void onSavedAddressItemClick(int position);
    }

    public interface ItemDeleteClickListener {
        public void onAddressItemDelete(int position);
    }

}
