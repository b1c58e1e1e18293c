/*
 * Lists delivery areas in a bottom sheet and returns the sub-area the user picks to the parent
 * fragment. setupDialog inflates the layout and fills the view fields through loadControl, expands
 * the sheet, and fills the list from the area list stored in Preferences through initRV. Each tap
 * reaches onClick as a group position and a sub-area position into dataList. The chosen sub-area
 * is then posted as a fragment result under SELECTED_AREA_RESULT_KEY and the sheet is closed.
 * getAreaList can replace dataList with areas from the remote source, and it hides skeletonScreen,
 * so initSkeleton must run before it.
 */
package com.q8.flowers.app.premium.customviews;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.q8.flowers.app.R;
import com.q8.flowers.app.core.domain.dataSource.HomeRemoteDataSource;
import com.q8.flowers.app.core.utilities.Preferences;
import com.q8.flowers.app.core.utilities.recyclerView.RecyclerTouchListenerHeader;
import com.q8.flowers.app.models.api.AreaObj;
import com.q8.flowers.app.premium.views.adapter.PremiumAreaAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PremiumCustomBottomSheetAreaList extends BottomSheetDialogFragment implements RecyclerTouchListenerHeader {
    /**
     * Koin resolves the data source only on the first getValue call, inside getAreaList.
     */
    private final Lazy<HomeRemoteDataSource> homeRemoteDataSourceLazy = KoinJavaComponent.inject(HomeRemoteDataSource.class);
    CoordinatorLayout.Behavior behavior;
    RecyclerView areaRV;
    AppCompatEditText areaSearchET;
    ImageView closeBtn;
    TextView cancelBtn;
    PremiumAreaAdapter adapter;
    SkeletonScreen skeletonScreen;
    /**
     * Used as both the fragment result request key and the bundle key, so a listener registered on
     * the parent FragmentManager has to use this same string.
     */
    public static final String SELECTED_AREA_RESULT_KEY = "SELECTED_AREA_RESULT";
    /**
     * The list shown by the adapter; onClick indexes into it, so it has to stay the same list that
     * was last passed to adapter.setList.
     */
    ArrayList<AreaObj> dataList = new ArrayList<>();
    /**
     * The sub-area most recently chosen in onClick.
     */
    AreaObj selectedArea = new AreaObj();
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(@NonNull View arg0, float arg1) {
        }

        @Override
        public void onStateChanged(@NonNull View arg0, int state) {
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.prem_custom_bottom_sheet_area_list, null);
        dialog.setContentView(contentView);
        loadControl(contentView);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        behavior = layoutParams.getBehavior();
        ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // MyBottomSheetCallback has empty methods, so sheet state changes, hiding included,
        // trigger no action from this class.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(new MyBottomSheetCallback());
        }
        // Needs areaRV from loadControl, which is why it follows it.
        initRV();
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });

        // Clearing the text fires onTextChanged with length 0, which hides this button again.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                areaSearchET.setText("");
            }
        });

        areaSearchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                // The clear button appears only above five characters: five characters keep it
                // gone and six make it visible.
                if (sequence.toString().length() > 5) {
                    closeBtn.setVisibility(View.VISIBLE);
                } else {
                    closeBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void loadControl(View contentView) {
        areaSearchET = contentView.findViewById(R.id.areaSearchET);
        areaRV = contentView.findViewById(R.id.areaRV);
        closeBtn = contentView.findViewById(R.id.closeBtn);
        cancelBtn = contentView.findViewById(R.id.cancelBtn);
    }

    /**
     * Shows 30 shimmering placeholder rows over areaRV; because the real adapter is passed in,
     * hiding the skeleton puts that adapter back.
     */
    private void initSkeleton() {
        skeletonScreen = Skeleton.bind(areaRV)
                .shimmer(true)
                .angle(10)
                .frozen(true)
                .duration(1200)
                .count(30)
                .color(R.color.premium_section_color)
                .adapter(adapter)
                .load(R.layout.skeloton_premium_country_list)
                .show();
    }

    /**
     * The adapter receives this::onClick, so taps on rows come back into this fragment with group
     * and sub-area positions.
     */
    private void initRV() {
        adapter = new PremiumAreaAdapter(getActivity(), this::onClick);
        areaRV.setAdapter(adapter);
        dataList = Preferences.getAreaList();
        adapter.setList(dataList);
    }

    /**
     * arrayPosition picks the group in dataList and subPosition the sub-area inside it. A null
     * group does nothing and leaves the sheet open, while an arrayPosition outside dataList makes
     * ArrayList.get throw.
     */
    @Override
    public void onClick(int arrayPosition, int subPosition) {
        if (dataList.get(arrayPosition) != null) {
            selectedArea = dataList.get(arrayPosition).getSubAreas().get(subPosition);
            Bundle bundle = new Bundle();
            bundle.putParcelable(SELECTED_AREA_RESULT_KEY, selectedArea);
            // Delivered to whichever listener is registered on the parent FragmentManager under
            // this key.
            getParentFragmentManager().setFragmentResult(SELECTED_AREA_RESULT_KEY, bundle);
            getDialog().dismiss();
        }
    }


    /**
     * Runs asynchronously through Retrofit; when the response body is null the current list is
     * kept.
     */
    private void getAreaList() {
        homeRemoteDataSourceLazy.getValue().getAreaList(new Callback<List<AreaObj>>() {
            @Override
            public void onResponse(Call<List<AreaObj>> call, Response<List<AreaObj>> response) {
                // The skeleton is hidden for every response, whether or not it carries a body.
                skeletonScreen.hide();
                if (response.body() != null) {
                    dataList = new ArrayList<>(response.body());
                    adapter.setList(dataList);
                }
            }

            @Override
            public void onFailure(Call<List<AreaObj>> call, Throwable t) {

            }
        });
    }

    /**
     * No-op sheet callback registered in setupDialog.
     */
    public class MyBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    }
}
