/*
 * Binds the view_bouquet_item layout to typed fields for its image and name text. inflate creates
 * the view tree and delegates to bind. bind either finds both children under the root and returns
 * a populated instance, or throws on the first child it cannot find. The private constructor is
 * reached only after both lookups succeed, so neither field is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ViewBouquetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bouquetItemImage;

  @NonNull
  public final TextView bouquetItemName;

  private ViewBouquetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bouquetItemImage, @NonNull TextView bouquetItemName) {
    this.rootView = rootView;
    this.bouquetItemImage = bouquetItemImage;
    this.bouquetItemName = bouquetItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBouquetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBouquetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent. That
    // root is what bind needs. A null parent is fine unless attachToParent is true, in which case
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_bouquet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBouquetItemBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up before the name. If both are missing, the exception reports
    // bouquet_item_image, since the break happens at the first null and id is not reassigned
    // afterwards.
    missingId: {
      id = R.id.bouquet_item_image;
      AppCompatImageView bouquetItemImage = ViewBindings.findChildViewById(rootView, id);
      if (bouquetItemImage == null) {
        break missingId;
      }

      id = R.id.bouquet_item_name;
      TextView bouquetItemName = ViewBindings.findChildViewById(rootView, id);
      if (bouquetItemName == null) {
        break missingId;
      }

      return new ViewBouquetItemBinding((ConstraintLayout) rootView, bouquetItemImage,
          bouquetItemName);
    }
    // getResourceName turns the integer ID into its package:id/entry name, so the message names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
