/*
 * Binds the list_item_dralenia_community layout, whose only required child is a rounded-corner
 * image. Both inflate overloads delegate to bind, which fails fast with the missing view's
 * resource name. The root ConstraintLayout is stored twice: as the private rootView returned by
 * getRoot and as the public llFloristCommunityContainer.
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

public final class ListItemDraleniaCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundRectCornerImageView ivFloristCommunity;

  @NonNull
  public final ConstraintLayout llFloristCommunityContainer;

  private ListItemDraleniaCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRectCornerImageView ivFloristCommunity,
      @NonNull ConstraintLayout llFloristCommunityContainer) {
    this.rootView = rootView;
    this.ivFloristCommunity = ivFloristCommunity;
    this.llFloristCommunityContainer = llFloristCommunityContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDraleniaCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDraleniaCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens afterwards when asked. A
    // null parent with attachToParent true therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_dralenia_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDraleniaCommunityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_florist_community;
      RoundRectCornerImageView ivFloristCommunity = ViewBindings.findChildViewById(rootView, id);
      if (ivFloristCommunity == null) {
        break missingId;
      }

      // The container is the root view itself, so no lookup is needed. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the constructor call below.
      ConstraintLayout llFloristCommunityContainer = (ConstraintLayout) rootView;

      return new ListItemDraleniaCommunityBinding((ConstraintLayout) rootView, ivFloristCommunity,
          llFloristCommunityContainer);
    }
    // This point is reached only via break, so id still holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
