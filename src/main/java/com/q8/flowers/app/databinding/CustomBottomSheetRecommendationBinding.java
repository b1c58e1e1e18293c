/*
 * Binds the custom_bottom_sheet_recommendation layout, with a ConstraintLayout root, to fields for
 * a close image, a divider, a handle, a product RecyclerView and a title. inflate builds the view
 * tree and hands it to bind, and bind can also take a root that is already inflated. bind checks
 * five views in order and throws a NullPointerException naming the first missing one, so every
 * instance it returns has all fields set.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class CustomBottomSheetRecommendationBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closePopup;

  @NonNull
  public final View divider;

  @NonNull
  public final View handle;

  @NonNull
  public final RecyclerView recommendationProductList;

  @NonNull
  public final TextView recommendationTitle;

  private CustomBottomSheetRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closePopup, @NonNull View divider, @NonNull View handle,
      @NonNull RecyclerView recommendationProductList, @NonNull TextView recommendationTitle) {
    this.rootView = rootView;
    this.closePopup = closePopup;
    this.divider = divider;
    this.handle = handle;
    this.recommendationProductList = recommendationProductList;
    this.recommendationTitle = recommendationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomSheetRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomSheetRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is left to the check below.
    View root = inflater.inflate(R.layout.custom_bottom_sheet_recommendation, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomSheetRecommendationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closePopup;
      // Lookups cover only the root's children; a root that is not a ViewGroup makes this first
      // lookup return null.
      AppCompatImageView closePopup = ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider and handle are plain View fields, so callers get no widget-specific methods for
      // them.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.recommendationProductList;
      RecyclerView recommendationProductList = ViewBindings.findChildViewById(rootView, id);
      if (recommendationProductList == null) {
        break missingId;
      }

      id = R.id.recommendationTitle;
      TextView recommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if bind was given a root of another
      // type.
      return new CustomBottomSheetRecommendationBinding((ConstraintLayout) rootView, closePopup,
          divider, handle, recommendationProductList, recommendationTitle);
    }
    // id still holds the first id whose lookup returned null, and getResourceName gives its
    // readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
