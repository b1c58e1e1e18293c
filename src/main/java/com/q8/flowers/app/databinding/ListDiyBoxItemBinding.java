/*
 * Binds a DIY box item layout: a card, a shapeable image, name, price and frequency texts, and a
 * ConstraintLayout text container, all required under a LinearLayout root. bind looks them up in
 * that order, keeping the id of the current lookup in id, and throws with the resource name of the
 * first absent one. Both inflate overloads end in bind.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.q8.flowers.app.R;

public final class ListDiyBoxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ShapeableImageView proImg;

  @NonNull
  public final TextView proName;

  @NonNull
  public final TextView proPrice;

  @NonNull
  public final TextView subFrequencyTV;

  @NonNull
  public final ConstraintLayout textContainer;

  /**
   * Private; only bind calls it, after all six lookups have returned non-null views.
   */
  private ListDiyBoxItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ShapeableImageView proImg,
      @NonNull TextView proName, @NonNull TextView proPrice, @NonNull TextView subFrequencyTV,
      @NonNull ConstraintLayout textContainer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.proImg = proImg;
    this.proName = proName;
    this.proPrice = proPrice;
    this.subFrequencyTV = subFrequencyTV;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDiyBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDiyBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, the addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_diy_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDiyBoxItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_view;
      // Lookups search the root's children and their descendants, not the root itself, so
      // card_view cannot be the root element.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.proImg;
      ShapeableImageView proImg = ViewBindings.findChildViewById(rootView, id);
      if (proImg == null) {
        break missingId;
      }

      id = R.id.proName;
      TextView proName = ViewBindings.findChildViewById(rootView, id);
      if (proName == null) {
        break missingId;
      }

      id = R.id.proPrice;
      TextView proPrice = ViewBindings.findChildViewById(rootView, id);
      if (proPrice == null) {
        break missingId;
      }

      id = R.id.subFrequencyTV;
      TextView subFrequencyTV = ViewBindings.findChildViewById(rootView, id);
      if (subFrequencyTV == null) {
        break missingId;
      }

      id = R.id.textContainer;
      // The generic result is cast to the variable's type at this assignment, so a view with this
      // id that is not a ConstraintLayout fails with ClassCastException rather than giving null.
      ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      return new ListDiyBoxItemBinding((LinearLayout) rootView, cardView, proImg, proName, proPrice,
          subFrequencyTV, textContainer);
    }
    // For example, if card_view through subFrequencyTV are found but textContainer is missing, id
    // holds R.id.textContainer and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
