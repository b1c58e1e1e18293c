/*
 * Gives typed, non-null access to six views of the prem_custom_bottom_sheet_post_code_search
 * layout: a RecyclerView, an AppCompatEditText, a close ImageView, a cancel TextView and two
 * containers. inflate expands the layout and hands it to bind, which resolves every view by id
 * before building the instance. If any id is missing, bind throws a NullPointerException naming
 * the first one absent, so the layout and this class must stay in step.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremCustomBottomSheetPostCodeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout parentFrameLayout;

  @NonNull
  public final AppCompatEditText postSearchET;

  /**
   * No adapter or layout manager is attached here; the caller must supply both before any items
   * appear.
   */
  @NonNull
  public final RecyclerView searchPostCodeRV;

  /**
   * Private; bind calls it only after all six lookups succeed, so no field is ever null.
   */
  private PremCustomBottomSheetPostCodeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull ImageView closeBtn,
      @NonNull NestedScrollView nestedScrollView, @NonNull FrameLayout parentFrameLayout,
      @NonNull AppCompatEditText postSearchET, @NonNull RecyclerView searchPostCodeRV) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.nestedScrollView = nestedScrollView;
    this.parentFrameLayout = parentFrameLayout;
    this.postSearchET = postSearchET;
    this.searchPostCodeRV = searchPostCodeRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremCustomBottomSheetPostCodeSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root receives no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremCustomBottomSheetPostCodeSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root instead of the parent, while the
    // parent, if given, still provides layout params.
    View root = inflater.inflate(R.layout.prem_custom_bottom_sheet_post_code_search, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, since addView is called
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremCustomBottomSheetPostCodeSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it naming the missing view for the
    // message below.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.parentFrameLayout;
      FrameLayout parentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentFrameLayout == null) {
        break missingId;
      }

      id = R.id.postSearchET;
      AppCompatEditText postSearchET = ViewBindings.findChildViewById(rootView, id);
      if (postSearchET == null) {
        break missingId;
      }

      // Example: a layout without searchPostCodeRV passes the first five lookups, then breaks with
      // id equal to R.id.searchPostCodeRV.
      id = R.id.searchPostCodeRV;
      RecyclerView searchPostCodeRV = ViewBindings.findChildViewById(rootView, id);
      if (searchPostCodeRV == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw a ClassCastException
      // after all lookups have succeeded.
      return new PremCustomBottomSheetPostCodeSearchBinding((LinearLayout) rootView, cancelBtn,
          closeBtn, nestedScrollView, parentFrameLayout, postSearchET, searchPostCodeRV);
    }
    // Resolves the numeric id to its package:type/entry name so the message identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
