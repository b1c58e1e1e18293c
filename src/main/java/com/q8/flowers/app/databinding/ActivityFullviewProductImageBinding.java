/*
 * Exposes the back button image and the ViewPager of the activity_fullview_product_image layout,
 * whose root is a FrameLayout. Both inflate overloads end in bind, which looks up the back button
 * before the pager and throws a NullPointerException naming the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.q8.flowers.app.R;

public final class ActivityFullviewProductImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtnIv;

  @NonNull
  public final ViewPager viewPager;

  private ActivityFullviewProductImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backBtnIv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backBtnIv = backBtnIv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullviewProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullviewProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view by hand; with attachToParent true, a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.activity_fullview_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullviewProductImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.backBtnIv;
      ImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIv == null) {
        break missingId;
      }

      // The XML id is view_pager while the field is viewPager, so renaming either side means
      // updating this lookup.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityFullviewProductImageBinding((FrameLayout) rootView, backBtnIv, viewPager);
    }
    // id still holds the failed lookup, so a missing pager reports its view_pager resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
