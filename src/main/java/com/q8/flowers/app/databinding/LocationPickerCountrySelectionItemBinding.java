/*
 * Binds the two views of the location_picker_country_selection_item layout: a LinearLayout root
 * with a flag image and a country name text. inflate creates the row and passes its root to bind.
 * bind looks up country_flag and then country_name, and builds the binding only when both are
 * found; otherwise it throws with the resource name of the first one missing.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class LocationPickerCountrySelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView countryName;

  private LocationPickerCountrySelectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView countryFlag, @NonNull TextView countryName) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPickerCountrySelectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout params and is left detached for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPickerCountrySelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the row itself rather than attach it. Attaching happens by
    // hand below, where a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.location_picker_country_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPickerCountrySelectionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, the throw reports the exact ID that was
    // missing. country_flag is checked before country_name.
    missingId: {
      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LocationPickerCountrySelectionItemBinding((LinearLayout) rootView, countryFlag,
          countryName);
    }
    // getResourceName expands the int ID to its full package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
