/*
 * Binds the sizes layout, storing a list, a progress bar, two text views and a divider each in a
 * final field. Both inflate overloads funnel into bind, which finds each ID beneath the
 * ConstraintLayout root. It constructs the binding only if none is missing, and otherwise throws
 * with the missing ID's name.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class FragmentSizesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSizes;

  @NonNull
  public final ProgressBar spinKit;

  @NonNull
  public final TextView tvSubTitleItem;

  @NonNull
  public final TextView tvTitleItem;

  /**
   * Plain View type, so any class declared for view_divided passes the lookup without narrowing.
   */
  @NonNull
  public final View viewDivided;

  private FragmentSizesBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvSizes,
      @NonNull ProgressBar spinKit, @NonNull TextView tvSubTitleItem,
      @NonNull TextView tvTitleItem, @NonNull View viewDivided) {
    this.rootView = rootView;
    this.rvSizes = rvSizes;
    this.spinKit = spinKit;
    this.tvSubTitleItem = tvSubTitleItem;
    this.tvTitleItem = tvTitleItem;
    this.viewDivided = viewDivided;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is given to the inflater only for layout params. When attachToParent is true it must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSizesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // If rv_sizes is present but spin_kit is not, the block exits with id equal to R.id.spin_kit,
    // and the remaining three IDs are never looked up.
    missingId: {
      id = R.id.rv_sizes;
      RecyclerView rvSizes = ViewBindings.findChildViewById(rootView, id);
      if (rvSizes == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      ProgressBar spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_item;
      TextView tvSubTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleItem == null) {
        break missingId;
      }

      id = R.id.tv_title_item;
      TextView tvTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItem == null) {
        break missingId;
      }

      id = R.id.view_divided;
      View viewDivided = ViewBindings.findChildViewById(rootView, id);
      if (viewDivided == null) {
        break missingId;
      }

      // All five views are non-null by now. The argument order must match the constructor, because
      // tvSubTitleItem and tvTitleItem share a type and a swap would compile unnoticed.
      return new FragmentSizesBinding((ConstraintLayout) rootView, rvSizes, spinKit, tvSubTitleItem,
          tvTitleItem, viewDivided);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
