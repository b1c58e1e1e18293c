/*
 * Builds the upload-image bottom sheet from its layout resource and gives typed access to its two
 * image views. inflate creates the view tree and passes the root to bind. bind finds both views by
 * ID under a ConstraintLayout root and throws if either is absent.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremiumCustomBottomSheetUploadImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraPick;

  @NonNull
  public final ImageView galleryPick;

  /**
   * Private, so instances come only from bind, after it has found both views.
   */
  private PremiumCustomBottomSheetUploadImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cameraPick, @NonNull ImageView galleryPick) {
    this.rootView = rootView;
    this.cameraPick = cameraPick;
    this.galleryPick = galleryPick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumCustomBottomSheetUploadImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumCustomBottomSheetUploadImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets this layout's root. When attachToParent is true, parent
    // must be non-null, because it is added by hand afterwards.
    View root = inflater.inflate(R.layout.premium_custom_bottom_sheet_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumCustomBottomSheetUploadImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // cameraPick is checked before galleryPick. If both are absent, only cameraPick is named in
      // the error.
      id = R.id.cameraPick;
      ImageView cameraPick = ViewBindings.findChildViewById(rootView, id);
      if (cameraPick == null) {
        break missingId;
      }

      id = R.id.galleryPick;
      ImageView galleryPick = ViewBindings.findChildViewById(rootView, id);
      if (galleryPick == null) {
        break missingId;
      }

      // The cast needs the root element to be a ConstraintLayout, or ClassCastException is thrown.
      return new PremiumCustomBottomSheetUploadImageBinding((ConstraintLayout) rootView, cameraPick,
          galleryPick);
    }
    // The int ID becomes its package:id/name form so the message names the view, for example
    // ending in id/galleryPick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
