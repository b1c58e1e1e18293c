/*
 * Binds the no-internet layout, exposing its image, three text views and a retry control as typed
 * final fields. inflate inflates the layout resource and passes the root to bind. bind looks up
 * each child by id and throws a NullPointerException naming the first one not found; on success
 * the private constructor stores the references.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class NoInternetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giffView;

  @NonNull
  public final TextView nointernetDescTv;

  @NonNull
  public final TextView nointernetTv;

  @NonNull
  public final TextView notConnectionTitleTV;

  /**
   * Typed as AppCompatTextView, so a layout that declares this id on an unrelated view class fails
   * with ClassCastException when bind assigns it.
   */
  @NonNull
  public final AppCompatTextView retryBtn;

  private NoInternetLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView giffView,
      @NonNull TextView nointernetDescTv, @NonNull TextView nointernetTv,
      @NonNull TextView notConnectionTitleTV, @NonNull AppCompatTextView retryBtn) {
    this.rootView = rootView;
    this.giffView = giffView;
    this.nointernetDescTv = nointernetDescTv;
    this.nointernetTv = nointernetTv;
    this.notConnectionTitleTV = notConnectionTitleTV;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params during inflation. addView runs only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_internet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.giffView;
      ImageView giffView = ViewBindings.findChildViewById(rootView, id);
      if (giffView == null) {
        break missingId;
      }

      id = R.id.nointernetDescTv;
      TextView nointernetDescTv = ViewBindings.findChildViewById(rootView, id);
      if (nointernetDescTv == null) {
        break missingId;
      }

      id = R.id.nointernetTv;
      TextView nointernetTv = ViewBindings.findChildViewById(rootView, id);
      if (nointernetTv == null) {
        break missingId;
      }

      id = R.id.notConnectionTitleTV;
      TextView notConnectionTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (notConnectionTitleTV == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      AppCompatTextView retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a different root type throws
      // ClassCastException after all lookups have succeeded.
      return new NoInternetLayoutBinding((ConstraintLayout) rootView, giffView, nointernetDescTv,
          nointernetTv, notConnectionTitleTV, retryBtn);
    }
    // getResourceName expands the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
