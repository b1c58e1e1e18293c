/*
 * Looks up the views of the activity_products_list_vc layout and keeps them as typed final fields,
 * so callers reach them without calling findViewById themselves. Either inflate overload inflates
 * the layout and passes the resulting root to bind. bind finds all 25 child views by ID in a fixed
 * order and builds the object through the private constructor. A lookup that returns null stops
 * the search and ends in a NullPointerException naming that resource, so no instance exists with a
 * view missing. The customToolbar view is wrapped in its own nested binding rather than stored
 * directly.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.q8.flowers.app.R;
import com.q8.flowers.app.core.ui.view.DraleniaBottomNavigation;
import com.q8.flowers.app.customViews.RoundRectCornerImageView;

/**
 * Instances come only from bind, since the constructor is private; every public field is final and
 * set once, so the binding keeps exactly the views found at bind time.
 */
public final class ActivityProductsListVcBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to ConstraintLayout, so a root of
   * another type fails with ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DraleniaBottomNavigation bottomNavigation;

  @NonNull
  public final RoundRectCornerImageView cartItemIV;

  @NonNull
  public final TextView cartItemNameTV;

  @NonNull
  public final AppCompatImageView catImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Holds the CustomToolBarCenterTitleBinding that bind builds from the view with ID
   * customToolbar, not the raw view.
   */
  @NonNull
  public final CustomToolBarCenterTitleBinding customToolbar;

  @NonNull
  public final TextView deliveryDateTimeTV;

  @NonNull
  public final CardView filterCardiew;

  @NonNull
  public final RecyclerView filterListRV;

  @NonNull
  public final CardView homeCartView;

  @NonNull
  public final TextView itemPriceTV;

  @NonNull
  public final RecyclerView listDesigner;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * A ComposeView, whose content is set from Compose code at runtime; bind only checks that the
   * view exists.
   */
  @NonNull
  public final ComposeView noResult;

  @NonNull
  public final CardView searchCardView;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final EditText searchTxt;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final CardView sortCardiew;

  @NonNull
  public final ProgressBar spinKit;

  @NonNull
  public final TextView wiewCartTitleTV;

  /**
   * Stores each argument in its field without checks; bind is the only caller and passes only
   * non-null views, in the same order as this parameter list.
   */
  private ActivityProductsListVcBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull DraleniaBottomNavigation bottomNavigation,
      @NonNull RoundRectCornerImageView cartItemIV, @NonNull TextView cartItemNameTV,
      @NonNull AppCompatImageView catImage, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout container, @NonNull ConstraintLayout containerLayout,
      @NonNull CustomToolBarCenterTitleBinding customToolbar, @NonNull TextView deliveryDateTimeTV,
      @NonNull CardView filterCardiew, @NonNull RecyclerView filterListRV,
      @NonNull CardView homeCartView, @NonNull TextView itemPriceTV,
      @NonNull RecyclerView listDesigner, @NonNull RecyclerView listItem,
      @NonNull NestedScrollView nestedScroll, @NonNull ComposeView noResult,
      @NonNull CardView searchCardView, @NonNull AppCompatImageView searchIcon,
      @NonNull EditText searchTxt, @NonNull ConstraintLayout searchView,
      @NonNull CardView sortCardiew, @NonNull ProgressBar spinKit,
      @NonNull TextView wiewCartTitleTV) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigation = bottomNavigation;
    this.cartItemIV = cartItemIV;
    this.cartItemNameTV = cartItemNameTV;
    this.catImage = catImage;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.containerLayout = containerLayout;
    this.customToolbar = customToolbar;
    this.deliveryDateTimeTV = deliveryDateTimeTV;
    this.filterCardiew = filterCardiew;
    this.filterListRV = filterListRV;
    this.homeCartView = homeCartView;
    this.itemPriceTV = itemPriceTV;
    this.listDesigner = listDesigner;
    this.listItem = listItem;
    this.nestedScroll = nestedScroll;
    this.noResult = noResult;
    this.searchCardView = searchCardView;
    this.searchIcon = searchIcon;
    this.searchTxt = searchTxt;
    this.searchView = searchView;
    this.sortCardiew = sortCardiew;
    this.spinKit = spinKit;
    this.wiewCartTitleTV = wiewCartTitleTV;
  }

  /**
   * Returns the same root view that was handed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityProductsListVcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag calls addView on it.
   */
  @NonNull
  public static ActivityProductsListVcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent for the root's layout params
    // without adding the root, so attaching happens only once, in the explicit addView below.
    View root = inflater.inflate(R.layout.activity_products_list_vc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView by ID, in field order, and builds the binding when
   * all are found. The first null lookup ends the search, so only that one ID is reported even if
   * several are absent. For example, if searchIcon and spin_kit were both missing, the exception
   * would name the searchIcon resource, since it is checked first.
   */
  @NonNull
  public static ActivityProductsListVcBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID left in "id".
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      DraleniaBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.cartItemIV;
      RoundRectCornerImageView cartItemIV = ViewBindings.findChildViewById(rootView, id);
      if (cartItemIV == null) {
        break missingId;
      }

      id = R.id.cartItemNameTV;
      TextView cartItemNameTV = ViewBindings.findChildViewById(rootView, id);
      if (cartItemNameTV == null) {
        break missingId;
      }

      id = R.id.catImage;
      AppCompatImageView catImage = ViewBindings.findChildViewById(rootView, id);
      if (catImage == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because it is handed on to
      // CustomToolBarCenterTitleBinding.bind, which builds the nested binding stored in
      // customToolbar.
      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      CustomToolBarCenterTitleBinding binding_customToolbar = CustomToolBarCenterTitleBinding.bind(customToolbar);

      id = R.id.deliveryDateTimeTV;
      TextView deliveryDateTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateTimeTV == null) {
        break missingId;
      }

      id = R.id.filterCardiew;
      CardView filterCardiew = ViewBindings.findChildViewById(rootView, id);
      if (filterCardiew == null) {
        break missingId;
      }

      id = R.id.filterListRV;
      RecyclerView filterListRV = ViewBindings.findChildViewById(rootView, id);
      if (filterListRV == null) {
        break missingId;
      }

      id = R.id.homeCartView;
      CardView homeCartView = ViewBindings.findChildViewById(rootView, id);
      if (homeCartView == null) {
        break missingId;
      }

      id = R.id.itemPriceTV;
      TextView itemPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTV == null) {
        break missingId;
      }

      id = R.id.list_designer;
      RecyclerView listDesigner = ViewBindings.findChildViewById(rootView, id);
      if (listDesigner == null) {
        break missingId;
      }

      id = R.id.list_item;
      RecyclerView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.no_result;
      ComposeView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.searchCardView;
      CardView searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchTxt;
      EditText searchTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchTxt == null) {
        break missingId;
      }

      id = R.id.searchView;
      ConstraintLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sortCardiew;
      CardView sortCardiew = ViewBindings.findChildViewById(rootView, id);
      if (sortCardiew == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      ProgressBar spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.wiewCartTitleTV;
      TextView wiewCartTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (wiewCartTitleTV == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null. The arguments must follow the
      // constructor's parameter order, since several share a type and a swap would still compile.
      return new ActivityProductsListVcBinding((ConstraintLayout) rootView, appBarLayout,
          bottomNavigation, cartItemIV, cartItemNameTV, catImage, collapsingToolbar, container,
          containerLayout, binding_customToolbar, deliveryDateTimeTV, filterCardiew, filterListRV,
          homeCartView, itemPriceTV, listDesigner, listItem, nestedScroll, noResult, searchCardView,
          searchIcon, searchTxt, searchView, sortCardiew, spinKit, wiewCartTitleTV);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message, and itself throws if the resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
