/*
 * Holds typed references to the seven child views of the light home toolbar layout, plus its
 * LinearLayout root. Both inflate overloads build the tree from R.layout.prem_custom_toolbar_home
 * and pass its root to bind. bind looks up each child by id and calls the private constructor only
 * after all seven are found, so every public field of a returned instance is non-null. When a
 * child is absent, bind throws a NullPointerException naming the first missing id in its lookup
 * order.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremCustomToolbarHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout after all lookups succeed,
   * so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout countryLayout;

  @NonNull
  public final ImageView premCountryIV;

  @NonNull
  public final TextView premCountryNameTV;

  @NonNull
  public final TextView premDelivertoTv;

  @NonNull
  public final CardView premHomeFlagView;

  @NonNull
  public final ImageView premMenuBtn;

  @NonNull
  public final ConstraintLayout toolbarParentLAyout;

  private PremCustomToolbarHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout countryLayout, @NonNull ImageView premCountryIV,
      @NonNull TextView premCountryNameTV, @NonNull TextView premDelivertoTv,
      @NonNull CardView premHomeFlagView, @NonNull ImageView premMenuBtn,
      @NonNull ConstraintLayout toolbarParentLAyout) {
    this.rootView = rootView;
    this.countryLayout = countryLayout;
    this.premCountryIV = premCountryIV;
    this.premCountryNameTV = premCountryNameTV;
    this.premDelivertoTv = premDelivertoTv;
    this.premHomeFlagView = premHomeFlagView;
    this.premMenuBtn = premMenuBtn;
    this.toolbarParentLAyout = toolbarParentLAyout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremCustomToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremCustomToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. The fixed false keeps the
    // returned view the layout's own root rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.prem_custom_toolbar_home, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremCustomToolbarHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so after any break id names the view that was not found.
    missingId: {
      id = R.id.countryLayout;
      ConstraintLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.premCountryIV;
      ImageView premCountryIV = ViewBindings.findChildViewById(rootView, id);
      if (premCountryIV == null) {
        break missingId;
      }

      id = R.id.premCountryNameTV;
      TextView premCountryNameTV = ViewBindings.findChildViewById(rootView, id);
      if (premCountryNameTV == null) {
        break missingId;
      }

      id = R.id.premDelivertoTv;
      TextView premDelivertoTv = ViewBindings.findChildViewById(rootView, id);
      if (premDelivertoTv == null) {
        break missingId;
      }

      id = R.id.premHomeFlagView;
      CardView premHomeFlagView = ViewBindings.findChildViewById(rootView, id);
      if (premHomeFlagView == null) {
        break missingId;
      }

      id = R.id.premMenuBtn;
      ImageView premMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (premMenuBtn == null) {
        break missingId;
      }

      id = R.id.toolbarParentLAyout;
      ConstraintLayout toolbarParentLAyout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarParentLAyout == null) {
        break missingId;
      }

      return new PremCustomToolbarHomeBinding((LinearLayout) rootView, countryLayout, premCountryIV,
          premCountryNameTV, premDelivertoTv, premHomeFlagView, premMenuBtn, toolbarParentLAyout);
    }
    // Converts the int id to a name of the form package:id/premMenuBtn for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
