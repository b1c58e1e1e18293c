/*
 * Holds typed references to an inflated list_item_carousel row: an explore button, a CarouselView,
 * a title text and the root ConstraintLayout. inflate parses the layout, optionally adds it to a
 * parent, and passes the root to bind. bind finds the three children in a fixed order and stops at
 * the first that is missing.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.synnapps.carouselview.CarouselView;

public final class ListItemCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.btn_explore_banner; the underscored ID maps to this camel-case name.
   */
  @NonNull
  public final Button btnExploreBanner;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final TextView tvBannerTitle;

  /**
   * Only bind calls this, so every argument is a view that was actually found.
   */
  private ListItemCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExploreBanner, @NonNull CarouselView carouselView,
      @NonNull TextView tvBannerTitle) {
    this.rootView = rootView;
    this.btnExploreBanner = btnExploreBanner;
    this.carouselView = carouselView;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; addView below attaches, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCarouselBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each search so a break leaves it naming the missing view. With
      // btn_explore_banner and carouselView present but tv_banner_title absent, the message names
      // tv_banner_title.
      id = R.id.btn_explore_banner;
      Button btnExploreBanner = ViewBindings.findChildViewById(rootView, id);
      if (btnExploreBanner == null) {
        break missingId;
      }

      id = R.id.carouselView;
      // The result takes the declared type, so a view of another class under this ID throws
      // ClassCastException instead of returning null.
      CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ListItemCarouselBinding((ConstraintLayout) rootView, btnExploreBanner,
          carouselView, tvBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
