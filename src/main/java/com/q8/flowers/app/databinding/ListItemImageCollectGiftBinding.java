/*
 * Binds the list_item_image_collect_gift layout: a FrameLayout root with a delete ImageView and a
 * RoundRectCornerImageView10 for the gift image. inflate builds the tree from the layout resource
 * and passes it to bind. bind finds both children by ID, checking deleteIV before giftItemIV. It
 * returns a complete binding, or throws NullPointerException naming the first ID it could not
 * find.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.RoundRectCornerImageView10;

public final class ListItemImageCollectGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteIV;

  /**
   * Declared with the custom RoundRectCornerImageView10 type. The lookup in bind assigns the found
   * view to this type, so the layout must use that class for this ID.
   */
  @NonNull
  public final RoundRectCornerImageView10 giftItemIV;

  private ListItemImageCollectGiftBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deleteIV, @NonNull RoundRectCornerImageView10 giftItemIV) {
    this.rootView = rootView;
    this.deleteIV = deleteIV;
    this.giftItemIV = giftItemIV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemImageCollectGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImageCollectGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams. When attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_image_collect_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImageCollectGiftBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    // The IDs are checked in a fixed order, deleteIV first. When a lookup fails, id still holds
    // that ID for the exception thrown after the block.
    missingId: {
      id = R.id.deleteIV;
      ImageView deleteIV = ViewBindings.findChildViewById(rootView, id);
      if (deleteIV == null) {
        break missingId;
      }

      id = R.id.giftItemIV;
      RoundRectCornerImageView10 giftItemIV = ViewBindings.findChildViewById(rootView, id);
      if (giftItemIV == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a FrameLayout.
      return new ListItemImageCollectGiftBinding((FrameLayout) rootView, deleteIV, giftItemIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
