/*
 * Binds the views of the activity_my_occasion_new layout to final fields, including a nested
 * binding for the included custom toolbar. inflate inflates the layout and delegates to bind. bind
 * walks the required ids in order and wraps the customToolbar view with
 * CustomToolBarCenterTitleBinding before it goes on to the remaining lookups. Only when every
 * lookup succeeds does it call the private constructor. The first absent id turns into a
 * NullPointerException carrying that id's resource name, and the CoordinatorLayout root is
 * returned by getRoot.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.q8.flowers.app.R;

/**
 * The constructor is private and only bind calls it, so every instance has passed the full set of
 * lookups; the fields are final and are never reassigned.
 */
public final class ActivityMyOccasionNewBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * Unlike the other fields, this holds a child binding rather than a view, so toolbar content
     * is reached one level down through customToolbar's own fields.
     */
    @NonNull
    public final CustomToolBarCenterTitleBinding customToolbar;

    @NonNull
    public final TextView importCalendarTitleTV;

    @NonNull
    public final AppCompatTextView importText;

    @NonNull
    public final CardView importView;

    @NonNull
    public final RecyclerView myOccasionList;

    @NonNull
    public final TextView myOccasionTitleTV;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView quickAddTitleTV;

    @NonNull
    public final RecyclerView quickOccasionList;

    @NonNull
    public final ConstraintLayout scrollContainer;

    @NonNull
    public final ImageView tbBackArrow;

    @NonNull
    public final TextView tbTitleTV;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only assigns fields; all the checking has already happened in bind.
     */
    private ActivityMyOccasionNewBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ConstraintLayout containerLayout,
            @NonNull CustomToolBarCenterTitleBinding customToolbar, @NonNull TextView importCalendarTitleTV,
            @NonNull AppCompatTextView importText, @NonNull CardView importView,
            @NonNull RecyclerView myOccasionList, @NonNull TextView myOccasionTitleTV,
            @NonNull NestedScrollView nestedScrollView, @NonNull TextView quickAddTitleTV,
            @NonNull RecyclerView quickOccasionList, @NonNull ConstraintLayout scrollContainer,
            @NonNull ImageView tbBackArrow, @NonNull TextView tbTitleTV, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.containerLayout = containerLayout;
        this.customToolbar = customToolbar;
        this.importCalendarTitleTV = importCalendarTitleTV;
        this.importText = importText;
        this.importView = importView;
        this.myOccasionList = myOccasionList;
        this.myOccasionTitleTV = myOccasionTitleTV;
        this.nestedScrollView = nestedScrollView;
        this.quickAddTitleTV = quickAddTitleTV;
        this.quickOccasionList = quickOccasionList;
        this.scrollContainer = scrollContainer;
        this.tbBackArrow = tbBackArrow;
        this.tbTitleTV = tbTitleTV;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root that bind received, typed as CoordinatorLayout instead of the View that
     * ViewBinding declares.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with a null parent and attachToParent false, so the root
     * is left detached.
     */
    @NonNull
    public static ActivityMyOccasionNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is then called on it.
     */
    @NonNull
    public static ActivityMyOccasionNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here in every case, so root is the layout's top view; parent, when
        // given, only informs the layout params the inflater creates.
        View root = inflater.inflate(R.layout.activity_my_occasion_new, parent, false);
        // Adding the view by hand rather than through the inflater keeps root as the layout's own
        // view, which bind expects.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any addView, so a bind failure leaves the inflated view already
        // attached to parent.
        return bind(root);
    }

    /**
     * Accepts any view containing all the required ids; rootView itself must be a
     * CoordinatorLayout, or the cast in the return throws ClassCastException.
     */
    @NonNull
    public static ActivityMyOccasionNewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id set for the error below.
        int id;
        missingId: {
            // id is reassigned before each lookup, so at a break it names exactly the view that
            // was not found.
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.containerLayout;
            ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.customToolbar;
            // Fetched as a plain View because it is handed on whole to a nested binding rather
            // than stored directly.
            View customToolbar = ViewBindings.findChildViewById(rootView, id);
            if (customToolbar == null) {
                break missingId;
            }
            // The nested bind runs right after its view is found and before the later lookups, so
            // anything it throws surfaces before importCalendarTitleTV and the ids after it are
            // checked.
            CustomToolBarCenterTitleBinding binding_customToolbar = CustomToolBarCenterTitleBinding.bind(customToolbar);

            id = R.id.importCalendarTitleTV;
            TextView importCalendarTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (importCalendarTitleTV == null) {
                break missingId;
            }

            id = R.id.importText;
            AppCompatTextView importText = ViewBindings.findChildViewById(rootView, id);
            if (importText == null) {
                break missingId;
            }

            id = R.id.importView;
            CardView importView = ViewBindings.findChildViewById(rootView, id);
            if (importView == null) {
                break missingId;
            }

            id = R.id.myOccasionList;
            RecyclerView myOccasionList = ViewBindings.findChildViewById(rootView, id);
            if (myOccasionList == null) {
                break missingId;
            }

            id = R.id.myOccasionTitleTV;
            TextView myOccasionTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (myOccasionTitleTV == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.quickAddTitleTV;
            TextView quickAddTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (quickAddTitleTV == null) {
                break missingId;
            }

            id = R.id.quickOccasionList;
            RecyclerView quickOccasionList = ViewBindings.findChildViewById(rootView, id);
            if (quickOccasionList == null) {
                break missingId;
            }

            id = R.id.scrollContainer;
            ConstraintLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.tbBackArrow;
            ImageView tbBackArrow = ViewBindings.findChildViewById(rootView, id);
            if (tbBackArrow == null) {
                break missingId;
            }

            id = R.id.tbTitleTV;
            TextView tbTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (tbTitleTV == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all 16 lookups succeeded; the nested binding is passed in place of
            // the raw customToolbar view.
            return new ActivityMyOccasionNewBinding((CoordinatorLayout) rootView, appBarLayout,
                    collapsingToolbar, containerLayout, binding_customToolbar, importCalendarTitleTV,
                    importText, importView, myOccasionList, myOccasionTitleTV, nestedScrollView,
                    quickAddTitleTV, quickOccasionList, scrollContainer, tbBackArrow, tbTitleTV,
                    toolbar);
        }
        // For example, if myOccasionList is absent, id is R.id.myOccasionList at the break and
        // getResourceName yields a package:type/name string ending in id/myOccasionList.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so the failure reaches the caller of bind or inflate with no declared
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
