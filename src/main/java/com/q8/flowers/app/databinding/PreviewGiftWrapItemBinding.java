/*
 * Binds the preview_gift_wrap_item layout, whose root is a MaterialCardView, to typed fields for
 * its named views. Callers either use one of the two inflate methods, which both end in bind, or
 * pass an already inflated root straight to bind. bind looks up ten children by id in a fixed
 * order and builds the holder only when every lookup succeeds, so a returned instance never has a
 * null view field. The first id that cannot be found is turned into its resource name and thrown
 * as a NullPointerException, so a partly filled holder is never produced.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;

public final class PreviewGiftWrapItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView closeDialogIv;

  @NonNull
  public final AppCompatTextView confirmBtn;

  @NonNull
  public final TextView electGiftWrapTitle;

  @NonNull
  public final RecyclerView giftWrapItemListRv;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final MaterialCardView giftWrapItemParentView;

  @NonNull
  public final View navigationShadow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView selectedGiftWrapCard;

  @NonNull
  public final ImageView selectedGiftWrapImage;

  @NonNull
  public final TextView selectedGiftWrapName;

  /**
   * Private, so instances come only from bind, which has already checked every view; the
   * constructor itself does no null checks.
   */
  private PreviewGiftWrapItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView closeDialogIv,
      @NonNull AppCompatTextView confirmBtn, @NonNull TextView electGiftWrapTitle,
      @NonNull RecyclerView giftWrapItemListRv, @NonNull MaterialCardView giftWrapItemParentView,
      @NonNull View navigationShadow, @NonNull ProgressBar progressBar,
      @NonNull MaterialCardView selectedGiftWrapCard, @NonNull ImageView selectedGiftWrapImage,
      @NonNull TextView selectedGiftWrapName) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.closeDialogIv = closeDialogIv;
    this.confirmBtn = confirmBtn;
    this.electGiftWrapTitle = electGiftWrapTitle;
    this.giftWrapItemListRv = giftWrapItemListRv;
    this.giftWrapItemParentView = giftWrapItemParentView;
    this.navigationShadow = navigationShadow;
    this.progressBar = progressBar;
    this.selectedGiftWrapCard = selectedGiftWrapCard;
    this.selectedGiftWrapImage = selectedGiftWrapImage;
    this.selectedGiftWrapName = selectedGiftWrapName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewGiftWrapItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewGiftWrapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built for that container, but always with
    // attach false: LayoutInflater.inflate would otherwise return the parent instead of the layout
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.preview_gift_wrap_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewGiftWrapItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest
      // one here; for example, a layout lacking both close_dialog_iv and progressBar reports
      // close_dialog_iv.
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.close_dialog_iv;
      ImageView closeDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogIv == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      AppCompatTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.elect_gift_wrap_title;
      TextView electGiftWrapTitle = ViewBindings.findChildViewById(rootView, id);
      if (electGiftWrapTitle == null) {
        break missingId;
      }

      id = R.id.gift_wrap_item_list_rv;
      RecyclerView giftWrapItemListRv = ViewBindings.findChildViewById(rootView, id);
      if (giftWrapItemListRv == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a MaterialCardView fails here with a ClassCastException
      // rather than the missing-view error.
      MaterialCardView giftWrapItemParentView = (MaterialCardView) rootView;

      id = R.id.navigationShadow;
      View navigationShadow = ViewBindings.findChildViewById(rootView, id);
      if (navigationShadow == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.selected_gift_wrap_card;
      MaterialCardView selectedGiftWrapCard = ViewBindings.findChildViewById(rootView, id);
      if (selectedGiftWrapCard == null) {
        break missingId;
      }

      id = R.id.selected_gift_wrap_image;
      ImageView selectedGiftWrapImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedGiftWrapImage == null) {
        break missingId;
      }

      id = R.id.selected_gift_wrap_name;
      TextView selectedGiftWrapName = ViewBindings.findChildViewById(rootView, id);
      if (selectedGiftWrapName == null) {
        break missingId;
      }

      // Reached only after all ten child lookups have returned non-null views.
      return new PreviewGiftWrapItemBinding((MaterialCardView) rootView, bottomLayout, closeDialogIv,
          confirmBtn, electGiftWrapTitle, giftWrapItemListRv, giftWrapItemParentView,
          navigationShadow, progressBar, selectedGiftWrapCard, selectedGiftWrapImage,
          selectedGiftWrapName);
    }
    // Reached only through a break, so id still holds the failed lookup's id; getResourceName
    // turns it into a readable name such as package:id/navigationShadow for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
