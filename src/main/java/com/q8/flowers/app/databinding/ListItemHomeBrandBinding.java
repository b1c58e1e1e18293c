/*
 * Binds the list_item_home_brand layout: a RelativeLayout root with a brand-name TextView and a
 * RoundRectCornerImageView. inflate builds the tree from the layout resource and passes it to
 * bind. bind looks up the two children by ID and either returns a complete binding or throws
 * NullPointerException naming the missing ID. The itemView field needs no lookup because it refers
 * to the root itself.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.RoundRectCornerImageView;

public final class ListItemHomeBrandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final RoundRectCornerImageView designerImage;

  /**
   * The same object as rootView. It is set from the root in bind, not found by ID.
   */
  @NonNull
  public final RelativeLayout itemView;

  private ListItemHomeBrandBinding(@NonNull RelativeLayout rootView, @NonNull TextView brandName,
      @NonNull RoundRectCornerImageView designerImage, @NonNull RelativeLayout itemView) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.designerImage = designerImage;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. When attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_home_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeBrandBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    missingId: {
      id = R.id.brandName;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.designerImage;
      RoundRectCornerImageView designerImage = ViewBindings.findChildViewById(rootView, id);
      if (designerImage == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so it can never cause a missing-view error. The
      // cast requires the root to be a RelativeLayout.
      RelativeLayout itemView = (RelativeLayout) rootView;

      // Reached only when brandName and designerImage were both found. The root is passed twice,
      // once as rootView and once as itemView.
      return new ListItemHomeBrandBinding((RelativeLayout) rootView, brandName, designerImage,
          itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
