/*
 * Shows the country list in a bottom sheet that opens fully expanded and hands the chosen country
 * back to whoever opened it. setupDialog inflates the shared area-list layout, expands the sheet,
 * fills the adapter and connects the search field to the adapter's filter. This fragment is also
 * the adapter's click listener, so a tapped row calls onCountrySelection. The caller must listen
 * on the same parent fragment manager under COUNTRY_RESULT_KEY to receive the country.
 */
package com.q8.flowers.app.premium.customviews;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.q8.flowers.app.R;
import com.q8.flowers.app.core.data.response.country.Country;
import com.q8.flowers.app.core.utilities.AfterTextChangedListener;
import com.q8.flowers.app.core.utilities.Preferences;
import com.q8.flowers.app.premium.views.adapter.PremiumAdapterCountry;

/**
 * Bottom sheet listing the stored countries, filtered by the search field. Tapping a country posts
 * it as a fragment result and closes the sheet.
 */
public class PremiumCustomBottomSheetCountryList extends BottomSheetDialogFragment implements PremiumAdapterCountry.OnItemClickListner {
    /**
     * Used both as the fragment result request key and as the bundle key.
     */
    public static final String COUNTRY_RESULT_KEY = "BOTTOM_SHEET_COUNTRY_RESULT";
    RecyclerView countryRV;
    AppCompatEditText countrySearchET;
    ImageView closeBtn;
    TextView cancelBtn;
    PremiumAdapterCountry adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // The area sheet's layout: a list, a search field, a clear and a cancel button.
        View contentView = View.inflate(getContext(), R.layout.prem_custom_bottom_sheet_area_list, null);
        dialog.setContentView(contentView);
        countryRV = contentView.findViewById(R.id.areaRV);
        countrySearchET = contentView.findViewById(R.id.areaSearchET);
        closeBtn = contentView.findViewById(R.id.closeBtn);
        cancelBtn = contentView.findViewById(R.id.cancelBtn);
        // The inflated view's parent is the sheet container inside a CoordinatorLayout. Its
        // behavior is the sheet's BottomSheetBehavior, which is set to expanded so the list and
        // the search field show in full. The cast throws if the parent's layout params are not
        // CoordinatorLayout params.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        // Countries come from stored preferences (CoreVC.getAllCountryList), not the network.
        adapter = new PremiumAdapterCountry(this);
        countryRV.setAdapter(adapter);
        adapter.setDataList(Preferences.INSTANCE.getCountryList());
        cancelBtn.setOnClickListener(view -> dismiss());
        // Clearing the text fires the search listener below, which runs the filter again with an
        // empty query.
        closeBtn.setOnClickListener(view -> countrySearchET.setText(""));
        countrySearchET.addTextChangedListener(new AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Each text change starts a new pass of the adapter's Filter. An Android Filter
                // does the filtering off the main thread and publishes the results afterwards.
                adapter.getFilter().filter(editable.toString());
            }
        });
    }

    @Override
    public void onCountrySelection(@Nullable Country country) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(COUNTRY_RESULT_KEY, country);
        getParentFragmentManager().setFragmentResult(COUNTRY_RESULT_KEY, bundle);
        dismiss();
    }
}
