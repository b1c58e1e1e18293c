/*
 * Binds the arrangement_layout_vertical_item_adapter layout: an image card with a photo, title and
 * description texts and a divider under a LinearLayout root, which doubles as the container field.
 * Both inflate overloads feed the new tree to bind; bind looks up five children in order, takes
 * the container from the root, and throws on the first child it cannot find.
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

import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;

public final class ArrangementLayoutVerticalItemAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvImageContainer;

  @NonNull
  public final ImageView ivItemPhoto;

  @NonNull
  public final LinearLayout llContainerArrangement;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final View viewDivided;

  /**
   * Private; bind passes the root both as rootView and as llContainerArrangement, so these two
   * fields always refer to the same LinearLayout.
   */
  private ArrangementLayoutVerticalItemAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvImageContainer, @NonNull ImageView ivItemPhoto,
      @NonNull LinearLayout llContainerArrangement, @NonNull TextView tvItemDescription,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrangementLayoutVerticalItemAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrangementLayoutVerticalItemAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the root is added once
    // below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.arrangement_layout_vertical_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrangementLayoutVerticalItemAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cv_image_container;
      // findChildViewById returns null for a root that is not a ViewGroup, so a bare view passed
      // to bind fails at this first lookup and reports cv_image_container.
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
      LinearLayout llContainerArrangement = (LinearLayout) rootView;

      // Reached only after the container step, which does no lookup and cannot break out.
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
      View viewDivided = ViewBindings.findChildViewById(rootView, id);
      if (viewDivided == null) {
        break missingId;
      }

      // The earlier cast for the container already required a LinearLayout root, so this cast
      // cannot fail once that one passed.
      return new ArrangementLayoutVerticalItemAdapterBinding((LinearLayout) rootView,
          cvImageContainer, ivItemPhoto, llContainerArrangement, tvItemDescription, tvItemTitle,
          viewDivided);
    }
    // If both tv_item_title and view_divided are absent, tv_item_title is checked first and is the
    // one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
