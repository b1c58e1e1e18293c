/*
 * Binds the pickup terms dialog layout: a ConstraintLayout root holding a CardView, an agree
 * TextView, an AppCompatImageView close icon, a FrameLayout header, and title and content
 * TextViews. Inflation in either overload ends in bind, which looks up all six children by id and
 * constructs the holder only when every one is present. A missing child aborts with an exception
 * naming its id.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class DialogTermsAndCondtionsOfPickupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView agreeBtnContainerCv;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final AppCompatImageView closeDialogIv;

  @NonNull
  public final FrameLayout headerContainerFl;

  @NonNull
  public final TextView termsAndConditionContent;

  @NonNull
  public final TextView termsAndConditionTitle;

  /**
   * Private, so a holder exists only after bind has found all six children.
   */
  private DialogTermsAndCondtionsOfPickupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView agreeBtnContainerCv, @NonNull TextView btnAgree,
      @NonNull AppCompatImageView closeDialogIv, @NonNull FrameLayout headerContainerFl,
      @NonNull TextView termsAndConditionContent, @NonNull TextView termsAndConditionTitle) {
    this.rootView = rootView;
    this.agreeBtnContainerCv = agreeBtnContainerCv;
    this.btnAgree = btnAgree;
    this.closeDialogIv = closeDialogIv;
    this.headerContainerFl = headerContainerFl;
    this.termsAndConditionContent = termsAndConditionContent;
    this.termsAndConditionTitle = termsAndConditionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsAndCondtionsOfPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsAndCondtionsOfPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means the returned root is always the layout's
    // own top view, never the parent. A true flag with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_terms_and_condtions_of_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsAndCondtionsOfPickupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order fixes which id is reported: with btnAgree and terms_and_condition_title
    // both absent, the message names btnAgree.
    missingId: {
      id = R.id.agree_btn_container_cv;
      CardView agreeBtnContainerCv = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtnContainerCv == null) {
        break missingId;
      }

      id = R.id.btnAgree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.close_dialog_iv;
      // The assignment casts the found view, so if close_dialog_iv is a different view class in
      // the layout, this throws ClassCastException instead of taking the missing-view path.
      AppCompatImageView closeDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogIv == null) {
        break missingId;
      }

      id = R.id.header_container_fl;
      FrameLayout headerContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (headerContainerFl == null) {
        break missingId;
      }

      id = R.id.terms_and_condition_content;
      TextView termsAndConditionContent = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionContent == null) {
        break missingId;
      }

      id = R.id.terms_and_condition_title;
      TextView termsAndConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout, or it throws
      // ClassCastException.
      return new DialogTermsAndCondtionsOfPickupBinding((ConstraintLayout) rootView,
          agreeBtnContainerCv, btnAgree, closeDialogIv, headerContainerFl, termsAndConditionContent,
          termsAndConditionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
