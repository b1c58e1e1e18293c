/*
 * Binds the size-item layout, holding its ConstraintLayout root plus a card container, a photo,
 * two text views and a divider view. inflate builds the tree from
 * R.layout.size_layout_item_adapter and hands the root to bind, which resolves the five children
 * in order and returns a complete binding or throws with the first absent ID. clSizeSubscription
 * is not looked up as a child: it is the root itself, so it and getRoot() return the same object.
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

public final class SizeLayoutItemAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSizeSubscription;

  @NonNull
  public final MaterialCardView cvImageContainer;

  @NonNull
  public final ImageView ivItemPhoto;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final View viewDivided;

  private SizeLayoutItemAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSizeSubscription,
      @NonNull MaterialCardView cvImageContainer, @NonNull ImageView ivItemPhoto,
      @NonNull TextView tvItemDescription, @NonNull TextView tvItemTitle, @NonNull View viewDivided) {
    this.rootView = rootView;
    this.clSizeSubscription = clSizeSubscription;
    this.cvImageContainer = cvImageContainer;
    this.ivItemPhoto = ivItemPhoto;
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
  public static SizeLayoutItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeLayoutItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.size_layout_item_adapter, parent, false);
    // parent must be non-null here; the root is added after inflation so bind still receives the
    // layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizeLayoutItemAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-view check, and this field needs no ID lookup at
      // all.
      ConstraintLayout clSizeSubscription = (ConstraintLayout) rootView;

      id = R.id.cv_image_container;
      MaterialCardView cvImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_item_photo;
      ImageView ivItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPhoto == null) {
        break missingId;
      }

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
      // Typed as plain View, so any view class carrying this ID is accepted.
      View viewDivided = ViewBindings.findChildViewById(rootView, id);
      if (viewDivided == null) {
        break missingId;
      }

      // clSizeSubscription and the cast rootView are the same object, so the binding's root and
      // this field always match.
      return new SizeLayoutItemAdapterBinding((ConstraintLayout) rootView, clSizeSubscription,
          cvImageContainer, ivItemPhoto, tvItemDescription, tvItemTitle, viewDivided);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
