/*
 * Wraps the share-popup layout's view tree, holding its ConstraintLayout root and final references
 * to thirteen descendant views so callers reach them without their own ID lookups. Both inflate
 * overloads build the tree from R.layout.recipient_message_share_popup_layout and pass its root to
 * bind, and bind is the only caller of the private constructor. bind resolves every child in a
 * fixed order and either returns a binding with all fields filled or throws, so no instance ever
 * holds a null field.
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
import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;

public final class RecipientMessageSharePopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final MaterialCardView downloadContainer;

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
  public final MaterialCardView shareContainer;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final MaterialCardView socialShareContainer;

  @NonNull
  public final LottieAnimationView testConfetti;

  /**
   * Private, so instances come only from bind, after every reference has been checked there.
   */
  private RecipientMessageSharePopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull TextView disclaimerText,
      @NonNull MaterialCardView downloadContainer, @NonNull ConstraintLayout mediaTypeLayout,
      @NonNull TextView messageContentText, @NonNull ImageView messageImage,
      @NonNull TextView messageTitleText, @NonNull ImageView playBtn,
      @NonNull ImageView rightArrow, @NonNull MaterialCardView shareContainer,
      @NonNull TextView shareTitle, @NonNull MaterialCardView socialShareContainer,
      @NonNull LottieAnimationView testConfetti) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.disclaimerText = disclaimerText;
    this.downloadContainer = downloadContainer;
    this.mediaTypeLayout = mediaTypeLayout;
    this.messageContentText = messageContentText;
    this.messageImage = messageImage;
    this.messageTitleText = messageTitleText;
    this.playBtn = playBtn;
    this.rightArrow = rightArrow;
    this.shareContainer = shareContainer;
    this.shareTitle = shareTitle;
    this.socialShareContainer = socialShareContainer;
    this.testConfetti = testConfetti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientMessageSharePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes produce no layout params and the
    // view is left detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipientMessageSharePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets LayoutInflater derive layout params
    // from parent while still returning the layout's own root, which bind needs rather than the
    // parent.
    View root = inflater.inflate(R.layout.recipient_message_share_popup_layout, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it; adding
    // only after inflation keeps bind receiving the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipientMessageSharePopupLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its ID.
    int id;
    // A break skips the return and falls through to the throw with id holding the lookup that
    // failed; for example, if closeButton and disclaimerText resolve but downloadContainer does
    // not, id is R.id.downloadContainer there.
    missingId: {
      id = R.id.closeButton;
      // findChildViewById searches rootView's descendants rather than rootView itself, and the
      // assignment casts its result, so a view of another class under this ID throws
      // ClassCastException instead of breaking out.
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.disclaimerText;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.downloadContainer;
      MaterialCardView downloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadContainer == null) {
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

      id = R.id.shareContainer;
      MaterialCardView shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.shareTitle;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.socialShareContainer;
      MaterialCardView socialShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialShareContainer == null) {
        break missingId;
      }

      id = R.id.testConfetti;
      LottieAnimationView testConfetti = ViewBindings.findChildViewById(rootView, id);
      if (testConfetti == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null; the cast requires the bound root
      // to be a ConstraintLayout.
      return new RecipientMessageSharePopupLayoutBinding((ConstraintLayout) rootView, closeButton,
          disclaimerText, downloadContainer, mediaTypeLayout, messageContentText, messageImage,
          messageTitleText, playBtn, rightArrow, shareContainer, shareTitle, socialShareContainer,
          testConfetti);
    }
    // getResourceName converts the failing integer ID to its package:type/entry form, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
