/*
 * Binds the recipient_message_popup_layout layout, rooted at a ConstraintLayout, to ten required
 * children: image views, close and play controls, title, content and disclaimer texts, a
 * media-type layout and a Lottie animation view. Every public field is a looked-up child, and the
 * root is exposed only through getRoot. The inflate methods inflate the layout detached, attach it
 * on request and delegate to bind. bind checks each id in a fixed order and throws a
 * NullPointerException naming the first missing view, so an instance exists only when all ten were
 * found.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.q8.flowers.app.R;

public final class RecipientMessagePopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView artImageView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final ConstraintLayout mediaTypeLayout;

  @NonNull
  public final TextView messageContentText;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView messageTitleText;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final LottieAnimationView testConfetti;

  /**
   * Private; only bind constructs instances, after every lookup has succeeded, and no checks are
   * repeated here.
   */
  private RecipientMessagePopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView artImageView, @NonNull AppCompatImageView closeButton,
      @NonNull TextView disclaimerText, @NonNull ConstraintLayout mediaTypeLayout,
      @NonNull TextView messageContentText, @NonNull ImageView messageImage,
      @NonNull TextView messageTitleText, @NonNull ImageView playBtn,
      @NonNull ImageView rightArrow, @NonNull LottieAnimationView testConfetti) {
    this.rootView = rootView;
    this.artImageView = artImageView;
    this.closeButton = closeButton;
    this.disclaimerText = disclaimerText;
    this.mediaTypeLayout = mediaTypeLayout;
    this.messageContentText = messageContentText;
    this.messageImage = messageImage;
    this.messageTitleText = messageTitleText;
    this.playBtn = playBtn;
    this.rightArrow = rightArrow;
    this.testConfetti = testConfetti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientMessagePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipientMessagePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns the layout root rather than the parent; that root
    // is what bind needs.
    View root = inflater.inflate(R.layout.recipient_message_popup_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipientMessagePopupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so a layout missing both artImageView and testConfetti reports
      // artImageView.
      id = R.id.artImageView;
      ImageView artImageView = ViewBindings.findChildViewById(rootView, id);
      if (artImageView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.disclaimerText;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.mediaTypeLayout;
      ConstraintLayout mediaTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypeLayout == null) {
        break missingId;
      }

      id = R.id.messageContentText;
      TextView messageContentText = ViewBindings.findChildViewById(rootView, id);
      if (messageContentText == null) {
        break missingId;
      }

      id = R.id.messageImage;
      ImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.messageTitleText;
      TextView messageTitleText = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleText == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.testConfetti;
      LottieAnimationView testConfetti = ViewBindings.findChildViewById(rootView, id);
      if (testConfetti == null) {
        break missingId;
      }

      // Reached only after all ten lookups have returned non-null views; the root is cast
      // unchecked, so a root that is not a ConstraintLayout throws ClassCastException here.
      return new RecipientMessagePopupLayoutBinding((ConstraintLayout) rootView, artImageView,
          closeButton, disclaimerText, mediaTypeLayout, messageContentText, messageImage,
          messageTitleText, playBtn, rightArrow, testConfetti);
    }
    // Only a break reaches this point, so id is the failed lookup's id; getResourceName gives a
    // name such as package:id/playBtn for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
