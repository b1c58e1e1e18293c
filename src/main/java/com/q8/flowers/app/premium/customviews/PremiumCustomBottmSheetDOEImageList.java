/*
 * Shows a swipeable pager of images with a line indicator inside a bottom sheet, with a button
 * that closes it. setupDialog inflates the layout and then runs fixed steps in order.
 * initBottomBehavior first fills the view fields through loadControl and configures the sheet.
 * setScreenSize then sizes the scroll area, and initViewPager attaches the adapter and the
 * indicator. Every later step reads fields filled by loadControl, so initBottomBehavior must come
 * first.
 */
package com.q8.flowers.app.premium.customviews;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.q8.flowers.app.R;
import com.q8.flowers.app.premium.views.adapter.DOEImageListViewPagerAdapter;

public class PremiumCustomBottmSheetDOEImageList extends BottomSheetDialogFragment {
    CoordinatorLayout.Behavior behavior;
    /**
     * Tied to itemImageVP in initViewPager.
     */
    LinePageIndicator indicator;
    ConstraintLayout closeButton;
    NestedScrollView nestedScrollView;
    ViewPager itemImageVP;
    DOEImageListViewPagerAdapter adapter;
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int state) {
            if (state == BottomSheetBehavior.STATE_HIDDEN)
                dismiss();
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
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
        View contentView = View.inflate(getContext(), R.layout.premium_custom_bottom_sheet_eod_details, null);
        dialog.setContentView(contentView);
        // Has to run before setScreenSize and initViewPager because loadControl inside it fills
        // nestedScrollView, itemImageVP and indicator.
        initBottomBehavior(contentView);
        setScreenSize();
        initViewPager();
        // The close button is found by loadControl, so this listener can only be set after
        // initBottomBehavior.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });
    }

    private void initBottomBehavior(View contentView) {
        loadControl(contentView);
        // The content's parent is the sheet container that exists once setContentView has run. The
        // peek height is set twice below, so the later value of 700 pixels is the one kept, and
        // the sheet is then expanded.
        behavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
        setStyle(0, R.style.myBottomPopUpTheme);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ((BottomSheetBehavior) behavior).setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        ((BottomSheetBehavior) behavior).setPeekHeight(700);
        ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
        // Asks the window manager to blur what lies behind the dialog window.
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
    }

    private void loadControl(View contentView) {
        itemImageVP = contentView.findViewById(R.id.itemImageVP);
        closeButton = contentView.findViewById(R.id.closeButton);
        indicator = contentView.findViewById(R.id.indicator);
        nestedScrollView = contentView.findViewById(R.id.nestedScrollView);
    }

    /**
     * Sizes the scroll area to 80% of the display height in pixels.
     */
    public void setScreenSize() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // The product is truncated toward zero, so a 1999-pixel display gives 1599.2 and a height
        // of 1599.
        int height = (int) (size.y * 0.8);
        // The existing params object is changed in place; the value is applied when the freshly
        // inflated view is first laid out.
        nestedScrollView.getLayoutParams().height = height;
    }

    /**
     * The adapter is built from the activity alone; the indicator is bound only after the pager
     * has its adapter.
     */
    private void initViewPager() {
        adapter = new DOEImageListViewPagerAdapter(getActivity());
        itemImageVP.setAdapter(adapter);
        indicator.setViewPager(itemImageVP);
    }
}
