/*
 * Binds the activity_fullview_product_image_redesign layout, exposing a CarouselView and a close
 * image under a FrameLayout root. bind resolves the carousel first and the close icon second, and
 * stops with a NullPointerException that names the first absent id. The inflate overloads only
 * inflate and then delegate to bind.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.synnapps.carouselview.CarouselView;

public final class ActivityFullviewProductImageRedesignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CarouselView cvCarousel;

  @NonNull
  public final ImageView ivClose;

  private ActivityFullviewProductImageRedesignBinding(@NonNull FrameLayout rootView,
      @NonNull CarouselView cvCarousel, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.cvCarousel = cvCarousel;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullviewProductImageRedesignBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullviewProductImageRedesignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach the view; attachment happens through addView only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fullview_product_image_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullviewProductImageRedesignBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The snake-case XML ids cv_carousel and iv_close map to the camelCase fields cvCarousel and
      // ivClose.
      id = R.id.cv_carousel;
      CarouselView cvCarousel = ViewBindings.findChildViewById(rootView, id);
      if (cvCarousel == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only when both views are found; the cast requires a FrameLayout root.
      return new ActivityFullviewProductImageRedesignBinding((FrameLayout) rootView, cvCarousel,
          ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
