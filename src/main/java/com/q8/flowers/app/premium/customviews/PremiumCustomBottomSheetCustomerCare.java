/*
 * Lists the customer care options passed in the arguments and turns a tapped option into an intent
 * for another app. setupDialog reads the list, gives it to the adapter and uses
 * RecyclerTouchListener to map each tapped row, by position, back to the same list. onOptionClick
 * builds the intent from the option's id, live chat flag and value, starts it and always closes
 * the sheet.
 */
package com.q8.flowers.app.premium.customviews;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.q8.flowers.app.R;
import com.q8.flowers.app.core.data.response.home.CustomerCareResponse;
import com.q8.flowers.app.core.utilities.ClickListener;
import com.q8.flowers.app.core.utilities.recyclerView.RecyclerTouchListener;
import com.q8.flowers.app.premium.views.adapter.PremiumAdapterCustomerCareItems;

import java.util.ArrayList;

/**
 * Ways to reach customer care, passed in the arguments under "myList". Id 1 calls the number in
 * the option's value, id 2 opens a WhatsApp chat with it, a live chat option opens the value as a
 * link, and any other option (email) writes an email to the value's address.
 */
public class PremiumCustomBottomSheetCustomerCare extends BottomSheetDialogFragment {
    /**
     * Starts empty, so the sheet shows no rows when the arguments hold no list. When they do, this
     * list is replaced rather than filled.
     */
    ArrayList<CustomerCareResponse> options = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.premium_custom_bottom_sheet_customer_care, null);
        dialog.setContentView(contentView);
        RecyclerView itemRV = contentView.findViewById(R.id.itemRV);
        ImageView closeButton = contentView.findViewById(R.id.closeButton);
        if (getArguments() != null && getArguments().getParcelableArrayList("myList") != null) {
            options = getArguments().getParcelableArrayList("myList");
        }
        PremiumAdapterCustomerCareItems adapter = new PremiumAdapterCustomerCareItems(getContext());
        itemRV.setAdapter(adapter);
        adapter.setDataList(options);
        itemRV.addOnItemTouchListener(new RecyclerTouchListener(getContext(), itemRV, new ClickListener() {
            @Override
            public void onClick(@NonNull View view, int position) {
                // position indexes options, the same list the adapter was given, so the two must
                // stay in step.
                onOptionClick(options.get(position));
            }

            @Override
            public void onLongClick(@NonNull View view, int position) {
            }
        }));
        closeButton.setOnClickListener(view -> dismiss());
    }

    private void onOptionClick(CustomerCareResponse option) {
        Intent intent;
        // The checks run in this order, so an option with id 1 or 2 dials or opens WhatsApp even
        // if its live chat flag is set.
        if (option.getId() == 1) {
            intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + option.getValue()));
        } else if (option.getId() == 2) {
            // WhatsApp links take digits only, so every non-digit is removed: "+1 (555) 010-0000"
            // becomes 15550100000. A null value would throw here.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + option.getValue().replaceAll("\\D", "")));
        } else if (option.getLiveChat()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(option.getValue()));
        } else {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + option.getValue()));
        }
        // startActivity throws ActivityNotFoundException when no app handles the intent. Catching
        // it keeps the sheet from crashing, and the sheet is dismissed either way.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the device can handle this option.
        }
        dismiss();
    }
}
