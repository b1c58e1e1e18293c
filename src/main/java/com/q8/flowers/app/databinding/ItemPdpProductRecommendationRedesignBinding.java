/*
 * Wraps the view tree inflated from item_pdp_product_recommendation_redesign and exposes its image
 * card, image and name text as typed final fields. Callers either inflate the layout through one
 * of the two inflate overloads or pass an already inflated tree to bind. Both routes end in bind,
 * which finds each child by id and only then calls the private constructor. A missing child stops
 * construction with a NullPointerException that names the resource, so a returned binding never
 * holds a null field.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ItemPdpProductRecommendationRedesignBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final AppCompatImageView proImg;

  @NonNull
  public final TextView proNameTV;

  private ItemPdpProductRecommendationRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvImage, @NonNull AppCompatImageView proImg, @NonNull TextView proNameTV) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.proImg = proImg;
    this.proNameTV = proNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdpProductRecommendationRedesignBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root sits in no container, and the caller
    // must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdpProductRecommendationRedesignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false; when it is true, the root is added
    // by addView below. If attachToParent is true and parent is null, that addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_pdp_product_recommendation_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdpProductRecommendationRedesignBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving this labeled block early leaves it holding the
    // first id that was not found. Lookups run in field order, so only that first missing id is
    // reported.
    missingId: {
      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.proImg;
      AppCompatImageView proImg = ViewBindings.findChildViewById(rootView, id);
      if (proImg == null) {
        break missingId;
      }

      id = R.id.proNameTV;
      TextView proNameTV = ViewBindings.findChildViewById(rootView, id);
      if (proNameTV == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemPdpProductRecommendationRedesignBinding((ConstraintLayout) rootView, cvImage,
          proImg, proNameTV);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
