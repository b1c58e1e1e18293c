/*
 * Holds typed references to the views of the activity_import_calendar layout so callers can reach
 * them without repeated id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind resolves every required child by id, wraps the two included sub-layouts in
 * their own binding objects, and only then calls the private constructor. If any child is absent,
 * bind throws instead of returning a partly filled object, so every public field of a returned
 * instance is non-null. The root itself is kept private and exposed through getRoot.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ActivityImportCalendarBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to ConstraintLayout only after all children are
   * found, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView confirmBtn;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A nested binding for an included layout rather than a View; the toolbar's own views are
   * reached through its fields.
   */
  @NonNull
  public final CustomToolBarCenterTitleBinding customToolbar;

  @NonNull
  public final AppCompatImageView errorIV;

  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final RecyclerView featuredOccasionList;

  @NonNull
  public final TextView filteredOccasionTitleTV;

  @NonNull
  public final SearchLayoutBinding searchView;

  @NonNull
  public final TextView selectAllTV;

  @NonNull
  public final TextView unSpeciOccasionTitleTV;

  @NonNull
  public final RecyclerView unSpecifiedOccasionList;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityImportCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView confirmBtn, @NonNull ConstraintLayout contentLayout,
      @NonNull CustomToolBarCenterTitleBinding customToolbar,
      @NonNull AppCompatImageView errorIV, @NonNull ConstraintLayout errorView,
      @NonNull RecyclerView featuredOccasionList, @NonNull TextView filteredOccasionTitleTV,
      @NonNull SearchLayoutBinding searchView, @NonNull TextView selectAllTV,
      @NonNull TextView unSpeciOccasionTitleTV, @NonNull RecyclerView unSpecifiedOccasionList) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.contentLayout = contentLayout;
    this.customToolbar = customToolbar;
    this.errorIV = errorIV;
    this.errorView = errorView;
    this.featuredOccasionList = featuredOccasionList;
    this.filteredOccasionTitleTV = filteredOccasionTitleTV;
    this.searchView = searchView;
    this.selectAllTV = selectAllTV;
    this.unSpeciOccasionTitleTV = unSpeciOccasionTitleTV;
    this.unSpecifiedOccasionList = unSpecifiedOccasionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-supplied layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root by hand makes this return the layout's own root instead of
    // the parent; a given parent still shapes the root's layout params. attachToParent true needs
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_import_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // Each failed check breaks out of this labelled block with id still holding the id just
    // searched, so the code after the block knows which view was absent. Lookups run in this fixed
    // order: if both errorIV and searchView were absent, the message names errorIV.
    missingId: {
      id = R.id.confirmBtn;
      AppCompatTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      // Looked up as a plain View because the id marks an included layout;
      // CustomToolBarCenterTitleBinding.bind then resolves that layout's own children and may
      // throw for them before the remaining ids here are checked.
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      CustomToolBarCenterTitleBinding binding_customToolbar = CustomToolBarCenterTitleBinding.bind(customToolbar);

      id = R.id.errorIV;
      AppCompatImageView errorIV = ViewBindings.findChildViewById(rootView, id);
      if (errorIV == null) {
        break missingId;
      }

      id = R.id.errorView;
      ConstraintLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.featuredOccasionList;
      RecyclerView featuredOccasionList = ViewBindings.findChildViewById(rootView, id);
      if (featuredOccasionList == null) {
        break missingId;
      }

      id = R.id.filteredOccasionTitleTV;
      TextView filteredOccasionTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (filteredOccasionTitleTV == null) {
        break missingId;
      }

      id = R.id.searchView;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      // Same pattern as the toolbar: a failure inside SearchLayoutBinding.bind stops the checks of
      // selectAllTV and the later ids.
      SearchLayoutBinding binding_searchView = SearchLayoutBinding.bind(searchView);

      id = R.id.selectAllTV;
      TextView selectAllTV = ViewBindings.findChildViewById(rootView, id);
      if (selectAllTV == null) {
        break missingId;
      }

      id = R.id.unSpeciOccasionTitleTV;
      TextView unSpeciOccasionTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (unSpeciOccasionTitleTV == null) {
        break missingId;
      }

      id = R.id.unSpecifiedOccasionList;
      RecyclerView unSpecifiedOccasionList = ViewBindings.findChildViewById(rootView, id);
      if (unSpecifiedOccasionList == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null.
      return new ActivityImportCalendarBinding((ConstraintLayout) rootView, confirmBtn,
          contentLayout, binding_customToolbar, errorIV, errorView, featuredOccasionList,
          filteredOccasionTitleTV, binding_searchView, selectAllTV, unSpeciOccasionTitleTV,
          unSpecifiedOccasionList);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
