/*
 * Holds typed references to one option row: a root ConstraintLayout, a card container inside it
 * and a value text. bind casts the root first, then looks up the card and the text by id, and
 * builds the holder through the private constructor. The inflate overloads load the layout and
 * hand it to bind.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;

public final class ItemFirstOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, exposed publicly under this name.
   */
  @NonNull
  public final ConstraintLayout clContainerAllViewsOption;

  @NonNull
  public final MaterialCardView cvSubContainerAllViews;

  @NonNull
  public final TextView tvValueResult;

  private ItemFirstOptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainerAllViewsOption,
      @NonNull MaterialCardView cvSubContainerAllViews, @NonNull TextView tvValueResult) {
    this.rootView = rootView;
    this.clContainerAllViewsOption = clContainerAllViewsOption;
    this.cvSubContainerAllViews = cvSubContainerAllViews;
    this.tvValueResult = tvValueResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Keeps the attach flag false during inflation so that the row is returned, then adds it to
   * parent when asked. A null parent with the flag true throws.
   */
  @NonNull
  public static ItemFirstOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_first_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstOptionLayoutBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
    // before any missing child can be reported.
    ConstraintLayout clContainerAllViewsOption = (ConstraintLayout) rootView;

    // A missing child breaks out of the block with its id for the error below.
    int id;
    // cv_sub_container_all_views is checked first and tv_value_result second. If only the text
    // view is missing, id holds R.id.tv_value_result at the break and the message names it.
    missingId: {
      id = R.id.cv_sub_container_all_views;
      MaterialCardView cvSubContainerAllViews = ViewBindings.findChildViewById(rootView, id);
      if (cvSubContainerAllViews == null) {
        break missingId;
      }

      id = R.id.tv_value_result;
      TextView tvValueResult = ViewBindings.findChildViewById(rootView, id);
      if (tvValueResult == null) {
        break missingId;
      }

      return new ItemFirstOptionLayoutBinding((ConstraintLayout) rootView,
          clContainerAllViewsOption, cvSubContainerAllViews, tvValueResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
