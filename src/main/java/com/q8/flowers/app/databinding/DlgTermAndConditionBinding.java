/*
 * Binds the dlg_term_and_condition layout, a NestedScrollView root holding a heading TextView and
 * a WebView. The inflate overloads produce the root and pass it to bind, which finds both children
 * by id. It throws naming the first one absent, and otherwise returns a holder whose getRoot is
 * the scroll view.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class DlgTermAndConditionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView txtTermHead;

  @NonNull
  public final WebView wvTermsCondition;

  private DlgTermAndConditionBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView txtTermHead, @NonNull WebView wvTermsCondition) {
    this.rootView = rootView;
    this.txtTermHead = txtTermHead;
    this.wvTermsCondition = wvTermsCondition;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgTermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the returned view is this layout's root.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dlg_term_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgTermAndConditionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // txt_term_head is checked first, so when neither child exists the message names it, not
    // wv_terms_condition.
    missingId: {
      id = R.id.txt_term_head;
      TextView txtTermHead = ViewBindings.findChildViewById(rootView, id);
      if (txtTermHead == null) {
        break missingId;
      }

      id = R.id.wv_terms_condition;
      WebView wvTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (wvTermsCondition == null) {
        break missingId;
      }

      // A root other than NestedScrollView throws ClassCastException here, after both lookups
      // pass.
      return new DlgTermAndConditionBinding((NestedScrollView) rootView, txtTermHead,
          wvTermsCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
