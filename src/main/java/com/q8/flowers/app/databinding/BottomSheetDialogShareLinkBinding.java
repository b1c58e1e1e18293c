/*
 * Binds the share-link bottom sheet layout and exposes its child views, such as the link text
 * field, progress bar and confirm control, as typed final fields. inflate builds the layout and
 * passes the tree to bind. bind looks up each child by id in declaration order and builds the
 * holder only when all are present. Otherwise it throws with the first missing id's resource name.
 * Nothing else is stored, so a holder stays tied to one inflated tree.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class BottomSheetDialogShareLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBottomSheetDialogIv;

  /**
   * The confirm control is an AppCompatTextView, not a Button, so callers attach click handling to
   * a text view.
   */
  @NonNull
  public final AppCompatTextView confirmBtn;

  @NonNull
  public final ConstraintLayout linkContainerCl;

  @NonNull
  public final ProgressBar markerProgress;

  @NonNull
  public final TextView shareLinkDescriptionTv;

  @NonNull
  public final EditText shareLinkEt;

  @NonNull
  public final ImageView shareLinkIconIv;

  @NonNull
  public final TextView shareLinkTitleTv;

  private BottomSheetDialogShareLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBottomSheetDialogIv, @NonNull AppCompatTextView confirmBtn,
      @NonNull ConstraintLayout linkContainerCl, @NonNull ProgressBar markerProgress,
      @NonNull TextView shareLinkDescriptionTv, @NonNull EditText shareLinkEt,
      @NonNull ImageView shareLinkIconIv, @NonNull TextView shareLinkTitleTv) {
    this.rootView = rootView;
    this.closeBottomSheetDialogIv = closeBottomSheetDialogIv;
    this.confirmBtn = confirmBtn;
    this.linkContainerCl = linkContainerCl;
    this.markerProgress = markerProgress;
    this.shareLinkDescriptionTv = shareLinkDescriptionTv;
    this.shareLinkEt = shareLinkEt;
    this.shareLinkIconIv = shareLinkIconIv;
    this.shareLinkTitleTv = shareLinkTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogShareLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // This matches the three-argument form with no parent: the root gets no parent layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogShareLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the result is the sheet's own root, which bind expects. Any
    // requested attaching happens just below.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_share_link, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogShareLinkBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close_bottom_sheet_dialog_iv;
      // The search stops at the first absent id, so views later in this order are not checked once
      // one is missing.
      ImageView closeBottomSheetDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomSheetDialogIv == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      AppCompatTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.link_container_cl;
      ConstraintLayout linkContainerCl = ViewBindings.findChildViewById(rootView, id);
      if (linkContainerCl == null) {
        break missingId;
      }

      id = R.id.marker_progress;
      ProgressBar markerProgress = ViewBindings.findChildViewById(rootView, id);
      if (markerProgress == null) {
        break missingId;
      }

      id = R.id.share_link_description_tv;
      TextView shareLinkDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkDescriptionTv == null) {
        break missingId;
      }

      id = R.id.share_link_et;
      EditText shareLinkEt = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkEt == null) {
        break missingId;
      }

      id = R.id.share_link_icon_iv;
      ImageView shareLinkIconIv = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkIconIv == null) {
        break missingId;
      }

      id = R.id.share_link_title_tv;
      TextView shareLinkTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkTitleTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eight lookups succeed. A root of
      // another type passes the id checks first and then fails with a ClassCastException.
      return new BottomSheetDialogShareLinkBinding((ConstraintLayout) rootView,
          closeBottomSheetDialogIv, confirmBtn, linkContainerCl, markerProgress,
          shareLinkDescriptionTv, shareLinkEt, shareLinkIconIv, shareLinkTitleTv);
    }
    // If share_link_et is absent, id holds that id here even when later views are also missing,
    // because the search stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
