/*
 * Binds the custom_bottom_sheet_payment_options_check_out layout: a close AppCompatImageView, a
 * ProgressBar, a RecyclerView, a title TextView and a divider View under a ConstraintLayout root.
 * inflate creates the views and passes the root to bind. bind looks up each snake_case id and
 * stores the result in a camel-case field. The binding is returned only once all five lookups have
 * succeeded. Otherwise bind throws a NullPointerException naming the first id it could not find.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class CustomBottomSheetPaymentOptionsCheckOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClosePayment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPaymentMethodList;

  @NonNull
  public final TextView tvPaymentMethodTitle;

  /**
   * Declared as plain View, so the view_line lookup accepts a view of any class and can only fail
   * by being absent.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; bind is the single caller and passes only views it has already confirmed are
   * non-null.
   */
  private CustomBottomSheetPaymentOptionsCheckOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClosePayment, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvPaymentMethodList, @NonNull TextView tvPaymentMethodTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivClosePayment = ivClosePayment;
    this.progressBar = progressBar;
    this.rvPaymentMethodList = rvPaymentMethodList;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomSheetPaymentOptionsCheckOutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params derived from its layout_* XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomSheetPaymentOptionsCheckOutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root. With attachToParent true, the
    // root is added through addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.custom_bottom_sheet_payment_options_check_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomSheetPaymentOptionsCheckOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ids here are snake_case and fields camelCase, for example R.id.rv_payment_method_list feeds
    // rvPaymentMethodList. Renaming an id in the layout means changing the lookup. A null result
    // breaks out with id set to that id.
    missingId: {
      id = R.id.iv_close_payment;
      AppCompatImageView ivClosePayment = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePayment == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The ProgressBar type is inferred from this variable; a view with id progress_bar of
      // another class throws ClassCastException here.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_payment_method_list;
      RecyclerView rvPaymentMethodList = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethodList == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_title;
      TextView tvPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException. The five views
      // are passed in the constructor's parameter order.
      return new CustomBottomSheetPaymentOptionsCheckOutBinding((ConstraintLayout) rootView,
          ivClosePayment, progressBar, rvPaymentMethodList, tvPaymentMethodTitle, viewLine);
    }
    // Only a break leads here. getResourceName turns the id of the first missing view into its
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
