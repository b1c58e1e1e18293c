/*
 * Binds the two views of the location_picker_city_selection_item layout: a ConstraintLayout root
 * holding a city name text and a country flag image. inflate creates the row and forwards the root
 * to bind. bind finds city_name and then country_flag, and builds the binding only if both are
 * present; otherwise it throws, naming the first missing ID.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class LocationPickerCitySelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final ImageView countryFlag;

  private LocationPickerCitySelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityName, @NonNull ImageView countryFlag) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.countryFlag = countryFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPickerCitySelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPickerCitySelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the row itself. A null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.location_picker_city_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPickerCitySelectionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so the throw below names whichever view was absent.
    // city_name is checked first.
    missingId: {
      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LocationPickerCitySelectionItemBinding((ConstraintLayout) rootView, cityName,
          countryFlag);
    }
    // Builds a message such as one ending in id/country_flag from the full resource name of the
    // failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
