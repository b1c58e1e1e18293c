/*
 * Binds the custom_bottom_popup_country_selection layout: a ConstraintLayout root with a
 * LinearLayout cityLayout, two AnimatedRecyclerView lists cityList and countryList, and a titleTV
 * TextView. inflate builds the tree and passes its top view to bind. bind resolves the four ids in
 * that order and returns a complete instance, or throws with the first absent id.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.ui.view.AnimatedRecyclerView;

public final class CustomBottomPopupCountrySelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cityLayout;

  /**
   * Declared as AnimatedRecyclerView rather than RecyclerView, so a plain RecyclerView at this id
   * in the layout would fail with ClassCastException during bind.
   */
  @NonNull
  public final AnimatedRecyclerView cityList;

  @NonNull
  public final AnimatedRecyclerView countryList;

  @NonNull
  public final TextView titleTV;

  private CustomBottomPopupCountrySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cityLayout, @NonNull AnimatedRecyclerView cityList,
      @NonNull AnimatedRecyclerView countryList, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.cityLayout = cityLayout;
    this.cityList = cityList;
    this.countryList = countryList;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomPopupCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomPopupCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's ConstraintLayout, because attaching is left to the addView
    // step below.
    View root = inflater.inflate(R.layout.custom_bottom_popup_country_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomPopupCountrySelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // cityLayout is checked first, so a layout missing both cityLayout and titleTV reports only
    // cityLayout.
    missingId: {
      id = R.id.cityLayout;
      LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.cityList;
      AnimatedRecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.countryList;
      AnimatedRecyclerView countryList = ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout. Binding any other inflated
      // view, such as one of its children, throws ClassCastException here.
      return new CustomBottomPopupCountrySelectionBinding((ConstraintLayout) rootView, cityLayout,
          cityList, countryList, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
