/*
 * Binds the add_new_occasion_list_item layout, whose LinearLayout root holds a card, a frame, an
 * image named addBtbn and a Lottie animation view. bind looks these up in order, stores them in a
 * binding built by the private constructor, and throws with the first missing id; both inflate
 * overloads end in bind.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.q8.flowers.app.R;

public final class AddNewOccasionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBtbn;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout iconView;

  /**
   * Parameter order follows the bind lookups; all five references are final and set once.
   */
  private AddNewOccasionListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBtbn,
      @NonNull LottieAnimationView animationView, @NonNull CardView cardView,
      @NonNull FrameLayout iconView) {
    this.rootView = rootView;
    this.addBtbn = addBtbn;
    this.animationView = animationView;
    this.cardView = cardView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewOccasionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewOccasionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false gives the root parent-based layout parameters without
    // adding it twice; addView then runs only on request.
    View root = inflater.inflate(R.layout.add_new_occasion_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewOccasionListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.addBtbn;
      ImageView addBtbn = ViewBindings.findChildViewById(rootView, id);
      if (addBtbn == null) {
        break missingId;
      }

      id = R.id.animation_view;
      // LottieAnimationView comes from the Lottie library; a view with this id of another class
      // throws ClassCastException rather than breaking out.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iconView;
      FrameLayout iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to that root type; getRoot returns the same
      // object.
      return new AddNewOccasionListItemBinding((LinearLayout) rootView, addBtbn, animationView,
          cardView, iconView);
    }
    // If both card_view and iconView are missing, card_view is looked up first and is the one
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
