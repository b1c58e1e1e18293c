/*
 * Binds the card_preview_popup layout. It either inflates the layout or takes a view that is
 * already built, finds 19 required child views by id, and stores them in final public fields next
 * to a FrameLayout root. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every returned instance has all fields filled. If a child view is
 * absent, binding stops with a NullPointerException that names its id. If the root is not a
 * FrameLayout, the cast fails with a ClassCastException.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class CardPreviewPopupBinding implements ViewBinding {
  /**
   * The top view of the layout. It stays private and is reached only through getRoot, which
   * declares the narrower FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so it keeps pointing at the view
   * that bind found for its id.
   */
  @NonNull
  public final TextView backSideView;

  @NonNull
  public final ImageView bottomLogo;

  @NonNull
  public final ImageView cardBackViewImage;

  @NonNull
  public final ConstraintLayout cardBackViewLayout;

  @NonNull
  public final ConstraintLayout cardFrontViewLayout;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView cvBrailleMsg;

  @NonNull
  public final TextView fromNameTV;

  @NonNull
  public final LinearLayout frontBackViewLayout;

  @NonNull
  public final TextView frontSideView;

  @NonNull
  public final ImageView logo1IV;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView qrDescription;

  @NonNull
  public final ImageView qrImageView;

  @NonNull
  public final TextView qrTitle;

  @NonNull
  public final TextView toNameTV;

  /**
   * The constructor is private, so instances come only from bind. It stores its arguments without
   * checking them, because bind has already rejected every null lookup before calling it.
   */
  private CardPreviewPopupBinding(@NonNull FrameLayout rootView, @NonNull TextView backSideView,
      @NonNull ImageView bottomLogo, @NonNull ImageView cardBackViewImage,
      @NonNull ConstraintLayout cardBackViewLayout,
      @NonNull ConstraintLayout cardFrontViewLayout, @NonNull ConstraintLayout cardLayout,
      @NonNull ImageView closeIV, @NonNull ConstraintLayout contentLayout,
      @NonNull CardView cvBrailleMsg, @NonNull TextView fromNameTV,
      @NonNull LinearLayout frontBackViewLayout, @NonNull TextView frontSideView,
      @NonNull ImageView logo1IV, @NonNull TextView messageTV,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView qrDescription,
      @NonNull ImageView qrImageView, @NonNull TextView qrTitle, @NonNull TextView toNameTV) {
    this.rootView = rootView;
    this.backSideView = backSideView;
    this.bottomLogo = bottomLogo;
    this.cardBackViewImage = cardBackViewImage;
    this.cardBackViewLayout = cardBackViewLayout;
    this.cardFrontViewLayout = cardFrontViewLayout;
    this.cardLayout = cardLayout;
    this.closeIV = closeIV;
    this.contentLayout = contentLayout;
    this.cvBrailleMsg = cvBrailleMsg;
    this.fromNameTV = fromNameTV;
    this.frontBackViewLayout = frontBackViewLayout;
    this.frontSideView = frontSideView;
    this.logo1IV = logo1IV;
    this.messageTV = messageTV;
    this.nestedScrollView = nestedScrollView;
    this.qrDescription = qrDescription;
    this.qrImageView = qrImageView;
    this.qrTitle = qrTitle;
    this.toNameTV = toNameTV;
  }

  /**
   * Returns the same root object that was handed to bind, whether it came from inflate or from the
   * caller.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, and nothing is attached.
   */
  @NonNull
  public static CardPreviewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPreviewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to LayoutInflater with attachToRoot false, so it only supplies layout
    // params. Attaching here would make inflate return the parent instead of the layout's own
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.card_preview_popup, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must carry all 19 ids below it and must itself be a FrameLayout, for example the view
   * produced by inflate above.
   */
  @NonNull
  public static CardPreviewPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block gives every lookup one shared failure exit. A null result breaks out with
    // id still holding the id that failed, while full success returns from inside the block and
    // never reaches the throw.
    missingId: {
      // Lookups run in the listed order, and the first null stops the rest, so only one missing id
      // is ever reported even if several are absent.
      id = R.id.backSideView;
      TextView backSideView = ViewBindings.findChildViewById(rootView, id);
      if (backSideView == null) {
        break missingId;
      }

      id = R.id.bottomLogo;
      ImageView bottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogo == null) {
        break missingId;
      }

      id = R.id.cardBackViewImage;
      ImageView cardBackViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardBackViewImage == null) {
        break missingId;
      }

      id = R.id.cardBackViewLayout;
      ConstraintLayout cardBackViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardBackViewLayout == null) {
        break missingId;
      }

      id = R.id.cardFrontViewLayout;
      ConstraintLayout cardFrontViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardFrontViewLayout == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cv_braille_msg;
      CardView cvBrailleMsg = ViewBindings.findChildViewById(rootView, id);
      if (cvBrailleMsg == null) {
        break missingId;
      }

      id = R.id.fromNameTV;
      TextView fromNameTV = ViewBindings.findChildViewById(rootView, id);
      if (fromNameTV == null) {
        break missingId;
      }

      id = R.id.frontBackViewLayout;
      LinearLayout frontBackViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (frontBackViewLayout == null) {
        break missingId;
      }

      id = R.id.frontSideView;
      TextView frontSideView = ViewBindings.findChildViewById(rootView, id);
      if (frontSideView == null) {
        break missingId;
      }

      id = R.id.logo1IV;
      ImageView logo1IV = ViewBindings.findChildViewById(rootView, id);
      if (logo1IV == null) {
        break missingId;
      }

      id = R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.qr_description;
      TextView qrDescription = ViewBindings.findChildViewById(rootView, id);
      if (qrDescription == null) {
        break missingId;
      }

      id = R.id.qrImageView;
      ImageView qrImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrImageView == null) {
        break missingId;
      }

      id = R.id.qr_title;
      TextView qrTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrTitle == null) {
        break missingId;
      }

      id = R.id.toNameTV;
      TextView toNameTV = ViewBindings.findChildViewById(rootView, id);
      if (toNameTV == null) {
        break missingId;
      }

      // This point is reached only after all 19 lookups returned non-null views. The root is cast
      // here, not checked.
      return new CardPreviewPopupBinding((FrameLayout) rootView, backSideView, bottomLogo,
          cardBackViewImage, cardBackViewLayout, cardFrontViewLayout, cardLayout, closeIV,
          contentLayout, cvBrailleMsg, fromNameTV, frontBackViewLayout, frontSideView, logo1IV,
          messageTV, nestedScrollView, qrDescription, qrImageView, qrTitle, toNameTV);
    }
    // getResourceName turns the numeric id into package:type/name form. If bottomLogo were absent,
    // for example, the message would end in ":id/bottomLogo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
