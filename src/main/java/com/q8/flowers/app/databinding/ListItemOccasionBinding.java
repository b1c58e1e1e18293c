/*
 * Binds the list_item_occasion layout, whose root is a FrameLayout holding an image and a title.
 * inflate builds the view from the layout resource, optionally adds it to a parent, and always
 * passes it to bind. bind finds both children by id and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ListItemOccasionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView occasionImage;

  @NonNull
  public final TextView occasionTitle;

  private ListItemOccasionBinding(@NonNull FrameLayout rootView, @NonNull ImageView occasionImage,
      @NonNull TextView occasionTitle) {
    this.rootView = rootView;
    this.occasionImage = occasionImage;
    this.occasionTitle = occasionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOccasionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOccasionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies LayoutParams; attaching, if requested, is done
    // by the addView call below.
    View root = inflater.inflate(R.layout.list_item_occasion, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOccasionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The image is checked first, so if both views are missing the message names occasion_image.
      id = R.id.occasion_image;
      ImageView occasionImage = ViewBindings.findChildViewById(rootView, id);
      if (occasionImage == null) {
        break missingId;
      }

      id = R.id.occasion_title;
      TextView occasionTitle = ViewBindings.findChildViewById(rootView, id);
      if (occasionTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new ListItemOccasionBinding((FrameLayout) rootView, occasionImage, occasionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
