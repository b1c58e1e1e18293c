/*
 * Binds the full-name update dialog layout. Its ConstraintLayout root holds a close icon, a title,
 * first and last name AppCompatEditText fields each with a TextInputLayout, a ProgressBar, an
 * update TextView and an info TextView. The inflate overloads build the layout and route it into
 * bind, which checks nine children by id in a fixed order and throws naming the first one missing.
 * The field giftWrapItemParentView is not a child but the root itself, so the holder keeps two
 * references to the same view.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.q8.flowers.app.R;

public final class DialogFragmentFullNameUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeDialogIv;

  @NonNull
  public final TextView electGiftWrapTitle;

  @NonNull
  public final AppCompatEditText firstNameText;

  @NonNull
  public final TextInputLayout firstNameTextInputLayout;

  /**
   * bind sets this from the root view rather than by a lookup, so it can never be reported as
   * missing and always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout giftWrapItemParentView;

  @NonNull
  public final AppCompatEditText lastNameText;

  @NonNull
  public final TextInputLayout lastNameTextInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView updateButton;

  @NonNull
  public final TextView updateFullNameInfoText;

  /**
   * Reached only from bind after every lookup has succeeded, so no field is null.
   */
  private DialogFragmentFullNameUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeDialogIv, @NonNull TextView electGiftWrapTitle,
      @NonNull AppCompatEditText firstNameText,
      @NonNull TextInputLayout firstNameTextInputLayout,
      @NonNull ConstraintLayout giftWrapItemParentView, @NonNull AppCompatEditText lastNameText,
      @NonNull TextInputLayout lastNameTextInputLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView updateButton, @NonNull TextView updateFullNameInfoText) {
    this.rootView = rootView;
    this.closeDialogIv = closeDialogIv;
    this.electGiftWrapTitle = electGiftWrapTitle;
    this.firstNameText = firstNameText;
    this.firstNameTextInputLayout = firstNameTextInputLayout;
    this.giftWrapItemParentView = giftWrapItemParentView;
    this.lastNameText = lastNameText;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
    this.progressBar = progressBar;
    this.updateButton = updateButton;
    this.updateFullNameInfoText = updateFullNameInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentFullNameUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent, no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFullNameUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false; true with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_full_name_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFullNameUpdateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // Example: if first_name_text exists but last_name_text does not, id holds R.id.last_name_text
    // when the break fires, and that name is what the exception reports.
    missingId: {
      id = R.id.close_dialog_iv;
      ImageView closeDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogIv == null) {
        break missingId;
      }

      id = R.id.elect_gift_wrap_title;
      TextView electGiftWrapTitle = ViewBindings.findChildViewById(rootView, id);
      if (electGiftWrapTitle == null) {
        break missingId;
      }

      id = R.id.first_name_text;
      AppCompatEditText firstNameText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameText == null) {
        break missingId;
      }

      id = R.id.first_name_text_input_layout;
      TextInputLayout firstNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextInputLayout == null) {
        break missingId;
      }

      // This step sets no id. The cast runs before the last five lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException here even if children are also missing.
      ConstraintLayout giftWrapItemParentView = (ConstraintLayout) rootView;

      id = R.id.last_name_text;
      AppCompatEditText lastNameText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameText == null) {
        break missingId;
      }

      id = R.id.last_name_text_input_layout;
      TextInputLayout lastNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.update_button;
      TextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.update_full_name_info_text;
      TextView updateFullNameInfoText = ViewBindings.findChildViewById(rootView, id);
      if (updateFullNameInfoText == null) {
        break missingId;
      }

      return new DialogFragmentFullNameUpdateBinding((ConstraintLayout) rootView, closeDialogIv,
          electGiftWrapTitle, firstNameText, firstNameTextInputLayout, giftWrapItemParentView,
          lastNameText, lastNameTextInputLayout, progressBar, updateButton, updateFullNameInfoText);
    }
    // getResourceName maps the int back to its package:type/name string so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
