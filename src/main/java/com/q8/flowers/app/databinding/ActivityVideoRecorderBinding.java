/*
 * Binds the activity_video_recorder layout. Either inflate overload inflates the layout without
 * attaching it during inflation, optionally adds it with addView, and hands the root to bind. bind
 * looks up ten views by ID in a fixed order and builds the binding only when all are present:
 * three image views, a CircleProgressBar, a PortraitFrameLayout, two ConstraintLayouts, two
 * AppCompatTextViews and a VideoView. The first absent ID is reported by resource name in a
 * NullPointerException.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.utilities.premium.widget.PortraitFrameLayout;
import com.q8.flowers.app.customViews.Camera.CircleProgressBar;

public final class ActivityVideoRecorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnFilter;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final AppCompatImageView btnSwitchCamera;

  @NonNull
  public final CircleProgressBar circleView;

  @NonNull
  public final PortraitFrameLayout portraitFrameLayout;

  /**
   * previewLayout and recordingLayout are both ConstraintLayouts below the root. The binding only
   * holds them and sets no visibility on either.
   */
  @NonNull
  public final ConstraintLayout previewLayout;

  @NonNull
  public final ConstraintLayout recordingLayout;

  @NonNull
  public final AppCompatTextView retryBtn;

  @NonNull
  public final AppCompatTextView uploadBtn;

  /**
   * The VideoView is only found here, and the binding sets no video source on it.
   */
  @NonNull
  public final VideoView videoView;

  private ActivityVideoRecorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnFilter, @NonNull ImageView btnFlash,
      @NonNull AppCompatImageView btnSwitchCamera, @NonNull CircleProgressBar circleView,
      @NonNull PortraitFrameLayout portraitFrameLayout, @NonNull ConstraintLayout previewLayout,
      @NonNull ConstraintLayout recordingLayout, @NonNull AppCompatTextView retryBtn,
      @NonNull AppCompatTextView uploadBtn, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnFlash = btnFlash;
    this.btnSwitchCamera = btnSwitchCamera;
    this.circleView = circleView;
    this.portraitFrameLayout = portraitFrameLayout;
    this.previewLayout = previewLayout;
    this.recordingLayout = recordingLayout;
    this.retryBtn = retryBtn;
    this.uploadBtn = uploadBtn;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent. Otherwise the parent is only passed to
   * inflate to build layout params for the root.
   */
  @NonNull
  public static ActivityVideoRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRecorderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // The resource ID keeps the underscore form btn_filter while the field is btnFilter, so
      // search the layout XML for the underscore name.
      id = R.id.btn_filter;
      AppCompatImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_switch_camera;
      AppCompatImageView btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.circleView;
      // CircleProgressBar and PortraitFrameLayout are app view classes, and the lookup casts to
      // them on assignment. An element with this ID but of another class throws ClassCastException
      // instead of breaking out.
      CircleProgressBar circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.portraitFrameLayout;
      PortraitFrameLayout portraitFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (portraitFrameLayout == null) {
        break missingId;
      }

      id = R.id.previewLayout;
      ConstraintLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.recordingLayout;
      ConstraintLayout recordingLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingLayout == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      AppCompatTextView retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      AppCompatTextView uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Built only after all ten lookups succeed. The cast requires the view passed to bind to be
      // a ConstraintLayout.
      return new ActivityVideoRecorderBinding((ConstraintLayout) rootView, btnFilter, btnFlash,
          btnSwitchCamera, circleView, portraitFrameLayout, previewLayout, recordingLayout,
          retryBtn, uploadBtn, videoView);
    }
    // Reached only through a break, with id holding the first view not found in lookup order. For
    // example, a layout lacking both retryBtn and videoView reports retryBtn, because retryBtn is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
