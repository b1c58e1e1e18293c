/*
 * Turns the fragment_location_picker layout into typed fields. The ConstraintLayout root holds
 * country and city RecyclerViews with their titles, plus a confirm area made of a
 * ConfirmLocationButton, a shadow view and a Group. bind looks up all seven children in a fixed
 * order and builds the binding only when every one is found; otherwise it reports the first
 * missing id. inflate creates the tree, adds it to the parent only when asked, and forwards it to
 * bind.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.ui.view.ConfirmLocationButton;

public final class FragmentLocationPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView citySelectionList;

  @NonNull
  public final ConfirmLocationButton confirmButtonContainer;

  /**
   * Held as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View confirmButtonShadow;

  /**
   * As a ConstraintLayout Group, setting its visibility applies to the views it references. Those
   * references are set in the layout, not in this class.
   */
  @NonNull
  public final Group confirmGroup;

  @NonNull
  public final RecyclerView countrySelectionList;

  @NonNull
  public final TextView selectCityTitle;

  @NonNull
  public final TextView selectCountryTitle;

  private FragmentLocationPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView citySelectionList,
      @NonNull ConfirmLocationButton confirmButtonContainer, @NonNull View confirmButtonShadow,
      @NonNull Group confirmGroup, @NonNull RecyclerView countrySelectionList,
      @NonNull TextView selectCityTitle, @NonNull TextView selectCountryTitle) {
    this.rootView = rootView;
    this.citySelectionList = citySelectionList;
    this.confirmButtonContainer = confirmButtonContainer;
    this.confirmButtonShadow = confirmButtonShadow;
    this.confirmGroup = confirmGroup;
    this.countrySelectionList = countrySelectionList;
    this.selectCityTitle = selectCityTitle;
    this.selectCountryTitle = selectCountryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout parameters without attaching. A true
    // attachToParent then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_location_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The seven lookups run in this order. For example, if both confirm_group and
    // select_city_title are absent, id holds confirm_group when the block breaks, so that is the
    // name reported.
    missingId: {
      id = R.id.city_selection_list;
      RecyclerView citySelectionList = ViewBindings.findChildViewById(rootView, id);
      if (citySelectionList == null) {
        break missingId;
      }

      id = R.id.confirm_button_container;
      // The generic lookup inserts a cast on assignment, so a view with this id that is not a
      // ConfirmLocationButton throws ClassCastException here instead of being reported as missing.
      ConfirmLocationButton confirmButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonContainer == null) {
        break missingId;
      }

      id = R.id.confirm_button_shadow;
      View confirmButtonShadow = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonShadow == null) {
        break missingId;
      }

      id = R.id.confirm_group;
      Group confirmGroup = ViewBindings.findChildViewById(rootView, id);
      if (confirmGroup == null) {
        break missingId;
      }

      id = R.id.country_selection_list;
      RecyclerView countrySelectionList = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectionList == null) {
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

      // Reached only after all seven lookups succeed. The root cast needs the layout's top view to
      // be a ConstraintLayout.
      return new FragmentLocationPickerBinding((ConstraintLayout) rootView, citySelectionList,
          confirmButtonContainer, confirmButtonShadow, confirmGroup, countrySelectionList,
          selectCityTitle, selectCountryTitle);
    }
    // The resource name of the failed id makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
