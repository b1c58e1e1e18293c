/*
 * Binds the views of the activity_my_order_new layout, whose root is a ConstraintLayout, to final
 * fields, with the included toolbar wrapped in a CustomToolBarOneBinding. inflate inflates the
 * layout and passes it to bind. bind checks the required ids in a fixed order and constructs the
 * binding only when every one is found. Otherwise it throws a NullPointerException with the
 * resource name of the first id that is missing.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.utilities.kotlin.ViewPagerNoSwipe;

/**
 * Built only by bind through the private constructor, and all fields are final, so a binding
 * reflects one inflation of the layout.
 */
public final class ActivityMyOrderNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding rather than a view; bind creates it from the view found under
     * R.id.customToolbar.
     */
    @NonNull
    public final CustomToolBarOneBinding customToolbar;

    /**
     * Declared as plain View, so the layout may use any view class for this id without a cast
     * failure.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final ConstraintLayout myOrderContentLayout;

    @NonNull
    public final RecyclerView myOrderList;

    @NonNull
    public final RecyclerView mySubOrderList;

    @NonNull
    public final ConstraintLayout subscriptionContentLayout;

    @NonNull
    public final AppCompatTextView tabMyOrder;

    @NonNull
    public final AppCompatTextView tabMySubscription;

    @NonNull
    public final LinearLayout tabView;

    @NonNull
    public final ViewPagerNoSwipe vpPager;

    /**
     * Assigns fields without checks; bind guarantees every argument is non-null.
     */
    private ActivityMyOrderNewBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull CustomToolBarOneBinding customToolbar, @NonNull View lineView,
                                      @NonNull ConstraintLayout myOrderContentLayout,
                                      @NonNull RecyclerView myOrderList, @NonNull RecyclerView mySubOrderList,
                                      @NonNull ConstraintLayout subscriptionContentLayout,
                                      @NonNull AppCompatTextView tabMyOrder,
                                      @NonNull AppCompatTextView tabMySubscription, @NonNull LinearLayout tabView,
                                      @NonNull ViewPagerNoSwipe vpPager) {
        this.rootView = rootView;
        this.customToolbar = customToolbar;
        this.lineView = lineView;
        this.myOrderContentLayout = myOrderContentLayout;
        this.myOrderList = myOrderList;
        this.mySubOrderList = mySubOrderList;
        this.subscriptionContentLayout = subscriptionContentLayout;
        this.tabMyOrder = tabMyOrder;
        this.tabMySubscription = tabMySubscription;
        this.tabView = tabView;
        this.vpPager = vpPager;
    }

    /**
     * The return type is ConstraintLayout, matching the cast that bind applies to its argument.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching; the caller decides where the root goes.
     */
    @NonNull
    public static ActivityMyOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent fails at parent.addView.
     */
    @NonNull
    public static ActivityMyOrderNewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so root is the layout's top view; a supplied parent only
        // shapes the generated layout params.
        View root = inflater.inflate(R.layout.activity_my_order_new, parent, false);
        // The manual add keeps root as the layout's own view for bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view passed in must be a ConstraintLayout and must contain every required id; a wrong
     * root type throws ClassCastException at the final cast.
     */
    @NonNull
    public static ActivityMyOrderNewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id set for the error below.
        int id;
        missingId: {
            // The toolbar is checked first, so a missing toolbar is reported even if other views
            // are also absent.
            id = R.id.customToolbar;
            View customToolbar = ViewBindings.findChildViewById(rootView, id);
            if (customToolbar == null) {
                break missingId;
            }
            // Wrapping happens before lineView is looked up, so anything the nested bind throws
            // comes before the later ids are checked.
            CustomToolBarOneBinding binding_customToolbar = CustomToolBarOneBinding.bind(customToolbar);

            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.myOrderContentLayout;
            ConstraintLayout myOrderContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (myOrderContentLayout == null) {
                break missingId;
            }

            id = R.id.myOrderList;
            RecyclerView myOrderList = ViewBindings.findChildViewById(rootView, id);
            if (myOrderList == null) {
                break missingId;
            }

            id = R.id.mySubOrderList;
            RecyclerView mySubOrderList = ViewBindings.findChildViewById(rootView, id);
            if (mySubOrderList == null) {
                break missingId;
            }

            id = R.id.subscriptionContentLayout;
            ConstraintLayout subscriptionContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionContentLayout == null) {
                break missingId;
            }

            id = R.id.tabMyOrder;
            AppCompatTextView tabMyOrder = ViewBindings.findChildViewById(rootView, id);
            if (tabMyOrder == null) {
                break missingId;
            }

            id = R.id.tabMySubscription;
            AppCompatTextView tabMySubscription = ViewBindings.findChildViewById(rootView, id);
            if (tabMySubscription == null) {
                break missingId;
            }

            id = R.id.tabView;
            LinearLayout tabView = ViewBindings.findChildViewById(rootView, id);
            if (tabView == null) {
                break missingId;
            }

            id = R.id.vpPager;
            ViewPagerNoSwipe vpPager = ViewBindings.findChildViewById(rootView, id);
            if (vpPager == null) {
                break missingId;
            }

            // Reached only after all 10 lookups returned non-null views.
            return new ActivityMyOrderNewBinding((ConstraintLayout) rootView, binding_customToolbar,
                    lineView, myOrderContentLayout, myOrderList, mySubOrderList,
                    subscriptionContentLayout, tabMyOrder, tabMySubscription, tabView, vpPager);
        }
        // For example, with tabView absent, the eight lookups before it succeed, id is
        // R.id.tabView at the break, and the name ends in id/tabView.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so an incomplete layout fails the bind immediately and leaves no partial
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
