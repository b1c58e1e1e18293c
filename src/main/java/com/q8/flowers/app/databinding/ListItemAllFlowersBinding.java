/*
 * Wraps an inflated list_item_all_flowers row, whose only bound child is a single image inside a
 * root ConstraintLayout. inflate parses the layout, optionally attaches it, and then bind finds
 * that image by ID. bind throws if the image is absent and otherwise returns a holder with both
 * fields set.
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

public final class ListItemAllFlowersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child this holder tracks; bind requires it to exist under R.id.allFlowersIV.
   */
  @NonNull
  public final RoundRectCornerImageView allFlowersIV;

  private ListItemAllFlowersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRectCornerImageView allFlowersIV) {
    this.rootView = rootView;
    this.allFlowersIV = allFlowersIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAllFlowersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAllFlowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below attaches, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_all_flowers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAllFlowersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single lookup, a break can only mean allFlowersIV is missing, and id already holds
      // its ID.
      id = R.id.allFlowersIV;
      RoundRectCornerImageView allFlowersIV = ViewBindings.findChildViewById(rootView, id);
      if (allFlowersIV == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ListItemAllFlowersBinding((ConstraintLayout) rootView, allFlowersIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
