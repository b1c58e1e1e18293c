/*
 * Binds the views of R.layout.activity_splash to typed final fields. Either inflate method builds
 * the hierarchy and passes it to bind. bind looks up each required child by ID and returns a
 * filled instance, or throws naming the first ID it could not find. The root must be a
 * LinearLayout, and the private constructor makes bind the only way to get an instance.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.q8.flowers.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView logoIV;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so parentLayout and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView splashIV;

  private ActivitySplashBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView logoIV,
      @NonNull LinearLayout parentLayout, @NonNull ImageView splashIV) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.logoIV = logoIV;
    this.parentLayout = parentLayout;
    this.splashIV = splashIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater use the parent's layout
    // params without adding the view. The next line adds it only when attachToParent is true, and
    // that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and is not changed after a failure, so after a break it names
    // the missing view. For example, if animation_view is found but logoIV is not, id holds
    // R.id.logoIV and the message names that resource.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.logoIV;
      ImageView logoIV = ViewBindings.findChildViewById(rootView, id);
      if (logoIV == null) {
        break missingId;
      }

      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.splashIV;
      ImageView splashIV = ViewBindings.findChildViewById(rootView, id);
      if (splashIV == null) {
        break missingId;
      }

      return new ActivitySplashBinding((LinearLayout) rootView, animationView, logoIV,
          parentLayout, splashIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
