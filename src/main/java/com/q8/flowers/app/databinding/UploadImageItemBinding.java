/*
 * Binds the upload_image_item layout to typed fields for a delete icon, a FrameLayout container
 * and an item image. inflate builds the tree and hands its root to bind. bind finds the three
 * children in a fixed order and either returns an instance with all of them set or throws, naming
 * the first one it could not find. Because only bind calls the private constructor, none of the
 * public fields can be null.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class UploadImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteItemImageIv;

  @NonNull
  public final FrameLayout imageItemContainerFl;

  @NonNull
  public final AppCompatImageView itemImageIv;

  private UploadImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteItemImageIv, @NonNull FrameLayout imageItemContainerFl,
      @NonNull AppCompatImageView itemImageIv) {
    this.rootView = rootView;
    this.deleteItemImageIv = deleteItemImageIv;
    this.imageItemContainerFl = imageItemContainerFl;
    this.itemImageIv = itemImageIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. attachToParent decides whether it is added to
    // parent afterwards, and that add requires a non-null parent.
    View root = inflater.inflate(R.layout.upload_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadImageItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order: delete icon, container, image. The first miss skips the rest,
    // so the exception reports exactly one ID, the earliest missing one.
    missingId: {
      id = R.id.delete_item_image_iv;
      AppCompatImageView deleteItemImageIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteItemImageIv == null) {
        break missingId;
      }

      id = R.id.image_item_container_fl;
      FrameLayout imageItemContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (imageItemContainerFl == null) {
        break missingId;
      }

      // item_image_iv is resolved under the root like the others, so a view nested inside the
      // container FrameLayout is still found.
      id = R.id.item_image_iv;
      AppCompatImageView itemImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemImageIv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast. A root of another type throws
      // ClassCastException here, after all the child lookups have already passed.
      return new UploadImageItemBinding((ConstraintLayout) rootView, deleteItemImageIv,
          imageItemContainerFl, itemImageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
