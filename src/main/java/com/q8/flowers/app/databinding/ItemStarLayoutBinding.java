/*
 * Binds item_star_layout, a LinearLayout root holding one image and one text view, to typed
 * fields. inflate creates the tree and hands it to bind; bind can also be called directly on an
 * existing tree. bind requires both children and throws a NullPointerException naming the first
 * missing id.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ItemStarLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, and getRoot returns that narrower type instead of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView starImage;

  @NonNull
  public final TextView starText;

  private ItemStarLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView starImage,
      @NonNull TextView starText) {
    this.rootView = rootView;
    this.starImage = starImage;
    this.starText = starText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens only through addView below. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_star_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the throw after this block names the child that failed. If
    // starImage is missing, starText is never searched.
    missingId: {
      id = R.id.starImage;
      ImageView starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      id = R.id.starText;
      TextView starText = ViewBindings.findChildViewById(rootView, id);
      if (starText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemStarLayoutBinding((LinearLayout) rootView, starImage, starText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
