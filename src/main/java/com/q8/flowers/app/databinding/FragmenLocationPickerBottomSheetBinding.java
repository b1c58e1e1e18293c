/*
 * Gives typed access to a location picker bottom sheet laid out in a ConstraintLayout. The layout
 * holds two RecyclerView lists with their titles, a ConfirmLocationButton with a shadow, and a
 * handle view. inflate builds the tree and hands the root to bind. bind resolves seven children by
 * id in a fixed order and fails on the first missing one, so a returned binding has every field
 * set and all of them live under getRoot.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.ui.view.ConfirmLocationButton;

/**
 * The private constructor limits creation to inflate and bind. The fields are final and set once,
 * so they keep referring to the views found at bind time.
 */
public final class FragmenLocationPickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView citySelectionList;

  /**
   * Typed as the app's ConfirmLocationButton, so the view under confirm_button_container must be
   * that class, or a subclass, for the assignment to hold.
   */
  @NonNull
  public final ConfirmLocationButton confirmButtonContainer;

  @NonNull
  public final View confirmButtonShadow;

  @NonNull
  public final RecyclerView countrySelectionList;

  @NonNull
  public final View handle;

  @NonNull
  public final TextView selectCityTitle;

  @NonNull
  public final TextView selectCountryTitle;

  private FragmenLocationPickerBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView citySelectionList,
      @NonNull ConfirmLocationButton confirmButtonContainer, @NonNull View confirmButtonShadow,
      @NonNull RecyclerView countrySelectionList, @NonNull View handle,
      @NonNull TextView selectCityTitle, @NonNull TextView selectCountryTitle) {
    this.rootView = rootView;
    this.citySelectionList = citySelectionList;
    this.confirmButtonContainer = confirmButtonContainer;
    this.confirmButtonShadow = confirmButtonShadow;
    this.countrySelectionList = countrySelectionList;
    this.handle = handle;
    this.selectCityTitle = selectCityTitle;
    this.selectCountryTitle = selectCountryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmenLocationPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmenLocationPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attachment is
    // done by the addView below, which requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragmen_location_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmenLocationPickerBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so after a break it names the missing view. The order is
    // city_selection_list, confirm_button_container, confirm_button_shadow,
    // country_selection_list, handle, select_city_title, select_country_title, and the first one
    // absent is what gets reported.
    int id;
    missingId: {
      id = R.id.city_selection_list;
      RecyclerView citySelectionList = ViewBindings.findChildViewById(rootView, id);
      if (citySelectionList == null) {
        break missingId;
      }

      id = R.id.confirm_button_container;
      ConfirmLocationButton confirmButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonContainer == null) {
        break missingId;
      }

      id = R.id.confirm_button_shadow;
      View confirmButtonShadow = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonShadow == null) {
        break missingId;
      }

      id = R.id.country_selection_list;
      RecyclerView countrySelectionList = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectionList == null) {
        break missingId;
      }

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.select_city_title;
      TextView selectCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectCityTitle == null) {
        break missingId;
      }

      id = R.id.select_country_title;
      TextView selectCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven lookups succeed. A different root type
      // with all ids present throws ClassCastException here.
      return new FragmenLocationPickerBottomSheetBinding((ConstraintLayout) rootView,
          citySelectionList, confirmButtonContainer, confirmButtonShadow, countrySelectionList,
          handle, selectCityTitle, selectCountryTitle);
    }
    // The exception message uses the resource name, such as one ending in id/handle, rather than
    // the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
