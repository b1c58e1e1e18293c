/*
 * Binds the add_my_occasion_type_item layout: an image, a name text and a selection indicator
 * image inside a ConstraintLayout root. Either inflate overload passes the new tree to bind, which
 * requires all three children and throws on the first one absent.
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

import com.q8.flowers.app.R;

public final class AddMyOccasionTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView occasionTypeImage;

  @NonNull
  public final TextView occasionTypeName;

  @NonNull
  public final ImageView selectionIndicator;

  /**
   * Private; every instance comes from bind with all three views present.
   */
  private AddMyOccasionTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView occasionTypeImage, @NonNull TextView occasionTypeName,
      @NonNull ImageView selectionIndicator) {
    this.rootView = rootView;
    this.occasionTypeImage = occasionTypeImage;
    this.occasionTypeName = occasionTypeName;
    this.selectionIndicator = selectionIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMyOccasionTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMyOccasionTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added below, so parent must
    // be non-null when it is true.
    View root = inflater.inflate(R.layout.add_my_occasion_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMyOccasionTypeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.occasion_type_image;
      // occasionTypeImage and selectionIndicator are both ImageViews, told apart only by their
      // ids.
      ImageView occasionTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (occasionTypeImage == null) {
        break missingId;
      }

      id = R.id.occasion_type_name;
      TextView occasionTypeName = ViewBindings.findChildViewById(rootView, id);
      if (occasionTypeName == null) {
        break missingId;
      }

      id = R.id.selection_indicator;
      ImageView selectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectionIndicator == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the layout's root is of another
      // type.
      return new AddMyOccasionTypeItemBinding((ConstraintLayout) rootView, occasionTypeImage,
          occasionTypeName, selectionIndicator);
    }
    // With only selection_indicator absent, the first two lookups pass and this message names
    // selection_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
