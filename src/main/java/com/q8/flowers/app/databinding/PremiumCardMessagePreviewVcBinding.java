/*
 * Binds the card-message preview layout under a ConstraintLayout root. It holds the from and to
 * name texts, a message text and a NestedScrollView, two logo images, a QR image, a close control,
 * an ImageView volBtn and a FrameLayout named glassView. Callers either inflate
 * R.layout.premium_card_message_preview_vc or pass an existing tree to bind. bind checks each id
 * in a fixed order and either builds the binding through the private constructor or throws naming
 * the first missing view. Fields are final, so one binding stays tied to the tree it was built
 * from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremiumCardMessagePreviewVcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomLogo;

  @NonNull
  public final ConstraintLayout cardLayout;

  /**
   * Declared as a ConstraintLayout, not an ImageView, so the view with this id must be a
   * ConstraintLayout; anything else fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout closeIV;

  @NonNull
  public final TextView fromNameTV;

  @NonNull
  public final FrameLayout glassView;

  @NonNull
  public final ImageView logo1IV;

  @NonNull
  public final TextView messageTV;

  /**
   * Checked right after messageTV, so if both are absent the error names messageTV, not this view.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView qrImageView;

  @NonNull
  public final TextView toNameTV;

  @NonNull
  public final ImageView volBtn;

  /**
   * Private, so bind is the only way to build an instance; every argument has passed its null
   * check by the time it arrives here.
   */
  private PremiumCardMessagePreviewVcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomLogo, @NonNull ConstraintLayout cardLayout,
      @NonNull ConstraintLayout closeIV, @NonNull TextView fromNameTV,
      @NonNull FrameLayout glassView, @NonNull ImageView logo1IV, @NonNull TextView messageTV,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageView qrImageView,
      @NonNull TextView toNameTV, @NonNull ImageView volBtn) {
    this.rootView = rootView;
    this.bottomLogo = bottomLogo;
    this.cardLayout = cardLayout;
    this.closeIV = closeIV;
    this.fromNameTV = fromNameTV;
    this.glassView = glassView;
    this.logo1IV = logo1IV;
    this.messageTV = messageTV;
    this.nestedScrollView = nestedScrollView;
    this.qrImageView = qrImageView;
    this.toNameTV = toNameTV;
    this.volBtn = volBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumCardMessagePreviewVcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout params; the root joins parent through the explicit
   * addView below, and a true attachToParent with a null parent fails there.
   */
  @NonNull
  public static PremiumCardMessagePreviewVcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.premium_card_message_preview_vc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumCardMessagePreviewVcBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // Checks run in field order, from bottomLogo to volBtn; for example, a layout missing only
    // qrImageView passes eight lookups, breaks at the ninth, and the message names id/qrImageView.
    missingId: {
      id = R.id.bottomLogo;
      ImageView bottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogo == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ConstraintLayout closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.fromNameTV;
      TextView fromNameTV = ViewBindings.findChildViewById(rootView, id);
      if (fromNameTV == null) {
        break missingId;
      }

      id = R.id.glassView;
      FrameLayout glassView = ViewBindings.findChildViewById(rootView, id);
      if (glassView == null) {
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

      id = R.id.qrImageView;
      ImageView qrImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrImageView == null) {
        break missingId;
      }

      id = R.id.toNameTV;
      TextView toNameTV = ViewBindings.findChildViewById(rootView, id);
      if (toNameTV == null) {
        break missingId;
      }

      id = R.id.volBtn;
      ImageView volBtn = ViewBindings.findChildViewById(rootView, id);
      if (volBtn == null) {
        break missingId;
      }

      // This layout binds no included sub-layout, so every argument is a plain view and
      // construction follows directly from the last check; the root cast still throws if the top
      // view is not a ConstraintLayout.
      return new PremiumCardMessagePreviewVcBinding((ConstraintLayout) rootView, bottomLogo,
          cardLayout, closeIV, fromNameTV, glassView, logo1IV, messageTV, nestedScrollView,
          qrImageView, toNameTV, volBtn);
    }
    // Converts the failed id to its package:id/entry name so the thrown message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A single absent view aborts the whole bind; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
