/*
 * Binds the continue shopping popup layout: a RelativeLayout root holding a CardView, a Lottie
 * animation view, a message text and two AppCompatTextView buttons. inflate builds
 * R.layout.popup_countinue_shoping and passes its root to bind. bind looks up the five ids in
 * order and throws a NullPointerException that names the first one missing.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.q8.flowers.app.R;

public final class PopupCountinueShopingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView addCardMsgBtn;

  /**
   * LottieAnimationView plays Lottie animations; nothing here starts or configures playback.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView continuShopingBtn;

  @NonNull
  public final TextView popupMessageTV;

  private PopupCountinueShopingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView addCardMsgBtn, @NonNull LottieAnimationView animationView,
      @NonNull CardView cardView, @NonNull AppCompatTextView continuShopingBtn,
      @NonNull TextView popupMessageTV) {
    this.rootView = rootView;
    this.addCardMsgBtn = addCardMsgBtn;
    this.animationView = animationView;
    this.cardView = cardView;
    this.continuShopingBtn = continuShopingBtn;
    this.popupMessageTV = popupMessageTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCountinueShopingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCountinueShopingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding by hand after a detached inflate keeps the popup root as the returned view; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_countinue_shoping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCountinueShopingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.addCardMsgBtn;
      AppCompatTextView addCardMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCardMsgBtn == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The same card_view id appears in PopupAddponProductBinding; the search covers only this
      // root's descendants, so the two do not clash.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.continuShopingBtn;
      AppCompatTextView continuShopingBtn = ViewBindings.findChildViewById(rootView, id);
      if (continuShopingBtn == null) {
        break missingId;
      }

      id = R.id.popupMessageTV;
      TextView popupMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (popupMessageTV == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, or the cast throws ClassCastException.
      return new PopupCountinueShopingBinding((RelativeLayout) rootView, addCardMsgBtn,
          animationView, cardView, continuShopingBtn, popupMessageTV);
    }
    // Reached only through a break, when id holds the lookup that failed, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
