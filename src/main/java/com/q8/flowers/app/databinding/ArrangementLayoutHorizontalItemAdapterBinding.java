/*
 * Binds the arrangement_layout_horizontal_item_adapter layout: an image card with its photo, title
 * and description texts and a divider, all under a ConstraintLayout root that also fills the
 * container field. Either inflate overload passes the tree to bind, which looks up five children,
 * reuses the root for the container, and throws on the first missing child.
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

import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;

public final class ArrangementLayoutHorizontalItemAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvImageContainer;

  @NonNull
  public final ImageView ivItemPhoto;

  @NonNull
  public final ConstraintLayout llContainerArrangement;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final View viewDivided;

  /**
   * llContainerArrangement and rootView receive the same object from bind, so the binding holds it
   * twice under two names.
   */
  private ArrangementLayoutHorizontalItemAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvImageContainer, @NonNull ImageView ivItemPhoto,
      @NonNull ConstraintLayout llContainerArrangement, @NonNull TextView tvItemDescription,
      @NonNull TextView tvItemTitle, @NonNull View viewDivided) {
    this.rootView = rootView;
    this.cvImageContainer = cvImageContainer;
    this.ivItemPhoto = ivItemPhoto;
    this.llContainerArrangement = llContainerArrangement;
    this.tvItemDescription = tvItemDescription;
    this.tvItemTitle = tvItemTitle;
    this.viewDivided = viewDivided;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrangementLayoutHorizontalItemAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrangementLayoutHorizontalItemAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below; when true, parent must not be null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.arrangement_layout_horizontal_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrangementLayoutHorizontalItemAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cv_image_container;
      // findChildViewById searches only below rootView, never rootView itself, so the container
      // cannot be found this way and is taken from the root instead.
      MaterialCardView cvImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_item_photo;
      ImageView ivItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPhoto == null) {
        break missingId;
      }

      // The container is the root view itself.
      ConstraintLayout llContainerArrangement = (ConstraintLayout) rootView;

      id = R.id.tv_item_description;
      TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.view_divided;
      // view_divided is accepted as any View type, since the field is plain View.
      View viewDivided = ViewBindings.findChildViewById(rootView, id);
      if (viewDivided == null) {
        break missingId;
      }

      // rootView is cast again here, but a root that is not a ConstraintLayout would already have
      // thrown ClassCastException at the container step.
      return new ArrangementLayoutHorizontalItemAdapterBinding((ConstraintLayout) rootView,
          cvImageContainer, ivItemPhoto, llContainerArrangement, tvItemDescription, tvItemTitle,
          viewDivided);
    }
    // With iv_item_photo absent, bind stops before reaching the container cast and reports
    // iv_item_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
