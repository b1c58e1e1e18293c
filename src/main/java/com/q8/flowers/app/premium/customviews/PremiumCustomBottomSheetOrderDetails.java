/*
 * A bottom sheet that shows an order's status breakdown, passed as a serializable "myList"
 * argument, in a recycler view inside a nested scroll view. setupDialog inflates the layout, opens
 * the sheet fully and sets the scroll view to 90% of the display height. It then creates the
 * adapter before filling it with data and wiring the close button. Dragging the sheet to hidden
 * dismisses the fragment.
 */
package com.q8.flowers.app.premium.customviews;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.q8.flowers.app.R;
import com.q8.flowers.app.core.data.response.order.OrderStatusDetailsResponse;
import com.q8.flowers.app.premium.views.adapter.PremiumAdapterOrderStatusDetailsThankyou;

import java.util.ArrayList;

public class PremiumCustomBottomSheetOrderDetails extends BottomSheetDialogFragment {

    CoordinatorLayout.Behavior behavior;
    /**
     * setItemData replaces this with the argument list. It stays empty if reading that argument
     * throws.
     */
    ArrayList<OrderStatusDetailsResponse> orderBreakDownList = new ArrayList<>();
    RecyclerView orderDetailsRV;
    PremiumAdapterOrderStatusDetailsThankyou adapterOrderStatusDetailsThankyou;
    ImageView closeButton;
    NestedScrollView nestedScrollView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.premium_custom_bottom_sheet_order_details, null);
        dialog.setContentView(contentView);

        loadControl(contentView);

        // The behavior comes from the container that the bottom sheet dialog wraps around the
        // content, so it is read after setContentView.
        behavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();

        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.myBottomPopUpTheme);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ((BottomSheetBehavior) behavior).setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        ((BottomSheetBehavior) behavior).setPeekHeight(700);
        ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
        // Opens the sheet fully and installs the callback that dismisses the fragment on hide.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);

        }

        // Resizes the window when the soft keyboard opens, instead of letting the keyboard cover
        // the content.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // initOrderDetailsList must run before setItemData, which hands the data to the adapter
        // created there.
        setScreenSize();
        initOrderDetailsList();
        setItemData();
    }

    private void loadControl(View contentRoot) {
        closeButton = (ImageView) contentRoot.findViewById(R.id.closeButton);
        orderDetailsRV = (RecyclerView) contentRoot.findViewById(R.id.orderDetailsRV);
        nestedScrollView = (NestedScrollView) contentRoot.findViewById(R.id.nestedScrollView);
    }

    private void setItemData() {
        // A missing bundle or a value of the wrong type is caught and printed, so the adapter gets
        // the empty list instead.
        try {
            orderBreakDownList = (ArrayList<OrderStatusDetailsResponse>) getArguments().getSerializable("myList");
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapterOrderStatusDetailsThankyou.setDataList(orderBreakDownList);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
    }

    private void initOrderDetailsList() {
        adapterOrderStatusDetailsThankyou = new PremiumAdapterOrderStatusDetailsThankyou(getContext());
        orderDetailsRV.setAdapter(adapterOrderStatusDetailsThankyou);
        // Turning off nested scrolling lets the outer NestedScrollView handle scrolling for the
        // whole list.
        orderDetailsRV.setNestedScrollingEnabled(false);
    }

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    /**
     * Sets the scroll view's height to 90% of the display height, truncated. Example: a display
     * 2000 pixels tall gives 1800 pixels.
     */
    public void setScreenSize() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = (int) ((size.y) * (0.90));
        nestedScrollView.getLayoutParams().height = height;
    }

    /**
     * Returns 75% of the display height, truncated; for example, 1500 for a display 2000 pixels
     * tall. setHeight applies this value to the scroll view.
     */
    public int getScreenSize() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = (int) ((size.y) * (0.75));
        return height;
    }

    private void setHeight() {
        nestedScrollView.getLayoutParams().height = getScreenSize();
    }

}
