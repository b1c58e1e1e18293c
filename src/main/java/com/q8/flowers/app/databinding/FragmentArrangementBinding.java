/*
 * Binds the arrangement screen layout, a ConstraintLayout containing a data RecyclerView, a
 * ProgressBar, title and subtitle text views and a divider view. inflate creates the tree and
 * calls bind, which finds all five children by id or throws on the first missing one. Callers
 * therefore receive either a binding with every field populated or an exception, never a partly
 * filled binding.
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

/**
 * Instances exist only through the static inflate and bind methods. Each final field is set once
 * in the private constructor from the views bind found.
 */
public final class FragmentArrangementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvArrangementData;

  @NonNull
  public final ProgressBar spinKit;

  @NonNull
  public final TextView tvSubTitleItem;

  @NonNull
  public final TextView tvTitleItem;

  @NonNull
  public final View viewDivided;

  private FragmentArrangementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvArrangementData, @NonNull ProgressBar spinKit,
      @NonNull TextView tvSubTitleItem, @NonNull TextView tvTitleItem, @NonNull View viewDivided) {
    this.rootView = rootView;
    this.rvArrangementData = rvArrangementData;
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
  public static FragmentArrangementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArrangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to derive layout params. The separate addView does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_arrangement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArrangementBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, which survives the break and so names the missing view.
    // Lookups run rv_arrangement_data, spin_kit, tv_sub_title_item, tv_title_item, view_divided,
    // and only the first absent id is reported.
    int id;
    missingId: {
      id = R.id.rv_arrangement_data;
      RecyclerView rvArrangementData = ViewBindings.findChildViewById(rootView, id);
      if (rvArrangementData == null) {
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

      // The root cast follows all five lookups. A non-ConstraintLayout root with every child
      // present fails here with ClassCastException rather than the missing-view error.
      return new FragmentArrangementBinding((ConstraintLayout) rootView, rvArrangementData, spinKit,
          tvSubTitleItem, tvTitleItem, viewDivided);
    }
    // getResourceName converts the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
