/*
 * Binds the premium_validation_confirm_vc layout to typed fields: a Lottie animation, a confirm
 * button, a message, a title and the included toolbar as a nested PremCustomToolbarBinding. Both
 * inflate overloads inflate the layout and pass its root to bind, which checks each required id in
 * turn and builds the instance through the private constructor, or throws naming the first id it
 * could not find.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.q8.flowers.app.R;

public final class PremiumValidationConfirmVcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView confirmBtn;

  @NonNull
  public final AppCompatTextView messageTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final PremCustomToolbarBinding toolbarLayout;

  /**
   * Private so that only bind, after its null checks, creates instances.
   */
  private PremiumValidationConfirmVcBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView confirmBtn,
      @NonNull AppCompatTextView messageTV, @NonNull TextView titleTV,
      @NonNull PremCustomToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.confirmBtn = confirmBtn;
    this.messageTV = messageTV;
    this.titleTV = titleTV;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumValidationConfirmVcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumValidationConfirmVcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root, not parent; parent only supplies
    // layout params, and attaching happens on the next line when asked.
    View root = inflater.inflate(R.layout.premium_validation_confirm_vc, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumValidationConfirmVcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still set to the missing view's id; finishing the block
    // returns the binding instead.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      AppCompatTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.messageTV;
      AppCompatTextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Looked up as a plain View and then wrapped by PremCustomToolbarBinding.bind, so the
      // toolbar's own children are bound there.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      PremCustomToolbarBinding binding_toolbarLayout = PremCustomToolbarBinding.bind(toolbarLayout);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PremiumValidationConfirmVcBinding((ConstraintLayout) rootView, animationView,
          confirmBtn, messageTV, titleTV, binding_toolbarLayout);
    }
    // Turns the id of the first failed lookup into its resource name, so if messageTV and titleTV
    // are both absent, the message names messageTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
