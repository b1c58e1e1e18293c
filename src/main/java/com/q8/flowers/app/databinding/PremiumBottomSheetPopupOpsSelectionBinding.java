/*
 * Binds a bottom-sheet layout holding a title, a country list and a city list inside its own
 * container, using the project's AnimatedRecyclerView for both lists. inflate reads
 * R.layout.premium_bottom_sheet_popup_ops_selection and hands the tree to bind. bind requires all
 * four views and returns them as final fields, or throws naming the first one absent.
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

public final class PremiumBottomSheetPopupOpsSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cityLayout;

  /**
   * Both lists are typed as AnimatedRecyclerView, so the layout must use that class at these ids;
   * a plain RecyclerView there fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final AnimatedRecyclerView cityList;

  @NonNull
  public final AnimatedRecyclerView countryList;

  @NonNull
  public final TextView titleTV;

  private PremiumBottomSheetPopupOpsSelectionBinding(@NonNull ConstraintLayout rootView,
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
  public static PremiumBottomSheetPopupOpsSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; this method adds it to parent itself only when
   * attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static PremiumBottomSheetPopupOpsSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.premium_bottom_sheet_popup_ops_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumBottomSheetPopupOpsSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the children of rootView, not rootView itself, so an id placed on the
    // root ConstraintLayout would count as missing.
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

      // Reached only when all four views were found; the root must be a ConstraintLayout or this
      // cast throws.
      return new PremiumBottomSheetPopupOpsSelectionBinding((ConstraintLayout) rootView, cityLayout,
          cityList, countryList, titleTV);
    }
    // The message carries the resource name of whichever id failed, e.g. one ending in id/cityList
    // when only that list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
