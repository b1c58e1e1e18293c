/*
 * Binds the thank-you page skeleton layout, holding its ConstraintLayout root and final references
 * to thirty descendant views of several types, including custom image views from the app's
 * customViews package. Both inflate overloads build the tree from R.layout.skeleton_thank_you_page
 * and pass the root to bind, which alone calls the private constructor. bind resolves the thirty
 * children one at a time in a fixed order and stops at the first absent one, so the error names
 * the earliest missing view in that order even when several are absent. A returned binding
 * therefore has every field non-null, tied to the one view tree that was bound.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.RoundRectCornerImageView;
import com.q8.flowers.app.customViews.RoundRectCornerImageView10;

public final class SkeletonThankYouPageBinding implements ViewBinding {
  /**
   * Holds the same object given to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundRectCornerImageView10 backBtnIv;

  @NonNull
  public final CardView cardMessageContainer;

  @NonNull
  public final RoundRectCornerImageView cardMsgIcon;

  @NonNull
  public final RoundRectCornerImageView10 customerCareIV;

  @NonNull
  public final AppCompatTextView editTV;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final ShapeableImageView icon1;

  @NonNull
  public final ShapeableImageView icon2;

  @NonNull
  public final ShapeableImageView icon3;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RoundRectCornerImageView10 orderStatusIcon;

  @NonNull
  public final ImageView pasteIcon;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final AppCompatTextView title3;

  @NonNull
  public final AppCompatTextView titleTV;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView txt2;

  @NonNull
  public final AppCompatTextView txt3;

  @NonNull
  public final AppCompatTextView txt4;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtOrderId;

  @NonNull
  public final AppCompatTextView txtThanksHeader;

  @NonNull
  public final AppCompatTextView txtone;

  /**
   * Stores its arguments without checks, relying on bind to have verified each one; the argument
   * order must match the call in bind exactly, since many parameters share the type
   * AppCompatTextView and a swap would still compile.
   */
  private SkeletonThankYouPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRectCornerImageView10 backBtnIv, @NonNull CardView cardMessageContainer,
      @NonNull RoundRectCornerImageView cardMsgIcon,
      @NonNull RoundRectCornerImageView10 customerCareIV, @NonNull AppCompatTextView editTV,
      @NonNull ShapeableImageView icon, @NonNull ShapeableImageView icon1,
      @NonNull ShapeableImageView icon2, @NonNull ShapeableImageView icon3,
      @NonNull LinearLayout layout1, @NonNull ConstraintLayout layout2, @NonNull View line,
      @NonNull View line1, @NonNull View line2,
      @NonNull RoundRectCornerImageView10 orderStatusIcon, @NonNull ImageView pasteIcon,
      @NonNull AppCompatTextView text4, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2,
      @NonNull AppCompatTextView title3, @NonNull AppCompatTextView titleTV,
      @NonNull LinearLayout toolbarLayout, @NonNull AppCompatTextView txt2,
      @NonNull AppCompatTextView txt3, @NonNull AppCompatTextView txt4,
      @NonNull AppCompatTextView txtDesc, @NonNull AppCompatTextView txtOrderId,
      @NonNull AppCompatTextView txtThanksHeader, @NonNull AppCompatTextView txtone) {
    this.rootView = rootView;
    this.backBtnIv = backBtnIv;
    this.cardMessageContainer = cardMessageContainer;
    this.cardMsgIcon = cardMsgIcon;
    this.customerCareIV = customerCareIV;
    this.editTV = editTV;
    this.icon = icon;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.orderStatusIcon = orderStatusIcon;
    this.pasteIcon = pasteIcon;
    this.text4 = text4;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.titleTV = titleTV;
    this.toolbarLayout = toolbarLayout;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txtDesc = txtDesc;
    this.txtOrderId = txtOrderId;
    this.txtThanksHeader = txtThanksHeader;
    this.txtone = txtone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonThankYouPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and its layout attributes yield no
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonThankYouPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so LayoutInflater returns the layout's root rather than parent,
    // while still deriving layout params from parent when one is given.
    View root = inflater.inflate(R.layout.skeleton_thank_you_page, parent, false);
    // Calling with attachToParent true requires a non-null parent, since addView is invoked on it;
    // adding after inflation keeps the returned binding rooted at the layout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonThankYouPageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its ID.
    int id;
    // Every break leaves this labeled block, skipping the return so control reaches the throw with
    // id set to the last ID tried; for example, if backBtnIv through editTV are found but icon is
    // not, id is R.id.icon and the remaining twenty-four lookups never run.
    missingId: {
      id = R.id.backBtnIv;
      // findChildViewById only searches the descendants of rootView, not rootView itself, and the
      // assignment casts whatever it returns, so a view with this ID but another class raises
      // ClassCastException rather than breaking out.
      RoundRectCornerImageView10 backBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIv == null) {
        break missingId;
      }

      id = R.id.cardMessageContainer;
      CardView cardMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardMessageContainer == null) {
        break missingId;
      }

      id = R.id.cardMsgIcon;
      RoundRectCornerImageView cardMsgIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardMsgIcon == null) {
        break missingId;
      }

      id = R.id.customerCareIV;
      RoundRectCornerImageView10 customerCareIV = ViewBindings.findChildViewById(rootView, id);
      if (customerCareIV == null) {
        break missingId;
      }

      id = R.id.editTV;
      AppCompatTextView editTV = ViewBindings.findChildViewById(rootView, id);
      if (editTV == null) {
        break missingId;
      }

      // The four ShapeableImageView fields are found separately by their own IDs; if two of them
      // are missing, the one earlier in this sequence is the one reported.
      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon1;
      ShapeableImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ShapeableImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ShapeableImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      // layout1 is a LinearLayout and layout2 a ConstraintLayout, so each ID must sit on a view of
      // exactly that class or a subclass for the casting assignment to succeed.
      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.line;
      // line, line1 and line2 are typed as plain View, so any view class under these IDs is
      // accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.orderStatusIcon;
      RoundRectCornerImageView10 orderStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusIcon == null) {
        break missingId;
      }

      id = R.id.pasteIcon;
      ImageView pasteIcon = ViewBindings.findChildViewById(rootView, id);
      if (pasteIcon == null) {
        break missingId;
      }

      id = R.id.text4;
      AppCompatTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // If several descendants share an ID, the binding holds whichever one findViewById reaches
      // first.
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txt2;
      AppCompatTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      AppCompatTextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      AppCompatTextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      AppCompatTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtOrderId;
      AppCompatTextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txtThanksHeader;
      AppCompatTextView txtThanksHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtThanksHeader == null) {
        break missingId;
      }

      id = R.id.txtone;
      // Last lookup; passing this check means all thirty children were found.
      AppCompatTextView txtone = ViewBindings.findChildViewById(rootView, id);
      if (txtone == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a ConstraintLayout, and it runs only after
      // all lookups succeed, so a wrong root type with all children present surfaces as
      // ClassCastException here.
      return new SkeletonThankYouPageBinding((ConstraintLayout) rootView, backBtnIv,
          cardMessageContainer, cardMsgIcon, customerCareIV, editTV, icon, icon1, icon2, icon3,
          layout1, layout2, line, line1, line2, orderStatusIcon, pasteIcon, text4, title, title1,
          title2, title3, titleTV, toolbarLayout, txt2, txt3, txt4, txtDesc, txtOrderId,
          txtThanksHeader, txtone);
    }
    // getResourceName turns the integer in id into its package:type/entry name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
