/*
 * Binds a layout with one required child, a RoundRectCornerImageView exposed as itemIV, under a
 * ConstraintLayout root. The inflate overloads create the view tree and delegate to bind. If
 * itemIV is absent, bind throws a NullPointerException that names the id.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.RoundRectCornerImageView;

public final class PremiumItemDoeImageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundRectCornerImageView itemIV;

  private PremiumItemDoeImageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRectCornerImageView itemIV) {
    this.rootView = rootView;
    this.itemIV = itemIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumItemDoeImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumItemDoeImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached. When attachToParent is true, the next
    // step adds it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.premium_item_doe_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumItemDoeImageListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    // There is only one lookup, so if the block is left early, id is always R.id.itemIV.
    missingId: {
      id = R.id.itemIV;
      RoundRectCornerImageView itemIV = ViewBindings.findChildViewById(rootView, id);
      if (itemIV == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PremiumItemDoeImageListBinding((ConstraintLayout) rootView, itemIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
