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
import com.q8.flowers.app.core.data.response.delivery.PostalCodeItemResponse;
import com.q8.flowers.app.core.data.response.delivery.PostalResponse;
import com.q8.flowers.app.core.domain.dataSource.DeliveryRemoteDataSource;
import com.q8.flowers.app.core.utilities.AfterTextChangedListener;
import com.q8.flowers.app.premium.views.adapter.PremiumAdapterPostalCode;

import java.util.ArrayList;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Bottom sheet that searches postal codes as the user types, starting from "POST_CODE" in the
 * arguments. A container result narrows the search; an "Address" result is posted as a fragment
 * result and closes the sheet.
 */
public class PremiumCustomBottomSheetPostalCodeSearch extends BottomSheetDialogFragment implements PremiumAdapterPostalCode.OnIteClickListner {
    private final Lazy<DeliveryRemoteDataSource> deliveryRemoteDataSourceLazy = KoinJavaComponent.inject(DeliveryRemoteDataSource.class);
    /**
     * Used both as the fragment result request key and as the bundle key.
     */
    public static final String POSTAL_CODE_RESULT_KEY = "POSTAL_CODE_RESULT";
    AppCompatEditText postSearchET;
    RecyclerView searchPostCodeRV;
    ImageView closeBtn;
    TextView cancelBtn;
    PremiumAdapterPostalCode adapter;
    /**
     * The list the adapter shows, so onPostalCodeSelect's position indexes into it.
     */
    ArrayList<PostalCodeItemResponse> dataList = new ArrayList<>();
    /**
     * Id of the latest search; replies to older searches are ignored.
     */
    private int searchRequestId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.prem_custom_bottom_sheet_post_code_search, null);
        dialog.setContentView(contentView);
        postSearchET = contentView.findViewById(R.id.postSearchET);
        searchPostCodeRV = contentView.findViewById(R.id.searchPostCodeRV);
        closeBtn = contentView.findViewById(R.id.closeBtn);
        cancelBtn = contentView.findViewById(R.id.cancelBtn);
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        adapter = new PremiumAdapterPostalCode(getContext(), this);
        searchPostCodeRV.setAdapter(adapter);
        cancelBtn.setOnClickListener(view -> dismiss());
        closeBtn.setOnClickListener(view -> postSearchET.setText(""));
        postSearchET.addTextChangedListener(new AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Searches from 3 characters up; shorter text empties the list.
                if (editable.length() > 2) {
                    searchPostalCode(editable.toString(), "");
                } else {
                    searchRequestId++;
                    dataList = new ArrayList<>();
                    adapter.setFilteredData(dataList);
                }
            }
        });
        if (getArguments() != null && getArguments().getString("POST_CODE") != null) {
            postSearchET.setText(getArguments().getString("POST_CODE"));
        }
    }

    /**
     * A non-"Address" item is a container: the same text is searched again inside its id.
     */
    @Override
    public void onPostalCodeSelect(int position) {
        PostalCodeItemResponse item = dataList.get(position);
        if (!"Address".equalsIgnoreCase(item.getType())) {
            searchPostalCode(String.valueOf(postSearchET.getText()), item.getId() == null ? "" : item.getId());
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable(POSTAL_CODE_RESULT_KEY, item);
            getParentFragmentManager().setFragmentResult(POSTAL_CODE_RESULT_KEY, bundle);
            dismiss();
        }
    }

    /**
     * key is the search text, container a selected item's id or "" for the top level. A null body
     * or a failure leaves the list as it was.
     */
    private void searchPostalCode(String key, String container) {
        final int requestId = ++searchRequestId;
        deliveryRemoteDataSourceLazy.getValue().getPostalCode(key, container, new Callback<PostalResponse>() {
            @Override
            public void onResponse(Call<PostalResponse> call, Response<PostalResponse> response) {
                if (requestId == searchRequestId && response.body() != null) {
                    dataList = response.body().getItemList() == null ? new ArrayList<>() : new ArrayList<>(response.body().getItemList());
                    adapter.setFilteredData(dataList);
                }
            }

            @Override
            public void onFailure(Call<PostalResponse> call, Throwable t) {
            }
        });
    }
}
