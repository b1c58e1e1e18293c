/*
 * Holds typed references to one info list row: a root ConstraintLayout with an icon and a title
 * text. Both inflate overloads end in bind, which requires the two children and throws with the
 * first missing id.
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

public final class ItemInfoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView titelTV;

  private ItemInfoListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView infoIcon,
      @NonNull TextView titelTV) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.titelTV = titelTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating unattached returns the row itself; the row is then added to parent when
   * attachToParent is true. A parent is required in that case.
   */
  @NonNull
  public static ItemInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * infoIcon is checked before titelTV. The second lookup uses the id exactly as spelled, titelTV,
   * so the layout must define that name.
   */
  @NonNull
  public static ItemInfoListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.titelTV;
      TextView titelTV = ViewBindings.findChildViewById(rootView, id);
      if (titelTV == null) {
        break missingId;
      }

      return new ItemInfoListBinding((ConstraintLayout) rootView, infoIcon, titelTV);
    }
    // getResourceName gives the package:type/name form of the missing id, which the message then
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
